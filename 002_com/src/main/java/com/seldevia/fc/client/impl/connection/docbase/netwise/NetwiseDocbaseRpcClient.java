package com.seldevia.fc.client.impl.connection.docbase.netwise;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfDeadlockException;
import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseMessageManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient;
import com.seldevia.fc.client.impl.connection.docbase.UnknownServerResponseException;
import com.seldevia.fc.client.impl.connection.docbase.UnknownSessionStartException;
import com.seldevia.fc.client.impl.connection.netwise.AbstractNetwiseRpcClient;
import com.seldevia.fc.client.impl.connection.netwise.ByteArrayBuilder;
import com.seldevia.fc.client.impl.connection.netwise.NetwiseProtocol;
import com.seldevia.fc.client.impl.connection.netwise.ProtocolException;
import com.seldevia.fc.client.impl.connection.netwise.StringBuilderManager;
import com.seldevia.fc.client.impl.connection.netwise.StringBuilderSerializer;
import com.seldevia.fc.client.impl.docbase.DocbaseExceptionMapper;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.EmptyTypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.IBatchedTypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import com.seldevia.fc.impl.util.holders.IntHolder;
import com.seldevia.fc.impl.util.holders.ObjectHolder;
import com.seldevia.fc.tracing.ITraceString;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.SecretInfoTracerType;
import com.seldevia.fc.tracing.impl.TracingMethodType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.SecretInfoTracerScope;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Communicates with a Documentum server using an RPC mechanism over a socket.
 * The RPC mechanism used here is a Netwise RPC.
 */
@SecretInfoTracerScope(secretInfoTracerType = SecretInfoTracerType.RPC)
final class NetwiseDocbaseRpcClient extends AbstractNetwiseRpcClient
        implements IDocbaseRpcClient, IUserIdentifyingObject
{
    /**
     * The Netwise version of this protocol.
     */
    private static final int NETWISE_VERSION = 3;

    /**
     * The Netwise release of this protocol
     */
    private static final int NETWISE_RELEASE = 5;

    /**
     * The Netwise INumber used with this protocol
     */
    private static final int NETWISE_INUMBER = 769;

    /**
     * Ask server to send block back.
     */
    private static final int RPC_GET_BLOCK = 1;

    /**
     * Ask server to send block of up to 256 bytes.
     */
    private static final int RPC_GET_BLOCK1 = 2;

    /**
     * Ask server to send block of up to 1k bytes.
     */
    private static final int RPC_GET_BLOCK2 = 3;

    /**
     * Ask server to send block of up to 4k bytes.
     */
    private static final int RPC_GET_BLOCK3 = 4;

    /**
     * Ask server to send block of up to 16k bytes.
     */
    private static final int RPC_GET_BLOCK4 = 5;

    /**
     * Ask server to send block of up to 63k bytes.
     */
    private static final int RPC_GET_BLOCK5 = 6;

    /**
     * Push content onto the server.
     */
    private static final int RPC_DO_PUSH = 27;

    /**
     * Ask the server to start a new lightweight session on the specified docbase as the specified user.
     */
    private static final int RPC_NEW_SESSION_BY_ADDR = 51;

    /**
     * Ask the server to close the specified lightweight session.
     */
    private static final int RPC_CLOSE_SESSION = 52;

    /**
     * Ask the server for the latest persistent definition for a type.
     */
    private static final int RPC_FETCH_TYPE = 53;

    /**
     * Ask the server to run a method, returning a collection and its batch hint.
     */
    private static final int RPC_APPLY = 54;

    /**
     * Ask the server for the next batch of items in a collection.
     */
    private static final int RPC_MULTI_NEXT = 56;

    /**
     * Ask the server to close the specified object collection.
     */
    private static final int RPC_CLOSE_COLLECTION = 57;

    /**
     * Ask the server to run a method that returns a long.
     */
    private static final int RPC_APPLY_FOR_LONG = 58;

    /**
     * Ask the server to run a method that returns a boolean.
     */
    private static final int RPC_APPLY_FOR_BOOL = 59;

    /**
     * Ask the server to run a method that returns an ID.
     */
    private static final int RPC_APPLY_FOR_ID = 60;

    /**
     * Ask the server to run a method that returns a string.
     */
    private static final int RPC_APPLY_FOR_STRING = 61;

    /**
     * Ask the server to run a method that returns an object.
     */
    private static final int RPC_APPLY_FOR_OBJECT = 62;

    /**
     * Ask the server to run a method that returns a time.
     */
    private static final int RPC_APPLY_FOR_TIME = 63;

    /**
     * Ask the server to run a method that returns a double.
     */
    private static final int RPC_APPLY_FOR_DOUBLE = 64;

    /**
     * Ask the server for the next piece of byte[] data.
     */
    private static final int RPC_GET_NEXT_PIECE = 65;

    /**
     * Indicates from the server that an error message exists.
     */
    private static final int OOB_MASK_ERRORS_EXIST = 2;

    /**
     * Indicates from the server that data is queued for a previous request specified.
     */
    private static final int OOB_MASK_MORE_RESULT = 16;

    /**
     * Indicates from the server that a deadlock situation occurred.
     */
    private static final int OOB_MASK_DEADLOCK = 32;

    /**
     * Method map used until the server's method map has been set.
     */
    private static final Map<String,Integer> NULL_METHOD_MAP = new HashMap<>();

    /**
     * The session ID appropriate for the lightweight session represented by this client.
     */
    private String m_sessionId = "0000000000000000";

    /**
     * Used to identify a time window for which data iterators have valid references to internal state.
     * It is a simple counter that increments each time this object is quiesced.
     */
    private int m_generationId = 0;

    /**
     * True means that we are already importing messages, and therefore messages should not be imported
     * again inside the message import.
     */
    private boolean m_importingMessages = false;

    /**
     * Used for collecting messages issued by the server.
     */
    private IDocbaseMessageManager m_messageManager = null;

    /**
     * The method map to use for mapping method names to numbers.
     */
    private Map<String,Integer> m_methodMap = NULL_METHOD_MAP;

    /**
     * Interface used to report information that identifies the user associated with the request.
     */
    private IUserIdentifyingObject m_userIdentifyingObject = null;

    /**
     * Constructs a new instance of this object.
     */
    NetwiseDocbaseRpcClient(Socket socket)
    {
        super(socket);
    }

    /**
     * Quiesces the connection and invalidates all existing data iterators.
     */
    @Override
    public synchronized void quiesce()
    {
        // The connection is quiesced first. Then the generation is advanced, so every iterator
        // created before this point reports itself invalid.
        super.quiesce();
        invalidateDataIterators();
    }

    /**
     * Increments the generation ID such that existing data iterators are invalidated.
     */
    private synchronized void invalidateDataIterators()
    {
        m_generationId++;
    }

    /**
     * Completes construction of this object so that it is ready for use.
     */
    @Override
    public void setMessageManager(IDocbaseMessageManager messageManager)
    {
        // This must be set before any RPC that checks messages. getMessageManager throws
        // IllegalStateException until then.
        m_messageManager = messageManager;
    }

    /**
     * Returns the message manager.
     */
    private IDocbaseMessageManager getMessageManager()
    {
        if (m_messageManager == null)
        {
            // The message manager should not be null for any meaningful use of this object
            throw new IllegalStateException("Message manager is not initialized");
        }
        return m_messageManager;
    }

    /**
     * Sets the method map used for mapping method names to numbers.
     */
    @Override
    public synchronized void setMethodMap(Map<String,Integer> methodMap)
    {
        // Until this is called, the shared empty map is in use. On an open connection only null
        // and GET_ERRORS then map to numbers; any other name throws.
        m_methodMap = methodMap;
    }

    /**
     * Ask the server to start a new lightweight session as the specified user.
     * Set the current session ID as the newly acquired one.
     */
    @Override
    public synchronized String newSessionByAddr(int docbaseId, String username,
                                                int[] clientVersion, ObjectHolder serverVersionHolder,
                                                String sessionIdHint)
            throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        long start = System.currentTimeMillis();
        String error;
        int[] serverVersion;
        String sessionId;
        try
        {
            // This request carries no session id, because it is the request that creates the
            // session.
            int sequenceNumber = getNextSequenceNumber();
            serializeRequestHeader(buffer, sequenceNumber, RPC_NEW_SESSION_BY_ADDR);
            NetwiseProtocol.serializeInteger(buffer, docbaseId);
            NetwiseProtocol.serializeString(buffer, username);
            NetwiseProtocol.serializeString(buffer, DfClient.getDFCVersion());
            NetwiseProtocol.serializeString(buffer, null);
            NetwiseProtocol.serializeIntegerArray(buffer, clientVersion);
            NetwiseProtocol.serializeString(buffer, sessionIdHint);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            error = NetwiseProtocol.deserializeString(buffer);
            serverVersion = NetwiseProtocol.deserializeIntegerArray(buffer);
            sessionId = NetwiseProtocol.deserializeString(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        boolean validSessionId = !sessionId.equals("0000000000000000");
        // The error string is checked first, so a server error is reported even if a session id
        // also came back.
        if (error.length() > 0)
        {
            throw DocbaseExceptionMapper.newException(error, new Object[0]);
        }
        if (!validSessionId)
        {
            throw new UnknownSessionStartException(docbaseId, username, clientVersion);
        }
        if (serverVersionHolder != null)
        {
            serverVersionHolder.value = serverVersion;
        }
        // The session id is replaced only after both checks pass. A failed attempt keeps the
        // previous id.
        m_sessionId = sessionId;
        return sessionId;
    }

    /**
     * Serializes the request header for an RPC request to the server.
     */
    private static void serializeRequestHeader(ByteBuffer buffer, int sequenceNumber, int rpcId)
    {
        NetwiseProtocol.serializeRequestHeader(buffer, sequenceNumber, rpcId, NETWISE_VERSION,
                                               NETWISE_RELEASE, NETWISE_INUMBER);
    }

    /**
     * Serializes an APPLY request to the server.
     */
    private int serializeApplyRequest(ByteBuffer buffer, int rpcId, String methodName, IDfId objectId,
                                      ITypedData arguments) throws DfException
    {
        StringBuilder stringBuilder = StringBuilderManager.getInstance().getStringBuilder();
        try
        {
            serializeObjectToStringBuilder(stringBuilder, arguments);
            StringBuilderSerializer stringBuilderSerializer = getStringBuilderSerializer();
            try
            {
                stringBuilderSerializer.initialize(stringBuilder);
                int result = serializeApplyRequest(buffer, rpcId, methodName, objectId,
                                                   stringBuilderSerializer);
                // isMore means the arguments did not fit in one request buffer. The serializer is
                // rewound and the request is resent in chunks. The buffer is rebuilt there, so the
                // sequence number taken by the first attempt is never sent.
                if (stringBuilderSerializer.isMore())
                {
                    stringBuilderSerializer.initialize(stringBuilder);
                    result = serializeChunkedRequest(buffer, rpcId, methodName, objectId, stringBuilder,
                                                     arguments);
                }
                return result;
            }
            finally
            {
                stringBuilderSerializer.release();
            }
        }
        finally
        {
            StringBuilderManager.getInstance().releaseStringBuilder(stringBuilder);
        }
    }

    /**
     * Serializes an APPLY request to the server.
     */
    private int serializeApplyRequest(ByteBuffer buffer, int rpcId, String methodName, IDfId objectId,
                                      StringBuilderSerializer stringBuilderSerializer)
            throws DfException
    {
        // Field order must match the server: header, session id, method number, object id, then
        // the serialized arguments. The returned sequence number is the one the response header
        // must carry.
        int sequenceNumber = getNextSequenceNumber();
        serializeRequestHeader(buffer, sequenceNumber, rpcId);
        NetwiseProtocol.serializeString(buffer, m_sessionId);
        NetwiseProtocol.serializeInteger(buffer, mapMethodNameToNumber(methodName));
        NetwiseProtocol.serializeId(buffer, objectId);
        stringBuilderSerializer.serialize(buffer);
        return sequenceNumber;
    }

    /**
     * Tells the server whether to enable chunking or not.
     */
    private void setChunking(IDfId objectId, boolean status)
            throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setId("_PUSHED_ID_", (objectId != null ? objectId : DfId.DF_NULLID));
        arguments.setBoolean("_PUSH_STATUS_", status);
        // This is sent as a collection call with throw and flush set, so a server error while
        // switching chunk mode surfaces as an exception.
        this.applyForCollection("SET_PUSH_OBJECT_STATUS", DfId.DF_NULLID, arguments, 0, true, true);
    }

    /**
     * Sends all the chunks of a large string to the server.
     */
    private void sendTheChunks(ByteBuffer buffer, String methodName, IDfId objectId,
                               StringBuilder stringBuilder, ITypedData arguments) throws DfException
    {
        StringBuilderSerializer stringBuilderSerializer = getStringBuilderSerializer();
        stringBuilderSerializer.initialize(stringBuilder);
        while (stringBuilderSerializer.isMore())
        {
            sendAChunk(buffer, methodName, objectId, stringBuilderSerializer, arguments);
        }
    }

    /**
     * Sends a chunk of a set of serialization to the server.
     */
    private void sendAChunk(ByteBuffer buffer, String methodName, IDfId objectId,
                            StringBuilderSerializer stringBuilderSerializer,
                            ITypedData arguments) throws DfException
    {
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            initializeByteBuffer(buffer);
            // Each chunk travels as an APPLY_FOR_LONG of the real method name. The long result is
            // read and discarded; only the validity flag and out-of-band bits count.
            int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY_FOR_LONG, methodName,
                                                       objectId, stringBuilderSerializer);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            NetwiseProtocol.deserializeInteger(buffer);
            validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        // Chunks always flush old messages and throw server errors, whatever the original caller
        // asked for.
        checkForMessages(outOfBandData, true, true);
        if (!validServerResponse)
        {
            throw new UnknownServerResponseException(methodName, objectId, arguments);
        }
    }

    /**
     * Tells the server to use what it got with chunking to perform the request.
     */
    private int serializeTheDoIt(ByteBuffer buffer, int rpcId, String methodName, IDfId objectId)
            throws DfException
    {
        StringBuilder sb = StringBuilderManager.getInstance().getStringBuilder();
        try
        {
            // Placeholder telling the server to use the chunks already sent in this session
            sb.append("_USE_SESSION_CHUNKED_OBJ_STRING_");

            StringBuilderSerializer stringBuilderSerializer = getStringBuilderSerializer();
            stringBuilderSerializer.initialize(sb);
            // The buffer is reset so nothing from the chunk exchanges is left in the final
            // request.
            initializeByteBuffer(buffer);
            return serializeApplyRequest(buffer, rpcId, methodName, objectId, stringBuilderSerializer);
        }
        finally
        {
            StringBuilderManager.getInstance().releaseStringBuilder(sb);
        }
    }

    /**
     * Serializes a chunk request to the server.
     */
    private int serializeChunkedRequest(ByteBuffer buffer, int rpcId, String methodName, IDfId objectId,
                                        StringBuilder stringBuilder, ITypedData arguments)
            throws DfException
    {
        // Only AUTHENTICATE_USER takes the authentication variant. The match is exact and
        // case-sensitive.
        if (methodName.equals("AUTHENTICATE_USER"))
        {
            // Authentication requests use a dedicated chunking mode
            return serializeChunkedRequestForAuthentication(buffer, rpcId, methodName, objectId,
                                                            stringBuilder, arguments);
        }
        else
        {
            // Order matters. Chunk mode is switched on for the object, every chunk is sent, and
            // chunk mode is switched off. Only then is the real request built, with a placeholder
            // in place of the arguments.
            setChunking(objectId, true);
            sendTheChunks(buffer, methodName, objectId, stringBuilder, arguments);
            setChunking(objectId, false);
            return serializeTheDoIt(buffer, rpcId, methodName, objectId);
        }
    }

    /**
     * Serializes a chunk request to the server for authentication calls.
     */
    private int serializeChunkedRequestForAuthentication(
            ByteBuffer buffer, int rpcId, String methodName, IDfId objectId,
            StringBuilder stringBuilder, ITypedData arguments) throws DfException
    {
        // The 64k flag is true on both calls, because this path is reached only when the arguments
        // did not fit in one buffer.
        setChunkingForAuthentication(objectId, true, true);
        sendTheChunks(buffer, methodName, objectId, stringBuilder, arguments);
        setChunkingForAuthentication(objectId, false, true);
        return serializeTheDoIt(buffer, rpcId, methodName, objectId);
    }

    /**
     * Tells the server whether to enable chunking for authentication calls or not.
     */
    private void setChunkingForAuthentication(IDfId objectId, boolean status,
                                              boolean authenticationSizeExceeds64k) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setId("_PUSHED_ID_", (objectId != null ? objectId : DfId.DF_NULLID));
        arguments.setBoolean("_PUSH_STATUS_", status);
        arguments.setBoolean("_AUTH_EXCEED_64K_", authenticationSizeExceeds64k);
        this.applyForCollection("SET_PUSH_OBJECT_STATUS", DfId.DF_NULLID, arguments, 0, true, true);
    }

    /**
     * Returns the number assigned to this method name by the server.
     */
    private int mapMethodNameToNumber(String methodName)
    {
        // The map is consulted first, so a server-supplied number overrides the fixed fallbacks
        // below. Until setMethodMap runs, the map is the shared empty one and every name falls
        // through.
        Integer mapEntry = m_methodMap.get(methodName);
        if (mapEntry != null)
        {
            return mapEntry;
        }
        // A null name maps to 0. applyForObject sends a null name for entry-point calls.
        if (methodName == null)
        {
            return 0;
        }
        if (methodName.equals("GET_ERRORS"))
        {
            // GET_ERRORS has a fixed number that does not depend on the method map
            return 558;
        }
        else if (!isOpen())
        {
            // On a closed connection an unknown name yields -1 instead of throwing.
            return -1;
        }
        // This is reached only on an open connection, for a name that neither the map nor the
        // fallbacks know.
        throw new UnsupportedOperationException("Unknown server method name: " + methodName);
    }

    /**
     * Throws when the deadlock bit is set. Every caller runs this before checking messages.
     */
    private void checkForDeadlock(int outOfBandData) throws DfDeadlockException
    {
        if (isDeadlockIndicated(outOfBandData))
        {
            DfLogger.warn(this, "Deadlock reported by server, connection={0}",
                          new String[]{m_sessionId}, null);
            throw new DfDeadlockException();
        }
    }

    private static boolean isDeadlockIndicated(int outOfBandData)
    {
        return (outOfBandData & OOB_MASK_DEADLOCK) != 0;
    }

    /**
     * Checks for messages from the server.  The <tt>throwErrors</tt> parameter specifies whether
     * this method should throw the exception from the message manager if the message manager contains
     * errors.  Likewise, <tt>flushOldMessages</tt> specifies whether this method
     * should flush any outstanding messages in the message manager.
     */
    private void checkForMessages(int outOfBandData, boolean throwErrors, boolean flushOldMessages)
            throws DfException
    {
        // Calls made while messages are being imported skip both flushing and importing.
        if (!m_importingMessages)
        {
            if (flushOldMessages)
            {
                getMessageManager().flushMessages();
            }
            if (isMessageAvailable(outOfBandData))
            {
                try
                {
                    // The flag is cleared in finally, so an import that throws does not leave
                    // later imports disabled.
                    m_importingMessages = true;
                    if (getMessageManager().importMessagesFromServer() && throwErrors)
                    {
                        throw getMessageManager().getException();
                    }
                }
                finally
                {
                    m_importingMessages = false;
                }
            }
        }
    }

    private static boolean isMessageAvailable(int outOfBandData)
    {
        return (outOfBandData & OOB_MASK_ERRORS_EXIST) != 0;
    }

    @Override
    public synchronized boolean applyForBool(String methodName, IDfId id, ITypedData arguments,
                                             boolean throwErrors, boolean flushOldMessages) throws DfException
    {
        long start = System.currentTimeMillis();
        ByteBuffer buffer = getByteBuffer();
        boolean result;
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY_FOR_BOOL, methodName, id, arguments);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            result = NetwiseProtocol.deserializeBoolean(buffer);
            validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        // Deadlock is checked before messages, so a deadlock bit wins over any error message from
        // the server.
        checkForDeadlock(outOfBandData);
        // An invalid response forces throwErrors. A specific error from the server therefore
        // replaces the generic UnknownServerResponseException below. The other apply methods
        // follow the same pattern.
        checkForMessages(outOfBandData, throwErrors || !validServerResponse, flushOldMessages);
        if (!validServerResponse)
        {
            throw new UnknownServerResponseException(methodName, id, arguments);
        }
        return result;
    }

    @Override
    public synchronized byte[] applyForByteArray(String methodName, IDfId id, ITypedData arguments,
                                                 boolean throwErrors, boolean flushOldMessages)
            throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        long start = System.currentTimeMillis();
        byte[] result;
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY_FOR_STRING, methodName, id, arguments);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            // Unlike applyForString, which uses the same RPC, the result is returned as raw bytes
            // and the more-result bit is not followed.
            result = NetwiseProtocol.deserializeByteArray(buffer, false);
            validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        checkForMessages(outOfBandData, throwErrors || !validServerResponse, flushOldMessages);
        if (!validServerResponse)
        {
            throw new UnknownServerResponseException(methodName, id, arguments);
        }
        return result;
    }

    /**
     * Executes a method on the server.
     * Return the object collection and the batch hint from the server response in the form of an
     * {@link ITypedDataIterator}.  If the collection is empty, return an empty iterator.
     * If throwErrors is true, throw the last exception found from the message manager.
     * <p>
     * On any exception thrown from this method, the collection is closed automatically by this method.
     * </p>
     */
    @Override
    public synchronized ITypedDataIterator applyForCollection(String methodName, IDfId id, ITypedData arguments,
                                                              int batchHint, boolean throwErrors,
                                                              boolean flushOldMessages) throws DfException
    {
        int collectionId = -1;
        try
        {
            ByteBuffer buffer = getByteBuffer();
            long start = System.currentTimeMillis();
            String typeName;
            boolean maybeMore;
            int outOfBandData;
            try
            {
                int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY, methodName, id, arguments);
                sendMessage(buffer);
                receiveMessage(buffer);
                validateResponseHeader(buffer, sequenceNumber);
                typeName = NetwiseProtocol.deserializeString(buffer);
                collectionId = NetwiseProtocol.deserializeInteger(buffer);
                NetwiseProtocol.deserializeBoolean(buffer); // unused
                maybeMore = NetwiseProtocol.deserializeBoolean(buffer);
                outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
            }
            finally
            {
                releaseByteBuffer(buffer);
            }
            // A negative collection id is the only invalid-response signal in this reply; there is
            // no separate flag.
            boolean validServerResponse = (collectionId >= 0);
            // The out-of-band bits reach the object protocol before the deadlock and message
            // checks, so it sees them even when those checks throw.
            getObjectProtocol().receiveOutOfBandData(outOfBandData);
            checkForDeadlock(outOfBandData);
            checkForMessages(outOfBandData, throwErrors || !validServerResponse, flushOldMessages);

            if (!validServerResponse)
            {
                throw new UnknownServerResponseException(methodName, id, arguments);
            }
            // An empty type name means no rows. The empty iterator holds no collection id.
            if (StringUtil.isEmptyOrNull(typeName))
            {
                return new EmptyTypedDataIterator();
            }
            else
            {
                typeName = typeName.trim();
                ILiteType type;
                // A name containing a space is a full serialized type definition. A bare name is
                // looked up with getType.
                if (typeName.indexOf(" ") >= 0)
                {
                    type = getObjectProtocol().deserializeType(typeName);
                }
                else
                {
                    type = getObjectProtocol().getType(typeName);
                }
                // The iterator captures the current generation, so a later quiesce makes it
                // invalid.
                return new TypedDataIterator(collectionId, m_generationId, type, maybeMore,
                                             batchHint);
            }
        }
        catch (DfException e)
        {
            // Any failure after the id was read, including deadlock and message errors, closes the
            // server collection before the exception propagates.
            if (collectionId != -1)
            {
                closeCollectionSilently(collectionId);
            }
            throw e;
        }
        catch (RuntimeException e)
        {
            if (collectionId != -1)
            {
                closeCollectionSilently(collectionId);
            }
            throw e;
        }
    }

    /**
     * Attempts to close the collection.  Does not throw any exceptions.
     */
    private void closeCollectionSilently(int collectionId)
    {
        try
        {
            closeCollection(collectionId);
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public synchronized double applyForDouble(String methodName, IDfId id, ITypedData arguments,
                                              boolean throwErrors, boolean flushOldMessages) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        long start = System.currentTimeMillis();
        double result;
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY_FOR_DOUBLE, methodName, id, arguments);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            result = NetwiseProtocol.deserializeDouble(buffer);
            validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        checkForMessages(outOfBandData, throwErrors || !validServerResponse, flushOldMessages);
        if (!validServerResponse)
        {
            throw new UnknownServerResponseException(methodName, id, arguments);
        }
        return result;
    }

    @Override
    public synchronized IDfId applyForId(String methodName, IDfId id, ITypedData arguments,
                                         boolean throwErrors, boolean flushOldMessages) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        long start = System.currentTimeMillis();
        DfId result;
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY_FOR_ID, methodName, id, arguments);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            result = NetwiseProtocol.deserializeId(buffer);
            validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        checkForMessages(outOfBandData, throwErrors || !validServerResponse, flushOldMessages);
        if (!validServerResponse)
        {
            throw new UnknownServerResponseException(methodName, id, arguments);
        }
        return result;
    }

    @Override
    public synchronized int applyForInt(String methodName, IDfId id, ITypedData arguments,
                                        boolean throwErrors, boolean flushOldMessages) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        long start = System.currentTimeMillis();
        int result;
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY_FOR_LONG, methodName, id, arguments);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            result = NetwiseProtocol.deserializeInteger(buffer);
            validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        checkForMessages(outOfBandData, throwErrors || !validServerResponse, flushOldMessages);
        if (!validServerResponse)
        {
            throw new UnknownServerResponseException(methodName, id, arguments);
        }
        return result;
    }

    @Override
    public synchronized long applyForLong(String methodName, IDfId id, ITypedData arguments,
                                          boolean throwErrors, boolean flushOldMessages) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        long start = System.currentTimeMillis();
        long result;
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY_FOR_LONG, methodName, id, arguments);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            result = NetwiseProtocol.deserializeLong(buffer);
            validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        checkForMessages(outOfBandData, throwErrors || !validServerResponse, flushOldMessages);
        if (!validServerResponse)
        {
            throw new UnknownServerResponseException(methodName, id, arguments);
        }
        return result;
    }

    @Override
    public synchronized ITypedData applyForObject(String methodName, IDfId id, ITypedData arguments,
                                                  boolean throwErrors, boolean flushOldMessages)
            throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        byte[] result;
        long start = System.currentTimeMillis();
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY_FOR_OBJECT, methodName, id,
                                                       arguments);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            result = NetwiseProtocol.deserializeByteArray(buffer, true);
            validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            NetwiseProtocol.deserializeBoolean(buffer); // unused
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        checkForMessages(outOfBandData, throwErrors || !validServerResponse, flushOldMessages);
        if (!validServerResponse)
        {
            throw new UnknownServerResponseException(methodName, id, arguments);
        }
        // The more-result bit means these bytes are only the start. The rest comes through
        // RPC_GET_NEXT_PIECE.
        if (isMoreResultIndicated(outOfBandData))
        {
            // Server result was chunked, so get the rest of it.
            result = getCompleteResultBytes(result);
        }
        String deserializable = NetwiseProtocol.toString(result);
        // A null method name goes through the entry-point object protocol. Every named method uses
        // the session's object protocol.
        if (methodName == null)
        {
            return getEntryPointObjectProtocol().deserializeObjectWithPreamble(deserializable);
        }
        else
        {
            return getObjectProtocol().deserializeObjectWithPreamble(deserializable);
        }
    }

    private static boolean isMoreResultIndicated(int outOfBandData)
    {
        return (outOfBandData & OOB_MASK_MORE_RESULT) != 0;
    }

    /**
     * Constructs a single byte array consisting of the passed-in byte array
     * concatenated with all the remaining pieces from the server.
     */
    private byte[] getCompleteResultBytes(byte[] bytes) throws DfException
    {
        ByteArrayBuilder builder = new ByteArrayBuilder();
        // A trailing zero byte is dropped from each piece so terminators do not end up inside the
        // joined result. Example: pieces holding a, b, 0 and c, d, 0 join to a, b, c, d.
        if (bytes[bytes.length - 1] == 0)
        {
            builder.append(bytes, 0, bytes.length - 1);
        }
        else
        {
            builder.append(bytes);
        }

        BooleanHolder moreHolder = new BooleanHolder(true);
        // Pieces are requested until the server's more flag comes back false. The holder starts
        // true, so at least one more piece is always fetched.
        while (moreHolder.value)
        {
            bytes = getNextPiece(moreHolder);
            if (bytes[bytes.length - 1] == 0)
            {
                builder.append(bytes, 0, bytes.length - 1);
            }
            else
            {
                builder.append(bytes);
            }
        }
        return builder.toByteArray();
    }

    /**
     * Asks the server for the next piece of string data from the result
     * of a previous method call.
     */
    private synchronized byte[] getNextPiece(BooleanHolder moreHolder) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        try
        {
            int sequenceNumber = getNextSequenceNumber();
            serializeRequestHeader(buffer, sequenceNumber, RPC_GET_NEXT_PIECE);
            NetwiseProtocol.serializeString(buffer, m_sessionId);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            // This reply carries no out-of-band bits, so no deadlock or message check follows.
            byte[] result = NetwiseProtocol.deserializeByteArray(buffer, true);
            boolean more = NetwiseProtocol.deserializeBoolean(buffer);
            if (moreHolder != null)
            {
                moreHolder.value = more;
            }
            return result;
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
    }

    @Override
    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    public String applyForString(String methodName, IDfId id, ITypedData arguments, boolean throwErrors, boolean flushOldMessages) throws DfException {
        return applyForStringInternal(methodName, id, arguments, throwErrors, flushOldMessages);
    }

    public synchronized String applyForStringInternal(String methodName, IDfId id, ITypedData arguments,
                                         boolean throwErrors, boolean flushOldMessages) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        byte[] result;
        long start = System.currentTimeMillis();
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY_FOR_STRING, methodName, id, arguments);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            result = NetwiseProtocol.deserializeByteArray(buffer, true);
            validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        // For PROCESS_NEW_SERVER_MESSAGE, an invalid response throws before checkForMessages, so
        // no message import is attempted for it.
        if (!validServerResponse && "PROCESS_NEW_SERVER_MESSAGE".equals(methodName))
        {
            throw new UnknownServerResponseException(methodName, id, arguments);
        }
        checkForDeadlock(outOfBandData);
        checkForMessages(outOfBandData, throwErrors || !validServerResponse, flushOldMessages);
        if (!validServerResponse)
        {
            throw new UnknownServerResponseException(methodName, id, arguments);
        }
        if (isMoreResultIndicated(outOfBandData))
        {
            // Server result was chunked, so get the rest of it.
            result = getCompleteResultBytes(result);
        }
        return NetwiseProtocol.toString(result);
    }

    @Override
    public synchronized IDfTime applyForTime(String methodName, IDfId id, ITypedData arguments,
                                             boolean throwErrors, boolean flushOldMessages)
            throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        long start = System.currentTimeMillis();
        long result;
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY_FOR_TIME, methodName, id, arguments);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            result = NetwiseProtocol.deserializeLong(buffer);
            validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        checkForMessages(outOfBandData, throwErrors || !validServerResponse, flushOldMessages);
        if (!validServerResponse)
        {
            throw new UnknownServerResponseException(methodName, id, arguments);
        }
        // The value is taken as seconds since the epoch and scaled to the milliseconds Date
        // expects. Example: 86400 becomes 86400000, one day after the epoch.
        Date date = new Date(1000L * result);
        return new DfTime(date);
    }

    /**
     * Asks the server to issue the specified type and the types on which it is
     * dependent.  Relies on the server sending a list of clones of what it
     * already knows about the type.
     */
    @Override
    public synchronized ILiteType fetchType(String typeName, int cacheVStamp)
            throws DfException
    {
        ILiteType result;
        // The apply-based fetch, which also sends the cached vstamp, is used only when the
        // server's method map lists FETCH_TYPE. Otherwise the dedicated RPC is used and
        // cacheVStamp is ignored.
        if (m_methodMap.containsKey("FETCH_TYPE"))
        {
            result = fetchTypeViaApply(typeName, cacheVStamp);
        }
        else
        {
            result = fetchType(typeName);
        }
        return result;
    }

    /**
     * Closes the specified lightweight session.
     */
    @Override
    public synchronized String closeSession(IDfId closeSessionId) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        long start = System.currentTimeMillis();
        try
        {
            int sequenceNumber = getNextSequenceNumber();
            serializeRequestHeader(buffer, sequenceNumber, RPC_CLOSE_SESSION);
            NetwiseProtocol.serializeId(buffer, closeSessionId);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            return NetwiseProtocol.deserializeString(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
    }

    /**
     * Asks the server for the latest persistent definition for the specified
     * type.
     */
    private ILiteType fetchType(String typeName) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        long start = System.currentTimeMillis();
        String typeString;
        int componentTypeCount;
        int outOfBandData;
        try
        {
            int sequenceNumber = getNextSequenceNumber();
            serializeRequestHeader(buffer, sequenceNumber, RPC_FETCH_TYPE);
            NetwiseProtocol.serializeString(buffer, m_sessionId);
            NetwiseProtocol.serializeString(buffer, typeName);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            typeString = NetwiseProtocol.deserializeString(buffer);
            componentTypeCount = NetwiseProtocol.deserializeInteger(buffer);
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        checkForMessages(outOfBandData, true, true);

        // A count of zero or less means the server does not know the type.
        if (componentTypeCount <= 0)
        {
            throw new DfNameNotFoundException(typeName, "Type");
        }
        ILiteType[] componentTypes = getObjectProtocol().deserializePersistentTypes(typeString,
                                                                                    componentTypeCount);
        // The requested type is expected last, after the types it depends on. A name mismatch,
        // compared ignoring case, is treated as a protocol error.
        ILiteType result = componentTypes[componentTypes.length - 1];
        if (!result.getName().equalsIgnoreCase(typeName))
        {
            throw new ProtocolException(
                    "Need to change algorithm because server did something different: " +
                    result.getName() + " != " + typeName);
        }
        return result;
    }

    /**
     * Asks the server for the latest persistent definition for the specified
     * type.
     */
    private ILiteType fetchTypeViaApply(String typeName, int cacheVStamp) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("TYPE_NAME", typeName);
        arguments.setInt("CACHE_VSTAMP", cacheVStamp);
        String result = applyForStringInternal("FETCH_TYPE", null, arguments, true, true);
        NumberFormat nf = NumberFormat.getIntegerInstance();
        ParsePosition pp = new ParsePosition(0);
        // The reply starts with the component count, followed by one separator character and the
        // serialized types. Example: for a reply starting with 3 and a space, parsing stops at
        // index 1 and the type text begins at index 2.
        Number count = nf.parse(result, pp);
        // An index still at 0 means no number was found at the start of the reply.
        if (pp.getIndex() == 0)
        {
            throw new ProtocolException("FETCH_TYPE result is missing type count");
        }
        if (count.intValue() <= 0)
        {
            throw new DfNameNotFoundException(typeName, "Type");
        }
        String typeString = result.substring(pp.getIndex() + 1);
        ILiteType[] componentTypes = getObjectProtocol().deserializePersistentTypes(typeString,
                                                                                    count.intValue());
        ILiteType resultType = componentTypes[componentTypes.length - 1];
        if (!resultType.getName().equalsIgnoreCase(typeName))
        {
            throw new ProtocolException(
                "Need to change algorithm because server did something different: " +
                resultType.getName() + " != " + typeName);
        }
        return resultType;
    }

    /**
     * Tells the server to close the specified collection.
     */
    public synchronized void closeCollection(int collectionId) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        int outOfBandData;
        try
        {
            int sequenceNumber = getNextSequenceNumber();
            serializeRequestHeader(buffer, sequenceNumber, RPC_CLOSE_COLLECTION);
            NetwiseProtocol.serializeString(buffer, m_sessionId);
            NetwiseProtocol.serializeInteger(buffer, collectionId);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            NetwiseProtocol.deserializeString(buffer); // Unused.
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        // Messages are checked but not flushed first, so messages the manager already holds are
        // kept.
        checkForMessages(outOfBandData, true, false);
    }

    /**
     * Asks the server for up to the requested number of items of the given type
     * from the specified collection.
     */
    public synchronized ITypedData[] multiNext(int collectionId, ILiteType type,
                                               int maximumItems, BooleanHolder maybeMoreHolder,
                                               boolean throwErrors) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        byte[] result;
        long start = System.currentTimeMillis();
        int itemsDeserialized;
        boolean maybeMore;
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            int sequenceNumber = getNextSequenceNumber();
            serializeRequestHeader(buffer, sequenceNumber, RPC_MULTI_NEXT);
            NetwiseProtocol.serializeString(buffer, m_sessionId);
            NetwiseProtocol.serializeInteger(buffer, collectionId);
            NetwiseProtocol.serializeInteger(buffer, maximumItems);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            result = NetwiseProtocol.deserializeByteArray(buffer, true);
            itemsDeserialized = NetwiseProtocol.deserializeInteger(buffer);
            maybeMore = NetwiseProtocol.deserializeBoolean(buffer);
            validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        // Errors are thrown here only if the caller asked. The iterator passes false and checks
        // the message manager itself after the call.
        checkForMessages(outOfBandData, throwErrors, false);
        if (!validServerResponse)
        {
            // Since there is no caller-supplied exception, use any exception in the message manager.
            throw getLastChanceException("MultiNext", null, null);
        }
        if (isMoreResultIndicated(outOfBandData))
        {
            // Server result was chunked, so get the rest of it.
            result = getCompleteResultBytes(result);
        }
        if (maybeMoreHolder != null)
        {
            maybeMoreHolder.value = maybeMore;
        }

        String bufferAsString = NetwiseProtocol.toString(result);
        // The server's item count tells the object protocol how many objects to read from the
        // text.
        return getObjectProtocol().deserializeObjects(bufferAsString, type, itemsDeserialized);
    }

    private DfException getLastChanceException(String rpcName, IDfId id, ITypedData arguments)
    {
        // An error already held by the message manager takes precedence over the generic
        // exception.
        DfException e = getMessageManager().getException();
        if (e != null)
        {
            return e;
        }
        return new UnknownServerResponseException(rpcName, id, arguments);
    }

    /**
     * Asks the server for the specified block of content from the given puller.
     */
    @Override
    public synchronized byte[] getBlock(int pullerHandle, int blockNumber, BooleanHolder lastBlockHolder)
            throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        byte[] result;
        long start = System.currentTimeMillis();
        try
        {
            int sequenceNumber = getNextSequenceNumber();
            // Blocks are always requested with the largest size code, whatever the puller.
            serializeRequestHeader(buffer, sequenceNumber, RPC_GET_BLOCK5);
            NetwiseProtocol.serializeInteger(buffer, pullerHandle);
            NetwiseProtocol.serializeInteger(buffer, blockNumber);
            sendMessage(buffer);
            receiveMessage(buffer);
            validateResponseHeader(buffer, sequenceNumber);
            // The reply holds a length, the last-block flag, and then the bytes. The length must
            // match the bytes actually received.
            int lengthHint = NetwiseProtocol.deserializeInteger(buffer);
            boolean lastBlock = NetwiseProtocol.deserializeBoolean(buffer);
            result = NetwiseProtocol.deserializeByteArray(buffer, false);
            if (lengthHint != result.length)
            {
                throw new DfCriticalException("The RPC length field does not seem right");
            }
            if (lastBlockHolder != null)
            {
                lastBlockHolder.value = lastBlock;
            }
            return result;
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
    }

    /**
     * Ask the server to receive bytes from the specified input stream.
     */
    @Override
    public synchronized long doPush(int pusherHandle, InputStream inputStream) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        long result;
        long start = System.currentTimeMillis();
        boolean validServerResponse;
        try
        {
            int sequenceNumber = getNextSequenceNumber();
            serializeRequestHeader(buffer, sequenceNumber, RPC_DO_PUSH);
            NetwiseProtocol.serializeString(buffer, m_sessionId);
            NetwiseProtocol.serializeInteger(buffer, pusherHandle);
            sendMessage(buffer);
            try
            {
                result = handleGetBlockCallbacks(buffer, inputStream);
            }
            finally
            {
                // Reading the final response in finally consumes the DO_PUSH reply from the socket
                // even when callback handling throws.
                receiveMessage(buffer);
                validateResponseHeader(buffer, sequenceNumber);
                validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
            }
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        // This response carries no out-of-band data, so always ask the server for messages
        getMessageManager().flushMessages();
        // A server error found here takes precedence over both the pushed count and the response
        // flag.
        if (getMessageManager().importMessagesFromServer())
        {
            throw getMessageManager().getException();
        }
        if (!validServerResponse && result != 0)
        {
            throw new UnknownServerResponseException("DO_PUSH", null, null);
        }
        return result;
    }

    @Override
    public synchronized ITypedData doMultiPush(ITypedData arguments, InputStream inputStream) throws DfException
    {
        ByteBuffer buffer = getByteBuffer();
        byte[] result;
        long start = System.currentTimeMillis();
        String rpcName = "DO_MULTI_PUSH";
        boolean validServerResponse;
        int outOfBandData;
        try
        {
            int sequenceNumber = serializeApplyRequest(buffer, RPC_APPLY_FOR_OBJECT, rpcName, null, arguments);
            sendMessage(buffer);
            try
            {
                handleGetBlockCallbacks(buffer, inputStream);
            }
            finally
            {
                receiveMessage(buffer);
                validateResponseHeader(buffer, sequenceNumber);
                result = NetwiseProtocol.deserializeByteArray(buffer, true);
                validServerResponse = NetwiseProtocol.deserializeBoolean(buffer);
                NetwiseProtocol.deserializeBoolean(buffer); // unused
                outOfBandData = NetwiseProtocol.deserializeInteger(buffer);
            }
        }
        finally
        {
            releaseByteBuffer(buffer);
        }
        checkForDeadlock(outOfBandData);
        // Message errors are thrown only when the response is invalid, so messages on a valid
        // multi-push do not fail it.
        checkForMessages(outOfBandData, !validServerResponse, true);
        if (!validServerResponse)
        {
            throw new UnknownServerResponseException(rpcName, null, arguments);
        }
        if (isMoreResultIndicated(outOfBandData))
        {
            // Server result was chunked, so get the rest of it.
            result = getCompleteResultBytes(result);
        }
        String bufferAsString = NetwiseProtocol.toString(result);
        return getObjectProtocol().deserializeObjectWithPreamble(bufferAsString);
    }

    /**
     * Once an RPC message has been received from the server, the server may reply directly with a
     * previously registered callback.  This message contains an RPC ID describing the nature of the
     * callback.  This method handles these callbacks.
     */
    private long handleGetBlockCallbacks(ByteBuffer buffer, InputStream inputStream) throws DfException
    {
        long result = 0;
        // Serves the server's block requests for a push until the end id arrives, and returns the
        // total number of bytes sent. Example: a 600-byte stream read in 256-byte blocks is sent
        // as 256 + 256 + 88 = 600.
        IntHolder sequenceNumber = new IntHolder();
        IntHolder rpcId = new IntHolder();
        long start = System.currentTimeMillis();
        Exception savedException = null;
        do
        {
            receiveMessage(buffer);
            deserializeRequestHeader(buffer, sequenceNumber, rpcId);
            // The request header has been read. A fresh buffer is taken to build the reply, which
            // carries the server's sequence number, not one of ours.
            releaseByteBuffer(buffer);
            buffer = getByteBuffer();
            int count = 0;

            // Serialize block response
            NetwiseProtocol.serializeResponseHeader(buffer, sequenceNumber.value, 0);
            try
            {
                // An unknown callback id raises a ProtocolException, which is saved below just
                // like a stream error.
                switch (rpcId.value)
                {
                    case RPC_GET_BLOCK:
                    case RPC_GET_BLOCK4:
                        // The plain block request gets the same 16384-byte size as RPC_GET_BLOCK4.
                        count = serializeBlock(buffer, inputStream, 16384);
                        break;
                    case RPC_GET_BLOCK1:
                        count = serializeBlock(buffer, inputStream, 256);
                        break;
                    case RPC_GET_BLOCK2:
                        count = serializeBlock(buffer, inputStream, 1024);
                        break;
                    case RPC_GET_BLOCK3:
                        count = serializeBlock(buffer, inputStream, 4096);
                        break;
                    case RPC_GET_BLOCK5:
                        count = serializeBlock(buffer, inputStream, 63000);
                        break;
                    // This id is the only one that ends the loop. It is answered with a header and
                    // no block.
                    case 17023:
                        // the server signals the end of the callbacks
                        count = 0;
                        break;
                    default:
                        throw new ProtocolException("Unsupported RPC callback");
                }
            }
            catch (Exception e)
            {
                // Try sending response indicating an error
                count = 0;
                // The error is held rather than thrown so that a reply with a count of 0 still
                // goes back to the server. The loop then keeps answering callbacks until the end
                // id arrives. A later error replaces an earlier one.
                savedException = e;
            }
            // Send response
            sendMessage(buffer);
            // Add count of serialized bytes to result
            result += count;
        }
        while (rpcId.value != 17023);

        // Must check for stored exception to deal with loss of connection before
        // retrieve was complete
        if (savedException != null)
        {
            // This is rethrown only after the end id has been answered, so every callback has had
            // a reply before the exception leaves. The byte total is lost in that case.
            throw DfException.convert(savedException);
        }
        return result;
    }

    /**
     * Deserializes the request header from the specified byte buffer.  The "parameter" references are reuseable
     * by this method (ie. multiple calls to this method overwrite the previously set values).
     */
    private static void deserializeRequestHeader(ByteBuffer buffer, IntHolder sequenceNumberHolder,
                                                 IntHolder rpcIdHolder)
            throws ProtocolException
    {
        NetwiseProtocol.deserializeRequestHeader(buffer, sequenceNumberHolder, rpcIdHolder, null, null,
                                                 null);
    }

    /**
     * Reads data from the specified input stream enough to completely
     * fill the specified byte array.  Returns the number of bytes read
     * from the input stream.  It is the number of bytes read, not the size
     * of the array, that is the length of the data associated with the array.
     */
    private int readFully(InputStream inputStream, byte[] bytes) throws IOException
    {
        int bytesToRead = bytes.length;
        while (true)
        {
            // InputStream.read may return fewer bytes than asked, so reading repeats at the
            // advancing offset until the array is full or the stream ends. Example: a 1000-byte
            // array fed 600 bytes and then end of stream returns 600; fed 600 then 400, it returns
            // 1000.
            int bytesThisTime = inputStream.read(bytes, bytes.length - bytesToRead, bytesToRead);
            if (bytesThisTime == -1)
            {
                return bytes.length - bytesToRead;
            }
            bytesToRead -= bytesThisTime;
            if (bytesToRead == 0)
            {
                return bytes.length;
            }
        }
    }

    /**
     * Reads a block of bytes from the specified input stream no greater than the maximum length specified.
     * Serializes this block to the byte buffer.
     */
    private int serializeBlock(ByteBuffer buffer, InputStream inputStream, int maximumLength) throws Exception
    {
        boolean lastBlock = false;
        int length;
        byte[] bytes;
        Exception savedException = null;
        try
        {
            bytes = new byte[maximumLength];
            length = readFully(inputStream, bytes);
            if (length < maximumLength)
            {
                lastBlock = true;
            }
        }
        catch (Exception e)
        {
            length = 0;
            bytes = new byte[0];
            savedException = e;
        }
        NetwiseProtocol.serializeInteger(buffer, length);
        // The last-block flag is 1 on a short read or on a stream error, so the server stops
        // asking. A stream whose length is an exact multiple of the block size ends with a full
        // block flagged 0, then a 0-byte block flagged 1. Example: 512 bytes in 256-byte blocks go
        // out as 256, 256, 0.
        NetwiseProtocol.serializeInteger(buffer, (lastBlock || savedException != null ? 1 : 0));
        NetwiseProtocol.serializeByteArray(buffer, bytes, length);
        if (savedException != null)
        {
            // Length, flag and bytes are always written before this throw, so the reply stays well
            // formed even when reading failed.
            throw savedException;
        }
        return length;
    }

    /**
     * Sets the user identifying object interface to use to get user identifying information.
     * Could be null, meaning information is not available.
     */
    @Override
    public void setUserIdentifyingObject(IUserIdentifyingObject userIdentifyingObject)
    {
        m_userIdentifyingObject = userIdentifyingObject;
    }

    @Override
    public String[] getUsersForTracing()
    {
        return (m_userIdentifyingObject != null) ? m_userIdentifyingObject.getUsersForTracing() : null;
    }

    @Override
    public IUserTracingInfo getUserTracingInfo(String userArgIgnored)
    {
        return (m_userIdentifyingObject != null) ? m_userIdentifyingObject.getUserTracingInfo(userArgIgnored) : null;
    }

   /**
    * Provides a private non-aspect mechanism by which to perform synchronization on this.
    */
    private NetwiseDocbaseRpcClient asContainer()
    {
        // This is the same object as this, so locking on it shares the monitor of the synchronized
        // methods.
        return this;
    }

    /**
     * Pulls a server collection in batches of m_batchHint items through multiNext. It is tied to
     * the client generation at creation and closes the server collection when it is exhausted or
     * when a fetch fails.
     */
    private class TypedDataIterator implements IBatchedTypedDataIterator, ITraceString
    {
        private boolean m_isOpen = true;
        private int m_collectionId;
        private ILiteType m_type;
        private boolean m_maybeMore;
        private ITypedData[] m_currentBatch;
        private int m_cursor;
        private int m_batchHint;
        private int m_innerGenerationId;

        TypedDataIterator(int collectionId, int generationId, ILiteType type, boolean maybeMore, int batchHint)
        {
            m_collectionId = collectionId;
            m_innerGenerationId = generationId;
            m_type = type;
            m_maybeMore = maybeMore;
            m_batchHint = batchHint;
            // Starting with an empty batch makes the first hasNext or next fetch from the server,
            // provided more rows may exist.
            m_currentBatch = new TypedData[0]; // initialize to empty batch
        }

        @Override
        public boolean hasNext() throws DfException
        {
            // A false result may close the iterator as a side effect of the fetch.
            return (m_cursor < m_currentBatch.length) || getNextBatch();
        }

        private boolean getNextBatch() throws DfException
        {
            // Once the server has reported no more rows, no further request is made.
            if (m_maybeMore)
            {
                try
                {
                    BooleanHolder maybeMoreHolder = new BooleanHolder();
                    // Errors are not thrown inside multiNext. Any exception the manager holds is
                    // thrown just after, and every failure closes the iterator before propagating.
                    m_currentBatch = multiNext(m_collectionId, m_type, m_batchHint, maybeMoreHolder, false);
                    m_maybeMore = maybeMoreHolder.value;
                    m_cursor = 0;
                    DfException exception = getMessageManager().getException();
                    if (exception != null)
                    {
                        throw exception;
                    }
                }
                catch (DfException e)
                {
                    close();
                    throw e;
                }
                // An empty batch ends iteration and closes the collection, even if the server had
                // said more might follow.
                if (m_currentBatch.length == 0)
                {
                    close();
                    return false;
                }
                else
                {
                    return true;
                }
            }
            else
            {
                return false;
            }
        }

        @Override
        public ITypedData next() throws DfException, NoSuchElementException
        {
            // Iterators created before the last quiesce fail here with a query-session-closed
            // exception.
            if (!isGenerationStillValid())
            {
                throw DfException.newQuerySessionClosedException();
            }
            if ((m_cursor >= m_currentBatch.length) && !getNextBatch())
            {
                throw new NoSuchElementException();
            }
            return m_currentBatch[m_cursor++];
        }

        @Override
        public void close()
        {
            if (m_isOpen)
            {
                try
                {
                    // The server collection is closed only while more rows may remain. The flags
                    // are cleared in finally, so later calls do nothing.
                    if (m_maybeMore)
                    {
                        closeCollection(m_collectionId);
                    }
                }
                catch (DfException e)
                {
                    // Close failures are logged, not thrown, so close can be used from cleanup
                    // paths.
                    DfLogger.warn(this, "Failed to close collection, collection={0}",
                                  new Object[]{Integer.valueOf(m_collectionId)}, e);
                }
                finally
                {
                    m_isOpen = false;
                    m_maybeMore = false;
                }
            }
        }

        @Override
        public ILiteType getType()
        {
            return m_type;
        }

        @Override
        public boolean isValid()
        {
            // Reads the outer generation without locking. next() goes through
            // isGenerationStillValid, which holds the client's monitor.
            return m_innerGenerationId == m_generationId;
        }

        @Override
        public ITypedData[] getBatch() throws DfException
        {
            if (hasNext())
            {
                // Returns only what is left of the current batch, fetching a new batch first if
                // this one is used up. It is not the rest of the collection.
                int resultLength = m_currentBatch.length - m_cursor;
                ITypedData[] result = new TypedData[resultLength];
                System.arraycopy(m_currentBatch, m_cursor, result, 0, resultLength);
                m_cursor += resultLength;
                return result;
            }
            else
            {
                return new TypedData[0];
            }
        }

        private boolean isGenerationStillValid()
        {
            // Locking asContainer() uses the same monitor as the client's synchronized methods, so
            // the generation is read consistently with quiesce.
            synchronized (asContainer())
            {
                return isValid();
            }
        }

        @Override
        public String toTraceString(boolean verbose)
        {
            StringBuilder b = new StringBuilder(64);
            b.append("TypedDataIterator{");
            b.append("collectionId=").append(m_collectionId);
            b.append(", open=").append(m_isOpen);
            b.append(", maybeMore=").append(m_maybeMore);
            b.append("}");
            return b.toString();
        }
    }

}
