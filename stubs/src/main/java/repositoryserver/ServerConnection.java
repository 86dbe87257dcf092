/*
 * Stand-in repository server (stubs/): one client connection to the server, read and answered in
 * the RPC layout of the client's NetwiseDocbaseRpcClient.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.connection.netwise.NetwiseProtocol;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.holders.IntHolder;

import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reads the RPCs of one connection and answers each: session start and close, type fetch, the
 * apply calls (dispatched by method name to the MethodTable), collections and result pieces.
 */
final class ServerConnection
{
    private static final int RPC_GET_BLOCK5 = 6;
    private static final int RPC_DO_PUSH = 27;
    private static final int RPC_NEW_SESSION_BY_ADDR = 51;
    private static final int RPC_CLOSE_SESSION = 52;
    private static final int RPC_FETCH_TYPE = 53;
    private static final int RPC_APPLY = 54;
    private static final int RPC_MULTI_NEXT = 56;
    private static final int RPC_CLOSE_COLLECTION = 57;
    private static final int RPC_APPLY_FOR_LONG = 58;
    private static final int RPC_APPLY_FOR_BOOL = 59;
    private static final int RPC_APPLY_FOR_ID = 60;
    private static final int RPC_APPLY_FOR_STRING = 61;
    private static final int RPC_APPLY_FOR_OBJECT = 62;
    private static final int RPC_APPLY_FOR_TIME = 63;
    private static final int RPC_APPLY_FOR_DOUBLE = 64;
    private static final int RPC_GET_NEXT_PIECE = 65;

    private static final int OOB_ERRORS_EXIST = 2;
    private static final int OOB_MORE_RESULT = 16;

    /** Largest piece of a text result in one reply; the rest goes through GET_NEXT_PIECE. */
    private static final int PIECE_SIZE = 60000;

    /** With -Drepositoryserver.trace=true each apply call is printed on stderr. */
    private static final boolean TRACE = Boolean.getBoolean("repositoryserver.trace");

    private static final String CHUNKED_ARGUMENTS = "_USE_SESSION_CHUNKED_OBJ_STRING_";

    private final RepositoryServer m_server;
    private final Socket m_socket;
    private final ServerProtocol m_protocol = new ServerProtocol();
    private ServerSession m_session;
    private Wire m_wire;

    ServerConnection(RepositoryServer server, Socket socket)
    {
        m_server = server;
        m_socket = socket;
    }

    void serve() throws Exception
    {
        Wire wire = m_wire = new Wire(m_socket);
        for (ByteBuffer request; (request = wire.receive()) != null;)
        {
            IntHolder sequenceNumber = new IntHolder();
            IntHolder rpcId = new IntHolder();
            NetwiseProtocol.deserializeRequestHeader(request, sequenceNumber, rpcId, null, null, null);
            ByteBuffer reply = Wire.newBuffer();
            NetwiseProtocol.serializeResponseHeader(reply, sequenceNumber.value, 0);
            if (!answer(rpcId.value, request, reply))
            {
                reply.clear();
                NetwiseProtocol.serializeResponseHeader(reply, sequenceNumber.value, 1);
            }
            wire.send(reply);
        }
    }

    /**
     * Writes the results of the RPC; false for an RPC this server does not serve.
     */
    private boolean answer(int rpcId, ByteBuffer request, ByteBuffer reply) throws Exception
    {
        switch (rpcId)
        {
            case RPC_NEW_SESSION_BY_ADDR:
                newSession(request, reply);
                return true;
            case RPC_CLOSE_SESSION:
                m_session = null;
                NetwiseProtocol.serializeString(reply, "");
                return true;
            case RPC_FETCH_TYPE:
                fetchType(request, reply);
                return true;
            case RPC_MULTI_NEXT:
                multiNext(request, reply);
                return true;
            case RPC_CLOSE_COLLECTION:
                NetwiseProtocol.deserializeString(request);
                session().collections.remove(NetwiseProtocol.deserializeInteger(request));
                NetwiseProtocol.serializeString(reply, "");
                NetwiseProtocol.serializeInteger(reply, outOfBand());
                return true;
            case RPC_GET_NEXT_PIECE:
            {
                byte[] piece = session().pieces.isEmpty() ? new byte[0] : session().pieces.removeFirst();
                NetwiseProtocol.serializeByteArray(reply, piece, piece.length);
                NetwiseProtocol.serializeInteger(reply, session().pieces.isEmpty() ? 0 : 1);
                return true;
            }
            case RPC_GET_BLOCK5:
                return ContentMethods.getBlock(request, reply);
            case RPC_DO_PUSH:
                ContentMethods.doPush(m_wire, session(), request, reply);
                return true;
            case RPC_APPLY:
            case RPC_APPLY_FOR_LONG:
            case RPC_APPLY_FOR_BOOL:
            case RPC_APPLY_FOR_ID:
            case RPC_APPLY_FOR_STRING:
            case RPC_APPLY_FOR_OBJECT:
            case RPC_APPLY_FOR_TIME:
            case RPC_APPLY_FOR_DOUBLE:
                apply(rpcId, request, reply);
                return true;
            default:
                return false;
        }
    }

    private ServerSession session()
    {
        if (m_session == null)
            m_session = new ServerSession(DfId.DF_NULLID_STR);
        return m_session;
    }

    /**
     * RPC 51: a docbase id this server doesn't serve gets an error text; else a new session id and
     * the server's options (slot 6 the session hint, slot 7 the serialization version).
     */
    private void newSession(ByteBuffer request, ByteBuffer reply) throws Exception
    {
        int docbaseId = NetwiseProtocol.deserializeInteger(request);
        Settings settings = m_server.getSettings();
        if (docbaseId != settings.docbaseId)
        {
            NetwiseProtocol.serializeString(reply, "[DM_SESSION_E_NO_DOCBASE]error:  \"No docbase with id " + docbaseId
                                                   + " is served here\"");
            NetwiseProtocol.serializeIntegerArray(reply, new int[0]);
            NetwiseProtocol.serializeString(reply, DfId.DF_NULLID_STR);
            return;
        }
        int[] options = new int[10];
        options[6] = 1;
        options[7] = ServerProtocol.SERIALIZATION_VERSION;
        m_session = new ServerSession(m_server.getRepository().nextId(1).getId());
        NetwiseProtocol.serializeString(reply, "");
        NetwiseProtocol.serializeIntegerArray(reply, options);
        NetwiseProtocol.serializeString(reply, m_session.id);
    }

    /**
     * RPC 53: the type and its supertypes, root first, each with its own attributes; a count of 0
     * for a type the repository doesn't hold.
     */
    private void fetchType(ByteBuffer request, ByteBuffer reply) throws Exception
    {
        NetwiseProtocol.deserializeString(request);
        ILiteType type = m_server.getRepository().getType(NetwiseProtocol.deserializeString(request));
        StringBuilder text = new StringBuilder();
        int count = 0;
        if (type != null)
        {
            List<ILiteType> chain = new ArrayList<ILiteType>();
            for (ILiteType t = type; t != null; t = t.getSuperType())
                chain.add(0, t);
            for (ILiteType t : chain)
                ServerProtocol.writeType(text, t, false);
            count = chain.size();
        }
        NetwiseProtocol.serializeString(reply, text.toString());
        NetwiseProtocol.serializeInteger(reply, count);
        NetwiseProtocol.serializeInteger(reply, outOfBand());
    }

    private void multiNext(ByteBuffer request, ByteBuffer reply) throws Exception
    {
        NetwiseProtocol.deserializeString(request);
        int collectionId = NetwiseProtocol.deserializeInteger(request);
        int maximum = NetwiseProtocol.deserializeInteger(request);
        Rows rows = session().collections.get(collectionId);
        StringBuilder text = new StringBuilder();
        int count = 0;
        if (rows != null)
        {
            if (maximum <= 0)
                maximum = 50;
            while (count < maximum && rows.next < rows.rows.size())
            {
                m_protocol.serializeObject(text, rows.rows.get(rows.next++));
                count++;
            }
            if (rows.next >= rows.rows.size())
                session().collections.remove(collectionId);
        }
        int outOfBand = writeText(reply, text.toString());
        NetwiseProtocol.serializeInteger(reply, count);
        NetwiseProtocol.serializeInteger(reply, rows != null && rows.next < rows.rows.size() ? 1 : 0);
        NetwiseProtocol.serializeInteger(reply, rows != null ? 1 : 0);
        NetwiseProtocol.serializeInteger(reply, outOfBand | outOfBand());
    }

    /**
     * The apply RPCs: session id, method number, object id, argument object. The method's result
     * goes back in the form of the RPC; a failed method gives an invalid reply with its error
     * queued for GET_ERRORS.
     */
    private void apply(int rpcId, ByteBuffer request, ByteBuffer reply) throws Exception
    {
        NetwiseProtocol.deserializeString(request);
        int number = NetwiseProtocol.deserializeInteger(request);
        IDfId objectId = NetwiseProtocol.deserializeId(request);
        String text = NetwiseProtocol.deserializeString(request);
        ServerSession session = session();
        String name = (number == 0) ? "" : m_server.getMethods().nameOf(number);
        if (session.chunks != null && !"SET_PUSH_OBJECT_STATUS".equals(name))
        {
            session.chunks.append(text);
            NetwiseProtocol.serializeInteger(reply, 0);
            NetwiseProtocol.serializeInteger(reply, 1);
            NetwiseProtocol.serializeInteger(reply, 0);
            return;
        }
        if (CHUNKED_ARGUMENTS.equals(text) && session.chunks == null && session.pushed != null)
        {
            text = session.pushed;
            session.pushed = null;
        }
        if (TRACE)
            System.err.println("repositoryserver: " + name + " on " + objectId + " " + text.replace('\n', ' '));
        if (!"GET_ERRORS".equals(name) && !"PROCESS_NEW_SERVER_MESSAGE".equals(name))
            session.errors.clear();
        Object result;
        boolean valid = true;
        try
        {
            MethodTable.Method method = (name == null) ? null : m_server.getMethods().get(name);
            if (method == null)
                throw new ServerError("DM_API_E_NO_MATCH", "Method number " + number + " is not served");
            ITypedData arguments = m_protocol.deserializeObject(text, null);
            synchronized (m_server.getRepository())
            {
                result = method.apply(new Call(name, objectId, arguments, session, m_server.getRepository(),
                                               m_server.getMethods()));
            }
        }
        catch (ServerError e)
        {
            session.addError(e);
            result = null;
            valid = false;
        }
        catch (Exception e)
        {
            session.addError(new ServerError("DM_SERVER_E_INTERNAL", String.valueOf(e)));
            e.printStackTrace();
            result = null;
            valid = false;
        }
        int outOfBand = 0;
        switch (rpcId)
        {
            case RPC_APPLY:
            {
                Rows rows = toRows(result);
                if (valid && rows != null)
                {
                    StringBuilder type = new StringBuilder();
                    ServerProtocol.writeType(type, rows.type, true);
                    NetwiseProtocol.serializeString(reply, type.toString());
                    NetwiseProtocol.serializeInteger(reply, rows.rows.isEmpty() ? 0 : session.addCollection(rows));
                    NetwiseProtocol.serializeInteger(reply, 0);
                    NetwiseProtocol.serializeInteger(reply, rows.rows.isEmpty() ? 0 : 1);
                }
                else
                {
                    NetwiseProtocol.serializeString(reply, "");
                    NetwiseProtocol.serializeInteger(reply, valid ? 0 : -1);
                    NetwiseProtocol.serializeInteger(reply, 0);
                    NetwiseProtocol.serializeInteger(reply, 0);
                }
                break;
            }
            case RPC_APPLY_FOR_LONG:
                if (result instanceof Long)
                    reply.putLong((Long) result);
                else
                    NetwiseProtocol.serializeInteger(reply, result instanceof Number ? ((Number) result).intValue()
                            : result instanceof Boolean && (Boolean) result ? 1 : 0);
                NetwiseProtocol.serializeInteger(reply, valid ? 1 : 0);
                break;
            case RPC_APPLY_FOR_BOOL:
                NetwiseProtocol.serializeInteger(reply, result instanceof Number ? ((Number) result).intValue()
                        : Boolean.TRUE.equals(result) ? 1 : 0);
                NetwiseProtocol.serializeInteger(reply, valid ? 1 : 0);
                break;
            case RPC_APPLY_FOR_ID:
                NetwiseProtocol.serializeId(reply, result instanceof IDfId ? (IDfId) result : DfId.DF_NULLID);
                NetwiseProtocol.serializeInteger(reply, valid ? 1 : 0);
                break;
            case RPC_APPLY_FOR_STRING:
                outOfBand = writeText(reply, result == null ? "" : result.toString());
                NetwiseProtocol.serializeInteger(reply, valid ? 1 : 0);
                break;
            case RPC_APPLY_FOR_OBJECT:
            {
                StringBuilder object = new StringBuilder();
                if (result instanceof ITypedData)
                    writeObjectWithPreamble(object, (ITypedData) result, name.isEmpty());
                outOfBand = writeText(reply, object.toString());
                NetwiseProtocol.serializeInteger(reply, valid && result instanceof ITypedData ? 1 : 0);
                NetwiseProtocol.serializeInteger(reply, 0);
                break;
            }
            case RPC_APPLY_FOR_TIME:
                reply.putLong(result instanceof IDfTime ? ((IDfTime) result).getDate().getTime() / 1000 : 0);
                NetwiseProtocol.serializeInteger(reply, valid ? 1 : 0);
                break;
            case RPC_APPLY_FOR_DOUBLE:
                reply.putDouble(result instanceof Number ? ((Number) result).doubleValue() : 0);
                NetwiseProtocol.serializeInteger(reply, valid ? 1 : 0);
                break;
            default:
                break;
        }
        NetwiseProtocol.serializeInteger(reply, outOfBand | outOfBand());
    }

    private static Rows toRows(Object result)
    {
        if (result instanceof Rows)
            return (Rows) result;
        if (result instanceof ITypedData)
            return new Rows(((ITypedData) result).getType(), Collections.singletonList((ITypedData) result));
        return null;
    }

    /**
     * The preamble (type name, no aspects), then the object. The type must be one the client can
     * fetch, so a reply type is registered with the repository. The entry-point reply is read with
     * the client's V0 protocol.
     */
    private void writeObjectWithPreamble(StringBuilder buf, ITypedData object, boolean entryPoint)
    {
        m_server.getRepository().registerReplyType(object.getType());
        buf.append(object.getType().getName()).append(" 0\n");
        if (entryPoint)
            new ObjectProtocolV0().serializeObject(buf, object);
        else
            m_protocol.serializeObject(buf, object);
    }

    /**
     * Writes the text as a byte array, or its first piece when it is too long for one reply;
     * returns the more-result bit in that case.
     */
    private int writeText(ByteBuffer reply, String text)
    {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ServerSession session = session();
        session.pieces.clear();
        if (bytes.length <= PIECE_SIZE)
        {
            NetwiseProtocol.serializeByteArray(reply, bytes, bytes.length);
            return 0;
        }
        for (int from = PIECE_SIZE; from < bytes.length; from += PIECE_SIZE)
            session.pieces.add(Arrays.copyOfRange(bytes, from, Math.min(bytes.length, from + PIECE_SIZE)));
        NetwiseProtocol.serializeByteArray(reply, bytes, PIECE_SIZE);
        return OOB_MORE_RESULT;
    }

    private int outOfBand()
    {
        return session().errors.isEmpty() ? 0 : OOB_ERRORS_EXIST;
    }
}
