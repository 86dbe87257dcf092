/*
 * Adds nothing but a typed parent; the delete choices live on IDfDeletePackage.
 */
package com.seldevia.operations.contentpackage;

/**
 * Implemented by DfDeletePackageItem in the impl package.
 */
public interface IDfDeletePackageItem extends IDfContentPackageItem
{
    public IDfDeletePackageItem getParent();
}
