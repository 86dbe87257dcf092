/*
 * Applies a node action, created from the name in the step's NodeAction property, to the nodes of
 * an operation. Virtual-document roots listed under the operation property
 * VirtualDocumentsToDelete go first, each after recursiveParentVDocDelete has run the action on
 * the parent chain of the nodes in its operation object's list. The operation's own nodes are then
 * processed in repeated passes: folders and cabinets wait until the first pass is over, nodes not
 * yet deleted are retried, and the loop ends once a pass changes nothing. Whatever stays undeleted
 * is reported, with a separate message for a folder that is not empty. execute wraps executeDelete
 * and turns error code 5000 into a false result.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.common.DfResources;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Stack;

/**
 * One operation step that works over all nodes of the operation rather than a single node.
 */
public class DfDeleteObjects extends DfOperationStep {
    public DfDeleteObjects()
            throws DfException {
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (s_classClass == null) ? (s_classClass = classForName("com.seldevia.operations.DfDeleteObjects")) : s_classClass, this, null);
        } catch (Throwable thrown) {
            // Captured so the finally block can trace the exit together with the failure, then
            // rethrown under its own type.
            throwable = thrown;
            if (thrown instanceof DfException)
                throw (DfException) thrown;
            if (thrown instanceof Error) {
                throw (Error) thrown;
            }
            throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Cached Class object for tracing, filled on the first traced construction.
     */
    static Class s_classClass;

    public boolean execute()
            throws DfException {
        // Stays true unless executeDelete fails with error code 5000; every other DfException
        // propagates to the caller.
        boolean result = true;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");


            try {
                result = executeDelete();
            } catch (DfException dfException) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfException, "execute");
                if (dfException.getErrorCode() == 5000)
                    result = false;
                else
                    throw dfException;
            }
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfException)
                throw (DfException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable, result);
        }
        return result;
    }

    /**
     * Walks up from node to its parent and executes that parent's operation nodes from the topmost
     * ancestor downward, skipping folder and cabinet nodes together with everything above them;
     * only a node without a parent is executed itself. Example: for C under B under A, the call on
     * C recurses on each node of B, which recurses on each node of A; A's node has no parent and
     * runs in its own call, runs again from the loop over A's nodes, then B's node runs, while C
     * does not run here.
     */
    private void recursiveParentVDocDelete(IDfNodeAction nodeAction, DfOperationNode node)
            throws DfException {
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("recursiveParentVDocDelete", 2, new Parameter[]{
                                new Parameter((Object) nodeAction, "nodeAction", "IDfNodeAction"),
                                new Parameter((Object) node, "nd", "DfOperationNode")
                        }

                        , getClass(), this, "void");


            DfOperationNode parent = (DfOperationNode)
                    node.getParent();
            if (parent != null) {
                IDfList parentNodes =
                        parent.getOperationObject().getOperationNodes();
                int count = parentNodes.getCount();
                for (int index = 0; index < count; index++) {
                    DfOperationNode parentNode = (DfOperationNode) parentNodes.get(index);
                    DfBasicAttributes persistentProps = (DfBasicAttributes)
                            parentNode.getOperationObject().getOpProperties().getPersistentProps();
                    IDfId objectId = persistentProps.getObjectId();
                    int typePart = objectId.getTypePart();
                    // Folders (11) and cabinets (12) are not deleted here
                    if (typePart == 11 || typePart == 12) {
                        continue;
                    }
                    recursiveParentVDocDelete(nodeAction, parentNode);
                    nodeAction.execute(parentNode);
                }
            } else {
                nodeAction.execute(node);
            }
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfException)
                throw (DfException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("recursiveParentVDocDelete", 2, getClass(), this, throwable);
        }
    }

    public boolean executeDelete()
            throws DfException {
        boolean result = true;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("executeDelete", 1, new Parameter[0], getClass(), this, "boolean");


            DfOperation operation = getOperation();
            // Without a NodeAction name the step deletes nothing and reports success.
            String nodeActionName = m_properties.getString("NodeAction");
            if (nodeActionName == null || nodeActionName.length() == 0) {
                return result;
            }
            // One action instance is reused for every node, the virtual documents included.
            IDfNodeAction nodeAction = DfObjectFactory.getInstance().newNodeAction(nodeActionName);
            IDfList vdocList =
                    (IDfList) operation.getProperties().get("VirtualDocumentsToDelete");
            // The virtual-document list is optional; when present, each root is handled before the
            // ordinary nodes.
            if (vdocList != null) {
                int vdocCount = vdocList.getCount();
                for (int vdocIndex = 0; vdocIndex < vdocCount; vdocIndex++) {
                    DfOperationNode vdocNode = (DfOperationNode) vdocList.get(vdocIndex);
                    DfDeleteOperationObject vdocObject = (DfDeleteOperationObject) vdocNode.getOperationObject();
                    // Roots already deleted are skipped whole, including their ancestor walk.
                    if (!vdocObject.isObjectDeleted()) {
                        IDfList childNodes = vdocNode.getOperationObject().getOperationNodes();
                        int childCount = childNodes.getCount();
                        for (int childIndex = 0; childIndex < childCount; childIndex++) {
                            recursiveParentVDocDelete(nodeAction, (DfOperationNode) childNodes.get(childIndex));
                        }
                        // The root itself runs only after every ancestor reached from the nodes in
                        // its operation object's list.
                        nodeAction.execute(vdocNode);
                    }
                }
            }
            IDfList nodes = operation.getNodes();
            // An operation without nodes ends here with success.
            if (nodes == null) {
                return result;
            }
            IDfList remaining = null;
            int doneCount = 0;
            // Starting at -1 forces at least one pass even though doneCount starts at 0.
            int previousDoneCount = -1;
            int totalCount = nodes.getCount();
            DfException cantDeleteException = null;
            // Holds folders and cabinets seen on the first pass; set to null once they are moved
            // to the retry list.
            Stack stack = new Stack();
            boolean firstPass = true;
            // Repeat passes over the undeleted nodes until a pass makes no progress
            while (previousDoneCount != doneCount) {
                previousDoneCount = doneCount;
                remaining = new DfList();
                int nodeCount = nodes.getCount();
                for (int nodeIndex = 0; nodeIndex < nodeCount; nodeIndex++) {
                    DfOperationNode node = (DfOperationNode) nodes.get(nodeIndex);
                    // Read-only nodes are counted as done and skipped, without being carried into
                    // the next pass.
                    if (node.isReadOnly()) {
                        doneCount++;
                        continue;
                    }
                    if (firstPass) {
                        // Folders (0b) and cabinets (0c) are held back until the other objects are gone
                        String objectId = node.getObjectId().toString();
                        if (objectId.startsWith("0b") || objectId.startsWith("0c")) {
                            stack.push(node);
                            continue;
                        }
                        nodeAction.execute(node);
                    } else {
                        nodeAction.execute(node);
                    }
                    DfDeleteOperationObject deleteObject =
                            (DfDeleteOperationObject) node.getOperationObject();
                    // Deleted nodes raise doneCount; the rest are retried next pass, which lets a
                    // referenced object or a folder succeed once what blocked it is gone.
                    if (deleteObject.isObjectDeleted()) {
                        doneCount++;
                    } else {
                        remaining.append(node);
                    }
                    // Reported for every executed node, whether or not it was deleted; held-back
                    // nodes are not reported on the first pass.
                    progressReport(node, totalCount, doneCount - 1);
                }
                // Held-back nodes join the retry list in reverse push order, and resetting
                // previousDoneCount guarantees a second pass. Example: first-pass nodes F1, D, F2,
                // with F1 and F2 folders, delete D and leave [F2, F1] for the next pass.
                if (firstPass && stack != null) {
                    while (!stack.empty()) {
                        remaining.append(stack.pop());
                    }
                    stack = null;
                    previousDoneCount = -1;
                }
                firstPass = false;
                // The loop stops after a pass in which doneCount did not change, so each pass must
                // delete or skip at least one node to earn another.
                nodes = remaining;
            }
            // Each node still in the list after the last pass gets exactly one error report.
            int remainingCount = nodes.getCount();
            for (int index = 0; index < remainingCount; index++) {
                DfOperationNode node = (DfOperationNode) nodes.get(index);
                DfDeleteOperationObject operationObject =
                        (DfDeleteOperationObject) node.getOperationObject();
                cantDeleteException = operationObject.getCantDeleteException();
                // A stored folder-not-empty failure becomes error 1079 with the folder name put in
                // place of %FOLDER_NAME%; any other case, including no stored exception at all, is
                // reported as 1019 with whatever exception was stored.
                if (cantDeleteException != null
                        && cantDeleteException.getMessage().startsWith("[DM_FOLDER_E_CANT_DESTROY]")
                        && cantDeleteException.getMessage().indexOf("empty") != -1) {
                    String errorText = DfOperationError.getStringForErrorCode(1079);
                    String message = DfResources.doStringSubstitution(errorText, "%FOLDER_NAME%",
                            operationObject.getOpProperties().getPersistentProps().getObjectName());
                    node.getOperation().reportError(node, 1079, message, cantDeleteException);
                } else {
                    operation.reportError(node, 1019, null,
                            operationObject.getCantDeleteException());
                }
            }
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfException)
                throw (DfException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("executeDelete", 1, getClass(), this, throwable, result);
        }
        return result;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the constructor's tracing
     * expression needs no checked handler.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }
}
