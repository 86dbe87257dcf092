/*
 * Static factory only: each call returns a new comparator, so callers never share one.
 */
package com.seldevia.fc.client.qb;

/**
 * Hands out the comparator that sorts merged query results, with or without letter case.
 */
final class DfQueryCompareFactory
{
	private DfQueryCompareFactory()
	{
	}

	public static IDfQueryComparator createNoCase()
	{
		return new DfQueryNoCaseCompare();
	}

	public static IDfQueryComparator createMatchCase()
	{
		return new DfQueryCaseCompare();
	}
}
