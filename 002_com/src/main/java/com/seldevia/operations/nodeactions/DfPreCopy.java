/*
 * Validates a copy node before the copy runs. Nodes without an object id are skipped. A missing
 * destination, or one whose id has the wrong type part, stops execution. The folder-security,
 * id-prefix, source-permit and copy-into-itself checks do not throw. They report through
 * operation.reportError and set setIgnoreNodeActions(true), and later checks still run, so one
 * node can collect several errors.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfPreCopy extends DfNodeAction {

	@Override
	public void execute(IDfOperationNode aNode) throws DfException {
		setNode( aNode );
		IOperationNode node = (IOperationNode) getNode();
		IOperation operation = (IOperation) node.getOperation();		
    IDfId objId = node.getObjectId();
    // Null and null-valued ids leave the node unchecked.
    if(objId == null || objId.isNull())
      return;
	// The destination is resolved per node, so the operation must implement ICopyOperation.
	IDfId destId = ((ICopyOperation)operation).getEffectiveDestinationFolderId(node);
    if (destId == null || destId.isNull()) {
      // A missing destination is handed to throwException with code 5004.
      operation.throwException(5004);
	}
    else if((destId.getTypePart() != 11 && destId.getTypePart() != 12))
    {
    	// The message for code 1096 has the destination id substituted. It is reported, logged and
    	// then thrown, ending execute here, unlike the checks below.
    	DfException dfe = new DfException();
    	String errorString = DfOperationError.getStringForErrorCode(1096);
    	errorString = DfResources.doStringSubstitution(errorString, "%OBJECT_ID%", destId.getId());
    	dfe.setMessage(errorString);
        node.getOperation().reportError(node, 1096, errorString, dfe);
        DfLogger.error(this, errorString, null, dfe);
        throw dfe;    	
    }
	
    IDfSession session = node.getSession();
    IDfFolder destFolder = (IDfFolder)session.getObject(destId);

	//Get the folder security switch from docbase config
    IDfTypedObject docbaseConfig = session.getDocbaseConfig();
	// When folder_security is false, the destination permission check is skipped entirely.
	boolean folderSecurity = docbaseConfig.getBoolean("folder_security");

	//For copy operation, need to check folder/cabinet permit if folderSecurity is true

	if(folderSecurity){
		// A permit below 6 fails unless the user's extended permit names contain
		// CHANGE_FOLDER_LINKS as a substring. For example, permit 5 with names lacking that text
		// reports 1037.
		int folderPermit = destFolder.getPermit();
		String folderName = destFolder.getObjectName();
		String loginUserName = session.getLoginUserName();

		// Extended permissions of the login user on the destination folder
		String Xpermissions = destFolder.getXPermitNames(loginUserName);

		// check destination folder/cabinet permission
		if(folderPermit < 6) {
			// check if CHANGE_FOLDER_LINKS extended permission is set
			if(Xpermissions.indexOf("CHANGE_FOLDER_LINKS") == -1) 
			{
				// The destination folder's name replaces %FOLDER_NAME%, and the node is flagged
				// without throwing.
				String folderPermErrorString = DfOperationError.getStringForErrorCode(1037);
				folderPermErrorString = DfResources.doStringSubstitution(folderPermErrorString, "%FOLDER_NAME%", folderName);
				operation.reportError(node, 1037, folderPermErrorString, null);
				node.setIgnoreNodeActions(true);
			}
		}
    }

	// Objects whose id starts with 4b or 4c cannot be copied
	IDfId nodeId = node.getObjectId();
	if( nodeId != null && (nodeId.getId().startsWith("4b") || nodeId.getId().startsWith("4c")) )
	{
	  operation.reportError(node, 5002,
						DfOperationError.getStringForErrorCode(5002), null);
	  node.setIgnoreNodeActions(true);
	}


	// check source object permission
	int permit = node.getOperationObject().getPermit();
	// Permit 3 or more passes, and only then is the copy-into-itself check made.
	if (permit < 3)
	{
		operation.reportError(node, 1036,
			DfOperationError.getStringForErrorCode(1036), null);
		node.setIgnoreNodeActions(true);
	}
	else
	{
		// A folder or cabinet copied into itself is skipped;
		// the error is reported only when the node has no parent
		IDfId sourceId = null;
		boolean isClient = false;

		IOperationNode rootNode;
		// For a child node, the source compared is the object id of the topmost ancestor, found by
		// getRootNode. Copying a folder into itself therefore flags every child as well.
		if( node.getParent() != null )
		{
		   rootNode = (IOperationNode)getRootNode(node);
		   sourceId = rootNode.getObjectId();
		   isClient = true;
		}
		else
			sourceId = node.getObjectId();
			
		// Only ids with a 0b or 0c prefix that equal the destination id count. isClient is true
		// only for child nodes, so 8204 is reported once, at the root.
		String sourceIdString = sourceId.toString();
		if( (sourceIdString.startsWith("0b") || sourceIdString.startsWith("0c")) && sourceId.equals( destId ) )
        {
		  node.setIgnoreNodeActions(true);
		  if( !isClient )
		  {
		    String sourceFolderName = node.getOperationObject().getObjectName();
            String coPErrorString = DfOperationError.getStringForErrorCode(8204);
            coPErrorString = DfResources.doStringSubstitution(coPErrorString, "%FOLDER_NAME%", sourceFolderName);            
            operation.reportError(node, 8204, coPErrorString, null );
		  }
       }
	}
    }
	
	/**
	 * Follows getParent until it returns null and returns the last node reached, or the node
	 * itself when it has no parent.
	 */
	private IDfOperationNode getRootNode( IDfOperationNode node ) throws DfException
	{
	  IDfOperationNode parentNode;
	  while( (parentNode = node.getParent()) != null )
		node = parentNode;
	  return node;
	}
}
