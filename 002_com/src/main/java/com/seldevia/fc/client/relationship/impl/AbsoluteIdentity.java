/*
 * Forwards every IDfId query to a wrapped id that is never null, so the accessors need no null
 * checks. Subclasses override resolve and report what they find through setResolvedId.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

/**
 * Identity of one exact object id. It is resolved from the start; the other identities extend it
 * and set the id when resolve finds their object. Until then they stand for the null id.
 */
public class AbsoluteIdentity implements IDfObjectIdentity
{
  public AbsoluteIdentity(IDfId id)
  {
    // Null becomes DF_NULLID, so isNull is true and getId still returns a value.
    m_id = id == null ? DfId.DF_NULLID : id;
  }

  /**
   * An exact id needs no lookup, so resolving does nothing.
   */
  public void resolve(IDfSession session)
    throws DfException
  {
  }

  /**
   * Sets the object id a specification was resolved to; a null id leaves the identity unresolved.
   */
  protected void setResolvedId(IDfId id)
  {
    m_id = id == null ? DfId.DF_NULLID : id;
  }

  public String getDocbaseId()
  {
    return m_id.getDocbaseId();
  }

  public long getNumericDocbaseId()
  {
    return m_id.getNumericDocbaseId();
  }

  public String getId()
  {
    return m_id.getId();
  }

  public int getTypePart()
  {
    return m_id.getTypePart();
  }

  public boolean isNull()
  {
    return m_id.isNull();
  }

  public boolean isObjectId()
  {
    return m_id.isObjectId();
  }

  public int compareTo(IDfId other)
  {
    return m_id.compareTo(other);
  }

  /**
   * Equal to any id, identity or not, that names the same object id.
   */
  public boolean equals(Object other)
  {
    // Only id strings are compared, so two unresolved identities equal each other and the null id.
    return other instanceof IDfId && getId().equals(((IDfId) other).getId());
  }

  public int hashCode()
  {
    // Hashes the same string that equals compares, keeping the two consistent.
    return getId().hashCode();
  }

  public String toString()
  {
    return getId();
  }

  private IDfId m_id;
}
