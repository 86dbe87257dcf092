/*
 * Holds a fixed name string and value string, set once in the constructor and read back through
 * two getters. The constructor and each getter run their work inside a try/catch/finally that
 * reports entry, arguments, result and any thrown exception to DfTracer, but only while both the
 * global trace flag and DfTracer.isEnabled() are true. The class object used by the constructor
 * trace is looked up by name on first need and kept in a static field.
 */
package com.seldevia.fc.client.impl.acs.util;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/** * Name and value */ 
public class NameValuePair
{

    /** * Name and value */ 
    public NameValuePair(String name, String value)
    {
        // Stays null on a normal return and carries any thrown exception into the exit trace in
        // the finally block.
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            // Both switches are tested again in the finally block, so if tracing is turned on or
            // off in between, only the entry or only the exit gets recorded.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[2];
                tracerParameters[0] = new Parameter(name, "name", "String");
                tracerParameters[1] = new Parameter(value, "value", "String");
                // The ternary resolves the class by name on the first traced construction only and
                // caches it in nameValuePairClass for later calls.
                DfTracer.traceMethodEntrance("<init>", 65, tracerParameters, nameValuePairClass != null ? nameValuePairClass : (nameValuePairClass = classForName("com.seldevia.fc.client.impl.acs.util.NameValuePair")), this, null);
            }
            // Both arguments are stored as given with no null check, so either may be null and
            // getName or getValue then returns null.
            m_name = name;
            m_value = value;
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            // The try body throws no checked exceptions, so anything caught is an Error or a
            // RuntimeException, and the cast rethrows it unchanged.
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            // Unlike the entry trace, this uses getClass(), so for a subclass instance it reports
            // the subclass name.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /** * Get name */ 
    public String getName()
    {
        java.lang.String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getName", 1, tracerParameters, getClass(), this, "String");
            }
            // Assigning to the local before returning lets the finally block pass the returned
            // value to the exit trace.
            return __TRACER_RETURN_VALUE__ = m_name;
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
                DfTracer.traceMethodExit("getName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /** * Get value */ 
    public String getValue()
    {
        java.lang.String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getValue", 1, tracerParameters, getClass(), this, "String");
            }
            return __TRACER_RETURN_VALUE__ = m_value;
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
                DfTracer.traceMethodExit("getValue", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Only the constructor writes these two fields, so a pair keeps its values for its whole life.
     */
    private String m_name;
    private String m_value;
    static Class nameValuePairClass;

    /**
     * Turns a missing class into NoClassDefFoundError with the ClassNotFoundException kept as its
     * cause, so callers need no checked-exception handling.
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
