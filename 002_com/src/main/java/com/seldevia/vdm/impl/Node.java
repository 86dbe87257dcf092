package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVDMNumberingScheme;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfGUID;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfXMLUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base of virtual document nodes. Implements {@link INodeInternal}
 * so that nodes can be cached inside the Virtual Document Manager.
 */
public abstract class Node implements INodeInternal
{
    private static final VDMResources s_resources = new VDMResources();
    protected static final int QUERY_BUFFER_SIZE = 1024;

    /**
     * The cast means vdoc must be a VirtualDocument, since node ids come from its counter. The
     * selected object starts as null and is resolved lazily by getSelectedObject.
     */
    protected Node(IDfVirtualDocument vdoc, IDfVirtualDocumentNode parentNode)
    {
        m_virtualDoc = vdoc;
        m_parentNode = parentNode;
        m_childNodes = new ArrayList<>();
        m_nodeId = ((VirtualDocument) vdoc).getNextNodeId();
        m_sysObject = null;
    }

    /**
     * Get unique Id of node.
     * @return IDfId
     */
    public IDfId getId()
    {
        return m_nodeId;
    }

    /**
     * Get parent node. Null for root.
     * @return parent or virtual document node
     * @see <code>IDfVirtualDocumentNode</code>
     * @throws DfException
     */
    public IDfVirtualDocumentNode getParent() throws DfException
    {
        return m_parentNode;
    }

    /**
     * Get number of child nodes
     * @return number of child nodes
     * @throws DfException
     */
    public int getChildCount() throws DfException
    {
        // An empty child list counts as "not loaded yet". Children are fetched only when the
        // selected object has links, so a leaf never triggers obtainChildren.
        if (getSelectedObject().getLinkCount() > 0
                && m_childNodes.size() == 0)
        {
            obtainChildren();
        }

        return m_childNodes.size();
    }

    /**
     * @param index The index of the child to get
     * @return IDfVirtualDocumentNode
     * @throws DfException
     */
    public IDfVirtualDocumentNode getChild(int index) throws DfException
    {
        // Unlike getChildCount, this loads whenever the list is empty, even for an object with no
        // links. An index outside the list throws IndexOutOfBoundsException from the List.
        if (m_childNodes.size() == 0)
        {
            obtainChildren();
        }

        return m_childNodes.get(index);
    }

    /**
     * Is this the top of a Virtual Document.
     * @return boolean - true if top of tree.
     * @throws DfException
     */
    public boolean isRoot() throws DfException
    {
        return (m_parentNode == null);
    }

    /**
     * Is this a compound object.
     * @return boolean - true if this is compound object
     * @throws DfException
     */
    public boolean isCompound() throws DfException
    {
        boolean isCompound = false;

        // Precedence: a non-empty compound architecture wins. Next, a category registered as an
        // XML application. Last, whether the parent marks its children as compound. The root has
        // no parent, so the last test is false there.
        String compoundArch = getSelectedObject().getCompoundArchitecture();
        if (compoundArch != null && compoundArch.length() > 0)
        {
            isCompound = true;
        }
        else
        {
            //test if type is registered in XML.
            //if it is then we assume this doc is compound
            String sObjectType = getSelectedObject().getString(DfDocbaseConstants.A_CATEGORY);
            if (sObjectType != null && sObjectType.length() > 0)
            {
                IDfXMLUtils dfxml = new DfXMLUtils(getSession());
                IDfList xmlAppList = dfxml.getApplicationList(sObjectType);
                if (xmlAppList != null && xmlAppList.getCount() > 0)
                {
                    isCompound = true;
                }
                else
                {
                    // Test whether the parent's children are compound
                    isCompound = (m_parentNode != null && m_parentNode.areChildrenCompound());
                }
            }
            else
            {
                // Test whether the parent's children are compound
                isCompound = (m_parentNode != null && m_parentNode.areChildrenCompound());
            }
        }
        return isCompound;
    }

    /**
     *     Are the children of this object compound.
     *     @return boolean - true  if children are compound
     *     @throws DfException
     */
    public boolean areChildrenCompound() throws DfException
    {
        // Only this object's own architecture is checked, not the children's attributes.
        String archAttr = getSelectedObject().getCompoundArchitecture();

        return (archAttr != null && archAttr.length() > 0);
    }

    /**
     * Is the underlying object a virtual document.
     * @return boolean - true is the underlying object is a VD
     * @throws DfException
     */
    public boolean isVirtualDocument() throws DfException
    {
        return getSelectedObject().isVirtualDocument();
    }

    /**
     * Get chronicle id of this doc
     * @return IDfId
     * @throws DfException
     */
    public IDfId getChronId() throws DfException
    {
        IDfId chronId = getSelectedObject().getChronicleId(); // use r_chronicleID

        return chronId;
    }

    /**
     * Get the object this node represents. The object is determined on first
     * access and cached in this node.
     * @return IDfSysObject
     * @throws DfException
     */
    public IDfSysObject getSelectedObject() throws DfException
    {
        // The object is resolved once and then reused until removeSysObjectReference or clearCache
        // sets it back to null.
        if (m_sysObject == null)
        {
            m_sysObject = determineSelectedObject();
        }

        return m_sysObject;
    }

    /**
     * Return the cached object of this node without determining it.
     * @return IDfSysObject
     */
    protected IDfSysObject getSysObjectFromCache() throws DfException
    {
        // Returns null when the object has not been resolved yet. This never triggers
        // determineSelectedObject.
        return m_sysObject;
    }

    /**
     * Reset the selected version from the current node binding information.
     * @throws DfException
     */
    public void resetSelectedVersionFromBinding() throws DfException
    {
        // clearCache must follow, because it drops the cached object and children. Without it the
        // old version would still be returned after the selection changed.
        setSelectedVersion(null);
        clearCache(this);
    }

    /**
     * Get whether this node follows assembly.
     * @return boolean
     * @throws DfException
     */
    public abstract boolean getFollowAssembly() throws DfException;

    /**
     * Get the virtual document this node belongs to.
     * @return IDfVirtualDocument
     */
    public IDfVirtualDocument getVirtualDocumentFromNode()
    {
        return m_virtualDoc;
    }

    /**
     * Get whether this node is added by assembly or not
     * @return boolean
     */
    public abstract boolean isFromAssembly();

    /**
     * Add or set the late binding labels for this node's attributes
     * @param bindString
     * @throws DfException
     */
    public abstract void setBinding(String bindString) throws DfException;

    /**
     * Get the late binding label for late binding of this node
     * @throws DfException
     */
    public abstract String getBinding() throws DfException;

    /**
     * Get boolean representing whether late binding value override is on or off
     * @return boolean
     * @throws DfException
     */
    public abstract boolean getOverrideLateBindingValue() throws DfException;

    /**
     * Set whether late binding value override is up or down
     * @param overrideLateBinding
     * @throws DfException
     */
    public abstract void setOverrideLateBindingValue(boolean overrideLateBinding) throws DfException;

    /**
     * Get Late Binding Attr Values
     * @return String
     * @throws DfException
     */
    public abstract String getLateBindingValue() throws DfException;

    /**
     * Get relationship object id of this node
     * @return the relationship object id
     * @throws DfException
     */
    public abstract IDfId getRelationshipId() throws DfException;

    /**
     * Set whether the node should follow assembly of not.
     * @param follow
     * @throws DfException
     */
    public abstract void setFollowAssembly(boolean follow) throws DfException;

    /**
     * Does this node introduce a cyclical link in the VDM
     * @return true if the VDM will contain a cyclical link
     * @throws DfException
     */
    public boolean causesCycle() throws DfException
    {
        // Starts from the parent, so the node is not compared with itself. Only its ancestors are
        // checked.
        return causesCycleImp(getParent(), getChronId());
    }

    boolean causesCycleImp(IDfVirtualDocumentNode node, IDfId chronId) throws DfException
    {
        // Walks up to the root and returns true on the first ancestor with the same chronicle id.
        // The cost grows with the node's depth.
        while (node != null)
        {
            if (chronId.equals(node.getChronId()))
            {
                return true;
            }
            node = node.getParent();
        }
        return false;
    }

    /**
     * Get copy behavior of this node
     * @return See IDfVirtualDocument for definition
     * @throws DfException
     */
    public abstract int getCopyBehavior() throws DfException;

    /**
     * Set copy behavior of this node's attributes
     *  @param copyBehavior See IDfVirtualDocument for definition
     * @throws DfException
     */
    public abstract void setCopyBehavior(int copyBehavior) throws DfException;

    /**
     * Return the node that is this nodes parent in the conext of assembly.
     * @return IDfVirtualDocumentNode
     * @throws DfException
     */
    public abstract IDfVirtualDocumentNode getAssemblyParent() throws DfException;

    /**
     * Return the document this node was assembled onto.
     * @return IDfSysObject
     * @throws DfException
     */
    public abstract IDfSysObject getAssemblyDocument() throws DfException;

    /**
     * Return the binding information with the added context.
     * @return String
     * @throws DfException
     */
    public abstract String getAssemblyDocumentBinding() throws DfException;

    /**
     * Set the binding information when added to assembly.
     * @throws DfException
     */
    public abstract void setAssemblyDocumentBinding(String assemblyDocumentBinding) throws DfException;

    /**
     * Return true if the binding of this node is broken.
     * @return boolean
     * @throws DfException
     */
    public abstract boolean isBindingBroken() throws DfException;

    /**
     * {@inheritDoc}
     * @see IDfVirtualDocumentNode#getContainType()
     */
    public abstract String getContainType() throws DfException;

    /**
     * {@inheritDoc}
     * @see IDfVirtualDocumentNode#getContainDesc()
     */
    public abstract String getContainDesc() throws DfException;

    /**
     * {@inheritDoc}
     * @see IDfVirtualDocumentNode#getAvailableVersions()
     */
    public abstract IDfVersionTreeLabels getAvailableVersions() throws DfException;

    /**
     * Get the children of this node.  For use by VDM only.
     * @throws DfException
     */
    abstract void obtainChildren() throws DfException;

    /**
     * Add a child to a node
     * @param parentNode parent of this node
     * @param chronId chronicle id of the node child
     * @param bindLabel binding lable (version label)
     * @param followAssembly version
     * @param overrideLateBinding version
     * @param containType ctype of link
     * @param linkDescription description of link
     * @throws DfException
     */
    public abstract IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode parentNode,
                                       IDfId chronId,
                                       String bindLabel,
                                       boolean followAssembly,
                                       boolean overrideLateBinding,
                                       String containType,
                                       String linkDescription) throws DfException;


    /**
     * Add a node to a node
     * @param node node to add
     * @param parentNode node to add to
     * @throws DfException
     */
    public abstract IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode node,
                                          IDfVirtualDocumentNode parentNode) throws DfException;

  /**
     * Remove a virtual document node.
     * @throws DfException
     */
    public abstract void removeNode() throws DfException;


    /**
     * Assemble using this node and child nodes.
     * Create a dm_assembly object for each linked node.
     * @param assemblyDocument document to assemble onto
     * @throws DfException
     */
    public void assemble(IDfSysObject assemblyDocument) throws DfException
    {
        // The objects created below are saved through the assembly document's session, and the
        // transaction is controlled on that session too.
        IDfSession targetSession = assemblyDocument.getSession();

        // check that the assemblyDocument is not checked out
        if (assemblyDocument.isCheckedOut())
        {
            throw DfSysObjectException.newAssemblyParentLockedException(
                    assemblyDocument, "assemble");
        }

        // Check....rootid is same docBaseid
        IDfId nodeSysObjId = getSelectedObject().getObjectId();
        IDfId bookId = assemblyDocument.getObjectId();

        // The assembly document and this node's object must be in the same docbase. Each component
        // is checked the same way during recursion.
        if (!bookId.getDocbaseId().equals(nodeSysObjId.getDocbaseId()))
        {
            throw new UnsupportedOperationException(
                    "Cannot create distributed assembly, with bookId = " + bookId
                            + " node sysObject id = " + nodeSysObjId);
        }

        IDfCollection c = null;
        try
        {
            // The query selects only the object whose id equals the node's own object id.
            String whereItem = "dm_sysobject IN DOCUMENT ID('"
                    + nodeSysObjId + "') where r_object_id_i = ID('"
                    + nodeSysObjId + "')";
            // This call runs before the transaction is opened, so its effect on the docbase is not
            // inside it. On failure it is undone only by the disassemble call in the catch block.
            c = assemblyDocument.assemble(nodeSysObjId,
                    0,
                    whereItem,
                    null);
            c.next(); // to force assembly to happen
        }
        finally
        {
            // The collection is closed even if next throws.
            if (c != null)
            {
                c.close();
            }
        }

        // populate assembly objects
        StringBuffer orderNumber = new StringBuffer(64);
        // One buffer is shared across the whole recursion, so order numbers rise in depth-first
        // order over all nodes, not per level. Example: the first child gets 1000.0, its first
        // child 2000.0, and the next sibling of the first child continues from there.
        orderNumber.append(1000.0);
        boolean startedTransaction = false;
        try
        {
            // A transaction the caller already opened is reused. This method commits or aborts
            // only a transaction it began itself.
            if (!targetSession.isTransactionActive())
            {
                startedTransaction = true;
                targetSession.beginTrans();
            }

            recursiveAssemble(targetSession, bookId, this, orderNumber, 1, nodeSysObjId);

            if (startedTransaction)
            {
                targetSession.commitTrans();
            }
        }
        catch (DfException dEx)
        {
            // When the caller owns the transaction, it is left open for the caller to abort. The
            // assembly document is disassembled in both cases before the exception is rethrown.
            if (targetSession.isTransactionActive() && startedTransaction)
            {
                targetSession.abortTrans();
            }
            assemblyDocument.disassemble();
            throw dEx;
        }

        // freeze the assembly document if the node document is XML
        IDfXMLUtils xmlUtils = new DfXMLUtils();
        // Freezing happens after the commit and outside the transaction, so a failure here does
        // not undo the saved assembly objects.
        xmlUtils.setSession(getSelectedObject().getSession());
        IDfFormat fmt = getSelectedObject().getFormat();
        if (fmt != null && xmlUtils.isXML(fmt))
        {
            assemblyDocument.freeze(true);
            assemblyDocument.save();
        }
    }

    private void recursiveAssemble(IDfSession targetSession,
                                   IDfId bookId,
                                   IDfVirtualDocumentNode node,
                                   StringBuffer orderNumber,
                                   int depth,
                                   IDfId parentId) throws DfException
    {
        // getChildCount and getChild may load children on demand, so assembling can query the
        // docbase for every level.
        int size = node.getChildCount();
        for (int i = 0; i < size; i++)
        {
            IDfVirtualDocumentNode childNode = node.getChild(i);

            // get the sysObject for the node
            IDfSysObject sysObj = childNode.getSelectedObject();

            IDfId componentId = sysObj.getObjectId();

            // The current order number is read back from the shared buffer, which holds the value
            // left by the previous save at any depth.
            double tmpNum = Double.parseDouble(orderNumber.toString());

            // Check....rootid/comp id is same docBaseid
            if (!bookId.getDocbaseId().equals(componentId.getDocbaseId()))
            {
                throw new UnsupportedOperationException(
                        "Not implemented yet.");
            }

            // create an assembly document for this node
            IDfAssembly assembDmAssembly = (IDfAssembly) targetSession.newObject("dm_assembly");
            // The parent of a top-level component is the node's own object id. Deeper components
            // use their parent component's id.
            assembDmAssembly.setBookId(bookId);
            assembDmAssembly.setParentId(parentId);
            assembDmAssembly.setComponentId(componentId);
            assembDmAssembly.setComponentChronicleId(sysObj.getChronicleId());
            assembDmAssembly.setOrderNumber(tmpNum);
            assembDmAssembly.setDepth(depth);
            assembDmAssembly.setContainType(((INodeInternal) childNode).getContainType());
            assembDmAssembly.setContainDescription(((INodeInternal) childNode).getContainDesc());
            assembDmAssembly.save();
            // Each saved assembly moves the shared number on by 1000.0 before the recursion
            // descends, so a child always gets a larger number than its parent.
            tmpNum += 1000.0;
            orderNumber.delete(0, orderNumber.length() - 1).insert(0, tmpNum);
            recursiveAssemble(targetSession, bookId, childNode, orderNumber, depth + 1, componentId);
        }
    }

    /**
     * Disassemble the document this node was assembled onto and
     * clear the cached children of this node.
     * @throws DfException
     */
    public void disassemble() throws DfException
    {
        // get the doc on which it was assembled
        IDfSysObject assemblyDoc = getAssemblyDocument();

        // check that the assemblyDocument is not checked out
        if (assemblyDoc.isCheckedOut())
        {
            throw DfSysObjectException.newAssemblyParentLockedException(
                    assemblyDoc, "disassemble");
        }

        // Disassemble on the Docbase
        assemblyDoc.disassemble();

        INodeInternal nodeInt;
        // Each child's subtree is cleared first, while the children are still attached. Only then
        // is the child list emptied.
        for (int i = 0; i < this.getChildren().size(); i++)
        {
            nodeInt = (INodeInternal) this.getChildren().get(i);
            clearCache(nodeInt);
        }
        ((ISysObject) assemblyDoc).resetAssemblyManager();
        removeAllChildren();

        // update the change description for
        // this particular removal of a node
        VirtualDocument vDoc = (VirtualDocument)this.getVirtualDocumentFromNode();
        // The change is recorded in the global tree list when one exists. Otherwise it goes to the
        // virtual document's own change description. The first path passes id strings, the second
        // passes IDfId objects.
        if (vDoc.getGlobalTreeList() != null)
        {
            vDoc.getGlobalTreeList().update(
                    2507,
                    vDoc.getId().getId(),
                    getSelectedObject().getObjectId().getId(),
                    assemblyDoc.getObjectId(),
                    null);
        }
        else
        {
            vDoc.updateAssemblyChangeDescription(2507,
                    vDoc.getId(),
                    getSelectedObject().getObjectId(),
                    assemblyDoc.getObjectId(),
                    null);
        }
    }

    /**
     * Get the node number for this node
     *
     * @return String - node number for this node in the node tree
     * @throws DfException
     * @see <code>IDfVirtualDocument</code>
     */
    public String getVDMNumber() throws DfException
    {
        IDfVDMNumberingScheme vdmns = m_virtualDoc.getNumberingScheme();
        return vdmns.getNodeNumber(this);
    }

    /**
     * Get the identifying node token for this node.
     *
     * @return String - Token representing node in the virtual document tree.
     * @throws DfException - On any failure.
     */
    public String getNodeToken() throws DfException
    {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    /**
     * Return the basic attributes of this node as properties.
     * @return an IDfProperties collection.
     * @throws DfException
     */
    public IDfProperties getProperties() throws DfException
    {
        // The cast requires every wrapper chosen by getBasicAttributes to also implement
        // IDfProperties.
        return (IDfProperties) getBasicAttributes();
    }

    /**
     * Return the basic attributes of the selected object of this node.
     * @return an IDfBasicAttributes collection.
     * @see IDfVirtualDocumentNode
     * @throws DfException
     */
    public IDfBasicAttributes getBasicAttributes() throws DfException
    {
        IDfBasicAttributes basicAtts;
        // Wrapper choice: the controlled mandatory-attribute option comes first, then the
        // change-description manager, then the plain DfBasicAttributes.
        if (m_virtualDoc.getProperties().getBoolean(VDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST))
        {
            basicAtts = new DeleteBasicAttributes(getSelectedObject());
        }
        else
        {
            if (VirtualDocument.s_changeDescManager != null)
            {
                basicAtts = new VDMBasicAttributes(getSelectedObject());
            }
            else
            {
                basicAtts = new DfBasicAttributes(getSelectedObject());
            }
        }
        return basicAtts;
    }

    public void setSelectedObject(ISysObject sysObj)
    {
        m_sysObject = sysObj;
    }

    public IDfSession getSession()
    {
        return ((VirtualDocument) m_virtualDoc).getSession();
    }

    public void appendChild(IDfVirtualDocumentNode newNode)
    {
        m_childNodes.add(newNode);
    }

    public void removeChild(INodeInternal node)
    {
        m_childNodes.remove(node);
    }

    public void insertChild(int i, IDfVirtualDocumentNode newNode)
    {
        m_childNodes.add(i, newNode);
    }

    public void removeAllChildren()
    {
        m_childNodes.clear();
    }

    /**
     * This is the live list, not a copy. Callers that change it change this node's children.
     */
    public List getChildren()
    {
        return m_childNodes;
    }

    /**
     * The given list is kept by reference, so later appendChild or insertChild calls modify the
     * caller's list.
     */
    public void setChildren(List<IDfVirtualDocumentNode> childrenNodes)
    {
        m_childNodes = childrenNodes;
    }

    String getQueryAttributes(String objectName) throws DfException
    {
        VirtualDocument vd = (VirtualDocument) getVirtualDocumentFromNode();
        IDfProperties props = vd.getObjectTypeQueryAttributesMapping();

        // Example: a mapping of [object_name, title] gives "object_name,title,r_object_id".
        // r_object_id is not added a second time when it is already mapped.
        StringBuffer attributesStr = new StringBuffer();

        IDfList attrList = props.getList(objectName);

        int size = attrList.getCount();
        for (int i = 0; i < size; i++)
        {
            String tempValue = attrList.getString(i);
            attributesStr = attributesStr.append(tempValue);
            if (i != size - 1)
            {
                attributesStr = attributesStr.append(",");
            }
        }

        // now append r_object_id to the end, if not already in there
        if (attrList.findStringIndex(DfDocbaseConstants.R_OBJECT_ID) == -1)
        {
            attributesStr = attributesStr.append(",");
            attributesStr = attributesStr.append(DfDocbaseConstants.R_OBJECT_ID);
        }

        return attributesStr.toString();
    }

    /**
     * Clear Cache objects of this node and all children
     * @throws DfException
     */
    public void clearCache(INodeInternal node) throws DfException
    {
        // The object is read before clearing. If it was not resolved yet, getSelectedObject
        // resolves it just so its change description can be removed.
        IDfSysObject nodeSysObj = node.getSelectedObject();
        INodeInternal nodeInt;
        for (int i = 0; i < node.getChildren().size(); i++)
        {
            // Descendant ids are unregistered from the virtual document, but the id of the node
            // passed in is kept.
            nodeInt = (INodeInternal) node.getChildren().get(i);
            ((VirtualDocument) m_virtualDoc).removeNodeIdNode(nodeInt.getId());
            clearCache(nodeInt);
        }
        node.removeAllChildren();
        VDMNumbering.resetOutlineNumberingPath(node);
        if (nodeSysObj != null)
        {
            m_virtualDoc.removeChangeDescription(nodeSysObj.getObjectId());
        }
        // This comes last because the steps above still need the node's object and children.
        node.removeSysObjectReference();
    }

    /**
     * Remove reference to sysobject
     */
    public void removeSysObjectReference()
    {
        m_sysObject = null;
    }

    /**
     * Remove broken binding
     * @throws DfException
     */
    void handleBrokenBinding() throws DfException
    {
        // can be null if its the root node
        IDfVirtualDocumentNode parent = getParent();
        // On a broken binding this drops all of the parent's children, including this node's
        // siblings. The root has no parent, so it is never affected.
        if (parent != null && isBindingBroken() && !getVirtualDocumentFromNode().getIncludeBrokenBindings())
        {
            // drop the children of the parent
            ((INodeInternal) parent).removeAllChildren();
        }
    }

    VDMResources getVDMResources()
    {
        return s_resources;
    }

    public IDfId getReferenceId()
    {
        return null;
    }

    /**
     * Returns true if this node can be restructured.
     * @return true if this node can be restructured. False otherwise.
     */
    public boolean canBeRestructured() throws DfException
    {
        boolean retval = false;

        // A missing architecture is treated the same as an empty one.
        String compoundArch = getBasicAttributes().getCompoundArchitecture();
        if (compoundArch == null)
        {
            compoundArch = "";
        }

        if (isRoot())
        {
            // A root can be restructured only if it has no compound architecture, or if the
            // architecture is at least 16 characters with 'E' at index 15.
            if (compoundArch.length() == 0 ||
                    (compoundArch.length() >= 16 && compoundArch.charAt(15) == 'E'))
            {
                retval = true;
            }
        }
        else
        {
            // A non-root node can be restructured when its parent has no architecture. Otherwise
            // it also needs a contain type other than CHILD_LINK and an architecture that passes
            // the same test as the root.
            String parentCompoundArch = getParent().getBasicAttributes().getCompoundArchitecture();
            if (parentCompoundArch == null || parentCompoundArch.length() == 0)
            {
                retval = true;
            }
            else if (!getContainType().equals(DfOpConstants.CHILD_LINK) &&
                    (compoundArch == null ||
                            compoundArch.length() == 0 ||
                            compoundArch.length() >= 16 && compoundArch.charAt(15) == 'E'))
            {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Returns true if this node can be removed.
     * @return true if this node can be removed. False otherwise.
     */
    public boolean canBeRemoved() throws DfException
    {
        boolean retval = false;

        String compoundArch = getBasicAttributes().getCompoundArchitecture();

        if (compoundArch == null)
        {
            compoundArch = "";
        }

        // Any node that is neither compound nor has compound children can be removed. Otherwise it
        // needs a parent that can be restructured and a contain type other than CHILD_LINK, so a
        // compound root is never removable.
        if (!isCompound() && !areChildrenCompound())
        {
            retval = true;
        }
        else
        {
            IDfVirtualDocumentNode parent = getParent();
            if (parent != null)
            {
                if (parent.canBeRestructured()
                        && !getContainType().equals(DfOpConstants.CHILD_LINK))
                {

                    retval = true;
                }
            }
        }

        return retval;
    }

    /**
     * Returns the cache unique id of the virtual document this node belongs to.
     */
    public DfGUID getCacheUniqueId() throws DfException
    {
        return ((VirtualDocument) m_virtualDoc).getCacheUniqueId();
    }

    /**
     * Returns whether the file manager of this node reports a modification.
     * @return true or false
     */
    public boolean isStructurallyModified() throws DfException
    {
        return VDFileManagerInternal.getInstance(this).isModified();
    }

    /**
     *
     * @return the underlying selected object
     */
    abstract ISysObject determineSelectedObject() throws DfException;

    private List<IDfVirtualDocumentNode> m_childNodes;
    private IDfVirtualDocumentNode m_parentNode;
    private ISysObject m_sysObject;
    private IDfId m_nodeId;
    private IDfVirtualDocument m_virtualDoc;

}
