/*
 * Rank confidence factors keyed by Integer, with a shared full confidence of 1.0 built with a null
 * source pattern and type 0.
 */
package com.seldevia.fc.client.search.impl.rater.config;

interface RankConfidences extends ConfigFactors<Integer,RankConfidence>
{

    /** Rank confidence with 100% confidence */
    final static RankConfidence FULL_CONFIDENCE =
            new RankConfidence(null, 0, 1.0f);

}
