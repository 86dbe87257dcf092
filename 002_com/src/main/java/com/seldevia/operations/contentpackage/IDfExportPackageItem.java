/*
 * Per-item export settings: content page number and page modifier, whether the peer link is
 * patched, and whether DCTM attributes go into the XML; getParent narrows the parent to an export
 * item.
 */
package com.seldevia.operations.contentpackage;

/**
 * Implemented by DfExportPackageItem in the impl package.
 */
public interface IDfExportPackageItem extends IDfOutboundPackageItem
{
    public void setContentPageNumber(int pageNumber);
    public int getContentPageNumber();
    public boolean getPatchPeerLink();
    public void setPatchPeerLink(boolean patchPeerLink);
    public void setPageModifier(String pageModifier);
    public String getPageModifier();
    public void setIncludeDCTMAttrsInXML(boolean includeDCTMAttrsInXML);
    public boolean shouldIncludeDCTMAttrsInXML();
    public IDfExportPackageItem getParent();
}
