/*
 * Describes one attribute predicate by its string value and by optional full-text options beyond
 * the base expression. The options are exact match, fuzzy search with a similarity, and thesaurus
 * search with a library.
 */
package com.seldevia.fc.client.search;

public interface IDfSimpleAttrExpression extends IDfAttrExpression {
	/**
	 * These are the same codes as IDfSearchOperation, leaving out IN, NOT_IN and BETWEEN (11 to
	 * 13).
	 */
	public static final int SEARCH_OP_EQUAL = 1;
	public static final int SEARCH_OP_NOT_EQUAL = 2;
	public static final int SEARCH_OP_GREATER_THAN = 3;
	public static final int SEARCH_OP_LESS_THAN = 4;
	public static final int SEARCH_OP_GREATER_EQUAL = 5;
	public static final int SEARCH_OP_LESS_EQUAL = 6;
	public static final int SEARCH_OP_BEGINS_WITH = 7;
	public static final int SEARCH_OP_CONTAINS = 8;
	public static final int SEARCH_OP_DOES_NOT_CONTAIN = 9;
	public static final int SEARCH_OP_ENDS_WITH = 10;
	public static final int SEARCH_OP_IS_NULL = 14;
	public static final int SEARCH_OP_IS_NOT_NULL = 15;

	public abstract String getValue();

	/**
	 * The full-text search options of this predicate; each is null when the predicate does not
	 * set it.
	 */
	public abstract Boolean isExactMatchEnabled();

	public abstract Boolean isFuzzySearchEnabled();

	public abstract Float getFuzzySearchSimilarity();

	public abstract Boolean isThesaurusSearchEnabled();

	public abstract String getThesaurusLibrary();
}
