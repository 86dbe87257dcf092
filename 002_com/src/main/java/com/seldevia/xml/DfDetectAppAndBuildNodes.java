/*
 * Resolves which XML application governs the file behind an operation node, configures the
 * operation from that application's settings and then passes the node to an HTML or XML node
 * builder. The public execute delegates to executeInternal. That method takes the application
 * from, in order, an explicit application id, a folder id passed as the name, the document's
 * doctype, the object's category or a doctype-based list, and finally a default HTML or XML
 * application. It then reads the DTD or schema location, writes validation flags into the
 * operation properties, may download support documents and builds the child nodes. The utilities
 * and a flag recording that the peer-link relation name was added are shared by every call on one
 * instance.
 */
package com.seldevia.xml;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.DfCancelCheckoutOperation;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.xml.common.DfAssert;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfXMLDeclException;
import com.seldevia.xml.common.DfXMLObjectFactory;
import com.seldevia.xml.common.IDfXMLApp;

import java.io.FileNotFoundException;
import java.io.IOException;

public class DfDetectAppAndBuildNodes {
    /**
     * Used both for the HTML test and for encoding detection; determineEncodingFromFile casts it
     * to DfXMLUtils, so any other implementation from the factory fails there with a
     * ClassCastException.
     */
    private IDfXMLUtils            m_utils;
    /**
     * Becomes true only when this instance itself appends "xml_link" and is never reset, so every
     * later node handled by the same instance skips the peer-link step.
     */
    private boolean         m_compoundRelationNameAdded;

    public DfDetectAppAndBuildNodes(XMLAppFactory xmlAppFactory) {

        m_utils = null;
        m_compoundRelationNameAdded = false;
        m_utils = xmlAppFactory.getXmlUtils();
    }

    /**
     * Detects the XML application for the specified node and builds its nodes.
     * @param node An operation node
     * @exception com.seldevia.fc.common.DfException
     */
    public void execute(IDfOperationNode node) throws DfException {
        executeInternal(node);
    } //end execute

    private void executeInternal(IDfOperationNode inode) throws DfException {
        // The cast means only DfOperationNode instances are accepted; any other IDfOperationNode
        // implementation raises a ClassCastException.
        DfOperationNode     node     = (DfOperationNode)inode;
        XMLAppFactory       xmlAppFactory = node.getOperationInternal().getXMLAppFactory();
        DfOperationObject   opObject = node.getOperationObject();
        IDfOperationInternal operation= (IDfOperationInternal)node.getOperation();
        IDfSession          session  = node.getSession();
        try
        {
            IDfId xmlAppFolderId = null;
            String   filePath    = node.getFile().getFullPath();
            IXMLAppInfo xmlAppInfo = null;
            String   xmlAppName  = node.getXMLApplicationName();
            IDfId xmlAppId = node.getXMLApplicationID();
            // An explicit application id takes precedence: its info is resolved here, so the
            // lookup by name further down is skipped, and a dm_xml_config object also supplies the
            // application name.
            if(xmlAppId != null)
            {
                   IDfSysObject xmlApp = (IDfSysObject)session.getObject(xmlAppId);
                   if(xmlApp != null)
                   {
                           if(xmlApp.getType().getName().equals("dm_xml_config"))
                                   xmlAppName = xmlApp.getObjectName();
                           xmlAppInfo = xmlAppFactory.getXMLAppInfo(xmlApp);
                   }
            }

            // Encoding is detected and stored on the operation object before the schema-checkin
            // test, so even skipped nodes record it, and a missing or unreadable file fails here
            // first.
            DfEncodingInfo encoding = determineEncodingFromFile(filePath, opObject);

            //For checkin on xml document of a schema, there are certain steps we will skip.


            boolean checkinForSchemaObj = false;
            // Only a Checkin whose parent relation has a link type rejected by
            // isContainTypeInvalid, and whose category is not set, counts as a schema-object
            // checkin; in that case everything below is skipped and no nodes are built.
            if(operation.getName().equals("Checkin"))
            {
                // a bit complicated expression to avoid isCategorySet() being invoked on every operation
                INodeRelationship relation =  node.getParentNodeRelation();
                if(relation != null)
                {
                    String linkType = relation.getLinkType();
                    if( DfOpUtils.isContainTypeInvalid(linkType) && !isCategorySet(opObject.getACategory()) )
                        checkinForSchemaObj = true;
                }
            }

            if(!checkinForSchemaObj)
            {
                // A name that is an object id containing the docbase id in hex, for example "ff"
                // for docbase 255 anywhere in the string, is taken as the application folder; its
                // object name replaces the name, and the kept folder id later makes the DTD and
                // schema come from folder attributes.
                if (!StringUtil.isEmptyOrNull(xmlAppName) && DfUtil.isObjectId(xmlAppName)) {
                    int docbaseId = Integer.parseInt(session.getDocbaseId());
                    if(xmlAppName.indexOf(Integer.toHexString(docbaseId)) > -1) {
                        xmlAppFolderId = new DfId(xmlAppName);
                        IDfFolder f =(IDfFolder)session.getObject(xmlAppFolderId);
                        xmlAppName = f.getObjectName();
                    }
                }

                if(StringUtil.isEmptyOrNull(xmlAppName))
                {
                    IDfXMLDocType xmlDocType = null;
                    try
                    {
                        // The doctype is read with the encoding found above, and read or
                        // declaration errors are rethrown as DfException.
                        xmlDocType = DfXMLUtils.getXMLDoctype(
                            DfXMLObjectFactory.getReader(filePath, encoding));
                    }
                    catch(FileNotFoundException e)
                    {
                            throw DfXMLUtils.generateDfException(e.getMessage());
                    }
                    catch(IOException e)
                    {
                            throw DfXMLUtils.generateDfException(e.getMessage());
                    }
                    catch(DfXMLDeclException e)
                    {
                            throw DfXMLUtils.generateDfException(e);
                    }
                    // An application declared by the document itself wins over the object's
                    // category.
                    xmlAppName = xmlDocType.getXMLApplication();
                    if(StringUtil.isEmptyOrNull(xmlAppName))
                    {
                        xmlAppName = opObject.getACategory();
                        // A category naming an application the factory does not know stops this
                        // node: error 1071 is reported, except during cancel-checkout, and no
                        // nodes are built.
                        if(!StringUtil.isEmptyOrNull(xmlAppName) && xmlAppFactory.getXMLAppInfo(xmlAppName) == null)
                        {
                            if(!(operation instanceof DfCancelCheckoutOperation))
                            {
                                String errStr = DfOperationError.getStringForErrorCode(1071);
                                errStr = DfResources.doStringSubstitution(errStr, "%XML_APP%", xmlAppName);
                                operation.reportError(node, 1071, errStr, null);
                            }
					
                            return;
                        }
                    }

                    /**
                     * If more than one application exists and none is specified, use the default XML application
                     * If no default application is specified, use the first one we find.
                     */
                    if(StringUtil.isEmptyOrNull(xmlAppName)){
                        // List entries are split at the first comma and the text after it is the
                        // name, so "x,My App" gives "My App"; with no comma, indexOf returns -1,
                        // pos+1 is 0 and the whole entry is used.
                        IDfList xmlAppList = xmlAppFactory.getXMLAppList(xmlDocType);
                        if(xmlAppList != null && xmlAppList.getCount() > 0){
                            boolean containsDefaultXMlApp = false;
    	                    for(int i=0; i < xmlAppList.getCount(); i++){
    				            String xmlAppStr = xmlAppList.getString(i);
                                int pos = xmlAppStr.indexOf(",");
                                String tempXmlAppName = xmlAppStr.substring(pos+1, xmlAppStr.length());
   
								if(tempXmlAppName.equals("Default XML Application"))
								{
									containsDefaultXMlApp = true;
	    							break;
								}
							}
							
							// The default application is preferred whenever it appears in the
							// list; otherwise the first entry is taken.
							if(containsDefaultXMlApp)
								xmlAppName = "Default XML Application";
							else{
								String xmlAppStr = xmlAppList.getString(0);
		                        int pos = xmlAppStr.indexOf(",");
		                        xmlAppName = xmlAppStr.substring(pos+1, xmlAppStr.length());
							}
							
							DfLogger.debug(this, "total xml apps count = " + xmlAppList.getCount()+ " xmlAppName = " + xmlAppName, null, null);
                        }
                    }
                }

                // Still unnamed after every source, so the file's HTML test picks the default HTML
                // or XML application.
                if(StringUtil.isEmptyOrNull(xmlAppName))
                {
                    if(m_utils.isHTML(node.getFile().getFullPath()))
                        xmlAppName = "Default HTML Application";
                    else
                        xmlAppName = "Default XML Application";
                }

                // The name "Ignore", in any case, skips the node without any error.
                if(!xmlAppName.equalsIgnoreCase("Ignore"))
                {
                    DfLogger.debug(this, "XML Application name: " +xmlAppName, null, null);

                    if(xmlAppInfo == null)
                        xmlAppInfo = xmlAppFactory.getXMLAppInfo(xmlAppName);

                    // An unknown application is reported as error 1075 without throwing, so the
                    // method ends without building nodes.
                    if(xmlAppInfo == null)
                    {
                        reportXMLConfigLocationError(node, operation, xmlAppName);
                    }
                    else
                    {
                        opObject.setXMLApplicationName(xmlAppName);
                        String dtdSystemID = "";
                        String schemaFileName = "";
                        // With no folder id chosen so far, the locations come from the application
                        // info; otherwise they come from attributes of the folder resolved from
                        // the name.
                        if(xmlAppFolderId == null)
                        {
                            xmlAppFolderId = xmlAppInfo.getAppFolderId();
                            dtdSystemID = xmlAppInfo.getDtdSystemId();
                            schemaFileName = xmlAppInfo.getSchema();
                        }
                        else
                        {
                            IDfFolder xmlAppFolder =(IDfFolder)session.getObject(xmlAppFolderId);
                            dtdSystemID = xmlAppFolder.getString(DfDocbaseConstants.DTD_SYSTEM_ID);
                            schemaFileName = xmlAppFolder.getString(DfDocbaseConstants.SCHEMA_LOCATION);
                        }

                        // A schema location containing ".xsd" replaces the DTD system id, so
                        // "book.xsd" is what gets downloaded.
                        if(schemaFileName != null && schemaFileName.length() > 0 && schemaFileName.indexOf(".xsd") != -1)
                            dtdSystemID = schemaFileName;

                        // The info object may also lack a folder id, which is reported as error
                        // 1074, and no nodes are built.
                        if(xmlAppFolderId == null)
                        {
                            String errStr = DfOperationError.getStringForErrorCode(1074);
                            errStr = DfResources.doStringSubstitution(errStr, "%XML_APP%", xmlAppName);
                            operation.reportError(node, 1074, errStr, null);
                            DfLogger.error(this, errStr, null, null);	
                        }
                        else
                        {
                            // Fall back to the application id when no config locator is set.
                            IDfId configLocator = xmlAppInfo.getConfigLocator();
                            if(configLocator == null)
                                configLocator = xmlAppInfo.getAppId();

                            opObject.setXMLConfigLocator(configLocator.getId());
                            IDfProperties opProperties = operation.getProperties();
                            IDfXMLApp xmlApp = xmlAppInfo.getApp();
                            // These flags go into the operation-wide properties, so each node
                            // overwrites the values written by the node before it.
                            opProperties.putBoolean("DTDValidation", xmlApp.getValidation().isDTDValidation());
                            opProperties.putBoolean("AllowWIP", xmlApp.getWip().canAllowWip());
                            String compoundRelationNamePara = "CompoundRelationNames";
                            // The list is created on first use and gets "xml_link" at most once;
                            // if the name is already present the flag stays false and the check
                            // repeats for the next node.
                            if(xmlApp.isPeerLinkRuleEnabled() && !m_compoundRelationNameAdded) {
                                IDfList relationNames = operation.getProperties().getList(compoundRelationNamePara);
                                if(relationNames == null) {
                                    relationNames = new DfList();
                                    operation.getProperties().putList(compoundRelationNamePara, relationNames);
                                }
                                if( relationNames.findStringIndex("xml_link") == -1 ) {
                                    relationNames.appendString("xml_link");
                                    m_compoundRelationNameAdded = true;
                                }
                            }
                            opProperties.putBoolean("DDSValidation", xmlApp.getDDSValidation().isDDSValidation());

                            // Support documents are fetched only when a DTD or schema location is
                            // known.
                            if(!StringUtil.isEmptyOrNull(dtdSystemID))
                                downloadAppSupportDocs(operation, session, xmlAppName, dtdSystemID, opProperties);

                            // DfException passes through unchanged, while any other failure from
                            // the builders is wrapped as a DfException.
                            try
                            {
                                if(m_utils.isHTML(node.getFile().getFullPath()))
                                {
                                    DfBuildNodeFromHTML ddldh = new DfBuildNodeFromHTML();
                                    ddldh.execute(node);
                                }
                                else
                                {
                                    DfBuildNodeFromXML ddldx = new DfBuildNodeFromXML();
                                    ddldx.execute(node);
                                }
                            }
                            catch(DfException e)
                            {
                                throw e;
                            }
                            catch(Exception e)
                            {
                                throw DfXMLUtils.generateDfException(e);
                            }
                        }
                    }
                }
            }
        }
        catch(DfAssert.AssertionException e)
        {
            // Assertion failures become a DfException whose message holds the assertion class name
            // and its message, logged before it is thrown.
            DfException ex = new DfException();
            String msg = e.getClass().getName() + " - " + e.getMessage();
            ex.setMessage(msg);
            DfLogger.error(this, msg, null, e);
            throw ex;
        }
    }

    /**
     * Reports error 1075 with %XML_CONFIG% replaced by the application name and logs it; it does
     * not throw, so the caller carries on.
     */
    private void reportXMLConfigLocationError(DfOperationNode node, IDfOperationInternal operation, String xmlAppName)
        throws DfException
    {
        String errStr = DfOperationError.getStringForErrorCode(1075);
        errStr = DfResources.doStringSubstitution(errStr, "%XML_CONFIG%", xmlAppName);
        operation.reportError(node, 1075, errStr, null);
        DfLogger.error(this, errStr, null, null);	
    }


    /**
     * Downloads the support documents of an XMLApp.
     * @param operation The DfOperation
     * @param session The DfSession
     * @param xmlAppName The name of the XMLApp
     * @param dtdSystemID The DTD system ID of the XMLApp
     * @param opProperties The DfProperties of the operation
     * @exception com.seldevia.fc.common.DfException
     */
    private void downloadAppSupportDocs(IDfOperationInternal operation, IDfSession session, String xmlAppName, String dtdSystemID, IDfProperties opProperties) throws DfException {
        // A new export operation carries the download; its "DownloadedDTDPath" property is read
        // back after the helper runs.
        IExportOperation exportOp = (IExportOperation) (new DfClientX().getExportOperation());
        IDfList dirLocs = new DfList();
        IDfClientRegistry registry = operation.getClientRegistry();
        DfXMLUtils helper = new DfXMLUtils(session);
        helper.downloadXMLApplicationSupportDocumentsAndPopulatePaths(exportOp, xmlAppName, dtdSystemID, registry.getUserDirectory(), dirLocs, operation);
        String dtdPath = exportOp.getProperties().getString("DownloadedDTDPath");
        // Copied only when non-empty, so an earlier value already in the operation properties is
        // then left as it was.
        if(!StringUtil.isEmptyOrNull(dtdPath))
            opProperties.putString("DownloadedDTDPath", dtdPath);
    }


    /** Finds encoding info from the file and stores it on the operation object.
     */ 
    private DfEncodingInfo determineEncodingFromFile(String filePath, DfOperationObject opObject) throws DfException
    {
        DfEncodingInfo encoding;
        try
        {
            //Note that we don't need to do a pre-check to see if the file exists or not; this is
            //taken care of by the code below
            encoding = (DfEncodingInfo)((DfXMLUtils)m_utils).getEncodingInfoFromFile(filePath);
            // Stored on the operation object so later stages work with the same encoding used for
            // the doctype read.
            opObject.setEncodingInfo(encoding);
        }
        catch(FileNotFoundException e)
        {
            throw DfXMLUtils.generateDfException(e.getMessage());
        }
        catch(IOException e)
        {
            throw DfXMLUtils.generateDfException(e.getMessage());
        }
        catch(DfXMLDeclException e)
        {
            // Unlike the doctype read, which wraps the exception itself, only the message is
            // carried over here.
            throw DfXMLUtils.generateDfException(e.getMessage());
        }

        return encoding;
    }

    // It only verifies the category property
    private boolean isCategorySet(String ACategory) throws DfException {
        // A category counts as set when it is non-empty and not "Ignore" in any case, so "ignore"
        // gives false and "Book" gives true.
        return !StringUtil.isEmptyOrNull(ACategory) && !ACategory.equalsIgnoreCase("Ignore");
    }

}
