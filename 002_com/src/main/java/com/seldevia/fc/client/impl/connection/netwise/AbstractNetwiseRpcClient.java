/*
 * Owns one socket and turns byte buffers into length-prefixed messages on it. A subclass borrows a
 * buffer with getByteBuffer, writes a request body and calls sendMessage. It then calls
 * receiveMessage into a buffer and validateResponseHeader with the sequence number it used, and
 * finally gives the buffer back. Streams on the socket are created on first use and kept. Any I/O
 * failure closes the client, since a partly sent or partly read message leaves the stream out of
 * step. Buffers and serializers are pooled per client and dropped by quiesce.
 */
package com.seldevia.fc.client.impl.connection.netwise;

import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.impl.connection.IAbstractRpcClient;
import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Netwise RPC over one socket: message framing (see {@link NetwiseProtocol}), sequence numbers,
 * message buffers and the object protocols. Subclasses build the bodies of their RPCs.
 */
public abstract class AbstractNetwiseRpcClient implements IAbstractRpcClient
{
    /**
     * The one socket of this client; its remote address answers isLocalAddress and its type
     * answers isSecure.
     */
    private final Socket m_socket;

    private DataInputStream m_input;

    private DataOutputStream m_output;

    /**
     * Cleared once by close; isOpen also checks the socket itself.
     */
    private boolean m_open;

    /**
     * Starts at 0, so the first request gets 1.
     */
    private int m_sequenceNumber;

    /**
     * Pool of idle message buffers, reused last in, first out, and guarded by this client's lock.
     */
    private final List<ByteBuffer> m_freeBuffers = new ArrayList<ByteBuffer>();

    private final List<StringBuilderSerializer> m_freeSerializers = new ArrayList<StringBuilderSerializer>();

    /**
     * Used to serialize request objects; it must be set before serializeObjectToStringBuilder
     * runs.
     */
    private IObjectProtocol m_objectProtocol;

    private IObjectProtocol m_entryPointObjectProtocol;

    /**
     * This counter and the three below are updated under the client's lock after each complete
     * send or receive, and the byte counts include the four-byte length prefix.
     */
    private int m_numberOfSends;

    private int m_numberOfBytesSent;

    private int m_numberOfReceives;

    private int m_numberOfBytesReceived;

    protected AbstractNetwiseRpcClient(Socket socket)
    {
        m_socket = socket;
        m_open = true;
    }

    @Override
    public synchronized void close()
    {
        // Only the first call closes the socket; later calls do nothing.
        if (m_open)
        {
            m_open = false;
            try
            {
                m_socket.close();
            }
            catch (IOException e)
            {
                // The socket is being dropped; a failure to close it changes nothing for the caller.
            }
        }
    }

    /**
     * Drops the idle message buffers and serializers, so a connection resting in a pool holds
     * no large buffers.
     */
    @Override
    public synchronized void quiesce()
    {
        m_freeBuffers.clear();
        m_freeSerializers.clear();
    }

    @Override
    public synchronized boolean isOpen()
    {
        // A socket closed from elsewhere also makes this false, even though m_open stays true.
        return m_open && !m_socket.isClosed();
    }

    @Override
    public boolean isSecure()
    {
        return m_socket instanceof SSLSocket;
    }

    @Override
    public boolean isLocalAddress()
    {
        // This is the remote address; it is null when the socket is not connected, which counts as
        // not local.
        InetAddress address = m_socket.getInetAddress();
        if (address == null)
        {
            return false;
        }
        if (address.isLoopbackAddress() || address.isAnyLocalAddress())
        {
            return true;
        }
        try
        {
            // Otherwise the server counts as local when its address belongs to one of this host's
            // interfaces; a lookup failure counts as not local.
            return NetworkInterface.getByInetAddress(address) != null;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    @Override
    public synchronized void setObjectProtocol(IObjectProtocol objectProtocol)
    {
        m_objectProtocol = objectProtocol;
    }

    protected synchronized IObjectProtocol getObjectProtocol()
    {
        return m_objectProtocol;
    }

    /**
     * Sets the protocol for replies to entry-point calls (calls with no method name), which keep
     * the protocol of the session's start when the session's own protocol changes.
     */
    public synchronized void setEntryPointObjectProtocol(IObjectProtocol objectProtocol)
    {
        m_entryPointObjectProtocol = objectProtocol;
    }

    protected synchronized IObjectProtocol getEntryPointObjectProtocol()
    {
        return m_entryPointObjectProtocol;
    }

    /**
     * Appends the text form of the object, in the current object protocol.
     */
    protected void serializeObjectToStringBuilder(StringBuilder builder, ITypedData object)
    {
        // Needs setObjectProtocol to have been called first.
        getObjectProtocol().serializeObject(builder, object);
    }

    @Override
    public synchronized int getNumberOfSends()
    {
        return m_numberOfSends;
    }

    @Override
    public synchronized int getNumberOfBytesSent()
    {
        return m_numberOfBytesSent;
    }

    @Override
    public synchronized int getNumberOfReceives()
    {
        return m_numberOfReceives;
    }

    @Override
    public synchronized int getNumberOfBytesReceived()
    {
        return m_numberOfBytesReceived;
    }

    protected synchronized int getNextSequenceNumber()
    {
        return ++m_sequenceNumber;
    }

    /**
     * Lends an empty message buffer; give it back with releaseByteBuffer.
     */
    protected synchronized ByteBuffer getByteBuffer()
    {
        // A fresh buffer has MAXIMUM_MESSAGE_SIZE capacity, the largest body receiveMessage will
        // accept into it; the most recently returned buffer is reused first.
        ByteBuffer buffer = m_freeBuffers.isEmpty()
                ? ByteBuffer.allocate(NetwiseProtocol.MAXIMUM_MESSAGE_SIZE)
                : m_freeBuffers.remove(m_freeBuffers.size() - 1);
        // Clearing here resets a reused buffer's position and limit; a subclass that overrides
        // initializeByteBuffer changes what every borrowed buffer starts with.
        initializeByteBuffer(buffer);
        return buffer;
    }

    /**
     * Takes a buffer back. A buffer given back twice is kept once.
     */
    protected synchronized void releaseByteBuffer(ByteBuffer buffer)
    {
        for (ByteBuffer free : m_freeBuffers)
        {
            // Identity, not equals, decides duplicates, because ByteBuffer.equals compares
            // remaining content. Two different empty buffers would look equal, and one would be
            // lost from the pool.
            if (free == buffer)
            {
                return;
            }
        }
        m_freeBuffers.add(buffer);
    }

    /**
     * Empties the buffer for a new message body.
     */
    protected void initializeByteBuffer(ByteBuffer buffer)
    {
        buffer.clear();
    }

    protected synchronized StringBuilderSerializer getStringBuilderSerializer()
    {
        // When the pool is empty a new serializer is created and given this client.
        return m_freeSerializers.isEmpty() ? new StringBuilderSerializer(this)
                : m_freeSerializers.remove(m_freeSerializers.size() - 1);
    }

    synchronized void releaseStringBuilderSerializer(StringBuilderSerializer serializer)
    {
        // A serializer given back twice is kept once.
        if (!m_freeSerializers.contains(serializer))
        {
            m_freeSerializers.add(serializer);
        }
    }

    /**
     * Sends the body written into the buffer as one message. The buffer is left empty.
     */
    protected void sendMessage(ByteBuffer buffer) throws DfException
    {
        // After flip, the limit marks the end of the body and the position is 0, so remaining is
        // the body length. For example, 120 written bytes give a prefix of 120 and add 124 to the
        // byte counter.
        buffer.flip();
        int length = buffer.remaining();
        try
        {
            DataOutputStream output = getOutput();
            output.writeInt(length);
            // arrayOffset is added because the buffer may be backed by part of a larger array.
            output.write(buffer.array(), buffer.arrayOffset(), length);
            // The buffered stream holds the prefix and body until this flush, so they leave
            // together.
            output.flush();
        }
        catch (IOException e)
        {
            // A failed write closes the client, since the peer may have received only part of the
            // message.
            close();
            throw DfIOException.newCommunicationFailureException(e);
        }
        finally
        {
            // The buffer is emptied whether or not the send worked, so the caller can release it
            // in either case.
            buffer.clear();
        }
        synchronized (this)
        {
            m_numberOfSends++;
            m_numberOfBytesSent += length + 4;
        }
    }

    /**
     * Reads one message into the buffer, ready to be read from its first field.
     */
    protected void receiveMessage(ByteBuffer buffer) throws DfException
    {
        buffer.clear();
        int length;
        try
        {
            DataInputStream input = getInput();
            length = input.readInt();
            // A negative length, or one larger than the buffer, cannot be read, and its unread
            // body would stay in the stream, so the client is closed before failing.
            if (length < 0 || length > buffer.capacity())
            {
                close();
                throw ConnectionBufferOverflowException.newConnectionBufferOverflowException();
            }
            // readFully blocks until the whole body is in; an end of stream before that raises an
            // IOException, which closes the client.
            input.readFully(buffer.array(), buffer.arrayOffset(), length);
        }
        catch (IOException e)
        {
            close();
            throw DfIOException.newCommunicationFailureException(e);
        }
        // The position is still 0 from clear and the limit now ends at the body, so the caller
        // reads exactly this message.
        buffer.limit(length);
        synchronized (this)
        {
            m_numberOfReceives++;
            m_numberOfBytesReceived += length + 4;
        }
    }

    /**
     * Reads the response header of a reply and checks that it answers the request with this
     * sequence number.
     */
    protected void validateResponseHeader(ByteBuffer buffer, int sequenceNumber) throws ProtocolException
    {
        NetwiseProtocol.deserializeResponseHeader(buffer, sequenceNumber);
    }

    private synchronized DataOutputStream getOutput() throws IOException
    {
        if (m_output == null)
        {
            m_output = new DataOutputStream(new BufferedOutputStream(m_socket.getOutputStream()));
        }
        return m_output;
    }

    private synchronized DataInputStream getInput() throws IOException
    {
        if (m_input == null)
        {
            // The input is not buffered; each message is read by readFully, which loops until it
            // has every byte.
            m_input = new DataInputStream(m_socket.getInputStream());
        }
        return m_input;
    }
}
