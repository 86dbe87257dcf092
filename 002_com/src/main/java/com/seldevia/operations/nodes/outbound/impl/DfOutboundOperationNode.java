/*
 * Holds the settings shared by outbound nodes and resolves each one from where it is stored.
 * Format, destination directory and the nameless-get-file and DCTM-attribute switches sit in the
 * operation cache, keyed by the node's operation object. The inline-entity flag is keyed by the
 * node itself, and content-transfer state is kept on the DfOutboundOperationObject. The two
 * switches are tri-state and fall back to the operation's own setting until a node value is
 * stored. Subclasses call populateNodeFromPackageItem to copy package-item options onto the node,
 * and the protected ACS methods back the public ones of the subclasses.
 */
package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfOutboundPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageItemInternal;
import com.seldevia.operations.contentpackage.impl.IDfOutboundPackageItemInternal;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.operations.outbound.impl.IOutboundOperation;

import java.util.Arrays;
import java.util.Collections;

/**
 * Operation node for outbound operations (export, checkout, validation, predictive caching). Its
 * properties are a DfOutboundNodeProperties bound to the node, and its state lives in a
 * DfOutboundOperationObject and in the operation's cache.
 */
public abstract class DfOutboundOperationNode extends DfOperationNode
{
    /**
     * Package item id of the XML application support document flag, as reported by
     * isBooleanMethodSet.
     */
    private static final int XML_APP_SUPPORT_DOC_METHOD = 15;

    /**
     * Held on the node itself rather than in the cache or on the operation object; it stays null
     * until setEntityReferenceName is called.
     */
    private String m_entityReferenceName;

    protected DfOutboundOperationNode(IDfOperation oOper) throws DfException
    {
        super(oOper);
    }

    @Override
    protected void initProperties() throws DfException
    {
        m_properties = new DfOutboundNodeProperties(this);
    }

    private DfOutboundOperationObject getOutboundOperationObject()
    {
        // Every outbound node assumes its operation object is a DfOutboundOperationObject; any
        // other type makes this cast throw ClassCastException.
        return (DfOutboundOperationObject) getOperationObject();
    }

    public void setFilePath(String filePath) throws DfException
    {
        setFile(new DfFile(filePath));
    }

    /**
     * The format the content is exported in, kept per operation object in the operation cache.
     */
    @Override
    public String getFormat()
    {
        return getOperationInternal().getOperationCache().getFormat(getOperationObject());
    }

    @Override
    public void setFormat(String format)
    {
        // Stored by operation object rather than by node, unlike the inline-entity flag just
        // below, which is keyed by the node itself.
        getOperationInternal().getOperationCache().setFormat(getOperationObject(), format);
    }

    public boolean getIsInlineEntity()
    {
        return getOperationInternal().getOperationCache().getIsInlineEntity(this);
    }

    public void setIsInlineEntity(boolean isInlineEntity)
    {
        getOperationInternal().getOperationCache().setIsInlineEntity(this, isInlineEntity);
    }

    public String getDestinationDirectory() throws DfException
    {
        return getOperationInternal().getOperationCache().getFileSystemDestDir(getOperationObject());
    }

    public void setDestinationDirectory(String directory) throws DfException
    {
        getOperationInternal().getOperationCache().setFileSystemDestDir(getOperationObject(), directory);
    }

    public String getEntityReferenceName()
    {
        return m_entityReferenceName;
    }

    public void setEntityReferenceName(String entityName)
    {
        m_entityReferenceName = entityName;
    }

    /**
     * The setting of this node's operation object, or the operation's when none was made.
     */
    public boolean isEnabledNamelessGetFile() throws DfException
    {
        Boolean enabled = getOperationInternal().getOperationCache().isEnabledNamelessGetFile(getOutboundOperationObject());
        // A null means no value was stored for this object, which is different from an explicit
        // false. For example, an enabled operation with nothing stored gives true, while a stored
        // false gives false.
        if (enabled == null)
        {
            return ((IOutboundOperation) getOperationInternal()).isEnabledNamelessGetFile();
        }
        return enabled.booleanValue();
    }

    public void enableNamelessGetFile(boolean shouldUseNamelessGetFile)
    {
        // Once a Boolean is stored, the fallback ends, and the operation-wide value no longer
        // affects this node.
        getOperationInternal().getOperationCache().enableNamelessGetFile(getOutboundOperationObject(),
            Boolean.valueOf(shouldUseNamelessGetFile));
    }

    /**
     * The setting of this node's operation object, or the operation's when none was made.
     */
    public boolean isEnabledDCTMAttrsInXML() throws DfException
    {
        Boolean enabled = getOperationInternal().getOperationCache().isEnabledDCTMAttrsInXML(getOperationObject());
        if (enabled == null)
        {
            // Uses the same fallback as isEnabledNamelessGetFile; the operation must be an
            // IOutboundOperation or the cast fails.
            return ((IOutboundOperation) getOperationInternal()).isEnabledDCTMAttrsInXML();
        }
        return enabled.booleanValue();
    }

    public void enableDCTMAttrsInXML(boolean addAttributes)
    {
        // The value is boxed so that the getter can tell a stored false from no value; the export
        // node's setIncludeDCTMAttrsInXML ends up here.
        getOperationInternal().getOperationCache().enableDCTMAttrsinXML(getOperationObject(), Boolean.valueOf(addAttributes));
    }

    public boolean isApplicationSupportDocument()
    {
        return getOutboundOperationObject().isApplicationSupportDocument();
    }

    public void setIsApplicationSupportDocument(boolean isApplicationSupportDocument)
    {
        // Stored on the operation object; populateNodeFromPackageItem writes it only when the
        // package item has set the flag.
        getOutboundOperationObject().setIsApplicationSupportDocument(isApplicationSupportDocument);
    }

    public void setDownloadContent(boolean downloadContent)
    {
        getOutboundOperationObject().setDownloadContent(downloadContent);
    }

    public boolean shouldDownloadContent()
    {
        return getOutboundOperationObject().shouldDownloadContent();
    }

    /**
     * A file that is only viewed, not locked, is marked read-only on the client.
     */
    public void markFileReadOnly(boolean readOnly)
    {
        // Forwards to the inherited setIsReadOnly, and shouldMarkFileReadOnly reads the value back
        // through the inherited isReadOnly.
        setIsReadOnly(readOnly);
    }

    public boolean shouldMarkFileReadOnly() throws DfException
    {
        return isReadOnly();
    }

    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
    {
        return getOutboundOperationObject().getEffectiveAcsTransferPreferences();
    }

    public boolean canBypassDfcForOutboundContent(String formatName, int pageNumber, String pageModifier)
        throws DfException
    {
        return getOutboundOperationObject().canBypassDfcForOutboundContent(formatName, pageNumber, pageModifier);
    }

    protected IDfAcsTransferPreferences getAcsTransferPreferencesImpl()
    {
        return getOutboundOperationObject().getAcsTransferPreferences();
    }

    protected void setAcsTransferPreferencesImpl(IDfAcsTransferPreferences acsTransferPreferences)
    {
        getOutboundOperationObject().setAcsTransferPreferences(acsTransferPreferences);
    }

    /**
     * DFC OLE links are patched only in the content of a compound document whose architecture is
     * not XML, the same rule that inbound nodes apply when no explicit setting is made.
     */
    public boolean getProcessDfcOLELinks() throws DfException
    {
        String compoundArchitecture = getOperationObject().getCompoundArchitecture();
        // Worked cases: a null or empty architecture gives false, and a value starting with XML
        // gives false. Any other value gives true, and because the prefix test is case-sensitive,
        // a lowercase xml prefix also gives true.
        return compoundArchitecture != null && compoundArchitecture.length() != 0
            && !compoundArchitecture.startsWith("XML");
    }

    public IDfEnumeration getAcsRequests() throws DfException
    {
        return getAcsRequestsImpl();
    }

    /**
     * The ACS requests made for this node's content; empty when none were made.
     */
    protected IDfEnumeration getAcsRequestsImpl() throws DfException
    {
        IDfAcsRequest[] requests = getOutboundOperationObject().getAcsRequests();
        // A null array means no requests were made; it is turned into an empty enumeration so
        // callers need no null check.
        if (requests == null)
        {
            return new DfEnumeration(Collections.emptyEnumeration());
        }
        // Keeps the array's order; Arrays.asList wraps the array without copying it.
        return new DfEnumeration(Collections.enumeration(Arrays.asList(requests)));
    }

    /**
     * Fills the node from the options that every outbound package item carries; the checkout and
     * export nodes then apply their own ones. An empty value leaves the node's current one
     * unchanged.
     */
    protected void populateNodeFromPackageItem(IDfOutboundPackageItem pkgItem) throws DfException
    {
        // Base-class population runs first; the checks below then apply only the values the item
        // actually carries.
        super.populateNodeFromPkgItem(pkgItem);
        String format = pkgItem.getFormat();
        if (format != null && format.length() > 0)
        {
            setFormat(format);
        }
        // RESOURCE_FORK_UNDEFINED marks an item with no resource-fork choice, so the node keeps
        // its current Mac option.
        if (pkgItem.getMacResourceForkOption() != IDfOperation.RESOURCE_FORK_UNDEFINED)
        {
            setMacOption(pkgItem.getMacResourceForkOption());
        }
        // The item must also implement the internal package-item interfaces used below, or these
        // casts throw ClassCastException.
        IDfOutboundPackageItemInternal itemInternal = (IDfOutboundPackageItemInternal) pkgItem;
        // Only null is skipped here, so an empty application name is still applied, unlike an
        // empty format.
        if (itemInternal.getXMLApplicationName() != null)
        {
            setXMLApplicationName(itemInternal.getXMLApplicationName());
        }
        // A plain boolean cannot show whether it was ever set, so the item is asked first; an item
        // that never set the flag leaves the node's value alone.
        if (((IDfContentPackageItemInternal) pkgItem).isBooleanMethodSet(XML_APP_SUPPORT_DOC_METHOD))
        {
            setIsApplicationSupportDocument(itemInternal.isXMLAppSupportDoc());
        }
    }
}
