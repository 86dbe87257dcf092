/*
 * getParent returns the item typed for cancel-checkout, matching the parent-taking add on the
 * package.
 */
package com.seldevia.operations.contentpackage;

/**
 * Implemented by DfCancelCheckoutPackageItem in the impl package.
 */
public interface IDfCancelCheckoutPackageItem extends IDfContentPackageItem
{
    public void setKeepLocalFile(boolean keepLocalFile);
    public boolean shouldKeepLocalFile();
    public IDfCancelCheckoutPackageItem getParent();
}
