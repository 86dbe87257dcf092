/*
 * Keeps a per-cache-directory XML manifest, content.xml. It records the cached modules (name, id,
 * implementation class, stamps, category, files, interfaces and dependencies) and an inventory of
 * cache files with their last-access times. Every public method is synchronized for threads in one
 * process, and it also wraps its work in an inter-process lock on content.lck so several processes
 * can share one cache directory. Each call first runs syncDocumentAndAcquireLockIfNeeded, which
 * creates the file if it is missing or empty and reparses it into the cached DOM when its time or
 * size has changed. Writers then change the DOM, serialize the whole tree back, and release the
 * lock in a finally block.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.bof.util.XMLUtils;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.fc.internal.xml.IXMLParserFactory;
import com.seldevia.fc.internal.xml.IXMLSerializer;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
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
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * One instance serves one cache directory and one docbase; after construction the DOM and the
 * snapshot fields are read and written only from within the synchronized public methods and the
 * private helpers they call.
 */
public class DfCacheManifest {

    /**
     * In-memory copy of content.xml; null until init or the first sync creates or parses it, and
     * replaced whenever the file is reparsed or rebuilt.
     */
    private Document m_document;

    /**
     * Written into the root's xsi:noNamespaceSchemaLocation attribute when a new manifest is
     * built.
     */
    private static final String CACHE_CONTENT_SCHEMA_FILE_NAME = "CacheContent.xsd";

    /**
     * Classpath resource that CacheSchemaEntityResolver returns for every entity the parser asks
     * for.
     */
    private static final String XSD_PATH = "com/seldevia/fc/bof/cache/CacheContent.xsd";

    private static final String CACHE_CONTENT_FILE_NAME = "content.xml";

    /**
     * The lock object is created over this name in the cache directory, and the directory scan
     * skips any path containing it.
     */
    private static final String CACHE_CONTENT_LOCK_FILE_NAME = "content.lck";

    /**
     * Root element; it carries MasterVersionStamp and has one Entries child, with an Entry per
     * module, and one FilesInventory child, with a File per file in the cache.
     */
    private static final String CACHE_CONTENT_ELEM_TAG = "CacheContent";

    private static final String MASTER_STAMP_ATTR = "MasterVersionStamp";

    private static final String ENTRIES_ELEM_TAG = "Entries";

    private static final String FILES_INVENTORY_ELEM_TAG = "FilesInventory";

    private static final String ENTRY_ELEM_TAG = "Entry";

    private static final String OBJECT_NAME_ATTR = "ObjectName";

    /**
     * Attribute on inventory File elements, holding milliseconds since the epoch as a decimal
     * string; the purge reads it and updateLastAccessedTimes raises it.
     */
    private static final String LAST_ACCESSED_ATTR = "ObjectLastAccessed";

    private static final String OBJECT_ID_ATTR = "ObjectId";

    private static final String FILES_ELEM_TAG = "Files";

    private static final String FILE_ELEM_TAG = "File";

    private static final String IMPE_CLASS_ELEM_TAG = "ImplClass";

    private static final String VERSION_STAMP_ELEM_TAG = "VersionStamp";

    private static final String BOF_OBJECT_TYPE_ELEM_TAG = "ObjectType";

    private static final String INTERFACES_ELEM_TAG = "Interfaces";

    private static final String INTERFACE_ELEM_TAG = "Interface";

    private static final String DEPENDENCY_ELEM_TAG = "Dependency";

    private static final String DEPENDENCIES_ELEM_TAG = "Dependencies";

    private static final String BOF_VERSION_ELEM_TAG = "BofVersion";

    /**
     * Used both on an Entry's Files children and on inventory File elements; scanned files store
     * their absolute path, files saved through createOrUpdate store the path as the caller gave
     * it.
     */
    private static final String FILE_PATH_ATTR = "FilePath";

    private static final String IS_ARCHIVED_ATTR = "IsArchive";

    private static final String IS_SANDBOXED_ATTR = "IsSandboxed";

    /**
     * Points at content.xml inside the cache directory; its existence, length and modification
     * time decide when the file is created and when it is reparsed.
     */
    private File m_xmlfile = null;

    private String lockFile = null;

    /**
     * Created lazily on the first acquireLock and reused for the life of this object.
     */
    private IDfInterProcessLock m_lock;

    /**
     * Modification time and size of content.xml as of the last parse or write; a difference from
     * the file on disk makes the next sync reparse it.
     */
    private long m_lastModified;

    private long m_lastSize;

    /**
     * Used only by the purge to delete files; a false result leaves the file's inventory element
     * in place.
     */
    private DfDefaultLocalAccessor m_localAccessor;

    /**
     * Passed to every DfModuleOutbound built from an entry.
     */
    private String m_docbase;

    /**
     * Age in milliseconds beyond which an unreferenced inventory file may be purged; see
     * isSafeToDelete.
     */
    private long m_safeToDeleteinterval;

    /**
     * Only builds paths and stores arguments; no file is touched or locked until init or the first
     * other call.
     */
    public DfCacheManifest(DfDefaultLocalAccessor localAccessor, String cachePath, String docbase) {
        super();
        m_xmlfile = new File(cachePath + File.separator
                + CACHE_CONTENT_FILE_NAME);
        lockFile = cachePath + File.separator + CACHE_CONTENT_LOCK_FILE_NAME;
        m_docbase = docbase;
        m_localAccessor = localAccessor;
        m_safeToDeleteinterval = 86400000L; // Files haven't been accessed for a 24 hours can be deleted.
    }

    /**
     * Holds the inter-process lock so only one process builds the file, and releases it even on
     * failure; an existing non-empty file is left as is and is not parsed here.
     */
    public synchronized void init() throws DfException {
        try {
            acquireLock();
            // Creates the cache content file only if it is missing or empty
            initCacheContentFile(false);
        } finally {
            releaseLock();
        }
    }

    /**
     * Returns a DfModuleOutbound per Entry, or only those whose category equals an element of
     * typeFilter; a null filter means no filtering and an empty array matches nothing. As a read,
     * it takes the lock only if the file must be created or reparsed.
     */
    public synchronized Collection list(IDfModuleCategory[] typeFilter)
            throws DfException {
        try {
            syncDocumentAndAcquireLockIfNeeded(false);
            Collection returnList = new ArrayList();
            Element rootElement = m_document.getDocumentElement();
            Node entriesNode = XMLUtils.getFirstElementByTagName(rootElement,
                    ENTRIES_ELEM_TAG);
            NodeList entries = XMLUtils.getNodeList(entriesNode, ENTRY_ELEM_TAG);

            if (entries == null || entries.getLength() == 0)
                return returnList; // no entries found, return empty collection

            for (int i = 0; i < entries.getLength(); i++) {
                Node entry = entries.item(i);
                DfModuleOutbound cachedObject = processEntryNode(entry);
                if (cachedObject != null) {
                    if (typeFilter != null) {
                        // filter by type
                        for (int j = 0; j < typeFilter.length; j++) {
                            if (cachedObject.getCategory().equals(typeFilter[j])) {
                                returnList.add(cachedObject);
                                break;
                            }
                        }
                    }
                    else
                        returnList.add(cachedObject);
                }

            }
            return returnList;
        } finally {
            releaseLock();
        }
    }

    /**
     * Removes an object from the manifest
     *
     * @param name
     *            name of the object to delete
     */
    public synchronized void remove(String name) throws DfException {
        try {
            // A write, so the lock is held from here to the finally; only the first entry with
            // this name is removed, and the file is rewritten only when one was found.
            syncDocumentAndAcquireLockIfNeeded(true);
            Element rootElement = m_document.getDocumentElement();
            Node entry = findObject(name, null);
            if (entry != null) {
                Node entriesNode = XMLUtils.getFirstElementByTagName(
                        rootElement, ENTRIES_ELEM_TAG);
                entriesNode.removeChild(entry);
                serialize();
            }
        } finally {
            releaseLock();
        }
    }

    /**
     * Finds an object in the manifest by name.
     *
     * @param name
     * @return the cached object or null if not found
     * @throws DfException
     */
    public synchronized DfModuleOutbound get(String name)
            throws DfException {
        // A null version makes findObject match on the name alone.
        return get(name, null);
    }

    /**
     * The version argument goes to findObject, which compares it with the entry's ObjectId
     * attribute; returns null when no entry matches.
     */
    public synchronized DfModuleOutbound get(String name,
            String version) throws DfException {
        try {
            syncDocumentAndAcquireLockIfNeeded(false);
            Node entry = findObject(name, version);
            if (entry != null)
                return processEntryNode(entry);
            return null;
        } finally {
            releaseLock();
        }

    }

    /**
     * Saves an object in the manifest, performs an update if the object already
     * exists otherwise performs and insert
     *
     * @param metadata
     *            object to save/update
     */
    public synchronized void createOrUpdate(DfModuleInbound metadata)
            throws DfException {
        try {
            // Holds the lock for the whole read-modify-write, so another process using this lock
            // cannot write between the reparse and the serialize.
            syncDocumentAndAcquireLockIfNeeded(true);
        Element rootElement = m_document.getDocumentElement();
        Node entriesNode = XMLUtils.getFirstElementByTagName(rootElement,
                ENTRIES_ELEM_TAG);
        Node filesInventoryNode = XMLUtils.getFirstElementByTagName(
                rootElement, FILES_INVENTORY_ELEM_TAG);

        // Matches by name only, so a save replaces any entry with this name whatever its id or
        // stamp.
        Node oldEntry = findObject(metadata.getObjectName(), null);

        if (oldEntry != null) {
            // Remove the existing entry
            entriesNode.removeChild(oldEntry);
        }
        // The new entry goes at the end of Entries, so an updated module moves after all the
        // others.
        Element newEntry = m_document.createElement(ENTRY_ELEM_TAG);
        entriesNode.appendChild(newEntry);
                newEntry.setAttribute(OBJECT_NAME_ATTR, metadata.getObjectName());
                newEntry.setAttribute(OBJECT_ID_ATTR, metadata.getObjectId().getId());
            Element implClass = createElementWithText(m_document,
                    IMPE_CLASS_ELEM_TAG, metadata.getImplementationClassName());
            newEntry.appendChild(implClass);
        Element versionStamp = createElementWithText(m_document,
                    VERSION_STAMP_ELEM_TAG, metadata.getVersionStamp());
        newEntry.appendChild(versionStamp);
        Element bofVersion = createElementWithText(m_document,
                BOF_VERSION_ELEM_TAG, metadata.getVersion());
        newEntry.appendChild(bofVersion);
            Element objectCtegory = createElementWithText(m_document,
                    BOF_OBJECT_TYPE_ELEM_TAG, metadata.getCategory()
                            .getName());
            newEntry.appendChild(objectCtegory);
            // Each file path is also recorded in FilesInventory: an existing inventory element
            // gets its access time reset to now, and a new path gets a new element.
            Element files = constructFileElementAndUpdateInventory(
                    filesInventoryNode, metadata.getFiles());
            if (files != null)
                newEntry.appendChild(files);

            // buildStringList always returns an element, so Interfaces and Dependencies are
            // written even when they are empty.
            Element interfaces = buildStringList(m_document, INTERFACES_ELEM_TAG,
                    INTERFACE_ELEM_TAG, metadata.getInterfaceNames());
            if (interfaces != null)
                newEntry.appendChild(interfaces);

            Element depList = buildStringList(m_document, DEPENDENCIES_ELEM_TAG,
                    DEPENDENCY_ELEM_TAG, metadata.getDependencyList());
            if (depList != null)
                newEntry.appendChild(depList);
            // Rewrites the whole document; the finally then releases the lock whether or not the
            // write succeeded.
            serialize();
        } finally {
            releaseLock();
        }
    }

    /**
     * Overwrites the root's MasterVersionStamp, which a new manifest starts at "0", and writes the
     * file under the lock.
     */
    public synchronized void updateVersionMasterStamp(String masterVersionStamp)
            throws DfException {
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
     * Per DOM, an absent attribute reads as an empty string.
     */
    public synchronized String getVersionMasterStamp() throws DfException {
        try {
            syncDocumentAndAcquireLockIfNeeded(false);
        Element rootElement = m_document.getDocumentElement();
        return rootElement.getAttribute(MASTER_STAMP_ATTR);
        } finally {
            releaseLock();
        }
    }

    /**
     * Merges access times keyed by file URL, with Long millisecond values, into the inventory and
     * only ever moves a time forward. A null or empty map returns before any lock or file access.
     */
    public synchronized void updateLastAccessedTimes(Map fileslastAccessed) throws DfException {
        if (fileslastAccessed == null || fileslastAccessed.size() == 0)
            return;
        try {
            syncDocumentAndAcquireLockIfNeeded(true);
            Element rootElement = m_document.getDocumentElement();
            Node filesInventoryNode = XMLUtils.getFirstElementByTagName(rootElement,
                    FILES_INVENTORY_ELEM_TAG);
            NodeList files = XMLUtils.getNodeList(filesInventoryNode, FILE_ELEM_TAG);
            // Returning here still releases the lock in the finally, and nothing is written.
            if (files == null)
                return;
            for (int i = 0; i < files.getLength(); i++) {
                Node file = files.item(i);
                NamedNodeMap attributes = file.getAttributes();
                // The lookup key is the URL that File.toURL builds from the stored path, so a map
                // key only matches if it was built from the same path form.
                URL url = new File(XMLUtils.getAttributeValue(attributes, FILE_PATH_ATTR)).toURL();
                Long timeFromMap = (Long) fileslastAccessed.get(url);
                if (timeFromMap != null) {
                    long timeFromElem = XMLUtils.getAttributeValueAsLong(attributes, LAST_ACCESSED_ATTR);
                    // Example: a stored 1000 and a map value of 1500 give 1500; a map value of 900
                    // leaves 1000.
                    if (timeFromMap.longValue() > timeFromElem) {
                        XMLUtils.setAttributeValue(attributes, LAST_ACCESSED_ATTR, timeFromMap.toString());
                    }
                }
            }
            // Written even when no time changed.
            serialize();
        } catch (MalformedURLException e) {
            throw new DfException(e);
        } finally {
            releaseLock();
        }
    }

    /**
     * Runs as a write under the lock and rewrites the file only if at least one inventory element
     * was removed.
     */
    public synchronized void purgeUnusedFiles() throws DfException {
        boolean anyFilesRemoved = false;
        try {
            syncDocumentAndAcquireLockIfNeeded(true);
            Element rootElement = m_document.getDocumentElement();
            Node entriesNode = XMLUtils.getFirstElementByTagName(rootElement, ENTRIES_ELEM_TAG);
            Node filesInventoryNode = XMLUtils.getFirstElementByTagName(rootElement, FILES_INVENTORY_ELEM_TAG);
            anyFilesRemoved = findAndDeleteUnusedFiles(entriesNode, filesInventoryNode);
            if (anyFilesRemoved)
                serialize();
        } finally {
            releaseLock();
        }
    }

    /**
     * A file is deleted only if its last access is more than a day old and no Entry lists its
     * path. The inventory element is dropped only when the delete reports success, so a failed
     * delete is tried again on the next purge.
     */
    private boolean findAndDeleteUnusedFiles(Node entriesNode,
            Node inventoryNode) {
        boolean anyFilesRemoved = false;
        NodeList files = XMLUtils.getNodeList(inventoryNode, FILE_ELEM_TAG);
        if (files != null) {
            List filesInUse = getListOfFilesCurrentlyInUse(entriesNode);
            for (int i = 0; i < files.getLength(); i++) {
                Node file = files.item(i);
                NamedNodeMap attributes = file.getAttributes();
                long lastTimeAccessed = XMLUtils.getAttributeValueAsLong(attributes, LAST_ACCESSED_ATTR);
                if (isSafeToDelete(lastTimeAccessed)) {
                    File deleteCanidate = new File(XMLUtils.getAttributeValue(attributes, FILE_PATH_ATTR));
                    // Compares File objects, so an inventory path and an entry path must be
                    // spelled alike for the file to count as in use.
                    if (!filesInUse.contains(deleteCanidate)) {
                        if (m_localAccessor.deleteFileAndParentDirectoryIfPossible(deleteCanidate)) {
                            anyFilesRemoved = true;
                            inventoryNode.removeChild(file);
                            String params[] = { deleteCanidate.getAbsolutePath() };
                            DfLogger.info(this, "DFC_BOF_FILE_REMOVED", params, null);
                        }
                    }
                }
            }
        }
        return anyFilesRemoved;
    }

    /**
     * Example with the 86,400,000 ms interval at now = 100,000,000: an access time of 10,000,000
     * gives 13,600,000 > 10,000,000, so true; 20,000,000 gives false; exactly 13,600,000 is not
     * yet old enough.
     */
    private boolean isSafeToDelete(long lastTimeAccessed) {
        if ((System.currentTimeMillis() - m_safeToDeleteinterval) > lastTimeAccessed) {
            return true;
        }
        return false;
    }

    /**
     * Collects a File for every File child of each Entry's Files element; returns an empty list
     * when there are no entries.
     */
    private List getListOfFilesCurrentlyInUse(Node entriesNode) {
        List list = new ArrayList();
        NodeList entries = XMLUtils.getNodeList(entriesNode, ENTRY_ELEM_TAG);
        if (entries == null)
            return list;

        for (int i = 0; i < entries.getLength(); i++) {
            Node entry = entries.item(i);
            if (entry.getNodeName().equals(ENTRY_ELEM_TAG)) {
                list.addAll(extractFileListFromEntryNode((Element) entry));
            }
        }
        return list;
    }

    /**
     * Acquires only when the lock reports a count of zero. Repeated calls within one operation
     * therefore do not raise the count (a sync may call this up to three times), and the single
     * releaseLock in each finally undoes them.
     */
    private void acquireLock() throws DfException {
        if (m_lock == null) {
            m_lock = DfInterProcessLockFactory.getInstance().getNewLock(
                    lockFile);
        }
        if (m_lock.getLockCount() == 0)
            m_lock.acquire();
    }

    /**
     * Releases only when the count is exactly one, so it does nothing for reads that never took
     * the lock or when no lock object exists yet.
     */
    private void releaseLock() {
        if (m_lock != null && m_lock.getLockCount() == 1)
            m_lock.release();
    }

    /**
     * With false, builds a fresh manifest only if content.xml is missing or empty; with true, it
     * always replaces both the cached DOM and the file. Every caller takes the lock first.
     */
    private synchronized void initCacheContentFile(boolean overwriteExistingFile)
            throws DfException {
        if (!m_xmlfile.exists() || m_xmlfile.length() == 0
                || overwriteExistingFile) {
            IXMLParserFactory factory = new XMLUtilsFactory()
                    .getParserFactory();
            m_document = factory.getDOMParser().newDocument();
            Element rootElement = m_document
                    .createElement(CACHE_CONTENT_ELEM_TAG);
            m_document.appendChild(rootElement);
            rootElement.setAttribute(MASTER_STAMP_ATTR, "0");
            rootElement.setAttribute("xmlns:xsi",
                    "http://www.w3.org/2001/XMLSchema-instance");
            rootElement.setAttribute("xsi:noNamespaceSchemaLocation",
                    CACHE_CONTENT_SCHEMA_FILE_NAME);
            rootElement.appendChild(m_document.createElement(ENTRIES_ELEM_TAG));
            Element inventory = m_document
                    .createElement(FILES_INVENTORY_ELEM_TAG);
            rootElement.appendChild(inventory);
            // The inventory is seeded from every regular file under the cache directory, each
            // stamped with the current time, so none of them can be purged for a day; Entries
            // starts empty.
            recoverCacheContentInventory(m_xmlfile.getParentFile(), inventory);
            serialize();
        }
    }

    /**
     * Brings m_document in line with the file and takes the lock where needed: always for a
     * missing or empty file and for writes, and for reads only when a reparse is due. Callers must
     * call releaseLock afterwards.
     */
    private void syncDocumentAndAcquireLockIfNeeded(boolean isWriteOperation)
            throws DfException {
        if (!m_xmlfile.exists() || m_xmlfile.length() == 0)
            {
                acquireLock();
                initCacheContentFile(false);
            }
        if (isWriteOperation)
            acquireLock();
        InputStream inputStream = null;
       // Snapshot taken before parsing and stored only after a successful parse, so a change made
       // after this point makes the next call reparse.
       long currentLastModifiedValue = m_xmlfile.lastModified();
       long currentSizeValue = m_xmlfile.length();
        try {
            // Reparses when nothing is cached or when the file's time or size differs from the
            // last parse or write; serialize updates both values, so this object's own writes do
            // not cause a reparse.
            if (m_document == null || m_lastModified != currentLastModifiedValue || m_lastSize != currentSizeValue) {
                acquireLock();
                IXMLParserFactory factory = new XMLUtilsFactory().getParserFactory();
                DocumentBuilder parser = factory.getDOMParser(true);
                // The handler turns every warning and error into a SAXException, which leads to
                // autoRecover below.
                parser.setErrorHandler(new CacheContentErrorHandler());
                parser.setEntityResolver(new CacheSchemaEntityResolver());
                inputStream = new FileInputStream(m_xmlfile);
                m_document = parser.parse(inputStream);
                m_lastModified = currentLastModifiedValue;
                m_lastSize = currentSizeValue;
            }
        } catch (SAXException e) {
            // A file that cannot be parsed is replaced by one rebuilt from the directory scan, so
            // its entries and master stamp are lost; the lock is already held from the acquireLock
            // above.
            autoRecover();
        } catch (IOException e) {
            // This also covers a schema resource missing from the classpath; the cached DOM is
            // left unchanged.
            DfLogger.warn(this, "DFC_BOF_IO_EXCEPTION", null, e);
            throw new DfException(e);
        } finally {
            closeInputStream(inputStream);
        }
    }

    /**
     * Forces the rebuild regardless of the file's current size.
     */
    private void autoRecover() throws DfException {
        initCacheContentFile(true);
    }

    private void closeInputStream(InputStream inputStream) throws DfException {
        try {
            if (inputStream != null)
                inputStream.close();
        } catch (IOException e) {
            DfLogger.warn(this, "DFC_BOF_IO_EXCEPTION", null, e);
            throw new DfException(e);
        }
    }

    /**
     * Overwrites content.xml with the whole DOM and records its new time and size, so the next
     * sync does not reparse this write.
     */
    private void serialize() throws DfException {
        if (m_document == null)
            throw new RuntimeException("Trying to serialize a null dom tree");
        OutputStream os = null;
        try {
            os = new FileOutputStream(m_xmlfile);
            IXMLSerializer serializer = new XMLUtilsFactory().getXMLSerializer();
            serializer.setOutputStream(os);
            serializer.serialize(m_document);
            m_lastModified = m_xmlfile.lastModified();
            m_lastSize = m_xmlfile.length();
        } catch (IOException ioe) {
            // Zeroing the snapshot makes it differ from the file on disk in the usual case, so the
            // next sync rereads the file instead of trusting a DOM that may not match it.
            m_lastModified = 0;
            m_lastSize     = 0;
            throw new DfException(ioe);
        } finally {
            closeOutputStream(os);
        }
    }

    /**
     * Close failures are only logged here, whereas closeInputStream throws them.
     */
    private void closeOutputStream(OutputStream os) {
        try {
            if (os != null)
                os.close();
        } catch (IOException e) {
            DfLogger.warn(this, "DFC_BOF_IO_EXCEPTION", null, e);
        }
    }

    /**
     * A null text becomes an empty text node, so the element always has exactly one child.
     */
    private Element createElementWithText(Document doc, String tagName,
            String text) {
        Element retval = doc.createElement(tagName);
        if (text == null)
            text = "";
        retval.appendChild(doc.createTextNode(text));
        return retval;
    }

    /*
     * Used to build list of interfaces or list of dependencies when saving
     * outObject
     */
    private Element buildStringList(Document doc, String parentTagName,
            String childTagName, IDfEnumeration values) {
        // Consumes the enumeration; returns the parent element even when the enumeration is empty.
        Element listNode = doc.createElement(parentTagName);
        while (values.hasMoreElements()) {
            String value = (String) values.nextElement();
            Element node = XMLUtils.createElementWithText(doc, childTagName,
                    value);
            listNode.appendChild(node);
        }
        return listNode;
    }

    /*
     * Builds the Files element and updates the files inventory
     */
    private Element constructFileElementAndUpdateInventory(
            Node filesInventoryNode, DfModuleInbound.BofFile[] bofFiles) {
        // Returns a Files element with a File child per BofFile, carrying the path and both flags
        // as "true" or "false". As a side effect, it updates the inventory for each path.
        Element listNode = m_document.createElement(FILES_ELEM_TAG);
        for (int i = 0; i < bofFiles.length; i++) {
            DfModuleInbound.BofFile bofFile = bofFiles[i];
            Element fileNode = m_document.createElement(FILE_ELEM_TAG);
            fileNode.setAttribute(FILE_PATH_ATTR, bofFile.getFilePath());
            fileNode.setAttribute(IS_ARCHIVED_ATTR, String
                    .valueOf(bofFile.isArchive()));
            fileNode.setAttribute(IS_SANDBOXED_ATTR, String
                    .valueOf(bofFile.isSandboxed()));
            listNode.appendChild(fileNode);
            updateInventoryList(filesInventoryNode, bofFile.getFilePath());
        }
        return listNode;
    }

    /**
     * Searches linearly for an exact path string: a match gets its access time reset to now, and
     * otherwise a new element is appended. Example: saving "/c/a.jar" twice leaves one inventory
     * element holding the later time.
     */
    private void updateInventoryList(Node filesInventoryNode, String filePath) {
        NodeList fileInventoryList = XMLUtils.getNodeList(filesInventoryNode,
                FILE_ELEM_TAG);
        if (fileInventoryList == null) {
            filesInventoryNode.appendChild(constructFileInventoryElement(filePath));
            return;
        }
        for (int j = 0; j < fileInventoryList.getLength(); j++) {
            Node childNode = fileInventoryList.item(j);
            NamedNodeMap attributes = childNode.getAttributes();
            if (XMLUtils.getAttributeValue(attributes, FILE_PATH_ATTR).equals(
                    filePath)) {
                NamedNodeMap fileAttributes = childNode.getAttributes();
                XMLUtils.setAttributeValue(fileAttributes, LAST_ACCESSED_ATTR,
                        String.valueOf(System.currentTimeMillis()));
                return;
            }
        }
        filesInventoryNode.appendChild(constructFileInventoryElement(filePath));
    }

    /**
     * New inventory element stamped with the current time in milliseconds.
     */
    private Element constructFileInventoryElement(String path) {
        Element fileElem = m_document.createElement(FILE_ELEM_TAG);
        fileElem.setAttribute(FILE_PATH_ATTR, path);
        fileElem.setAttribute(LAST_ACCESSED_ATTR, String
                .valueOf(System.currentTimeMillis()));
        return fileElem;
    }

    /**
     * Adds each Interface child's text to the module, in document order.
     */
    private void setInterfacesOnBusinessObject(Node listNode,
            DfModuleOutbound out) {
        NodeList childNodes = XMLUtils.getNodeList(listNode, INTERFACE_ELEM_TAG);
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node node = childNodes.item(i);
                out.addInterface(XMLUtils.getNodeValue(node));
            }
        }
    }

    /**
     * Adds each Dependency child's text to the module, in document order.
     */
    private void setDependenciesOnBusinessObject(Node listNode,
            DfModuleOutbound out) {
        NodeList childNodes = XMLUtils.getNodeList(listNode, DEPENDENCY_ELEM_TAG);
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node node = childNodes.item(i);
                out.addDepName(XMLUtils.getNodeValue(node));
            }
        }
    }

    /**
     * Rebuilds each file from its path and from the IsArchive and IsSandboxed flags read back as
     * booleans.
     */
    private void setFilesOnBusinessObject(Node listNode, DfModuleOutbound out) {
        NodeList childNodes = XMLUtils.getNodeList(listNode, FILE_ELEM_TAG);
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node node = childNodes.item(i);
                NamedNodeMap attributes = node.getAttributes();
                DfModuleOutbound.BofFile file = new DfModuleOutbound.BofFile(new File(XMLUtils.getAttributeValue(
                        attributes, FILE_PATH_ATTR)), XMLUtils
                        .getAttributeValueAsBoolean(attributes, IS_ARCHIVED_ATTR),
                        XMLUtils.getAttributeValueAsBoolean(attributes,
                                IS_SANDBOXED_ATTR));
                out.addFile(file);
            }
        }
    }

    /**
     * Gathers paths from the entry's first Files element; child names are matched
     * case-insensitively, and nodes without attributes are skipped.
     */
    private Collection extractFileListFromEntryNode(Element entryNode) {
        List files = new ArrayList();
        NodeList childNodes = XMLUtils.getFirstElementByTagName(entryNode,
                FILES_ELEM_TAG).getChildNodes();
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node node = childNodes.item(i);
                if (node.getNodeName().equalsIgnoreCase(FILE_ELEM_TAG)) {
                    NamedNodeMap attributes = node.getAttributes();
                    if (attributes != null) {
                        files.add(new File(XMLUtils.getAttributeValue(
                                attributes, FILE_PATH_ATTR)));
                    }
                }
            }
        }
        return files;
    }

    /*
     * Used to create a DfModuleOutbound from entry node
     */
    private DfModuleOutbound processEntryNode(Node entry) {
        // Starts from a module bound to this docbase, fills the name and id from attributes, then
        // fills each known child element matched by exact name. Unknown children are ignored, and
        // a missing child leaves its setter uncalled.
        DfModuleOutbound out = new DfModuleOutbound(null, m_docbase, null);
        NamedNodeMap attributes = entry.getAttributes();
        out.setObjectName(XMLUtils.getAttributeValue(attributes,
                OBJECT_NAME_ATTR));
        out.setObjectId(new DfId(XMLUtils.getAttributeValue(attributes, OBJECT_ID_ATTR)));
        NodeList entryChildNodes = entry.getChildNodes();
        for (int j = 0; j < entryChildNodes.getLength(); j++) {
            Node entryChild = entryChildNodes.item(j);
            if (entryChild.getNodeName().equals(IMPE_CLASS_ELEM_TAG)) {
                out.setImplementationClassName(XMLUtils.getNodeValue(entryChild));

            }
            if (entryChild.getNodeName().equals(VERSION_STAMP_ELEM_TAG)) {
                out.setVersionStamp(XMLUtils.getNodeValue(entryChild));
            }
            if (entryChild.getNodeName().equals(BOF_VERSION_ELEM_TAG)) {
                out.setVersion(XMLUtils.getNodeValue(entryChild));
            }
            if (entryChild.getNodeName().equals(BOF_OBJECT_TYPE_ELEM_TAG)) {
                out.setBusinessObjectCategory(XMLUtils
                        .getNodeValue(entryChild));
            }
            if (entryChild.getNodeName().equals(INTERFACES_ELEM_TAG)) {
                setInterfacesOnBusinessObject(entryChild, out);
            }
            if (entryChild.getNodeName().equals(DEPENDENCIES_ELEM_TAG)) {
                setDependenciesOnBusinessObject(entryChild, out);
            }
            if (entryChild.getNodeName().equals(FILES_ELEM_TAG)) {
                setFilesOnBusinessObject(entryChild, out);
            }
        }
        return out;
    }

    /**
     * Walks the tree depth-first, recursing into directories and adding an element per file; a
     * null from listFiles, as for a non-directory or an I/O error, ends that branch.
     */
    private void recoverCacheContentInventory(File root, Element inventory)
            throws DfException {

        File[] files = root.listFiles(new CacheContentFilter());
        if (files == null)
            return;

        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isDirectory())
                recoverCacheContentInventory(file, inventory);
            else {
                inventory.appendChild(constructFileInventoryElement(file
                        .getAbsolutePath()));
            }
        }
    }

    /*
     * Matches on name and, if given, on the object id
     */
    private Node findObject(String objectName, String versionStamp) {
        // Returns the first matching Entry in document order, or null.
        Element rootElement = m_document.getDocumentElement();
        Node entriesNode = XMLUtils.getFirstElementByTagName(rootElement,
                ENTRIES_ELEM_TAG);
        NodeList entries = XMLUtils.getNodeList(entriesNode, ENTRY_ELEM_TAG);
        if (entries != null) {
            for (int i = 0; i < entries.getLength(); i++) {
                Node entry = entries.item(i);
                NamedNodeMap attributes = entry.getAttributes();
                if (XMLUtils.getAttributeValue(attributes, OBJECT_NAME_ATTR)
                        .equals(objectName)) {
                    if (versionStamp == null
                            || XMLUtils.getAttributeValue(attributes,
                                    OBJECT_ID_ATTR).equals(versionStamp)) {
                        return entry;
                    }

                }
            }
        }
        return null;
    }

    /**
     * Rejects any path whose absolute form contains content.lck or content.xml anywhere,
     * directories included; for example /cache/mod/a.jar passes but /cache/content.xml does not.
     */
    private static class CacheContentFilter implements FileFilter {
        public boolean accept(File pathname) {
            if (pathname.getAbsolutePath().indexOf(CACHE_CONTENT_LOCK_FILE_NAME) > -1)
                return false;
            if (pathname.getAbsolutePath().indexOf(CACHE_CONTENT_FILE_NAME) > -1)
                return false;
            return true;
        }
    }

    /**
     * Treats warnings like errors: each one is logged and rethrown, so any parser warning causes
     * the file to be discarded.
     */
    private static class CacheContentErrorHandler implements ErrorHandler {

        public void error(SAXParseException exception) throws SAXException {
            handleError(exception);

        }

        public void fatalError(SAXParseException exception) throws SAXException {
            handleError(exception);

        }

        public void warning(SAXParseException exception) throws SAXException {
            handleError(exception);

        }

        private void handleError(SAXParseException e) throws SAXException {
            DfLogger.warn(this, "Unable to parse cache content file, system will abandon old file", null, e);
            throw new SAXException(e);
        }
    }

    /**
     * Ignores the requested ids and always serves the bundled schema; a missing resource raises
     * IOException, which the sync reports as a DfException.
     */
    private static class CacheSchemaEntityResolver implements EntityResolver {

        public InputSource resolveEntity(String publicId, String systemId)
                throws SAXException, IOException {
            // every entity resolves to the cache content schema on the classpath
            InputStream in = this.getClass().getClassLoader().getResourceAsStream(XSD_PATH);
            if (in == null) {
                DfLogger.error(this, "Unable to locate schema file 'com/seldevia/fc/bof/cache/CacheContent.xsd' in the classpath.", null, null);
                throw new IOException("Unable to find schema file at "
                        + XSD_PATH);
            }
            return new InputSource(in);
        }
    }
}
