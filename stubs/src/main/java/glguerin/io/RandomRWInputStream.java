/*
 * Stand-in for glguerin.io.RandomRWInputStream from G. Guerin's MacBinary/io library (not served
 * by any registry): an InputStream that reads a RandomRW from its current position.
 */
package glguerin.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a RandomRW sequentially. Closing the stream closes the RandomRW.
 */
public class RandomRWInputStream extends InputStream {

    private final RandomRW source;

    public RandomRWInputStream(RandomRW source) {
        this.source = source;
    }

    public int read() throws IOException {
        byte[] one = new byte[1];
        int count = source.read(one, 0, 1);
        return count <= 0 ? -1 : one[0] & 0xFF;
    }

    public int read(byte[] buffer, int offset, int count) throws IOException {
        if (count == 0) {
            return 0;
        }
        return source.read(buffer, offset, count);
    }

    public void close() throws IOException {
        source.close();
    }
}
