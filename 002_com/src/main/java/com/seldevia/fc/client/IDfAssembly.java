/*
 * Declares a persistent assembly record that links a book id, a parent id and a component,
 * identified both by chronicle id and by component id. It also carries an int depth, a double
 * order number, and a containment type and description.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IDfAssembly extends IDfPersistentObject
{

	public abstract IDfId getBookId()
		throws DfException;

	public abstract void setBookId(IDfId bookId)
		throws DfException;

	public abstract IDfId getParentId()
		throws DfException;

	public abstract void setParentId(IDfId parentId)
		throws DfException;

	public abstract IDfId getComponentChronicleId()
		throws DfException;

	public abstract void setComponentChronicleId(IDfId chronicleId)
		throws DfException;

	public abstract IDfId getComponentId()
		throws DfException;

	public abstract void setComponentId(IDfId componentId)
		throws DfException;

	public abstract int getDepth()
		throws DfException;

	public abstract void setDepth(int depth)
		throws DfException;

	/**
	 * The order number is a double, not an int, so a value such as 1.5 can be stored between
	 * entries numbered 1 and 2.
	 */
	public abstract double getOrderNumber()
		throws DfException;

	public abstract void setOrderNumber(double orderNumber)
		throws DfException;

	public abstract String getContainType()
		throws DfException;

	public abstract void setContainType(String containType)
		throws DfException;

	public abstract String getContainDescription()
		throws DfException;

	public abstract void setContainDescription(String containDescription)
		throws DfException;
}
