/*
 * Creates relation objects in the repository for an inbound node's non-containment children.
 * execute filters the node and stores it in m_node, which the private methods read, so they only
 * work after execute has run. fixUpRelations first deletes, for check-in nodes only, any existing
 * relations named in the operation's CompoundRelationNames list, then builds and saves one
 * relation per qualifying child.
 */
package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfCheckinNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfFixUpRelations extends DfNodeAction {
    public DfFixUpRelations() {
    }

    /**
     * Nodes that are file directories or carry the NodeIsDRL property get no relations; a node
     * with no object id yet is still processed.
     */
    public void execute(IDfOperationNode node) throws DfException {
        setNode(node);
        m_node = (DfInboundOperationNode) getNode();
        if (!m_node.getIsFileDirectory()
                && !m_node.getProperties().containsProperty(
                        "NodeIsDRL")) {
            IDfId id = m_node.getObjectId();
            if (id != null && !id.isNull()) {
                // Folders (11) and cabinets (12) are skipped
                int type = id.getTypePart();
                if (type != 11 && type != 12)
                    fixUpRelations();
            } else {
                fixUpRelations();
            }
        }
    }

    private void fixUpRelations() throws DfException {
        DfInboundOperationObject op = (DfInboundOperationObject) m_node.getOperationObject();
        IOperation opx = m_node.getOperationInternal();
        // A read-only operation leaves relations untouched, including the removal step below.
        if (op.isReadOnly())
            return;
        try {
            IDfSession session = m_node.getSession();
            IDfList cList = opx.getProperties().getList("CompoundRelationNames");
            int relCount = 0;
            if (cList != null)
                relCount = cList.getCount();
            String relationName = null;
            // Only check-in nodes clear their old relations first, so relations named in the list
            // are replaced rather than duplicated; a missing list gives a count of zero and
            // removes nothing.
            if (m_node instanceof DfCheckinNode)
                for (int ii = 0; ii < relCount; ii++) {
                    relationName = cList.getString(ii);
                    removeExistingRelations(relationName);
                }

            // Order numbers go up in steps of 1000 over created relations only: if the second of
            // three children is a containment, the first and third get 1000 and 2000.
            int orderNo = 1000;
            DfOperationNode child = null;
            String type = null;
            String parentLabel = null;
            String description = "";
            boolean permanentLink = false;
            IDfId childChronicleId = null;
            IDfList children = m_node.getChildren();
            int count = children.getCount();
            for (int ii = 0; ii < count; ii++) {
                child = (DfOperationNode) children.get(ii);
                DfNodeRelationship relation = (DfNodeRelationship) child.getParentNodeRelation();
                // The type is interned so the identity comparisons below can match the constant
                // strings; empty, containment and assembly types are skipped here.
                type = relation.getType().intern();
                if (type.length() == 0 || type == DfDocbaseConstants.DMR_CONTAINMENT
                        || type == DfDocbaseConstants.DM_ASSEMBLY)
                    continue;
                relationName = relation.getRelationshipName();
                childChronicleId = relation.getChildChronicleId();
                // The relationship's own chronicle id takes priority; the child's chronicle id is
                // used only when that is null.
                if (childChronicleId == null)
                    childChronicleId = child.getChronicleId();
                parentLabel = relation.getBindingLabel();
                // A null or empty binding label becomes CURRENT.
                if (parentLabel == null || parentLabel.length() == 0)
                    parentLabel = "CURRENT";
                description = relation.getDescription();
                permanentLink = relation.isPermanentLink();
                // The relationship type names the object type that is created, and each relation
                // is saved as soon as its attributes are set.
                IDfPersistentObject relationObj = session.newObject(type);
                IDfSysObject parent = m_node.getEffectiveObject();
                relationObj.setString(DfDocbaseConstants.RELATION_NAME, relationName);
                relationObj.setId(DfDocbaseConstants.CHILD_ID, childChronicleId);
                relationObj.setString(DfDocbaseConstants.CHILD_LABEL, parentLabel);
                relationObj.setInt(DfDocbaseConstants.ORDER_NO, orderNo);
                orderNo += 1000;
                relationObj.setId(DfDocbaseConstants.PARENT_ID, parent.getObjectId());
                relationObj.setString(DfDocbaseConstants.DESCRIPTION, description);
                relationObj.setBoolean(DfDocbaseConstants.PERMANENT_LINK, permanentLink);
                relationObj.save();
            }

        } catch (DfException ex) {
            // Failures are reported with code 1027 instead of being rethrown.
            super.reportError(1027, ex);
        }
    }

    private void removeExistingRelations(String relationshipName)
            throws DfException {
        IDfSession session = m_node.getSession();
        // Looks up the ids of this node's relations with the given name and destroys each one; a
        // null list means nothing is deleted.
        IDfList relationProperties = DfOpUtils.getRelationIds(relationshipName, m_node);
        int count = 0;
        if (relationProperties != null)
            count = relationProperties.getCount();
        IDfId relationId = null;
        for (int ii = 0; ii < count; ii++) {
            relationId = relationProperties.getId(ii);
            IDfPersistentObject relation = session.getObject(relationId);
            relation.destroy();
        }

    }

    /**
     * Set by execute and read by both private methods.
     */
    private DfInboundOperationNode m_node;
}
