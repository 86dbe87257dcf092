/*
 * Recreates relations between copied objects. execute walks the rows of a relation query
 * collection and builds one new dm_relation per row. IdSource maps original ids to copy ids. A row
 * whose parent has no copy is skipped with a warning, while a child with no copy is linked by its
 * original id and label. Each relation is created in the session that ScopedExecution returns for
 * the new parent id, and its other attributes are taken from the row unchanged.
 */
package com.seldevia.operations.impl.copy.relation.populate.relation;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.impl.common.query.ScopedExecutable;
import com.seldevia.operations.impl.common.query.ScopedExecution;

public class CreateRelations implements ScopedExecutable {
    private final IdSource m_idSource;
    private final IDfCollection m_collection;

    public CreateRelations(IdSource idSource, IDfCollection collection) {
        m_idSource = idSource;
        m_collection = collection;
    }

    @Override
    public void execute(ScopedExecution scopedExecution) throws DfException {
        // Each call to next advances the shared cursor, so createOneRelation reads the current row
        // and the rows can be walked only once.
        for (; m_collection.next(); ) {
            createOneRelation(m_collection, scopedExecution);
        }
    }

    private void createOneRelation(IDfCollection collection, ScopedExecution scopedExecution) throws DfException {
        String origParentStringId = collection.getString("parent_id");
        String origChildStringId = collection.getString("child_id");
        // A null result means this parent has no copy.
        IDfId copyParentId = m_idSource.get(origParentStringId);

        if (copyParentId == null) {
            DfLogger.warn(this, "new parent id not found for object id=" + origParentStringId, null, null);
        } else {
            IDfId copyChildId;
            String childLabel = null;

            // a child that was not copied keeps its original id and label
            copyChildId = m_idSource.get(origChildStringId);
            if (copyChildId == null) {
                copyChildId = new DfId(origChildStringId);
                childLabel = collection.getString("child_label");
            }

            // The session is chosen by the copied parent's id, not the original one.
            IDfSession session = scopedExecution.getSession(copyParentId);
            IDfRelation relation = (IDfRelation) session.newObject("dm_relation");

            relation.setParentId(copyParentId);
            relation.setChildId(copyChildId);
            // The label is set only for a child without a copy; a copied child gets none.
            if (childLabel != null) {
                relation.setChildLabel(childLabel);
            }

            relation.setDescription(collection.getString("description"));
            relation.setEffectiveDate(collection.getTime("effective_date"));
            relation.setExpirationDate(collection.getTime("expiration_date"));
            relation.setOrderNumber(collection.getInt("order_no"));
            relation.setPermanentLink(collection.getBoolean("permanent_link"));
            relation.setRelationName(collection.getString("relation_name"));

            // A relation is saved only for rows whose parent was found.
            relation.save();
        }
    }
}
