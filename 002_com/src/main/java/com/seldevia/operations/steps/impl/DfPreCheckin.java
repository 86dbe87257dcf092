/*
 * Checks each node of an operation before checkin and marks the nodes that cannot be checked in as
 * read-only. executePreCheckin first gathers every node's object id into m_objectIdList. It then
 * passes each node not yet done for this step to preProcessing, which consults the session, the
 * client registry of checked-out objects and the inline registry. Problems are reported on the
 * operation and do not stop the loop. The shared id table lets preProcessing and getActualId tell
 * whether a related document belongs to the same operation. The step does nothing in remote mode,
 * with no node list, or when no node has an object id.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfInlineDescendantInternal;

import java.util.Hashtable;

/**
 * General pre-checkin processing stage.
 *
 */
public class DfPreCheckin extends DfOperationStep
{
	
	/**
	 * Used as a set: keys are id strings from IDfId.getId() and every value is Boolean.TRUE.
	 * executePreCheckin fills it before any preProcessing call, so lookups see the whole node
	 * list. It is never cleared, so ids from earlier executions stay in it.
	 */
	Hashtable m_objectIdList;
	
	
	public DfPreCheckin() throws DfException 
	{
		super();
		m_objectIdList = new Hashtable();
	}

	
	/**
	 * Run Step
	 */
	public boolean execute() throws DfException
	{
		boolean retval = false;
		
		// Error 5000 yields false; any other error is rethrown.
		try {
			retval = executePreCheckin();
		} catch (DfException e) {
			if (e.getErrorCode() != 5000) {
				throw e;
			}
		}
		return retval;
	}
	
	public boolean executePreCheckin() throws DfException
	{
		boolean retval = true;
		DfOperation operation = getOperation();
		
        // Returning true counts the step as done without touching any node.
        if (operation.isEnabledRemoteMode())
            return true;
		IDfList nodes = operation.getNodes();
		
		if(nodes == null)
			return true;
		
		//an import needs a session
		if (operation.getName() == "Import" && operation.getSession() == null){
			throw new RuntimeException(DfOperationError.getStringForErrorCode(8207));
		}
		
		// This first pass must finish before the second, because preProcessing looks up related
		// documents in m_objectIdList and would miss nodes later in the list.
		int nodeCount = nodes.getCount();		
		for (int ii = 0; ii < nodeCount; ii++)
		{
			DfOperationNode node = (DfOperationNode)nodes.get(ii);
			node.setHasDoneStep(DfConstants.EMPTY_STRING, false);
			IDfId objId = node.getObjectId();
			if(objId != null && !objId.isNull()){
				m_objectIdList.put(objId.getId(), Boolean.TRUE);
			}
		}
		
		// An empty table means no node has a usable id, and preProcessing would return early for
		// every node anyway.
		if(m_objectIdList.size() == 0){
			return true;
		}
		
		
		for (int ii = 0; ii < nodeCount; ii++)
		{
			DfOperationNode node = (DfOperationNode)nodes.get(ii);
			
            //skip nodes that already went through this step
            if(node.hasDoneStep(this.getName()))
            	continue;
            
			// A reported problem leaves the node read-only and the loop goes on, but a thrown
			// DfException leaves the loop and reaches execute.
			preProcessing(operation, node);

			// Nodes skipped by the done check get no progress report.
			progressReport(node,nodeCount,ii);
		}
		
		return retval;
	}
	
	/**
	 * This method is intended to allow arbitrary node
	 * pre-processing with access to the Checkin operation and
	 * the operation node before any Checkin steps
	 * take place.
	 */
	protected void preProcessing(DfOperation operation, DfOperationNode node) throws DfException
	{
		// The finally block marks the node done for this step on every exit, including early
		// returns and exceptions.
		try{
			DfOperation oper = (DfOperation)node.getOperation();
			
			// Gathers the names of shared parents that lie outside the operation, comma separated,
			// for example "A,B".
			StringBuffer SharedParent = new StringBuffer();
			
			if (node.getOperationObject().getObjectType() == null){
				return;
			}
			
			IDfId objId = node.getObjectId();
			
			if (objId == null || objId.isNull())
			{
				return;
			}
			
			//check to see if it is readonly...
			if(node.isReadOnly() == true)
				return;
			
			// folders and cabinets are skipped
			int objIdType = objId.getTypePart();
			if((objIdType == 11)|| (objIdType == 12) )
				return;
			
			// Inline objects only pass through when inline registry
			// processing is required for this operation.
			if (node.getOperationObject().isInlineEntity() && !oper.isInlineRegistryProcessingRequired())
			{
				return;
			}
			
			//a referencing object locked by someone else makes this node read-only
			IDfEnumeration ids = null;
			for(ids = node.getReferenceObjectIds(); ids.hasMoreElements();){
				IDfId id = (IDfId)ids.nextElement();
				
				IDfSysObject sysObj = (IDfSysObject) oper.getSession().getObject(id);
				if(sysObj != null){
					IDfId remoteId = sysObj.getRemoteId();
					// Only a referencing object whose remote id equals this node's id counts. It
					// conflicts when it has a non-empty lock owner while the node's persistent
					// props say the node is not locked.
					if(remoteId.equals(objId)){
						IDfBasicAttributes attrs = node.getOperationObject().getOpProperties().getPersistentProps();
						String lockedOwner = sysObj.getLockOwner();
						if(lockedOwner != null && lockedOwner.length() > 0 && attrs.getIsLocked() == false){
							//report error and return
							operation.reportError(node, 1085, null, null);
							node.setIsReadOnly(true);
							return;
						}
					}
				}
				
			}
			
			IDfClientRegistryInternal clientReg = operation.getClientRegistry();
			// A registry entry means the node is a checked-out object. The else branch handles
			// objects without one.
			IDfCheckedOutObject checkedOutObj = clientReg.getCheckedOutObjectById(objId);
			if(checkedOutObj != null){
				String strFileName = null;
				boolean bFileNameFlag = true;
				IDfFile file = node.getFile();
				// For a remote server file, the content path is used and the local existence check
				// below is skipped.
				if(file instanceof IDfInboundRemoteServerFile)
		        {
		            IDfInboundRemoteServerFile remoteFile = (IDfInboundRemoteServerFile)file;
		            if(remoteFile.isServerFileRemote())
		            {
		                strFileName = remoteFile.getContentFullPath();
		                bFileNameFlag = false;
		            }
		        }
				if (bFileNameFlag)
				{
					// Get the name.  (check local first, then the registry entry)
					if (file != null)
						strFileName = file.getFullPath();
					// An empty local path falls back to the path stored in the registry entry.
					if (strFileName == null || strFileName.length() == 0)
						strFileName = checkedOutObj.getFilePath();
				}
				if(strFileName != null && strFileName.length() != 0){
					//check if the file exists
					if(bFileNameFlag)
					{
						DfFile dfLocalFile = new DfFile(strFileName);
						if(dfLocalFile.exists() == false)
						{	
							// A missing file is an error only when the node has a format. Either
							// way the shared parent check below still runs.
							String strContentArg = node.getFormat();		
							//if has content, report file can not be found error
							if(strContentArg != null && strContentArg.length() > 0){  
								String strMessage = DfOperationError.getStringForErrorCode(4099);
								strMessage = DfResources.doStringSubstitution(strMessage,"%FILE_NAME%", strFileName);
								operation.reportError(node, 4099,strMessage, null);
							}
						}
					}
					
					IDfList sharedParentList = checkedOutObj.getSharedDocuments();
					if(sharedParentList == null)
						return;
					
					int localCount = sharedParentList.getCount();
					// Each shared parent falls in one of three cases. A registered parent already
					// in the operation is skipped. A registered parent outside it is resolved
					// through getActualId and its name collected. A parent no longer in the
					// registry is dropped from this object's entry, which is saved at once.
					for(int i = localCount - 1; i >= 0 ; i--){
						IDfId sharedParentId = sharedParentList.getId(i);
						IDfCheckedOutObject parent = clientReg.getCheckedOutObjectById(sharedParentId);
						if(parent != null){
							if(m_objectIdList.containsKey(parent.getObjectId()) == false){
								sharedParentId = getActualId(sharedParentId,clientReg);
								//display the final actual checked out parent name
								IDfSession session = node.getSession();
				        		IDfSysObject sharedParent = (IDfSysObject)session.getObject(sharedParentId);
				        		if (sharedParent != null){
					        		String strShardeParentName = sharedParent.getObjectName();
					        		// The first name is added without a leading comma.
					        		if (SharedParent.length() <= 0){
					        			SharedParent = SharedParent.append(strShardeParentName);
					        		}
					        		else{
					        			SharedParent = SharedParent.append(","); 
					        			SharedParent = SharedParent.append(strShardeParentName);
					        		}
				        		}
							}
							else{
								continue;
							}
						}
						else{
							checkedOutObj.removeSharedDocument(sharedParentId);
							checkedOutObj.updateRegistry();
						}
					}
					
					// All collected names go into one error, and the node becomes read-only.
					if (SharedParent.length() > 0)
					{
						String strMessage = null;
						strMessage = DfOperationError.getStringForErrorCode(1064);
						strMessage = DfResources.doStringSubstitution(strMessage, "%PARENT_DOCUMENT%", SharedParent.toString());
						operation.reportError(node, 1064,strMessage, null);
						node.setIsReadOnly(true);
						
					}
				}
				return;
			}
			else{
				//return if there is a file for this node
				if (node.getFile() != null)
					return;
				
                // A new object with an empty category is left read-only.
                String category = node.getOperationObject().getACategory();
                // Only an empty, non-null category applies here. A null category goes on to the
                // inline check.
                if (category != null && category.length() == 0)
                {
                    node.setIsReadOnly(true);
                    return;
                }
				
				//check inline registry
                if (oper.isInlineRegistryProcessingRequired())
                {
                	
                    // When inline processing is not required, an object with no file and no
                    // registry entry passes unchanged.
                    IDfInlineDescendantInternal inlineObj = clientReg.getInlineDescendant(objId);
                    if (inlineObj != null)
                    {
                        IDfId rootId = inlineObj.getRootId();
                        // A descendant whose root is in the operation passes. A root outside it
                        // gives an error and makes the node read-only, but only if the root loads
                        // from the session; otherwise the node stays writable.
                        if(m_objectIdList.containsKey(rootId.getId()) == false){
	                        //if the root is not in the node list, report error
	
                        	//get parent document name
                        	IDfSession session = node.getSession();
                        	IDfSysObject sysObj = (IDfSysObject)session.getObject(rootId);
                        	if(sysObj != null){
                        		String strParentDocumentName = sysObj.getObjectName();
                        		String strMessage = null;
                        		strMessage = DfOperationError.getStringForErrorCode(1069);
                        		strMessage = DfResources.doStringSubstitution(strMessage, "%PARENT_DOCUMENT%", strParentDocumentName);
                        		operation.reportError(node, 1069,strMessage, null);
                        		node.setIsReadOnly(true);
                        	}
                        }
                    }
                    else
                    {
	                    // neither checked out nor inline
	                        node.setIsReadOnly(true);
                    }
                }
                
				
			}
		}
		finally
		{
			node.setHasDoneStep(getName(), true);
		}		
			
	}
	
	/**
	 * Follows shared-document links through the registry to find the parent to name in the
	 * message. It starts from parentId, and for each registered parent of it not in m_objectIdList
	 * it recurses and keeps that result, so the last such parent in list order wins. Example: if B
	 * is shared by C and D, both outside the operation and with no parents of their own, the
	 * result is D.
	 */
	IDfId getActualId(IDfId parentId,IDfClientRegistryInternal clientReg) throws DfException{
		IDfId actualId = parentId;
		
		//get the shared document lists
		IDfCheckedOutObject parentObj = clientReg.getCheckedOutObjectById(parentId);
		// parentObj is non-null here because the only caller passes an id that already resolved in
		// the registry.
		IDfList sharedByDocumentsList = parentObj.getSharedDocuments();
		if(sharedByDocumentsList != null && sharedByDocumentsList.getCount() != 0){
			int size = sharedByDocumentsList.getCount();
			for(int i = 0 ; i < size ; i++){
				IDfId parId = sharedByDocumentsList.getId(i);
				IDfCheckedOutObject parObj = clientReg.getCheckedOutObjectById(parId);
				if(parObj != null){
					if(m_objectIdList.containsKey(parId.getId()) == false)
						actualId = getActualId(parId,clientReg);
				}
				else{
					// The registry is saved after each removal, not once at the end.
					parentObj.removeSharedDocument(parId);	
					parentObj.updateRegistry();
				}
			}
		}
		
		// parentId comes back unchanged when it has no shared parents or all of them are in the
		// operation.
		return actualId;
	}

}
