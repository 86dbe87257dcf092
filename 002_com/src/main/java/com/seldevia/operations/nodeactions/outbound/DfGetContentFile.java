package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.DfContentTemporarilyUnavailableException;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.util.DfMacUtils;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationMonitor;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfCacheReferenceHandler;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.nodes.outbound.impl.DfExportNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfExportOperationObject;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.operations.outbound.impl.IOutboundOperation;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.IDfAppSupportDocumentInternal;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfLocalObject;

import java.io.File;
import java.util.Calendar;

/** An action that retrieves the contents of a file in the repository to a local file. */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfGetContentFile extends DfNodeAction
{
	/** Constructor for the action.
	 */
	public DfGetContentFile()
	{
		super();
	}

	/** Executes the action of fetching the content of the object into a local file.
	 * @param node the current object node being operated upon
	 * @throws DfException if anything goes wrong
	 */
	@Override
	public void execute(IDfOperationNode node) throws DfException
	{
		setNode(node);
		m_node=(DfOutboundOperationNode)getNode();
		String opName = getOperation().getName();
		// Names match case-insensitively; for any other operation both flags are false and no ACS
		// preference is read.
		m_isExport = opName.equalsIgnoreCase("Export");
		m_isCheckout = opName.equalsIgnoreCase("Checkout");

		IDfAcsTransferPreferencesImmutable baseATP = null;
		if(m_isExport || m_isCheckout)	//Retrieve the ATP only in case of Export/Checkout
		{
			baseATP = m_node.getEffectiveAcsTransferPreferences();
		}
		// A missing preference object counts as not preferring ACS.
		m_isAcsTransferPreferred = baseATP != null && baseATP.isAcsTransferPreferred();

		m_shouldDownloadContent = (m_node.shouldDownloadContent());
		// Either condition enters getContentFile, which still skips the DFC download unless
		// content download is requested.
		if(m_shouldDownloadContent || m_isAcsTransferPreferred)
			getContentFile();
	}

	/** Finds a default value for the file specification for the current content
	 * @return an IDfFile object with the current spec; null if no content is present
	 * @throws DfException if anything goes wrong
	 */
	private IDfFile getDefaultOutputFile() throws DfException
	{
		if(m_node.hasContent() == false)
			return null;

		String formatName = m_node.getResolvedFormat();
		IDfSession session;
		IOperation operation = m_node.getOperationInternal();

		session = m_node.getSession();

		String extension = DfOpUtils.getFileExtensionToUse(formatName, session);
		boolean useI18NSafeFileName = ((IOutboundOperation)operation).shouldUseI18NSafeAsFileName();
		String baseFileName = getValidBaseFileName(extension, useI18NSafeFileName);
		if(extension == null || extension.length() == 0)
                {
                    // The fallback reads the name before createValidBaseFileName changes it.
                    extension = DfOpUtils.getFileNameExtension(baseFileName);
                }
		baseFileName = DfOpUtils.createValidBaseFileName(operation, baseFileName);

		String dirName = null;
		boolean isModeRemote = operation.isEnabledRemoteMode();

		if (isModeRemote)
		{
			dirName = operation.getRemoteDirectory();
		}
		else
		{
			boolean exportDescendentsFlag = false;
			if(m_isCheckout)
			{
				exportDescendentsFlag = 
					((DfCheckoutNode)m_node).isEnabledExportDescendents();
			}
			boolean root = m_node.getOperationObject().isRoot();
			// The descendants directory applies only to non-root nodes of a checkout with export
			// descendants enabled; an empty property falls through to the default processing.
			if(!root && exportDescendentsFlag)
			{
				dirName = operation.getProperties().getString("ExportDescendentsDirectory");				
			}
			if(dirName == null || dirName.length() == 0) //If export descendent is not turned on, then do default processing
			{
				dirName = m_node.getDestinationDirectory();
				// For deep exports, a node in the operation's destination directory uses its parent's directory
				if(operation.getProperties().containsProperty("DEEP_EXPORT")
						&& dirName != null
						&& dirName.equals(((IOutboundOperation)operation).getDestinationDirectory())
						&& m_node.getParent()!= null){
					dirName = ((DfOutboundOperationNode) m_node.getParent()).getDestinationDirectory();
				}
				
				if (dirName == null)
					dirName = ((IOutboundOperation)operation).getDefaultDestinationDirectory();
			}
		}

		String full = DfOpUtils.createUniqueFilename(dirName, baseFileName,
			extension, ' ');
		return new DfFile(full);
	}

	/** Method to get a valid base file name.
	 *
	 * @param extension the extension for the current output file
	 * @param useI18NSafeFileName whether an I18N safe name is to be created
	 * @return a String containing a valid name for a new file
	 */
	private String getValidBaseFileName(String extension, boolean useI18NSafeFileName)
				throws DfException
	{
		String baseFileName=null;
		boolean isEmptyExtension;
		isEmptyExtension = (extension == null || extension.length() == 0);

		if(useI18NSafeFileName)
		{
			//If extension is empty, then take one from the object name
			if(isEmptyExtension)
			{
				//Retrieve the extension from object name
				String objectName = m_node.getOperationObject().getObjectName();
				// Example: "report.v2.doc" yields "doc"; a name without a dot leaves the extension
				// empty.
				int lastPos = objectName.lastIndexOf('.');
				if(lastPos!=-1)					//Extension is found
					extension = objectName.substring(lastPos+1);
			}

			baseFileName = DfOpUtils.getI18NSafeFileName(extension, m_node);
		}
		else
		{
			//Prepare the default file name from objectName and extension
			baseFileName = m_node.getOperationObject().getObjectName();
			if(!isEmptyExtension)
			{
				// Example: "report" with "pdf" gives "report.pdf".
				baseFileName = baseFileName + '.' + extension;
			}
		}

		return baseFileName;
	}

	/** Finds a default value for the file specification for the current content
	 * @param viewFlag a flag to indicate if this default spec is being for
	 *	placing the file in the XML Applications directory
	 * @return an IDfFile object with the current spec; null if no content is present
	 * @throws DfException if anything goes wrong
	 */
	private IDfFile getSupportDefaultOutputFile(boolean viewFlag) throws DfException
	{
		if(m_node.hasContent() == false)
			return null;

		String formatName = m_node.getResolvedFormat();
		IOperation operation = m_node.getOperationInternal();

		IDfSession session = m_node.getSession();
		String extension = DfOpUtils.getFileExtensionToUse(formatName, session);

		boolean useI18NSafeFileName = false;
		// Support document names never use the I18N safe form.
		String baseFileName = getValidBaseFileName(extension, useI18NSafeFileName);

		String i18nBaseFileName = DfOpUtils.createValidBaseFileName(operation, baseFileName);
		if(extension == null || extension.length() == 0)
                {
                    extension = DfOpUtils.getFileNameExtension(baseFileName);
                }

		boolean isModeRemote = operation.isEnabledRemoteMode();

		String dirName=null;
		String docbaseName = session.getDocbaseName();
		operation.getProperties();
		String appFolderName = m_node.getXMLApplicationName();

		if (isModeRemote)
		{
			dirName = operation.getRemoteDirectory();
		}
		else
		{
			//Distribution to the destination directory
			if(m_isExport)
			{
				dirName = ((IOutboundOperation)operation).getDestinationDirectory();
				// Export to no destination or to the default destination goes to the XML
				// Applications directory, as a checkout does.
				if(dirName == null)
					viewFlag = true;
				else if(dirName.equalsIgnoreCase(((IOutboundOperation)operation).getDefaultDestinationDirectory()))
					viewFlag = true;
				else
				{
					// Other destinations get "<dir>/<docbase>/<app>", created if missing.
					dirName = prepareAppSupportedDir(dirName, docbaseName, appFolderName);
					// The first directory registered for an application wins, so later nodes of
					// the same application get that directory even when a different one was
					// prepared.
					dirName = getAppSuppCacheReference(appFolderName, dirName);
				}
			}
			if(m_isCheckout || viewFlag)
			{
				String xmlAppsDir = getAppSupportDocDirectory(m_node, true);
				dirName = getAppSuppCacheReference(appFolderName, xmlAppsDir);
			}
		}

		String full = createSupportFilename(dirName, i18nBaseFileName,
			extension);
		IDfFile file = null;

		// Store file path in DCTM attr node
		DfOutboundOperationObject object = (DfOutboundOperationObject)m_node.getOperationObject();
		// The path is stored on the operation object before anything is written to it.
		object.setGrammarFilePath(full);

		file = new DfFile(full);
		return file;
	}

	/** Registers the supplied directory with the operation as the application
	 * support document directory, unless one is already registered.
	 * @param appFolderName String
	 * @param path String
	 * @throws DfException
	 * @return the <code>String</code> of the cache reference to return
	 */
	private String getAppSuppCacheReference(String appFolderName, String path) throws
		DfException
	{
		String completeAppSupportDocCacheDir;
		completeAppSupportDocCacheDir = getOperation().getApplicationSupportDocumentDir(appFolderName);
		// Registration and the cache reference happen only once per application folder name; a
		// later call with another path gets the first path back unchanged.
		if(completeAppSupportDocCacheDir == null)
		{
			completeAppSupportDocCacheDir = path;
			getOperation().addApplicationSupportDocumentDir(appFolderName, completeAppSupportDocCacheDir);
			// Add the cache reference to the session cache.
			DfCacheReferenceHandler.addCacheReference(completeAppSupportDocCacheDir);
		}
		return completeAppSupportDocCacheDir;
	}

	/** This method is responsible for preparing the supplied directory
	 *  with application name and docbase name
	 * @param dirPath the base directory
	 * @param docbaseName the docbase name
	 * @param appFolderName the application folder name
	 * @return the <code>String</code> of the full path for the download
	 * of XML application path
	 */
	private String prepareAppSupportedDir(String dirPath,
			String docbaseName,
			String appFolderName)
	{
		// Example: "/out", "repo1" and "app" give "/out/repo1/app".
		File outputDir = new File(new File(dirPath, docbaseName), appFolderName);
		outputDir.mkdirs();
		return outputDir.getAbsolutePath();
	}

	/** An internal method to create a unique filename for the supplied information.
	 * @param dirPath the directory under which the file is to be created
	 * @param suggestedName the suggested base name of the file
	 * @param extension the extension of the file to create
	 * @return a String containing the full path of the resulting filename
	 */
	private String createSupportFilename(String dirPath, String suggestedName, String extension)
	{
		StringBuffer dirBuf = new StringBuffer(dirPath);
		if(dirBuf.length() > 0)
		{
			char lastChar = dirBuf.charAt(dirBuf.length()-1);
			// Example: "/out" becomes "/out/"; an empty directory gets no separator.
			if(lastChar != File.separator.charAt(0))
			{
				dirBuf.append(File.separator);
			}
		}

		StringBuffer extBuf = new StringBuffer(extension);
		if(extBuf.length() > 0)
		{
			char firstChar = extBuf.charAt(0);
			if(firstChar != '.')
			{
				// Example: "xml" becomes ".xml"; an empty extension stays empty.
				extBuf.insert(0, '.');
			}
		}

		// make sureSuggestedName has no extension
		String nameWithoutExtension = suggestedName;
		String suggestedNameUpperCase = suggestedName.toUpperCase();
		String extBufUpperCase = extBuf.toString().toUpperCase();

		// The match is case-insensitive: "Book.XML" with ".xml" becomes "Book", so the extension
		// is not doubled. An empty extension matches every name and removes nothing.
		if ( suggestedNameUpperCase.endsWith( extBufUpperCase ) )
		{
			nameWithoutExtension = suggestedName.substring( 0, suggestedName.length() - extBuf.length() );
		}

		/*
		Trim down the filename so the pathname does not exceed
		the maximum (250). The extra 4 characters are left for
		adding unique-ing components to the filename (like _1, _2
		etc.)
		*/
		StringBuffer fileName = new StringBuffer();
		fileName.append( nameWithoutExtension );
		// The 4 characters are only reserved; this method adds no suffix itself.
		final int allowenceForUniqueNumbers = 4;
		int totalPathLength = fileName.length() + extBuf.length() + dirBuf.length() + allowenceForUniqueNumbers;

		final int maximumFilePathLength = 250;
		// Example: a 200-character directory with separator, a 60-character name and ".xml" give
		// 200+60+4+4 = 268, so 18 characters are cut and the name keeps 42. If the excess is not
		// smaller than the name, the name stays whole and the path stays over 250.
		if ( totalPathLength > maximumFilePathLength )
		{
			int lenDifference = totalPathLength - maximumFilePathLength;

			// if the final file path is too long we truncate the filename part
			if ( lenDifference < fileName.length() )
			{
				fileName.setLength( fileName.length() - lenDifference );
			}
		}

		StringBuffer buff = new StringBuffer();
		buff.append(dirBuf);
		buff.append(fileName);
		buff.append(extBuf);

		return buff.toString();
	}

	/** Method to check if Support file is already downloaded
	 * @return <code>true</code> if Support file is already downloaded
	 	* @throws DfException if anything goes wrong
	 */
	private boolean checkSupportFileAlreadyDownloaded() throws DfException
	{
		boolean found=false;

		//First check if supplied object ID is null
		IDfId objId = m_node.getObjectId();
		if(objId == null || objId.isNull())
		{
			//Without an object ID no support file can exist
			return found;
		}

		//Retrieve all information from the node to make query to application
		//support registry
		DfOutboundOperationObject outOpObject =
				(DfOutboundOperationObject)m_node.getOperationObject();
		IDfSession session = m_node.getSession();
		String docbase = session.getDocbaseName();
		String user = session.getLoginUserName();
		String application = outOpObject.getXMLApplicationName();

		// The lookup runs only for a DfClientRegistry; isClientRegistryRegistered returns true for
		// any other kind, and the result is then false.
		IDfClientRegistryInternal clientReg = m_node.getOperationInternal().getClientRegistry();

		//Only a DfClientRegistry is looked up
		if(isClientRegistryRegistered(clientReg))
			return found;

		IDfAppSupportDocumentInternal appSupportDoc =
			clientReg.getAppSupportDocument(docbase, user, application, objId);

		//Retrieve the information of the found document elements
		if(appSupportDoc == null)
			return found;

		IDfSysObject nodeSysObject = m_node.getEffectiveObject();
		int objVStamp = nodeSysObject.getVStamp();
		int cacheVStamp = appSupportDoc.getVStamp();
		// A different vstamp means the object changed since the recorded download, so the cached
		// file is not reused.
		if(objVStamp != cacheVStamp)
			return found;

		String fullPath = appSupportDoc.getFilePath();
		if(fullPath == null)
			return found;

		File file = new File(fullPath);
		if(!file.exists())
			return found;

		Calendar calObj = Calendar.getInstance();
		calObj.setTimeInMillis(file.lastModified());
		Calendar objLastModified = appSupportDoc.getLastModified();

		// Calendar.equals compares calendar settings such as time zone as well as the instant, so
		// both must match what addAppSupportDocumentToRegistry stored.
		if(!calObj.equals(objLastModified))
			return found;

		// Update the IDfFile object in the NODE.
		IDfFile fileSpec = new DfFile(fullPath);
		m_node.setFile(fileSpec);
		// The DTD path is published only for grammar objects.
		if(outOpObject.getGrammarObjectId() != null)
			m_node.getOperation().getProperties().putString("DownloadedDTDPath", 
					fileSpec.getFullPath());		

		found=true;
		return found;
	}

	/** An internal method to check the kind of the client registry
	 * @return <code>true</code> if the registry is not a DfClientRegistry
	 */
	private boolean isClientRegistryRegistered(IDfClientRegistryInternal clientReg)
	{
		return !(clientReg instanceof DfClientRegistry);
	}


	/** Method to add appSupportDocument to the client registry
	 	* @throws DfException if anything goes wrong
	 */
	private void addAppSupportDocumentToRegistry(String filePath) throws DfException
	{
		//First retrieve all information from the node to make query to application
		//support registry
		IDfSession session = m_node.getSession();
		String docbaseName = session.getDocbaseName();
		// A missing docbase, user, application or object ID skips registration without an error.
		if(docbaseName == null || docbaseName.length() == 0)
			return;

		String userName = session.getLoginUserName();
		if(userName == null || userName.length() == 0)
			return;

		IOperation operation = m_node.getOperationInternal();
		DfOutboundOperationObject outOpObject = (DfOutboundOperationObject)m_node.getOperationObject();
		String appName = outOpObject.getXMLApplicationName();
		if (appName == null || appName.length() == 0)
			return;

		IDfId objId = m_node.getObjectId();
		if(objId == null || objId.isNull())
			return;

		IDfClientRegistryInternal clientReg = operation.getClientRegistry();
		IDfAppSupportDocumentInternal appSupportDoc =
			clientReg.createAppSupportDocument(docbaseName, userName,
				appName, objId);

		//Update the information of the document elements
		IDfSysObject nodeSysObject = m_node.getEffectiveObject();
		int objVStamp = nodeSysObject.getVStamp();
		appSupportDoc.setVStamp(objVStamp);

		// filePath must already hold the downloaded file; its last-modified time and the object's
		// vstamp are what checkSupportFileAlreadyDownloaded compares later.
		File docFile = new File(filePath);
		Calendar calObj = Calendar.getInstance();
		calObj.setTimeInMillis(docFile.lastModified());
		appSupportDoc.setLastModified(calObj);
		appSupportDoc.setFilePath(filePath);

		clientReg.addAppSupportDocument(appSupportDoc);
	}

	/** The central routine in the application, that invokes the Documentum fetch
	 * method to fetch the file.
	 * @throws DfException if anything goes wrong
	 */
	private void getContentFile() throws DfException
	{
		DfOutboundOperationObject outOpObject=null;
		IDfSysObject o=null;
		try
		{
			IOperation operation = (IOperation)m_node.getOperation();

			boolean asStreamFlag = operation.getProperties().getBoolean("As_Stream");
			// Stream mode returns before any other check, so no file, error or ACS request is
			// produced for the node.
			if(asStreamFlag) //No file or DMCL file is needed
                            {
                                return;
                            }

			outOpObject = (DfOutboundOperationObject)m_node.getOperationObject();

			boolean dtdFlag = false;
			boolean isSupportDoc = false;
			//Grammar (DTD) objects are treated as support documents
			if(outOpObject.getGrammarObjectId() != null)
			{
				isSupportDoc = true;
				dtdFlag=true;
			}
			else
			{
				isSupportDoc = m_node.isApplicationSupportDocument();
			}

			IDfOperationNode parentNode = m_node.getParent();
			if(m_node.hasContent() == false)
                        {	//Object has no content
				// Missing content is reported as 1004 only for a root export without children;
				// otherwise the node is skipped silently.
				if(m_isExport && m_node.isRoot() &&
					m_node.getChildren().getCount() == 0)
				{
					//Only if export is performed we report that the document
					//has no content
					reportError(1004, null, null);
				}
				return;
			}

			o = m_node.getEffectiveObject();
			if(o == null)
				return;

			//Set presence of version labels in the operation object
			if(outOpObject.getVersionLabels() == null)
			{
				if(o.getVersionLabels() != null)
				{
					outOpObject.setVersionLabels(o.getVersionLabels());
				}
			}

			boolean isModeRemote = operation.isEnabledRemoteMode();

			// Unmanaged support documents are skipped before any relationship or ACS processing.
			if(isSupportDoc && !((IOutboundOperation)operation).shouldManageAppSupportDocuments())
				return;
			//Check if an external or embedded relationship is being processed

			if(parentNode != null)
			{
				INodeRelationship edge = m_node.getParentNodeRelation();
				if(edge != null)
				{
					// The == checks just below compare references, so they hold only because the
					// type is interned here; moving away from intern() means switching those
					// checks to equals().
					String edgeType = edge.getType().intern();
					boolean obeyInlineEntityFlag = true;
					// Obey_Inline_Entity defaults to true when the property is absent.
					if(operation.getProperties().containsProperty("Obey_Inline_Entity"))
						obeyInlineEntityFlag = operation.getProperties().getBoolean("Obey_Inline_Entity");
					if(edgeType == DfDocbaseConstants.DMR_CONTAINMENT ||
						edgeType == DfDocbaseConstants.DM_ASSEMBLY)
					{
						String containType = edge.getLinkType();	//Relationship type
						if(containType != null && containType.equals(DfOpConstants.INLINE_ENTITY))
						{
							if(obeyInlineEntityFlag)
							{
								// An inline entity's content is kept on the operation object
								// instead of a file, and the node is marked inline.
								outOpObject.setEntityContent(o.getContent());
								if(operation.getProperties().containsProperty("DEEP_EXPORT")){
									DfOutboundOperationNode parent= ((DfOutboundOperationNode) m_node.getParent());
									INodeRelationship parentEdge = parent.getParentNodeRelation(); 
									// For deep exports the walk climbs past ancestors that are
									// themselves inline entities not reached through a
									// folder_link, so the entity takes the destination directory
									// of the first ancestor that stops the walk.
									while(parent !=null && parentEdge != null 
											&& !parentEdge.getType().equals("folder_link") 
											&& parent.getOperationObject().isInlineEntity()){
										parent = (DfOutboundOperationNode) parent.getParent();
										parentEdge = parent.getParentNodeRelation(); 
									}
									m_node.setDestinationDirectory(parent.getDestinationDirectory());
								}
								m_node.setIsInlineEntity(true);
								return;
							}
						}
						else if(!((IOutboundOperation)operation).shouldIncludeExternalRefs())
							return;
					}
					//If it is not a complex type folder than block or exclude other objects folder
					else if(edgeType.equals("folder_link"))
					{
						// Under a folder link only nodes whose object is itself an inline entity
						// are handled inline; others fall through to a normal fetch.
						if(m_node.getOperationObject().isInlineEntity() && obeyInlineEntityFlag)
						{
							outOpObject.setEntityContent(o.getContent());
							if(operation.getProperties().containsProperty("DEEP_EXPORT")){
								DfOutboundOperationNode parent= ((DfOutboundOperationNode) m_node.getParent());
								INodeRelationship parentEdge = parent.getParentNodeRelation(); 
								while(parent !=null && parentEdge != null
										&& !parentEdge.getType().equals("folder_link")
										&& parent.getOperationObject().isInlineEntity()){
									parent = (DfOutboundOperationNode) parent.getParent();
									parentEdge = parent.getParentNodeRelation(); 
								}
								m_node.setDestinationDirectory(parent.getDestinationDirectory());	
							}
							m_node.setIsInlineEntity(true); 
							return;
						}
					}
				}
			}

			//Retrieve the format to use for fetching
			String formatName = m_node.getFormat();
			// The default format is written back to the node.
			if(formatName == null || formatName.length() == 0)
			{
				formatName = m_node.getDefaultFormat();
				m_node.setFormat(formatName);
			}

			//Initialize properties required for exporting/checking out
			//Page properties
			//Note that there page properties are only applicable
			//to Export
			String pageModifier=null;
			int pageNumber=0;
			boolean isLogicalPageRangeSet = false;
			// Page settings apply only to export; checkout fetches page 0 with no modifier.
			if(m_isExport)
			{
				pageNumber = m_node.getContentPageNumber();
				pageModifier = ((DfExportNode)m_node).getPageModifier();
				isLogicalPageRangeSet = ((DfExportNode)m_node).isLogicalPageRangeSet();
			}

			//If ACS requests cannot be directly made from the server, we proceed
			//along with a traditional DFC-download of the content 
			boolean hasAcsRequests = hasAcsRequests(isLogicalPageRangeSet, formatName, pageNumber, pageModifier);
			// Content served through ACS requests is not downloaded by this action.
			if(hasAcsRequests)
			{
				return;
			}

			// Reached when only the ACS preference led here and no ACS request was made; nothing
			// is downloaded then.
			if(!m_shouldDownloadContent)
				return;

			//For a support doc outside remote mode, skip the download if the file
			//is already registered, and decide whether the registry is to be updated
			boolean updateRegistryForSupportDoc = true;
			boolean fileDownloaded = false;
			// In remote mode support documents are neither looked up in nor added to the registry.
			if(isSupportDoc && !isModeRemote)
			{
				// This runs for export too, because a match also sets the node's file to the
				// registered path, and the existing-file check further down then returns early.
				fileDownloaded = checkSupportFileAlreadyDownloaded();
				if(m_isExport)
				{
					// With registry updates disabled, nothing downloaded here is recorded in the
					// registry.
					if(((IExportOperation)operation).shouldDisableRegistryUpdatesForAppSupportDocs())
					{
						updateRegistryForSupportDoc = false;
					}
					else
					{
						String dirPath = ((IOutboundOperation)operation).getDestinationDirectory();
						// Exporting to a directory other than the default destination never
						// updates the registry.
						if(dirPath != null && !dirPath.equalsIgnoreCase(((IOutboundOperation)operation).getDefaultDestinationDirectory()))
							updateRegistryForSupportDoc = false;
						else
						{
							if(fileDownloaded)
							   return;
						}
					}
				}
				else
				{
					if(fileDownloaded)
						return;
				}
			}

			//First check whether IDfFile is already present
			String objName = o.getObjectName();
			IDfFile fileSpec=null;
			// In remote mode any file already set on the node is ignored, and a new spec is built
			// unless the fetch is nameless.
			if(isModeRemote)
				fileSpec=null;
			else
				fileSpec = m_node.getFile();

			//Determine if the file of type nameless (DMCL generated name) is being
			//fetched
			boolean isNamelessGetFile = m_node.isEnabledNamelessGetFile();

			boolean isDCTMAttrsInXMLEnabled = m_node.isEnabledDCTMAttrsInXML();
			boolean fileToXmlAppDir = false;

			if(isDCTMAttrsInXMLEnabled)
			{
				// With DCTM attributes in XML, support and remote-mode documents never use a
				// nameless fetch, so they get a real file name.
				fileToXmlAppDir = true;
				//For SuppDoc and isModeRemote a nameless get file is not used
				if(isSupportDoc || isModeRemote)
				{
					isNamelessGetFile = false;
				}
			}

			boolean downloadAppSuppDocs = operation.getProperties().getBoolean("DownloadAppSupportDocs");
			if (downloadAppSuppDocs)
				fileToXmlAppDir = true;
			boolean localCopyCreated = false;

			//If there is no file specification for fetching, then create one
			if(fileSpec == null && !isNamelessGetFile)
			{
				if(isSupportDoc)
					fileSpec = getSupportDefaultOutputFile(fileToXmlAppDir);
				else
				{
					if(m_isCheckout)
					{
						// A checkout of an object already tracked locally reuses that file, made
						// writable first, and localCopyCreated suppresses the overwrite prompt
						// below.
						IDfLocalObject localObj = operation.getClientRegistry().getLocalObjectById(m_node.getObjectId());
						if(localObj != null)
						{
							String localPath = localObj.getFilePath();
							DfOpUtils.makeFileWriteable(localPath);
							fileSpec = new DfFile(localPath);
							localCopyCreated = true;
						}
						else
							fileSpec = getDefaultOutputFile();
					}
					else
						fileSpec = getDefaultOutputFile();
				}

				m_node.setFile(fileSpec);

				if(dtdFlag)
				{
					// The DTD path is published only when DownloadAppSupportDocs is set.
					if(downloadAppSuppDocs)
						operation.getProperties().putString("DownloadedDTDPath"
								,fileSpec.getFullPath());
				}
			}

			// Reusing a registered local checkout file does not raise the overwrite prompt.
			if(fileSpec != null && fileSpec.exists() && localCopyCreated == false)
			{	//Output file already exists
				if(isSupportDoc == false)
				{
					int intErrorToReport = 1003;
					String errorString = DfOperationError.getStringForErrorCode(
						intErrorToReport);
					errorString = DfOperationError.doStandardErrorStringSubstitutions(
						errorString, operation, m_node);
					DfOperationError error =
						new DfOperationError(operation, m_node, intErrorToReport,
							errorString, null);

					IDfOperationMonitor om = operation.getOperationMonitor();
					// An answer of 1 goes on to fetch over the existing file, 0 skips this node's
					// remaining actions without an error, and any other answer reports error 1003
					// and stops.
					int answer = om.getYesNoAnswer(error);
					boolean yes = (answer == 1);
					boolean continueWithoutSettingMode = (answer == 0);

					if(yes || continueWithoutSettingMode)
					{
						if(continueWithoutSettingMode)
						{
							m_node.setIgnoreNodeActions(true);
							return;
						}
					}
					else
					{
						reportError(intErrorToReport, errorString, null);
						return;
					}
				}
				else
				{ //It is a support file that was already downloaded
					// A support file with a registry match returns here; other existing support
					// files are fetched over.
					if(fileDownloaded)
					{
						return;
					}
				}
			}

			boolean resourceFork = false;
			String directory = null;

			boolean isXMLNamelessSpModeEnabledForSupportDoc =
				operation.getProperties().getBoolean("UseNameLessGetFileForSupportDocument");

			//Make sure the directory for the support document exists
			if(isSupportDoc && !isXMLNamelessSpModeEnabledForSupportDoc)
			{
				if (fileSpec == null)
				{
					// Without a spec, the XML Applications path is taken without creating it;
					// mkdirs below creates it.
					directory = getAppSupportDocDirectory(m_node, false);
				}
				else
				{
					directory = fileSpec.getDirectory();
				}

				File dirObj = new File(directory);
				if(!dirObj.exists())
				{
					dirObj.mkdirs();
				}
			}

			String macResourceFilePath = null;

			//Start fetching the file content from the repository
			if(fileSpec != null)
			{
				String fullPath = fileSpec.getFullPath();
				o.getFileEx2(fullPath, formatName, pageNumber, pageModifier,
								resourceFork);

				// Done after the data file is written, since the resource fork path is derived
				// from the data file path.
				macResourceFilePath = getMacResourceFileFromDocbase(o, formatName , pageNumber, pageModifier,
										fullPath);
				if(macResourceFilePath != null)
				{
					fileSpec.setMacResourcePath(macResourceFilePath);
					m_node.setMacResourceFilePath(macResourceFilePath);
				}

				if(isSupportDoc && !isModeRemote && updateRegistryForSupportDoc)
				{
					// Registered only after the fetch, so the recorded last-modified time is that
					// of the written file.
					addAppSupportDocumentToRegistry(fullPath);
				}
			}
			else
			{
				//The case where a file name is not created, but instead it is
				//generated as a DMCL based temporary file
				String filePath = null;
				if(isSupportDoc)
				{
					boolean isNamelessGPForSupportDoc = operation.getProperties().getBoolean("UseNameLessGetFileForSupportDocument");
					if(isNamelessGPForSupportDoc)
						filePath = o.getFileEx2(null, formatName, pageNumber, pageModifier, resourceFork);
					else
					{

						// getName keeps only the last path element of the validated name, so the
						// file lands directly in directory.
						String supportFileName = new File(
							DfOpUtils.createValidBaseFileName(operation, objName)).getName();
						filePath = new File(directory, supportFileName).getPath();
						filePath = o.getFileEx2(filePath, formatName, pageNumber, pageModifier,
										resourceFork);
					}
				}
				else
					filePath = o.getFileEx2(null, formatName, pageNumber, pageModifier, resourceFork);

				// A null or empty path from the fetch leaves the node's file unchanged.
				if(filePath != null && filePath.length() > 0)
				{
					fileSpec = new DfFile(filePath);
					m_node.setFile(fileSpec);
					macResourceFilePath = getMacResourceFileFromDocbase(o, formatName , pageNumber, pageModifier,
							filePath);

					if(macResourceFilePath != null)
					{
						fileSpec.setMacResourcePath(macResourceFilePath);
						m_node.setMacResourceFilePath(macResourceFilePath);
					}
				}
			}
		}
		catch(DfException e)
		{
			// Every DfException is handled here and none is rethrown; the node is marked so its
			// remaining actions are skipped.
			m_node.setIgnoreNodeActions(true);
			int intErrorToReport=0;
			String messageId = e.getMessageId();

			// No error is reported in this branch; the content is only flagged unavailable.
			if(messageId.indexOf("DM_SYSOBJECT_E_NO_READ_ACCESS") != -1)
			{
				//If user has No read permission on Content reported as an error
				m_node.setFile(null); //Set the file null so that it is
										//retrieved properly for the child object
				outOpObject.setContentUnavailable(true);
			}
			else if ( e instanceof DfContentTemporarilyUnavailableException )
			{
				m_node.setFile(null);

				// Unlock the sysobject if it was checked out.
				if ( outOpObject.isLockedByOperation())
				{
 					// A lock taken by this operation is released before error 1089 is reported.
 					o.cancelCheckout();
				}

				if(m_node.getMacResourceFilePath() != null)
					m_node.setMacResourceFilePath(null);

				outOpObject.setContentUnavailable(true);

				reportError(1089, e);
			}
			else
			{
				// Any other failure becomes error 1005.
				intErrorToReport = 1005;
				super.reportError(intErrorToReport, e);
			}
			return;
		}
	}

	/** An internal method that registers ACS requests for the content on the
	 * operation object when content may bypass DFC.
	 * @return <code>true</code> if the operation object has ACS requests
	 */

	private boolean hasAcsRequests( boolean bLogicalRangeSet, String formatName, int pageNumber, String pageModifier) throws DfException
	{
		boolean bResult = false;
		// ACS requests are registered only when ACS is preferred and the node can bypass DFC for
		// this format and page.
		if ( m_isAcsTransferPreferred && m_node.canBypassDfcForOutboundContent(formatName, pageNumber, pageModifier) )
		{
			DfOutboundOperationObject outOpObject 
				= (DfOutboundOperationObject)m_node.getOperationObject();
			if(bLogicalRangeSet)
			    ((DfExportOperationObject)outOpObject).setAcsRequests(bLogicalRangeSet, formatName, pageNumber, pageModifier);
			else
			    outOpObject.setAcsRequests(formatName, pageNumber, pageModifier);

			// The result comes from the object, so registering requests can still yield false.
			bResult = outOpObject.hasAcsRequests();
		}

		return bResult;
	}

	/** An internal method to return the path of the XML Applications directory
	 * for the node's application under the user directory of the client registry
	 * @return the absolute path of the directory
	 */
	private static String getAppSupportDocDirectory(DfOutboundOperationNode node,
		boolean created) throws DfException
	{
		IOperation operation = (IOperation)node.getOperation();
		String fileSep = File.separator;
		String appName = node.getXMLApplicationName();
		// Example: "<userDir>/XML Applications/repo1/app"; with created false the path is returned
		// without creating it.
		String destDir = "XML Applications" + fileSep + 
			node.getEffectiveObject().getSession().getDocbaseName() + fileSep + appName;

		File subdirObj = null;
		IDfClientRegistry clientReg = operation.getClientRegistry();
		String userDir = clientReg.getUserDirectory();
		subdirObj = new File(userDir, destDir);
		if(created && !subdirObj.exists())
             {
                 subdirObj.mkdirs();
             }
		return subdirObj.getAbsolutePath();
	}

	/** An internal method to return a string containing the path to the
	 * mac resource file present on docbase
	 * return macResFilePath
	 */

	private String getMacResourceFileFromDocbase(IDfSysObject sysObj, String fileFormat,
						int pageNumber, String pageModifier,
						String dataFilePath) throws DfException
	{
		int resForkConnectionMode = m_node.getEffectiveMacOption();
		String macResFilePath = null;

		//No resource fork processing for options 0 and 1
		if(resForkConnectionMode == 0 ||
			resForkConnectionMode == 1)
		{
			return macResFilePath;
		}

		// A path already set on the node is reused; otherwise one is derived from the data file
		// path.
		macResFilePath = m_node.getMacResourceFilePath();
		if(macResFilePath == null)
			macResFilePath = DfOpUtils.createPathForMacResFile(dataFilePath);

		boolean isResourceForkPresent = isResourceForkPresent(sysObj, fileFormat,
			pageModifier);
		if(isResourceForkPresent)
		{
			sysObj.getFileEx2(
				macResFilePath, fileFormat, pageNumber, pageModifier, true);
		}
		else
		{
			// The MacBinary fallback is tried only for the object's primary content format with no
			// page modifier.
			if(fileFormat != null && sysObj.getContentType().equals(fileFormat)
				&& (pageModifier == null
					|| pageModifier.trim().length() == 0))
			{
				//Try to extract the resource fork from the MacBinary rendition
				macResFilePath = getResForkFromMacBinaryRendition(sysObj, dataFilePath, 
						macResFilePath);
				if(macResFilePath != null)
					return macResFilePath;
			}

			//The resource fork could not be obtained
			if(resForkConnectionMode == 4)
			{
				macResFilePath = null;
				super.reportError(1081, null);
			}
			else if(resForkConnectionMode == 8)
			{
				// Mode 8 builds a resource file from the format when none is stored in the
				// repository, and records its path on the node.
				IDfFormat sysObjFormat = sysObj.getSession().getFormat(fileFormat);
				File generatedMacResFile = DfOpUtils.generateMacResFile(sysObjFormat, new File(dataFilePath));
				m_node.setMacResourceFilePath(generatedMacResFile.getAbsolutePath());
			}
		}
		return macResFilePath;
	}

	/** An internal method to return boolean value if resource fork is present or not
	 * @return <code>true</code> if the content has a resource fork
	 */

	private boolean isResourceForkPresent(IDfSysObject sysObj, String fileFormat,
					String pageModifier) throws DfException
	{
		boolean present = false;
		DfQuery query = new DfQuery();
		IDfId objectId = sysObj.getObjectId();
		StringBuffer dql = new StringBuffer(QUERY_BUFFER_SIZE);
		dql.append("select other_ticket from dmr_content where any parent_id='")
			.append(objectId.toString()).append("' and full_format='")
			.append(fileFormat == null ? null : fileFormat.replace("'", "''")).append("' and any page = 0");
			if(pageModifier != null && pageModifier.length() > 0)
				dql.append(" and any page_modifier ='").append(pageModifier.replace("'", "''")).append("'");
		query.setDQL(dql.toString());
		IDfCollection coll = null;
		try
		{
			// The collection is closed in finally even when the query or a row read fails.
			coll = query.executeDocbaseScopedQuery(sysObj.getSession(), objectId,
				0);
			while(coll.next())
			{
				int otherTicket = coll.getInt("other_ticket");
                                // Only the first row is read; a nonzero other_ticket there marks a
                                // resource fork, and any further content rows are ignored.
                                present = (otherTicket!= 0);
                          	break;
			}
                }
		finally
                {
                    if (coll != null)
                    {
                        coll.close();
                    }
                }
		return present;
	}

	private String getResForkFromMacBinaryRendition(IDfSysObject sysObj,
					String dataFilePath, String macResFilePath) throws DfException
	{
		String bdFileName = null;
		try
		{
			// Example: "/out/a.doc" gives "/out/a.bin"; a path without a dot gets ".bin" appended.
			int dataFilePathLength = dataFilePath.lastIndexOf('.');
			if(dataFilePathLength != -1)
			{
				bdFileName = dataFilePath.substring(0, dataFilePathLength);
			}
			else
			{
				//No extension present
				bdFileName = dataFilePath;
			}
			try
			{
				//Fetch the MacBinary rendition
				bdFileName = bdFileName + ".bin";
				// The "bin" rendition of page 0 is fetched; any DfException here means no
				// rendition and a null result.
				sysObj.getFileEx(bdFileName, "bin", 0, false);
			}
			catch(DfException e)
			{
				//The rendition is not available
				return null;
			}
			DfFile ioObj = new DfFile(dataFilePath);

			DfMacUtils.extractAppleDoubleHeaderFromMacBinary(
					new File(bdFileName), macResFilePath, ioObj.getName());

			ioObj = new DfFile(macResFilePath);
			// No extracted file means no resource fork path is returned.
			if(!ioObj.exists())
				macResFilePath = null;
		}
		finally
		{
			// The temporary .bin file is deleted on every exit, including the early null return
			// when no MacBinary rendition exists.
			if ( bdFileName != null )
			{
				IDfFile deleteFile = new DfFile(bdFileName);
				deleteFile.deleteFile();
			}
		}
		return macResFilePath;
	}
	/** The node supplied to the action by the operation */
	private DfOutboundOperationNode m_node;

	private boolean m_isExport;

	private boolean m_isCheckout;

	private boolean m_shouldDownloadContent;

	private boolean m_isAcsTransferPreferred;

	/**
	 * Initial capacity only; longer queries grow the buffer.
	 */
	private static final int QUERY_BUFFER_SIZE=512;
}
