/*
 * Holds shared string values: a few plain words, an upper-case key, an empty string and the five
 * predefined XML character references, all set once in the static block below.
 */
package com.seldevia.fc.common;

public final class DfConstants {
    public static final String CONTAINMENT;
    public static final String ASSEMBLY;
    public static final String ROOT;
    public static final String ATTRVALUES;
    public static final String EMPTY_STRING;
    public static final String AMP_CHARREF;
    public static final String GREATERTHAN_CHARREF;
    public static final String LESSTHAN_CHARREF;
    public static final String APOS_CHARREF;
    public static final String QUOTE_CHARREF;

    static {
        CONTAINMENT = "containment".intern();
        ASSEMBLY = "assembly".intern();
        ROOT = "root".intern();
        ATTRVALUES = "ATTRVALUES".intern();
        EMPTY_STRING = "".intern();
        // The XML escapes for &, >, <, ' and " in that order; intern() on a literal returns the
        // pooled literal itself, so == against the same literal elsewhere holds.
        AMP_CHARREF = "&amp;".intern();
        GREATERTHAN_CHARREF = "&gt;".intern();
        LESSTHAN_CHARREF = "&lt;".intern();
        APOS_CHARREF = "&apos;".intern();
        QUOTE_CHARREF = "&quot;".intern();
    }
}
