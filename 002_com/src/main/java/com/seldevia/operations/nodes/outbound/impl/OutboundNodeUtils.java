/*
 * Static helper that turns a node's ACS requests into the identifier of the content they fetch,
 * and returns null at every point where there is nothing to look at.
 */
package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifier;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifierFactory;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;

/**
 * Helpers shared by the code that handles outbound nodes.
 */
public final class OutboundNodeUtils
{
    /**
     * Private so the class is never instantiated; it has only static members.
     */
    private OutboundNodeUtils()
    {
    }

    /**
     * The identifier of the content fetched for the node, taken from the first of its ACS requests
     * that yields one; null for a node with no outbound ACS requests.
     */
    public static ContentIdentifier getContentIdentifier(IOperationNode node)
    {
        DfOperationObject operationObject = node.getOperationObject();
        // Covers non-outbound objects and also a null object, since instanceof is false for null.
        if (!(operationObject instanceof DfOutboundOperationObject))
        {
            return null;
        }
        IDfAcsRequest[] requests = ((DfOutboundOperationObject) operationObject).getAcsRequests();
        if (requests == null)
        {
            return null;
        }
        for (IDfAcsRequest request : requests)
        {
            // Requests are tried in array order; a request for which the factory gives null is
            // skipped rather than ending the search.
            ContentIdentifier identifier = ContentIdentifierFactory.getContentIdentifier(request);
            if (identifier != null)
            {
                return identifier;
            }
        }
        return null;
    }
}
