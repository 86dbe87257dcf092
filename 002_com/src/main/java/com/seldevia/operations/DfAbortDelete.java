/*
 * Aborts a delete by calling the inherited abortInProgress and then running only the
 * UpdateRegistry named step. The constructor and execute are wrapped in DfTracer entry and exit
 * calls that fire only when global and tracer-level tracing are enabled. A throwable is kept for
 * the exit trace and then rethrown as DfException, Error or RuntimeException according to its
 * type.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAbortDelete extends DfAbortStep
{
    public DfAbortDelete() throws DfException
    {
        // Remains null on success; otherwise it carries the failure into the exit trace.
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Fills the static class field by name on first traced construction, then reuses
                // it.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (class$com$documentum$operations$DfAbortDelete != null ? class$com$documentum$operations$DfAbortDelete : (class$com$documentum$operations$DfAbortDelete = class$("com.seldevia.operations.DfAbortDelete"))), this, null);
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
        // Constant true, so callers learn of failure only through exceptions.
        boolean rc = true;
        Throwable throwable = null;
        try {    	  
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
		abortInProgress();
        getOperation();
        
		try{
        	// This is the only named step run, and its exceptions go to the outer handler.
        	invokeNamedStep("UpdateRegistry");
        	return rc;
        }finally{}
                
	} catch(Throwable e) {
            throwable = e;
            if(e instanceof DfException) throw (DfException)e;
            if(e instanceof Error) throw (Error)e;
            else throw (RuntimeException)e;
        } finally {
            // Reports rc and any throwable whether execute returned or threw.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable, rc);
        } // end finally block
    }

    static Class class$(String className)
    {
        try
        {
            // Missing classes surface as NoClassDefFoundError keeping the original message.
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static Class class$com$documentum$operations$DfAbortDelete;

}
