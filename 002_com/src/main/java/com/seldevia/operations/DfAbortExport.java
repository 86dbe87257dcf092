/*
 * Aborts an export by calling the inherited abortInProgress and fetching the operation, then
 * returns true without running any named step or sub-operation. The constructor and execute are
 * traced with DfTracer entry and exit calls, which run only when global tracing and the tracer are
 * both enabled. Any throwable is stored for the exit trace and rethrown as DfException, Error or
 * RuntimeException.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAbortExport extends DfAbortStep
{
    public DfAbortExport() throws DfException
    {
        // Carries a failure from the traced entry call into the exit trace.
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Looks up the class object by name only the first time and caches it in the
                // static field.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (class$com$documentum$operations$DfAbortExport != null ? class$com$documentum$operations$DfAbortExport : (class$com$documentum$operations$DfAbortExport = class$("com.seldevia.operations.DfAbortExport"))), this, null);
            }
        } catch (Throwable e)
        {
            throwable = e;
            if(e instanceof DfException) throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        } finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public boolean execute() throws DfException
    {
        // Always returned as true, since no code path here changes it.
        boolean rc = true;
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            abortInProgress();
            getOperation();
            return rc;
        } catch(Throwable e)
        {
            // Kept so the finally block can pass it to traceMethodExit before the rethrow
            // completes.
            throwable = e;
            if(e instanceof DfException) throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        } finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable, rc);
        }
    }

    static Class class$(String className)
    {
        try
        {
            // A missing class is converted to NoClassDefFoundError with the same message.
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static Class class$com$documentum$operations$DfAbortExport;

}
