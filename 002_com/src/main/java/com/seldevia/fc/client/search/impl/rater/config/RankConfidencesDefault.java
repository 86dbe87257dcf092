/*
 * Used when the config has no RankConfidence elements; it registers full confidence (1.0) as its
 * default factor.
 */
package com.seldevia.fc.client.search.impl.rater.config;

class RankConfidencesDefault
        extends ConfigFactorsDefault<Integer,RankConfidence>
        implements RankConfidences {

    RankConfidencesDefault() {
        setDefaultConfigFactor(FULL_CONFIDENCE);
    }

}
