/*
 * Per-item inbound settings: the client/server file, format, version labels, full-text indexing,
 * Mac resource fork option, template object, lifecycle state, keep-local-file, referenced-as name,
 * XML application name, OLE link processing, and XML configuration variables. getInboundServerFile
 * gives the server-side file that the content is read from.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * Implemented by DfInboundPackageItem in the impl package.
 */
public interface IDfInboundPackageItem extends IDfContentPackageItem
{
    /**
     * The client/server file pair set here is the item's file; getFile returns the same pair.
     */
    public void setFile(IDfClientServerFile csFile);
    public IDfClientServerFile getFile();
    public void setFormat(String format);
    public String getFormat();
    /**
     * Item-level version labels, alongside the package-level labels on IDfInboundPackage.
     */
    public void setVersionLabels(IDfList labels);
    public IDfEnumeration getVersionLabels();
    public int getVersionLabelCount();
    public void setFullTextIndex(boolean shouldFullTextIndex);
    public boolean shouldFullTextIndex();
    public void setMacResourceForkOption(int option);
    public int getMacResourceForkOption();
    public void setTemplateObjectId(IDfId objectId);
    public IDfId getTemplateObjectId();
    public void setLifecycleState(int lifecycleState);
    public int getLifecycleState();
    public void setKeepLocalFile(boolean keepLocalFile);
    public boolean shouldKeepLocalFile();
    public String getFileReferencedAs();
    public void setFileReferencedAs(String fileReferencedAs);
    public void setXMLApplicationName(String xmlAppName);
    public String getXMLApplicationName();
    public IDfInboundServerFile getInboundServerFile();
    public boolean getProcessOLELinks();
    public void setProcessOLELinks(boolean enableOLEProcessing);
    /**
     * Variables are stored per item and looked up by XML application name plus variable name, so
     * one variable name can appear under several applications.
     */
    public void setXMLConfigExternalVar(IDfXMLConfigExternalVar externalVarObject);
    public IDfXMLConfigExternalVar getXMLConfigExternalVar(String xmlAppName, String varName);
    public IDfEnumeration getXMLConfigExternalVars();
    public int getXMLConfigExternalVarCount();
}
