package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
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
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This step sets the server file and ideal file name on each outbound package item and attaches
 * XML application support docs to their root docs as child items.
 */
public class DfSetFilePathOnOutboundPackageItems extends DfOperationStep
{
    private boolean m_isCheckoutOperation = false;

    private HashMap m_appSupportDocsMap = null;

    private IDfContentPackageFactory m_pkgFactory = null;



    /**
     * Default constructor.
     */
    public DfSetFilePathOnOutboundPackageItems() throws DfException
    {
    }

    /**
     * Executes the operation step.
     */
    public boolean execute() throws DfException
    {
        try
        {
            DfOutboundOperation operation = (DfOutboundOperation) getOperation();

            IDfContentPackageItemMapInternal pkgItemMap = operation.getContentPackageItemMap();
            // With no item map there is nothing to update, and the step succeeds.
            if(pkgItemMap == null)
            {
                return true;
            }

            // The factory must be set before any generateServerFile call or any child item is
            // created.
            m_pkgFactory = new DfClientX().getContentPackageFactory();
            IDfOutboundPackageItem pkgItem;
            IDfClientServerFile csFile;
            String xmlAppName;
            String idealFileName = null;

            m_isCheckoutOperation = operation instanceof IDfCheckoutOperation;

            m_appSupportDocsMap = new HashMap();
            // This must run before the node loop, because addAppSupportDocsAsChildPkgItems reads
            // the map it fills.
            populateAppSupporDocsMap(operation);

            IDfServerFile serverFile = null;
            boolean remoteMode = false;
            IDfEnumeration en = null;

            IDfId objectId;
            Iterator svrFiles = null;

            IDfList rootNodes = operation.getNodes();
            int cnt = rootNodes.getCount();
            for(int i = 0; i < cnt; i++)
            {
                DfOutboundOperationNode node = (DfOutboundOperationNode) rootNodes.get(i);
                if(node.isApplicationSupportDocument())
                {
                    /*
                     * App Support docs are collected in populateAppSupporDocsMap() and
                     * added as children of their root docs.
                     */
                    continue;
                }

                // This is reset for each node so that no server file carries over from the
                // previous node.
                serverFile = null;
                en = getAcsRequests(node);
                // hasMoreElements does not consume a request, so generateServerFile still receives
                // every request.
                remoteMode = en.hasMoreElements();

                if(remoteMode)
                {
                    serverFile = generateServerFile(en, node);
                }
                else
                {
                    IDfFile f = node.getFile();
                    if(f == null)
                    {
                        /*
                         * Nodes without a file are skipped.
                         */
                        continue;
                    }

                    serverFile = generateServerFile(f.getFullPath());
                }

                objectId = node.getObjectId();
                xmlAppName = node.getXMLApplicationName();

                idealFileName = getIdealFileName(node);

                // All package items for the same object id share one server file instance and one
                // ideal file name.
                for(svrFiles = pkgItemMap.getItems(objectId) ; svrFiles.hasNext();)
                {
                    pkgItem = (IDfOutboundPackageItem) svrFiles.next();
                    csFile = pkgItem.getFile();
                    // An existing client/server file is reused, and only its server side is
                    // replaced.
                    if(csFile == null)
                    {
                        csFile = m_pkgFactory.newClientServerFile();
                        pkgItem.setFile(csFile);
                    }

                    csFile.setServerFile(serverFile);
                    ((IDfOutboundPackageItemInternal)pkgItem).setIdealFileName(idealFileName);

                    // Only remote files get an I18N-safe name, and it reuses the extension of the
                    // ideal name.
                    if(serverFile.isServerFileRemote())
                    {
                        String extn = getExtn(idealFileName);
                        ((IDfOutboundPackageItemInternal)pkgItem).createI18NSafeName(extn, node);
                    }


                    /*
                     * If the current node has a XML Application associated with it and is not
                     * an App Support Doc, then only it is a root doc. As such we need to check
                     * for presence of application support docs. If any we need to create child
                     * Package Items for them and associate them with the current pkgItem as the
                     * parent.
                     */
                    if(xmlAppName != null && !node.isApplicationSupportDocument())
                    {
                        ((IDfOutboundPackageItemInternal)pkgItem).setXMLApplicationName(xmlAppName);
                        addAppSupportDocsAsChildPkgItems(pkgItem, xmlAppName);
                    }
                }
            }
        }
        catch (DfException e)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(1, getClass(), this, e, "execute");
            // Only this error code turns into a false result; every other DfException propagates.
            if(e.getErrorCode() == 5000)
            {
                /*
                 * Report this error code as an unsuccessful step instead of throwing.
                 */
                return false;
            }

            throw e;
        }

        return true;
    }

    /**
     * Extracts the extension from a name.
     *
     * @param name  The name to take the extension from.
     *
     * @return  The extension, or an empty string if there is none.
     */
    private String getExtn(String name)
    {
        // The extension is whatever follows the last dot. "a.tar.gz" gives "gz", a trailing dot
        // gives "", and ".cfg" gives "cfg".
        int ind = name.lastIndexOf('.');
        if(ind != -1 && ind != name.length() - 1)
        {
            return (name.substring(ind + 1));
        }

        return "";
    }

    /**
     * Generates an IDfServerFile with no ACS Requests associated.
     *
     * @param fullPath  The fullpath of the file object.
     */
    private IDfServerFile generateServerFile(String fullPath)
    {
        return (m_pkgFactory.newServerFile(fullPath));
    }

    /**
     * Generates an IDfServerFile with the specified ACS Requests associated.
     *
     * @throws DfException
     */
    private IDfServerFile generateServerFile(IDfEnumeration acsRequests, DfOutboundOperationNode node) throws DfException
    {
        // The concrete type is needed for the Mac and remote-location setters.
        DfServerFile file = (DfServerFile) m_pkgFactory.newServerFile();

        IDfAcsRequest request = null;
        // For a Mac client only the first ACS request is checked for a resource fork; if it has
        // none, the fork must be built from the format's Mac type and creator. Every request, the
        // first included, is still added as a remote location.
        if(node.getEffectiveAcsTransferPreferences().isMacClient() && acsRequests.hasMoreElements())
        {
            request = (IDfAcsRequest) acsRequests.nextElement();
            IDfAcsContentRequest resFork = request.getMacResourceFork();
            if(resFork == null)
            {
                IDfFormat format = node.getObject().getFormat();
                file.setNeedsResourceForkCreation(true);
                file.setMacType(format.getMacType());
                file.setMacCreator(format.getMacCreator());
            }
            else
                file.setNeedsResourceForkCreation(false);

            file.addRemoteLocations(request);
        }

        while(acsRequests.hasMoreElements())
        {
            request = (IDfAcsRequest) acsRequests.nextElement();
            file.addRemoteLocations(request);
        }

        return file;
    }

    /**
     * Adds children pkgItems to a given pkgItem, based on the xml application
     * supporting documents map.
     *
     * @throws DfException
     */
    private void addAppSupportDocsAsChildPkgItems(IDfOutboundPackageItem parentItem, String xmlAppName)
    throws DfException
    {
        /*
         * For every XML App Name add all of its Application Support Docs as
         * children of its pkgItem.
         * Note that this has to be done only for root docs and not app support
         * docs.
         */
        List appSuppDocList = (List) m_appSupportDocsMap.get(xmlAppName);
        // An application with no support docs adds no children.
        if(appSuppDocList == null)
        {
            return;
        }

        IDfOutboundPackage outboundPackage = (IDfOutboundPackage) parentItem.getPackage();
        IDfOutboundPackageItem childPkgItem = null;
        IDfClientServerFile csFile = null;
        DfOutboundOperationNode opNode = null;
        IDfId objId = null;

        for(Iterator suppDocs = appSuppDocList.iterator(); suppDocs.hasNext();)
        {
            opNode = (DfOutboundOperationNode)suppDocs.next();
            objId = opNode.getObjectId();

            // The package is cast by operation type, so a checkout operation must carry a checkout
            // package and any other operation an export package.
            if(m_isCheckoutOperation)
            {
                childPkgItem = ((IDfCheckoutPackage)outboundPackage).add((IDfCheckoutPackageItem)parentItem, objId);
            }
            else
            {
                childPkgItem = ((IDfExportPackage)outboundPackage).add((IDfExportPackageItem)parentItem, objId);
            }

            // Associate the package item with its node
            ((DfOperation)opNode.getOperation()).addPkgItemToNodeMap(childPkgItem, opNode);

            csFile = m_pkgFactory.newClientServerFile();
            // Support docs get the remote locations of their node when it has ACS requests, else a
            // local path from their node's file.
            IDfEnumeration suppAcsRequests = getAcsRequests(opNode);
            if (suppAcsRequests.hasMoreElements())
                csFile.setServerFile(generateServerFile(suppAcsRequests, opNode));
            else
                csFile.setServerFile(m_pkgFactory.newServerFile(opNode.getFile().getFullPath()));
            childPkgItem.setFile(csFile);
            ((IDfOutboundPackageItemInternal)childPkgItem).setXMLApplicationName(xmlAppName);
            ((IDfOutboundPackageItemInternal)childPkgItem).setIsXMLAppSupportDoc(true);
            ((IDfOutboundPackageItemInternal)childPkgItem).setIdealFileName(getIdealFileName(opNode));
        }
    }

    /**
     * Populates a mapping of XML Application Names Vs. Application Support
     * Docs in the current operation.
     */
    private void populateAppSupporDocsMap(DfOutboundOperation operation)
    throws DfException
    {
        List appList = null;
        String appName = null;

        IDfList rootNodes = operation.getRootNodes();
        DfOutboundOperationNode opNode = null;

        int count = rootNodes.getCount();
        for(int i = 0; i < count; i++)
        {
            opNode = (DfOutboundOperationNode) rootNodes.get(i);
            if(!opNode.isApplicationSupportDocument())
            {
                continue;
            }

            appName = opNode.getXMLApplicationName();
            appList = (List) m_appSupportDocsMap.get(appName);
            // Lists are created on first use. LinkedList keeps root-node order, so child items are
            // added in that order. A null application name is a valid key, but those docs are
            // never attached, because execute only attaches docs for a non-null name.
            if(appList == null)
            {
                appList = new LinkedList();
                m_appSupportDocsMap.put(appName, appList);
            }

            appList.add(opNode);
        }
    }

    private String getIdealFileName(DfOutboundOperationNode node)
    throws DfException
    {
        String origFileName = node.getOperationObject().getOpProperties().getPersistentProps().getObjectName();
        String idealFileName = node.getOperationInternal().createValidBaseFileName(origFileName);

        String extn = null;
        IDfFile file = node.getFile();

        /**
         * First we take the file extension if a IDfFile is associated with the node. If it
         * is null, the extension has to be derived from either the format or the object name.
         */
        if(file == null)
        {
            // Without a file the extension can only come from the format or the name. If there are
            // also no ACS requests, the node is in an invalid state.
            IDfEnumeration en = node.getAcsRequests();
            if(!en.hasMoreElements())
            {
                throw new DfException("Invalid State");
            }

            IDfFormat format = node.getSession().getFormat(node.getFormat());
            if(format != null)
            {
                extn = format.getDOSExtension();
            }

            // The object name is used as a fallback only when the format gives no DOS extension.
            // "notes.txt" gives "txt", and "notes." gives "", which adds no dot.
            if(extn == null || extn.length() == 0)
            {
                int index = origFileName.lastIndexOf('.');
                if(index != -1)
                {
                    extn = origFileName.substring(index + 1);
                }
            }
        }
        else
        {
            extn = file.getExtension();
        }

        // For example, base "spec" with extension "xml" gives "spec.xml". With no extension the
        // base name is returned as is.
        if(extn != null && extn.length() != 0)
        {
            idealFileName = idealFileName + '.' + extn;
        }

        return (idealFileName);
    }

    private IDfEnumeration getAcsRequests(DfOutboundOperationNode node)
    throws DfException
    {
        return node.getAcsRequests();
    }

}
