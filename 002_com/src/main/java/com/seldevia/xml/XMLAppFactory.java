/*
 * Caches XML application descriptors for the session's repository so repeated lookups avoid
 * rebuilding them. Applications are found by name (keyed together with the repository id), by
 * repository object id, or as a list per document type. That list comes from the XML utilities on
 * first request, and setXMLAppList can replace it. The constructor binds the utilities to the
 * session before any lookup runs, and no cached entry is ever removed.
 */
package com.seldevia.xml;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class XMLAppFactory
{
    private IDfSession m_session;
    private IDfXMLUtils m_xmlUtils;
    /**
     * Name cache; the key is name, underscore, repository id, so for example name "inv" in
     * repository "42" is stored under "inv_42".
     */
    private Map<String, IXMLAppInfo> m_appToConfigMap;
    private Map<String, IXMLAppInfo> m_appIdMap;
    private Map<String, IDfList> m_docTypeToAppsMap;
    private static final int KEY_BUFFER_LEN = 150;
    private static final String UNDERSCORE = "_";

    public XMLAppFactory(IDfSession session, IDfXMLUtils xmlUtils)
    {
        this.m_appToConfigMap = new HashMap();

        this.m_appIdMap = new HashMap();

        this.m_docTypeToAppsMap = new HashMap();

        this.m_session = session;
        this.m_xmlUtils = xmlUtils;

        // Binding happens here so that later XMLAppInfo construction and getApplicationList calls
        // work against this session.
        this.m_xmlUtils.setSession(this.m_session);
    }

    public IXMLAppInfo getXMLAppInfo(String name)
            throws DfException
    {
        String docbaseId = this.m_session.getDocbaseId();

        StringBuilder key = new StringBuilder();
        key.append(name).append(UNDERSCORE).append(docbaseId);

        IXMLAppInfo appInfo = this.m_appToConfigMap.get(key.toString());
        if (appInfo == null)
        {
            appInfo = new XMLAppInfo(name, this.m_session, this.m_xmlUtils);

            // Only applications that exist are cached; a missing one returns null, stores nothing
            // and is checked again on the next call.
            if (appInfo.doesAppExist()) {
                this.m_appToConfigMap.put(key.toString(), appInfo);
            }
            else
                appInfo = null;
        }
        return appInfo;
    }

    public IXMLAppInfo getXMLAppInfo(IDfSysObject xmlApp) throws DfException
    {
        String xmlAppID = xmlApp.getObjectId().getId();

        // Unlike the name lookup, this key is the object id alone, with no repository id appended.
        IXMLAppInfo appInfo = this.m_appIdMap.get(xmlAppID);
        if (appInfo == null)
        {
            appInfo = new XMLAppInfo(xmlApp, this.m_session, this.m_xmlUtils);

            if (appInfo.doesAppExist()) {
                this.m_appIdMap.put(xmlAppID, appInfo);
            }
            else
                appInfo = null;
        }
        return appInfo;
    }

    public IDfList getXMLAppList(IDfXMLDocType docType)
            throws DfException
    {
        return getXMLAppList(docType, null);
    }

    public IDfList getXMLAppList(IDfXMLDocType docType, String objectToDetermineFormat)
            throws DfException
    {
        String key = createKey(docType);

        IDfList xmlAppList = this.m_docTypeToAppsMap.get(key);
        // A null list returned by the utilities is stored but still reads as a miss, so the
        // utilities are asked again. The format hint is not part of the key, so the hint passed on
        // the first call decides the cached list for that document type.
        if (xmlAppList == null)
        {
            xmlAppList = this.m_xmlUtils.getApplicationList(docType, objectToDetermineFormat);
            this.m_docTypeToAppsMap.put(key, xmlAppList);
        }
        return xmlAppList;
    }

    private String createKey(IDfXMLDocType docType) throws DfException {
        String docbaseId = this.m_session.getDocbaseId();

        StringBuffer key = new StringBuffer(150);

        String dtdSystemId = docType.getDTDSystemId();
        String dtdPublicId = docType.getDTDPublicId();
        IDfList schemaList = docType.getSchemaList();
        String rootElement = docType.getRootElement();

        // The key is built from whichever parts are present, always in this order. The DTD system
        // id and the schema contribute only their file names, so "/a/x.dtd" with root "doc" gives
        // "dtd_system_id=x.dtd_root_elements=doc_" followed by the repository id.
        if ((dtdSystemId != null) && (dtdSystemId.length() > 0))
        {
            File fileSpec = new File(dtdSystemId);

            key.append("dtd_system_id=");
            key.append(fileSpec.getName());
            key.append(UNDERSCORE);
        }

        if ((dtdPublicId != null) && (dtdPublicId.length() > 0))
        {
            key.append("dtd_public_id=");
            key.append(dtdPublicId);
            key.append(UNDERSCORE);
        }

        if ((schemaList != null) && (schemaList.getCount() > 0))
        {
            // Only the first schema in the list affects the key.
            String schema = schemaList.getString(0);

            File fileSpec = new File(schema);

            key.append("namespace=");
            key.append(fileSpec.getName());
            key.append(UNDERSCORE);
        }

        if ((rootElement != null) && (rootElement.length() > 0))
        {
            key.append("root_elements=");
            key.append(rootElement);
            key.append(UNDERSCORE);
        }

        // When no part is present, the key stays empty and no repository id is added, so all such
        // document types share one entry.
        if (key.length() != 0) {
            key.append(docbaseId);
        }

        return key.toString();
    }

    public void setXMLAppList(IDfXMLDocType docType, String app) throws DfException
    {
        // This one-entry list replaces any cached list for the document type, so later
        // getXMLAppList calls return just this application without querying the utilities.
        IDfList xmlAppList = new DfList();
        xmlAppList.appendString(app);

        String key = createKey(docType);

        this.m_docTypeToAppsMap.put(key, xmlAppList);
    }

    public IDfSession getSession() {
        return this.m_session;
    }

    public IDfXMLUtils getXmlUtils() {
        return this.m_xmlUtils;
    }
}
