/*
 * Checks the Netwise wire format in two ways. The first test writes a request header and a run of
 * values into one buffer and reads them back in the same order. It then shows that three reads are
 * refused with ProtocolException: a read past the data, a byte array whose length exceeds what
 * follows, and a response header that does not match. The second test splits a long text through
 * StringBuilderSerializer into small buffers and checks that each piece decodes on its own and
 * that the pieces rejoin into the original.
 */
package com.seldevia.fc.client.impl.connection.netwise;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.common.DfId;
import com.seldevia.fc.impl.util.holders.IntHolder;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class NetwiseProtocolTest
{
    @Test
    void valuesRoundTripAndShortMessagesAreRefused() throws ProtocolException
    {
        ByteBuffer buffer = ByteBuffer.allocate(NetwiseProtocol.MAXIMUM_MESSAGE_SIZE);
        // The buffer is sized to the protocol's largest message; only the first and last header
        // values are read back below.
        NetwiseProtocol.serializeRequestHeader(buffer, 7, 1, 1, 0, 1094);
        NetwiseProtocol.serializeString(buffer, "d\u00e9j\u00e0");
        // A null string goes out and comes back as the empty string.
        NetwiseProtocol.serializeString(buffer, null);
        NetwiseProtocol.serializeId(buffer, new DfId("0900000180000101"));
        NetwiseProtocol.serializeIntegerArray(buffer, new int[] {3, -4});
        NetwiseProtocol.serializeByteArray(buffer, "row".getBytes(StandardCharsets.UTF_8), 3);
        buffer.flip();

        IntHolder sequence = new IntHolder();
        IntHolder inumber = new IntHolder();
        // Null holders skip the header fields this test does not check.
        NetwiseProtocol.deserializeRequestHeader(buffer, sequence, null, null, null, inumber);
        assertEquals(7, sequence.value);
        assertEquals(1094, inumber.value);
        assertEquals("d\u00e9j\u00e0", NetwiseProtocol.deserializeString(buffer));
        assertEquals("", NetwiseProtocol.deserializeString(buffer));
        assertEquals(new DfId("0900000180000101"), NetwiseProtocol.deserializeId(buffer));
        assertArrayEquals(new int[] {3, -4}, NetwiseProtocol.deserializeIntegerArray(buffer));
        // Read with true, the three data bytes come back followed by a zero byte.
        assertArrayEquals(new byte[] {'r', 'o', 'w', 0}, NetwiseProtocol.deserializeByteArray(buffer, true));
        // Every value has been consumed, so there are no bytes left for one more int.
        assertThrows(ProtocolException.class, () -> NetwiseProtocol.deserializeInteger(buffer));

        // The leading int claims 100 bytes while only 4 follow, so the array read stops with an
        // error instead of reading past the buffer.
        ByteBuffer claimsTooMuch = ByteBuffer.allocate(8).putInt(100).putInt(0).flip();
        assertThrows(ProtocolException.class, () -> NetwiseProtocol.deserializeByteArray(claimsTooMuch, false));
        ByteBuffer reply = ByteBuffer.allocate(16);
        NetwiseProtocol.serializeResponseHeader(reply, 7, 0);
        // Two headers with sequence 7 are written, the second carrying 1 instead of 0; a read
        // asking for 8 is refused, and so is the read asking for 7 that follows it.
        NetwiseProtocol.serializeResponseHeader(reply, 7, 1);
        reply.flip();
        assertThrows(ProtocolException.class, () -> NetwiseProtocol.deserializeResponseHeader(reply, 8));
        assertThrows(ProtocolException.class, () -> NetwiseProtocol.deserializeResponseHeader(reply, 7));
    }

    @Test
    void aLongTextGoesOutInWholeCharacters() throws ProtocolException
    {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 50; i++)
            text.append("a\u00e9\u20ac\ud83d\ude00 ");
        StringBuilderSerializer serializer = new StringBuilderSerializer(null);
        serializer.initialize(text);
        StringBuilder read = new StringBuilder();
        int pieces = 0;
        while (serializer.isMore())
        {
            // Each call gets a new 64-byte buffer, which must decode on its own as a complete
            // string.
            ByteBuffer buffer = ByteBuffer.allocate(64);
            serializer.serialize(buffer);
            buffer.flip();
            read.append(NetwiseProtocol.deserializeString(buffer));
            pieces++;
        }
        assertEquals(text.toString(), read.toString());
        // More than one piece shows the text was really split.
        assertTrue(pieces > 1);
    }
}
