/*
 * Exercises the client's operations end to end on a session from StandIn: copy, move and delete,
 * import and export of local files and folders, checkout with checkin and cancel, and XML
 * validation and transformation. Each test makes its own folders and documents under /Temp with
 * the folder helper. It then sets up an operation taken from the shared IDfClientX, adds
 * repository objects or local paths as nodes, and passes it to run. The session is released at the
 * end of each test.
 */
package com.seldevia.operations;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfPreferences;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import repositoryserver.StandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The operations of IDfClientX run against the stand-in repository server.
 */
class RepositoryOperationsTest
{
    /**
     * JUnit makes a new test instance for each test method by default, so each test gets its own
     * client.
     */
    private final IDfClientX m_clientX = new DfClientX();

    @Test
    void aDocumentIsCopiedMovedAndDeleted() throws Exception
    {
        IDfSession session = StandIn.newSession();
        // No two tests in this class use the same folder name, so a path lookup only finds objects
        // that this test made, even if the repository is shared.
        IDfFolder from = folder(session, "/Temp", "ops from");
        IDfFolder to = folder(session, "/Temp", "ops to");
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("memo");
        // The document is filed by path before saving, so it can be found as /Temp/ops from/memo.
        document.link("/Temp/ops from");
        document.save();

        IDfCopyOperation copy = m_clientX.getCopyOperation();
        // The copy keeps the object name, so it turns up as memo in the destination folder, and
        // the path lookup below finds it.
        copy.setDestinationFolderId(to.getObjectId());
        copy.add(document);
        run(copy);
        IDfSysObject copied = (IDfSysObject) session.getObjectByPath("/Temp/ops to/memo");
        assertNotNull(copied);

        IDfMoveOperation move = m_clientX.getMoveOperation();
        move.setSourceFolderId(from.getObjectId());
        move.setDestinationFolderId(to.getObjectId());
        // The source folder id tells the move which link to replace. The move is checked two ways:
        // the old path is gone, and the first folder id of the object is now the destination.
        move.add(session.getObject(document.getObjectId()));
        run(move);
        assertNull(session.getObjectByPath("/Temp/ops from/memo"));
        assertEquals(to.getObjectId(), ((IDfSysObject) session.getObject(document.getObjectId())).getFolderId(0));

        IDfDeleteOperation delete = m_clientX.getDeleteOperation();
        delete.add(copied);
        run(delete);
        // A qualification on the copy's object id that returns null means no dm_document with that
        // id is left.
        assertNull(session.getObjectByQualification("dm_document where r_object_id = '" + copied.getObjectId() + "'"));
        session.getSessionManager().release(session);
    }

    @Test
    void aDocumentWithContentIsCopiedWithAFreshDataFolder(@TempDir Path dir) throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfFolder to = folder(session, "/Temp", "ops fresh");
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("letter");
        document.setContentType("crtext");
        // writeString returns the path it wrote, so the content file is set in the same step that
        // creates it.
        document.setFile(Files.writeString(dir.resolve("letter.txt"), "dear reader").toString());
        document.link("/Temp");
        document.save();
        // DfPreferences is shared by the whole process, so the user data directory set here is
        // loaded back in the finally block; otherwise later tests would see it.
        DfPreferences preferences = DfPreferences.getInstance();
        // the local folder, ${dfc.data.user_dir}/local by default, doesn't exist yet
        preferences.loadProperty(DfPreferences.DFC_DATA_USER_DIR,
                                 Files.createTempDirectory(Path.of("target"), "user").toAbsolutePath().toString());
        try
        {
            IDfCopyOperation copy = m_clientX.getCopyOperation();
            copy.setDestinationFolderId(to.getObjectId());
            copy.add(document);
            run(copy);
        }
        finally
        {
            // Loading null assumes the property was at its default before this test, because no
            // earlier value is saved.
            preferences.loadProperty(DfPreferences.DFC_DATA_USER_DIR, null);
        }
        IDfSysObject copied = (IDfSysObject) session.getObjectByPath("/Temp/ops fresh/letter");
        // Reading the copy's content gives back the original text, which shows the content was
        // carried into the new data folder.
        assertEquals("dear reader", new String(copied.getContent().readAllBytes()));
        session.getSessionManager().release(session);
    }

    @Test
    void filesAndAFolderAreImportedAndExported(@TempDir Path dir) throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfFolder target = folder(session, "/Temp", "ops import");
        // Two files plus a directory holding one file should give four new objects: one, two, the
        // folder more and three.
        Path one = Files.writeString(dir.resolve("one.txt"), "first file");
        Path two = Files.writeString(dir.resolve("two.txt"), "second file");
        Path more = Files.createDirectories(dir.resolve("more"));
        Files.writeString(more.resolve("three.txt"), "third file");

        IDfImportOperation importing = m_clientX.getImportOperation();
        // The import needs a session set before execute; without one, execute throws, as
        // DfImportOperationTest checks.
        importing.setSession(session);
        importing.setDestinationFolderId(target.getObjectId());
        importing.add(one.toString());
        importing.add(two.toString());
        importing.add(more.toString());
        run(importing);
        // The object name drops the file extension, so more/three.txt becomes the path more/three
        // under the target.
        assertNotNull(session.getObjectByPath("/Temp/ops import/more/three"));
        assertEquals(4, importing.getNewObjects().getCount());

        Path out = Files.createDirectories(dir.resolve("out"));
        IDfExportOperation export = m_clientX.getExportOperation();
        // The exported file is named from the object name with a .txt extension, as the assertion
        // below reads it.
        export.setDestinationDirectory(out.toString());
        export.add(session.getObjectByPath("/Temp/ops import/one"));
        run(export);
        assertEquals("first file", Files.readString(out.resolve("one.txt")));

        // a local file that is gone is reported through the operation's errors
        IDfImportOperation missing = m_clientX.getImportOperation();
        missing.setSession(session);
        missing.setDestinationFolderId(session.getFolderByPath("/Temp/ops import").getObjectId());
        missing.add(dir.resolve("gone.txt").toString());
        // execute is called directly instead of through run, because run would fail on the
        // expected error. A missing file makes execute return false and leaves exactly one error.
        assertFalse(missing.execute());
        assertEquals(1, missing.getErrors().getCount());

        session.getSessionManager().release(session);
    }

    @Test
    void aLinkBackToAnEnclosingDirectoryIsNotFollowedOnImport(@TempDir Path dir) throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfFolder target = folder(session, "/Temp", "ops link");
        Path top = Files.createDirectories(dir.resolve("top"));
        Files.writeString(top.resolve("one.txt"), "first file");
        // sub/up is a symbolic link back to top, so a walk that followed it would loop. On systems
        // where links need extra rights, createSymbolicLink throws and the test errors.
        Files.createSymbolicLink(Files.createDirectories(top.resolve("sub")).resolve("up"), top);

        IDfImportOperation importing = m_clientX.getImportOperation();
        importing.setSession(session);
        importing.setDestinationFolderId(target.getObjectId());
        importing.add(top.toString());
        run(importing);
        // Three objects are the folder top, one and sub; the link up adds nothing, so the walk
        // stops at the cycle.
        assertEquals(3, importing.getNewObjects().getCount());
        session.getSessionManager().release(session);
    }

    @Test
    void anXmlFileIsImportedWithAPlainFileOnADocbaseWithoutXmlTypes(@TempDir Path dir) throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfFolder target = folder(session, "/Temp", "ops xml import");
        IDfImportOperation importing = m_clientX.getImportOperation();
        importing.setSession(session);
        importing.setDestinationFolderId(target.getObjectId());
        // The format comes from the extension: cargo.xml gets xml and note.txt gets crtext, as the
        // assertions below check.
        importing.add(Files.writeString(dir.resolve("cargo.xml"), "<cargo><box>tea</box></cargo>").toString());
        importing.add(Files.writeString(dir.resolve("note.txt"), "two boxes").toString());
        run(importing);
        // Two new objects, one per file: the XML file brings no extra objects with it.
        assertEquals(2, importing.getNewObjects().getCount());
        IDfSysObject cargo = (IDfSysObject) session.getObjectByPath("/Temp/ops xml import/cargo");
        assertEquals("xml", cargo.getContentType());
        assertEquals("<cargo><box>tea</box></cargo>", new String(cargo.getContent().readAllBytes()));
        IDfSysObject note = (IDfSysObject) session.getObjectByPath("/Temp/ops xml import/note");
        assertEquals("crtext", note.getContentType());
        assertEquals("two boxes", new String(note.getContent().readAllBytes()));
        session.getSessionManager().release(session);
    }

    @Test
    void aFileIsCheckedOutChangedAndCheckedInAndACheckoutIsCancelled(@TempDir Path dir) throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("draft");
        document.setContentType("crtext");
        document.setFile(Files.writeString(dir.resolve("draft.txt"), "first draft").toString());
        document.link("/Temp");
        document.save();

        IDfCheckoutOperation checkout = m_clientX.getCheckoutOperation();
        // After run, the node's getFilePath names the local file written into this directory.
        checkout.setDestinationDirectory(Files.createDirectories(dir.resolve("co")).toString());
        // add returns the node made for the document; it is cast so its file path can be read
        // later.
        IDfCheckoutNode checkedOut = (IDfCheckoutNode) checkout.add(document);
        run(checkout);
        assertEquals("first draft", Files.readString(Path.of(checkedOut.getFilePath())));
        // The checked-out file is changed locally; only this file carries the new text into
        // checkin.
        Files.writeString(Path.of(checkedOut.getFilePath()), "second draft");
        IDfCheckinOperation checkin = m_clientX.getCheckinOperation();
        // The document is fetched again by id, and that instance is added to the checkin.
        IDfCheckinNode node = (IDfCheckinNode) checkin.add(session.getObject(document.getObjectId()));
        // The node is pointed at the changed local file, which supplies the new version's content.
        node.setFilePath(checkedOut.getFilePath());
        run(checkin);
        // getNewObjectId gives the id of the version that checkin created, not the id of the
        // document that was checked out.
        IDfSysObject version = (IDfSysObject) session.getObject(node.getNewObjectId());
        assertEquals("second draft", new String(version.getContent().readAllBytes()));

        // This version is checked out on the object itself, with no operation, so cancel has a
        // lock to release.
        version.checkout();
        IDfCancelCheckoutOperation cancel = m_clientX.getCancelCheckoutOperation();
        cancel.add(version);
        run(cancel);
        // The object is read again by id to see its state after the cancel.
        assertFalse(((IDfSysObject) session.getObject(version.getObjectId())).isCheckedOut());
        session.getSessionManager().release(session);
    }

    @Test
    void xmlIsValidatedAndTransformed(@TempDir Path dir) throws Exception
    {
        IDfSession session = StandIn.newSession();
        Path xml = Files.writeString(dir.resolve("order.xml"), "<order><item>pen</item></order>");
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("order");
        document.setContentType("xml");
        document.setFile(xml.toString());
        document.link("/Temp");
        document.save();

        IDfValidationOperation validation = m_clientX.getValidationOperation();
        // The validation result is only checked through run: no errors and a true return.
        validation.setDestinationDirectory(Files.createDirectories(dir.resolve("valid")).toString());
        validation.add(document);
        run(validation);

        // The stylesheet writes plain text: "items: " followed by the order/item value, which
        // gives "items: pen".
        Path xsl = Files.writeString(dir.resolve("items.xsl"), "<xsl:stylesheet version='1.0' "
            + "xmlns:xsl='http://www.w3.org/1999/XSL/Transform'><xsl:output method='text'/>"
            + "<xsl:template match='/'>items: <xsl:value-of select='order/item'/></xsl:template></xsl:stylesheet>");
        Path out = dir.resolve("items.txt");
        IDfXMLTransformOperation transform = m_clientX.getXMLTransformOperation();
        transform.setSession(session);
        transform.setTransformation(xsl.toString());
        transform.setDestination(out.toString());
        // The input is a local path rather than a repository object.
        transform.add(xml.toString());
        run(transform);
        // trim ignores any whitespace the text output adds around the result.
        assertEquals("items: pen", Files.readString(out).trim());
        session.getSessionManager().release(session);
    }

    @Test
    void aStylesheetGivenAsAFileResolvesItsImportBesideIt(@TempDir Path dir) throws Exception
    {
        IDfSession session = StandIn.newSession();
        // Both stylesheets sit in their own styles subdirectory, so item.xsl can only be found
        // relative to order.xsl and not relative to the test directory.
        Path styles = Files.createDirectory(dir.resolve("styles"));
        String open = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>";
        Files.writeString(styles.resolve("item.xsl"),
            open + "<xsl:template match='/'>items: <xsl:value-of select='order/item'/></xsl:template></xsl:stylesheet>");
        // order.xsl has no template of its own, so the expected text can only come from the
        // imported item.xsl.
        Path xsl = Files.writeString(styles.resolve("order.xsl"),
            open + "<xsl:import href='item.xsl'/><xsl:output method='text'/></xsl:stylesheet>");
        Path out = dir.resolve("items.txt");
        IDfXMLTransformOperation transform = m_clientX.getXMLTransformOperation();
        transform.setSession(session);
        // The stylesheet is passed as a file from getFile instead of a path string; the import
        // resolves beside that file.
        transform.setTransformation(m_clientX.getFile(xsl.toString()));
        transform.setDestination(out.toString());
        transform.add(Files.writeString(dir.resolve("order.xml"), "<order><item>pen</item></order>").toString());
        run(transform);
        assertEquals("items: pen", Files.readString(out).trim());
        session.getSessionManager().release(session);
    }

    /**
     * Runs the operation and fails the test if it reported any error. All error messages are
     * gathered first, so a failure shows every one of them in the comparison with "". Only then is
     * the return value of execute checked, which catches a false result that came with no errors.
     */
    private static void run(IDfOperation operation) throws Exception
    {
        boolean done = operation.execute();
        StringBuilder errors = new StringBuilder();
        for (int i = 0; i < operation.getErrors().getCount(); i++)
            errors.append(((IDfOperationError) operation.getErrors().get(i)).getMessage()).append('\n');
        assertEquals("", errors.toString());
        assertTrue(done);
    }

    /**
     * Creates and saves a dm_folder with the given name, linked under the parent path. The tests
     * use the folder's object id as a destination.
     */
    private static IDfFolder folder(IDfSession session, String parent, String name) throws Exception
    {
        IDfFolder folder = (IDfFolder) session.newObject("dm_folder");
        folder.setObjectName(name);
        folder.link(parent);
        folder.save();
        return folder;
    }
}
