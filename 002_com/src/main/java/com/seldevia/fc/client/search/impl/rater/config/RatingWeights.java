/*
 * Type for a rating weight set, with shared constants: neutral weight 1, marked default, and high
 * weight 100.
 */
package com.seldevia.fc.client.search.impl.rater.config;

interface RatingWeights extends ConfigFactors<Integer, RatingWeight>
{
    RatingWeight NEUTRAL_WEIGHT = new RatingWeight(null, 0, 1f, true);
    RatingWeight HIGH_WEIGHT = new RatingWeight(null, 0, 100f);
}
