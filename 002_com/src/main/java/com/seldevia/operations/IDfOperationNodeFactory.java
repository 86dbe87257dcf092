/*
 * A node can start from a repository object id, a file spec or stream content. A relationship
 * names the parent and child by id plus an edge type, and goes to the tree builder along with the
 * parent node.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Creates the nodes of an operation, and the relationships that join them, for node populators.
 */
public interface IDfOperationNodeFactory
{
    public abstract IDfOperationNode newNode(IDfId id) throws DfException;

    public abstract IDfOperationNode newNode(IDfFile fileSpec) throws DfException;

    public abstract IDfOperationNode newNode(IDfInputStreamContent inputStreamContent) throws DfException;

    public abstract IDfNodeRelationship newNodeRelationship(IDfId parentId, IDfId childId, String edgeType)
        throws DfException;
}
