/*
 * Creates retainer objects rooted at a given id, either from a persistent object (using its own
 * session and id) or from an explicit session and id. All four public methods funnel into one
 * private helper that asks the session for a new dm_retainer object and stamps it with a strategy
 * code and the root id.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class DfRetainerFactory
  implements IDfRetainerFactory
{
  public IDfRetainer newRetainerForObject(IDfPersistentObject rootObject)
    throws DfException
  {
    return newRetainerInternal(rootObject.getSession(), 0, rootObject.getObjectId());
  }

  public IDfRetainer newRetainerForContainer(IDfPersistentObject rootObject) throws DfException
  {
    return newRetainerInternal(rootObject.getSession(), 1, rootObject.getObjectId());
  }

  public IDfRetainer newRetainerForObjectId(IDfSession session, IDfId rootObjectId) throws DfException
  {
    return newRetainerInternal(session, 0, rootObjectId);
  }

  public IDfRetainer newRetainerForContainerId(IDfSession session, IDfId rootObjectId) throws DfException
  {
    return newRetainerInternal(session, 1, rootObjectId);
  }

  /**
   * Object variants pass strategy 0 and container variants pass 1. The returned retainer is new
   * and unsaved here.
   */
  private IDfRetainer newRetainerInternal(IDfSession session, int retainerStrategy, IDfId rootId) throws DfException
  {
    // The cast requires that the session returns an object implementing the internal interface;
    // otherwise a ClassCastException is thrown.
    IDfRetainerInternal retainer = (IDfRetainerInternal)session.newObject("dm_retainer");

    retainer.setRetainerStrategy(retainerStrategy);
    retainer.setRetainerRootId(rootId);
    return (IDfRetainer)retainer;
  }
}
