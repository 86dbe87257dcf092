package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;

import org.w3c.dom.Node;

/**
 * <code>AttributeWeights</code> implementation that relies on attributeWeight nodes read from a configuration file to create
 * an XML-configurable attribute weight.
 * 
 */
class AttributeWeightsImpl extends ConfigFactorsImpl<String[], AttributeWeight> implements AttributeWeights {

	/**
	 * Constructs an attribute weights features based on the attributeWeight nodes.
	 * 
	 * @param attributeWeightNodes
	 *            - attributeWeight nodes
	 * @throws DfSearchException
	 *             - when unable to read the attributeWeight nodes
	 */
	AttributeWeightsImpl(Node[] attributeWeightNodes) throws DfSearchException {
		super(attributeWeightNodes);
		// Set after super has read the nodes. It is returned when no configured weight applies.
		setDefaultConfigFactor(NEUTRAL_WEIGHT);
	}

	@Override
	protected AttributeWeight createConfigFactor(Node attributeWeightNode) throws DfSearchException {
		// Called from the superclass constructor, so it must not rely on fields of this class.
		// Each node becomes one weight.
		return new AttributeWeight(attributeWeightNode);
	}
}
