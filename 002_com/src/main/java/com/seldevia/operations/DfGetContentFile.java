package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfInterProcessLock;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.util.DfMacUtils;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.IDfRegistry;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.registry.IDfClientRegistryObject;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

public class DfGetContentFile extends DfNodeAction
{
	private static final String APPLICATION_SUPPORT_DOCUMENTS = "ApplicationSupportDocuments";
	private static final String DCTM_COMMON = "Common";
	private static final String s_appSupportDocsLock = "AppSupportDocs.lck";
	/**
	 * Registry key paths always use a backslash, whatever the platform's File.separator is. Disk
	 * paths in this class use File.separator instead.
	 */
	private static final String s_strSlash = "\\";
	private static final String s_strRoot = DCTM_COMMON + '\\' +
		APPLICATION_SUPPORT_DOCUMENTS;
	private static final String MUNGED_FILENAME_SEPARATOR = "_";
	private static final String MUNGED_FILENAME_PREFIX = "dctm_filename_";
	private DfOutboundOperationNode m_node;
	private static final int QUERY_BUFFER_SIZE = 512;

	public DfGetContentFile() throws DfException {}

	public DfOperationNode getNode()
	{
		return m_node;
	}

	/**
	 * Support documents are only queued here, in an operation-wide list that is created lazily.
	 * doFinalCleanup fetches them later, all under one lock.
	 */
	public void execute(DfOperationNode node) throws DfException
	{
		m_node = (DfOutboundOperationNode) node;
		super.execute(node);

		if (m_node.isApplicationSupportDocument()) {
			Vector supportDocumentNodes = (Vector)m_node.getOperation().getProperties().get(
				"AppSupportDocumentsList");
			if (supportDocumentNodes == null) {
				supportDocumentNodes = new Vector();
				m_node.getOperation().getProperties().put(
					"AppSupportDocumentsList", supportDocumentNodes);
			}
			supportDocumentNodes.addElement(m_node);
		} else
			getContentFile();
	}

	private IDfFile getDefaultOutputFile() throws DfException
	{
		if (!m_node.hasContent())
			return null;

		// Get the file extension.
		String format = m_node.getFormat();
		if (format == null)
			format = m_node.getDefaultFormat();

		DfOutboundOperation op = (DfOutboundOperation)m_node.getOperationInternal();
		String extension = op.getFileExtensionToUse(format, m_node.getSession());
		String baseName = op.createValidBaseFileName(
			getValidBaseFileName(extension, op.shouldUseI18NSafeAsFileName()));
		String suggestedPath = null;
		if (op.isEnabledRemoteMode())
			suggestedPath = op.getRemoteDirectory();
		else {
			boolean exportDescendents = false;
			if (op.getName().equals(DfOpConstants.OPERATION_TYPE_CHECKOUT))
				exportDescendents = ((DfCheckoutNode) m_node).isEnabledExportDescendents();
			if (!m_node.getOperationObject().isRoot() && exportDescendents)
				suggestedPath = op.getProperties().getString("ExportDescendentsDirectory");
			if (suggestedPath == null || suggestedPath.length() == 0) {
				suggestedPath = m_node.getDestinationDirectory();
				if (suggestedPath == null)
					suggestedPath = op.getDefaultDestinationDirectory();
			}
		}
		String fileName = op.createUniqueFilename(suggestedPath, baseName, extension, op.getUseLongFilename(format), ' ');
		return new DfFile(fileName.toString());
	}

	/**
	 * With I18N-safe names, the node id is read as hex and written in decimal, then prefixed with
	 * its length. Example: id "1a" with extension "xml" gives "26.xml", length 6, so the result is
	 * "dctm_filename_6_26.xml". The id must be hex that fits in a long, or parseLong throws
	 * NumberFormatException.
	 */
	private String getValidBaseFileName(String extension, boolean useI18NSafeFileName)
		throws DfException
	{
		String validBaseName = null;
		if (useI18NSafeFileName) {
			// If the extension is empty and object name has an extension
			// we can use it as a valid file name.
			String nextID = m_node.getId().toString();
			long nextNum = Long.parseLong(nextID,16);
			String tempName = Long.toString(nextNum);
			if ((extension != null) && (extension.length() != 0))
				tempName = tempName + '.' + extension;
			else {
				String objectName = m_node.getOperationObject().getObjectName();
				int nLastIndex = objectName.lastIndexOf('.');
				// With no extension, the object name's suffix from its last dot is reused. For
				// "report.txt" this gives "26.txt". A name with no dot gives just "26".
				if (nLastIndex != -1)
					tempName = tempName + objectName.substring(nLastIndex);
			}

			// The length prefix counts the whole name, including the extension.
			validBaseName = MUNGED_FILENAME_PREFIX + tempName.length() +
				MUNGED_FILENAME_SEPARATOR + tempName;
		}
		else
			validBaseName = m_node.getOperationObject().getObjectName();

		return validBaseName;
	}
	
	//To get the directory where  application support documents will be put.
	private IDfFile getSupportDefaultOutputFile(boolean viewFlag) throws DfException
	{
		if (!m_node.hasContent())
			return null;

		// Get the file extension.
		String format = m_node.getFormat();
		if (format == null)
			format = m_node.getDefaultFormat();

		DfOutboundOperation op = (DfOutboundOperation)m_node.getOperationInternal();
		IDfSession session = m_node.getSession();
		String extension = op.getFileExtensionToUse(format, session);
		String baseName =
			op.createValidBaseFileName(getValidBaseFileName(extension, false));
		boolean isEnabledRemoteMode = op.isEnabledRemoteMode();
		String suggestedPath = null;
		
		if(isEnabledRemoteMode)
			suggestedPath = op.getRemoteDirectory();
		else
		{
			String appFolderName = op.getProperties().getString("XML_Application_Folder_Name");
			String docbaseName = session.getDocbaseName();
			if(op.getName() == DfOpConstants.OPERATION_TYPE_EXPORT)
			{
				suggestedPath = op.getDestinationDirectory();
				// If the destination directory is not set, target directory will 
				// be set as "XML Applications" folder under user dir, so we have to set viewFlag to true
				// if DestinationDirectory equals to DefaultDestinationDirectory also its taken as DefaultDestinationDirectory.
				
				
				if ((suggestedPath == null) || suggestedPath.equalsIgnoreCase(op.getDefaultDestinationDirectory()) ){
					viewFlag = true;
					}
				else{
					// 	Appending docbasename to the destination directory		
					
					String appFolderPath = suggestedPath + File.separator + docbaseName;
					File docbaseDir = new File(appFolderPath);
					if (!docbaseDir.exists())
						docbaseDir.mkdir();
					// Appending Application directory name to the destination directory/docbasename
					appFolderPath = appFolderPath + File.separator + appFolderName;	
					File appDir = new File(appFolderPath);
					if (!appDir.exists())
						appDir.mkdir();					
					suggestedPath = appFolderPath;
					
				  }
			  
			}
			if ((op.getName() == DfOpConstants.OPERATION_TYPE_CHECKOUT) || viewFlag) {
				IDfClientRegistry registry = op.getClientRegistry();
				String appFolderPath = registry.getUserDirectory() +
									   File.separator + "XML Applications";
				File xmlAppDir = new File(appFolderPath);
				if (!xmlAppDir.exists())
					xmlAppDir.mkdir();
				
                // 	Appending docbasename to the XML Applications folder			
				
				appFolderPath = appFolderPath + File.separator + docbaseName;
				File docbaseDir = new File(appFolderPath);
				if (!docbaseDir.exists())
					docbaseDir.mkdir();
				
                // Appending Application directory name to the XML Applications folder/docbasename
				
				appFolderPath = appFolderPath + File.separator + appFolderName;	
				suggestedPath = appFolderPath;
	      }		
		}
		// 	Building the filename
		String fileName = createSupportFilename(suggestedPath, baseName, extension, op.getUseLongFilename(format));
		((DfOutboundOperationObject)m_node.getOperationObject()).setGrammarFilePath(fileName);

		return new DfFile(fileName.toString());
	}
	
	/**
	 * Builds dir + name + extension. Example: dir "out", extension "xml", suggested name
	 * "Invoice.XML" with long names off gives out<sep>Invoice.xml. An empty extension matches
	 * endsWith(""), so the name is kept whole. dirPath and extension must not be null.
	 */
	private String createSupportFilename(String dirPath, String suggestedName,
										 String extension, boolean useLongFilename)
	{
		StringBuffer dirBuffer = new StringBuffer(dirPath);
		if ((dirBuffer.length() > 0) &&
			(dirBuffer.charAt(dirBuffer.length() - 1) != File.separator.charAt(0)))
			dirBuffer.append(File.separator);

		StringBuffer extensionBuffer = new StringBuffer(extension);
		if ((extensionBuffer.length() > 0) && (extensionBuffer.charAt(0) != '.'))
			extensionBuffer.insert(0, '.');

		//  get fileName without extension
		String nameWithoutExt = suggestedName;

		if (suggestedName.toUpperCase().endsWith(extensionBuffer.toString().toUpperCase()))
			nameWithoutExt = suggestedName.substring(0, suggestedName.length() - extensionBuffer.length());

		//  If not use longFileName, then pick up as many a 8.3 valid chars as possible
		DfOperation operation = m_node.getOperationInternal();
		StringBuffer validFilenameBuffer = new StringBuffer();

		if (!useLongFilename) {
			// Invalid characters are dropped rather than replaced, and copying stops once 8 valid
			// ones are kept. An all-invalid name yields an empty base name.
			for (int ii = 0, len = nameWithoutExt.length(); ii < len; ii++) {
				char ch = nameWithoutExt.charAt(ii);
				if (operation.isValidShortFileNameChar(ch)) {
					validFilenameBuffer.append(ch);
					if (validFilenameBuffer.length() == 8)
						break;
				}
			}
		}
		else
			validFilenameBuffer.append(nameWithoutExt);

		// The length counts name, extension and directory plus four more characters. Example:
		// directory 200, name 50, extension 4 gives 258, which is 8 over 250, so the name is cut
		// to 42. If the excess is at least the name length, nothing is trimmed.
		int fullName = validFilenameBuffer.length() + extensionBuffer.length() +
			dirBuffer.length() + 4;
		final int MAX_PATH = 250;

		if (fullName > MAX_PATH) {
			int overLimit = fullName - MAX_PATH;
			if (overLimit < validFilenameBuffer.length())
				validFilenameBuffer.setLength(validFilenameBuffer.length() - overLimit);
		}

		//  populate fullPath
		StringBuffer fullPathBuffer = new StringBuffer();
		fullPathBuffer.append(dirBuffer);
		fullPathBuffer.append(validFilenameBuffer);
		fullPathBuffer.append(extensionBuffer);
		return fullPathBuffer.toString();
	}

	/**
	 * Returns true only if the cache entry for this object is complete and current. It walks the
	 * key path Common\ApplicationSupportDocuments\<docbase>\<user>\<app name>\<object id> and
	 * returns false at the first missing level. The stored VStamp must equal the object's vstamp.
	 * FileName must name an existing file. The file's formatted lastModified must equal the stored
	 * Modified value, compared ignoring case, so editing the file on disk forces a fresh download.
	 * When it returns true, the node's file is set to the cached path.
	 */
	private boolean checkSupportFileAlreadyDownloaded() throws DfException
	{
		boolean fileExists = true;

		IDfId objectId = m_node.getObjectId();
		if (objectId == null || objectId.isNull())
			return false;

		DfOutboundOperationObject operationObj =
			(DfOutboundOperationObject)m_node.getOperationObject();

		// Get sessionName(docbaseName and current logged-in user name) from session;
		IDfSession session = m_node.getSession();
		String docbaseName = session.getDocbaseName();
		String userName = session.getLoginUserName();
		// Check if docbaseName and current user name are valid
		if ((docbaseName == null) || (docbaseName.length() == 0) ||
			(userName == null) || (userName.length() == 0))
			return false;

		// Check if grammar file name is valid.
		String grammarFileName = operationObj.getXMLApplicationName();
		if ((grammarFileName == null) || (grammarFileName.length() == 0))
			return false;

		String grammarObjectId = objectId.toString();

		IDfRegistry loadRegistry = null;
		DfClientRegistry clientRegistry =
			(DfClientRegistry) m_node.getOperationInternal().getClientRegistry();
		loadRegistry = clientRegistry.getRegistry(-2147483647L);

		try {
		// Check if Common\\ApplicationSupportDocuments key exists in loadRegistry, if not, return false.
			loadRegistry.openKey(DCTM_COMMON);
			if (loadRegistry.isSubKey(APPLICATION_SUPPORT_DOCUMENTS) == false)
				return false;
			loadRegistry.openKey(s_strRoot);

		// Check if docbaseName subkey exists in loadRegistry
			if (loadRegistry.isSubKey(docbaseName) == false)
				return false;
			StringBuffer keyBuf = new StringBuffer(1024);
			keyBuf.append(s_strRoot);
			keyBuf.append(s_strSlash);
			keyBuf.append(docbaseName);
			loadRegistry.openKey(keyBuf.toString());

		// Check if username subkey exists in loadRegistry
			if (loadRegistry.isSubKey(userName) == false)
				return false;
			keyBuf.append(s_strSlash);
			keyBuf.append(userName);
			loadRegistry.openKey(keyBuf.toString());

		// Check if grammarFileName subkey exists in loadRegistry.
			if (loadRegistry.isSubKey(grammarFileName) == false)
				return false;
			keyBuf.append(s_strSlash);
			keyBuf.append(grammarFileName);
			loadRegistry.openKey(keyBuf.toString());

		// Check if grammarObjectId subkey exists in loadRegistry.
			if (loadRegistry.isSubKey(grammarObjectId) == false)
				return false;
			keyBuf.append(s_strSlash);
			keyBuf.append(grammarObjectId);
			loadRegistry.openKey(keyBuf.toString());

		// Compare the vstamp of the object in repository with one in loadRegistry,
		// if different, refresh the doc
			IDfSysObject effectiveObject = m_node.getEffectiveObject();
			int objeVstamp = effectiveObject.getVStamp();
			int regVstamp = loadRegistry.getIntValue("VStamp");
			if (objeVstamp != regVstamp)
				return false;

		// Figure out if file exists in disk,if not, return false;
			String fileNode = loadRegistry.getStringValue("FileName");
			if ((fileNode == null) || (fileNode.length() == 0))
				return false;
			File grammarFile = new File(fileNode);

			if ((grammarFile == null) || (grammarFile.exists() == false))
				return false;

		// Figure out if file in disk is updated,if yes, return false.
			long fileCreateTime = grammarFile.lastModified();
			Date fileDate = new Date(fileCreateTime);
			String diskDateString =
				clientRegistry.formatDateString(fileDate);
			if ((diskDateString == null) || (diskDateString.length() == 0))
				return false;

			String regDateString = loadRegistry.getStringValue("Modified");
			if ((regDateString == null) || (regDateString.length() == 0))
				return false;
			if (diskDateString.equalsIgnoreCase(regDateString) == false)
				return false;

		// Get file name from disk and set node's file to the grammar file name.
			IDfFile file = new DfFile(fileNode);
			m_node.setFile(file);
			if (operationObj.getGrammarObjectId() != null)
				m_node.getOperation().getProperties().putString("DownloadedDTDPath", file.getFullPath());
		}
		finally {
			if (loadRegistry != null)
				loadRegistry.closeKey();
		}
		return true;
	}

	/**
	 * Writes the same key path and the same three values that checkSupportFileAlreadyDownloaded
	 * reads, so the names and the format must stay in step with it. Call it only after the content
	 * has been written to filePath, because the file's current lastModified is what gets recorded.
	 * It does nothing if the docbase, user, application name or object id is empty or null.
	 */
	private void updateRegistry(String filePath) throws DfException
	{
		// Get sessionName(docbaseName and current logged-in user name) from session;
		IDfSession session = m_node.getSession();
		String docbaseName = session.getDocbaseName();
		// Check if docbaseName is valid
		if ((docbaseName == null) || (docbaseName.length() == 0))
			return;
		String userName = session.getLoginUserName();
		// Check if userName is valid
		if ((userName == null) || (userName.length() == 0))
			return;
		DfOperation operation = m_node.getOperationInternal();

		// Check if grammarFileName is valid.
		String grammarFileName = ((DfOutboundOperationObject)
								  m_node.getOperationObject()).getXMLApplicationName();
		if ((grammarFileName == null) || (grammarFileName.length() == 0))
			return;

		IDfId objeIdObj = m_node.getObjectId();
		if (objeIdObj == null || objeIdObj.isNull())
			return;
		String grammarObjectId = objeIdObj.toString();

		// Get object version stamp and save in loadRegistry.
		IDfSysObject effectiveObject = m_node.getEffectiveObject();
		int vstamp = effectiveObject.getVStamp();

		// Get the last modified date of the downloaded file.
		File grammarFile = new File(filePath);
		Date fileDate = new Date(grammarFile.lastModified());

		IDfRegistry loadRegistry = null;
		DfClientRegistry clientRegistry = (DfClientRegistry) operation.getClientRegistry();
		loadRegistry = clientRegistry.getRegistry(-2147483647L);
		try {
			// Format last modified date and save in the loadRegistry.
			String lastModified =
				clientRegistry.formatDateString(fileDate);

			StringBuffer keyBuf = new StringBuffer(1024);

		// Make sure subkeys are created properly
			keyBuf.append(s_strRoot);
			keyBuf.append(s_strSlash);
			keyBuf.append(docbaseName);
			keyBuf.append(s_strSlash);
			keyBuf.append(userName);
			keyBuf.append(s_strSlash);
			keyBuf.append(grammarFileName);
			keyBuf.append(s_strSlash);
			keyBuf.append(grammarObjectId);
			loadRegistry.openKey(keyBuf.toString());

			loadRegistry.setIntValue("VStamp", vstamp);
			loadRegistry.setStringValue("FileName", filePath);
			loadRegistry.setStringValue("Modified", lastModified);
			loadRegistry.closeKey();
		}
		finally {
			if (loadRegistry != null)
				loadRegistry.closeKey();
		}
	}

	/**
	 * Order matters here. As_Stream, folder nodes, missing objects and unmanaged support documents
	 * leave before any file work. A grammar object id forces support-document handling. A
	 * DfException is not rethrown: the node is marked read-only and the error is reported.
	 */
	private void getContentFile() throws DfException
	{
		try {
			DfOutboundOperation operation = (DfOutboundOperation)m_node.getOperation();
			IDfFile file;

			if (operation.getProperties().getBoolean("As_Stream"))
				return;

			DfOutboundOperationObject op = (DfOutboundOperationObject)m_node.getOperationObject();
			boolean treatGrammarsAsAppSupportDocs = false;
			if (op.getGrammarObjectId() != null)
				treatGrammarsAsAppSupportDocs = true;

			boolean isApplicationSupportDocument = false;
			if (treatGrammarsAsAppSupportDocs)
				isApplicationSupportDocument = true;
			else
				isApplicationSupportDocument = m_node.isApplicationSupportDocument();

			IDfOperationNode parent = m_node.getParent();

			if (m_node.hasContent() == false) {
				// We should not fetch anything if this is a
				// folder node.
				if ((operation.getName() == DfOpConstants.OPERATION_TYPE_EXPORT) &&
					m_node.isRoot() && (m_node.getChildren().getCount() != 0)) {
					reportError(1004, null, null);
				}
				return;
			}

			IDfSysObject effectiveObject = m_node.getEffectiveObject();
			if (effectiveObject == null)
				return;

			if (isApplicationSupportDocument &&
				operation.shouldManageAppSupportDocuments() == false)
				return;

			// check whether the node is an inline entity
			if (parent != null) {
				DfOperationEdge edge = m_node.getParentEdge();
				if (edge != null) {
					String edgeType = edge.getType();
					boolean obeyInlineEntity = true;
					// When the property is absent, inline entities are obeyed by default. Their
					// content goes to the operation object and no file is written.
					if (operation.getProperties().containsProperty("Obey_Inline_Entity"))
						obeyInlineEntity = operation.getProperties().getBoolean("Obey_Inline_Entity");

					if ((edgeType == DfDocbaseConstants.DMR_CONTAINMENT) ||
						(edgeType == DfDocbaseConstants.DM_ASSEMBLY)) {
						String linkType = edge.getLinkType();
						if ((linkType != null) &&
							linkType.equals("INLINE_ENTITY")) {
							// If the node is an inline entity we will want to set
							// the content for the DfOutboundOperationObject
							// appropriately
							if (obeyInlineEntity) {
								op.setEntityContent(effectiveObject.getContent());
								m_node.setIsInlineEntity(true);
								return;
							}
						}
						else {
							// A non-inline containment or assembly child is skipped unless
							// external references are included.
							if (operation.shouldIncludeExternalRefs() == false)
								return;
						}
					}
				}
			}

			String format = m_node.getFormat();
			if ((format == null) || (format.length() == 0)) {
				format = m_node.getDefaultFormat();
				m_node.setFormat(format);
			}
			boolean isEnabledRemoteMode = operation.isEnabledRemoteMode();

			// If it is one of Application Support Doc and it is not in remote
			// mode, we will try to query the registry to see if the Application Support
			// Doc is already downloaded, if yes, then do not download again.
			// Also, will update the registry at the end of downloading the Application
			// Support Docs.
			boolean updateRegistry = true;
			// Registry caching is used only for local support documents. An export to an explicit,
			// non-default directory neither checks nor updates the registry, because the registry
			// entry is keyed by docbase and user, not by directory.
			if (isApplicationSupportDocument && !isEnabledRemoteMode) {
				if (operation.getName() == DfOpConstants.OPERATION_TYPE_EXPORT) {
					String nodeSuggestedDirectory = operation.getDestinationDirectory();

					// updateRegistry can be true only if user didn't set
					// destination directory or set it to Default Destination Directory.
					if (!(nodeSuggestedDirectory == null)
					 && !nodeSuggestedDirectory.equalsIgnoreCase(operation.getDefaultDestinationDirectory()))
						updateRegistry = false;
					else {
						// If the support document has already been downloaded,
						// do not download it again.
						if (checkSupportFileAlreadyDownloaded())
							return;
					}
				}
				else {
					if (checkSupportFileAlreadyDownloaded())
						return;
				}
			}

			String name = effectiveObject.getObjectName();
			// In remote mode any file already set on the node is ignored, so a new path is always
			// computed.
			file = isEnabledRemoteMode ? null : m_node.getFile();

			boolean viewFlag = false;
			boolean asNamelessStream = m_node.isEnabledNamelessGetFile();
			boolean isDCTMAttrsInXMLEnabled = m_node.isEnabledDCTMAttrsInXML();
			if (isDCTMAttrsInXMLEnabled) {
				viewFlag = true;

				if (isApplicationSupportDocument || isEnabledRemoteMode)   // It is one of XML Application Support Docs or in remote mode.
					asNamelessStream = false;
			}

			boolean downloadASD = operation.getProperties().getBoolean("DownloadAppSupportDocs");
			if (downloadASD)
				viewFlag = true;

			boolean checkedOutObject = false;
			if ((file == null) && !asNamelessStream) {
				if (!isApplicationSupportDocument) {
					if (m_node.getOperation().getName().equals(DfOpConstants.OPERATION_TYPE_CHECKOUT)) {
						// A checked-out object already registered locally reuses its local file,
						// made writeable. That file also skips the overwrite question below.
						IDfClientRegistryObject localObj = operation.getClientRegistry().getLocalObjectById(m_node.getObjectId());
						if (localObj != null) {
							String localFilePath = localObj.getFilePath();

							// Make the local file writeable.
							DfOpUtils.makeFileWriteable(localFilePath);
							file = new DfFile(localFilePath);
							checkedOutObject = true;
						}
						else
							file = getDefaultOutputFile();
					}
					else
						file = getDefaultOutputFile();
				}
				else
					file = getSupportDefaultOutputFile(viewFlag);

				m_node.setFile(file);
				// Always use grammarfile that has been just got to do checkin.
				if (treatGrammarsAsAppSupportDocs && downloadASD)
					operation.getProperties().putString("DownloadedDTDPath", file.getFullPath());
			}

			if ((file != null) && file.exists() && !checkedOutObject && !isApplicationSupportDocument) {
				// The target file already exists; ask whether it may be overwritten.
				int errorCode = 1003;
				String message = DfOperationError.doStandardErrorStringSubstitutions(
					DfOperationError.getStringForErrorCode(errorCode), operation, m_node);
				DfOperationError error = new DfOperationError(operation, m_node, errorCode, message, null);
				int userAction = operation.getOperationMonitor().getYesNoAnswer(error);
				// Answer 1 continues with the download. Answer 0 marks the node read-only and
				// skips the download. Any other answer reports the error and skips it too.
				if ((userAction != 1) && (userAction != 0)) {
					reportError(errorCode, message, null);
					return;
				}
				if (userAction == 0) {
					m_node.setIsReadOnly(true);
					return;
				}
			}

			//Get page number from node in case of export operation
			int pageNumber = 0;
			String pageModifier = null;
			if (m_node.getOperation().getName().equals(DfOpConstants.OPERATION_TYPE_EXPORT)) {
				pageNumber = m_node.getContentPageNumber();
				pageModifier = ((DfExportNode) m_node).getPageModifier();
			}

			boolean includeResourceForkInfo = false;

			String appSupportDocsDir = null;

			boolean overridedAsNamelessGetFile = operation.getProperties().getBoolean("UseNameLessGetFileForSupportDocument");

			// Check if the Application Support Doc needs to be downloaded to disk with
			// the same file name as having in Repository, if yes, create application support
			// docs directory (if necessary).
			if (isApplicationSupportDocument && !overridedAsNamelessGetFile) {
				// With no file yet, the directory is computed without creating it, and mkdirs
				// below creates the whole chain.
				if (file == null)
					appSupportDocsDir = getAppSupportDocDirectory(m_node, false);
				else
					appSupportDocsDir = file.getDirectory();
				// Create the application support documents directory(if necessary).
				File appSupportDocsDirFile = new File(appSupportDocsDir);
				if (!appSupportDocsDirFile.exists())
					appSupportDocsDirFile.mkdirs();
			}

			// Set file property using getFileEx2 method if file has been created.
			if (file != null) {
				String fileName = file.getFullPath();
				// Get the content file from the repository and save it
				// to the node's file.
				effectiveObject.getFileEx2(fileName,
										   format,
										   pageNumber,
										   pageModifier,
										   includeResourceForkInfo);

				String resourcePath = getMacResourceFileFromDocbase(effectiveObject,
																	format,
																	pageNumber,
																	pageModifier,
																	fileName);

				if (resourcePath != null) {
					m_node.setMacResourceFilePath(resourcePath);
				}

				// If it is one of Application Support Doc, not in remote mode,
				// and the registry may be updated, then update the
				// loadRegistry to reflect the file that has just been downloaded.
				if (isApplicationSupportDocument && !isEnabledRemoteMode && updateRegistry)
					updateRegistry(fileName);

				return;
			}

			// Do not set the file property if file has not been created yet.
			// Use getFileEx2 method to get the content file from the
			// repository.
			String generatedFileName = null;
			if (isApplicationSupportDocument) {
				if (operation.getProperties().getBoolean("UseNameLessGetFileForSupportDocument")) {
					generatedFileName = effectiveObject.getFileEx2(null,
																   format,
																   pageNumber,
																   pageModifier,
																   includeResourceForkInfo);
				}
				else {
					// Download the support document under its repository object name,
					// or under a generated name if that name does not denote a file
					// directly inside the support documents directory.
					generatedFileName = effectiveObject.getFileEx2(getFilePathInDirectory(appSupportDocsDir, name),
																   format,
																   pageNumber,
																   pageModifier,
																   includeResourceForkInfo);
				}
			}
			else
				generatedFileName = effectiveObject.getFileEx2(null, format, pageNumber, pageModifier,
															   includeResourceForkInfo);

			if ((generatedFileName != null) && (generatedFileName.length() > 0)) {
				file = new DfFile(generatedFileName);
				m_node.setFile(file);
			}

			String resourcePath = getMacResourceFileFromDocbase(effectiveObject,
																format,
																pageNumber,
																pageModifier,
																generatedFileName);
			if (resourcePath != null)
				m_node.setMacResourceFilePath(resourcePath);
		}
		catch (DfException ex) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.exceptionInfo(2, getClass(), this, ex, "getContentFile");

			m_node.setIsReadOnly(true);
			super.reportError(1005, ex);
		}
	}

	/*
	 * This function will return an "Application Support Documents" directory for the current
	 * docbase/user. If it has not been already created and makeDirs is specified, it will
	 * be created.
	 *
	 * @param node The operation node.
	 * @param makeDirs True if dir should be created, if it did not exist.
	 * @return the absolute path of the Application Support Documents directory.
	 */
	private static String getAppSupportDocDirectory(DfOutboundOperationNode node,
													boolean makeDirs)
		throws DfException
	{
		DfOperation operation = (DfOutboundOperation)node.getOperation();
		String subDir = new StringBuffer().append("XML Applications").append(File.separator)
			.append(node.getEffectiveObject().getSession().getDocbaseName())
			.append(File.separator).append(operation.getProperties().getString("XML_Application_Folder_Name"))
			.toString();

		IDfClientRegistry clientRegistry = operation.getClientRegistry();
		File ret = new File(clientRegistry.getUserDirectory(), subDir);
		if (makeDirs) {
			if (!ret.exists())
				ret.mkdirs();
		}

		return ret.getAbsolutePath();
	}

	/**
	 * Returns null unless name, once canonicalized, is a direct child of directory. "a.dtd" is
	 * accepted, while "sub/a.dtd" or "../a.dtd" give null, as does an IOException. The returned
	 * path is built from the original directory string, not the canonical one.
	 */
	private static String getFilePathInDirectory(String directory, String name)
	{
		if ((directory == null) || (name == null) || (name.length() == 0))
			return null;
		try {
			File base = new File(directory).getCanonicalFile();
			File target = new File(base, name).getCanonicalFile();
			if (!base.equals(target.getParentFile()))
				return null;
		}
		catch (IOException ex) {
			return null;
		}
		return directory + File.separator + name;
	}

	/**
	 * Encoding options 0 and 1 do nothing and return null. Otherwise the path is the node's
	 * existing resource path or one derived from dataFilePath. A present fork (nonzero
	 * other_ticket) is fetched into that path. An absent fork on original, unmodified content is
	 * tried from the mac.bin rendition. If that attempt fails, macResFilePath becomes null for the
	 * rest of the method.
	 */
	private String getMacResourceFileFromDocbase(IDfSysObject sysObj,
												 String fileFormat,
												 int pageNumber,
												 String pageModifier,
												 String dataFilePath)
		throws DfException
	{
		String macResFilePath = null;
		int macEncoding = m_node.getEffectiveMacOption();
		if ((macEncoding != 0) &&
			(macEncoding != 1)) {
			macResFilePath = m_node.getMacResourceFilePath();
			if (macResFilePath == null)
				macResFilePath = DfOpUtils.createPathForMacResFile(dataFilePath);

			// If the resource fork is not available, try to derive it by getting
			// the mac.bin rendition.
			if (!isResourceForkPresent(sysObj, fileFormat, pageModifier)) {
				boolean isOriginalContent =
					((fileFormat != null) && sysObj.getContentType().equals(fileFormat));
				if (isOriginalContent &&
					((pageModifier == null) || (pageModifier.trim().length() == 0))) {
					macResFilePath =
						getResForkFromMacBinaryRendition(sysObj, dataFilePath, macResFilePath);
					if (macResFilePath != null)
						return macResFilePath;
				}

				if (macEncoding == 4)
				{
					// If authentic resource fork is expected and it is not found,
					// report error and return null.
					super.reportError(1081, null);
					return null;
				}

				// Generate the pseudo resource file if mac_encoding is double.
				if (macEncoding == 8) {
					File resFile = DfOpUtils.generateMacResFile(sysObj.getSession().getFormat(fileFormat), new File(dataFilePath));
					// For option 8 the generated path is stored on the node directly. The value
					// returned may still be null if the mac.bin attempt above cleared it.
					m_node.setMacResourceFilePath(resFile.getAbsolutePath());
				}
			}
			else {
				// Resource File is already present. So get it to resource file.
				sysObj.getFileEx2(macResFilePath, fileFormat, pageNumber, pageModifier, true);
			}
		}

		return macResFilePath;
	}

	// Check is there is a resource fork present for the specified
	// fileFormat. If successful, then the dmr_content object for this format will
	// have its other_ticket set to indicate the presence of a resource fork.
	//
	private boolean isResourceForkPresent(IDfSysObject sysObj,
										  String fileFormat,
										  String pageModifier)
		throws DfException
	{
		// Only the first matching row and only page 0 are checked, whatever pageNumber the caller
		// uses. No row, or an other_ticket of 0, means no fork.
		boolean isPresent = true;
		DfQuery query = new DfQuery();
		StringBuffer dqlText = null;
		IDfId containerId = sysObj.getObjectId();
		IDfCollection resultCol = null;

		try {
			dqlText = new StringBuffer(QUERY_BUFFER_SIZE);
			dqlText.append("select other_ticket from dmr_content where any parent_id='");
			dqlText.append(containerId.toString());
			dqlText.append("' and full_format='");
			dqlText.append(escapeDqlLiteral(fileFormat));
			dqlText.append("\' and any page = 0");

			if ((pageModifier != null) && pageModifier.length() > 0) {
				dqlText.append(" and any page_modifier ='");
				dqlText.append(escapeDqlLiteral(pageModifier));
				dqlText.append("'");
			}

			query.setDQL(dqlText.toString());
			resultCol = query.executeDocbaseScopedQuery(sysObj.getSession(), containerId, 0);

			if (resultCol.next()) {
				int otherTicket = resultCol.getInt("other_ticket");
				if (otherTicket == 0)
					isPresent = false;
				else
					isPresent = true;
			}
			else
				isPresent = false;
		}
		finally {
			if (resultCol != null)
				resultCol.close();
		}

		return isPresent;
	}

	// Doubles single quotes so the value can be used inside a quoted DQL literal.
	private static String escapeDqlLiteral(String value)
	{
		if (value == null)
			return null;
		return value.replace("'", "''");
	}

	/**
	 * Generate the resource fork file from the mac.bin.
	 * Generate the resource fork file from the mac.bin rendition and
	 * return the generated path name.  This takes priority over the
	 * MacRes rendition.
	 *
	 * @param sysObj object whose mac.bin rendition is read
	 * @param dataFilePath file path which contains the content
	 * @param macResFilePath file path which is to be generated
	 * @return path name of the generated file or null if not generated
	 */
	private String getResForkFromMacBinaryRendition(IDfSysObject sysObj,
													String dataFilePath,
													String macResFilePath)
		throws DfException
	{
		String binFilePath = null;
		try {
			int nLastIndex = dataFilePath.lastIndexOf('.');
			if (nLastIndex != -1)
				binFilePath = dataFilePath.substring(0, nLastIndex);
			else
				binFilePath = dataFilePath;

			binFilePath += ".bin";

			// Get the mac.bin rendition from the repository; it is deleted again below.
			try {
				sysObj.getFileEx(binFilePath, "bin", 0, false);
			}
			catch (DfException e) {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(2, getClass(), this, e, "getResForkFromMacBinaryRendition");

				return null;
			}

			DfFile dataFile = new DfFile(dataFilePath);
			DfMacUtils.extractAppleDoubleHeaderFromMacBinary(new File(binFilePath),
															  macResFilePath, dataFile.getName());

			if (new DfFile(macResFilePath).exists())
				return macResFilePath;
		}
		finally {
			if (binFilePath != null)
				(new DfFile(binFilePath)).deleteFile();
		}
		return null;
	}

	/**
	 * Fetches every support document queued by execute. The inter-process lock file lives in the
	 * first queued node's support directory, which is created first (makeDirs true) so the lock
	 * file can be made. The lock is held across all fetches and released even if one fails. The
	 * queue is removed in every case, so a later cleanup does not fetch again. m_node is left
	 * pointing at the last queued node.
	 */
	public void doFinalCleanup() throws DfException
	{
		DfOperation operation = (DfOutboundOperation) getOperation() ;
		if (operation != null) {
			Vector supportDocumentNodes = (Vector)operation.getProperties().get("AppSupportDocumentsList");
			if (supportDocumentNodes != null) {
				try {
					// Lock the application support documents directory with an
					// inter-process lock file while the support documents are fetched.
					// Locking is only done if not in remote mode.

					boolean overridedAsNamelessGetFile = operation.getProperties().getBoolean("UseNameLessGetFileForSupportDocument");

					boolean isEnabledRemoteMode = operation.isEnabledRemoteMode();
					DfInterProcessLock lock = null;
					try {
						if (!isEnabledRemoteMode && !overridedAsNamelessGetFile) {
							String directory = getAppSupportDocDirectory((DfOutboundOperationNode)supportDocumentNodes.elementAt(0), true);
							String fName = new File(directory, s_appSupportDocsLock).getAbsolutePath();
							lock = new DfInterProcessLock(fName);
							lock.acquire();
						}

						for (int i = 0, counti = supportDocumentNodes.size(); i < counti; i++) {
							// m_node is reassigned so that getContentFile and its helpers act on
							// the queued node. These nodes are support documents, so they are
							// fetched here rather than queued again.
							m_node = (DfOutboundOperationNode)supportDocumentNodes.elementAt(i);
							getContentFile();
						}
					}
					finally {
						if (lock != null)
							lock.release();
					}
				}
				finally {
					getOperation().getProperties().remove("AppSupportDocumentsList");
				}
			}
		}
	}
}
