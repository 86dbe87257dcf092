/*
 * Builds rating weights from XML nodes through ConfigFactorsImpl, then sets NEUTRAL_WEIGHT, weight
 * 1, as the default factor.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;

import org.w3c.dom.Node;

class RatingWeightsImpl extends ConfigFactorsImpl<Integer, RatingWeight> implements RatingWeights {

    RatingWeightsImpl(Node[] ratingWeightNodes) throws DfSearchException {
        super(ratingWeightNodes);
        setDefaultConfigFactor(NEUTRAL_WEIGHT);
    }

    /**
     * Factory hook: one node becomes one RatingWeight, read by that class's node constructor.
     */
    @Override
    protected RatingWeight createConfigFactor(Node ratingWeightNode) throws DfSearchException {
        return new RatingWeight(ratingWeightNode);
    }
}
