/*
 * The validation operation: an outbound operation that creates DfValidationNode nodes and
 * DfValidationOperationObject objects, each built with this operation as its owner, so both can
 * reach the outbound settings and destination directory that OutboundOperation holds.
 */
package com.seldevia.operations.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfValidationOperationInternal;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.DfValidationNode;
import com.seldevia.operations.outbound.impl.DfValidationOperationObject;
import com.seldevia.operations.outbound.impl.OutboundOperation;

/**
 * An operation that fetches the content of XML objects and parses it against its grammar.
 */
public class DfValidationOperation extends OutboundOperation implements IDfValidationOperationInternal
{
    public DfValidationOperation()
    {
        super();
    }

    public IDfOperationNode createNode() throws DfException
    {
        // Each call returns a new node bound to this operation.
        return new DfValidationNode(this);
    }

    public DfOperationObject createOperationObject() throws DfException
    {
        return new DfValidationOperationObject(this);
    }
}
