/*
 * Parses the older D53 repeating-value format by splitting on bare commas and copying each piece,
 * in order, into a new DfList.
 */
package com.seldevia.fc.client.impl.audittrail.parser;

import com.seldevia.fc.client.impl.audittrail.common.AuditTrailConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

public class MultiValuedParserV53 implements IValueParser {

  @Override
  public IDfList parse(String valueStr) throws DfException {
    // String.split drops trailing empty pieces, so "a,b,," yields only two entries.
    String[] valList = valueStr.split(AuditTrailConstants.COMMA_STR);
    IDfList attributeValueList = new DfList();
    for (int i = 0; i < valList.length; i++) {
      attributeValueList.insertString(i, valList[i]);
    }
    return attributeValueList;
  }
}
