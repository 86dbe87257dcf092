/*
 * Keeps one shared connection to a remote search server over Java RMI, caches one named subdomain
 * of the server's domain hierarchy, and forwards login, logout, search, stop-search and
 * embedded-object calls to it. Every forwarding call except logout runs the same pattern: try once
 * on the current remote handle; on RemoteException, reconnect and retry once; if that also fails,
 * throw through handleFailoverException. Reconnecting goes to the backup registry when a backup
 * host is configured, otherwise back to the primary. A backup handle lapses after the configured
 * retry period, and the next getRmiApi call then returns to the primary. Each domain load records
 * the server's domain timestamp and notifies registered listeners.
 */
package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.DfConfigurationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfig;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.common.DfLogger;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.AccessException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import xtrim.data.BackendSettings;
import xtrim.data.BackendSettingsMap;
import xtrim.data.DataConstants;
import xtrim.data.DataException;
import xtrim.data.Domain;
import xtrim.data.DomainConfig;
import xtrim.data.EditableDomain;
import xtrim.data.EditableQuery;
import xtrim.data.EmbeddedObjectReference;
import xtrim.rmiapi.ECIRmiProperties;
import xtrim.rmiapi.LoginException;
import xtrim.rmiapi.RmiApi;
import xtrim.rmiapi.RmiApiException;
import xtrim.rmiapi.RmiEmbeddedObjReceiver;
import xtrim.rmiapi.RmiResultReceiver;
import xtrim.rmiapi.RmiSession;

public class ECISProxy {
    private static final String RECONNECT_TO_PRIMARY_ECIS_SERVER_LOG = "RECONNECT_TO_PRIMARY_ECIS_SERVER";
    private static final String SWITCH_TO_BACKUP_ECIS_SERVER_LOG = "SWITCH_TO_BACKUP_ECIS_SERVER";
    /**
     * Created lazily; resetECISProxy and setRmiApiForTest clear it so the next getECISProxy builds
     * a fresh instance.
     */
    private static ECISProxy s_ecisProxySingleton = null;
    /**
     * When non-null, lookupPrimaryRmiApi returns this handle instead of doing an RMI lookup;
     * backup lookups ignore it.
     */
    private static RmiApi s_rmiApiForTest = null;
    /**
     * Handle used by all forwarding calls; null until the first connect, and also after a failed
     * backup lookup.
     */
    private RmiApi m_currentRmiApi;
    /**
     * True while m_currentRmiApi came from the backup registry; reconnectRMIApi sets it and
     * getRmiApi clears it once the backup has expired.
     */
    private boolean m_isCurrentRmiApiBackup;
    /**
     * Milliseconds when the backup handle was obtained; hasRmiApiExpired measures the retry period
     * from here.
     */
    private long m_backupRmiApiCreationDate;
    /**
     * Subdomain named by the configured subdomain name, taken from the server's root domain; null
     * until loadDomains finds it.
     */
    private Domain m_domain;
    private Collection<ECISDomainListener> m_domainListeners;
    /**
     * Server domain timestamp read by the last loadDomains, 0 before any load;
     * reloadDomainsIfNeeded compares the server's current value against it.
     */
    private long m_latestDomainLoading;

    /**
     * Synchronized on the class, so concurrent first calls still build only one instance.
     */
    public static synchronized ECISProxy getECISProxy() {
        if (s_ecisProxySingleton == null) {
            s_ecisProxySingleton = new ECISProxy();
        }
        return s_ecisProxySingleton;
    }

    public static synchronized void resetECISProxy() {
        s_ecisProxySingleton = null;
        s_rmiApiForTest = null;
    }

    /**
     * Connects to the primary when no handle exists or the backup handle has expired; otherwise
     * returns the cached handle without a remote call. Example: retry period 60000, backup
     * obtained at 1000, call at 62000 gives 61000 > 60000, so the flag is cleared and the primary
     * is looked up again.
     */
    private synchronized RmiApi getRmiApi() throws NotBoundException, RemoteException, AccessException,
            MalformedURLException, ECISProxyException {
        if ((m_currentRmiApi == null) || ((m_isCurrentRmiApiBackup) && (hasRmiApiExpired()))) {
            if ((m_isCurrentRmiApiBackup) && (hasRmiApiExpired())) {
                if (DfLogger.isWarnEnabled(this)) {
                    SearchConfig searchConfig = SearchConfigFactory.getConfig();
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    sb.append("RECONNECT_TO_PRIMARY_ECIS_SERVER");
                    sb.append("]");
                    sb.append("Switch back to primary ecis server :");
                    sb.append(searchConfig.getRmiRegistryHost());
                    sb.append(":");
                    sb.append(searchConfig.getRmiRegistryPort());
                    DfLogger.warn(this, sb.toString(), null, null);
                }

                // Cleared before connecting, so isBackupServer reports false and hasRmiApiExpired
                // stops returning true for the new primary handle.
                m_isCurrentRmiApiBackup = false;
            }
            connectRMIApi();
        }
        return m_currentRmiApi;
    }

    /**
     * Only a backup handle can expire. The comparison is strict, so an elapsed time exactly equal
     * to the period still counts as valid.
     */
    private boolean hasRmiApiExpired() {
        boolean result = false;
        if ((m_isCurrentRmiApiBackup)
                && (System.currentTimeMillis() - m_backupRmiApiCreationDate > SearchConfigFactory.getConfig()
                .getEcisRetryPeriod())) {

            result = true;
        }
        return result;
    }

    /**
     * Contacts the server only while no subdomain has been loaded; after that it returns the
     * cached domain, even if the server has since changed it.
     */
    public synchronized Domain getJspDomain() throws DataException, NotBoundException, RemoteException,
            AccessException, MalformedURLException, ECISProxyException {
        if (m_domain == null) {
            connectRMIApi();
        }
        return m_domain;
    }

    /**
     * Reloads the subdomain first if the server's timestamp moved. RemoteException, including its
     * AccessException subclass, becomes a COMMUNICATION_ERROR search exception; lookup, URL, data
     * and proxy failures become configuration exceptions.
     */
    public ECISMetadataMgr getECISMetadataMgr() throws DfSearchException {
        RemoteECISMetadataMgrImpl result;
        try {
            reloadDomainsIfNeeded();
            result = new RemoteECISMetadataMgrImpl(getJspDomain());
        } catch (DataException e) {
            throw new DfConfigurationException(e);
        } catch (NotBoundException e) {
            throw new DfConfigurationException(e);
        } catch (RemoteException e) {
            throw new DfSearchException("COMMUNICATION_ERROR", e);
        } catch (MalformedURLException e) {
            throw new DfConfigurationException(e);
        } catch (ECISProxyException e) {
            throw new DfConfigurationException(e);
        }
        return result;
    }

    /**
     * Listeners are called at the end of every successful loadDomains, in the order they were
     * added; duplicates are kept.
     */
    public void addDomainListener(ECISDomainListener listener) {
        m_domainListeners.add(listener);
    }

    public synchronized boolean isBackupServer() {
        return m_isCurrentRmiApiBackup;
    }

    /**
     * Private, so instances come only from getECISProxy. No connection is made here; the first
     * remote call connects.
     */
    private ECISProxy() {
        m_isCurrentRmiApiBackup = false;
        init();
    }

    private void init() {
        m_currentRmiApi = null;
        m_domain = null;
        m_latestDomainLoading = 0L;

        m_domainListeners = new ArrayList<>(2);
    }

    /**
     * Runs after a remote failure. With a backup host it switches to the backup, and re-looks it
     * up and restarts the expiry clock even if the backup is already current; without one it looks
     * up the primary again. Either way the domains are then reloaded from the new handle.
     */
    private synchronized void reconnectRMIApi() throws NotBoundException, RemoteException, AccessException,
            MalformedURLException, ECISProxyException {
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "reconnectRMISession", null, null);
        }

        if (supportsBackupHost()) {
            if (DfLogger.isWarnEnabled(this)) {
                SearchConfig searchConfig = SearchConfigFactory.getConfig();
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                sb.append("SWITCH_TO_BACKUP_ECIS_SERVER");
                sb.append("]");
                sb.append("Switch to backup ecis server : ");
                sb.append(searchConfig.getBackupRmiRegistryHost());
                sb.append(":");
                sb.append(searchConfig.getBackupRmiRegistryPort());
                DfLogger.warn(this, sb.toString(), null, null);
            }

            // Cleared first, so if the backup lookup throws, getRmiApi sees null and reconnects to
            // the primary on the next call.
            m_currentRmiApi = null;
            m_currentRmiApi = lookupBackupRmiApi();
            m_isCurrentRmiApiBackup = true;
            m_backupRmiApiCreationDate = System.currentTimeMillis();
        } else {
            if (DfLogger.isWarnEnabled(this)) {
                SearchConfig searchConfig = SearchConfigFactory.getConfig();
                StringBuilder sb = new StringBuilder();
                sb.append("Retry connection to ecis server : ");
                sb.append(searchConfig.getRmiRegistryHost());
                sb.append(":");
                sb.append(searchConfig.getRmiRegistryPort());
                DfLogger.warn(this, sb.toString(), null, null);
            }

            m_currentRmiApi = lookupPrimaryRmiApi();
        }

        loadDomains();
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "reconnectRMISession: the RmiApi reference is updated", null, null);
        }
    }

    /**
     * Any difference from the stored value triggers a reload, including an older timestamp. If
     * getDomainsTimeStamp has to reconnect, that reconnect already reloads the domains.
     */
    private synchronized void reloadDomainsIfNeeded()
            throws ECISProxyException, RemoteException, MalformedURLException, NotBoundException {
        long latestTimeStamp = getDomainsTimeStamp();
        if (latestTimeStamp != m_latestDomainLoading) {
            loadDomains();
        }
    }

    private RmiApi lookupPrimaryRmiApi() throws NotBoundException, MalformedURLException, RemoteException {
        // The test handle replaces only the primary lookup, so a test can run without an RMI
        // registry.
        RmiApi aReturnedRmiApi = s_rmiApiForTest;
        if (aReturnedRmiApi == null) {
            SearchConfig config = SearchConfigFactory.getConfig();
            aReturnedRmiApi = lookupRmiApi(config.getRmiRegistryHost(), config.getRmiRegistryPort());
            if (DfLogger.isInfoEnabled(this)) {
                DfLogger.info(this, "Primary ECIS Server remote API address is:" + aReturnedRmiApi, null, null);
            }
        }
        return aReturnedRmiApi;
    }

    private RmiApi lookupBackupRmiApi() throws NotBoundException, MalformedURLException, RemoteException {
        SearchConfig config = SearchConfigFactory.getConfig();
        RmiApi aReturnedRmiApi = lookupRmiApi(config.getBackupRmiRegistryHost(), config.getBackupRmiRegistryPort());
        if (DfLogger.isInfoEnabled(this)) {
            DfLogger.info(this, "Backup ECIS Server remote API address is:" + aReturnedRmiApi, null, null);
        }
        return aReturnedRmiApi;
    }

    private RmiApi lookupRmiApi(String rmiRegistryHost, int rmiRegistryPort)
            throws NotBoundException, MalformedURLException, RemoteException {
        SearchConfig config = SearchConfigFactory.getConfig();
        ECIRmiProperties.setRmiSslEnabled(config.isRmiSslEnabled());
        ECIRmiProperties.setRmiSslKeyStore(config.getRmiSslKeyStore());
        ECIRmiProperties.setRmiSslKeyStorePassword(config.getRmiSslKeyStorePassword());

        String urlToLookup = null;
        try {
            URI uri = new URI("rmi", null, rmiRegistryHost, rmiRegistryPort, '/' + config.getECISRmiName(), null,
                    null);

            urlToLookup = uri.toString();
        } catch (URISyntaxException e) {
            // Rewrapped so callers deal with a single URL failure type.
            throw new MalformedURLException(e.getMessage());
        }

        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "lookupRmiApi at URL:" + urlToLookup, null, null);
        }

        // Throws NotBoundException when the name is absent from the registry; the cast fails if
        // the bound object is not an RmiApi.
        RmiApi rmiApiLocal = (RmiApi) Naming.lookup(urlToLookup);
        return rmiApiLocal;
    }

    /**
     * A backup counts as configured only when its host is non-null and non-empty; the backup port
     * is not checked.
     */
    private boolean supportsBackupHost() {
        SearchConfig config = SearchConfigFactory.getConfig();
        String backupRmiRegistryHost = config.getBackupRmiRegistryHost();

        return (backupRmiRegistryHost != null) && (backupRmiRegistryHost.length() > 0);
    }

    /**
     * Dropping the singleton ensures the next instance's first primary lookup returns testApi.
     */
    public static void setRmiApiForTest(RmiApi testApi) {
        s_ecisProxySingleton = null;
        s_rmiApiForTest = testApi;
    }

    /**
     * Always targets the primary. Not synchronized itself; its callers getRmiApi and getJspDomain
     * hold the instance lock.
     */
    private void connectRMIApi() throws NotBoundException, RemoteException, AccessException, MalformedURLException,
            ECISProxyException {
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "connectRMISession", null, null);
        }
        if (DfLogger.isInfoEnabled(this)) {
            SearchConfig searchConfig = SearchConfigFactory.getConfig();
            StringBuilder sb = new StringBuilder();
            sb.append("Connect to primary ECIS server. RMI Registry address is: ");
            sb.append(searchConfig.getRmiRegistryHost());
            sb.append(":");
            sb.append(searchConfig.getRmiRegistryPort());
            DfLogger.info(this, sb.toString(), null, null);
        }
        m_currentRmiApi = lookupPrimaryRmiApi();

        loadDomains();
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "connectRMISession: successfully looked up RMI api:" + m_currentRmiApi, null, null);
        }
    }

    /**
     * The timestamp is read before the hierarchy. If the server changes between the two reads, the
     * stored timestamp is older and a later check reloads again rather than missing the change. On
     * either exception the new timestamp is already stored, and m_domain may be null, so
     * getJspDomain will connect again.
     */
    private void loadDomains() throws RemoteException, ECISProxyException {
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "Load Remote ECIS search sources.", null, null);
        }
        m_latestDomainLoading = m_currentRmiApi.getDomainsTimeStamp();

        DomainConfig systemDomainConfig = m_currentRmiApi.getDomainHierarchy();
        if (systemDomainConfig == null) {
            throw new ECISProxyException("Empty SystemDomain generated in the Controller!");
        }

        Domain allDomain = systemDomainConfig.getRootDomain();
        m_domain = allDomain.getSubDomainFromName(SearchConfigFactory.getConfig().getSubDomainName());
        if (m_domain == null) {
            throw new ECISProxyException("Subdomain of name "
                    + SearchConfigFactory.getConfig().getSubDomainName() + " not found in the system domain!");
        }

        // Listeners are reached only after the subdomain was found, so they never see a null
        // domain.
        for (ECISDomainListener domainListener : m_domainListeners) {
            domainListener.notifyECISDomainLoaded();
        }
    }

    /**
     * Passes the client name "DFC" and true to the server unchanged. Non-RMI failures from the
     * reconnect, such as NotBoundException, propagate without a second attempt.
     */
    public RmiSession login(String accountName, String accountPwd) throws RemoteException, LoginException,
            MalformedURLException, NotBoundException, DataException, ECISProxyException {
        RmiSession result;
        try {
            result = getRmiApi().login(accountName, accountPwd, "DFC", true);
        } catch (RemoteException firstException) {
            // Assigned only to satisfy definite assignment; handleFailoverException always throws,
            // so null is never returned from here.
            result = null;
            try {
                reconnectRMIApi();
                result = getRmiApi().login(accountName, accountPwd, "DFC", true);
            } catch (RemoteException secondException) {
                handleFailoverException(firstException, secondException);
            }
        }
        return result;
    }

    public void logout(RmiSession session) throws RemoteException, RmiApiException, MalformedURLException,
            NotBoundException, DataException, ECISProxyException {
        // Unlike the other calls, a remote failure here is not retried.
        getRmiApi().logout(session);
    }

    /**
     * The retry runs doSearch again, so the transient domain is rebuilt from the subdomain that
     * the reconnect just reloaded.
     */
    public void search(List sources, EditableQuery query, BackendSettingsMap bkdSettingsMap, RmiResultReceiver recipient,
            RmiSession session, ECISEventReceiver eventReceiver)
            throws RemoteException, RmiApiException, MalformedURLException, NotBoundException,
            DataException, ECISProxyException {
        try {
            doSearch(sources, query, bkdSettingsMap, recipient, session, eventReceiver);
        } catch (RemoteException firstException) {
            try {
                reconnectRMIApi();
                doSearch(sources, query, bkdSettingsMap, recipient, session, eventReceiver);
            } catch (RemoteException secondException) {
                handleFailoverException(firstException, secondException);
            }
        }
    }

    /**
     * Same single reconnect-and-retry as login; the query id and session are sent unchanged on
     * both attempts.
     */
    public void stopSearch(long queryId, RmiSession session) throws RemoteException, RmiApiException,
            MalformedURLException, NotBoundException, DataException, ECISProxyException {
        try {
            getRmiApi().stopSearch(queryId, session);
        } catch (RemoteException firstException) {
            try {
                reconnectRMIApi();
                getRmiApi().stopSearch(queryId, session);
            } catch (RemoteException secondException) {
                handleFailoverException(firstException, secondException);
            }
        }
    }

    /**
     * Same single reconnect-and-retry; the receiver passed in is handed to whichever handle
     * succeeds.
     */
    public void getEmbeddedObject(EmbeddedObjectReference objRef, BackendSettings bkdSettings,
            RmiEmbeddedObjReceiver recipient, RmiSession session)
            throws RemoteException, RmiApiException, MalformedURLException, NotBoundException,
            DataException, ECISProxyException {
        try {
            getRmiApi().getEmbeddedObject(objRef, bkdSettings, recipient, session);
        } catch (RemoteException firstException) {
            try {
                reconnectRMIApi();
                getRmiApi().getEmbeddedObject(objRef, bkdSettings, recipient, session);
            } catch (RemoteException secondException) {
                handleFailoverException(firstException, secondException);
            }
        }
    }

    private long getDomainsTimeStamp() throws RemoteException, MalformedURLException, NotBoundException,
            ECISProxyException {
        long result;
        try {
            result = getRmiApi().getDomainsTimeStamp();
        } catch (RemoteException firstException) {
            // Placeholder for definite assignment only; handleFailoverException always throws.
            result = 0L;
            try {
                reconnectRMIApi();
                result = getRmiApi().getDomainsTimeStamp();
            } catch (RemoteException secondException) {
                handleFailoverException(firstException, secondException);
            }
        }
        return result;
    }

    /**
     * When none of the sources match, nothing is sent to the server; createTransientDomain has
     * already told the event receiver the search is complete.
     */
    private void doSearch(List sources, EditableQuery query, BackendSettingsMap bkdSettingsMap,
            RmiResultReceiver recipient, RmiSession session, ECISEventReceiver eventReceiver)
            throws RemoteException, RmiApiException, MalformedURLException, NotBoundException,
            DataException, ECISProxyException {
        Domain transientDomain = createTransientDomain(sources, eventReceiver);
        if (transientDomain != null) {
            query.setDomain(transientDomain);
            getRmiApi().search(query, bkdSettingsMap, recipient, true, session);
        }
    }

    /**
     * Builds a custom domain from the named sources found in the cached subdomain and reports each
     * name that is missing. Example: sources ["a","x"] where only "a" exists gives a domain
     * holding "a" plus one status event for "x", and the search proceeds. An empty list, or no
     * matches, calls notifyCompletion and returns null.
     */
    private Domain createTransientDomain(List sourcesNames, ECISEventReceiver eventReceiver)
            throws MalformedURLException, RemoteException, NotBoundException, DataException, ECISProxyException {
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "createTransientDomain", null, null);
        }

        DomainConfig config = DomainConfig.getConfig(-4611686018427387904L);

        Domain jspDomains = getJspDomain();

        EditableDomain selectedDomain = config.createNewDomain(DataConstants.DEFAULT_CUSTOM_DOMAIN_NAME);
        boolean validDomain = false;
        for (int i = 0; i < sourcesNames.size(); i++) {
            String backendName = (String) sourcesNames.get(i);
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "createTransientDomain: backendName = " + backendName, null, null);
            }
            Domain recoveredBackend = jspDomains.getSubDomainFromName(backendName);
            if (recoveredBackend != null) {
                try {
                    // Appending at the current count keeps the subdomains in the same order as
                    // sourcesNames.
                    selectedDomain.addSubDomainAt(recoveredBackend, selectedDomain.getSubDomainsCount());
                    validDomain = true;
                } catch (DataException dae) {
                    // Fires only with assertions enabled; otherwise the source is skipped and
                    // validDomain is left unchanged.
                    assert (false) : ("The query domain selection (i.e. custom domain)  should not refuse to be edited. Source="
                            + backendName + ". " + dae.toString());
                }
            } else {
                eventReceiver.status(7, 72, backendName,
                        "Impossible to recover the ECIS source [" + backendName + "]", null);
            }
        }
        if (!validDomain) {
            eventReceiver.notifyCompletion();
            selectedDomain = null;
        }
        return selectedDomain;
    }

    /**
     * Always throws. With a backup configured, the first failure came from the prior server and
     * the second from the backup: the first is logged as an error and the second thrown. Without a
     * backup, the second failure is logged at info and the first thrown.
     */
    private void handleFailoverException(RemoteException firstException, RemoteException secondException)
            throws RemoteException {
        if (supportsBackupHost()) {
            DfLogger.error(this, "Try to communicate with ECIS Server. First exception=" + firstException, null,
                    addHelpfulMessage(firstException));

            throw addHelpfulMessage(secondException);
        }
        DfLogger.info(this, "Communication with ECIS Server failed. Retried connection a second time with error:"
                + secondException, null, null);

        throw addHelpfulMessage(firstException);
    }

    /**
     * Wraps the exception when it, or its direct cause, is an UnmarshalException; the wrapper
     * keeps the original as its cause and in its message. Any other exception is returned as the
     * same instance.
     */
    private RemoteException addHelpfulMessage(RemoteException exception) {
        Throwable cause = exception.getCause();
        RemoteException result;
        if ((exception instanceof UnmarshalException) || ((cause != null) && ((cause instanceof UnmarshalException)))) {
            RemoteException helpfulException = new RemoteException(
                    "Unable to communicate with ECIS Server. This is probably due to an incompatibility with the ECIS Server. You should have the same version for ECIS Server and DFC. You can also try to copy xtrim-api.jar from ECIS Server installation directory to your application classpath. "
                            + exception, exception);

            result = helpfulException;
        } else {
            result = exception;
        }
        return result;
    }
}
