/*
 * A stateless static codec for Netwise message bodies. The writers put fields into the caller's
 * ByteBuffer at its current position, and the readers take them off in the same order, so a body
 * must be read field by field exactly as it was written. The writers let ByteBuffer's
 * BufferOverflowException through when the buffer is full. Every reader turns a short body or an
 * impossible length into ProtocolException through truncated.
 */
package com.seldevia.fc.client.impl.connection.netwise;

import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.holders.IntHolder;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Byte layout of the Netwise RPC messages exchanged with docbase servers and docbrokers.
 * <p>
 * <b>Message.</b> On the socket each message is a 4-byte big-endian body length followed by the
 * body; a body holds at most {@link #MAXIMUM_MESSAGE_SIZE} bytes. The framing is done by
 * {@link AbstractNetwiseRpcClient}; the methods here read and write the body.
 * <p>
 * <b>Request body.</b> A request header of five ints (sequence number chosen by the sender, RPC id,
 * Netwise version, release, interface number) followed by the RPC's arguments in call order. The
 * server also sends requests of its own, callbacks such as the GET_BLOCK requests of a push, in
 * the same layout.
 * <p>
 * <b>Reply body.</b> A response header of two ints (the sequence number of the request answered,
 * and a status: 0 accepted, any other value refused) followed by the results in order.
 * <p>
 * <b>Values</b>, all big-endian and unpadded:
 * <ul>
 * <li>int: 4 bytes, two's complement; boolean: an int, 0 for false and anything else for true;</li>
 * <li>long: 8 bytes, two's complement; double: 8 bytes, IEEE 754;</li>
 * <li>string: an int byte count, then that many bytes of UTF-8; null goes out as the empty string,
 * and a NUL that ends a received string is dropped;</li>
 * <li>byte array: an int byte count, then the bytes;</li>
 * <li>id: the 16 hexadecimal digits of the object id, as a string;</li>
 * <li>int array: an int element count, then the elements.</li>
 * </ul>
 * Text results (query rows, objects, strings) come as byte arrays that hold NUL-terminated UTF-8
 * text; a result too long for one reply is sent in pieces, each with its own terminator.
 */
public final class NetwiseProtocol
{
    /**
     * Largest message body either side sends.
     */
    public static final int MAXIMUM_MESSAGE_SIZE = 65536;

    /**
     * Holds only static members and is never instantiated.
     */
    private NetwiseProtocol()
    {
    }

    public static void serializeRequestHeader(ByteBuffer buffer, int sequenceNumber, int rpcId, int version,
                                              int release, int inumber)
    {
        // The order of these five puts is the wire order, and deserializeRequestHeader must read
        // them in the same order.
        buffer.putInt(sequenceNumber);
        buffer.putInt(rpcId);
        buffer.putInt(version);
        buffer.putInt(release);
        buffer.putInt(inumber);
    }

    /**
     * Reads a request header, setting each holder that is not null.
     */
    public static void deserializeRequestHeader(ByteBuffer buffer, IntHolder sequenceNumber, IntHolder rpcId,
                                                IntHolder version, IntHolder release, IntHolder inumber)
            throws ProtocolException
    {
        // All five values are read even for null holders, so the buffer ends up at the first
        // argument whichever holders the caller wanted.
        IntHolder[] holders = {sequenceNumber, rpcId, version, release, inumber};
        for (IntHolder holder : holders)
        {
            int value = deserializeInteger(buffer);
            if (holder != null)
            {
                holder.value = value;
            }
        }
    }

    public static void serializeResponseHeader(ByteBuffer buffer, int sequenceNumber, int status)
    {
        buffer.putInt(sequenceNumber);
        buffer.putInt(status);
    }

    /**
     * Reads a response header and checks that it answers the request with this sequence number and
     * that the request was accepted.
     */
    public static void deserializeResponseHeader(ByteBuffer buffer, int expectedSequenceNumber)
            throws ProtocolException
    {
        // Both ints are read before either check, so the position is past the header even when an
        // exception follows. A wrong sequence number is reported before a refusal.
        int sequenceNumber = deserializeInteger(buffer);
        int status = deserializeInteger(buffer);
        if (sequenceNumber != expectedSequenceNumber)
        {
            throw new ProtocolException("Reply to request " + sequenceNumber + " received while waiting for "
                    + expectedSequenceNumber);
        }
        if (status != 0)
        {
            throw new ProtocolException("Request " + sequenceNumber + " refused by the server, status " + status);
        }
    }

    public static void serializeInteger(ByteBuffer buffer, int value)
    {
        buffer.putInt(value);
    }

    public static int deserializeInteger(ByteBuffer buffer) throws ProtocolException
    {
        try
        {
            // An underflow means fewer than 4 bytes remain, so the body ended before this field.
            return buffer.getInt();
        }
        catch (BufferUnderflowException e)
        {
            throw truncated();
        }
    }

    public static boolean deserializeBoolean(ByteBuffer buffer) throws ProtocolException
    {
        return deserializeInteger(buffer) != 0;
    }

    public static long deserializeLong(ByteBuffer buffer) throws ProtocolException
    {
        try
        {
            return buffer.getLong();
        }
        catch (BufferUnderflowException e)
        {
            throw truncated();
        }
    }

    public static double deserializeDouble(ByteBuffer buffer) throws ProtocolException
    {
        try
        {
            return buffer.getDouble();
        }
        catch (BufferUnderflowException e)
        {
            throw truncated();
        }
    }

    public static void serializeString(ByteBuffer buffer, String value)
    {
        // A null string and the empty string produce the same field, a count of 0, and both read
        // back as "".
        byte[] bytes = (value == null) ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        serializeByteArray(buffer, bytes, bytes.length);
    }

    public static String deserializeString(ByteBuffer buffer) throws ProtocolException
    {
        // Read with no terminator added, but toString still stops at the first NUL, so a NUL that
        // ends the server's text is dropped.
        return toString(deserializeByteArray(buffer, false));
    }

    /**
     * Writes the first length bytes of the array.
     */
    public static void serializeByteArray(ByteBuffer buffer, byte[] bytes, int length)
    {
        // The count written is the length argument, not bytes.length, so a partly filled array can
        // be sent without copying it.
        buffer.putInt(length);
        buffer.put(bytes, 0, length);
    }

    /**
     * Reads a byte array. With terminated set the array holds text and is returned with its
     * terminating NUL, which is added when the server left it out, so it is never empty.
     */
    public static byte[] deserializeByteArray(ByteBuffer buffer, boolean terminated) throws ProtocolException
    {
        int length = deserializeInteger(buffer);
        // A negative count or one larger than the rest of the body is rejected before anything is
        // allocated, so a bad count cannot force a huge array or fail halfway through the copy.
        // For example, a count of 100 with 40 bytes left is reported as truncated.
        if (length < 0 || length > buffer.remaining())
        {
            throw truncated();
        }
        // Looks at the field's last byte by absolute index, which does not move the position. A
        // count of 0 has no last byte and always gets a terminator.
        boolean addTerminator = terminated && (length == 0 || buffer.get(buffer.position() + length - 1) != 0);
        // The extra slot keeps the zero that Java puts in every new array, and that zero is the
        // added NUL: "abc" with a count of 3 comes back as the 4 bytes a, b, c, 0.
        byte[] bytes = new byte[addTerminator ? length + 1 : length];
        buffer.get(bytes, 0, length);
        return bytes;
    }

    public static void serializeId(ByteBuffer buffer, IDfId id)
    {
        // A null reference is sent as DfId.DF_NULLID_STR, so the reader always builds a DfId from
        // the field.
        serializeString(buffer, (id == null) ? DfId.DF_NULLID_STR : id.getId());
    }

    public static DfId deserializeId(ByteBuffer buffer) throws ProtocolException
    {
        // The text is wrapped as it is; its hexadecimal form is not checked here.
        return new DfId(deserializeString(buffer));
    }

    public static void serializeIntegerArray(ByteBuffer buffer, int[] values)
    {
        // A null array is sent as a count of 0, so it reads back as an empty array, not as null.
        int length = (values == null) ? 0 : values.length;
        buffer.putInt(length);
        for (int i = 0; i < length; i++)
        {
            buffer.putInt(values[i]);
        }
    }

    public static int[] deserializeIntegerArray(ByteBuffer buffer) throws ProtocolException
    {
        int length = deserializeInteger(buffer);
        // Dividing the remaining bytes by 4 limits the count to the ints actually present: 10
        // bytes left allow at most 2. The plain getInt calls below therefore cannot underflow.
        if (length < 0 || length > buffer.remaining() / 4)
        {
            throw truncated();
        }
        int[] values = new int[length];
        for (int i = 0; i < length; i++)
        {
            values[i] = buffer.getInt();
        }
        return values;
    }

    /**
     * Decodes UTF-8 text up to its first NUL, or to the end of the array when it has none.
     */
    public static String toString(byte[] bytes)
    {
        int length = 0;
        // Stops at the first NUL wherever it is: the bytes a, b, 0, c decode to "ab".
        while (length < bytes.length && bytes[length] != 0)
        {
            length++;
        }
        // The String constructor replaces malformed UTF-8 rather than rejecting it.
        return new String(bytes, 0, length, StandardCharsets.UTF_8);
    }

    private static ProtocolException truncated()
    {
        // Returns the exception instead of throwing it, so callers write throw truncated() and the
        // compiler sees that the branch ends.
        return new ProtocolException("Message from the server ends before the field being read");
    }
}
