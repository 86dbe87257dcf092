/*
 * Target list whose type code is 1, the interface's DF_FULLTEXT value.
 */
package com.seldevia.xml.xquery;

public class DfFullTextXQueryTargets extends DfXQueryTargets
{
	public DfFullTextXQueryTargets()
	{
	}

	public int getTargetType()
	{
		return 1;
	}
}
