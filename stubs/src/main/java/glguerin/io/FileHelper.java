/*
 * Stand-in for glguerin.io.FileHelper from G. Guerin's MacBinary/io library (not served by any
 * registry): stream copying helpers.
 */
package glguerin.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static stream helpers.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /**
     * Copies everything from in to out through the given buffer, then closes both streams, also
     * when the copy fails.
     */
    public static void writeAllThenClose(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        try {
            int count;
            while ((count = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
        } finally {
            try {
                in.close();
            } finally {
                out.close();
            }
        }
    }
}
