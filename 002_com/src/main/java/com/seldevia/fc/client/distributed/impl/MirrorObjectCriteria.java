/*
 * Filters aspect data, accepting it only when its i_is_reference attribute is present and true.
 */
package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.impl.bof.compoundclass.IAspectCriteria;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

/**
 * An instance of this class is immutable
 * 
 */
public class MirrorObjectCriteria implements IAspectCriteria {
	public boolean accept(ITypedData aspectData) {
		boolean result = false;
		// Checking presence first keeps getBoolean off absent attributes.
		if (aspectData.hasAttr("i_is_reference")
				&& aspectData.getBoolean("i_is_reference"))
			result = true;
		return result;
	}
}
