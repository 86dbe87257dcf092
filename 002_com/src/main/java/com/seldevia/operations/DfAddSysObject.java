/*
 * Adds repository sysobjects to an operation as nodes in its graph, each one either a new root or
 * a child under a given parent. Both add overloads return null for anything that is not an
 * IDfSysObject. They resolve a reference to its remote target unless the operation keeps
 * references as they are, then hand the object to addSysObjectInternal, which reuses or registers
 * the operation object for that id and creates the node. Every method records its entry and, in
 * finally, its exit with the thrown error or the result, but only while tracing is switched on
 * both globally and in the tracer.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.populators.impl.DfOperationPopulator;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAddSysObject extends DfOperationPopulator
{
    /**
     * Lazily filled Class used as the tracing class in the constructor's entrance record; it stays
     * null until a constructor runs with tracing on.
     */
    static Class dfAddSysObjectClass;

    public DfAddSysObject() throws DfException
    {
        // Holds any throwable so the finally block can hand it to the exit trace; it stays null
        // when the method completes normally.
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                if (dfAddSysObjectClass == null)
                    dfAddSysObjectClass = class$("com.seldevia.operations.DfAddSysObject");
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfAddSysObjectClass, this, null);
            }
        }
        catch (Throwable throwable)
        {
            error = throwable;
            // The throwable is rethrown unchanged; catching it only records it for the exit trace.
            throw throwable;
        }
        finally
        {
            // The exit trace uses the runtime class, so an instance of a subclass is reported
            // under its own class name.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, error);
        }
    }

    public DfOperationNode add(Object newObject)
        throws DfException
    {
        Throwable error = null;
        // Assigned only just before return, so when anything throws, the exit trace receives null
        // as the result.
        DfOperationNode operationNode = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(newObject, "newObject", "Object");
                DfTracer.traceMethodEntrance("add", 1, parameters, getClass(), this, "DfOperationNode");
            }
            DfOperationNode node;
            IDfSysObject referenceObject = null;
            DfOperation operation = getOperationInternal();
            // A null argument also fails instanceof, so null or a non-sysobject yields a null node
            // and leaves the operation unchanged.
            if (!(newObject instanceof IDfSysObject))
            {
                node = null;
            }
            else
            {
                IDfSysObject sysObject = (IDfSysObject)newObject;
                // The original reference is kept apart because dereferencing may replace
                // sysObject with the remote object.
                if (sysObject.isReference())
                {
                    referenceObject = sysObject;
                    sysObject = dereferenceReferenceObject(operation, sysObject);
                }
                node = addSysObjectInternal(sysObject, null, null);
            }
            if (node != null)
                node.setupFilePathFromClientRegistry();
            // The original reference, not its resolved target, is queued for refresh, and only
            // when a node was produced. This also happens when the operation keeps references and
            // no dereferencing took place.
            if (node != null && referenceObject != null)
                operation.addReferenceToRefreshList(referenceObject);
            operationNode = node;
            return operationNode;
        }
        catch (Throwable throwable)
        {
            error = throwable;
            throw throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, error, operationNode);
        }
    }

    /**
     * Follows the same flow as add(Object) but attaches the node under the given parent and edge.
     * Passing both as null makes the node a root, exactly like the one-argument form.
     */
    public DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge parentEdge)
        throws DfException
    {
        Throwable error = null;
        DfOperationNode operationNode = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(newObject, "newObject", "Object");
                parameters[1] = new Parameter(parentNode, "parentNode", "DfOperationNode");
                parameters[2] = new Parameter(parentEdge, "parentEdge", "DfOperationEdge");
                DfTracer.traceMethodEntrance("add", 1, parameters, getClass(), this, "DfOperationNode");
            }
            DfOperationNode node;
            IDfSysObject referenceObject = null;
            DfOperation operation = getOperationInternal();
            if (!(newObject instanceof IDfSysObject))
            {
                node = null;
            }
            else
            {
                IDfSysObject sysObject = (IDfSysObject)newObject;
                if (sysObject.isReference())
                {
                    referenceObject = sysObject;
                    sysObject = dereferenceReferenceObject(operation, sysObject);
                }
                node = addSysObjectInternal(sysObject, parentNode, parentEdge);
            }
            if (node != null)
                node.setupFilePathFromClientRegistry();
            if (node != null && referenceObject != null)
                operation.addReferenceToRefreshList(referenceObject);
            operationNode = node;
            return operationNode;
        }
        catch (Throwable throwable)
        {
            error = throwable;
            throw throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, error, operationNode);
        }
    }

    /**
     * Builds the graph node for a sysobject that has already been resolved. Operation objects are
     * keyed by object id, so adding the same object twice, for example once as a root and once
     * under a folder, shares one operation object but creates two nodes.
     */
    private DfOperationNode addSysObjectInternal(IDfSysObject newSysObject, DfOperationNode parentNode, DfOperationEdge parentEdge)
        throws DfException
    {
        Throwable error = null;
        DfOperationNode operationNode = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(newSysObject, "newSysObject", "IDfSysObject");
                parameters[1] = new Parameter(parentNode, "parentNode", "DfOperationNode");
                parameters[2] = new Parameter(parentEdge, "parentEdge", "DfOperationEdge");
                DfTracer.traceMethodEntrance("addSysObjectInternal", 2, parameters, getClass(), this, "DfOperationNode");
            }
            DfOperationNode node;
            DfOperation operation = getOperationInternal();
            // The lookup uses the id of the possibly dereferenced object, so a resolved reference
            // finds its target's entry rather than an entry for the reference itself.
            DfOperationObject operationObject = operation.getOperationObjectById(newSysObject.getObjectId());
            DfObjectFactory objectFactory = DfObjectFactory.getInstance();
            // Reuse the operation object already registered for this id, otherwise register a new one
            if (operationObject == null)
            {
                operationObject = objectFactory.newOperationObject(operation, newSysObject);
                operation.addOperationObject(operationObject);
            }
            // Only when both parent arguments are null does the node become a root. With
            // parentNode null but parentEdge set, the node is created with that edge but is
            // neither registered as a root nor appended to a parent.
            if (parentNode == null && parentEdge == null)
            {
                node = operation.createOperationNode(null, null, operationObject);
                if (node != null)
                    node.setupFilePathFromClientRegistry();
                operation.addRootNode(node);
            }
            else
            {
                node = operation.createOperationNode(parentNode, parentEdge, operationObject);
                if (node != null)
                    node.setupFilePathFromClientRegistry();
                // The child is appended to the parent here only when a parent node was given; the
                // edge alone does not link it into the parent.
                if (parentNode != null)
                    parentNode.appendChild(node);
            }
            operationNode = node;
            return operationNode;
        }
        catch (Throwable throwable)
        {
            error = throwable;
            throw throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addSysObjectInternal", 2, getClass(), this, error, operationNode);
        }
    }

    /**
     * Returns the object the reference should stand for. That is the input unchanged if the
     * operation populates with references, or if the remote id equals the object's own id.
     * Otherwise it is the object loaded by remote id through the reference's session; for example,
     * a reference with id A and remote id B resolves to the object fetched for B.
     */
    private IDfSysObject dereferenceReferenceObject(DfOperation operation, IDfSysObject newSysObject)
        throws DfException
    {
        Throwable error = null;
        IDfSysObject returned = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(operation, "operation", "DfOperation");
                parameters[1] = new Parameter(newSysObject, "newSysObject", "IDfSysObject");
                DfTracer.traceMethodEntrance("dereferenceReferenceObject", 2, parameters, getClass(), this, "IDfSysObject");
            }
            IDfSysObject result = newSysObject;
            // Unless references are populated as-is, replace the reference by the remote object it points to
            if (!operation.isEnabledPopulateWithReferences())
            {
                IDfSession session = newSysObject.getSession();
                IDfId remoteId = newSysObject.getRemoteId();
                if (!remoteId.equals(newSysObject.getObjectId()))
                    result = (IDfSysObject)session.getObject(remoteId);
                else
                    result = newSysObject;
            }
            returned = result;
            return returned;
        }
        catch (Throwable throwable)
        {
            error = throwable;
            throw throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("dereferenceReferenceObject", 2, getClass(), this, error, returned);
        }
    }

    /**
     * Loads a class by its fully qualified name for the cached trace class and turns a missing
     * class into NoClassDefFoundError, so callers need not handle a checked exception.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
