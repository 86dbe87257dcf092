/*
 * Uses one shared regular expression to cut an attribute list into tokens. A second method splits
 * each token at its first '=' and strips a trailing comma and surrounding double quotes from the
 * value.
 */
package com.seldevia.fc.client.impl.audittrail.tokenizer;

import com.seldevia.fc.client.impl.audittrail.common.AuditTrailConstants;
import com.seldevia.fc.client.impl.audittrail.common.INameValue;
import com.seldevia.fc.client.impl.audittrail.common.NameValue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits an audited attribute list, such as {@code title="a, b", keywords='x','y', owner=me}, into
 * one token per attribute, and a token into its name and value.
 */
public class AttributeValueTokenizer
{
  /**
   * Compiled once per class and shared by all instances.
   */
  private static final Pattern PAIR_PATTERN = Pattern.compile(AuditTrailConstants.ATTR_VALUE_PAIR_PATTERN);

  public AttributeValueTokenizer()
  {
  }

  /**
   * The name=value tokens of attrList in order; none for a null or empty list.
   */
  public List<String> getAttributeValueTokens(String attrList)
  {
    List<String> tokens = new ArrayList<String>();
    if (attrList != null)
    {
      Matcher matcher = PAIR_PATTERN.matcher(attrList);
      // find resumes after the previous match. Text between pairs that the pattern does not match
      // is silently skipped.
      while (matcher.find())
        tokens.add(matcher.group());
    }
    return tokens;
  }

  /**
   * The name before the first '=' and the value after it, without the comma that ends the token
   * and without the double quotes around a value that holds commas.
   */
  public INameValue getNameValueObject(String token)
  {
    // A token without '=' gives -1 here, and the substring call below then throws
    // StringIndexOutOfBoundsException.
    int equals = token.indexOf(AuditTrailConstants.EQUALS_STR);
    String name = token.substring(0, equals).trim();
    // The name is trimmed but the value is not. Spaces inside quotes, or before an unquoted value,
    // are therefore kept.
    String value = token.substring(equals + 1);
    // For example, the token title="a, b", gives name title. The comma is removed first, then the
    // quotes, leaving the value a, b.
    if (value.endsWith(AuditTrailConstants.COMMA_STR))
      value = value.substring(0, value.length() - 1);
    // The length check keeps a lone double quote as it is. Single quotes around repeating values
    // are left for the value parsers.
    if (value.length() >= 2 && value.charAt(0) == AuditTrailConstants.DOUBLE_QUOTE_CHAR
        && value.charAt(value.length() - 1) == AuditTrailConstants.DOUBLE_QUOTE_CHAR)
      value = value.substring(1, value.length() - 1);
    return new NameValue(name, value);
  }
}
