/*
 * Translates an id held in a replica's attribute into the id of the matching master object. It
 * looks up the reference for that mirror id in the replica's own session. Values that need no
 * mapping, or that have no reference, pass through unchanged.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.distributed.DfMissingReferenceException;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class ReplicaIdToMasterIdMap extends AIdAttributeMap
{
    public ReplicaIdToMasterIdMap(IDfPersistentObject replica, String attributeName)
    {
        super(replica, attributeName);
    }

    public IDfId map(IDfId attributeValue) throws DfException
    {
        IDfId masterId;
        // A null value, a null id, or isMapNeeded returning false skips the lookup and returns the
        // input as is.
        if(attributeValue == null || attributeValue.isNull() || !isMapNeeded())
        {
            masterId = attributeValue;
        } else
        {
            try
            {
                IReference reference = ReferenceFinder.getForMirrorId(attributeValue, getReplica().getObjectSession());
                masterId = reference.getReplicaMasterId();
            }
            catch(DfMissingReferenceException mre)
            {
                // No reference found: keep the id unchanged
                masterId = attributeValue;
            }
        }
        return masterId;
    }
}
