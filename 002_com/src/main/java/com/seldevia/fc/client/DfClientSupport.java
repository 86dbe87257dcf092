/*
 * Keeps a client's repository sessions in several Hashtables and hands them out. newSession opens
 * a fresh session, getSharedSession reuses one per repository, user, password and key, and
 * adoptDMCLSession wraps an existing DMCL session id. Each session made by these three is also
 * registered by session id in m_sessions so findSession can return it, and forgetSession removes
 * it from every cache that holds it. A lazily created API session, opened on the fixed id
 * "apisession", carries the map, configuration, encryption and authentication calls. Most methods
 * share one tracing shape: trace entrance when tracing is on, keep any throwable and rethrow it
 * with its own type, then trace exit in finally.
 */
package com.seldevia.fc.client;

import com.seldevia.dmcl.Dmcl40;
import com.seldevia.fc.client.impl.acs.availability.AcsServerAvailability;
import com.seldevia.fc.client.impl.acs.location.DfNetworkLocationFactory;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.impl.session.tokendiagnostics.ApplicationToken;
import com.seldevia.fc.client.impl.session.tokendiagnostics.LoginTicket;
import com.seldevia.fc.client.license.ILicenseManager;
import com.seldevia.fc.client.license.impl.LicenseManager;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.search.impl.DfSearchService;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.operations.IDfOperationManager;
import com.seldevia.operations.impl.DfOperationManager;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPasswordEncoder;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.connector.DfConnection;
import com.seldevia.fc.connector.IDfConnection;
import com.seldevia.fc.connector.IDfConnectionFactory;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
   Base client implementation that creates, caches and looks up sessions.
 */
public abstract class DfClientSupport implements IDfClient
{
	/**
	   Constructs an API client instance.
	   @param connectionFactory Factory used to open repository connections.
	 */
	protected DfClientSupport(IDfConnectionFactory connectionFactory)
	{
		super();

		Throwable throwable = null;
		try
		{
			// Both flags are tested, the global one first, so when tracing is off no Parameter
			// array is built; the class argument is resolved once through classLiteral and cached
			// in classDfClientSupport.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", 68, new Parameter[] { new Parameter(connectionFactory, "connectionFactory", "IDfConnectionFactory")}, classDfClientSupport != null ? classDfClientSupport : (classDfClientSupport = classLiteral("com.seldevia.fc.client.DfClientSupport")), this, null);
			// The static initializer stores its failure in s_initializationError and leaves s_dbor
			// null, so every construction after such a failure throws an Error instead of building
			// a client with no service registry.
			if (s_initializationError != null)
			{
				// An Error cause is rewrapped with its message only; any other throwable uses
				// toString, which puts the class name before the message.
				if (s_initializationError instanceof Error)
				{
					Error err = new Error(s_initializationError.getMessage());
					throw err;
				}
				Error err = new Error(s_initializationError.toString());
				throw err;
			}
			// Only getConnection(String, IDfLoginInfo) uses the factory, so it serves newSession
			// and getSharedSession; adopted and API sessions build a DfConnection directly.
			m_connectionFactory = connectionFactory;
		}
		catch(Throwable caught)
		{
			// The throwable is kept so the finally block can hand it to traceMethodExit, then
			// rethrown with its own type; a constructor with no throws clause can only see
			// unchecked throwables here, which is why the last cast is to RuntimeException.
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, throwable);
		}
	}

	/**
	   Creates a new session
	   @param docbaseName Name of the repository which a session must be created for.
	   @param loginInfo Information for connecting to the specified repository.
	 */
	public IDfSession newSession(String docbaseName, IDfLoginInfo loginInfo) throws DfException
	{
		IDfSession dfsession = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("newSession", 1, new Parameter[] { new Parameter(docbaseName, "docbaseName", "String"),new Parameter(loginInfo, "loginInfo", "IDfLoginInfo")}, getClass(), this, "IDfSession");
			// The password is read before any decoding, so the principal-mode test sees the value
			// exactly as the caller passed it.
			String password = loginInfo.getPassword();
			// Principal mode with a null or empty password skips the connection factory: the
			// session comes from the principal support, which getPrincipalSupport creates on first
			// use. For example, principal mode, user u and password "" lead to
			// principalsupport.getSession(docbaseName, "u").
			if(loginInfo.getPrincipalMode() && (password == null || password.length() == 0))
			{
				IDfPrincipalSupport principalsupport = getPrincipalSupport();
				// Without principal support the login fails with DfIdentityException naming the
				// repository.
				if(principalsupport == null)
					throw new DfIdentityException(docbaseName);
				try
				{
					dfsession = principalsupport.getSession(docbaseName, loginInfo.getUser());
					// Sessions from principal support are returned as they are and are not put in
					// m_sessions, so findSession does not find them.
					return dfsession;
				}
				catch(DfPrincipalException principalException)
				{
					if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(1, getClass(), this, principalException, "newSession");
					// When the principal failure wraps a DfException, that cause is rethrown so
					// callers see the repository error itself; any other cause leaves the
					// principal exception to propagate.
					Throwable cause = principalException.getCause();
					if(cause != null && (cause instanceof DfException))
						throw (DfException)cause;
					throw principalException;
				}
			}
			// The original reference is kept so the identity test below can tell whether decode
			// produced a new string.
			String originalPassword = password;
			password = DfPasswordEncoder.decode(password);
			// the encoder returns the same instance when the password was not encoded
			if(password != originalPassword)
			{
				// A new DfLoginInfo built from the caller's info receives the decoded password, so
				// setPassword is never called on the object the caller passed in.
				loginInfo = new DfLoginInfo(loginInfo);
				loginInfo.setPassword(password);
			}
			// getConnection turns an SQLException from the factory into a DfException, so only
			// DfException and unchecked throwables leave here.
			IDfConnection connection = getConnection(docbaseName, loginInfo);
			// Flags false, false and a null key, against true, false, key in getSharedSession and
			// false, true, key in adoptDMCLSession: this session goes only into m_sessions, and
			// forgetSession clears only that table for it.
			DfSession newDfSession = new DfSession(this, connection, loginInfo, false, false, null);
			// Registered by session id so findSession can return it and forgetSession can drop it.
			m_sessions.put(newDfSession.getSessionId(), newDfSession);
			dfsession = newDfSession;
			return dfsession;
		}
		catch(Throwable caught)
		{
			// DfException is tested first because it is the only checked type this method
			// declares; once it and Error are ruled out only unchecked throwables remain for the
			// RuntimeException cast. The other traced methods follow the same order.
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("newSession", 1, getClass(), this, throwable, dfsession);
		}
	}

	/**
	   Returns the shared session that matches the specified parameters.
	   Creates a new session, if no such session exists.
	   @param docbaseName Name of the repository which the shared session must be created for.
	   @param loginInfo Information for connecting to the specified repository.
	   @param key Unique identification for the session.
	 */
	public IDfSession getSharedSession(String docbaseName, IDfLoginInfo loginInfo, String key) throws DfException
	{
		DfSession session = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getSharedSession", 1, new Parameter[] { new Parameter(docbaseName, "docbaseName", "String"),new Parameter(loginInfo, "loginInfo", "IDfLoginInfo"),new Parameter(key, "key", "String")}, getClass(), this, "IDfSession");
			// There is no principal-mode branch here, unlike newSession; the password is decoded
			// first so that the decoded form goes into the cache key.
			String password = loginInfo.getPassword();
			String decodedPassword = DfPasswordEncoder.decode(password);
			if(decodedPassword != password)
			{
				loginInfo = new DfLoginInfo(loginInfo);
				loginInfo.setPassword(decodedPassword);
			}
			// The cache key joins repository, user, decoded password and caller key with '!', e.g.
			// repository r1, user u, password p and key k give "r1!u!p!k"; a null part is appended
			// as the text null. The same four values always reach the same cached session.
			StringBuffer buffer = new StringBuffer(128);
			buffer.append(docbaseName).append('!');
			buffer.append(loginInfo.getUser()).append('!');
			buffer.append(loginInfo.getPassword()).append('!');
			buffer.append(key);
			String sessionKey = buffer.toString();
			// A hit returns the cached session without opening a connection, so callers passing
			// equal values share one session object.
			DfSession sharedSession = (DfSession)m_sharedSessions.get(sessionKey);
			if(sharedSession == null)
			{
				IDfConnection connection = getConnection(docbaseName, loginInfo);
				// Shared sessions are registered in both m_sessions and m_sharedSessions; the
				// sessionKey stored in the session is what forgetSession later uses to remove the
				// m_sharedSessions entry.
				sharedSession = new DfSession(this, connection, loginInfo, true, false, sessionKey);
				m_sessions.put(sharedSession.getSessionId(), sharedSession);
				m_sharedSessions.put(sessionKey, sharedSession);
			}
			session = sharedSession;
			return session;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getSharedSession", 1, getClass(), this, throwable, session);
		}
	}

	/**
	   Returns the DFC session that corresponds to the specified DMCL session.
	 */
	public IDfSession adoptDMCLSession(String dmclSessionId) throws DfException
	{
		DfSession session = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("adoptDMCLSession", 1, new Parameter[] { new Parameter(dmclSessionId, "dmclSessionId", "String")}, getClass(), this, "IDfSession");
			// The literal id "apisession" is the one getAPISession connects with, and it is
			// adopted without the existence probe below.
			if(!dmclSessionId.equals("apisession"))
			{
				// verify that the DMCL session exists
				try
				{
					(new Dmcl40()).get("get," + dmclSessionId + ",sessionconfig,session_codepage");
				}
				catch(Exception exception)
				{
					// Any failure of the probe is traced and replaced by DfException 1029 carrying
					// the session id; the original exception is not attached.
					if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(1, getClass(), this, exception, "adoptDMCLSession");
					throw new DfException(1029, dmclSessionId, null, null);
				}
			}
			// The DMCL session id itself is the adoption key, so adopting the same id twice
			// returns the same DfSession until it is forgotten.
			String sessionKey = dmclSessionId;
			DfSession adoptedSession = (DfSession)m_adoptedSessions.get(sessionKey);
			if(adoptedSession == null)
			{
				// The connection is a DfConnection wrapping the existing id, so no login info is
				// needed and null is passed for it.
				IDfConnection connection = getConnection(dmclSessionId);
				adoptedSession = new DfSession(this, connection, null, false, true, sessionKey);
				// Adopted sessions go into m_sessions and m_adoptedSessions; unadoptDMCLSession
				// finds them through the latter.
				m_sessions.put(adoptedSession.getSessionId(), adoptedSession);
				m_adoptedSessions.put(sessionKey, adoptedSession);
			}
			session = adoptedSession;
			return session;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("adoptDMCLSession", 1, getClass(), this, throwable, session);
		}
	}

	/**
	   Unadopts a previously adopted DMCL session.
	 */
	public void unadoptDMCLSession(String dmclSessionId) throws DfException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("unadoptDMCLSession", 1, new Parameter[] { new Parameter(dmclSessionId, "dmclSessionId", "String")}, getClass(), this, "void");
			// Only ids adopted through adoptDMCLSession and not yet forgotten are found; any other
			// id fails with DfException 1029.
			DfSession session = (DfSession)m_adoptedSessions.get(dmclSessionId);
			if(session == null)
				throw new DfException(1029, "No such adopted session exists");
			// The session's own unadopt does the rest; this method removes nothing from the caches
			// itself.
			session.unadopt();
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("unadoptDMCLSession", 1, getClass(), this, throwable);
		}
	}

	/**
	   Enumerates all the shared sessions whose key ends with the specified key.
	 */
	public Enumeration enumSharedSessions(String key) throws DfException
	{
		Enumeration enumeration = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("enumSharedSessions", 1, new Parameter[] { new Parameter(key, "key", "String")}, getClass(), this, "Enumeration");
			// Matches are copied into a new Vector, so the returned enumeration is not affected by
			// later changes to m_sharedSessions.
			Vector vector = new Vector();
			Enumeration keys = m_sharedSessions.keys();
			while(keys.hasMoreElements())
			{
				String sharedKey = (String)keys.nextElement();
				// The caller key is the last segment of each shared-session key built in
				// getSharedSession, so a suffix test selects on it; an empty key matches every
				// shared session, and a null key makes endsWith throw NullPointerException.
				if(sharedKey.endsWith(key))
					vector.addElement(m_sharedSessions.get(sharedKey));
			}

			enumeration = vector.elements();
			return enumeration;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("enumSharedSessions", 1, getClass(), this, throwable, enumeration);
		}
	}

	/**
	   Returns the session with the specified session id.
	 */
	public IDfSession findSession(String sessionId) throws DfException
	{
		IDfSession dfsession = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("findSession", 1, new Parameter[] { new Parameter(sessionId, "sessionId", "String")}, getClass(), this, "IDfSession");
			// A plain lookup in m_sessions: unknown ids, sessions from principal support and the
			// API session all give null.
			dfsession = (IDfSession)m_sessions.get(sessionId);
			return dfsession;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("findSession", 1, getClass(), this, throwable, dfsession);
		}
	}

	/**
	   Returns the client configuration of the API session.
	 */
	public IDfTypedObject getClientConfig() throws DfException
	{
		IDfTypedObject typedObject = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getClientConfig", 1, new Parameter[0], getClass(), this, "IDfTypedObject");
			// getAPISession opens the API session on first use, so this may be the call that
			// creates it.
			typedObject = getAPISession().getClientConfig();
			return typedObject;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getClientConfig", 1, getClass(), this, throwable, typedObject);
		}
	}

	/**
	   Returns a DocbaseMap object built through the API session.
	 */
	public String getDocbaseNameFromDocbaseId(long docbaseId) throws DfException
	{
		// Delegates to the DfClient singleton, so this instance's m_docbaseIdToNameMap is not
		// consulted.
		return DfClient.getInstance().getDocbaseNameFromDocbaseId(docbaseId);
	}

	public IDfDocbaseMap getDocbaseMap() throws DfException
	{
		DfDocbaseMap docbaseMap = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getDocbaseMap", 1, new Parameter[0], getClass(), this, "IDfDocbaseMap");
			// The DocBroker spec is null here, against the "protocol,host,port" string that
			// getDocbaseMapEx builds; reloadDocbaseIdToNameMap reads the map this returns.
			docbaseMap = DfDocbaseMap.createDocbaseMap(getAPISession(), null);
			return docbaseMap;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDocbaseMap", 1, getClass(), this, throwable, docbaseMap);
		}
	}

	/**
	   Returns a DocbaseMap object which contains information about repositories accessible through the specified DocBroker.
	   @param protocol Protocol used to connect to the DocBroker; null is passed on as empty.
	   @param hostName Hostname of the DocBroker machine; null is passed on as empty.
	   @param portNumber Port number on which the DocBroker is listening; null is passed on as empty.
	 */
	public IDfDocbaseMap getDocbaseMapEx(String protocol, String hostName, String portNumber) throws DfException
	{
		DfDocbaseMap docbaseMap = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getDocbaseMapEx", 1, new Parameter[] { new Parameter(protocol, "protocol", "String"),new Parameter(hostName, "hostName", "String"),new Parameter(portNumber, "portNumber", "String")}, getClass(), this, "IDfDocbaseMap");
			// The three parts are joined with commas even when a part is null, which leaves that
			// field empty; e.g. protocol null, host h and port p give ",h,p", and all three null
			// give ",,".
			StringBuffer buffer = new StringBuffer(64);
			if(protocol != null)
				buffer.append(protocol);
			buffer.append(',');
			if(hostName != null)
				buffer.append(hostName);
			buffer.append(',');
			if(portNumber != null)
				buffer.append(portNumber);
			docbaseMap = DfDocbaseMap.createDocbaseMap(getAPISession(), buffer.toString());
			return docbaseMap;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDocbaseMapEx", 1, getClass(), this, throwable, docbaseMap);
		}
	}

	/**
	   Returns a collection object containing entries of all DocBrokers in use.
	 */
	public IDfTypedObject getDocbrokerMap() throws DfException
	{
		IDfTypedObject typedObject = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getDocbrokerMap", 1, new Parameter[0], getClass(), this, "IDfTypedObject");
			// Read from the API session, created on first use.
			typedObject = getAPISession().getDocbrokerMap();
			return typedObject;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDocbrokerMap", 1, getClass(), this, throwable, typedObject);
		}
	}

	/**
	   Returns a Collection object containing all the servers for the specified repository.
	   @param docbaseName Name of the repository.
	 */
	public IDfTypedObject getServerMap(String docbaseName) throws DfException
	{
		IDfTypedObject typedObject = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getServerMap", 1, new Parameter[] { new Parameter(docbaseName, "docbaseName", "String")}, getClass(), this, "IDfTypedObject");
			// Also answered through the API session; a failing lookup surfaces as the DfException
			// it throws.
			typedObject = getAPISession().getServerMap(docbaseName);
			return typedObject;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getServerMap", 1, getClass(), this, throwable, typedObject);
		}
	}

	/**
	   Returns a collection object containing the servers of a repository as reported by the specified DocBroker.
	   @param docbaseName Name of the repository.
	   @param protocol Protocol used to connect to the DocBroker.
	   @param hostName Hostname of the DocBroker machine.
	   @param portNumber Port number on which the DocBroker is listening.
	 */
	public IDfTypedObject getServerMapEx(String docbaseName, String protocol, String hostName, String portNumber) throws DfException
	{
		IDfTypedObject typedObject = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getServerMapEx", 1, new Parameter[] { new Parameter(docbaseName, "docbaseName", "String"),new Parameter(protocol, "protocol", "String"),new Parameter(hostName, "hostName", "String"),new Parameter(portNumber, "portNumber", "String")}, getClass(), this, "IDfTypedObject");
			// Unlike getDocbaseMapEx, the four values are passed on separately and nulls are not
			// replaced here.
			typedObject = getAPISession().getServerMapEx(docbaseName, protocol, hostName, portNumber);
			return typedObject;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getServerMapEx", 1, getClass(), this, throwable, typedObject);
		}
	}

	/**
	   Finds the name of the repository the specified object id belongs to.
	   The id-to-name map is reloaded when the repository id is unknown.
	   @param objectId The object id whose repository is looked up.
	 */

	public String getDocbaseNameFromId(IDfId objectId)
	{
		String docbaseName = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getDocbaseNameFromId", 1, new Parameter[] { new Parameter(objectId, "objectId", "IDfId")}, getClass(), this, "String");
			// The repository part of the id is hexadecimal text, as the base-16 parse below
			// requires.
			String docbaseId = objectId.getDocbaseId();
			// A null repository part returns the DfConstants.EMPTY_STRING constant rather than
			// null, and no map lookup happens.
			if(docbaseId == null)
			{
				docbaseName = DfConstants.EMPTY_STRING;
				return docbaseName;
			}
			// Parsed as base 16, so "0a" becomes 10; text that is not hexadecimal, or too large
			// for an int, throws NumberFormatException, which leaves as a RuntimeException. The
			// resulting Integer matches the keys that reloadDocbaseIdToNameMap stores.
			Integer integer = Integer.valueOf(docbaseId, 16);
			String foundName = (String)m_docbaseIdToNameMap.get(integer);
			// On a miss the whole map is rebuilt once and looked up again; if the id is still
			// unknown, null is returned, and each later miss triggers another rebuild through
			// getDocbaseMap.
			if(foundName == null)
			{
				reloadDocbaseIdToNameMap();
				foundName = (String)m_docbaseIdToNameMap.get(integer);
			}
			docbaseName = foundName;
			return docbaseName;
		}
		catch(Throwable caught)
		{
			// This method declares no checked exception, so only Error and RuntimeException can
			// arrive here.
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDocbaseNameFromId", 1, getClass(), this, throwable, docbaseName);
		}
	}

	/**
	   Returns the specified context shared by the client, creating it if it does not exist.
	   @param contextId The id of the context.
	 */
	public IDfProperties getContext(String contextId) throws DfException
	{
		DfProperties properties = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getContext", 1, new Parameter[] { new Parameter(contextId, "contextId", "String")}, getClass(), this, "IDfProperties");
			// Contexts are created on first request and kept until removeContext, so repeated
			// calls with one id return the same DfProperties object; a null id makes the Hashtable
			// throw NullPointerException.
			DfProperties context = (DfProperties)m_knownContexts.get(contextId);
			if(context == null)
			{
				context = new DfProperties();
				m_knownContexts.put(contextId, context);
			}
			properties = context;
			return properties;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getContext", 1, getClass(), this, throwable, properties);
		}
	}

	/**
	   Removes the specified context stored on the client.
	   @param contextId The id of the context.
	   @return true if the context existed.
	 */
	public boolean removeContext(String contextId) throws DfException
	{
		boolean removed = true;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("removeContext", 1, new Parameter[] { new Parameter(contextId, "contextId", "String")}, getClass(), this, "boolean");
			// Hashtable.remove returns the previous value, so the result is true only when a
			// context was stored under this id.
			removed = m_knownContexts.remove(contextId) != null;
			return removed;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("removeContext", 1, getClass(), this, throwable, removed);
		}
	}

	/**
	   Creates a service instance that is a subclass of DfService.
	   @param name Name used to look up the class that implements the service.
	   @param sessionMgr The session manager given to the service.
	 */
	public IDfService newService(String name, IDfSessionManager sessionMgr) throws DfServiceException
	{
		DfService dfservice = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("newService", 1, new Parameter[] { new Parameter(name, "name", "String"),new Parameter(sessionMgr, "sessionMgr", "IDfSessionManager")}, getClass(), this, "IDfService");
			// The static s_dbor registry maps the service name to a class name, so a registry set
			// by setDbor applies to every client.
			String className = s_dbor.lookupService(name);
			DfService service;
			try
			{
				// The thread context class loader is used when present, so classes visible only
				// through it can load; otherwise Class.forName uses the loader of this class.
				ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
				if(classLoader != null)
					service = (DfService)classLoader.loadClass(className).newInstance();
				else
					service = (DfService)Class.forName(className).newInstance();
			}
			catch(InstantiationException instantiationException)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, instantiationException, "newService");
				// Each reflection failure is traced and wrapped in DfServiceInstantiationException
				// with the original as cause.
				throw new DfServiceInstantiationException(instantiationException);
			}
			catch(IllegalAccessException illegalAccessException)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, illegalAccessException, "newService");
				throw new DfServiceInstantiationException(illegalAccessException);
			}
			catch(ClassNotFoundException classNotFoundException)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, classNotFoundException, "newService");
				throw new DfServiceInstantiationException(classNotFoundException);
			}
			// The session manager is set only after construction, so a service constructor cannot
			// use it yet.
			service.setSessionManager(sessionMgr);
			dfservice = service;
			return dfservice;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			// DfServiceException is the declared checked type here, so it is the first one
			// rethrown.
			if(caught instanceof DfServiceException)
				throw (DfServiceException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("newService", 1, getClass(), this, throwable, dfservice);
		}
	}

	/**
	   Set the principal support to use. When none is set, the class named by the
	   system property "dfc.principal.support" or {@link DfDefaultPrincipalSupport}
	   is used.
	 */
	public void setPrincipalSupport(IDfPrincipalSupport principalSupport)
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setPrincipalSupport", 1, new Parameter[] { new Parameter(principalSupport, "principalSupport", "IDfPrincipalSupport")}, getClass(), this, "void");
			// Setting null makes the next principal-mode login build support again through
			// getPrincipalSupport.
			m_principalSupport = principalSupport;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setPrincipalSupport", 1, getClass(), this, throwable);
		}
	}

	public IDfDbor getDbor()
	{
		IDfDbor dbor = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getDbor", 1, new Parameter[0], getClass(), this, "IDfDbor");
			// Returns the static registry, the same object for every instance.
			dbor = s_dbor;
			return dbor;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDbor", 1, getClass(), this, throwable, dbor);
		}
	}

	public void setDbor(IDfDbor dbor)
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setDbor", 1, new Parameter[] { new Parameter(dbor, "dbor", "IDfDbor")}, getClass(), this, "void");
			// s_dbor is static, so this changes the service lookup of newService for all
			// instances, not just this one.
			s_dbor = dbor;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setDbor", 1, getClass(), this, throwable);
		}
	}

	/**
	   Encrypts the plain text password through the "encryptpass" API call.
	 */
	public String encryptPassword(String password) throws DfException
	{
		String encrypted = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("encryptPassword", 1, new Parameter[] { new Parameter(password, "password", "String")}, getClass(), this, "String");
			// A comma would split the API argument list, so a password containing one is quoted
			// with DfUtil.toQuotedString; a password with no comma, or null, is passed unchanged.
			if(password != null && password.indexOf(',') >= 0)
				password = DfUtil.toQuotedString(password);
			// The encrypted text is the string that apiGet on the API session returns.
			encrypted = getAPISession().apiGet("encryptpass", password);
			return encrypted;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("encryptPassword", 1, getClass(), this, throwable, encrypted);
		}
	}

	/**
	   Initializes DMCrypto by calling the "initcrypto" API method with the given key file.
	 */
	public void initCrypto(String keyFile) throws DfException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("initCrypto", 1, new Parameter[] { new Parameter(keyFile, "keyFile", "String")}, getClass(), this, "void");
			// The key file path goes to the API call as is, without quoting.
			getAPISession().apiExec("initcrypto", keyFile);
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("initCrypto", 1, getClass(), this, throwable);
		}
	}

	/**
	   Encrypts the specified text using the specified domain.
	   This calls the "encrypttext" API method.

	   @param inputText  The text to encrypt
	   @param encryptionDomain  The encryption domain (optional)
	   @return    The encrypted text
	 */
	public String encryptText(String inputText, String encryptionDomain) throws DfException
	{
		String encrypted = null;
		Throwable throwable = null;
		String arguments = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("encryptText", 1, new Parameter[] { new Parameter(inputText, "s1", "String"),new Parameter(encryptionDomain, "s2", "String")}, getClass(), this, "String");
			String text = inputText;
			String domain = encryptionDomain;
			// Only the text is quoted; the domain is appended after a comma as it stands. E.g.
			// text "a,b" with domain d sends the quoted text followed by ",d", while a null domain
			// sends the text alone.
			if(text != null && text.indexOf(',') >= 0)
				text = DfUtil.toQuotedString(text);
			arguments = text;
			if(domain != null)
				arguments = arguments + "," + domain;
			encrypted = getAPISession().apiGet("encrypttext", arguments);
			return encrypted;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("encryptText", 1, getClass(), this, throwable, encrypted);
		}
	}

	/**
	   Decrypts encrypted text using the specified domain.
	   This calls the "decrypttext" API method.

	   @param inputText The encrypted text
	   @param encryptionDomain The encryption domain (optional)
	   @return   The decrypted text
	 */
	public String decryptText(String inputText, String encryptionDomain) throws DfException
	{
		String decrypted = null;
		Throwable throwable = null;
		String arguments = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("decryptText", 1, new Parameter[] { new Parameter(inputText, "s1", "String"),new Parameter(encryptionDomain, "s2", "String")}, getClass(), this, "String");
			String text = inputText;
			String domain = encryptionDomain;
			// The argument string is built exactly as in encryptText, quoting a text that holds a
			// comma and appending the domain after a comma.
			if(text != null && text.indexOf(',') >= 0)
				text = DfUtil.toQuotedString(text);
			arguments = text;
			if(domain != null)
				arguments = arguments + "," + domain;
			decrypted = getAPISession().apiGet("decrypttext", arguments);
			return decrypted;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("decryptText", 1, getClass(), this, throwable, decrypted);
		}
	}

	/**
	   Return DFC version information.
	   @return The "Version" entry of the DfVersion bundle, or "Unknown" when it cannot be read.
	 */
	public static String getDFCVersion()
	{
		String version = null;
		Throwable throwable = null;
		try
		{
			// A static method has no instance, so null is traced in its place and the cached class
			// literal is used.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getDFCVersion", 9, new Parameter[0], classDfClientSupport != null ? classDfClientSupport : (classDfClientSupport = classLiteral("com.seldevia.fc.client.DfClientSupport")), null, "String");
			try
			{
				// ResourceBundle looks up the DfVersion bundle for the default locale; any
				// failure, including a missing bundle or key, is traced and gives "Unknown", so
				// this method does not fail on a missing bundle.
				version = ResourceBundle.getBundle("DfVersion").getString("Version");
			}
			catch(Throwable exception)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(9, classDfClientSupport != null ? classDfClientSupport : (classDfClientSupport = classLiteral("com.seldevia.fc.client.DfClientSupport")), null, exception, "getDFCVersion");
				version = "Unknown";
			}
			return version;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDFCVersion", 9, classDfClientSupport != null ? classDfClientSupport : (classDfClientSupport = classLiteral("com.seldevia.fc.client.DfClientSupport")), null, throwable, version);
		}
	}

	/**
	   Authenticates through the API session. If the server does not support the
	   authenticate command, a new session is opened and disconnected instead.
	 */
	public void authenticate(String docbaseName, IDfLoginInfo loginInfo)
			throws DfException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("authenticate", 1, new Parameter[] { new Parameter(docbaseName, "docbaseName", "String"),new Parameter(loginInfo, "loginInfo", "IDfLoginInfo")}, getClass(), this, "void");
			try
			{
				// The API session checks the login without keeping a session open.
				getAPISession().authenticate(docbaseName, loginInfo);
			}
			catch(DfException exception)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, exception, "authenticate");
				// Only a message containing the marker text also held in
				// DM_API_E_AUTH_CMD_NOT_SUPPORTED takes the fallback; every other DfException is
				// rethrown unchanged.
				if(exception.getMessage().indexOf("[DM_API_E_AUTH_CMD_NOT_SUPPORTED]") >= 0)
				{
					// The fallback opens a full session with the same login and disconnects it at
					// once, so a login failure surfaces as the exception newSession throws;
					// newSession also registers this session in m_sessions.
					IDfSession session = newSession(docbaseName, loginInfo);
					session.disconnect();
				} else
				{
					throw exception;
				}
			}
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("authenticate", 1, getClass(), this, throwable);
		}
	}

	/**
	   Removes the session from the session caches. The session is not disconnected.
	 */
	final void forgetSession(DfSession session) throws DfException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("forgetSession", 160, new Parameter[] { new Parameter(session, "session", "DfSession")}, getClass(), this, "void");
			// m_sessions is cleared in every case; the key is removed from m_adoptedSessions or
			// m_sharedSessions according to the session's flags, matching where adoptDMCLSession
			// and getSharedSession put it.
			m_sessions.remove(session.getSessionId());
			if(session.isAdopted())
				m_adoptedSessions.remove(session.getKey());
			if(session.isShared())
				m_sharedSessions.remove(session.getKey());
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("forgetSession", 160, getClass(), this, throwable);
		}
	}

	/**
	   Returns a new IDfSessionManager that this IDfClient implementation works with.
	 */
	public abstract IDfSessionManager newSessionManager();

	private IDfConnection getConnection(String docbaseName, IDfLoginInfo loginInfo) throws DfException
	{
		IDfConnection connection = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getConnection", 2, new Parameter[] { new Parameter(docbaseName, "docbaseName", "String"),new Parameter(loginInfo, "loginInfo", "IDfLoginInfo")}, getClass(), this, "IDfConnection");
			// The factory needs the credential that only DfLoginInfo exposes, so any other
			// IDfLoginInfo is wrapped in a DfLoginInfo first.
			if(!(loginInfo instanceof DfLoginInfo))
				loginInfo = new DfLoginInfo(loginInfo);
			try
			{
				connection = m_connectionFactory.getConnection(docbaseName, ((DfLoginInfo)loginInfo).getCredential());
			}
			catch(SQLException sqlException)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(2, getClass(), this, sqlException, "getConnection");
				// DfSession.convertToDfException maps the connector's SQLException into a
				// DfException, so callers handle one exception type.
				throw DfSession.convertToDfException(sqlException);
			}
			return connection;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getConnection", 2, getClass(), this, throwable, connection);
		}
	}

	private IDfConnection getConnection(String dmclSessionId) throws DfException
	{
		DfConnection connection = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getConnection", 2, new Parameter[] { new Parameter(dmclSessionId, "dmclSessionId", "String")}, getClass(), this, "IDfConnection");
			try
			{
				// No factory and no credential here: the connection is built straight on the
				// session id.
				connection = new DfConnection(dmclSessionId);
			}
			catch(SQLException sqlException)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(2, getClass(), this, sqlException, "getConnection");
				throw DfSession.convertToDfException(sqlException);
			}
			return connection;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getConnection", 2, getClass(), this, throwable, connection);
		}
	}

	/**
	 * synchronized so that concurrent first calls create one API session; once created, it is
	 * reused for the life of the client and never placed in m_sessions.
	 */
	private synchronized DfSession getAPISession() throws DfException
	{
		DfSession session = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getAPISession", 18, new Parameter[0], getClass(), this, "DfSession");
			if(m_apiSession == null)
			{
				IDfConnection connection = getConnection("apisession");
				// Built like an adopted session, with no login and the adopted flag set, but with
				// no key and outside m_adoptedSessions, so adoptDMCLSession("apisession") makes a
				// separate DfSession over the same id.
				m_apiSession = new DfSession(this, connection, null, false, true, null);
			}
			session = m_apiSession;
			return session;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAPISession", 18, getClass(), this, throwable, session);
		}
	}

	private synchronized IDfPrincipalSupport getPrincipalSupport() throws DfPrincipalException
	{
		IDfPrincipalSupport principalSupport = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getPrincipalSupport", 18, new Parameter[0], getClass(), this, "IDfPrincipalSupport");
			if(m_principalSupport == null)
			{
				try
				{
					// The system property names the implementation class, and
					// DfDefaultPrincipalSupport is used when it is unset; the class loads through
					// Class.forName, not the context class loader that newService prefers.
					String className = System.getProperty("dfc.principal.support");
					if(className == null)
						className = "com.seldevia.fc.client.DfDefaultPrincipalSupport";
					Class supportClass = Class.forName(className);
					// prefer a constructor taking the client, fall back to the no-argument one
					try
					{
						// getConstructor finds only a public constructor whose single parameter
						// type is exactly IDfClient; a constructor taking a subtype does not match
						// and leads to the fallback.
						Constructor constructor = supportClass.getConstructor(new Class[] {
							classIDfClient != null ? classIDfClient : (classIDfClient = classLiteral("com.seldevia.fc.client.IDfClient"))
						});
						m_principalSupport = (IDfPrincipalSupport)constructor.newInstance(new Object[] {
							this
						});
					}
					catch(NoSuchMethodException noSuchMethodException)
					{
						if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
							DfTracer.exceptionInfo(18, getClass(), this, noSuchMethodException, "getPrincipalSupport");
						// The public no-argument constructor is the fallback; if it is missing
						// too, its NoSuchMethodException reaches the generic catch below.
						m_principalSupport = (IDfPrincipalSupport)supportClass.getConstructor(new Class[0]).newInstance(new Object[0]);
					}
				}
				catch(InvocationTargetException invocationTargetException)
				{
					// The exception thrown inside the constructor is unwrapped, so the cause of
					// the DfPrincipalException is the real error rather than the reflection
					// wrapper; this catch must stay ahead of the Exception catch.
					if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(18, getClass(), this, invocationTargetException, "getPrincipalSupport");
					throw new DfPrincipalException("failed to initialize principal support", invocationTargetException.getTargetException());
				}
				catch(Exception exception)
				{
					if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(18, getClass(), this, exception, "getPrincipalSupport");
					// Every other failure, such as a missing class or constructor, becomes
					// DfPrincipalException and m_principalSupport stays null, so the next call
					// tries again.
					throw new DfPrincipalException("failed to initialize principal support", exception);
				}
			}
			principalSupport = m_principalSupport;
			return principalSupport;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfPrincipalException)
				throw (DfPrincipalException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getPrincipalSupport", 18, getClass(), this, throwable, principalSupport);
		}
	}

	private void reloadDocbaseIdToNameMap()
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("reloadDocbaseIdToNameMap", 2, new Parameter[0], getClass(), this, "void");
			// The map is cleared before the rebuild, so if getDocbaseMap fails the map stays empty
			// and the failure is only traced; lookups return null until a later rebuild succeeds.
			m_docbaseIdToNameMap.clear();
			try
			{
				IDfDocbaseMap docbaseMap = getDocbaseMap();
				int docbaseCount = docbaseMap.getDocbaseCount();
				for(int index = 0; index < docbaseCount; index++)
				{
					// Each entry pairs the r_docbase_id value at an index with the repository name
					// at the same index, and these Integer keys equal the hex-parsed keys from
					// getDocbaseNameFromId.
					Integer integer = new Integer(docbaseMap.getRepeatingInt("r_docbase_id", index));
					String docbaseName = docbaseMap.getDocbaseName(index);
					m_docbaseIdToNameMap.put(integer, docbaseName);
				}

			}
			catch(DfException exception)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(2, getClass(), this, exception, "reloadDocbaseIdToNameMap");
			}
			return;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("reloadDocbaseIdToNameMap", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Set by the constructor; only newSession and getSharedSession connect through it.
	 */
	private IDfConnectionFactory m_connectionFactory;

	/**
	 * Created lazily by getAPISession under this object's lock.
	 */
	private DfSession m_apiSession;

	/**
	 * Every session from newSession, getSharedSession and adoptDMCLSession, keyed by getSessionId
	 * and read by findSession.
	 */
	private Hashtable m_sessions;

	/**
	 * Shared sessions keyed by the repository!user!password!key string built in getSharedSession.
	 */
	private Hashtable m_sharedSessions;

	/**
	 * Adopted sessions keyed by their DMCL session id.
	 */
	private Hashtable m_adoptedSessions;

	/**
	 * Integer repository id to repository name, filled by reloadDocbaseIdToNameMap and read by
	 * getDocbaseNameFromId.
	 */
	private Hashtable m_docbaseIdToNameMap;

	/**
	 * Per-client DfProperties contexts keyed by context id.
	 */
	private Hashtable m_knownContexts;

	/**
	 * Null until setPrincipalSupport is called or the first principal-mode login creates it.
	 */
	private IDfPrincipalSupport m_principalSupport;

	/**
	 * Shared by all instances; set by the static initializer and replaced through setDbor.
	 */
	private static IDfDbor s_dbor;

	/**
	 * Non-null only when the static initializer failed; every constructor call checks it.
	 */
	private static Throwable s_initializationError;

	private static final String DM_API_E_AUTH_CMD_NOT_SUPPORTED = "[DM_API_E_AUTH_CMD_NOT_SUPPORTED]";

	/**
	 * Class objects resolved lazily through classLiteral and cached; resolving one twice yields
	 * the same Class.
	 */
	static Class classIDfClient;

	static Class classDfClientSupport;

	// <editor-fold defaultstate="collapsed" desc="instance initialization">
	{
		m_apiSession = null;

		// The capacities are initial sizes only; each Hashtable grows as needed and synchronizes
		// every single call.
		m_sessions = new Hashtable(401);

		m_sharedSessions = new Hashtable(101);
		m_adoptedSessions = new Hashtable(101);
		m_docbaseIdToNameMap = new Hashtable(101);
		m_knownContexts = new Hashtable(101);
		m_principalSupport = null;
	}// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="class initialization">
	static
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<clinit>", 136, new Parameter[0], classDfClientSupport != null ? classDfClientSupport : (classDfClientSupport = classLiteral("com.seldevia.fc.client.DfClientSupport")), null, "void");
			try
			{
				// A failure here is recorded instead of thrown, so class loading completes and
				// each constructor reports the error instead.
				s_dbor = new DfSimpleDbor();
			}
			catch(Throwable initError)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(136, classDfClientSupport != null ? classDfClientSupport : (classDfClientSupport = classLiteral("com.seldevia.fc.client.DfClientSupport")), null, initError, "<clinit>");
				s_initializationError = initError;
			}
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("<clinit>", 136, classDfClientSupport != null ? classDfClientSupport : (classDfClientSupport = classLiteral("com.seldevia.fc.client.DfClientSupport")), null, throwable);
		}
	}// </editor-fold>

	static Class classLiteral(String className)
	{
		try
		{
			// A missing class is reported as NoClassDefFoundError, an Error, so callers need no
			// checked-exception handling.
			return Class.forName(className);
		}
		catch(ClassNotFoundException classNotFoundException)
		{
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}

	/**
	 * Initializes DMCrypto through the "initcrypto" API method, as initCrypto does, with the
	 * passphrase that unlocks the key file.
	 */
	public void initCryptoEx(String keyFile, String passphrase) throws DfException
	{
		// Key file and passphrase are joined with one comma and neither is quoted; this method is
		// not traced.
		getAPISession().apiExec("initcrypto", keyFile + "," + passphrase);
	}

	// The calls below are not DMCL calls: they go to the same runtime parts that DfClient uses.

	public String getApplicationTokenDiagnostics(String applicationToken) throws DfException
	{
		// makeFromEncodedForm parses the encoded token, and the diagnostic text is its toString.
		return ApplicationToken.makeFromEncodedForm(applicationToken).toString();
	}

	public String getLoginTicketDiagnostics(String loginTicket) throws DfException
	{
		return LoginTicket.makeFromEncodedForm(loginTicket).toString();
	}

	public ILicenseManager getLicenseManager() throws DfException
	{
		// The license manager is a singleton, so every client returns the same one.
		return LicenseManager.getInstance();
	}

	public IDfTransactionManager getTransactionManager()
	{
		// Comes from the RuntimeContext singleton, not from this client's state.
		return RuntimeContext.getInstance().getTransactionManager();
	}

	public IDfGlobalModuleRegistry getModuleRegistry() throws DfException
	{
		return ModuleManager.getInstance().getGlobalModuleRegistry();
	}

	public IDfModule newModule(String hostingDocbase, String moduleName, IDfSessionManager sessionMgr) throws DfServiceException
	{
		try
		{
			// The arguments are reordered for ModuleManager.newModule, which takes the module name
			// first and the hosting repository last; a DfException is converted to fit the
			// declared DfServiceException.
			return ModuleManager.getInstance().newModule(moduleName, sessionMgr, hostingDocbase);
		}
		catch (DfException e)
		{
			throw DfServiceException.convertToServiceException(e);
		}
	}

	public IDfOperationManager newOperationManager() throws DfException
	{
		// A new operation manager per call; nothing is cached on the client.
		return new DfOperationManager();
	}

	public IDfRetentionService newRetentionService()
	{
		return new DfRetentionService();
	}

	public IDfSearchService newSearchService(IDfSessionManager sessionManager)
	{
		// The default metadata repository is null in this overload.
		return newSearchService(sessionManager, null);
	}

	public IDfSearchService newSearchService(IDfSessionManager sessionManager, String defaultMetadataDocbase)
	{
		return new DfSearchService(sessionManager, defaultMetadataDocbase);
	}

	public IDfNetworkLocationEntry getNetworkLocation(String locationId, String locale) throws DfException
	{
		// Network locations come from the DfNetworkLocationFactory singleton, shared by all
		// clients.
		return DfNetworkLocationFactory.getInstance().getNetworkLocation(locationId, locale);
	}

	public IDfEnumeration getClientNetworkLocations(String clientIPAddress, String locale) throws DfException
	{
		return DfNetworkLocationFactory.getInstance().getNetworkLocations(clientIPAddress, locale);
	}

	public IDfEnumeration getAllNetworkLocations(String locale) throws DfException
	{
		return DfNetworkLocationFactory.getInstance().getAllNetworkLocations(locale);
	}

	public void addUnavailableAcsServer(String urlString)
	{
		// Marks the URL unavailable in the shared AcsServerAvailability singleton, so the mark is
		// not limited to this client.
		AcsServerAvailability.getInstance().setUnavailable(urlString);
	}
}
