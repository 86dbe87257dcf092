/*
 * Locates an XML application folder and its optional dm_xml_config object, either by application
 * name or from one of those two objects. Both ids are resolved once in the constructor, while the
 * folder itself is fetched from the session again on each call that reads it.
 */
package com.seldevia.xml;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.xml.common.IDfXMLApp;

import java.io.File;

/**
 * An XML application found by name or by one of its objects: the dm_xml_application folder, and
 * the dm_xml_config object of the same name in it, if any.
 */
public class XMLAppInfo implements IXMLAppInfo
{
    private final IDfSession m_session;
    private final IDfXMLUtils m_xmlUtils;
    private IDfId m_appFolderId;
    private IDfId m_configId;

    public XMLAppInfo(String name, IDfSession session, IDfXMLUtils xmlUtils) throws DfException
    {
        m_session = session;
        m_xmlUtils = xmlUtils;
        // When no folder is found, the config is not looked up and both ids stay null.
        m_appFolderId = DfXMLUtils.getXMLApplicationId(session, name);
        if (m_appFolderId != null)
            m_configId = findConfig(name);
    }

    /**
     * @param xmlApp the application's dm_xml_config object, or its folder
     */
    public XMLAppInfo(IDfSysObject xmlApp, IDfSession session, IDfXMLUtils xmlUtils) throws DfException
    {
        m_session = session;
        m_xmlUtils = xmlUtils;
        // The type name must match exactly, so an object of a subtype takes the folder branch.
        if (xmlApp.getTypeName().equals("dm_xml_config"))
        {
            m_configId = xmlApp.getObjectId();
            // The folder is the first one the config object is linked into.
            m_appFolderId = xmlApp.getFolderId(0);
        }
        else
        {
            m_appFolderId = xmlApp.getObjectId();
            m_configId = findConfig(xmlApp.getObjectName());
        }
    }

    private IDfId findConfig(String name) throws DfException
    {
        // Looks for an object named after the application directly inside its folder; any object
        // there that is not a dm_xml_config gives null.
        IDfSysObject config = (IDfSysObject) m_session.getObjectByPath(getAppFolderPath() + "/" + name);
        return config != null && config.getTypeName().equals("dm_xml_config") ? config.getObjectId() : null;
    }

    private IDfFolder getAppFolder() throws DfException
    {
        return (IDfFolder) m_session.getObject(m_appFolderId);
    }

    public boolean doesAppExist()
    {
        return m_appFolderId != null;
    }

    public IDfId getAppFolderId()
    {
        return m_appFolderId;
    }

    public String getAppFolderPath() throws DfException
    {
        return getAppFolder().getFolderPath(0);
    }

    public IDfId getAppId()
    {
        // The folder id serves as the application id.
        return m_appFolderId;
    }

    public IDfId getConfigLocator()
    {
        return m_configId;
    }

    public String getDtdSystemId() throws DfException
    {
        return getAppFolder().getString(DfDocbaseConstants.DTD_SYSTEM_ID);
    }

    public String getSchema() throws DfException
    {
        return getAppFolder().getString(DfDocbaseConstants.SCHEMA_LOCATION);
    }

    public String getGrammarName() throws DfException
    {
        String grammar = getSchema();
        if (grammar == null || grammar.length() == 0)
            grammar = getDtdSystemId();
        // An empty value counts as absent. File.getName keeps only the last path element, so
        // "dtds/book.dtd" gives "book.dtd".
        return grammar == null || grammar.length() == 0 ? null : new File(grammar).getName();
    }

    public IDfXMLApp getApp() throws DfException
    {
        // Prefers the config object and falls back to the folder when there is none.
        return ((IDfXMLUtilsInternal) m_xmlUtils).getSerializedXMLApplication(m_configId != null ? m_configId : m_appFolderId);
    }
}
