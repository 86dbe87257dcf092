/*
 * Target list whose type code is 0, the interface's DF_XMLSTORE value.
 */
package com.seldevia.xml.xquery;

public class DfStoreXQueryTargets extends DfXQueryTargets
{
	public DfStoreXQueryTargets()
	{
	}

	public int getTargetType()
	{
		return 0;
	}
}
