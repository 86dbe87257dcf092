/*
 * Runs one search action against external sources through an ECIS proxy over RMI, turning every
 * failure into per-source status events. internalProcess logs in with the configured default
 * credentials, runs search unless the broker is stopping, and calls logout in a finally block
 * whatever happened. search builds and transforms the external query, keeps only sources that
 * support the query's object type, sends it with per-source credentials, then waits on this
 * object's monitor until notifyCompletion signals the end, the broker is stopping, or callbacks
 * stop arriving within the configured timeout. internalStop takes the same monitor and cancels the
 * running query by its uid.
 */
package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.DfSearchMessages;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.data.ServerQuery;
import com.seldevia.fc.client.search.impl.ecis.ECISEventReceiver;
import com.seldevia.fc.client.search.impl.ecis.ECISMetadataMgr;
import com.seldevia.fc.client.search.impl.ecis.ECISProxy;
import com.seldevia.fc.client.search.impl.ecis.ECISProxyException;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.tracing.tracer.DfTracer;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import xtrim.data.BackendSettings;
import xtrim.data.BackendSettingsMap;
import xtrim.data.DataException;
import xtrim.data.EditableQuery;
import xtrim.rmiapi.LoginException;
import xtrim.rmiapi.RmiApiException;
import xtrim.rmiapi.RmiResultReceiverProxy;
import xtrim.rmiapi.RmiSession;

public class ECISBroker extends BaseBroker implements ECISEventReceiver {
    /**
     * Object types accepted for every source without asking the metadata manager; the collection
     * is read-only after the static initializer.
     */
    private static final Collection DEFAULT_SUPPORTED_TYPES;

    /**
     * Counter shared by all brokers and only changed inside getNewQueryIndex under the class lock;
     * its value is passed when the external query is created.
     */
    private static int s_index;

    /**
     * Set by login in internalProcess and cleared in internalClean; internalStop sends a stop
     * request only when both this and m_query are non-null.
     */
    private RmiSession m_session;
    private EditableQuery m_query;
    /**
     * Set only by notifyCompletion and reset at the start of each run and in internalClean; the
     * wait loop in search exits on it.
     */
    private boolean m_searchCompleted;

    /**
     * Fetched once per broker; selectValidSources calls ECISProxy.getECISProxy() again for the
     * metadata manager instead of using this field.
     */
    private ECISProxy m_ecisProxy;

    static {
        DEFAULT_SUPPORTED_TYPES = Collections
                .unmodifiableCollection(Arrays.asList(new String[] { "dm_document", "dm_sysobject" }));
        s_index = 0;
    }

    ECISBroker(final Scheduler scheduler, final ThreadGroup group, final String name, final ActionQueue pendings) {
        super(scheduler, group, name, pendings);
        this.m_session = null;
        this.m_query = null;
        this.m_ecisProxy = ECISProxy.getECISProxy();
    }

    @Override
    protected String getTaskName() {
        return "ECISBroker";
    }

    @Override
    protected void internalProcess() {
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "internalProcess action = " + this.getAction(), null, null);
        }
        // The whole run holds this object's monitor; wait(2000) in search releases it, which is
        // what lets notifyCompletion and internalStop get in while the search runs.
        synchronized (this) {
            // Cleared before login so a session or completion flag left from an earlier action is
            // never reused by search or internalStop.
            this.m_session = null;
            this.m_searchCompleted = false;
            try {
                this.m_session = this.m_ecisProxy.login(SearchConfigFactory.getConfig().getDefaultLoginName(),
                        SearchConfigFactory.getConfig().getDefaultLoginPwd());
                // A stop requested during login skips the search, but the finally block below
                // still logs out.
                if (this.getBrokerState() != STOPPING) {
                    this.search();
                }
            } catch (LoginException ex) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(4, this.getClass(), this, ex, "internalProcess");
                }
                this.setAllSourcesUnavailable("ECI_LOGIN_CONFIGURATION", ex);
                this.setFailed();
            } catch (RemoteException ex2) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(4, this.getClass(), this, ex2, "internalProcess");
                }
                this.setAllSourcesUnavailable("COMMUNICATION_ERROR", ex2);
                this.setFailed();
            } catch (RmiApiException ex3) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(4, this.getClass(), this, ex3, "internalProcess");
                }
                this.setAllSourcesUnavailable("COMMUNICATION_ERROR", ex3);
                this.setFailed();
            } catch (MalformedURLException ex5) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(4, this.getClass(), this, ex5, "internalProcess");
                }
                this.setAllSourcesUnavailable("ECI_DFC_CONFIGURATION", ex5);
                this.setFailed();
            } catch (NotBoundException ex6) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(4, this.getClass(), this, ex6, "internalProcess");
                }
                this.setAllSourcesUnavailable("ECI_DFC_CONFIGURATION", ex6);
                this.setFailed();
            } catch (DataException ex7) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(4, this.getClass(), this, ex7, "internalProcess");
                }
                this.setAllSourcesUnavailable("ECIS_CONFIGURATION", ex7);
                this.setFailed();
            } catch (ECISProxyException ex8) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(4, this.getClass(), this, ex8, "internalProcess");
                }
                this.setAllSourcesUnavailable("ECIS_CONFIGURATION", ex8);
                this.setFailed();
            } finally {
                // Logout is attempted after success, failure or a skipped search; its errors are
                // only traced, so they never add status events or change the outcome already set.
                try {
                    this.m_ecisProxy.logout(this.m_session);
                } catch (RemoteException ex9) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex9, "internalProcess");
                    }
                } catch (RmiApiException ex10) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex10, "internalProcess");
                    }
                } catch (MalformedURLException ex11) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex11, "internalProcess");
                    }
                } catch (NotBoundException ex12) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex12, "internalProcess");
                    }
                } catch (DataException ex13) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex13, "internalProcess");
                    }
                } catch (ECISProxyException ex14) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex14, "internalProcess");
                    }
                }
            }
        }
    }

    @Override
    public void notifyCompletion() {
        synchronized (this) {
            this.m_searchCompleted = true;
            this.notify();
        }
    }

    /**
     * Read from the search configuration on every call, so a changed timeout applies to the next
     * liveness check.
     */
    private static long getTimeout() {
        return SearchConfigFactory.getConfig().getECISAccessTimeout();
    }

    private void search() throws MalformedURLException, RemoteException, NotBoundException, DataException,
            ECISProxyException, RmiApiException {
        try {
            // Cleared first so that, while the new query is built, internalStop cannot cancel a
            // uid left from a previous run.
            this.m_query = null;
            final ServerQuery serverQuery = this.getAction().getServerQuery();
            final ECISFilter eciFilter = new ECISFilter(serverQuery);
            final DfQueryDefinition query = serverQuery.getQuery();
            // m_session is non-null here because search is only reached after a successful login;
            // each call also takes a fresh index from the shared counter.
            final EditableQuery originalQuery = query.getExternalQuery(this.m_session.getId(),
                    getNewQueryIndex());
            // The transformed query, not the original, is sent to the server, and its uid is what
            // internalStop cancels.
            this.m_query = eciFilter.transformQuery(originalQuery);
            // Sources rejected here have already received a status event from selectValidSources.
            final List validSources = this.selectValidSources();
            if (!validSources.isEmpty()) {
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "internalProcess query='" + this.m_query.toString() + "' ecis id="
                            + this.m_query.getUid(), null, null);
                }
                // May be null when no source has both a user and a password in the account.
                final BackendSettingsMap bkdSettingsMap = this.getBackendSettingsMap();
                final int maxResults = this.getAction().getServerQuery().getMaxResultsPerSource();
                // The receiver records the time of the latest server callback, which
                // isECISStillAlive compares with the timeout.
                final ECISResultReceiver receiver = new ECISResultReceiver(this, eciFilter, maxResults);
                final RmiResultReceiverProxy resultReceiverProxy = new RmiResultReceiverProxy(receiver);
                try {
                    this.m_ecisProxy.search(validSources, this.m_query, bkdSettingsMap, resultReceiverProxy,
                            this.m_session, this);
                    // Polls every 2 seconds rather than waiting once, so a stop or a silent server
                    // is noticed even if notifyCompletion never comes.
                    while (this.getBrokerState() != STOPPING && !this.m_searchCompleted
                            && this.isECISStillAlive(receiver)) {
                        this.wait(2000L);
                    }
                    // A failure is reported only when the loop ended because callbacks timed out
                    // without completion; leaving the loop because of STOPPING while the server is
                    // still alive reports nothing.
                    if (!this.m_searchCompleted && !this.isECISStillAlive(receiver)) {
                        this.setAllSourcesFailed(75, "No answer from ECI server", null);
                        this.setFailed();
                    }
                } catch (InterruptedException ex) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(2, this.getClass(), this, ex, "search");
                    }
                    DfLogger.info(this, "Search interrupted action=" + this.getAction(), null, ex);
                }
            } else {
                // No per-source events are added here, since each rejected source was already
                // reported during selection.
                DfLogger.debug(this, "internalProcess no valid external source", null, null);
                this.setFailed();
            }
        } catch (DfQueryGenerationException ex) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.exceptionInfo(2, this.getClass(), this, ex, "search");
            }
            this.setAllSourcesFailed(70, ex.getMessage(), ex);
            this.setFailed();
        } catch (DfSearchException ex) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.exceptionInfo(2, this.getClass(), this, ex, "search");
            }
            this.setAllSourcesFailed(74, ex.getMessage(), ex);
            this.setFailed();
        }
    }

    /**
     * Keeps the action's source order; each rejected source gets a status event whose text ends
     * with the query's object type when the query is a DfQueryBuilder, and ends with no type
     * otherwise.
     */
    private List selectValidSources() throws DfSearchException {
        final ServerQuery serverQuery = this.getAction().getServerQuery();
        final DfQueryDefinition queryDef = serverQuery.getQuery();
        final List sources = this.getAction().getSources();
        final ECISMetadataMgr ecisMetadataMgr = ECISProxy.getECISProxy().getECISMetadataMgr();
        final Iterator sourceIter = sources.iterator();
        final List validSources = new ArrayList(sources.size());
        while (sourceIter.hasNext()) {
            final String sourceName = (String) sourceIter.next();
            if (this.isValidSource(sourceName, ecisMetadataMgr, queryDef)) {
                validSources.add(sourceName);
            } else {
                final String reason = (queryDef.isQueryBuilder()
                        ? (": " + ((DfQueryBuilder) queryDef).getObjectType()) : "");
                this.status(new DfQueryEvent(7, 79, sourceName, "Source does not support type" + reason, null));
            }
        }
        return validSources;
    }

    private boolean isValidSource(final String sourceName, final ECISMetadataMgr ecisMetadataMgr,
            final DfQueryDefinition queryDef) {
        // Only query-builder queries carry an object type, so any other query definition is
        // rejected for every source.
        if (!queryDef.isQueryBuilder()) {
            return false;
        }
        final String type = ((DfQueryBuilder) queryDef).getObjectType();
        // Default types short-circuit, so no metadata lookup is made for them.
        if (ECISBroker.DEFAULT_SUPPORTED_TYPES.contains(type)) {
            return true;
        }
        Iterator supportedTypes;
        try {
            // A metadata lookup failure is treated the same as an unsupported type and is only
            // traced.
            supportedTypes = ecisMetadataMgr.getSupportedTypes(sourceName);
        } catch (DfSearchException ex) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.exceptionInfo(2, this.getClass(), this, ex, "isValidSource");
            }
            return false;
        }
        if (supportedTypes != null) {
            while (supportedTypes.hasNext()) {
                final String supportedType = (String) supportedTypes.next();
                // Exact, case-sensitive match against each type the source reports; a null
                // iterator means no supported types.
                if (supportedType.equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True while the latest callback is no older than the timeout. Example: timeout 60000 ms and
     * last callback at t=10000; at t=70000 the gap is 60000, still alive; at t=70001 it is 60001,
     * so the wait loop ends.
     */
    private boolean isECISStillAlive(final ECISResultReceiver receiver) {
        final long now = System.currentTimeMillis();
        return now - receiver.getLatestECICallbackTime() <= getTimeout();
    }

    /**
     * Collects credentials for each source whose identity has both a non-null user and password;
     * the map is created lazily, so null is returned when no source qualifies.
     */
    private BackendSettingsMap getBackendSettingsMap() {
        BackendSettingsMap bkdSettingsMap = null;
        final Iterator iter = this.getAction().getSources().iterator();
        final IDfSessionManager sMgr = this.getAction().getServerQuery().getAccount();
        while (iter.hasNext()) {
            final String source = (String) iter.next();
            final IDfLoginInfo loginInfo = sMgr.getIdentity(source);
            if (loginInfo != null) {
                final String login = loginInfo.getUser();
                final String password = loginInfo.getPassword();
                if (login != null && password != null) {
                    final BackendSettings bkdSettings = new BackendSettings(login, password);
                    if (bkdSettingsMap == null) {
                        bkdSettingsMap = new BackendSettingsMap();
                    }
                    bkdSettingsMap.setBackendSettings(source, bkdSettings);
                }
            }
        }
        return bkdSettingsMap;
    }

    /**
     * Wraps the cause in a DfException built from the message key, and uses that exception's
     * message as the event text for all sources.
     */
    private void setAllSourcesUnavailable(final String errorCode, final Exception originalException) {
        final DfException exception = new DfException(errorCode, originalException);
        this.setAllSourcesFailed(76, exception.getMessage(), exception);
    }

    /**
     * Sends one event per source listed in the action, including sources earlier rejected by
     * selectValidSources.
     */
    private void setAllSourcesFailed(final int eventErrorCode, final String msg, final DfException exception) {
        final List sources = this.getAction().getSources();
        for (int i = 0; i < sources.size(); ++i) {
            final String sourceName = (String) sources.get(i);
            this.status(new DfQueryEvent(7, eventErrorCode, sourceName, msg, exception));
        }
    }

    @Override
    protected void internalClean() {
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "internalClean action = " + this.getAction(), null, null);
        }
        this.m_session = null;
        this.m_query = null;
        this.m_searchCompleted = false;
    }

    @Override
    protected void internalShutdown() {
    }

    @Override
    protected void internalStop() {
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "internalStop action = " + this.getAction(), null, null);
        }
        synchronized (this) {
            if (this.m_query != null && this.m_session != null) {
                try {
                    this.m_ecisProxy.stopSearch(this.m_query.getUid(), this.m_session);
                } catch (RemoteException ex) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex, "internalStop");
                    }
                    DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, ex);
                } catch (RmiApiException ex2) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex2, "internalStop");
                    }
                    DfLogger.debug(this, "Error while stopping ECI query.", null, ex2);
                } catch (MalformedURLException ex3) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex3, "internalStop");
                    }
                    DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, ex3);
                } catch (NotBoundException ex4) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex4, "internalStop");
                    }
                    DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, ex4);
                } catch (DataException ex5) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex5, "internalStop");
                    }
                    DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, ex5);
                } catch (ECISProxyException ex6) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(4, this.getClass(), this, ex6, "internalStop");
                    }
                    DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, ex6);
                }
            }
        }
    }

    @Override
    protected boolean internalThrowLifeCycleEvent() {
        return false;
    }

    /**
     * Synchronized on the class so concurrent brokers never receive the same index; post-increment
     * returns 0 on the first call, and after Integer.MAX_VALUE the int wraps to negative values.
     */
    private static synchronized int getNewQueryIndex() {
        return ECISBroker.s_index++;
    }
}
