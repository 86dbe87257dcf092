/*
 * Builds rank confidence factors from XML nodes through ConfigFactorsImpl, then sets
 * FULL_CONFIDENCE as the default factor.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;

import org.w3c.dom.Node;

class RankConfidencesImpl extends ConfigFactorsImpl<Integer, RankConfidence> implements RankConfidences {

    RankConfidencesImpl(Node[] rankConfidenceNodes) throws DfSearchException {
        super(rankConfidenceNodes);
        setDefaultConfigFactor(FULL_CONFIDENCE);
    }

    /**
     * Factory hook that turns one configuration node into one RankConfidence.
     */
    @Override
    protected RankConfidence createConfigFactor(Node rankConfidenceNode) throws DfSearchException {
        return new RankConfidence(rankConfidenceNode);
    }

}
