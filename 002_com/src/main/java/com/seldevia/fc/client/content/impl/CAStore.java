/*
 * Adds one read to the common store object: how many retention attribute names the store lists.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * The object of a content-addressed store (dm_ca_store), as the intrinsic module registry names
 * it. Content is written and read as in any store; the store names the attributes that carry a
 * content's retention in a_retention_attr_name.
 */
@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public final class CAStore extends Store implements ICAStore
{
    public int getRetentionAttrCount() throws DfException
    {
        // Counts the values of the repeating attribute, so a store that names no attributes gives
        // 0.
        return getValueCount("a_retention_attr_name");
    }
}
