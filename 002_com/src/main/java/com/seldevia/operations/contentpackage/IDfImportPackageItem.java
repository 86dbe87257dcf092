/*
 * Adds a destination folder, object name and object type per item on top of the inbound item's
 * file, format and versioning settings.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfId;

/**
 * Item of an import package. Values left unset (null) leave the node's own choice in place.
 */
public interface IDfImportPackageItem extends IDfInboundPackageItem
{
    public void setDestinationFolderId(IDfId folderId);

    public IDfId getDestinationFolderId();

    public void setObjectName(String objectName);

    public String getObjectName();

    public void setObjectType(String objectType);

    public String getObjectType();
}
