/*
 * Records the moment an action started and answers whether one or more intervals, supplied by an
 * ITimeInterval, have passed since then. The start time is taken from the system clock at
 * construction and moved to the current time by reset, while the interval object stays the same
 * for the life of the instance. isExpired() is the one-interval case of isExpired(int). All
 * methods report entry, arguments, results and exceptions to DfTracer while tracing is enabled.
 */
package com.seldevia.fc.client.impl.acs.util;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/** Record the starting time of any action to calculate its expiration with regard to the checkit interval */ 
public class TimeData
{


    /** Create from another TimeData containing same TimeInterval object */ 
    public TimeData(TimeData timeData)
    {
        // Delegation reuses the same ITimeInterval object rather than copying it, and the start
        // time becomes the current time instead of the source's start time; a null argument throws
        // NullPointerException here, before any tracing.
        this(timeData.m_timeInterval);
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[1];
                tracerParameters[0] = new Parameter(timeData, "timeData", "TimeData");
                // This entry trace runs only after the delegated constructor has finished, so by
                // now its own entry and exit have already been traced.
                DfTracer.traceMethodEntrance("<init>", 65, tracerParameters, timeDataClass != null ? timeDataClass : (timeDataClass = classForName("com.seldevia.fc.client.impl.acs.util.TimeData")), this, null);
            }
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public TimeData(ITimeInterval timeInterval)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[1];
                tracerParameters[0] = new Parameter(timeInterval, "timeInterval", "ITimeInterval");
                DfTracer.traceMethodEntrance("<init>", 65, tracerParameters, timeDataClass != null ? timeDataClass : (timeDataClass = classForName("com.seldevia.fc.client.impl.acs.util.TimeData")), this, null);
            }
            // The start is wall-clock milliseconds, so the interval is compared in the same unit.
            m_startTime = System.currentTimeMillis();
            m_timeInterval = timeInterval;
        }
        catch(Throwable __exception__)
        {
            // Any exception is kept for the exit trace and then rethrown unchanged, since the body
            // can raise only unchecked throwables.
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public boolean isExpired()
    {
        // The initial true is overwritten on every normal return; the exit trace shows it only
        // when an exception was thrown.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isExpired", 1, tracerParameters, getClass(), this, "boolean");
            }
            // Checks whether one full interval has passed since the start.
            return __TRACER_RETURN_VALUE__ = isExpired(1);
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isExpired", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public boolean isExpired(int nTimes)
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[1];
                tracerParameters[0] = new Parameter(nTimes, "nTimes", "int");
                DfTracer.traceMethodEntrance("isExpired", 1, tracerParameters, getClass(), this, "boolean");
            }
            // The deadline is start plus nTimes intervals and the test is strict: with start 1000,
            // interval 500 and nTimes 2, the deadline is 2000, so now 2000 gives false and 2001
            // gives true; nTimes 0 means expired from the next millisecond on.
            return __TRACER_RETURN_VALUE__ = m_startTime + nTimes * m_timeInterval.getInterval() < System.currentTimeMillis();
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isExpired", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public void reset()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("reset", 1, tracerParameters, getClass(), this, "void");
            }
            // Only the start moves; the interval object is kept, so expiry is measured afresh from
            // now.
            m_startTime = System.currentTimeMillis();
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reset", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Assigned once by the constructor and shared with any TimeData built from this one, so
     * changes to the interval object affect every such instance.
     */
    private ITimeInterval m_timeInterval;
    /**
     * Milliseconds since the epoch, written by the constructor and by reset.
     */
    private long m_startTime;
    /**
     * Filled on the first traced construction and then reused by both constructors.
     */
    static Class timeDataClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the original as its cause.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
