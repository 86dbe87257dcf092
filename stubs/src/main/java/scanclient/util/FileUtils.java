/*
 * Stand-in for scanclient.util.FileUtils of the scan client's utility library (proprietary, not
 * served by any registry).
 */
package scanclient.util;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes a file, or a folder with everything in it. Returns true when nothing is left at the
     * path.
     */
    public static boolean deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /**
     * Returns the extension of a file name or path, without the dot: "a/b.tar.gz" gives "gz". A
     * name with no dot gives "".
     */
    public static String extractFileExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
