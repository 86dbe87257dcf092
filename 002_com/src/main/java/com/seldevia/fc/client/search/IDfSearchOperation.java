/*
 * Numbers the search operators from 1 to 15, with 0 for undefined.
 */
package com.seldevia.fc.client.search;

public interface IDfSearchOperation {
	public static final int SEARCH_OP_UNDEFINED = 0;
	/**
	 * RANGE_START equals EQUAL (1) and RANGE_END equals IS_NOT_NULL (15), so a check RANGE_START
	 * <= op <= RANGE_END accepts every operator here. For example, BETWEEN (13) passes and
	 * UNDEFINED (0) fails.
	 */
	public static final int SEARCH_OP_RANGE_START = 1;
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
	public static final int SEARCH_OP_IN = 11;
	public static final int SEARCH_OP_NOT_IN = 12;
	public static final int SEARCH_OP_BETWEEN = 13;
	public static final int SEARCH_OP_IS_NULL = 14;
	public static final int SEARCH_OP_IS_NOT_NULL = 15;
	public static final int SEARCH_OP_RANGE_END = 15;
}
