/*
 * Keeps session bookkeeping for an API emulation layer: it maps session aliases to session
 * contexts, tracks a per-thread current context, and gathers exceptions and messages for
 * reporting. The aliases "c" and "current" resolve to the calling thread's current context.
 * Aliases accepted by isApiSessionIdAlias go to the single API session context. Any other alias is
 * looked up in m_registeredSessions, or taken from DfClient and registered as adopted when absent.
 * Sessions opened through newSession are registered as not adopted, and only those may be
 * disconnected here. Both maps are shared by every thread using an instance, while the current
 * context and access tracking are per thread.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;

import java.util.HashMap;
import java.util.Map;

class ApiContext   
{
      public ApiContext()  {
		m_apiSessionContext = new ApiSessionContextForApiSession(this);
        // Each thread starts with the API session context as its current context until a call sets
        // another one.
        m_lastSessionContext = new ThreadLocal<AApiSessionContext>() {
            protected synchronized AApiSessionContext initialValue()  {
                return m_apiSessionContext;
            }
        };
        // Each thread gets its own tracking object, created the first time that thread calls get.
        m_persistentObjectAccessTracking= new ThreadLocal<PersistentObjectInvalidateOnErrorTracking>() {
            protected synchronized PersistentObjectInvalidateOnErrorTracking initialValue()  {
                return new PersistentObjectInvalidateOnErrorTracking();
            }
        };
        m_docbrokerObjects = new HashMap<>();
        m_registeredSessions = new HashMap<>();
			
	}

	private boolean isCurrentSessionIdAlias(String sessionIdAlias)  {
		return (sessionIdAlias.equalsIgnoreCase("c") ||
				sessionIdAlias.equalsIgnoreCase("current"));
	}
			
	// The api session is addressed by aliases starting with "a", "d", "t" or by an empty alias.
	boolean isApiSessionIdAlias(String sessionIdAlias)  {
		// A current alias is first replaced by the current session's name, so the prefix test
		// applies to the real session. Only "a" and "d" are matched case-insensitively: "T1" is
		// not an API alias, while "t1" is.
		if (isCurrentSessionIdAlias(sessionIdAlias))
			sessionIdAlias = getCurrentSessionContext().getSessionId().getName();
 		return (sessionIdAlias.toLowerCase().startsWith("a") ||
				sessionIdAlias.toLowerCase().startsWith("d") ||
				sessionIdAlias.startsWith("t") ||
				(sessionIdAlias.length() == 0));
	}
			
	private SessionId getSessionId(String sessionIdAlias)  
	{
		// A current alias returns the thread's current id rather than a new SessionId.
		if (isCurrentSessionIdAlias(sessionIdAlias))
			return getCurrentSessionContext().getSessionId();
		return new SessionId(sessionIdAlias);
	}
			
	IDfSession newSession(String docbaseName, IDfLoginInfo loginInfo)
	throws DfException 
	{
		ISession s = (ISession)DfClient.getInstance().newSession(docbaseName, loginInfo);
		// The new session is registered as not adopted and becomes the current context for this
		// thread.
		setCurrentSessionContext(registerSession(s, false));
		return s;
	}
			
	private AApiSessionContext registerSession(ISession s, boolean isAdoped)
	throws DfException 
	{
		SessionId sid = getSessionId(s.getSessionId());
		AApiSessionContext sc = new NormalSessionContext(this, sid, isAdoped, s);
		// A context already stored under the same id is replaced, and the warning records that the
		// earlier one was never disconnected.
		AApiSessionContext osc = m_registeredSessions.put(sid, sc);
		if (osc != null && DfLogger.isWarnEnabled(this))
			DfLogger.warn(this, "Replacing ApiSessionContext for session '{0}' which the emulator accessed but did not disconnet.",
					new Object[]{s.getSessionId()}, null);
		return sc;
	}
			
	private AApiSessionContext registerSession(String sessionIdAlias)
	throws DfException 
	{
		ISession s = getSessionFromDfc(sessionIdAlias);
		return registerSession(s, true);
	}
			
	private ISession getSessionFromDfc(String sessionIdAlias)
	throws DfException 
	{
		ISession s = (ISession)DfClient.getInstance().findSession(sessionIdAlias);
		// DFC has no session for this alias, so it is reported as a bad session.
		if (s == null)
			throw DmclApiBadSessionException.newBadSessException(sessionIdAlias);
		return s;
	}


	/**
	 * Never registers anything; returns null for an unknown alias, or for an adopted session found
	 * to be stale.
	 */
	AApiSessionContext getSessionContextOrNull(String sessionIdAlias)  
	{
		AApiSessionContext sc = null;
		if (isCurrentSessionIdAlias(sessionIdAlias))
			sc = getCurrentSessionContext();
		else if (isApiSessionIdAlias(sessionIdAlias))
			sc = m_apiSessionContext;
		else
		{
			sc = m_registeredSessions.get(new SessionId(sessionIdAlias));
			if (sc != null && sc.isAdopted())
				sc = getRefreshOrRemovePossiblyStaleAdoptedSession(sc);
		}
		return sc;
	}
			
	// Returns the adopted context with its session refreshed from DFC, or null (and unregisters it) when it is stale.
	private AApiSessionContext getRefreshOrRemovePossiblyStaleAdoptedSession(AApiSessionContext registeredSessionContext)
	{
		if (!registeredSessionContext.isAdopted())
			throw new IllegalArgumentException("getRefreshRemovePossiblyStaleAdoptedSession called with not adopted session");

		SessionId sId = registeredSessionContext.getSessionId();
		String sessionAlias = sId.getName();

		try
		{
			ISession sessionFromDFC = getSessionFromDfc(sessionAlias);
			ISession sessionFromContext = registeredSessionContext.getSession();
			// If the stored session is still connected, the context takes DFC's current session
			// object; otherwise the entry is treated as stale.
			if (sessionFromContext.isConnected())
				registeredSessionContext.setSession(sessionFromDFC);
			else
				registeredSessionContext = null;
		}
		catch (DfException dfe)
		{
			// A DfException here, such as DFC no longer knowing the alias, also marks the entry
			// stale.
			DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, dfe);
			registeredSessionContext = null;
		}

		// Removing the stale entry means a later lookup adopts a fresh session from DFC instead of
		// reusing this context.
		if (registeredSessionContext == null)
			m_registeredSessions.remove(sId);
		
		return registeredSessionContext;
	}

	AApiSessionContext getApiSessionContext()  
	{
		return m_apiSessionContext;
	}
			
	AApiSessionContext getSessionContext(String sessionIdAlias, boolean setCurrent)
	throws DfException 
	{
		AApiSessionContext r = getSessionContext(sessionIdAlias);
		// The API session context is never made current through this path.
		if (setCurrent && !r.isApiSession())
			setCurrentSessionContext(r);
		return r;
	}
			

	AApiSessionContext getSessionContext(String sessionIdAlias)
	throws DfException 
	{
		AApiSessionContext sc = getSessionContextOrNull(sessionIdAlias);
		if (sc == null)
		{
			// A current alias cannot be adopted from DFC, so a missing current context is an
			// error. An unknown ordinary alias is adopted instead.
			if (isCurrentSessionIdAlias(sessionIdAlias))
				throw DmclApiException.newCurrentSessionNotDefinedException();
			sc = registerSession(sessionIdAlias);
		}
		return sc;
	}
			
	ISession getSession(String sessionIdAlias)
	throws DfException 
	{
		return getSession(sessionIdAlias, true);
	}

	ISession getSession(String sessionIdAlias, boolean setLast)
	throws DfException 
	{
		AApiSessionContext sc = getSessionContext(sessionIdAlias);
		// Callers that need a real session are refused the API session context.
		if (sc.isApiSession())
			throw DmclUnsupportedOnApiSessionException.newUnsupportedOnApiSessionException();
		if (setLast)
			setCurrentSessionContext(sc);
		return sc.getSession();
	}

	void disconnectSession(String sessionIdAlias)
	throws DfException 
	{
		AApiSessionContext sc = getSessionContext(sessionIdAlias);
		if (sc == null)
			throw DmclApiBadSessionException.newBadSessException(sessionIdAlias);
		// An alias that was not registered has just been adopted by getSessionContext, so it is
		// refused here as well.
		if (sc.isAdopted())
			throw DmclApiException.newDisconnectAdoptedSessionException(sc.getSessionId().getName());
		ISession s = sc.getSession();
		// The id is read before disconnect so the map entry can still be removed afterwards.
		SessionId sId = new SessionId(s.getSessionId());
		s.disconnect();
		sc.registerDisconnect();
		// The thread falls back to the API session context because its current session is gone.
		setCurrentSessionContext(m_apiSessionContext);
		m_registeredSessions.remove(sId);
	}
			
	void disconnectAllSessions()
	throws DfException 
	{
		for (AApiSessionContext sc : m_registeredSessions.values())
		{
			// Adopted sessions are only forgotten, not disconnected, and already-closed sessions
			// are skipped.
			if (!sc.isAdopted() && sc.getSession().isConnected())
				sc.getSession().disconnect();
		}
		m_registeredSessions.clear();
	}
			
	IDfPersistentObject newObject(IDfSession s, String typeName)
			throws DfException {
		AApiSessionContext sc = getSessionContext(s);
		// The type name is lower-cased before creation. The new object's id becomes the context's
		// last object id.
		IDfPersistentObject result = s.newObject(typeName.toLowerCase());
		sc.setLastObjectId(result.getObjectId());
		return result;
	}

	IDfTypedObject getObject(IDfSession session, String objectId)
			throws DfException {
		AApiSessionContext sc = getSessionContext(session);
		// Passes whether the calling thread currently has invalidate-on-error tracking enabled.
		return sc.getObject(objectId, null, false, getPersistentObjectInvalidateOnErrorTracking().isTrackingEnabled());
	}
			
	AApiSessionContext getSessionContext(IDfSession s)
	throws DfException 
	{
		// A null session stands for the API session. A session not yet known is registered as
		// adopted.
		if (s == null)
			return m_apiSessionContext;
		AApiSessionContext sc = getSessionContext(s.getSessionId());
		if (sc == null)
			return registerSession((ISession)s, true);
		return sc;
	}

	ExceptionChain getExceptionChain(String sessionId)
	throws DfException 
	{
		return getSessionContext(sessionId).getExceptionChain();
	}
	
	void addExceptionToSessionContext(boolean apiSession, DfException dfe, boolean first)
	{
		// Uses the API context or the thread's current context, with the API context as a
		// fallback.
		AApiSessionContext sc = getSessionContextOrNull(apiSession ? "a" : "c");
		if (sc == null)
			sc = getApiSessionContext();
		ExceptionChain ec = sc.getExceptionChain();
		DfException exceptionForMessages = null;
		if (!sc.isApiSession())
		{
			try
			{
				ISession s = sc.getSession();
				// Severity 0 collects all pending session messages, which are added before dfe
				// itself.
				exceptionForMessages = s.getExceptionsForAllMessages(0);
			}
			catch (DmclUnsupportedOnApiSessionException uas)
			{
				// A context that is not the API session is not expected to refuse getSession.
				throw new IllegalStateException("Unexpected Exception", uas);
			}
		}
		if (exceptionForMessages != null)
			ec.addException(exceptionForMessages, true);
		ec.addException(dfe, true);
	}
			
	void setLastObjectId(IDfSession session, IDfId objId)
	throws DfException 
	{
		AApiSessionContext sc = getSessionContext(session);
		sc.setLastObjectId(objId);
	}

	public String addCollection(String sessionId, IDfCollection collection)
	throws DfException 
	{
		AApiSessionContext sc = getSessionContext(sessionId);
		return sc.addCollection(collection);
	}
			
	IDfCollection getCollection(String sessionId, String collectionId)
	throws DfException 
	{
		AApiSessionContext sc = getSessionContext(sessionId);
		return sc.getCollection(collectionId);
	}

	public String getLastCollectionId(String sessionId)
	throws DfException 
	{
		AApiSessionContext sc = getSessionContext(sessionId);
		return sc.getLastCollectionId();
	}

	SessionId getSessionId(String nameOrAlias, SessionId last)
	{
		// Unlike isCurrentSessionIdAlias, this match is case-sensitive and returns the caller's
		// last id rather than the thread's.
		if (nameOrAlias.equals("c") || nameOrAlias.equals("current"))
			return last;
		return new SessionId(nameOrAlias);
	}
			
	void addDocbrokerObject(IDfId objectId, IDfTypedObject object)
	{
		m_docbrokerObjects.put(objectId, object);
	}

	IDfTypedObject getDocbrokerObject(IDfId objectId)
	{
		return m_docbrokerObjects.get(objectId);
	}
			
	private AApiSessionContext getCurrentSessionContext()
	{
		AApiSessionContext r = m_lastSessionContext.get();
		// A disconnected current context is replaced by the API session context for this thread,
		// so a stale session is never returned.
		if (!r.isConnected())
			r = setCurrentSessionContext(m_apiSessionContext);
		return r;
	}
			
	AApiSessionContext setCurrentSessionContext(AApiSessionContext sc)
	{
		m_lastSessionContext.set(sc);
		return sc;
	}

	ExceptionChain collectExceptionsForReporting(AApiSessionContext sc, int severityLevel)
	throws DfException 
	{
		// For a regular session, entries are added in this order: the session's messages, then the
		// content session's exceptions and messages if one is allocated, then the API session's
		// pending exception. An API session's chain is returned unchanged.
		ExceptionChain ec = sc.getExceptionChain();
		if (!sc.isApiSession())
		{
			addMessages(ec, sc, severityLevel);
			ISession s = sc.getSession();
			ISession contentSession = s.getContentSessionIfOneIsAllocated();
			if (contentSession != null)
				addExceptionsAndMessages(ec, contentSession, severityLevel);
			addExceptions(ec, getApiSessionContext());
		}
		return ec;
	}
			
	PersistentObjectInvalidateOnErrorTracking getPersistentObjectInvalidateOnErrorTracking()
	{
		return m_persistentObjectAccessTracking.get();
	}

	IPersistentObjectAccessEventListener[] getAccessTrackingListeners()
	{
		PersistentObjectInvalidateOnErrorTracking pot = getPersistentObjectInvalidateOnErrorTracking();
		IPersistentObjectAccessEventListener poael = pot.getAccessListener();
		// Returns the shared empty array when no listener is set, avoiding a new allocation on
		// each call.
		return (poael == null) ? NO_ACCESS_EVENT_LISTENERS : new IPersistentObjectAccessEventListener[]{poael};
	}
			
     private static void addExceptions(ExceptionChain to, AApiSessionContext from)
	        throws DfException
	    {
	        ExceptionChain fromEc = from.getExceptionChain();
	        DfException fromException = fromEc.getException();
	        // The source chain is cleared, so each exception is moved into only one report.
	        fromEc.clearExceptions();
	        if (fromException != null) {
	            to.addException(fromException, false);
	        }
	    }
			
	    private static void addMessages(ExceptionChain to, AApiSessionContext from, int severityLevel)
	        throws DfException
	    {
	        if (!from.isApiSession()) {
	            ISession s = from.getSession();
	            DfException dfe = s.getExceptionsForAllMessages(severityLevel);
	            if (dfe != null) {
	                to.addException(dfe, false);
	            }
	        }
	    }
			
	    private void addExceptionsAndMessages(ExceptionChain to, ISession from, int severityLevel)
	        throws DfException
		{
			AApiSessionContext sc = getSessionContextOrNull(from.getSessionId());
			// An unregistered content session contributes only its messages, since it has no
			// exception chain here.
			if (sc == null)
			{
				DfException dfe = from.getExceptionsForAllMessages(severityLevel);
				if (dfe != null)
					to.addException(dfe, false);
			}
			else
			{
				addExceptions(to, sc);
				addMessages(to, sc, severityLevel);
			}
		}
			

	static final IPersistentObjectAccessEventListener NO_ACCESS_EVENT_LISTENERS[] = new IPersistentObjectAccessEventListener[0];

	private AApiSessionContext m_apiSessionContext;

	private ThreadLocal<AApiSessionContext> m_lastSessionContext;
	private ThreadLocal<PersistentObjectInvalidateOnErrorTracking> m_persistentObjectAccessTracking;
	
	/**
	 * Docbroker objects are cached by id for the lifetime of this instance; nothing here removes
	 * them.
	 */
	private Map<IDfId, IDfTypedObject> m_docbrokerObjects;

	/**
	 * Holds registered and adopted sessions by id; the API session context is never stored here.
	 */
	private Map<SessionId, AApiSessionContext> m_registeredSessions;
}
