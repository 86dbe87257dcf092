/*
 * Carries an item's own destination folder and object name for its copy; getParent narrows the
 * parent to a copy item.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfCopyPackageItem in the impl package.
 */
public interface IDfCopyPackageItem extends IDfContentPackageItem
{
    public void setDestinationFolderId(IDfId folderId);
    public IDfId getDestinationFolderId();
    public void setObjectName(String objectName);
    public String getObjectName();
    public IDfCopyPackageItem getParent();
}
