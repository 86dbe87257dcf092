/*
 * Drives the message-queue calls against a third docbase that is set to report a version-7 server
 * string. docbase starts that server once and returns a fresh session manager. The first test
 * creates a queue, alters its attributes, and runs two messages through acquire and acknowledge,
 * failing one and consuming the other. It then changes the config, purges and destroys the queue.
 * The second test checks that a refused alter leaves the queue untouched, and that an accepted
 * alter is seen by messages already saved and by open and new sessions.
 */
package repositoryserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.mq.DfMessageQueueFactory;
import com.seldevia.fc.client.mq.IDfMessage;
import com.seldevia.fc.client.mq.IDfMessageQueue;
import com.seldevia.fc.client.mq.IDfMessageQueueManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfAttr;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class MessageQueueTest
{
    /**
     * Shared by both tests and all calls of docbase, so the queues of one test live in the same
     * docbase as the other's.
     */
    private static RepositoryServer s_server;

    @Test
    void messagesGoThroughAQueueOfAVersion7Docbase() throws Exception
    {
        IDfSession session = docbase().newSession("mqdocbase");
        IDfMessageQueueManager manager = session.getMessageQueueManager();
        IDfMessageQueue queue = DfMessageQueueFactory.getInstance().createMessageQueue(session, "orders", Arrays.asList(
            manager.createAttribute("customer", false, IDfAttr.DM_STRING, 32),
            manager.createAttribute("amount", true, IDfAttr.DM_INTEGER)));
        manager.addAttributes("orders", Collections.singletonList(manager.createAttribute("note", false, IDfAttr.DM_STRING, 64)));
        manager.dropAttributes("orders", Collections.singletonList("note"));
        assertTrue(manager.hasAttribute("orders", "customer"));
        assertFalse(manager.hasAttribute("orders", "note"));
        // The list holds only "orders"; the second test destroys its own queue at the end.
        assertEquals(Collections.singletonList("orders"), manager.getAllMessageQueueNames());

        IDfMessage first = queue.createMessage();
        first.setString("customer", "ACME");
        // Only the first message has a recipient, so acquireNext("shipping") must return it and
        // acquireNext("billing") must skip it.
        first.setString("msg_recipient", "shipping");
        queue.save(first);
        IDfMessage second = queue.createMessage();
        second.setString("customer", "Initech");
        queue.save(second);

        // the first message is for shipping; failed, it is ready again with the reason
        IDfMessage acquired = queue.acquireNext("shipping");
        assertEquals(first.getObjectId(), acquired.getObjectId());
        queue.acknowledge(acquired, false, "no stock");
        // A failed acknowledge keeps the message, so getCount(1) still counts both. The retried
        // one has a redelivery count of 1 and carries the given reason.
        assertEquals(2, queue.getCount(1));
        IDfMessage retried = queue.get("msg_redelivery_count = 1").iterator().next();
        assertEquals("no stock", retried.getString("msg_error_description"));
        // billing gets only the message addressed to nobody; consumed, it leaves the queue
        IDfMessage billed = queue.acquireNext("billing");
        assertEquals(second.getObjectId(), billed.getObjectId());
        queue.acknowledge(billed, true, "");
        // The consumed message is gone, so only the ACME message is left, and acknowledging the
        // consumed one again fails.
        assertEquals(1, queue.getCount("customer = 'ACME'"));
        assertThrows(DfException.class, () -> queue.acknowledge(billed, true, ""));

        queue.getConfig().setMaxRedeliveries(5);
        queue.getConfig().save();
        // The setting is read through a fresh getMessageQueue, so it shows the saved config and
        // not just the local object.
        assertEquals(5, manager.getMessageQueue("orders").getConfig().getMaxRedeliveries());
        // purgeAll returns 1: only the failed ACME message was still in the queue.
        assertEquals(1, queue.purgeAll());
        assertEquals(0, queue.getCount(1));
        manager.destroyMessageQueue("orders");
        DfException unknown = assertThrows(DfException.class, () -> manager.getMessageQueue("orders"));
        // After destroyMessageQueue, looking the queue up fails with DFC_MQ_NOT_EXIST in the
        // message.
        assertTrue(unknown.getMessage().contains("DFC_MQ_NOT_EXIST"), unknown.getMessage());
    }

    @Test
    void aRefusedAlterLeavesTheQueueAndAnAcceptedOneChangesItsSavedMessages() throws Exception
    {
        IDfSessionManager sessions = docbase();
        IDfSession session = sessions.newSession("mqdocbase");
        IDfMessageQueueManager manager = session.getMessageQueueManager();
        IDfMessageQueue queue = DfMessageQueueFactory.getInstance().createMessageQueue(session, "returns",
            Collections.singletonList(manager.createAttribute("customer", false, IDfAttr.DM_STRING, 32)));
        IDfMessage saved = queue.createMessage();
        saved.setString("customer", "ACME");
        queue.save(saved);
        // Adding an attribute that already exists is refused. The next three lines show the queue
        // keeps its message, its attribute, and a message that can still be read.
        assertThrows(DfException.class, () -> manager.addAttributes("returns",
            Collections.singletonList(manager.createAttribute("customer", false, IDfAttr.DM_STRING, 32))));
        assertEquals(1, manager.getMessageQueue("returns").getCount(1));
        assertTrue(manager.hasAttribute("returns", "customer"));
        queue.get("customer = 'ACME'").iterator().next();

        manager.addAttributes("returns", Collections.singletonList(manager.createAttribute("note", false, IDfAttr.DM_STRING, 64)));
        // Once note is added, the saved message matches "note is nullstring", so the new attribute
        // has no value on older rows.
        assertEquals(1, queue.getCount("customer = 'ACME' and note is nullstring"));
        // the open sessions, this one first, take the altered type: a new message has the added
        // attribute, and the message saved and read before reads it as empty
        queue.createMessage().setString("note", "late");
        assertEquals("", queue.get("customer = 'ACME'").iterator().next().getString("note"));
        // A session opened after the alter reads the same empty note, so the change reaches the
        // docbase and not just the session that made it.
        assertEquals("", sessions.newSession("mqdocbase").getObject(saved.getObjectId()).getString("note"));
        // a dropped attribute is taken from the message: added again, it holds no old value
        manager.dropAttributes("returns", Collections.singletonList("customer"));
        assertFalse(queue.createMessage().hasAttr("customer"));
        manager.addAttributes("returns", Collections.singletonList(manager.createAttribute("customer", false, IDfAttr.DM_STRING, 32)));
        // The re-added customer attribute holds no value, so the old ACME message no longer
        // matches.
        assertEquals(0, queue.getCount("customer = 'ACME'"));
        manager.destroyMessageQueue("returns");
    }

    private static synchronized IDfSessionManager docbase() throws Exception
    {
        StandIn.start();
        if (s_server == null)
        {
            Properties properties = new Properties();
            properties.setProperty("docbase.name", "mqdocbase");
            properties.setProperty("docbase.id", "4545");
            properties.setProperty("docbroker.port", "0");
            properties.setProperty("server.port", "0");
            // The only setting that differs from the full-text docbase is this server version
            // string; the first test is named after a version-7 docbase.
            properties.setProperty("server.version", "7.0.0.000 Linux.Postgres");
            properties.setProperty("content.dir", Files.createDirectories(Path.of("target", "standin-mq")).toString());
            properties.setProperty("user." + StandIn.USER, StandIn.PASSWORD);
            s_server = new RepositoryServer(new Settings(properties));
            s_server.start();
        }
        DfPreferences.getInstance().appendString(DfPreferences.DFC_DOCBROKER_HOST, "127.0.0.1");
        // Runs on every call, so each session manager is created after the client knows this
        // docbroker.
        DfPreferences.getInstance().appendInt(DfPreferences.DFC_DOCBROKER_PORT, s_server.getDocbrokerPort());
        IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
        manager.setIdentity("mqdocbase", new DfLoginInfo(StandIn.USER, StandIn.PASSWORD));
        return manager;
    }
}
