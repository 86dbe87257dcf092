/*
 * Compares a trimmed name with the text of objects and with other matchers, ignoring case. It also
 * prepares a rule's regular expression so that it matches names regardless of case.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import java.util.Locale;

/**
 * Matches a name of a DQL hint rule (a type name, for example) against the names of a query.
 * Names in DQL are case insensitive, so the match is too.
 */
public class StringMatcher implements DQLMatcher
{
    private static final String CASE_INSENSITIVE_FLAG = "(?i)";

    private final String m_value;

    StringMatcher(String value)
    {
        // Trimmed once here so that blanks around the configured name never affect a comparison; a
        // null value throws NullPointerException.
        m_value = value.trim();
    }

    /**
     * Matches an object whose text is the value, in any case.
     */
    public boolean matches(Object obj)
    {
        // The object's text is trimmed too, so " DM_Document " matches a matcher built from
        // "dm_document"; null never matches.
        return obj != null && m_value.equalsIgnoreCase(obj.toString().trim());
    }

    /**
     * Puts a regular expression of a rule in the form that matches names: without surrounding
     * blanks, and case insensitive.
     */
    public static String normalizeRegEx(String regEx)
    {
        String normalized = regEx.trim();
        // The flag is added only when it is missing: "dm_.*" becomes "(?i)dm_.*", and an
        // expression that already starts with the flag is kept as it is.
        if (!normalized.startsWith(CASE_INSENSITIVE_FLAG))
            normalized = CASE_INSENSITIVE_FLAG + normalized;
        return normalized;
    }

    public boolean equals(Object obj)
    {
        return obj instanceof StringMatcher && m_value.equalsIgnoreCase(((StringMatcher) obj).m_value);
    }

    public int hashCode()
    {
        // Lower-casing in the root locale gives "Doc" and "DOC" the same hash, as their equality
        // requires.
        return m_value.toLowerCase(Locale.ROOT).hashCode();
    }

    public String toString()
    {
        return m_value;
    }
}
