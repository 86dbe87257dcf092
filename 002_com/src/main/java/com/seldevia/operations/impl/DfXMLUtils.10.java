package com.seldevia.operations.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.common.DfCacheReferenceHandler;
import com.seldevia.operations.nodeactions.outbound.DfGetContentFile;
import com.seldevia.xml.common.ApplicationSupportDocumentsUtil;
import java.io.File;

public class DfXMLUtils implements IDfXMLUtilsInternal, IDfXMLUtils
{    
    private static final String DOWNLOADED_DTD_PATH = "DownloadedDTDPath";
    
    private static final String DTCM_APPSUPPORT_DOC_CACHE_DIR = "dctm_appSupportDoc_cache";
    
    /**
     * Session Object.
     */
    protected IDfSession m_session;
    /**
     * Download the application support documents for the dtd using the export operation object.
     * If the cache directory of the application already exists, the documents found there are
     * listed instead of being downloaded again.
     * 
     * @param exportOperation  Export Operation that will be used to download application
     *                         support documents for this dtd.
     * @param xmlAppName Object name of the xml application
     * @param dtdSystemID File system id of the dtd
     * @param cacheDirBasePath Base Dir of the appsupportdoc cache directory
     * @param appSupportDocPaths These will be updated with the list of downloaded application 
     *                           support document paths.  
     * @param operation IDfOperationInternal
     * @return the application support document cache directory
     * @throws DfException if any error occurs
     */
    public String downloadXMLApplicationSupportDocumentsAndPopulatePaths( IExportOperation exportOperation,
                                                            String xmlAppName, String dtdSystemID,
                                                            String cacheDirBasePath,
                                                            IDfList appSupportDocPaths,
                                                            IDfOperationInternal operation )
    throws DfException
    {
        //To enable download we need to make sure both download ApplicationSupportDocs 
        // is set to true and remote is set to true.
        IDfProperties exportOpProperties = enableAppSupportDocDownload( exportOperation.getProperties() );
        
        String completeAppSupportDocCacheDir;
        // Locking on the class makes the lookup, existence check, directory creation, download and
        // registration one step for every instance in the JVM. Two callers therefore cannot both
        // find the directory missing and download into it at once. The lock is held for the whole
        // download.
        synchronized (DfXMLUtils.class)
        {
            /*
             * Getting the  Application Support document cache directory
             * from the operation if it is present
             */
            completeAppSupportDocCacheDir = operation.getApplicationSupportDocumentDir(xmlAppName);
            
            // A directory already registered with the operation for this application wins. The
            // path is computed only when none is registered.
            if (completeAppSupportDocCacheDir == null)
            {
                completeAppSupportDocCacheDir = computeCacheDir( cacheDirBasePath, m_session.getDocbaseName(),
                                                                 xmlAppName);
            }

            // A null list returns the path straight away: no directory is checked or created,
            // nothing is downloaded and no cache reference is added.
            if (appSupportDocPaths == null)
                return completeAppSupportDocCacheDir;
            else
            {
                // An existing directory is taken as already holding the documents and is only
                // listed, so nothing is downloaded. An empty directory yields an empty list.
                if ( isDirectoryAvailable(completeAppSupportDocCacheDir) )
                {
                  populateAppSupportDocList(dtdSystemID, appSupportDocPaths,
                                            exportOpProperties, completeAppSupportDocCacheDir);
                }
                else
                {
                    File appSupportDocCacheDir = new File(completeAppSupportDocCacheDir);
                    appSupportDocCacheDir.mkdir();
                  
                    // This must precede the download so the exported files land in the cache
                    // directory. The remote directory is set to the same path.
                    prepareOperationForDownload(exportOperation, completeAppSupportDocCacheDir);
                    
                    downloadAppSupportDocs( m_session, exportOperation, xmlAppName,
                                            dtdSystemID, appSupportDocPaths, exportOpProperties);
                    
                    //register the application support document dir
                    //for this xml application with the operation
                    operation.addApplicationSupportDocumentDir(xmlAppName, completeAppSupportDocCacheDir);
                }              
                
                // add the cache directory to the list of cache references for reference counting.
                DfCacheReferenceHandler.addCacheReference(completeAppSupportDocCacheDir);
            }            
        }
        
        return completeAppSupportDocCacheDir;
    }
    

    /**
     * Create an export operation object for downloading application support documents.
     */
    private IExportOperation getExportOperationForAppSupportDocDownload()  throws DfException                           
    {
        IExportOperation exportOp = (IExportOperation) new DfClientX().getExportOperation();
        return exportOp;
    }

    /**
     * A null path counts as unavailable.
     */
    private static boolean isDirectoryAvailable(String completeAppSupportDocCacheDir)
    {
        return completeAppSupportDocCacheDir != null && 
                new File(completeAppSupportDocCacheDir).exists();
    }

    private IDfProperties enableAppSupportDocDownload(IDfProperties exportOpProperties)
                                                                            throws DfException
    {
        // This writes into the properties object passed in and returns that same object.
        exportOpProperties.putBoolean("DownloadAppSupportDocs", true);
        return exportOpProperties;
    }
    /**
     * Download the application support documents of the XML application using the export operation.<BR>
     * 
     * @param session The session.
     * @param exportOperation IExportOperation
     * @param xmlAppName XML Application Object Name
     * @param dtdSystemID System ID of the dtd, For example: upnresume.dtd
     * @param appSupportDocs List to which the downloaded files are appended
     * @param exportOpProperties Properties of the export operation
     * 
     * @throws DfException if any error occurs
     * @see IExportOperation
     * @see IDfExportNode
     * 
     */
    private static void
    downloadAppSupportDocs(
            IDfSession session, IExportOperation exportOperation, String xmlAppName,
            String dtdSystemID, IDfList /*of IDfFile*/ appSupportDocs, IDfProperties exportOpProperties )
        throws DfException
    {
        // The content loop below walks whatever nodes the export operation holds after
        // addAppSupportDocs runs, so the order of these calls matters.
        String xmlAppFolderPath = getXMLApplicationFolderPath( session, xmlAppName );
        ApplicationSupportDocumentsUtil.addAppSupportDocs(xmlAppFolderPath, 
                                                          dtdSystemID, xmlAppName, session, (IOperation) exportOperation);       
        getAppSupportContentFiles( exportOperation, xmlAppName, appSupportDocs, exportOpProperties );
        
    }

    private static void getAppSupportContentFiles(IExportOperation exportOp, 
                                                    String xmlAppName,
                                                    IDfList /*of IDfFile*/ appSupportDocs, 
                                                    IDfProperties exportOpProperties )
                                                    throws DfException
    {
        exportOpProperties.putString("XML_Application_Folder_Name", xmlAppName);

        IDfClientX x = new DfClientX();
        IDfList nodes = exportOp.getNodes();
        DfGetContentFile getContentFile = new DfGetContentFile();
        int nodeCount = nodes.getCount();
        // Every node is fetched and its file appended, in node order.
        for( int index = 0; index < nodeCount; index++ )
        {
            IDfExportNode expNode = (IDfExportNode)nodes.get(index);
            getContentFile.execute(expNode);
            appSupportDocs.append(x.getFile(expNode.getFilePath()));
        }
    }

    private static String prepareOperationForDownload(IExportOperation exportOperation,
                                               String appSupportDocDwnldPath)
                                               throws DfException
    {
        exportOperation.setDestinationDirectory(appSupportDocDwnldPath);
        exportOperation.enableRemoteMode(true);
        exportOperation.setRemoteDirectory(appSupportDocDwnldPath);
        return appSupportDocDwnldPath;
    }
    
    /**
     * Builds the absolute cache directory path
     * cacheDirPath/dctm_appSupportDoc_cache/docbaseName/xmlAppName.
     */
    private static String computeCacheDir( String cacheDirPath, String docbaseName, String xmlAppName )
    {
        // For example, base "/tmp", docbase "repo1" and application "app" give
        // "/tmp/dctm_appSupportDoc_cache/repo1/app". A relative base is resolved against the
        // working directory.
        return (new File( new File( new File(cacheDirPath, DTCM_APPSUPPORT_DOC_CACHE_DIR),
                                    docbaseName), xmlAppName )).getAbsolutePath();
    }
    /**
     * 
     * @param dtdSystemID Name of the DTD.
     * @param appSupportDocs IDfList to store the list of IDfFile objects.
     * @param exportOpProperties Properties of an export operation.
     * @param dirName Directory having application support documents.
     */
    private void populateAppSupportDocList(String dtdSystemID, 
                                           IDfList appSupportDocs, 
                                           IDfProperties exportOpProperties, 
                                           String dirName)
                                           throws DfException
    {
        File dir = new File(dirName);
        String [] files = dir.list();
        // list() returns null when the path is not a directory or cannot be read, and then nothing
        // is appended.
        if (files != null)
        {
            for (int k = 0; k < files.length; k++)
            {
                String fileName = dirName + File.separator + files[k];
                // The match ignores case. If several entries match, the last one listed sets the
                // path, and listing order is not fixed.
                if (dtdSystemID.equalsIgnoreCase(files[k]))
                    exportOpProperties.putString(DOWNLOADED_DTD_PATH, fileName);
                // Every entry is appended, including the DTD itself and any subdirectories.
                appSupportDocs.append(new DfFile(fileName));
            }
        }
        
    }
}
