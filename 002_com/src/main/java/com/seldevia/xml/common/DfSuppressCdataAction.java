/*
 * Supplies a CDATA action whose start and end hooks do nothing except optional tracing, so calling
 * them leaves the context stack untouched. The constructor, when both tracing flags are on,
 * records entry and exit back to back with no parameters. The start and end hooks each record
 * entry with the context stack and record exit in a finally block, so exit is reported even if
 * tracing itself throws. The class object passed to the tracer is looked up by name once and
 * cached in a static field.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfSuppressCdataAction extends DfCdataAction
{
    /**
     * Cached Class object for this type, null until the first traced construction fills it through
     * classForName.
     */
    static Class suppressCdataActionClass;

    /** constructor **/
    public DfSuppressCdataAction() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], suppressCdataActionClass == null ?(suppressCdataActionClass = classForName("com.seldevia.xml.common.DfSuppressCdataAction")):suppressCdataActionClass, this, null);
            // The entry call just above has already filled the cached field, so this exit call
            // reuses it rather than looking the class up again.
            DfTracer.traceMethodExit("<init>", 65, suppressCdataActionClass == null ?(suppressCdataActionClass = classForName("com.seldevia.xml.common.DfSuppressCdataAction")):suppressCdataActionClass, this, null);
        }
    }

    /** nothing for start **/
    public void start(DfContextStack c) {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            // The context stack is only passed to the tracer as a recorded parameter; nothing else
            // reads it.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(c, "c", "DfContextStack");
                DfTracer.traceMethodEntrance("start", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
            {
                throw (Error) __exception__;
            }
            // Errors pass through unchanged; other throwables are rethrown as RuntimeException
            // after being kept for the exit trace.
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Runs on both normal and exceptional exit, passing along any exception caught
                // above.
                DfTracer.traceMethodExit("start", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /** nothing for end **/
    public void end(DfContextStack c) {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            // Mirrors start: with tracing off this method returns immediately with no effect.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(c, "c", "DfContextStack");
                DfTracer.traceMethodEntrance("end", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
            {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("end", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /** looks up a class by name, failing with NoClassDefFoundError **/
    static Class classForName(String className) {
        try
        {
            // Class.forName loads and initializes the class with the caller's loader.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Wraps the checked exception in an unchecked Error with the original as cause, so the
            // constructor needs no throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
