/*
 * Views a single relationship from one of its two ends, answering name and roles by delegating to
 * the wrapped relationship info.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;

final class RelationshipRolePair implements IDfRelationshipRolePair {
  private final boolean m_source;

  private final IDfRelationshipInfo m_info;

  public RelationshipRolePair(IDfRelationshipInfo info, boolean source) {
    assert info != null;
    this.m_info = info;
    this.m_source = source;
  }

  @Override
  public String getRelationshipName() {
    return this.m_info.getName();
  }

  @Override
  public String getLocalRole() {
    // With source true the local role is the source role and the peer, below, the target role;
    // with false the two swap.
    return this.m_source ? this.m_info.getSourceRole() : this.m_info.getTargetRole();
  }

  @Override
  public String getPeerRole() {
    return this.m_source ? this.m_info.getTargetRole() : this.m_info.getSourceRole();
  }

  @Override
  public IDfRelationshipInfo getRelationshipInfo() {
    return this.m_info;
  }
}
