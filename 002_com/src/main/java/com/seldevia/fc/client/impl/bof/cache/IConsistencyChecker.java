/*
 * Declares a consistency checker that init binds to one docbase cache and a maker, and that is
 * then asked to make that cache consistent for a session.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

abstract interface IConsistencyChecker
{
  public abstract void init(IDocbaseClassCache docbaseClassCache, IConsistencyMaker consistencyMaker)
    throws DfException;

  public abstract boolean makeConsistent(IDfSession session)
    throws DfException;
}
