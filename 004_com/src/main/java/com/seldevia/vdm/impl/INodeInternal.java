/*
 * Internal contract for virtual document nodes, adding to IDfVirtualDocumentNode the operations
 * that set the selected object, edit the child list, add or remove nodes, and read containment,
 * reference and cache data. VDMFind casts public nodes to this type when it walks a document tree.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfGUID;
import com.seldevia.fc.common.IDfId;

import java.util.List;

public interface INodeInternal extends IDfVirtualDocumentNode
{

    public abstract void setSelectedObject(ISysObject sysObj);

    public abstract void appendChild(IDfVirtualDocumentNode newChild);

    public abstract void removeChild(INodeInternal child);

    public abstract void insertChild(int index, IDfVirtualDocumentNode newChild);

    public abstract void removeAllChildren();

    public abstract List getChildren();

    /**
     * addNode takes a chronicle id plus binding and containment values, while addNodeToNode takes
     * a node that already exists; both return the resulting node and may throw DfException.
     */
    public abstract IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding, boolean followAssembly, boolean overrideLateBindingValue, String containType, String containDesc)
        throws DfException;

    public abstract IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode insertAfterNode, IDfVirtualDocumentNode nodeToAdd)
        throws DfException;

    public abstract void removeNode()
        throws DfException;

    public abstract void removeSysObjectReference();

    public abstract String getContainType()
        throws DfException;

    public abstract String getContainDesc()
        throws DfException;

    public abstract IDfId getReferenceId();

    public abstract boolean doesSelectedVersionMatchBinding()
        throws DfException;

    public abstract void clearCache(INodeInternal node)
        throws DfException;

    public abstract DfGUID getCacheUniqueId()
        throws DfException;
}
