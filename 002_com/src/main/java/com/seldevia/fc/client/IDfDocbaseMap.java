/*
 * Typed-object view of the repositories that one host reports: getDocbaseCount gives the number of
 * entries, and the int-indexed getters read the id, name, description, server version, server map,
 * roles and dormancy status of one entry.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

public abstract interface IDfDocbaseMap extends IDfTypedObject
{
  public abstract String getHostName()
    throws DfException;

  public abstract int getDocbaseCount()
    throws DfException;

  public abstract String getDocbaseId(int index)
    throws DfException;

  public abstract String getDocbaseName(int index)
    throws DfException;

  public abstract String getDocbaseDescription(int index)
    throws DfException;

  public abstract String getServerVersion(int index)
    throws DfException;

  public abstract IDfTypedObject getServerMap(int index)
    throws DfException;

  /**
   * Looks a server map up by docbase name instead of by index.
   */
  public abstract IDfTypedObject getServerMapByName(String docbaseName)
    throws DfException;

  public abstract IDfList getDocbaseRoles(int index)
    throws DfException;

  public abstract String getDormancyStatus(int index)
    throws DfException;
}
