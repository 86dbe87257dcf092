/*
 * Declares a batch of pending save and destroy operations on persistent objects, built up through
 * save, destroy and add, then run for an object id by doUpdates or dropped by clearUpdates.
 * saveCount and destroyCount report how many of each are queued.
 */
package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public abstract interface IDeferredUpdates
{
  public abstract void doUpdates(IDfId objectId)
    throws DfException;

  public abstract void clearUpdates()
    throws DfException;

  /**
   * save, destroy and add each return an IDeferredUpdates, so calls can be chained.
   */
  public abstract IDeferredUpdates save(IDfPersistentObject object);

  public abstract IDeferredUpdates destroy(IDfPersistentObject object);

  public abstract IDeferredUpdates add(IDeferredUpdates updates);

  public abstract int saveCount();

  public abstract int destroyCount();
}
