package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.DfOpObjProps;
import com.seldevia.operations.impl.IOperation;

/**
 * This class provides an implementation of a checkin operation object.
 *
 */
public class DfCheckinOperationObject extends DfInboundOperationObject
{
	/**
	 * The checkin operation-specific properties.
	 */
	private DfInOpObjProps m_oOpProps;

	/**
	 * Creates a new operation object.
	 *
	 * @param oOper a checkin operation
	 */
	public DfCheckinOperationObject(IOperation oOper)
		throws DfException
	{
		super(oOper);
		m_oOpProps = new DfInOpObjProps();
		// The id key is requested only after the base constructor has run. getOpProperties always
		// returns this one instance carrying that id.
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
