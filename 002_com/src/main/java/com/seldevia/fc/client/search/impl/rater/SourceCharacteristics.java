/*
 * Answers the rating factors of one result's source by passing the source name, and the source
 * type when needed, to the two rating configurations. Each getter first asks its configuration
 * whether that factor depends on the source type. Only then is getSourceType called, which looks
 * the source up once and caches the answer. The lookup falls back to UNKNOWN_SOURCE_TYPE when the
 * source is missing or a DfException is raised.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.rater.config.PerceptualRaterConfigEx;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

/**
 * The rating factors that the configuration gives to the source of a result: its rating weight,
 * the confidence in its rank and its bonuses. The source type is looked up in the source map only
 * when the configuration of one of the factors depends on it.
 */
class SourceCharacteristics
{
    /**
     * The source type used when it isn't needed or can't be found.
     */
    private static final int UNKNOWN_SOURCE_TYPE = 0;

    private final String m_sourceName;
    private final IDfSearchSourceMap m_sourceMap;
    private final IDfResultRaterConfig m_resultRaterConfig;
    private final IDfPerceptualRaterConfig m_perceptualRaterConfig;
    private final boolean m_isRankTrusted;
    /**
     * Number of sources selected for the query. It is passed only to PerceptualRaterConfigEx,
     * whose rating weight can depend on it.
     */
    private final int m_selectedSourceCount;
    /**
     * Null until the first getSourceType call. The boxed Integer tells "not looked up yet" apart
     * from UNKNOWN_SOURCE_TYPE, so a failed lookup is not tried again.
     */
    private Integer m_sourceType;

    SourceCharacteristics(String sourceName, IDfSearchSourceMap sourceMap, IDfResultRaterConfig resultRaterConfig,
                          IDfPerceptualRaterConfig perceptualRaterConfig, boolean isRankTrusted, int selectedSourceCount)
    {
        m_sourceName = sourceName;
        m_sourceMap = sourceMap;
        m_resultRaterConfig = resultRaterConfig;
        m_perceptualRaterConfig = perceptualRaterConfig;
        m_isRankTrusted = isRankTrusted;
        m_selectedSourceCount = selectedSourceCount;
    }

    /**
     * The weight of the source's own score against the perceptual score.
     */
    public float getRatingWeight()
    {
        // For the extended configuration, the selected source count also takes part; otherwise
        // only the name and the type are passed.
        int sourceType = m_perceptualRaterConfig.needsSrcTypeForRatingWeight(m_sourceName) ? getSourceType() : UNKNOWN_SOURCE_TYPE;
        if (m_perceptualRaterConfig instanceof PerceptualRaterConfigEx)
            return ((PerceptualRaterConfigEx) m_perceptualRaterConfig).getRatingWeight(m_sourceName, sourceType, m_selectedSourceCount);
        return m_perceptualRaterConfig.getRatingWeight(m_sourceName, sourceType);
    }

    /**
     * The confidence in the rank the source gives; none when the result carries no score.
     */
    public float getRankConfidence()
    {
        // An untrusted rank returns before any lookup, so in that case the source map is never
        // read for the rank confidence.
        if (!m_isRankTrusted)
            return 0;
        int sourceType = m_resultRaterConfig.needsSrcTypeForRankConfidence(m_sourceName) ? getSourceType() : UNKNOWN_SOURCE_TYPE;
        return m_resultRaterConfig.getRankConfidence(m_sourceName, sourceType);
    }

    public float getSourceBonusFullText()
    {
        // Both bonus getters use the same needsSrcTypeForSrcBonus test, so the full-text and
        // attribute bonuses either both depend on the type or neither does.
        int sourceType = m_resultRaterConfig.needsSrcTypeForSrcBonus(m_sourceName) ? getSourceType() : UNKNOWN_SOURCE_TYPE;
        return m_resultRaterConfig.getSourceBonusFullText(m_sourceName, sourceType);
    }

    public float getSourceBonusAttribute()
    {
        int sourceType = m_resultRaterConfig.needsSrcTypeForSrcBonus(m_sourceName) ? getSourceType() : UNKNOWN_SOURCE_TYPE;
        return m_resultRaterConfig.getSourceBonusAttribute(m_sourceName, sourceType);
    }

    private int getSourceType()
    {
        if (m_sourceType == null)
        {
            int sourceType = UNKNOWN_SOURCE_TYPE;
            try
            {
                IDfSearchSource source = m_sourceMap.getSource(m_sourceName);
                // A source missing from the map leaves the type unknown.
                if (source != null)
                    sourceType = source.getType();
            }
            catch (DfException e)
            {
                // The failure is logged and swallowed. The unknown type is then cached, so this
                // warning appears at most once per instance.
                DfLogger.warn(this, "Cannot find the type of source " + m_sourceName, null, e);
            }
            m_sourceType = sourceType;
        }
        return m_sourceType;
    }
}
