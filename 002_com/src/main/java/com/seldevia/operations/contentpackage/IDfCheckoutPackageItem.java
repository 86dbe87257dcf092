/*
 * Repeats the package's export-descendants and download-content flags so an item can carry its own
 * values.
 */
package com.seldevia.operations.contentpackage;

/**
 * Item of a checkout package.
 */
public interface IDfCheckoutPackageItem extends IDfOutboundPackageItem
{
    public void setExportDescendants(boolean exportDescendants);

    public boolean shouldExportDescendants();

    public void setDownloadContent(boolean downloadContent);

    public boolean shouldDownloadContent();
}
