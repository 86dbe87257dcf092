package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * <p>The <code>DfServiceSessionHelper</code> class wraps an existing {@link com.seldevia.fc.client.IDfSession IDfSession} instance
 * used by a BOF service. It also provides
 * several basic methods for managing the wrapped service session.</p>
 *
 * @see     DfSessionManager
 * @see     DfTypedObject
 */
class DfServiceSessionHelper {

    /** the session that this helper wraps */
    private IDfSessionInternal m_session = null;
    /** track the session reference counter */
    private int m_refCount = 0;
    /** keep track of whether the session has a transaction in progress */
    private boolean m_transFlag = false;
    /** the docbase associated with this session */
    private String m_docbase = null;
    /** track whether the session is shared */
    private boolean m_shared = false;
    /** the handler for session events */
    private IDfSessionManagerEventListener m_listener;
    /** track whether the session is a restricted session */
    private boolean m_restricted;
    /** the current locale for this helper */
    private String m_locale = null;

    /**
     * Default constructor creates a helper to manage the provided session instance.
     * Optionally fires an
     * {@link IDfSessionManagerEventListener#onSessionCreate onSessionCreate} event.
     *
     * <p>The session is checked for the <code>_is_restricted_session</code> setting;
     * if it cannot be read, the session is treated as not restricted.</p>
     *
     * @param session                           the session to wrap
     * @param docbase                           the session's docbase name
     * @param listener                          a {@link com.seldevia.fc.client.IDfSessionManagerEventListener session event listener}
     * @param notifyListenerOnCreate            <code>true</code> to fire an
     *                                          onSessionCreate() event
     * @exception DfException                   if error occurs while creating
     *                                          the wrapper object
     *
     * @see     DfSessionManager
     * @see     DfTypedObject
     */
    DfServiceSessionHelper(
        IDfSession session,
        String docbase,
        IDfSessionManagerEventListener listener,
        boolean notifyListenerOnCreate)
        throws DfException {
        // The tracing wrapper used by every method: any Throwable is recorded in thrown so
        // the finally block can pass it to traceMethodExit, then rethrown unchanged by type.
        // Checked exceptions the method declares are rethrown first, then Error, then everything
        // else as RuntimeException.
        Throwable thrown = null;
        try {
    		// The static flag is tested first, so when global tracing is off neither isEnabled()
    		// runs nor the Parameter array is built. Every trace guard in this class follows the
    		// same order.
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			DfTracer.traceMethodEntrance("<init>", 192, new Parameter[]{new Parameter(session, "session", "IDfSession"), new Parameter(docbase, "docbase", "String"), new Parameter(listener, "listener", "IDfSessionManagerEventListener"), new Parameter(notifyListenerOnCreate, "notifyListenerOnCreate", Boolean.TYPE.getName())}, class$("com.seldevia.fc.client.DfServiceSessionHelper"), this, null);
    		}
	        // The session must implement IDfSessionInternal; any other IDfSession fails here with
	        // ClassCastException, before any field is set.
	        m_session = (IDfSessionInternal) session;
	        m_docbase = docbase;
	        m_listener = listener;
	        try
	        {
	            // Reads the restricted setting from the session config once, at construction.
	            // Later changes to the session are not seen by isRestricted().
	            String booleanString = m_session.apiGet("get", "sessionconfig,_is_restricted_session");
	            m_restricted = DfUtil.toBoolean(booleanString);
	        }
	        catch(DfException dfe)
	        {
	    	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    	        {
	    	            DfTracer.exceptionInfo(192, getClass(), this, dfe,"DfServiceSessionHelper");
	    	        }
	            //Treat an unreadable _is_restricted_session as not restricted
	            m_restricted = false;
	        }
	        // The listener is called only after all fields, including m_restricted, are set, and
	        // it receives the same session reference the caller passed in.
	        if(notifyListenerOnCreate)
	            m_listener.onSessionCreate(session);
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof DfException)
                throw (DfException)e;
            if (e instanceof Error)
                throw (Error)e;
            // This cast cannot fail. The only checked exception the try block can throw is
            // DfException, which is handled above, so anything else that is not an Error is
            // unchecked.
            throw (RuntimeException)e;
        } finally {
        		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        			DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), this, thrown);
        }
    }
    /**
     * Sets the session's current locale.
     * This information can be used to set session messages and error logger locale.
     *
     * @param locale the current locale used
     */
    public void setLocale(String locale) throws DfServiceException {
	Throwable thrown = null;
	try
	{
	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    DfTracer.traceMethodEntrance("setLocale", 1, new Parameter[]{new Parameter(locale, "locale", "String")}, getClass(), this, "void");
        // A null locale is ignored and leaves both the cached value and the session config
        // unchanged.
        if (locale != null)
        {
            // The cached m_locale skips session config access when the same locale is set again.
            // It starts as null, so the first non-null call always reaches the session.
            if (m_locale == null || ! m_locale.equals(locale)) // locale has changed; set session locale
            {
                try
                {
                    IDfTypedObject sessionConfig = m_session.getSessionConfig();
                    String currentLocale = sessionConfig.getString("session_locale");
                    // The session's own value is compared too, so setString runs only when the
                    // session actually differs. The cache is still updated when it already
                    // matched.
                    if (!currentLocale.equals(locale))
                        sessionConfig.setString("session_locale", locale);
                }
                catch(DfException dfe)
                {
	    	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    	            DfTracer.exceptionInfo(1, getClass(), this, dfe,"setLocale");
                    // The thrown DfServiceException carries only the message. The original
                    // DfException is attached to the warning log entry, not to the thrown
                    // exception.
                    String msg = DfLogger.getFullMessage("DFC_BOF_COULDNT_SET_SESSION_LOCALE_ON_DFC_SESSION", new String[] {toString()});
                    DfLogger.warn(this, msg, null, dfe);
                    throw new DfServiceException(msg);
                }
                // The cache is updated only after the session config step succeeds, so a failed
                // attempt is tried again on the next call with the same locale.
                m_locale = locale;
            }
        }
	}
	catch(Throwable e)
	{
        thrown = e;
        if (e instanceof DfServiceException)
            throw (DfServiceException)e;
        if (e instanceof Error)
            throw (Error)e;
        throw (RuntimeException)e;
	}
	finally
	{
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setLocale", 1, getClass(), this, thrown);
    }
    }
    /**
     * Returns the session wrapped by this class. This increments the session's
     * reference counter.
     *
     * @return the session wrapped by this class
     */
    public IDfSession getSession() {

	Throwable thrown = null;
	IDfSessionInternal result = null;
	try
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        DfTracer.traceMethodEntrance("getSession", 1, new Parameter[0], getClass(), this, "IDfSession");
	    // Each call must be paired with one releaseSession(). The count is what handleSessionLeak
	    // checks to detect a leak, and what releaseSession checks to detect extra releases.
	    m_refCount++;
	    result = m_session;
	    return result;
	}
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("getSession", 1, getClass(), this, thrown, result);
	}
    }

    /**
     * Returns the session wrapped by this class. This method does not increment
     * the reference counter.
     *
     * @return the session wrapped by this class
     */
    public IDfSession getSessionReference() {

	Throwable thrown = null;
	IDfSessionInternal result = null;
	try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSessionReference", 1, new Parameter[0], getClass(), this, "IDfSession");
            // Does not change m_refCount, so callers of this method must not call releaseSession()
            // for it.
            result = m_session;
            return result;
        }
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("getSessionReference", 1, getClass(), this, thrown, result);
	}
    }


    /**
     * Returns the {@link com.seldevia.fc.client.DfSessionManager session manager} for the session.
     *
     * @return the session manager for this session
     *
     */
    public DfSessionManager getSessionManager() {

		Throwable thrown = null;
		DfSessionManager result = null;
		try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSessionManager", 1, new Parameter[0], getClass(), this, "DfSessionManager");
            result = (DfSessionManager) m_session.getSessionManager();
            return result;
        }
		catch(Throwable e)
		{
		    thrown = e;
		    if (e instanceof Error)
			throw (Error)e;
		    throw (RuntimeException)e;
		}
		finally
		{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getSessionManager", 1, getClass(), this, thrown, result);
		}
    }

    /**
     * Returns whether there is an active transaction on the session.
     *
     * @return <code>true</code> if there is a transaction active
     *         <code>false</code> otherwise
     *
     */
    public boolean isTransActive() {

	Throwable thrown = null;
	boolean result = true;
	try
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        DfTracer.traceMethodEntrance("isTransActive", 1, new Parameter[0], getClass(), this, "boolean");
	    result = m_transFlag;
	    return result;
	}
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("isTransActive", 1, getClass(), this, thrown, result);
	}
    }
    /**
     * Returns whether the session wrapped by this helper is the same
     * as the supplied session.
     *
     * @param session   a session to compare to the wrapped one
     *
     * @return <code>true</code> if we're tracking the provided session
     *         <code>false</code> otherwise
     *
     * @see     IDfSession
     */
    public boolean equals(IDfSession session) {

	Throwable thrown = null;
	boolean result = true;
	try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("equals", 1,  new Parameter[] { new Parameter(session, "session", "IDfSession") }, getClass(), this, "boolean");
        // Compares by identity, not by content. This overloads Object.equals rather than
        // overriding it, so collections and hashCode do not use this comparison.
        result = m_session == session;
        return result;
    }
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("equals", 1, getClass(), this, thrown, result);
	}
    }

    /**
     * Returns the session's current reference count.
     *
     * @return the session's current reference count
     *
     */
    public int getRefCount() {

	Throwable thrown = null;
	int result = 0;
	try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRefCount", 1, new Parameter[0], getClass(), this, "int");
            result = m_refCount;
            return result;
        }
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("getRefCount", 1, getClass(), this, thrown, result);
	}
    }

    /**
     * Tells the helper that a session user has finished using the session returned
     * from <code>getSession</code>, and thus decrements the
     * session's reference counter.
     *
     */
    public void releaseSession() {

	Throwable thrown = null;
	try
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        DfTracer.traceMethodEntrance("releaseSession", 1, new Parameter[0], getClass(), this, "void");
	    if (DfLogger.isDebugEnabled(this))
	        DfLogger.debug(this, "RELEASE SESSION: " + this, null, null);
	    // The count is lowered before the check, so one release too many leaves it at -1 and then
	    // throws. Example: two getSession() calls followed by three releases give 2, 1, 0, -1, and
	    // the third release throws. Only resetState() sets it back to 0.
	    m_refCount--;
	    if (m_refCount < 0) {
	        reportTooManyReleaseCalls();
	    }
	}
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("releaseSession", 1, getClass(), this, thrown);
	}
    }

    /**
     * Starts a transaction on the wrapped session and sets a flag that indicates
     * that the session is running a transaction.
     *
     * @exception DfServiceException    wrapper exception for errors occurring during the transaction
     *
     */
    public void beginTrans() throws DfServiceException {

	Throwable thrown = null;
	try
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        DfTracer.traceMethodEntrance("beginTrans", 1, new Parameter[0], getClass(), this, "void");
	    try
        {
            // The flag is set only after the session call returns. If beginTrans fails,
            // m_transFlag keeps its previous value.
            m_session.beginTrans(false);
            setTransFlag(true);
        }
	    catch(DfException e)
	    {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	            DfTracer.exceptionInfo(1, getClass(), this, e,"beginTrans");
	        }
	        DfLogger.warn(this, "cannot begin transaction", null, e);
	        throw new DfServiceException(e);
	    }
	}
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof DfServiceException)
		throw (DfServiceException)e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("beginTrans", 1, getClass(), this, thrown);
	}
    }

    /**
     * Runs <code>commitTrans()</code> on the wrapped session and clears the session's
     * transaction indicator.
     *
     * @exception DfServiceException    wrapper exception for errors occurring during the transaction
     *
     */
    public void commitTrans() throws DfServiceException {

	Throwable thrown = null;
	try
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        DfTracer.traceMethodEntrance("commitTrans", 1, new Parameter[0], getClass(), this, "void");
	    try
        {
            m_session.commitTrans(false);
            // The flag is cleared only on a successful commit. If commit fails, isTransActive()
            // still reports true.
            setTransFlag(false);
        }
	    catch(DfException e)
	    {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        {
	            DfTracer.exceptionInfo(1, getClass(), this, e,"commitTrans");
	        }
	        DfLogger.warn(this, "cannot commit transaction", null, e);
	        throw new DfServiceException(e);
	    }
	}
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof DfServiceException)
		throw (DfServiceException)e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("commitTrans", 1, getClass(), this, thrown);
	}
    }

    /**
     * Runs <code>abortTrans()</code> on the wrapped session and clears the session's
     * transaction indicator.
     *
     * @exception DfServiceException    wrapper exception for errors occurring during the transaction
     *
     */
    public void abortTrans() throws DfServiceException {

	Throwable thrown = null;
	try
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        DfTracer.traceMethodEntrance("abortTrans", 1, new Parameter[0], getClass(), this, "void");
	    try
        {
            m_session.abortTrans(false);
            // The flag is cleared only on a successful abort. If abort fails, the transaction
            // indicator stays set.
            setTransFlag(false);
        }
	    catch(DfException e)
	    {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        {
	            DfTracer.exceptionInfo(1, getClass(), this, e,"abortTrans");
	        }
	        DfLogger.warn(this, "cannot abort transaction", null, e);
	        throw new DfServiceException(e);
	    }
	}
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof DfServiceException)
		throw (DfServiceException)e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("abortTrans", 1, getClass(), this, thrown);
	}
    }

    /**
     * Returns the system-maintained transaction indicator.
     *
     * @return the system-maintained transaction indicator
     *
     */
    protected boolean isTransFlag() {

	Throwable thrown = null;
	boolean result = true;
	try
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        DfTracer.traceMethodEntrance("isTransFlag", 4, new Parameter[0], getClass(), this, "boolean");
	    result = m_transFlag;
	    return result;
	}
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("isTransFlag", 4, getClass(), this, thrown, result);
	}
    }


    /**
     * Sets the system-maintained transaction indicator.
     *
     * @param   transFlag   the value with which to set the transaction indicator
     *
     */
    protected void setTransFlag(boolean transFlag) {

	Throwable thrown = null;
	try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("setTransFlag", 4,  new Parameter[] { new Parameter(transFlag, "transFlag", Boolean.TYPE.getName()) }, getClass(), this, "void");
        m_transFlag = transFlag;
    }
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("setTransFlag", 4, getClass(), this, thrown);
	}
    }


    /**
     * Release the object from further use. Broadcasts an
     * <code>onSessionDestroy()</code> call to the wrapped listener and then disconnects
     * the held session.
     *
     * @exception DfServiceException    wrapper exception for errors occurring during the session disconnect
     *
     */
    public void disconnect()
        throws DfServiceException {
    		Throwable thrown = null;
    		try
    		{
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("disconnect", 1, new Parameter[0], getClass(), this, "void");
	        try
	        {
	            // The listener is notified while the session is still connected. If either call
	            // throws DfException, it is wrapped in DfServiceException, and a throw from the
	            // listener means disconnect is never attempted.
	            m_listener.onSessionDestroy(m_session);
	            m_session.disconnect(false);
	        }
	        catch(DfException e)
	        {
		        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		        {
		            DfTracer.exceptionInfo(1, getClass(), this, e,"disconnect");
		        }
	            DfLogger.warn(this, "cannot disconnect", null, e);
	            throw new DfServiceException(e);
	        }
    		}
    		catch(Throwable e)
    		{
    			thrown = e;
	    		if (e instanceof DfServiceException)
	    			throw (DfServiceException)e;
    			if (e instanceof Error)
    				throw (Error)e;
    			throw (RuntimeException)e;
    		}
    		finally
    		{
	    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    			DfTracer.traceMethodExit("disconnect", 1, getClass(), this, thrown);
    		}
    }


    /**
     * Returns the session's docbase.
     *
     * @return the docbase for this session
     *
     */
    public String getDocbase() {

		Throwable thrown = null;
		String result = null;
		try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDocbase", 1, new Parameter[0], getClass(), this, "String");
            result = m_docbase;
            return result;
        }
		catch(Throwable e)
		{
		    thrown = e;
		    if (e instanceof Error)
			throw (Error)e;
		    throw (RuntimeException)e;
		}
		finally
		{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getDocbase", 1, getClass(), this, thrown, result);
		}
    }

    /**
     * Resets the helper object's basic values:
     * <ul>
     * <li>Resets the reference counter to 0</li>
     * <li>Resets the transaction flag to false</li>
     * </ul>
     *
     * <p>Then calls the <code>resetState</code> method on the underlying managed session.</p>
     *
     * @exception DfException wraps errors encountered while resetting the session state
     *
     */
    public void resetState()
        throws DfException {

	Throwable thrown = null;
	try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("resetState", 1, new Parameter[0], getClass(), this, "void");
        // The helper's counters are cleared before the session is reset, so they are zero even
        // when m_session.resetState() throws.
        m_refCount = 0;
        m_transFlag = false;
        m_session.resetState();
    }
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof DfException)
		throw (DfException)e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("resetState", 1, getClass(), this, thrown);
	}
    }

    public String toString() {
	// Reads the fields directly, apart from the docbase getter, so it does not change the
	// reference count. It is used in the leak and release log messages.
	return "docbase=" + getDocbase()
		+ ", refCounter=" + m_refCount
		+ ", transFlag=" + m_transFlag
	        + "  Session =" + m_session;
    }

    public void setSharedObjectCache(DfPersistentObjectsCache sharedObjCache,
            boolean isShared)
	{

        Throwable thrown = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setSharedObjectCache", 1,
                    new Parameter[]
                    { new Parameter(sharedObjCache, "cache",
                            "DfPersistentObjectsCache"),
                            new Parameter(isShared, "isShared",
                                    Boolean.TYPE.getName()) }, getClass(),
                    this, "void");

            // The shared flag is stored whatever its value. The cache is passed to the session
            // only when the flag is true; with false, the session's current cache is left
            // untouched.
            setShared(isShared);
            if (m_shared)
            {
                m_session.setSharedObjectCache(sharedObjCache);
            }
        }
        catch (Throwable e)
        {
            thrown = e;

            if (e instanceof Error)
            {
                throw (Error) e;
            }

            throw ((RuntimeException) e);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setSharedObjectCache", 1,
                        getClass(), this, thrown);
            }
        }
    }


    public boolean isShared()
    {
        Throwable thrown = null;
        boolean result = true;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isShared", 1, new Parameter[0], getClass(), this, "boolean");
            }
            result = m_shared;
            return result;
        }
        catch (Throwable e)
        {
            thrown = e;

            if (e instanceof Error)
            {
                throw (Error) e;
            }

            throw ((RuntimeException) e);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isShared", 1, getClass(), this,
                        thrown, result);
            }
        }
    }


    public boolean isAdopted()
    {
      Throwable thrown = null;
      boolean result = true;
      try
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("isAdopted", 1, new Parameter[0], getClass(), this, "boolean");
        }
        // Always reports false. No state in this class changes the result.
        result = false;
        return result;
      }
      catch (Throwable e)
      {
        thrown = e;

        if ((e instanceof Error)) {
          throw ((Error)e);
        }
        throw ((RuntimeException)e);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("isAdopted", 1, getClass(), this, thrown, result);
        }
      }
    }

    public boolean isRestricted()
    {
     Throwable thrown = null;
     boolean result = true;
     try
     {
       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
       {
         DfTracer.traceMethodEntrance("isRestricted", 1, new Parameter[0], getClass(), this, "boolean");
       }
       result = m_restricted;
       return result;
     }
     catch (Throwable e)
     {
       thrown = e;

       if ((e instanceof Error)) {
         throw ((Error)e);
       }
       throw ((RuntimeException)e);
     }
     finally
     {
       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
       {
         DfTracer.traceMethodExit("isRestricted", 1, getClass(), this, thrown, result);
       }
     }
    }

    public void unadopt()
    {
     Throwable thrown = null;

     try
     {
       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
       {
         DfTracer.traceMethodEntrance("unadopt", 1, new Parameter[0], getClass(), this, "void");
       }
       // Has no effect apart from tracing.
       return;
     }
     catch (Throwable e)
     {
       thrown = e;

       if ((e instanceof Error)) {
         throw ((Error)e);
       }
       throw ((RuntimeException)e);
     }
     finally
     {
       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("unadopt", 1, getClass(), this, thrown);
      }
    }
   }


    /**
     * Method to disconnect a session that has a leak associated with it.
     * Logs an error message in order to report the session leak
     *
     * @param reporter - reporter for the error message (may be null).
     */
    public void handleSessionLeak(Object reporter) {
	Throwable thrown = null;
	try
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        DfTracer.traceMethodEntrance("handleSessionLeak", 1,  new Parameter[] { new Parameter(reporter, "reporter", "Object") }, getClass(), this, "void");
            // force disconnection of session
            if( getRefCount() != 0) {
                // Logs when the count is non-zero in either direction, which includes a negative
                // count left by extra releases. Disconnection below happens whether or not the
                // count is zero.
                DfLogger.error(reporter, "DFC_BOF_SESSION_LEAK", new String[] {this.toString()}, null);
            }
            try {
                // DfServiceException from disconnect is caught by the DfException handler, so it
                // is logged rather than propagated. Unchecked exceptions, for example from the
                // listener, still reach the caller.
                disconnect();
            }
            catch(DfException e) {
		        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		        {
		            DfTracer.exceptionInfo(1, getClass(), this, e,"handleSessionLeak");
		        }
                DfLogger.error(this, "DFC_BOF_INTERNAL_EXCEPTION", null, e);
            }
	}
	catch(Throwable e)
	{
	    thrown = e;
	    if (e instanceof Error)
		throw (Error)e;
	    throw (RuntimeException)e;
	}
	finally
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		DfTracer.traceMethodExit("handleSessionLeak", 1, getClass(), this, thrown);
	}
    }
    protected void reportTooManyReleaseCalls() {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("reportTooManyReleaseCalls", 4, new Parameter[0], getClass(), this, "void");
            // The message includes the helper state and the current thread name, to identify which
            // caller released too often.
            String msg = DfLogger.getFullMessage("DFC_BOF_RELEASE_SESSION_DOESNT_MATCH_GETSESSION", new String[] {this.toString(), Thread.currentThread().getName()});
            DfLogger.error(this, msg, null, null);
            // This always throws, and the exception is unchecked since neither this method nor
            // releaseSession declares it. It reaches releaseSession's caller after m_refCount has
            // already been lowered.
            throw new DfServiceCriticalException(msg);
        }
        catch(Throwable e)
        {
            thrown = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reportTooManyReleaseCalls", 4, getClass(), this, thrown);
            }
    }

    protected void setShared(boolean shared)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setShared", 4,  new Parameter[] { new Parameter(shared, "shared", Boolean.TYPE.getName()) }, getClass(), this, "void");
            m_shared = shared;
        }
        catch(Throwable e)
        {
            thrown = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setShared", 4, getClass(), this, thrown);
            }
        }
    }
    // resolves a class by name for tracing
    static Class class$(String name) {
    	try
    	{
    	    return Class.forName(name);
    	}
    	catch(ClassNotFoundException ex)
    	{
    	    // Turns the checked ClassNotFoundException into an Error, so the constructor's trace
    	    // call can resolve the class without declaring another exception.
    	    throw new NoClassDefFoundError(ex.getMessage());
    	}
    }


}
