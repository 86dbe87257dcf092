/*
 * Declares the step that brings a docbase cache into line from a map of string keys to string
 * arrays, and stores and reads a master stamp for that cache.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.util.Map;

abstract interface IConsistencyMaker
{
  public abstract void makeConsistent(IDfSession session, IDocbaseClassCache docbaseClassCache, Map<String, String[]> objectMap)
    throws DfException;

  public abstract void persistMasterStamp(IDocbaseClassCache docbaseClassCache, String masterStamp)
    throws DfException;

  public abstract String getMasterStamp(IDocbaseClassCache docbaseClassCache)
    throws DfException;
}
