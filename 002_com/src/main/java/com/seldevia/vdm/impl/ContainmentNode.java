package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfIdNotFoundException;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.DfVersionTreeLabels;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.xml.common.DfChunkingAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A virtual document node backed by a containment edge between a parent and a
 * child object.
 * 
 */
public class ContainmentNode extends Node
{
    private IContainmentEdge m_containment;

    /**
     * Constructor.
     * 
     * @param vdoc
     * @param parentNode
     * @param containment
     */
    ContainmentNode(IDfVirtualDocument vdoc, IDfVirtualDocumentNode parentNode, IContainmentEdge containment)
    {
        super(vdoc, parentNode);
        m_containment = containment;
    }

    /**
     * Get the Relationship's object id.
     * 
     * @return The Relationship's object id.
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public IDfId getRelationshipId() throws DfException
    {
        IDfId hRval;
        hRval = getEdge().getObjectId();
        return (hRval);
    }

    /**
     * Get the copy behavior.
     * 
     * @return The copy behavior.
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public int getCopyBehavior() throws DfException
    {
        int iRval;
        iRval = getEdge().getCopyBehavior();
        return (iRval);
    }

    /**
     * Get the parent of the node if the node is in the assembly, otherwise,
     * return null if the node is in the vdm structure.
     * 
     * @return The parent
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public IDfVirtualDocumentNode getAssemblyParent() throws DfException
    {
        // Containment nodes come from the VDM structure, never from an assembly, so there is no
        // assembly parent.
        IDfVirtualDocumentNode hRval = null;
        return (hRval);
    }

    /**
     * Get a boolean indicating whether the node is from the assembly nodes,
     * false if it is a node from the vdm structure.
     * 
     */
    @Override
    public boolean isFromAssembly()
    {
        boolean bRval = false;
        return (bRval);
    }

    /**
     * Get the property that determines when this node's folder is restructured.
     * 
     * @return The property that determines when this node's folder is
     *         restructured
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public boolean getFollowAssembly() throws DfException
    {
        boolean bRval;
        bRval = getEdge().getFollowAssembly();
        return (bRval);
    }

    /**
     * Set copy behavior.
     * 
     * @param copyBehavior
     *            copy behavior
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public void setCopyBehavior(int copyBehavior) throws DfException
    {
        IContainmentEdge containment = getEdge();
        IDfSysObject parentObj = (IDfSysObject) getSession().getObject(containment.getParentId());
        // Only the current login user's checkout of the parent allows the edge to be changed.
        if (!parentObj.isCheckedOutBy(parentObj.getSession().getLoginUserName()))
        {
            throw (DfSysObjectException.newParentNotLockedException(parentObj, "copy behavior"));
        }
        parentObj.updatePartEx(containment.getObjectId(), containment.getVersionLabel(),
                               containment.getOrderNumber(), containment.getUseNodeVerLabel(),
                               containment.getFollowAssembly(), copyBehavior, containment.getContainmentType(),
                               containment.getContainmentDesc());
        // The root has no containing parent edge, so no change description is recorded for it.
        if (!isRoot())
        {
            VirtualDocument vdoc = (VirtualDocument) getVirtualDocumentFromNode();
            vdoc.updateContainmentChangeDescription(2503, vdoc.getId(), parentObj.getObjectId(),
                                                    parentObj.getObjectName());
        }
    }

    /**
     * Get the binding (version label) of this node. In VDM, this is the
     * r_version_label. In the assembler, you may get a different value than the
     * r_version_label for folder nodes with late binding values.
     * 
     * @return String The version label for this binding.
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public String getBinding() throws DfException
    {
        String strRval;
        strRval = getEdge().getVersionLabel();
        return (strRval);
    }

    /**
     * Set binding (version label).
     * 
     * @param newBinding
     *            The new binding
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public void setBinding(String newBinding) throws DfException
    {
        IContainmentEdge containment = getEdge();
        IDfSysObject parentObj = (IDfSysObject) getSession().getObject(containment.getParentId());
        if (!parentObj.isCheckedOutBy(parentObj.getSession().getLoginUserName()))
        {
            throw (DfSysObjectException.newParentNotLockedException(parentObj, "binding"));
        }
        // The selected version takes precedence over the binding in determineSelectedObject. It
        // has to be cleared first, or the old selection would keep hiding the new binding.
        setSelectedVersion(null);
        parentObj.updatePartEx(containment.getObjectId(), newBinding, containment.getOrderNumber(),
                               containment.getUseNodeVerLabel(), containment.getFollowAssembly(),
                               containment.getCopyBehavior(), containment.getContainmentType(),
                               containment.getContainmentDesc());
        // Cached selection and children reflect the old binding and must be rebuilt before the
        // broken-binding check.
        clearCache((INodeInternal) this);
        handleBrokenBinding();
        VirtualDocument vdoc = (VirtualDocument) getVirtualDocumentFromNode();
        vdoc.updateContainmentChangeDescription(2506, vdoc.getId(), parentObj.getObjectId(),
                                                parentObj.getObjectName());
    }

    /**
     * Set the property that determines when this node's folder is restructured.
     * 
     * @param followAssembly
     *            The property that determines when this node's folder is
     *            restructured
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public void setFollowAssembly(boolean followAssembly) throws DfException
    {
        // The root has no edge to update, but the cache is still cleared for it below.
        if (!isRoot())
        {
            IContainmentEdge containment = getEdge();
            IDfSysObject parentObj = (IDfSysObject) getSession().getObject(containment.getParentId());
            if (!parentObj.isCheckedOutBy(parentObj.getSession().getLoginUserName()))
            {
                throw (DfSysObjectException.newParentNotLockedException(parentObj, "setFollowAssembly"));
            }
            parentObj.updatePartEx(containment.getObjectId(), containment.getVersionLabel(),
                                   containment.getOrderNumber(), containment.getUseNodeVerLabel(), followAssembly,
                                   containment.getCopyBehavior(), containment.getContainmentType(),
                                   containment.getContainmentDesc());
            VirtualDocument vdoc = (VirtualDocument) getVirtualDocumentFromNode();
            vdoc.updateContainmentChangeDescription(2505, vdoc.getId(), containment.getParentId(),
                                                    parentObj.getObjectName());
        }
        clearCache((INodeInternal) this);
    }

    /**
     * Set selected version.
     * 
     * @param theVersion
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public void setSelectedVersion(String theVersion) throws DfException
    {
        // The selection lives on the edge only and is not persisted. Clearing the cache forces the
        // selected object to be determined again.
        getEdge().setSelectedVersion(theVersion);
        clearCache((INodeInternal) this);
        handleBrokenBinding();
    }

    /**
     * Get override late binding value.
     * 
     * @return boolean The override late binding value.
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public boolean getOverrideLateBindingValue() throws DfException
    {
        boolean bRval;
        bRval = getEdge().getUseNodeVerLabel();
        return (bRval);
    }

    /**
     * Get the containment type.
     * 
     * @return The containment type
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public String getContainType() throws DfException
    {
        String strRval;
        strRval = getEdge().getContainmentType();
        return (strRval);
    }

    /**
     * Get the containment description.
     * 
     * @return The containment description
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public String getContainDesc() throws DfException
    {
        String strRval;
        strRval = getEdge().getContainmentDesc();
        return (strRval);
    }

    /**
     * Set override late binding value.
     * 
     * @param overrideLateBinding
     *            The override late binding value.
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public void setOverrideLateBindingValue(boolean overrideLateBinding) throws DfException
    {
        IContainmentEdge containment = getEdge();
        IDfSysObject parentObj = (IDfSysObject) getSession().getObject(containment.getParentId());
        if (!parentObj.isCheckedOutBy(parentObj.getSession().getLoginUserName()))
        {
            throw (DfSysObjectException.newParentNotLockedException(parentObj, "override late binding"));
        }
        // Clearing the selected version lets the new override setting decide which version is
        // selected.
        setSelectedVersion(null);
        parentObj.updatePartEx(containment.getObjectId(), containment.getVersionLabel(),
                               containment.getOrderNumber(), overrideLateBinding, containment.getFollowAssembly(),
                               containment.getCopyBehavior(), containment.getContainmentType(),
                               containment.getContainmentDesc());
        // The in-memory edge is updated as well, so getOverrideLateBindingValue and
        // getLateBindingValue see the new value before the edge is reloaded.
        containment.setUseNodeVerLabel(overrideLateBinding);
        clearCache((INodeInternal) this);
        if (!isRoot())
        {
            VirtualDocument vdoc = (VirtualDocument) getVirtualDocumentFromNode();
            vdoc.updateContainmentChangeDescription(2504, vdoc.getId(), parentObj.getObjectId(),
                                                    parentObj.getObjectName());
        }
    }

    /**
     * Get the late binding value.
     * 
     * @return String The late binding value.
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public String getLateBindingValue() throws DfException
    {
        String retval = null;
        IDfVirtualDocumentNode node = this;
        // Walks up from this node to the first node that overrides late binding, or to the root,
        // and has a non-empty binding. For example, a child without override, under a parent with
        // override but an empty binding, under a root bound to "1.0", gets "1.0". Returns null if
        // no such ancestor exists.
        while (node != null)
        {
            if (node.getOverrideLateBindingValue() || node.isRoot())
            {
                String label = node.getBinding();
                // An empty binding on an overriding node does not stop the search. The walk
                // continues to its parent.
                if (!(label != null && label.length() > 0))
                {
                    node = node.getParent();
                    continue;
                }
                retval = label;
                return retval;
            }
            node = node.getParent();
        }
        return retval;
    }

    /**
     * Check whether the binding (or the late binding value, if the node has no
     * binding) does not resolve to a version of the component.
     * 
     * @return boolean. True if there is no binding or it matches no version.
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public boolean isBindingBroken() throws DfException
    {
        boolean bRval = false;
        String binding = getBinding();
        // The node's own binding wins. The inherited late binding value is used only when the node
        // has none.
        if (binding == null || binding.length() == 0)
        {
            binding = getLateBindingValue();
        }
        // No label at all counts as broken, as does a label that matches no version in the
        // component's version tree.
        if (binding == null || binding.length() == 0)
        {
            bRval = true;
        }
        else
        {
            IDfId id = getAvailableVersions().getObjectIdFromVersionLabel(binding);
            if (id == null || id.isNull())
            {
                bRval = true;
            }
        }
        return (bRval);
    }

    /**
     * Check whether the selected object is the version the binding (or the late
     * binding value) resolves to.
     * 
     * @return boolean. True if the selected version matches the binding.
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public boolean doesSelectedVersionMatchBinding() throws DfException
    {
        boolean bRval = false;
        IDfId selid = getSelectedObject().getObjectId();
        // Returns false when nothing is selected or no binding resolves, so "no match" also covers
        // "cannot tell".
        if (selid != null && !(selid.isNull()))
        {
            String binding = getBinding();
            if (binding == null || binding.length() == 0)
            {
                binding = getLateBindingValue();
            }
            if (binding != null && binding.length() != 0)
            {
                IDfId id = getAvailableVersions().getObjectIdFromVersionLabel(binding);
                if (id != null && !(id.isNull()))
                {
                    bRval = selid.equals(id);
                }
            }
        }
        return (bRval);
    }

    /**
     * Not supported for containment nodes.
     * 
     * @return Never returns
     * @throws UnsupportedOperationException
     *             always
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public IDfSysObject getAssemblyDocument() throws DfException
    {
        throw (new UnsupportedOperationException("Method getAssemblyDocument() on ContainmentNode is not supported"));
    }

    /**
     * Not supported for containment nodes.
     * 
     * @return Never returns
     * @throws UnsupportedOperationException
     *             always
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public String getAssemblyDocumentBinding() throws DfException
    {
        throw (new UnsupportedOperationException(
                "Method getAssemblyDocumentBinding() on ContainmentNode is not supported"));
    }

    /**
     * Not supported for containment nodes.
     * 
     * @param bindingValue
     *            The assembly document binding
     * @throws UnsupportedOperationException
     *             always
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public void setAssemblyDocumentBinding(String bindingValue) throws DfException
    {
        throw (new UnsupportedOperationException(
                "Method setAssemblyDocumentBinding() on ContainmentNode is not supported"));
    }

    /**
     * Return all available versions of the component referenced by this node's
     * containment.
     * 
     * @return The available versions
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public IDfVersionTreeLabels getAvailableVersions() throws DfException
    {
        // Versions are looked up in the component's version tree, so every label resolves within
        // that chronicle.
        return new DfVersionTreeLabels(getSession(), getEdge().getComponentId());
    }

    /**
     * Determines the Selected object based on the current binding value or later
     * bound value.
     * @return The selected object, or null if none can be resolved
     * @throws DfException
     */
    @Override
    ISysObject determineSelectedObject() throws DfException
    {
        ISysObject selectedObject = null;
        // Order of precedence: explicitly selected version, then this edge's binding, then the
        // nearest ancestor's late binding value. CURRENT is used only when the document includes
        // broken bindings. If all of these are empty, the lookup below gets an empty label, and no
        // object is selected unless that label resolves.
        String bindLabel = m_containment.getSelectedVersion();
        if (bindLabel == null || bindLabel.length() == 0)
        {
            bindLabel = getBinding();
        }
        if (bindLabel == null || bindLabel.length() == 0)
        {
            bindLabel = getLateBindingValue();
        }
        if (bindLabel == null || bindLabel.length() == 0)
        {
            if (getVirtualDocumentFromNode().getIncludeBrokenBindings())
            {
                bindLabel = DfDocbaseConstants.CURRENT;
            }
        }
        IDfVersionTreeLabels vtlabels = getAvailableVersions();
        IDfId selid = vtlabels.getObjectIdFromVersionLabel(bindLabel);
        if (selid == null || selid.isNull())
        {
            selectedObject = null;
        }
        else
        {
            // A failed fetch of the resolved version is treated as "nothing selected" rather than
            // propagated. Callers must handle a null result.
            try
            {
                selectedObject = (ISysObject) getSession().getObject(selid);
            }
            catch (DfException ex)
            {
            	// If we get here, there was an exception when trying to fetch the sysobject
                selectedObject = null;
            }
        }
        return (selectedObject);
    }

    /**
     * Obtain the children of this node from the vdoc_node_list table. If the
     * children do not exist, then build nodes for them according to the contents
     * of the containment table.
     * @throws DfException
     */
    @Override
    void obtainChildren() throws DfException
    {
        List children = null;
        // Child lists are cached on the virtual document by the selected object's id. Nodes
        // sharing the same selected object reuse one list, and containments are read only on the
        // first call.
        String selectedObjectId = getSelectedObject().getObjectId().getId();
        VirtualDocument vdoc = (VirtualDocument) getVirtualDocumentFromNode();
        children = vdoc.getChildVDocNodes(selectedObjectId);
        if (children == null)
        {
            // Resolving all children with one query before walking the containments avoids one
            // fetch per child.
            Map containIdSysObjMap = getResolvedChildren();
	        Iterator containmentsIt = ((ISysObject)getSelectedObject()).getContainmentManager().getContainments();
	        children = buildNodes(containmentsIt, containIdSysObjMap);
	        vdoc.setChildVDocNodes(selectedObjectId, children);
        }
        else
        {
            // set the children. Assume that they are already in the correct order.
            setChildren(children);
        }
    }

    /**
     * Build nodes for the collection of containments.
     * 
     * @param containments
     *            An iterator of containment edges
     * @param containIdSysObjMap
     *            A map between the contain_id and the actual sysobject. This
     *            map may be empty, but not null.
     * @return A collection of the new nodes added
     * @throws com.seldevia.fc.common.DfException
     *             Database errors
     */
    private List<IDfVirtualDocumentNode> buildNodes(Iterator containments, Map<IDfId, ISysObject> containIdSysObjMap)
            throws DfException
    {
        ArrayList<IDfVirtualDocumentNode> children = new ArrayList<IDfVirtualDocumentNode>();
        while (containments.hasNext())
        {
            IContainmentEdge containment = (IContainmentEdge) containments.next();

            // Edges with order number 0 never become child nodes.
            if (containment.getOrderNumber() == 0)
            {
                continue;
            }
            ISysObject sysObj = null;
            if (((IContainment) containment).isDirty())
            {
                // A dirty containment is first resolved edge by edge. If nothing can be shown
                // (deleted target, broken vlink, no browse access, unresolvable binding), the edge
                // gets no child node.
                sysObj = determineEffectiveSysObject(containment);
                if (sysObj == null)
                {
                    // Can get here if referred to node has been deleted
                    continue;
                }
            }
            // The batch map from getResolvedChildren is keyed by contain_id, which matches the
            // edge's object id. Vlinks and anything the query did not return fall through to
            // per-edge resolution below.
            if (sysObj == null)
            {
                sysObj = containIdSysObjMap.get(containment.getObjectId());
            }
            if (sysObj == null)
            {
                sysObj = determineEffectiveSysObject(containment);
            }
            if (sysObj != null)
            {
                // The node is linked into the tree before its selected object is set, so it
                // already has this node as parent when the object is assigned.
                INodeInternal newChildNode = (INodeInternal) VDMFactory.newContainmentNode(getVirtualDocumentFromNode(),
                                                                                           this, containment);
                appendChild(newChildNode);
                newChildNode.setSelectedObject(sysObj);
                children.add(newChildNode);
            }
        }
        return (children);
    }

    /**
     * Add a node to the current virtual document node. This method supports all
     * node types.
     * 
     * @param insertAfterNode
     *            Node is to be inserted after this node. If it is null, the new
     *            node is to be placed at the start of the list.
     * @param objectChronId
     *            Chronicle Id of the object to be added
     * @param binding
     *            binding value. If an empty string or null, the object is
     *            latebound and the binding is based on the nearest ancestor with
     *            overrideLateBindingValue set to true.
     * @param followAssembly
     *            Whether to restructured the parent node when added. Only valid
     *            for ContainmentNode.
     * @param overrideLateBindingValue
     *            Whether the node's binding overrides the containing node's
     *            binding. Only valid for ContainmentNode.
     * @param containType
     *            containment type converted xml string
     * @param containDesc
     *            containment desc converted xml string
     * @return The newly added virtual document node.
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding,
            boolean followAssembly, boolean overrideLateBindingValue, String containType, String containDesc)
            throws DfException
    {
        IDfSysObject parentObj = getSelectedObject();
        IDfSession session = parentObj.getSession();
        IDfSysObject childObj = (IDfSysObject) session.getObject(objectChronId);
        // Check for a cycle
        if (causesCycleImp(this, objectChronId))
        {
            throw (DfSysObjectException.newCausesCycleException(parentObj, childObj.getObjectName()));
        }
        // Containments can only be changed on a parent checked out by the current login user.
        // Otherwise the parent-not-locked exception at the end is thrown.
        if (parentObj.isCheckedOutBy(parentObj.getSession().getLoginUserName()))
        {
            // Default for XML: when no containment type is given, both objects are XML and the
            // child's category is unset or "Ignore", the child is contained as an inline entity.
            // Its description is a unique name built from the child's object name and this node's
            // hash code.
            if (StringUtil.isEmptyOrNull(containType) && isXMLObject(parentObj) && isXMLObject(childObj)
                    && !isParsed(childObj.getString(DfDocbaseConstants.A_CATEGORY)))
            {
                containDesc = DfChunkingAction.generateUniqueName(childObj.getObjectName(), hashCode());
                containType = DfOpConstants.INLINE_ENTITY;
            }
            IContainmentEdge newContainment;
            IDfId beforeContainment = null;
            int containIdx = 0;
            int childCount = getChildCount();
            ContainmentManager containmentMgr = ((ISysObject)parentObj).getContainmentManager();
			if (insertAfterNode == null)
            {
                if (childCount == 0)
                {
                    // Case where node has no children
                    newContainment = (IContainmentEdge) containmentMgr.appendPart(objectChronId,
                                                                                  binding, overrideLateBindingValue,
                                                                                  followAssembly, getCopyBehavior(), containType, containDesc);
                }
                else
                {
                    // Case where the new node is added before the first child
                    beforeContainment = getChild(0).getRelationshipId();
                    newContainment = (IContainmentEdge) containmentMgr.insertPart(objectChronId,
                                                                                  binding, beforeContainment, -1.0,
                                                                                  false, overrideLateBindingValue,
                                                                                  followAssembly, getCopyBehavior(), containType, containDesc);
                }
            }
            else
            {
                // If insertAfterNode is not among the children, lastIndexOf gives -1. The part
                // then goes before the first child at index 0, or is appended when there are no
                // children.
                int idx = getChildren().lastIndexOf(insertAfterNode);
                containIdx = idx + 1;
                // Inserting after the last child is the same as appending, so no following
                // containment is needed.
                if (idx == childCount - 1)
                {
                    // Case where the new node is added to the end of the
                    // children
                    newContainment = (IContainmentEdge) containmentMgr.appendPart(objectChronId,
                                                                                  binding, overrideLateBindingValue,
                                                                                  followAssembly, getCopyBehavior(), containType, containDesc);
                }
                else
                {
                    // Case where the new node is added before the child node
                    // following insertAfterNode
                    INodeInternal nodeAfter = (INodeInternal) getChild(idx + 1);
                    // Positioning relative to a following node needs that node's containment id,
                    // which only containment nodes provide.
                    if (nodeAfter.isFromAssembly())
                    {
                    	throw new UnsupportedOperationException ("nodeAfterInsertNode.getAssemblyDocument().getContainmentId Not implemented yet." );
                    }
                    else
                    {
                        // Get the containment of the node following
                        // insertAfterNode
                        beforeContainment = nodeAfter.getRelationshipId();
                    }
                    newContainment = (IContainmentEdge) containmentMgr.insertPart(objectChronId,
                                                                                  binding, beforeContainment, -1.0,
                                                                                  false, overrideLateBindingValue,
                                                                                  followAssembly, getCopyBehavior(), containType, containDesc);
                }
            }

            // Append or insert as a child. This results in the node being linked
            // into the tree structure
            VirtualDocument vdoc = (VirtualDocument) getVirtualDocumentFromNode();
            IDfVirtualDocumentNode newNode = VDMFactory.newContainmentNode(vdoc, this, newContainment);
            // containIdx keeps the in-memory child list in the same order as the new containment:
            // 0 for the start, idx + 1 after insertAfterNode.
            insertChild(containIdx, newNode);
            String childname = childObj.getObjectName();
            // The change is recorded in the global tree list when the document has one, and
            // otherwise as a containment change description.
            if (vdoc.getGlobalTreeList() != null)
            {
                vdoc.getGlobalTreeList().update(2501, vdoc.getId().getId(),
                                                parentObj.getObjectId().getId(), null, childname);
            }
            else
            {
                vdoc.updateContainmentChangeDescription(2501, vdoc.getId(), parentObj.getObjectId(), childname);
            }
            return (newNode);
        }
        throw (DfSysObjectException.newParentNotLockedException(parentObj, "add node"));
    }

    /**
     * Utility to check whether the object is an XML format object
     * 
     * @param object
     * @return true if the object's format is an XML format
     * @throws DfException
     */
    private boolean isXMLObject(IDfSysObject object) throws DfException
    {
        // Use the DfXMLUtils to determine if an object is a valid XML
        DfXMLUtils xmlUtils = new DfXMLUtils();
        xmlUtils.setSession(getSession());
        boolean rval = false;
        // An object without a format is never treated as XML.
        if (object.getFormat() != null)
        {
            rval = xmlUtils.isXML(object.getFormat());
        }
        return (rval);
    }

    /**
     * Check whether the category denotes parsed content, i.e. is set and is not
     * "Ignore".
     * 
     * @param category
     * @return boolean
     * @throws DfException
     */
    private boolean isParsed(String category) throws DfException
    {
        boolean rval = false;
        // A null category counts as not parsed, the same as "Ignore".
        if (category != null && !category.equals("Ignore"))
        {
            rval = true;
        }
        return (rval);
    }

    /**
     * Add a node to the current virtual document node while retaining the
     * binding of the nodeToAdd. This method supports all node types.
     * 
     * @param insertAfterNode
     *            Node is to be inserted after this node. If it is null, the new
     *            node is to be placed at the start of the list.
     * @param nodeToAdd
     *            The node to be added
     * @return The newly added virtual document node.
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode insertAfterNode,
            IDfVirtualDocumentNode nodeToAdd) throws DfException
    {
        boolean followAssembly = nodeToAdd.getFollowAssembly();
        String binding;
        boolean useNodeVerLabel;
        // A root node being added has no edge of its own, so it is added late-bound with no
        // override.
        if (nodeToAdd.isRoot())
        {
            binding = null;
            useNodeVerLabel = false;
        }
        else
        {
            binding = nodeToAdd.getBinding();
            useNodeVerLabel = nodeToAdd.getOverrideLateBindingValue();
        }

        if (nodeToAdd.isFromAssembly())
        {
            IDfVirtualDocumentNode assemblyParent = nodeToAdd.getAssemblyParent();
            IDfSysObject assemblyParentDoc = assemblyParent.getSelectedObject();
            IDfSysObject assemblyMemberDoc = nodeToAdd.getSelectedObject();
            IDfId assemMemberId = assemblyMemberDoc.getObjectId();
            // When the member document is the assembly parent's own document, follow-assembly is
            // forced on.
            if (assemMemberId.compareTo(assemblyParentDoc.getObjectId()) == 0)
            {
                followAssembly = true;
            }
        }
        String containDesc = ((INodeInternal)nodeToAdd).getContainDesc();
        int index = 0;
        String desc = containDesc;
        // The description is reduced to the text before the first '_' and a fresh unique suffix is
        // generated. For example, "section_abc" becomes "section" plus a new suffix, so the copy
        // does not share its entity name with the source. A blank or null description is passed
        // through unchanged.
        if (containDesc != null && containDesc.trim().length() > 0)
        {
            // The tag name is the part before the unique suffix
            index = containDesc.indexOf('_');
            desc = index >= 0 ? containDesc.substring(0, index) : containDesc;
            desc = DfChunkingAction.generateUniqueName(desc, hashCode());
        }
        
        IDfVirtualDocumentNode hRval = addNode(insertAfterNode, nodeToAdd.getChronId(), binding, followAssembly,
                                               useNodeVerLabel, ((INodeInternal) nodeToAdd).getContainType(),
                                               desc);
        return (hRval);
    }

    /**
     * Recursively add a virtual document node to the given parent node while
     * retaining the bindings of all the nodes.
     * 
     * @param parentNode
     *            The new nodes are to be added underneath this parent.
     * @param nodeToAdd
     *            The node that is to be added into the parentNode
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    private void recursiveAddNodeToNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode nodeToAdd)
            throws DfException
    {
        boolean followAssembly = false;
        IDfVirtualDocumentNode insertAfterNode = null;
        IDfVirtualDocumentNode childNode = null;

        // Loop through children of the parent from source VDM
        int childCnt = nodeToAdd.getChildCount();
        for (int i = 0; i < childCnt; i++)
        {
            childNode = (nodeToAdd.getChild(i));
            IDfBasicAttributes props = childNode.getBasicAttributes();
            IDfId objectId = props.getObjectId();
            if (objectId != null && !objectId.isNull())
            {
                IDfId chronicleId = props.getChronicleId();
                String binding = childNode.getSelectedObject().getVersionLabels().getImplicitVersionLabel();
                boolean useNodeVerLabel = childNode.getOverrideLateBindingValue();
                //add child node into the virtual document
                if (i == 0)
                {
                    insertAfterNode = ((INodeInternal) parentNode).addNode(null, chronicleId, binding, followAssembly,
                                                                           useNodeVerLabel, ((INodeInternal) nodeToAdd).getContainType(),
                                                                           ((INodeInternal) nodeToAdd).getContainDesc());
                }
                else
                {
                    insertAfterNode = ((INodeInternal) parentNode).addNode(insertAfterNode, chronicleId, binding,
                                                                           followAssembly, useNodeVerLabel, ((INodeInternal) nodeToAdd).getContainType(),
                                                                           ((INodeInternal) nodeToAdd).getContainDesc());
                }
                //call this function recursively
                recursiveAddNodeToNode(insertAfterNode, childNode);
            }
        }
    }

    /**
     * Remove current virtual document node from the parent virtual document
     * node. This only supports the case of removing a virtual document node
     * which is a containment.
     * 
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    @Override
    public void removeNode() throws DfException
    {
        VirtualDocument vdoc = (VirtualDocument) getVirtualDocumentFromNode();
        IDfVirtualDocumentNode parentNode = getParent();
        ISysObject parentObj = (ISysObject) parentNode.getSelectedObject();
        if (parentObj.isCheckedOutBy(parentObj.getSession().getLoginUserName()))
        {
            IDfId containId = getRelationshipId();
            ContainmentManager containmentMgr = parentObj.getContainmentManager();
            // The parent node's selected object must be checked out, because the part is removed
            // from its containments.
            containmentMgr.removePart(containId, -1.0, false);
            String childname = getSelectedObject().getObjectName();
            if (vdoc.getGlobalTreeList() != null)
            {
                vdoc.getGlobalTreeList().update(2502, vdoc.getId().getId(),
                                                parentObj.getObjectId().getId(), null, childname);
            }
            else
            {
                vdoc.updateContainmentChangeDescription(2502, vdoc.getId(), parentObj.getObjectId(), childname);
            }
            // The cache is cleared only after a successful removal. A lock failure leaves the node
            // unchanged.
            clearCache((INodeInternal) this);
        }
        else
        {
            throw (DfSysObjectException.newParentNotLockedException(parentObj, "remove node"));
        }
    }

    /**
     * Determine the effective sysobject to show for the containment entry
     * 
     * @param containment
     *            The containment
     * @return The sysobject to display
     * @throws com.seldevia.fc.common.DfException
     *             Database error occurred
     */
    private ISysObject determineEffectiveSysObject(IContainmentEdge containment) throws DfException
    {
        ISysObject bestObj = null;
        IDfSysObject sysObj = null;
        try
        {
            sysObj = (IDfSysObject) getSession().getObject(containment.getComponentId());
            // A reference is resolved to its remote object, and all version lookups below use the
            // remote's chronicle. A reference without a remote id is a broken link and yields
            // null.
            if (sysObj.isReference())
            {
                IDfId remoteId = sysObj.getRemoteId();
                if (remoteId != null && !remoteId.isNull())
                {
                    sysObj = (IDfSysObject) getSession().getObject(remoteId);
                }
                else
                {
                    // Broken virtual link
                    return (null);
                }
            }
            String binding = containment.getVersionLabel();
            // An edge with no binding uses the late binding value inherited from ancestors.
            if (binding == null || binding.length() == 0)
            {
                binding = getLateBindingValue();
            }
            IDfVersionTreeLabels vtl1 = new DfVersionTreeLabels(getSession(), sysObj.getChronicleId());
            IDfId id = vtl1.getObjectIdFromVersionLabel(binding);
            // A binding that matches no version falls back to CURRENT only when the document
            // includes broken bindings. Otherwise null is returned.
            if (id == null || id.isNull())
            {
                if (getVirtualDocumentFromNode().getIncludeBrokenBindings())
                {
                    binding = DfDocbaseConstants.CURRENT;
                    id = vtl1.getObjectIdFromVersionLabel(binding);
                }
            }
            if (id != null && !id.isNull())
            {
                sysObj = (IDfSysObject) getSession().getObject(id);
                bestObj = (ISysObject) sysObj;
            }
        }
        catch (DfException dfe)
        {
            // Based on the exception message, set the sysObj to null and proceed
            // if sysObj is not accessible or does not exist.
            if (dfe.getCause() != null && dfe.getCause() instanceof DfException
                    && ((DfException) dfe.getCause()).getMessageId().equalsIgnoreCase("DM_SYSOBJECT_E_NO_BROWSE_ACCESS"))
            {
                sysObj = null;
                DfLogger.warn(this, "DM_SYSOBJECT_E_NO_BROWSE_ACCESS: Sysobject for node name={0} is not accessible",
                              new String[]
                              { containment.getComponentId().getId() }, dfe);
            }
            else if (dfe instanceof DfIdNotFoundException && dfe.getMessageId().equalsIgnoreCase("DM_API_E_EXIST"))
            {
                sysObj = null;
                DfLogger.warn(this, "DM_API_E_EXIST: Sysobject for node name={0} does not exist",
                              new String[]
                              { containment.getComponentId().getId() }, dfe);
            }
            else
            {
                throw (dfe);
            }
        }
        return (bestObj);
    }

    /**
     * Find entries in this container which need to be displayed. Uses one query
     * for all entries, rather than a query for each.
     * 
     * @return A Map of containment object ids to ISysObject objects
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    private Map<IDfId, ISysObject> getResolvedChildren() throws DfException
    {
        // Each child row is keyed by its contain_id, not by object id, because the same object may
        // be contained more than once.
        Map<IDfId, ISysObject> containIdSysObjMap = new HashMap<IDfId, ISysObject>(7);
        IDfId parentId = getSelectedObject().getObjectId();
        String objectType = DfDocbaseConstants.DM_SYSOBJECT;
        String className = "dm_sysobject";
        String versionLabel = getEffectiveBinding();
        String attrs = getQueryAttributes(className);
        StringBuffer dql = new StringBuffer(1024);
        dql.append("select ");
        dql.append(attrs);
        dql.append(" ,contain_id,i_vstamp");
        dql.append(" from ");
        dql.append(objectType);
        dql.append(" IN Document ID('");
        dql.append(parentId);
        dql.append("')");
        // The label comes from the node's own selected version, late binding or CURRENT, so it is
        // never null here. Only the quotes need escaping before it goes into the literal.
        dql.append(" with any r_version_label = '");
        // Quotes in the label are doubled so the literal stays intact
        dql.append(versionLabel.replace("'", "''"));
        dql.append("'");

        IDfQuery query = new DfQuery();
        query.setDQL(dql.toString());
        IDfCollection collection = null;
        try
        {
            PersistentObjectManager objectManager = ((ISession) getSession()).getObjectManager();
            // The query runs on the session related to the parent id, not directly on this node's
            // session. The results are read-only rows turned into objects without one fetch per
            // child.
            collection = query.execute(((ISession) getSession()).getRelatedSession(parentId), IDfQuery.DF_READ_QUERY);
            while (collection.next())
            {
                // References are left out of the map so that buildNodes resolves them through
                // determineEffectiveSysObject, which follows the remote id.
                if (collection.getBoolean(DfDocbaseConstants.I_IS_REFERENCE))
                {
                    // Skip vlinks
                    continue;
                }
                IDfId containId = collection.getId(DfDocbaseConstants.CONTAIN_ID);
                ISysObject sysObj = (ISysObject) objectManager.getObjectFromQueryRow(collection, className);
                containIdSysObjMap.put(containId, sysObj);
            }
        }
        finally
        {
            // The collection is closed even when reading a row fails.
            if (collection != null)
            {
                collection.close();
            }
        }
        return (containIdSysObjMap);
    }

    /**
     * Get the version label for the query to determine which children to display
     * for a container. If the children are not bound (r_version_label), the
     * binding value is the binding value of the nearest ancestor, or current.
     * 
     * @return String The version label for this binding.
     * @throws com.seldevia.fc.common.DfException
     * 
     */
    private String getEffectiveBinding() throws DfException
    {
        String binding = null;
        // The root has no edge-level selection of its own, so only the late binding value or
        // CURRENT applies to it.
        if (!isRoot())
        {
            binding = m_containment.getSelectedVersion();
        }
        if (binding == null || binding.length() == 0)
        {
            binding = getLateBindingValue();
        }
        if (binding == null || binding.length() == 0)
        {
            // CURRENT is the last fallback, so the query always filters on some version label.
            binding = DfDocbaseConstants.CURRENT;
        }
        return (binding);
    }

    /**
     * Get the edge between the parent and the child
     * 
     * @return The containment
     */
    IContainmentEdge getEdge()
    {
        return m_containment;
    }

    /*
     * (non-Javadoc)
     * @see com.seldevia.fc.client.IDfVirtualDocumentNode#canBeRestructured()
     */
    @Override
    public boolean canBeRestructured() throws DfException
    {
        boolean bRval = false;
        String compoundArchStr = getBasicAttributes().getCompoundArchitecture();
        String compoundArch = null;

        if (compoundArchStr == null)
            compoundArch = "";
        else
            compoundArch = compoundArchStr;

        // A root is restructurable when it has no compound architecture, or when that value is at
        // least 16 characters long and its 16th character (index 15) is 'E'.
        if (isRoot())
        {
            // Restructurable when there is no compound architecture or its 16th
            // character is 'E'
            if ((compoundArch.length() == 0) || ((compoundArch.length() >= 16) &&
                    (compoundArch.charAt(15) == 'E')))
                bRval = true;
        }
        else
        {
            String parentCompoundArch = getParent().getBasicAttributes().getCompoundArchitecture();

            // Under a parent without compound architecture any child can be restructured.
            if ((parentCompoundArch == null) || ((parentCompoundArch.length() == 0)))
            {
                bRval = true;
            }
            // If Parent is a virtual document
            else
            {
                // Under a compound parent, a child link is never restructurable. Other types need
                // the same architecture test as the root.
                if (!(getContainType().equals(DfOpConstants.CHILD_LINK))
                        && ((compoundArch == null) || ((compoundArch.length() == 0)) || ((compoundArch.length() >= 16) && (compoundArch.charAt(15) == 'E'))))
                {
                    bRval = true;
                }
                else
                    bRval = false;
            }
        }
        return (bRval);
    }

    /*
     * This method checks to see if the node itself or all of its children can
     * be removed.
     */
    @Override
    public boolean canBeRemoved() throws DfException
    {
    	boolean bRval = false;
		String compoundArchStr = getBasicAttributes().getCompoundArchitecture();
		String compoundArch = null;

		if (compoundArchStr == null)
			compoundArch = "";
		else
			compoundArch = compoundArchStr;

		// Without compound structure in this node or its children, removal is always allowed.
		// Otherwise it depends on the parent, and a node without a parent cannot be removed.
		if (!(isCompound()) && !(areChildrenCompound()))
		{
			bRval = true;
		}
		else
		{
			// Get the parent
			IDfVirtualDocumentNode parent = getParent();
			if (parent != null)
			{
				// Removable if the parent can be restructured
				if ((parent.canBeRestructured()) && !(getContainType().equals(DfOpConstants.CHILD_LINK)))
					bRval = true;
				else
					bRval = false;
			}
		}
		return (bRval);
    }

    @Override
    public boolean isStructurallyModified() throws DfException
    {
        boolean hRval = false;
        VDFileManagerInternal vdFileManager = VDFileManagerInternal.getInstance(this);
        if (vdFileManager.isModified())
        {
            hRval = true;
        }
        return (hRval);
    }

    /**
     * Check whether the current node is a virtual document. This method should be
     * called on nodes only in the case where you do not know whether the object
     * retrieved is a SysObject that never had any children or the object is an
     * empty virtual document. This utility method was hence created to determine
     * it.
     * 
     * @return true if the node is a virtual document; false otherwise.
     * @throws DfException
     * 
     */
    @Override
    public boolean isVirtualDocument() throws DfException
    {
        boolean hRval = false;
        // Either flag is enough, so an empty virtual document with no children still counts as
        // one.
        if (((DfBasicAttributes) getBasicAttributes()).isVirtualDoc()
                || ((DfBasicAttributes) getBasicAttributes()).getHasChildren())
        {
            hRval = true;
        }
        return (hRval);
    }
}
