/*
 * Packs a directory tree into an uncompressed JAR archive as one installer step, updating the
 * installer's progress bar and status text as it goes. install resolves the source directory and
 * target path, counts the files for progress, and opens the output stream. It then hands off to
 * the recursive addDirectoryToJar, which shares jarStream, processed and totalFiles with it. Every
 * path and message comes from decryptString, which lazily decodes entries of a table built once in
 * the static initializer.
 */
package com.galderix.install.common.action;

import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.xml.FileInstaller;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.jar.JarOutputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stateful installer action: the fields below are reset or reassigned at the start of each install
 * call.
 */
public final class WAPackWAR extends GeneralAction {

    /**
     * Opened in install and written by addDirectoryToJar; the finally block nulls it, so a later
     * call cannot reuse a closed stream.
     */
    private JarOutputStream jarStream = null;
    /**
     * Counts every entry visited, subdirectories included, across all recursion levels.
     */
    private int processed = 0;
    private int totalFiles = 0;

    public void install(InstallerProxy installerProxy) {
        initialize(installerProxy);
        boolean packed = false;
        try {
            // A missing source directory raises an IOException, so it takes the same error and
            // failure path as a write error.
            Path libraryWAR = Paths.get(resolvePath(decryptString(8485, -19640)));
            if (!Files.exists(libraryWAR)) {
                throw new IOException(decryptString(8486, -20970));
            }

            processed = 0;
            setProgress(0);
            setStatusMessage(decryptString(8480, -9001));
            // Counted before packing so that addDirectoryToJar can turn its running count into a
            // percentage.
            totalFiles = XmlUtil.countFiles(libraryWAR);

            Path warFile = Paths.get(resolvePath(decryptString(8481, -2103)));
            FileInstaller installer = new FileInstaller(installerProxy, warFile.getParent().toString());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            installer.writeFile(warFile.getFileName().toString(), baos, -1L);

            jarStream = new JarOutputStream(Files.newOutputStream(warFile));
            // STORED entries need their size, compressed size and CRC set before putNextEntry,
            // which is why addDirectoryToJar reads each file twice.
            jarStream.setMethod(ZipOutputStream.STORED);

            addDirectoryToJar(libraryWAR, "");
            // Set only after the whole tree is written; closing the stream in the finally block
            // can still fail afterwards.
            packed = true;

        } catch (IOException | InstallException2 e) {
            String message = e.toString();
            getLogger().log(LogLevel.FATAL, message, e);
            showError(decryptString(8487, 5200), message);
        } finally {
            // Closing writes the archive's central directory. If that fails, the message shown
            // depends on whether packing had already finished.
            if (jarStream != null) {
                try {
                    jarStream.close();
                } catch (IOException e) {
                    getLogger().log(LogLevel.FATAL, e.toString(), e);
                    showError(packed ? decryptString(8483, 32428) : decryptString(8487, 5200), e.toString());
                } finally {
                    jarStream = null;
                }
            }
        }

        // On success the method returns here. Otherwise handleFailure runs only when
        // confirmFailure returns true.
        if (packed) {
            return;
        }

        if (!confirmFailure()) {
            return;
        }

        handleFailure();

    }

    /**
     * Walks one directory level and recurses into subdirectories. The prefix is prepended to each
     * file name to form its entry name in the archive.
     */
    private void addDirectoryToJar(Path directory, String prefix) throws IOException {

        try (DirectoryStream<Path> stream = Files.newDirectoryStream(directory)) {
            CRC32 crc = new CRC32();
            for (Path entry : stream) {
                processed++;
                // Uses float division, so for example 5 of 20 entries gives 25.0. A zero count
                // gives Infinity instead of throwing.
                setProgress(processed * 100f / totalFiles);
                if (Files.isDirectory(entry)) {
                    // Process subdirectory
                    String newPrefix = prefix + entry.getFileName() + "";
                    addDirectoryToJar(entry, newPrefix);
                    continue;
                }
                // One CRC32 object is reused for every file in this directory, so it must be
                // cleared before each file.
                crc.reset();
                try (InputStream is = Files.newInputStream(entry)) {
                    byte[] bytes = new byte[10240];
                    int read;
                    while ((read = is.read(bytes, 0, bytes.length)) > 0) {
                        crc.update(bytes, 0, read);
                    }
                }
                String entryPath = prefix + entry.getFileName();
                ZipEntry zipEntry = new ZipEntry(entryPath);
                // Size and compressed size are equal because stored entries are not compressed.
                zipEntry.setSize(Files.size(entry));
                zipEntry.setCompressedSize(Files.size(entry));
                zipEntry.setMethod(ZipEntry.STORED);
                zipEntry.setCrc(crc.getValue());
                // One file name, compared case-insensitively, is stamped with the current time.
                // Every other entry keeps its file's last-modified time.
                if (decryptString(8484, 7913).equalsIgnoreCase(entry.getFileName().toString())) {
                    zipEntry.setTime(Instant.now().toEpochMilli());
                } else {
                    zipEntry.setTime(Files.getLastModifiedTime(entry).toMillis());
                }

                jarStream.putNextEntry(zipEntry);
                // Second pass copies the bytes. For STORED entries, closeEntry checks the declared
                // size and CRC, so a file that changed between the two passes makes it throw.
                try (InputStream is = Files.newInputStream(entry)) {
                    byte[] bytes = new byte[10240];
                    int read;
                    while ((read = is.read(bytes, 0, bytes.length)) > 0) {
                        jarStream.write(bytes, 0, read);
                    }
                    jarStream.closeEntry();
                }
            }
        }
    }

    /**
     * Holds the raw chunks unpacked at class load; stringCache holds their decoded forms, filled
     * on first use and indexed by the same slot.
     */
    private static final String[] stringTable;
    private static final String[] stringCache;

    // XOR masks applied by position when unpacking the string table
    private static final int[] chunkMasks = {54, 57, 101, 126, 7, 114, 86};

    /**
     * Looked up by the low byte of a string's first char to get the shift subtracted from both key
     * bytes in decryptString.
     */
    private static final int[] caesarKeys = {188, 148, 126, 55, 59, 69, 76, 90, 239, 1, 191, 111, 254, 26, 147, 6, 87, 100, 213, 122, 230, 135, 231, 248, 84, 95, 216, 193, 161, 51, 108, 225, 12, 128, 52, 211, 115, 35, 93, 205, 8, 41, 163, 169, 212, 236, 202, 5, 10, 53, 57, 217, 24, 245, 195, 249, 99, 243, 106, 204, 206, 253, 183, 20, 7, 45, 70, 27, 16, 80, 127, 197, 61, 132, 140, 60, 44, 185, 36, 168, 79, 22, 85, 46, 235, 110, 238, 137, 232, 4, 241, 237, 151, 86, 42, 43, 21, 124, 2, 143, 105, 78, 50, 196, 223, 187, 136, 252, 89, 220, 145, 164, 48, 203, 102, 82, 116, 234, 186, 227, 190, 141, 255, 133, 240, 199, 107, 66, 30, 222, 47, 0, 192, 155, 32, 31, 112, 113, 3, 91, 142, 130, 109, 28, 25, 129, 171, 184, 165, 81, 177, 149, 15, 226, 34, 103, 9, 118, 218, 153, 146, 83, 72, 173, 65, 67, 244, 219, 194, 174, 162, 167, 134, 201, 56, 208, 101, 40, 23, 68, 117, 29, 96, 159, 97, 138, 246, 170, 179, 73, 114, 77, 176, 58, 247, 131, 88, 14, 144, 154, 250, 62, 64, 229, 156, 158, 152, 71, 75, 121, 221, 200, 74, 189, 92, 49, 207, 242, 233, 33, 17, 54, 166, 39, 18, 181, 172, 120, 125, 38, 11, 98, 13, 215, 175, 209, 228, 150, 139, 157, 251, 198, 37, 224, 182, 160, 214, 210, 123, 180, 178, 119, 94, 104, 19, 63};

    static {
        // Two packed blobs of length-prefixed chunks, each with its own seed
        String[] strings = new String[7];
        int count = 0;
        // The index returned by the first unpack becomes the starting index for the second, so the
        // two blobs fill consecutive slots.
        count = unpack("", 17, 86, strings, count);
        unpack("", 19, 41, strings, count);
        stringTable = strings;
        stringCache = new String[7];
    }

    /**
     * Only the first chunk length is passed in. Each later length is read from the single char
     * that precedes its chunk, and the method returns the next free index.
     */
    private static int unpack(String packed, int chunkLength, int seed, String[] strings, int count) {
        int position = 0;
        while (true) {
            strings[count++] = unmask(packed.substring(position, position + chunkLength), seed);
            position += chunkLength;
            if (position >= packed.length()) {
                return count;
            }
            chunkLength = packed.charAt(position);
            position++;
        }
    }

    private static String unmask(String chunk, int seed) {
        char[] chars = chunk.toCharArray();
        int i = 0;
        do {
            // Each char is XORed with the seed and a mask chosen by position. For example, with
            // seed 86 at position 8, the mask is 57 and the XOR value is 86^57=111.
            chars[i] = (char) (chars[i] ^ (seed ^ chunkMasks[i % 7]));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    private static String decryptString(int index, int key) {
        // Maps the caller's index to a table slot; for example, 8480 ^ 0x2125 gives slot 5.
        int slot = (index ^ 0x2125) & 0xffff;
        if (stringCache[slot] == null) {
            char[] chars = stringTable[slot].toCharArray();
            int shift = caesarKeys[chars[0] & 0xff];

            // separate rolling keys for even and odd positions
            int evenKey = (key & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }

            int oddKey = ((key & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }

            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    // Rotates the key right by 3 within a byte and mixes in the decoded char, so
                    // each output char depends on all earlier chars at the same parity.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }

            // Cached so that each slot is decoded at most once and every later call returns the
            // same interned instance.
            stringCache[slot] = new String(chars).intern();
        }

        return stringCache[slot];
    }

    public long getEstimatedTimeToInstall(InstallerProxy installerProxy) {
        // Fixed estimate returned regardless of the installer state or the directory size.
        return 300;
    }
}
