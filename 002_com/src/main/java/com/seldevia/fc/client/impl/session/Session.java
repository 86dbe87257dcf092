/*
 * Carries out the session interface over one IDocbaseConnection. Most methods read from the
 * connection, apply a server function with named arguments in a DynamicallyTypedData, or build a
 * DQL qualification and go through the lazily made object manager. Handles raise and lower a
 * reference count. At zero the listeners are told, the weak handle is dropped, and either a
 * listener takes the session over or disconnect rolls back, ends related sessions and releases the
 * connection. Transactions sit on a stack of xids that commit, abort and an XAResource share, and
 * resetState and resetUser clear the per-user state before reuse.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.bof.registry.LocalModuleRegistry;
import com.seldevia.fc.client.DfAuditTrailManager;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.DfDborNotFoundException;
import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.DfEventManager;
import com.seldevia.fc.client.DfGetObjectOptions;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.DfPathNotFoundException;
import com.seldevia.fc.client.DfServiceNotFoundException;
import com.seldevia.fc.client.DfVersionTreeLabels;
import com.seldevia.fc.client.DormantStatus;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfBatchManager;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfEventManager;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.IDfGroup;
import com.seldevia.fc.client.IDfLocalModuleRegistry;
import com.seldevia.fc.client.IDfLocalTransaction;
import com.seldevia.fc.client.IDfObjectPathsMap;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfRelationType;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSessionScopeManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfWorkflowBuilder;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator;
import com.seldevia.fc.client.content.impl.storePicker.StoragePolicyHelper;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.fulltext.impl.DfFtConfig;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.Server;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.DocbaseConnectionManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher;
import com.seldevia.fc.client.impl.connection.docbase.RawPuller;
import com.seldevia.fc.client.impl.connection.docbase.RawPusher;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.impl.mq.DfMessageQueueManager;
import com.seldevia.fc.client.impl.objectmanager.PersistentDataManager;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.objectpath.DfObjectPathFactory;
import com.seldevia.fc.client.impl.objectpath.ObjectPathFactory;
import com.seldevia.fc.client.impl.objectpath.ObjectPathMap;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.validation.ExprFileManager;
import com.seldevia.fc.client.impl.validation.ValidationManager;
import com.seldevia.fc.client.mq.IDfMessageQueueManager;
import com.seldevia.fc.client.transaction.impl.TransactionEvent;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPair;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfPair;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.UserTracingInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * A session on one docbase connection. Callers reach it through session handles, which count
 * references on it; when the last reference goes, its listeners may take it over (a pool keeps
 * it for the next caller with the same login), else it gives its connection back to the
 * connection manager. Objects come from the session's object manager. The server calls go
 * through the connection's DocbaseApi; those it has no method for are applied here on the
 * connection in the same way (arguments named after the parameters, in upper case with
 * underscores): EXEC (queries), GET_LOGIN, GET_TOKEN, RESET/EXPORT/IMPORT_TICKET_KEY,
 * CHANGE_USER_PASSWORD, AnyEvents, GetEvents, InboxItemDelete(All), ArchiveRequest,
 * RestoreRequest, FlushSessionCache, SysObjFlushGlobalCache, REPARENT_LITE_OBJ_BATCH,
 * GET_FULLTEXT_CAPABILITY, DO_REINIT, DO_RESTART, STOP_SERVER, KILL_SESSION, TRACE,
 * PUBLISH_DATA_DICTIONARY, SERVER_SCOPE_OPERATION (licences) and DATACENTER_OPERATION (dormancy
 * and metrics, the operation named in OPERATION).
 */
public class Session implements ISession
{
    /**
     * A null connection fails at once, because every other method reads m_connection. The
     * connection is told that this session is its user. The internal id comes from a process-wide
     * counter, so the first session made gets 1 and the next 2.
     */
    public Session(IDocbaseConnection connection, DocbaseConnectionManager connectionManager,
                   SessionManager sessionManager) throws DfException
    {
        if (connection == null)
        {
            throw new NullPointerException("connection");
        }
        m_connection = connection;
        m_connectionManager = connectionManager;
        m_sessionManager = sessionManager;
        m_internalId = Long.valueOf(s_nextInternalId.incrementAndGet());
        // A new session starts connected and not disconnected; releaseConnection clears the first
        // flag, and disconnect both clears it and sets the second.
        m_connected = true;
        m_connection.setUserIdentifyingObject(this);
        m_dataManager = new PersistentDataManager(this);
    }

    // ---------------------------------------------------------------- identity and state

    @Override
    public boolean isReused()
    {
        // The reuse count lives on the connection, and the pooling factory raises it each time it
        // hands the session out again; zero means the session has never been handed out a second
        // time.
        return getReuseCount() > 0;
    }

    @Override
    public Long getInternalId()
    {
        return m_internalId;
    }

    @Override
    public IDocbaseSpec getDocbaseSpec()
    {
        // Read through the connection on every call, so after reAcquireConnection swaps the
        // connection, these methods report the new connection's values.
        return m_connection.getDocbaseSpec();
    }

    @Override
    public IDfLoginInfo getRawLoginInfo()
    {
        return m_connection.getLoginInfo();
    }

    @Override
    public void setLoginInfo(IDfLoginInfo loginInfo)
    {
        // Changes the login held by the connection, which reAcquireConnection passes on when it
        // asks for a new connection.
        m_connection.setLoginInfo(loginInfo);
    }

    /**
     * A copy of the login info, so a caller cannot change the one the session logs in with.
     */
    @Override
    public IDfLoginInfo getLoginInfo() throws DfException
    {
        IDfLoginInfo loginInfo = getRawLoginInfo();
        return (loginInfo == null) ? null : new DfLoginInfo(loginInfo);
    }

    @Override
    public String getDocbaseName()
    {
        return getDocbaseSpec().getDocbase();
    }

    @Override
    public String getSessionId() throws DfException
    {
        return m_connection.getId();
    }

    @Override
    public String getDMCLSessionId() throws DfException
    {
        return getSessionId();
    }

    @Override
    public boolean isConnected()
    {
        return m_connected;
    }

    @Override
    public synchronized boolean isShared()
    {
        return m_shared;
    }

    @Override
    public synchronized void setShared(boolean shared)
    {
        m_shared = shared;
    }

    @Override
    public boolean isRemote() throws DfException
    {
        return !m_connection.isLocalAddress();
    }

    /**
     * Sessions of this client are always made by it, never taken over from another process.
     */
    @Override
    public boolean isAdopted() throws DfException
    {
        return false;
    }

    @Override
    public IDfClient getClient()
    {
        // Every session reports the same process-wide local client rather than one of its own.
        return DfClient.getLocalClientEx();
    }

    @Override
    public IDfSessionManager getSessionManager()
    {
        return m_sessionManager;
    }

    @Override
    public void setSessionManager(SessionManager sessionManager)
    {
        m_sessionManager = sessionManager;
    }

    @Override
    public String[] getUsersForTracing()
    {
        IDfLoginInfo loginInfo = getRawLoginInfo();
        // An empty array rather than null when no login or no user name is known, so callers can
        // loop over the result without a null check.
        return (loginInfo == null || loginInfo.getUser() == null) ? new String[0] : new String[] {loginInfo.getUser()};
    }

    /**
     * The user with this session's id and its session manager's identity hash.
     */
    @Override
    public IUserTracingInfo getUserTracingInfo(String userId)
    {
        // Without a session manager the hash is 0, and the last argument to UserTracingInfo is
        // always 0 here.
        int sessionManagerIdHash = (m_sessionManager != null) ? System.identityHashCode(m_sessionManager) : 0;
        return new UserTracingInfo(userId, m_connection.getId(), sessionManagerIdHash, 0);
    }

    // ---------------------------------------------------------------- reference counting

    @Override
    public synchronized int getReferenceCount()
    {
        return m_referenceCount;
    }

    @Override
    public synchronized int incrementReferenceCount()
    {
        // Raised once for each new holder. The count and the zero test in
        // incrementReferenceCountIfNonZero share this lock, so no increment can slip in between a
        // drop to zero and the test.
        return ++m_referenceCount;
    }

    /**
     * Zero stays zero: a session nothing references is going away and is not revived.
     */
    @Override
    public synchronized int incrementReferenceCountIfNonZero()
    {
        if (m_referenceCount == 0)
        {
            return 0;
        }
        return ++m_referenceCount;
    }

    @Override
    public synchronized int decrementReferenceCountRaw()
    {
        // Lowers the count without acting on zero; decrementReferenceCount is the path that gives
        // the session up when it gets there.
        return --m_referenceCount;
    }

    /**
     * When the last reference goes the listeners hear of it, then the session is given up: a
     * listener may take it over, else it disconnects.
     */
    @Override
    public void decrementReferenceCount()
    {
        // Only the call that takes the count from 1 to 0 goes on; a drop from 3 to 2, say, returns
        // at once.
        if (decrementReferenceCountRaw() != 0)
        {
            return;
        }
        // onNoReferences goes to every listener before any of them is asked onDisconnect, so all
        // of them hear of it even when one then takes the session over.
        for (ISessionListener listener : m_listeners)
        {
            listener.onNoReferences(this);
        }
        synchronized (this)
        {
            // Forgetting the weak handle means the next caller of getWeakHandle gets a new one,
            // not the one made for the references that have just ended.
            m_weakHandle = null;
        }
        for (ISessionListener listener : m_listeners)
        {
            // The first listener that returns true owns the session from here, as the pooling
            // listener does. Later listeners are not asked, and disconnect is not called.
            if (listener.onDisconnect(this))
            {
                return;
            }
        }
        disconnect();
    }

    @Override
    public void addListener(ISessionListener listener)
    {
        // m_listeners is copy-on-write, so adding or removing a listener while
        // decrementReferenceCount walks the list neither fails nor changes that walk.
        m_listeners.add(listener);
    }

    @Override
    public void removeListener(ISessionListener listener)
    {
        m_listeners.remove(listener);
    }

    // ---------------------------------------------------------------- handles and related sessions

    @Override
    public ISession newStrongHandle()
    {
        return new StrongSessionHandle(this);
    }

    /**
     * One weak handle serves every caller until the last reference goes; it needs a live
     * reference when it is made.
     */
    @Override
    public synchronized ISession getWeakHandle()
    {
        if (m_weakHandle == null)
        {
            m_weakHandle = new WeakSessionHandle(this);
        }
        return m_weakHandle;
    }

    @Override
    public ISession getDynamicHandle()
    {
        // A handle that goes by the session manager and the docbase name rather than by this
        // session object.
        return new DynamicSessionHandle(m_sessionManager, getDocbaseName());
    }

    @Override
    public ISession getRelatedSession(String docbaseName) throws DfException
    {
        return getRelatedSession(docbaseName, true);
    }

    /**
     * A weak handle on a session of the same session manager for the docbase: this session's own
     * when the spec matches it, else a shared session that this session holds until it
     * disconnects. Null when there is none yet and none is to be made.
     */
    @Override
    public ISession getRelatedSession(String docbaseName, boolean createIfNecessary) throws DfException
    {
        // The name is turned into a spec so that matches, not string equality, decides whether the
        // name is this session's own docbase.
        IDocbaseSpec docbaseSpec = new DocbaseSpec(docbaseName);
        if (getDocbaseSpec().matches(docbaseSpec))
        {
            return getWeakHandle();
        }
        // The map is its own lock, the same one disconnect holds while it ends and clears the
        // related sessions.
        synchronized (m_relatedSessions)
        {
            ISession related = m_relatedSessions.get(docbaseName);
            // A kept session that has lost its connection is dropped and, when creating is
            // allowed, replaced, so a stale entry is never handed out.
            if (related != null && !related.isConnected())
            {
                m_relatedSessions.remove(docbaseName);
                related = null;
            }
            if (related == null)
            {
                // Without a session manager there is nothing to ask for a new session, so null
                // comes back even when creating was asked for.
                if (!createIfNecessary || m_sessionManager == null)
                {
                    return null;
                }
                // The object from the session manager is kept in the map as it is, which is why
                // disconnect ends it along with this session; callers only get a weak handle on
                // it.
                related = (ISession) m_sessionManager.getSession(docbaseName);
                m_relatedSessions.put(docbaseName, related);
            }
            return related.getWeakHandle();
        }
    }

    @Override
    public ISession getRelatedSession(IDfId objectId) throws DfException
    {
        return getRelatedSession(objectId, true);
    }

    /**
     * The session of the docbase the object id was made in.
     */
    @Override
    public ISession getRelatedSession(IDfId objectId, boolean createIfNecessary) throws DfException
    {
        // A null id, a null-valued id, or an id whose numeric docbase id equals this docbase's id
        // stays here. For example, an id made in docbase 12, asked of a session on docbase 12,
        // returns this session's own weak handle.
        if (objectId == null || objectId.isNull() || objectId.getNumericDocbaseId() == getDocbase().getId())
        {
            return getWeakHandle();
        }
        // The client maps the id to a docbase name; an id it cannot place is reported as a bad id
        // rather than as null.
        String docbaseName = getClient().getDocbaseNameFromId(objectId);
        if (docbaseName == null)
        {
            throw DfException.newBadIdException(objectId);
        }
        return getRelatedSession(docbaseName, createIfNecessary);
    }

    @Override
    public String getDocbaseScope()
    {
        return getDocbaseName();
    }

    /**
     * A session stands for its own docbase only; the handles switch between sessions. The scope
     * before the call is returned.
     */
    @Override
    public String setDocbaseScope(String docbaseScope) throws DfException
    {
        // Nothing is changed. A null or empty scope, or one matching this docbase, passes and any
        // other docbase name fails; in every passing case the current name is returned.
        String previous = getDocbaseScope();
        if (docbaseScope != null && docbaseScope.length() != 0
            && !getDocbaseSpec().matches(new DocbaseSpec(docbaseScope)))
        {
            throw new DfException("DFC_SESSION_BAD_DOCBASE_SCOPE", new Object[] {docbaseScope});
        }
        return previous;
    }

    @Override
    public String setDocbaseScopeById(IDfId docbaseId) throws DfException
    {
        // getRelatedSession runs first, so a session for the id's docbase may be made.
        // setDocbaseScope is then given that session's docbase name, and it passes only when the
        // name is this session's own docbase.
        ISession related = getRelatedSession(docbaseId, true);
        return setDocbaseScope(related.getDocbaseName());
    }

    // ---------------------------------------------------------------- connection

    @Override
    public DocbaseApi getDocbaseApi()
    {
        return m_connection.getDocbaseApi();
    }

    @Override
    public IDocbaseConnection getDocbaseConnection()
    {
        return m_connection;
    }

    @Override
    public Docbase getDocbase() throws DfException
    {
        return m_connection.getDocbase();
    }

    @Override
    public Server getServer() throws DfException
    {
        return m_connection.getServer();
    }

    @Override
    public ClientInfo getClientInfo()
    {
        return m_connection.getClientInfo();
    }

    @Override
    public void setClientInfo(ClientInfo clientInfo, boolean validateDynamicGroups) throws DfException
    {
        // validateDynamicGroups is passed on to the connection as given; the pooling factory
        // passes false when it reuses a session.
        m_connection.setClientInfo(clientInfo, validateDynamicGroups);
    }

    @Override
    public int getReuseCount()
    {
        return m_connection.getReuseCount();
    }

    @Override
    public void incrementReuseCount()
    {
        m_connection.incrementReuseCount();
    }

    /**
     * Gives the connection back for others to use while the session waits; reAcquireConnection
     * takes one with the same login again.
     */
    @Override
    public synchronized void releaseConnection()
    {
        // Only a connected session releases, so a second call finds m_connected false and does
        // nothing. m_disconnected stays false, which is what lets reAcquireConnection bring the
        // session back.
        if (m_connected)
        {
            // The content session is dropped first, so none outlives the connection it was made
            // for.
            releaseContentSession();
            m_connectionManager.release(m_connection);
            m_connected = false;
        }
    }

    @Override
    public synchronized boolean reAcquireConnection()
    {
        if (m_connected)
        {
            return true;
        }
        // A disconnected session stays ended; only a released one, with m_disconnected still
        // false, can get a connection again.
        if (m_disconnected)
        {
            return false;
        }
        try
        {
            // Asks for the spec that was first requested, not the resolved one, with the old
            // connection's login and client info, so the new connection may be a different one
            // with the same login.
            IDocbaseConnection connection = m_connectionManager.getDocbaseConnection(
                    m_connection.getRequestedDocbaseSpec(), m_connection.getLoginInfo(), m_connection.getClientInfo());
            // As in the constructor, the new connection learns who its user is before it replaces
            // the old one.
            connection.setUserIdentifyingObject(this);
            m_connection = connection;
            m_connected = true;
            return true;
        }
        catch (DfException e)
        {
            // A failure is logged and reported as false; the session stays released, and the call
            // can be tried again.
            DfLogger.warn(this, "DFC_SESSION_REACQUIRE_FAILED", null, e);
            return false;
        }
    }

    /**
     * Ends the session: an open transaction is rolled back, the related and content sessions are
     * let go and the connection goes back to the connection manager. A second call does nothing.
     */
    @Override
    public void disconnect()
    {
        synchronized (this)
        {
            // The flag is set under the lock before anything else, so of two concurrent calls only
            // the first goes on to tear the session down.
            if (m_disconnected)
            {
                return;
            }
            m_disconnected = true;
        }
        // Rolled back before the connection goes back, so the connection is not returned inside an
        // open transaction.
        if (m_connected && m_connection.isTransactionActive())
        {
            abortTransWithoutException();
        }
        synchronized (m_relatedSessions)
        {
            for (ISession related : m_relatedSessions.values())
            {
                // Each related session is ended on its own. A runtime failure of one is logged,
                // and the rest are still disconnected before the map is cleared.
                try
                {
                    related.disconnect();
                }
                catch (RuntimeException e)
                {
                    DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
                }
            }
            m_relatedSessions.clear();
        }
        synchronized (this)
        {
            // Checked again under the lock because releaseConnection may have run in the meantime;
            // if it has, there is nothing left to give back.
            if (m_connected)
            {
                releaseContentSession();
                m_connectionManager.release(m_connection);
                m_connected = false;
            }
        }
    }

    /**
     * Forgets what the last user of the session set up, so the next one starts clean.
     */
    @Override
    public synchronized void resetState()
    {
        // The pooling listener runs this before the session goes into the pool, so an open
        // transaction is rolled back instead of being carried over to the next user.
        if (m_connected && isTransactionActive())
        {
            abortTransWithoutException();
        }
        m_aliasSet = null;
        m_batchHint = 0;
        m_lastCollection = null;
        m_acsTransferPreferences = null;
        m_sessionScopeManager = null;
        // A reused session starts unshared, with an empty transaction stack, no alias set or last
        // collection, and a new scope manager made on first use.
        m_shared = false;
        m_transactions.clear();
    }

    /**
     * Undoes the dynamic group changes made during the session, leaving those of the client
     * info, and forgets the cached objects, which were read with that user's rights.
     */
    @Override
    public void resetUser()
    {
        // The lists are copied and cleared under the lock, and the server call is made outside it,
        // so the lock is not held across the round trip.
        List<String> added;
        List<String> removed;
        synchronized (this)
        {
            added = new ArrayList<String>(m_addedDynamicGroups);
            removed = new ArrayList<String>(m_removedDynamicGroups);
            m_addedDynamicGroups.clear();
            m_removedDynamicGroups.clear();
        }
        try
        {
            if ((!added.isEmpty() || !removed.isEmpty()) && m_connected)
            {
                // The argument order matches addDynamicGroup and removeDynamicGroup: groups to add
                // first, then groups to remove. The groups removed during the session are
                // therefore added back, and the ones added are taken away.
                getDocbaseApi().setDynamicGroups(removed, added, false, false);
            }
        }
        catch (DfException e)
        {
            // A failure to undo the groups is only logged, and the session still goes on to flush
            // its cache.
            DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
        }
        if (m_objectManager != null)
        {
            // The first argument is true, as in flushCache(true), so changed objects are dropped
            // as well and no unsaved change made under the former user stays in the cache.
            m_objectManager.flush(true, true);
        }
    }

    // ---------------------------------------------------------------- content session

    @Override
    public synchronized ISession getContentSession() throws DfException
    {
        // Later calls hand out new strong handles on the one content session already made.
        if (m_contentSession != null)
        {
            return m_contentSession.newStrongHandle();
        }
        IDocbaseConnection contentConnection = m_connection.getContentConnection();
        if (contentConnection == null || contentConnection == m_connection)
        {
            // A handle of this session: its user disconnects it when done (PushContentStorer
            // does), which must not end this session or its transaction.
            return newStrongHandle();
        }
        // Made on the content connection with this session's connection manager and session
        // manager, but with none of this session's listeners, so no pooling listener ever takes it
        // over.
        m_contentSession = new Session(contentConnection, m_connectionManager, m_sessionManager);
        // This session holds one reference of its own, so a handle's user cannot end it.
        m_contentSession.incrementReferenceCount();
        return m_contentSession.newStrongHandle();
    }

    @Override
    public boolean isSeparateContentSession() throws DfException
    {
        // The same test that getContentSession uses to decide whether a separate session is
        // needed.
        return m_connection.getContentConnection() != null && m_connection.getContentConnection() != m_connection;
    }

    @Override
    public synchronized ISession getContentSessionIfOneIsAllocated()
    {
        return m_contentSession;
    }

    /**
     * The content connection belongs to the session's connection, which keeps it; only the
     * session on it is dropped.
     */
    private synchronized void releaseContentSession()
    {
        m_contentSession = null;
    }

    // ---------------------------------------------------------------- authentication and tickets

    /**
     * Checks the login info against the server without changing the session's user.
     */
    @Override
    public void authenticate(IDfLoginInfo loginInfo) throws DfException
    {
        // resetPassword uses this to test a password before it stores it.
        m_connection.authenticate(loginInfo, getClientInfo(), false, true, false);
    }

    /**
     * Makes the session run as the user of the login info; cached objects, read with the former
     * user's rights, are forgotten.
     */
    @Override
    public void assume(IDfLoginInfo loginInfo) throws DfException
    {
        // Authentication comes first, so on failure the stored login, the cache and the listeners
        // are left untouched.
        m_connection.authenticate(loginInfo, getClientInfo(), true, false, false);
        m_connection.setLoginInfo(loginInfo);
        if (m_objectManager != null)
        {
            // The first argument is false, unlike in resetUser, so changed objects are kept and
            // unsaved work stays with the session under the new user.
            m_objectManager.flush(false, true);
        }
        for (ISessionListener listener : m_listeners)
        {
            // Listeners hear of the new user only after the switch is made, in the order in which
            // they were added.
            listener.onAuthenticate(this, loginInfo);
        }
    }

    @Override
    public String getLoginUserName() throws DfException
    {
        IDfLoginInfo loginInfo = getRawLoginInfo();
        return (loginInfo == null) ? null : loginInfo.getUser();
    }

    @Override
    public String getLoginTicket() throws DfException
    {
        // Passes a null user, scope and server, a timeout of 0 and singleUse false on to
        // getLoginTicketEx.
        return getLoginTicketEx(null, null, 0, false, null);
    }

    @Override
    public String getLoginTicketForUser(String userName) throws DfException
    {
        return getLoginTicketEx(userName, null, 0, false, null);
    }

    /**
     * GET_LOGIN: a ticket the user (the session's own when null) can log in with instead of a
     * password.
     */
    @Override
    public String getLoginTicketEx(String userName, String scope, int timeout, boolean singleUse, String serverName)
        throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("USER_NAME", userName);
        arguments.setString("SCOPE", scope);
        arguments.setInt("TIMEOUT", timeout);
        arguments.setBoolean("SINGLE_USE", singleUse);
        arguments.setString("SERVER_NAME", serverName);
        // Like most server functions here, it is applied on the null object id, with every input
        // given in the named arguments.
        return m_connection.applyForString("GET_LOGIN", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * GET_TOKEN: an application token for the user.
     */
    @Override
    public String getApplicationToken(String userName, String scope, int timeout, String appId, boolean machineOnly)
        throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("USER_NAME", userName);
        arguments.setString("SCOPE", scope);
        arguments.setInt("TIMEOUT", timeout);
        arguments.setString("APP_ID", appId);
        arguments.setBoolean("MACHINE_ONLY", machineOnly);
        return m_connection.applyForString("GET_TOKEN", DfId.DF_NULLID, arguments, true, true, false);
    }

    @Override
    public boolean resetTicketKey() throws DfException
    {
        // An empty argument set, because the function takes no input.
        return m_connection.applyForBool("RESET_TICKET_KEY", DfId.DF_NULLID, new DynamicallyTypedData(), true, true, false);
    }

    @Override
    public String exportTicketKey(String password) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("PASSWORD", password);
        return m_connection.applyForString("EXPORT_TICKET_KEY", DfId.DF_NULLID, arguments, true, true, false);
    }

    @Override
    public boolean importTicketKey(String password, String key) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("PASSWORD", password);
        arguments.setString("KEY", key);
        return m_connection.applyForBool("IMPORT_TICKET_KEY", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * CHANGE_USER_PASSWORD for the session's user; the session logs in with the new password
     * from then on.
     */
    @Override
    public void changePassword(String oldPassword, String newPassword) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("OLD_PASSWORD", oldPassword);
        arguments.setString("NEW_PASSWORD", newPassword);
        // The stored password changes only after this call returns without an exception, so a
        // refused change leaves the session logging in with the old password.
        m_connection.apply("CHANGE_USER_PASSWORD", DfId.DF_NULLID, arguments, true, true, false);
        IDfLoginInfo loginInfo = getRawLoginInfo();
        if (loginInfo != null)
        {
            loginInfo.setPassword(newPassword);
        }
    }

    /**
     * Gives the session the password its user now has, checked against the server first; false
     * when the server refuses it.
     */
    @Override
    public boolean resetPassword(String password) throws DfException
    {
        // Works on a copy, so a wrong password never reaches the login info that the session logs
        // in with.
        IDfLoginInfo current = getRawLoginInfo();
        DfLoginInfo loginInfo = new DfLoginInfo(current);
        loginInfo.setPassword(password);
        try
        {
            authenticate(loginInfo);
        }
        catch (DfException e)
        {
            // Any DfException from the check counts as a refusal, whatever its cause, and the
            // stored password stays as it was.
            return false;
        }
        // Only now is the connection's own login info object changed, in place.
        current.setPassword(password);
        return true;
    }

    @Override
    public boolean isClientAuthenticated()
    {
        // Client and server authentication both report the connection's single secure flag.
        return m_connection.isSecure();
    }

    @Override
    public boolean isServerAuthenticated()
    {
        return m_connection.isSecure();
    }

    @Override
    public boolean isRestricted()
    {
        return m_connection.isRestricted();
    }

    @Override
    public boolean isDeadlockVictim()
    {
        return m_connection.isDeadlockVictim();
    }

    // ---------------------------------------------------------------- dynamic groups and aliases

    @Override
    public void addDynamicGroup(String groupName) throws DfException
    {
        // The server is told first, and the local lists change only if that call does not throw.
        getDocbaseApi().setDynamicGroups(Collections.singletonList(groupName), Collections.<String>emptyList(), false, false);
        synchronized (this)
        {
            // Adding a group that was removed earlier in the session just cancels the removal, and
            // a group already recorded as added is not listed twice. For example, removing G and
            // then adding G leaves both lists empty, so resetUser has nothing to undo for G.
            if (!m_removedDynamicGroups.remove(groupName) && !m_addedDynamicGroups.contains(groupName))
            {
                m_addedDynamicGroups.add(groupName);
            }
        }
    }

    @Override
    public void removeDynamicGroup(String groupName) throws DfException
    {
        getDocbaseApi().setDynamicGroups(Collections.<String>emptyList(), Collections.singletonList(groupName), false, false);
        synchronized (this)
        {
            // The mirror image of addDynamicGroup: removing a group that was added during the
            // session just cancels the addition.
            if (!m_addedDynamicGroups.remove(groupName) && !m_removedDynamicGroups.contains(groupName))
            {
                m_removedDynamicGroups.add(groupName);
            }
        }
    }

    @Override
    public synchronized int getDynamicGroupCount() throws DfException
    {
        // Count and index each build the list afresh, so an index is valid only against a count
        // read with no group change in between.
        return getDynamicGroups().size();
    }

    @Override
    public synchronized String getDynamicGroup(int index) throws DfException
    {
        return getDynamicGroups().get(index);
    }

    /**
     * The groups the client info adds, less those removed during the session, then those added
     * during the session.
     */
    private synchronized List<String> getDynamicGroups()
    {
        // Example: the client info adds A and B, and the session removed B and added C. The copy
        // starts as [A, B], loses B, then gains C, giving [A, C].
        List<String> groups = new ArrayList<String>();
        ClientInfo clientInfo = getClientInfo();
        if (clientInfo != null && clientInfo.getAddedDynamicGroups() != null)
        {
            groups.addAll(clientInfo.getAddedDynamicGroups());
        }
        groups.removeAll(m_removedDynamicGroups);
        for (String group : m_addedDynamicGroups)
        {
            if (!groups.contains(group))
            {
                groups.add(group);
            }
        }
        return groups;
    }

    @Override
    public synchronized String getAliasSet() throws DfException
    {
        return m_aliasSet;
    }

    /**
     * The session's alias set, sent to the server as a session parameter.
     */
    @Override
    public void setAliasSet(String aliasSet) throws DfException
    {
        ITypedData parameters = new DynamicallyTypedData();
        // A null alias set is sent as an empty string but kept here as null, so getAliasSet
        // returns what the caller set.
        parameters.setString("ALIAS_SET", (aliasSet == null) ? "" : aliasSet);
        getDocbaseApi().setSessionParameters(parameters);
        synchronized (this)
        {
            // Stored only after the server has accepted the parameter.
            m_aliasSet = aliasSet;
        }
    }

    @Override
    public String resolveAlias(IDfId objectId, String scopeAlias) throws DfException
    {
        // The session's current alias set is passed along, so resolution follows the last
        // setAliasSet.
        return getDocbaseApi().aliasSetResolveAlias(objectId, scopeAlias, getAliasSet());
    }

    // ---------------------------------------------------------------- transactions

    @Override
    public boolean isTransactionActive()
    {
        return m_connection.isTransactionActive();
    }

    @Override
    public boolean isTransactionActiveForAnyThread()
    {
        return m_connection.isTransactionActiveForAnyThread();
    }

    /**
     * A session transaction cannot begin while the session manager has one going, nor inside
     * another.
     */
    @Override
    public void beginTrans() throws DfException
    {
        // An active session-manager transaction blocks this one; the reverse is not checked here.
        if (m_sessionManager != null && m_sessionManager.isTransactionActive())
        {
            throw DfException.newTransactionActiveException();
        }
        // The xid the connection returns goes on the stack together with the scope that is current
        // now, so commit and abort can find this entry again.
        int xid = m_connection.begin(IDocbaseConnection.TRANSACTION_DEFAULT, false);
        pushTransaction(xid);
    }

    @Override
    public void commitTrans() throws DfException
    {
        // commitTrans and abortTrans always name TRANSACTION_DEFAULT, while the Ex forms name the
        // transaction's own xid.
        commitTransaction(IDocbaseConnection.TRANSACTION_DEFAULT);
    }

    @Override
    public void abortTrans() throws DfException
    {
        abortTransaction(IDocbaseConnection.TRANSACTION_DEFAULT);
    }

    @Override
    public void abortTransWithoutException()
    {
        try
        {
            // Aborts whichever transaction is on top of the stack, or the default one when the
            // stack is empty. Any failure is logged rather than thrown, which disconnect and
            // resetState rely on.
            abortTransaction(currentXid());
        }
        catch (DfException | RuntimeException e)
        {
            DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
        }
    }

    /**
     * After a deadlock the server has ended the transaction already; the client side is rolled
     * back so the caller can try again.
     */
    @Override
    public void abortTransForDeadlockRetry() throws DfException
    {
        // Refuses unless the connection marks this session as a deadlock victim, so an ordinary
        // transaction is never rolled back through this path.
        if (!m_connection.isDeadlockVictim())
        {
            throw new DfException("DFC_SESSION_NOT_DEADLOCK_VICTIM");
        }
        abortTransaction(currentXid());
    }

    /**
     * A transaction of its own, nested in any that is open, ended with commitTransEx or
     * abortTransEx.
     */
    @Override
    public IDfLocalTransaction beginTransEx() throws DfException
    {
        // Begun with TRANSACTION_NULL and without beginTrans's session-manager check; the xid the
        // connection returns is what commitTransEx and abortTransEx later look for.
        int xid = m_connection.begin(IDocbaseConnection.TRANSACTION_NULL, false);
        return pushTransaction(xid);
    }

    @Override
    public void commitTransEx(IDfLocalTransaction transaction) throws DfException
    {
        // Because of the cast, only transactions this session handed out can be passed; any other
        // IDfLocalTransaction fails with a ClassCastException.
        commitTransaction(((ILocalTransaction) transaction).getXid());
    }

    @Override
    public void abortTransEx(IDfLocalTransaction transaction) throws DfException
    {
        abortTransaction(((ILocalTransaction) transaction).getXid());
    }

    @Override
    public synchronized IDfLocalTransaction getTransaction()
    {
        // The innermost transaction, the one pushed last.
        return m_transactions.isEmpty() ? null : m_transactions.peek();
    }

    @Override
    public void joinTransactionIfActive(IPersistentObject object)
    {
        // Objects join only the innermost transaction; commitTransaction later hands them on to
        // the one around it.
        ILocalTransaction transaction = (ILocalTransaction) getTransaction();
        if (transaction != null)
        {
            transaction.joinTransactionIfActive(object);
        }
    }

    /**
     * The resource through which a transaction manager runs this session's work in its
     * transaction.
     */
    @Override
    public synchronized XAResource getXAResource()
    {
        // One resource per session, made on the first call, so isSameRM's identity test holds for
        // every caller on this session.
        if (m_xaResource == null)
        {
            m_xaResource = new SessionXAResource();
        }
        return m_xaResource;
    }

    private synchronized ILocalTransaction pushTransaction(int xid)
    {
        LocalTransaction transaction = new LocalTransaction(this, xid, getSessionScopeManager().getCurrentScope());
        m_transactions.push(transaction);
        return transaction;
    }

    private synchronized int currentXid()
    {
        // Example: a stack holding 5 then 9 gives 9; an empty stack gives TRANSACTION_DEFAULT.
        return m_transactions.isEmpty() ? IDocbaseConnection.TRANSACTION_DEFAULT : m_transactions.peek().getXid();
    }

    private synchronized ILocalTransaction popTransaction(int xid)
    {
        // Searched from the top, so when one xid was pushed twice the inner entry is removed. An
        // xid not on the stack gives null, and the caller then sends no notice.
        for (int i = m_transactions.size() - 1; i >= 0; i--)
        {
            if (m_transactions.get(i).getXid() == xid)
            {
                return m_transactions.remove(i);
            }
        }
        return null;
    }

    /**
     * The objects of a committed nested transaction stay with the one around it, which may still
     * abort.
     */
    private void commitTransaction(int xid) throws DfException
    {
        // The connection commits first. Only when that does not throw is the entry taken off the
        // stack and its listeners told, so after a failed commit the entry stays in place for an
        // abort.
        m_connection.commit(xid);
        ILocalTransaction transaction = popTransaction(xid);
        if (transaction != null)
        {
            ILocalTransaction outer = (ILocalTransaction) getTransaction();
            if (outer != null)
            {
                outer.merge(transaction);
            }
            transaction.notify(TransactionEvent.COMMIT, this, 0);
        }
    }

    private void abortTransaction(int xid) throws DfException
    {
        try
        {
            m_connection.rollback(xid);
        }
        finally
        {
            // In finally, so the entry is removed and ROLLBACK is sent even when the server
            // rollback fails; the client then no longer counts the transaction as open.
            ILocalTransaction transaction = popTransaction(xid);
            if (transaction != null)
            {
                transaction.notify(TransactionEvent.ROLLBACK, this, 0);
            }
        }
    }

    /**
     * Runs a managed transaction on the connection: it begins with start and ends with commit or
     * rollback. The connection takes one transaction at a time, so every branch is the same
     * resource.
     */
    private final class SessionXAResource implements XAResource
    {
        @Override
        public void start(Xid xid, int flags) throws XAException
        {
            // Joining or resuming a branch that has already started begins nothing new on the
            // connection.
            if (flags == TMJOIN || flags == TMRESUME)
            {
                return;
            }
            try
            {
                // A managed transaction goes on the same stack as local ones, so getTransaction
                // and joinTransactionIfActive see it too.
                int managedXid = m_connection.begin(IDocbaseConnection.TRANSACTION_MANAGED, false);
                pushTransaction(managedXid);
            }
            catch (DfException e)
            {
                // XAER_RMERR tells the transaction manager that the resource failed, and the
                // DfException is kept as the cause.
                throw newXAException(XAException.XAER_RMERR, e);
            }
        }

        /**
         * Nothing happens at end; the work stays on the connection until commit or rollback.
         */
        @Override
        public void end(Xid xid, int flags)
        {
        }

        @Override
        public int prepare(Xid xid)
        {
            // Always votes to commit, without asking the server; the outcome is settled in commit.
            return XA_OK;
        }

        @Override
        public void commit(Xid xid, boolean onePhase) throws XAException
        {
            try
            {
                // The Xid is not used, because TRANSACTION_MANAGED names the connection's one
                // managed transaction, whichever branch the manager commits.
                commitTransaction(IDocbaseConnection.TRANSACTION_MANAGED);
            }
            catch (DfException e)
            {
                // A failed commit is reported as XA_RBROLLBACK, which tells the manager that the
                // work did not commit.
                throw newXAException(XAException.XA_RBROLLBACK, e);
            }
        }

        @Override
        public void rollback(Xid xid) throws XAException
        {
            try
            {
                abortTransaction(IDocbaseConnection.TRANSACTION_MANAGED);
            }
            catch (DfException e)
            {
                throw newXAException(XAException.XAER_RMERR, e);
            }
        }

        @Override
        public void forget(Xid xid)
        {
        }

        @Override
        public Xid[] recover(int flag)
        {
            // No prepared transactions are kept, so there is never anything to recover.
            return new Xid[0];
        }

        @Override
        public boolean isSameRM(XAResource other)
        {
            // Only the very same object counts as the same resource manager, so resources of two
            // different sessions are never merged into one branch.
            return other == this;
        }

        @Override
        public int getTransactionTimeout()
        {
            return 0;
        }

        @Override
        public boolean setTransactionTimeout(int seconds)
        {
            // The timeout cannot be changed: 0 is reported, and any attempt to set it is refused.
            return false;
        }

        private XAException newXAException(int errorCode, DfException cause)
        {
            XAException e = new XAException(errorCode);
            e.initCause(cause);
            return e;
        }
    }

    // ---------------------------------------------------------------- locking

    /**
     * Keeps the session for the calling thread; false when another thread holds it past the
     * timeout.
     */
    @Override
    public boolean lock(int timeoutInMillis)
    {
        try
        {
            // The Java lock comes first, and the connection's lock is taken only once it is won,
            // so a timeout leaves the connection untouched.
            if (!m_lock.tryLock(timeoutInMillis, TimeUnit.MILLISECONDS))
            {
                return false;
            }
        }
        catch (InterruptedException e)
        {
            // The interrupt flag is restored, so callers further up still see it.
            Thread.currentThread().interrupt();
            return false;
        }
        m_connection.acquireLock();
        return true;
    }

    @Override
    public boolean unlock()
    {
        // A thread that does not hold the lock gets false and changes nothing; the connection's
        // lock is let go before the Java lock, the reverse of the order in lock.
        if (!m_lock.isHeldByCurrentThread())
        {
            return false;
        }
        m_connection.releaseLock();
        m_lock.unlock();
        return true;
    }

    // ---------------------------------------------------------------- queries

    @Override
    public ITypedDataIterator query(String query, boolean readOnly, boolean acquireReadQueryLock) throws DfException
    {
        // Passes zero for both flushBatch and batchHint, so the session's hint or the preferences'
        // hint applies.
        return query(query, readOnly, acquireReadQueryLock, 0, 0);
    }

    /**
     * EXEC: runs the DQL statement. A batch hint of zero takes the session's, then the
     * preferences'. flushBatch asks for a pending batch to be sent first; the session opens no
     * batch, so there is never one to send.
     */
    @Override
    public ITypedDataIterator query(String query, boolean readOnly, boolean acquireReadQueryLock, int flushBatch,
                                    int batchHint) throws DfException
    {
        // Example: a batchHint of 0 with a session hint of 50 gives 50, both at 0 gives the
        // preferences' size, and an explicit 20 always wins.
        int hint = batchHint;
        if (hint <= 0)
        {
            synchronized (this)
            {
                hint = m_batchHint;
            }
        }
        if (hint <= 0)
        {
            hint = DfPreferences.getInstance().getBatchHintSize();
        }
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("QUERY", query);
        // readOnly is sent as its opposite, FOR_UPDATE, and is also passed to the connection
        // together with acquireReadQueryLock.
        arguments.setBoolean("FOR_UPDATE", !readOnly);
        arguments.setInt("BATCH_HINT", hint);
        return m_connection.applyForCollection("EXEC", DfId.DF_NULLID, arguments, hint, true, true, readOnly,
                acquireReadQueryLock);
    }

    @Override
    public void setBatchHint(int batchHint) throws DfException
    {
        synchronized (this)
        {
            // Zero or below means no session hint, since query treats any such hint as unset.
            m_batchHint = batchHint;
        }
    }

    /**
     * The session's batching settings: a query flushes the pending batch first.
     */
    @Override
    public IDfBatchManager getBatchManager()
    {
        // A new object on every call, answering true whatever the session's state.
        return new IDfBatchManager()
        {
            @Override
            public boolean isFlushBatchOnQuery()
            {
                return true;
            }
        };
    }

    /**
     * The function applied on the server by name: args names the arguments, dataType gives each
     * one's type as a letter (B boolean, I integer, D double, T time, G id, anything else
     * text) and values the values, in the same order.
     */
    @Override
    public IDfCollection apply(String objectId, String functionName, IDfList args, IDfList dataType, IDfList values)
        throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // A null args list means no arguments; values must have at least as many entries as args
        // does.
        int count = (args == null) ? 0 : args.getCount();
        for (int i = 0; i < count; i++)
        {
            String name = args.getString(i);
            // A missing or short type list falls back to text. For example, args [A, B] with types
            // [I] send A as an integer and B as a string.
            String type = (dataType != null && i < dataType.getCount()) ? dataType.getString(i) : "S";
            String value = values.getString(i);
            switch ((type == null || type.length() == 0) ? 'S' : Character.toUpperCase(type.charAt(0)))
            {
                case 'B':
                    // Booleans accept T or true in any case, or 1; any other value, the empty
                    // string included, is false.
                    arguments.setBoolean(name, "T".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value) || "1".equals(value));
                    break;
                case 'I':
                    // Integer and double values are trimmed, then parsed; a bad number throws
                    // NumberFormatException rather than DfException.
                    arguments.setInt(name, Integer.parseInt(value.trim()));
                    break;
                case 'D':
                    arguments.setDouble(name, Double.parseDouble(value.trim()));
                    break;
                case 'G':
                    arguments.setId(name, new DfId(value));
                    break;
                case 'T':
                    // Times are read from the values list as times, not parsed from their string
                    // form.
                    arguments.setTime(name, values.getTime(i));
                    break;
                default:
                    arguments.setString(name, value);
            }
        }
        // A null or empty object id applies the function to the null id.
        IDfId id = (objectId == null || objectId.length() == 0) ? DfId.DF_NULLID : new DfId(objectId);
        // The preferences' batch size is used here, not the session's hint, and the result is
        // wrapped as a collection tied to this session.
        ITypedDataIterator iterator = m_connection.applyForCollection(functionName, id, arguments,
                DfPreferences.getInstance().getBatchHintSize(), true, true, false, false);
        return TypedDataCollection.newInstance(iterator, this);
    }

    @Override
    public synchronized IDfCollection getLastCollection() throws DfException
    {
        return m_lastCollection;
    }

    @Override
    public synchronized void setLastCollection(IDfCollection collection)
    {
        m_lastCollection = collection;
    }

    // ---------------------------------------------------------------- objects

    @Override
    public synchronized PersistentObjectManager getObjectManager() throws DfException
    {
        if (m_objectManager == null)
        {
            // Made on first use, with the docbase's object factory. resetState leaves it in place,
            // so the manager and its cache stay with the session through the pool and are only
            // flushed by resetUser.
            m_objectManager = new PersistentObjectManager(this, getDocbase().getObjectFactory());
        }
        return m_objectManager;
    }

    @Override
    public PersistentDataManager getDataManager()
    {
        return m_dataManager;
    }

    @Override
    public IDfPersistentObject getObject(IDfId objectId) throws DfException
    {
        return getObjectWithOptions(objectId, new DfGetObjectOptions());
    }

    @Override
    public IDfPersistentObject getObjectWithOptions(IDfId objectId, IDfGetObjectOptions objectOptions) throws DfException
    {
        // A null id, or one that is not an object id, fails here before the object manager is
        // touched.
        checkObjectId(objectId);
        IDfGetObjectOptions options = (objectOptions != null) ? objectOptions : new DfGetObjectOptions();
        // makeCurrentIfClean is true here; getObjectWithCaching lets the caller choose.
        return getObjectManager().getObject(objectId, options, true, this);
    }

    /**
     * The object read as the given type; a class name makes that Java class stand for the type.
     */
    @Override
    public IDfPersistentObject getObjectWithType(IDfId objectId, String typeName, String className) throws DfException
    {
        if (typeName != null && className != null)
        {
            // The class is registered only when both names are given, and the registration stays
            // with this session's object manager for later lookups of that type.
            getObjectManager().registerClass(typeName, className);
        }
        DfGetObjectOptions options = new DfGetObjectOptions();
        options.setTypeName(typeName);
        return getObjectWithOptions(objectId, options);
    }

    @Override
    public IDfPersistentObject getObjectWithCaching(IDfId objectId, String typeName, String className,
                                                   String currencyCheckValue, boolean usePersistentCache,
                                                   boolean useSharedCache) throws DfException
    {
        return getObjectWithCaching(objectId, typeName, className, currencyCheckValue, usePersistentCache,
                useSharedCache, true);
    }

    @Override
    public IDfPersistentObject getObjectWithCaching(IDfId objectId, String typeName, String className,
                                                   String currencyCheckValue, boolean usePersistentCache,
                                                   boolean useSharedCache, boolean makeCurrentIfClean)
        throws DfException
    {
        checkObjectId(objectId);
        if (typeName != null && className != null)
        {
            getObjectManager().registerClass(typeName, className);
        }
        DfGetObjectOptions options = new DfGetObjectOptions();
        options.setTypeName(typeName);
        // Unlike getObjectWithType, the currency check value and the persistent-cache choice go
        // into the options.
        options.setCurrencyCheckValue(currencyCheckValue);
        options.setCachePersistently(usePersistentCache);
        return getObjectManager().getObject(objectId, options, makeCurrentIfClean, this);
    }

    @Override
    public IDfPersistentObject getUncachedObject(IDfId objectId, String currencyCheckValue) throws DfException
    {
        checkObjectId(objectId);
        // Goes straight to the object manager's uncached read, after the same id check.
        return getObjectManager().getUncachedObject(objectId, currencyCheckValue, this);
    }

    /**
     * The object, which must also be of the named Java interface.
     */
    @Override
    public IDfPersistentObject getObjectWithInterface(IDfId objectId, String interfaceName)
        throws DfException, DfServiceNotFoundException, DfDborNotFoundException
    {
        return checkInterface(getObject(objectId), interfaceName);
    }

    @Override
    public IDfPersistentObject getObjectByQualification(String qualification) throws DfException
    {
        return getObjectByQualificationEx(qualification, false);
    }

    @Override
    public IDfPersistentObject getObjectByQualificationEx(String qualification, boolean enforceUniqueness)
        throws DfException
    {
        IDfId objectId = getIdByQualificationEx(qualification, enforceUniqueness);
        // The null id from getIdByQualificationEx becomes null, so callers test for null rather
        // than catch an exception.
        return (objectId == null || objectId.isNull()) ? null : getObject(objectId);
    }

    @Override
    public IDfPersistentObject getObjectByQualificationWithInterface(String qualification, String interfaceName)
        throws DfException, DfServiceNotFoundException
    {
        IDfPersistentObject object = getObjectByQualification(qualification);
        // A missing object gives null, while an object of the wrong interface throws
        // DfServiceNotFoundException.
        return (object == null) ? null : checkInterface(object, interfaceName);
    }

    @Override
    public IDfId getIdByQualification(String qualification) throws DfException
    {
        return getIdByQualificationEx(qualification, false);
    }

    /**
     * The id of the first object the qualification finds, the null id when none; with
     * enforceUniqueness a second match is an error.
     */
    @Override
    public IDfId getIdByQualificationEx(String qualification, boolean enforceUniqueness) throws DfException
    {
        // The qualification is the text after from; for example, the one getFormat builds,
        // dm_format where name = 'x', gives select r_object_id from dm_format where name = 'x'.
        ITypedDataIterator iterator = query("select r_object_id from " + qualification, true, false);
        try
        {
            if (!iterator.hasNext())
            {
                return DfId.DF_NULLID;
            }
            IDfId objectId = iterator.next().getId("r_object_id");
            // At most one extra row is read, to show there is a second match; without
            // enforceUniqueness later rows are never looked at.
            if (enforceUniqueness && iterator.hasNext())
            {
                throw new DfException("DFC_SESSION_QUALIFICATION_NOT_UNIQUE", new Object[] {qualification});
            }
            return objectId;
        }
        finally
        {
            // Closed in finally, so the query's results are let go both on return and on error.
            iterator.close();
        }
    }

    @Override
    public IDfEnumeration getObjectsByQuery(String dql, String optionalTypeName) throws DfException
    {
        return new DfIteratorWrapper(getObjectManager().getObjectsByQuery(dql, optionalTypeName).iterator());
    }

    @Override
    public IDfPersistentObject getObjectByPath(String objectPath) throws DfException
    {
        return getObjectByPathEx(objectPath, false);
    }

    /**
     * A path names a cabinet or folder by its folder path, or any other object by its folder
     * and object name.
     */
    @Override
    public IDfSysObject getObjectByPathEx(String objectPath, boolean enforceUniqueness) throws DfException
    {
        // The folder lookup comes first, so a path that names a folder returns the folder even if
        // a document shares that full path.
        IDfFolder folder = getFolderByPath(objectPath);
        if (folder != null)
        {
            return folder;
        }
        int slash = objectPath.lastIndexOf('/');
        // Returns null for a path with no slash, with its only slash at the start, or ending in a
        // slash. For example, /Temp has its slash at 0 and, not being a folder, gives null, while
        // /Temp/a.txt splits into folder /Temp and name a.txt.
        if (slash <= 0 || slash == objectPath.length() - 1)
        {
            return null;
        }
        String folderPath = objectPath.substring(0, slash);
        String objectName = objectPath.substring(slash + 1);
        // Both parts go through quote, so a name with an apostrophe still makes a well-formed
        // literal.
        return (IDfSysObject) getObjectByQualificationEx("dm_sysobject where object_name = " + quote(objectName)
                + " and folder(" + quote(folderPath) + ")", enforceUniqueness);
    }

    @Override
    public IDfFolder getFolderByPath(String folderPath) throws DfException
    {
        // any r_folder_path matches a folder by any of its paths; no match gives null.
        return (IDfFolder) getObjectByQualification("dm_folder where any r_folder_path = " + quote(folderPath));
    }

    /**
     * A folder named by its object id or by its path; a path that names no folder is a
     * DfPathNotFoundException.
     */
    @Override
    public IDfFolder getFolderBySpecification(String folderSpec) throws DfException
    {
        // A string in the form of an object id is read by id, with no check that it names a
        // folder; the cast fails if the object is not one.
        if (DfId.isObjectId(folderSpec))
        {
            return (IDfFolder) getObject(new DfId(folderSpec));
        }
        IDfFolder folder = getFolderByPath(folderSpec);
        if (folder == null)
        {
            throw new DfPathNotFoundException(folderSpec, "Folder");
        }
        return folder;
    }

    /**
     * The local replica of an object that was replicated from another docbase.
     */
    @Override
    public IDfPersistentObject getReplicaForMaster(IDfId masterId) throws DfException
    {
        // The subquery finds the replica records whose master_id is the given id, and the
        // sysobject with that record's object id is returned, or null when there is none.
        return getObjectByQualification("dm_sysobject where r_object_id in (select r_object_id from "
                + "dm_replica_record where master_id = " + quote(masterId.getId()) + ")");
    }

    @Override
    public IDfPersistentObject newObject(String typeName) throws DfException
    {
        return getObjectManager().newObject(typeName);
    }

    @Override
    public IDfPersistentObject newObjectWithType(String typeName, String className) throws DfException
    {
        if (className != null)
        {
            getObjectManager().registerClass(typeName, className);
        }
        return newObject(typeName);
    }

    @Override
    public IDfPersistentObject newLightObject(String typeName, IDfId parentId) throws DfException
    {
        return getObjectManager().newObject(typeName, parentId);
    }

    /**
     * A new dm_note holding the text as its content, saved.
     */
    @Override
    public IDfSysObject newNote(String noteText) throws DfException
    {
        IDfSysObject note = (IDfSysObject) newObject("dm_note");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        // The text is encoded in the platform's default charset; a null note gives empty content.
        byte[] bytes = (noteText == null) ? new byte[0] : noteText.getBytes();
        content.write(bytes, 0, bytes.length);
        note.setContentType("crtext");
        note.setContent(content);
        // Saved before it is returned, so the caller gets an object that is already stored.
        note.save();
        return note;
    }

    @Override
    public IDfACL getACL(String aclDomain, String aclName) throws DfException
    {
        // ACLs are found by owner name (the domain) and object name; no match gives null.
        return (IDfACL) getObjectByQualification("dm_acl where owner_name = " + quote(aclDomain)
                + " and object_name = " + quote(aclName));
    }

    @Override
    public IDfFormat getFormat(String formatName) throws DfException
    {
        return (IDfFormat) getObjectByQualification("dm_format where name = " + quote(formatName));
    }

    @Override
    public IDfGroup getGroup(String groupName) throws DfException
    {
        return (IDfGroup) getObjectByQualification("dm_group where group_name = " + quote(groupName));
    }

    @Override
    public IDfType getType(String typeName) throws DfException
    {
        return (IDfType) getObjectByQualification("dm_type where name = " + quote(typeName));
    }

    @Override
    public IDfRelationType getRelationType(String relationName) throws DfException
    {
        return (IDfRelationType) getObjectByQualification("dm_relation_type where relation_name = "
                + quote(relationName));
    }

    /**
     * The user of the name, the session's own user when the name is null or empty.
     */
    @Override
    public IDfUser getUser(String userName) throws DfException
    {
        String name = (userName == null || userName.length() == 0) ? getLoginUserName() : userName;
        return (IDfUser) getObjectByQualification("dm_user where user_name = " + quote(name));
    }

    @Override
    public IDfUser getUserByOSName(String userOSName, String userOSDomain) throws DfException
    {
        String qualification = "dm_user where user_os_name = " + quote(userOSName);
        // The domain is added to the condition only when given; without it, the first user the
        // query returns with that OS name is the answer.
        if (userOSDomain != null && userOSDomain.length() != 0)
        {
            qualification += " and user_os_domain = " + quote(userOSDomain);
        }
        return (IDfUser) getObjectByQualification(qualification);
    }

    @Override
    public IDfUser getUserByLoginName(String userLoginName, String userLoginDomain) throws DfException
    {
        String qualification = "dm_user where user_login_name = " + quote(userLoginName);
        if (userLoginDomain != null && userLoginDomain.length() != 0)
        {
            qualification += " and user_login_domain = " + quote(userLoginDomain);
        }
        return (IDfUser) getObjectByQualification(qualification);
    }

    /**
     * The data dictionary entry of the type (an IDfTypeInfo), or of one of its attributes, for the
     * business policy and state when they are given, through the docbase's type manager.
     */
    @Override
    public IDfTypedObject getTypeDescription(String typeName, String attribute, IDfId businessPolicyId, String state)
        throws DfException
    {
        return getDocbase().getTypeManager().getTypeDescription(this, typeName, attribute, null, businessPolicyId, state);
    }

    @Override
    public ILiteType getLiteType(String typeName) throws DfException
    {
        // Types come from the connection, not from a query.
        return m_connection.getLiteType(typeName);
    }

    @Override
    public ILiteType getLiteType(String typeName, List<String> aspectTypeNames) throws DfException
    {
        return m_connection.getLiteType(typeName, aspectTypeNames);
    }

    /**
     * One line for the type, one for its supertype, then one per attribute.
     */
    @Override
    public String describe(String type, String objectTypeName) throws DfException
    {
        ILiteType liteType = getLiteType(objectTypeName);
        StringBuilder description = new StringBuilder();
        // Example: describe("Type", "dm_document") gives Type: dm_document, then Super type:
        // followed by the supertype's name (empty when there is none), then each attribute name on
        // its own line, indented two spaces.
        description.append(type).append(": ").append(liteType.getName()).append('\n');
        ILiteType superType = liteType.getSuperType();
        description.append("Super type: ").append((superType == null) ? "" : superType.getName()).append('\n');
        for (int i = 0; i < liteType.getAttrCount(); i++)
        {
            Attribute attribute = liteType.getAttr(i);
            description.append("  ").append(attribute.getName()).append('\n');
        }
        return description.toString();
    }

    @Override
    public void reparentLightObjects(IDfId newParentId, IDfList childIds) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        for (int i = 0; i < childIds.getCount(); i++)
        {
            // All child ids go into the one CHILD_IDS list argument, so the reparenting is a
            // single server call however many children there are.
            arguments.appendId("CHILD_IDS", childIds.getId(i));
        }
        m_connection.apply("REPARENT_LITE_OBJ_BATCH", newParentId, arguments, true, true, false);
        // The new parent's cached copy is dropped, so its next read comes from the server.
        getObjectManager().flushObject(newParentId);
    }

    @Override
    public IDfEnumeration getObjectPaths(IDfId objectId) throws DfException
    {
        // For a single id the paths come back as an enumeration from DfObjectPathFactory; the list
        // form uses ObjectPathFactory and returns a map.
        return new DfEnumeration(new DfObjectPathFactory(this).getObjectPaths(objectId));
    }

    @Override
    public IDfObjectPathsMap getObjectPaths(IDfList objectIds) throws DfException
    {
        return new ObjectPathMap(new ObjectPathFactory(this).getObjectPaths(objectIds));
    }

    @Override
    public IDfVersionTreeLabels getVersionTreeLabels(IDfId chronicleId) throws DfException
    {
        return new DfVersionTreeLabels(this, chronicleId);
    }

    /**
     * Pairs of an id and the text after it in a list such as "id1:text1,id2:text2"; an entry
     * without a colon pairs its id with null.
     */
    @Override
    public List<IDfPair<IDfId, String>> parseBatchedIds(String batchedIds)
    {
        List<IDfPair<IDfId, String>> pairs = new ArrayList<IDfPair<IDfId, String>>();
        if (batchedIds == null || batchedIds.length() == 0)
        {
            return pairs;
        }
        // Example: " id1:a:b , ,id2" gives (id1, "a:b") and (id2, null). Entries are trimmed,
        // empty ones are skipped, and only the first colon splits an entry.
        for (String entry : batchedIds.split(","))
        {
            String trimmed = entry.trim();
            if (trimmed.length() == 0)
            {
                continue;
            }
            int colon = trimmed.indexOf(':');
            String id = (colon < 0) ? trimmed : trimmed.substring(0, colon);
            String text = (colon < 0) ? null : trimmed.substring(colon + 1);
            pairs.add(new DfPair<IDfId, String>(new DfId(id), text));
        }
        return pairs;
    }

    // ---------------------------------------------------------------- caches

    @Override
    public void flush(String flushType, String cacheKey) throws DfException
    {
        flushEx(flushType, cacheKey, true, false);
    }

    /**
     * The session's own object cache is flushed here; every other cache is the server's
     * (FlushSessionCache).
     */
    @Override
    public void flushEx(String flushType, String cacheKey, boolean resetChangeBit, boolean includeSubtypes)
        throws DfException
    {
        // Both local cache names are matched without regard to case; resetChangeBit and
        // includeSubtypes play no part on this path.
        if ("persistentobjcache".equalsIgnoreCase(flushType) || "objectcache".equalsIgnoreCase(flushType))
        {
            // A key that is an object id flushes just that object, from both the object cache and
            // the data cache. Any other key, null included, flushes the whole object cache but
            // keeps changed objects.
            if (cacheKey != null && DfId.isObjectId(cacheKey))
            {
                flushObject(new DfId(cacheKey));
            }
            else
            {
                getObjectManager().flush(false, true);
            }
            return;
        }
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("FLUSH_TYPE", flushType);
        arguments.setString("CACHE_KEY", cacheKey);
        arguments.setBoolean("RESET_CHANGE_BIT", resetChangeBit);
        arguments.setBoolean("INCLUDE_SUBTYPES", includeSubtypes);
        // Any other flush type, querycache included, goes to the server with all four values.
        m_connection.apply("FlushSessionCache", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * Forgets the cached objects; changed ones too when discardChanged is set.
     */
    @Override
    public void flushCache(boolean discardChanged) throws DfException
    {
        getObjectManager().flush(discardChanged, true);
    }

    @Override
    public void flushGlobalCache(String cacheName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("CACHE_NAME", cacheName);
        m_connection.apply("SysObjFlushGlobalCache", DfId.DF_NULLID, arguments, true, true, false);
    }

    @Override
    public void flushObject(IDfId objectId) throws DfException
    {
        // Both local caches are flushed: the object manager's and the data manager's.
        getObjectManager().flushObject(objectId);
        m_dataManager.flushData(objectId);
    }

    @Override
    public void flushCachedQuery(String dqlQuery) throws DfException
    {
        // The query text serves as the cache key.
        flushEx("querycache", dqlQuery, false, false);
    }

    /**
     * The session keeps no content files of its own; the files the file store accelerator wrote
     * are the store's.
     */
    @Override
    public void purgeLocalFiles() throws DfException
    {
    }

    @Override
    public int getPermitCacheMarker()
    {
        // Atomic, so readers need no lock; each increment makes every value read earlier differ
        // from the current one.
        return m_permitCacheMarker.get();
    }

    @Override
    public void incrementPermitCacheMarker()
    {
        m_permitCacheMarker.incrementAndGet();
    }

    // ---------------------------------------------------------------- configuration objects

    @Override
    public IDfTypedObject getClientConfig() throws DfException
    {
        return getClient().getClientConfig();
    }

    @Override
    public synchronized IDfTypedObject getSessionConfig() throws DfException
    {
        // Made once per session; resetState leaves it in place, unlike the scope manager and the
        // transfer preferences.
        if (m_sessionConfig == null)
        {
            m_sessionConfig = new SessionConfig(this);
        }
        return m_sessionConfig;
    }

    @Override
    public synchronized IDfTypedObject getConnectionConfig() throws DfException
    {
        if (m_connectionConfig == null)
        {
            m_connectionConfig = new ConnectionConfig(this);
        }
        return m_connectionConfig;
    }

    @Override
    public IDfTypedObject getDocbaseConfig() throws DfException
    {
        // Read as an object by the docbase's config id, so it goes through the object manager like
        // any other object.
        return getObject(getDocbase().getConfigId());
    }

    @Override
    public IDfTypedObject getServerConfig() throws DfException
    {
        return getObject(getServer().getConfigId());
    }

    @Override
    public IDfTypedObject getDocbrokerMap() throws DfException
    {
        return getClient().getDocbrokerMap();
    }

    @Override
    public IDfTypedObject getServerMap(String docbaseName) throws DfException
    {
        return getClient().getServerMap(docbaseName);
    }

    @Override
    public String getDocbaseId() throws DfException
    {
        // The numeric id, as a decimal string.
        return Long.toString(getDocbase().getId());
    }

    @Override
    public String getDocbaseOwnerName() throws DfException
    {
        return getDocbase().getOwnerName();
    }

    @Override
    public String getServerVersion() throws DfException
    {
        return getServer().getServerVersion();
    }

    @Override
    public String getDBMSName() throws DfException
    {
        return getDocbase().getDbmsName();
    }

    @Override
    public String getSecurityMode() throws DfException
    {
        return getDocbase().getSecurityMode();
    }

    @Override
    public boolean isACLDocbase() throws DfException
    {
        return "acl".equalsIgnoreCase(getSecurityMode());
    }

    @Override
    public int getDefaultACL() throws DfException
    {
        // Read as an int attribute of the docbase config object.
        return getDocbaseConfig().getInt("default_acl");
    }

    /**
     * GET_FULLTEXT_CAPABILITY: the docbase's full-text engine and what it can do.
     */
    @Override
    public IDfFtConfig getFtConfig() throws DfException
    {
        // A new DfFtConfig is built around the returned object on every call.
        return new DfFtConfig(m_connection.applyForObject("GET_FULLTEXT_CAPABILITY", DfId.DF_NULLID,
                new DynamicallyTypedData(), true, true, true));
    }

    // ---------------------------------------------------------------- managers of the session

    @Override
    public IDfAuditTrailManager getAuditTrailManager() throws DfException
    {
        // These managers are made anew on each call; the ones further down are made once under the
        // session lock and kept.
        return new DfAuditTrailManager(this);
    }

    @Override
    public IDfEventManager getEventManager() throws DfException
    {
        return new DfEventManager(this);
    }

    @Override
    public IDfLocalModuleRegistry getModuleRegistry() throws DfException
    {
        return new LocalModuleRegistry(this);
    }

    @Override
    public IDfMessageQueueManager getMessageQueueManager()
    {
        return new DfMessageQueueManager(this);
    }

    @Override
    public synchronized IDfSessionScopeManager getSessionScopeManager()
    {
        if (m_sessionScopeManager == null)
        {
            // Made on first use and dropped by resetState, so a pooled session's next user starts
            // with no scopes; beginTrans and the other transaction starts read the current scope
            // from here.
            m_sessionScopeManager = new SessionScopeManager();
        }
        return m_sessionScopeManager;
    }

    @Override
    public synchronized ExprFileManager getExprFileManager()
    {
        if (m_exprFileManager == null)
        {
            m_exprFileManager = new ExprFileManager(this);
        }
        return m_exprFileManager;
    }

    @Override
    public synchronized ValidationManager getValidationManager()
    {
        if (m_validationManager == null)
        {
            m_validationManager = new ValidationManager(this);
        }
        return m_validationManager;
    }

    @Override
    public String getWidgetType(int environment, IPersistentObject object, String attributeName) throws DfException
    {
        // Policy and state come only from sysobjects; other objects look up their widget with both
        // left null.
        IDfId policyId = null;
        String stateName = null;
        if (object instanceof IDfSysObject)
        {
            policyId = ((IDfSysObject) object).getPolicyId();
            stateName = ((IDfSysObject) object).getCurrentStateName();
        }
        // The widget dictionary is asked by type name here, and by the lite type in the other
        // overload.
        return getValidationManager().getWidgetDictionary().getWidgetType(environment, object.getType().getName(),
                attributeName, policyId, stateName);
    }

    @Override
    public String getWidgetType(int environment, ILiteType type, String attributeName, IDfId policyId, String state)
        throws DfException
    {
        return getValidationManager().getWidgetDictionary().getWidgetType(environment, type, attributeName, policyId,
                state);
    }

    /**
     * The validation module of the code object's expression, as the type manager's data dictionary
     * generates it; null lets the caller evaluate the expression itself.
     */
    @Override
    public IDfValidationModule getValidationModule(IDfId codeObjectId, String typeName, IDfId policyId, String state)
        throws DfException
    {
        return getDocbase().getTypeManager().getValidationModule(this, typeName, null, policyId, state, codeObjectId);
    }

    @Override
    public synchronized FileStoreAccelerator getFileStoreAccelerator()
    {
        if (m_fileStoreAccelerator == null)
        {
            m_fileStoreAccelerator = new FileStoreAccelerator(this);
        }
        return m_fileStoreAccelerator;
    }

    /**
     * The store the content will go to: the one the object's storage policy picks, else the
     * object's own storage type.
     */
    @Override
    public IStore getPredictedStore(IDfSysObject sysObject, DfContentInfo contentInfo) throws DfException
    {
        IStore store = null;
        if (sysObject instanceof ISysObject)
        {
            // Only the session's own ISysObject implementation is asked for a policy; any other
            // IDfSysObject goes straight to its storage type.
            store = new StoragePolicyHelper((ISysObject) sysObject).determineStoreFromPolicy(contentInfo);
        }
        if (store == null)
        {
            // Either the policy named no store or the object is not an ISysObject.
            store = getDocbase().getStoreManager().getStore(sysObject.getStorageType(), this);
        }
        return store;
    }

    /**
     * The named store, else the default store of the type.
     */
    @Override
    public IStore getPredictedStore(String typeName, String format, String storeName) throws DfException
    {
        String name = storeName;
        if (name == null || name.length() == 0)
        {
            // With no store name, the type's default_storage is looked up; a type with no row
            // gives null.
            ITypedDataIterator iterator = query("select default_storage from dmi_type_info where r_type_name = "
                    + quote(typeName), true, false);
            try
            {
                if (!iterator.hasNext())
                {
                    return null;
                }
                IDfId storeId = iterator.next().getId("default_storage");
                return getDocbase().getStoreManager().getStore(storeId, this);
            }
            finally
            {
                iterator.close();
            }
        }
        return getDocbase().getStoreManager().getStore(name, this);
    }

    @Override
    public synchronized IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        if (m_acsTransferPreferences == null)
        {
            m_acsTransferPreferences = new DfAcsTransferPreferences();
        }
        return m_acsTransferPreferences;
    }

    @Override
    public synchronized void setAcsTransferPreferences(IDfAcsTransferPreferences preferences)
    {
        // A copy is kept, so later changes to the caller's object do not reach the session; null
        // clears the field, and the next read then makes defaults.
        m_acsTransferPreferences = (preferences == null) ? null : new DfAcsTransferPreferences(preferences);
    }

    @Override
    public synchronized IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
    {
        // The preferences are made if none are set, and their immutable view is returned.
        return ((DfAcsTransferPreferences) getAcsTransferPreferences()).getImmutable();
    }

    // ---------------------------------------------------------------- content transfer

    @Override
    public RawPuller makePuller(IDfId storeId, IDfId contentId, IDfId sysobjId, IDfId formatId, int storeTicket,
                                boolean isOffline, boolean isOther, boolean compression, boolean noAccessUpdate)
        throws DfException
    {
        // Pullers and pushers are built on the current connection, so one made before
        // releaseConnection keeps using the old connection.
        return new RawPuller(m_connection, storeId, contentId, sysobjId, formatId, storeTicket, isOffline, isOther,
                compression, noAccessUpdate);
    }

    @Override
    public RawPusher makePusher(IDfId storeId, boolean compression) throws DfException
    {
        return new RawPusher(m_connection, storeId, compression);
    }

    @Override
    public RawMultiPusher makeMultiPusher(IDfId storeId, boolean compression, int numberOfFiles, long totalDataSize)
        throws DfException
    {
        return new RawMultiPusher(m_connection, storeId, compression, numberOfFiles, totalDataSize);
    }

    /**
     * Whether the content of objects destroyed in this session is removed at once rather than
     * by the server's cleanup job.
     */
    @Override
    public void setRealtimeContentDel(boolean enable) throws DfException
    {
        ITypedData parameters = new DynamicallyTypedData();
        parameters.setBoolean("REALTIME_CONTENT_DEL", enable);
        // Sent as a session parameter, like the alias set, but not remembered here, so resetState
        // does not undo it.
        getDocbaseApi().setSessionParameters(parameters);
    }

    // ---------------------------------------------------------------- messages

    @Override
    public String getMessage(int severityLevel) throws DfException
    {
        return m_connection.getMessage(severityLevel);
    }

    @Override
    public void addMessage(int severity, String messageId, Object[] arguments)
    {
        m_connection.addMessage(severity, messageId, arguments);
    }

    @Override
    public DfException getExceptionsForAllMessages(int severity)
    {
        return m_connection.getExceptionForAllMessages(severity);
    }

    @Override
    public void setNumberOfErrorsToGenerate(int count)
    {
        m_connection.setNumberOfErrorsToGenerate(count);
    }

    // ---------------------------------------------------------------- events, inbox, workflow

    @Override
    public boolean hasEvents() throws DfException
    {
        return m_connection.applyForBool("AnyEvents", DfId.DF_NULLID, new DynamicallyTypedData(), true, true, true);
    }

    @Override
    public IDfCollection getEvents() throws DfException
    {
        ITypedDataIterator iterator = m_connection.applyForCollection("GetEvents", DfId.DF_NULLID,
                new DynamicallyTypedData(), DfPreferences.getInstance().getBatchHintSize(), true, true, true, false);
        return TypedDataCollection.newInstance(iterator, this);
    }

    @Override
    public IDfCollection getTasks(String userName, int filter, String additionalAttributes, String orderBy)
        throws DfException
    {
        // The six fixed attributes always come first, and additionalAttributes is added after a
        // comma exactly as written, so it must itself be a valid select list.
        StringBuilder dql = new StringBuilder("select r_object_id, item_id, name, event, router_id, task_state");
        if (additionalAttributes != null && additionalAttributes.trim().length() != 0)
        {
            dql.append(", ").append(additionalAttributes);
        }
        dql.append(" from dmi_queue_item where ").append(inboxCondition(userName, filter));
        if (orderBy != null && orderBy.trim().length() != 0)
        {
            dql.append(" order by ").append(orderBy);
        }
        return TypedDataCollection.newInstance(query(dql.toString(), true, false), this);
    }

    /**
     * orderByList names the sort attributes, ascendingList says for each whether it goes up.
     */
    @Override
    public IDfCollection getTasksEx(String userName, int filter, IDfList orderByList, IDfList ascendingList)
        throws DfException
    {
        StringBuilder orderBy = new StringBuilder();
        // Example: orderBy [date_sent, priority] with ascending [true, false] gives date_sent,
        // priority desc; a missing ascending entry counts as ascending.
        int count = (orderByList == null) ? 0 : orderByList.getCount();
        for (int i = 0; i < count; i++)
        {
            if (i > 0)
            {
                orderBy.append(", ");
            }
            orderBy.append(orderByList.getString(i));
            if (ascendingList != null && i < ascendingList.getCount() && !ascendingList.getBoolean(i))
            {
                orderBy.append(" desc");
            }
        }
        // In this form no extra attributes are selected.
        return getTasks(userName, filter, null, orderBy.toString());
    }

    /**
     * The inbox items of the user (the session's own when null) that the filter flags of
     * IDfSession ask for: workflow tasks, router tasks (completed ones too when asked for) and
     * notifications, which are the items of neither.
     */
    private String inboxCondition(String userName, int filter) throws DfException
    {
        String name = (userName == null || userName.length() == 0) ? getLoginUserName() : userName;
        List<String> kinds = new ArrayList<String>();
        // The filter bits combine. DF_TASKS alone selects both workflow tasks and open router
        // tasks, and all the chosen kinds are joined with or.
        if ((filter & (DF_TASKS | DF_WORKFLOW_TASKS)) != 0)
        {
            kinds.add("event = 'dm_startedworkitem'");
        }
        if ((filter & (DF_TASKS | DF_ROUTER_TASKS)) != 0)
        {
            kinds.add("(router_id <> '0000000000000000' and task_state <> 'finished')");
        }
        if ((filter & DF_COMPLETED_ROUTER_TASKS) != 0)
        {
            kinds.add("(router_id <> '0000000000000000' and task_state = 'finished')");
        }
        if ((filter & DF_NOTIFICATIONS) != 0)
        {
            kinds.add("(event <> 'dm_startedworkitem' and router_id = '0000000000000000')");
        }
        // Deleted items are always left out; a filter with none of the bits set adds no kind
        // condition, so every item of the user is returned.
        StringBuilder condition = new StringBuilder("name = ").append(quote(name)).append(" and delete_flag = false");
        if (!kinds.isEmpty())
        {
            condition.append(" and (").append(String.join(" or ", kinds)).append(')');
        }
        return condition.toString();
    }

    @Override
    public IDfId sendToDistributionList(IDfList toUsers, IDfList toGroups, String instructions, IDfList objectIds,
                                        int priority, boolean endNotification) throws DfException
    {
        return sendToDistributionListEx(toUsers, toGroups, instructions, objectIds, priority, endNotification ? 1 : 0);
    }

    /**
     * An inbox item for every object and every user and group; a nonzero flags asks for mail.
     * The id of the last item is returned.
     */
    @Override
    public IDfId sendToDistributionListEx(IDfList toUsers, IDfList toGroups, String instructions, IDfList objectIds,
                                          int priority, int flags) throws DfException
    {
        List<String> recipients = new ArrayList<String>();
        // Users and groups are treated alike as recipient names; a null list adds none.
        for (IDfList list : new IDfList[] {toUsers, toGroups})
        {
            for (int i = 0; list != null && i < list.getCount(); i++)
            {
                recipients.add(list.getString(i));
            }
        }
        IDfId lastId = DfId.DF_NULLID;
        // Example: 2 objects and 3 recipients make 6 inbox items; with no objects or no
        // recipients, the null id is returned.
        for (int i = 0; objectIds != null && i < objectIds.getCount(); i++)
        {
            for (String recipient : recipients)
            {
                // Each item carries the session's current alias set.
                lastId = getDocbaseApi().inboxItemAppend(objectIds.getId(i), recipient, priority, "dm_sendtolist",
                        flags != 0, instructions, null, getAliasSet());
            }
        }
        return lastId;
    }

    @Override
    public IDfCollection getRunnableProcesses(String additionalAttributes) throws DfException
    {
        StringBuilder dql = new StringBuilder("select r_object_id, object_name");
        if (additionalAttributes != null && additionalAttributes.trim().length() != 0)
        {
            dql.append(", ").append(additionalAttributes);
        }
        dql.append(" from dm_process where r_definition_state = 2");
        return TypedDataCollection.newInstance(query(dql.toString(), true, false), this);
    }

    @Override
    public IDfWorkflowBuilder newWorkflowBuilder(IDfId processId) throws DfException
    {
        return new com.seldevia.fc.client.DfWorkflowBuilder(this, processId);
    }

    @Override
    public void dequeue(IDfId stampId) throws DfException
    {
        // The stamp id is the object the delete is applied to.
        m_connection.apply("InboxItemDelete", stampId, new DynamicallyTypedData(), true, true, false);
    }

    @Override
    public void dequeueAll() throws DfException
    {
        m_connection.apply("InboxItemDeleteAll", DfId.DF_NULLID, new DynamicallyTypedData(), true, true, false);
    }

    @Override
    public IDfId archive(String predicate, String operatorName, int priority, boolean sendMail, IDfTime dueDate)
        throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("PREDICATE", predicate);
        arguments.setString("OPERATOR_NAME", operatorName);
        arguments.setInt("PRIORITY", priority);
        arguments.setBoolean("SEND_MAIL", sendMail);
        // A null due date leaves DUE_DATE unset rather than set to a null time.
        if (dueDate != null)
        {
            arguments.setTime("DUE_DATE", dueDate);
        }
        return m_connection.applyForId("ArchiveRequest", DfId.DF_NULLID, arguments, true, true, false);
    }

    @Override
    public IDfId restore(String predicate, String dumpFile, String operatorName, int priority, boolean sendMail,
                         IDfTime dueDate) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("PREDICATE", predicate);
        arguments.setString("DUMP_FILE", dumpFile);
        arguments.setString("OPERATOR_NAME", operatorName);
        arguments.setInt("PRIORITY", priority);
        arguments.setBoolean("SEND_MAIL", sendMail);
        if (dueDate != null)
        {
            arguments.setTime("DUE_DATE", dueDate);
        }
        return m_connection.applyForId("RestoreRequest", DfId.DF_NULLID, arguments, true, true, false);
    }

    @Override
    public void auditSecurityFailure(IDfId objectId, String taskName, String message) throws DfException
    {
        getDocbaseApi().auditSecurityFailure(objectId, taskName, message);
    }

    // ---------------------------------------------------------------- server administration

    @Override
    public void reInit(String serverConfigName) throws DfException
    {
        reInitEx(serverConfigName, false);
    }

    @Override
    public void reInitEx(String serverConfigName, boolean reproject) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("SERVER_CONFIG_NAME", serverConfigName);
        arguments.setBoolean("REPROJECT", reproject);
        m_connection.apply("DO_REINIT", DfId.DF_NULLID, arguments, true, true, false);
        // The connection's server information is flushed only after the reinit call succeeds.
        m_connection.flushServer();
    }

    @Override
    public void reStart(String serverConfigName, boolean restartClient) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("SERVER_CONFIG_NAME", serverConfigName);
        arguments.setBoolean("RESTART_CLIENT", restartClient);
        m_connection.apply("DO_RESTART", DfId.DF_NULLID, arguments, true, true, false);
    }

    @Override
    public void shutdown(boolean immediate, boolean deleteEntry) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("IMMEDIATE", immediate);
        arguments.setBoolean("DELETE_ENTRY", deleteEntry);
        m_connection.apply("STOP_SERVER", DfId.DF_NULLID, arguments, true, true, false);
    }

    @Override
    public void killSession(IDfId sessionId, String immediacyLevel, String message) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setId("SESSION_ID", sessionId);
        arguments.setString("IMMEDIACY_LEVEL", immediacyLevel);
        arguments.setString("MESSAGE", message);
        m_connection.apply("KILL_SESSION", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * The client trace of this session's calls, at the level into the file.
     */
    @Override
    public void traceDMCL(int level, String traceFile) throws DfException
    {
        setServerTraceLevel(level, "dmcl");
    }

    /**
     * TRACE with CHECK_ONLY: whether the server traces the option.
     */
    @Override
    public boolean isServerTraceOptionSet(String optionName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("OPTION_NAME", optionName);
        arguments.setBoolean("CHECK_ONLY", true);
        // Without CHECK_ONLY, the same TRACE function sets a level, as setServerTraceLevel does.
        return m_connection.applyForBool("TRACE", DfId.DF_NULLID, arguments, true, true, false);
    }

    @Override
    public void setServerTraceLevel(int level, String facility) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("LEVEL", level);
        arguments.setString("FACILITY", facility);
        m_connection.apply("TRACE", DfId.DF_NULLID, arguments, true, true, false);
    }

    @Override
    public void publishDataDictionary(String locale, String typeName, String attributeName, boolean forcePublish)
        throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("LOCALE", locale);
        arguments.setString("TYPE_NAME", typeName);
        arguments.setString("ATTRIBUTE_NAME", attributeName);
        arguments.setBoolean("FORCE_PUBLISH", forcePublish);
        m_connection.apply("PUBLISH_DATA_DICTIONARY", DfId.DF_NULLID, arguments, true, true, false);
    }

    // ---------------------------------------------------------------- licences

    /**
     * Asked of the server each time; the session grants nothing itself.
     */
    @Override
    public boolean hasLicense(int licenseType) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("OPERATION", "has_license");
        arguments.setInt("LICENSE_TYPE", licenseType);
        return m_connection.applyForBool("SERVER_SCOPE_OPERATION", DfId.DF_NULLID, arguments, true, true, false);
    }

    @Override
    public boolean enableSessionHighVolumeLicense() throws DfException
    {
        return setHighVolumeLicense(true);
    }

    @Override
    public boolean disableSessionHighVolumeLicense() throws DfException
    {
        return setHighVolumeLicense(false);
    }

    private boolean setHighVolumeLicense(boolean enable) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // The server's answer is the result, and the session stores nothing about the licence.
        arguments.setString("OPERATION", enable ? "enable_high_volume" : "disable_high_volume");
        return m_connection.applyForBool("SERVER_SCOPE_OPERATION", DfId.DF_NULLID, arguments, true, true, false);
    }

    // ---------------------------------------------------------------- dormancy (DATACENTER_OPERATION)

    @Override
    public boolean requestDormancy() throws DfException
    {
        return requestDormancy(false);
    }

    @Override
    public boolean requestDormancy(boolean allServersForThisDocbase) throws DfException
    {
        return datacenterOperation("request_dormancy", allServersForThisDocbase);
    }

    @Override
    public DormantStatus checkDormantStatus() throws DfException
    {
        return checkDormantStatus(false);
    }

    @Override
    public DormantStatus checkDormantStatus(boolean allServersForThisDocbase) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("OPERATION", "check_dormant_status");
        arguments.setBoolean("ALL_SERVERS", allServersForThisDocbase);
        String status = m_connection.applyForString("DATACENTER_OPERATION", DfId.DF_NULLID, arguments, true, true, false);
        // The server's text is trimmed and upper-cased into an enum name; an unknown value throws
        // IllegalArgumentException and a null one NullPointerException.
        return DormantStatus.valueOf(status.trim().toUpperCase());
    }

    @Override
    public boolean makeActive() throws DfException
    {
        return makeActive(false);
    }

    @Override
    public boolean makeActive(boolean allServersForThisDocbase) throws DfException
    {
        return datacenterOperation("make_active", allServersForThisDocbase);
    }

    @Override
    public boolean enableSaveInDormantState() throws DfException
    {
        return datacenterOperation("enable_save_in_dormant_state", false);
    }

    @Override
    public boolean disableSaveInDormantState() throws DfException
    {
        return datacenterOperation("disable_save_in_dormant_state", false);
    }

    @Override
    public boolean projectDormantStatus() throws DfException
    {
        return datacenterOperation("project_dormant_status", false);
    }

    @Override
    public boolean projectActiveStatus() throws DfException
    {
        return datacenterOperation("project_active_status", false);
    }

    private boolean datacenterOperation(String operation, boolean allServers) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("OPERATION", operation);
        arguments.setBoolean("ALL_SERVERS", allServers);
        // Every dormancy call except the status check, plus resetMetrics, goes through here and
        // returns the server's boolean.
        return m_connection.applyForBool("DATACENTER_OPERATION", DfId.DF_NULLID, arguments, true, true, false);
    }

    // ---------------------------------------------------------------- metrics (DATACENTER_OPERATION)

    @Override
    public IDfCollection startGatheringMetrics(List<String> metricsToGather) throws DfException
    {
        return metricsOperation("start_gathering_metrics", metricsToGather, null);
    }

    @Override
    public IDfCollection stopGatheringMetrics(List<String> metricsToStop) throws DfException
    {
        return metricsOperation("stop_gathering_metrics", metricsToStop, null);
    }

    @Override
    public IDfCollection collectMetrics(List<String> metricsToCollect) throws DfException
    {
        return metricsOperation("collect_metrics", metricsToCollect, null);
    }

    @Override
    public IDfCollection collectMetrics(List<String> metricsToCollect, String outputFormat) throws DfException
    {
        return metricsOperation("collect_metrics", metricsToCollect, outputFormat);
    }

    @Override
    public IDfCollection listMetricsState() throws DfException
    {
        return metricsOperation("list_metrics_state", null, null);
    }

    @Override
    public boolean resetMetrics() throws DfException
    {
        return datacenterOperation("reset_metrics", false);
    }

    private IDfCollection metricsOperation(String operation, List<String> metrics, String outputFormat)
        throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("OPERATION", operation);
        if (metrics != null)
        {
            for (String metric : metrics)
            {
                // Each metric name is appended to the one METRICS list; a null list, as
                // listMetricsState passes, sends none.
                arguments.appendString("METRICS", metric);
            }
        }
        // OUTPUT_FORMAT is always set, to null when no format is given.
        arguments.setString("OUTPUT_FORMAT", outputFormat);
        ITypedDataIterator iterator = m_connection.applyForCollection("DATACENTER_OPERATION", DfId.DF_NULLID,
                arguments, DfPreferences.getInstance().getBatchHintSize(), true, true, false, false);
        return TypedDataCollection.newInstance(iterator, this);
    }

    // ---------------------------------------------------------------- API strings

    @Override
    public String apiGet(String command, String arguments) throws DfException
    {
        // The api calls go through the process-wide DmclApi instance, with a command line built by
        // apiCommand.
        return com.seldevia.dmcl.impl.DmclApi.getInstance().get(apiCommand(command, arguments));
    }

    @Override
    public boolean apiSet(String command, String arguments, String value) throws DfException
    {
        return com.seldevia.dmcl.impl.DmclApi.getInstance().set(apiCommand(command, arguments), value);
    }

    @Override
    public boolean apiExec(String command, String arguments) throws DfException
    {
        return com.seldevia.dmcl.impl.DmclApi.getInstance().exec(apiCommand(command, arguments));
    }

    @Override
    public ByteArrayInputStream apiGetBytes(String command, String arguments, String bufferAttribute,
                                            String lengthAttribute, int maximumLength) throws DfException
    {
        // The length is read first, then the buffer attribute, as two api calls.
        String root = arguments == null ? "" : arguments + ",";
        // Example: arguments x and lengthAttribute len read x,len; the text must parse as an int,
        // or the call fails with a can't-apply DfException.
        String length = apiGet(command, root + lengthAttribute);
        int count;
        try
        {
            count = Integer.parseInt(length.trim());
        }
        catch (NumberFormatException e)
        {
            throw DfException.newCantApplyException(command);
        }
        byte[] buffer = com.seldevia.dmcl.impl.DmclApi.getInstance().getBytes(
                apiCommand(command, root + bufferAttribute));
        // A null buffer counts as empty. The stream then covers the lesser of the stated length
        // and the buffer's size, never below zero: length 10 over 6 bytes gives 6, and length -1
        // gives 0.
        if (buffer == null)
            buffer = new byte[0];
        // the buffer attribute is read for as many bytes as the length attribute gives
        return new ByteArrayInputStream(buffer, 0, Math.max(0, Math.min(count, buffer.length)));
    }

    @Override
    public boolean apiSetBytes(String command, String arguments, ByteArrayOutputStream content) throws DfException
    {
        // A null stream sends no bytes.
        byte[] bytes = content == null ? new byte[0] : content.toByteArray();
        return com.seldevia.dmcl.impl.DmclApi.getInstance().setBytes(apiCommand(command, arguments), bytes);
    }

    @Override
    public IDfList apiDesc(String command) throws DfException
    {
        com.seldevia.fc.impl.util.holders.IntHolder code = new com.seldevia.fc.impl.util.holders.IntHolder();
        com.seldevia.fc.impl.util.holders.IntHolder type = new com.seldevia.fc.impl.util.holders.IntHolder();
        com.seldevia.fc.impl.util.holders.IntHolder session = new com.seldevia.fc.impl.util.holders.IntHolder();
        // desc fills the three holders, and the list holds its returned text followed by the code,
        // type and session values, in that order.
        String base = com.seldevia.dmcl.impl.DmclApi.getInstance().desc(command, code, type, session);
        com.seldevia.fc.common.DfList list = new com.seldevia.fc.common.DfList();
        list.append(base);
        list.append(Integer.valueOf(code.value));
        list.append(Integer.valueOf(type.value));
        list.append(Integer.valueOf(session.value));
        return list;
    }

    /**
     * The api command line: the method, this session when the method takes one (connect takes
     * none), then the caller's arguments.
     */
    private String apiCommand(String command, String arguments) throws DfException
    {
        com.seldevia.fc.impl.util.holders.IntHolder session = new com.seldevia.fc.impl.util.holders.IntHolder();
        com.seldevia.dmcl.impl.DmclApi.getInstance().desc(command, new com.seldevia.fc.impl.util.holders.IntHolder(),
                new com.seldevia.fc.impl.util.holders.IntHolder(), session);
        // Example: command cmd with arguments x,y gives cmd,<session id>,x,y when desc reports a
        // session value, and cmd,x,y when it reports 0.
        String line = session.value == 0 ? command : command + "," + getSessionId();
        return arguments == null ? line : line + "," + arguments;
    }

    // ---------------------------------------------------------------- helpers

    private static void checkObjectId(IDfId objectId) throws DfException
    {
        // A null id and an id that is not an object id are both reported as bad ids.
        if (objectId == null || !objectId.isObjectId())
        {
            throw DfException.newBadIdException(objectId);
        }
    }

    private static IDfPersistentObject checkInterface(IDfPersistentObject object, String interfaceName)
        throws DfServiceNotFoundException
    {
        if (interfaceName == null || interfaceName.length() == 0)
        {
            return object;
        }
        try
        {
            // Loaded without being initialized, through the object's own class loader, so an
            // interface that only that loader can see is still found.
            Class<?> type = Class.forName(interfaceName, false, object.getClass().getClassLoader());
            if (type.isInstance(object))
            {
                return object;
            }
        }
        catch (ClassNotFoundException e)
        {
            // Unknown interface: the object cannot be of it.
        }
        // Reached when the class cannot be found or when the object is not an instance of it.
        throw new DfServiceNotFoundException(interfaceName);
    }

    /**
     * A DQL string literal: the value in single quotes, each quote in it doubled.
     */
    private static String quote(String value)
    {
        // Example: it's becomes 'it''s', and null becomes ''.
        return "'" + ((value == null) ? "" : value.replace("'", "''")) + "'";
    }

    /**
     * Shared by all sessions in the process; incrementAndGet makes 1 the first id.
     */
    private static final AtomicLong s_nextInternalId = new AtomicLong();

    private final Long m_internalId;

    /**
     * Not final, because reAcquireConnection replaces it.
     */
    private IDocbaseConnection m_connection;

    private final DocbaseConnectionManager m_connectionManager;

    /**
     * May be null; getRelatedSession, beginTrans and getUserTracingInfo check for that.
     */
    private SessionManager m_sessionManager;

    private final PersistentDataManager m_dataManager;

    /**
     * Made lazily by getObjectManager under the session lock; resetUser and assume only touch it
     * when it already exists.
     */
    private PersistentObjectManager m_objectManager;

    private final List<ISessionListener> m_listeners = new CopyOnWriteArrayList<ISessionListener>();

    /**
     * Keyed by the docbase name as the caller passed it, so two spellings of one docbase make two
     * entries.
     */
    private final Map<String, ISession> m_relatedSessions = new HashMap<String, ISession>();

    /**
     * This list and m_removedDynamicGroups record only the changes made during the session and
     * never both hold the same group; resetUser undoes and clears them.
     */
    private final List<String> m_addedDynamicGroups = new ArrayList<String>();

    private final List<String> m_removedDynamicGroups = new ArrayList<String>();

    /**
     * Innermost transaction on top; Stack synchronizes on its own, but the pushes, peeks and
     * removals here also run under the session lock.
     */
    private final Stack<ILocalTransaction> m_transactions = new Stack<ILocalTransaction>();

    /**
     * Held from lock to unlock, across calls, and paired with the connection's own lock.
     */
    private final ReentrantLock m_lock = new ReentrantLock();

    private final AtomicInteger m_permitCacheMarker = new AtomicInteger();

    /**
     * Guarded by the session lock; it reaches zero when the last holder lets go.
     */
    private int m_referenceCount;

    /**
     * False while released and after disconnect; m_disconnected, once true, stays true and stops
     * reAcquireConnection.
     */
    private boolean m_connected;

    private boolean m_disconnected;

    private boolean m_shared;

    /**
     * Zero or below means unset, and query then falls back to the preferences.
     */
    private int m_batchHint;

    private String m_aliasSet;

    /**
     * Kept for callers of getLastCollection; resetState clears it.
     */
    private IDfCollection m_lastCollection;

    /**
     * A separate session on the content connection, holding one reference of its own; null when
     * there is none, or once the connection is released.
     */
    private ISession m_contentSession;

    /**
     * The shared handle from getWeakHandle, cleared when the reference count reaches zero.
     */
    private ISession m_weakHandle;

    /**
     * Made once; the resource is an inner class bound to this session.
     */
    private XAResource m_xaResource;

    private IDfTypedObject m_sessionConfig;

    private IDfTypedObject m_connectionConfig;

    private IDfSessionScopeManager m_sessionScopeManager;

    private ExprFileManager m_exprFileManager;

    private ValidationManager m_validationManager;

    private FileStoreAccelerator m_fileStoreAccelerator;

    /**
     * Null means defaults; getAcsTransferPreferences fills it on first read.
     */
    private IDfAcsTransferPreferences m_acsTransferPreferences;
}
