/*
 * Checkout item that adds two three-state flags to the outbound item: one for exporting
 * descendants and one for downloading content. Each setter marks the item dirty.
 * isBooleanMethodSet lets a caller see whether a flag was ever set, so the caller can choose its
 * own default, and it passes any other method id up to the outbound item.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfCheckoutPackageItem;

/**
 * Item of a checkout package. Each flag stays unset (null) until its setter is called, reads as
 * false while unset, and isBooleanMethodSet tells unset apart from an explicit false.
 */
public class DfCheckoutPackageItem extends DfOutboundPackageItem implements IDfCheckoutPackageItem
{
    /**
     * Null means never set; TRUE or FALSE is the value given to the setter.
     */
    private Boolean m_exportDescendants;
    private Boolean m_downloadContent;

    /**
     * Top-level item: the parent item is null.
     */
    DfCheckoutPackageItem(IDfCheckoutPackage checkoutPackage, IDfId objectId)
    {
        this(checkoutPackage, null, objectId);
    }

    DfCheckoutPackageItem(IDfCheckoutPackage checkoutPackage, IDfCheckoutPackageItem parentItem, IDfId objectId)
    {
        super(checkoutPackage, parentItem, objectId);
    }

    public void setExportDescendants(boolean exportDescendants)
    {
        m_exportDescendants = Boolean.valueOf(exportDescendants);
        // Marks the item dirty on every call, even when the value does not change.
        setIsDirty(true);
    }

    public boolean shouldExportDescendants()
    {
        // Reads false both when the flag was set to false and when it was never set.
        return m_exportDescendants != null && m_exportDescendants.booleanValue();
    }

    public void setDownloadContent(boolean downloadContent)
    {
        m_downloadContent = Boolean.valueOf(downloadContent);
        setIsDirty(true);
    }

    public boolean shouldDownloadContent()
    {
        return m_downloadContent != null && m_downloadContent.booleanValue();
    }

    /**
     * Answers only for the two flags held here; any other method id goes to the outbound item's
     * own check.
     */
    public boolean isBooleanMethodSet(int methodId)
    {
        switch (methodId)
        {
            case IDfContentPackageInternal.SET_EXPORT_DESCENDANTS:
                return m_exportDescendants != null;
            case IDfContentPackageInternal.SET_DOWNLOAD_CONTENT:
                return m_downloadContent != null;
            default:
                return super.isBooleanMethodSet(methodId);
        }
    }
}
