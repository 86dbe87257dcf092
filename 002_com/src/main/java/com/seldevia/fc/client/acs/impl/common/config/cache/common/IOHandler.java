/*
 * Each instance owns one cache file and its lock path, and remembers the modification time and
 * size it last saw. load compares them with the file and parses only when either differs, so an
 * unchanged file costs no parse and gives null; serialize records them after writing so its own
 * write is not read back. Both hold an inter-process lock while they work, taken only if this
 * handler does not hold it already. Parse and I/O failures on read are logged and give null; a
 * failed write deletes the file and throws.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.fc.common.impl.FileSystemCacheNamespaceManager;
import com.seldevia.fc.internal.client.DfGlobalRegistryHelper;
import com.seldevia.fc.internal.xml.IXMLSerializer;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Reads and writes one kind of cached global-registry configuration as an XML file in the ACS
 * cache directory of the global registry docbase, named after the kind (prefix.xml). A lock file
 * beside it keeps processes that share the cache from reading a half-written file.
 */
public class IOHandler
{
    private final File m_xmlFile;
    private final String m_lockFilePath;
    /**
     * Created on first use of the lock and kept for the life of the handler.
     */
    private IDfInterProcessLock m_lock;
    /**
     * Time and size as last read or written here; 0 when the file was missing or deleted, so any
     * file that appears later counts as changed.
     */
    private long m_lastModified;
    private long m_lastSize;

    /**
     * Null when no global registry docbase is configured, as there is then nothing to cache.
     * schemaPackage names where the file's schema lies; the file is read without validation.
     */
    public static IOHandler getInstance(String prefix, String schemaPackage)
    {
        String docbaseName = DfGlobalRegistryHelper.getDocbaseName();
        // No caching without a global registry; callers get null and must check for it.
        if (docbaseName == null)
            return null;
        File dir = FileSystemCacheNamespaceManager.getCacheNamespaceForAcs().getDocbaseRoot(docbaseName);
        return new IOHandler(dir, prefix);
    }

    private IOHandler(File dir, String prefix)
    {
        // A failed mkdirs is only logged; later loads then find no file and return null, and
        // writes fail with an IOException.
        if (!dir.exists() && !dir.mkdirs())
            DfLogger.warn(this, "Unable to create directory '" + dir.getAbsolutePath() + "'", null, null);
        m_xmlFile = new File(dir, prefix + ".xml");
        // The lock sits beside the data file, for example prefix BocsConfigs gives BocsConfigs.xml
        // and BocsConfigs.lck.
        m_lockFilePath = dir.getAbsolutePath() + File.separator + prefix + ".lck";
    }

    /**
     * The cached document; null when there is no file, or when it has not changed since it was
     * last read or written here.
     */
    public Document load() throws DfException
    {
        Document document = null;
        // An empty file is handled like a missing one.
        if (m_xmlFile.exists() && m_xmlFile.length() != 0L) {
            // A new time or a new size counts as a change; equal values skip both the lock and the
            // parse.
            if (m_lastModified != m_xmlFile.lastModified() || m_lastSize != m_xmlFile.length()) {
                try {
                    acquireLock();
                    document = loadImpl();
                } finally {
                    // Released in finally, so a failure while locking or reading does not leave
                    // the lock held.
                    releaseLock();
                }
            }
        } else {
            // Forgetting the last state means a file that reappears, even with the old time and
            // size, is read again.
            m_lastModified = 0L;
            m_lastSize = 0L;
        }
        return document;
    }

    /**
     * Writes the document, replacing the file. A file that cannot be written is deleted.
     */
    public void serialize(Document document) throws DfException
    {
        try {
            // The lock covers the write and the state update, so a reader in another process never
            // parses a half-written file.
            acquireLock();
            OutputStream out = null;
            try {
                out = new FileOutputStream(m_xmlFile);
                IXMLSerializer serializer = new XMLUtilsFactory().getXMLSerializer();
                serializer.setOutputStream(out);
                serializer.serialize(document);
                // Closed before the time and size are read, so they describe the finished file;
                // nulled so the error path does not close it again.
                out.close();
                out = null;
                // Recording the new state makes the next load skip this handler's own write.
                m_lastModified = m_xmlFile.lastModified();
                m_lastSize = m_xmlFile.length();
            } catch (IOException e) {
                close(out);
                // The partly written file is removed so that no process parses it.
                deleteFile();
                throw new DfException(e);
            }
        } finally {
            releaseLock();
        }
    }

    /**
     * A file that cannot be parsed is logged and treated as missing.
     */
    private Document loadImpl()
    {
        InputStream in = null;
        try {
            // The state is recorded before parsing, so a file that fails to parse is not tried
            // again until it changes.
            m_lastModified = m_xmlFile.lastModified();
            m_lastSize = m_xmlFile.length();
            DocumentBuilder parser = new XMLUtilsFactory().getParserFactory().getDOMParser(false);
            in = new FileInputStream(m_xmlFile);
            return parser.parse(in);
        } catch (SAXException e) {
            DfLogger.warn(this, "Unable to parse cache content file, system will abandon old file", null, e);
            return null;
        } catch (IOException e) {
            DfLogger.warn(this, "DFC_ACS_IO_EXCEPTION", null, e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    DfLogger.warn(this, "DFC_ACS_IO_EXCEPTION", null, e);
                }
            }
        }
    }

    private void deleteFile()
    {
        // After a successful delete the state is cleared so a new file is read; if the delete
        // fails the current file's state is taken, so the broken file is not parsed.
        if (m_xmlFile.delete()) {
            m_lastModified = 0L;
            m_lastSize = 0L;
        } else {
            m_lastModified = m_xmlFile.lastModified();
            m_lastSize = m_xmlFile.length();
        }
    }

    private void close(OutputStream out)
    {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                DfLogger.warn(this, "DFC_ACS_IO_EXCEPTION", null, e);
            }
        }
    }

    private void acquireLock() throws DfException
    {
        if (m_lock == null)
            m_lock = DfInterProcessLockFactory.getInstance().getNewLock(m_lockFilePath);
        // Acquires only when this lock's count is 0, so a held lock is not taken twice.
        if (m_lock.getLockCount() == 0)
            m_lock.acquire();
    }

    private void releaseLock()
    {
        // Releases only at count 1, pairing with acquireLock; a lock never created or not held is
        // left alone.
        if (m_lock != null && m_lock.getLockCount() == 1)
            m_lock.release();
    }
}
