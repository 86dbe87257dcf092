/*
 * Keeps one process-wide event hub connector. initializeEventHub opens a session on the global
 * registry repository and has the local client create the event hub module through that session's
 * manager. It then connects the module to a fluentd host and port and stores it for getInstance.
 * resetEventHub takes that path when nothing is stored yet, and otherwise reconnects the stored
 * module. The public static methods are synchronized on the class, so initialization, reset and
 * lookup never overlap.
 */
package com.seldevia.fc.common.eventhub;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;

public class EventHubBOFModule {

    /**
     * Stays null until a connect call in initializeEventHub succeeds, so getInstance returns null
     * before that or after a failed attempt.
     */
    private static IEventHub m_eventHubModule = null;
    private static boolean isExceptionThrownBefore=false;
    		
    private static final String EVENT_HUB_FLUENTD_PORT = "EVENT_HUB_FLUENTD_PORT";
    private static final String EVENT_HUB_FLUENTD_HOST = "EVENT_HUB_FLUENTD_HOST";

    /**
     * Name of the BOF module providing the event hub connector
     */
    private static final String EVENT_HUB_MODULE = "eventhubconnector";

    public EventHubBOFModule() {
      
    }

    /**
     * @return the m_eventHubModule
     */
    public synchronized static IEventHub getInstance() {
        return m_eventHubModule;
    }
    
    /**
     * Host and port are reread on each call, so changed properties or environment variables take
     * effect on reconnect; a non-numeric port here throws NumberFormatException without the
     * DfException wrapping.
     */
    public synchronized static void resetEventHub() throws Exception {
    	 if (m_eventHubModule == null) {
    		 initializeEventHub();
         }
    	 else {
    		 m_eventHubModule.connect(getFluentDHost(), getFluentDPort());
    	 }
    }
    

    public synchronized static void initializeEventHub() throws DfException {
        IDfSession dfSession = null;
        // Does nothing when a module is already stored, so repeated calls never create a second
        // connector.
        if (m_eventHubModule == null) {
            try {
            	// Create the global session
                dfSession = getGlobalUserSession();
                // Instantiate the event hub module and connect it
                IDfSessionManager sessionMgr = dfSession.getSessionManager();
                DfClientX dfClientX = new DfClientX();
                IDfClient dfcLocalClient;
                dfcLocalClient = dfClientX.getLocalClient();
                IDfModule module = dfcLocalClient.newModule(dfSession.getDocbaseName(), EVENT_HUB_MODULE, sessionMgr);
                IEventHub eventHubModule = (IEventHub)module;
                int port = getFluentDPort();
                String host = getFluentDHost();
                eventHubModule.connect(host, port);
                // Stored only after connect returns, so a failed connect leaves the field null and
                // the next call starts over.
                m_eventHubModule = eventHubModule;
            } 
            catch (Exception ex) {
            	System.out.println(ex.getMessage());
            	isExceptionThrownBefore = true;
            	throw new DfException(ex);
            } 
            finally {
                // The session was needed only to create the module, so it goes back to its manager
                // whether or not creation succeeded.
                if (dfSession != null) {
                    final IDfSessionManager sMgr = dfSession.getSessionManager();
                    if (sMgr != null) {
                        sMgr.release(dfSession);
                    }
                }
            }
        }
        
    }

    private static String getFluentDHost() {
        String host = System.getProperty(EVENT_HUB_FLUENTD_HOST);
        if (host == null) {
            host = System.getenv(EVENT_HUB_FLUENTD_HOST);
        }
        // Same lookup order as the port: system property, then environment variable, then
        // localhost.
        return host != null ? host : "localhost";

    }

    /**
     * First checks for the port available in java system property, if not found
     * in java system property checks in environment variable if not found
     * returns default as 24224
     * 
     * @return The port for fluentd agent
     */
    private static int getFluentDPort() {
        String port = System.getProperty(EVENT_HUB_FLUENTD_PORT);
        if (port == null) {
            port = System.getenv(EVENT_HUB_FLUENTD_PORT);
        }
        // A system property wins over the environment variable; with the property unset and the
        // variable set to "24230" this returns 24230, and with neither set it returns 24224.
        return port != null ? Integer.parseInt(port) : 24224;
    }

    private static IDfSession getGlobalUserSession() throws Exception {
        IDfSession globalUserSession = null;
        DfClientX clientX = new DfClientX();
        // Each call builds a new session manager whose identity is the global registry user on the
        // global registry repository.
        final IDfSessionManager sessionMgr = clientX.getLocalClient().newSessionManager();
        sessionMgr.setIdentity(DfPreferences.access().getGlobalRegistryRepository(), new DfLoginInfo(DfPreferences
                .access().getGlobalRegistryUsername(), DfPreferences.access().getGlobalRegistryPassword()));
        globalUserSession = sessionMgr.getSession(DfPreferences.access().getGlobalRegistryRepository());
        DfLogger.debug(EventHubBOFModule.class, "Global Session created for eventhub module download "
                + globalUserSession.getSessionConfig().getString("session_id"), null, null);
        return globalUserSession;
    }
}
