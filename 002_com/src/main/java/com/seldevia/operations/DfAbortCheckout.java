/*
 * Aborts a checkout by cancelling the checkouts this operation created: it scans the operation's
 * nodes, collects the effective object of each node whose operation object is locked by the
 * operation, and runs a cancel-checkout sub-operation over them. The constructor and execute are
 * traced through DfTracer when both tracing switches are on. Any failure is recorded for the exit
 * trace and rethrown unchanged.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAbortCheckout extends DfAbortStep
{
    public DfAbortCheckout() throws DfException
    {
        // Stays null unless the traced entry call throws; the finally block reports it on exit.
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The static class field is filled by name on first use and reused after that.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (class$com$documentum$operations$DfAbortCheckout != null ? class$com$documentum$operations$DfAbortCheckout : (class$com$documentum$operations$DfAbortCheckout = class$("com.seldevia.operations.DfAbortCheckout"))), this, null);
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
        // Returned unchanged, so a normal return always reports true.
        boolean rc = true;
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            abortInProgress();
            getOperation();		
		try{
        	// A fresh operation collects only the objects chosen below and is run once after the
        	// scan.
        	IDfOperation op_cancel_co = new DfCancelCheckoutOperation();
        	IDfList opNodeList = getOperation().getNodes(); 
        	// The count is read once before the loop. For example, with three nodes of which two
        	// are locked by this operation, two objects are added; with no nodes, the
        	// sub-operation is still invoked with nothing added.
        	int opNodeListCount = opNodeList.getCount();
        	// cancel the checkout only of objects this operation has locked
        	for(int c = 0; c < opNodeListCount; c++)
        	{
        		// Each list entry is cast to DfOperationNode so its operation object and effective
        		// object can be reached.
        		DfOperationNode node = (DfOperationNode)opNodeList.get(c);
        		if(node.getOperationObject().isLockedByOperation())
                    op_cancel_co.add(node.getEffectiveObject());
        	}
        	// Runs the cancel-checkout as a sub-operation of this one; any exception it throws
        	// passes to the outer handler and the exit trace.
        	invokeSubOperation(op_cancel_co);
        	return rc;
		}finally{}
                
	} catch(Throwable e) {
            throwable = e;
            if(e instanceof DfException) throw (DfException)e;
            if(e instanceof Error) throw (Error)e;
            else throw (RuntimeException)e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable, rc);
        } // end finally block
    }

    static Class class$(String className)
    {
        try
        {
            // Converts a missing class into NoClassDefFoundError with the same message.
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static Class class$com$documentum$operations$DfAbortCheckout;

}
