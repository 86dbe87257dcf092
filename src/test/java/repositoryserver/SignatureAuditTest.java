/*
 * Checks electronic and digital signatures, signoffs and the audit trail against the StandIn
 * server. contract saves a crtext document in /Temp, setText replaces a document's content, and
 * events lists an object's audit entries by event name. Each test reads those lists after
 * registering events. Type-wide registrations are removed before a test ends because every test in
 * the JVM shares one server. verifyAudit passes on a fresh entry and fails once a value of the
 * entry is changed and saved.
 */
package repositoryserver;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfAuditTrail;
import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfDocument;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SignatureAuditTest
{
    /**
     * A saved document "contract" in /Temp whose crtext content is the text.
     */
    static IDfSysObject contract(IDfSession session, String text) throws DfException
    {
        IDfDocument document = (IDfDocument) session.newObject("dm_document");
        document.setObjectName("contract");
        document.link("/Temp");
        document.setContentType("crtext");
        setText(document, text);
        // Saved before returning, so callers get an object with an id and stored content.
        document.save();
        return document;
    }

    private static void setText(IDfSysObject document, String text) throws DfException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The text is written as UTF-8 bytes into an in-memory stream, which becomes the content
        // on the next save.
        bytes.writeBytes(text.getBytes(StandardCharsets.UTF_8));
        document.setContent(bytes);
    }

    @Test
    void signaturesNeedTheSignersPasswordAndHoldWhileTheContentDoes() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject contract = contract(session, "the terms");
        // Both calls must fail: the password is wrong, and with no signature yet there is nothing
        // to verify.
        assertThrows(DfException.class, () -> contract.addESignature(StandIn.USER, "wrong", "approved", null, null, null, null, null, null, null));
        assertThrows(DfException.class, contract::verifyESignature);
        IDfId signature = contract.addESignature(StandIn.USER, StandIn.PASSWORD, "approved", null, null, null, null, null, null, null);
        contract.verifyESignature();
        // The signature object holds the justification in string_1.
        assertEquals("approved", session.getObject(signature).getString("string_1"));

        assertThrows(DfException.class, () -> contract.signoff(StandIn.USER, "wrong", "reviewed"));
        contract.signoff(StandIn.USER, StandIn.PASSWORD, "reviewed");
        // No user name is passed, and the signature is expected to record the session's user.
        IDfId digital = contract.addDigitalSignature(null, "signed by hand");
        assertEquals(StandIn.USER, session.getObject(digital).getString("user_name"));
        // Each signing call wrote one audit entry, in the order the calls were made.
        assertEquals(List.of("dm_addesignature", "dm_signoff", "dm_adddigsignature"), events(session, contract.getObjectId()));

        // Changing the content and saving breaks the earlier signature, so verification now fails.
        setText(contract, "other terms");
        contract.save();
        assertThrows(DfException.class, contract::verifyESignature);
        session.getSessionManager().release(session);
    }

    @Test
    void registeredEventsWriteAuditEntriesThatVerify() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject claim = contract(session, "claim-410");
        IDfAuditTrailManager audits = session.getAuditTrailManager();
        // Registrations are per object and per event; only checkout and save are audited here, so
        // cancelCheckout leaves no entry.
        audits.registerEvent(claim.getObjectId(), "dm_checkout");
        audits.registerEvent(claim.getObjectId(), "dm_save");
        assertTrue(audits.isEventAudited(claim.getObjectId(), "dm_save"));
        claim.checkout();
        claim.setTitle("settled");
        claim.save();
        claim.cancelCheckout();
        assertEquals(List.of("dm_checkout", "dm_save"), events(session, claim.getObjectId()));

        IDfAuditTrail entry = (IDfAuditTrail) session.getObjectByQualification("dm_audittrail where audited_obj_id = '"
                                                                               + claim.getObjectId() + "' and event_name = 'dm_save'");
        assertEquals(StandIn.USER, entry.getString("user_name"));
        assertTrue(entry.verifyAudit());
        // user_name is changed and saved, after which the same entry no longer verifies.
        entry.setString("user_name", "someone else");
        entry.save();
        assertFalse(entry.verifyAudit());
        session.getSessionManager().release(session);
    }

    @Test
    void aTypesRegistrationCoversItsSubtypesOnlyWhenItSaysSo() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfAuditTrailManager audits = session.getAuditTrailManager();
        // With false as the third argument subtypes are left out: dm_document is not audited, and
        // a new contract's save writes no entry.
        audits.registerEventForType("dm_sysobject", "dm_save", false, "", null, "", false, 0, "sysobject saves", null);
        assertFalse(audits.isEventAuditedForType("dm_document", "dm_save", "", null, ""));
        assertEquals(List.of(), events(session, contract(session, "lease").getObjectId()));
        // Unregistered before the same event is registered again with subtypes included.
        audits.unregisterEventForType("dm_sysobject", "dm_save", "", null, "");

        // With true the registration covers both dm_folder and dm_document, and each gets one
        // dm_save entry.
        audits.registerEventForType("dm_sysobject", "dm_save", true, "", null, "", false, 0, "all saves", null);
        assertTrue(audits.isEventAuditedForType("dm_document", "dm_save", "", null, ""));
        IDfSysObject folder = (IDfSysObject) session.newObject("dm_folder");
        folder.setObjectName("bays");
        folder.link("/Temp");
        folder.save();
        assertEquals(List.of("dm_save"), events(session, folder.getObjectId()));
        assertEquals(List.of("dm_save"), events(session, contract(session, "lease").getObjectId()));
        // Removed again so that later tests on the shared server see no extra entries.
        audits.unregisterEventForType("dm_sysobject", "dm_save", "", null, "");
        session.getSessionManager().release(session);
    }

    @Test
    void checkinsAndDestroysAreAuditedForTheObjectTheirNoticesAreFor() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfAuditTrailManager audits = session.getAuditTrailManager();
        IDfSysObject claim = contract(session, "claim-512");
        audits.registerEvent(claim.getObjectId(), "dm_checkin");
        claim.checkout();
        claim.setTitle("v2");
        // The checkin creates a new version and returns its id; the entry is written under the
        // checked-out object's id and none under the new version.
        IDfId version = claim.checkin(false, null);
        assertEquals(List.of("dm_checkin"), events(session, claim.getObjectId()));
        assertEquals(List.of(), events(session, version));

        // Destroy is registered for all subtypes; the entry remains under the destroyed lease's id
        // after the object is gone.
        audits.registerEventForType("dm_sysobject", "dm_destroy", true, "", null, "", false, 0, "all removals", null);
        IDfSysObject lease = contract(session, "lease");
        lease.destroy();
        assertEquals(List.of("dm_destroy"), events(session, lease.getObjectId()));
        audits.unregisterEventForType("dm_sysobject", "dm_destroy", "", null, "");
        session.getSessionManager().release(session);
    }

    @Test
    void entriesTheClientCreatesVerifyUntilAValueChanges() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfId folder = session.getFolderByPath("/Temp").getObjectId();
        // createAudit makes an entry for the /Temp folder with one string value, and the user and
        // a non-null timestamp are filled in for it.
        IDfId id = session.getAuditTrailManager().createAudit(folder, "stock_take", new String[] {"bay 3"}, null);
        IDfAuditTrail entry = (IDfAuditTrail) session.getObject(id);
        assertEquals(StandIn.USER, entry.getString("user_name"));
        assertFalse(entry.getTime("time_stamp").isNullDate());
        assertTrue(entry.verifyAudit());
        // Replacing the recorded bay 3 with bay 4 in string_1 and saving makes the entry fail
        // verification.
        entry.setString("string_1", "bay 4");
        entry.save();
        assertFalse(entry.verifyAudit());
        session.getSessionManager().release(session);
    }

    private static List<String> events(IDfSession session, IDfId objectId) throws DfException
    {
        IDfQuery query = new DfQuery();
        // Ordering by r_object_id gives a fixed order for the list comparisons; an object with no
        // entries gives an empty list.
        query.setDQL("select event_name from dm_audittrail where audited_obj_id = '" + objectId + "' order by r_object_id");
        IDfCollection rows = query.execute(session, IDfQuery.DF_READ_QUERY);
        List<String> events = new ArrayList<String>();
        while (rows.next())
            events.add(rows.getString("event_name"));
        rows.close();
        return events;
    }
}
