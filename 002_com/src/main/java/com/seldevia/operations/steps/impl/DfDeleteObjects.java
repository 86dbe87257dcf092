/*
 * Runs the delete step of an operation by applying a node action, named by the step's NodeAction
 * property, to the operation's nodes. Virtual documents listed in the operation's
 * VirtualDocumentsToDelete property are handled first: recursiveParentVDocDelete walks up parent
 * nodes so that ancestors are acted on before the document itself. The operation's own nodes are
 * then processed in repeated passes until a pass deletes nothing, and ids starting with "0b" or
 * "0c" are held back to the end of the first pass. Any nodes still not deleted after the last pass
 * are reported as errors. execute wraps executeDelete and turns one error code into a false
 * result. Each method reports entry, return and failure to TracingAspect when tracing is enabled.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfDeleteOperationObject;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import java.util.Stack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDeleteObjects extends DfOperationStep
{
    /**
     * The step keeps no state of its own. The body only reports construction to the tracing
     * aspect, and any throwable is passed on after the after-throwing advice has seen it.
     */
    public DfDeleteObjects()
            throws DfException
    {
        // The join point is built lazily and at most once, and only when
        // BaseTracingAspect.ajc$if_0() reports tracing on, so a disabled tracer costs only that
        // check.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the result of executeDelete, except that a DfException with error code 5000 is
     * swallowed and becomes false. Any other DfException, and any unchecked throwable, reaches the
     * caller after the after-throwing advice.
     */
    @Override
    public boolean execute()
            throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = false;
            try
            {
                result = executeDelete();
            }
            catch (DfException e)
            {
                if (e.getErrorCode() != 5000)
                    throw e;
                result = false;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed because the after-returning advice takes the returned value
                // as an Object.
                Object returned = Conversions.booleanObject(result);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Acts on the nodes above nd, while the caller acts on nd's virtual document itself. With no
     * parent, nd itself receives the action. Otherwise each node of the parent's operation object
     * is visited, and the recursion runs before that node's own action, so nodes higher in the
     * tree are acted on before nearer ones.
     */
    private void recursiveParentVDocDelete(IDfNodeAction nodeAction, DfOperationNode nd)
            throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, nodeAction, nd);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfOperationNode parentNode = (DfOperationNode)nd.getParent();
            if (parentNode == null)
            {
                nodeAction.execute(nd);
            } else
            {
                IDfList opNodes = parentNode.getOperationObject().getOperationNodes();
                int cnt = opNodes.getCount();
                for (int i = 0; i < cnt; i++)
                {
                    DfOperationNode node = (DfOperationNode)opNodes.get(i);
                    DfDeleteOperationObject operationObject = (DfDeleteOperationObject)node.getOperationObject();
                    // A node whose object is already deleted is skipped, so it gets no further
                    // action once its object is gone.
                    if (operationObject.isObjectDeleted())
                        continue;
                    DfBasicAttributes bop = (DfBasicAttributes)operationObject.getOpProperties().getPersistentProps();
                    IDfId objectId = bop.getObjectId();
                    int typePart = objectId.getTypePart();
                    // Ids with type part 11 or 12 are left out of this walk; they are neither
                    // acted on nor climbed through.
                    if (typePart == 11 || typePart == 12)
                        continue;
                    recursiveParentVDocDelete(nodeAction, node);
                    nodeAction.execute(node);
                }

            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, nodeAction, nd);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, nodeAction, nd);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Applies the node action named by the NodeAction property, and returns true whenever it
     * returns normally; failures go through reportError or are thrown. A null or empty property
     * touches no node. Virtual documents are processed before the operation's ordinary nodes.
     */
    public boolean executeDelete()
            throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean retval = true;
            DfOperation operation = getOperation();
            String nodeActionName = m_properties.getString("NodeAction");
            if (nodeActionName != null && nodeActionName.length() != 0)
            {
                IDfNodeAction nodeAction = DfObjectFactory.getInstance().newNodeAction(nodeActionName);
                // If this property is absent, the virtual document phase is skipped entirely.
                IDfList vdocDeleteList = (IDfList)operation.getProperties().get("VirtualDocumentsToDelete");
                int i;
                if (vdocDeleteList != null)
                {
                    int cnt = vdocDeleteList.getCount();
                    i = 0;
                    // For each listed node whose object is not yet deleted, the ancestors of each
                    // of its operation nodes are handled first, and then the listed node receives
                    // the action itself.
                    do
                    {
                        if (i >= cnt)
                            break;
                        DfOperationNode nd = (DfOperationNode)vdocDeleteList.get(i);
                        DfDeleteOperationObject opObj = (DfDeleteOperationObject)nd.getOperationObject();
                        if (!opObj.isObjectDeleted())
                        {
                            IDfList list = nd.getOperationObject().getOperationNodes();
                            int opNodesCnt = list.getCount();
                            for (int j = 0; j < opNodesCnt; j++)
                            {
                                DfOperationNode opNode = (DfOperationNode)list.get(j);
                                recursiveParentVDocDelete(nodeAction, opNode);
                            }

                            nodeAction.execute(nd);
                        }
                        i++;
                    } while (true);
                }
                // Only these ordinary nodes go through the multi-pass loop below, and only they
                // are reported as errors.
                IDfList nodes = operation.getNodes();
                if (nodes != null)
                {
                    // i counts nodes treated as done (deleted, unlinked or read-only) across all
                    // passes. last holds that count at the start of a pass, so the loop stops once
                    // a pass adds nothing.
                    i = 0;
                    int last = -1;
                    // The size before any pass is the total passed to progressReport, while i - 1
                    // is passed as the current position.
                    int origNodeCount = nodes.getCount();
                    DfList nodesNotDeleted = null;
                    DfOperationNode node = null;
                    DfDeleteOperationObject operationObject = null;

                    DfException e = null;
                    // Holds the folder nodes deferred during the first pass
                    Stack<DfOperationNode> folderNodesNotDeleted = new Stack<DfOperationNode>();
                    boolean rearrangeFolders = true;
                    String objectId = null;
                    String resultString = null;
                    // Repeat passes over the remaining nodes as long as a pass makes progress
                    while (last != i)
                    {
                        last = i;
                        // A fresh list is built each pass, and the nodes left undeleted in this
                        // pass become the input of the next pass.
                        nodesNotDeleted = new DfList();
                        int nodeCount = nodes.getCount();
                        for (int i1 = 0; i1 < nodeCount; i1++)
                        {
                            node = (DfOperationNode)nodes.get(i1);
                            // Ignore the node if it is read-only
                            if (node.isReadOnly())
                            {
                                // A read-only node is also never appended to nodesNotDeleted, so
                                // it drops out of later passes and is never reported as an error.
                                i++; // Consider the read-only node as having been deleted
                            }
                            else
                            {
                                // This block will defer the processing of any folder nodes until they
                                // are the last items in the list that gets processed.
                                // This will allow for child objects that need to be destroyed first
                                // to be deleted before the parent folders.
                                if (rearrangeFolders)
                                {
                                    // Only folders and cabinets are deferred
                                    objectId = node.getObjectId().toString();
                                    // Only during the first pass is a node with such an id
                                    // deferred. The continue skips both the counter and the
                                    // progress report, so the node counts neither as done nor as
                                    // not deleted until the stack is drained.
                                    if (objectId.startsWith("0b") || objectId.startsWith("0c"))
                                    {
                                        // Place the node in the stack and continue
                                        // to the next node
                                        folderNodesNotDeleted.push(node);
                                        continue;
                                    }
                                    else
                                    {
                                        // Process the node as normal before
                                        // folders are rearranged
                                        nodeAction.execute(node);
                                    }
                                }
                                else // normal processing
                                {
                                    nodeAction.execute(node);
                                }
                                operationObject = (DfDeleteOperationObject)node.getOperationObject();
                                boolean objectDeleted = operationObject.isObjectDeleted();
                                boolean objectLinkDeleted = operationObject.isObjectLinkDeleted();
                                // Removing just the link counts as done, the same as deleting the
                                // object.
                                if (objectDeleted || objectLinkDeleted)
                                    i++; // Increment i if the node was deleted or the object link was deleted
                                else
                                    nodesNotDeleted.append(node); // The node was not deleted, keep track of it
                                // Report progress
                                progressReport(node, origNodeCount, i - 1);
                            }
                        }
                        // After the first pass, append the deferred folder nodes
                        // so that they are processed last. This will
                        // allow child objects that need to be processed first
                        // to do so without causing an error since they are children
                        // of the folder
                        if (rearrangeFolders && (folderNodesNotDeleted != null))
                        {
                            // Put all of the saved off folders on the end of the list,
                            // the last ones found first
                            while (!folderNodesNotDeleted.empty())
                            {
                                // Nodes come off the stack in reverse order, so the last deferred
                                // node is the first one retried.
                                nodesNotDeleted.append(folderNodesNotDeleted.pop());
                            }
                            folderNodesNotDeleted = null;
                            // Setting last to -1 forces another pass, the first in which deferred
                            // nodes are acted on; without it, a first pass that deleted nothing
                            // would end the loop with them untouched. Example: A, F (id "0b..."),
                            // B. Pass one deletes A and B (i=2) and defers F. Pass two deletes F
                            // (i=3). Pass three sees an empty list, i stays 3 and the loop ends.
                            last = -1;
                        }
                        rearrangeFolders = false;
                        nodes = nodesNotDeleted;
                    }

                    // Report the nodes that could not be deleted. If a folder
                    // was not destroyed because it is not empty
                    // (DM_FOLDER_E_CANT_DESTROY), a folder specific error
                    // message is reported instead of the server error.
                    int nodeCount = nodes.getCount();
                    // At this point nodes holds the nodes that the final pass could neither delete
                    // nor unlink.
                    for (int i1 = 0; i1 < nodeCount; i1++)
                    {
                        node = (DfOperationNode)nodes.get(i1);
                        operationObject = (DfDeleteOperationObject)node.getOperationObject();
                        e = operationObject.getCantDeleteException();
                        // The folder-specific code 1079 is used only when the exception's message
                        // starts with "[DM_FOLDER_E_CANT_DESTROY]" and contains "empty". A null
                        // exception or any other message falls through to code 1019 with the raw
                        // exception.
                        if ((e != null) && (e.getMessage().startsWith("[DM_FOLDER_E_CANT_DESTROY]")) && (e.getMessage().indexOf("empty") != -1))
                        {
                            resultString = DfOperationError.getStringForErrorCode(1079); // Get an error string that represents the DM_FOLDER_E_CANT_DESTROY error
                            // The %FOLDER_NAME% placeholder is filled with the object name from
                            // the node's persistent properties.
                            resultString = DfResources.doStringSubstitution(resultString, "%FOLDER_NAME%", operationObject.getOpProperties().getPersistentProps().getObjectName());
                            // This branch reports through the node's own operation, while the
                            // other branch uses the step's operation.
                            node.getOperation().reportError(node, 1079, resultString, e);
                        }
                        else
                        {
                            operation.reportError(node, 1019, null, operationObject.getCantDeleteException());
                        }
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(retval);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return retval;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Throws any Throwable without a declaration, because T is inferred as an unchecked type. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * These are static descriptions of the traced join points: tjp_0 for execute, tjp_1 for
     * recursiveParentVDocDelete, tjp_2 for executeDelete and tjp_3 for constructor initialization.
     * Each is combined with runtime arguments in Factory.makeJP.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

 static 
    {
      try 
      {
         // A failure here, such as from Class.forName, is rethrown unchanged, so initialization of
         // the class fails.
         Factory factory = new Factory("DfDeleteObjects.java", Class.forName("com.seldevia.operations.steps.impl.DfDeleteObjects"));
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.steps.impl.DfDeleteObjects", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 39);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recursiveParentVDocDelete", "com.seldevia.operations.steps.impl.DfDeleteObjects", "com.seldevia.operations.IDfNodeAction:com.seldevia.operations.nodes.impl.DfOperationNode:", "nodeAction:nd:", "com.seldevia.fc.common.DfException:", "void"), 66);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeDelete", "com.seldevia.operations.steps.impl.DfDeleteObjects", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 101);
         ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.steps.impl.DfDeleteObjects", "", "", "com.seldevia.fc.common.DfException:"), 31);
      }

      catch(Throwable throwable) 
      {
         throw rethrow(throwable);
      }

   }
}
