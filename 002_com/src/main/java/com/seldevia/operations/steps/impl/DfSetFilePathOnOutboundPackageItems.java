package com.seldevia.operations.steps.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfCheckoutOperation;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentpackage.IDfCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfCheckoutPackageItem;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.operations.contentpackage.IDfExportPackage;
import com.seldevia.operations.contentpackage.IDfExportPackageItem;
import com.seldevia.operations.contentpackage.IDfOutboundPackage;
import com.seldevia.operations.contentpackage.IDfOutboundPackageItem;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.impl.DfServerFile;
import com.seldevia.operations.contentpackage.impl.IDfOutboundPackageItemInternal;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.DfOutboundOperation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class DfSetFilePathOnOutboundPackageItems extends DfOperationStep
{
    @Override
    public boolean execute() throws DfException
	{
        DfOutboundOperation operation;
        IDfContentPackageItemMapInternal pkgItemMap;
        IDfList nodes;
        int cnt;
        IDfEnumeration acsRequests;
        boolean isRemote;
        boolean isNodeXMLAppSupportDoc;
        IDfServerFile serverFile;
        IDfFile svrFile;
        IDfId objId;
        String idealFileName, xmlAppName;
        DfOutboundOperationNode node;
        IDfOutboundPackageItem pkgItem;
        IDfClientServerFile csFile;
        Iterator it;
        boolean situation = true;
        try
        {
        operation  = (DfOutboundOperation)getOperation();
        pkgItemMap = operation.getContentPackageItemMap();
        // Without a package item map there is nothing to update, and the step reports success.
        if(pkgItemMap == null)
            situation = true;
        else
        {
            // These fields are set again on every execute, so state from an earlier run is not
            // reused.
            m_pkgFactory = new DfClientX().getContentPackageFactory();
            m_isCheckoutOperation = (operation instanceof IDfCheckoutOperation);
            m_appSupportDocsMap = new HashMap();
            // The map must be filled before the node loop, because
            // addAppSupportDocsAsChildPkgItems reads it for every parent item.
            populateAppSupporDocsMap(operation);
            nodes = operation.getNodes();
            cnt = nodes.getCount();
            for(int i=0; i < cnt; i++)
            {
                node = (DfOutboundOperationNode)nodes.get(i);
                // Support documents are skipped here. They are attached as child items under their
                // application's parent items instead.
                isNodeXMLAppSupportDoc = node.isApplicationSupportDocument();
				// If the opNode is NOT supporting documents belonging to an application,e.g. 'jdbc' then proceed
                if( !isNodeXMLAppSupportDoc)
                {
    				// Check if the operation is in the REMOTE mode
                    acsRequests = getAcsRequests(node);
                    // An outbound node counts as remote when it has ACS requests. Only
                    // hasMoreElements is called here, so the same enumeration still holds every
                    // request when it is passed to generateServerFile.
                    isRemote = acsRequests.hasMoreElements();
                    if( isRemote )
                        serverFile = generateServerFile(acsRequests, node);
                    else
	                {
	                    svrFile = node.getFile();
                        if( svrFile==null ){
                            // A local node with no file is skipped, and its package items get no
                            // server file.
                            continue;
                        }
	                    serverFile = generateServerFile(svrFile.getFullPath());
	                }

                    objId = node.getObjectId();
                    xmlAppName = node.getXMLApplicationName();
                    idealFileName = getIdealFileName(node);
                    // One object id can map to several package items, and each gets the same file
                    // and ideal name.
                    it = pkgItemMap.getItems(objId);

                    while(it.hasNext())
                    {
                        pkgItem = (IDfOutboundPackageItem)it.next();
                        csFile  = pkgItem.getFile();
                        if(csFile == null)
                        {
                            csFile = m_pkgFactory.newClientServerFile();
                            pkgItem.setFile(csFile);
                        }
                        // One server file instance is shared by every package item mapped to this
                        // object id.
                        csFile.setServerFile(serverFile);
                        ((IDfOutboundPackageItemInternal)pkgItem).setIdealFileName(idealFileName);

                        // An I18N-safe name is created only for remote server files. Local ones
                        // keep the ideal file name.
                        if (serverFile.isServerFileRemote())
                        {
                            String extn = getExtn(idealFileName);
                            ((IDfOutboundPackageItemInternal)pkgItem).createI18NSafeName( extn, node );
						}

						// if it is not itself an application support document
                        if (xmlAppName!=null && !node.isApplicationSupportDocument())
                        {
                            // set the parent XML Application name on this package item. 
                            ((IDfOutboundPackageItemInternal)pkgItem).setXMLApplicationName(xmlAppName);
                            // add related app-support documents as child package items
                            addAppSupportDocsAsChildPkgItems(pkgItem, xmlAppName);
                        }

                    }
                }
            }
        }
        }
        catch (DfException e)
        {
            // error code 5000 makes the step report failure instead of throwing
            if (e.getErrorCode() != 5000)
                throw e;
            // Error code 5000 makes the step return false. Any other DfException propagates.
            situation = false;
        }
        return situation;
    }

    private String getExtn(String name)
    {
        // No dot, or a dot as the last character, gives "". "a.tar.gz" gives "gz".
        int ind = name.lastIndexOf('.');

        if((ind == -1) || (ind == name.length()-1))
            return "";
        else
            return name.substring(ind+1);
    }

    //generate server files for the case when server file is local.
    private IDfServerFile generateServerFile(String fullPath)
    {
        return m_pkgFactory.newServerFile(fullPath);
    }

    //generate server files for the case when server file is remote.
    private IDfServerFile generateServerFile(IDfEnumeration acsRequests, DfOutboundOperationNode node) throws DfException
    {
        DfServerFile svrFile    = (DfServerFile)m_pkgFactory.newServerFile();

        // For a Mac client, the first request decides whether a resource fork
        // has to be created for the file.
		boolean isMacClient =  node.getEffectiveAcsTransferPreferences().isMacClient();
		// For a Mac client the first request is taken out here to decide on resource fork
		// creation. It must happen before the loop below, which drains the rest. For other clients
		// every request is added by that loop.
		if(isMacClient && acsRequests.hasMoreElements())
		{
			IDfAcsRequest acsRequest = (IDfAcsRequest)acsRequests.nextElement();

			// A request without a resource fork means the fork must be created, using the Mac type
			// and creator of the object's format.
			if(acsRequest.getMacResourceFork() == null)
			{
				// Take the Mac type and creator from the object's format.
				IDfFormat format = node.getObject().getFormat();
				svrFile.setNeedsResourceForkCreation(true);
				svrFile.setMacType(format.getMacType());
				svrFile.setMacCreator(format.getMacCreator());
			}
			else
				svrFile.setNeedsResourceForkCreation(false);

			svrFile.addRemoteLocations(acsRequest);
		}

        while(acsRequests.hasMoreElements())
            svrFile.addRemoteLocations((IDfAcsRequest)acsRequests.nextElement());

        return svrFile;
    }


    /**
     * When we encounter a parent pkg item of an exported package, which has 
     * associated opNodes as the application's support documents, then we add
     * each such opNode as a child pkg item, AND ALSO set the same XMLAppName
     * property on it.
     */    
    private void addAppSupportDocsAsChildPkgItems(IDfOutboundPackageItem parentItem,
    											  String xmlAppName) 
    	throws DfException
    {
        List appSuppDocList = (List)m_appSupportDocsMap.get(xmlAppName);
        if( appSuppDocList!=null )
        {
        	IDfOutboundPackageItem childPkgItem = null;
        	IDfClientServerFile csFile = null;
            IDfOutboundPackage outboundPackage = (IDfOutboundPackage)parentItem.getPackage();
        	DfOutboundOperationNode opNode = null;
        	IDfId objId = null;
            Iterator it = appSuppDocList.iterator();

            while (it.hasNext())
            {
                opNode = (DfOutboundOperationNode)it.next();
				// add the corresponding package item to the package
                objId = opNode.getObjectId();
                // The casts assume a checkout operation carries a checkout package and any other
                // operation an export package.
                if(m_isCheckoutOperation)
                    childPkgItem = ((IDfCheckoutPackage)outboundPackage).add((IDfCheckoutPackageItem)parentItem,objId);
                else
                    childPkgItem = ((IDfExportPackage)outboundPackage).add((IDfExportPackageItem)parentItem,objId);

                // add pkgitem to internal map.
                ((DfOperation)opNode.getOperation()).addPkgItemToNodeMap(childPkgItem,opNode);
				
				// a new ServerFile is generated for every pkgItem that is set.
                csFile = m_pkgFactory.newClientServerFile();                
                // A child item always gets a new server file, built from the node's remote
                // locations when it has ACS requests, else from its local path.
                IDfEnumeration childAcsRequests = opNode.getAcsRequests();
                if (childAcsRequests.hasMoreElements())
                    csFile.setServerFile(generateServerFile(childAcsRequests, opNode));
                else
                    csFile.setServerFile(m_pkgFactory.newServerFile(opNode.getFile().getFullPath()));
                childPkgItem.setFile(csFile);

				// set the parent XML Application name on this package item.
                ((IDfOutboundPackageItemInternal)childPkgItem).setXMLApplicationName(xmlAppName);
				// now setIsXMLAppSupportDoc(true) to mark this as an application support document
                ((IDfOutboundPackageItemInternal)childPkgItem).setIsXMLAppSupportDoc(true);
				// Set the ideal file name.
                ((IDfOutboundPackageItemInternal)childPkgItem).setIdealFileName(getIdealFileName(opNode)); 
            }
        }
    }
    
    /**
     * Constructor that initializes the attributes
     */
    public DfSetFilePathOnOutboundPackageItems() throws DfException
	{
		super();
		
		m_isCheckoutOperation = false;
		m_appSupportDocsMap = null;
		m_pkgFactory = null;
	}
    
    /**
     * This map is of the following structure :
     * key -> application name : STRING
     * value -> List<opnode> : DfOutboundOperationNode
     * 
     * Note : This method should be called ONLY internally
     */
    private void populateAppSupporDocsMap(DfOutboundOperation operation)
    	throws DfException
    {
    	// Only root nodes are scanned, so a support document that is not a root node is never
    	// grouped or attached.
    	IDfList nodes = operation.getRootNodes();
    	DfOutboundOperationNode opNode = null;
    	String appName = null;
    	List appList = null;
    	int count = nodes.getCount();

    	for(int i=0;i<count;i++)
    	{
    		opNode = (DfOutboundOperationNode)nodes.get(i);
    		if (opNode.isApplicationSupportDocument())
    		{
	            appName = opNode.getXMLApplicationName();
            	appList = (List)m_appSupportDocsMap.get(appName);
            	
            	if(appList==null)
            	{
	                appList = new LinkedList();
                	m_appSupportDocsMap.put(appName, appList);
            	}
            	// A LinkedList keeps root-node order, and child items are added to each parent in
            	// that order.
            	appList.add(opNode);
            }
    	}
	}
    
    /**
     * Get IDfEnumeration of ACSRequests
     *
     * @param node
     * @return IDfEnumeration
     * @throws DfException
     * 
     * Note : Precondition - The node is not a XMLApplicationSupportDocument
     */
	private IDfEnumeration getAcsRequests(DfOutboundOperationNode node) 
		throws DfException
	{    	
        return node.getAcsRequests();
	}

    /**
     *
     * @param node
     * @return String
     * @throws DfException
     *
     * Note : Precondition - The node is not a XMLApplicationSupportDocument
     */
	private String getIdealFileName(DfOutboundOperationNode node) 
		throws DfException
	{	    
		String objectName   = node.getOperationObject().getOpProperties().getPersistentProps().getObjectName();
		String idealFileName = node.getOperationInternal().createValidBaseFileName( objectName );
        String extn = null;
		// Append the DOS extension, if any
        IDfFile file = node.getFile();
        // With no local file, the extension comes from the format's DOS extension. Failing that,
        // it comes from the object name after its last dot, so "report.v2.pdf" gives "pdf".
        if (file == null)
		{
	        //get the extension
	        
	        IDfEnumeration en = node.getAcsRequests();

	        // A node with neither a file nor ACS requests is rejected with an exception.
	        if (en.hasMoreElements())
	        {
	            //use the extension of the object's format.
	            IDfFormat format = node.getSession().getFormat(node.getFormat());

	            extn = (format == null? null:format.getDOSExtension());

	            if (extn == null || extn.length() == 0)
	            {
	                int index = objectName.lastIndexOf('.');
	                if (index != -1)
	                    extn = objectName.substring(index+1);
	            }
	        }
	        else
	        {
	            //this state should not be reached.
	            throw new DfException("Invalid State");
	        }
        }
        else
        {
            // A local file's extension is kept only if it names a format or maps to at least one
            // format name. Otherwise the name gets no extension.
            extn = file.getExtension();

            if (extn != null)
            {
                //check that the file extension exists in some format.
                IDfFormat format = node.getSession().getFormat(extn);
                if (format == null)
                {
                    //extension not found. Check alternative mappings.
                    IDfList formatList = DfOpUtils.queryFormatNamesByExtension(extn, node.getSession(), false);

                    if (formatList == null || formatList.getCount() == 0)
                    {
                        //extension not found
                        extn = null;
                    }
                }
			}
        }
		
        // An empty or null extension adds nothing. Base "report" with "pdf" becomes "report.pdf".
        if (extn!=null && extn.length() != 0)
            idealFileName += ("." + extn);

		return idealFileName;
	}
	
	private IDfContentPackageFactory m_pkgFactory;
    private boolean m_isCheckoutOperation;
	private HashMap m_appSupportDocsMap;
}
