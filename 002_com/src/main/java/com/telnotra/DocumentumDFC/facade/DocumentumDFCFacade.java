/*
 * Wraps a content-repository client library. `init` finds the properties file and creates a local
 * client and one session manager. `login` registers credentials and opens a single session, which
 * the query, folder and document methods then use. Callers must run `init`, then `login`, before
 * the other methods, and `logout` disconnects and drops the identities. Two flags gate access:
 * `initialized` for `getRepositories` and `loggedIn` for the query methods. Transactions live on
 * the session manager, so a transactional `login` begins one before the session is opened.
 */
package com.telnotra.DocumentumDFC.facade;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.IDfDocument;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.DfConfigurationException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfLoginInfo;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class DocumentumDFCFacade  {
	private static final Logger log = Logger.getLogger(DocumentumDFCFacade.class);
	
	/**
	 * Does nothing; all fields stay null or false until `init` and `login` run.
	 */
	public DocumentumDFCFacade() throws DfException {
	}
	
	/**
	 * Created once by `init` and reused across logins. `session` is replaced by each `login` and
	 * cleared by `logout`.
	 */
	private IDfSessionManager sessionMgr = null;
	private IDfClient client = null;
	protected IDfSession session = null;
	
	private boolean initialized = false;
	private boolean loggedIn = false;
	
	public void init() throws DfException {
		// First of all try to locate the dfc.properties file that will be used
		String dfcPropertiesFilepath = DocumentumUtil.dfcPropertiesFilepathToBeUsed();
		
		// A null path means no properties file was found: `init` throws and `initialized` stays
		// false.
		if (dfcPropertiesFilepath != null) {
			log.info("Using dfc.properties file: "+dfcPropertiesFilepath);
			
			IDfClientX clientX = new DfClientX();
			
			// A failure to get the local client is only logged here.
			try{
				client = clientX.getLocalClient();
			} catch(Exception ex) {
				log.info("exception from dfc: "+ex.getMessage());
			}
			
			// The guard keeps an existing session manager, so a second `init` call does not
			// replace it or its identities.
			if (sessionMgr == null)
				sessionMgr = client.newSessionManager();
			
			initialized=true;
		} else {
			throw new DfConfigurationException("File dfc.properties not found.");
		}
	}
	
	/**
	 * Recomputes the flag from the live session. It is true only when a session exists and is both
	 * connected and client-authenticated, and it overwrites the value `login` set.
	 */
	public boolean isLoggedin() throws DfException {
		loggedIn = false;
		if (this.session != null){
			if ( (this.session.isConnected()) && (this.session.isClientAuthenticated())){
				loggedIn=true;
			} else {
				loggedIn=false;
			}
		}
		return loggedIn;
	}
	
	public boolean login(String docBase, String user, String pass, boolean transactional) throws DfException {
		// Closes any previous session first, so the facade holds at most one session.
		if (this.session != null) {
			this.logout();
		}
		
		// Clearing identities before `setIdentity` leaves only the new credentials registered for
		// `docBase`.
		sessionMgr.clearIdentities();
		
		IDfLoginInfo login = new DfLoginInfo();
		login.setUser(user);
		login.setPassword(pass);
		login.setDomain(null);
		
		sessionMgr.setIdentity(docBase, login);
		
		// The transaction is begun on the manager before `newSession`, so the new session opens
		// inside it. Any already active transaction is aborted first, discarding its uncommitted
		// work.
		if (transactional) {
			log.info("Starting new transaction");
			if(this.isTransactionActive()) { this.abortTransaction(); }
			this.startTransaction();
		}
		
		session = sessionMgr.newSession(docBase);
		// Set without probing the session; `isLoggedin` checks the connection itself.
		loggedIn=true;
		
		return loggedIn;
	}
	
	public void logout() {
		if (this.session != null) {
			if (this.session.isConnected()) {
				try {
					this.session.disconnect();
				} catch(Exception e) {
					this.log.error("Unable to disconnect the session: "+e.getMessage());
				}
			}
			
			// Identities are cleared and sessions flushed only when a session existed; with no
			// session, `logout` does nothing.
			this.sessionMgr.clearIdentities();
			this.sessionMgr.flushSessions();
			
			this.session = null;
			this.loggedIn = false;
		}
	}
	
	public List<IDfAttr> getAttributes(String documentType) throws DfException {
		if (!loggedIn) throw new DfException("Not logged in");
		
		log.info("** gettings attributes of document type "+documentType);
		
		// Creates a new unsaved object of the type only to read its attribute list.
		IDfDocument document = (IDfDocument)session.newObject(documentType);
		
		List<IDfAttr> attrs = new LinkedList<IDfAttr>();
		int docCount = document.getAttrCount();
		for (int i = 0; i < docCount; i++) {
			// Attributes starting with one of these prefixes are excluded
			String[] dissallowedPrefixes = {
				"a_",
				"i_",
				"r_",
				"resolution_label",
				"owner_name",
				"owner_permit",
				"group_name",
				"group_permit",
				"world_permit",
				"log_entry",
				"language_code",
				"acl_template_identifier",
				"template_groups",
			};
			
			boolean allowed = true;
			for (int j = 0; j < dissallowedPrefixes.length; j++) {
				if (document.getAttr(i).getName().startsWith(dissallowedPrefixes[j]))
					allowed = false;
			}
			
			if (allowed) {
				attrs.add(document.getAttr(i));
				log.info("Found attribute: "+document.getAttr(i).getName());
			}
		}
		
		if (attrs.isEmpty())
			log.warn("No attributes found for document type "+documentType);
		
		return attrs;
	}
	
	public List<String> getRepositories() throws DfException {
		if (!initialized) throw new DfException("Not initialized");
		
		List<String> repos = new LinkedList<String>();
		
		IDfDocbaseMap dfDocbaseMap;
		try {
			dfDocbaseMap = client.getDocbaseMap();
			
			for (int i = 0; i < dfDocbaseMap.getDocbaseCount(); i++) {
				String docbaseName = dfDocbaseMap.getDocbaseName(i);
				dfDocbaseMap.getDocbaseDescription(i);
				repos.add(docbaseName);
			}
		} catch (Exception e) {
			throw new DfException("Unable to connect");
		}
		
		return repos;
	}
	
	public List<String> getCabinets() throws DfException {
		List<String> cabinets = new LinkedList<String>();
		if (!loggedIn) throw new DfException("Not logged in");
		
		// Returns every cabinet's `object_name` in result order, keeping duplicates.
		String dql = "SELECT object_name from dm_cabinet";
		
		IDfQuery query = new DfQuery () ;
		query.setDQL(dql);
		IDfCollection collection = null;
		int count = 0;
		try {
			collection = query.execute(session, IDfQuery.DF_READ_QUERY);
			while (collection.next()) {
				count++;
				cabinets.add(collection.getString("object_name"));
				log.debug("cabinet: "+collection.getString("object_name"));
			}
		} finally {
			// Closing in `finally` releases the collection even when `next` or `getString` throws.
			if (collection != null) collection.close();
		}
		
		return cabinets;
	}
	
	public List<String> getDocumentypes() throws DfException {
		List<String> types = new LinkedList<String>();
		if (!loggedIn) throw new DfException("Not logged in");
		
		// A type is listed when any value of its repeating `r_supertype` attribute equals
		// `dm_document`.
		String dql = "select r_type_name as name from dmi_type_info where any r_supertype = 'dm_document'";
		
		IDfQuery query = new DfQuery () ;
		query.setDQL(dql);
		IDfCollection collection = null;
		int count = 0;
		try {
			collection = query.execute(session, IDfQuery.DF_READ_QUERY);
			while (collection.next()) {
				count++;
				types.add(collection.getString("name"));
				log.debug("type: "+collection.getString("name"));
			}
		} finally {
			if (collection != null) collection.close();
		}
		
		return types;
	}
	
	public List<String> getFoldertypes() throws DfException {
		List<String> types = new LinkedList<String>();
		if (!loggedIn) throw new DfException("Not logged in");
		
		// Same query as `getDocumentypes`, but matching `dm_folder` in `r_supertype`.
		String dql = "select r_type_name as name from dmi_type_info where any r_supertype = 'dm_folder'";
		
		IDfQuery query = new DfQuery () ;
		query.setDQL(dql);
		IDfCollection collection = null;
		int count = 0;
		try {
			collection = query.execute(session, IDfQuery.DF_READ_QUERY);
			while (collection.next()) {
				count++;
				types.add(collection.getString("name"));
				log.debug("type: "+collection.getString("name"));
			}
		} finally {
			if (collection != null) collection.close();
		}
		
		return types;
	}
	
	/**
	 * Walks the path one segment at a time and creates each missing folder under the prefix before
	 * it. Example: for "/Cab/X/Y" where only /Cab exists, it calls `createFolder("/Cab","X",…)`
	 * and then `createFolder("/Cab/X","Y",…)`. Empty segments from leading or doubled slashes are
	 * skipped.
	 */
	public IDfFolder getFolderByPathAndCreateIfDoesNotExist(final String path, final String folderAclDomain, final String folderAclName, final String folderType) throws DfException {
		String[] paths = path.split("/");
		String testPath = "";
		
		for (String p: paths) {
			if (!p.isEmpty()) {
				testPath = testPath + "/" + p;
				IDfFolder folder = session.getFolderByPath(testPath);
				
				if (folder == null) {
					String parentFolderpath = testPath.substring(0, testPath.lastIndexOf("/"));
					createFolder(parentFolderpath, p, folderAclDomain, folderAclName, folderType);
				}
			}
		}
		
		// The final lookup uses `path` exactly as passed in.
		IDfFolder folder = session.getFolderByPath(path);
		
		return folder;
	}
	
	/**
	 * Unlike the session lookup, this throws rather than returning null for an absent folder.
	 */
	public IDfFolder getFolderByPath(final String path) throws DfException {
		IDfFolder folder = session.getFolderByPath(path);
		
		if (folder == null)
			throw new DfException("No folder found for path: "+path);
		else
			return folder;
	}
	
	/**
	 * A null or empty `folderType` falls back to `dm_folder`. Any failure is rethrown with the
	 * folder name, the path and the original cause.
	 */
	public IDfFolder createFolder(final String path, final String folderName, final String folderAclDomain, final String folderAclName, String folderType) throws DfException {
		IDfFolder folder = null;
		
		try {
			if ((folderType == null) || (folderType.isEmpty()))
				folderType = "dm_folder";
			
			folder = (IDfFolder) session.newObject(folderType);
			
			folder.setObjectName(folderName);
			folder.setACLDomain(folderAclDomain);
			folder.setACLName(folderAclName);
			
			// Linking before `save` stores the folder already placed in its parent.
			folder.link(path);
			folder.save();
			
			log.info("created folder "+folder.getId("r_object_id"));
			
			return folder;
		} catch (Exception e) {
			throw new DfException("Unable to create folder "+folderName+" in path: "+path, e);
		}
	}
	
	//creates an IDfDocument
	public IDfDocument createDocument(String folderPath, String scannedFilepath, String documentType, String contentType) throws DfException {
		// Create the IDfDocument instance
		IDfDocument document = null;
		// Content type and file are set before the link-and-save step. Errors here propagate as
		// thrown; only errors from linking or saving are wrapped with the folder path.
		document = (IDfDocument) (session.newObject(documentType));
		document.setContentType(contentType);
		document.setFile(scannedFilepath);
		
		//link the document to the folder and save it
		try {
			linkFileToFolder(document, folderPath);
		} catch (Exception e) {
			throw new DfException("unable to link document to folder path: " + folderPath, e);
		}
		
		log.debug("created file" + document.getId("r_object_id") );
		
		return document;
	}
	
	/**
	 * Links, then saves; if `link` throws, `save` is not reached.
	 */
	private void linkFileToFolder(IDfDocument document, String folderPath) throws Exception {
		document.link(folderPath);
		document.save(); //save the file
		log.debug(folderPath);
	}

	/**
	 * Runs any DQL as a read query and returns one string array per row, in column order.
	 */
	public List<String[]> dqlQuery(String strDQL) throws DfException {
		List<String[]> result = new LinkedList<String[]>();
		
		if (!loggedIn) throw new DfException("Not logged in");
		
		String dql = strDQL;
		
		IDfQuery query = new DfQuery () ;
		query.setDQL(dql);
		IDfCollection collection = null;
		
		try {
			collection = query.execute(session, IDfQuery.DF_READ_QUERY);
			// The column count is read once, so every row array has that length.
			int attrLen = collection.getAttrCount();
			
			// extract result
			while (collection.next()) {
				String[] row = new String[attrLen];
				
				for(int i = 0; i < attrLen; ++i) {
					IDfAttr attrib = collection.getAttr(i);
					
					// Converts each cell by its data type; for any other type the cell stays null
					// and the type is logged.
					if(attrib.getDataType() == IDfType.DF_BOOLEAN)
						row[i] = collection.getBoolean(attrib.getName()) ? "true" : "false";
					else if(attrib.getDataType() == IDfType.DF_DOUBLE)
						row[i] = Double.toString(collection.getDouble(attrib.getName()));
					else if(attrib.getDataType() == IDfType.DF_ID)
						row[i] = collection.getId(attrib.getName()).toString();
					else if(attrib.getDataType() == IDfType.DF_INTEGER)
						row[i] = Integer.toString(collection.getInt(attrib.getName()));
					else if(attrib.getDataType() == IDfType.DF_STRING)
						row[i] = collection.getString(attrib.getName());
					else if(attrib.getDataType() == IDfType.DF_TIME)
						row[i] = collection.getTime(attrib.getName()).toString();
					else
						this.log.error("Unknown type:"+attrib.getDataType());
				}
				
				result.add(row);
			}
		} catch(Exception e) {
			throw new DfException("Error: "+e.getMessage());
		} finally {
			if (collection != null) collection.close();
		}
		
		return result;
	}
	
	/**
	 * If beginning fails, it tries an abort. Both failures are only logged, so the caller gets no
	 * signal.
	 */
	public void startTransaction() {
		try {
			sessionMgr.beginTransaction();
		} catch (DfServiceException e) {
			log.error("Failed to begin transaction. " + e.getMessage());
			try {
				sessionMgr.abortTransaction();
			} catch (DfServiceException e2) {
				log.error("Failed to abort transaction. " + e2.getMessage());
			}
		}
	}
	
	/**
	 * Aborts only when the manager reports an active transaction; otherwise it logs at debug
	 * level.
	 */
	public void abortTransaction() {
		log.info("Aborting transaction");
		if(sessionMgr.isTransactionActive()) {
			try {
				sessionMgr.abortTransaction();
			} catch (DfServiceException e) {
				log.error("Failed to abort transaction. " + e.getMessage());
			}
		} else {
			log.debug("No active transaction exists to abort. ");
		}
	}
	
	public boolean isTransactionActive() {
		return sessionMgr.isTransactionActive();
	}
	
	/**
	 * Returns false instead of throwing when the commit fails.
	 */
	public boolean commitTransaction() {
		log.info("Commiting transaction");
		try {
			sessionMgr.commitTransaction();
			return true;
		} catch (DfServiceException e) {
			log.error("Failed to commit transaction. " + e.getMessage());
			return false;
		}
	}
}
