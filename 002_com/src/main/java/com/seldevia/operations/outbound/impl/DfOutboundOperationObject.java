/*
 * Routes each outbound object's state to two stores. Lock, application-support, entity-content and
 * content-availability values go to the properties from the subclass's getOpProperties, cast to
 * DfOutOpObjProps. XML, entity, grammar, download and ACS transfer preference settings go to the
 * owning operation's cache, keyed by this object. Effective ACS preferences are the object's own
 * if cached, otherwise the operation's, and they drive both the bypass check and the one-time
 * computation of ACS requests, which this object then holds itself.
 */
package com.seldevia.operations.outbound.impl;

import com.seldevia.operations.DfOutOpObjProps;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.outbound.export.AcsExportManager;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.DfOpObjProps;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;

import java.io.ByteArrayInputStream;

public abstract class DfOutboundOperationObject extends DfOperationObject
{
    /**
     * Becomes true on any call to setAcsRequests(IDfAcsRequest[]), even with a null or empty
     * array, so a lookup that found nothing is not run again.
     */
    private boolean m_isAcsRequestsSet;
    /**
     * Stays null until set, and may still be null or empty after a lookup.
     */
    private IDfAcsRequest[] m_acsRequests; // ACS requests for this object's content

    public DfOutboundOperationObject(IOperation oOper) throws DfException
    {
        super(oOper);
        m_acsRequests = null;
    }


    /**
     * Every accessor below casts the result to DfOutOpObjProps, so subclasses must return that
     * type or those calls throw ClassCastException.
     */
    @Override
    public abstract DfOpObjProps getOpProperties();


    @Override
    public boolean isLockedByOperation()
    {
        return ((DfOutOpObjProps) getOpProperties()).isLockedByOperation();
    }


    @Override
    public void setLockedByOperation(boolean fLocked)
    {
        ((DfOutOpObjProps) getOpProperties()).setLockedByOperation(fLocked);
    }


    public boolean isNodeXml()
    {
        // Unlike the lock and entity-content values, this flag lives in the operation cache under
        // this object rather than in its properties.
        return getOperation().getOperationCache().isNodeXml(this);
    }


    public void setNodeIsXml(boolean fNodeIsXml)
    {
        getOperation().getOperationCache().setNodeIsXml(this, fNodeIsXml);
    }


    public boolean isChildLinkXml()
    {
        return getOperation().getOperationCache().isChildLinkXml(this);
    }


    public void setChildLinkXml(boolean fChildLinkXml)
    {
        getOperation().getOperationCache().setChildLinkXml(this, fChildLinkXml);
    }


    public boolean isEntity()
    {
        return getOperation().getOperationCache().isEntity(this);
    }


    public void setEntity(boolean fEntity)
    {
        getOperation().getOperationCache().setEntity(this, fEntity);
    }


    public void setIsApplicationSupportDocument(boolean isApplicationSupportDocument)
    {
        ((DfOutOpObjProps) getOpProperties()).setIsApplicationSupportDocument(isApplicationSupportDocument);
    }


    public boolean isApplicationSupportDocument()
    {
        return ((DfOutOpObjProps) getOpProperties()).isApplicationSupportDocument();
    }


    public boolean canApplyXML()
    {
        return getOperation().getOperationCache().canApplyXML(this);
    }


    public void setCanApplyXML(boolean applyXMLFlag)
    {
        getOperation().getOperationCache().setCanApplyXML(this, applyXMLFlag);
    }


    public IDfId getGrammarObjectId()
    {
        return getOperation().getOperationCache().getGrammarObjectId(this);
    }


    public void setGrammarObjectId(IDfId objectId)
    {
        getOperation().getOperationCache().setGrammarObjectId(this, objectId);
    }


    public String getGrammarFilePath()
    {
        return getOperation().getOperationCache().getGrammarFilePath(this);
    }


    public void setGrammarFilePath(String filePath)
    {
        getOperation().getOperationCache().setGrammarFilePath(this, filePath);
    }


    public String getEntityContent(String javaEncoding) throws DfException
    {
        return ((DfOutOpObjProps) getOpProperties()).getEntityContent(javaEncoding);
    }


    public boolean doesEntityHaveContent()
    {
        return ((DfOutOpObjProps) getOpProperties()).doesEntityHaveContent();
    }


    public void setEntityContent(ByteArrayInputStream oStream) throws DfException
    {
        ((DfOutOpObjProps) getOpProperties()).setEntityContent(oStream);
    }


    public void resetEntityContent()
    {
        ((DfOutOpObjProps) getOpProperties()).resetEntityContent();
    }


    public void setEntityContent(String contentStr)
    {
        ((DfOutOpObjProps) getOpProperties()).setEntityContent(contentStr);
    }


    public boolean isContentUnavailable()
    {
        return ((DfOutOpObjProps) getOpProperties()).isContentUnavailable();
    }


    public void setContentUnavailable(boolean fUnavailable)
    {
        ((DfOutOpObjProps) getOpProperties()).setContentUnavailable(fUnavailable);
    }


    public void setDownloadContent(boolean disableContentTransfer)
    {
        getOperation().getOperationCache().setDownloadContent(this, disableContentTransfer);
    }


    public boolean shouldDownloadContent()
    {
        return getOperation().getOperationCache().shouldDownloadContent(this);
    }


    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        // Callers get a new DfAcsTransferPreferences built from the cached value, not the cached
        // instance itself; null means nothing is set for this object.
        DfAcsTransferPreferences acsTransferPreferences = getOperation().getOperationCache().getAcsTransferPreferences(this);

        if (acsTransferPreferences != null)
            return new DfAcsTransferPreferences(acsTransferPreferences);
        else
            return null;
    }


    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
    {
        // Only the immutable form is returned here, whichever source supplies it.
        DfAcsTransferPreferences acsTransferPreferences = getOperation().getOperationCache().getAcsTransferPreferences(this);

        // Fall back to the operation's preferences when none are set on this object
        if (acsTransferPreferences != null)
            return acsTransferPreferences.getImmutable();
        else
            return ((IOutboundOperation) getOperation()).getEffectiveAcsTransferPreferences();
    }


    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences)
    {
        // Passing null stores null, which clears this object's preferences so later effective
        // lookups fall back to the operation's.
        DfAcsTransferPreferences acsTransferPreferencesIntl = null;

        if (acsTransferPreferences != null)
            acsTransferPreferencesIntl = new DfAcsTransferPreferences(acsTransferPreferences);

        getOperation().getOperationCache().setAcsTranferPreferences(this, acsTransferPreferencesIntl);
    }


    public boolean canBypassDfcForOutboundContent(String formatName, int pageNumber, String pageModifier)
            throws DfException
    {
        boolean bRetval = false;

        // These are the object's own preferences when cached, otherwise the operation's.
        IDfAcsTransferPreferencesImmutable acsTransferPreferences = this.getEffectiveAcsTransferPreferences();

        // With no preferences, or ACS transfer not preferred, the result stays false and the
        // repository object is never consulted. Otherwise getObject must return an ISysObject or
        // the cast fails.
        if ((acsTransferPreferences != null) && (acsTransferPreferences.isAcsTransferPreferred() == true))
        {
            ISysObject sysObject = (ISysObject) this.getObject();

            bRetval = sysObject.canBypassDfcForOutboundContent(formatName, pageNumber, pageModifier);
        }

        return bRetval;
    }


    public void setAcsRequests(String fileFormat, int pageNumber, String pageModifier) throws DfException
    {
        // Only the first lookup is done: once any array has been stored, including through the
        // array overload, later calls return at once. For example, calling with "pdf", 0 and then
        // "doc", 0 keeps the "pdf" requests.
        if (!isAcsRequestsSet())
        {
            // ACS servers that are currently unavailable are left out of the resulting array.
            boolean skipUnavailableServers = true;
            IDfAcsRequest[] array = AcsExportManager.getAcsRequestArray(getObject(), fileFormat, pageNumber,
                    pageModifier, getEffectiveAcsTransferPreferences(), skipUnavailableServers);

            // Storing through the array overload is what records the set flag, so the guard above
            // holds on the next call.
            setAcsRequests(array);
        }
    }


    public boolean hasAcsRequests() throws DfException
    {
        // Null and zero-length arrays both count as having no requests, so after a lookup that
        // returned an empty array this is false while isAcsRequestsSet is true.
        if ((m_acsRequests != null) && (m_acsRequests.length > 0))
            return true;
        else
            return false;
    }


    public IDfAcsRequest[] getAcsRequests()
    {
        // Returns the held array itself, which may be null if no requests were ever set.
        return m_acsRequests;
    }


    public void setAcsRequests(IDfAcsRequest[] array)
    {
        // The flag is set no matter what the array holds, so storing null still counts as set and
        // blocks any later lookup.
        setAcsRequestsIsSet();
        m_acsRequests = array;
    }


    protected boolean isAcsRequestsSet()
    {
        return m_isAcsRequestsSet;
    }


    protected void setAcsRequestsIsSet()
    {
        // Nothing in this class ever resets the flag to false.
        m_isAcsRequestsSet = true;
    }
}
