/*
 * Stand-in repository server (stubs/): message queues.
 */
package repositoryserver;

import repositoryserver.dql.DqlException;
import repositoryserver.dql.DqlSelect;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A queue NAME is the type dmc_mq_NAME, whose objects are its messages (the msg_ attributes that
 * DfMessage reads, then the queue's own), and the dmc_mq_config object of that queue_name. EXEC
 * serves the DQL the client sends for queues: create message_queue NAME(attr TYPE[(length)]
 * [REPEATING] [NOT QUALIFIABLE], ...), drop message_queue NAME, and ALTER TYPE dmc_mq_NAME
 * ADD attr TYPE..., ... or DROP attr, ... (the messages saved before take the altered type and a
 * new version stamp). ACQUIRE_MESSAGES, ACKNOWLEDGE_MESSAGES, GET_MESSAGES,
 * GET_MESSAGE_COUNT and PURGE_MESSAGES take the QUEUE_NAME; PREDICATES are a DQL condition on its
 * messages.
 */
final class MessageQueueMethods
{
    private static final String PREFIX = "dmc_mq_";
    private static final int READY = 1;
    private static final int ACQUIRED = 2;
    private static final int DEAD = 3;
    private static final String MESSAGE_ATTRIBUTES = "msg_acquired_by STRING S 255 0 NULL\n"
        + "msg_creation_time TIME S 0 0 NULL\nmsg_error_description STRING S 255 0 NULL\n"
        + "msg_expiration_time TIME S 0 0 NULL\nmsg_priority INT S 0 0 NULL\nmsg_recipient STRING S 255 0 NULL\n"
        + "msg_redelivery_count INT S 0 0 NULL\nmsg_sender STRING S 255 0 NULL\nmsg_state INT S 0 0 NULL\n"
        + "msg_update_time TIME S 0 0 NULL\n";
    private static final Pattern CREATE = Pattern.compile("\\s*create\\s+message_queue\\s+(\\w+)\\s*\\((.*)\\)\\s*",
                                                          Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern DROP = Pattern.compile("\\s*drop\\s+message_queue\\s+(\\w+)\\s*", Pattern.CASE_INSENSITIVE);
    private static final Pattern ALTER = Pattern.compile("\\s*alter\\s+type\\s+(" + PREFIX + "\\w+)\\s+(add|drop)\\s+(.*)",
                                                         Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern ATTRIBUTE = Pattern.compile(
        "\\s*(\\w+)\\s+(\\w+)\\s*(?:\\(\\s*(\\d+)\\s*\\))?\\s*(repeating)?\\s*(not\\s+qualifiable)?\\s*", Pattern.CASE_INSENSITIVE);
    private static final List<String> CLIENT_TYPES = Arrays.asList("BOOLEAN", "INTEGER", "STRING", "ID", "TIME", "DOUBLE");
    private static final List<String> CATALOGUE_TYPES = Arrays.asList("BOOL", "INT", "STRING", "ID", "TIME", "DOUBLE");

    private MessageQueueMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("ACQUIRE_MESSAGES", MessageQueueMethods::acquire);
        methods.put("ACKNOWLEDGE_MESSAGES", MessageQueueMethods::acknowledge);
        methods.put("GET_MESSAGES", call -> ids(find(call)));
        methods.put("GET_MESSAGE_COUNT", call -> find(call).size());
        methods.put("PURGE_MESSAGES", MessageQueueMethods::purge);
    }

    /**
     * The reply of a queue statement of EXEC, or null for any other statement.
     */
    static Rows query(Call call, String dql) throws ServerError
    {
        Matcher create = CREATE.matcher(dql);
        Matcher drop = DROP.matcher(dql);
        Matcher alter = ALTER.matcher(dql);
        if (create.matches())
            return create(call, create.group(1), create.group(2));
        if (drop.matches())
            return drop(call, drop.group(1));
        if (alter.matches())
            return alter(call, alter.group(1), alter.group(2).equalsIgnoreCase("add"), alter.group(3));
        return null;
    }

    /**
     * The queue's type, its messages' attributes first, and its config with the client's defaults,
     * owned by the session's user; the reply's new_object_ID is the config's.
     */
    private static Rows create(Call call, String name, String attributes) throws ServerError
    {
        String user = call.session.requireUser();
        if (call.repository.getType(PREFIX + name) != null)
            throw new ServerError("DM_QUERY_E_TYPE_EXISTS", "The message queue " + name + " exists");
        StringBuilder lines = new StringBuilder(MESSAGE_ATTRIBUTES);
        if (!attributes.trim().isEmpty())
            for (String attribute : attributes.split(","))
                lines.append(attributeLine(attribute));
        define(call.repository, PREFIX + name, lines.toString());
        ITypedData config = Bootstrap.sysobject(call.repository, "dmc_mq_config", name, user, null);
        Repository.set(config, "queue_name", name);
        Repository.set(config, "max_redeliveries", 3);
        Repository.set(config, "retain_dead_message", false);
        Repository.set(config, "retain_period", 4320);
        Repository.set(config, "expiration_interval", 0);
        Repository.set(config, "default_priority", 5);
        Repository.set(config, "delivery_timeout", 3600);
        call.repository.putObject(config);
        ITypedData row = Replies.newReply("dmi_mq_created", "new_object_ID ID S");
        row.setId("new_object_ID", config.getObjectId());
        return new Rows(row.getType(), Collections.singletonList(row));
    }

    /**
     * Removes the queue's messages, type and config.
     */
    private static Rows drop(Call call, String name) throws ServerError
    {
        call.session.requireUser();
        ILiteType type = queueType(call, name);
        for (ITypedData message : call.repository.getObjects(type.getName(), true))
            call.repository.removeObject(message.getObjectId());
        call.repository.removeType(type.getName());
        call.repository.removeObject(config(call, name).getObjectId());
        ITypedData row = Replies.newReply("dmi_mq_dropped", "result BOOL S");
        row.setBoolean("result", true);
        return new Rows(row.getType(), Collections.singletonList(row));
    }

    /**
     * The queue type with the attributes added or dropped, and the messages saved before moved to
     * it: an added attribute reads as a new message's, a dropped one is gone, and the version stamp
     * goes up, so the clients' IsCurrent finds their cached messages stale. A refused change
     * leaves the queue as it was.
     */
    private static Rows alter(Call call, String typeName, boolean add, String attributes) throws ServerError
    {
        call.session.requireUser();
        ILiteType type = queueType(call, typeName.substring(PREFIX.length()));
        StringBuilder record = new StringBuilder();
        ServerProtocol.writeType(record, type, false);
        List<String> lines = new ArrayList<String>(Arrays.asList(record.toString().split("\n")));
        lines.remove(0);
        String before = String.join("\n", lines) + "\n";
        for (String attribute : attributes.split(","))
        {
            if (add)
                lines.add(attributeLine(attribute).trim());
            else if (!lines.removeIf(line -> line.startsWith(attribute.trim().toLowerCase(Locale.ROOT) + " ")))
                throw new ServerError("DM_QUERY_E_NOT_ATTRIBUTE", attribute.trim() + " is not an attribute of " + typeName);
        }
        List<ITypedData> messages = call.repository.getObjects(type.getName(), true);
        call.repository.removeType(type.getName());
        try
        {
            define(call.repository, type.getName(), String.join("\n", lines) + "\n");
        }
        catch (ServerError e)
        {
            define(call.repository, type.getName(), before);
            throw e;
        }
        for (ITypedData message : messages)
        {
            ITypedData moved = call.repository.newObject(type.getName(), message.getObjectId());
            moved.copyValuesFrom(message);
            moved.setInt("i_vstamp", message.getInt("i_vstamp") + 1);
            call.repository.putObject(moved);
        }
        ITypedData row = Replies.newReply("dmi_type_altered", "object_altered INT S");
        row.setInt("object_altered", 1);
        return new Rows(row.getType(), Collections.singletonList(row));
    }

    private static void define(Repository repository, String typeName, String lines) throws ServerError
    {
        try
        {
            repository.defineType("TYPE " + typeName + " persistent " + lines.split("\n").length + "\n" + lines);
        }
        catch (Exception e)
        {
            throw new ServerError("DM_QUERY_E_SYNTAX", "Bad attributes for " + typeName + ": " + e.getMessage());
        }
    }

    /**
     * "name TYPE[(length)] [REPEATING] [NOT QUALIFIABLE]" as a line of the catalogue.
     */
    private static String attributeLine(String attribute) throws ServerError
    {
        Matcher m = ATTRIBUTE.matcher(attribute);
        int dataType = m.matches() ? CLIENT_TYPES.indexOf(m.group(2).toUpperCase(Locale.ROOT)) : -1;
        if (dataType < 0)
            throw new ServerError("DM_QUERY_E_SYNTAX", "Bad attribute definition: " + attribute);
        return m.group(1).toLowerCase(Locale.ROOT) + " " + CATALOGUE_TYPES.get(dataType) + " "
               + (m.group(4) != null ? "R" : "S") + " " + (m.group(3) != null ? m.group(3) : "0") + " "
               + (m.group(5) != null ? 1 : 0) + " NULL\n";
    }

    private static ILiteType queueType(Call call, String name) throws ServerError
    {
        ILiteType type = call.repository.getType(PREFIX + name);
        if (type == null || type.getName().equals("dmc_mq_config"))
            throw new ServerError("DM_MQ_E_NOT_EXIST", "No message queue " + name);
        return type;
    }

    private static ITypedData config(Call call, String name) throws ServerError
    {
        for (ITypedData config : call.repository.getObjects("dmc_mq_config", true))
            if (config.getString("queue_name").equals(name))
                return config;
        throw new ServerError("DM_MQ_E_NOT_EXIST", "No configuration of the message queue " + name);
    }

    /**
     * The messages of QUEUE_NAME that meet the PREDICATES.
     */
    private static List<ITypedData> find(Call call) throws ServerError
    {
        call.session.requireUser();
        ILiteType type = queueType(call, call.string("QUEUE_NAME", ""));
        String predicates = call.string("PREDICATES", "").trim();
        List<ITypedData> messages = new ArrayList<ITypedData>();
        try
        {
            for (ITypedData row : DqlSelect.execute(call.repository, "select r_object_id from " + type.getName()
                                                    + (predicates.isEmpty() ? "" : " where " + predicates)).rows)
                messages.add(call.repository.getObject(row.getId("r_object_id")));
        }
        catch (DqlException e)
        {
            throw new ServerError(e.getMessageId(), e.getMessage());
        }
        return messages;
    }

    private static ITypedData ids(List<ITypedData> messages)
    {
        ITypedData reply = Replies.newReply("dmi_mq_messages", "MSG_COUNT INT S", "MSG_IDS ID R");
        reply.setInt("MSG_COUNT", messages.size());
        for (ITypedData message : messages)
            reply.appendId("MSG_IDS", message.getObjectId());
        return reply;
    }

    /**
     * Up to BATCH_SIZE ready messages that have not expired, addressed to the RECIPIENT or to
     * nobody, highest priority and oldest first, become acquired by the session's user.
     */
    private static Object acquire(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        ILiteType type = queueType(call, call.string("QUEUE_NAME", ""));
        String recipient = call.string("RECIPIENT", "");
        Date now = new Date();
        List<ITypedData> ready = new ArrayList<ITypedData>();
        for (ITypedData message : call.repository.getObjects(type.getName(), true))
        {
            IDfTime expiration = message.getTime("msg_expiration_time");
            String addressee = message.getString("msg_recipient");
            if (message.getInt("msg_state") == READY && (expiration.isNullDate() || expiration.getDate().after(now))
                && (addressee.isEmpty() || addressee.equals(recipient)))
                ready.add(message);
        }
        ready.sort(Comparator.comparingInt((ITypedData m) -> -m.getInt("msg_priority"))
                             .thenComparing(m -> m.getTime("msg_creation_time").getDate()));
        List<ITypedData> acquired = new ArrayList<ITypedData>();
        for (ITypedData message : ready.subList(0, Math.min(ready.size(), Math.max(0, call.integer("BATCH_SIZE", 1)))))
        {
            message = change(message, ACQUIRED);
            message.setString("msg_acquired_by", user);
            call.repository.putObject(message);
            acquired.add(message);
        }
        return ids(acquired);
    }

    /**
     * Each of MESSAGE_IDS must be an acquired message of the queue, else nothing changes and the
     * answer is false. On SUCCESS the messages are consumed (removed); on failure each gets the
     * DESCRIPTION and is redelivered (ready again) until it has been redelivered more than
     * max_redeliveries times, then it is dead: kept when the config retains dead messages.
     */
    private static Object acknowledge(Call call) throws ServerError
    {
        call.session.requireUser();
        String name = call.string("QUEUE_NAME", "");
        ILiteType type = queueType(call, name);
        ITypedData config = config(call, name);
        List<ITypedData> messages = new ArrayList<ITypedData>();
        for (int i = 0; i < call.arguments.getValueCount("MESSAGE_IDS"); i++)
        {
            ITypedData message = call.repository.getObject(call.arguments.getRepeatingId("MESSAGE_IDS", i));
            if (message == null || !message.getType().getName().equals(type.getName())
                || message.getInt("msg_state") != ACQUIRED)
                return Boolean.FALSE;
            messages.add(message);
        }
        for (ITypedData message : messages)
        {
            int redeliveries = message.getInt("msg_redelivery_count") + 1;
            boolean dead = redeliveries > config.getInt("max_redeliveries");
            if (call.bool("SUCCESS") || (dead && !config.getBoolean("retain_dead_message")))
            {
                call.repository.removeObject(message.getObjectId());
                continue;
            }
            message = change(message, dead ? DEAD : READY);
            message.setInt("msg_redelivery_count", redeliveries);
            message.setString("msg_error_description", call.string("DESCRIPTION", ""));
            call.repository.putObject(message);
        }
        return Boolean.TRUE;
    }

    private static Object purge(Call call) throws ServerError
    {
        List<ITypedData> messages = find(call);
        for (ITypedData message : messages)
            call.repository.removeObject(message.getObjectId());
        return messages.size();
    }

    /**
     * A copy of the stored message (stored objects are replaced, not changed) in the new state.
     */
    private static ITypedData change(ITypedData message, int state)
    {
        ITypedData copy = (ITypedData) message.clone();
        copy.setInt("msg_state", state);
        copy.setTime("msg_update_time", new DfTime());
        copy.setInt("i_vstamp", copy.getInt("i_vstamp") + 1);
        return copy;
    }
}
