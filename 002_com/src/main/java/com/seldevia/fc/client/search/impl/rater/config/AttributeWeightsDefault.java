package com.seldevia.fc.client.search.impl.rater.config;

/**
 * <code>AttributeWeights</code> that represents the default result source. Simply returns a default
 * weight for each attribute.
 * 
 */
class AttributeWeightsDefault extends ConfigFactorsDefault<String[], AttributeWeight> implements AttributeWeights {

	/**
	 * Creates the default attribute weights that return a default weight for each attribute.
	 */
	AttributeWeightsDefault() {
		// Without this the default is never set, so getConfigFactor would return null.
		setDefaultConfigFactor(NEUTRAL_WEIGHT);
	}
}
