/*
 * Exports a stored document with ACS transfer preferred and checks the URL the export hands back.
 * Fetched over HTTP, that URL must give the document's exact bytes, and the same URL with its
 * signature replaced must be refused with 403. acsDocbase starts a second RepositoryServer once,
 * with its own docbase and ACS port, after StandIn.start(). It then points the client's docbroker
 * preferences at that server and returns a session manager logged in as StandIn's user.
 */
package repositoryserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class AcsExportTest
{
    /**
     * Shared by every call of acsDocbase; it is set once under the class lock and not stopped in
     * this class.
     */
    private static RepositoryServer s_acs;

    @Test
    void exportThroughAcsGivesAUrlServingTheStoredBytes() throws Exception
    {
        // The session is made by the manager from acsDocbase, which is already tied to acsdocbase
        // and StandIn's login.
        IDfSession session = acsDocbase().newSession("acsdocbase");
        byte[] bytes = "bytes served by ACS".getBytes(StandardCharsets.UTF_8);
        Path source = Files.createTempFile("acs", ".txt");
        Files.write(source, bytes);
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("through acs");
        document.setContentType("crtext");
        document.setFile(source.toString());
        document.save();

        IDfExportOperation export = new DfClientX().getExportOperation();
        IDfAcsTransferPreferences preferences = session.getAcsTransferPreferences();
        // The preferences are taken from the session, changed and handed to the operation, so the
        // export node records ACS requests to read after execute.
        preferences.preferAcsTransfer(true);
        export.setAcsTransferPreferences(preferences);
        export.setDestinationDirectory(Files.createTempDirectory("acs").toString());
        IDfExportNode node = (IDfExportNode) export.add(document);
        assertTrue(export.execute(), String.valueOf(export.getErrors()));
        // The requests are only read after execute has succeeded; the first one supplies the URL
        // that is fetched.
        IDfEnumeration requests = node.getAcsRequests();
        assertTrue(requests.hasMoreElements());
        String url = ((IDfAcsRequest) requests.nextElement()).makeURL();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode(), url);
        try (InputStream in = connection.getInputStream())
        {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // the same URL with another signature is refused
        HttpURLConnection forged = (HttpURLConnection) new URL(url.replaceAll("signature=[^&]*", "signature=00")).openConnection();
        // The regex replaced the whole value after signature=, up to the next &, with 00 and left
        // the rest as it was, so only the signature differs from the URL that got 200.
        assertEquals(403, forged.getResponseCode());
    }

    /**
     * synchronized makes the null check and start of s_acs happen at most once. StandIn.start()
     * runs on every call, whether or not s_acs exists yet.
     */
    private static synchronized IDfSessionManager acsDocbase() throws Exception
    {
        StandIn.start();
        if (s_acs == null)
        {
            Properties properties = new Properties();
            properties.setProperty("docbase.name", "acsdocbase");
            properties.setProperty("docbase.id", "4444");
            // Port 0 lets the system pick a free port for the docbroker, the server and ACS; the
            // docbroker's actual port is read back through getDocbrokerPort below.
            properties.setProperty("docbroker.port", "0");
            properties.setProperty("server.port", "0");
            properties.setProperty("acs.port", "0");
            // Content goes under target/standin-acs, created if missing, so it stays apart from
            // other docbases' content folders.
            properties.setProperty("content.dir", Files.createDirectories(Path.of("target", "standin-acs")).toString());
            // The only user is StandIn's, with the same password that setIdentity uses below.
            properties.setProperty("user." + StandIn.USER, StandIn.PASSWORD);
            s_acs = new RepositoryServer(new Settings(properties));
            s_acs.start();
        }
        DfPreferences.getInstance().appendString(DfPreferences.DFC_DOCBROKER_HOST, "127.0.0.1");
        DfPreferences.getInstance().appendInt(DfPreferences.DFC_DOCBROKER_PORT, s_acs.getDocbrokerPort());
        IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
        manager.setIdentity("acsdocbase", new DfLoginInfo(StandIn.USER, StandIn.PASSWORD));
        return manager;
    }
}
