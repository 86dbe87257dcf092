/*
 * Stand-in for glguerin.io.RandomRWFile from G. Guerin's MacBinary/io library (not served by any
 * registry): RandomRW over a file, backed by java.io.RandomAccessFile.
 */
package glguerin.io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * RandomRW over a whole file.
 */
public class RandomRWFile extends RandomRW {

    private final RandomAccessFile file;

    /**
     * Opens the file for reading, and for writing too when writable is true.
     */
    public RandomRWFile(File file, boolean writable) throws IOException {
        this.file = new RandomAccessFile(file, writable ? "rw" : "r");
    }

    public long length() throws IOException {
        return file.length();
    }

    public long getFilePointer() throws IOException {
        return file.getFilePointer();
    }

    public void seek(long position) throws IOException {
        file.seek(position);
    }

    public int read(byte[] buffer, int offset, int count) throws IOException {
        return file.read(buffer, offset, count);
    }

    public void close() throws IOException {
        file.close();
    }
}
