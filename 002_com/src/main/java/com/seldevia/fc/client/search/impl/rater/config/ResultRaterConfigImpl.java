/*
 * Holds the settings a result rater reads: attribute weights, which attributes count as full-text,
 * primary or header attributes, rank confidences per search engine and mode, and source bonuses.
 * The constructor fills every slot with a default implementation. Setters can later replace the
 * weights, the full-text set, the rank confidences and the source bonuses. Each query method
 * delegates to whatever instance is current, so a setter's effect shows in the next query.
 * Construction is wrapped in tracing advice that runs only when the tracing aspect's guard is
 * true.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResultRaterConfigImpl
implements IDfResultRaterConfig
{
    /**
     * Static description of the constructor's initialization join point. It is filled in by
     * ajc$preClinit from the static block before any instance can be built.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static
    {
        ajc$preClinit();
    }

    /**
     * Names fed to the default full-text AttributeSetImpl; isFullTextAttribute tests against this
     * set until setFullTextAttributes replaces it.
     */
    protected static final String FULL_TEXT_ATTRIBUTES_DEFAULT[] = {
        "object_name", "subject", "summary", "abstract", "authors", "keywords", "url"
    };
    protected static final String PRIMARY_ATTRIBUTES_DEFAULT[] = {
        "object_name"
    };
    protected static final String DATE_ATTRIBUTE_DEFAULT = "r_modify_date";
    protected static final String HEADER_ATTRIBUTES_DEFAULT[] = {
        "object_name", "summary", "subject", "abstract", "keywords"
    };
    /**
     * Every collaborator field is assigned in the constructor, so each is non-null after
     * construction unless a setter later passes null.
     */
    private AttributeWeights m_attributeWeights;
    private AttributeSet m_fullTextAttributes;
    private AttributeSet m_primaryAttributes;
    private AttributeSet m_headerAttributes;
    private RankConfidences m_rankConfidences;
    private SourceBonuses m_sourceBonuses;

    ResultRaterConfigImpl()
    {
        // The join point is created lazily, at most once, and shared by the before,
        // after-returning and after-throwing advice, so all three report the same object.
        JoinPoint point = null;
        try
        {
            // Each advice call is guarded by the aspect's condition; when it is false, no join
            // point is built and construction runs without tracing.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Defaults are installed here. The primary and header sets have no setter, so they
            // keep these defaults for the object's lifetime.
            m_attributeWeights = new AttributeWeightsDefault();
            m_fullTextAttributes = new AttributeSetImpl(FULL_TEXT_ATTRIBUTES_DEFAULT);
            m_primaryAttributes = new AttributeSetImpl(PRIMARY_ATTRIBUTES_DEFAULT);
            m_headerAttributes = new AttributeSetImpl(HEADER_ATTRIBUTES_DEFAULT);
            m_rankConfidences = new RankConfidencesDefault();
            m_sourceBonuses = new SourceBonusesDefault();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The original Throwable is rethrown after the after-throwing advice, so callers see
            // the same failure.
            throw e;
        }
    }

    @Override
    public float getAttributeWeight(String attributeName, String dqlTypeNames[])
    {
        // The lookup result is dereferenced directly, so the weights object must return an entry
        // for every name and type combination asked for.
        AttributeWeight weight = m_attributeWeights.getConfigFactor(attributeName, dqlTypeNames);
        return weight.getAttributeWeight();
    }

    @Override
    public boolean isAttributeValueRequired(String attributeName)
    {
        return m_attributeWeights.isInfoRequired(attributeName);
    }

    /**
     * Replaces the whole weights object; a null argument makes later weight queries throw
     * NullPointerException.
     */
    public void setAttributeWeights(AttributeWeights attributeWeights)
    {
        m_attributeWeights = attributeWeights;
    }

    @Override
    public boolean isFullTextAttribute(String attributeName)
    {
        return m_fullTextAttributes.contains(attributeName);
    }

    public void setFullTextAttributes(AttributeSet fullTextAttributes)
    {
        m_fullTextAttributes = fullTextAttributes;
    }

    @Override
    public boolean isPrimaryAttribute(String attributeName)
    {
        return m_primaryAttributes.contains(attributeName);
    }

    @Override
    public String getDateAttribute()
    {
        // Returns the same text as DATE_ATTRIBUTE_DEFAULT, and no setter exists, so the date
        // attribute cannot be reconfigured.
        return "r_modify_date";
    }

    @Override
    public boolean isHeaderAttribute(String attributeName)
    {
        return m_headerAttributes.contains(attributeName);
    }

    @Override
    public float getRankConfidence(String searchEngineName, int searchMode)
    {
        // Looks up the entry by engine name and search mode, then reads its float; the returned
        // entry is dereferenced without a check.
        RankConfidence confidence = m_rankConfidences.getConfigFactor(searchEngineName, searchMode);
        return confidence.getRankConfidence();
    }

    @Override
    public boolean needsSrcTypeForRankConfidence(String searchEngineName)
    {
        return m_rankConfidences.isInfoRequired(searchEngineName);
    }

    public void setRankConfidences(RankConfidences rankConfidences)
    {
        m_rankConfidences = rankConfidences;
    }

    @Override
    public float getSourceBonusFullText(String searchEngineName, int searchMode)
    {
        // Both bonus getters repeat the same lookup. While the collection is unchanged, they read
        // the full-text and attribute bonuses from one SourceBonus entry for a given engine and
        // mode.
        SourceBonus sourceBonus = m_sourceBonuses.getConfigFactor(searchEngineName, searchMode);
        return sourceBonus.getFullTextConstraintBonus();
    }

    @Override
    public float getSourceBonusAttribute(String searchEngineName, int searchMode)
    {
        SourceBonus sourceBonus = m_sourceBonuses.getConfigFactor(searchEngineName, searchMode);
        return sourceBonus.getAttributeConstraintBonus();
    }

    @Override
    public boolean needsSrcTypeForSrcBonus(String searchEngineName)
    {
        return m_sourceBonuses.isInfoRequired(searchEngineName);
    }

    public void setSourceBonuses(SourceBonuses sourceBonuses)
    {
        m_sourceBonuses = sourceBonuses;
    }

    // Static join point used by the tracing advice around construction
    private static void ajc$preClinit()
    {
        // The factory ties the join point description to this class for the tracing aspect.
        Factory factory = new Factory("ResultRaterConfigImpl.java", ResultRaterConfigImpl.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.config.ResultRaterConfigImpl", "", "", ""), 45);
    }

}
