/*
 * Stand-in repository server (stubs/): the server methods of session start, login, errors and
 * licences.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The entry-point call, AUTHENTICATE_USER, GET_LOGIN (login tickets), GET_ERRORS,
 * PROCESS_NEW_SERVER_MESSAGE, SET_PUSH_OBJECT_STATUS and CHECKOUT_LICENSE, which is always refused.
 */
final class SessionMethods
{
    /** Login tickets issued, with the user each is for. */
    private static final Map<String, String> s_tickets = new HashMap<String, String>();

    private SessionMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("", SessionMethods::entryPoint);
        methods.put("AUTHENTICATE_USER", SessionMethods::authenticateUser);
        methods.put("GET_LOGIN", SessionMethods::getLogin);
        methods.put("GET_ERRORS", SessionMethods::getErrors);
        methods.put("PROCESS_NEW_SERVER_MESSAGE", SessionMethods::processNewServerMessage);
        methods.put("SET_PUSH_OBJECT_STATUS", SessionMethods::setPushObjectStatus);
        methods.put("CHECKOUT_LICENSE", SessionMethods::checkoutLicense);
        methods.put("SET_LOCALE", call -> Boolean.TRUE);
        methods.put("SET_SESSION_PARAMETERS", call -> Boolean.TRUE);
    }

    /**
     * The server's info: security mode, type cache stamp and the method map.
     */
    private static Object entryPoint(Call call)
    {
        ITypedData info = Replies.newReply("dmi_session_info", "r_security_mode STRING S", "r_mac_protocol STRING S",
                                           "nfs_enabled BOOL S", "type_cache_vstamp INT S", "method_name STRING R",
                                           "method_number INT R");
        info.setString("r_security_mode", "acl");
        info.setString("r_mac_protocol", "");
        info.setBoolean("nfs_enabled", false);
        info.setInt("type_cache_vstamp", call.repository.getTypeCacheVStamp());
        for (Map.Entry<Integer, String> method : call.methods.numbers().entrySet())
        {
            if (method.getValue().isEmpty())
                continue;
            info.appendString("method_name", method.getValue());
            info.appendInt("method_number", method.getKey());
        }
        return info;
    }

    /**
     * Checks the password against the settings' users, or takes a login ticket issued for the
     * user; any other login is refused.
     */
    private static Object authenticateUser(Call call) throws ServerError
    {
        String user = call.string("LOGON_NAME", "");
        String password = call.string("PASSWORD", "");
        String expected = call.repository.getSettings().users.get(user);
        boolean ticket;
        synchronized (s_tickets)
        {
            ticket = user.equals(s_tickets.get(password));
        }
        if (!ticket && (expected == null || !expected.equals(password)))
            throw new ServerError("DM_SESSION_E_AUTH_FAIL", "Authentication failed for user " + user);
        if (!call.bool("CHECK_ONLY"))
            call.session.user = user;
        ITypedData info = Replies.newReply("dmi_connection_info", "USER_NAME STRING S", "AUTHENTICATION_LEVEL INT S",
                                           "DOCBASE_NAME STRING S");
        info.setString("USER_NAME", user);
        info.setInt("AUTHENTICATION_LEVEL", 0);
        info.setString("DOCBASE_NAME", call.repository.getSettings().docbaseName);
        return info;
    }

    /**
     * A login ticket in the client's object form (DM_TICKET= and the base64 of an OBJ text of
     * version 3), good for the session's user or the one named, for TIMEOUT minutes (5 by default).
     */
    private static Object getLogin(Call call) throws ServerError
    {
        String user = call.string("USER_NAME", "");
        if (user.isEmpty())
            user = call.session.requireUser();
        call.session.requireUser();
        int timeout = call.integer("TIMEOUT", 0);
        long now = System.currentTimeMillis() / 1000;
        ITypedData ticket = new DynamicallyTypedData();
        ticket.setInt("version", 3);
        ticket.setInt("flags", 0);
        ticket.setInt("sequence_num", s_tickets.size() + 1);
        ticket.setInt("create_time", (int) now);
        ticket.setInt("expire_time", (int) (now + 60L * (timeout > 0 ? timeout : 5)));
        ticket.setInt("signature_len", 0);
        ticket.setString("docbase_name", call.repository.getSettings().docbaseName);
        ticket.setString("user_name", user);
        ticket.setString("domain", "");
        ticket.setString("server_name", call.repository.getSettings().docbaseName);
        ticket.setString("host_name", "localhost");
        StringBuilder text = new StringBuilder();
        new ObjectProtocolV0().serializeObject(text, ticket);
        String encoded = "DM_TICKET=" + Base64.getEncoder().encodeToString(text.toString().getBytes(StandardCharsets.UTF_8));
        synchronized (s_tickets)
        {
            s_tickets.put(encoded, user);
        }
        return encoded;
    }

    /**
     * The errors of the session's last failed call, as dmError rows (SEVERITY, CODE, COUNT), and
     * forgets them.
     */
    private static Object getErrors(Call call)
    {
        List<ITypedData> rows = new ArrayList<ITypedData>();
        ITypedData row = null;
        for (ServerError error : call.session.errors)
        {
            row = Replies.newReply("dmError", "SEVERITY INT S", "CODE INT S", "COUNT INT S");
            row.setInt("SEVERITY", 3);
            row.setInt("CODE", codeOf(call.session, error));
            row.setInt("COUNT", 0);
            rows.add(row);
        }
        call.session.errors.clear();
        if (row == null)
            row = Replies.newReply("dmError", "SEVERITY INT S", "CODE INT S", "COUNT INT S");
        return new Rows(row.getType(), rows);
    }

    private static int codeOf(ServerSession session, ServerError error)
    {
        for (Map.Entry<Integer, ServerError> entry : session.messages.entrySet())
        {
            if (entry.getValue() == error)
                return entry.getKey();
        }
        return 0;
    }

    /**
     * The text of a server message by its CODE, in the "[id]error:  "text"" form the client parses.
     */
    private static Object processNewServerMessage(Call call)
    {
        ServerError error = call.session.messages.get(call.integer("CODE", 0));
        if (error == null)
            return "";
        return "[" + error.getMessageId() + "]error:  \"" + error.getMessage() + "\"";
    }

    /**
     * Starts (_PUSH_STATUS_ true) or ends the collecting of an argument text sent in chunks; the
     * call that follows takes the collected text as its arguments.
     */
    private static Object setPushObjectStatus(Call call)
    {
        if (call.bool("_PUSH_STATUS_"))
            call.session.chunks = new StringBuilder();
        else if (call.session.chunks != null)
        {
            call.session.pushed = call.session.chunks.toString();
            call.session.chunks = null;
        }
        return new Rows(Replies.newReply("dmi_push_status", "result BOOL S").getType(), new ArrayList<ITypedData>());
    }

    private static Object checkoutLicense(Call call) throws ServerError
    {
        throw new ServerError("DM_LICENSE_E_NO_LICENSE", "No licence is available from this server");
    }
}
