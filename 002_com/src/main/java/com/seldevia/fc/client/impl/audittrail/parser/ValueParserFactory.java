/*
 * Chooses between two parsers from the value's first character and the format flag. Each call
 * returns a new parser.
 */
package com.seldevia.fc.client.impl.audittrail.parser;

import com.seldevia.fc.client.impl.audittrail.common.AuditTrailConstants;

/**
 * Picks the parser for one audited value: the quoted repeating form of servers from version 6
 * ('a','b', with empty unchanged positions), else the plain comma-separated form.
 */
public final class ValueParserFactory
{
  private ValueParserFactory()
  {
  }

  public static IValueParser getParser(String valueStr, boolean isFormatV6)
  {
    // Because of the short-circuit, valueStr is only dereferenced when isFormatV6 is true. In V6
    // format, a value that starts with neither a quote nor a comma still gets the V53 parser.
    if (isFormatV6 && (valueStr.startsWith(AuditTrailConstants.SINGLE_QUOTE_STR) || valueStr.startsWith(AuditTrailConstants.COMMA_STR)))
      return new MultiValuedParserV6();
    return new MultiValuedParserV53();
  }
}
