/*
 * Wraps a docbroker RPC client taken from a factory. At construction it fixes the client's object
 * protocol to ObjectProtocolV0, and it turns I/O failures into docbroker request-failed exceptions
 * that name the target host and port. After that, close, quiesce, the send and receive counters
 * and requestObject all pass straight through to the wrapped client.
 */
package com.seldevia.fc.client.impl.connection.docbroker;

import com.seldevia.fc.client.DfDocbrokerException;
import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.impl.docbroker.DocbrokerMap;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnection;
import com.seldevia.fc.common.DfException;

/**
 * The DocbrokerConnection class represents A docbroker connection. This class represents
 * A connection between the client and a docbroker.
 * A default implementation of the connection between the client and a target.
 * 
 */
final class DocbrokerConnection implements IDocbrokerConnection
{

	/**
	 * The host and port are read from the map at targetIndex only when creating or configuring the
	 * client throws DfIOException, so the error names the target. Any other DfException propagates
	 * unchanged.
	 */
	DocbrokerConnection(IDocbrokerRpcClientFactory rpcClientFactory, DocbrokerMap docbrokerMap, int targetIndex)
			throws DfException
	{
		try
		{
			m_rpcClient = rpcClientFactory.newDocbrokerRpcClient(docbrokerMap, targetIndex);
			m_rpcClient.setObjectProtocol(new ObjectProtocolV0());
		}
		catch(DfIOException e)
		{
			throw DfDocbrokerException.newRequestFailedException(docbrokerMap.getHostName(targetIndex),
					docbrokerMap.getPortNumber(targetIndex), e);
		}
		return;
	}

	/**
	 * Works like the map-based constructor, but takes an explicit host, port and connect timeout.
	 * On DfIOException it reports the host and port it was given.
	 */
	DocbrokerConnection(IDocbrokerRpcClientFactory rpcClientFactory, String hostName, int portNumber, int connectTimeout)
			throws DfException
	{
		try
		{
			m_rpcClient = rpcClientFactory.newDocbrokerRpcClient(hostName, portNumber, connectTimeout);
			m_rpcClient.setObjectProtocol(new ObjectProtocolV0());
		}
		catch(DfIOException e)
		{
			throw DfDocbrokerException.newRequestFailedException(hostName, portNumber, e);
		}
		return;
	}

	public void close()
	{
		m_rpcClient.close();
	}

	public void quiesce()
	{
		m_rpcClient.quiesce();
	}

	public int getNumberOfSends()
	{
		return m_rpcClient.getNumberOfSends();
	}

	public int getNumberOfBytesSent()
	{
		return m_rpcClient.getNumberOfBytesSent();
	}

	public int getNumberOfReceives()
	{
		return m_rpcClient.getNumberOfReceives();
	}

	public int getNumberOfBytesReceived()
	{
		return m_rpcClient.getNumberOfBytesReceived();

	}

	public ITypedData requestObject(ITypedData request) throws DfException
	{
		return m_rpcClient.requestObject(request);
	}
	
	/**
	 * Assigned only in a constructor. If assignment or protocol setup throws, no connection object
	 * is returned, so the public methods never run against a null client.
	 */
	private IDocbrokerRpcClient m_rpcClient = null;
}
