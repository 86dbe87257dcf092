package com.seldevia.operations.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.nodeactions.outbound.DfGetContentFile;
import com.seldevia.xml.common.ApplicationSupportDocumentsUtil;
import com.seldevia.xml.common.DfAppLoader;
import com.seldevia.xml.common.IDfXMLApp;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DfXMLUtils
    implements IDfXMLUtilsInternal, IDfXMLUtils
{

    protected IDfSession m_session;
    /**
     * Shared by every instance and keyed only by application name; an entry is used only when the
     * stored object id and vstamp still match.
     */
    private static Hashtable m_xmlAppObjectCache = new Hashtable();
    private Hashtable<String, String> m_applicationSupportDocumentsCache;
    private File m_applicationSupportDocumentsCacheDir;
    /**
     * Shared by every instance and keyed by DTD system id; entries are never removed here, so a
     * DTD is read from the repository once per process.
     */
    private static Hashtable s_dtdcache = new Hashtable();

    @Override
    public IDfXMLApp getSerializedXMLApplication(IDfId xmlAppId)
        throws DfException
    {
        IDfSysObject xmlAppSysObject = (IDfSysObject)m_session.getObject(xmlAppId);
        String xmlAppName = xmlAppSysObject.getObjectName();
        cachedSerializedXMLApp cacheEntry = null;
        // A cached app is reused only while the repository object keeps the same id and vstamp
        if((cacheEntry = (cachedSerializedXMLApp)m_xmlAppObjectCache.get(xmlAppName)) != null && xmlAppId.equals(cacheEntry.m_XMLAppObjId) && cacheEntry.m_vstamp == xmlAppSysObject.getVStamp())
        {
            return cacheEntry.m_serializedApp;
        }
        String dtdSystemId = DfXMLUtils.getConfigDTDUsedByXMLApplication(m_session, xmlAppId);

        StringBuffer dtdText;
        if(s_dtdcache.get(dtdSystemId) == null)
        {
            // The cast requires the returned stream to be a ByteArrayInputStream.
            ByteArrayInputStream dtdBytes = (ByteArrayInputStream)getConfigurationDTDAsStream(m_session, dtdSystemId);
            try
            {
                BufferedReader in = new BufferedReader(new InputStreamReader(dtdBytes));
                dtdText = new StringBuffer();
                String tempStr = null;
                // readLine drops line terminators, so the cached text is the DTD's lines joined
                // with no separator.
                while((tempStr = in.readLine()) != null) 
                    dtdText.append(tempStr);
                in.close();
                s_dtdcache.put(dtdSystemId, dtdText);
            }
            catch(IOException e)
            {
                throw new DfException(e);
            }
        } else
        {
            dtdText = (StringBuffer)s_dtdcache.get(dtdSystemId);
        }

        // Both this encoding and the reader above use the platform default charset.
        ByteArrayInputStream dtdBytes = new ByteArrayInputStream(dtdText.toString().getBytes());
        DfAppLoader appLoader = new DfAppLoader();
        appLoader.setDTD(dtdBytes);
        try
        {
            String xmlFileName = xmlAppSysObject.getFile(null);
            IDfXMLApp serializedApp = appLoader.parseApp(xmlFileName, true);
            // A failed parse never reaches this point, so an older entry stays cached and is still
            // rejected by the id/vstamp check.
            cacheEntry = new cachedSerializedXMLApp(serializedApp, xmlAppId, xmlAppSysObject.getVStamp());
            m_xmlAppObjectCache.put(xmlAppName, cacheEntry);
            // The cached entry is this same object, so it is stored already carrying the DTD name.
            serializedApp.setConfigDTDName(dtdSystemId);
            return serializedApp;
        }
        catch(SAXParseException e)
        {
            // The message carries the parser's line and column, but the SAXParseException itself
            // is not attached.
            String colNum = (new Integer(e.getColumnNumber())).toString();
            String lineNum = (new Integer(e.getLineNumber())).toString();
            String errorMsg = (new StringBuilder("Error parsing XML configuration for application '")).append(xmlAppName).append("'. Error: ").append(e.getMessage()).append(" Line ").append(lineNum).append(", column ").append(colNum).toString();
            DfException dfcException = new DfException();
            dfcException.setMessage(errorMsg);
            throw dfcException;
        }
        catch(SAXException e)
        {
            DfException dfcException = new DfException();
            String msg = (new StringBuilder("SAXException: ")).append(e.getMessage()).toString();
            // The wrapped exception's class and message are added to the text because it is not
            // chained either.
            Exception innerException = e.getException();
            if(innerException != null)
                msg = (new StringBuilder(String.valueOf(msg))).append(" Inner Exception: ").append(innerException.getClass().getName()).append(": ").append(innerException.getMessage()).toString();
            dfcException.setMessage(msg);
            throw dfcException;
        }
    }

    @Override
    @Deprecated
    public IDfList downloadXMLApplicationSupportDocuments(String xmlAppName, String dtdSystemID, File dirPath)
        throws DfException
    {
        IExportOperation exportOperation;
        // The File variant always runs in remote mode, using the directory's absolute path.
        return downloadXMLApplicationSupportDocuments(exportOperation = getExportOperationForAppSupportDocDownload(), xmlAppName, dtdSystemID, true, dirPath.getAbsolutePath());
    }

    @Deprecated
    public IDfList downloadXMLApplicationSupportDocuments(IExportOperation exportOperation, String xmlAppName, String dtdSystemID, boolean isModeRemote, String dirPath)
        throws DfException
    {
        // Support-document download is turned on before any nodes are added.
        IDfProperties exportOpProperties = enableAppSupportDocDownload(exportOperation.getProperties());
        if(isModeRemote)
        {
            exportOperation.enableRemoteMode(true);
            exportOperation.setRemoteDirectory(dirPath);
        }
        String xmlAppFolderPath = getXMLApplicationFolderPath(m_session, xmlAppName);
        ApplicationSupportDocumentsUtil.addAppSupportDocs(xmlAppFolderPath, dtdSystemID, xmlAppName, m_session, (IOperation)exportOperation);
        exportOpProperties.putString("XML_Application_Folder_Name", xmlAppName);
        IDfClientX cx = new DfClientX();
        com.seldevia.fc.common.IDfList appSupportDocList = cx.getList();
        com.seldevia.fc.common.IDfList nodeList = exportOperation.getNodes();
        DfGetContentFile getContentClazz = new DfGetContentFile();
        // Every node in the operation is fetched, including any added before this call, and the
        // list keeps node order.
        int count = nodeList.getCount();
        for(int i = 0; i < count; i++)
        {
            IDfExportNode exportNode = (IDfExportNode)nodeList.get(i);
            getContentClazz.execute(exportNode);
            appSupportDocList.append(cx.getFile(exportNode.getFilePath()));
        }

        return appSupportDocList;
    }

    @Override
    @Deprecated
    public String downloadXMLApplicationSupportDocuments(String xmlAppName, String dtdSystemID, String cacheDir, com.seldevia.fc.common.IDfList appSupportDocs)
        throws DfException
    {
        IExportOperation exportOperation;
        return downloadXMLApplicationSupportDocuments(exportOperation = getExportOperationForAppSupportDocDownload(), xmlAppName, dtdSystemID, cacheDir, appSupportDocs);
    }

    @Deprecated
    public String downloadXMLApplicationSupportDocuments(IExportOperation exportOperation, String xmlAppName, String dtdSystemID, String cacheDirPath, com.seldevia.fc.common.IDfList appSupportDocs)
        throws DfException
    {
        IDfProperties exportOpProperties = enableAppSupportDocDownload(exportOperation.getProperties());
        String dirPath;
        // The per-instance cache is keyed by application name only, so a second call with a
        // different DTD id reuses the first directory.
        if((dirPath = (String)m_applicationSupportDocumentsCache.get(xmlAppName)) != null)
        {
            // On a hit nothing is downloaded, and the list is filled only when the caller passed
            // one.
            if(appSupportDocs != null)
                populateAppSupportDocList(dtdSystemID, appSupportDocs, exportOpProperties, dirPath);
            return dirPath;
        }
        // The root cache directory is fixed by the first call, and later cacheDirPath values are
        // ignored.
        if(m_applicationSupportDocumentsCacheDir == null)
        {
            m_applicationSupportDocumentsCacheDir = new File(cacheDirPath, "dctm_appSupportDoc_cache");
            if(!m_applicationSupportDocumentsCacheDir.exists())
                m_applicationSupportDocumentsCacheDir.mkdir();
        }
        // The application name is used unchanged as the subdirectory name.
        File asdDir = new File(m_applicationSupportDocumentsCacheDir, xmlAppName);
        if(!asdDir.exists())
            asdDir.mkdir();
        dirPath = asdDir.getAbsolutePath();
        exportOperation.setDestinationDirectory(dirPath);
        exportOperation.enableRemoteMode(true);
        exportOperation.setRemoteDirectory(dirPath);
        downloadAppSupportDocs(m_session, exportOperation, xmlAppName, dtdSystemID, appSupportDocs, exportOpProperties);
        // The directory is cached only after the download returns, so a failed download is retried
        // on the next call.
        m_applicationSupportDocumentsCache.put(xmlAppName, dirPath);
        return dirPath;
    }

    @Override
    public String downloadXMLApplicationSupportDocumentsAndPopulatePaths(String xmlAppName, String dtdSystemID, String cacheDirPath, com.seldevia.fc.common.IDfList appSupportDocPaths, IDfOperationInternal operation)
        throws DfException
    {
        IExportOperation exportOperation;
        return downloadXMLApplicationSupportDocumentsAndPopulatePaths(exportOperation = getExportOperationForAppSupportDocDownload(), xmlAppName, dtdSystemID, cacheDirPath, appSupportDocPaths, operation);
    }
}
