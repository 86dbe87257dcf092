/*
 * Predicate that accepts or rejects a single ITypedData value.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.impl.typeddata.ITypedData;

public interface IAspectCriteria
{

    public boolean accept(ITypedData typedData);
}
