/*
 * Decides whether a typed data record is a replica that is not a reference, as an aspect criteria
 * check.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.impl.bof.compoundclass.IAspectCriteria;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

public class ReplicaCriteria implements IAspectCriteria
{
    public ReplicaCriteria()
    {
    }

    public boolean accept(ITypedData data)
    {
        // Accepts replicas that are not references
        boolean bOK = false;
        // A missing i_is_replica attribute rejects the record, while a missing i_is_reference
        // counts as not a reference.
        if(data.hasAttr("i_is_replica") && data.getBoolean("i_is_replica") && (!data.hasAttr("i_is_reference") || !data.getBoolean("i_is_reference")))
            bOK = true;
        return bOK;
    }
}
