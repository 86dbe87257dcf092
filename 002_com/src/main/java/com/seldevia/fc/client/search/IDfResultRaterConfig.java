/*
 * Read-only settings that a result rater consults. The per-attribute questions take an attribute
 * name, and the per-engine values take an engine name together with a search mode.
 */
package com.seldevia.fc.client.search;

/**
 * The settings of result rating: the weight of each attribute, the attributes that are searched
 * in full text, the primary, date and header attributes, and per search engine the confidence in
 * its own ranking and the bonus of its results.
 */
public interface IDfResultRaterConfig
{
    /**
     * The weight of an attribute in the rating, looked up for the given types.
     */
    float getAttributeWeight(String attributeName, String[] dqlTypeNames);

    boolean isAttributeValueRequired(String attributeName);

    boolean isFullTextAttribute(String attributeName);

    boolean isPrimaryAttribute(String attributeName);

    String getDateAttribute();

    boolean isHeaderAttribute(String attributeName);

    /**
     * Both engine lookups are keyed by engine name and search mode; the needsSrcType methods tell
     * whether the source type matters as well.
     */
    float getRankConfidence(String searchEngineName, int searchMode);

    boolean needsSrcTypeForRankConfidence(String searchEngineName);

    float getSourceBonusFullText(String searchEngineName, int searchMode);

    float getSourceBonusAttribute(String searchEngineName, int searchMode);

    boolean needsSrcTypeForSrcBonus(String searchEngineName);
}
