/*
 * Import item built from a client/server file rather than from an object id, with optional
 * overrides for the destination folder, the object name and the object type. Each setter stores
 * its value and marks the item dirty. Each getter returns null until its setter runs.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfImportPackage;
import com.seldevia.operations.contentpackage.IDfImportPackageItem;

/**
 * Item of an import package. It is identified by its client/server file; the destination folder,
 * object name and object type stay null until set, and the import node keeps its own values then.
 */
public class DfImportPackageItem extends DfInboundPackageItem implements IDfImportPackageItem
{
    private IDfId m_destinationFolderId;
    private String m_objectName;
    private String m_objectType;

    DfImportPackageItem(IDfImportPackage importPackage, IDfClientServerFile file)
    {
        // Top-level item: the parent item is null.
        this(importPackage, null, file);
    }

    DfImportPackageItem(IDfImportPackage importPackage, IDfImportPackageItem parentItem, IDfClientServerFile file)
    {
        // No object id is passed; the item is known by the file set on the next line.
        super(importPackage, parentItem, null);
        setFile(file);
    }

    DfImportPackageItem(IDfImportPackage importPackage, IDfImportPackageItem parentItem, IDfClientServerFile file, String fileReferencedAs)
    {
        this(importPackage, parentItem, file);
        // Stores the name the file is referenced as, after the chained constructor has set the
        // file.
        setFileReferencedAs(fileReferencedAs);
    }

    public void setDestinationFolderId(IDfId folderId)
    {
        m_destinationFolderId = folderId;
        // Every setter marks the item dirty, even for a null or unchanged value.
        setIsDirty(true);
    }

    public IDfId getDestinationFolderId()
    {
        return m_destinationFolderId;
    }

    public void setObjectName(String objectName)
    {
        m_objectName = objectName;
        setIsDirty(true);
    }

    public String getObjectName()
    {
        return m_objectName;
    }

    public void setObjectType(String objectType)
    {
        m_objectType = objectType;
        setIsDirty(true);
    }

    public String getObjectType()
    {
        return m_objectType;
    }
}
