/*
 * Holds the per-node settings of a move. The source and destination folder ids live in the
 * operation cache, keyed by this node, while the linked flag lives in the node's own properties.
 * The effective getters fall back to the operation-wide folders, so a node overrides the operation
 * only for what it sets itself.
 */
package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfMoveNode;
import com.seldevia.operations.IDfMoveOperation;
import com.seldevia.operations.IDfOperation;

/**
 * Node of a move operation. Its source and destination folders are kept per node in the operation
 * cache; the operation's folders apply where the node has none.
 */
public class DfMoveNode extends DfOperationNode implements IDfMoveNode
{
    public DfMoveNode(IDfOperation oOper) throws DfException
    {
        super(oOper);
    }

    public IDfId getSourceFolderId() throws DfException
    {
        // Read through the operation cache, so the value is the same one any other code sees when
        // it looks this node up there.
        return getOperationInternal().getOperationCache().getSourceFolderId(this);
    }

    public void setSourceFolderId(IDfId folderId) throws DfException
    {
        getOperationInternal().getOperationCache().setSourceFolderId(this, folderId);
    }

    public void setDestinationFolderId(IDfId folderId) throws DfException
    {
        getOperationInternal().getOperationCache().setDestinationFolderId(this, folderId);
    }

    /**
     * The node's source folder, or the operation's when the node has none.
     */
    public IDfId getEffectiveSourceFolderId() throws DfException
    {
        IDfId id = getSourceFolderId();
        // Both null and a null id count as unset. The owning operation must be an
        // IDfMoveOperation, or the cast fails.
        if (id == null || id.isNull())
        {
            id = ((IDfMoveOperation) getOperation()).getSourceFolderId();
        }
        return id;
    }

    /**
     * The node's destination folder, or the operation's when the node has none.
     */
    public IDfId getEffectiveDesinationFolderId() throws DfException
    {
        IDfId id = getDestinationFolderId();
        // Same fallback as the source folder, reading the destination folder id through the
        // inherited getter.
        if (id == null || id.isNull())
        {
            id = ((IDfMoveOperation) getOperation()).getDestinationFolderId();
        }
        return id;
    }

    /**
     * Whether the object has already been linked into the destination folder by this operation.
     */
    public boolean getIsLinked() throws DfException
    {
        return m_properties.getBoolean("IsLinked");
    }

    public void setIsLinked(boolean isLinked) throws DfException
    {
        // Stored under the key "IsLinked", the same key getIsLinked reads.
        m_properties.putBoolean("IsLinked", isLinked);
    }
}
