/*
 * Creates a new repository object for an inbound, non-directory node, unless its operation object
 * is read-only or already has an effective object id. The object is either a saved copy of a
 * template, with the template's lifecycle policy attached afterwards, or a fresh object whose type
 * comes from a chain of sources. The chain is this node and its ancestors, then the other nodes of
 * the same operation object, then the operation object itself, then a default document type. The
 * new id goes into the operation object's persistent properties, and every node of that object
 * then links it to a destination folder and to secondary folders, skipping folders already linked.
 * execute must run first because it sets the node that every helper reads, and failures are
 * reported to the operation with code 1010 rather than thrown.
 */
package com.seldevia.operations.nodeactions.inbound.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.impl.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfImportNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

public class DfCreateNewObject extends DfNodeAction
{
    /**
     * Set by execute and read by createDocbaseObject and createObjectFromTemplate, so those
     * helpers only work after execute has stored a node.
     */
    private DfInboundOperationNode m_node;

    public DfCreateNewObject() throws DfException
    {
    }

    /**
     * Returns the node from the most recent execute call, or null if execute has not run yet.
     */
    public DfOperationNode getNode()
    {
        return m_node;
    }

    public void execute(DfOperationNode node) throws DfException
    {
    	// The cast fails for any node that is not an inbound node; the field is stored before
    	// delegating so it is already set when createDocbaseObject runs.
    	m_node = (DfInboundOperationNode)node;
        super.execute(node);
        
        // Nodes marked as file directories get no repository object from this action.
        if(!m_node.getIsFileDirectory())
        {
        	createDocbaseObject();
        }
        
    }
    
    /**
     * Creates the new docbase object for the node's operation object and links it to its folders.
     */
    private void createDocbaseObject() throws DfException
    {
        DfInboundOperationObject oObj = (DfInboundOperationObject)m_node.getOperationObject();
        DfOperation oOper = (DfOperation) m_node.getOperationInternal();
         
        try
        {
            // For a read-only operation object nothing is created, linked or reported.
            if(!oObj.isReadOnly())
            {
                IDfId nodeObjId = m_node.getEffectiveObjectId();
                IDfSysObject sysObject;
                IDfSysObject templateObject;
 
                // A non-null, non-empty effective id means an object already exists for this node,
                // so creation and folder linking are both skipped.
                if ((nodeObjId == null || nodeObjId.isNull())) 	
                {
                	sysObject = null;
                	templateObject = oObj.getTemplateForNewObject();
                    if (templateObject != null) 
                    {
                        sysObject = createObjectFromTemplate(m_node, templateObject);
                        
                        // The template flag is set only when the operation's name is exactly
                        // "Import"; other operations using a template leave it unchanged.
                        if("Import".equals(this.getOperation().getName()))
                        {
                        	oObj.setTemplateObjectForImport(true);
                        }
                    } 
                    else 
                    {
                        IDfSession session = m_node.getSession();
                        IDfId nodeId = m_node.getId();

                        // The type is tried in this order: this node and its ancestors, then the
                        // other nodes of the same object, then the operation object, then the
                        // default. For example, if this node has no type and a sibling node has
                        // type "x", the object is created as "x".
                        String docbaseTypeName = this.getObjectTypeForNode(m_node);

                        // When no type is found for this node, take it from another node
                        // of the same operation object.
	                    if(docbaseTypeName == null || docbaseTypeName.length() == 0)
	                    {
	                    	//Get object type from other nodes for the same Object.
	                        DfOperationObject dfOperationObj = m_node.getOperationObject();
	                        if(dfOperationObj != null)
	                        {
	                        	IDfList operationNodesList = dfOperationObj.getOperationNodes();
	                            for(int i = 0; i < operationNodesList.getCount(); i++)
	                            {
	                            	DfOperationNode tempNode = (DfOperationNode)operationNodesList.get(i);
	                            	
	                            	// The current node is skipped because its type was already
	                            	// tried above; the first non-empty type found on another node
	                            	// ends the loop.
	                            	if(!tempNode.getId().equals(nodeId))
	                            	{
	                            		docbaseTypeName = getObjectTypeForNode(tempNode);
	                            		
	                            		if(docbaseTypeName != null && docbaseTypeName.length() != 0)
	                            		{
	                            			break;
	                            		}
	                            	}
	                            }
	                        }
	                        
	                        if(docbaseTypeName == null || docbaseTypeName.length() == 0)
	                        {
	                        	//Get object type from operationObject
	                        	docbaseTypeName = oObj.getObjectType();
	                        
	                        	if (docbaseTypeName == null || docbaseTypeName.length() == 0) 
	                        	{
	                        		docbaseTypeName = getDefaultDocbaseObjectType();
	                        	}
	                        }
	                    } 
	                    
	                    sysObject = (IDfSysObject) session.newObject(docbaseTypeName);       
                    }

                    // link to destination folder and secondary folders.
                
                    IDfList operationNodesList = oObj.getOperationNodes();

                    // The persistent properties are cast to DfBasicAttributes; the new object's id
                    // is recorded there, and the object is flagged as new.
                    DfBasicAttributes persObj = (DfBasicAttributes)oObj.getOpProperties().getPersistentProps();
                    persObj.setObjectId(sysObject.getObjectId());
                    oObj.setIsNewObjectIdCreated(true);
                        
                        // Each node of the same operation object links the single new object to
                        // that node's own destination, so an object reached through several nodes
                        // can end up in several folders. Duplicate links are avoided by
                        // isAlreadyLinked.
                        for(int i = 0; i < operationNodesList.getCount(); i++ )
                        {
                        	DfOperationNode tempNode = (DfOperationNode)operationNodesList.get(i);
                    
                            if(tempNode != null)
                            {
                        	    setDestFolderId(oOper, tempNode, sysObject);
                            }
                        }

                    // Only template-based objects get a lifecycle policy, and it is attached after
                    // all folder links are set.
                    if (templateObject != null) 
                    {
                        attachPolicy(m_node, sysObject, templateObject);
                    }
                }
            }
        }
        catch (DfException ex)
        {
            // Any DfException from creation, linking or policy attachment is turned into an error
            // reported on this node with code 1010, and execute returns normally.
            oOper.reportError(m_node, 1010,
                                    ex.getMessage(), ex);
        }
    }
  
    /**
     * Links the object to each secondary folder listed on the given node's operation object; a
     * null list means no secondary links.
     */
    private void linkToSecondaryFolders(DfOperationNode operNode, IDfSysObject sysObject) 
                                                           throws DfException
    {
    	DfInboundOperationObject oObj = (DfInboundOperationObject)operNode.getOperationObject();
		IDfList secondaryFolderIdList = oObj.getSecondaryFolderForNewObject();
        if(secondaryFolderIdList != null)
        {
    	    for(int j = 0; j < secondaryFolderIdList.getCount(); j++)
            {
    		    IDfId secondaryFolderId = secondaryFolderIdList.getId(j);
    		    boolean linked = isAlreadyLinked(sysObject, secondaryFolderId);

    		    if(!linked)
    		    {
    			    sysObject.link(secondaryFolderId.toString()); 
    		    }
    	    }
        }    
    }
  
    private String getDefaultDocbaseObjectType()
    {
        return DfDocbaseConstants.DM_DOCUMENT; 
    }
    
    /**
     * Changes the template in memory (folders, ACL, name), saves the result as a new object and
     * reverts the template. The template itself therefore keeps its stored state, and the returned
     * object is the copy.
     */
    private IDfSysObject createObjectFromTemplate(DfOperationNode importNode,
            IDfSysObject templateObject) throws DfException {
		IDfSysObject sysObject = null;
		if (templateObject != null) {
			IDfSession session = templateObject.getSession();

			// Unlink the template object from all of the folders it
			// currently resides in and link it to the destination
			IDfId templateFolderId = null;
			// The count is read once and index 0 is unlinked on every pass. For example, with
			// three folders the loop unlinks the first remaining folder three times, leaving none.
			int templateFolderIdCount = templateObject.getFolderIdCount();
			for (int i = 0; i < templateFolderIdCount; i++) {
				templateFolderId = templateObject.getFolderId(0);
				templateObject.unlink(templateFolderId.toString());
			}

            // The template is linked to the import node's destination before saving, so the copy
            // is created in that folder.
            setDestFolderId((DfOperation)importNode.getOperation(), importNode, templateObject);
			
			//Remove all containments before saving the template as a new object.
			DfOpUtils.removeAllContainments(m_node);
			
			// The node is cast to DfImportNode; unless that node asks to keep the template's ACL,
			// the session's default ACL is applied to the copy.
			if (!((DfImportNode)importNode).getUseTemplateACL()) {
				String defaultACLName = DfOpUtils.getDefaultACL(session);
				templateObject.useACL(defaultACLName);
			}
			
			String objName = m_node.getNewObjectName();
			if (objName != null && objName.length() > 0) {
				templateObject.setObjectName(objName);
			}
			
			IDfId objId = null;
			try {
				// The revert in finally discards the in-memory edits to the template whether or
				// not saveAsNew succeeds; if it fails, the exception propagates before getObject
				// is reached.
				objId = templateObject.saveAsNew(false);
			}
			finally {
				templateObject.revert();
			}

			sysObject = (IDfSysObject) session.getObject(objId);
		}
		
		return sysObject;
	}

	private void attachPolicy(DfOperationNode importNode, IDfSysObject newObject,
			IDfSysObject templateObject)
			throws DfException 
	{

		// Returns at once when the template has no lifecycle policy, so the new object's policy
		// state is left as is.
		IDfId policyId = templateObject.getPolicyId();

		if (policyId == null || policyId.isNull())
			return;

		// Check if we need to save anything
		if (newObject.isDirty()) {
			// Pending changes are saved before the policy is detached and reattached.
			newObject.save();
		}

		// Detach the existing policy ( if any ) from the newObject.
		newObject.detachPolicy();
		
		int lifeCycleState = ((DfInboundOperationNode)importNode).getLifecycleState();
		
		// For state value 2 the template's current state and alias set are copied. For value 1 the
		// policy is attached with empty state and alias set. For any other value the object is
		// left with no policy after the detach.
		if (lifeCycleState == 2) 
		{
			newObject.attachPolicy(templateObject.getPolicyId(), 
								   templateObject.getCurrentStateName(),
								   templateObject.getAliasSet());
		}
		else if (lifeCycleState == 1) 
		{
			newObject.attachPolicy(templateObject.getPolicyId(), 
								   DfConstants.EMPTY_STRING, 
								   DfConstants.EMPTY_STRING);
		}
	}

	/**
	 * Chooses the destination folder from the first source that yields a non-null reference. The
	 * order is the node's primary folder, its deep-directory folder, the node's destination, the
	 * operation's destination, then the first folder of the nearest ancestor node that has an
	 * object. It links there if not already linked, then adds the secondary folders.
	 */
	private void setDestFolderId(DfOperation operation, DfOperationNode tempNode, IDfSysObject sysObject) throws DfException
	{
		// Link to specified destination (cabinet or folder)
        // Add sysObject to destination cabinet/folder.    
        IDfId destFolderId = null;
        
        destFolderId = tempNode.getPrimaryFolderId();
        
        // Only a null reference moves the chain on; a primary id object whose isNull is true stops
        // the search, and then no destination link is made below.
        if(destFolderId == null && tempNode.getFolderIdFromDeepDirectory() != null && !tempNode.getFolderIdFromDeepDirectory().isNull())
        {
        	destFolderId = tempNode.getFolderIdFromDeepDirectory();
        }
        
        if( destFolderId == null)
        {    
        	// next, look in the node
        	destFolderId = tempNode.getDestinationFolderId();   
        }
        
        if( destFolderId == null)
        {    
	        // if not at the node, look at the operation
        	destFolderId = operation.getDestinationFolderId();
        }

        if( destFolderId == null)
        {
            // Fall back to the first folder of the nearest parent node that has an object.
            IDfOperationNode nodeIter = tempNode.getParent();
            IDfSysObject parentSysObj = null;
            while (nodeIter != null && parentSysObj == null) 
            {
                parentSysObj = ((DfOperationNode)nodeIter).getObject();
                
                if (parentSysObj != null) 
                {
                    // Only the parent object's first folder is used, even when that object lives
                    // in several folders.
                    destFolderId = parentSysObj.getFolderId(0);
                    break;
                }
                
                nodeIter = nodeIter.getParent();
            }
        }
        
        boolean alreadyLinked = false;
	   
        if(destFolderId != null && !destFolderId.isNull())
        {
        	//Check if object is already linked to the folder.
            alreadyLinked = isAlreadyLinked(sysObject, destFolderId); 
            if (!alreadyLinked) 
            {
                sysObject.link(destFolderId.toString());                
            }
	    }
	    
	    // Secondary folders are linked whether or not a destination folder was found.
	    linkToSecondaryFolders(tempNode, sysObject);

	}
    
    /**
     * Returns true as soon as any folder id of the object equals folderId, by a linear scan; null
     * entries are skipped.
     */
    private boolean isAlreadyLinked(IDfSysObject sysObject, IDfId folderId) throws DfException
    {
        boolean alreadyLinked = false; 

        
        int folderIdCount = sysObject.getFolderIdCount();
        
        for( int i = 0; i < folderIdCount; i++ )
        {
            IDfId fId = sysObject.getFolderId(i);
            if(fId != null)
            {
                if( folderId.equals(fId))
                {
                    alreadyLinked = true;
                    break;
                }
            } 
        }
        
        return alreadyLinked;
    }

    /**
     * Resolves a type in three stages. First is the node's own type. Next, moving upward through
     * ancestors until a directory node, it takes any type set on a node of that ancestor's
     * operation object. Last, it takes the type name of the nearest ancestor's existing object.
     * Returns null when no stage gives a non-empty type.
     */
    protected String getObjectTypeForNode(DfOperationNode node) throws DfException
    {
        String objectType = null;
        if (node != null)
        {
        	objectType = node.getObjectType();
            if(objectType != null && objectType.length() != 0)
            { 
            	return objectType;
            }

            // look for parent node with object type.
            DfOperationNode parentNode = (DfOperationNode) node.getParent();

            while (parentNode != null) 
            {
            	boolean isFileDirectory = parentNode.getIsFileDirectory();
            
            	if(isFileDirectory)
            	{
            		break;
            	}
            
            	// The type is looked up across all nodes of the parent's operation object, not
            	// only on the parent node itself.
            	objectType = getObjTypeFromNode(parentNode);
            
            	if(objectType != null && objectType.length() != 0)
            	{
            		return objectType;
            	}
                parentNode = (DfOperationNode)parentNode.getParent();
            }

            objectType = null;
            parentNode = (DfOperationNode) node.getParent();

            // Otherwise take the type of the nearest parent object that is not a folder or cabinet.
            while(parentNode != null)
            {
            	// This second walk reads the "FileIsDirectory" property rather than calling
            	// getIsFileDirectory as the first walk does.
            	boolean isFileDirectory = parentNode.getProperties().getBoolean("FileIsDirectory");
            	
            	if(isFileDirectory)
            	{
            		break;
            	}
            	
            	IDfId objId = parentNode.getObjectId();

            	if (objId != null && !objId.isNull())
                {
            		// The first ancestor with a non-empty object id ends the walk. If that object
            		// is a folder or cabinet the result stays null; otherwise its type name is
            		// returned.
            		int typeId = objId.getTypePart();
            		if(typeId == IDfId.DM_FOLDER || typeId == IDfId.DM_CABINET)
            		{
            			break;
            		}
            		
            		objectType = parentNode.getObject().getTypeName();
            		break;
                }
            	
            	parentNode = (DfOperationNode)parentNode.getParent();
            }                   
        }   
        
        return objectType;
    }
 
    /**
     * Returns the first non-empty object type among the nodes of the given node's operation
     * object, in list order, or null if none has one.
     */
    private String getObjTypeFromNode(DfOperationNode node) throws DfException
    {
    	String objType = null;
    	
    	DfOperationObject oObj = node.getOperationObject();
    	IDfList operationNodesList = oObj.getOperationNodes();
    	for(int i = 0; i < operationNodesList.getCount(); i++)
    	{
    		DfOperationNode tempNode = (DfOperationNode)operationNodesList.get(i);
    		
    		String objectType = tempNode.getObjectType();
    		if(objectType != null && objectType.length() != 0)
    		{
    			objType = objectType;
    			break;    			
    		}
    	}
    	
    	return objType;
    }
}
