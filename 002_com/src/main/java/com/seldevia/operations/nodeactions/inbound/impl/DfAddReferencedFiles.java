/*
 * Finds the files that a node's file links to (OLE links) and adds a child node for each link to
 * the operation graph, repeating the process on each new child. execute runs the parent action
 * and, if link processing is enabled, opens a content-detector manager around one call to
 * addReferencedFiles. That call scans the node's file, copying it first when its directory is
 * write-protected, and adds one edge, one operation object and one child node per reference found.
 * It then recurses into the new children. Objects and edges already in the operation graph are
 * reused, so a file referenced twice maps to one object.
 */
package com.seldevia.operations.nodeactions.inbound.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentdetectors.DfCDManager;
import com.seldevia.operations.contentdetectors.DfCDScanDocument;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.operations.contentdetectors.IDfCDScanReference;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfVDMPlatformUtils;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath;
import com.seldevia.operations.nodeactions.impl.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.vdm.impl.VDMResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DfAddReferencedFiles extends DfNodeAction
{
    /**
     * Two backslash characters, the start of a Windows UNC path such as \\srv\docs\a.xls.
     */
    private static final String UNC_PATH_PREFIX = "\\\\";

    public DfAddReferencedFiles() throws DfException
    {
    }

    /**
     * Returns the node given to the last execute call; null before execute has run.
     */
    @Override
    public DfOperationNode getNode()
    {
        return m_node;
    }
    @Override
    public void execute(DfOperationNode node) throws DfException
    {
        // Kept in m_node, so during recursion the retain-lock check and its read-only flag below
        // use this root node, not the child being scanned.
        m_node = (DfInboundOperationNode)node;

        // The parent action runs first; references are added only after it returns normally.
        super.execute(node);

        if (m_node.isEnabledOLELinksProcessing())
        {
            DfCDManager cdManager = new DfCDManager(m_node.getSession());

            // The manager is initialised once and shared by the whole recursive walk; the finally
            // block de-initialises it even when processing throws.
            cdManager.init();
            try
            {
                addReferencedFiles(m_node, cdManager);
            }
            finally
            {
                cdManager.deinit();
            }
        }
    }

    /**
     * Builds a list of references to be added as children of the node.
     */
    private void addReferencedFiles(DfOperationNode toNode,
                                    DfCDManager cdManager)
        throws DfException
    {
        // Works in a fixed order: guard checks, an optional temporary copy, the scan, error
        // handling, child creation, then either locking or recursion, and finally restoring the
        // original file.
        DfOperationObject operationObject = toNode.getOperationObject();
        DfOperation operation = (DfOperation) getOperation();

        // Every DfException raised inside is caught below: code 5000 is rethrown and any other
        // code is reported as 1025, so the node's failure does not end execute.
        try
        {
        	// newlyCreatedNodes will contain duplicates as well, if there
        	// is more than one OLE link in the file belonging to the same
        	// child.
        	IDfList newlyCreatedNodes = new DfList();

            // Read-only objects are neither scanned nor given children, and neither are nodes with
            // no file.
            if (operationObject.isReadOnly())
                return;

            IDfFile nodeFileSpec = toNode.getFile();
            if (nodeFileSpec == null)
                return;

            // A missing file is reported as 8200 and an unreadable one as 8201, and the node gets
            // no children.
            if (!nodeFileSpec.exists())
            {
                getOperation().reportError(toNode, 8200, null, null);
                return;
            }

            if (!nodeFileSpec.canRead())
            {
                getOperation().reportError(toNode, 8201, null, null);
                return;
            }

            String directory = nodeFileSpec.getDirectory();

            // Depending on the directory's write protection, the file is
            // copied into the remote or user directory and scanned there.
            IDfFile userTempFile = null;
            boolean fileCopied = false;
            // The directory the file lives in decides whether scanning can happen in place.
            boolean canWriteDirectory = !operation.isWriteProtected(directory);
            String nodeFilePath = nodeFileSpec.getFullPath();
            // The copy runs only when isWriteProtected(directory) returns true. The copy is
            // placed in the remote directory, or in the registry user directory when the remote
            // directory is empty. It is scanned in place of the original.
            if (!canWriteDirectory)
            {
                IDfClientRegistry clientRegistry = operation.getClientRegistry();
                String userDirectory = operation.getRemoteDirectory();
                if (userDirectory == null || userDirectory.length() == 0)
                    userDirectory = clientRegistry.getUserDirectory();
                userTempFile = new DfFile(userDirectory, nodeFileSpec.getName());

                // Need generalization of finding an available file name
                userTempFile = getValidFile(userTempFile);
                String userTempFilePath = userTempFile.getFullPath();

                // Need generalization of copying files
                FileInputStream inputStream = null;
                FileOutputStream outputStream = null;
                try
                {
                    // Copies in 4096-byte chunks; read returns -1 at end of file, which ends the
                    // loop, and each write uses n, the number of bytes actually read.
                    outputStream = new FileOutputStream(userTempFilePath);
                    inputStream = new FileInputStream(nodeFilePath);
                    byte[] b = new byte[4096];
                    int n = inputStream.read(b, 0, 4096);
                    while (n != -1)
                    {
                        outputStream.write(b, 0, n);
                        n = inputStream.read(b, 0, 4096);
                    }
                    // The node is pointed at the copy only after the copy finishes, and
                    // nodeFileSpec is switched too, so the scan document created below uses the
                    // copy's path.
                    fileCopied = true;
                    toNode.setFile(userTempFile);
                    nodeFileSpec = userTempFile;
                }
                catch(IOException e)
                {
                    // An IOException is turned into a DfException carrying its message; the outer
                    // catch then reports it as error 1025.
                    DfException dfcException = new DfException();
                    dfcException.setMessage(e.getMessage());
                    throw dfcException;
                }
                finally
                {
                    // Both streams are closed here whether or not the copy succeeded; a failure
                    // while closing is wrapped the same way.
                    try
                    {
                        if (inputStream != null) inputStream.close();
                        if (outputStream != null) outputStream.close();
                    }
                    catch (IOException e)
                    {
                        DfException dfcException = new DfException();
                        dfcException.setMessage(e.getMessage());
                        throw dfcException;
                    }
                }
            }

            // A scan document already cached on the node is reused; otherwise one is made for the
            // current file path and stored on the node.
            IDfCDScanDocument cdScanDocument = toNode.getCDScanDocument();
            if (cdScanDocument == null)
            {
                String operationType = getOperation().getOperationType();
                cdScanDocument = new DfCDScanDocument(operationType,
                                                nodeFileSpec.getFullPath(),
                                                            null,
                                                            null);
                toNode.setCDScanDocument(cdScanDocument);
            }

            // The manager's error code is checked even when no scan ran in this call.
            if (needToScanFile(cdManager, cdScanDocument.getFilePath()))
            {
                cdManager.scan(cdScanDocument);
            }
            int cdErrorCode = cdManager.getErrorCode();
            if (cdErrorCode != 0)
            {
                // Error code -1 marks the whole operation as aborted and raises 5000, which the
                // catch below lets through; any other code is reported against this node.
                if (cdErrorCode == -1)
                {
                    operation.setIsAborted(true);
                    operation.throwException(5000);
                }
                else
                {
                    getOperation().reportError(toNode,
                                               cdErrorCode,
                                               cdManager.getErrorDesc(),
                                               null);
                }

                // When a copy was made, it is deleted and the node is pointed back at the original
                // path before returning.
                if (fileCopied == true)
                {
                    if (userTempFile != null) userTempFile.deleteFile();
                    toNode.setFile(new DfFile(nodeFilePath));
                }
                return;
            }

            // Create the appropriate number of child nodes representing references
            // in the file being processed.
            addChildrenForReferencedFiles(toNode, newlyCreatedNodes, cdScanDocument);

            // If the retainLock option is selected, we raise an error and
	    	// disable the node.
        	int newNodeCount = newlyCreatedNodes.getCount();
        	// Only children added in this call are counted, so a file with no references never
        	// triggers the lock error.
        	if (newNodeCount > 0 && m_node.getRetainLock())
        	{
	            String resultString = DfOperationError.getStringForErrorCode(1073);
    	    	resultString = VDMResources.doStringSubstitution(resultString, "%OBJECT_NAME%", m_node.getName());
        		DfException dfcException = new DfException();
	    		dfcException.setMessage(resultString);
        		reportError(1073, resultString, dfcException);

        		// Disable all nodes.
	    		m_node.setIsReadOnly(true);
        		// The node and every new child are marked read-only, so none of them are scanned
        		// again.
        		for (int i = 0; i < newNodeCount; i++)
	        	{
        			DfOperationNode newNode = (DfOperationNode)newlyCreatedNodes.get(i);
	        		newNode.setIsReadOnly(true);
        		}
        	}
	        else
        	{
		        // Process child nodes recursively.
        		for (int i = 0; i < newNodeCount; i++)
	        	{
	        	    DfInboundOperationNode child = (DfInboundOperationNode) newlyCreatedNodes.get(i);
	                // Children that would close a cycle are skipped, and so are children whose
	                // object was already processed. A child listed twice, or an object shared by
	                // two children, is therefore scanned once.
	                if (child.causesCycle() || ((DfInboundOperationObject)child.getOperationObject()).isOLEProcessingDone())
	                	continue;

	                // Recurses with the same manager; the object is marked as done after its
	                // subtree is processed.
	                addReferencedFiles(child, cdManager);

	                ((DfInboundOperationObject)child.getOperationObject()).setIsOLEProcessingDone(true);
                }

                // The file had to be copied temporarily to a
    		    // user-owned directory. Delete it now.

    		    if (fileCopied == true)
    		    {
    		        if (userTempFile != null) userTempFile.deleteFile();
    		        toNode.setFile(new DfFile(nodeFilePath));
    		    }
    		}

        }
        catch (DfException e)
        {
            // Only code 5000 (the abort path) leaves this method; the other errors are reported
            // through the node action.
            if (e.getErrorCode() == 5000)
            {
                throw e;
            }
            else
            {
                super.reportError(1025, e);
            }
        }
    }

    /**
     * Constructs the appropriate set of child nodes representing
     * references and appends them to newlyCreatedNodes.
     */
    private void addChildrenForReferencedFiles(DfOperationNode toNode, final IDfList newlyCreatedNodes, final IDfCDScanDocument scanDocument)
        throws DfException
    {
        // First pass: only checks whether any reference is of the containment type.
        int count = scanDocument.getReferenceCount();
        boolean hasNewContainmentCompoundReferences = false;
        for (int i = 0; i < count; i++)
        {
            IDfCDScanReference reference = (IDfCDScanReference)scanDocument.getReference(i);
            String referenceType = reference.getReferenceType();
            if (referenceType.intern() == DfDocbaseConstants.DMR_CONTAINMENT)
                hasNewContainmentCompoundReferences = true;
        }

        // A non-compound virtual document node may not get containment references;
        // otherwise the compound child nodes of the node are orphaned first.
        if (!toNode.isNodeCompound() && toNode.getOperationObject().isVirtualDoc() && hasNewContainmentCompoundReferences)
        {
            // A virtual document node that is not compound cannot take containment references:
            // error 1029 is reported and no children are added. In every other case the node's
            // existing compound children are orphaned first.
            getOperation().reportError(toNode, 1029, null, null);
            return;
        }
        else
        {
            ((DfOperation)getOperation()).orphanCompoundChildNodes(toNode);
        }

        // Orphaning has already happened at this point, even if referenced files are not to be
        // imported.
        if (!((DfOperation)getOperation()).shouldImportReferencedFiles())
        {
            return;
        }

        // Second pass: one child per reference, with no de-duplication, so two links to the same
        // file give two children sharing one operation object.
        count = scanDocument.getReferenceCount();
        for (int i = 0; i < count; i++)
        {
            IDfCDScanReference reference = (IDfCDScanReference)scanDocument.getReference(i);
            DfOperationNode newChildNode = addChildForReferencedFile(toNode, reference);
            newlyCreatedNodes.append(newChildNode);
        }
    }

    /**
     * Utility for building an individual child node to represent a
     * reference.
     */
     private DfOperationNode addChildForReferencedFile(DfOperationNode toNode,
                                                       IDfCDScanReference reference)
        throws DfException
     {
        // The edge is built first because object lookup falls back on the edge's chronicle id and
        // binding label.
        DfOperationEdge childEdge = getOperationEdgeForReference(toNode, reference);
        DfOperationObject childOperationObject = getOperationObjectForReference(toNode,
                                                                                childEdge,
                                                                                reference);
        DfOperationNode newChildNode;
        DfObjectFactory factory = DfObjectFactory.getInstance();

        newChildNode = factory.newOperationNode(getOperation(), toNode, childEdge, childOperationObject);

        // A file is attached only to a reference with no object id whose path lacks the _DCTM_05
        // marker; the others get their content through their repository object.
        if(reference.getReferencedObjectId() == null)
        {
            String filePath = reference.getFilePath();
            int pos = filePath.indexOf("_DCTM_05");
            if (pos == -1)
            {
                IDfFile file = new DfFile(filePath);
                newChildNode.setFile(file);
            }
        }

        // The child is appended to the parent here as well as being returned, for the caller's
        // list.
        toNode.appendChild(newChildNode);
        return newChildNode;
    }

    /**
     * Utility for obtaining the operation object for a node.
     * Needs to be generalized to handle references with multiple
     * children.
     */
    private DfInboundOperationObject getOperationObjectForReference(DfOperationNode toNode,
                                                                    DfOperationEdge edge,
                                                                    IDfCDScanReference reference)
        throws DfException
    {
        // Resolution order: by file in the graph (including UNC paths mapped to drives), then
        // through the client registry, then by the edge's chronicle id and version label, then by
        // id in the graph. Only if all of these fail is a new object created.
        DfInboundOperationObject retval = null;
        IDfId childObjectId = null;
        DfOperation operation = (DfOperation) getOperation();

        childObjectId = reference.getReferencedObjectId();

        String childFilePath = null;
        String[][] uncMappings = null;

        if (childObjectId == null)
        {
            // Check to see if the object is already present in our graph
            childFilePath = reference.getFilePath();
            if (childFilePath != null && childFilePath.length() > 0)
            {
                // A reference that already carries an object id skips all the file-path lookups.
                retval = (DfInboundOperationObject)operation.getOperationObjectByFile(new DfFile(childFilePath));
            } // _if (childFilePath not null)_

            // If we got it, we're done
            if (retval != null)
                return retval;

            // Deal with mapped drive UNC conversions.
            if (DfSystem.isOSWindows() && childFilePath.startsWith(UNC_PATH_PREFIX))
            {
                uncMappings = ((DfVDMPlatformUtils)DfOperation.getPlatformUtils()).getMappedDrivesToUNCPaths();
                if (uncMappings != null)
                {
                    // Prefixes are matched without regard to case. For example, with row {Z:,
                    // \\srv\docs}, the path \\srv\docs\a\b.xls becomes Z:\a\b.xls: the substring
                    // skips the UNC root plus one separator. The bare root \\srv\docs becomes Z:\.
                    String tempChildFilePath = childFilePath.toLowerCase();
                    String tempUNCPath = null;
                    for(int i=0; i<uncMappings.length; i++)
                    {
                        tempUNCPath = uncMappings[i][1].toLowerCase();
                        if (tempChildFilePath.startsWith(tempUNCPath))
                        {
                            if (tempChildFilePath.length() == uncMappings[i][1].length())
                            {
                                tempChildFilePath = new File(uncMappings[i][0] + File.separator).getAbsolutePath();
                            }
                            else
                            {
                                // *.substring(mapped-UNC-file-path.length + 1) to pick up only the overflow (or remainder)
                                // of the childFilePath coming in
                                // USe the File.getAbsolutePath() to get a clean form of the path created.
                                tempChildFilePath = new File(uncMappings[i][0],
                                                             childFilePath.substring(uncMappings[i][1].length() + 1)).getAbsolutePath();
                            }
                            retval = (DfInboundOperationObject)operation.getOperationObjectByFile(new DfFile(tempChildFilePath));
                            if (retval != null)
                            {
                                // The mapped-drive path is already in use by an object in the graph.
                                return retval;
                            }
                            // Resets the candidate to the lowercase original, so that the next
                            // mapping row is matched against the UNC path and not against the
                            // drive path that was just tried.
                            tempChildFilePath = childFilePath.toLowerCase();
                        }
                    }
                }
            }
        }

        // Translate the file name into an object-id.
        if (childObjectId == null && (childFilePath != null) && (childFilePath.length() > 0))
        {
            // A path that names a repository object in the client registry yields that object's
            // id.
            childObjectId = DfRegistryUtils.getObjectIdFromFilePath(operation.getClientRegistry(), childFilePath);

            // Derive the alternate mapped UNC_PATH from the UNC_PATH plus see if it's in the object-id registry
            if (childObjectId == null && uncMappings != null)
            {
                String tempChildFilePath = childFilePath.toLowerCase();
                String tempUNCPath = null;
                for(int i=0; i<uncMappings.length; i++)
                {
                    tempUNCPath = uncMappings[i][1].toLowerCase();
                    if (tempChildFilePath.startsWith(tempUNCPath))
                    {
                        if (tempChildFilePath.length() == uncMappings[i][1].length())
                        {
                            tempChildFilePath = new File(uncMappings[i][0] + File.separator).getAbsolutePath();
                        }
                        else
                        {
                            // *.substring(mapped-UNC-file-path.length + 1) to pick up only the overflow (or remainder)
                            // of the childFilePath coming in
                            // USe the File.getAbsolutePath() to get a clean form of the path created.
                            tempChildFilePath = new File(uncMappings[i][0],
                                                         childFilePath.substring(uncMappings[i][1].length() + 1)).getAbsolutePath();
                        }
                        childObjectId = DfRegistryUtils.getObjectIdFromFilePath(operation.getClientRegistry(), tempChildFilePath);
                        if (childObjectId != null)
                        {
                            break;
                        }
                        tempChildFilePath = childFilePath.toLowerCase();
                    }
                }
            }

            // If the lookup was successful, make sure that the object id
            // actually exists.
            if (childObjectId != null)
            {
                // An id from the registry is dropped if the session cannot load the object,
                // whether getObject returns null or throws.
                try
                {
                    IDfPersistentObject objectSpecifiedInRegistry = toNode.getSession().getObject(childObjectId);
                    if (objectSpecifiedInRegistry == null)
                    {
                        childObjectId = null;
                    }
                }
                catch (DfException e)
                {
                    childObjectId = null;
                }
            }
        }

        if (childObjectId == null)
        {
            // If there is still no id, the edge's chronicle id is resolved by its binding label.
            // An empty label means CURRENT, and a label that matches no version falls back to
            // CURRENT.
            IDfId childChronId = edge.getChildChronicleId();
            String bindingLabel = edge.getBindingLabel();
            if(childChronId != null)
            {
                IDfVersionTreeLabels versions = toNode.getSession().getVersionTreeLabels(childChronId);
                if(bindingLabel == null || bindingLabel.length() == 0)
                    bindingLabel = "CURRENT";
                childObjectId = versions.getObjectIdFromVersionLabel(bindingLabel);
                if (childObjectId == null  && !bindingLabel.equals("CURRENT"))
                {
                    childObjectId = versions.getObjectIdFromVersionLabel("CURRENT");
                }
            }
        }

        // See if the object is already in the graph by object id.
        if (childObjectId != null)
        {
            // An object already in the graph with this id is shared instead of duplicated.
            retval = (DfInboundOperationObject)operation.getOperationObjectById(childObjectId);
            if (retval != null)
                return retval;
        }

        // Instantiate a new object.
        IDfSysObject childSysObject = null;
        if (childObjectId != null)
        {
            // This cast assumes that the resolved id names a sysobject.
            childSysObject = (IDfSysObject) toNode.getSession().getObject(childObjectId);
        }

        DfObjectFactory factory = DfObjectFactory.getInstance();
        // The new object is registered with the operation, so later references to the same file or
        // id find it.
        retval = (DfInboundOperationObject)factory.newOperationObject(operation, childSysObject);
        operation.addOperationObject(retval);

        // In this case, we have a file which refers to an object not in the
        // repository.  To deal with this, we treat it like an import and
        // set the object type and primary folder.
        if (childSysObject == null)
        {
            // With no repository object, the child is treated like an import: its type comes from
            // the reference's r_object_type value when that is non-empty.
            String typeForNewObject = reference.getValue(DfDocbaseConstants.R_OBJECT_TYPE);
            if(typeForNewObject != null && typeForNewObject.length() > 0)
                retval.setObjectType(typeForNewObject);

            IDfId docbaseFolderId = null;
            // The folder comes from the reference's i_folder_id, or else from the parent node's
            // default for new children; if neither exists, none is set.
            String docabseFolder = reference.getValue("i_folder_id");
            if(docabseFolder != null)
            {
                docbaseFolderId = new DfId(docabseFolder);
            }
            if(docbaseFolderId == null)
                docbaseFolderId = toNode.getDefaultPrimaryFolderIdForNewChild();

            if(docbaseFolderId != null)
                retval.setPrimaryFolderId(docbaseFolderId);
        }
        String operationName = operation.getName();
        // During an Import, children that already exist in the repository are marked read-only.
        if (operationName == "Import" && childSysObject != null)
        {
            retval.setIsReadOnly(true);
        }

        return retval;
    }

    /**
     * Utility for obtaining the edge for a node.
     * Needs to be generalized to handle references with multiple
     * children.
     */
    private DfOperationEdge getOperationEdgeForReference(DfOperationNode toNode,
                                                         IDfCDScanReference reference)
        throws DfException
    {
        // An edge already known to the operation under the reference's object id is reused as it
        // is.
        DfOperationEdge retval = null;
        DfOperation operation = (DfOperation) getOperation();

        IDfId refEdgeId = reference.getObjectId();

        if (refEdgeId != null)
        {
            retval = operation.getOperationEdge(refEdgeId);
        }

        if(retval != null)
            return retval;

        // The parent id always comes from the node, whatever the placeholder holds.
        IDfId parentId = toNode.getObjectId();
        String referenceType = reference.getReferenceType();
        String referenceName = reference.getReferenceName();
        IDfId childChronId = reference.getChronicleId();
        String childBindingLabel = reference.getVersionLabel();
        String copyBehaviorString = reference.getValue("copy_behavior");
        // copy_behavior defaults to 0 when missing or empty.
        int copyBehavior = 0;
        if(copyBehaviorString != null && copyBehaviorString.length() > 0)
            copyBehavior = Integer.parseInt(copyBehaviorString);
        String followAssemblyString = reference.getValue(DfDocbaseConstants.FOLLOW_ASSEMBLY);
        boolean followAssembly = false;
        // Boolean.valueOf gives true only for the text "true" (any case); any other text or a
        // missing value gives false.
        if (followAssemblyString != null)
            followAssembly = Boolean.valueOf(followAssemblyString).booleanValue();

        // A valid placeholder path replaces all six reference-derived values; the edge id and the
        // parent id are left unchanged.
        DfCDPlaceholderPath placeholderPath = new DfCDPlaceholderPath(toNode.getSession(), reference);
        if (placeholderPath.isValid())
        {
            referenceType = placeholderPath.getReferenceType();
            referenceName = placeholderPath.getReferenceName();
            childChronId = placeholderPath.getChildChronId();
            childBindingLabel = placeholderPath.getChildBindingLabel();
            copyBehavior = placeholderPath.getCopyBehavior();
            followAssembly = placeholderPath.getFollowAssembly();
        }

        DfObjectFactory factory = DfObjectFactory.getInstance();
        // refEdgeId may be null here, when the reference carried no object id.
        retval = factory.newEdge(operation,
                                 refEdgeId,
                                 referenceType,
                                 referenceName,
                                 parentId,
                                 childChronId,
                                 childBindingLabel,
                                 copyBehavior,
                       followAssembly);

        return retval;
    }

    /**
     * Utility for generating a valid file name
     */
    private IDfFile getValidFile(IDfFile file)
    {
        // Returns the given file when it does not exist; otherwise it keeps incrementing a counter
        // until it finds a free name in the same directory.
        int i=0;
        String newName = null;
        String directory = file.getDirectory();
        String name = file.getName();
        String fileExtension = file.getExtension();

        while (file.exists())
        {
            i++;
            // The name is cut at its first dot and the counter is inserted there. For example,
            // with getExtension giving doc, a.b.doc becomes a1.doc. A name with no dot just gets
            // the counter appended: notes becomes notes1.
            int index = name.indexOf(".");
            if (index != -1)
            {
                String nameWithoutExtn = name.substring(0,index);
                nameWithoutExtn += i;
                newName = nameWithoutExtn + "." + fileExtension;
            }
            else
                newName = name + i;
            file = new DfFile(directory, newName);
        }
        return file;
    }

    private boolean needToScanFile(DfCDManager cdManager, String filePath)
        throws DfException
    {
        // No scanning happens outside Windows. On Windows a file is scanned when custom content
        // detectors are present, or else when its name has an extension.
        if (!DfSystem.isOSWindows())
            return false;

        if (cdManager.hasCustomContentDetectors())
            return true;

        IDfFile fileSpec = new DfFile(filePath);
        // A file with no extension is skipped unless custom detectors are present.
        if (fileSpec.getExtension() == null)
            return false;

        if (fileSpec.getExtension().equalsIgnoreCase("xls"))
            return true;

        if (fileSpec.getExtension().equalsIgnoreCase("ppt"))
            return true;

        // Extensions other than xls and ppt also reach this line and are scanned.
        return true;
    }

    // --------------- CLASS VARIABLES

    private DfInboundOperationNode m_node;
}
