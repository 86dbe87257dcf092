/*
 * Forwards every INodeInternal call to the one Node given at construction, adding no state and no
 * checks. The wrapped node is final and never replaced, so every result, exception and side effect
 * is that node's own. A setter called here changes the node that any other holder of it also sees.
 * Since getId returns the wrapped node's id, lookups by id treat the adapter and the node alike.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfGUID;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;

import java.util.List;

/**
 * The node that VDMFactory hands out and the virtual document registers: it adapts a concrete
 * containment or assembly node to the public and internal node interfaces by passing every call
 * on to it. Its id is the id of the node it wraps, so the two are found under one id.
 */
class AdaptiveNode implements INodeInternal
{
    /**
     * The constructor does not check for null, so a null node only shows up when the first call is
     * forwarded.
     */
    private final Node m_node;

    AdaptiveNode(Node node)
    {
        m_node = node;
    }

    /**
     * Declares no DfException, so the id can be read without handling a checked exception.
     */
    public IDfId getId()
    {
        return m_node.getId();
    }

    /**
     * The node is returned exactly as the wrapped node gives it; the adapter does not wrap
     * returned nodes again, and the same holds for getParent and getChild.
     */
    public IDfVirtualDocumentNode getAssemblyParent() throws DfException
    {
        return m_node.getAssemblyParent();
    }

    public IDfVirtualDocumentNode getParent() throws DfException
    {
        return m_node.getParent();
    }

    /**
     * The valid index range of getChild, and what happens outside it, are those of the wrapped
     * node.
     */
    public int getChildCount() throws DfException
    {
        return m_node.getChildCount();
    }

    public IDfVirtualDocumentNode getChild(int index) throws DfException
    {
        return m_node.getChild(index);
    }

    /**
     * These predicates keep no cached answer here; each call asks the wrapped node, so the result
     * reflects its current state.
     */
    public boolean causesCycle() throws DfException
    {
        return m_node.causesCycle();
    }

    public boolean isRoot() throws DfException
    {
        return m_node.isRoot();
    }

    public boolean isCompound() throws DfException
    {
        return m_node.isCompound();
    }

    public boolean areChildrenCompound() throws DfException
    {
        return m_node.areChildrenCompound();
    }

    public boolean isVirtualDocument() throws DfException
    {
        return m_node.isVirtualDocument();
    }

    public boolean canBeRestructured() throws DfException
    {
        return m_node.canBeRestructured();
    }

    public boolean canBeRemoved() throws DfException
    {
        return m_node.canBeRemoved();
    }

    public boolean isStructurallyModified() throws DfException
    {
        return m_node.isStructurallyModified();
    }

    public int getCopyBehavior() throws DfException
    {
        return m_node.getCopyBehavior();
    }

    /**
     * The value reaches the wrapped node unchanged; any check on allowed behaviors belongs to the
     * node, not the adapter.
     */
    public void setCopyBehavior(int behavior) throws DfException
    {
        m_node.setCopyBehavior(behavior);
    }

    public IDfId getChronId() throws DfException
    {
        return m_node.getChronId();
    }

    public String getBinding() throws DfException
    {
        return m_node.getBinding();
    }

    /**
     * Changes the binding on the wrapped node, which isBindingBroken and
     * doesSelectedVersionMatchBinding then read, since both forward to that same node.
     */
    public void setBinding(String binding) throws DfException
    {
        m_node.setBinding(binding);
    }

    public boolean isBindingBroken() throws DfException
    {
        return m_node.isBindingBroken();
    }

    public boolean doesSelectedVersionMatchBinding() throws DfException
    {
        return m_node.doesSelectedVersionMatchBinding();
    }

    public IDfSysObject getSelectedObject() throws DfException
    {
        return m_node.getSelectedObject();
    }

    /**
     * Selection changes act on the wrapped node only; the adapter keeps no selected object of its
     * own.
     */
    public void setSelectedVersion(String newBinding) throws DfException
    {
        m_node.setSelectedVersion(newBinding);
    }

    public void resetSelectedVersionFromBinding() throws DfException
    {
        m_node.resetSelectedVersionFromBinding();
    }

    public boolean isFromAssembly() throws DfException
    {
        return m_node.isFromAssembly();
    }

    /**
     * The assembly-following and late binding flags are stored only in the wrapped node, and these
     * getters and setters read and write it directly.
     */
    public void setFollowAssembly(boolean isFollowAssembly) throws DfException
    {
        m_node.setFollowAssembly(isFollowAssembly);
    }

    public boolean getFollowAssembly() throws DfException
    {
        return m_node.getFollowAssembly();
    }

    public boolean getOverrideLateBindingValue() throws DfException
    {
        return m_node.getOverrideLateBindingValue();
    }

    public void setOverrideLateBindingValue(boolean overrideLateBindingValue) throws DfException
    {
        m_node.setOverrideLateBindingValue(overrideLateBindingValue);
    }

    public String getLateBindingValue() throws DfException
    {
        return m_node.getLateBindingValue();
    }

    public IDfVersionTreeLabels getAvailableVersions() throws DfException
    {
        return m_node.getAvailableVersions();
    }

    public IDfId getRelationshipId() throws DfException
    {
        return m_node.getRelationshipId();
    }

    /**
     * Assembling and disassembling act on the wrapped node, and its DfExceptions reach the caller
     * unchanged.
     */
    public void assemble(IDfSysObject subassembly) throws DfException
    {
        m_node.assemble(subassembly);
    }

    public void disassemble() throws DfException
    {
        m_node.disassemble();
    }

    public String getVDMNumber() throws DfException
    {
        return m_node.getVDMNumber();
    }

    public IDfSysObject getAssemblyDocument() throws DfException
    {
        return m_node.getAssemblyDocument();
    }

    public String getAssemblyDocumentBinding() throws DfException
    {
        return m_node.getAssemblyDocumentBinding();
    }

    public void setAssemblyDocumentBinding(String assemblyDocumentBinding) throws DfException
    {
        m_node.setAssemblyDocumentBinding(assemblyDocumentBinding);
    }

    /**
     * Declares no DfException, like getId and the child-list methods further down.
     */
    public IDfVirtualDocument getVirtualDocumentFromNode()
    {
        return m_node.getVirtualDocumentFromNode();
    }

    public String getNodeToken() throws DfException
    {
        return m_node.getNodeToken();
    }

    public IDfProperties getProperties() throws DfException
    {
        return m_node.getProperties();
    }

    public IDfBasicAttributes getBasicAttributes() throws DfException
    {
        return m_node.getBasicAttributes();
    }

    /**
     * This method and the child-list methods below declare no DfException and pass their arguments
     * straight to the wrapped node.
     */
    public void setSelectedObject(ISysObject sysObj)
    {
        m_node.setSelectedObject(sysObj);
    }

    public void appendChild(IDfVirtualDocumentNode newChild)
    {
        m_node.appendChild(newChild);
    }

    /**
     * Takes the internal node type, so an AdaptiveNode child can be passed as it is.
     */
    public void removeChild(INodeInternal child)
    {
        m_node.removeChild(child);
    }

    public void insertChild(int index, IDfVirtualDocumentNode newChild)
    {
        m_node.insertChild(index, newChild);
    }

    public void removeAllChildren()
    {
        m_node.removeAllChildren();
    }

    /**
     * Raw List, returned from the wrapped node without wrapping its elements.
     */
    public List getChildren()
    {
        return m_node.getChildren();
    }

    /**
     * All seven values reach the wrapped node in the same order, and the node it returns is passed
     * back as is.
     */
    public IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding, boolean followAssembly, boolean overrideLateBindingValue, String containType, String containDesc) throws DfException
    {
        return m_node.addNode(insertAfterNode, objectChronId, binding, followAssembly, overrideLateBindingValue, containType, containDesc);
    }

    /**
     * The insertion point and the node to add are forwarded unchanged, with no conversion between
     * adapter and concrete node.
     */
    public IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode insertAfterNode, IDfVirtualDocumentNode nodeToAdd) throws DfException
    {
        return m_node.addNodeToNode(insertAfterNode, nodeToAdd);
    }

    /**
     * The wrapped node does the removal; the adapter holds no child list or parent of its own to
     * update.
     */
    public void removeNode() throws DfException
    {
        m_node.removeNode();
    }

    public void removeSysObjectReference()
    {
        m_node.removeSysObjectReference();
    }

    public String getContainType() throws DfException
    {
        return m_node.getContainType();
    }

    public String getContainDesc() throws DfException
    {
        return m_node.getContainDesc();
    }

    public IDfId getReferenceId()
    {
        return m_node.getReferenceId();
    }

    /**
     * Forwards the node to clear; the adapter has no cache of its own.
     */
    public void clearCache(INodeInternal node) throws DfException
    {
        m_node.clearCache(node);
    }

    /**
     * Returns the wrapped node's cache id, so the adapter and its node report the same id.
     */
    public DfGUID getCacheUniqueId() throws DfException
    {
        return m_node.getCacheUniqueId();
    }
}
