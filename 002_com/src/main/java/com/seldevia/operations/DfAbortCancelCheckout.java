/*
 * Aborts a cancel-checkout by calling the inherited abortInProgress and then running three named
 * steps in a fixed order: registry update, local file cleanup and reference refresh. The
 * constructor and execute each wrap their work in DfTracer entry and exit calls, which run only
 * when global tracing and the tracer are both enabled. Any throwable is kept for the exit trace
 * and then rethrown with its own type.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAbortCancelCheckout extends DfAbortStep
{
    public DfAbortCancelCheckout() throws DfException
    {
        // Holds the failure, or stays null on success, so the finally block can hand it to the
        // exit trace.
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The class object is looked up by name once through class$ and cached in the
                // static field, so later traced constructions reuse it.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (class$com$documentum$operations$DfAbortCancelCheckout != null ? class$com$documentum$operations$DfAbortCancelCheckout : (class$com$documentum$operations$DfAbortCancelCheckout = class$("com.seldevia.operations.DfAbortCancelCheckout"))), this, null);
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
        // This never changes, so execute returns true whenever it returns at all; a failure
        // reaches the caller only as an exception.
        boolean rc = true;
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            abortInProgress();
            getOperation();

 		try{
 			// No catch sits between these calls, so an exception from UpdateRegistry skips
 			// CleanUpLocalFiles and RefreshRefs and goes straight to the outer handler.
 			invokeNamedStep("UpdateRegistry");
 			invokeNamedStep("CleanUpLocalFiles");
 			invokeNamedStep("RefreshRefs");
 			return rc;
 		}finally{}
                
	} catch(Throwable e) {
            throwable = e;
            if(e instanceof DfException) throw (DfException)e;
            if(e instanceof Error) throw (Error)e;
            else throw (RuntimeException)e;
        } finally {
            // Runs on both normal return and exception, reporting rc together with the stored
            // throwable, if any.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable, rc);
        } // end finally block
    }

    static Class class$(String className)
    {
        try
        {
            // A missing class is turned into NoClassDefFoundError carrying the original message,
            // so callers see an Error rather than a checked exception.
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Stays null until the first construction made while tracing is enabled fills it through
     * class$.
     */
    static Class class$com$documentum$operations$DfAbortCancelCheckout;

}
