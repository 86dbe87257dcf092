package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Populator that adds a folder to an operation, and for deep copy operations also adds everything
 * below it, folder by folder.
 */
public class DfAddFolder extends DfOperationPopulator
{
    /**
     * Constructor
     */
    public DfAddFolder()
            throws DfException
    {
        super();
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfAddFolder.class, this, null);
            }
        } catch (Throwable t) {
            thrown = t;
            // The throwable is rethrown unchanged. It is kept in thrown only so the exit trace in
            // the finally block can record it.
            throw t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
            }
        }
    }

    /**
     * Adds a folder to an operation. If the "DeepOnlyForCrossDocbase" property is set
     * and the folder is in the same docbase as the destination folder, only the folder
     * object itself is added. Otherwise the folder is added through
     * <code>addFolderInternal</code>, which also populates the folder contents for a
     * copy operation with deep folders.
     * <p>
     * The operation node actually added is returned by the method, or <code>null</code>
     * if the object is not a folder.
     *
     * @param newObject the folder to be added to the operation
     * @return the operation node that was added to the operation internally
     * @throws DfException
     */
    public DfOperationNode add(Object newObject)
            throws DfException
    {
        DfOperationNode resultNode = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] methodSpecificArgs = {
                    new Parameter(newObject, "newObject", "Object")
                };
                DfTracer.traceMethodEntrance("add", 1, methodSpecificArgs, getClass(), this, "DfOperationNode");
            }

            DfOperationNode opNode = null;
            // Any non-folder argument, including null, yields a null node and adds nothing.
            if (!(newObject instanceof IDfFolder))    // only folders
            {
                return null;
            }
            // With this property set, a deep add happens only when the folder and the destination
            // are in different docbases. A folder in the same docbase is added as a single object.
            if (getProperties().getBoolean("DeepOnlyForCrossDocbase"))  // if deep only for cross docbase is turned on
            {
                DfObjectFactory factory = DfObjectFactory.getInstance();
                DfOperation operation = getOperation();
                IDfId dstFolderId = operation.getOperationCache().getDestinationFolderId();
                // The docbase comparison needs a destination folder, so its absence is reported as
                // error 5004.
                if(dstFolderId== null)
                {
                    operation.throwException(5004);
                }
                else if (areDocbasesIdSame(((IDfSysObject)newObject).getObjectId(), dstFolderId)) {
                    // it is same docbase
                    DfOperationPopulator addSysObj = (DfOperationPopulator)factory.newPopulator(operation, "DfAddSysObject"); //$NON-NLS-1$
                    opNode = addSysObj.add(newObject);
                } else {           // cross docbase
                    opNode = addFolderInternal((IDfFolder)newObject);
                }
            }
            else
            {
                opNode = addFolderInternal((IDfFolder)newObject);
            }
            resultNode = opNode;
        } catch (Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, thrown, resultNode);
            }
        }

        return resultNode;
    }

    /**
     * Adding a folder below a parent node is not supported by this populator;
     * the method always returns <code>null</code>.
     *
     * @param newObject the folder to be added to the operation
     * @param parentNode the operation node to keep as a root for the links
     * @param operationEdge the operation edge connecting the root node and the new node
     * @return always <code>null</code>
     * @throws DfException
     */
    public DfOperationNode add(Object newObject,
                               DfOperationNode parentNode,
                               DfOperationEdge operationEdge)
            throws DfException
    {
        DfOperationNode result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] methodSpecificArgs = {
                    new Parameter(newObject, "newObject", "Object"),
                    new Parameter(parentNode, "parentNode", "DfOperationNode"),
                    new Parameter(operationEdge, "operationEdge", "DfOperationEdge")
                };
                DfTracer.traceMethodEntrance("add", 1, methodSpecificArgs, getClass(), this, "DfOperationNode");
            }
        } catch (Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, thrown, result);
            }
        }

        return result;
    }

    /**
     * Adds the root folder to the operation. For a copy operation with deep folders,
     * the folder contents are populated as well.
     *
     * @param rootFolder the folder to add
     * @return the operation node of the folder, or <code>null</code> if no folder is given
     * @throws DfException
     */
    private DfOperationNode addFolderInternal(IDfFolder rootFolder)
            throws DfException
    {
        DfOperationNode resultNode = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] methodSpecificArgs = {
                    new Parameter(rootFolder, "rootFolder", "IDfFolder")
                };
                DfTracer.traceMethodEntrance("addFolderInternal", 2, methodSpecificArgs, getClass(), this, "DfOperationNode");
            }

            DfOperationNode opNode = null;
            if (rootFolder == null)
            {
                DfLogger.warn(this, "No folder specified", null, null);
                return null;
            }
            else // Add the first root folder into node
            {
                DfOperation op = getOperationInternal();
                DfObjectFactory factory = DfObjectFactory.getInstance();
                DfOperationPopulator addSysObj = (DfOperationPopulator)factory.newPopulator(op, "DfAddSysObject"); //$NON-NLS-1$
                // The root folder node is created first, so it exists as the parent for every
                // child edge and node added below it.
                opNode = addSysObj.add(rootFolder);

                // It is a copyOp
                if (op.getName().equals(DfOpConstants.OPERATION_TYPE_COPY)
                 && ((DfCopyOperation)op).getDeepFolders())
                {
                    // The name check runs before the cast, so DfCopyOperation is only cast to when
                    // the operation is a copy. Deep population happens only when that copy has
                    // deep folders enabled.
                    addFolderNode(rootFolder, opNode);  // add folder contents
                }
            }
            resultNode = opNode;
       } catch (Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("addFolderInternal", 2, getClass(), this, thrown, resultNode);
            }
        }
        return resultNode;
    } // end addFolderInternal

    /**
     * Populate the operation with the given folder's contents.
     * All contents of the folder are added before its subfolders are
     * recursed into. The folder contents include objects and subfolders.
     *
     * @param folder the folder whose contents are to be added to the operation
     * @param node the operation node associated with the folder,
     * it is the newly added folder node under its parent folder
     * @throws DfException
     */
    private void addFolderNode(IDfFolder folder,
                               DfOperationNode node)
            throws DfException
    {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] methodSpecificArgs = {
                    new Parameter(folder, "folder", "IDfFolder"),
                    new Parameter(node, "folderNode", "DfOperationNode")
                };
                DfTracer.traceMethodEntrance("addFolderNode", 2, methodSpecificArgs, getClass(), this, "void");
            }

            IDfSession session = folder.getSession();

            IDfList foldersToRecurse  = null;   // folder to recurse

            if (folder == null)
            {
                DfLogger.warn(this, "No folder specified", null, null);
                return;
            }

            IDfCollection collection = null;

            int ii;
            IDfSysObject childObject = null;
            DfOperation op;
            DfObjectFactory factory;
            IDfId operationNodeId;
            IDfId folderId;
            IDfId folderChronicleId;
            String folderObjVersionLabel;
            DfOperationEdge opEdge;
            DfOperationNode folderNode;
            int foldersToRecurseSize;

            try {
                // Only object ids are read from the contents query. Each child is then fetched as
                // a full object through the session.
                foldersToRecurse = new DfList();
                collection = folder.getContents(DfDocbaseConstants.R_OBJECT_ID );   // get its contents OBJECT ID ONLY
                for (ii = -1;collection.next();) {
                    // ii starts at -1, so the first row gets index 0 and each later row gets the
                    // next integer. This index makes the node id unique even if the same child id
                    // appears twice.
                    ++ii; // keep track of folder content count
                    // get object id
                    String objectId = collection.getString( DfDocbaseConstants.R_OBJECT_ID );
                    childObject = (IDfSysObject)session.getObject(new DfId(objectId));

                    op = getOperationInternal();
                    factory = DfObjectFactory.getInstance();

                    // Generate an operation edge for every child.
                    ////////////////////////////////////////////////////
                    // WORK ON OPERATION EDGE
                    ///////////////////////////////////////////////////
                    operationNodeId = getNextFolderNodeId(folder.getObjectId(), new DfId(objectId), ii);

                    // The edge points from this folder to the child. It is identified by the
                    // child's chronicle id and its first version label.
                    folderId = folder.getObjectId();
                    folderChronicleId = childObject.getChronicleId();
                    folderObjVersionLabel = childObject.getVersionLabel(0);

                    opEdge = factory.newEdge(
                            op,
                            operationNodeId,
                            "folder_link",          //edge type
                            DfConstants.EMPTY_STRING,  //step label
                            folderId,
                            folderChronicleId,
                            folderObjVersionLabel,
                            2,
                            false);             // is root? no

                    // +++++++++++++++++++++++++++++++++++++++++++++++++++//
                    // process the folder node here
                    if (objectId.startsWith("0b")
                     || objectId.startsWith("0c")) {
                        // check for recursion
                        boolean foundRecursion = false;
                        // A child whose id is in this folder's ancestor list would make the walk
                        // loop forever. Finding one skips only that child, and no edge or node
                        // is added for it.
                        int ancestorIdCount = folder.getAncestorIdCount();
                        for (int j = 0; j < ancestorIdCount; j++)
                        {
                            if (objectId.equals(folder.getAncestorId(j)))
                            {
                                foundRecursion = true;
                                break;
                            }
                        }
                        if (foundRecursion == true)
                        {
                            // a child that is also an ancestor is skipped
                            continue;
                        }
                        op.addOperationEdge(opEdge);  // must add to operation first

                        // Children with these id prefixes are handled as folders, since they are
                        // cast to IDfFolder below.
                        DfOperationPopulator addSysObj = (DfOperationPopulator)factory.newPopulator(op, "DfAddSysObject"); //$NON-NLS-1$
                        folderNode = addSysObj.add(childObject, node, opEdge);
                        // Subfolders are queued instead of recursed into at once. Recursion then
                        // starts only after this collection is closed, so at most one contents
                        // collection is open at a time during the whole walk.
                        foldersToRecurse.append(new DfFolderToRecurse((IDfFolder)childObject, folderNode));
                    } else {
                        op.addOperationEdge(opEdge);  // must add to operation first
                        // A virtual document is added through its own populator as the root of its
                        // structure, bound to the CURRENT label, and hangs under this folder's
                        // node.
                        if (childObject.isVirtualDocument() == true)
                        {
                            IDfVirtualDocument vdmRootObj = childObject.asVirtualDocument("CURRENT", false);
                            DfOperationPopulator addVDM = (DfOperationPopulator)factory.newPopulator(op, "DfAddVirtualDocument"); //$NON-NLS-1$
                            addVDM.add(vdmRootObj, node, opEdge);
                        } else {
                            DfOperationPopulator addSysObj = (DfOperationPopulator)factory.newPopulator(op, "DfAddSysObject"); //$NON-NLS-1$
                            addSysObj.add(childObject, node, opEdge);
                        }
                    }
                }
            }
            finally {
                // This also runs on any exception, so the collection is never left open.
                if (collection != null)
                {                   // if a collection is opened close it
                    collection.close();
                }
            }

            // Process any folders to recurse below this folder
            foldersToRecurseSize = foldersToRecurse.getCount();
            // Depth-first over the queued subfolders, in the order the contents query returned
            // them. Each one uses the node created for it as its parent node.
            for (ii = 0; ii < foldersToRecurseSize; ii++)
            {
                DfFolderToRecurse folderToRecurse = (DfFolderToRecurse)foldersToRecurse.get(ii);
                addFolderNode(folderToRecurse.getFolder(), folderToRecurse.getNode());
            }
        } catch (Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("addFolderNode", 2, getClass(), this, thrown);
            }
        }
    }  // end addFolderNode

    /**
     * Constructs and returns a folder node object id based on its parent folder,
     * the child object and the index into the result set.
     */
    private IDfId getNextFolderNodeId(IDfId folderId, IDfId childId, int index)
            throws DfException
    {
        DfId result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] methodSpecificArgs = {
                    new Parameter(folderId, "parentId", "IDfId"),
                    new Parameter(childId, "childId", "IDfId"),
                    new Parameter(index, "index", "int")
                };
                DfTracer.traceMethodEntrance("getNextFolderNodeId", 2, methodSpecificArgs, getClass(), this, "IDfId");
            }

            // The parts are plain string concatenation of parent id, child id, and index. For
            // example, parent "P", child "C" and index 3 give "PC3". A null or null-valued child
            // id is left out, giving "P3".
            String strId = folderId.toString();
            if ((childId != null) && (!childId.isNull()))
            {
                strId += childId.toString();
            }
            strId += (new Integer(index)).toString();
            result = new DfId(strId);
            return result;
        } catch (Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getNextFolderNodeId", 2, getClass(), this, thrown, result);
            }
        }
    }
} // end DfAddFolder
