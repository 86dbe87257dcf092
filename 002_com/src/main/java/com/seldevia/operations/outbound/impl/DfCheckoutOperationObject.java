package com.seldevia.operations.outbound.impl;

import com.seldevia.operations.DfOutOpObjProps;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.DfOpObjProps;
import com.seldevia.operations.impl.IOperation;

/**
 * Check out operation object
 *  
 */
public class DfCheckoutOperationObject extends DfOutboundOperationObject {

	/**
	 * The superclass constructor runs first, then this class sets its own DfOutOpObjProps, which
	 * getOpProperties returns.
	 */
	public DfCheckoutOperationObject(IOperation op) throws DfException {
		super(op);
		//can have its specific properties below:
		m_properties = new DfOutOpObjProps();
	}
	
	@Override
    public DfOpObjProps getOpProperties() {
    	return m_properties;
	}
	
	//override superclass's property
	private DfOutOpObjProps  m_properties;
	
}
