/*
 * Holds the per-item settings an outbound content package keeps for one object: target file,
 * format, resource fork option, ideal file and folder names, XML application data, a generated
 * I18N-safe name and two client-side flags. Most setters store the value and then flag the item as
 * changed through the inherited setIsDirty. The XML support flag is kept in three states so
 * isBooleanMethodSet can tell "never set" apart from "set to false". Every boolean method id other
 * than that one is answered by the superclass.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfOutboundPackage;
import com.seldevia.operations.contentpackage.IDfOutboundPackageItem;
import com.seldevia.operations.impl.DfOpUtils;

/**
 * Abstract, so only subclasses are instantiated; the package, parent item and object id are handed
 * up to DfContentPackageItem unchanged.
 */
abstract class DfOutboundPackageItem extends DfContentPackageItem implements IDfOutboundPackageItem, IDfOutboundPackageItemInternal
{
    /**
     * Reference fields start null and the resource fork option starts at 0; the two boolean flags
     * are left at Java's default of false.
     */
    protected DfOutboundPackageItem(IDfOutboundPackage exportPackage, IDfOutboundPackageItem parentItem, IDfId objectId)
    {
        super(exportPackage, parentItem, objectId);
        m_file = null;
        m_format = null;
        m_macResourceForkOption = 0;
        m_idealFileName = null;
        m_isXMLAppSuppDoc = null;
        m_xmlAppName = null;
        m_i18NSafeName = null;
        m_folderName = null;
    }

    @Override
    public void setFile(IDfClientServerFile filePath)
    {
        m_file = filePath;
        // Each setter that calls setIsDirty records the change only after the new value is already
        // stored.
        setIsDirty(true);
    }

    @Override
    public IDfClientServerFile getFile()
    {
        return m_file;
    }

    @Override
    public void setFormat(String format)
    {
        m_format = format;
        setIsDirty(true);
    }

    @Override
    public String getFormat()
    {
        return m_format;
    }

    @Override
    public void setMacResourceForkOption(int option)
    {
        m_macResourceForkOption = option;
        setIsDirty(true);
    }

    @Override
    public int getMacResourceForkOption()
    {
        return m_macResourceForkOption;
    }

    @Override
    public void setIdealFileName(String fileName)
    {
        m_idealFileName = fileName;
        setIsDirty(true);
    }

    @Override
    public String getIdealFileName()
    {
        return m_idealFileName;
    }

    @Override
    public boolean isXMLAppSupportDoc()
    {
        // An unset flag counts as false
        return m_isXMLAppSuppDoc == null ? false : m_isXMLAppSuppDoc.booleanValue();
    }

    @Override
    public void setIsXMLAppSupportDoc(boolean isXMLAppSuppDoc)
    {
        // After this call the field is never null again, so isBooleanMethodSet(15) becomes true
        // even when false is passed.
        m_isXMLAppSuppDoc = isXMLAppSuppDoc ? Boolean.TRUE : Boolean.FALSE;
        setIsDirty(true);
    }

    @Override
    public void setXMLApplicationName(String xmlAppName)
    {
        m_xmlAppName = xmlAppName;
        setIsDirty(true);
    }

    @Override
    public String getXMLApplicationName()
    {
        return m_xmlAppName;
    }

    @Override
    public boolean isBooleanMethodSet(int methodId)
    {
        boolean isSet;
        switch(methodId)
        {
        // For example, it returns false before any call and true after
        // setIsXMLAppSupportDoc(false).
        case 15: // '\017'
            // The XML application support flag has been set explicitly
            isSet = m_isXMLAppSuppDoc != null;
            break;

        default:
            isSet = super.isBooleanMethodSet(methodId);
            break;
        }
        return isSet;
    }

    @Override
    public void createI18NSafeName(String extn, IDfOperationNode node)
        throws DfException
    {
        // Replaces any earlier name; if the helper throws DfException, the previous value stays in
        // place.
        m_i18NSafeName = DfOpUtils.getI18NSafeFileName(extn, node);
    }

    @Override
    public String getI18NSafeName()
    {
        return m_i18NSafeName;
    }

    @Override
    public boolean shouldBeOpenedByClient()
    {
        return m_shouldBeOpenedByClient;
    }

    @Override
    public void setShouldBeOpenedByClient(boolean shouldBeOpenedByClient)
    {
        // Unlike most setters, this one and markFileReadOnly do not mark the item dirty.
        m_shouldBeOpenedByClient = shouldBeOpenedByClient;
    }

    @Override
    public void setIdealFolderName(String folderName)
    {
        m_folderName = folderName;
        setIsDirty(true);
    }

    @Override
    public String getIdealFolderName()
    {
        return m_folderName;
    }

    @Override
    public void markFileReadOnly(boolean readOnly)
    {
        m_markReadOnly = readOnly;
    }

    @Override
    public boolean shouldMarkFileReadOnly()
    {
        return m_markReadOnly;
    }

    private IDfClientServerFile m_file;
    private String m_format;
    private int m_macResourceForkOption;
    private String m_idealFileName;
    /**
     * Uses a Boolean object rather than a primitive so that null can mean the flag was never set.
     */
    private Boolean m_isXMLAppSuppDoc;
    private String m_xmlAppName;
    private String m_i18NSafeName;
    private boolean m_shouldBeOpenedByClient;
    private String m_folderName;
    private boolean m_markReadOnly;
}
