/*
 * Checks each node of a delete operation before deletion, marking nodes that cannot be deleted
 * read-only and reporting why through the operation. execute delegates to executePreDelete, which
 * walks the node list in order and reports progress after every node.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfPreDelete extends DfOperationStep
{
    /**
     * The constructor only traces. The catch records the throwable for the exit trace and rethrows
     * it unchanged.
     */
    public DfPreDelete()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfPreDelete.class, this, null);
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
            {
                throw (DfException)t;
            }
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
            }
        }
    }

    /**
     * result is assigned before the return, so the finally block traces the value actually handed
     * back.
     */
    public boolean execute()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            }
            try
            {
                result = executePreDelete();
            }
            catch(DfException f)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(1, getClass(), this, f, "execute");
                }
                // error 5000 makes the step return false instead of propagating
                if(f.getErrorCode() == 5000)
                {
                    result = false;
                } else
                {
                    throw f;
                }
            }
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
            {
                throw (DfException)t;
            }
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Returns true whenever it completes, including when the node list is null. Failures surface
     * only as exceptions or per-node reports.
     */
    private boolean executePreDelete()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("executePreDelete", 2, new Parameter[0], getClass(), this, "boolean");
            }
            DfOperation op = getOperation();
            IDfList nodes = op.getNodes();
            if(nodes == null)
            {
                return result;
            }
            int nodesCount = nodes.getCount();
            for(int i = 0; i < nodesCount; i++)
            {
                DfOperationNode node = (DfOperationNode)nodes.get(i);
                DfOperationObject opObj = node.getOperationObject();
                // The lock and permit checks are independent: neither is skipped when the other
                // has already marked the node. A locked node whose permit is not 7 therefore gets
                // both error 1034 and error 1033.
                if(opObj.getIsLocked())
                {
                    op.reportError(node, 1034, DfOperationError.getStringForErrorCode(1034), null);
                    node.setIsReadOnly(true);
                }
                // Any permit other than exactly 7 blocks deletion, whereas the copy checks use
                // lower bounds.
                int acl = opObj.getPermit();
                if(acl != 7)
                {
                    op.reportError(node, 1033, DfOperationError.getStringForErrorCode(1033), null);
                    node.setIsReadOnly(true);
                }
                // Progress is reported for every node, including nodes just marked read-only, with
                // the node's index and the total count.
                progressReport(node, nodesCount, i);
            }

            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
            {
                throw (DfException)t;
            }
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("executePreDelete", 2, getClass(), this, thrown, result);
            }
        }
    }
}
