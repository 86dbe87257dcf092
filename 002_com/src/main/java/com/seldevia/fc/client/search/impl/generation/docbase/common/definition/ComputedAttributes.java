/*
 * Classifies attribute names, ignoring case, as computed by the indexer (score, text, summary) or
 * by the content server (thumbnail_url), and maps each name to a type code.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

public class ComputedAttributes
{

    public ComputedAttributes()
    {
    }

    /**
     * Returns true for score or for any entry of FULL_TEXT_ATTRIBUTES, and the loop stops at the
     * first match; a null name gives false because equalsIgnoreCase returns false for null.
     */
    public static boolean isIndexerComputedAttribute(String pAttributeName)
    {
        boolean aIsComputedAttribute = false;
        if("score".equalsIgnoreCase(pAttributeName))
            aIsComputedAttribute = true;
        else
        {
            for(int i = 0; i < FULL_TEXT_ATTRIBUTES.length && !aIsComputedAttribute; i++)
                aIsComputedAttribute = FULL_TEXT_ATTRIBUTES[i].equalsIgnoreCase(pAttributeName);

        }
        return aIsComputedAttribute;
    }

    public static boolean isContentServerComputedAttribute(String pAttributeName)
    {
        return "thumbnail_url".equalsIgnoreCase(pAttributeName);
    }

    /**
     * Every name maps to 2 except score, which maps to 5; unknown and null names also get 2.
     */
    public static int getAttributeType(String pAttributeName)
    {
        int aType = 2;
        if("score".equalsIgnoreCase(pAttributeName))
            aType = 5;
        return aType;
    }

    public static final String DQL_THUMBNAIL_URL = "thumbnail_url";
    public static final String FTDQL_SUMMARY = "summary";
    public static final String FTDQL_MATCHING_TERMS = "text";
    /**
     * isIndexerComputedAttribute scans this array, and FTDQL_MATCHING_TERMS and FTDQL_SUMMARY hold
     * the same two values.
     */
    public static final String FULL_TEXT_ATTRIBUTES[] = {
        "text", "summary"
    };
}
