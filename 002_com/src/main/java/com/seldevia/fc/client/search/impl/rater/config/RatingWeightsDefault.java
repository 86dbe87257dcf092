/*
 * Rating weight set built without XML nodes, with NEUTRAL_WEIGHT, weight 1, as its default.
 */
package com.seldevia.fc.client.search.impl.rater.config;

class RatingWeightsDefault extends ConfigFactorsDefault<Integer, RatingWeight> implements RatingWeights {

    RatingWeightsDefault() {
        setDefaultConfigFactor(NEUTRAL_WEIGHT);
    }
}
