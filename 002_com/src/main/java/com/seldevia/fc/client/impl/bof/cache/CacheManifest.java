package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.client.internal.bof.util.XMLUtils;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.fc.impl.security.action.GetResourceAsStreamAction;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.internal.xml.IXMLParserFactory;
import com.seldevia.fc.internal.xml.IXMLSerializer;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 *
 *         A very simple "database' to track what jars are present in the cache folder
 *         for each docbase.
 *         The data is persisted into a xml file right now.
 *         This class creates it if it doesnt exist, manages it, and has APIs to get,
 *         query and delete from it. The objects that can be added and listed are
 *         of the type CachedModuleMetadata. We also need to persist version master stamp
 *         which is a collection of version stamps that can be used to audit all objects.
 *         This data can also be stored in this xml file.
 *         The methods in this class are synchronized so as to prevent multiple threads from
 *         trying to access the same DOM object. Inter process locking is handled by
 *         the 3 internal methods acquireLock, releaseLock and syncDocumentAndAcquireLockIfNeeded
 */
public final class CacheManifest {
    private Document m_document;
    private DefaultLocalAccessor m_localAccessor;
    private String m_docbase;

    private long m_safeToDeleteinterval;

    /**
     * Timestamp and size of the file as last parsed or written by this instance. They are compared
     * with the file on disk to decide whether to re-parse.
     */
    private long m_lastModified;
    private long m_lastSize;
    /**
     * Created on first use from the lock file path. One lock per manifest instance, shared by all
     * its methods.
     */
    private IDfInterProcessLock m_lock;
    private File m_xmlfile;
    private String lockFile;

    private static final String CACHE_CONTENT_SCHEMA_FILE_NAME = "CacheContent.xsd";
    private static final String XSD_PATH = "com/seldevia/fc/client/impl/bof/cache/" + "CacheContent.xsd";

    private static final String CACHE_CONTENT_FILE_NAME = "content.xml";
    private static final String CACHE_CONTENT_LOCK_FILE_NAME = "content.lck";
    private static final String CACHE_CONTENT_ELEM_TAG = "CacheContent";
    private static final String MASTER_STAMP_ATTR = "MasterVersionStamp";
    private static final String ENTRIES_ELEM_TAG = "Entries";
    private static final String FILES_INVENTORY_ELEM_TAG = "FilesInventory";
    private static final String ENTRY_ELEM_TAG = "Entry";
    private static final String OBJECT_NAME_ATTR = "ObjectName";
    private static final String LAST_ACCESSED_ATTR = "ObjectLastAccessed";
    private static final String OBJECT_ID_ATTR = "ObjectId";
    private static final String FILES_ELEM_TAG = "Files";
    private static final String FILE_ELEM_TAG = "File";
    private static final String IMPE_CLASS_ELEM_TAG = "ImplClass";
    private static final String VERSION_STAMP_ELEM_TAG = "VersionStamp";
    private static final String PRIVILEGED_ELEM_TAG = "Privileged";
    private static final String BOF_OBJECT_TYPE_ELEM_TAG = "ObjectType";
    private static final String INTERFACES_ELEM_TAG = "Interfaces";
    private static final String INTERFACE_ELEM_TAG = "Interface";
    private static final String DEPENDENCY_ELEM_TAG = "Dependency";
    private static final String DEPENDENCIES_ELEM_TAG = "Dependencies";
    private static final String BOF_VERSION_ELEM_TAG = "BofVersion";
    private static final String FILE_PATH_ATTR = "FilePath";
    private static final String IS_ARCHIVED_ATTR = "IsArchive";
    private static final String IS_SANDBOXED_ATTR = "IsSandboxed";
    private static final String PRIVILEGE_ROLES_ELEM_TAG = "PrivilegeRoles";
    private static final String ROLE_ELEM_TAG = "Role";
    private static final String MIN_DFC_VERSION_ELEM_TAG = "MinDFCVersion";
    private static final String CLASSLOADING_FILTER_ELEM_TAG = "ClassLoadingFilter";
    private static final String CLASSLOADING_FILTERS_ELEM_TAG = "ClassLoadingFilters";

    /**
     * Creates the manifest for the xml content file in the given cache folder.
     *
     * @param cachePath The folder to create the files in and where the cache jar files are
     *                  stored.
     */
    public CacheManifest(DefaultLocalAccessor localAccessor, String cachePath, String docbase) {
        m_xmlfile = null;
        lockFile = null;
        m_xmlfile = new File(cachePath + File.separator + CACHE_CONTENT_FILE_NAME);
        lockFile = cachePath + File.separator + CACHE_CONTENT_LOCK_FILE_NAME;
        m_docbase = docbase;
        m_localAccessor = localAccessor;
        // 86400000 ms is 24 hours. An inventory file accessed within this window is never purged,
        // even if no entry references it.
        m_safeToDeleteinterval = 86400000;
    }

    /**
     * Synchronized function to initialize the manifest.
     *
     * @throws DfException
     */
    public synchronized void init() throws DfException {
        // The lock is held across the existence check and the creation, so two processes do not
        // both create the file.
        try {
            acquireLock();
            initCacheContentFile(false);
        } finally {
            releaseLock();
        }
    }

    /**
     * Lists the metadata of all cached objects, restricted to the given module types
     * if a filter is passed
     *
     * @param typeFilter The module types to keep, or null for all
     * @return The cached metadata found, empty if there is none
     * @throws DfException
     */
    public synchronized Collection<CachedModuleMetadata> list(ModuleType[] typeFilter) throws DfException {
        try {
            syncDocumentAndAcquireLockIfNeeded(false);
            List<CachedModuleMetadata> returnList = new ArrayList<CachedModuleMetadata>();
            Element rootElement = m_document.getDocumentElement();
            Node entriesNode = XMLUtils.getFirstElementByTagName(rootElement, ENTRIES_ELEM_TAG);
            NodeList entries = XMLUtils.getNodeList(entriesNode, ENTRY_ELEM_TAG);
            // An empty result is an empty list, never null.
            if (entries == null || entries.getLength() == 0) {
                return returnList;
            }
            // The labeled continue stops at the first matching type, so each entry is added at
            // most once even if the filter repeats a type.
            nextEntry:
            for (int i = 0; i < entries.getLength(); i++) {
                Node entry = entries.item(i);
                CachedModuleMetadata cachedObject = processEntryNode(entry);
                if (cachedObject != null) {
                    if (typeFilter != null) {
                        for (int j = 0; j < typeFilter.length; j++) {
                            if (cachedObject.getModuleType().equals(typeFilter[j])) {
                                returnList.add(cachedObject);
                                continue nextEntry;
                            }
                        }
                    } else {
                        returnList.add(cachedObject);
                    }
                }
            }
            return returnList;
        } finally {
            releaseLock();
        }
    }

    /**
     * This function looks in an xml file to find the entry with the given object name, and removes
     * it from the xml file. This does not delete the actual jar file, its just reference that we no
     * longer need to store
     *
     * @param name        The object name of the object to remove
     * @throws DfException
     */
    public synchronized void remove(String name) throws DfException {
        try {
            syncDocumentAndAcquireLockIfNeeded(true);
            Element rootElement = m_document.getDocumentElement();
            Node entry = findObject(name, null);
            if (entry != null) {
                Node entriesNode = XMLUtils.getFirstElementByTagName(rootElement, ENTRIES_ELEM_TAG);
                entriesNode.removeChild(entry);
                // Nothing is written if no entry with that name exists.
                serialize();
            }
        } finally {
            releaseLock();
        }
    }

    /**
     * This function looks in an xml file to find the object name that you send, and returns the metadata for that object
     *
     * @param name The object name of the object to look for
     * @return The cached Metadata for object, null if not found
     * @throws DfException
     */
    public synchronized CachedModuleMetadata get(String name) throws DfException {
        return get(name, null);
    }

    /**
     * Synchronized function that looks in an xml file to find the object name and object id
     * that you send, and returns the metadata for that object
     *
     * @param name The object name of the object to look for
     * @param version The object id of the object to look for, if null, then picks any one
     * @return The cached Metadata for object, null if not found
     * @throws DfException
     */
    public synchronized CachedModuleMetadata get(String name, String version) throws DfException {
        try {
            syncDocumentAndAcquireLockIfNeeded(false);
            Node entry = findObject(name, version);
            return (entry == null) ? null : processEntryNode(entry);
        } finally {
            releaseLock();
        }
    }

    /**
     * Synchronized function that is used to create a new object in the xml file
     *
     * @param metadata
     * @throws DfException
     */
    public synchronized void createOrUpdate(InboundModuleMetadata metadata) throws DfException {
        try {
            syncDocumentAndAcquireLockIfNeeded(true);
            Element rootElement = m_document.getDocumentElement();
            Node entriesNode = XMLUtils.getFirstElementByTagName(rootElement, ENTRIES_ELEM_TAG);
            Node filesInventoryNode = XMLUtils.getFirstElementByTagName(rootElement, FILES_INVENTORY_ELEM_TAG);

            //Remove it from the database if an entry already exists
            Node oldEntry = findObject(metadata.getObjectName(), null);
            if (oldEntry != null) {
                entriesNode.removeChild(oldEntry);
            }

            // Add the new node, create entry node first
            Element newEntry = m_document.createElement(ENTRY_ELEM_TAG);
            entriesNode.appendChild(newEntry);

            //Set attributes values

            newEntry.setAttribute(OBJECT_NAME_ATTR, metadata.getObjectName());
            // The id is stored as its string form and read back through DfId in processEntryNode.
            newEntry.setAttribute(OBJECT_ID_ATTR, metadata.getObjectId().getId());

            Element implClass = createElementWithText(m_document, IMPE_CLASS_ELEM_TAG, metadata.getImplementationClassName());
            newEntry.appendChild(implClass);

            Element versionStamp = createElementWithText(m_document, VERSION_STAMP_ELEM_TAG, metadata.getVersionStamp());
            newEntry.appendChild(versionStamp);

            Element bofVersion = createElementWithText(m_document, BOF_VERSION_ELEM_TAG, metadata.getVersion());
            newEntry.appendChild(bofVersion);

            Element objectCtegory = createElementWithText(m_document, BOF_OBJECT_TYPE_ELEM_TAG, metadata.getModuleType().getName());
            newEntry.appendChild(objectCtegory);

            // Each file path also refreshes its inventory last access time to now, or adds a new
            // inventory row. This keeps freshly cached jars from being purged. The files array
            // must not be null.
            Element files = constructFileElementAndUpdateInventory(filesInventoryNode, metadata.getFiles());
            if (files != null) {
                newEntry.appendChild(files);
            }
            Element interfaces = buildStringList(m_document, INTERFACES_ELEM_TAG, INTERFACE_ELEM_TAG, metadata.getInterfaceNames());
            if (interfaces != null) {
                newEntry.appendChild(interfaces);
            }

            Element depList = buildStringList(m_document, DEPENDENCIES_ELEM_TAG, DEPENDENCY_ELEM_TAG, metadata.getDependencies());
            if (depList != null) {
                newEntry.appendChild(depList);
            }

            Element privileged = createElementWithText(m_document, PRIVILEGED_ELEM_TAG, String.valueOf(metadata.isPrivileged()));
            newEntry.appendChild(privileged);

            Element privilegeRoles = buildStringList(m_document, PRIVILEGE_ROLES_ELEM_TAG, ROLE_ELEM_TAG, metadata.getPrivilegeRoles());
            if (privilegeRoles != null) {
                newEntry.appendChild(privilegeRoles);
            }

            // A null minimum version is stored as an empty element, not omitted.
            Element minDFCVersion = createElementWithText(m_document, MIN_DFC_VERSION_ELEM_TAG, StringUtil.nullToEmpty(metadata.getMinDFCVersion()));
            newEntry.appendChild(minDFCVersion);

            Element classLoadingFilters = buildStringList(m_document, CLASSLOADING_FILTERS_ELEM_TAG, CLASSLOADING_FILTER_ELEM_TAG, metadata.getClassLoadingFilters());
            if (classLoadingFilters != null) {
                newEntry.appendChild(classLoadingFilters);
            }
            serialize();
        } finally {
            releaseLock();
        }
    }

    /**
     * Updates the version master stamp.
     *
     * @param masterVersionStamp
     */
    public synchronized void updateVersionMasterStamp(String masterVersionStamp) throws DfException {
        try {
            syncDocumentAndAcquireLockIfNeeded(true);
            Element rootElement = m_document.getDocumentElement();
            rootElement.setAttribute(MASTER_STAMP_ATTR, masterVersionStamp);
            serialize();
        } finally {
            releaseLock();
        }
    }

    /**
     * Retrieves the version master stamp.
     *
     * @return master version stamp
     */
    public synchronized String getVersionMasterStamp() throws DfException {
        try {
            syncDocumentAndAcquireLockIfNeeded(false);
            Element rootElement = m_document.getDocumentElement();
            // If the attribute is absent, DOM returns an empty string. A freshly created file
            // holds "0".
            return rootElement.getAttribute(MASTER_STAMP_ATTR);
        } finally {
            releaseLock();
        }
    }

    /**
     * This function accepts a map where the key is the URL of a cached file and the
     * value is a Long object that denotes the time the file was last accessed. It updates the
     * XML file to update the last access time of each file in the inventory if the time sent
     * is greater than the time curently in the xml file
     *
     */
    public synchronized void updateLastAccessedTimes(Map fileslastAccessed) throws DfException {
        // An empty or null map returns before any lock or file access.
        if (fileslastAccessed == null || fileslastAccessed.size() == 0) {
            return;
        }

        try {
            syncDocumentAndAcquireLockIfNeeded(true);
            Element rootElement = m_document.getDocumentElement();
            Node filesInventoryNode = XMLUtils.getFirstElementByTagName(rootElement, FILES_INVENTORY_ELEM_TAG);
            NodeList files = XMLUtils.getNodeList(filesInventoryNode, FILE_ELEM_TAG);
            if (files != null) {
                for (int i = 0; i < files.getLength(); i++) {
                    Node file = files.item(i);
                    NamedNodeMap attributes = file.getAttributes();
                    // Map keys must be URL objects equal to the one built from the stored path.
                    // Keys of any other type never match. Values must be Long.
                    URL url = new File(XMLUtils.getAttributeValue(attributes, FILE_PATH_ATTR)).toURL();
                    Long timeFromMap = (Long) fileslastAccessed.get(url);
                    if (timeFromMap != null) {
                        long timeFromElem = XMLUtils.getAttributeValueAsLong(attributes, LAST_ACCESSED_ATTR);
                        // Last access times only move forward. An older time in the map leaves the
                        // stored value unchanged.
                        if (timeFromMap > timeFromElem) {
                            XMLUtils.setAttributeValue(attributes, LAST_ACCESSED_ATTR, timeFromMap.toString());
                        }
                    }
                }
                // The file is rewritten whenever an inventory list exists, even if no time
                // changed.
                serialize();
            }
        } catch (MalformedURLException e) {
            throw new DfException(e);
        } finally {
            releaseLock();
        }
    }

    /**
     * This is called when we need to remove any files that are in the cache that are not
     * in use by the client anymore. This method goes through the files inventory and
     * find candidates to delete to make sure no object is pointing to it and the
     * interval of time considered not safe to delete has elapsed.
     *
     * @throws DfException
     */
    public synchronized void purgeUnusedFiles() throws DfException {
        try {
            syncDocumentAndAcquireLockIfNeeded(true);
            Element rootElement = m_document.getDocumentElement();
            Node entriesNode = XMLUtils.getFirstElementByTagName(rootElement, ENTRIES_ELEM_TAG);
            Node filesInventoryNode = XMLUtils.getFirstElementByTagName(rootElement, FILES_INVENTORY_ELEM_TAG);
            boolean anyFilesRemoved = findAndDeleteUnusedFiles(entriesNode, filesInventoryNode);
            // The file is rewritten only when at least one file was deleted.
            if (anyFilesRemoved) {
                serialize();
            }
        } finally {
            releaseLock();
        }
    }

    /**
     * This function goes through all files in inventory, and finds which files
     * should be deleted (i.e older than mark and not referenced by any entry)
     *
     * @return True if files were deleted, false otherwise
     */
    private boolean findAndDeleteUnusedFiles(Node entriesNode, Node inventoryNode) {
        boolean anyFilesRemoved = false;
        NodeList files = XMLUtils.getNodeList(inventoryNode, FILE_ELEM_TAG);
        if (files != null) {
            List<File> filesInUse = getListOfFilesCurrentlyInUse(entriesNode);
            for (int i = 0; i < files.getLength(); i++) {
                Node file = files.item(i);
                NamedNodeMap attributes = file.getAttributes();
                long lastAccessTime = XMLUtils.getAttributeValueAsLong(attributes, LAST_ACCESSED_ATTR);
                if (isSafeToDelete(lastAccessTime))
                {
                    File deleteCanidate = new File(XMLUtils.getAttributeValue(attributes, FILE_PATH_ATTR));
                    // The check uses File equality on the stored path strings. A file in use must
                    // be written with the same path text in both the entry and the inventory to be
                    // protected.
                    if (!filesInUse.contains(deleteCanidate)) {
                        // The inventory row is removed only when the delete succeeded. A file that
                        // could not be deleted stays listed and is tried again on the next purge.
                        if (m_localAccessor.deleteFileAndParentDirectoryIfPossible(deleteCanidate)) {
                            anyFilesRemoved = true;
                            inventoryNode.removeChild(file);
                            String[] params = {deleteCanidate.getAbsolutePath()};
                            DfLogger.info(this, "DFC_BOF_FILE_REMOVED", params, null);
                        }
                    }
                }
            }
        }
        return anyFilesRemoved;
    }

    /**
     * A file accessed within the safe-to-delete interval (24 hours) is not safe to delete.
     * If last accessed time is older than that, the file can be safely assumed to be not in use
     *
     * @param lastTimeAccessed
     * @return True if it is safe to delete, otherwise false
     */
    private boolean isSafeToDelete(long lastTimeAccessed) {
        // The comparison is strict. For example, with now at 100000000 the cutoff is 13600000. A
        // file last accessed at 13600000 is kept, while one at 13599999 may be deleted.
        return System.currentTimeMillis() - m_safeToDeleteinterval > lastTimeAccessed;
    }

    /**
     * Returns a list of all File objects that are currently referenced by the entries
     *
     */
    private List<File> getListOfFilesCurrentlyInUse(Node entriesNode) {
        List<File> files = new ArrayList<File>();
        NodeList entries = XMLUtils.getNodeList(entriesNode, ENTRY_ELEM_TAG);
        if (entries == null) {
            return files;
        }
        for (int i = 0; i < entries.getLength(); i++) {
            Node entry = entries.item(i);
            if (entry.getNodeName().equals(ENTRY_ELEM_TAG)) {
                files.addAll(extractFileListFromEntryNode((Element) entry));
            }
        }
        return files;
    }


    /**
     * When modifying the entries or inventory (files), lock must be set first
     * This function is called before any modification is done and after any modification
     * is finished, the lock is released
     *
     * @throws DfException
     */
    private void acquireLock() throws DfException {
        if (m_lock == null) {
            m_lock = DfInterProcessLockFactory.getInstance().getNewLock(lockFile);
        }
        // Acquires only when the lock is not already held. One public call may reach acquireLock
        // up to three times (auto init, write access, re-parse), and this keeps the count at one
        // so that releaseLock can free it.
        if (m_lock.getLockCount() == 0) {
            m_lock.acquire();
        }
    }

    /**
     * This is a complimentary function to acquire lock. The lock is released only
     * when it is held exactly once.
     *
     */
    private void releaseLock() {
        // Releases only when the count is exactly one, so the single finally block in each public
        // method always drops the lock however many acquireLock calls ran before it. If the count
        // is zero this does nothing.
        if ((m_lock != null) && m_lock.getLockCount() == 1) {
            m_lock.release();
        }
    }

    /**
     * Responsible for creating a new file where the content for the manifest is stored,
     * with initial structure initialized
     *
     * @throws DfException
     */
    private synchronized void initCacheContentFile(boolean overwriteExistingFile) throws DfException {
        // A zero-length file is treated the same as a missing one. An existing file is kept unless
        // overwriteExistingFile is set.
        if ((!m_xmlfile.exists()) || (m_xmlfile.length() == 0) || overwriteExistingFile) {
            IXMLParserFactory factory = new XMLUtilsFactory().getParserFactory();
            m_document = factory.getDOMParser().newDocument();
            Element rootElement = m_document.createElement(CACHE_CONTENT_ELEM_TAG);
            m_document.appendChild(rootElement);
            // A new or rebuilt file starts with master stamp "0".
            rootElement.setAttribute(MASTER_STAMP_ATTR, "0");
            rootElement.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            rootElement.setAttribute("xsi:noNamespaceSchemaLocation", CACHE_CONTENT_SCHEMA_FILE_NAME);
            rootElement.appendChild(m_document.createElement(ENTRIES_ELEM_TAG));
            Element inventory = m_document.createElement(FILES_INVENTORY_ELEM_TAG);
            rootElement.appendChild(inventory);
            //By doing this, if the file was not present, we recover the inventory
            recoverCacheContentInventory(m_xmlfile.getParentFile(), inventory);
            serialize();
        }
    }

    /**
     * This function is only to be called when any access to the xml content file is required.
     * The xml content file is shared across the same docbase in the file server and synchronized both inter and intra processed.
     * This function ensures that the document is filled with the latest updated information.
     * Also needs to acquire a lock if needed for write operations (Deletion or addition of elements)
     *
     * @param isWriteOperation
     * @throws DfException
     */
    private void syncDocumentAndAcquireLockIfNeeded(boolean isWriteOperation) throws DfException {

        //Auto init file if not found
        if ((!m_xmlfile.exists()) || (m_xmlfile.length() == 0)) {
            acquireLock();
            initCacheContentFile(false);
        }

        //Lock if only if needed
        if (isWriteOperation) {
            acquireLock();
        }

        InputStream inputStream = null;
        long currentLastModifiedValue = m_xmlfile.lastModified();
        long currentSizeValue = m_xmlfile.length();

        //Sync memory cache if needed
        try {
            // Re-parses only when the file's timestamp or size differs from what this instance
            // last read or wrote. This is how changes made by another process become visible.
            // Since serialize records both values after its own write, writes made through this
            // instance do not cause a re-parse.
            if ((m_document == null) || (m_lastModified != currentLastModifiedValue) || (m_lastSize != currentSizeValue)) {
                // The lock is taken before parsing even for reads, so the file is not read while
                // another process holds the lock to rewrite it. The caller's finally releases it.
                acquireLock();
                IXMLParserFactory factory = new XMLUtilsFactory().getParserFactory();
                DocumentBuilder parser = factory.getDOMParser(true);
                parser.setErrorHandler(new CacheContentErrorHandler());
                parser.setEntityResolver(new CacheSchemaEntityResolver());
                inputStream = new FileInputStream(m_xmlfile);
                m_document = parser.parse(inputStream);
                m_lastModified = currentLastModifiedValue;
                m_lastSize = currentSizeValue;
            }
        } catch (SAXException se) {
            // Any parse problem, including a schema warning, since the error handler rethrows on
            // warnings, discards the file. It is rebuilt with no entries and an inventory
            // recovered from the cache folder. All cached module metadata is lost, but the jars
            // stay on disk.
            autoRecover();
        } catch (IOException ioe) {
            DfLogger.warn(this, "DFC_BOF_IO_EXCEPTION", null, ioe);
            throw new DfException(ioe);
        } finally {
            closeInputStream(inputStream);
        }
    }

    private static class CacheContentErrorHandler implements org.xml.sax.ErrorHandler {
        public void error(SAXParseException saxParseException) throws SAXException {
            handleError(saxParseException);
        }

        public void fatalError(SAXParseException saxParseException) throws SAXException {
            handleError(saxParseException);
        }

        public void warning(SAXParseException saxParseException) throws SAXException {
            handleError(saxParseException);
        }

        private void handleError(SAXParseException e) throws SAXException {
            DfLogger.warn(this, "Unable to parse cache content file, system will abandon old file", null, e);
            // Rethrowing on error, fatal error and warning alike means even a minor schema
            // complaint makes the caller rebuild the whole file.
            throw new SAXException(e);
        }
    }

    private void autoRecover() throws DfException {
        initCacheContentFile(true);
    }

    private void closeInputStream(InputStream inputStream) throws DfException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ioe) {
            DfLogger.warn(this, "DFC_BOF_IO_EXCEPTION", null, ioe);
            throw new DfException(ioe);
        }
    }

    /**
     * To call to save the dom object onto the file
     *
     * @throws DfException
     */
    private void serialize() throws DfException {
        if (m_document == null) {
            // An unchecked exception, not DfException. This happens only if serialize runs before
            // any document was built or parsed.
            throw new RuntimeException("Trying to serialize a null dom tree");
        } else {
            OutputStream os = null;
            try {
                // Opening the stream truncates the file first. A write that fails partway leaves a
                // damaged file, which the next parse rejects and then rebuilds.
                os = new FileOutputStream(m_xmlfile);
                IXMLSerializer serializer = new XMLUtilsFactory().getXMLSerializer();
                serializer.setOutputStream(os);
                serializer.serialize(m_document);
                m_lastModified = m_xmlfile.lastModified();
                m_lastSize = m_xmlfile.length();
            } catch (IOException ioe) {
                // Zeroing the recorded timestamp and size makes the next access see a mismatch and
                // re-read the file instead of trusting the in-memory tree after a failed write.
                m_lastModified = 0;
                m_lastSize = 0;
                throw new DfException(ioe);
            } finally {
                closeOutputStream(os);
            }
        }
    }

    private void closeOutputStream(OutputStream os) {
        try {
            if (os != null) {
                os.close();
            }
        } catch (IOException ioe) {
            DfLogger.warn(this, "DFC_BOF_IO_EXCEPTION", null, ioe);
        }
    }

    private Element createElementWithText(Document doc, String tagName, String text) {
        Element created = doc.createElement(tagName);
        // A null text is written as an empty text node so the element is always present.
        created.appendChild(doc.createTextNode((text == null) ? "" : text));
        return created;
    }

    private Element buildStringList(Document doc, String parentTagName, String childTagName, List<String> values) {
        Element listNode = doc.createElement(parentTagName);
        for (String value : values) {
            Element node = XMLUtils.createElementWithText(doc, childTagName, value);
            listNode.appendChild(node);
        }
        return listNode;
    }

    private Element constructFileElementAndUpdateInventory(Node filesInventoryNode, InboundModuleMetadata.BofFile[] bofFiles) {
        Element listNode = m_document.createElement(FILES_ELEM_TAG);
        for (int i = 0; i < bofFiles.length; ++i) {
            InboundModuleMetadata.BofFile bofFile = bofFiles[i];
            Element fileNode = m_document.createElement(FILE_ELEM_TAG);
            fileNode.setAttribute(FILE_PATH_ATTR, bofFile.getFilePath());
            fileNode.setAttribute(IS_ARCHIVED_ATTR, String.valueOf(bofFile.isArchive()));
            fileNode.setAttribute(IS_SANDBOXED_ATTR, String.valueOf(bofFile.isSandbox()));
            listNode.appendChild(fileNode);
            updateInventoryList(filesInventoryNode, bofFile.getFilePath());

        }
        return listNode;
    }

    private void updateInventoryList(Node filesInventoryNode, String filePath) {
        NodeList fileInventoryList = XMLUtils.getNodeList(filesInventoryNode, FILE_ELEM_TAG);
        if (fileInventoryList != null) {
            for (int j = 0; j < fileInventoryList.getLength(); j++) {
                Node childNode = fileInventoryList.item(j);
                NamedNodeMap attributes = childNode.getAttributes();
                String filePathAttval = XMLUtils.getAttributeValue(attributes, FILE_PATH_ATTR);
                // Paths are compared as exact strings. A different spelling of the same path adds
                // a second inventory row.
                if (filePathAttval.equals(filePath)) {
                    NamedNodeMap fileAttributes = childNode.getAttributes();
                    XMLUtils.setAttributeValue(fileAttributes, LAST_ACCESSED_ATTR, String.valueOf(System.currentTimeMillis()));
                    return;
                }
            }
            //If code gets here, means it wasnt found in the inventory, so we have to add our own
            filesInventoryNode.appendChild(constructFileInventoryElement(filePath));
        } else {
            filesInventoryNode.appendChild(constructFileInventoryElement(filePath));
        }
    }

    private Element constructFileInventoryElement(String path) {
        Element fileElem = m_document.createElement(FILE_ELEM_TAG);
        fileElem.setAttribute(FILE_PATH_ATTR, path);
        fileElem.setAttribute(LAST_ACCESSED_ATTR, String.valueOf(System.currentTimeMillis()));
        return fileElem;
    }

    private List<String> getInterfaceNames(Node listNode) {
        List<String> result = new ArrayList<String>();
        NodeList childNodes = XMLUtils.getNodeList(listNode, INTERFACE_ELEM_TAG);
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node child = childNodes.item(i);
                result.add(XMLUtils.getNodeValue(child));
            }
        }
        return result;
    }

    private List<String> getDependencies(Node listNode) {
        List<String> result = new ArrayList<String>();
        NodeList childNodes = XMLUtils.getNodeList(listNode, DEPENDENCY_ELEM_TAG);
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node child = childNodes.item(i);
                result.add(XMLUtils.getNodeValue(child));
            }
        }
        return result;
    }

    private List<String> getPrivilegeRoles(Node listNode) {
        List<String> result = new ArrayList<String>();
        NodeList childNodes = XMLUtils.getNodeList(listNode, ROLE_ELEM_TAG);
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node child = childNodes.item(i);
                result.add(XMLUtils.getNodeValue(child));
            }
        }
        return result;
    }

    private List<String> getClassLoadingFilters(Node listNode) {
        List<String> result = new ArrayList<String>();
        NodeList childNodes = XMLUtils.getNodeList(listNode, CLASSLOADING_FILTER_ELEM_TAG);
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node child = childNodes.item(i);
                String value = XMLUtils.getNodeValue(child);
                // Empty filter values are dropped, unlike the other string lists, which keep empty
                // items.
                if (value != null && value.length() > 0) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    private List<CachedModuleMetadata.BofFile> getFiles(Node listNode) {
        List<CachedModuleMetadata.BofFile> result = new ArrayList<CachedModuleMetadata.BofFile>();
        NodeList childNodes = XMLUtils.getNodeList(listNode, FILE_ELEM_TAG);
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node child = childNodes.item(i);
                NamedNodeMap attributes = child.getAttributes();
                CachedModuleMetadata.BofFile file = new CachedModuleMetadata.BofFile(new File(XMLUtils.getAttributeValue(attributes, FILE_PATH_ATTR)),
                        XMLUtils.getAttributeValueAsBoolean(attributes, IS_ARCHIVED_ATTR),
                        XMLUtils.getAttributeValueAsBoolean(attributes, IS_SANDBOXED_ATTR));
                result.add(file);
            }
        }
        return result;
    }

    private Collection<File> extractFileListFromEntryNode(Element entryNode) {
        List<File> files = new ArrayList<File>();
        // Assumes every entry has a Files element. createOrUpdate always writes one, even when
        // empty, and an entry without it fails here.
        NodeList childNodes = XMLUtils.getFirstElementByTagName(entryNode, FILES_ELEM_TAG).getChildNodes();
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node child = childNodes.item(i);
                if (child.getNodeName().equalsIgnoreCase(FILE_ELEM_TAG)) {
                    NamedNodeMap attributes = child.getAttributes();
                    if (attributes != null) {
                        files.add(new File(XMLUtils.getAttributeValue(attributes, FILE_PATH_ATTR)));
                    }
                }
            }
        }
        return files;
    }

    private CachedModuleMetadata processEntryNode(Node entry) {
        NamedNodeMap attributes = entry.getAttributes();
        String objectName = XMLUtils.getAttributeValue(attributes, OBJECT_NAME_ATTR);
        IDfId objectId = new DfId(XMLUtils.getAttributeValue(attributes, OBJECT_ID_ATTR));
        // The owning docbase is the one given to the constructor, not a value stored in the file.
        String owningDocbaseUrl = m_docbase;
        String implClassName = null;
        String versionStamp = null;
        String version = null;
        String minDFCVersion = null;
        ModuleType moduleType = null;
        List<String> interfaceNames = null;
        List<String> dependencies = null;
        List<CachedModuleMetadata.BofFile> files = null;
        boolean privileged = false;
        List<String> privilegeRoles = null;
        List<String> classLoadingFilters = null;

        NodeList entryChildNodes = entry.getChildNodes();
        for (int j = 0; j < entryChildNodes.getLength(); j++) {
            Node entryChild = entryChildNodes.item(j);
            if (entryChild.getNodeName().equals(IMPE_CLASS_ELEM_TAG)) {
                implClassName = XMLUtils.getNodeValue(entryChild);
            } else if (entryChild.getNodeName().equals(VERSION_STAMP_ELEM_TAG)) {
                versionStamp = XMLUtils.getNodeValue(entryChild);
            } else if (entryChild.getNodeName().equals(BOF_VERSION_ELEM_TAG)) {
                version = XMLUtils.getNodeValue(entryChild);
            } else if (entryChild.getNodeName().equals(BOF_OBJECT_TYPE_ELEM_TAG)) {
                moduleType = ModuleType.get(XMLUtils.getNodeValue(entryChild));
            } else if (entryChild.getNodeName().equals(INTERFACES_ELEM_TAG)) {
                interfaceNames = getInterfaceNames(entryChild);
            } else if (entryChild.getNodeName().equals(DEPENDENCIES_ELEM_TAG)) {
                dependencies = getDependencies(entryChild);
            } else if (entryChild.getNodeName().equals(FILES_ELEM_TAG)) {
                files = getFiles(entryChild);
            } else if (entryChild.getNodeName().equals(PRIVILEGED_ELEM_TAG)) {
                privileged = Boolean.valueOf(XMLUtils.getNodeValue(entryChild));
            } else if (entryChild.getNodeName().equals(PRIVILEGE_ROLES_ELEM_TAG)) {
                privilegeRoles = getPrivilegeRoles(entryChild);
            } else if (entryChild.getNodeName().equals(MIN_DFC_VERSION_ELEM_TAG)) {
                minDFCVersion = XMLUtils.getNodeValue(entryChild);
            } else if (entryChild.getNodeName().equals(CLASSLOADING_FILTERS_ELEM_TAG)) {
                classLoadingFilters = getClassLoadingFilters(entryChild);
            }
        }
        return new CachedModuleMetadata(objectId, objectName, owningDocbaseUrl, version, versionStamp, minDFCVersion, implClassName, interfaceNames, dependencies, moduleType, false, true, privileged, privilegeRoles, classLoadingFilters, files);
    }

    private void recoverCacheContentInventory(File root, Element inventory) throws DfException {
        // listFiles returns null for a non-directory or an I/O failure. Such a folder then adds
        // nothing.
        File[] files = root.listFiles(new CacheContentFilter());
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    recoverCacheContentInventory(child, inventory);
                } else {
                    // Absolute paths are stored so that later File comparisons and deletes do not
                    // depend on the working directory.
                    inventory.appendChild(constructFileInventoryElement(child.getAbsolutePath()));
                }
            }
        }
    }

    private static class CacheContentFilter implements java.io.FileFilter {
        public boolean accept(File pathname) {
            // This matches by substring of the absolute path. Any file or directory whose path
            // contains either name anywhere is excluded, and an excluded directory is not
            // descended into.
            return (pathname.getAbsolutePath().indexOf(CACHE_CONTENT_LOCK_FILE_NAME) > -1 || pathname.getAbsolutePath().indexOf(CACHE_CONTENT_FILE_NAME) > -1)
                    ? false : true;
        }
    }

    private static class CacheSchemaEntityResolver implements org.xml.sax.EntityResolver {
        public InputSource resolveEntity(String publicId, String systemId) throws org.xml.sax.SAXException, IOException {
            GetResourceAsStreamAction action = new GetResourceAsStreamAction(this.getClass().getClassLoader(), XSD_PATH);
            InputStream in = AccessController.doPrivileged(action);
            if (in == null) {
                DfLogger.error(this, "Unable to locate schema file '" + XSD_PATH + "' in the classpath.", null, null);
                // A missing schema resource surfaces as an IOException, which the sync step turns
                // into a DfException rather than a rebuild.
                throw new IOException("Unable to find schema file at " + XSD_PATH);
            }
            return new InputSource(in);
        }

    }

    private Node findObject(String name, String version) {
        Element rootElement = m_document.getDocumentElement();
        Node entriesNode = XMLUtils.getFirstElementByTagName(rootElement, ENTRIES_ELEM_TAG);
        NodeList entries = XMLUtils.getNodeList(entriesNode, ENTRY_ELEM_TAG);
        if (entries != null) {
            for (int i = 0; i < entries.getLength(); i++) {
                Node entry = entries.item(i);
                NamedNodeMap attributes = entry.getAttributes();
                if (XMLUtils.getAttributeValue(attributes, OBJECT_NAME_ATTR).equals(name)) {
                    // With a null version the first entry with the name is returned. Otherwise the
                    // version must equal the stored ObjectId string.
                    if (version == null || XMLUtils.getAttributeValue(attributes, OBJECT_ID_ATTR).equals(version)) {
                        return entry;
                    }
                }
            }
        }
        return null;
    }

}
