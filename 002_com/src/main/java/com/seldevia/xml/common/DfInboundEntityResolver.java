/*
 * Resolves external XML entity references to local files and returns a reader over the file that
 * was found. resolveEntity first normalizes the path separators in the system id. It then tries
 * three lookups in order: the file resolver together with the external-entity map, then the
 * application directory, then the parent file's directory. When an internal-entity table has been
 * set, the file is read through DfXMLReader with those declarations. Otherwise the factory's
 * reader is used. Each resolved file is recorded before its InputSource is returned.
 */
package com.seldevia.xml.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DfInboundEntityResolver extends DfEntityResolver {
    protected String m_parentFilePath;
    protected Hashtable m_internalEntityDecls;
    protected boolean m_useDfXMLReader;
    protected HashMap m_externalEntityDecls;
    private boolean m_osIsWindows;

    public DfInboundEntityResolver(String parentFilePath, String downloadedAppDirPath) {
        super(parentFilePath, downloadedAppDirPath);
        m_parentFilePath = null;
        m_internalEntityDecls = null;
        m_useDfXMLReader = false;
        m_externalEntityDecls = null;
        m_osIsWindows = System.getProperty("os.name").startsWith("Windows");
        m_parentFilePath = parentFilePath;
    }

    public DfInboundEntityResolver(String parentFilePath, String downloadedAppDirPath,
            Hashtable internalEntityDecls) {
        super(parentFilePath, downloadedAppDirPath);
        m_parentFilePath = null;
        m_internalEntityDecls = null;
        m_useDfXMLReader = false;
        m_externalEntityDecls = null;
        m_osIsWindows = System.getProperty("os.name").startsWith("Windows");
        m_parentFilePath = parentFilePath;
        // Going through the setter also switches on m_useDfXMLReader, even when the table passed
        // in is null.
        setInternalEntityDeclMap(internalEntityDecls);
    }

    public void setInternalEntityDeclMap(Hashtable entityDecls) {
        m_internalEntityDecls = entityDecls;
        // No method clears this flag, so once any table is set, every later resolution uses
        // DfXMLReader.
        m_useDfXMLReader = true;
    }

    public void setExternalEntityDeclMap(HashMap entityDeclMap) {
        m_externalEntityDecls = entityDeclMap;
    }

    public Map getExternalEntityDeclMap() {
        return m_externalEntityDecls;
    }

    public InputSource resolveEntity(String publicId, String systemId) throws SAXException,
            IOException {
        // DRL references are not resolved to files
        if (isDRL(systemId))
            return getEmptyInputSource();
        // Normalizing before any lookup makes all strategies, including the external-map key, see
        // the same separator form.
        systemId = DfXMLConfigHandlerBase.switchFilePathSeparator(systemId, m_osIsWindows);
        // Try the file resolver first, then the application directory, then the parent's directory
        File entityFile = resolveEntityUsingFileResolver(systemId);
        if (entityFile == null) {
            entityFile = resolveEntityUsingAppDirPath(systemId);
            if (entityFile == null)
                entityFile = resolveEntityUsingParentDirPath(systemId);
        }
        InputSource entitySource = null;
        try {
            if (entityFile != null) {
                Reader reader = null;
                if (m_useDfXMLReader)
                    reader = new DfXMLReader(entityFile.getAbsolutePath(), m_internalEntityDecls);
                else
                    reader = DfXMLObjectFactory.getReader(entityFile.getAbsolutePath());
                recordExternalEntity(entityFile, reader);
                entitySource = new InputSource(reader);
                // The system id is kept only when it names a file that exists relative to the
                // working directory. Otherwise the source carries the parent file's path.
                if (systemId != null && systemId.length() > 0 && (new File(systemId)).exists())
                    entitySource.setSystemId(systemId);
                else
                    entitySource.setSystemId(m_parentFilePath);
            }
        }
        catch (DfXMLDeclException ex) {
            throw new SAXException(ex);
        }
        catch (FileNotFoundException ex) {
            throw new SAXException(ex);
        }
        // This is null when no strategy found a file, and under the SAX EntityResolver contract
        // the parser then opens the system id itself.
        return entitySource;
    }

    protected File resolveEntityUsingFileResolver(String normalizedSystemId) {
        File entityFile = null;
        String serverFilePath = null;
        if (m_resolver != null) {
            // The full id is tried first. If that fails, the bare name is tried, so "x\\y\\a.ent"
            // falls back to "a.ent".
            serverFilePath = m_resolver.resolvePath(m_parentFilePath, normalizedSystemId);
            if (serverFilePath != null) {
                entityFile = new File(serverFilePath);
            } else {
                String fileName = getFileNameFromFilePath(normalizedSystemId);
                serverFilePath = m_resolver.resolvePath(m_parentFilePath, fileName);
                if (serverFilePath != null)
                    entityFile = new File(serverFilePath);
            }
        }
        // The map is consulted only when there is no resolver or the resolver found nothing. A map
        // path is returned without an existence check, while a resolver path that does not exist
        // is dropped.
        if (entityFile == null) {
            if (m_externalEntityDecls != null)
                serverFilePath = (String) m_externalEntityDecls.get(normalizedSystemId);
            else
                serverFilePath = null;
            if (serverFilePath != null)
                entityFile = new File(serverFilePath);
        } else if (entityFile.exists()) {
            return entityFile;
        } else {
            entityFile = null;
        }
        return entityFile;
    }

    public static String getFileNameFromFilePath(String clientFilePath) {
        String fileName = null;
        // A backslash takes priority, and slashes are then ignored. For example, "a\\b/c.ent"
        // yields "b/c.ent", while "a/b/c.ent" yields "c.ent".
        int pos = clientFilePath.lastIndexOf('\\');
        if (pos != -1) {
            fileName = clientFilePath.substring(pos + 1);
        } else {
            pos = clientFilePath.lastIndexOf('/');
            if (pos != -1)
                fileName = clientFilePath.substring(pos + 1);
        }
        // A path with no separator comes back unchanged, and a null path throws
        // NullPointerException at lastIndexOf.
        return fileName != null ? fileName : clientFilePath;
    }
}
