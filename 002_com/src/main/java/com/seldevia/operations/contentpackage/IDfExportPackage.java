/*
 * Objects are added by id, as a folder, under a parent item, or from a virtual document or node.
 * The DTD system id, schema location and read-only flag apply to the package as a whole.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfExportPackage in the impl package.
 */
public interface IDfExportPackage extends IDfOutboundPackage
{
    public void setDTDSystemId(String systemId);
    public String getDTDSystemId();
    public void setSchemaLocation(String schemaLocation);
    public String getSchemaLocation();
    public void setReadOnly(boolean readOnly);
    public boolean isReadOnly();
    public IDfExportPackageItem add(IDfId objectId);
    /**
     * Among the single-object adds, only this folder form declares DfException; the id form does
     * not.
     */
    public IDfExportPackageItem add(IDfFolder folderObj) throws DfException;
    public IDfExportPackageItem add(IDfExportPackageItem parentItem, IDfId objectId);
    public IDfContentPackageItem add(IDfVirtualDocument vdoc) throws DfException;
    public IDfContentPackageItem add(IDfVirtualDocumentNode vdocNode) throws DfException;
    /**
     * Adding a virtual document under a parent returns an export item, while the root-level
     * virtual-document add returns only the general item type.
     */
    public IDfExportPackageItem add(IDfExportPackageItem parentItem, IDfVirtualDocument vdoc) throws DfException;
}
