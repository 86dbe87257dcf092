/*
 * Attaches dm_note objects to a document, removes them, and checks the error cases. It then builds
 * a two-activity process and starts a workflow builder whose package carries a note. note,
 * activity and count are helpers that respectively save a note with text content, save an activity
 * with an optional performer, and count and close a collection. The package's notes are then read,
 * appended to and removed by index.
 */
package repositoryserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfNote;
import com.seldevia.fc.client.IDfPackage;
import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfWorkflowBuilder;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

/**
 * Notes on a document (DM_ANNOTATE relations) and on a workflow package (its r_note_* values),
 * through the client's own calls against the stand-in.
 */
class NoteTest
{
    @Test
    void notesAreAttachedToADocumentAndAWorkflowPackageAndRemoved() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject contract = (IDfSysObject) session.newObject("dm_document");
        contract.setObjectName("contract");
        contract.save();
        IDfSysObject first = note(session, "signed on page 2");
        IDfSysObject second = note(session, "price agreed");
        // A note can be attached from either side: the document adds the first one, and the second
        // note adds itself to the document as permanent.
        contract.addNote(first.getObjectId(), false);
        ((IDfNote) second).addNote(contract.getObjectId(), true);
        assertEquals(2, count(contract.getChildRelatives("DM_ANNOTATE")));
        contract.removeNote(first.getObjectId());
        IDfCollection left = contract.getChildRelatives("DM_ANNOTATE");
        assertTrue(left.next());
        // The relation's child_id holds the note's chronicle id, and permanent_link shows the true
        // flag passed from the note side.
        assertEquals(second.getChronicleId(), left.getId("child_id"));
        assertTrue(left.getBoolean("permanent_link"));
        assertFalse(left.next());
        left.close();
        // a note twice on one object, a note that isn't on it, and a note of an unknown id
        assertThrows(DfException.class, () -> contract.addNote(second.getObjectId(), false));
        assertThrows(DfException.class, () -> contract.removeNote(first.getObjectId()));
        assertThrows(DfException.class, () -> contract.addNote(new DfId("0900109280fffff0"), false));

        IDfProcess process = (IDfProcess) session.newObject("dm_process");
        process.setObjectName("check totals");
        // The begin activity gets the test user as performer. The end activity is saved without
        // one, since activity appends performer_name only for a non-empty name.
        process.addActivity("check", activity(session, "check", StandIn.USER), "begin", 0);
        process.addActivity("done", activity(session, "done", ""), "end", 0);
        process.addLink("finish", "check", "out", "done", "in");
        process.save();
        process.validate();
        process.install(true, false);
        IDfWorkflowBuilder builder = session.newWorkflowBuilder(process.getObjectId());
        builder.initWorkflow();
        DfList components = new DfList();
        components.appendId(contract.getObjectId());
        // The package is bound to the "check" activity's "in" port and carries one note with
        // persistence true, so the package starts with one note whose writer is the session's
        // user.
        IDfId packageId = builder.addPackage("check", "in", "contract", "dm_document", "totals checked twice", true, components);
        IDfPackage pkg = (IDfPackage) session.getObject(packageId);
        assertEquals(1, pkg.getNoteCount());
        assertEquals("totals checked twice", pkg.getNoteText(0));
        assertEquals(StandIn.USER, pkg.getNoteWriter(0));
        assertTrue(pkg.getNotePersistance(0));
        // appendNote answers 1 here, and the new non-persistent note sits at index 1.
        assertEquals(1, pkg.appendNote("second look", false));
        assertFalse(pkg.getNotePersistance(1));
        // Removing index 0 shifts the remaining note down, so "second look" becomes index 0.
        pkg.removeNote(0);
        assertEquals(1, pkg.getNoteCount());
        assertEquals("second look", pkg.getNoteText(0));
    }

    private static IDfSysObject note(IDfSession session, String text) throws DfException
    {
        IDfSysObject note = (IDfSysObject) session.newObject("dm_note");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        // getBytes without a charset uses the platform default to encode the text.
        content.writeBytes(text.getBytes());
        note.setContentType("crtext");
        note.setContent(content);
        note.save();
        return note;
    }

    private static IDfId activity(IDfSession session, String name, String performer) throws DfException
    {
        com.seldevia.fc.client.IDfActivity activity = (com.seldevia.fc.client.IDfActivity) session.newObject("dm_activity");
        activity.setObjectName(name);
        if (!performer.isEmpty())
            activity.appendString("performer_name", performer);
        activity.save();
        return activity.getObjectId();
    }

    private static int count(IDfCollection rows) throws DfException
    {
        int count = 0;
        while (rows.next())
            count++;
        // The collection is closed after it has been read through, so callers hand it over and
        // don't close it themselves.
        rows.close();
        return count;
    }
}
