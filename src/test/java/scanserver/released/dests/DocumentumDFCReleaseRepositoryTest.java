/*
 * Releases scanned batches through ReleaseHost with EMCDocumentumDFCHelper into the repository
 * that StandIn.start() brings up, then reads the result back over a separate session. The first
 * case releases one document and checks that its index fields map to DFC attributes and that its
 * folder path comes from a format with batch and document expressions. The second case has a batch
 * whose second document can't produce a folder path, and checks that the first document's exported
 * page file is still in the work directory after the failure. The third case checks that a wrong
 * password and an unknown repository each fail the release with the DFC error code in the message.
 * Every case calls StandIn.start() and sets imagetrust.dfcproperties.path before it builds a host.
 */
package scanserver.released.dests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfDocument;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfId;
import com.telnotra.DocumentumDFC.facade.DocumentumUtil.DocumentumTypeMapping;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import repositoryserver.StandIn;
import scanclient.util.ObjUtils;
import scancommon.model.release.ImagesReleaseCommon.Level;
import scanhost.ReleaseHost;
import scanhost.ScanNode;
import scanserver.released.rdpi.ReleaseException;

/**
 * The destination driven by the scan host's stand-in, releasing into the stand-in repository.
 */
class DocumentumDFCReleaseRepositoryTest
{
    /**
     * Holds the page files written by the tests and the work directory that release is given.
     */
    @TempDir
    Path dir;

    /**
     * Builds the host's login settings under the keys User, Password and Repository. The password
     * is a parameter so that the login case can pass a wrong one while the other values stay
     * valid.
     */
    private Map<String, String> settings(String password)
    {
        Map<String, String> settings = new HashMap<>();
        settings.put("User", StandIn.USER);
        settings.put("Password", password);
        settings.put("Repository", StandIn.DOCBASE);
        return settings;
    }

    @Test
    void releasesEachDocumentWithItsIndexFieldsIntoItsFolder() throws Exception
    {
        StandIn.start();
        // Must be set before the host is built, because the DFC client reads its properties from
        // this path.
        System.setProperty("imagetrust.dfcproperties.path", "src/test/resources/dfc.properties");
        ReleaseHost host = new ReleaseHost(new EMCDocumentumDFCHelper(), settings(StandIn.PASSWORD), ReleaseHost.CONSOLE);
        // The batch index Customer=ACME and the document name "invoice" are what the folder format
        // below expands into ACME/invoice.
        ScanNode.Batch batch = new ScanNode.Batch("batch1");
        batch.index("Customer", "ACME");
        ScanNode document = batch.add(new ScanNode.Document("invoice")).index("Subject", "Invoice 7").index("Keywords", "a, b");
        // The page file holds plain text, not an image. Only its .tif name matters to the expected
        // "tiff" content type.
        document.add(new ScanNode.Page(Files.writeString(dir.resolve("scan.tif"), "image bytes").toFile(), false));

        Map<String, String> parameters = new HashMap<>();
        parameters.put("Cabinet", "Temp");
        parameters.put("DocumentType", "dm_document");
        // The Java literal yields \${batch.idx.Customer}\\${document.name}\ with leading, doubled
        // and trailing backslashes. The assert on r_folder_path expects /Temp/ACME/invoice, so
        // none of these backslashes may produce an empty folder name.
        parameters.put("FolderPathFormat", "\\${batch.idx.Customer}\\\\${document.name}\\");
        parameters.put("FolderAclDomain", StandIn.USER);
        parameters.put("FolderAclName", "dm_acl_default");
        // The mapper goes in as the XML form of a list of mappings, each holding an attribute
        // name, a type and an expression. Keywords "a, b" must come out as a repeating value whose
        // second entry is "b" with no leading space. The title mixes literal text with an
        // expression and must become "scanned batch1".
        parameters.put("IndexFieldMapper", ObjUtils.objToXml(new java.util.ArrayList<>(List.of(
            new DocumentumTypeMapping("subject", "string", "${document.idx.Subject}"),
            new DocumentumTypeMapping("keywords", "string", "${document.idx.Keywords}"),
            new DocumentumTypeMapping("title", "string", "scanned ${batch.name}")))));
        // Level.DOCUMENT releases per document, and each result map carries ExportedDocObjectId.
        // The first map belongs to the only document.
        List<Map<String, Object>> released = host.release(batch, Level.DOCUMENT, parameters, dir.resolve("work").toFile());
        // The host is stopped before the checks, which then use a new session of their own.
        host.stop();

        String id = (String) released.get(0).get("ExportedDocObjectId");
        IDfSession session = StandIn.newSession();
        IDfDocument stored = (IDfDocument) session.getObject(new DfId(id));
        assertEquals("Invoice 7", stored.getSubject());
        assertEquals("b", stored.getKeywords(1));
        assertEquals("scanned batch1", stored.getTitle());
        assertEquals("tiff", stored.getContentType());
        // Folder index 0 is the first folder the document is linked to. Its r_folder_path shows
        // where the release created the folder chain under the Temp cabinet.
        assertEquals("/Temp/ACME/invoice", session.getObject(stored.getFolderId(0)).getString("r_folder_path"));
        session.getSessionManager().release(session);
    }

    @Test
    void aReleaseThatFailsOnALaterDocumentKeepsTheExportedFilesOfTheEarlierOnes() throws Exception
    {
        StandIn.start();
        System.setProperty("imagetrust.dfcproperties.path", "src/test/resources/dfc.properties");
        ReleaseHost host = new ReleaseHost(new EMCDocumentumDFCHelper(), settings(StandIn.PASSWORD), ReleaseHost.CONSOLE);
        ScanNode.Batch batch = new ScanNode.Batch("batch3");
        // Only the first document has a Folder index. The format ${document.idx.Folder} therefore
        // has nothing to expand for the second one.
        ScanNode first = batch.add(new ScanNode.Document("first")).index("Folder", "A");
        first.add(new ScanNode.Page(Files.writeString(dir.resolve("first.tif"), "image bytes").toFile(), false));
        // the second document has no folder index, so its folder path fails the release
        batch.add(new ScanNode.Document("second"))
            .add(new ScanNode.Page(Files.writeString(dir.resolve("second.tif"), "image bytes").toFile(), false));

        Map<String, String> parameters = new HashMap<>();
        parameters.put("Cabinet", "Temp");
        parameters.put("DocumentType", "dm_document");
        parameters.put("FolderPathFormat", "${document.idx.Folder}");
        parameters.put("FolderAclDomain", StandIn.USER);
        parameters.put("FolderAclName", "dm_acl_default");
        parameters.put("IndexFieldMapper", ObjUtils.objToXml(new java.util.ArrayList<>(List.of(
            new DocumentumTypeMapping("subject", "string", "${document.name}")))));
        // Level.BATCH releases both documents in one call, and the second document's failure must
        // surface as ReleaseException.
        assertThrows(ReleaseException.class, () -> host.release(batch, Level.BATCH, parameters, dir.resolve("work").toFile()));
        host.stop();
        assertTrue(Files.exists(dir.resolve("work/release-" + batch.getId() + "/" + first.getId() + "_1.tif")));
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
        // The password is wrong but the user and repository are valid, so the failure must be the
        // authentication error, not a repository lookup error.
        Map<String, String> settings = settings("wrong");
        ReleaseHost host = new ReleaseHost(new EMCDocumentumDFCHelper(), settings, ReleaseHost.CONSOLE);
        // The batch is empty and only Cabinet and DocumentType are given, so login is the only
        // step this case exercises.
        ReleaseException e = assertThrows(ReleaseException.class,
            () -> host.release(batch, Level.BATCH, parameters, dir.toFile()));
        assertTrue(e.getMessage().contains("DM_SESSION_E_AUTH_FAIL"), e.getMessage());
        // The password is correct this time, so the only fault is the repository name "nodocbase",
        // which the docbroker must report as having no servers.
        settings = settings(StandIn.PASSWORD);
        settings.put("Repository", "nodocbase");
        ReleaseHost other = new ReleaseHost(new EMCDocumentumDFCHelper(), settings, ReleaseHost.CONSOLE);
        e = assertThrows(ReleaseException.class, () -> other.release(batch, Level.BATCH, parameters, dir.toFile()));
        assertTrue(e.getMessage().contains("DM_DOCBROKER_E_NO_SERVERS_FOR_DOCBASE"), e.getMessage());
    }
}
