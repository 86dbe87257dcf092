/*
 * Drives DocumentumDFCRelease directly through the ReleaseDestination calls in the order
 * configure, start, release, without a host. Configure must reject settings with no Password or an
 * empty one and accept them once a Password is given. Start runs with a dfc.properties that names
 * no docbroker, so the test puts the global system properties back afterwards. Release is then
 * called through a minimal ReleaseContext. It must first name the missing DocumentType parameter
 * and, once that is given, fail because it can't log in. The anonymous ReleaseLog drops every
 * message, so only exceptions and their messages are checked.
 */
package scanserver.released.dests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.imagetrust.tc.model.object.INode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import scanserver.released.rdpi.ConfigurationException;
import scanserver.released.rdpi.ReleaseContext;
import scanserver.released.rdpi.ReleaseDestination;
import scanserver.released.rdpi.ReleaseException;
import scanserver.released.rdpi.ReleaseLog;

class DocumentumDFCReleaseTest
{
    @TempDir
    Path dir;

    private static final ReleaseLog LOG = new ReleaseLog()
    {
        public void debug(String message) {}
        public void info(String message) {}
        public void warn(String message) {}
        public void error(String message) {}
        public void error(String message, Throwable cause) {}
    };

    /**
     * Builds a context that answers parameter lookups from the given map and returns each
     * expression as its own text, unevaluated. It offers no release item (null) and no shared
     * objects, and ignores anything stored in them.
     */
    private static ReleaseContext context(Map<String, String> parameters)
    {
        return new ReleaseContext()
        {
            public INode getReleaseItem() { return null; }
            public String getReleaseParameter(String name) { return parameters.get(name); }
            public Object evaluateExpression(String expression, INode node) { return expression; }
            public Object getSharedObject(String key) { return null; }
            public void setSharedObject(String key, Object value) {}
        };
    }

    @Test
    void theHostsDestinationRefusesMissingParametersAndFailsWithoutARepository() throws Exception
    {
        EMCDocumentumDFCHelper helper = new EMCDocumentumDFCHelper();
        // The result of getDefinition is not checked; the call only has to complete without
        // throwing.
        assertEquals("DocumentumDFC", helper.getName());
        helper.getDefinition();
        // The destination is created by class name through its declared no-argument constructor,
        // so that constructor must exist and be accessible.
        ReleaseDestination destination = (ReleaseDestination) Class.forName(DocumentumDFCRelease.class.getName())
                .getDeclaredConstructor().newInstance();

        Map<String, String> settings = new HashMap<>();
        settings.put("User", "dmadmin");
        settings.put("Repository", "repo");
        // Settings are passed as a lookup function, settings::get. An absent key reads as null,
        // and the error message must name the missing Password.
        ConfigurationException refused = assertThrows(ConfigurationException.class,
                () -> destination.configure(settings::get, LOG));
        assertTrue(refused.getMessage().contains("Password"), refused.getMessage());
        // An empty Password is refused just as an absent one is.
        settings.put("Password", "");
        assertThrows(ConfigurationException.class, () -> destination.configure(settings::get, LOG));
        settings.put("Password", "secret");
        destination.configure(settings::get, LOG);

        // a dfc.properties that names no docbroker, with the client's data where the other tests keep it
        Path dfcProperties = Files.writeString(dir.resolve("dfc.properties"), "dfc.data.dir=target/dfc-data\n");
        // Both properties are saved so the finally block can restore them, or clear the ones that
        // were unset. Any change made during start to either property is then undone before later
        // tests in the same JVM run.
        String[] keys = { "imagetrust.dfcproperties.path", "dfc.properties.file" };
        String[] saved = { System.getProperty(keys[0]), System.getProperty(keys[1]) };
        System.setProperty(keys[0], dfcProperties.toString());
        try
        {
            // Start must succeed even though the properties name no docbroker. The missing server
            // only shows up later, at login.
            destination.start();
        }
        finally
        {
            for (int i = 0; i < keys.length; i++)
            {
                if (saved[i] == null) System.clearProperty(keys[i]);
                else System.setProperty(keys[i], saved[i]);
            }
        }

        Map<String, String> parameters = new HashMap<>();
        parameters.put("Cabinet", "Scans");
        // The context has Cabinet but no DocumentType. The message must name DocumentType, so this
        // check happens before any login is tried.
        ReleaseException missing = assertThrows(ReleaseException.class, () -> destination.release(context(parameters)));
        assertTrue(missing.getMessage().contains("DocumentType"), missing.getMessage());
        parameters.put("DocumentType", "dm_document");
        // With both parameters present, release reaches login. Since no docbroker is configured,
        // the message must begin with "Unable to login".
        ReleaseException noServer = assertThrows(ReleaseException.class, () -> destination.release(context(parameters)));
        assertTrue(noServer.getMessage().startsWith("Unable to login"), noServer.getMessage());
    }
}
