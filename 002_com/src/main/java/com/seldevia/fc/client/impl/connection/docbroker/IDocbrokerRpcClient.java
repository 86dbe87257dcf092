/*
 * Adds to the shared RPC client contract a single call that sends one typed-data request to a
 * docbroker and returns the typed-data reply.
 */
package com.seldevia.fc.client.impl.connection.docbroker;

import com.seldevia.fc.client.impl.connection.IAbstractRpcClient;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

/**
 * A docbroker Rpc client.
 * 
 */
public interface IDocbrokerRpcClient extends IAbstractRpcClient
{

	public abstract ITypedData requestObject(ITypedData request) throws DfException;
}
