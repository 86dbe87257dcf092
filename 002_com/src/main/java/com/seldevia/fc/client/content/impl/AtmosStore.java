package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

/**
 * The object of an Atmos store (dm_atmos_store), as the intrinsic module registry names it; its
 * content is written and read as in any store.
 */
@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public final class AtmosStore extends Store
{
}
