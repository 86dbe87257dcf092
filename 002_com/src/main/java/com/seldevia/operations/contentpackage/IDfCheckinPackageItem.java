/*
 * Per-item checkin settings on top of the inbound item: lock retention, removal of the downloaded
 * file, version policy, content page number, and inclusion of descendants; getParent narrows the
 * parent to a checkin item.
 */
package com.seldevia.operations.contentpackage;

/**
 * Implemented by DfCheckinPackageItem in the impl package.
 */
public interface IDfCheckinPackageItem extends IDfInboundPackageItem
{
    public void setRetainLock(boolean retainLock);
    public boolean shouldRetainLock();
    public boolean shouldRemoveDownloadedFile();
    public void setRemoveDownloadedFile(boolean shouldRemoveFile);
    public void setCheckinVersionPolicy(int versionPolicy);
    public int getCheckinVersionPolicy();
    public void setContentPageNumber(int pageNumber);
    public int getContentPageNumber();
    public IDfCheckinPackageItem getParent();
    public void setIncludeDescendants(boolean doInclude);
    public boolean getIncludeDescendants();
}
