package com.seldevia.operations.nodeactions.inbound;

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
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentdetectors.DfCDManager;
import com.seldevia.operations.contentdetectors.DfCDScanDocument;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.operations.contentdetectors.IDfCDScanReference;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfVDMPlatformUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.inbound.impl.IInboundOperation;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.vdm.impl.VDMResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This class defines the action to be performed with regards
 * to adding the object's OLE linked and embedded objects as
 * children of the node for the object on inbound operations.
 * <p>
 * This is used only on Windows.  It scans the file
 * for embedded OLE objects and adds the objects to the tree as new children.
 * <p>
 * @see DfInboundOperationObject
 * @see DfInboundOperationNode
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfAddReferencedFiles extends DfNodeAction
{
	// -----------------------------------
	//       C O N S T A N T S
	// -----------------------------------
	
	private static final String UNC_PATH_PREFIX	= "\\\\"; 

	// -----------------------------------
	//       M E M B E R S
	// -----------------------------------
	
	//the current node
	private DfInboundOperationNode m_node;
	
	// -----------------------------------
	//       C O N S T R U C T O R
	// -----------------------------------
	
	/**
	   Constructs a DfAddReferencedFiles object.
	*/
	public DfAddReferencedFiles()
	{
	}
	
	// -----------------------------------
	//        M E T H O D S
	// -----------------------------------
		
	/**
	*  Performs the action on the given node
	*  @param node The node on which the action is to be performed
	*/
	@Override
	public void execute(IDfOperationNode node) throws DfException
	{       
		// setNode must run before getNode, which returns the node cast here.
		setNode(node);
		//save the node locally for easy reference
		m_node = (DfInboundOperationNode)getNode();

		//check to see if OLE link processing is enabled
		if (m_node.isEnabledOLELinksProcessing())
		{
			//instantiate the content detection manager and init it
			DfCDManager cdManager = new DfCDManager(m_node.getSession());
			// Once init succeeds, the finally releases the manager even when an abort exception
			// escapes the recursion.
			cdManager.init();			
			try
			{
				//recursively add the referenced files for all the nodes in the tree
				addReferencedFiles(m_node, cdManager);
			}
			finally
			{
				//deinit the content detection manager
				cdManager.deinit();
			}
		}
	}

	/**
	*  Adds the OLE linked and embedded objects as child nodes of
	*  the passed in node and recursively calls itself for each
	*  child.
	*  @param toNode The parent of the children to be added
	*  @param cdManager The content detection manager instance to be used
	*/
	private void addReferencedFiles(IOperationNode toNode, DfCDManager cdManager)
		throws DfException
	{
		//get the operation object and operation
		DfOperationObject operationObject = toNode.getOperationObject();
		// Any DfException inside this method is reported as 1025, and processing goes on with the
		// caller's remaining nodes. Only when the operation is marked aborted is the exception
		// rethrown.
		IOperation operation = getOperation();
		try
		{
			//declare and instantiate a list to keep track of newly created nodes
			IDfList newlyCreatedNodes = new DfList();

			//if the document is not read only
			boolean isReadOnly = operationObject.isReadOnly();
			// Read-only nodes are never scanned and never get children.
			if (isReadOnly == false)
			{
				//check to make sure the node has a file associated
				IDfFile nodeFileSpec = toNode.getFile();
				if (nodeFileSpec != null)
				{
					//make sure the file exists
					if (!nodeFileSpec.exists())
					{
						// A missing file (8200) or unreadable file (8201) is reported, not thrown,
						// and the node is left without children.
						getOperation().reportError(toNode,
							8200, null, null);
					}
					//make sure the file is readable
					else if (!nodeFileSpec.canRead())
					{
						getOperation().reportError(toNode,
							8201, null, null);
					}
					else
					{
						//get the directory of the file and check to see if it is write protected
						String directory = nodeFileSpec.getDirectory();
						IDfFile userTempFile = null;
						boolean fileCopied = false;
						// The copy to the user directory runs only when isWriteProtected returns
						// true for the file's directory. When it runs, scanning works on the
						// copy, not on the file at its own location.
						boolean canWriteDirectory = !operation.isWriteProtected(directory);
						//keep the original target path
						String nodeFilePath = nodeFileSpec.getFullPath();
		
						//if the directory is write protected, then copy the file to
						//the user's temp directory and make it as the target path
						if (!canWriteDirectory)
						{
							//get the user directory
							IDfClientRegistry clientRegistry = operation.getClientRegistry();
							// The operation's remote directory is preferred. The registry's user
							// directory is used when that is null or empty.
							String userDirectory = operation.getRemoteDirectory();
							if ((userDirectory == null) || (userDirectory.length() == 0))
							{
								userDirectory = clientRegistry.getUserDirectory();
							}
			
							//instantiate another file object pointing to a similarly
							//named file in the user's temp directory
							userTempFile = new DfFile(userDirectory, nodeFileSpec.getName());
							//make sure this user temp file does not already exist
							userTempFile = getValidFile(userTempFile);
							// getValidFile picks a name that does not exist yet, so no file in the
							// user directory is overwritten.
							String userTempFilePath = userTempFile.getFullPath();
			
							//perform a copy from the file to the user temp file
							FileInputStream inputStream = null;
							FileOutputStream outputStream = null;
							try
							{
								outputStream = new FileOutputStream(userTempFilePath);
								inputStream = new FileInputStream(nodeFilePath);
								byte b[] = new byte[4096];
								int bytesRead = 0;
								bytesRead = inputStream.read(b, 0, b.length);
								while (bytesRead != -1)
								{
									outputStream.write(b, 0, bytesRead);
									bytesRead = inputStream.read(b, 0, b.length);
								}
								// fileCopied is set only after the whole file has been copied. The
								// node's file is switched to the copy only then, so an IOException
								// leaves the node pointing at its own file.
								fileCopied = true;
		
								//use the name of this user temp location as the target path for the file
								toNode.setFile(userTempFile);
								nodeFileSpec = userTempFile;
							}
							catch (IOException ioe)
							{
								// The IOException is turned into a DfException carrying only its
								// message. The catch at the end of this method reports it unless
								// the operation was aborted.
								DfException dfcException = new DfException();
								dfcException.setMessage(ioe.getMessage());
								throw dfcException;
							}
							finally
							{
								// The nested finally makes sure the output stream is closed even
								// when closing the input stream throws.
								try
								{
									if (inputStream != null)
									{
										inputStream.close();
									}
								}
								catch (IOException ioe)
								{
									DfException dfcException = new DfException();
									dfcException.setMessage(ioe.getMessage());
									throw dfcException;
								}
								finally
								{
									try
									{
										if (outputStream != null)
										{
											outputStream.close();
										}
									}
									catch (IOException ioe)
									{
										DfException dfcException = new DfException();
										dfcException.setMessage(ioe.getMessage());
										throw dfcException;
									}
								}
							}
						}
		
						//get the content detection scan document for the node
						IDfCDScanDocument cdScanDocument = toNode.getCDScanDocument();
						//if null
						if (cdScanDocument == null)
						{
							//instantiate a scan document
							String operationType = getOperation().getOperationType();
							// The scan document is cached on the node. When a copy was made, it
							// points at the copy's path.
							cdScanDocument = new DfCDScanDocument(operationType, nodeFileSpec.getFullPath(), null, null);
							//store in the node to avoid asking again
							toNode.setCDScanDocument(cdScanDocument);
						}
						
						//if we really need to scan this file
						if (needToScanFile(cdManager, cdScanDocument.getFilePath()))
						{
							//perform a scan
							cdManager.scan(cdScanDocument);
						}

						// The error code is read from the manager even when the scan was skipped,
						// so it reflects the manager's last recorded state. A value of -1 means
						// the scan was aborted; any other non-zero value is reported and the node
						// gets no children.
						int errorCode = cdManager.getErrorCode();
						//see if there were any errors in the scan
						if (errorCode != 0)
						{
							//if the scan was aborted
							if (errorCode == -1)
							{
								//set the aborted flag on the operation
								operation.setIsAborted(true);
								//throw the operation aborted error at this level
								operation.throwException(5000);
							}
							//else an error was encountered but not aborted
							else
							{
								//report the error
								getOperation().reportError(toNode,
									errorCode, cdManager.getErrorDesc(), null);
							}

							//remove the user temp copy
							if (fileCopied)
							{
								//delete it
								if (userTempFile != null)
									userTempFile.deleteFile();
								//reset it back the original target path
								toNode.setFile(new DfFile(nodeFilePath));
							}
						}
						else
						{
							int i;

							//add children for the node
							addChildrenForReferencedFiles(toNode, newlyCreatedNodes, cdScanDocument);

							//get the number of childrend added
							int newNodeCount = newlyCreatedNodes.getCount();
							//if this object has children and we were told to retain lock,
							//then throw a warning and set this object to read only
							if ((newNodeCount > 0) && m_node.getRetainLock())
							{
								// This branch uses m_node, the node the action was executed on,
								// not toNode. The 1073 warning therefore carries that node's name,
								// and that node is made read only even when the children were
								// found deeper in the tree. The new children are made read only
								// and are not scanned further.
								String resultString =
									DfOperationError.getStringForErrorCode(1073);

								String nodeName = m_node.getName();
								resultString = VDMResources.doStringSubstitution(resultString, "%OBJECT_NAME%", nodeName);

								DfException dfcException = new DfException();
								dfcException.setMessage(resultString);

								reportError(1073, resultString, dfcException);

								m_node.setIsReadOnly(true);
								for (i = 0; i < newNodeCount; i++)
								{
									DfOperationNode newNode = (DfOperationNode)newlyCreatedNodes.get(i);
									newNode.setIsReadOnly(true);
								}
							}
							else
							{
								//loop through the children and perform OLE link processing on
								//each child not already processed
								for (i = 0; i < newNodeCount; i++)
								{
									DfInboundOperationNode newNode = (DfInboundOperationNode)newlyCreatedNodes.get(i);

									// The done flag is set only after the recursive call returns.
									// While that call runs, re-entry into the same object is
									// prevented only by the causesCycle check. Objects shared by
									// several parents are scanned once.
									if (!newNode.causesCycle())
									{
										if (!((DfInboundOperationObject)(newNode.getOperationObject())).isOLEProcessingDone())
										{
											//add OLE links on the node
											addReferencedFiles(newNode, cdManager);
											((DfInboundOperationObject)(newNode.getOperationObject())).setIsOLEProcessingDone(true);
										}
									}
								}

								//remove the user temp copy
								if (fileCopied)
								{
									//delete it
									if (userTempFile != null)
										userTempFile.deleteFile();
									//reset it back the original target path
									toNode.setFile(new DfFile(nodeFilePath));
								}
							}
						}
					}//if file
				}//if node file spec
			}//if read only
		}//try
		catch (DfException e)
		{
			//if the operation was aborted
			if (operation.isAborted())
			{
				throw e;
			}
			//report the error
			super.reportError(1025, e);
		}
	}

	/**
	*  Adds the OLE children for this operation node.
	*  @param toNode The parent node to add the children to
	*  @param newlyCreatedNodes The list of children newly created
	*  @param scanDocument The content detect scan document containins the references to trasverse when adding the children
	*/
	private void addChildrenForReferencedFiles(IOperationNode toNode,
		IDfList newlyCreatedNodes, 
		IDfCDScanDocument scanDocument)
		throws DfException
	{
		//get the number of references
		int numRefs = scanDocument.getReferenceCount();

		//loopthrough all the references looking for compound references
		boolean isCompound = false;
		// A single containment reference is enough to treat the scanned file as compound.
		for (int j = 0; j < numRefs; j ++)
		{
			//get the reference relative to the scaned document
			IDfCDScanReference reference = (IDfCDScanReference)scanDocument.getReference(j);
			//get the reference type and check for containment
			String refType = reference.getReferenceType();
			if (refType.intern() == DfDocbaseConstants.DMR_CONTAINMENT)
			{
				//this constitutes a compound
				isCompound = true;
			}
		}

		//throw error if this node is not already marked as compound and the 
		//underlying object is a virtual document
		if (!toNode.isNodeCompound() &&
				toNode.getOperationObject().isVirtualDoc() &&
				isCompound)
		{
			// A virtual document that is not already marked compound but whose scan found
			// containment gets error 1029, and no children are added for it.
			getOperation().reportError(toNode, 1029, null, null);
		}
		//otherwise orphan the compound children and add the references as new children
		else
		{
			//get the node tree builder
			IOperationNodeTreeBuilder builder =
				(IOperationNodeTreeBuilder)getOperation().getNodePopulatorContext().getNodeTreeBuilder();
			//instruct it to orphan the children of this node
			builder.orphanCompoundChildNodes(toNode);
			
			//if we should import the OLE references
			if ((((IInboundOperation)getOperation()).shouldImportReferencedFiles()))
			{
				//get the number of references again (just in case some were
				//thrown out by the above code)
				numRefs = scanDocument.getReferenceCount();

				//foreach of the references
				IDfCDScanReference reference = null;
				// The count is read again after the builder has orphaned the compound children.
				for (int i = 0; i < numRefs; i++)
				{
					//create the child operation node for the reference
					reference = (IDfCDScanReference)scanDocument.getReference(i);
					// Every reference is appended, including ones that resolve to operation
					// objects that already exist. The caller recurses over this whole list.
					IDfOperationNode newChildNode = addChildForReferencedFile(toNode, reference);
					//add the new node to the return list
					newlyCreatedNodes.append(newChildNode);
				}
			}
		}
	}

	/**
	*  Adds the child node for the given file reference.
	*  @param toNode The parent node to add the child to
	*  @param reference The given reference to create a child for
	*  @return The child operation node
	*/
	private IDfOperationNode addChildForReferencedFile(IOperationNode toNode,
		IDfCDScanReference reference)
		throws DfException
	{
		//create the new edge
		INodeRelationship childEdge = getOperationEdgeForReference(toNode, reference);
		//create the new operation object
		DfOperationObject childOperationObject = getOperationObjectForReference(toNode, childEdge, reference);

		//create the new node
		IOperationNodeFactory nodeFactory =
			(IOperationNodeFactory)getOperation().getNodePopulatorContext().getNodeFactory();
		IOperationNode newChildNode =
			(IOperationNode)nodeFactory.createOperationNode(toNode, childEdge, childOperationObject);

		//get the object id
		IDfId objectId = reference.getReferencedObjectId();
		if (objectId == null)
		{
			//get the file path and validate it
			String childFilePath = reference.getFilePath();
			//set the local file on the node if this is a new or multiply linked object
			int dctmDirIndex = childFilePath.indexOf("_DCTM_05");
			// Only a file reference without an object id gets a local file. A path containing
			// "_DCTM_05" gets no local file either.
			if (dctmDirIndex == -1)
			{
				newChildNode.setFile(new DfFile(childFilePath));
			}
		}
		
		//append the new child node to the parent node
		toNode.appendChild(newChildNode);
		
		return newChildNode;
	}

	/**
	*  Obtains and ties up the operation object for the given reference (and node/edge pair).
	*  @param toNode The parent of the edge
	*  @param edge The given edge
	*  @param reference The given reference
	*  @return The operation object for the given pair
	*/
	private DfInboundOperationObject getOperationObjectForReference(IOperationNode toNode,
		INodeRelationship edge,
		IDfCDScanReference reference)
		throws DfException
	{
		// The child object is resolved in this order. First the factory's object for the file
		// path, then for the path with a mapped drive in place of the UNC prefix. Next the
		// registry id for the path, then for the mapped path. Then the chronicle id with its
		// label, then the factory's object for that id. If none of these succeeds, a new operation
		// object is created.
		DfInboundOperationObject retval = null;
		IDfId childObjectId = null;

		//get the operation
		IOperation operation = getOperation();

		//get the id of the child object for this reference
		childObjectId = reference.getReferencedObjectId();
		String childFilePath = null;
		String[][] uncMappings = null;
		//if the reference is a new file
		if (childObjectId == null)
		{
			//get the file path of the reference and check to see if an operation object already exists for this file path
			childFilePath = reference.getFilePath();
			if ((childFilePath != null) && (childFilePath.length() > 0))
			{
				retval = (DfInboundOperationObject)((IOperationNodeFactory)(operation.getNodePopulatorContext().getNodeFactory()))
					.getOperationObjectByFile(new DfFile(childFilePath));
			}

			//if an operation object was found for the file path
			if (retval != null)
			{
				//return it
				return retval;
			}
			
			//if we are on windows and this is a UNC path
			if (DfSystem.isOSWindows() && childFilePath.startsWith(UNC_PATH_PREFIX))
			{
				//get all the mapped drives to UNC paths
				uncMappings = ((DfVDMPlatformUtils)DfOpUtils.getPlatformUtils()).getMappedDrivesToUNCPaths();
				//if this machine had mapped drives
				if (uncMappings != null)
				{
					// Each mapping row holds a drive in column 0 and its UNC path in column 1, and
					// the match ignores case. Example: with row {"Z:", "\\\\srv\\share"}, the path
					// "\\\\srv\\share\\a\\b.doc" becomes new File("Z:", "a\\b.doc"). The +1 skips
					// the separator after the share name.
					String tempChildFilePath = childFilePath.toLowerCase();
					String tempUNCPath = null;
					// On a miss the temp path is reset, and the next mapping is tried against the
					// original path. The first mapped path that the factory knows wins.
					for (int i = 0; i < uncMappings.length; i++)
					{
						//get the unc path of the mapped drive
						tempUNCPath = uncMappings[i][1].toLowerCase();
						//if the directory of the file starts with the UNC path
						if (tempChildFilePath.startsWith(tempUNCPath))
						{
							//replace the UNC path portion with an equivalent drive path
							if (tempChildFilePath.length() == uncMappings[i][1].length())
							{
								// The path is exactly the share root, so it maps to the drive root
								// itself.
								tempChildFilePath = new File(uncMappings[i][0] + File.separator).getAbsolutePath();
							}
							else
							{
								tempChildFilePath = new File(uncMappings[i][0],
									childFilePath.substring(uncMappings[i][1].length() + 1)).getAbsolutePath();
							}

							//attempt to retreive the operation object from the operation's node factory
							retval = (DfInboundOperationObject)((IOperationNodeFactory)(operation.getNodePopulatorContext().getNodeFactory()))
								.getOperationObjectByFile(new DfFile(tempChildFilePath));

							//check to see if we found an operation object
							if (retval != null)
							{
								//we found it, just return
								return retval;
							}
							//reset the temp child file path
							tempChildFilePath = childFilePath.toLowerCase();
						}
					}
				}
			}
		}

		//if the reference is a new file and no operation object was found above
		if ((childObjectId == null) && (childFilePath != null) && (childFilePath.length() > 0))
		{
			//attempt to get any existing object in the docbase from the file path
			childObjectId = DfRegistryUtils.getObjectIdFromFilePath(operation.getClientRegistry(), childFilePath);

			//if no objects were found and the file path we are searching is a UNC path
			if ((childObjectId == null) && (uncMappings != null))
			{
				// uncMappings is non-null only when the Windows UNC branch above ran and the
				// machine had mapped drives.
				String tempChildFilePath = childFilePath.toLowerCase();
				String tempUNCPath = null;

				for (int i = 0; i < uncMappings.length; i++)
				{
					//get the unc path of the mapped drive
					tempUNCPath = uncMappings[i][1].toLowerCase();
					//if the file path of the file starts with the UNC path
					if (tempChildFilePath.startsWith(tempUNCPath))
					{
						//replace the UNC path portion with an equivalent drive path
						if (tempChildFilePath.length() == uncMappings[i][1].length())
						{
							tempChildFilePath = new File(uncMappings[i][0] + File.separator).getAbsolutePath();
						}
						else
						{
							tempChildFilePath = new File(uncMappings[i][0],
								childFilePath.substring(uncMappings[i][1].length() + 1)).getAbsolutePath();
						}

						//check the registry for objects having a replacement file path
						childObjectId = DfRegistryUtils.getObjectIdFromFilePath(operation.getClientRegistry(), tempChildFilePath);

						//if an object was found with this mapped drive equivalent path
						if (childObjectId != null)
						{
							//stop, no more replacement paths are needed
							break;
						}
						//reset the temp
						tempChildFilePath = childFilePath.toLowerCase();
					}
				}
			}

			// A registry id is kept only if the session can fetch it. A null result or a
			// DfException discards it, so resolution falls back to the chronicle id.
			if (childObjectId != null)
			{
				// if it is a sysobject then get the sysobject 
				try
				{
					IDfPersistentObject objectSpecifiedInRegistry =	toNode.getSession().getObject(childObjectId);
					if( objectSpecifiedInRegistry == null )
					{
						// This means there is not a sysobject for the childObjectId
						childObjectId = null;
					}
				}
				catch( DfException e)
				{
					childObjectId = null;
				}
			}
		}
		//if the reference is an existing docbase object
		if (childObjectId == null)
		{
			//calculate the effective object
			IDfId childChronId = edge.getChildChronicleId();
			String childBindingLabel = edge.getBindingLabel();
			if (childChronId != null)
			{
				//version tree for chronicle id
				IDfVersionTreeLabels childVTLabels =
					toNode.getSession().getVersionTreeLabels(childChronId);

				//check for current if no label was supplied
				if ((childBindingLabel == null) || (childBindingLabel.length() == 0))
				{
					// With no binding label, the CURRENT version is used. If a given label does
					// not resolve, the code also falls back to CURRENT.
					childBindingLabel = "CURRENT";
				}
				//get the object id from label
				childObjectId = childVTLabels.getObjectIdFromVersionLabel(childBindingLabel);
				//if this id was not resolved and the label is not "current"
				if ((childObjectId == null) && (!childBindingLabel.equals("CURRENT")))
				{
					//try to find the id for the current label
					childObjectId = childVTLabels.getObjectIdFromVersionLabel("CURRENT");
				}
			}
		}

		//if the id exists
		if (childObjectId != null)
		{
			//attempt to retreive the operation object from the operation's node factory
			retval = (DfInboundOperationObject)((IOperationNodeFactory)(operation.getNodePopulatorContext().getNodeFactory()))
				.getOperationObjectById(childObjectId);
			//if there is a match
			if (retval != null)
			{
				//return it
				return retval;
			}
		}

		//create a new sysobject for the chronicle iff there isn't already an object
		IDfSysObject childSysObject = null;
		if (childObjectId != null)
		{
			childSysObject = (IDfSysObject)toNode.getSession().getObject(childObjectId);
		}
	
		//create a new operation object
		IOperationNodeFactory nodeFactory =
			(IOperationNodeFactory)getOperation().getNodePopulatorContext().getNodeFactory();
		// The new object is added to the factory's map, so later lookups for the same file or id
		// can return it instead of creating another.
		retval = (DfInboundOperationObject)nodeFactory.newOperationObject(childSysObject);
		//add the artifical object to the map
		((IOperationNodeFactory)(operation.getNodePopulatorContext().getNodeFactory()))
			.addOperationObject(retval);
	
		//populate the operation object with necessary information
		//if this node has no id
		if (childSysObject == null)
		{
			//set the type
			String typeForNewObject = reference.getValue(DfDocbaseConstants.R_OBJECT_TYPE);
			if ((typeForNewObject != null) && (typeForNewObject.length() > 0))
			{
				retval.setObjectType(typeForNewObject);
			}
			//get a default primary folder for the new object
			IDfId docbaseFolderId = null;
			// A folder id carried by the reference takes precedence over the parent node's default
			// folder for new children.
			String docabseFolder = reference.getValue("i_folder_id");
			if( docabseFolder != null )
			{
				docbaseFolderId = new DfId(docabseFolder);
			}
			if( docbaseFolderId == null)
			{
				docbaseFolderId = toNode.getDefaultPrimaryFolderIdForNewChild();
			}
			//add it to the operation object's primary folder
			if (docbaseFolderId != null)
			{
				retval.setPrimaryFolderId(docbaseFolderId);
			}
		}
			
		//mark this object as read only for import
		//if the object already exists in the docbase
		String operationName = operation.getName();
		// The operation name is compared ignoring case. During import, an object that already
		// exists in the repository is made read only.
		if (operationName.equalsIgnoreCase("Import"))
		{
			if( childSysObject != null)
			{
				//if an object already exists in the doc base set it as read only.
				retval.setIsReadOnly(true);
			}
		}

		return retval;
	}

	/**
	*  Obtains an operation edge for the given reference.
	*  @param toNode The node to create the reference
	*  @param reference The given reference
	*  @return The INodeRelationship for the reference
	*/
	private INodeRelationship getOperationEdgeForReference(IOperationNode toNode,
		IDfCDScanReference reference)
		throws DfException
	{
		INodeRelationship retval = null;

		//attempt to retreive the operation edge from the operation's node factory
		IOperationNodeFactory nodeFactory =
			(IOperationNodeFactory)getOperation().getNodePopulatorContext().getNodeFactory();
		// An edge the factory already knows by the reference's object id is reused as is, and none
		// of the values below are read.
		IDfId refEdgeId = reference.getObjectId();
		if (refEdgeId != null)
		{
			retval = nodeFactory.getNodeRelationship(refEdgeId);
		}

		//if an operation edge was found
		if (retval != null)
		{
			//return it
			return retval;
		}

		//create a new operation edge with valid information
		IDfId parentId = toNode.getObjectId();
		String referenceType = reference.getReferenceType();
		String referenceName = reference.getReferenceName();
		IDfId childChronId = reference.getChronicleId();
		String childBindingLabel = reference.getVersionLabel();
		String copyBehaviorString = reference.getValue("copy_behavior");
		// Copy behavior defaults to 0 when the value is missing or empty. A non-numeric value
		// makes parseInt throw NumberFormatException.
		int copyBehavior = 0;	
		if((copyBehaviorString != null) && (copyBehaviorString.length() > 0))
		{
			copyBehavior = Integer.parseInt(copyBehaviorString);
		}
		
		String followAssemblyString = reference.getValue(DfDocbaseConstants.FOLLOW_ASSEMBLY);
		boolean followAssembly = false;
		if(followAssemblyString != null)
		{
			// Boolean.valueOf is true only for "true" in any case; any other value gives false.
			followAssembly = Boolean.valueOf(followAssemblyString).booleanValue(); 
		}
		
		//check to see if this relationship has the virtual path specified to tie it up to a CAS object
		DfCDPlaceholderPath placeholderPath = new DfCDPlaceholderPath(toNode.getSession(), reference);
		// A valid placeholder path overrides all six detected values. The relation id and parent
		// id still come from the reference and the node.
		if (placeholderPath.isValid())
		{
			//CAS resource found...use the values from the path in the placeholder over those detected by CD
			referenceType = placeholderPath.getReferenceType();
			referenceName = placeholderPath.getReferenceName();
			childChronId = placeholderPath.getChildChronId();
			childBindingLabel = placeholderPath.getChildBindingLabel();
			copyBehavior = placeholderPath.getCopyBehavior();
			followAssembly = placeholderPath.getFollowAssembly();
		}

		//create the new edge instance
		retval = new DfNodeRelationship();
		//set the properties of the valid edge
		retval.setRelationId(refEdgeId);
		retval.setType(referenceType);
		retval.setRelationshipName(referenceName);
		retval.setParentId(parentId);
		retval.setChildChronicleId(childChronId);
		retval.setBindingLabel(childBindingLabel);
		retval.setCopyBehavior(copyBehavior);
		retval.setFollowAssembly(followAssembly);

		//return it
		return retval;
	}

	/**
	*  Returns a file reference which is valid (does not exist) using the
	*  given file reference as a starting point.
	*  @param file The given file reference to start with
	*  @return File reference that does not exist
	*/
	private IDfFile getValidFile(IDfFile file)
	{
		//use the name of this user temp location as the target path for the file
		//check to make sure we do not have a file that already exists with the
		//same name-extension combo in the current directory
		int fileExistsIndex = 0;
		String newName = null;
		IDfFile userTempFile = file;
		
		String directory = file.getDirectory();
		String name = file.getName();
		String fileExtension = file.getExtension();
		// Each candidate is built from the original name, so numbers do not pile up. Example: if
		// "report.doc" and "report1.doc" both exist and the extension is "doc", the result is
		// "report2.doc".
		while (userTempFile.exists())
		{
			fileExistsIndex++;

			//add an integer in the name
			int index = name.indexOf(".");
			if (index != -1)
			{
				// The name is cut at its first dot, and the extension from getExtension is
				// appended after the number.
				String nameWithoutExtn = name.substring(0, index);
				nameWithoutExtn = nameWithoutExtn + fileExistsIndex;

				newName = nameWithoutExtn + "." + fileExtension;
			}
			else
			{
				newName = name + fileExistsIndex;
			}

			userTempFile = new DfFile(directory, newName);
		}
		
		return userTempFile;
	}
	
	/**
	 * Detects whether a given file needs to be scanned for references.
	 * @param cdManager The content detection manager instance to perform a scan with
	 * @param filePath The path to the file to be scanned
	 * @return True if a scan is required, False if a scan need not be performed
	 */
	private boolean needToScanFile( DfCDManager cdManager, String filePath )
		throws DfException
	{
		// This returns false off Windows and false for a file without an extension. It returns
		// true whenever custom detectors exist, and true for every extension otherwise.
		boolean result = false;
		
		//check for Windows
		if( !DfSystem.isOSWindows() )
		{
			//no need to scan on non-Windows platforms
			return result;
		}
		
		//check for custom content detectors
		if( cdManager.hasCustomContentDetectors() )
		{
			//if custom CD's are installed and they can ask for explicit types then we need to scan all files
			result = true;
			return result;
		}
		
		//there were no custom content detectors installed, check based on the file extension
		IDfFile fileSpec = new DfFile( filePath );
		//nothing to process if no extension
		if( fileSpec.getExtension() == null )
		{
			return result;
		}
		
		//detect the file type based on the fileSpec extension
		if( fileSpec.getExtension().equalsIgnoreCase( "xls" ) )
		{
			result = true;
		}
		else if( fileSpec.getExtension().equalsIgnoreCase( "ppt" ) )
		{
			result = true;
		}
		else
		{
			//go ahead and scan other types
			result = true;
		}
		
		return result;
	}
}
