/*
 * Stand-in for glguerin.macbinary.MacBinaryHeader from G. Guerin's MacBinary library (not served
 * by any registry). Written from the MacBinary I/II/III header layout: 128 bytes holding the file
 * name, Finder info, fork lengths and Mac OS dates.
 */
package glguerin.macbinary;

import glguerin.io.MacRoman;

/**
 * Reads the fields of a 128-byte MacBinary header.
 */
public class MacBinaryHeader {

    /** Size of the header block; forks are padded to multiples of it. */
    static final int BLOCK = 128;

    /** Seconds from the Mac OS epoch (1904-01-01) to the Java epoch (1970-01-01). */
    private static final long MAC_EPOCH_OFFSET = 2082844800L;

    private static final int NAME_LENGTH = 1;
    private static final int NAME = 2;
    private static final int FILE_TYPE = 65;
    private static final int FILE_CREATOR = 69;
    private static final int FLAGS_HIGH = 73;
    private static final int ZERO_1 = 74;
    private static final int DATA_LENGTH = 83;
    private static final int RESOURCE_LENGTH = 87;
    private static final int CREATED = 91;
    private static final int MODIFIED = 95;
    private static final int FLAGS_LOW = 101;
    private static final int SIGNATURE = 102;
    private static final int SCRIPT = 106;
    private static final int SECONDARY_LENGTH = 120;
    private static final int CRC = 124;

    private final byte[] bytes;
    private String name;
    private int script;

    /**
     * Takes the first 128 bytes of the given array as the header.
     */
    public MacBinaryHeader(byte[] header) {
        if (header == null || header.length < BLOCK) {
            throw new IllegalArgumentException("A MacBinary header needs " + BLOCK + " bytes");
        }
        bytes = new byte[BLOCK];
        System.arraycopy(header, 0, bytes, 0, BLOCK);
    }

    /**
     * Decodes the file name (Mac OS Roman, 1 to 63 bytes) and the script code of the name.
     */
    public void loadNameAndEncoding() {
        int length = bytes[NAME_LENGTH] & 0xFF;
        if (length < 1 || length > 63) {
            throw new IllegalArgumentException("Bad MacBinary name length: " + length);
        }
        name = new String(bytes, NAME, length, MacRoman.CHARSET);
        script = bytes[SCRIPT] & 0xFF;
    }

    /**
     * Returns the MacBinary version that the header is written in: 3 when it carries the "mBIN"
     * signature, 2 when its CRC matches, 1 for a plain MacBinary I header, and 0 when it is no
     * MacBinary header at all. With checkCrc true, a header that claims version 3 must also have a
     * matching CRC.
     */
    public int checkFormat(boolean checkCrc) {
        int nameLength = bytes[NAME_LENGTH] & 0xFF;
        if (bytes[0] != 0 || bytes[ZERO_1] != 0 || nameLength < 1 || nameLength > 63) {
            return 0;
        }
        boolean crcMatches = crc(bytes, CRC) == readUnsigned(CRC, 2);
        if (bytes[SIGNATURE] == 'm' && bytes[SIGNATURE + 1] == 'B' && bytes[SIGNATURE + 2] == 'I'
                && bytes[SIGNATURE + 3] == 'N') {
            return !checkCrc || crcMatches ? 3 : 0;
        }
        if (crcMatches) {
            return 2;
        }
        return bytes[82] == 0 ? 1 : 0;
    }

    /**
     * Length of the resource fork when resourceFork is true, else of the data fork.
     */
    public long getForkLength(boolean resourceFork) {
        return readUnsigned(resourceFork ? RESOURCE_LENGTH : DATA_LENGTH, 4);
    }

    /** Modification time, in milliseconds since 1970-01-01. */
    public long getTimeModified() {
        return (readUnsigned(MODIFIED, 4) - MAC_EPOCH_OFFSET) * 1000L;
    }

    /** Creation time, in milliseconds since 1970-01-01. */
    public long getTimeCreated() {
        return (readUnsigned(CREATED, 4) - MAC_EPOCH_OFFSET) * 1000L;
    }

    /** Four-byte creator code. */
    public int getFileCreator() {
        return (int) readUnsigned(FILE_CREATOR, 4);
    }

    /** Four-byte file type code. */
    public int getFileType() {
        return (int) readUnsigned(FILE_TYPE, 4);
    }

    /** The 16 Finder flags: high byte at offset 73, low byte at offset 101. */
    public int getFinderFlags() {
        return ((bytes[FLAGS_HIGH] & 0xFF) << 8) | (bytes[FLAGS_LOW] & 0xFF);
    }

    /**
     * Offset in the MacBinary file where the resource fork (or the data fork) starts. The data fork
     * follows the header and the secondary header, the resource fork follows the data fork; each
     * part is padded to a multiple of 128 bytes.
     */
    long getForkOffset(boolean resourceFork) {
        long dataStart = BLOCK + padded(readUnsigned(SECONDARY_LENGTH, 2));
        return resourceFork ? dataStart + padded(getForkLength(false)) : dataStart;
    }

    private static long padded(long length) {
        return (length + BLOCK - 1) / BLOCK * BLOCK;
    }

    private long readUnsigned(int offset, int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 8) | (bytes[offset + i] & 0xFF);
        }
        return value;
    }

    /** CRC-16 (CCITT polynomial 0x1021, start 0) of the first count bytes. */
    private static int crc(byte[] data, int count) {
        int crc = 0;
        for (int i = 0; i < count; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
