/*
 * Turns a virtual document, or one node of it, into a tree of operation nodes for the current
 * operation. Both add methods first resolve the starting virtual-document node and apply the
 * DeepOnlyForCrossDocbase rule. Unless that rule hands the root to the DfAddSysObject populator,
 * they then call addVirtualDocumentInternal. That method either builds the tree through the
 * recursive addVirtualDocumentNode or reuses a subtree already built. Operation objects are shared
 * through the operation by object id, and edges by relationship id, so an object reached twice
 * gets one operation object but several nodes. In copy operations, children are filtered by copy
 * behavior and copy preference.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.common.DfResources;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.vdm.DfVDMConstants;
import com.seldevia.vdm.DfVirtualDocumentNode;

/**
 * Populator for the operation: each add call turns one virtual document or virtual-document node
 * into operation nodes.
 */
public class DfAddVirtualDocument extends DfOperationPopulator
{
    public DfAddVirtualDocument() throws DfException
    {
    }
    /**
     * Adds a whole virtual document as a root with no parent. Returns null when newObject is
     * neither an IDfVirtualDocument nor an IDfVirtualDocumentNode, or when no tree could be built.
     * Otherwise the result is flagged as a virtual-document root and, when the starting node
     * follows assembly, as an assembly root, except in the same-docbase shortcut.
     */
    public DfOperationNode add(Object newObject) throws DfException
    {
        DfOperationNode rootNode = null;
        IDfVirtualDocumentNode startingNode = null;

        // Any other argument type skips all work, and the method returns null.
        if ((newObject instanceof IDfVirtualDocument) ||
                (newObject instanceof IDfVirtualDocumentNode))
        {
            DfOperation op = this.getOperationInternal();

            if (newObject instanceof IDfVirtualDocument)
            {
                IDfVirtualDocument vdm = (IDfVirtualDocument) newObject;
                startingNode = vdm.getRootNode();
            }
            else
            {
                startingNode = (IDfVirtualDocumentNode) newObject;
            }

            // Read once here and reused at the end to flag the root as an assembly root.
            boolean followAssembly = startingNode.getFollowAssembly();
            if (followAssembly)
            {
                // don't allow checkout/checkin for virtual docs
                // of which assembly is XML file
                String op_name = op.getName();
                // Checkout and checkin of an assembly-following document stop with an
                // UnsupportedOperationException when the selected root object's format is XML,
                // before any node is created.
                if ((op_name == DfOpConstants.OPERATION_TYPE_CHECKOUT) ||
                        (op_name == DfOpConstants.OPERATION_TYPE_CHECKIN))
                {
                    IDfSysObject root = startingNode.getSelectedObject();
                    IDfSession session = root.getSession();
                    IDfFormat format = root.getFormat();
                    DfXMLUtils xmlUtils = new DfXMLUtils();
                    xmlUtils.setSession(session);
                    if (xmlUtils.isXML(format))
                    {
                        String msg_tmp = null;
                        if (op_name == DfOpConstants.OPERATION_TYPE_CHECKOUT)
                        {
                            msg_tmp = DfOperationError
                                    .getStringForErrorCode(8202);
                        }
                        else
                        {
                            msg_tmp = DfOperationError
                                    .getStringForErrorCode(8203);
                        }

                        // The %OBJECT_NAME% placeholder in the resource message is replaced with
                        // the root object's name.
                        String msg = DfResources.doStringSubstitution(msg_tmp,
                                "%OBJECT_NAME%", root.getObjectName());

                        throw new UnsupportedOperationException(msg);
                    }
                }
            }

            // With DeepOnlyForCrossDocbase set, a destination folder id is needed. When the
            // destination is in the same docbase as the selected object, the document is added as
            // a plain sys object by DfAddSysObject. Only a different docbase gets the full
            // virtual-document tree.
            if (getProperties().getBoolean(
                    "DeepOnlyForCrossDocbase"))
            {
                IDfId dest_folder = getOperation().getOperationCache()
                        .getDestinationFolderId();

                if (dest_folder == null)
                {
                    op.throwException(5004);
                }
                else
                {
                    IDfTypedObject startingObject = (IDfTypedObject) startingNode
                            .getSelectedObject();
                    if (areDocbasesIdSame(startingObject.getObjectId(), dest_folder))
                    {
                        // dest docbase is same as source docbase.
                        DfOperationPopulator copy = (DfOperationPopulator) DfObjectFactory
                                .getInstance().newPopulator(op,
                                        "DfAddSysObject");
                        rootNode = copy.add(startingObject);
                        // Returns immediately, so the delete resync, the assembly-root flag and
                        // the file-path setup below never apply to this shortcut.
                        rootNode.getOperationObject().setIsVDRoot(true);
                        return rootNode;
                    }
                    else
                    {
                        // dest docbase is different from source docbase.
                        DfOperationNode node_ext = this
                                .addVirtualDocumentInternal(startingNode, null,
                                        null);
                        node_ext.getOperationObject().setIsVDRoot(true);
                        rootNode = node_ext;
                    }
                }
            }
            // For delete, the virtual document is resynced with the operation's session, and its
            // properties are told to use the controlled mandatory attribute list.
            if (op.getName() == DfOpConstants.OPERATION_TYPE_DELETE)
            {
                IDfVirtualDocument vdmDoc = startingNode.getVirtualDocumentFromNode();
                vdmDoc.resync(op.getSession(), null, -1);
                vdmDoc.getProperties().putBoolean(DfVDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST, true);
            }
            // rootNode is already set here only after the cross-docbase branch. Otherwise the tree
            // is built here with no parent or edge.
            if (rootNode == null)
                rootNode = this.addVirtualDocumentInternal(startingNode, null, null);
            if (rootNode == null)
                return null;
            rootNode.getOperationObject().setIsVDRoot(true);
            if (followAssembly)
                rootNode.getOperationObject().setIsVDRootAssembly(true);
        }
        if (rootNode != null)
        {
            // Set the file path from the client registry if one exists for the
            // root object.
            rootNode.setupFilePathFromClientRegistry();
        }
        return rootNode;
    }

    /**
     * Works like the one-argument add, but attaches the tree under parentNode through parentEdge.
     * Unlike that version, it has no XML checkout/checkin check, no delete resync and no
     * assembly-root flag.
     */
    public DfOperationNode add(Object newObject, DfOperationNode parentNode,
            DfOperationEdge parentEdge) throws DfException
    {
        DfOperationNode rootNode = null;
        IDfVirtualDocumentNode startingNode = null;

        if ((newObject instanceof IDfVirtualDocument)
                || (newObject instanceof IDfVirtualDocumentNode))
        {
            DfOperation op = getOperationInternal();

            if (newObject instanceof IDfVirtualDocument)
            {
                IDfVirtualDocument vdm = (IDfVirtualDocument) newObject;
                startingNode = vdm.getRootNode();
            }
            else
            {
                startingNode = (IDfVirtualDocumentNode) newObject;
            }

            if (getProperties().getBoolean(
                    "DeepOnlyForCrossDocbase"))
            {
                IDfId dest_folder = getOperation().getOperationCache()
                        .getDestinationFolderId();

                if (dest_folder == null)
                {
                    op.throwException(5004);
                }
                else
                {
                    IDfTypedObject startingObject = (IDfTypedObject) startingNode
                            .getSelectedObject();
                    if (areDocbasesIdSame(startingObject.getObjectId(), dest_folder))
                    {
                        // dest docbase is same as source docbase.
                        DfOperationPopulator copy = (DfOperationPopulator) DfObjectFactory
                                .getInstance().newPopulator(op,
                                        "DfAddSysObject");
                        rootNode = copy.add(startingObject, parentNode, parentEdge);
                        rootNode.getOperationObject().setIsVDRoot(true);
                        return rootNode;
                    }
                    else
                    {
                        // dest docbase is different from source docbase.
                        rootNode = this.addVirtualDocumentInternal(startingNode,
                                parentNode, parentEdge);
                        rootNode.getOperationObject().setIsVDRoot(true);
                    }
                    // In the cross-docbase case, the file-path setup runs here and the method
                    // returns before the shared setup at the end.
                    if (rootNode != null)
                    {
                        // Set the file path from the client registry if one exists
                        // for the root object.
                        rootNode.setupFilePathFromClientRegistry();
                    }
                    return rootNode;
                }
            }
            // Without DeepOnlyForCrossDocbase, the tree is always built by
            // addVirtualDocumentInternal. When a parent or an edge is given, that call takes its
            // reuse path.
            rootNode = this.addVirtualDocumentInternal(startingNode,
                    parentNode, parentEdge);
            if (rootNode != null)
                rootNode.getOperationObject().setIsVDRoot(true);
        }
        if (rootNode != null)
        {
            // Set the file path from the client registry if one exists for the
            // root object.
            rootNode.setupFilePathFromClientRegistry();
        }
        return rootNode;
    }

    /**
     * Builds the operation tree for startingNode and returns its top node, or null for a null
     * startingNode. With neither a parent nor an edge, the node is treated as a root and handed to
     * addVirtualDocumentNode. Otherwise one node is created here under the parent, and its
     * children are then added one by one or taken from an existing subtree.
     */
    private DfOperationNode addVirtualDocumentInternal(
            IDfVirtualDocumentNode startingNode, DfOperationNode parentNode,
            DfOperationEdge edge) throws DfException
    {
        if (startingNode == null)
        {
            return null;
        }
        DfOperationNode rootNode = null;

        // Both must be null for the root path. A parent without an edge, or an edge without a
        // parent, takes the else branch.
        if ((parentNode == null) && (edge == null))
        {
            rootNode = addVirtualDocumentNode(startingNode, null);
            if (rootNode != null)
                rootNode.setupFilePathFromClientRegistry();
        }
        else
        {
            DfBasicAttributes boAttr = (DfBasicAttributes) startingNode
                    .getBasicAttributes();

            DfOperation op = getOperationInternal();
            // Looks up an operation object already registered for the same object id, so an object
            // appearing in several places shares one operation object.
            DfOperationObject oprObject = (DfOperationObject)op.getOperationObjectById(boAttr
                    .getObjectId());
            DfOperationNode refNode = null;

            DfObjectFactory factory = DfObjectFactory.getInstance();
            // Only the first existing node that has children is kept as refNode. If no existing
            // node has children, refNode stays null and the children are walked again.
            if (oprObject != null)
            {
                // reuse an existing node that already has children
                IDfList nodes = oprObject.getOperationNodes();
                int nodeCount = nodes.getCount();
                for (int idx = 0; idx < nodeCount; idx++)
                {
                    DfOperationNode testNode = (DfOperationNode) nodes
                            .get(idx);

                    if (testNode.hasChildren())
                    {
                        refNode = testNode;
                        break;
                    }
                }
            }
            else
            {
                // A new object is registered with the operation before its node is created, so
                // later lookups by the same id find it.
                oprObject = (DfOperationObject)factory.newOperationObject(op, boAttr);
                op.addOperationObject(oprObject);
            }

            rootNode = (DfOperationNode)op.createOperationNode(parentNode, edge, oprObject);
            this.setVDNodeForCopyOperation(startingNode, rootNode);
            if (rootNode != null)
                rootNode.setupFilePathFromClientRegistry();
            if (parentNode != null)
                parentNode.appendChild(rootNode);

            // Example: during a copy with preference 1, a child with copy behavior 1 and a child
            // with behavior 0 are both skipped. The same two children are both added for any
            // non-copy operation.
            if (refNode == null)
            {
                int childCount = startingNode.getChildCount();

                // don't handle child node for non valuable links.
                String op_name = op.getName();
                DfOperationNode childNode = null;

                for (int i = 0; i < childCount; i++)
                {
                    IDfVirtualDocumentNode vdChildNode = startingNode
                            .getChild(i);
                    // Children with copy behavior 1 are skipped only for a copy, and children
                    // with behavior 0 only for a copy whose preference is 1.
                    if (op_name == DfOpConstants.OPERATION_TYPE_COPY && vdChildNode
                            .getCopyBehavior() == 1)
                    {
                        continue;
                    }
                    else if (vdChildNode
                            .getCopyBehavior() == 0)
                    {
                        if (op_name == DfOpConstants.OPERATION_TYPE_COPY)
                        {
                            // don't handle child node for target assembly
                            // when copy VDM as new VDM and copy preference
                            // is CONSOLIDATE
                            DfCopyOperation cpOp = (DfCopyOperation) op;
                            if (cpOp.getCopyPreference() == 1)
                            {
                                continue;
                            }
                        }
                    }

                    // Each child goes through addVirtualDocumentNode, which applies the same
                    // filter again at every deeper level.
                    childNode = addVirtualDocumentNode(vdChildNode, rootNode);
                    if (childNode != null)
                        childNode.setupFilePathFromClientRegistry();
                }
            }
            else
            {
                // The subtree already built under refNode is passed to
                // createOperationNodeRecursively instead of visiting the virtual document's
                // children again.
                createOperationNodeRecursively(rootNode, refNode);
            }
        }
        return rootNode;
    }

    /**
     * Recursively adds vdmNode and its descendants under parentNode. Returns the node made for
     * vdmNode, or null for a cycle or for a node with no selected object or object id. A null
     * parentNode marks the root, which is added as a plain sys object; every deeper node is built
     * from the operation objects and edges shared through the operation.
     */
    private DfOperationNode addVirtualDocumentNode(
            IDfVirtualDocumentNode vdmNode, DfOperationNode parentNode)
            throws DfException
    {
        DfOperationNode newNode = null;

        // A cyclic node is dropped with a warning so the recursion stops at it, and the caller
        // gets null.
        if (vdmNode.causesCycle())
        {
            // Log the warning but don't throw an exception.
            DfLogger.warn(this, "Node causes cycle", null, null);
            return null;
        }

        DfOperation op = getOperationInternal();
        DfObjectFactory factory = DfObjectFactory.getInstance();

        if (parentNode == null)
        {
            IDfSysObject object = vdmNode.getSelectedObject();
            if (object == null)
            {
                // log a warning and return null.
                DfLogger.warn(this, "VDM Node has no selected object", null,
                        null);
                return null;
            }
            // Use addsysobject to add the object
            DfOperationPopulator copy = (DfOperationPopulator) factory
                    .newPopulator(op,
                            "DfAddSysObject");
            // The root's operation object and node come from the DfAddSysObject populator rather
            // than from the id lookups used for children.
            newNode = copy.add(object);
            if (newNode != null)
            {
                newNode.setupFilePathFromClientRegistry();
                setVDNodeForCopyOperation(vdmNode, newNode);
            }
        }
        else
        {
            IDfId objectId = vdmNode.getBasicAttributes()
                    .getObjectId();
            if (objectId == null)
            {
                DfLogger.warn(this, "VDM Node has no selected object", null,
                        null);
                return null;
            }
            DfOperationObject oprObject = (DfOperationObject)op.getOperationObjectById(objectId);
            if (oprObject == null)
            {
                // Create an DfOperationObject from the
                // IDfVirtualDocumentNode
                oprObject = (DfOperationObject)factory.newOperationObject(op,
                        (DfBasicAttributes) vdmNode.getBasicAttributes());
                // Add the operation object to the operation
                op.addOperationObject(oprObject);
            }
            // Edges are shared by relationship id in the same way that objects are shared by
            // object id.
            DfOperationEdge oprEdge = (DfOperationEdge)op.getOperationEdge(vdmNode
                    .getRelationshipId());
            if (oprEdge == null)
            {
                // Create an operation edge
                oprEdge = factory.newEdge((DfVirtualDocumentNode) vdmNode);
                op.addOperationEdge(oprEdge);
            }
            // Create the new VDM node
            newNode = (DfOperationNode)op.createOperationNode(parentNode, oprEdge, oprObject);
            if (newNode != null)
            {
                String containType = ((DfVirtualDocumentNode) vdmNode)
                        .getContainType();
                // Inline entities are only flagged. Unlike other children, they skip the
                // client-registry file-path setup.
                if ((containType != null)
                        && containType.equals("INLINE_ENTITY"))
                    newNode.getOperationObject().setIsInlineEntity(true);
                else
                    newNode.setupFilePathFromClientRegistry();
                setVDNodeForCopyOperation(vdmNode, newNode);
            }
            if (parentNode != null)
                parentNode.appendChild(newNode);
        }

        // The walk is depth-first: each child's whole subtree is added before the next child, in
        // the virtual document's child order.
        int childCount = vdmNode.getChildCount();

        // As in addVirtualDocumentInternal, children with copy behavior 1 or 0 are filtered here
        // only when the operation is a copy.
        for (int i = 0; i < childCount; i++)
        {
            IDfVirtualDocumentNode vdChildNode = vdmNode.getChild(i);

            // if it is copy new, don't add non-valuable child
            if (getOperation().getName() == DfOpConstants.OPERATION_TYPE_COPY)
            {
                // During a copy, a child with copy behavior 1 is never added. A child with
                // behavior 0 is added unless the copy preference is 1.
                if (vdChildNode.getCopyBehavior() == 1)
                {
                    // not add non-valuable child
                    continue;
                }
                else if (vdChildNode.getCopyBehavior() == 0)
                {
                    // don't handle child node for target assembly when copy
                    // VDM as new VDM and copy preference is CONSOLIDATE
                    DfCopyOperation cpOp = (DfCopyOperation) op;
                    if (cpOp.getCopyPreference() == 1)
                    {
                        // not add children nodes that have default copy
                        // behavior
                        continue;
                    }
                }
            }

            // The return value is not used here, because each child is attached to newNode through
            // appendChild inside the call.
            addVirtualDocumentNode(vdChildNode, newNode);
        }
        return newNode;
    }

    /**
     * Only in copy operations, and only when vdmNode's basic attributes report children, the new
     * node is cast to DfCopyNode and given a link to vdmNode. In every other case the node is left
     * unchanged.
     */
    private void setVDNodeForCopyOperation(IDfVirtualDocumentNode vdmNode,
            DfOperationNode newNode) throws DfException
    {
        if ((newNode.getOperation().getName() == DfOpConstants.OPERATION_TYPE_COPY)
                && ((DfBasicAttributes) vdmNode.getBasicAttributes())
                .getHasChildren())
        {
            ((DfCopyNode) newNode).setVirtualDocumentNode(vdmNode);
        }
    }

}
