/*
 * Stand-in repository server (stubs/): the inbox and event methods: items queued to a user's
 * inbox, events registered on objects, and the new inbox items a session is given back.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * InboxItemAppend queues the object to USER's inbox (a group's: each of its users'): a
 * dmi_queue_item with the EVENT_TYPE, no router, so it is a notification. EventRegister adds a
 * dmi_registry row (no audit trail) for the session's user; when the event happens to the object
 * (dm_save, dm_checkin, dm_destroy: its save, checkin or expunge method succeeds; dm_checkout: a
 * checkout lock) the user gets a queue item of that event; the audit trail records it there too
 * (dm_save and dm_checkout in those methods, dm_checkin and dm_destroy in the wrapper here).
 * AnyEvents and GetEvents tell and give back the user's inbox items this session has not been
 * given yet.
 */
final class EventMethods
{
    private EventMethods()
    {
    }

    /**
     * Registers the methods, and wraps the save, checkin and expunge methods registered so far so
     * their events happen: audited (checkin and expunge) and notified.
     */
    static void register(MethodTable methods)
    {
        methods.put("InboxItemAppend", EventMethods::inboxItemAppend);
        methods.put("EventRegister", EventMethods::registerEvent);
        methods.put("EventUnRegister", EventMethods::unregisterEvent);
        methods.put("AnyEvents", call -> !newEvents(call).isEmpty());
        methods.put("GetEvents", EventMethods::getEvents);
        Set<String> wrapped = new HashSet<String>();
        for (Object mechanics : TypeMechanics.getAllInstances())
        {
            TypeMechanics m = (TypeMechanics) mechanics;
            happens(methods, wrapped, m.getSaveMethod(), "dm_save");
            happens(methods, wrapped, m.getCheckinMethod(), "dm_checkin");
            happens(methods, wrapped, m.getExpungeMethod(), "dm_destroy");
        }
    }

    private static void happens(MethodTable methods, Set<String> wrapped, String name, String event)
    {
        MethodTable.Method method = name == null ? null : methods.get(name);
        if (method == null || !wrapped.add(name))
            return;
        methods.put(name, call -> {
            ITypedData before = call.repository.getObject(call.objectId);
            Object result = method.apply(call);
            ITypedData after = call.repository.getObject(call.objectId);
            if (!event.equals("dm_save"))
                AdminMethods.audited(call, after == null ? before : after, event);
            notify(call, event, after == null ? before : after);
            return result;
        });
    }

    /**
     * A queue item of the event for each user who registered it on the call's object (as it is
     * after the call, or was before it when the call destroyed it).
     */
    static void notify(Call call, String event, ITypedData object) throws ServerError
    {
        for (ITypedData row : call.repository.getObjects("dmi_registry", true))
        {
            if (object != null && row.getId("registered_id").equals(call.objectId) && !row.getBoolean("is_audittrail")
                && row.getString("event").equals(event))
                queue(call, object, row.getString("user_name"), event, row.getInt("priority"), row.getString("message"), null);
        }
    }

    private static Object inboxItemAppend(Call call) throws ServerError
    {
        call.session.requireUser();
        String name = call.string("USER", "");
        List<String> users = new ArrayList<String>();
        for (ITypedData user : call.repository.getObjects("dm_user", true))
        {
            if (user.getString("user_name").equals(name))
                users.add(name);
        }
        for (ITypedData group : call.repository.getObjects("dm_group", true))
        {
            for (int i = 0; group.getString("group_name").equals(name) && i < group.getValueCount("users_names"); i++)
                users.add(group.getRepeatingString("users_names", i));
        }
        if (users.isEmpty())
            throw new ServerError("DM_QUEUE_E_NO_USER", "No user or group " + name + " to queue " + call.objectId + " to");
        ITypedData object = call.repository.getObject(call.objectId);
        if (object == null)
            throw new ServerError("DM_API_E_EXIST", "No object " + call.objectId);
        IDfId id = DfId.DF_NULLID;
        for (String user : users)
            id = queue(call, object, user, call.string("EVENT_TYPE", ""), call.integer("PRIORITY", 0),
                       call.string("MESSAGE", ""), call.arguments.hasAttr("DUE_DATE") ? call.arguments.getTime("DUE_DATE") : null);
        return id;
    }

    /**
     * Queues the object to the user's inbox; the item is its own stamp.
     */
    private static IDfId queue(Call call, ITypedData object, String user, String event, int priority, String message,
                               IDfTime dueDate) throws ServerError
    {
        ITypedData item = call.repository.newObject("dmi_queue_item");
        item.setString("name", user);
        item.setId("item_id", object.getObjectId());
        item.setId("stamp", item.getObjectId());
        item.setString("item_name", object.hasAttr("object_name") ? object.getString("object_name") : "");
        item.setString("item_type", object.getType().getName());
        item.setString("event", event);
        item.setInt("priority", priority);
        item.setString("message", message);
        if (dueDate != null)
            item.setTime("due_date", dueDate);
        item.setId("router_id", DfId.DF_NULLID);
        item.setString("sent_by", call.session.user);
        item.setTime("date_sent", new DfTime());
        item.setBoolean("delete_flag", false);
        call.repository.putObject(item);
        return item.getObjectId();
    }

    /**
     * A dmi_registry row of the EVENT on the object for the session's user; an event registered
     * already is refused.
     */
    private static Object registerEvent(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        if (call.repository.getObject(call.objectId) == null)
            throw new ServerError("DM_API_E_EXIST", "No object " + call.objectId);
        String event = call.string("EVENT", "");
        if (registration(call, event, user) != null)
            throw new ServerError("DM_EVENT_E_REGISTERED", user + " has registered " + event + " on " + call.objectId + " already");
        ITypedData row = call.repository.newObject("dmi_registry");
        row.setId("registered_id", call.objectId);
        row.setString("event", event);
        row.setString("user_name", user);
        row.setString("message", call.string("MESSAGE", ""));
        row.setInt("priority", call.integer("PRIORITY", 0));
        row.setBoolean("sendmail", call.bool("SEND_MAIL"));
        call.repository.putObject(row);
        return Boolean.TRUE;
    }

    /**
     * Removes the registration of USER_NAME (the session's user when empty); an event not
     * registered is refused.
     */
    private static Object unregisterEvent(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        String name = call.string("USER_NAME", "").isEmpty() ? user : call.string("USER_NAME", "");
        String event = call.string("EVENT", "");
        ITypedData row = registration(call, event, name);
        if (row == null)
            throw new ServerError("DM_EVENT_E_NOT_REGISTERED", name + " has not registered " + event + " on " + call.objectId);
        call.repository.removeObject(row.getObjectId());
        return Boolean.TRUE;
    }

    private static ITypedData registration(Call call, String event, String user)
    {
        for (ITypedData row : call.repository.getObjects("dmi_registry", true))
        {
            if (row.getId("registered_id").equals(call.objectId) && !row.getBoolean("is_audittrail")
                && row.getString("event").equals(event) && row.getString("user_name").equals(user))
                return row;
        }
        return null;
    }

    /**
     * The user's inbox items that this session has not been given back, which it now has.
     */
    private static Object getEvents(Call call) throws ServerError
    {
        List<ITypedData> events = newEvents(call);
        for (ITypedData item : events)
            call.session.givenEvents.add(item.getObjectId().getId());
        return new Rows(call.repository.getType("dmi_queue_item"), events);
    }

    private static List<ITypedData> newEvents(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        List<ITypedData> events = new ArrayList<ITypedData>();
        for (ITypedData item : call.repository.getObjects("dmi_queue_item", true))
        {
            if (item.getString("name").equals(user) && !item.getBoolean("delete_flag")
                && !call.session.givenEvents.contains(item.getObjectId().getId()))
                events.add(item);
        }
        return events;
    }
}
