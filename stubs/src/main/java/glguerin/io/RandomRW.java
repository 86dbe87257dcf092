/*
 * Stand-in for glguerin.io.RandomRW from G. Guerin's MacBinary/io library (not served by any
 * registry): a random-access byte store that can be read at any position.
 */
package glguerin.io;

import java.io.IOException;

/**
 * Random-access reading over some byte store: a file or a range of another store.
 */
public abstract class RandomRW {

    /** Number of bytes in the store. */
    public abstract long length() throws IOException;

    /** Current read position. */
    public abstract long getFilePointer() throws IOException;

    /** Moves the read position, counted from the start of the store. */
    public abstract void seek(long position) throws IOException;

    /**
     * Reads up to count bytes at the current position into buffer, returning the number read, or
     * -1 at the end of the store.
     */
    public abstract int read(byte[] buffer, int offset, int count) throws IOException;

    /** Releases the store. */
    public abstract void close() throws IOException;
}
