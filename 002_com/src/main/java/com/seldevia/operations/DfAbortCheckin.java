/*
 * Aborts a check-in by calling the inherited abortInProgress and then running the UpdateRegistry,
 * CleanUpLocalFiles and RefreshRefs named steps in that order. The constructor and execute are
 * both bracketed by DfTracer entry and exit calls, which fire only when global and tracer-level
 * tracing are both on. Unlike its sibling abort steps, execute returns after its finally block
 * instead of from inside the try.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAbortCheckin extends DfAbortStep
{
    public DfAbortCheckin() throws DfException
    {
        // Records any failure so the exit trace in the finally block can report it.
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Resolves the class object lazily and stores it in the static field; this only
                // happens when tracing is enabled.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (class$com$documentum$operations$DfAbortCheckin != null ? class$com$documentum$operations$DfAbortCheckin : (class$com$documentum$operations$DfAbortCheckin = class$("com.seldevia.operations.DfAbortCheckin"))), this, null);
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
        // Always true at return, so success is signalled only by the absence of an exception.
        boolean rc = true;
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            abortInProgress();
            getOperation();
        
		 try{
		 	// An exception in any step skips the steps after it, and the exit trace is then
		 	// written with that exception.
		 	invokeNamedStep("UpdateRegistry");
		 	invokeNamedStep("CleanUpLocalFiles");
		 	invokeNamedStep("RefreshRefs");
		 }finally{}
                
	} catch(Throwable e) {
            throwable = e;
            if(e instanceof DfException) throw (DfException)e;
            if(e instanceof Error) throw (Error)e;
            else throw (RuntimeException)e;
        } finally {
            // Writes the exit trace before control reaches the return below.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable, rc);
        } // end finally block
			// Reached only when the try block completed without throwing, because every catch path
			// rethrows.
			return rc;
    }

    static Class class$(String className)
    {
        try
        {
            // Wraps ClassNotFoundException in NoClassDefFoundError, keeping its message.
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static Class class$com$documentum$operations$DfAbortCheckin;

}
