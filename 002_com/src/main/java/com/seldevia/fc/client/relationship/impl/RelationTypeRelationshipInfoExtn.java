/*
 * Holds the non-null relation type object from which a relationship info was built, so the schema
 * code can attach it to that info as its extension.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfRelationType;

public final class RelationTypeRelationshipInfoExtn {

    public RelationTypeRelationshipInfoExtn(IDfRelationType relationTypeObj) {
        assert relationTypeObj != null;
        m_relationTypeObj = relationTypeObj;
    }

    public IDfRelationType getRelationType() {
        return m_relationTypeObj;
    }

    private final IDfRelationType m_relationTypeObj;
}
