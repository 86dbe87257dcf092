/*
 * Declares one factory method that builds an IDocbaseRpcClient for a chosen ServerEntry and login
 * info, and may throw DfException.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

public abstract interface IDocbaseRpcClientFactory
{
  public abstract IDocbaseRpcClient newDocbaseRpcClient(ServerEntry serverChoice, IDfLoginInfo loginInfo)
    throws DfException;
}
