/*
 * Checks that inbox items and registered events reach the right place through the session's own
 * calls. The test queues an item and sends a distribution-list message, then reads both back
 * through notification. That helper lists one user's notifications and picks out the row whose
 * r_object_id matches. The test then registers for dm_save and dm_checkout and checks when
 * hasEvents turns true and when reading events empties it again.
 */
package repositoryserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;

import org.junit.jupiter.api.Test;

class InboxEventTest
{
    @Test
    void queuedItemsAndRegisteredEventsReachTheInbox() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("watched");
        document.save();

        // queue and sendToDistributionList both return the id of the new inbox item; notification
        // matches that id against r_object_id.
        IDfId queued = document.queue("other", "please_read", 2, false, null, "for you");
        DfList users = new DfList();
        users.appendString("other");
        DfList objects = new DfList();
        objects.appendId(document.getObjectId());
        IDfId sent = session.sendToDistributionList(users, null, "have a look", objects, 1, false);
        assertEquals("for you", notification(session, "other", queued, "message"));
        assertEquals("have a look", notification(session, "other", sent, "message"));
        // Queuing for "nobody" must fail, while "other" is expected to be a known user who
        // receives both items.
        assertThrows(DfException.class, () -> document.queue("nobody", "please_read", 2, false, null, "lost"));

        document.registerEvent("it was saved", "dm_save", 1, false);
        // Reading and closing the pending events first clears anything left from earlier saves, so
        // hasEvents starts out false.
        session.getEvents().close();
        assertFalse(session.hasEvents());
        document.setTitle("changed");
        document.save();
        assertTrue(session.hasEvents());
        IDfCollection events = session.getEvents();
        assertTrue(events.next());
        assertEquals(document.getObjectId(), events.getId("item_id"));
        assertEquals("dm_save", events.getString("event"));
        assertFalse(events.next());
        events.close();
        assertFalse(session.hasEvents());
        document.unRegisterEvent("dm_save");
        // Unregistering a second time fails, because the registration is already gone.
        assertThrows(DfException.class, () -> document.unRegisterEvent("dm_save"));

        document.registerEvent("watch it", "dm_checkout", 1, false);
        // Registering does not create an event on its own; one only appears after the checkout.
        assertFalse(session.hasEvents());
        document.checkout();
        assertTrue(session.hasEvents());
        events = session.getEvents();
        assertTrue(events.next());
        assertEquals(document.getObjectId(), events.getId("item_id"));
        assertEquals("dm_checkout", events.getString("event"));
        assertFalse(events.next());
        events.close();
    }

    /**
     * The attribute of the inbox item among the user's notifications.
     */
    private static String notification(IDfSession session, String user, IDfId itemId, String attribute) throws DfException
    {
        // The requested columns are the attribute plus item_id, and rows are matched on
        // r_object_id. The finally block closes the collection on a match, on null and on an
        // exception alike.
        IDfCollection items = session.getTasks(user, IDfSession.DF_NOTIFICATIONS, attribute + ", item_id", null);
        try
        {
            while (items.next())
            {
                if (items.getId("r_object_id").equals(itemId))
                    return items.getString(attribute);
            }
            return null;
        }
        finally
        {
            items.close();
        }
    }
}
