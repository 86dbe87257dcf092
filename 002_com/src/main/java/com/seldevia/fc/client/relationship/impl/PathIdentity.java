/*
 * Starts as the null id. resolve asks the session for the object at the path, throws
 * DfPathNotFoundException when there is none and otherwise adopts its id; each call repeats the
 * lookup.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.DfPathNotFoundException;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Identity of the object at a folder path, such as /Cabinet/Folder/name.
 */
public class PathIdentity extends AbsoluteIdentity
{
  public PathIdentity(String path)
  {
    super(null);
    m_path = path;
  }

  public void resolve(IDfSession session)
    throws DfException
  {
    IDfPersistentObject object = session.getObjectByPath(m_path);
    if (object == null)
      throw new DfPathNotFoundException(m_path);
    setResolvedId(object.getObjectId());
  }

  private final String m_path;
}
