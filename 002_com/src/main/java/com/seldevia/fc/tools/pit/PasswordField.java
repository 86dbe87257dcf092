/*
 * Reads a password as a char array, without echo when a console is attached, and otherwise as a
 * plain line from the given stream.
 */
package com.seldevia.fc.tools.pit;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads a password typed by the user.
 */
public final class PasswordField
{
    private PasswordField()
    {
    }

    /**
     * Shows the prompt and reads one line. When the stream is the console's standard input, the
     * typed characters are not echoed; from any other stream the line is read as it is. Null at
     * the end of the stream.
     */
    public static char[] getPassword(InputStream in, String prompt) throws IOException
    {
        // System.console() is null when standard input or output is redirected, and the code then
        // reads with echo.
        Console console = System.console();
        if (in == System.in && console != null)
            return console.readPassword("%s", prompt);
        System.out.print(prompt);
        // Flushing shows the prompt before the read blocks.
        System.out.flush();
        String line = readLine(in);
        return line == null ? null : line.toCharArray();
    }

    private static String readLine(InputStream in) throws IOException
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int b;
        // Reads a byte at a time so that nothing past the newline is taken from the caller's
        // stream.
        while ((b = in.read()) != -1 && b != '\n')
            buf.write(b);
        // Null only at the end with nothing read, so an empty line gives "", and a last line
        // without a newline is still returned.
        if (b == -1 && buf.size() == 0)
            return null;
        byte[] bytes = buf.toByteArray();
        int len = bytes.length;
        // Drops the '\r' of a Windows line ending.
        if (len > 0 && bytes[len - 1] == '\r')
            len--;
        // Bytes are decoded in the platform default charset.
        return new String(bytes, 0, len, Charset.defaultCharset());
    }
}
