/*
 * Holds the settings for one item of an inbound content package: the file to send, format, version
 * labels, template, lifecycle state, boolean options, XML external variables and aspect sets, plus
 * the ACS request sources and processables queued for content transfer. Setters for item settings
 * store the value and call setIsDirty(true); the content-saver manager, ACS lists, external
 * variables and bypass flag are stored without marking the item dirty. Boolean options are kept as
 * Boolean objects so that null means "never set", which isBooleanMethodSet reports and which the
 * getters read as false. Before handing out processables, getAcsProcessableIterator pushes the
 * owning package's message send factory into each one.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessable;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsRequestSource;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable;
import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.acs.internal.test.IDfSetAcsMessageSendFactoryTestInternal;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfInboundPackage;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.IDfXMLConfigExternalVar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

abstract class DfInboundPackageItem
        extends DfContentPackageItem
        implements IDfInboundPackageItemImpl, IDfInboundPackageItemInternal
{
    protected IDfInboundPackageItem m_parentItem;
    /**
     * Null until setKeepLocalFile is called; protected so subclasses can test it directly,
     * including for null.
     */
    protected Boolean m_keepLocalFile;
    private String m_xmlAppName;
    private IDfClientServerFile m_clientServerFile;
    /**
     * Keeps labels in the order they were supplied; the list object itself is final and
     * setVersionLabels refills it in place.
     */
    private final LinkedList<String> m_versionLabels;
    private String m_format;
    private Boolean m_shouldFullTextIndex;
    private int m_macResourceForkOption;
    private IDfId m_templateObjectId;
    private int m_lifecycleState;
    private Boolean m_isXMLAppSuppDoc;
    private Boolean m_processOLELinks;
    private String m_fileReferencedAs;
    /**
     * Only set from outside through setContentSaverManager; changing it does not mark the item
     * dirty.
     */
    private IContentSaverManager m_contentSaverManager;
    private final List<IAcsRequestSource> m_acsRequests;
    private final List<IAcsProcessable> m_acsProcessables;
    /**
     * Keyed by application name followed directly by variable name, so app "cfg" with var "Path"
     * is stored under "cfgPath"; a later variable with the same combined key replaces the earlier
     * one.
     */
    private final HashMap<String, IDfXMLConfigExternalVar> m_externalVarObjects;
    private Set<String> m_attachAspects;
    private Set<String> m_detachAspects;
    /**
     * Stays null until setCanBypassDfc is called, and canBypassDfc returns it unconverted, so
     * callers can receive null.
     */
    private Boolean m_canBypassDfc;

    /**
     * Creates the empty collections and zeroes the fork option and lifecycle state; format, file,
     * template id and the boolean options start as null.
     */
    protected DfInboundPackageItem(IDfInboundPackage inboundPackage, IDfInboundPackageItem parentItem, IDfId objectId)
    {
        super(inboundPackage, parentItem, objectId);
        m_versionLabels = new LinkedList();
        m_acsRequests = new ArrayList();
        m_acsProcessables = new ArrayList();
        m_macResourceForkOption = 0;
        m_lifecycleState = 0;
        m_externalVarObjects = new HashMap();
        m_attachAspects = new HashSet();
        m_detachAspects = new HashSet();
    }

    @Override
	public void setFile(IDfClientServerFile csFile)
    {
        m_clientServerFile = csFile;
        setIsDirty(true);
    }

    @Override
	public IDfClientServerFile getFile()
    {
        return m_clientServerFile;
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
	public void setVersionLabels(IDfList labels)
    {
        // Old labels are dropped first, so if reading from labels throws midway, the list keeps
        // only the labels copied before the failure.
        m_versionLabels.clear();
        try
        {
            int count = labels.getCount();
            for (int i = 0; i < count; i++)
            {
                m_versionLabels.addLast(labels.getString(i));
            }
        }
        catch (DfException e)
        {
            // DfException from the list is rethrown unchecked because the overridden signature
            // declares no checked exception.
            throw new RuntimeException(e);
        }
        setIsDirty(true);
    }

    @Override
	public IDfEnumeration getVersionLabels()
    {
        return new DfEnumeration(Collections.enumeration(m_versionLabels));
    }

    @Override
	public int getVersionLabelCount()
    {
        return m_versionLabels.size();
    }

    @Override
	public void setFullTextIndex(boolean shouldFullTextIndex)
    {
        m_shouldFullTextIndex = shouldFullTextIndex ? Boolean.TRUE : Boolean.FALSE;
        setIsDirty(true);
    }

    @Override
	public boolean shouldFullTextIndex()
    {
        // Only an explicit TRUE yields true; both null (never set) and FALSE yield false.
        return (m_shouldFullTextIndex != null) && (m_shouldFullTextIndex) ? Boolean.TRUE.booleanValue() : Boolean.FALSE.booleanValue();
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
	public void setTemplateObjectId(IDfId objectId)
    {
        m_templateObjectId = objectId;
        setIsDirty(true);
    }

    @Override
	public IDfId getTemplateObjectId()
    {
        return m_templateObjectId;
    }

    @Override
	public void setLifecycleState(int lifecycleState)
    {
        m_lifecycleState = lifecycleState;
        setIsDirty(true);
    }

    @Override
	public int getLifecycleState()
    {
        return m_lifecycleState;
    }

    @Override
	public void setKeepLocalFile(boolean keepLocalFile)
    {
        m_keepLocalFile = keepLocalFile ? Boolean.TRUE : Boolean.FALSE;
        setIsDirty(true);
    }

    @Override
	public boolean shouldKeepLocalFile()
    {
        // Same tri-state reading as shouldFullTextIndex: unset reads as false.
        return (m_keepLocalFile != null) && (m_keepLocalFile) ? Boolean.TRUE.booleanValue() : Boolean.FALSE.booleanValue();
    }

    @Override
	public String getFileReferencedAs()
    {
        return m_fileReferencedAs;
    }

    @Override
	public boolean isXMLAppSupportDoc()
    {
        return (m_isXMLAppSuppDoc != null) && (m_isXMLAppSuppDoc) ? Boolean.TRUE.booleanValue() : Boolean.FALSE.booleanValue();
    }

    @Override
	public void setIsXMLAppSupportDoc(boolean isXMLAppSuppDoc)
    {
        m_isXMLAppSuppDoc = isXMLAppSuppDoc ? Boolean.TRUE : Boolean.FALSE;
        setIsDirty(true);
    }

    @Override
	public void setFileReferencedAs(String fileReferencedAs)
    {
        m_fileReferencedAs = fileReferencedAs;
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

    /**
     * Builds a new wrapper on every call from whatever client/server file is current, so a later
     * setFile is reflected in the next call.
     */
    @Override
	public IDfInboundServerFile getInboundServerFile()
    {
        return DfContentPackageFactory.getInstance().newInboundServerFile(m_clientServerFile);
    }

    @Override
	public IContentSaverManager getContentSaverManager()
    {
        return m_contentSaverManager;
    }

    @Override
	public void setContentSaverManager(IContentSaverManager contentSaverManager)
    {
        m_contentSaverManager = contentSaverManager;
    }

    @Override
	public boolean getProcessOLELinks()
    {
        return (m_processOLELinks != null) && (m_processOLELinks) ? Boolean.TRUE.booleanValue() : Boolean.FALSE.booleanValue();
    }

    @Override
	public void setProcessOLELinks(boolean enableOLEProcessing)
    {
        m_processOLELinks = enableOLEProcessing ? Boolean.TRUE : Boolean.FALSE;
        setIsDirty(true);
    }

    @Override
	public void setXMLConfigExternalVar(IDfXMLConfigExternalVar externalVarObject)
    {
        // Does not call setIsDirty; the key is built the same way getXMLConfigExternalVar builds
        // it, so both parts must match exactly for a lookup to succeed.
        m_externalVarObjects.put(externalVarObject.getApplicationName() + externalVarObject.getName(), externalVarObject);
    }

    @Override
	public IDfXMLConfigExternalVar getXMLConfigExternalVar(String xmlAppName, String varName)
    {
        return m_externalVarObjects.get(xmlAppName + varName);
    }

    @Override
	public IDfEnumeration getXMLConfigExternalVars()
    {
        return new DfEnumeration(Collections.enumeration(m_externalVarObjects.values()));
    }

    @Override
	public int getXMLConfigExternalVarCount()
    {
        return m_externalVarObjects.size();
    }

    @Override
	public boolean isBooleanMethodSet(int methodId)
    {
        // A boolean option counts as set once its setter has been called
        switch (methodId)
        {
            case 5:
                return m_keepLocalFile != null;
            case 6:
                return m_shouldFullTextIndex != null;
            case 15:
                return m_isXMLAppSuppDoc != null;
            case 19:
                return m_processOLELinks != null;
        }
        return super.isBooleanMethodSet(methodId);
    }

    @Override
	public void add(IAcsRequestSource requestSource)
    {
        m_acsRequests.add(requestSource);
    }

    @Override
	public void add(IAcsProcessable processable)
    {
        m_acsProcessables.add(processable);
    }

    @Override
	public Iterator<IAcsRequestSource> getAcsRequestSourceIterator()
    {
        return m_acsRequests.iterator();
    }

    @Override
	public Iterator<IAcsProcessable> getAcsProcessableIterator()
    {
        // The factory is reassigned on every call, so processables added after an earlier call
        // still receive it before iteration.
        setAcsMessageSendFactory();
        return m_acsProcessables.iterator();
    }

    private void setAcsMessageSendFactory()
    {
        // Assumes the owning package implements this interface; any other package type makes the
        // cast throw ClassCastException.
        IDfSetAcsMessageSendFactoryTestInternal inboundPackage =
                (IDfSetAcsMessageSendFactoryTestInternal) getPackage();
        IAcsMessageSendFactory acsMessageSendFactory = inboundPackage.getAcsMessageSendFactory();
        for (IAcsProcessable acsProcessable : m_acsProcessables)
        {
            // Each queued processable must be an AcsStoreProcessable, otherwise this cast throws
            // and no iterator is returned.
            AcsStoreProcessable processable = (AcsStoreProcessable) acsProcessable;
            processable.setAcsMessageSendFactory(acsMessageSendFactory);
        }
    }

    @Override
	public Boolean canBypassDfc()
    {
        return m_canBypassDfc;
    }

    @Override
	public void setCanBypassDfc(boolean canBypassDfc)
    {
        // Autoboxed into the Boolean field; once called, canBypassDfc never returns null again,
        // and the item is not marked dirty.
        m_canBypassDfc = canBypassDfc;
    }

    /**
     * Returns the stored set itself, so callers add aspect names by modifying it directly; such
     * changes do not mark the item dirty.
     */
    @Override
	public Set<String> getAttachAspects()
    {
        return m_attachAspects;
    }

    /**
     * Same live-set behaviour as getAttachAspects, for aspects to remove.
     */
    @Override
	public Set<String> getDetachAspects()
    {
        return m_detachAspects;
    }
}
