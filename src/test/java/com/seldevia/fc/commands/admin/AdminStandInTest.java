/*
 * Runs admin commands, transactions, audit trail calls and retention through sessions from
 * StandIn.newSession, then reads the results back through the same session. Each command is
 * fetched by its numeric code from DfAdminCommand.getCommand and cast to the interface that code
 * yields. Its typed setters are called before execute. The user import tests write a temporary
 * file of name: value blocks, and check both the imported count and the user that was created.
 */
package com.seldevia.fc.commands.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfRetainer;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import repositoryserver.StandIn;

class AdminStandInTest
{
    @Test
    void pingAnswersThroughTheServer() throws Exception
    {
        IDfSession session = StandIn.newSession();
        // getCommand returns the command for the code, and the cast to IDfApplyPing shows which
        // type that code yields.
        IDfApplyPing ping = (IDfApplyPing) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_PING);
        ping.setRetryOnTimeout(true);
        IDfCollection result = ping.execute(session);
        assertTrue(result.next());
        // The ping answer is a one-row collection whose boolean result column is true.
        assertTrue(result.getBoolean("result"));
        result.close();
    }

    @Test
    void importedUsersAreCreatedInTheDocbase(@TempDir Path dir) throws Exception
    {
        Path file = dir.resolve("users.ldif");
        // One block of name: value lines ended by a blank line. user_privileges 8 is read back
        // from the created user below.
        Files.writeString(file, "object_type: dm_user\nuser_name: imported\nuser_os_name: imported\n"
                                + "user_address: imported@localhost\nuser_privileges: 8\ndefault_folder: /Temp\n\n");
        IDfImportUser importUser = (IDfImportUser) DfAdminCommand.getCommand(IDfAdminCommand.IMPORT_USER);
        importUser.setFilePath(file.toString());
        IDfSession session = StandIn.newSession();
        importUser.execute(session);
        // One block gives a count of one.
        assertEquals(1, importUser.getImportUserCount());
        assertEquals(8, session.getUser("imported").getUserPrivileges());
    }

    @Test
    void aUserFollowedByABlockOfAnotherTypeIsStillImported(@TempDir Path dir) throws Exception
    {
        Path file = dir.resolve("users.ldif");
        // The user block is followed by a second block whose object_type is not dm_user.
        Files.writeString(file, "object_type: dm_user\nuser_name: before_document\nuser_os_name: before_document\n"
                                + "user_address: before_document@localhost\n\nobject_type: dm_document\nobject_name: not a user\n\n");
        IDfImportUser importUser = (IDfImportUser) DfAdminCommand.getCommand(IDfAdminCommand.IMPORT_USER);
        importUser.setFilePath(file.toString());
        IDfSession session = StandIn.newSession();
        // The second block makes execute throw, but the user from the first block already exists,
        // as the lookup below shows.
        assertThrows(DfException.class, () -> importUser.execute(session));
        assertEquals("before_document@localhost", session.getUser("before_document").getUserAddress());
    }

    @Test
    void transactionCommitsOrAbortsBothObjects() throws Exception
    {
        IDfSession session = StandIn.newSession();
        session.beginTrans();
        IDfSysObject a = (IDfSysObject) session.newObject("dm_document");
        a.setObjectName("tx-a");
        a.save();
        IDfSysObject b = (IDfSysObject) session.newObject("dm_document");
        b.setObjectName("tx-b");
        b.save();
        // abortTrans discards both saves made since beginTrans, so neither name is found
        // afterwards.
        session.abortTrans();
        assertNull(session.getObjectByQualification("dm_document where object_name = 'tx-a'"));
        assertNull(session.getObjectByQualification("dm_document where object_name = 'tx-b'"));

        session.beginTrans();
        a = (IDfSysObject) session.newObject("dm_document");
        a.setObjectName("tx-a");
        a.save();
        b = (IDfSysObject) session.newObject("dm_document");
        b.setObjectName("tx-b");
        b.save();
        // After commitTrans, both objects are found with the ids they were given at save.
        session.commitTrans();
        assertEquals(a.getObjectId(), session.getObjectByQualification("dm_document where object_name = 'tx-a'").getObjectId());
        assertEquals(b.getObjectId(), session.getObjectByQualification("dm_document where object_name = 'tx-b'").getObjectId());
    }

    @Test
    void auditEventsAreRegisteredRecordedAndPurged() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("audited");
        document.save();
        IDfAuditTrailManager audit = session.getAuditTrailManager();
        audit.registerEvent(document.getObjectId(), "dm_save");
        assertTrue(audit.isEventAudited(document.getObjectId(), "dm_save"));
        // getRegisteredEvents returns a list with the registered event name at index 0.
        assertEquals("dm_save", audit.getRegisteredEvents(document.getObjectId()).getString(0));
        // The strings array is stored on the audit entry; its first value appears as string_1,
        // checked on the next line.
        IDfId entry = audit.createAudit(document.getObjectId(), "my_event", new String[] {"why"}, null);
        assertEquals("why", session.getObject(entry).getString("string_1"));

        // Code 145 is used as a literal and yields an IDfApplyPurgeAudit.
        IDfApplyPurgeAudit purge = (IDfApplyPurgeAudit) DfAdminCommand.getCommand(145);
        // setObjectId limits the purge to the single entry created above.
        purge.setObjectId(entry.getId());
        IDfCollection purged = purge.execute(session);
        assertTrue(purged.next() && purged.getBoolean("result"));
        purged.close();
        assertNull(session.getObjectByQualification("dm_audittrail where event_name = 'my_event'"));

        // After unregistering, isEventAudited returns false for the same id and event.
        audit.unregisterEvent(document.getObjectId(), "dm_save");
        assertFalse(audit.isEventAudited(document.getObjectId(), "dm_save"));
        // the event is no longer audited: a second unregister sends nothing, the server refuses
        assertThrows(DfException.class, () -> ((com.seldevia.fc.client.impl.session.ISession) session).getDocbaseApi().unaudit(document.getObjectId(), "dm_save", null, null, null));
    }

    @Test
    void retainerHoldsItsRootAndChangesStatusOnTheServer() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("retained");
        document.save();
        // The retainer is created for the saved document, and the document's id comes back below
        // as its root id.
        IDfRetainer retainer = DfClient.getLocalClient().newRetentionService().getRetainerFactory().newRetainerForObject(document);
        retainer.setString("object_name", "keep");
        retainer.setIntervalRetentionPeriod(3600);
        retainer.save();
        // The status change takes effect on the server, so a fresh read through getObject shows
        // status 1.
        retainer.changeRetentionStatus(1);
        IDfRetainer read = (IDfRetainer) session.getObject(retainer.getObjectId());
        assertEquals(document.getObjectId(), read.getRetainerRootId());
        // The strategy reads 0 because none was set.
        assertEquals(0, read.getRetainerStrategy());
        assertEquals(1, read.getRetentionStatus());
        // Status 3 is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> read.changeRetentionStatus(3));
    }
}
