/*
 * Export node that stores most of its settings outside itself: the page number sits in the
 * operation cache keyed by the node, the page modifier sits in the cache keyed by the node's
 * operation object, and registry recording is held on the operation object and translated by the
 * export operation. ACS transfer preferences live on the outbound operation object. Each public
 * ACS and DCTM-attribute method forwards to a protected or inherited implementation in
 * DfOutboundOperationNode.
 */
package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfExportNodeInternal;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.operations.outbound.impl.DfExportOperationObject;

/**
 * Node of an export operation. Page number and page modifier are kept per node in the operation
 * cache, and registry recording is decided by the export operation.
 */
public class DfExportNode extends DfOutboundOperationNode implements IDfExportNodeInternal
{
    public DfExportNode(IDfOperation oOper) throws DfException
    {
        super(oOper);
    }

    @Override
    protected void initProperties() throws DfException
    {
        // Replaces the DfOutboundNodeProperties that the parent class would otherwise create.
        m_properties = new DfExportNodeProperties(this);
    }

    public void setContentPageNumber(int pageNumber) throws DfException
    {
        getOperationInternal().getOperationCache().setContentPageNumber(this, pageNumber);
    }

    @Override
    public int getContentPageNumber() throws DfException
    {
        return getOperationInternal().getOperationCache().getContentPageNumber(this);
    }

    public int getRecordInRegistry() throws DfException
    {
        // The node's operation must be an IExportOperation, or the cast throws ClassCastException;
        // passing this node makes the value per operation object instead of operation-wide.
        return ((IExportOperation) getOperationInternal()).getRecordInRegistryInternal(this);
    }

    public void setRecordInRegistry(int recordInRegistry) throws DfException
    {
        ((IExportOperation) getOperationInternal()).setRecordInRegistryInternal(this, recordInRegistry);
    }

    public void setPageModifier(String pageModifier)
    {
        // Keyed by the operation object, while the page number above is keyed by the node itself.
        getOperationInternal().getOperationCache().setPageModifier(getOperationObject(), pageModifier);
    }

    public String getPageModifier()
    {
        return getOperationInternal().getOperationCache().getPageModifier(getOperationObject());
    }

    public boolean isLogicalPageRangeSet()
    {
        // Works only when the operation object is a DfExportOperationObject; any other type makes
        // the cast fail.
        return ((DfExportOperationObject) getOperationObject()).isLogicalPageRangeSet();
    }

    public void setIncludeDCTMAttrsInXML(boolean include)
    {
        enableDCTMAttrsInXML(include);
    }

    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        return getAcsTransferPreferencesImpl();
    }

    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences)
    {
        setAcsTransferPreferencesImpl(acsTransferPreferences);
    }

    public IDfEnumeration getAcsRequests() throws DfException
    {
        return getAcsRequestsImpl();
    }
}
