package com.seldevia.fc.client.search.impl.rater.config;

/**
 * Adds to IDfPerceptualRaterConfig an additional API for getting
 * the rating weight of an information source.
 *
 */
public interface PerceptualRaterConfigEx {

	/**
	 * numSources lets an implementation treat a single-source query differently.
	 */
	float getRatingWeight(String sourceName, int sourceType, int numSources);

}
