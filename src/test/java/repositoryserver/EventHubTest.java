/*
 * Deploys RecordingEventHub as the event hub module and checks that client events reach it only
 * while the use-eventhub preference is on. The hub is found through the global registry, which the
 * test points at StandIn's docbase. The client keeps both the registry and the hub for the whole
 * process, so the finally block waits for queued events to drain. It then redirects and removes
 * the registry settings and clears the hub field by reflection, so later tests start without
 * either.
 */
package repositoryserver;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.eventhub.EventHubBOFModule;
import com.seldevia.fc.common.eventhub.EventQueue;
import com.seldevia.fc.common.eventhub.IEventHub;
import eventhubconnector.RecordingEventHub;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EventHubTest
{
    /**
     * Returns the hub's record list; the cast is unchecked because the reflective call gives back
     * an Object.
     */
    @SuppressWarnings("unchecked")
    private static List<String> records(IEventHub hub) throws Exception
    {
        // the module's own class loader loads the hub, so its records are read by name
        return (List<String>) hub.getClass().getMethod("getRecords").invoke(hub);
    }

    @Test
    void theClientsEventsReachTheDeployedModule() throws Exception
    {
        IDfSession session = StandIn.newSession();
        DfPreferences preferences = DfPreferences.getInstance();
        // The global registry is StandIn's docbase, reached with StandIn's own user and password.
        preferences.setString(DfPreferences.DFC_GLOBALREGISTRY_USERNAME, StandIn.USER);
        preferences.setString(DfPreferences.DFC_GLOBALREGISTRY_PASSWORD, StandIn.PASSWORD);
        preferences.setString(DfPreferences.DFC_GLOBALREGISTRY_REPOSITORY, StandIn.DOCBASE);
        try
        {
            // a module is deployed by a superuser, one of the stand-in's two users
            String admin = session.getObjectByQualification("dm_user where user_privileges >= 16").getString("user_name");
            IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
            // A login ticket for that user, issued through the current session, is used in place
            // of a password.
            manager.setIdentity(StandIn.DOCBASE, new DfLoginInfo(admin, session.getLoginTicketForUser(admin)));
            IDfSession adminSession = manager.getSession(StandIn.DOCBASE);
            RecordingEventHub.deploy(adminSession);
            manager.release(adminSession);
            // Initialization follows the deploy; the hub's first and only record is then its
            // connect line.
            EventHubBOFModule.initializeEventHub();
            IEventHub hub = EventHubBOFModule.getInstance();
            assertEquals(List.of("connect localhost:24224"), records(hub));

            // with the preference off the client's events stay out
            IDfSession next = StandIn.newSession();
            next.getSessionManager().release(next);
            // An empty queue and a single record show that the new session produced no event while
            // the preference was off.
            assertTrue(EventQueue.getInstance().isEmpty());
            assertEquals(1, records(hub).size());

            preferences.setBoolean(DfPreferences.DFC_CLIENT_SHOULD_USE_EVENTHUB, true);
            next = StandIn.newSession();
            next.getSessionManager().release(next);
            // The event arrives later than the session release, so the loop polls up to 100 times
            // at 100 ms, about ten seconds, before the assert.
            for (int i = 0; i < 100 && records(hub).stream().noneMatch(r -> r.contains("EVENT_NAME=NEW_SESSION_BY_ADDR")); i++)
                Thread.sleep(100);
            assertTrue(records(hub).stream().anyMatch(r -> r.startsWith("sendEvent ") && r.contains("EVENT_NAME=NEW_SESSION_BY_ADDR")),
                       String.valueOf(records(hub)));
        }
        finally
        {
            preferences.setBoolean(DfPreferences.DFC_CLIENT_SHOULD_USE_EVENTHUB, false);
            // Waits up to 50 × 100 ms for the queue to empty before the registry and the hub are
            // taken away.
            for (int i = 0; i < 50 && !EventQueue.getInstance().isEmpty(); i++)
                Thread.sleep(100);
            // the client keeps a global registry it reached until it is pointed at another: at one
            // it can't log in to, so that the other tests start without a registry
            preferences.setString(DfPreferences.DFC_GLOBALREGISTRY_USERNAME, "no_user");
            preferences.setString(DfPreferences.DFC_GLOBALREGISTRY_REPOSITORY, "no_registry");
            // The entries are removed only after the registry was pointed at no_registry, so the
            // last registry the client holds is the one it can't log in to.
            preferences.removeAll(DfPreferences.DFC_GLOBALREGISTRY_REPOSITORY);
            preferences.removeAll(DfPreferences.DFC_GLOBALREGISTRY_USERNAME);
            preferences.removeAll(DfPreferences.DFC_GLOBALREGISTRY_PASSWORD);
            session.getSessionManager().release(session);
            // the client keeps its hub for the process: other tests start without one
            Field hub = EventHubBOFModule.class.getDeclaredField("m_eventHubModule");
            hub.setAccessible(true);
            // The field is static, so set is given a null target; storing null drops the hub the
            // client kept.
            hub.set(null, null);
        }
    }
}
