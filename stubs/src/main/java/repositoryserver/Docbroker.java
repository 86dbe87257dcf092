/*
 * Stand-in repository server (stubs/): the docbroker. It stands in for a docbroker that knows the
 * one docbase of the stand-in; it answers the docbase-map and server-map requests of the client's
 * MapBuilder classes from the settings.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.connection.netwise.NetwiseProtocol;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.impl.util.holders.IntHolder;

import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;

/**
 * Answers the requests of one docbroker connection: each a request header and one object, named
 * by its DBR_REQUEST_NAME, answered with one object.
 */
final class Docbroker
{
    static final String SERVER_VERSION = "6.0.0.101 Linux.Postgres";

    private final RepositoryServer m_server;

    Docbroker(RepositoryServer server)
    {
        m_server = server;
    }

    void serve(Socket socket) throws Exception
    {
        Wire wire = new Wire(socket);
        ObjectProtocolV0 protocol = new ObjectProtocolV0();
        for (ByteBuffer request; (request = wire.receive()) != null;)
        {
            IntHolder sequenceNumber = new IntHolder();
            NetwiseProtocol.deserializeRequestHeader(request, sequenceNumber, null, null, null, null);
            ITypedData arguments = protocol.deserializeObject(NetwiseProtocol.deserializeString(request), null);
            ITypedData reply = answer(arguments);
            StringBuilder text = new StringBuilder();
            protocol.serializeObject(text, reply);
            ByteBuffer buffer = Wire.newBuffer();
            NetwiseProtocol.serializeResponseHeader(buffer, sequenceNumber.value, 0);
            NetwiseProtocol.serializeString(buffer, text.toString());
            wire.send(buffer);
        }
    }

    private ITypedData answer(ITypedData arguments) throws IOException
    {
        Settings settings = m_server.getSettings();
        String request = arguments.getString("DBR_REQUEST_NAME");
        ITypedData reply = new DynamicallyTypedData();
        reply.setString("i_docbroker_version", SERVER_VERSION);
        reply.setString("i_host_addr", RepositoryServer.HOST);
        reply.setString("i_host_name", "localhost");
        reply.setInt("i_port_number", m_server.getDocbrokerPort());
        if ("DBRN_GET_DOCBASE_MAP".equals(request))
        {
            reply.appendString("auth_protocol", "");
            reply.appendInt("r_docbase_id", settings.docbaseId);
            reply.appendString("r_docbase_name", settings.docbaseName);
            reply.appendString("r_docbase_description", "Stand-in repository " + settings.docbaseName);
            reply.appendString("r_govern_docbase", "");
            reply.appendString("r_federation_name", "");
            reply.appendString("r_server_version", settings.serverVersion);
            reply.appendString("docbase_roles", "");
            reply.setString("docbase_dormancy_status", "ACTIVE");
        }
        else if (request != null && request.startsWith("DBRN_GET_SERVER_MAP")
                 && settings.docbaseName.equalsIgnoreCase(arguments.getString("r_docbase_name")))
        {
            int port = m_server.getServerPort();
            reply.appendString("r_server_name", settings.docbaseName);
            reply.appendString("r_host_name", "localhost");
            reply.appendString("r_server_version", settings.serverVersion);
            reply.appendString("r_last_status", "Open");
            reply.appendString("r_last_checkpoint", "");
            reply.appendString("r_next_checkpoint", "");
            reply.appendString("a_silent_login", "");
            reply.appendString("i_connection_protocol", "");
            reply.appendString("i_logon_support", "");
            reply.appendInt("r_process_id", (int) ProcessHandle.current().pid());
            reply.appendInt("r_client_proximity", 1);
            reply.appendInt("r_keep_entry_interval", 1440);
            reply.appendString("i_server_connection_address",
                               "INET_ADDR: 02 " + Integer.toHexString(port) + " 7f000001 localhost " + RepositoryServer.HOST);
            reply.appendString("server_dormancy_status", "ACTIVE");
        }
        // Any other request, and the server map of a docbase not served here, get a reply without
        // connection addresses, which the client reports as "no servers".
        return reply;
    }
}
