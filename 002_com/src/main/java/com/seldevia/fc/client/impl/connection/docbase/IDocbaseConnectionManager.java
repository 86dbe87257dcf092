package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

import java.util.Map;

/**
 * Hands out connections for a spec and login. Each connection obtained here is handed back through
 * one of the release overloads. Calls to incrementActiveConnections and decrementActiveConnections
 * have to pair up, or the active count drifts.
 */
public abstract interface IDocbaseConnectionManager
{
  public abstract IDocbaseConnection getDocbaseConnection(IDocbaseSpec paramIDocbaseSpec, IDfLoginInfo paramIDfLoginInfo, ClientInfo paramClientInfo)
    throws DfException;

  public abstract void release(IDocbaseConnection paramIDocbaseConnection);

  public abstract void orphanConnections(int paramInt, Map<String, IDfLoginInfo> paramMap);

  public abstract IDocbaseConnection getDocbaseConnection(IDocbaseSpec paramIDocbaseSpec, IDfLoginInfo paramIDfLoginInfo, ClientInfo paramClientInfo, int paramInt, String paramString)
    throws DfException;

  public abstract IDocbaseConnection getDocbaseConnection(IDocbaseSpec paramIDocbaseSpec, IDfLoginInfo paramIDfLoginInfo, ClientInfo paramClientInfo, int paramInt, String paramString, EndUserInfo paramEndUserInfo)
    throws DfException;

  public abstract void release(IDocbaseConnection paramIDocbaseConnection, int paramInt);

  public abstract Object[] getConnectionDetails();

  public abstract void incrementActiveConnections();

  public abstract void decrementActiveConnections();

  public abstract int getQueuingThresholdValue();
}
