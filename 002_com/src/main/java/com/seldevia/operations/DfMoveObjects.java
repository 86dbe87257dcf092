/*
 * Moves a tree of repository objects into the operation's destination folder as one step of a move
 * operation. execute calls executeMove, which sends each root node either to an internal copy
 * operation (object in another docbase) or to a link list. It then filters every node of the tree
 * through preProcessing and lets moveObject link, copy, unlink and delete, in that order. The copy
 * and delete sub-operations report back through this object as their monitor, and two hashtables
 * map their nodes to the move nodes so errors land on the user's nodes. Undo data is kept in the
 * operation's properties as lists of object and folder-id pairs, and all working lists are created
 * in the constructor and only appended to afterwards.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class implements IDfOperationStep to execute the move operation.
 * <p>
 * Objects in the same docbase as the destination folder are linked to the
 * destination folder. Objects from another docbase are copied there with an
 * internal copy operation. Afterwards the objects are unlinked from their
 * source folder, or deleted with an internal delete operation when the source
 * folder was their only folder.
 * <p>
 * Errors and progress of the internal copy and delete operations are passed on
 * through this class as IDfOperationMonitor.
 * 
 * @see IDfOperationMonitor
 */
public class DfMoveObjects extends DfOperationStep implements
        IDfOperationMonitor {
    /** Class declarations for tracing */
    private static Class thisClass;

    /**
     * Default constructor.
     * 
     * @exception DfException
     *                if the internal copy or delete operation cannot be
     *                created
     */
    public DfMoveObjects() throws DfException {
        // Every method except class$ wraps its body in the same pattern: trace entry, try, record
        // and rethrow, trace exit. The constructor names its class through the lazily filled
        // static thisClass.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {},
                    thisClass == null ? (thisClass = DfMoveObjects.class$("com.seldevia.operations.DfMoveObjects"))
                            : thisClass, this, null);
        }

        // Holds any throwable caught below so the finally block can pass it to the exit trace; it
        // stays null when the body completes normally.
        Throwable boundaryException = null;

        try {
            // Both sub-operations are created through the factory's internal path. The casts to
            // DfCopyOperation and DfDeleteOperation fail with ClassCastException if the factory
            // returns other types, and that exception is rethrown below.
            DfObjectFactory objectFactory = DfObjectFactory.getInstance();

            m_copyOperation = (DfCopyOperation) objectFactory.newOperationInternal(DfOpConstants.OPERATION_TYPE_COPY);
            m_deleteOperation = (DfDeleteOperation) objectFactory.newOperationInternal(DfOpConstants.OPERATION_TYPE_DELETE);

            // These two lists and two hashtables are the state shared by executeMove,
            // addNodeForCopyOperationIfNecessary, preProcessing, moveObject and
            // unlinkFromOldLocation. Nothing in this class clears them.
            m_nodesInTheFilteredUnlinkDestroyList = new DfList();
            m_nodesToBeLinked = new DfList();

            m_copyNodeMoveNode = new Hashtable();
            m_deleteNodeMoveNode = new Hashtable();

            // Registering this step as monitor of both sub-operations routes their errors,
            // questions and progress into reportError, getYesNoAnswer and progressReport below,
            // which pass them on to the outer move operation.
            m_copyOperation.setOperationMonitor(this);
            m_deleteOperation.setOperationMonitor(this);
        } catch (Throwable e) {
            boundaryException = e;

            // After being recorded for the exit trace, a DfException, Error or RuntimeException is
            // rethrown unchanged.
            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            // Runs on every exit path, so the trace shows normal and exceptional completion alike.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(),
                        this, boundaryException);
            }
        }
    }

    /* see base class documentation */
    public boolean execute() throws DfException {
        // execute is the step's entry point. It only delegates to executeMove and turns one error
        // code into a false result.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("execute", 1, new Parameter[] {},
                    getClass(), this, "boolean");
        }

        Throwable boundaryException = null;
        // Starts as true and changes only through executeMove's result or the error-5000 branch
        // below.
        boolean retval = true;

        try {
            try {
                retval = executeMove();
            } catch (DfException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(1, getClass(), this, e, "execute");
                }

                // Error code 5000 is the one DfException converted into a false return instead of
                // propagating. For example, a move that raises 5000 gives the caller false and no
                // exception, while any other code is rethrown to the caller.
                if (e.getErrorCode() == 5000) {
                    retval = false;
                } else {
                    throw e;
                }
            }
        } catch (Throwable e) {
            // Recorded so the exit trace in finally receives the exception together with retval.
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("execute", 1, getClass(), this,
                        boundaryException, retval);
            }
        }

        return retval;
    }

    /***************************************************************************
     * Private methods
     **************************************************************************/

    /**
     * Sorts the root nodes into copy and link lists, runs the pre-processing
     * for every node and then moves the objects. A DfException on the way is
     * traced and ends the move.
     */
    private boolean executeMove() throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("executeMove", 2, new Parameter[] {},
                    getClass(), this, "boolean");
        }

        Throwable boundaryException = null;
        boolean retval = true;

        try {
            // The operation supplies both the root list used for routing and the full node list
            // used for pre-processing. Either may be null; then nothing is moved and true is
            // returned.
            DfOperation operation = getOperation();

            /*
             * getRootNodes returns the root nodes of the tree
             */
            IDfList rootNodes = operation.getRootNodes();

            if (rootNodes != null) {
                // Each root is routed on its own. Children are not routed here; they travel with
                // their root into the copy operation or stay with it in the link list.
                int nRootNodes = rootNodes.getCount();
                DfOperationNode rootNode = null;

                for (int i = 0; i < nRootNodes; i++) {
                    rootNode = (DfOperationNode) rootNodes.get(i);

                    /*
                     * the root node goes either to the copy operation or to
                     * the list of nodes to be linked
                     */
                    addNodeForCopyOperationIfNecessary(operation, rootNode);
                }

                // Pre-processing covers every node of the tree, not only roots, so children can
                // also enter the unlink/destroy list. Progress is reported as phase 1, with the
                // node's position among all nodes.
                IDfList nodes = operation.getNodes(); // returns every node in
                                                      // the tree

                if (nodes != null) {
                    DfOperationNode node;
                    int totalNodeCount = nodes.getCount();
                    int i;

                    for (i = 0; i < totalNodeCount; i++) {
                        node = (DfOperationNode) nodes.get(i);
                        phaseProgressReport(m_prePhase, node, totalNodeCount,
                                i);
                        preProcessing(operation, node);
                    }

                    // moveObject must run only after all routing and filtering is done, because it
                    // reads the link list, the copy flag and the filtered unlink list filled
                    // above.
                    moveObject(operation);
                }
            }
        } catch (DfException e) {
            // A DfException here is traced and rethrown, so execute can handle its error code.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.exceptionInfo(2, getClass(), this, e, "executeMove");
            }
            boundaryException = e;
            throw e;
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("executeMove", 2, getClass(), this,
                        boundaryException, retval);
            }
        }

        // retval is never set to false in this method, so a false result from execute can only
        // come from the 5000 branch there.
        return retval;
    }

    /**
     * Adds the object of the node to the copy operation when it lives in
     * another docbase than the destination folder, otherwise to the list of
     * nodes to be linked.
     * 
     * @param operation
     *            dfoperation object
     * @param node
     *            dfoperationnode object
     * @throws DfException
     */
    private void addNodeForCopyOperationIfNecessary(DfOperation operation,
            DfOperationNode node) throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("addNodeForCopyOperationIfNecessary",
                    2, new Parameter[] {
                            new Parameter(operation, "operation",
                                    "DfOperation"),
                            new Parameter(node, "node", "DfOperationNode") },
                    getClass(), this, "void");
        }

        Throwable boundaryException = null;

        try {
            // Kept for each root node, so the checks below decide for this node alone whether
            // it goes to the copy operation or to the link list.
            boolean copyRequiredForNode = false;

            DfOperationNode copyNode = null;
            IDfSysObject object;
            IDfId sourceCabinetId;
            IDfId destFolderId;
            // insertedAt and markedAsVD are 0/1 flags that record which special add path was
            // taken, so the fallback add below runs only for ordinary objects.
            int insertedAt = 0;
            int markedAsVD = 0;

            destFolderId = operation.getDestinationFolderId();

            // The docbase comparison below needs a destination, so the operation is first asked to
            // raise error 5004 when none is set.
            if (destFolderId == null) {
                operation.throwException(5004);
            }

            object = node.getObject();
            // The node's object id, held as sourceCabinetId, is what gets compared with the
            // destination folder's docbase.
            sourceCabinetId = node.getObjectId();

            // Only objects whose docbase id differs from the destination folder's go to the copy
            // operation. Same-docbase roots fall through to the link list at the end.
            if (!areDocbasesIdSame(sourceCabinetId, destFolderId)) {
                // Ids whose string starts with "0b" or "0c" switch on UseDeepFolders in the copy
                // operation's properties before being added. Nothing in this class resets that
                // property, so it remains set for the rest of the copy operation.
                if (sourceCabinetId.toString().startsWith("0b")
                        || sourceCabinetId.toString().startsWith("0c")) {
                    m_copyOperation.getProperties().putBoolean("UseDeepFolders",
                            true);
                    // insertedAt marks this path so that the fallback add is skipped and the
                    // subtree pairing below runs.
                    copyNode = (DfOperationNode) m_copyOperation.add(object);
                    insertedAt = 1;
                } else if (node.getOperationObject().isVDRoot()) {
                    // A virtual-document root is added to the copy operation as its CURRENT
                    // virtual-document view rather than as a plain sysobject.
                    IDfVirtualDocument vd = object.asVirtualDocument("CURRENT", false);

                    copyNode = (DfOperationNode) m_copyOperation.add(vd);
                    markedAsVD = 1;
                }

                // Objects that took neither special path are added as plain sysobjects. Only the
                // two special paths pair nodes of the copy subtree with nodes of the move subtree.
                if (insertedAt != 1 && markedAsVD != 1) {
                    copyNode = (DfOperationNode) m_copyOperation.add(object);
                } else if ((copyNode != null) && (node != null)) {
                    Vector moveNodes = new Vector();
                    Vector copyNodes = new Vector();

                    // Both trees are flattened in preorder so that nodes at the same position can
                    // be compared.
                    moveNodesTraversal(node, moveNodes);
                    copyNodesTraversal(copyNode, copyNodes);

                    int copyNodeSize = copyNodes.size();
                    int moveNodeSize = moveNodes.size();
                    int index = 0;

                    // Positions are compared with one shared index, stopping before the last
                    // position of the shorter list. For example, with 4 copy nodes and 3 move
                    // nodes, positions 0 and 1 are compared and the loop breaks at position 2. A
                    // list of one node runs no comparison at all.
                    for (int j = 0; j != copyNodeSize - 1; j++) {
                        if (index == moveNodeSize - 1) {
                            break;
                        }

                        DfOperationNode moveNode = (DfOperationNode) moveNodes.elementAt(index);
                        DfOperationNode copyNod = (DfOperationNode) copyNodes.elementAt(j);

                        // A pair is recorded only when both nodes carry the same object id, so
                        // positions that drifted apart are simply left unmapped.
                        if (moveNode.getObjectId().equals(copyNod.getObjectId())) {
                            m_copyNodeMoveNode.put(copyNod, moveNode); // key is
                                                                       // a
                                                                       // copy
                                                                       // node
                                                                       // and
                                                                       // value
                                                                       // is a
                                                                       // move
                                                                       // node
                        }

                        index++;
                    }
                }

                // CopyOptionsFlag is set to 1 for every cross-docbase root.
                // m_copyOperationRequired makes moveObject execute the copy operation once, for
                // all collected roots together.
                m_copyOperation.getProperties().putInt("CopyOptionsFlag", 1);
                copyRequiredForNode = true;
                m_copyOperationRequired = true;// flag set for invocation of
                                               // copy operation
            }

            // The root pair is stored for every copied root, so errors on the root's copy node can
            // be reported against its move node even when the pairing loop did not run.
            if (copyRequiredForNode && copyNode != null) {
                // the added copy node gets mapped to the move node
                m_copyNodeMoveNode.put(copyNode, node); // key is a copy node ,
                                                        // value is the move
                                                        // node
            }

            // Same-docbase roots are linked rather than copied. This list is the only input of
            // moveObject's link phase.
            if (!copyRequiredForNode) {
                m_nodesToBeLinked.append(node); // append to link list for move
            }
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("addNodeForCopyOperationIfNecessary",
                        2, getClass(), this, boundaryException);
            }
        }
    }

    /**
     * Does the following checks before moving files/folders. - If no
     * destination folder is set then throw error 5004. - If the object is in
     * another docbase than the destination, has only one folder and is checked
     * out or lacks delete permit then report error 1032. - Otherwise the node
     * becomes part of the filtered unlink destroy list. <br>
     * Note:MAKE SURE THE DFOPERATIONNODE ISNT 'NULL' BEFORE INVOKING THIS
     * METHOD
     * 
     * @param operation
     * @param node
     */
    private void preProcessing(DfOperation operation, DfOperationNode node)
            throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("preProcessing", 2, new Parameter[] {
                    new Parameter(operation, "operation", "DfOperation"),
                    new Parameter(node, "node", "DfOperationNode") },
                    getClass(), this, "void");
        }

        Throwable boundaryException = null;

        try {
            // The destination check is repeated here because preProcessing also runs for child
            // nodes that never went through the routing method.
            IDfId destFolderId = operation.getDestinationFolderId();

            if (destFolderId == null) {
                operation.throwException(5004);
            }

            boolean addToList = true;
            IDfSysObject object = null;

            object = node.getObject();

            IDfId sourceCabinetId = node.getObjectId();

            // A node without an object id, or with a null id, is skipped with no report. It never
            // reaches the unlink/destroy list, so its object is left in its source folder.
            if ((sourceCabinetId == null) || sourceCabinetId.isNull()) {
                return;
            }

            // Permit and checkout are checked only for objects in another docbase that sit in
            // exactly one folder. Every other node with an id is added to the list
            // unconditionally.
            if (!areDocbasesIdSame(sourceCabinetId, destFolderId)) {
                if (object.getFolderIdCount() == 1) {
                    int permit = object.getPermit();
                    boolean checkedOut = object.isCheckedOut();

                    // A permit other than 7, or a checked-out object, keeps the node out of the
                    // unlink phase and reports 1032. This check does not take back a root already
                    // added to the copy operation during routing.
                    if ((permit != 7) || checkedOut) { // delete permit
                        addToList = false;
                        operation.reportError(node, 1032,
                                DfOperationError.getStringForErrorCode(1032),
                                null);
                    }
                }
            }

            if (addToList == true) {
                m_nodesInTheFilteredUnlinkDestroyList.append(node);
            }
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("preProcessing", 2, getClass(), this,
                        boundaryException);
            }
        }
    }

    /**
     * Moves file to the destination location.
     * 
     * @param operation
     * @throws DfException
     */
    private void moveObject(DfOperation operation) throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("moveObject", 2, new Parameter[] { new Parameter(operation, "operation", "DfOperation") }, getClass(), this, "void");
        }

        Throwable boundaryException = null;

        try {
            int totalNodeCount;
            int i;

            // Phase 2 links only same-docbase roots. Cross-docbase roots reach the destination
            // through the copy operation below.
            totalNodeCount = m_nodesToBeLinked.getCount();
            DfOperationNode node;
            IDfSysObject object;

            for (i = 0; i < totalNodeCount; i++) {
                node = (DfOperationNode) m_nodesToBeLinked.get(i);
                phaseProgressReport(m_linkPhase, node, totalNodeCount, i);

                // if not linked to destination then only link
                if (!getIsLinked(node)) {
                    object = node.getObject();
                    if (object != null) {
                        try {
                            // The object is fetched before link and save. The link takes the
                            // destination folder id in string form.
                            object.fetch(null);
                            object.link(operation.getDestinationFolderId().toString());
                            object.save();
                            // Marking the node as linked stops a later pass over the same node
                            // from linking it again.
                            setIsLinked(node, true);
                            IDfList moveToUnlinkList;

                            // Undo data is appended to a list that is created on first use and
                            // stored in the operation's properties. Each linked object adds two
                            // entries, the object and then the destination folder id string.
                            moveToUnlinkList = operation.getProperties().getList("MoveUnlinkListForUndo");

                            if (moveToUnlinkList == null) {
                                moveToUnlinkList = new DfList();
                                operation.getProperties().putList("MoveUnlinkListForUndo",
                                        moveToUnlinkList);
                            }

                            moveToUnlinkList.append(object);

                             moveToUnlinkList.append(new String(operation.getDestinationFolderId().toString()));

                        } catch (DfException e) {
                            if (DfTracer.s_globalTraceEnabled
                                    && DfTracer.isEnabled()) {
                                DfTracer.exceptionInfo(2, getClass(), this, e,
                                        "moveObject");
                            }

                            // A failed fetch, link or save marks the node read-only. That keeps
                            // the unlink phase from removing the object from its source folder.
                            // The error is reported and the loop continues with the next node.
                            node.setIsReadOnly(true);
                            operation.reportError(node, IDfOperationError.COULD_NOT_LINK_TO_DESTINATION_FOLDER, null, e);
                        }
                    }
                }
            }

            // Phase 3 runs the copy operation once for all cross-docbase roots. It is stored under
            // MoveUndoCopyOperation before execute, so the properties hold it even if execute
            // throws.
            if (m_copyOperationRequired) { // if copy is needed
                m_copyOperation.setDestinationFolderId(operation.getDestinationFolderId());
                operation.getProperties().put("MoveUndoCopyOperation",
                        m_copyOperation);
                m_copyOperation.execute();

                IDfList errorsList;
                errorsList = m_copyOperation.getErrors();

                // Each copy error is reported again on the move operation, against the move node
                // found in m_copyNodeMoveNode.
                int errorCount = errorsList.getCount();

                for (i = 0; i < errorCount; i++) {
                    DfOperationNode moveNode = null; // node of move operation
                    IDfOperationError error = (IDfOperationError) errorsList.get(i);
                    DfOperationNode copyNode = (DfOperationNode) error.getNode(); // node
                                                                                  // of
                                                                                  // copy
                                                                                  // operation

                    if (copyNode != null) {
                        // An error without a node, or a copy node that has no mapping, leaves
                        // moveNode null, and the error is then reported with a null node.
                        moveNode = (DfOperationNode) m_copyNodeMoveNode.get(copyNode);
                    }

                    operation.reportError(moveNode, error.getErrorCode(),
                            error.getMessage(), error.getException()); // report
                                                                       // move
                                                                       // errors
                                                                       // back
                                                                       // to
                                                                       // user
                }
            }

            // Unlinking runs before the delete operation executes, even though its progress uses
            // phase number 5 and delete uses 4. Every filtered node that is not read-only is
            // unlinked from its source folder or queued for deletion.
            totalNodeCount = m_nodesInTheFilteredUnlinkDestroyList.getCount();

            DfMoveNode nodeMove;

            for (i = 0; i < totalNodeCount; i++) {
                // The casts require the filtered nodes to be DfMoveNode and the operation to be a
                // DfMoveOperation. Any other type raises ClassCastException, which the outer catch
                // rethrows.
                nodeMove = (DfMoveNode) m_nodesInTheFilteredUnlinkDestroyList.get(i);

                if (!nodeMove.isReadOnly()) {
                    phaseProgressReport(m_unlinkPhase, nodeMove, totalNodeCount,
                            i);

                    try {
                        unlinkFromOldLocation((DfMoveOperation) operation, nodeMove);
                    } catch (DfException e) {
                        if (DfTracer.s_globalTraceEnabled
                                && DfTracer.isEnabled()) {
                            DfTracer.exceptionInfo(2, getClass(), this, e,
                                    "moveObject");
                        }

                        // A DfException on one node is reported against that node, and the
                        // remaining nodes are still processed.
                        operation.reportError(nodeMove, IDfOperationError.COULD_NOT_UNLINK_FROM_SOURCE_FOLDER, null, e);
                    }

                }

           }

            // Phase 4 runs only when unlinkFromOldLocation found an object whose only folder was
            // the source. Undo is switched off on the move before those objects are deleted.
            if (m_deleteOperationRequired) { // if delete is needed
                operation.setCanUndo(false);
                m_deleteOperation.execute();

                IDfList errorsList;

                errorsList = m_deleteOperation.getErrors();

                int errorCount = errorsList.getCount();

                for (i = 0; i < errorCount; i++) {
                    DfOperationNode moveNode = null;
                    IDfOperationError error = (IDfOperationError) errorsList.get(i);
                    DfOperationNode delNode = (DfOperationNode) error.getNode();

                    // Delete errors are mapped back to move nodes through m_deleteNodeMoveNode and
                    // reported on the move operation.
                    moveNode = (DfOperationNode) m_deleteNodeMoveNode.get(delNode);
                    operation.reportError(moveNode, error.getErrorCode(),
                            error.getMessage(), error.getException());
                }
            }

        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("moveObject", 2, getClass(), this,
                        boundaryException);
            }
        }
    }

    /**
     * Checks whether both ids belong to the same docbase.
     * 
     * @param objectIdOne
     * @param objectIdTwo
     */
    private static boolean areDocbasesIdSame(IDfId objectIdOne,
            IDfId objectIdTwo) {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // Because this method is static there is no instance, so tracing gets its class from
            // thisClass and passes null as the object.
            DfTracer.traceMethodEntrance("areDocbasesIdSame", 10,
                    new Parameter[] {
                            new Parameter(objectIdOne, "objectIdOne", "IDfId"),
                            new Parameter(objectIdTwo, "objectIdTwo", "IDfId") },
                    thisClass == null ? (thisClass = DfMoveObjects.class$("com.seldevia.operations.DfMoveObjects"))
                            : thisClass, null, "boolean");
        }

        Throwable boundaryException = null;
        boolean retval = true;

        try {
            // Two ids count as the same docbase when their getDocbaseId values are equal. A null
            // id causes a NullPointerException, which is rethrown as a RuntimeException.
            retval = (objectIdOne.getDocbaseId()).equals(objectIdTwo.getDocbaseId());
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("areDocbasesIdSame", 10,
                        thisClass == null ? (thisClass = DfMoveObjects.class$("com.seldevia.operations.DfMoveObjects"))
                                : thisClass, null, boundaryException, retval);
            }
        }

        return retval;
    }

    /**
     * Unlinks the object in the node from its source folder, or queues it for
     * the delete operation when the source folder is its only folder.
     * 
     * @param operation
     * @param node
     * @throws DfException
     */
    private void unlinkFromOldLocation(DfMoveOperation operation,
            DfMoveNode node) throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("unlinkFromOldLocation", 2,
                    new Parameter[] {
                            new Parameter(operation, "operation",
                                    "DfMoveOperation"),
                            new Parameter(node, "node", "DfMoveNode") },
                    getClass(), this, "void");
        }

        Throwable boundaryException = null;

        try {
            IDfSysObject sysObject = null;
            IDfId sourceFolderId = null;
            int numParent = 0;
            int i;
            DfOperationNode newNode = null;

            // The node's own source folder takes precedence and the operation-wide source folder
            // is the fallback. Without either, the node is reported with
            // SOURCE_FOLDER_NOT_SPECIFIED and left in place.
            sourceFolderId = node.getSourceFolderId();

            if (sourceFolderId == null) {
                sourceFolderId = operation.getSourceFolderId();

                if (sourceFolderId == null) {
                    operation.reportError(node, IDfOperationError.SOURCE_FOLDER_NOT_SPECIFIED,
                            DfOperationError.getStringForErrorCode(IDfOperationError.SOURCE_FOLDER_NOT_SPECIFIED), null);
                    return;
                }
            }

            sysObject = node.getObject();

            // A node without an object has nothing to unlink and is skipped with no report.
            if (sysObject == null) {
                return;
            }

            // The folder count is read once and also decides, inside the loop, whether the source
            // is the object's only folder.
            numParent = sysObject.getFolderIdCount();

            // The loop acts at the first folder id that differs from the source: it unlinks the
            // source there and stops. For example, with folders [S, F] and source S, i=0 equals S
            // but the count is 2, so nothing happens; at i=1 F differs, so S is unlinked and
            // saved.
            for (i = 0; i < numParent; i++) {
                IDfId folderId;

                folderId = sysObject.getFolderId(i);

                if (folderId.equals(sourceFolderId)) {
                    // When the source is the object's only folder, no unlink happens and the
                    // delete flag is set instead.
                    if (numParent == 1) {
                        m_deleteOperationRequired = true;

                        // Only parentless nodes are added to the delete operation. For a child
                        // node the flag is set, but nothing is added here.
                        if (node.getParent() == null) {
                            // a virtual document root is added to the delete
                            // operation by its node, any other object by the
                            // sysobject itself

                            IDfId objectId;
                            objectId = sysObject.getObjectId();

                            // deep folders enabled in destroy
                            if (objectId.toString().startsWith("0b")
                                    || objectId.toString().startsWith("0c")) {
                                m_deleteOperation.getProperties().putBoolean("UseDeepFolders",
                                        true);
                                newNode = (DfOperationNode) m_deleteOperation.add(sysObject);
                            } else if (node.getOperationObject().isVDRoot()) {
                                newNode = (DfOperationNode) m_deleteOperation.add(node);
                            } else {
                                newNode = (DfOperationNode) m_deleteOperation.add(sysObject);
                            }

                            // This mapping lets moveObject report delete errors against this move
                            // node.
                            m_deleteNodeMoveNode.put(newNode, node);
                            break;
                        }
                    }
                } else {
                    // The source folder is removed by its id string and the change is saved at
                    // once.
                    sysObject.unlink(sourceFolderId.toString());
                    sysObject.save();

                    IDfList moveToLinkList;
                    // To undo this unlink, the object and the folder it left are appended as a
                    // pair to MoveLinkListForUndo, created on first use.
                    moveToLinkList = operation.getProperties().getList("MoveLinkListForUndo");

                    if (moveToLinkList == null) {
                        moveToLinkList = new DfList();
                        operation.getProperties().putList("MoveLinkListForUndo",
                                moveToLinkList);
                    }

                    moveToLinkList.append(sysObject);
                    moveToLinkList.append(new String(sourceFolderId.toString()));
                    // Stops after a single unlink, so each call removes the source folder at most
                    // once.
                    break;
                }
            }
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unlinkFromOldLocation", 2,
                        getClass(), this, boundaryException);
            }
        }
    }

    /**
     * This method returns true if object is already linked in destination
     * location.
     * 
     * @param node
     * @return true if the object is linked in the destination location
     */
    private boolean getIsLinked(DfOperationNode node) throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("getIsLinked", 2,
                    new Parameter[] { new Parameter(node, "node",
                            "DfOperationNode") }, getClass(), this, "boolean");
        }

        Throwable boundaryException = null;
        boolean retval = true;

        try {
            DfMoveOperationObject operationObject;

            // The linked state lives on the node's operation object, which must be a
            // DfMoveOperationObject; any other type ends in ClassCastException.
            operationObject = (DfMoveOperationObject) node.getOperationObject();
            retval = operationObject.isLinked();
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getIsLinked", 2, getClass(), this,
                        boundaryException, retval);
            }
        }

        return retval;
    }

    /**
     * Method to update the status of the object as linked.
     * 
     * @param node
     * @param isLinked
     */
    private void setIsLinked(DfOperationNode node, boolean isLinked) {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("setIsLinked", 2, new Parameter[] {
                    new Parameter(node, "node", "DfOperationNode"),
                    new Parameter(isLinked, "isLinked", "boolean") },
                    getClass(), this, "void");
        }

        Throwable boundaryException = null;

        try {
            DfMoveOperationObject operationObject;

            // Writes the flag that getIsLinked reads. This method declares no checked exception,
            // so its catch rethrows only Error and RuntimeException.
            operationObject = (DfMoveOperationObject) node.getOperationObject();
            operationObject.setIsLinked(isLinked);
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setIsLinked", 2, getClass(), this,
                        boundaryException);
            }
        }
    }

    /**
     * preorder traversal of the copyoperation nodes.used for getting the
     * position of the nodes
     * 
     * @param copyNode
     * @param copyNodesElements
     * @throws DfException
     */
    private void copyNodesTraversal(DfOperationNode copyNode,
            Vector copyNodesElements) throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("copyNodesTraversal", 2, new Parameter[] {
                            new Parameter(copyNode, "copyNode", "DfOperationNode"),
                            new Parameter(copyNodesElements, "copyNodesElements", "Vector") }, 
                            getClass(), this, "void");
        }

        Throwable boundaryException = null;

        try {
            // Each node is added before its children, which gives preorder. The list index of a
            // node is the position used by the pairing loop during routing.
            copyNodesElements.addElement(copyNode);

            IDfList children;
            children = copyNode.getChildren();

            // A null child list means a leaf, so the recursion stops there.
            if (children == null) {
                return;
            }

            int childrenCount;
            childrenCount = children.getCount();

            DfOperationNode childNode;
            int i;

            // Recursion depth equals the depth of the copy tree.
            for (i = 0; i < childrenCount; i++) {
                childNode = (DfOperationNode) children.get(i);
                copyNodesTraversal(childNode, copyNodesElements);
            }
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("copyNodesTraversal", 2, getClass(),
                        this, boundaryException);
            }
        }
    }

    /**
     * preorder traversal of the operation nodes.used for getting the
     * position of the nodes
     * 
     * @param node
     * @param moveNodesElements
     * @throws DfException
     */
    private void moveNodesTraversal(DfOperationNode node,
            Vector moveNodesElements) throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("moveNodesTraversal", 2, new Parameter[] {
                            new Parameter(node, "moveNode", "DfOperationNode"),
                            new Parameter(moveNodesElements, "moveNodesVector", "Vector") }, 
                        getClass(), this, "void");
        }

        Throwable boundaryException = null;

        try {
            // Must visit nodes in the same preorder as copyNodesTraversal, otherwise positions in
            // the two lists would not correspond.
            moveNodesElements.addElement(node);

            IDfList children;
            children = node.getChildren();

            if (children == null) {
                return;
            }

            int childrenCount;
            childrenCount = children.getCount();

            DfOperationNode childNode;
            int i;

            // Recursion depth equals the depth of the move tree.
            for (i = 0; i < childrenCount; i++) {
                childNode = (DfOperationNode) children.get(i);
                moveNodesTraversal(childNode, moveNodesElements);
            }
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("moveNodesTraversal", 2, getClass(),
                        this, boundaryException);
            }
        }
    }

    /**
     * Passes errors of the internal operations on to the operation monitor of
     * the move operation.
     * 
     * @param error
     * @return retVal
     * @throws DfException
     */
    public int reportError(IDfOperationError error) throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("reportError", 1, new Parameter[] { new Parameter(error, "error", "IDfOperationError") }, getClass(), this, "int");
        }

        Throwable boundaryException = null;
        int retval = 0;

        try {
            // Errors from the copy and delete sub-operations come here because the constructor
            // registered this object as their monitor. The move operation's own monitor gets the
            // error, and its answer is returned to the sub-operation unchanged.
            retval = getOperation().getOperationMonitor().reportError(error);
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("reportError", 1, getClass(), this,
                        boundaryException, retval);
            }
        }

        return retval;
    }

    /**
     * Passes questions of the internal operations on to the operation monitor
     * of the move operation.
     * 
     * @param question
     * @return retVal
     * @throws DfException
     */
    public int getYesNoAnswer(IDfOperationError question) throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("getYesNoAnswer", 1,
                    new Parameter[] { new Parameter(question, "question",
                            "IDfOperationError") }, getClass(), this, "int");
        }

        Throwable boundaryException = null;
        int retval = 0;

        try {
            // Questions from the sub-operations are forwarded the same way, and the sub-operation
            // receives whatever int the move operation's monitor returns.
            retval = getOperation().getOperationMonitor().getYesNoAnswer(question);
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getYesNoAnswer", 1, getClass(),
                        this, boundaryException, retval);
            }
        }

        return retval;
    }

    /**
     * Progress of the internal copy and delete operations is reported as the
     * copy and delete phases of the move; any other progress is passed on to
     * the operation monitor of the move operation.
     * 
     * @param operation
     * @param operationPercentDone
     * @param operationStep
     * @param stepPercentDone
     * @param node
     * @return retVal
     * @throws DfException
     */
    public int progressReport(IDfOperation operation,
            int operationPercentDone, IDfOperationStep operationStep,
            int stepPercentDone, IDfOperationNode node) throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("progressReport", 1, new Parameter[] { new Parameter(operation, "operation", "IDfOperation"), 
                    new Parameter(operationPercentDone, "operationPercentDone", "int"), 
                    new Parameter(operationStep, "step", "IDfOperationStep"), 
                    new Parameter(stepPercentDone, "stepPercentDone", "int"), 
                    new Parameter(node, "node", "IDfOperationNode") }, 
                    getClass(), this, "int");
        }

        Throwable boundaryException = null;
        int retval = 0;

        try {
            int phaseType = -1;
            String opName;
            // The name is compared with == against the copy and delete type constants, so a phase
            // is chosen only when it is the same String instance.
            opName = operation.getName();

            if (opName == DfOpConstants.OPERATION_TYPE_COPY) {
                phaseType = m_copyPhase;
            } else if (opName == DfOpConstants.OPERATION_TYPE_DELETE) {
                phaseType = m_deletePhase;
            }

            // Progress that matches neither constant is forwarded unchanged to the move
            // operation's monitor.
            if (phaseType == -1) {
                retval = getOperation().getOperationMonitor().progressReport(operation, operationPercentDone, operationStep, stepPercentDone, node);
            } else {
                // Sub-operation progress is mapped into the move's phases with a node count of
                // 100, so stepPercentDone acts as the node index. For example, copy at 50 percent
                // reports 50 + 100 * 2 = 250 out of 100 * 5 = 500, halfway through the third
                // fifth.
                retval = phaseProgressReport(phaseType, (DfOperationNode) node,
                        100, stepPercentDone);
            }
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("progressReport", 1, getClass(), this,
                        boundaryException, retval);
            }
        }

        return retval;
    }

    /**
     * Report progress notification based on the phase and step percent
     * information. Each of the phases takes an equal share of the total
     * progress.
     * 
     * @param phase
     * @param node
     * @param nodeCount
     * @param nodeIndex
     */
    protected int phaseProgressReport(int phase, DfOperationNode node,
            int nodeCount, int nodeIndex) throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("phaseProgressReport", 4,
                    new Parameter[] { new Parameter(phase, "phase", "int"),
                            new Parameter(node, "node", "DfOperationNode"),
                            new Parameter(nodeCount, "nodeCount", "int"),
                            new Parameter(nodeIndex, "nodeIndex", "int") },
                    getClass(), this, "int");
        }

        Throwable boundaryException = null;
        int retval = 0;

        try {
            // Each of the m_phaseCount (5) phases gets nodeCount slots of the total, and phase p
            // starts at nodeCount * (p - 1). For example, link phase 2 with 4 nodes at index 1
            // reports 1 + 4 * 1 = 5 out of 4 * 5 = 20; the result of progressReport is returned
            // unchanged.
            retval = progressReport(node, nodeCount * m_phaseCount, nodeIndex
                    + nodeCount * (phase - 1));
        } catch (Throwable e) {
            boundaryException = e;

            if (e instanceof DfException) {
                if (e instanceof DfException) {
                    throw e;
                }
            }

            if (e instanceof Error)
                throw e;

            if (e instanceof RuntimeException)
                throw e;
        }

        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("phaseProgressReport", 4, getClass(),
                        this, boundaryException, retval);
            }
        }

        return retval;
    }

    /***************************************************************************
     * Private instances
     **************************************************************************/

    /** copyfile operation instance */
    private DfCopyOperation m_copyOperation;

    /** delete file operation instance */
    private DfDeleteOperation m_deleteOperation;

    /** list of nodes which match filered unlink destroy list */
    private IDfList m_nodesInTheFilteredUnlinkDestroyList;

    /** nodes to be linked */
    private IDfList m_nodesToBeLinked;

    /** set to true if deleteoperation is needed */
    private boolean m_deleteOperationRequired = false;

    /** set to true if copyoperation is needed */
    private boolean m_copyOperationRequired = false;

    /**
     * hashtable created to map copy nodes to move nodes where key is copy node
     * and value is appropiate move node
     */
    private Hashtable m_copyNodeMoveNode;

    /**
     * hashtable created to map delete nodes to move nodes where key is delete
     * node and value is appropiate move node
     */
    private Hashtable m_deleteNodeMoveNode;

    /** number of phases in this operation */
    private static final int m_phaseCount = 5;

    /** pre-operation phase */
    private static final int m_prePhase = 1;

    /** linking phase */
    private static final int m_linkPhase = 2;

    /** copy phase */
    private static final int m_copyPhase = 3;

    /** delete phase */
    private static final int m_deletePhase = 4;

    /** unlinking phase */
    private static final int m_unlinkPhase = 5;

    static Class class$(String className) {
        try {
            // Resolves the class by name for the static thisClass field used in tracing. A
            // ClassNotFoundException is turned into a NoClassDefFoundError carrying its message,
            // so callers need no checked-exception handling.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
