/*
 * Items are added as existing objects by id, as children under a parent item, as new child content
 * from a client/server file pair (with an optional referenced-as name), or as a whole virtual
 * document. Version labels and keep-local-file settings are inherited from IDfInboundPackage.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfCheckinPackage in the impl package.
 */
public interface IDfCheckinPackage extends IDfInboundPackage
{
    public void setRetainLock(boolean retainLock);
    public boolean shouldRetainLock();
    /**
     * Only a getter exists here; the version policy is set per item through
     * IDfCheckinPackageItem.setCheckinVersionPolicy.
     */
    public int getCheckinVersionPolicy();
    public IDfCheckinPackageItem add(IDfId objectId);
    public IDfCheckinPackageItem add(IDfCheckinPackageItem parentItem, IDfId objectId);
    public IDfCheckinPackageItem add(IDfCheckinPackageItem parentItem, IDfClientServerFile file);
    public IDfCheckinPackageItem add(IDfCheckinPackageItem parentItem, IDfClientServerFile file, String fileReferencedAs);
    public IDfContentPackageItem add(IDfVirtualDocument vdoc) throws DfException;
}
