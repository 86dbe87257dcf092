/*
 * Provides stream helpers for content transfers. getConnection prepares a URL connection to post a
 * request body and read the answer. writeContent copies bytes with a fixed buffer and always
 * closes the output. storeLocally feeds it a new file stream.
 */
package com.seldevia.fc.client.content.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Stream helpers for moving content to and from content servers and local files.
 */
public final class IOUtils
{
    /**
     * Each read asks for at most 32768 bytes.
     */
    private static final int BUFFER_SIZE = 32768;

    private IOUtils()
    {
    }

    /**
     * Opens a connection that sends a request body and reads the answer, without caches; an HTTP
     * connection posts.
     */
    public static URLConnection getConnection(URL url)
        throws IOException
    {
        URLConnection connection = url.openConnection();
        // These settings must be made before the connection is opened; URLConnection throws
        // IllegalStateException once connected.
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod("POST");
        }
        return connection;
    }

    /**
     * Copies length bytes from in to out, or all of in when length is negative, then closes out so
     * that a compressing or chunking stream writes its end. Fails when in ends before length bytes.
     */
    public static void writeContent(InputStream in, OutputStream out, int length)
        throws IOException
    {
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            // Kept as a long and decremented per read; it is not used when length is negative.
            long remaining = length;
            while (length < 0 || remaining > 0) {
                // Example: length 70000 reads 32768, 32768, then 4464 bytes, capped by what is
                // left each time.
                int wanted = length < 0 ? buffer.length : (int) Math.min(buffer.length, remaining);
                int read = in.read(buffer, 0, wanted);
                // End of input is normal only in copy-all mode; with a length it means short
                // content.
                if (read == -1) {
                    if (length < 0) {
                        break;
                    }
                    throw new IOException("Content ended " + remaining + " bytes before its length of " + length);
                }
                out.write(buffer, 0, read);
                remaining -= read;
            }
        } finally {
            // The output is closed even when copying fails; the input is left open for the caller.
            out.close();
        }
    }

    /**
     * Writes the content of in to the file at path.
     */
    public static void storeLocally(InputStream in, String path, int length)
        throws IOException
    {
        // The new file stream is closed by writeContent's finally, even on error.
        writeContent(in, new FileOutputStream(path), length);
    }
}
