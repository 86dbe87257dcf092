/*
 * Declares two calls on a relatable object: one that applies its pending updates idempotently, and
 * one that clears them.
 */
package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.common.DfException;

public abstract interface IRelatableInternal
{
  public abstract void applyUpdatesIdempotent()
    throws DfException;

  public abstract void clearUpdates()
    throws DfException;
}
