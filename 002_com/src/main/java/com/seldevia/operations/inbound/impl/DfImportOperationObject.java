package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.DfOpObjProps;
import com.seldevia.operations.impl.IOperation;

/**
 * This class provides an implementation of an import operation object.
 *
 */
public class DfImportOperationObject extends DfInboundOperationObject
{
	/**
	 * The import operation-specific properties.
	 */
	private DfInOpObjProps m_oOpProps;

	/**
	 * Creates a new operation object.
	 *
	 * @param oOper an import operation
	 */
	public DfImportOperationObject(IOperation oOper)
		throws DfException
	{
		super(oOper);
		m_oOpProps = new DfInOpObjProps();
		// The properties are created once, after super(oOper), and take the next id key.
		// getOpProperties always returns this same instance.
		m_oOpProps.setOpObjId(getNextIdKey());		
	}

	/**
	 * Gets the operation-specific properties.
	 *
	 * @return the operation-specific properties
	 */
	public DfOpObjProps getOpProperties()
	{
		return(m_oOpProps);
	}
}
