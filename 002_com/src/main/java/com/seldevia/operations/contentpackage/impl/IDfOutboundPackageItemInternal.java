package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;

/**
 * Internal state an outbound item carries for export: ideal file name, XML application name,
 * support-document flag and I18N-safe name.
 */
public abstract interface IDfOutboundPackageItemInternal
{
    // setIdealFileName -- Sets ideal 'self' filename for an item.
    public void setIdealFileName(String idealFilePath);

    // getIdealFileName -- Returns ideal 'self' filename for an item.
    public String getIdealFileName();

    // isXMLAppSupportDoc -- Tells if an item is an XML application support dcument or not
    public boolean isXMLAppSupportDoc();

    // setIsXMLAppSupportDoc -- Setter for XMLAppSupportDocs
    public void setIsXMLAppSupportDoc(boolean isXMLAppSupportDoc);

    // setXMLApplicationName -- Setter for XML application Name
    public void setXMLApplicationName(String xmlAppName);

    // getXMLApplicationName -- Getter for XML application Name
    public String getXMLApplicationName();

    // createI18NSafeName -- It should be called by exporter to create I18N safe name.
    public void createI18NSafeName(String extn,IDfOperationNode node) throws DfException;
    
    /**
     * Returns the name built through createI18NSafeName, so the exporter must call that first.
     */
    public String getI18NSafeName();

    // markFileReadOnly -- Asks for the exported file to be marked read-only.
    public void markFileReadOnly(boolean readOnly);

    // shouldMarkFileReadOnly -- Getter paired with markFileReadOnly.
    public boolean shouldMarkFileReadOnly();

    // setIdealFolderName -- Sets the ideal folder name the exporter creates for an item.
    public void setIdealFolderName(String folderName);

    // getIdealFolderName -- Getter paired with setIdealFolderName.
    public String getIdealFolderName();

}
