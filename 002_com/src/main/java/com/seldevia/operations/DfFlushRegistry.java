/*
 * Implements an operation step that flushes the client registry. `execute` builds a new
 * `DfClientRegistry` and calls `flushRegistry`. It returns true when the flush completes, returns
 * false when the flush fails with error code 5000, and rethrows any other `DfException`. Each
 * method wraps its work in entrance and exit traces. These run only when both the global trace
 * flag and `DfTracer.isEnabled()` are true. Any caught throwable is recorded for the exit trace,
 * then rethrown as its own type.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfFlushRegistry extends DfOperationStep
{

    public DfFlushRegistry()
        throws DfException
    {
        // Holds whatever escapes the try so the finally block can hand it to the exit trace; it
        // stays null on a normal return.
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfFlushRegistryClass == null ? (dfFlushRegistryClass = loadClass("com.seldevia.operations.DfFlushRegistry")) : dfFlushRegistryClass, this, null);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException) throwable;
            if(throwable instanceof Error)
                throw (Error) throwable;
            // This cast cannot fail, because the try body throws no checked exception other than
            // `DfException`.
            throw (RuntimeException) throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    public boolean execute()
        throws DfException
    {
        // Starts true so a flush that returns normally reports success; the final value is also
        // passed to the exit trace.
        boolean retValue = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            try
            {
                // A new registry object is created on every call, so no registry state is kept
                // between executions.
                DfClientRegistry registry = new DfClientRegistry();
                registry.flushRegistry();
            }
            catch(DfException dfException)
            {
                // The exception is traced before it is either swallowed or rethrown.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfException, "execute");
                // Error code 5000 means the flush is reported as not done instead of failing
                if(dfException.getErrorCode() == 5000)
                    retValue = false;
                else
                    throw dfException;
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException) throwable;
            if(throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            // Runs on both return and throw, so the exit trace sees the caught throwable and the
            // final result.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown, retValue);
        }
        return retValue;
    }

    /**
     * Turns a missing class into `NoClassDefFoundError`, so the trace call site needs no
     * checked-exception handling.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classNotFoundException)
        {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Null until the first traced construction fills it, after which the cached class is reused.
     */
    static Class dfFlushRegistryClass;
}
