/*
 * Rejects string values whose UTF-8 encoded length exceeds a byte limit by throwing a validation
 * exception that carries the limit, with the limit set through setSize before evaluate runs.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.impl.util.UTF8Util;

class SizeConstraint extends Constraint
{
	/**
	 * Byte limit, zero until setSize is called.
	 */
	private int size;

	SizeConstraint()
	{
	}

	public boolean evaluate(String value, int stopAfterNumOfErrors)
		throws DfValidationException
	{
		// The limit applies to the UTF-8 encoded length; a size of zero or less means no limit
		if(value != null && size > 0 && UTF8Util.calculateEncodedLength(value) > size)
		{
			String strSize = DfUtil.toString(size);
			DfValidationException vexc = new DfValidationException("DM_VALIDATION_E_EXCESS_LEN", "", new DfValue(value), strSize);
			// Gives the limit as a number alongside the string form passed to the constructor.
			vexc.setProperty("maxLength", size);
			throw vexc;
		}
		// A failure is reported only by throwing, so a returned result is always true.
		return true;
	}

	protected void setSize(int size)
	{
        this.size = size;
    }

    public int getSize()
    {
        return size;
    }
}
