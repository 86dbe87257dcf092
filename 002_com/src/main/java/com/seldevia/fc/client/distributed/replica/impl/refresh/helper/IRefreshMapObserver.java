/*
 * Declares one callback, update, that is passed an object id.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.common.IDfId;

public interface IRefreshMapObserver
{

    public abstract void update(IDfId iDfId);
}
