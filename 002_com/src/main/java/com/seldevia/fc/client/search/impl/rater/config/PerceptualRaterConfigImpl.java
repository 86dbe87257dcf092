package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.common.DfLogger;

/**
 * Implementation of perceptual rater configuration interface.
 *
 */
class PerceptualRaterConfigImpl implements IDfPerceptualRaterConfig, PerceptualRaterConfigEx {

	// default values for configuration settings.

	// default weight for scope factor
    private static final float DEFAULT_SCOPE_WEIGHT = 1.0f;

    // default weight for accuracy validity factor
    private static final float DEFAULT_ACCURACY_VALIDITY_WEIGHT = 1.0f;

    // default weight for clarity factor
    private static final float DEFAULT_CLARITY_WEIGHT = 0.1f;

    // default weight for currency factor
    private static final float DEFAULT_CURRENCY_WEIGHT = 0.15f;

    // default weight for source quality factor
    private static final float DEFAULT_SOURCE_QUALITY_WEIGHT = 0.3f;

    // information about how to rate a report source
    private RatingWeights m_ratingWeights;

    /**
     * These factor weights are fixed constants and do not depend on the loaded rating weights.
     */
    public float getScopeWeight() {
        return DEFAULT_SCOPE_WEIGHT;
    }

    public float getAccuracyValidityWeight() {
        return DEFAULT_ACCURACY_VALIDITY_WEIGHT;
    }

    public float getClarityWeight() {
        return DEFAULT_CLARITY_WEIGHT;
    }

    public float getCurrencyWeight() {
        return DEFAULT_CURRENCY_WEIGHT;
    }

    public float getSourceQualityWeight() {
        return DEFAULT_SOURCE_QUALITY_WEIGHT;
    }

    /**
     * Throws NullPointerException if setRatingWeights was given null.
     */
    public float getRatingWeight(String sourceName, int sourceType) {
        return m_ratingWeights.getConfigFactor(sourceName, sourceType).getRatingWeight();
    }

    public float getRatingWeight(String sourceName, int sourceType, int numSources) {
        RatingWeight ratingWeight = m_ratingWeights.getConfigFactor(sourceName, sourceType);
        // Only a lone source that uses default weights gets HIGH_WEIGHT. A customized weight is
        // returned unchanged, even when it is the only source.
        if (numSources == 1 && ratingWeight.isDefault()) {
        	// only one source given and it's using defaults - so return a high
        	// weight to avoid the use of perceptual rating
        	if (DfLogger.isDebugEnabled(PerceptualRaterConfigImpl.class)) {
	        	DfLogger.debug(PerceptualRaterConfigImpl.class,
        			"The query contains only one source '" + sourceName +
    		        "' and this source doesn't have any customized rating weight. to avoid the use of " +
    		        "perceptual rating, the source rating weight is set to 100 in config",
    		        null, null);
        	}
    		return RatingWeights.HIGH_WEIGHT.getRatingWeight();
        }
        return ratingWeight.getRatingWeight();
    }

    /**
     * Tells callers whether getRatingWeight for this source needs a real source type.
     */
    public boolean needsSrcTypeForRatingWeight(String sourceName) {
        return m_ratingWeights.isInfoRequired(sourceName);
    }

    /**
     * Sets rating weights for rating a report source.
     * @param ratingWeights rating weights for rating a report source.
     */
    public void setRatingWeights(RatingWeights ratingWeights) {
        m_ratingWeights = ratingWeights;
    }

    /**
     * Constructs a PerceptualRaterConfigImpl instance.
     */
    PerceptualRaterConfigImpl() {
        // Defaults are in place so rating-weight lookups work before setRatingWeights is called.
        m_ratingWeights = new RatingWeightsDefault();
    }

}
