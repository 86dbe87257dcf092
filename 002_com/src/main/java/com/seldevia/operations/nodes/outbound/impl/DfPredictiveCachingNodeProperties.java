package com.seldevia.operations.nodes.outbound.impl;

/**
 * Contains the properties of a predictive caching node.
 */
public class DfPredictiveCachingNodeProperties extends DfOutboundNodeProperties {

	/**
	 * Creates a instance of DfPredictiveCachingNodeProperties for the given
	 * predictive caching node.
	 */
	DfPredictiveCachingNodeProperties(DfPredictiveCachingNode node) {
		// Passing the node up lets the node-backed property names be answered by this caching
		// node.
		super(node);
	}
}
