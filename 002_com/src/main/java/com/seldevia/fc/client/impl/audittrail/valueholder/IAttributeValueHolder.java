/*
 * A get/set contract for an attribute name and two value lists. AttributeValueHolder stores
 * whatever it is given.
 */
package com.seldevia.fc.client.impl.audittrail.valueholder;

import com.seldevia.fc.common.IDfList;

/**
 * The audited old and new values of one attribute, position by position.
 */
public interface IAttributeValueHolder
{
  String getAttributeName();

  void setAttributeName(String attributeName);

  IDfList getOldValues();

  void setOldValues(IDfList oldValues);

  IDfList getNewValues();

  void setNewValues(IDfList newValues);
}
