/*
 * Specializes Store for distributed storage: after base initialization a new instance gets store
 * type 4, and onlyPushInContentXact always returns false.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;

public final class DistributedStore extends Store implements IDistributedStore
{
    public boolean onlyPushInContentXact() throws DfException
    {
        return false;
    }
    
    protected void init() throws DfException 
    {
        super.init();
        // store type 4 marks a distributed store
        if (this.isNew())
            this.setStoreType(4);
    }

}
