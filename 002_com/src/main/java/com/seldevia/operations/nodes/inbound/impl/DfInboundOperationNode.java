/*
 * Represents one object of an import or checkin as a node. Nearly every getter and setter reads or
 * writes the DfInboundOperationObject behind the node, while switches such as full-text indexing,
 * OLE link processing, keep-local-file and the destination folder are kept in the operation cache.
 * The new-object helpers combine the created id held in the persistent properties with the
 * existing object id, so the effective id and object fall back to the existing ones until a new
 * object is made. populateNodeFromPackageItem copies a package item's options into the node;
 * default rules apply only where no explicit setting was stored.
 */
package com.seldevia.operations.nodes.inbound.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfXMLConfigExternalVar;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageItemInternal;
import com.seldevia.operations.contentpackage.impl.IDfInboundPackageItemImpl;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import java.io.ByteArrayOutputStream;

/**
 * Operation node for inbound operations (import and checkin). Its properties are a
 * DfInboundNodeProperties bound to the node, and its state lives in a DfInboundOperationObject.
 */
public abstract class DfInboundOperationNode extends DfOperationNode
{
    /**
     * Package item ids of the boolean options, as reported by isBooleanMethodSet.
     */
    private static final int KEEP_LOCAL_FILE_METHOD = 5;
    private static final int FULL_TEXT_INDEX_METHOD = 6;
    private static final int PROCESS_OLE_LINKS_METHOD = 19;

    /**
     * The anchor of the DRL this node was reached through, kept with the node's link.
     */
    private String m_anchor;

    /**
     * The package item this node was populated from, or null.
     */
    private IDfInboundPackageItem m_packageItem;

    protected DfInboundOperationNode(IDfOperation oOper) throws DfException
    {
        super(oOper);
    }

    /**
     * Replaces the base properties with inbound-specific ones that are bound to this node.
     */
    @Override
    protected void initProperties() throws DfException
    {
        // This replaces the base version, so m_properties, which getSharingParentId reads, holds
        // the inbound properties bound to this node.
        m_properties = new DfInboundNodeProperties(this);
    }

    private DfInboundOperationObject getInboundOperationObject()
    {
        // Every state accessor below goes through this cast, so the node's operation object must
        // be a DfInboundOperationObject.
        return (DfInboundOperationObject) getOperationObject();
    }

    public String getVersionLabels() throws DfException
    {
        // Version labels and symbolic version labels are one value; populateNodeFromPackageItem
        // fills it as a comma-separated list.
        return getSymbolicVersionLabels();
    }

    public void setVersionLabels(String versionLabels) throws DfException
    {
        setSymbolicVersionLabels(versionLabels);
    }

    @Override
    public IDfSysObject getNewObject() throws DfException
    {
        // getNewObjectId gives DF_NULLID rather than null when no new object exists, so the isNull
        // test is what makes this return null before creation.
        IDfId newObjectId = getNewObjectId();
        if (newObjectId != null && !newObjectId.isNull())
        {
            return (IDfSysObject) getSession().getObject(newObjectId);
        }
        return null;
    }

    /**
     * The new object's id once one was created, otherwise the id of the existing object.
     */
    @Override
    public IDfId getEffectiveObjectId() throws DfException
    {
        IDfId newObjectId = getNewObjectId();
        if (newObjectId == null || newObjectId.isNull())
        {
            // Until a new object exists, this is the existing object's id, whatever the operation
            // object holds.
            return getInboundOperationObject().getObjectId();
        }
        return newObjectId;
    }

    @Override
    public IDfSysObject getEffectiveObject() throws DfException
    {
        IDfSysObject newObject = getNewObject();
        // Same fallback as getEffectiveObjectId but with loaded objects: the new one when it
        // exists, otherwise getObject.
        return newObject != null ? newObject : getObject();
    }

    /**
     * The id in the persistent props, when the operation created a new object and that id is
     * valid; DF_NULLID otherwise.
     */
    @Override
    public IDfId getNewObjectId() throws DfException
    {
        DfInboundOperationObject operationObject = getInboundOperationObject();
        // Both checks are required: the flag says an id was created, and the validity check says
        // the persistent props hold a usable one. If either fails, the node reports no new object.
        if (operationObject.isNewObjectIdCreated()
            && ((DfBasicAttributes) operationObject.getOpProperties().getPersistentProps()).isObjectIdValid())
        {
            return operationObject.getOpProperties().getPersistentProps().getObjectId();
        }
        return DfId.DF_NULLID;
    }

    @Override
    public IDfId getObjectId() throws DfException
    {
        return getInboundOperationObject().getObjectId();
    }

    public ByteArrayOutputStream getContent()
    {
        return getInboundOperationObject().getContent();
    }

    public void setContent(ByteArrayOutputStream contentStream)
    {
        getInboundOperationObject().setContent(contentStream);
    }

    /**
     * The content type of an existing object (not a template being imported); otherwise the format
     * the file is recognised as, or "unknown".
     */
    @Override
    public String getDefaultFormat() throws DfException
    {
        String format = null;
        IDfId objectId = getObjectId();
        // A template being imported never contributes its content type; only an existing object
        // that is not such a template does.
        if (objectId != null && !objectId.isNull() && !getInboundOperationObject().isTemplateObjectForImport())
        {
            format = getOperationObject().getContentType();
        }
        if (format == null || format.length() == 0)
        {
            DfFormatRecognizer formatRecognizer = getFileFormatRecognizer();
            String suggestedFormat = formatRecognizer != null ? formatRecognizer.getDefaultSuggestedFileFormat() : null;
            // A new import whose recognizer suggests "" ends up as "unknown", and so does one with
            // no recognizer; a suggestion of "pdf" gives "pdf".
            format = suggestedFormat != null && suggestedFormat.length() > 0 ? suggestedFormat : "unknown";
        }
        return format;
    }

    @Override
    public IDfCDScanDocument getCDScanDocument()
    {
        return getInboundOperationObject().getScanDocument();
    }

    @Override
    public void setCDScanDocument(IDfCDScanDocument scanDocument)
    {
        getInboundOperationObject().setScanDocument(scanDocument);
    }

    @Override
    public String getNewObjectName() throws DfException
    {
        return getInboundOperationObject().getNewObjectName();
    }

    @Override
    public void setNewObjectName(String objectName) throws DfException
    {
        getInboundOperationObject().setNewObjectName(objectName);
    }

    @Override
    public int getCheckinVersion() throws DfException
    {
        return super.getCheckinVersion();
    }

    @Override
    public void setCheckinVersion(int checkinVersion) throws DfException
    {
        super.setCheckinVersion(checkinVersion);
    }

    public void setDestinationFolderId(IDfId destinationFolderId) throws DfException
    {
        // Stored in the operation cache keyed by this node, as the move node does, not in the
        // operation object.
        getOperationInternal().getOperationCache().setDestinationFolderId(this, destinationFolderId);
    }

    public String getExternalVariable(String name) throws DfException
    {
        return getInboundOperationObject().getExternalVariable(name);
    }

    public void setExternalVariable(String name, String value) throws DfException
    {
        getInboundOperationObject().setExternalVariable(name, value);
    }

    /**
     * The shareable parent under which the new object of this node is made as a lightweight
     * object, kept in the node's "SharingParentId" property; null makes a plain object.
     */
    public IDfId getSharingParentId() throws DfException
    {
        // Read from m_properties, which initProperties made a DfInboundNodeProperties bound to
        // this node.
        return m_properties.getId("SharingParentId");
    }

    public void enableOLELinksProcessing(boolean shouldProcessOLELinks)
    {
        // Stored as a Boolean keyed by the operation object, so a stored false differs from no
        // setting, which the getter sees as null.
        getOperationInternal().getOperationCache().enableOLELinksProcessing(getInboundOperationObject(),
            Boolean.valueOf(shouldProcessOLELinks));
    }

    /**
     * An explicit setting wins. Without one, only a checkin of a compound document whose
     * architecture is not XML processes OLE links.
     */
    public boolean isEnabledOLELinksProcessing() throws DfException
    {
        Boolean enabled = getOperationInternal().getOperationCache().isEnabledOLELinksProcessing(getInboundOperationObject());
        // A null from the cache means no explicit setting, so the default rule below applies.
        if (enabled != null)
        {
            return enabled.booleanValue();
        }
        if (DfOpConstants.OPERATION_TYPE_CHECKIN.equals(getOperation().getName()))
        {
            String compoundArchitecture = getOperationObject().getCompoundArchitecture();
            // An architecture of "" gives false, one starting with "XML" gives false, and any
            // other non-empty value gives true; startsWith is case-sensitive.
            return compoundArchitecture != null && compoundArchitecture.length() != 0
                && !compoundArchitecture.startsWith("XML");
        }
        return false;
    }

    public void enableFullTextIndex(boolean shouldFullTextIndex)
    {
        // Uses the same Boolean storage as OLE links, which is why isEnabledFullTextIndexAsBoolObj
        // can return null for no setting.
        getOperationInternal().getOperationCache().enableFullTextIndex(getInboundOperationObject(),
            Boolean.valueOf(shouldFullTextIndex));
    }

    /**
     * An explicit setting wins. Without one, a new object is not indexed and an existing object
     * keeps its a_full_text flag.
     */
    public boolean isEnabledFullTextIndex() throws DfException
    {
        DfInboundOperationObject operationObject = getInboundOperationObject();
        Boolean enabled = getOperationInternal().getOperationCache().isEnabledFullTextIndex(operationObject);
        if (enabled != null)
        {
            return enabled.booleanValue();
        }
        // isNewObject holds only when a new object was created and there was no existing id.
        if (isNewObject())
        {
            return false;
        }
        // The cast to DfBasicAttributes provides the boolean reader for the persistent props.
        return ((DfBasicAttributes) operationObject.getOpProperties().getPersistentProps()).getBoolean(DfDocbaseConstants.A_FULL_TEXT);
    }

    /**
     * The explicit full-text setting of this node's object, or null when none was made.
     */
    public Boolean isEnabledFullTextIndexAsBoolObj() throws DfException
    {
        return getOperationInternal().getOperationCache().isEnabledFullTextIndex(getInboundOperationObject());
    }

    public IDfInboundPackageItem getPackageItem()
    {
        return m_packageItem;
    }

    /**
     * The manager that saves the content parked for this node's package item, or null.
     */
    public IContentSaverManager getContentSaverManager()
    {
        // Null until populateNodeFromPackageItem has stored an item; the item must be an
        // IDfInboundPackageItemImpl for the cast to succeed.
        return m_packageItem != null ? ((IDfInboundPackageItemImpl) m_packageItem).getContentSaverManager() : null;
    }

    public IDfSysObject getTemplate()
    {
        return getInboundOperationObject().getTemplateForNewObject();
    }

    public void setTemplate(IDfSysObject template)
    {
        getInboundOperationObject().setTemplateForNewObject(template);
    }

    public int getLifecycleState()
    {
        return getInboundOperationObject().getLifecycleState();
    }

    public void setLifecycleState(int lifecycleState)
    {
        getInboundOperationObject().setLifecycleState(lifecycleState);
    }

    /**
     * True when the operation created a new object for a node that had no existing one.
     */
    public boolean isNewObject() throws DfException
    {
        DfInboundOperationObject operationObject = getInboundOperationObject();
        IDfId newObjectId = getNewObjectId();
        IDfId objectId = operationObject.getObjectId();
        // A checkin of an existing object has a non-null object id, so this is false even when a
        // new object id was created; an object type is also required.
        return operationObject.getObjectType() != null && newObjectId != null && !newObjectId.isNull()
            && (objectId == null || objectId.isNull());
    }

    public String getAnchor()
    {
        return m_anchor;
    }

    public void setAnchor(String anchor)
    {
        m_anchor = anchor;
    }

    /**
     * Fills the node from the options that every inbound package item carries; the import and
     * checkin nodes then apply their own ones. A boolean option is applied only when it was set
     * on the item, and an empty value leaves the node's current one unchanged.
     */
    protected void populateNodeFromPackageItem(IDfInboundPackageItem pkgItem) throws DfException
    {
        // The base class fills the common options first, and the inbound setters below run after
        // it.
        super.populateNodeFromPkgItem(pkgItem);
        // Stored before the remaining steps, so getPackageItem and getContentSaverManager see the
        // item even if a later step throws.
        m_packageItem = pkgItem;
        IDfContentPackageItemInternal itemInternal = (IDfContentPackageItemInternal) pkgItem;

        String format = pkgItem.getFormat();
        if (format != null && format.length() > 0)
        {
            setFormat(format);
        }

        if (pkgItem.getVersionLabelCount() > 0)
        {
            StringBuilder labels = new StringBuilder();
            // Labels "CURRENT" and "draft" become "CURRENT,draft"; no comma comes before the first
            // label.
            for (IDfEnumeration e = pkgItem.getVersionLabels(); e.hasMoreElements();)
            {
                if (labels.length() > 0)
                {
                    labels.append(',');
                }
                labels.append((String) e.nextElement());
            }
            setSymbolicVersionLabels(labels.toString());
        }

        // Skipping unset booleans leaves the cache's null in place, so the default rules of the
        // getters still apply instead of a forced false.
        if (itemInternal.isBooleanMethodSet(KEEP_LOCAL_FILE_METHOD))
        {
            getOperationInternal().getOperationCache().setKeepLocalFile(this, pkgItem.shouldKeepLocalFile());
        }
        if (itemInternal.isBooleanMethodSet(FULL_TEXT_INDEX_METHOD))
        {
            enableFullTextIndex(pkgItem.shouldFullTextIndex());
        }
        if (itemInternal.isBooleanMethodSet(PROCESS_OLE_LINKS_METHOD))
        {
            enableOLELinksProcessing(pkgItem.getProcessOLELinks());
        }

        // RESOURCE_FORK_UNDEFINED marks an item with no resource fork choice and leaves the node's
        // option as it is.
        if (pkgItem.getMacResourceForkOption() != IDfOperation.RESOURCE_FORK_UNDEFINED)
        {
            setMacOption(pkgItem.getMacResourceForkOption());
        }

        for (IDfEnumeration e = pkgItem.getXMLConfigExternalVars(); e.hasMoreElements();)
        {
            IDfXMLConfigExternalVar externalVar = (IDfXMLConfigExternalVar) e.nextElement();
            // Each variable goes to the operation object in item order, so when names repeat, the
            // last one with a given name is set last.
            setExternalVariable(externalVar.getName(), externalVar.getValue());
        }

        // Attribute handling runs last, after format, labels and options have been applied.
        handleSingleValueAttrs(pkgItem);
        handleAppendRepeatingAttrs(pkgItem);
        handleReplaceRepeatingAttrs(pkgItem);
    }
}
