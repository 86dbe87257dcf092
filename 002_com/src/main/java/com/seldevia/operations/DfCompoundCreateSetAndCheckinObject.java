/*
 * Operation step that runs DfCompoundSetAndCheckin on the nodes of each root's tree, children
 * before their parents. execute first calls setHasDoneStep with false on every node and then walks
 * each root in turn. createSetAndCheckinDescendents recurses depth-first and uses the step's name
 * as a done-mark, so a node already marked is skipped. An exception marks the failing node and
 * each of its ancestors as done and ends the whole step. Entry, exit and exceptions are traced
 * when tracing is enabled.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCompoundCreateSetAndCheckinObject extends DfOperationStep
{

    public DfCompoundCreateSetAndCheckinObject()
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfCompoundCreateSetAndCheckinObject.class, this, null);
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof DfException) throw (DfException)caught;
            if(caught instanceof Error) throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public boolean execute()
        throws DfException
    {
        boolean result = true;
        Throwable throwable = null;
        boolean returnValue;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            IDfOperation operation = getOperation();
            IDfList nodes = operation.getNodes();
            int nodeCount = nodes.getCount();
            for(int i = 0; i < nodeCount; i++)
            {
                DfOperationNode node = (DfOperationNode)nodes.get(i);
                // Every node is reset before any tree is walked, so no root is processed while
                // other nodes are still unreset.
                node.setHasDoneStep(DfConstants.EMPTY_STRING, false);
            }

            IDfList rootNodes = operation.getRootNodes();
            int rootCount = rootNodes.getCount();
            // Roots are handled in list order; an exception from one root leaves the remaining
            // roots unprocessed.
            for(int i = 0; i < rootCount; i++)
            {
                DfOperationNode rootNode = (DfOperationNode)rootNodes.get(i);
                createSetAndCheckinDescendents(rootNode);
            }

            result = true;
            // When no exception occurs, the step returns true.
            returnValue = result;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof DfException) throw (DfException)caught;
            if(caught instanceof Error) throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable, result);
        }
        return returnValue;
    }

    public void createSetAndCheckinDescendents(DfOperationNode node)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createSetAndCheckinDescendents", 1, new Parameter[] {
                    new Parameter(node, "node", "DfOperationNode")
                }, getClass(), this, "void");
            // A node already marked by this step is skipped along with its whole subtree, which
            // keeps shared or revisited nodes from being checked in twice.
            if(node.hasDoneStep(getName()))
                return;
            try
            {
                IDfList children = node.getChildren();
                int childCount = 0;
                // A null child list is treated as a leaf.
                if(children != null)
                    childCount = children.getCount();
                // Children are finished before the node itself, so a parent is checked in only
                // after its descendants.
                for(int i = 0; i < childCount; i++)
                {
                    DfOperationNode child = (DfOperationNode)children.get(i);
                    createSetAndCheckinDescendents(child);
                }

                // Only the node carrying the XML changes (or any node if there is none) is checked in.
                IDfOperationNode nodeWithXMLChanges = node.getOperationObject().getNodeWithXMLChanges();
                if(nodeWithXMLChanges == null || nodeWithXMLChanges.getId().equals(node.getId()))
                {
                    DfCompoundSetAndCheckin setAndCheckin = new DfCompoundSetAndCheckin(node);
                    setAndCheckin.execute(node);
                    // The mark is set only after a check-in, so nodes skipped by the XML test stay
                    // unmarked and can be visited again from another root.
                    node.setHasDoneStep(getName(), true);
                }
            }
            catch(DfException dfException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfException, "createSetAndCheckinDescendents");
                // The failing node is marked and the exception is rethrown; because each
                // ancestor's recursive call sits inside the same inner try, a failure in child B
                // of root A marks B, then A, before leaving execute.
                node.setHasDoneStep(getName(), true);
                throw dfException;
            }
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof DfException) throw (DfException)caught;
            if(caught instanceof Error) throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createSetAndCheckinDescendents", 1, getClass(), this, throwable);
        }
    }

}
