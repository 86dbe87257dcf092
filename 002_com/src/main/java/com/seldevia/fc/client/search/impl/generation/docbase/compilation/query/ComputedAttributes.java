/*
 * Classifies result attribute names as computed by the full-text indexer (score, text, summary) or
 * by the content server (thumbnail_url), comparing without regard to case.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.compilation.query;

public class ComputedAttributes {
	static final String DQL_THUMBNAIL_URL = "thumbnail_url";
	static final String FTDQL_SUMMARY = "summary";
	static final String FTDQL_MATCHING_TERMS = "text";
	static final String[] FULL_TEXT_ATTRIBUTES = new String[] {
		FTDQL_MATCHING_TERMS, FTDQL_SUMMARY
	};

	public ComputedAttributes() {
	}

	/**
	 * A null name returns false, since equalsIgnoreCase on a non-null string is false for null,
	 * and the loop stops at the first match.
	 */
	public static boolean isIndexerComputedAttribute(String pAttributeName) {
		boolean aIsComputedAttribute = false;
		if ("score".equalsIgnoreCase(pAttributeName))
			aIsComputedAttribute = true;
		else
			for (int i = 0; i < FULL_TEXT_ATTRIBUTES.length && !aIsComputedAttribute; i++)
				aIsComputedAttribute = FULL_TEXT_ATTRIBUTES[i].equalsIgnoreCase(pAttributeName);

		return aIsComputedAttribute;
	}

	public static boolean isContentServerComputedAttribute(String pAttributeName) {
		return "thumbnail_url".equalsIgnoreCase(pAttributeName);
	}
}
