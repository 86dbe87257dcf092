/*
 * Combines four relationship schemas for a session into one name-keyed view. The constructor
 * builds each schema once and picks the relationship-definition schema by server version. Each
 * getAllRelationships call merges the four results into a fresh map, while refresh passes through
 * to each schema.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;

import java.util.HashMap;
import java.util.Map;

public final class Schema extends AbstractSchema {
  private IDfRelationshipSchema m_foreignKeySchema;
  private IDfRelationshipSchema m_relationshipDefSchema;
  private IDfRelationshipSchema m_relationTypeSchema;
  private IDfRelationshipSchema m_intrinsicSchema;

  public Schema(IDfSession session) {
    super(session);

    // If the server is below version 6, or the version check throws a DfException, NullSchema is
    // used instead, so this field is never null when merging or refreshing.
    try {
      if (DfUtil.isServerVersion6OrHigher(getSession()))
        m_relationshipDefSchema = new RelationshipDefSchema(session);
      else
        m_relationshipDefSchema = new NullSchema(session);
    } catch (DfException e) {
      m_relationshipDefSchema = new NullSchema(session);
    }
    m_relationTypeSchema = new RelationTypeSchema(session);
    m_foreignKeySchema = new ForeignKeySchema(session);
    m_intrinsicSchema = new IntrinsicSchema(session);
  }

  @Override
  public Map<String, IDfRelationshipInfo> getAllRelationships() throws DfException {

    Map<String, IDfRelationshipInfo> map = new HashMap<>();
    buildWithAscendingPrecedence(map);
    return map;
  }

  @Override
  public void refresh() throws DfException {

    m_foreignKeySchema.refresh();
    m_relationshipDefSchema.refresh();
    m_relationTypeSchema.refresh();
    m_intrinsicSchema.refresh();
  }

  // Later sources overwrite entries of the same name from earlier ones.
  private void buildWithAscendingPrecedence(Map<String, IDfRelationshipInfo> map) throws DfException {

    map.putAll(m_foreignKeySchema.getAllRelationships());

    map.putAll(m_relationTypeSchema.getAllRelationships());

    map.putAll(m_relationshipDefSchema.getAllRelationships());

    // Intrinsic entries go in last, so an intrinsic relationship that shares a name with a
    // foreign-key one replaces it.
    map.putAll(m_intrinsicSchema.getAllRelationships());
  }
}
