/*
 * Represents one virtual-document tree node whose children come from an assembly, a stored set of
 * parts attached to a book object, instead of from live version bindings. Each node holds the
 * assembly edge it was built from, and the edge supplies the relationship id, contain type and
 * description, book id and component id. Children are built on demand by obtainChildren: the
 * book's assembly manager lists the edges for the current object, each component is loaded with
 * references followed, and one child node is appended per edge whose parent is this object.
 * Binding, copy and version operations either return fixed values or throw
 * UnsupportedOperationException. addNode and removeNode require the book to be checked out by the
 * login user, change parts through the assembly manager, then update the in-memory children and
 * record the change on the virtual document.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.DfVersionTreeLabels;
import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AssemblyNode extends Node {
    /**
     * Edge this node was built from; it is assigned only in the constructor and read through
     * getEdge by most methods.
     */
    private IAssemblyEdge m_assembly;

    AssemblyNode(IDfVirtualDocument vdoc, IDfVirtualDocumentNode parentNode, IAssemblyEdge assembly) {
        super(vdoc, parentNode);
        m_assembly = assembly;
    }

    @Override
    public IDfId getRelationshipId() throws DfException {
        // The edge's object id serves as this node's relationship id: addNode passes it to
        // appendPart as the parent edge, passes a sibling's id as the left edge for insertPart,
        // and removeNode passes it to removePart.
        return getEdge().getObjectId();
    }

    @Override
    public IDfVirtualDocumentNode getAssemblyParent() throws DfException {
        // Walk up while the parents still come from the assembly; the topmost one is the assembly parent.
        IDfVirtualDocumentNode firstParent = this;
        // Example: if the parent and grandparent are assembly nodes and the great-grandparent is
        // not, the loop ends returning the grandparent; if the parent is null or not from an
        // assembly, this node itself is returned.
        IDfVirtualDocumentNode currentParent = getParent();
        while ((currentParent != null) && (currentParent.isFromAssembly())) {
            firstParent = currentParent;
            currentParent = currentParent.getParent();
        }
        return firstParent;
    }

    @Override
    public String getBinding() throws DfException {
        // Assembly parts carry no binding, so an empty string is returned rather than null and
        // setBinding throws.
        return DfConstants.EMPTY_STRING;
    }

    @Override
    public void setBinding(String newBinding) throws DfException {
        throw new UnsupportedOperationException("Illegal operation setBinding on assembly child " + getSelectedObject().
                getObjectName() + ". This method does not apply to an object of type dm_assembly ");
    }

    @Override
    public boolean isBindingBroken() throws DfException {
        // With no binding there is nothing that can be broken, so this is always false.
        return false;
    }

    @Override
    public boolean doesSelectedVersionMatchBinding() throws DfException {
        throw new UnsupportedOperationException("Illegal operation doesSelectedVersionMatchBinding on assembly child " + getSelectedObject().
                getObjectName() + "Assembly is a static snapshot. doesSelectedVersionMatchBinding method does not apply to an object of type dm_assembly");
    }

    @Override
    public int getCopyBehavior() {
        // Copy behavior is fixed at 0 for assembly nodes; setCopyBehavior throws, so callers never
        // see another value here.
        return 0;
    }

    @Override
    public void setCopyBehavior(int copyBehavior) throws DfException {
        throw new UnsupportedOperationException("Unable to setCopyBehavior on an AssemblyNode. This method does not apply to an object of type dm_assembly");
    }

    @Override
    public void setFollowAssembly(boolean followAssembly) throws DfException {
        throw new UnsupportedOperationException("Unable to setFollowAssembly on an AssemblyNode. This method does not apply to an object of type dm_assembly");
    }

    @Override
    public String getLateBindingValue() throws DfException {
        return DfConstants.EMPTY_STRING;
    }

    @Override
    public void setSelectedVersion(String theVersion) throws DfException {
        throw new UnsupportedOperationException("Illegal operation setSelectedVersion on assembly node " + getSelectedObject().
                getObjectName() + "Assembly is a static snapshot. setSelectedVersion method does not apply to an object of type dm_assembly");
    }

    @Override
    public void setOverrideLateBindingValue(boolean override) throws DfException {
        throw new UnsupportedOperationException("Illegal operation setOverrideLateBindingValue on assembly node " + getSelectedObject().
                getObjectName() + ". This method does not apply to an object of type dm_assembly ");
    }

    @Override
    public boolean getOverrideLateBindingValue() throws DfException {
        return false;
    }

    @Override
    public boolean getFollowAssembly() throws DfException {
        // Always false; setFollowAssembly throws, so the value cannot change on this node.
        return false;
    }

    @Override
    public String getContainType() throws DfException {
        // Contain type and description are read straight from the edge on every call, with no copy
        // held on the node.
        return getEdge().getContainType();
    }

    @Override
    public String getContainDesc() throws DfException {
        return getEdge().getContainDescription();
    }

    @Override
    public boolean isFromAssembly() {
        return true;
    }

    @Override
    public IDfSysObject getAssemblyDocument() throws DfException {
        // The book id on the edge names the object that owns the assembly; it is fetched from the
        // session on each call and not cached here.
        IDfId bookId = getEdge().getBookId();
        return (IDfSysObject) getSession().getObject(bookId);
    }

    @Override
    public String getAssemblyDocumentBinding() throws DfException {
        throw new UnsupportedOperationException("Illegal operation getAssemblyDocumentBinding on assembly child " + getSelectedObject().
                getObjectName());
    }

    @Override
    public void setAssemblyDocumentBinding(String bindingValue) throws DfException {
        throw new UnsupportedOperationException("Illegal operation setAssemblyDocumentBinding on assembly child " + getSelectedObject().
                getObjectName());
    }

    @Override
    void obtainChildren() throws DfException {
        // Children are the edges whose parent is this node's selected object; a null iterator from
        // the assembly manager means no children are added.
        IDfId nodeSysobjectId = getSelectedObject().getObjectId();

        IDfSysObject parentSysObject = getAssemblyDocument();
        Iterator assemblyObjectList = ((ISysObject) parentSysObject).getAssemblyManager().getAssemblyChildren(nodeSysobjectId);

        if (assemblyObjectList != null) {
            List sysObjectList = getResolvedChildren();
            buildNodes(assemblyObjectList, sysObjectList);
        }
    }

    /**
     * Runs a DQL query selecting the sysobject attributes plus r_version_label for every object in
     * the book's assembly, scoped to the book's repository. Rows with i_is_reference set are
     * skipped; the rest are built into ISysObjects by the object manager directly from the query
     * row.
     */
    private List getResolvedChildren() throws DfException {
        ArrayList assemblyObjectList = new ArrayList();

        IDfSysObject virtualDoc = getAssemblyDocument();
        IDfId bookId = virtualDoc.getObjectId();

        String dql = getQueryAttributes("dm_sysobject");
        StringBuffer query = new StringBuffer(1024);
        query.append("select ");
        query.append(dql);
        query.append(" , r_version_label");
        query.append(" from ").append(DfDocbaseConstants.DM_SYSOBJECT);
        query.append(" IN Assembly ID('").append(bookId.toString()).append("')");

        DfQuery q = new DfQuery();
        q.setDQL(query.toString());
        IDfCollection result = null;
        // The collection is closed in the finally block whether the loop completes or next or row
        // conversion throws.
        try {
            PersistentObjectManager objectManager = ((ISession) getSession()).getObjectManager();
            result = q.executeDocbaseScopedQuery(getSession(), bookId, 0);
            while (result.next()) {
                boolean isReference = result.getBoolean(DfDocbaseConstants.I_IS_REFERENCE);
                if (!isReference) {
                    ISysObject sysObject = (ISysObject) objectManager.getObjectFromQueryRow(result, "dm_sysobject");
                    assemblyObjectList.add(sysObject);
                }
            }
        } finally {
            if (result != null) {
                result.close();
            }
        }
        return assemblyObjectList;
    }

    private void buildNodes(Iterator assemblyObjectList, List sysObjectList) throws DfException {
        ISysObject sysObj = null;
        while (assemblyObjectList.hasNext()) {
            IAssemblyEdge assemblyPart = (IAssemblyEdge) assemblyObjectList.next();
            // An edge whose order number is exactly 0.0 produces no child node and no component
            // lookup.
            if (assemblyPart.getOrderNumber() == 0.0D) continue;
            sysObj = getChildSysObject(assemblyPart);

            // An edge yields a child only when its component resolved to an object and its parent
            // id equals this node's object id; otherwise it is dropped with no error.
            if ((sysObj != null) && (getSelectedObject().getObjectId().equals(assemblyPart.getParentId()))) {
                // The child is appended first and then given the resolved component, which for a
                // reference is the remote object rather than the edge's own component.
                INodeInternal newChildNode = (INodeInternal) VDMFactory.newAssemblyNode(getVirtualDocumentFromNode(), this, assemblyPart);
                appendChild(newChildNode);
                newChildNode.setSelectedObject(sysObj);
            }
        }
    }

    /**
     * Returns null when a reference has a null or empty remote id, or when browse access is
     * denied; every other DfException is rethrown to the caller.
     */
    private ISysObject getChildSysObject(IAssemblyEdge assemblyEdge) throws DfException {
        ISysObject result = null;
        IDfSysObject componentObj = null;
        try {
            componentObj = (IDfSysObject) getSession().getObject(assemblyEdge.getComponentId());
            // A reference object is resolved to the remote object it points to.
            if (componentObj.isReference()) {
                IDfId actualId = componentObj.getRemoteId();
                if ((actualId != null) && (!actualId.isNull()))
                    componentObj = (IDfSysObject) getSession().getObject(actualId);
                else
                    componentObj = null;
            }
            result = (ISysObject) componentObj;
        } catch (DfException dfe) {
            // Components the user may not browse are skipped instead of failing the whole tree.
            if ((dfe.getCause() instanceof DfException)
                    && ((DfException) dfe.getCause()).getMessageId().equalsIgnoreCase("DM_SYSOBJECT_E_NO_BROWSE_ACCESS")) {
                DfLogger.warn(this, "Got an error; DM_SYSOBJECT_E_NO_BROWSE_ACCESS during getting sysobject for node name={0}", new String[]{assemblyEdge.getComponentId().getId()}, dfe);
                result = null;
            } else {
                throw dfe;
            }
        }
        return result;
    }

    @Override
    ISysObject determineSelectedObject() throws DfException {
        // Loads the edge's component id directly, without following references as
        // getChildSysObject does.
        return (ISysObject) getSession().getObject(getEdge().getComponentId());
    }

    @Override
    public IDfVersionTreeLabels getAvailableVersions() throws DfException {
        throw new UnsupportedOperationException("Illegal operation getAvailableVersions on assembly child " + getSelectedObject().
                getObjectName() + ". This method does not apply to a component in an assembly ");
    }

    @Override
    public IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding, boolean followAssembly, boolean overrideLateBindingValue, String containType, String containDesc) throws DfException {
        IDfSysObject parentObject = getSelectedObject();
        IDfSession session = parentObject.getSession();
        IDfSysObject assemblyDocument = getAssemblyDocument();

        // The book, not this node's object, must be checked out by the session's login user before
        // any part is added.
        if (!assemblyDocument.isCheckedOutBy(session.getLoginUserName())) {
            throw DfSysObjectException.newParentNotLockedException(assemblyDocument, "add node");
        }

        // The cycle check runs before any part is created, so a rejected add leaves the assembly
        // unchanged.
        if (causesCycleImp(this, objectChronId)) {
            IDfSysObject childObject = (IDfSysObject) session.getObject(objectChronId);
            throw DfSysObjectException.newCausesCycleException(parentObject, childObject.getObjectName());
        }

        // The returned count is discarded; the call is made before the children list is read for
        // the insertion index below.
        getChildCount();

        DfVersionTreeLabels versionObject = new DfVersionTreeLabels(session, objectChronId);
        IDfId componentId = null;
        // A null or empty binding falls back to the CURRENT label, which is then resolved against
        // the chronicle's version tree to one object id; if no version carries the label, a
        // NullPointerException is thrown before anything is written.
        if ((binding == null) || (binding.length() == 0)) {
            binding = DfDocbaseConstants.CURRENT;
        }
        componentId = versionObject.getObjectIdFromVersionLabel(binding);
        if (componentId == null) {
            throw new NullPointerException("EXCEPTION_CHILD_OBJECT_ID_CANT_BE_NULL in addNode : child object chron id " + objectChronId.toString() + " with binding " + binding + " did not resolve into a valid object.");
        }
        IDfAssembly newDmAssembly = null;
        // With no insertAfterNode the part is appended under this node's relationship id;
        // otherwise insertPart takes the parent's object id and the sibling's edge id as the left
        // neighbour.
        if (insertAfterNode == null) {
            newDmAssembly = ((ISysObject) assemblyDocument).getAssemblyManager().appendPart(getRelationshipId(), componentId, objectChronId, binding);
        } else {
            IDfId leftEdgeId = insertAfterNode.getRelationshipId();
            newDmAssembly = ((ISysObject) assemblyDocument).getAssemblyManager().insertPart(parentObject.getObjectId(), leftEdgeId, componentId, objectChronId, binding);
        }

        VirtualDocument vdoc = (VirtualDocument) getVirtualDocumentFromNode();
        IDfVirtualDocumentNode newNode = VDMFactory.newAssemblyNode(vdoc, this, (IAssemblyEdge) newDmAssembly);

        // Example: a sibling at index 2 places the new node at index 3; with no sibling it goes to
        // index 0, and a sibling not found gives indexOf -1, which also becomes 0.
        int newNodeIndex = 0;
        if (insertAfterNode != null) {
            newNodeIndex = getChildren().indexOf(insertAfterNode);
            newNodeIndex++;
        }
        insertChild(newNodeIndex, newNode);

        String childObjName = ((IDfSysObject) session.getObject(objectChronId)).getObjectName();

        // The change is recorded with code 2501 on the global tree list when the virtual document
        // has one, otherwise through updateAssemblyChangeDescription with the same code.
        if (vdoc.getGlobalTreeList() != null) {
            vdoc.getGlobalTreeList().update(2501, vdoc.getId().getId(), parentObject.getObjectId().getId(), assemblyDocument.getObjectId(), childObjName);
        } else {
            vdoc.updateAssemblyChangeDescription(2501, vdoc.getId(), parentObject.getObjectId(), assemblyDocument.getObjectId(), childObjName);
        }

        return newNode;
    }

    @Override
    public IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode insertAfterNode, IDfVirtualDocumentNode nodeToAdd) throws DfException {
        IDfSysObject sysObj = nodeToAdd.getSelectedObject();
        // The binding is the implicit version label of the source node's selected object, so the
        // new part resolves to that same version.
        String binding = sysObj.getVersionLabels().getImplicitVersionLabel();
        IDfVirtualDocumentNode newNode = addNode(insertAfterNode, sysObj.getChronicleId(), binding, nodeToAdd.getFollowAssembly(), nodeToAdd.getOverrideLateBindingValue(), ((INodeInternal) nodeToAdd).getContainType(), ((INodeInternal) nodeToAdd).getContainDesc());
        // After the top node is added, its whole subtree is copied beneath the new node.
        recursiveAddNodeToNode(newNode, nodeToAdd);
        return newNode;
    }

    /**
     * Copies children depth-first and keeps their order: for source children A, B, C, A is added
     * with no sibling, B after A, and C after B, each followed by its own subtree.
     */
    private void recursiveAddNodeToNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode nodeToAdd) throws DfException {
        IDfVirtualDocumentNode insertAfterNode = null;

        int childCnt = nodeToAdd.getChildCount();
        for (int i = 0; i < childCnt; i++) {
            IDfVirtualDocumentNode childNode = nodeToAdd.getChild(i);
            IDfSysObject childSysObj = childNode.getSelectedObject();
            String binding = childSysObj.getVersionLabels().getImplicitVersionLabel();
            // Contain type and description passed here are read from nodeToAdd on every iteration,
            // not from childNode.
            if (i == 0)
                insertAfterNode = ((INodeInternal) parentNode).addNode(null, childSysObj.getChronicleId(), binding, childNode.getFollowAssembly(), childNode.getOverrideLateBindingValue(), ((INodeInternal) nodeToAdd).getContainType(), ((INodeInternal) nodeToAdd).getContainDesc());
            else {
                insertAfterNode = ((INodeInternal) parentNode).addNode(insertAfterNode, childSysObj.getChronicleId(), binding, childNode.getFollowAssembly(), childNode.getOverrideLateBindingValue(), ((INodeInternal) nodeToAdd).getContainType(), ((INodeInternal) nodeToAdd).getContainDesc());
            }

            recursiveAddNodeToNode(insertAfterNode, childNode);
        }
    }

    @Override
    public void removeNode() throws DfException {
        // The parent's selected object supplies the session and the parent id written to the
        // change record.
        IDfVirtualDocumentNode parentNode = getParent();
        IDfSysObject parentObject = parentNode.getSelectedObject();
        IDfSession session = parentObject.getSession();
        IDfSysObject assemblyDocument = getAssemblyDocument();

        if (!assemblyDocument.isCheckedOutBy(session.getLoginUserName())) {
            throw DfSysObjectException.newParentNotLockedException(assemblyDocument, "add node");
        }

        // The in-memory record and cache are touched only when removePart returns true; a false
        // result returns without an exception and leaves the tree as it was.
        boolean result = ((ISysObject) assemblyDocument).getAssemblyManager().removePart(getRelationshipId());
        if (result) {
            VirtualDocument vdoc = (VirtualDocument) getVirtualDocumentFromNode();
            String childObjName = getSelectedObject().getObjectName();

            if (vdoc.getGlobalTreeList() != null) {
                // Code 2502 is recorded on the global tree list when present, otherwise through
                // updateAssemblyChangeDescription.
                vdoc.getGlobalTreeList().update(2502, vdoc.getId().toString(), parentObject.getObjectId().getId(), null, childObjName);
            } else {
                vdoc.updateAssemblyChangeDescription(2502, vdoc.getId(), parentObject.getObjectId(), assemblyDocument.getObjectId(), childObjName);
            }

            // Cached state for this node is cleared only after the part is removed and the change
            // recorded.
            clearCache(this);
        }
    }

    /**
     * Package-level accessor so other classes in this package can read the edge without changing
     * it.
     */
    IAssemblyEdge getEdge() {
        return m_assembly;
    }
}
