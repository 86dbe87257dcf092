/*
 * Extends the public session contract with eight more operations, each declared to throw
 * DfException. Because it inherits IDfSession, one object of this type serves both the public
 * session calls and these ones.
 */
package com.seldevia.fc.client.internal;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * Internal extension of IDfSession: server re-initialisation and tracing, light-object
 * reparenting, and object lookups that the public API does not offer.
 */
public abstract interface ISessionInternal extends IDfSession
{
  public abstract void reInitEx(String serverConfigName, boolean reproject)
    throws DfException;

  public abstract boolean isServerTraceOptionSet(String optionName)
    throws DfException;

  public abstract void setServerTraceLevel(int level, String facility)
    throws DfException;

  /**
   * Takes the new parent's id and an IDfList of child ids, so one call covers many children.
   */
  public abstract void reparentLightObjects(IDfId newParentId, IDfList childIds)
    throws DfException;

  /**
   * The only lookup here that takes an IDfGetObjectOptions besides the object id.
   */
  public abstract IDfPersistentObject getObjectWithOptions(IDfId objectId, IDfGetObjectOptions objectOptions)
    throws DfException;

  public abstract IDfFolder getFolderBySpecification(String folderSpec)
    throws DfException;

  public abstract IDfPersistentObject getReplicaForMaster(IDfId masterId)
    throws DfException;

  public abstract void dequeueAll()
    throws DfException;
}
