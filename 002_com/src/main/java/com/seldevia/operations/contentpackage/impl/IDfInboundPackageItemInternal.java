package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfClientServerFile;

/**
 * Internal setters for an inbound item. Its content comes from a repository object id or a
 * client/server file.
 */
public interface IDfInboundPackageItemInternal
{

    // This will be used to set an object for content package item.
    public void setObjectId(IDfId objectId);

    // This will be used to set a file for content package item.
    public void setFile(IDfClientServerFile csFile);

    // Tells if an item is an XML application support dcument or not
    public boolean isXMLAppSupportDoc();

    /**
     * Setter paired with isXMLAppSupportDoc.
     */
    public void setIsXMLAppSupportDoc(boolean isXMLAppSupportDoc);


}
