/*
 * Declares how new docbase connections are created from a docbase spec, login info and client
 * info, with an overload that also takes EndUserInfo, the same extra argument that the
 * authenticate and manager overloads accept.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

public abstract interface IDocbaseConnectionFactory
{
  public abstract IDocbaseConnection newDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo)
    throws DfException;

  public abstract IDocbaseConnection newDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo, EndUserInfo endUserInfo)
    throws DfException;
}
