/*
 * A mutable holder with no copying. The setters store the given references, so the caller and the
 * holder share the same IDfList objects, and every field is null until its setter runs.
 */
package com.seldevia.fc.client.impl.audittrail.valueholder;

import com.seldevia.fc.common.IDfList;

public class AttributeValueHolder implements IAttributeValueHolder
{
  private String m_attributeName;
  private IDfList m_oldValues;
  private IDfList m_newValues;

  public AttributeValueHolder()
  {
  }

  @Override
  public String getAttributeName()
  {
    return m_attributeName;
  }

  @Override
  public void setAttributeName(String attributeName)
  {
    m_attributeName = attributeName;
  }

  @Override
  public IDfList getOldValues()
  {
    return m_oldValues;
  }

  @Override
  public void setOldValues(IDfList oldValues)
  {
    m_oldValues = oldValues;
  }

  @Override
  public IDfList getNewValues()
  {
    return m_newValues;
  }

  @Override
  public void setNewValues(IDfList newValues)
  {
    m_newValues = newValues;
  }
}
