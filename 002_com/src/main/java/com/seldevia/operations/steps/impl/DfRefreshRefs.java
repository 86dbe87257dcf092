/*
 * Refreshes referenced objects for the current operation. For each node not marked read-only, it
 * fetches every referenced object id through the operation's session and calls refreshReference on
 * that object. Progress is reported once per node, including for nodes it skips.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;

public class DfRefreshRefs extends DfOperationStep
{
    public DfRefreshRefs() throws DfException
    {
    }

    @Override
    public boolean execute() throws DfException
    {
        boolean result = false;
        try
        {
            result = executeRefresh();
        }
        catch(DfException dfx)
        {
            // A DfException with error code 5000 makes the step return false instead of
            // propagating; any other error code is rethrown to the caller.
            if(dfx.getErrorCode() == 5000)
                result = false;
            else
                throw dfx;
        }
        return result;
    }

    private boolean executeRefresh() throws DfException
    {
        DfOperation op = getOperation();
        IDfSession session = op.getSession();
        IDfList nodes = op.getNodes();
        DfOperationNode node = null;
        int count = nodes.getCount();
        IDfEnumeration enumRefToFind = null;
        IDfId idr = null;
        for(int idx = 0; idx < count; idx++)
        {
            node = (DfOperationNode)nodes.get(idx);
            // Progress is reported before the read-only check, so skipped nodes still advance the
            // count.
            progressReport(null, count, idx);
            if(node.isReadOnly())
                continue;
            for(enumRefToFind = node.getReferenceObjectIds(); enumRefToFind.hasMoreElements();)
            {
                idr = (IDfId)enumRefToFind.nextElement();
                // An exception while fetching or refreshing one reference is caught and dropped,
                // so the remaining references and nodes are still processed and the method still
                // returns true.
                try
                {
                    IDfSysObject sysObject = (IDfSysObject)session.getObject(idr);
                    sysObject.refreshReference();
                }
                catch(DfException dfe) { }
            }

        }

        return true;
    }
}
