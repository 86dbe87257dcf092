/*
 * Stand-in repository server (stubs/): the message framing of the client's NetwiseProtocol, seen
 * from the server's side.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.connection.netwise.NetwiseProtocol;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;

/**
 * Reads and writes the messages of one socket: a 4-byte length, then the body.
 */
final class Wire
{
    private final DataInputStream m_input;
    private final DataOutputStream m_output;

    Wire(Socket socket) throws IOException
    {
        m_input = new DataInputStream(socket.getInputStream());
        m_output = new DataOutputStream(socket.getOutputStream());
    }

    /**
     * The next message, or null when the client closed the socket.
     */
    ByteBuffer receive() throws IOException
    {
        int length;
        try
        {
            length = m_input.readInt();
        }
        catch (EOFException e)
        {
            return null;
        }
        if (length < 0 || length > NetwiseProtocol.MAXIMUM_MESSAGE_SIZE)
            throw new IOException("Message of " + length + " bytes");
        byte[] body = new byte[length];
        m_input.readFully(body);
        return ByteBuffer.wrap(body);
    }

    static ByteBuffer newBuffer()
    {
        return ByteBuffer.allocate(NetwiseProtocol.MAXIMUM_MESSAGE_SIZE);
    }

    void send(ByteBuffer buffer) throws IOException
    {
        buffer.flip();
        m_output.writeInt(buffer.remaining());
        m_output.write(buffer.array(), 0, buffer.remaining());
        m_output.flush();
    }
}
