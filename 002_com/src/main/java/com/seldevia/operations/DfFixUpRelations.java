/*
 * Recreates the relation objects for an inbound node's non-containment, non-assembly child edges.
 * execute stores the node, runs the base action, and skips directory nodes and objects whose id
 * type part is 11 or 12. For writable objects, fixUpRelations first destroys the relations named
 * in the operation's "CompoundRelationNames" property, but only when the checkin version is 2. It
 * then creates and saves one relation object per qualifying child edge, giving them order numbers
 * 1000, 2000, and so on. Any DfException is reported with code 1027.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.tracer.DfTracer;

public class DfFixUpRelations extends DfNodeAction {
    /**
     * Assigned in execute before the base action runs; getNode returns null before that.
     */
    private DfInboundOperationNode m_node;

    public DfFixUpRelations() throws DfException {
        super();
    }

    public DfOperationNode getNode() {
        return m_node;
    }

    public void execute(DfOperationNode node) throws DfException {
        m_node = (DfInboundOperationNode) node;
        super.execute(node);

        if (m_node.getIsFileDirectory()) {
            return;
        }

        IDfId objId = m_node.getObjectId();

        // A null or null-valued id skips the type check, so relations are still rebuilt.
        if (!((objId == null) || objId.isNull())) {
            int typeCode = objId.getTypePart();

            // Relations are not rebuilt for objects with these type tags
            if ((typeCode == 11)
                    || (typeCode == 12)) {
                return;
            }
        }

        fixUpRelations();
    }

    private void fixUpRelations() throws DfException {
        DfInboundOperationObject opObject = (DfInboundOperationObject) m_node.getOperationObject();

        if (opObject.isReadOnly()) {
            return;
        }

        try {
            IDfSession session = m_node.getSession();
            DfOperation operation = m_node.getOperationInternal();
            IDfList relationNames =
                    operation.getProperties().getList("CompoundRelationNames");
            // A missing property list yields zero names, so no existing relations are removed.
            int numNames = 0;

            if (relationNames != null) {
                numNames = relationNames.getCount();
            }

            // Removal happens when either the node itself is a checkin node with version 2 or the
            // operation reports version 2.
            if ((((m_node instanceof DfCheckinNode)
                    && (((DfCheckinNode) m_node).getCheckinVersion() == 2))
                    || (operation.getCheckinVersion() == 2))) {
                String relationName = null;

                for (int l = 0; l < numNames; l++) {
                    relationName = relationNames.getString(l);
                    removeExistingRelations(relationName);
                }
            }

            // Order numbers advance only for edges that create a relation, so three relation edges
            // get 1000, 2000 and 3000 even if containment edges sit between them.
            int orderNum = 1000;
            IDfList children = m_node.getChildren();
            int childrenCount = children.getCount();

            DfOperationNode child = null;
            DfOperationEdge childEdge = null;
            IDfPersistentObject dctmRelation = null;

            for (int l = 0; l < childrenCount; l++) {
                child = (DfOperationNode) children.get(l);
                childEdge = child.getParentEdge();

                String edgeType = childEdge.getType().intern();

                // Containment edges are rebuilt by DfFixUpContainments, and assembly edges are not
                // handled here.
                if ((edgeType != DfDocbaseConstants.DMR_CONTAINMENT)
                        && (edgeType != DfDocbaseConstants.DM_ASSEMBLY)) {
                    String relationshipName = childEdge.getRelationshipName();
                    IDfId childChronicle = childEdge.getChildChronicleId();
                    if (childChronicle == null) {
                        childChronicle = child.getChronicleId();
                    }

                    String bindingLabel = childEdge.getBindingLabel();
                    // A null or empty label becomes "CURRENT", unlike the containment path, which
                    // uses an empty string.
                    if ((bindingLabel == null) || (bindingLabel.length() == 0)) {
                        bindingLabel = "CURRENT";
                    }

                    String description = childEdge.getDescription();
                    boolean permLink = childEdge.isPermanentLink();
                    // The edge type names the persistent type of the new relation object.
                    dctmRelation = session.newObject(edgeType);

                    IDfTypedObject parentObj = m_node.getEffectiveObject();

                    dctmRelation.setString(DfDocbaseConstants.RELATION_NAME, relationshipName);
                    dctmRelation.setId(DfDocbaseConstants.CHILD_ID, childChronicle);
                    dctmRelation.setString(DfDocbaseConstants.CHILD_LABEL, bindingLabel);
                    dctmRelation.setInt(DfDocbaseConstants.ORDER_NO, orderNum);
                    orderNum += 1000;
                    // The parent is the node's effective object, fetched again for each edge.
                    dctmRelation.setId(DfDocbaseConstants.PARENT_ID, parentObj.getObjectId());
                    dctmRelation.setString(DfDocbaseConstants.DESCRIPTION, description);
                    dctmRelation.setBoolean(DfDocbaseConstants.PERMANENT_LINK, permLink);
                    // Each relation is saved immediately, so a failure later in the loop leaves
                    // the earlier relations in place.
                    dctmRelation.save();
                }
            }
        } catch (DfException ex) {
            // Failures are traced, reported as 1027, and not rethrown to the caller.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.exceptionInfo(2, getClass(), this, ex, "fixUpRelations");
            }
            super.reportError(1027, ex);
        }

    }

    /**
     * Looks up the ids of the node's relations with this name through DfOpUtils, then fetches and
     * destroys each one; a null list removes nothing.
     */
    private void removeExistingRelations(String relationshipName) throws DfException {
        IDfSession session = m_node.getSession();
        IDfList ids = DfOpUtils.getRelationIds(relationshipName, m_node);

        int relationsCount = 0;

        if (ids != null) {
            relationsCount = ids.getCount();
        }

        IDfPersistentObject dctmRelation = null;
        IDfId relationId = null;

        for (int l = 0; l < relationsCount; l++) {
            relationId = ids.getId(l);
            dctmRelation = session.getObject(relationId);
            // A failing destroy propagates to the catch in fixUpRelations, which skips creating
            // the new relations.
            dctmRelation.destroy();
        }
    }
}
