/*
 * Rebuilds the containment parts of a compound object during an inbound operation by replaying the
 * node's containment child edges onto the object. execute stores the node, runs the base node
 * action, skips file-directory nodes, and then calls fixUpContainments. For a writable operation
 * object with an effective object on a compound node, existing containments are removed if the
 * persistent properties report children. One part is then appended for each child whose parent
 * edge is a containment. If no part is appended, the compound architecture is cleared, and any
 * DfException in this work is reported with code 1026 instead of being thrown.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfSysObjectInternal;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.tracer.DfTracer;

public class DfFixUpContainments extends DfNodeAction {
    /**
     * Stays null until execute runs; it is assigned before super.execute, so getNode already
     * returns this node while the base action runs.
     */
    private DfInboundOperationNode m_node;

    public DfFixUpContainments() throws DfException {
        super();
    }

    public DfOperationNode getNode() {
        return m_node;
    }

    public void execute(DfOperationNode node) throws DfException {
        m_node = (DfInboundOperationNode) node;
        super.execute(node);

        // Directory nodes still get the base action but never have their containments touched.
        if (m_node.getIsFileDirectory()) {
            return;
        }

        fixUpContainments();
    }

    private void fixUpContainments() throws DfException {
        DfInboundOperationObject opObject = (DfInboundOperationObject) m_node.getOperationObject();

        // Read-only operation objects keep their containments exactly as they are.
        if (opObject.isReadOnly()) {
            return;
        }

        try {
            IDfSysObject object = m_node.getEffectiveObject();

            // A null effective object means nothing is changed and no error is reported.
            if (object != null) {
                boolean isCompound = m_node.isNodeCompound();

                if (isCompound) {
                    DfOpObjProps props = opObject.getOpProperties();
                    DfBasicAttributes attrs = (DfBasicAttributes) props.getPersistentProps();
                    String objectName = attrs.getObjectName();
                    boolean hasChildren = attrs.getHasChildren();

                    // Clearing happens only when the persistent properties report children;
                    // otherwise the parts appended below are added to whatever containments
                    // already exist.
                    if (hasChildren) {
                        DfOpUtils.removeAllContainments(m_node);
                    }
                }

                if (isCompound) {
                    boolean archSet = false;
                    IDfList children = m_node.getChildren();
                    int childrenCount = children.getCount();

                    for (int l = 0; l < childrenCount; l++) {
                        DfOperationNode child = (DfOperationNode) children.get(l);
                        DfOperationEdge childEdge = child.getParentEdge();
                        // The type is interned because the comparison below uses == rather than
                        // equals.
                        String edgeType = childEdge.getType().intern();

                        if (edgeType == DfDocbaseConstants.DMR_CONTAINMENT) {
                            // The edge's own chronicle id takes precedence, and the child node's
                            // chronicle id is the fallback.
                            IDfId childChronicle = childEdge.getChildChronicleId();
                            if (childChronicle == null) {
                                childChronicle = child.getChronicleId();
                            }

                            String bindingLabel = childEdge.getBindingLabel();
                            // A missing binding label is passed as an empty string.
                            if (bindingLabel == null) {
                                bindingLabel = "";
                            }

                            boolean inlined = false;
                            boolean followAssembly = childEdge.getFollowAssembly();
                            int behaviorCode = childEdge.getCopyBehavior();
                            String description = childEdge.getDescription();

                            // A description absent from the edge is read from the stored
                            // containment object, but only when the edge id is non-null and not a
                            // null id; otherwise it stays null. The transform below follows the
                            // same rule.
                            if (description == null) {
                                IDfId edgeId = childEdge.getEdgeId();
                                IDfSession sess = child.getSession();

                                if (edgeId != null && !edgeId.isNull()) {
                                    IDfTypedObject edgeObj = sess.getObject(edgeId);

                                    if (edgeObj != null) {
                                        description = edgeObj.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                                    }
                                }
                            }

                            String transform = childEdge.getLinkType();
                            if (transform == null) {
                                IDfId edgeId = childEdge.getEdgeId();
                                IDfSession sess = child.getSession();

                                if (edgeId != null && !edgeId.isNull()) {
                                    IDfTypedObject edgeObj = sess.getObject(edgeId);

                                    if (edgeObj != null) {
                                        transform = edgeObj.getString(DfDocbaseConstants.A_CONTAIN_TYPE);
                                    }
                                }
                            }

                            ((IDfSysObjectInternal) object).appendPartEx(
                                    childChronicle, bindingLabel, inlined, followAssembly,
                                    behaviorCode, transform, description);

                            // This records that at least one containment part was appended.
                            archSet = true;
                        }
                    }

                    // A compound node whose children are all non-containment edges, for example
                    // only relation edges, ends up with an empty compound architecture.
                    if (!archSet) {
                        object.setCompoundArchitecture(DfConstants.EMPTY_STRING);
                    }
                }

            }

        } catch (DfException ex) {
            // The error is traced and reported rather than rethrown, so parts appended before the
            // failure remain on the unsaved object.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.exceptionInfo(2, getClass(), this, ex, "fixUpContainments");
            }
            super.reportError(1026, ex);
        }

    }
}
