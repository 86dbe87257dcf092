/*
 * Builds docbroker connections backed by Netwise RPC clients. The address-based overload wraps one
 * host into a fresh one-entry docbroker map, so both overloads end up in the same map-and-index
 * constructor.
 */
package com.seldevia.fc.client.impl.connection.docbroker;

import com.seldevia.fc.client.impl.connection.docbroker.netwise.NetwiseDocbrokerRpcClientFactory;
import com.seldevia.fc.client.impl.docbroker.DocbrokerMap;
import com.seldevia.fc.client.impl.docbroker.DocbrokerMapHelper;
import com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnection;
import com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory;
import com.seldevia.fc.common.DfException;

/**
 * Default implementation of the docbroker connection factory.
 * 
 */
public class DocbrokerConnectionFactory implements IDocbrokerConnectionFactory
{

	public IDocbrokerConnection newDocbrokerConnection(String hostAddress, int port, int timeout) throws DfException
	{
		// The single entry added here sits at index 0, which is why 0 is passed below. The timeout
		// is handed to the map entry rather than to the connection.
		DocbrokerMap tempMap = DocbrokerMapHelper.createDocbrokerMap();
		DocbrokerMapHelper.addDocbrokerEntry(tempMap, hostAddress, port, null, timeout);
		
		return new DocbrokerConnection(m_rpcClientFactory, tempMap, 0);
	}

	public IDocbrokerConnection newDocbrokerConnection(DocbrokerMap docbrokerMap, int targetIndex) throws DfException
	{
		return new DocbrokerConnection(m_rpcClientFactory, docbrokerMap, targetIndex);
	}

	private IDocbrokerRpcClientFactory m_rpcClientFactory;

	{
		// Each factory instance makes its own Netwise client factory, and every connection created
		// by that instance uses it.
		m_rpcClientFactory = new NetwiseDocbrokerRpcClientFactory();
	}
}
