package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * This is a compound node action that does the following: 1. Obtain a lock
 * on the object 2. Download the content. This compound node action is used
 * only outbound. This is to get a file and to lock it.
 */
public class DfCompoundGetFileAndCheckout extends DfOutboundCompoundNodeAction
{

    // --- Constructor ------------------------------------------------------------
    public DfCompoundGetFileAndCheckout() 
        throws DfException
    {
        Throwable failure = null;
    	try
        {
            // Entrance is traced only when both the global flag and the tracer are enabled; the
            // exit trace in finally uses the same check.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfCompoundGetFileAndCheckout.class, this, null);
            // Actions are created in the order they are appended, so the lock is taken before the
            // content is downloaded.
            appendNodeAction("DfObtainLock");
            appendNodeAction("DfGetContentFile");
        }
        catch (Throwable ex)
        {
            // The throwable is kept so the exit trace can report the failed construction; it still
            // propagates unchanged.
            failure = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, failure);
        }
    }

    public DfOperationNode getNode()
    {
        DfOutboundOperationNode node = null;
        Throwable failure = null;
    	try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");
            node = m_node;
            return node;
        }
        catch (Throwable ex)
        {
            failure = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNode", 1, getClass(), this, failure, node);
        }
    }

    // --- Members ----------------------------------------------------------------
    DfOutboundOperationNode m_node;
}
