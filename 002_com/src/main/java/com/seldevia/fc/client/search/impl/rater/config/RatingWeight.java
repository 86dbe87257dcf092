/*
 * Pairs a source pattern, a name regex plus source type held by SourcePattern, with a float rating
 * weight and a flag that marks the built-in default. Values come from constructor arguments or
 * from an XML node whose text is parsed as a float, and every constructor finishes in init.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import org.w3c.dom.Node;

class RatingWeight extends SourcePattern {
    private float m_ratingWeight;
    /**
     * True only when the four-argument constructor gets true, as NEUTRAL_WEIGHT does.
     */
    private boolean m_isDefault;

    RatingWeight(String sourceNameRegEx, int sourceType, float ratingWeight) {
        super(sourceNameRegEx, sourceType);
        init(ratingWeight, false);
    }

    RatingWeight(String sourceNameRegEx, int sourceType, float ratingWeight, boolean isDefault) {
        super(sourceNameRegEx, sourceType);
        init(ratingWeight, isDefault);
    }

    RatingWeight(Node ratingWeightNode) throws DfSearchException {
        super(ratingWeightNode);
        // SourcePattern reads the pattern from the same node; the node's text becomes the weight,
        // e.g. text 2.5 gives 2.5f, and isDefault stays false.
        init(readRatingWeight(ratingWeightNode), false);
    }

    public float getRatingWeight() {
        return m_ratingWeight;
    }

    public boolean isDefault() {
        return m_isDefault;
    }

    /**
     * Errors while reading or parsing the value are declared as DfSearchException.
     */
    private static float readRatingWeight(Node ratingWeightNode) throws DfSearchException {
        String ratingWeightValue = XMLUtil.getValue(ratingWeightNode, true);
        return MathUtil.parseFloat(ratingWeightValue);
    }

    private void init(float ratingWeight, boolean isDefault) {
        m_ratingWeight = ratingWeight;
        m_isDefault = isDefault;
    }
}
