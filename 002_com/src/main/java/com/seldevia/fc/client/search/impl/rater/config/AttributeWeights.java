/*
 * Groups attribute weights; NEUTRAL_WEIGHT has no patterns and weight 1.
 */
package com.seldevia.fc.client.search.impl.rater.config;

interface AttributeWeights extends ConfigFactors<String[], AttributeWeight> {

  AttributeWeight NEUTRAL_WEIGHT = new AttributeWeight(null, null, 1.0F);
}
