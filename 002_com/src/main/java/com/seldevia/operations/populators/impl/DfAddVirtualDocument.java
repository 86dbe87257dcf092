/*
 * Expands a virtual-document tree into an operation's graph of nodes. The public add methods
 * reduce a document to its root node, addImpl chooses between cross-repository handling and full
 * expansion, and the recursive helpers create or reuse operation objects and edges, append nodes
 * under their parents and skip children according to the copy settings. Root nodes go through the
 * operation's sysobject populator. Deeper nodes get operation objects keyed by object id and edges
 * keyed by relationship id, both registered on the shared operation, so repeated occurrences reuse
 * them. Once the tree is built, reference ids are recorded and check-in nodes are told whether the
 * structure was modified.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationPopulator;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfContentPackageItemMap;
import com.seldevia.operations.DfCopyOperation;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.nodes.impl.DfCopyNode;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfCheckinNode;
import com.seldevia.vdm.impl.INodeInternal;
import com.seldevia.vdm.impl.VDFileManagerInternal;
import com.seldevia.vdm.impl.VDMConstants;

/**
 * An operation populator which supports VirtualDocument expansion for objects.
 */
public class DfAddVirtualDocument extends DfOperationPopulator
{
    /**
     * Creates the populator.
     * 
     * @throws DfException
     */
    public DfAddVirtualDocument() throws DfException
    {
    }

    /**
     * Adds a virtual document (starting from its root node) or a virtual
     * document node to the operation. Any other object is ignored.
     *
     * @param object
     *            The context object (IDfVirtualDocument or
     *            IDfVirtualDocumentNode).
     *
     * @throws DfException
     *
     * @return the created operation node, or null
     */
    public DfOperationNode add(Object object) throws DfException
    {
        DfOperationNode retval = null;
        IDfVirtualDocumentNode vdmNode = null;

        // A whole virtual document is reduced to its root node so both input kinds follow the same
        // node-based path; any other type leaves vdmNode null and the method returns null without
        // touching the operation.
        if (object instanceof IDfVirtualDocument)
        {
            vdmNode = ((IDfVirtualDocument)object).getRootNode();
        }
        else if (object instanceof IDfVirtualDocumentNode)
        {
            vdmNode = (IDfVirtualDocumentNode)object;
        }

        if (vdmNode != null)
        {
            retval = addImpl(vdmNode);
            // Runs after the whole tree is built, so the structural-modification data is set on
            // the returned top node only; a null retval is not a DfCheckinNode and is left alone.
            setStructurallyModifiedContent(retval, vdmNode);
        }

        return retval;
    }

    /**
     * Adds a virtual document (starting from its root node) or a virtual
     * document node to the operation below the given parent. Any other object
     * is ignored.
     *
     * @param object
     *            The context object (IDfVirtualDocument or
     *            IDfVirtualDocumentNode).
     * @param parent
     *            The parent node.
     * @param edge
     *            The parent-child relation edge.
     *
     * @throws DfException
     *
     * @return the created operation node, or null
     */
    public DfOperationNode add(Object object, DfOperationNode parent,
            DfOperationEdge edge) throws DfException
    {
        DfOperationNode retval = null;
        IDfVirtualDocumentNode vdmNode = null;

        if (object instanceof IDfVirtualDocument)
        {
            vdmNode = ((IDfVirtualDocument)object).getRootNode();
        }
        else if (object instanceof IDfVirtualDocumentNode)
        {
            vdmNode = (IDfVirtualDocumentNode)object;
        }

        if (vdmNode != null)
        {
            // Passes parent and edge through so the expanded subtree hangs below an existing
            // operation node instead of starting a new root.
            retval = addImpl(vdmNode, parent, edge);
            setStructurallyModifiedContent(retval, vdmNode);
        }

        return retval;
    }

    private DfOperationNode addImpl(IDfVirtualDocumentNode vdmNode)
            throws DfException
    {
        DfOperationNode retval = null;

        // The root's follow-assembly flag is read once and reused below to mark the root as an
        // assembly root; only in that case does check reject XML content for checkout and checkin.
        boolean followAssemblyForRootNode = vdmNode.getFollowAssembly();
        if (followAssemblyForRootNode)
        {
            check(vdmNode);
        }

        // The DeepOnlyForCrossDocbase property sends the node through deepOnlyForCrossDocbase,
        // which skips the Delete resync and the root-assembly marking done in the else branch.
        boolean deepOnly = getProperties().getBoolean("DeepOnlyForCrossDocbase");
        if (deepOnly)
        {
            retval = deepOnlyForCrossDocbase(vdmNode, null, null);
        }
        else {
            DfOperation operation = getOperationInternal();
            // For a Delete operation the virtual document is resynchronised against the
            // operation's session and flagged to use the controlled mandatory attribute list
            // before expansion, so the children walked below come from the refreshed structure.
            if (operation.getName() == "Delete")
            {
                // Resync the virtual document before it is expanded
                IDfVirtualDocument virdoc = vdmNode.getVirtualDocumentFromNode();
                IDfSession session = operation.getSession();
                virdoc.resync(session, null, -1);
                virdoc.getProperties().putBoolean(
                        VDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST, true);
            }

            retval = addVirtualDocumentInternal(vdmNode, null, null);
            // A null result means the root caused a cycle or had no selected object; returning
            // early avoids dereferencing it when setting the root flags.
            if (retval == null)
            {
                return null;
            }
            // Marks the operation object behind the root as a virtual-document root; the assembly
            // flag is added only when the root follows an assembly.
            retval.getOperationObject().setIsVDRoot(true);
            if (followAssemblyForRootNode)
            {
                retval.getOperationObject().setIsVDRootAssembly(true);
            }

            retval.setupFilePathFromClientRegistry();

            setupReferenceId(vdmNode, retval);
        }

        return retval;
    }

    private void setupReferenceId(IDfVirtualDocumentNode vdmNode,
            DfOperationNode retval) throws DfException
    {
        // The node must be an INodeInternal or the cast throws ClassCastException. Only nodes
        // carrying a reference id are affected: the id is added to the operation node's reference
        // object ids and, when the operation has a content package item map, mapped to the node's
        // own object id.
        IDfId refId = ((INodeInternal)vdmNode).getReferenceId();
        if (refId != null)
        {
            retval.addReferenceObjectId(refId);
            DfContentPackageItemMap pkgItemMap = (DfContentPackageItemMap)getOperation()
                    .getContentPackageItemMap();
            if (pkgItemMap != null)
            {
                pkgItemMap.addToIdMapping(refId, vdmNode.getBasicAttributes().getObjectId());
            }
        }
    }

    private DfOperationNode addImpl(IDfVirtualDocumentNode vdmNode,
            DfOperationNode parent, DfOperationEdge edge) throws DfException
    {
        DfOperationNode retval = null;

        // Unlike the root variant, there is no follow-assembly check, no Delete resync and no
        // assembly flag here; the result is still marked as a VD root.
        boolean deepOnly = getProperties().getBoolean("DeepOnlyForCrossDocbase");
        if (deepOnly)
        {
            retval = deepOnlyForCrossDocbase(vdmNode, parent, edge);
        }
        else {

            retval = addVirtualDocumentInternal(vdmNode, parent, edge);

            // Guards against a null node from expansion, for example a cyclic root or one without
            // a selected object.
            if (retval != null)
            {
                retval.getOperationObject().setIsVDRoot(true);
                retval.setupFilePathFromClientRegistry();

                setupReferenceId(vdmNode, retval);
            }
        }

        return retval;
    }

    private void check(IDfVirtualDocumentNode vdmNode) throws DfException
    {
        DfOperation operation = getOperationInternal();

        String operationName = operation.getName();
        // Only Checkout and Checkin are restricted; every other operation passes without any
        // check.
        if (operationName == "Checkout"
                || operationName == "Checkin")
        {
            IDfSysObject sysObj = vdmNode.getSelectedObject();
            IDfSession session = sysObj.getSession();
            IDfFormat format = sysObj.getFormat();

            DfXMLUtils xmlUtils = new DfXMLUtils();
            xmlUtils.setSession(session);

            // XML detection uses DfXMLUtils bound to the selected object's own session and looks
            // at that object's format.
            if (xmlUtils.isXML(format))
            {
                String errMsg = null;
                if (operationName == "Checkout")
                {
                    errMsg = DfOperationError
                            .getStringForErrorCode(8202);
                }
                else {
                    errMsg = DfOperationError
                            .getStringForErrorCode(8203);
                }

                // The error text for code 8202 or 8203 gets the object's name substituted for
                // %OBJECT_NAME% before it is thrown as an UnsupportedOperationException.
                errMsg = DfResources.doStringSubstitution(errMsg, "%OBJECT_NAME%",
                        sysObj.getObjectName());
                throw new UnsupportedOperationException(errMsg);
            }
        }

    }

    /**
     * Adds the node as a plain sysobject when its selected object lives in the
     * same repository as the destination folder, otherwise expands it as a
     * virtual document.
     */
    private DfOperationNode deepOnlyForCrossDocbase(
            IDfVirtualDocumentNode vdmNode, DfOperationNode parent,
            DfOperationEdge edge) throws DfException
    {
        DfOperationNode retval = null;

        DfOperation operation = getOperationInternal();

        // The destination folder comes from the operation cache; without it there is nothing to
        // compare repositories against, so the operation raises error 5004.
        IDfId destinationFolderId = getOperation().getOperationCache()
                .getDestinationFolderId();
        if (destinationFolderId == null)
        {
            operation
                    .throwException(5004);
        }

        IDfSysObject selectedObject = vdmNode.getSelectedObject();
        IDfId objId = selectedObject.getObjectId();
        // The branch chosen depends on areDocbasesIdSame, an inherited check over the selected
        // object's id and the destination folder id.
        boolean areDocbasesIdSame = areDocbasesIdSame(objId,
                destinationFolderId);

        if (areDocbasesIdSame)
        {
            // CASE: Current selected object is hosted within the same docbase.
            IDfOperationPopulator opop = operation
                    .getPopulator(IDfOperationPopulator.SYSOBJECT);
            // Here the node goes through the SYSOBJECT populator as a plain sysobject, so none of
            // the virtual document's children are expanded by this populator.
            retval = opop.add(selectedObject, parent, edge);
        }
        else {
            // CASE: The current node originates from a different docbase.
            // Process this node using a VirtualDocument like population

            retval = addVirtualDocumentInternal(vdmNode, parent, edge);
            // addVirtualDocumentInternal has already set up the file path for a non-null result;
            // it is repeated here only when a parent is given.
            if (parent != null)
            {
                retval.setupFilePathFromClientRegistry();
            }
        }

        // Both branches mark the result as a VD root, including the plain sysobject case.
        retval.getOperationObject().setIsVDRoot(true);

        return retval;
    }

    private DfOperationNode addVirtualDocumentInternal(
            IDfVirtualDocumentNode vdmNode, DfOperationNode parent,
            DfOperationEdge edge) throws DfException
    {
        DfOperationNode retval = null;

        // Only when both parent and edge are null is the node treated as a tree root and handed to
        // addVirtualDocumentNode, which routes it through the sysobject populator; a null parent
        // with a non-null edge takes the else branch.
        if (parent == null && edge == null)
        {
            retval = addVirtualDocumentNode(vdmNode, null);
            if (retval != null)
            {
                retval.setupFilePathFromClientRegistry();
            }
        }
        else {

            // The object id from the node's basic attributes is the key under which the operation
            // keeps one operation object per repository object.
            DfBasicAttributes basicPersProps = (DfBasicAttributes)vdmNode
                    .getBasicAttributes();
            DfOperation operation = getOperationInternal();
            DfOperationObject operationObject = operation
                    .getOperationObjectById(basicPersProps.getObjectId());

            DfObjectFactory factory = DfObjectFactory.getInstance();

            DfOperationNode opNodeForExistingOpObj = null;

            // Reuse the operation object if it has already been created and
            // remember its first operation node that has children.
            if (operationObject != null)
            {
                // Example: an object already reached through three nodes, of which only the second
                // has children, yields the second node as the template; if none has children the
                // template stays null and the tree is expanded afresh.
                IDfList opNodesList = operationObject.getOperationNodes();
                int cnt = opNodesList.getCount();
                for (int i = 0; i < cnt; i++) {
                    DfOperationNode opNode = (DfOperationNode)opNodesList.get(i);
                    boolean hasChildren = opNode.hasChildren();
                    if (hasChildren) {
                        opNodeForExistingOpObj = opNode;
                        break;
                    }
                }
            }
            else {

                // A first-time object gets a new operation object registered on the operation, so
                // later nodes with the same object id find it through getOperationObjectById.
                operationObject = factory.newOperationObject(operation, basicPersProps);
                operation.addOperationObject(operationObject);
            }

            // A new operation node is created even for an existing operation object
            retval = operation.createOperationNode(parent, edge, operationObject);
            // Attaches the VD node to the new node only for Copy operations whose node has
            // children.
            setVDNodeForCopyOperation(vdmNode, retval);

            if (retval != null)
            {
                retval.setupFilePathFromClientRegistry();
            }

            if (parent != null)
            {
                // Appending happens after creation; in the parentless case the node is left
                // unattached.
                parent.appendChild(retval);
            }

            // If an existing node already has children, copy its subtree
            if (opNodeForExistingOpObj != null)
            {
                // Copying the existing subtree avoids walking the virtual document again for an
                // object whose children were already expanded elsewhere in this operation.
                createOperationNodeRecursively(retval, opNodeForExistingOpObj);
            }
            else {
                // Otherwise continue on with the VirtualDocument expansion

                int nodeChildrenCnt = vdmNode.getChildCount();
                String operationName = operation.getName();
                // Children are filtered only for Copy: a copy behavior of 1 always skips the
                // child, and a behavior of 0 skips it when the copy operation's preference is 1;
                // any other behavior, and every child in other operations, is expanded.
                for (int j = 0; j < nodeChildrenCnt; j++) {
                    IDfVirtualDocumentNode vdmChildNode = vdmNode.getChild(j);

                    // If child node behavior specifies "Excluded" then skip this node (no expansion)
                    if (operationName == "Copy" && vdmChildNode.getCopyBehavior() == 1)
                    {
                        continue;
                    }
                    else if (vdmChildNode.getCopyBehavior() == 0)
                    {
                        // For the default copy behavior look at the copy
                        // operation preference and skip the node if it says so
                        if (operationName == "Copy") {

                            // The cast depends on an operation named Copy being a DfCopyOperation.
                            int copyPref = ((DfCopyOperation)operation)
                                    .getCopyPreference();
                            if (copyPref == 1) {
                                continue;
                            }
                        }
                    }

                    // Each kept child is expanded recursively with the new node as parent, so it
                    // goes through the non-root branch of addVirtualDocumentNode.
                    DfOperationNode childResult = addVirtualDocumentNode(
                            vdmChildNode, retval);
                    if (childResult != null) {
                        childResult.setupFilePathFromClientRegistry();
                    }
                }
            }
        }

        return retval;
    }

    private DfOperationNode addVirtualDocumentNode(IDfVirtualDocumentNode vdmNode,
            DfOperationNode parent) throws DfException
    {
        DfOperationNode retval = null;
        boolean thisVisit = false;

        // A node that causes a cycle is logged and yields null, and none of its children are
        // visited, which stops endless recursion through self-referencing documents.
        if (!vdmNode.causesCycle())
        {
            thisVisit = true;
        }
        else
        {
            DfLogger.warn(this, "Node causes cycle", null, null);
        }

        if (thisVisit)
        {
            DfOperationNode newNode = null;
            DfOperation operation = getOperationInternal();
            DfObjectFactory factory = DfObjectFactory.getInstance();

            if (parent == null)
            {
                IDfSysObject vdmNodeSelectedObject = vdmNode
                        .getSelectedObject();
                if (vdmNodeSelectedObject == null)
                {
                    DfLogger.warn(this, "VDM Node has no selected object", null, null);
                    return null;
                }

                // Handle the "root node" case of the Virtual Document. This will be treated as a regular SysObject
                // with the refinement that it will continue on with the VirtualDocument behavior on its
                // applicable children
                IDfOperationPopulator opPopulator = operation
                        .getPopulator(IDfOperationPopulator.SYSOBJECT);

                // If the populator returns null, the child loop below passes a null parent, so
                // each child is added as a root in turn.
                newNode = opPopulator.add(vdmNodeSelectedObject);

                if (newNode != null)
                {
                  newNode.setupFilePathFromClientRegistry();
                  setVDNodeForCopyOperation(vdmNode, newNode);
                }
            }
            else
            {
                DfOperationObject operationObject = null;

                // Non-root nodes are keyed by their object id; a null id is logged and the node
                // and its whole subtree are skipped.
                IDfId oObjId = vdmNode.getBasicAttributes().getObjectId();
                if (oObjId == null) {
                    DfLogger.warn(this, "VDM Node has no selected object", null, null);
                    return null;
                }

                // Operation objects and edges are shared: an existing object is looked up by id
                // and an existing edge by the node's relationship id, and new ones are created and
                // registered only when absent, so a repeated object or relationship maps to one
                // instance.
                operationObject = operation.getOperationObjectById(oObjId);
                if (operationObject == null) {
                    operationObject = factory.newOperationObject(operation,
                            (DfBasicAttributes)vdmNode.getBasicAttributes());
                    operation.addOperationObject(operationObject);
                }

                DfOperationEdge operationEdge = operation.getOperationEdge(vdmNode
                        .getRelationshipId());
                if (operationEdge == null) {
                    operationEdge = factory.newEdge((INodeInternal)vdmNode);
                    operation.addOperationEdge(operationEdge);
                }

                newNode = operation.createOperationNode(parent, operationEdge,
                        operationObject);

                if (newNode != null) {
                    String containType = ((INodeInternal)vdmNode)
                            .getContainType();
                    // Inline-entity nodes are only flagged; the file path setup in the else branch
                    // is skipped for them.
                    if (containType != null
                            && containType.equals(DfOpConstants.INLINE_ENTITY)) {
                        // Mark this node for inline processing
                        newNode.getOperationObject().setIsInlineEntity(true);
                    }
                    else {
                        newNode.setupFilePathFromClientRegistry();
                    }

                    setVDNodeForCopyOperation(vdmNode, newNode);
                }

                setupReferenceId(vdmNode, newNode);

                // The node is appended after its reference id is recorded, and its children are
                // then expanded below it.
                parent.appendChild(newNode);
            }

            int nodeChildrenCnt = vdmNode.getChildCount();
            for (int i = 0; i < nodeChildrenCnt; i++) {
                IDfVirtualDocumentNode childNode = vdmNode.getChild(i);

                // Same child filtering as in addVirtualDocumentInternal, with the operation name
                // read through getOperation() for each child.
                if (getOperation().getName() == "Copy") {

                    int copyBehavior = childNode.getCopyBehavior();
                    if (copyBehavior == 1)
                    {
                        continue;
                    }
                    if (childNode.getCopyBehavior() == 0)
                    {
                        int copyPreference = ((DfCopyOperation)operation)
                                .getCopyPreference();
                        if (copyPreference == 1)
                        {
                            continue;
                        }
                    }
                }

                // The recursive result is not kept; each child attaches itself to newNode inside
                // the call.
                addVirtualDocumentNode(childNode, newNode);
            }

            retval = newNode;
        }
        else
        {
            retval = null;
        }

        return retval;
    }

    /**
     * This method will set the virtual document node reference on the
     * DfOperationNode of the copy operation only if there exists any child
     * nodes.
     *
     * @throws DfException
     */
    private static void setVDNodeForCopyOperation(
            IDfVirtualDocumentNode vdmNode, DfOperationNode newNode)
            throws DfException {
        // The operation is taken from the new node itself, and for Copy the node must be a
        // DfCopyNode or the cast fails; nodes whose basic attributes report no children get no VD
        // reference.
        IDfOperation operation = newNode.getOperation();
        String operationName = operation.getName();
        if (operationName == "Copy") {
            DfBasicAttributes basicAttrs = (DfBasicAttributes)vdmNode
                    .getBasicAttributes();
            if (basicAttrs.getHasChildren() == true) {
                ((DfCopyNode)newNode).setVirtualDocumentNode(vdmNode);
            }
        }
    }

    private void setStructurallyModifiedContent(DfOperationNode opNode,
            IDfVirtualDocumentNode vdNode) throws DfException
    {

        // Only check-in nodes are touched: the node's VD file manager records in the
        // isVDStructurallyModified property whether the structure changed, and a modified
        // structure sets the node's file to the manager's absolute path.
        if (opNode instanceof DfCheckinNode) {
            VDFileManagerInternal vdmFileMgr = VDFileManagerInternal
                    .getInstance((INodeInternal)vdNode);
            opNode.getProperties().putBoolean("isVDStructurallyModified",
                    vdmFileMgr.isModified());
            if (vdmFileMgr.isModified()) {
                opNode.setFile(new DfFile(vdmFileMgr.getAbsolutePath()));
            }
            else
            {
                // Not modified: drop the file manager for this node
                VDFileManagerInternal.removeInstance((INodeInternal)vdNode);
            }
        }
    }
}
