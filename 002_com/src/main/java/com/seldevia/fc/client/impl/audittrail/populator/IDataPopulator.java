/*
 * Declares two steps used in sequence: build a holder map from an audit trail object, then flatten
 * that map into a list.
 */
package com.seldevia.fc.client.impl.audittrail.populator;

import com.seldevia.fc.client.IDfAuditTrail;
import com.seldevia.fc.client.impl.audittrail.valueholder.IAttributeValueHolder;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

import java.util.HashMap;

/**
 * Reads the audited attribute values of an audit trail entry, in the format its server wrote.
 */
public interface IDataPopulator
{
  HashMap<String, IAttributeValueHolder> getValuePopulatorMap(IDfAuditTrail auditTrailObj)
    throws DfException;

  /**
   * Takes a map such as getValuePopulatorMap returns, and produces the list of audited values from
   * it.
   */
  IDfList populateAuditedAttrValuesToList(HashMap<String, IAttributeValueHolder> attrValuesHolderMap)
    throws DfException;
}
