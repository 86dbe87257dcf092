/*
 * Static helpers for the audit trail attribute strings. One helper builds placeholder lists and
 * one checks a whole list against ATTR_VALUE_LIST_PATTERN. The others normalize the quoting of
 * repeating values: they fill in empty unchanged positions, or strip a single surrounding quote.
 */
package com.seldevia.fc.client.impl.audittrail.common;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

/**
 * Helpers for the audited attribute lists: their format check, and the single quotes of the
 * repeating-value form 'a','b' in which an unchanged value is left empty (as in 'a',,'c').
 */
public final class AuditTrailUtil
{
  private AuditTrailUtil()
  {
  }

  /**
   * A list of count empty values, the values of positions that did not change.
   */
  public static IDfList buildEmptyValues(int count)
    throws DfException
  {
    // A count of zero or less gives an empty list.
    IDfList values = new DfList();
    for (int i = 0; i < count; i++)
      values.appendString(AuditTrailConstants.EMPTY_STRING);
    return values;
  }

  /**
   * True for an empty list, or a list of name=value pairs.
   */
  public static boolean isValidAuditDataFormat(String auditData)
  {
    // A null or empty string is accepted without a match. Anything else is trimmed first, so
    // leading and trailing spaces do not affect the check.
    return auditData == null || auditData.length() == 0
        || auditData.trim().matches(AuditTrailConstants.ATTR_VALUE_LIST_PATTERN);
  }

  /**
   * Writes '' for each unchanged value of a repeating list, so every value is quoted: ,'b' gives
   * '','b', 'a',,'c' gives 'a','','c' and 'a', gives 'a',''.
   */
  public static String insertSingleQuotesForUnchangedValues(String values)
  {
    // values must not be null.
    if (values.startsWith(AuditTrailConstants.COMMA_STR))
      values = AuditTrailConstants.SINGLE_QUOTES_STR + values;
    // String.replace does not rescan its own output, so a match that overlaps one just replaced
    // stays until the next pass. The loop ends only when no match remains.
    while (values.contains(AuditTrailConstants.UNCHANGED_REPEATING_PATTERN))
      values = values.replace(AuditTrailConstants.UNCHANGED_REPEATING_PATTERN, AuditTrailConstants.EMPTY_REPEATING_PATTERN);
    if (values.endsWith(AuditTrailConstants.COMMA_STR))
      values = values + AuditTrailConstants.SINGLE_QUOTES_STR;
    return values;
  }

  public static String removeSingleQuoteFromStart(String value)
  {
    // Removes at most one quote; a value with two leading quotes keeps the second.
    return value.startsWith(AuditTrailConstants.SINGLE_QUOTE_STR) ? value.substring(1) : value;
  }

  public static String removeSingleQuoteFromEnd(String value)
  {
    // Removes at most one trailing quote, and leaves a string without one unchanged.
    return value.endsWith(AuditTrailConstants.SINGLE_QUOTE_STR) ? value.substring(0, value.length() - 1) : value;
  }
}
