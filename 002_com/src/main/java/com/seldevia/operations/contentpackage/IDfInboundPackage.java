/*
 * Package-wide settings shared by the inbound packages: version labels, XML configuration
 * variables, a link base to ignore, the Mac resource fork option, keep-local-file, whether a
 * transaction is used, and the content mover and ACS transfer preferences that carry content to
 * the server.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.common.IDfList;

/**
 * Implemented by DfInboundPackage in the impl package.
 */
public interface IDfInboundPackage extends IDfContentPackage
{
    /**
     * Labels go in as an IDfList and come out as an enumeration with a count;
     * IDfInboundPackageItem has the same three methods per item.
     */
    public void setVersionLabels(IDfList labels);
    public IDfEnumeration getVersionLabels();
    public int getVersionLabelCount();
    public IDfEnumeration getXMLConfigExternalVars();
    public String getXMLLinkBaseToIgnore();
    public int getMacResourceForkOption();
    public void setKeepLocalFile(boolean keepLocalFile);
    public boolean shouldKeepLocalFile();
    /**
     * The content mover and ACS transfer preferences exist only at package level; items have no
     * such setters.
     */
    public void setContentMover(IContentMover contentMover);
    public IContentMover getContentMover();
    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences);
    public IDfAcsTransferPreferences getAcsTransferPreferences();
    public boolean useTransaction();
    public void setUseTransaction(boolean useTransaction);
}
