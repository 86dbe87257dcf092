/*
 * Holds one rank confidence value for a source pattern. It is built either from explicit values or
 * from a RankConfidence XML element, with the source part passed to the base class.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import org.w3c.dom.Node;

class RankConfidence extends SourcePattern
{

    RankConfidence(String sourceNameRegEx, int sourceType, float rankConfidence) {
        super( sourceNameRegEx, sourceType );
        init( rankConfidence );
    }

    RankConfidence(Node rankConfidenceNode) throws DfSearchException {
        super( rankConfidenceNode );
        init( readRankConfidence(rankConfidenceNode) );
    }

    public float getRankConfidence() {
        return m_rankConfidence;
    }

    /**
     * Read rank confidence value from a Rank Confidence config node.
     * @return The rank confidence read.
     */
    private static float readRankConfidence(Node rankConfidenceNode)
    throws DfSearchException {
        // The element's text content is the confidence, so a body of 0.8 gives 0.8f.
        String confidenceValue = XMLUtil.getValue(rankConfidenceNode, true);
        return MathUtil.parseFloat(confidenceValue);
    }

    private void init(float rankConfidence) {
        m_rankConfidence = rankConfidence;
    }

    private float m_rankConfidence;

}
