/*
 * Checks where a saved document's content lives and what print and mount do with it. The test uses
 * a contract built by SignatureAuditTest.contract with the text "the terms". The content path must
 * lie inside the content directory from StandIn's settings, a print job must land in a folder
 * named after the printer, and mount must copy the content into an existing folder.
 */
package repositoryserver;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ContentPathTest
{
    @TempDir
    Path m_folder;

    @Test
    void contentIsFoundPrintedAndMounted() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject document = SignatureAuditTest.contract(session, "the terms");
        Path path = Path.of(document.getPath(0));
        // The settings' content directory is made absolute first so that the prefix test compares
        // two absolute paths.
        assertTrue(path.startsWith(StandIn.start().getSettings().contentDir.getAbsoluteFile().toPath()));
        assertEquals("the terms", Files.readString(path));

        // With the cover on and two copies, the job starts with a line naming the object and the
        // user, then a form feed and the content twice, as the asserts below expect.
        Path job = Path.of(document.print("office", true, false, 2, 0, 0));
        assertEquals("office", job.getParent().getFileName().toString());
        String printed = Files.readString(job);
        assertTrue(printed.startsWith("contract (" + document.getObjectId() + ") for " + StandIn.USER));
        assertTrue(printed.endsWith("\fthe termsthe terms"), printed);
        // a page past the content prints nothing
        assertThrows(DfException.class, () -> document.print("office", false, false, 1, 1, 1));

        document.mount(m_folder.toString());
        assertEquals("the terms", Files.readString(m_folder.resolve("contract.txt")));
        // A target folder that doesn't exist is refused; mount doesn't create it.
        assertThrows(DfException.class, () -> document.mount(m_folder.resolve("absent").toString()));
        session.getSessionManager().release(session);
    }
}
