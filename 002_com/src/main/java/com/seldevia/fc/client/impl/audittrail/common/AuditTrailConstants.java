/*
 * Shared string, character, regex and size constants for audit-trail attribute lists, including
 * the separators that tell the D6 and D53 repeating-value formats apart.
 */
package com.seldevia.fc.client.impl.audittrail.common;

public abstract class AuditTrailConstants
{
    public static final String ATTRIBUTE_LIST_OLD = "attribute_list_old";
    public static final String ATTRIBUTE_LIST = "attribute_list";
    /**
     * Two adjacent commas mark a repeating value with nothing between them, while the empty
     * pattern instead holds an explicit pair of single quotes.
     */
    public static final String UNCHANGED_REPEATING_PATTERN = ",,";
    public static final String EMPTY_REPEATING_PATTERN = ",'',";
    /**
     * MultiValuedParserV6 splits on this quote-comma-quote separator, and MultiValuedParserV53
     * splits on the bare comma.
     */
    public static final String REPEATING_VALUE_PATTERN_D6 = "','"; //New format in D6
    public static final String REPEATING_VALUE_PATTERN_D53 = ","; //Old format in D53
    public static final String ENCODING_FORMAT = "UTF-8";
    public static final String ATTR_VALUE_LIST_PATTERN = "\\w+=[\\w*\\s*\\W*]*";
    /**
     * Each alternative matches name= followed by value characters other than '=', trying quoted
     * and unquoted values both with and without a trailing comma.
     */
    public static final String ATTR_VALUE_PAIR_PATTERN = "(\\w+=\"[\\w*\\s*[\\W*&&[^=]]]*,*\")|(\\w+=[\\w*\\s*[\\W*&&[^=]]]*,)"
                                                        + "|(\\w+=\"[\\w*\\s*[\\W*&&[^=]]]*\")|(\\w+=[\\w*\\s*[\\W*&&[^=]]]*)";
    public static final String EQUALS_STR = "=";
    public static final String EMPTY_STRING = "";
    public static final String EMPTY_SPACE = " ";
    public static final String DOUBLE_QUOTE_STR = "\"";
    public static final String COMMA_STR = ",";
    public static final String SINGLE_QUOTES_STR = "''";
    public static final String SINGLE_QUOTE_STR = "'";
    public static final char DOUBLE_QUOTE_CHAR = '"';
    public static final char COMMA_CHAR = ',';
    public static final char FORWARD_SLASH_CHAR = '/';
    public static final char SINGLE_QUOTE_CHAR = '\'';
    //Max attribute list length = 2000
    public static final int MAX_ATTR_LIST_SIZE = 2000;
    //Max attribute list old length = 1000
    public static final int MAX_ATTR_OLD_LIST_SIZE = 1000;
}
