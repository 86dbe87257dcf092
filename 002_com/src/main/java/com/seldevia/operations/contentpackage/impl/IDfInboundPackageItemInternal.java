package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessable;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsRequestSource;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfClientServerFile;

import java.util.Iterator;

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

    // The ACS request sources collected for the item's content.
    public Iterator<IAcsRequestSource> getAcsRequestSourceIterator();

    // The processables to run once the item's content is stored.
    public Iterator<IAcsProcessable> getAcsProcessableIterator();
}
