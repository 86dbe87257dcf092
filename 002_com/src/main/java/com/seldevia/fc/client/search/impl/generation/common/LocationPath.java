/*
 * Defines a location by a folder path on a named source and resolves that path to a folder only
 * when an id or an object path is asked for. getId uses a session the caller owns, while
 * getLocationPath takes its own session from the manager and gives it back when done. Both go
 * through getFolder, so any failure to find the folder reaches callers as
 * DfUnreachableLocationException. updateXML and the Node constructor write and read the same
 * element shape.
 */
package com.seldevia.fc.client.search.impl.generation.common;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.objectpath.ObjectPath;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.DfUnreachableLocationException;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A location given by a folder path on a source; the folder is looked up when its id or path is
 * needed. In XML: the source and definitionType="PATH" as attributes, the path as text.
 */
public class LocationPath extends LocationDefinition
{
    private final String m_source;
    private final String m_locationPath;
    /**
     * Used only by getLocationPath, to open and release a session on m_source.
     */
    private final IDfSessionManager m_sessionManager;

    public LocationPath(String pSource, String pLocationPath, IDfSessionManager pSessionManager)
    {
        m_source = pSource;
        m_locationPath = pLocationPath;
        m_sessionManager = pSessionManager;
    }

    LocationPath(Node pLocationScopeNode, IDfSessionManager pSessionManager) throws DfSearchException
    {
        this(XMLUtil.getAttribute(pLocationScopeNode, "source", true), XMLUtil.getValue(pLocationScopeNode, true), pSessionManager);
    }

    public String getSource()
    {
        return m_source;
    }

    String getLocationPathInternal()
    {
        return m_locationPath;
    }

    public boolean supportsLocationPath()
    {
        return true;
    }

    IDfId getId(IDfSession pSession) throws DfException
    {
        // The caller's session is used and is not released here.
        return getFolder(pSession).getObjectId();
    }

    IDfObjectPath getLocationPath() throws DfException
    {
        IDfSession aSession = m_sessionManager.getSession(m_source);
        try
        {
            IDfList aFolderIds = new DfList();
            aFolderIds.append(getFolder(aSession).getObjectId());
            // The same path string fills both path arguments, with a one-entry id list holding the
            // resolved folder, from which ObjectPath.getValue builds the value.
            return new ObjectPath(m_locationPath, aFolderIds, m_locationPath, ObjectPath.getValue(aFolderIds));
        }
        finally
        {
            // Released in finally, so the session goes back to the manager even when the folder
            // lookup throws.
            m_sessionManager.release(aSession);
        }
    }

    private IDfFolder getFolder(IDfSession pSession) throws DfException
    {
        IDfFolder aFolder;
        try
        {
            aFolder = pSession.getFolderByPath(m_locationPath);
        }
        catch (DfException e)
        {
            // Lookup errors are wrapped so callers get one exception type whether the lookup
            // failed or found nothing.
            throw new DfUnreachableLocationException(e);
        }
        // A path with no folder behind it is treated the same as a failed lookup.
        if (aFolder == null)
            throw new DfUnreachableLocationException();
        return aFolder;
    }

    void updateXML(Document pDocument, Element pScopeNode)
    {
        pScopeNode.setAttribute("source", m_source);
        pScopeNode.setAttribute("definitionType", "PATH");
        pScopeNode.appendChild(pDocument.createTextNode(m_locationPath));
    }

    @Override
    public String toString()
    {
        return "Path: " + m_locationPath;
    }
}
