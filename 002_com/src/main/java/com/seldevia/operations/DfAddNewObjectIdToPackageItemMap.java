package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * This class adds the new_object_id -> object_id mapping of the inbound
 * operation nodes to the content package item map of the operation.
 *
 */

public class DfAddNewObjectIdToPackageItemMap extends DfOperationStep
{
    /**
     *  Default constructor, checks Tracing enabled in DFC,
     *  adds entry to trace file.
     *
     *  @exception DfException if tracing the construction fails
     */
    public DfAddNewObjectIdToPackageItemMap()
    throws DfException
    {
        // Holds any failure from the try block so the exit trace in finally can report it; it
        // stays null when the constructor completes normally.
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>" , 65, new Parameter[0], DfAddNewObjectIdToPackageItemMap.class, this, null);
            }
        }
        catch(Throwable e)
        {
            tracerException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Adds the mapping of every node that has a new object id to the
     * package item map of the inbound operation.
     * @exception DfException thrown to caller from execute.
     * @return always true.
     */
    public boolean execute()
    throws DfException
    {
        // Never changed below, so the step reports success whether or not any mapping is added.
        boolean returnValue = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("execute" , 1, new Parameter[0], getClass(), this, "boolean");
            }
            /* extract the package item map for this transaction */
            DfInboundOperation inboundOperation =
                (DfInboundOperation)getOperation();
            // A null map ends the step with true; that early return still passes through finally,
            // so the exit trace is written for it too.
            DfContentPackageItemMap pkgItemMap =
                (DfContentPackageItemMap)inboundOperation.getContentPackageItemMap();

            /* if the package item map does not exist, DFC can return quietly */
            if(pkgItemMap == null) return returnValue;

            IDfList nodeList = inboundOperation.getNodes();
            DfInboundOperationNode node = null;
            IDfId nodeNewId = null;

            // The count is read once before the loop; an empty node list adds nothing.
            int nodeCount = nodeList.getCount();
            for(int i = 0; i < nodeCount; i++)
            {
                node = (DfInboundOperationNode) nodeList.get(i);
                nodeNewId = node.getNewObjectId();
                // Nodes whose new id is null or a null id are skipped, so only nodes that got a
                // new object add a mapping, keyed by that new id.
                if((nodeNewId != null) && !nodeNewId.isNull())
                {
                    /* add the new_object_id -> object_id mapping to the package item map */
                    pkgItemMap.addToIdMapping(nodeNewId, node.getObjectId());
                }
            }
        }
        catch(Throwable e)
        {
            tracerException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("execute", 1, getClass(), this, tracerException, returnValue);
            }
        }
        return returnValue;
    }
}
