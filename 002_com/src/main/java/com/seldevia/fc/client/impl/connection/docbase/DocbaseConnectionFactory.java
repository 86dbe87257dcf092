/*
 * Builds docbase connections, handing each one the same rpc client factory that this instance
 * creates when it is constructed. One overload also passes end-user details to the connection; the
 * other leaves them out. Both overloads let any DfException from the connection constructor
 * propagate to the caller.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClientFactory;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

public final class DocbaseConnectionFactory implements IDocbaseConnectionFactory
{
   public IDocbaseConnection newDocbaseConnection(IDocbaseSpec a_docbaseSpec,
                                                  IDfLoginInfo a_loginInfo,
                                                  ClientInfo a_clientInfo)
      throws DfException
   {
      return new DocbaseConnection(m_rpcClientFactory, a_docbaseSpec,
                                   a_loginInfo, a_clientInfo);
   }

   public IDocbaseConnection newDocbaseConnection(IDocbaseSpec a_docbaseSpec,
         IDfLoginInfo a_loginInfo, ClientInfo a_clientInfo, EndUserInfo endUserInfo)
           throws DfException
   {
      return new DocbaseConnection(m_rpcClientFactory, a_docbaseSpec,
         a_loginInfo, a_clientInfo, endUserInfo);
   }

   /**
    * Created once per factory and shared by every connection it makes.
    */
   private IDocbaseRpcClientFactory m_rpcClientFactory
      = new NetwiseDocbaseRpcClientFactory();
}
