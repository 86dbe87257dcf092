/*
 * Stand-in for glguerin.macbinary.MacBinaryPiecer from G. Guerin's MacBinary library (not served
 * by any registry): splits a MacBinary file into its data and resource forks.
 */
package glguerin.macbinary;

import glguerin.io.RandomRW;

import java.io.IOException;

/**
 * Gives the forks of a MacBinary file as RandomRW views of the file.
 */
public class MacBinaryPiecer {

    private final RandomRW file;
    private final MacBinaryHeader header;

    /**
     * Reads the header at the start of the file. With verify true, a file whose header is not a
     * MacBinary header is refused with an IOException.
     */
    public MacBinaryPiecer(RandomRW file, boolean verify) throws IOException {
        this.file = file;
        byte[] bytes = new byte[MacBinaryHeader.BLOCK];
        file.seek(0L);
        int done = 0;
        while (done < bytes.length) {
            int count = file.read(bytes, done, bytes.length - done);
            if (count < 0) {
                throw new IOException("MacBinary file shorter than its header");
            }
            done += count;
        }
        header = new MacBinaryHeader(bytes);
        if (verify && header.checkFormat(false) == 0) {
            throw new IOException("Not a MacBinary file");
        }
    }

    /**
     * Returns the resource fork when resourceFork is true, else the data fork, read from its
     * start. Closing the piece leaves the file open.
     */
    public RandomRW getForkPiece(boolean resourceFork) throws IOException {
        long start = header.getForkOffset(resourceFork);
        long length = header.getForkLength(resourceFork);
        if (start + length > file.length()) {
            throw new IOException("MacBinary fork runs past the end of the file");
        }
        return new Piece(file, start, length);
    }

    /** A window of [start, start + length) on a RandomRW. */
    private static final class Piece extends RandomRW {
        private final RandomRW whole;
        private final long start;
        private final long length;
        private long position;

        Piece(RandomRW whole, long start, long length) {
            this.whole = whole;
            this.start = start;
            this.length = length;
        }

        public long length() {
            return length;
        }

        public long getFilePointer() {
            return position;
        }

        public void seek(long newPosition) {
            position = newPosition;
        }

        public int read(byte[] buffer, int offset, int count) throws IOException {
            long left = length - position;
            if (left <= 0) {
                return -1;
            }
            whole.seek(start + position);
            int read = whole.read(buffer, offset, (int) Math.min(count, left));
            if (read > 0) {
                position += read;
            }
            return read;
        }

        public void close() {
            // The piece does not own the file; its owner closes it.
        }
    }
}
