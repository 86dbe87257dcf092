/*
 * Keeps two insertion-ordered lists, one of objects to save and one of objects to destroy. Each
 * relationship operation returns a small instance, relatables merge these into one with add, and
 * doUpdates writes them: all saves first, then all destroys.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

/**
 * Objects a relationship change has modified and that must be saved, or destroyed, when the
 * object that made the change is saved. Nothing is written until doUpdates.
 */
public class DeferredUpdates implements IDeferredUpdates
{
  public DeferredUpdates()
  {
  }

  /**
   * Saves every queued object, then destroys the queued ones. The object objectId is skipped: it is
   * the one being saved, and doUpdates runs inside its save. The queue is kept, so a second call
   * writes the same objects again.
   */
  public void doUpdates(IDfId objectId)
    throws DfException
  {
    for (IDfPersistentObject object : m_saves)
    {
      if (!isSelf(object, objectId))
        object.save();
    }
    for (IDfPersistentObject object : m_destroys)
    {
      if (!isSelf(object, objectId))
        object.destroy();
    }
  }

  public void clearUpdates()
    throws DfException
  {
    m_saves.clear();
    m_destroys.clear();
  }

  public IDeferredUpdates save(IDfPersistentObject object)
  {
    // Duplicates are found by reference, so two distinct objects loaded for the same id are both
    // queued and both saved.
    if (!contains(m_saves, object))
      m_saves.add(object);
    return this;
  }

  public IDeferredUpdates destroy(IDfPersistentObject object)
  {
    if (!contains(m_destroys, object))
      m_destroys.add(object);
    return this;
  }

  public IDeferredUpdates add(IDeferredUpdates updates)
  {
    // Merging into itself is skipped, and any other IDeferredUpdates implementation is ignored,
    // since only this class's lists can be read.
    if (updates instanceof DeferredUpdates && updates != this)
    {
      for (IDfPersistentObject object : ((DeferredUpdates) updates).m_saves)
        save(object);
      for (IDfPersistentObject object : ((DeferredUpdates) updates).m_destroys)
        destroy(object);
    }
    return this;
  }

  public int saveCount()
  {
    return m_saves.size();
  }

  public int destroyCount()
  {
    return m_destroys.size();
  }

  private static boolean isSelf(IDfPersistentObject object, IDfId objectId)
    throws DfException
  {
    // A null objectId skips nothing; otherwise ids are compared as strings, so any instance loaded
    // for that id is skipped.
    return objectId != null && objectId.getId().equals(object.getObjectId().getId());
  }

  private static boolean contains(List<IDfPersistentObject> objects, IDfPersistentObject object)
  {
    for (IDfPersistentObject queued : objects)
    {
      if (queued == object)
        return true;
    }
    return false;
  }

  /**
   * Order is kept: objects are written in the order they were first queued.
   */
  private final List<IDfPersistentObject> m_saves = new ArrayList<IDfPersistentObject>();
  private final List<IDfPersistentObject> m_destroys = new ArrayList<IDfPersistentObject>();
}
