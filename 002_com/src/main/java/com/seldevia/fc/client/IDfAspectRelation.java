/*
 * Declares a persistent object holding a parent and a child as strings and an int relation code,
 * each with a getter and a setter that may throw DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public interface IDfAspectRelation extends IDfPersistentObject
{

	public abstract void setParent(String parent)
		throws DfException;

	public abstract String getParent()
		throws DfException;

	public abstract void setChild(String child)
		throws DfException;

	public abstract String getChild()
		throws DfException;

	public abstract void setRelation(int relation)
		throws DfException;

	public abstract int getRelation()
		throws DfException;
}
