package com.seldevia.operations.nodeactions.inbound.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionPolicy;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfVDMPlatformUtils;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfOpResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.impl.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;

/**
 * A Node Action that handles checking in an object to the repository. This
 * class can handle both the short form and long form checkin.
 * 
 */
public class DfCheckinObject extends DfNodeAction {
    private DfInboundOperationNode m_node;

    /**
     * Constructs a new DfCheckinObject object.
     */
    public DfCheckinObject() throws DfException {
        super();

        // The field stays null until execute() is called.
        m_node = null;
    }

    /**
     * Returns the node associated with this action object.
     * 
     * @return the inbound node associated with this action
     */
    public DfOperationNode getNode() {
        return m_node;
    }

    /**
     * Performs the checkin operation on the given node.
     * 
     * @param node
     *            the inbound node to be processed
     * @exception DfException
     *                the exception will be raised if the check in failed
     */
    public void execute(DfOperationNode node) throws DfException {
        // The cast requires an inbound node. The field is set before the base class runs, so
        // getNode() already returns it at that point.
        m_node = (DfInboundOperationNode) node;

        // perform base class operation which sets provisional names for
        // input files
        super.execute(node);

        // directories are only saved if modified; files are checked in
        if(m_node.getIsFileDirectory())
        {
	        // Directories are never checked in and never queued for file cleanup. They are only
	        // saved, and only when changed.
	        IDfSysObject nodeSysObject = m_node.getEffectiveObject();
	        if (nodeSysObject.isDirty()) 
	        {
	        	nodeSysObject.save();
	        }
        }
        else
        	checkin();
    }

    /**
     * The actual checkin of the object. New objects and version value 2 are
     * saved in place (short form); any other version value creates a new
     * version through a checkin (long form). Objects that are not locked and
     * not newly imported are reverted.
     * 
     * @exception DfException
     *                the exception will be raised if checkin failed.
     */
    private void checkin() throws DfException {
        DfInboundOperationObject operationObject = (DfInboundOperationObject)m_node.getOperationObject();
        DfOperation operation = (DfOperation) m_node.getOperationInternal();
        
        try {
            // if the object is read-only or a DRL node, do nothing
            if (!operationObject.isReadOnly() &&
                    !m_node.getProperties().containsProperty("NodeIsDRL")) {
                // get the necessary parameters for a long form checkin
                int checkinVersion = m_node.getCheckinVersion();
                boolean retainLock = m_node.getRetainLock();
                boolean keepLocalFile = m_node.getKeepLocalFile();
    
                IDfSysObject nodeSysObject = null;
                boolean isNewImport = false;

                // new imports and new version dealt with separately
                nodeSysObject = m_node.getObject();
                if(m_node.isNewObject())
                {
                	// A new object is always saved in place. Marking it as a new import also lets
                	// it pass the lock test below, since a new object holds no lock yet.
                	checkinVersion=2;
                	isNewImport = true;
                }
                // If getObject() returns null, the new object is tried next through the assignment
                // inside the condition. When both are null, nothing is saved, checked in or
                // reverted.
                if (nodeSysObject != null || ((nodeSysObject = m_node.getNewObject()) != null)) {
                    // An existing object that is not locked falls through to revert(). Any changes
                    // made to it locally are dropped.
                    if((operationObject.getIsLocked()) || (isNewImport)) {
                        // process an existing object that is locked: check its
                        // format to determine whether to set the full text
                        // indexing flag; if the object can be indexed, then
                        // set it as specified
                        String format_name = operationObject.getContentType();

                        IDfFormat nodeFormat = null;

                        // With a null or empty content type no format is looked up, so an explicit
                        // full-text setting is never applied.
                        if ((format_name == null) || (format_name.length() == 0)) {
                            // no format is involved for this object type
                            nodeFormat = null;
                        } else {
                            // get object
                            nodeFormat = nodeSysObject.getFormat();
                        }

                        // if an entry is present in node, then use it to set the
                        // full text indexed property, else go with object
                        // setting
                        Boolean isFullTextIndexed = m_node.isEnabledFullTextIndexAsBoolObj();

                        // A null value means no explicit setting was given, so the object keeps
                        // its current full-text flag.
                        if (isFullTextIndexed != null) {
                            // an explicit full text index setting is present; set
                            // it only if the format is indexable
                            if ((nodeFormat != null) && nodeFormat.canIndex()) {
                                nodeSysObject.setFullText(isFullTextIndexed);
                            }
                        }

                        // get original object id before short form checkin
                        IDfId originalObjectId = operationObject.getId();

                        IDfVersionPolicy versionPolicy = nodeSysObject.getVersionPolicy();

                        // A value of -1 means no version was asked for, so the default from the
                        // object's version policy is used.
                        if (checkinVersion == -1) {
                            checkinVersion = versionPolicy.getDefaultCheckinVersion();
                        }

                        // marking should be of symbolic labels
                        String version_label = m_node.getSymbolicVersionLabels();

                        // if the object is a NEW document then the
                        // checkin version should be the short form
                        // and a NEW_XXXX lable must be removed
                        if (DfOpUtils.isNEWDocument(m_node, nodeSysObject)) {
                            // sanity check
                            checkinVersion = 2;

                            // remove the NEW_XXXX label from THIS object
                            // using the language specified by operation
                            String new_mark = operation.getResources().getString(DfOpResources.NEW_DOC_VERSION_LABEL);
                            // The object is unmarked only when the resource string is non-empty.
                            if(new_mark != null && (new_mark.length() > 0)) {
                                nodeSysObject.unmark(new_mark);
                            }                           
                        }                                

                        // check the object in as specified
                        if (checkinVersion == 2) {
                            // short form checkin; add version labels
                            if (version_label != null && (version_label.length() > 0)) {
                                nodeSysObject.mark(version_label);
                            }

                            // a new import checked in keeps its local file
                            String operName = operation.getName();
                            // In a "Checkin" operation a newly imported file is always kept on
                            // disk, whatever the node option says. This must happen before the
                            // cleanup setup below reads the flag.
                            if (isNewImport)
                                if ("Checkin".equals(operName))
                                	 keepLocalFile = true;
                            
                            // save with or without the lock and inform the
                            // registry on this
                            if(retainLock == true) {
                                // Registry action 1 is used when the object is saved and keeps its
                                // lock, and action 2 when it is saved and the lock is released.
                                // The long form uses 3 and 2 for the same two cases.
                                nodeSysObject.saveLock();
                                operationObject.setVersionLabels(nodeSysObject.getVersionLabels());
                                m_node.setUpdateRegistryType(2);
                                m_node.setUpdateRegistryAction(1);

                                // The id passed here was taken before the save, so children are
                                // still matched against the original object.
                                operation.processChildrenForInlineEntityAndSharedByDocument(m_node, originalObjectId,
                                    false);

                            } else {
                                nodeSysObject.save();
                                m_node.setUpdateRegistryType(2);
                                m_node.setUpdateRegistryAction(2);
                            }

                            // set new object id created flag in operation object
                            ((DfInboundOperationObject)m_node.getOperationObject()).
                            		setIsNewObjectIdCreated(true);
                            
                            // check for delete local file
                            this.setupLocalFileCleanup(keepLocalFile, retainLock);
                            attachLifecycle(operationObject, nodeSysObject);
                        } else {
                            // long form checkin

                            // now we form the version labels; only a major
                            // version gets an explicit label
                            StringBuffer versionLabels = new StringBuffer();
                            // Only version value 0 puts a policy label first, the next major
                            // label. Any other value passes only the user labels to the checkin
                            // call below.
                            switch (checkinVersion) 
                            {
                            case 0:
                            		versionLabels.append(versionPolicy.getNextMajorLabel());
                            		break;
                            default: 
                                    break;
                      		}
                            
                                // now we append any user supplied labels
                                if (version_label != null && (version_label.length() > 0)) {
                                    // Labels are joined with a comma, so a major label "2.0" and
                                    // user labels "Approved" give "2.0,Approved".
                                    versionLabels.append(",");
                                    versionLabels.append(version_label);
                                }
                           
                            // check the document in
                            IDfSession s = nodeSysObject.getSession();
                            IDfId newObjId = nodeSysObject.checkin(retainLock,versionLabels.toString());
                            
                            // set the new object in the operation object's properties
                            DfOperationObject oObj = m_node.getOperationObject();
                            // The checkin returns the id of the new version. That object is
                            // fetched and replaces the one in the persistent properties, so later
                            // steps use the new version and not the old one.
                            IDfSysObject newSObj = (IDfSysObject)s.getObject(newObjId);
                            ((DfBasicAttributes)oObj.getOpProperties().getPersistentProps()).replaceSysObject(newSObj);
                            // The long form sets the new-id flag only for an operation named
                            // "Checkin". The short form sets it whatever the operation is called.
                            if (m_node.getOperation().getName().equals("Checkin"))
                            	((DfInboundOperationObject)m_node.getOperationObject()).
                            		setIsNewObjectIdCreated(true);
                            

                            if (retainLock) {
                            	oObj.setVersionLabels(newSObj.getVersionLabels());
                            	oObj.setUpdateRegistryType(2);
                            	oObj.setUpdateRegistryAction(3);
                                operation.processChildrenForInlineEntityAndSharedByDocument(m_node, originalObjectId, false);
                            } else {
                            	oObj.setUpdateRegistryType(2);
                            	oObj.setUpdateRegistryAction(2);
                            }                            
                            // now it's safe to delete the checked-out file
                            setupLocalFileCleanup(keepLocalFile, retainLock);
                            attachLifecycle(operationObject, newSObj);
                        }
                    } else {
                        // an existing object cannot be revised if we
                        // don't have a lock on it; therefore it amounts to a
                        // no-op, so make sure that we discard unnecessary
                        // computations by reloading the object from the server.
                        nodeSysObject.revert();
                    }
                }
            }
        } catch (DfException e) {
            // set the object as read-only and report the error
            operationObject.setIsReadOnly(true);
            // Any failure in this method is caught here, including lifecycle attachment. It marks
            // the object read-only and is reported instead of thrown to execute().
            super.reportError(1013, e);
        }
    }


	private void attachLifecycle(DfInboundOperationObject operationObject,
			IDfSysObject newObj) throws DfException {
		IDfId policyToApply = operationObject.getXmlPolicyId();
		if(policyToApply != null) {
			// policy to be attached exists; attach it only if the object has none
			String state = operationObject.getXmlPolicyState();
			String scope = operationObject.getXmlPolicyScope();
			IDfId objPolicy = newObj.getPolicyId();
			// A policy is attached only when the object has none, where a null id counts the same
			// as no id. An existing lifecycle is never replaced.
			if(objPolicy == null || objPolicy.isNull()) {
				newObj.attachPolicy(policyToApply, state, scope);
			}
		}
		
	}

	/**
     * setupLocalFileCleanup
     * This method is responsible for whether or not the user's original local
     * file should be deleted after the checkin operation, if for some reason we
     * have copied the users file to a new location. Also this method is
     * responsible for retaining the lock on the copy of the user's file, if the
     * retain lock option is selected.
     * 
     * @param keepLocalFile
     * @param retainLock
     * 
     * @exception DfException
     */
    private void setupLocalFileCleanup(boolean keepLocalFile, boolean retainLock) throws DfException {
        // When the local file is kept, nothing is queued for cleanup at all.
        if (!keepLocalFile) {
            DfInboundOperationObject operationObject = (DfInboundOperationObject)m_node.getOperationObject();
            DfOperation operation = (DfOperation) m_node.getOperationInternal();
            IDfFile nodeFile = m_node.getFile();
            
            // Check for the file being remote - don't set DeleteLocalFile
            if (nodeFile instanceof IDfInboundRemoteServerFile) {
                IDfInboundRemoteServerFile serverFile = (IDfInboundRemoteServerFile)nodeFile;
                // Files that still live on a remote server are never queued for local deletion.
                if (serverFile.isServerFileRemote()) return;
            }
            
            IDfFile fileToDelete = nodeFile;
            IDfFile fileFromRegistry = null;
            IDfId objectId = m_node.getObjectId();
            
            // The registry is not consulted for a null or null-valued id, or for an inline entity.
            // In those cases the node's own file stays the deletion target.
            if (objectId != null && !objectId.isNull() && !m_node.getOperationObject().isInlineEntity()) {
                IDfClientRegistryInternal clientReg = operation.getClientRegistry();
                IDfCheckedOutObject cObj = clientReg.getCheckedOutObjectById(objectId);
                if (cObj != null) {
                    String checkoutFilePath = cObj.getFilePath();
                    fileFromRegistry = new DfFile(checkoutFilePath);
                }
            }
            
            // When the registry knows a checkout file at another path, that registry file is
            // deleted instead of the user's file. Paths are compared ignoring case.
            if (fileFromRegistry != null && nodeFile != null) {
                // We found an entry in the registry
                if (!(fileFromRegistry.getFullPath()).equalsIgnoreCase(nodeFile.getFullPath())) {
                    // file paths do not match, definetly delete
                    fileToDelete = fileFromRegistry;
                    if (retainLock) {
                        //copy the users file to its own
                        setupToRetainLockOnUserSpecifiedFile(nodeFile);
                    } 

                } else if (retainLock) {
                    // file paths match and we are retaining lock - don't delete
                	// the local file
                    fileToDelete = null;
                }
            }
            
            // The file is only queued for cleanup here; it is deleted later, not during this call.
            if (fileToDelete != null) {
                // set the flag on the node that we will delete the local file
                // later
                operationObject.setDeleteLocalFile(true);
                m_node.addLocalFileForCleanup(fileToDelete);
            }
        }
    }
    
    /**
     * setupToRetainLockOnUserSpecifiedFile
     * Handles creating a uniquely-named copy of the users local file, and 
     * sets this copy for registration with the checkout file tracker.
     * 
     * @param usersFile
     * @throws DfException 
     */
    private void setupToRetainLockOnUserSpecifiedFile(IDfFile usersFile) throws DfException {
        DfOperation operation = (DfOperation) m_node.getOperation();
        String checkoutDir = operation.getRemoteDirectory();
        
        // The operation's remote directory takes precedence. The registry's checkout directory is
        // used only when it is null or empty.
        if (checkoutDir == null || checkoutDir.length() == 0) {
            // get option from local configuration object
            checkoutDir = operation.getClientRegistry().getCheckoutDirectory();
        }
        
        IDfFile checkoutDirSpec = new DfFile(checkoutDir);
        
        // get the file extension and the file name
        String ext = usersFile.getExtension();
        if (ext == null) {
            ext = DfConstants.EMPTY_STRING;
        } else {
            // The extension gets its dot added here so it can be stripped from the name below. For
            // example, "txt" becomes ".txt" and "report.txt" becomes "report".
            ext = "." + ext;
        }

        String fileName = usersFile.getName();
        if (ext.length() > 0) {
            fileName = fileName.substring(0, fileName.length() - ext.length());
        } 

        IDfFile copiedFile = new DfFile(checkoutDirSpec, fileName);
        
        if (ext.length() > 0)
            copiedFile.setExtension(ext);
        
        // Copies are tried as "report.txt", then "report0.txt", "report1.txt" and so on. The loop
        // runs until a name that does not exist is found.
        int i = 0;
        // skip over filenames that already exist
        while (copiedFile.exists()) {
            String uniqueName = fileName + String.valueOf(i++);

            copiedFile = new DfFile(checkoutDirSpec, uniqueName);
            
            if (ext.length() > 0)
                copiedFile.setExtension(ext);
        }
        IDfVDMPlatformUtils util = DfOperation.getPlatformUtils();
        String srcPath = usersFile.getFullPath();
        String newPath = copiedFile.getFullPath();
        util.copyFile(srcPath, newPath);
        
        // The copy, not the user's file, is what gets registered as the checked-out file.
        m_node.setFileSpecForRegistration(copiedFile);
        
        
    }
}
