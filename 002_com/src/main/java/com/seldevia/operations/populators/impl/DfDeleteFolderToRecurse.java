/*
 * Pairs a folder id with its node so the folder's contents can be added later under that node.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.nodes.impl.DfOperationNode;

/**
 * A folder whose contents are still to be added to a delete operation, with the node made for it.
 */
class DfDeleteFolderToRecurse
{
    private final IDfId m_folderId;
    private final DfOperationNode m_node;

    DfDeleteFolderToRecurse(IDfId folderId, DfOperationNode node)
    {
        m_folderId = folderId;
        m_node = node;
    }

    IDfId getFolderId()
    {
        return m_folderId;
    }

    DfOperationNode getNode()
    {
        return m_node;
    }
}
