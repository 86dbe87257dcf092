/*
 * The contract for turning an audit-trail value string into an IDfList of values.
 */
package com.seldevia.fc.client.impl.audittrail.parser;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

public interface IValueParser {
  public IDfList parse(String valueStr) throws DfException;
}
