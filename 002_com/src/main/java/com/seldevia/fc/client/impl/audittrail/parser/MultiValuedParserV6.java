/*
 * Parses the D6 repeating-value format: the string first passes through
 * AuditTrailUtil.insertSingleQuotesForUnchangedValues, is then split on the quote-comma-quote
 * separator, has the leftover quote trimmed from its first and last pieces, and each piece is
 * added in order to a new DfList.
 */
package com.seldevia.fc.client.impl.audittrail.parser;

import com.seldevia.fc.client.impl.audittrail.common.AuditTrailConstants;
import com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

public class MultiValuedParserV6 implements IValueParser {

  @Override
  public IDfList parse(String valueStr) throws DfException {
    valueStr = AuditTrailUtil.insertSingleQuotesForUnchangedValues(valueStr);
    String[] valList = parseValue(valueStr);
    IDfList attributeValueList = new DfList();
    for (int i = 0; i < valList.length; i++) {
      attributeValueList.insertString(i, valList[i]);
    }
    return attributeValueList;
  }

  private String[] parseValue(String valueStr)
  {
    // split on the ',' separator, then strip the outer quotes left on the first and last values
    String[] valList = valueStr.split(AuditTrailConstants.REPEATING_VALUE_PATTERN_D6);
    valList[0] = AuditTrailUtil.removeSingleQuoteFromStart(valList[0]);
    // With no separator present the array has one element, so both trims apply to index 0.
    int valListSize = valList.length - 1;
    valList[valListSize] = AuditTrailUtil.removeSingleQuoteFromEnd(valList[valListSize]);
    return valList;
  }
}
