/*
 * Sends named requests to docbrokers and returns their typed replies, serving as the abstract base
 * for map-building subclasses. Each request opens a new connection to one entry of a DocbrokerMap
 * and stamps the request name, version 1, the local host name and a software version into the
 * arguments. The connection is closed whether the call succeeds or fails. A host/port overload
 * wraps a single entry in a temporary map at index 0. On failure, a warning is logged unless it
 * repeats the last message seen for that host@port, and the exception is then rethrown.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.impl.connection.docbroker.DocbrokerConnectionFactory;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnection;
import com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract class MapBuilder {
	MapBuilder()
	{
	}

	/**
	 * Writes four DBR_ fields into the caller's arguments object in place, so the caller sees them
	 * after the call.
	 */
	protected ITypedData issueRequest(String requestName, ITypedData arguments, DocbrokerMap docbrokerMap, int index) throws DfException
	{
		assert arguments != null;
		IDocbrokerConnection connection = s_connectionFactory.newDocbrokerConnection(docbrokerMap, index);
		ITypedData reply;
		try
		{
			arguments.setString("DBR_REQUEST_NAME", requestName);
			arguments.setInt("DBR_REQUEST_VERSION", 1);
			arguments.setString("DBR_REQUEST_HANDLE", s_localHostName);
			arguments.setString("DBR_SOFTWARE_VERSION", "6.0.0.101 Java");
			reply = connection.requestObject(arguments);
		}
		catch(DfException exception)
		{
			// Logging happens before the rethrow, so every failure still reaches the caller.
			optionallyLogException(docbrokerMap.getHostName(index), docbrokerMap.getPortNumber(index), exception);
			throw exception;
		}
		finally
		{
			connection.close();
		}
		return reply;
	}

	protected ITypedData issueRequest(String hostName, int portNumber, int timeout, String requestName, ITypedData arguments) throws DfException
	{
		DocbrokerMap tempMap = new DocbrokerMap();
		tempMap.addEntry(hostName, portNumber, null, timeout);
		return issueRequest(requestName, arguments, tempMap, 0);
	}

	// Logs a failure only when it differs from the last one seen for the same docbroker.
	private void optionallyLogException(String host, int port, Throwable exception)
	{
		// Key looks like "hostA@1489", so each host/port pair keeps its own last failure.
		String errorKey = host + "@" + Integer.toString(port);
		Throwable lastException = s_lastExceptions.get(errorKey);
		boolean logException = lastException == null || !lastException.getMessage().equals(exception.getMessage());
		if(logException)
		{
			DfLogger.warn(this, "DFC_DOCBROKER_REQUEST_FAILED", new Object[] {
				host, Integer.valueOf(port)
			}, exception);
			// Stores the newest exception, so repeats of this message stay silent until a
			// different one arrives.
			s_lastExceptions.put(errorKey, exception);
		}
	}

	private static String learnLocalHostName()
	{
		String hostName;
		try
		{
			hostName = InetAddress.getLocalHost().getHostName();
		}
		catch(UnknownHostException e)
		{
			// Keeps class initialization from failing when the local name cannot be resolved.
			hostName = "<unknown>";
		}
		return hostName;
	}

	private static String s_localHostName = learnLocalHostName();
	private static IDocbrokerConnectionFactory s_connectionFactory = new DocbrokerConnectionFactory();
	/**
	 * Synchronized because this one static map is shared by every instance and thread.
	 */
	private static Map<String, Throwable> s_lastExceptions = Collections.synchronizedMap(new HashMap<String, Throwable>());

}
