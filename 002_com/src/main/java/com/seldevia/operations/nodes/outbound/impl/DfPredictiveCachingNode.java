/*
 * Predictive-caching node whose only additions are its own properties class and access to the page
 * modifier, which is stored in the operation cache under the node's operation object. The format
 * and the other outbound settings come from DfOutboundOperationNode.
 */
package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperation;

/**
 * Node of a predictive caching operation: content of its object is requested ahead of use, in the
 * format, page and page modifier kept for the node in the operation cache.
 */
public class DfPredictiveCachingNode extends DfOutboundOperationNode
{
    public DfPredictiveCachingNode(IDfOperation oOper) throws DfException
    {
        super(oOper);
    }

    @Override
    protected void initProperties() throws DfException
    {
        // Replaces the outbound default properties with the caching-specific ones.
        m_properties = new DfPredictiveCachingNodeProperties(this);
    }

    public String getPageModifier()
    {
        return getOperationInternal().getOperationCache().getPageModifier(getOperationObject());
    }

    public void setPageModifier(String pageModifier)
    {
        getOperationInternal().getOperationCache().setPageModifier(getOperationObject(), pageModifier);
    }
}
