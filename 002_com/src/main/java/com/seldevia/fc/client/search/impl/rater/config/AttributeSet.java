/*
 * Membership test for whether a token attribute name belongs to a set.
 */
package com.seldevia.fc.client.search.impl.rater.config;

interface AttributeSet {

  boolean contains(String tokenAttr);
}
