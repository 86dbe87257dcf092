/*
 * Declares the service that hands out and takes back docbase connections; getDocbaseConnection and
 * release come in plain forms and in forms keyed by a session manager id.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

import java.util.Map;

public abstract interface IDocbaseConnectionManager
{
  public abstract IDocbaseConnection getDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo)
    throws DfException;

  public abstract void release(IDocbaseConnection connection);

  public abstract void orphanConnections(int sessionManagerId, Map<String, IDfLoginInfo> loginInfoMap);

  /**
   * The longer overloads add a sessionManagerId and a previousConnectionId, which is a String like
   * the value of IDocbaseConnection.getId. orphanConnections takes the same int session manager id
   * with a map of login info keyed by String.
   */
  public abstract IDocbaseConnection getDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo, int sessionManagerId, String previousConnectionId)
    throws DfException;

  public abstract IDocbaseConnection getDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo, int sessionManagerId, String previousConnectionId, EndUserInfo endUserInfo)
    throws DfException;

  public abstract void release(IDocbaseConnection connection, int sessionManagerId);

  public abstract Object[] getConnectionDetails();

  /**
   * The active-connection count has no setter here and moves only through these two calls, so each
   * increment needs a matching decrement to keep it accurate.
   */
  public abstract void incrementActiveConnections();

  public abstract void decrementActiveConnections();

  public abstract int getQueuingThresholdValue();
}
