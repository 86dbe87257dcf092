/*
 * Round-trips document content through a repository session. Content goes in from streams and
 * files and comes back as bytes, renditions and new versions. Reading the second content fork of
 * an unsaved object must give its most recent bytes. A stored file deleted underneath the server
 * must make a fetch fail with DM_CONTENT_E_NOT_FOUND. Fetching with no target path must create the
 * local folder of a fresh data folder. Each test opens its own session and releases it to the
 * session manager at the end.
 */
package repositoryserver;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfDocument;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ContentTest
{
    /**
     * JUnit gives every test a fresh empty folder for the files it writes and reads back.
     */
    @TempDir
    Path m_folder;

    @Test
    void contentGoesInAndComesBackOut() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfDocument document = (IDfDocument) session.newObject("dm_document");
        document.setObjectName("with content");
        document.link("/Temp");
        document.setContentType("crtext");
        // more than one block each way
        byte[] text = "hello content ".repeat(10000).getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(text);
        // The content is taken from the stream's bytes and only reaches the repository on save().
        document.setContent(bytes);
        document.save();
        IDfDocument fetched = (IDfDocument) session.getObject(document.getObjectId());
        // Size and bytes are compared on a freshly fetched object, so they reflect what was
        // stored, not the in-memory copy.
        assertEquals(text.length, fetched.getContentSize());
        assertArrayEquals(text, fetched.getContent().readAllBytes());

        // The file starts with the PDF signature followed by a few arbitrary bytes; getFileEx must
        // return it byte for byte.
        Path pdf = Files.write(m_folder.resolve("copy.pdf"), new byte[] {'%', 'P', 'D', 'F', 1, 2, 3});
        fetched.addRendition(pdf.toString(), "pdf");
        fetched.save();
        IDfCollection renditions = fetched.getRenditions(null);
        int count = 0;
        // Rows are counted by their full_format, so exactly one pdf rendition must be listed
        // besides any others.
        while (renditions.next())
            count += renditions.getString("full_format").equals("pdf") ? 1 : 0;
        renditions.close();
        assertEquals(1, count);
        Path out = m_folder.resolve("out.pdf");
        fetched.getFileEx(out.toString(), "pdf", 0, false);
        assertArrayEquals(Files.readAllBytes(pdf), Files.readAllBytes(out));

        // Checkout comes before setFile and checkin. checkin(false, null) returns the id of the
        // new version, which is then fetched separately.
        fetched.checkout();
        Path changed = Files.writeString(m_folder.resolve("changed.txt"), "second version");
        fetched.setFile(changed.toString());
        IDfId second = fetched.checkin(false, null);
        IDfSysObject newVersion = (IDfSysObject) session.getObject(second);
        Path back = m_folder.resolve("back.txt");
        newVersion.getFile(back.toString());
        assertEquals("second version", Files.readString(back));
        // The original id still reads the first content, showing that checkin created a new
        // version instead of overwriting the old one.
        IDfSysObject first = (IDfSysObject) session.getObject(document.getObjectId());
        assertArrayEquals(text, first.getContent().readAllBytes());
        session.getSessionManager().release(session);
    }

    @Test
    void theOtherForkOfUnsavedContentIsReadFromItsLatestSource() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfDocument document = (IDfDocument) session.newObject("dm_document");
        document.setContentType("crtext");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write("main".getBytes(StandardCharsets.UTF_8));
        document.setContent(bytes);
        ByteArrayOutputStream fork = new ByteArrayOutputStream();
        fork.write("first fork".getBytes(StandardCharsets.UTF_8));
        // The final true targets the other fork, so the main content set above stays apart from
        // it.
        document.setContentEx2(fork, null, 0, true);
        assertEquals("first fork", Files.readString(Path.of(document.getFileEx(null, null, 0, true))));
        // Reset clears the stream, so the second call carries only "second fork". The second read
        // must show it, not a file left from the first fetch.
        fork.reset();
        fork.write("second fork".getBytes(StandardCharsets.UTF_8));
        document.setContentEx2(fork, null, 0, true);
        assertEquals("second fork", Files.readString(Path.of(document.getFileEx(null, null, 0, true))));
        session.getSessionManager().release(session);
    }

    @Test
    void contentWhoseBytesAreGoneIsRefusedByTheServer() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfDocument document = (IDfDocument) session.newObject("dm_document");
        document.setObjectName("lost content");
        document.link("/Temp");
        document.setContentType("crtext");
        document.setFile(Files.writeString(m_folder.resolve("lost.txt"), "soon gone").toString());
        document.save();
        // The content object holds the data_ticket that locates the stored file.
        IDfPersistentObject content = session.getObject(document.getContentsId());
        Settings settings = StandIn.start().getSettings();
        // The stored file sits at content dir / docbase id as six hex digits / ticket as eight hex
        // digits; for example, docbase 0x1 and ticket 42 give "000001/0000002a".
        Files.delete(settings.contentDir.toPath().resolve(String.format("%06x/%08x", settings.docbaseId,
                                                                          content.getInt("data_ticket"))));
        // Only the file is deleted and the objects remain, so the failure comes from the server's
        // missing bytes.
        DfException e = assertThrows(DfException.class, () -> document.getFile(m_folder.resolve("back.txt").toString()));
        assertTrue(e.getMessage().contains("DM_CONTENT_E_NOT_FOUND"), e.getMessage());
        session.getSessionManager().release(session);
    }

    @Test
    void contentIsFetchedIntoTheLocalFolderOfAFreshDataFolder() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfDocument document = (IDfDocument) session.newObject("dm_document");
        document.setObjectName("fetched without a name");
        document.link("/Temp");
        document.setContentType("crtext");
        document.setFile(Files.writeString(m_folder.resolve("local.txt"), "local copy").toString());
        document.save();
        DfPreferences preferences = DfPreferences.getInstance();
        // the local folder, ${dfc.data.user_dir}/local by default, doesn't exist yet
        preferences.loadProperty(DfPreferences.DFC_DATA_USER_DIR,
                                 Files.createTempDirectory(Path.of("target"), "user").toAbsolutePath().toString());
        try
        {
            // getFile(null) picks the target path itself and returns it, so the returned path is
            // read back.
            assertEquals("local copy", Files.readString(Path.of(document.getFile(null))));
        }
        finally
        {
            // Loading null in finally restores the default data folder for later tests even when
            // the assertion fails.
            preferences.loadProperty(DfPreferences.DFC_DATA_USER_DIR, null);
        }
        session.getSessionManager().release(session);
    }
}
