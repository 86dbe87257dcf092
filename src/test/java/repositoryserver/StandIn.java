/*
 * Starts one RepositoryServer per JVM on first use. On every call it points the client's
 * preferences at that server again, because other tests change the docbroker and keystore
 * preferences. sessionManager and newSession both go through start, so a test gets a session of
 * the test user with no setup of its own.
 */
package repositoryserver;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The tests' stand-in: one server a test JVM, on free loopback ports, which the client's
 * preferences name as its only docbroker each time a test asks for it (other tests change the
 * docbroker preferences).
 */
public final class StandIn
{
    public static final String DOCBASE = "testdocbase";
    public static final String USER = "tester";
    public static final String PASSWORD = "secret";

    /**
     * Set once by start under the class lock and shared by every test in the JVM.
     */
    private static RepositoryServer s_server;

    private StandIn()
    {
    }

    /**
     * synchronized, so concurrent first calls still create and start only one server.
     */
    public static synchronized RepositoryServer start() throws Exception
    {
        if (s_server == null)
        {
            Properties properties = new Properties();
            properties.setProperty("docbase.name", DOCBASE);
            properties.setProperty("docbase.id", "4242");
            // Port 0 lets the server pick free ports; the chosen docbroker port is read back
            // below.
            properties.setProperty("docbroker.port", "0");
            properties.setProperty("server.port", "0");
            properties.setProperty("content.dir", Files.createDirectories(Path.of("target", "standin-content")).toString());
            // Two users are configured: tester with PASSWORD, and other.
            properties.setProperty("user." + USER, PASSWORD);
            properties.setProperty("user.other", "other-secret");
            s_server = new RepositoryServer(new Settings(properties));
            s_server.start();
        }
        DfPreferences preferences = DfPreferences.getInstance();
        // other tests point the keystore at folders of their own and reset it after
        preferences.loadProperty("dfc.security.keystore.file",
                                 Files.createDirectories(Path.of("target", "dfc-data")).toAbsolutePath().resolve("dfc.keystore").toString());
        // Both lists are cleared before the append, so the server is the client's only docbroker.
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_HOST);
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_PORT);
        preferences.appendString(DfPreferences.DFC_DOCBROKER_HOST, "127.0.0.1");
        preferences.appendInt(DfPreferences.DFC_DOCBROKER_PORT, s_server.getDocbrokerPort());
        return s_server;
    }

    /**
     * A session manager of the local client with the test user's identity.
     */
    public static IDfSessionManager sessionManager() throws Exception
    {
        // start comes first so that the preferences name the server before the manager is made.
        start();
        IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
        manager.setIdentity(DOCBASE, new DfLoginInfo(USER, PASSWORD));
        return manager;
    }

    public static IDfSession newSession() throws Exception
    {
        return sessionManager().newSession(DOCBASE);
    }
}
