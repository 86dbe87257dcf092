/*
 * Implements the check-in operation on top of the inbound operation base. Check-in version and
 * retain-lock settings are kept in the shared operation cache and can be set directly or copied
 * from a check-in package. When a package is added, each root item whose compound architecture
 * starts with "OLE" has its node looked up in the node tree builder and its child nodes rebuilt,
 * depth first, from the package item tree. Each rebuilt child is linked to its parent by a
 * containment relationship.
 */
package com.seldevia.operations.inbound;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfCheckinOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfCheckinPackage;
import com.seldevia.operations.contentpackage.IDfCheckinPackageItem;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageInternal;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.inbound.impl.DfCheckinOperationObject;
import com.seldevia.operations.inbound.impl.InboundOperation;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfCheckinNode;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfCheckinOperation extends InboundOperation implements IDfCheckinOperationInternal
{
    public DfCheckinOperation()
    {
    }

    /**
     * Returns the node tree builder's list, the same builder that addPackage uses to find and
     * reshape OLE nodes.
     */
    @Override
    public IDfList getObjects()
        throws DfException
    {
        return m_nodeTreeBuilder.getObjects();
    }

    @Override
    public int getCheckinVersion()
        throws DfException
    {
        // The value lives in the operation cache, so it reflects both direct calls to
        // setCheckinVersion and values copied from a package.
        return getOperationCache().getCheckinVersion();
    }

    @Override
    public void setCheckinVersion(int checkinVersion)
        throws DfException
    {
        // -1 leaves the cached version policy unchanged
        if(checkinVersion != -1)
            getOperationCache().setCheckinVersion(checkinVersion);
    }

    @Override
    public boolean getRetainLock()
        throws DfException
    {
        return getOperationCache().getRetainLock();
    }

    @Override
    public void setRetainLock(boolean fRetainLock)
        throws DfException
    {
        getOperationCache().setRetainLock(fRetainLock);
    }

    @Override
    public IDfOperationNode createNode()
        throws DfException
    {
        return new DfCheckinNode(this);
    }

    @Override
    public DfOperationObject createOperationObject()
        throws DfException
    {
        return new DfCheckinOperationObject(this);
    }

    @Override
    public void populateOperationFromPackage(IDfContentPackage pkg)
        throws DfException
    {
        IDfCheckinPackage checkinPkg = (IDfCheckinPackage)pkg;
        // The base population runs first, so the check-in settings below are applied after it.
        super.populateOperationFromPackage(checkinPkg);
        // A package policy of -1 is dropped by setCheckinVersion, so the cache keeps its current
        // value.
        setCheckinVersion(checkinPkg.getCheckinVersionPolicy());
        // Retain-lock is copied only when the package reports boolean flag 4 as set; otherwise the
        // cached value stays as it is.
        if(((IDfContentPackageInternal)checkinPkg).isBooleanMethodSet(4))
            setRetainLock(checkinPkg.shouldRetainLock());
    }

    @Override
    public IDfOperationNode addPackage(IDfContentPackage contentPkg)
        throws DfException
    {
        IDfOperationNode node = super.addPackage(contentPkg);
        IDfEnumeration rootItems = contentPkg.getRootLevelItems();
        do
        {
            if(!rootItems.hasMoreElements())
                break;
            IDfContentPackageItem item = (IDfContentPackageItem)rootItems.nextElement();
            IDfDataValue compoundArch = ((IDfInboundPackageItem)item).getAttrValue(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE);
            // OLE compound documents: rebuild the child nodes from the package items
            if(compoundArch != null && compoundArch.asString().startsWith("OLE"))
            {
                // The node is replaced for each OLE root item, so with two such roots the caller
                // gets the second one's node, and with none it gets the node from
                // super.addPackage.
                node = m_nodeTreeBuilder.getNode(item);
                // Runs before any children are appended, so the builder handles the node's current
                // compound children before the rebuild.
                m_nodeTreeBuilder.orphanCompoundChildNodes(node);
                addChildrenFromPackageItems((IOperationNode)node, item);
            }
        } while(true);
        return node;
    }

    /**
     * Walks the package item tree depth first, creating one node per child item under toNode and
     * then recursing into that child's own items.
     */
    private void addChildrenFromPackageItems(IOperationNode toNode, IDfContentPackageItem parentItem)
        throws DfException
    {
        IDfEnumeration childItems = parentItem.getChildren();
        do
        {
            if(!childItems.hasMoreElements())
                break;
            IDfCheckinPackageItem childItem = (IDfCheckinPackageItem)childItems.nextElement();
            // The same relationship is passed to both the operation object lookup and the node
            // factory.
            INodeRelationship childEdge = getNodeRelation(toNode, childItem);
            DfOperationObject childOperationObject = getOperationObject(toNode, childEdge, childItem);
            IOperationNodeFactory nodeFactory = (IOperationNodeFactory)m_populatorContext.getNodeFactory();
            IOperationNode newChildNode = nodeFactory.newOperationNode(toNode, childEdge, childOperationObject);
            // Only items without an object id are filled from the package item.
            if(childItem.getObjectId() == null)
                newChildNode.populateNodeFromPkgItem(childItem);
            // The child is attached before the recursion, so its own children are appended to a
            // node that is already in the tree.
            toNode.appendChild(newChildNode);
            addChildrenFromPackageItems(newChildNode, childItem);
        } while(true);
    }

    /**
     * Builds a containment relationship from the parent node's object id to the child's chronicle
     * id.
     */
    private INodeRelationship getNodeRelation(IOperationNode toNode, IDfContentPackageItem pkgItem)
        throws DfException
    {
        IDfId parentId = toNode.getObjectId();
        IDfId childObjId = pkgItem.getObjectId();
        // An item with no object id gets a relationship with a null child id, since there is no
        // object to read a chronicle id from.
        if(childObjId == null)
            return (INodeRelationship)m_nodeFactory.newNodeRelationship(parentId, null, DfDocbaseConstants.DMR_CONTAINMENT);
        else
        {
            // Each existing child costs one session fetch, because the chronicle id is read from
            // the stored object.
            IDfSysObject sysObj = (IDfSysObject)getSession().getObject(childObjId);
            IDfId childChronId = sysObj.getChronicleId();
            return (INodeRelationship)m_nodeFactory.newNodeRelationship(parentId, childChronId, DfDocbaseConstants.DMR_CONTAINMENT);
        }
    }
}
