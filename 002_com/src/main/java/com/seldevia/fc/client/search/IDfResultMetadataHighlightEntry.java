/*
 * A read-only view of one attribute's highlighting; the matching terms come as an untyped
 * enumeration whose elements are strings.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;

/**
 * The highlighting of one attribute of a result: the attribute, the query terms that matched
 * in it, and the summary of its value that shows them.
 */
public interface IDfResultMetadataHighlightEntry
{
    String getAttrName();

    /**
     * The matched terms (String), in lower case.
     */
    IDfEnumeration getMatchingTerms();

    String getSummary();
}
