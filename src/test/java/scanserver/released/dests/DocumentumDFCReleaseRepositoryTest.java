package scanserver.released.dests;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;


import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import repositoryserver.StandIn;
import scancommon.model.release.ImagesReleaseCommon.Level;
import scanhost.ReleaseHost;
import scanhost.ScanNode;
import scanserver.released.rdpi.ReleaseException;

/**
 * The destination driven by the scan host's stand-in, releasing into the stand-in repository.
 */
class DocumentumDFCReleaseRepositoryTest
{
    @TempDir
    Path dir;

    private Map<String, String> settings(String password)
    {
        Map<String, String> settings = new HashMap<>();
        settings.put("User", StandIn.USER);
        settings.put("Password", password);
        settings.put("Repository", StandIn.DOCBASE);
        return settings;
    }

    @Test
    void aBadPasswordOrAnUnknownDocbaseFailsTheLogin() throws Exception
    {
        StandIn.start();
        System.setProperty("imagetrust.dfcproperties.path", "src/test/resources/dfc.properties");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("Cabinet", "Temp");
        parameters.put("DocumentType", "dm_document");
        ScanNode.Batch batch = new ScanNode.Batch("batch2");
        Map<String, String> settings = settings("wrong");
        ReleaseHost host = new ReleaseHost(new EMCDocumentumDFCHelper(), settings, ReleaseHost.CONSOLE);
        ReleaseException e = assertThrows(ReleaseException.class,
            () -> host.release(batch, Level.BATCH, parameters, dir.toFile()));
        assertTrue(e.getMessage().contains("DM_SESSION_E_AUTH_FAIL"), e.getMessage());
        settings = settings(StandIn.PASSWORD);
        settings.put("Repository", "nodocbase");
        ReleaseHost other = new ReleaseHost(new EMCDocumentumDFCHelper(), settings, ReleaseHost.CONSOLE);
        e = assertThrows(ReleaseException.class, () -> other.release(batch, Level.BATCH, parameters, dir.toFile()));
        assertTrue(e.getMessage().contains("DM_DOCBROKER_E_NO_SERVERS_FOR_DOCBASE"), e.getMessage());
    }
}
