/*
 * Hands out and takes back repository sessions per docbase: an identity is registered for each
 * docbase, with "*" as a fallback, and a request is met in order from the calling thread's helper,
 * then the shared static pool, then a new connection. Each thread can own a DfServiceThreadHelper
 * in m_threadList, and the null key holds the default helper, which is used by threads that have
 * none of their own. beginTransaction only records a request, and the transaction is begun lazily
 * on each session that getSession then returns. When a helper is cleaned up, its sessions that are
 * no longer referenced go back to the pool under this manager's id. Sessions opened elsewhere can
 * be adopted and unadopted, and the principal, locale and identities are serialized through
 * Externalizable.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.client.impl.session.SessionManagerConfig;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.reshousekeeper.DfResourceHousekeeper;
import com.seldevia.fc.reshousekeeper.IDfDisposableResource;
import com.seldevia.fc.reshousekeeper.IDfHousekeepable;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

final class DfSessionManager extends Observable implements IDfSessionManager, IDfHousekeepable, Externalizable
{
    public static final String ABORT_TRANSACTION = "abort";
    /**
     * Decimal form of this object's hash code. It is the key under which this manager's sessions
     * are pooled and flushed, and the disposable resource carries it so that it can flush without
     * the manager.
     */
    private String m_id;
    /**
     * Shared by every manager: each new connection and each authenticate call goes through this
     * client.
     */
    private static IDfClient s_client = DfClient.getLocalClientEx();
    /**
     * One pool for all managers; returnToPool, getConnection and flush tell managers apart by the
     * manager passed in or by its id.
     */
    private static DfSessionManagerPool s_globalSessionPool = new DfSessionManagerPool();
    private String m_principal = null;
    private String m_locale = null;
    /**
     * Not serialized. writeExternal writes its locale through getLocale, readExternal puts that
     * into m_locale, and getConfig builds a new config on its next call.
     */
    private transient SessionManagerConfig m_config = null;
    /**
     * The identity registered under "*". It is tried for any docbase that has no identity of its
     * own, and it is copied under that docbase once a connection with it succeeds.
     */
    private IDfLoginInfo m_defaultIdentity = null;

    /**
     * Stored under the null key of m_threadList. It holds the client-control state, adopted
     * sessions that are outside a transaction, and the sessions of threads that have no helper of
     * their own.
     */
    private DfServiceThreadHelper m_defaultThreadHelper = new DfServiceThreadHelper();
    /**
     * Maps a docbase name to its login info, including the DfLoginInfoOfAdoptedSession markers
     * that adopt() stores.
     */
    private Map m_identityList = Collections.synchronizedMap(new HashMap());

    /**
     * Maps a Thread to its helper. Compound steps such as get-then-put are done inside
     * synchronized (m_threadList) blocks, because the synchronized wrapper only guards single
     * calls.
     */
    private Map m_threadList = Collections.synchronizedMap(new HashMap());
    /**
     * Session helpers receive this listener when they are built. setListener compares it with the
     * shared default to tell whether a caller installed its own.
     */
    private IDfSessionManagerEventListener m_listener = s_defaultListener;

    private static IDfSessionManagerEventListener s_defaultListener = new DfDefaultSessionManagerEventListener();

    private static boolean s_isSerializationErrorReported = false;

    /**
     * Object.hashCode is used here because neither this class nor Observable overrides it.
     */
    public DfSessionManager()
    {
        this.m_id = Integer.toString(hashCode());
        // Registering the default helper under null makes statistics and dispose() see it along
        // with the per-thread helpers.
        this.m_threadList.put(null, this.m_defaultThreadHelper);
        DfResourceHousekeeper.registerForCleanup(this);
    }

    /**
     * Creates a helper for the current thread if it has none. The flag therefore lands on that
     * thread's own data, not on the default helper.
     */
    public void setTransactionRollbackOnly()
    {
        getCurrentThreadData().setTransactionRollbackOnly();
    }

    /**
     * Falls back to the default helper, so a thread without its own data reads the default
     * helper's flag.
     */
    public boolean getTransactionRollbackOnly() {
        return getCurrentOrDefaultThreadData().isTransactionRollbackOnly();
    }

    public synchronized void setPrincipalName(String name)
    {
        this.m_principal = name;
    }

    public synchronized String getPrincipalName()
    {
        return this.m_principal;
    }

    /**
     * Once a config exists, getLocale reads from it, so the new locale has to be pushed into the
     * config as well as stored here.
     */
    public synchronized void setLocale(String locale) {
        this.m_locale = locale;
        if (this.m_config != null)
            setConfigLocale(locale);
    }

    public synchronized String getLocale()
    {
        // After getConfig has been called, the config's locale wins over m_locale, even if it was
        // changed directly on the config.
        return this.m_config != null ? this.m_config.getLocale() : this.m_locale;
    }

    /**
     * Made on first use from the preferences and this manager's locale; a locale set on it is the
     * manager's locale from then on.
     */
    public synchronized IDfSessionManagerConfig getConfig()
    {
        if (this.m_config == null)
        {
            this.m_config = new SessionManagerConfig();
            if (this.m_locale != null)
                setConfigLocale(this.m_locale);
        }
        return this.m_config;
    }

    /**
     * Turns the checked DfException into a runtime one, so setLocale and getConfig declare no
     * checked exceptions.
     */
    private void setConfigLocale(String locale)
    {
        try
        {
            this.m_config.setLocale(locale);
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    /**
     * Drops the pooled sessions of every docbase, so the next requests get new ones.
     */
    public synchronized void flushSessions()
    {
        s_globalSessionPool.flush(getId(), null);
    }

    /**
     * Identity lookup order: the docbase's own identity first, then the "*" default, which is
     * registered under the docbase before it is used. With neither, a session is opened and
     * released at once, which goes through the adopted and principal paths of createSessionHelper.
     */
    public void authenticate(String docbaseName)
            throws DfServiceException, DfIdentityException, DfAuthenticationException, DfPrincipalException
    {
        IDfLoginInfo li = getIdentity(docbaseName);

        if (li == null)
        {
            li = this.m_defaultIdentity;
            if (this.m_defaultIdentity != null) {
                setIdentity(docbaseName, this.m_defaultIdentity);
            }

        }

        if (li != null)
        {
            try {
                // Any DfException from authentication, whatever identity was used, reaches the
                // caller as DfPrincipalException.
                s_client.authenticate(docbaseName, li);
            }
            catch (DfException e)
            {
                throw new DfPrincipalException(e);
            }

        }
        else
            release(newSession(docbaseName));
    }

    /**
     * A real identity that is already registered cannot be replaced; for example
     * setIdentity("db1", a) followed by setIdentity("db1", b) throws until clearIdentity("db1") is
     * called. Only an adopted-session marker is replaced silently.
     */
    public synchronized void setIdentity(String docbaseName, IDfLoginInfo identity)
            throws DfServiceException
    {
        IDfLoginInfo li = (IDfLoginInfo)this.m_identityList.get(docbaseName);

        if (li != null)
        {
            if (li instanceof DfLoginInfoOfAdoptedSession)
            {
                this.m_identityList.remove(docbaseName);
            }
            else
            {
                String msg = DfLogger.getFullMessage("DFC_BOF_DUPLICATE_IDENTITY", new String[] { docbaseName });

                DfLogger.warn(this, msg, null, null);
                throw new DfServiceException(msg);
            }
        }

        this.m_identityList.put(docbaseName, identity);

        // The "*" key also becomes the fallback identity read by authenticate and
        // createSessionHelper.
        if (docbaseName.equals("*"))
            this.m_defaultIdentity = identity;
    }

    public synchronized IDfLoginInfo getIdentity(String docbaseName)
    {
        return (IDfLoginInfo)this.m_identityList.get(docbaseName);
    }

    public synchronized boolean hasIdentity(String docbaseName) {
        return this.m_identityList.get(docbaseName) != null;
    }

    /**
     * The adopted helper is looked up before the identity is removed. Afterwards unadopt finds no
     * marker identity, so it does not call back into clearIdentity.
     */
    public synchronized void clearIdentity(String docbaseName)
    {
        DfServiceThreadHelper td = getDefaultThreadData();
        DfServiceSessionHelper sh = getAdoptedSessionHelper(docbaseName);

        this.m_identityList.remove(docbaseName);
        // Pooled sessions for this docbase were opened with the old identity, so they are flushed
        // and cannot be reused under a new one.
        s_globalSessionPool.flush(getId(), docbaseName);
        td.flushSharedObjectCache(docbaseName);
        if (sh != null)
        {
            unadopt(sh.getSessionReference());
        }
        if (docbaseName.equals("*"))
            this.m_defaultIdentity = null;
    }

    /**
     * Same as clearIdentity, but for every docbase at once: pool flush, cache flush and unadopting
     * of all adopted sessions.
     */
    public synchronized void clearIdentities()
    {
        DfServiceThreadHelper td = getDefaultThreadData();

        this.m_identityList.clear();
        s_globalSessionPool.flush(getId(), null);
        this.m_defaultIdentity = null;

        td.flushSharedObjectCache(null);

        Iterator i = td.getSessionIterator();
        while (i.hasNext())
        {
            DfServiceSessionHelper sh = (DfServiceSessionHelper)i.next();
            if (sh.isAdopted())
            {
                unadopt(sh.getSessionReference());
                // unadopt runs cleanUpThreadData, which can remove entries from this same helper,
                // so the loop restarts from a fresh iterator instead of going on with the old one.
                i = td.getSessionIterator();
            }
        }
    }

    public synchronized IDfSessionManagerStatistics getStatistics()
    {
        return new DfSessionManagerStatistics(this.m_threadList, this.m_identityList, s_globalSessionPool.isUsePool());
    }

    /**
     * May return the thread's existing session for the docbase, which is then shared with earlier
     * callers.
     */
    public IDfSession getSession(String docbaseName)
            throws DfServiceException, DfIdentityException, DfAuthenticationException, DfPrincipalException
    {
        return getSession(docbaseName, false);
    }

    /**
     * Always builds a new helper, even if the thread already holds a session for this docbase.
     */
    public IDfSession newSession(String docbaseName)
            throws DfServiceException, DfIdentityException, DfAuthenticationException, DfPrincipalException
    {
        return getSession(docbaseName, true);
    }

    /**
     * Uses the thread helper stored on the session by getSession, not the caller's thread, so the
     * session is released against the helper it came from.
     */
    public synchronized void release(IDfSession session)
    {
        IDfSessionManager sm = session.getSessionManager();
        DfServiceThreadHelper th = ((IDfSessionInternal)session).getThreadHelper();
        if ((sm != this) || (th == null))
        {
            String msg = DfLogger.getFullMessage("DFC_BOF_COULDNT_FIND_SESSION", new String[] { Thread.currentThread().getName() });

            DfLogger.error(this, msg, null, null);
            throw new DfServiceCriticalException(msg);
        }

        release(session, th);
    }

    /**
     * Only records a request on the current thread's helper, creating that helper if needed. Each
     * session that getSession returns afterwards begins its own transaction in
     * handleTransactionOnNewSession.
     */
    public void beginTransaction()
            throws DfServiceException
    {
        DfServiceThreadHelper td = getCurrentThreadData();
        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, new StringBuffer().append("BEGIN TRANSACTION for ").append(td.getThreadName()).append(" thread").toString(), null, null);
        }

        // A second begin while a transaction is running or requested calls resetInTransaction on
        // the helper and then fails.
        if ((td.isInTransaction()) || (td.hasTransactionRequest()))
        {
            td.resetInTransaction();

            String msg = DfLogger.getFullMessage("DFC_BOF_ALREADY_IN_TRANSACTION", new String[] { Thread.currentThread().getName() });

            DfLogger.error(this, msg, null, null);
            throw new DfServiceCriticalException(msg);
        }

        td.setTransactionRequest();
    }

    /**
     * Requires the thread to already own a helper (created by beginTransaction); otherwise
     * getCurrentExistingThreadData throws.
     */
    public void commitTransaction()
            throws DfServiceException
    {
        DfServiceThreadHelper td = getCurrentExistingThreadData();
        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, new StringBuffer().append("COMMIT TRANSACTION for \"").append(td.getThreadName()).append("\" thread").toString(), null, null);
        }

        if (td.isInTransaction())
            try {
                // Commits only if some session actually began a transaction. The finally block
                // clears the state and cleans up the helper even when the commit throws, so
                // released sessions still go back to the pool.
                if (td.hasStartedTransaction()) {
                    td.commitTransaction();
                }
            }
            finally {
                td.resetInTransaction();

                cleanUpThreadData(td);
            }
        else
        {
            String msg = DfLogger.getFullMessage("DFC_BOF_TRANSACTION_IS_NOT_ACTIVE", new String[] { Thread.currentThread().getName() });

            DfLogger.error(this, msg, null, null);
            throw new DfServiceCriticalException(msg);
        }
    }

    /**
     * Same sequence as commitTransaction, with an abort in place of the commit.
     */
    public void abortTransaction()
            throws DfServiceException
    {
        DfServiceThreadHelper td = getCurrentExistingThreadData();
        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, new StringBuffer().append("ABORT TRANSACTION for \"").append(td.getThreadName()).append("\" thread").toString(), null, null);
        }

        if (td.isInTransaction())
            try {
                if (td.hasStartedTransaction()) {
                    td.abortTransaction();
                }
            }
            finally {
                td.resetInTransaction();

                cleanUpThreadData(td);
            }
        else
        {
            String msg = DfLogger.getFullMessage("DFC_BOF_TRANSACTION_IS_NOT_ACTIVE", new String[] { Thread.currentThread().getName() });

            DfLogger.error(this, msg, null, null);
            throw new DfServiceCriticalException(msg);
        }
    }

    public boolean isTransactionActive()
    {
        return getCurrentOrDefaultThreadData().isInTransaction();
    }

    /**
     * Client control is set on the default helper only, and so applies to all threads that use it.
     * While it is on, cleanUpThreadData returns early and released sessions stay in the helper
     * instead of going back to the pool.
     */
    public void beginClientControl()
    {
        DfLogger.debug(this, "BEGIN CLIENT CONTROL", null, null);
        getDefaultThreadData().setInClientControl();
    }

    public void endClientControl()
            throws DfServiceException
    {
        DfLogger.debug(this, "END CLIENT CONTROL", null, null);
        DfServiceThreadHelper td = getDefaultThreadData();
        if (!td.isInClientControl())
        {
            DfLogger.error(this, "DFC_BOF_SESSION_MGR_IS_NOT_IN_CLIENT_CONTROL_MODE", null, null);

            throw new DfServiceCriticalException(DfLogger.getFullMessage("DFC_BOF_SESSION_MGR_IS_NOT_IN_CLIENT_CONTROL_MODE", null));
        }

        td.resetClientControl();

        // Now that the flag is cleared, sessions whose reference count dropped to zero during
        // client control are returned to the pool.
        cleanUpThreadData(td);
    }

    /**
     * Shared body of getSession and newSession. It finds or builds a helper, attaches this manager
     * and the thread helper to the session, and begins a pending transaction.
     */
    private synchronized IDfSession getSession(String docbaseName, boolean newSessionFlag)
            throws DfIdentityException, DfAuthenticationException, DfPrincipalException, DfServiceException
    {
        IDfSession session = null;
        DfServiceThreadHelper td = getCurrentOrDefaultThreadData();
        DfServiceSessionHelper sh = null;
        if (!newSessionFlag)
        {
            sh = td.getSessionData(docbaseName);
        }
        if (sh == null)
        {
            // Only new, non-adopted helpers get the manager's locale; an adopted session keeps its
            // own settings.
            sh = createSessionHelper(docbaseName);
            if (!sh.isAdopted())
            {
                setLocaleOnSession(sh);
            }
            // The second argument is true for getSession and false for newSession; it separates
            // shared helpers from those opened as separate sessions.
            td.addSessionData(sh, !newSessionFlag);
        }
        else if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, new StringBuffer().append("GET SESSION: reuse session from the thread data for: ").append(sh).toString(), null, null);
        }

        session = sh.getSession();
        ((IDfSessionInternal)session).setManager(this);
        ((IDfSessionInternal)session).setThreadHelper(td);
        // Runs for reused sessions as well, so a session first obtained before beginTransaction
        // joins the transaction on the next getSession.
        handleTransactionOnNewSession(td, sh);

        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, new StringBuffer().append("return session ").append(sh).append(", thread data ").append(td).toString(), null, null);
        }

        return session;
    }

    /**
     * Begins a transaction only when the thread has a pending request and this session has none
     * active; setInTransaction is what commit and abort later test.
     */
    private void handleTransactionOnNewSession(DfServiceThreadHelper td, DfServiceSessionHelper sh)
            throws DfServiceException
    {
        if ((td.hasTransactionRequest()) && (!sh.isTransActive()))
            try
            {
                sh.beginTrans();
                td.setInTransaction();

                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, new StringBuffer().append("Start transaction on the session ").append(sh).toString(), null, null);
                }

            }
            catch (DfException ex)
            {
                String msg = DfLogger.getFullMessage("DFC_BOF_COULDNT_START_TRANSACTION_ON_DFC_SESSION", new String[] { sh.toString() });

                DfLogger.warn(this, msg, null, ex);
                throw new DfServiceException(msg);
            }
    }

    /**
     * Tried in order: a pooled session, the docbase's own identity, the "*" identity, the identity
     * of an adopted session for the docbase, and finally the principal. The first non-null result
     * is returned.
     */
    private DfServiceSessionHelper createSessionHelper(String docbaseName)
            throws DfServiceException
    {
        DfServiceSessionHelper sh = sessionFromPool(docbaseName);

        if (sh == null) {
            IDfLoginInfo li = getIdentity(docbaseName);
            if (li != null)
            {
                sh = newManualSession(docbaseName, li, false);
            }
            else if (this.m_defaultIdentity != null)
            {
                try
                {
                    // An authentication failure with the default identity is only logged at debug
                    // level, so the adopted and principal paths still get a chance.
                    sh = newManualSession(docbaseName, this.m_defaultIdentity, true);
                    // Reached only after a successful connection, so the default identity is
                    // copied under this docbase only when it works there.
                    setIdentity(docbaseName, this.m_defaultIdentity);
                }
                catch (DfAuthenticationException ex)
                {
                    DfLogger.debug(this, new StringBuffer().append("Could not connect to \"").append(docbaseName).append("\" using default identity.").toString(), null, ex);
                }

            }

            if (sh == null)
            {
                sh = getAdoptedSessionHelper(docbaseName);
                if (sh != null)
                    sh = newSessionFromAdoptedSession(sh);
            }

            if (sh == null) {
                // Returns null when no principal is set, which leads to DfIdentityException below.
                sh = newPrincipalSession(docbaseName);
            }
        }

        if (sh == null)
        {
            String msg = DfLogger.getFullMessage("DFC_BOF_WRONG_IDENTITY", new String[] { docbaseName });

            DfLogger.warn(this, msg, null, null);
            throw new DfIdentityException(msg);
        }

        return sh;
    }

    private void setLocaleOnSession(DfServiceSessionHelper sh)
            throws DfServiceException
    {
        String locale = getLocale();
        if (locale != null)
            sh.setLocale(locale);
    }

    /**
     * The pool is searched by docbase and by this manager, so sessions of other managers are not
     * handed out here.
     */
    private DfServiceSessionHelper sessionFromPool(String docbaseName)
            throws DfIdentityException
    {
        DfServiceSessionHelper sh = s_globalSessionPool.getConnection(docbaseName, this);

        if (sh != null)
        {
            if (DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, new StringBuffer().append("get session for \"").append(docbaseName).append("\" docbase from pool: ").append(sh).toString(), null, null);
            }

            return sh;
        }
        return null;
    }

    /**
     * Logs in in principal mode with only the user name set. The loop repeats as long as
     * handleDfException says the pool has released a session to make room.
     */
    private DfServiceSessionHelper newPrincipalSession(String docbaseName)
            throws DfPrincipalException
    {
        DfServiceSessionHelper sh = null;
        IDfSession session = null;
        if (this.m_principal == null)
        {
            return null;
        }

        while (true)
        {
            try {
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, new StringBuffer().append("  get principal session for \"").append(docbaseName).append("\" docbase.").toString(), null, null);
                }

                session = null;
                IDfLoginInfo li = new DfLoginInfo();
                li.setUser(this.m_principal);
                li.setPrincipalMode(true);
                session = s_client.newSession(docbaseName, li);
                sh = new DfServiceSessionHelper(session, docbaseName, this.m_listener, true);
                return sh;
            }
            catch (DfException ex) {
                // retry once the pool has released a session
                if (handleDfException(ex)) {
                    continue;
                }

                // session is non-null here only if newSession succeeded and wrapping it in a
                // helper failed; it is closed, and errors from the close are dropped so the
                // original error is the one reported.
                if (session != null) {
                    try {
                        session.disconnect();
                    }
                    catch (DfException e)
                    {
                    }
                }

                DfLogger.warn(this, "DFC_BOF_WRONG_IDENTITY", new String[] { docbaseName }, ex);
                throw new DfPrincipalException(ex);
            }
        }
    }

    /**
     * Same retry loop as newPrincipalSession, but with the caller's login info; fDefaultIdentity
     * changes only the debug text.
     */
    private DfServiceSessionHelper newManualSession(String docbaseName, IDfLoginInfo li, boolean fDefaultIdentity)
            throws DfAuthenticationException
    {
        DfServiceSessionHelper sh = null;
        IDfSession session = null;

        while (true)
        {
            try {
                session = null;
                if (DfLogger.isDebugEnabled(this))
                {
                    if (fDefaultIdentity)
                        DfLogger.debug(this, new StringBuffer().append("get manual session for \"").append(docbaseName).append("\" docbase using default identity.").toString(), null, null);

                    else
                        DfLogger.debug(this, new StringBuffer().append("get manual session for \"").append(docbaseName).append("\" docbase.").toString(), null, null);
                }

                session = s_client.newSession(docbaseName, li);
                sh = new DfServiceSessionHelper(session, docbaseName, this.m_listener, true);
                return sh;
            }
            catch (DfException ex) {
                // retry once the pool has released a session
                if (handleDfException(ex)) {
                    continue;
                }

                if (session != null) {
                    try {
                        session.disconnect();
                    }
                    catch (DfException e)
                    {
                    }

                }

                DfLogger.warn(this, "DFC_BOF_WRONG_IDENTITY", new String[] { docbaseName }, ex);
                throw new DfAuthenticationException(ex);
            }
        }
    }

    private DfServiceSessionHelper newSessionFromAdoptedSession(DfServiceSessionHelper sh)
            throws DfAuthenticationException
    {
        DfServiceSessionHelper newSH = null;
        try
        {
            // getIdentity here returns whatever is registered for the docbase, normally the
            // adopted-session marker set by adopt().
            String docbaseName = sh.getDocbase();
            IDfLoginInfo li = getIdentity(docbaseName);
            newSH = newManualSession(docbaseName, li, false);
        }
        catch (DfAuthenticationException e)
        {
            // Rethrown unchanged so the catch below does not wrap it a second time; only other
            // DfExceptions get wrapped.
            throw e;
        } catch (DfException e) {
            DfLogger.warn(this, "DFC_BOF_WRONG_IDENTITY", new String[] { sh.getDocbase() }, e);
            throw new DfAuthenticationException(e);
        }

        return newSH;
    }

    /**
     * Returns true, meaning retry, only for the "no more available sessions" error, and only if
     * the pool reports that it freed one. Any other message gives false and the caller fails.
     */
    private boolean handleDfException(DfException e) {
        boolean retVal = true;

        String errMsg = e.getMessage();
        if (errMsg.indexOf("[DM_API_E_NO_SESSION]error:  \"There are no more available sessions.") >= 0)
        {
            retVal = s_globalSessionPool.handleNoMoreSessionsException();
            DfLogger.debug(this, new StringBuffer().append("There are no more available sessions.  Force session disconnect: ").append(retVal).toString(), null, null);
        }
        else
        {
            retVal = false;
        }

        return retVal;
    }

    /**
     * Locks the manager, then m_threadList. The count is decremented, and at zero the helper is
     * cleaned up unless client control or a transaction keeps it.
     */
    protected synchronized void release(IDfSession session, DfServiceThreadHelper td)
    {
        synchronized (this.m_threadList)
        {
            DfServiceSessionHelper sh = td.getSessionData(session);
            if (sh == null)
            {
                String msg = DfLogger.getFullMessage("DFC_BOF_COULDNT_FIND_SESSION", new String[] { Thread.currentThread().getName() });

                DfLogger.error(this, msg, null, null);
                throw new DfServiceCriticalException(msg);
            }

            sh.releaseSession();

            if ((sh.getRefCount() == 0) && (!td.isInClientControl()) && (!td.isInTransaction()))
            {
                cleanUpThreadData(td);
            }
        }
    }

    /**
     * Used by commit, abort and addObserver, which need data created earlier by this thread; a
     * missing entry is a critical error.
     */
    private DfServiceThreadHelper getCurrentExistingThreadData()
    {
        synchronized (this.m_threadList)
        {
            DfServiceThreadHelper td = (DfServiceThreadHelper)this.m_threadList.get(Thread.currentThread());
            if (td == null)
            {
                String msg = DfLogger.getFullMessage("DFC_BOF_NO_THREAD_DATA", new String[] { Thread.currentThread().getName() });

                DfLogger.error(this, msg, null, null);
                throw new DfServiceCriticalException(msg);
            }
            return td;
        }
    }

    /**
     * Used by getSession and other read paths: a thread that never began a transaction works on
     * the shared default helper.
     */
    private DfServiceThreadHelper getCurrentOrDefaultThreadData()
    {
        synchronized (this.m_threadList)
        {
            DfServiceThreadHelper td = (DfServiceThreadHelper)this.m_threadList.get(Thread.currentThread());

            if (td == null) {
                td = this.m_defaultThreadHelper;
            }
            return td;
        }
    }

    private DfServiceThreadHelper getDefaultThreadData()
    {
        synchronized (this.m_threadList)
        {
            return this.m_defaultThreadHelper;
        }
    }

    /**
     * Creates and registers a helper for the current thread on first use; beginTransaction and
     * setTransactionRollbackOnly depend on this.
     */
    private DfServiceThreadHelper getCurrentThreadData()
    {
        synchronized (this.m_threadList)
        {
            Thread t = Thread.currentThread();
            DfServiceThreadHelper td = (DfServiceThreadHelper)this.m_threadList.get(t);
            if (td == null)
            {
                td = new DfServiceThreadHelper();
                this.m_threadList.put(t, td);
            }
            return td;
        }
    }

    /**
     * Cleans up only the default helper, where adopted sessions outside a transaction live;
     * unadopt calls it.
     */
    private synchronized void cleanUpThreadData()
    {
        cleanUpThreadData(getDefaultThreadData());
    }

    /**
     * Does nothing during a transaction or client control. Otherwise each session with a reference
     * count of zero is removed, and non-adopted ones go back to the pool. For example, two such
     * sessions after a commit both return to the pool and the thread's entry is dropped.
     */
    private synchronized void cleanUpThreadData(DfServiceThreadHelper td)
    {
        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, new StringBuffer().append("cleanup thread data for \"").append(td.getThreadName()).append("\" thread").toString(), null, null);
        }

        if ((td.isInTransaction()) || (td.isInClientControl())) {
            return;
        }

        Iterator i = td.getSessionIterator();
        while (i.hasNext())
        {
            DfServiceSessionHelper sh = (DfServiceSessionHelper)i.next();
            if (sh.getRefCount() == 0)
            {
                if (!sh.isAdopted()) {
                    s_globalSessionPool.returnToPool(sh);
                }

                td.removeSessionData(sh);
                // removeSessionData changes the collection being iterated, so the scan restarts
                // after each removal.
                i = td.getSessionIterator();
            }
        }

        // The default helper is never removed from m_threadList. Any other helper is dropped by
        // the current thread's key, so the next beginTransaction starts with a fresh helper.
        if (!td.equals(this.m_defaultThreadHelper))
        {
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, new StringBuffer().append("remove thread data for \"").append(td.getThreadName()).append("\" thread").toString(), null, null);
            }

            this.m_threadList.remove(Thread.currentThread());
        }
    }

    /**
     * A marker identity is registered for the session's docbase. If the session already has an
     * open transaction, a managed transaction is begun on this thread and the helper joins it;
     * otherwise the session goes on the default helper.
     */
    protected void adopt(IDfSession session)
    {
        try
        {
            DfServiceAdoptedSessionHelper sh = new DfServiceAdoptedSessionHelper(session, this.m_listener);
            setIdentity(session.getDocbaseName(), new DfLoginInfoOfAdoptedSession(session));
            if (session.isTransactionActive())
            {
                beginTransaction();
                DfServiceThreadHelper td = getCurrentThreadData();
                td.addSessionData(sh, true);
                handleTransactionOnNewSession(td, sh);
            }
            else
            {
                // On the default helper, getSession of any thread without its own helper will find
                // and reuse the adopted session.
                getDefaultThreadData().addSessionData(sh, true);
            }

            if (DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, new StringBuffer().append("Adopt DFC session: ").append(sh).toString(), null, null);
            }
        }
        catch (DfException ex)
        {
            String msg = DfLogger.getFullMessage("DFC_BOF_COULDNT_ADOPT_SESSION", new String[] { session.toString() });

            DfLogger.warn(this, msg, null, ex);
            throw new DfServiceCriticalException(msg);
        }
    }

    /**
     * If the docbase name cannot be read, the call only logs and returns. Otherwise the marker
     * identity, but never a real one, is cleared, and the default helper is cleaned up.
     */
    protected void unadopt(IDfSession session)
    {
        DfServiceSessionHelper sh = getAdoptedSessionHelper(session);
        String docbaseName = "";
        try
        {
            docbaseName = session.getDocbaseName();
        } catch (DfException e) {
            DfLogger.warn(this, "DFC_BOF_INTERNAL_EXCEPTION", null, e);

            return;
        }

        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, new StringBuffer().append("Unadopt DFC session: ").append(sh).toString(), null, null);
        }

        if (sh != null)
        {
            sh.unadopt();
        }
        IDfLoginInfo li = getIdentity(docbaseName);
        if ((li != null) && ((li instanceof DfLoginInfoOfAdoptedSession)))
        {
            clearIdentity(docbaseName);
        }

        cleanUpThreadData();
    }

    /**
     * Binds the session to the helper of the current thread, or to the default helper if the
     * thread has none.
     */
    public IDfDisposableResource getDisposableResource(IDfSession session)
    {
        return new DfSessionDisposableResource(this, getCurrentOrDefaultThreadData(), session);
    }

    /**
     * Searches only the default helper, so an adopted session that joined a thread's transaction
     * is not found here.
     */
    private DfServiceSessionHelper getAdoptedSessionHelper(IDfSession session)
    {
        DfServiceSessionHelper h = getDefaultThreadData().getSessionData(session);

        if ((h != null) && (h.isAdopted()))
        {
            return h;
        }
        return null;
    }

    private DfServiceSessionHelper getAdoptedSessionHelper(String docbase)
    {
        DfServiceSessionHelper h = getDefaultThreadData().getSessionData(docbase);

        if ((h != null) && (h.isAdopted()))
        {
            return h;
        }
        return null;
    }

    /**
     * Writes the principal, the locale, the identity count, then a key and a value for each
     * identity; readExternal reads them back in exactly this order.
     */
    public synchronized void writeExternal(ObjectOutput output) throws IOException {
        DfUtil.writeExternalString(this.m_principal, output);
        DfUtil.writeExternalString(getLocale(), output);
        output.writeInt(this.m_identityList.size());

        Iterator it = this.m_identityList.entrySet().iterator();

        while (it.hasNext())
        {
            Map.Entry e = (Map.Entry)it.next();

            output.writeObject(e.getKey());
            output.writeObject(e.getValue());
        }
    }

    /**
     * Externalizable rebuilds the object through the public no-argument constructor, so the thread
     * map and default helper exist before this runs. Identities go through setIdentity, which
     * restores the "*" default as well.
     */
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
    {
        try
        {
            this.m_principal = DfUtil.readExternalString(input);
            this.m_locale = DfUtil.readExternalString(input);
            int size = input.readInt();
            for (int i = 0; i < size; i++)
            {
                setIdentity((String)input.readObject(), (IDfLoginInfo)input.readObject());
            }
        }
        catch (DfServiceException e)
        {
            DfLogger.error(this, "This error should not occur.", null, e);
            // The identities come from a map whose keys are unique, so the duplicate-identity
            // check in setIdentity is not expected to fail; if it does, the error is wrapped as
            // DfCriticalException.
            throw new DfCriticalException(e);
        }
    }

    public IDfDisposableResource getDisposableResource()
    {
        return new DfSessionManagerDisposableResource(this.m_threadList, this.m_id);
    }

    /**
     * Adds the observer to the current thread's helper instead of Observable's own list; it throws
     * if the thread has no helper yet.
     */
    public synchronized void addObserver(Observer o)
    {
        getCurrentExistingThreadData().addObserver(o);
    }

    /**
     * Returns the previous listener only if a caller had installed it, and null when the shared
     * default is replaced. Helpers built before the call keep the listener they were given.
     */
    public IDfSessionManagerEventListener setListener(IDfSessionManagerEventListener l)
    {
        IDfSessionManagerEventListener result = null;
        if (this.m_listener != s_defaultListener) {
            result = this.m_listener;
        }
        this.m_listener = l;

        return result;
    }

    String getId()
    {
        return this.m_id;
    }

    /**
     * Keeps only the thread map and the manager id, not the manager itself.
     */
    static class DfSessionManagerDisposableResource
            implements IDfDisposableResource
    {
        private Map m_threadList;
        private String m_mgrId;

        public DfSessionManagerDisposableResource(Map threadList, String mgrId)
        {
            this.m_threadList = threadList;
            this.m_mgrId = mgrId;
        }

        /**
         * For every helper, including the default one, an open transaction is aborted and logged,
         * and each remaining session is reported as a leak. All thread data is then cleared and
         * this manager's pooled sessions are flushed.
         */
        public void dispose()
        {
            Map.Entry te;
            for (Iterator iterator = this.m_threadList.entrySet().iterator(); iterator.hasNext(); )
            {
                te = (Map.Entry)iterator.next();

                DfServiceThreadHelper td = (DfServiceThreadHelper)te.getValue();
                if (td.isInTransaction())
                {
                    DfLogger.error(this, "DFC_BOF_UNFINISHED_TRANSACTION", new String[] { toString(), td.getThreadName() }, null);
                    try
                    {
                        td.abortTransaction();
                    }
                    catch (DfServiceException e)
                    {
                        DfLogger.error(this, "DFC_BOF_INTERNAL_EXCEPTION", null, e);
                    }
                }

                for (Iterator it = td.getSessionIterator(); it.hasNext(); )
                {
                    DfServiceSessionHelper sh = (DfServiceSessionHelper)it.next();
                    sh.handleSessionLeak(this);
                }
            }

            this.m_threadList.clear();

            DfSessionManager.s_globalSessionPool.flush(this.m_mgrId, null);
        }
    }
}
