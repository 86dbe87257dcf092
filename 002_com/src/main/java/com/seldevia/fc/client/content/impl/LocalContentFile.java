/*
 * Creates the file once, by copying an input stream into the local content area, and afterwards
 * only reports on it; the File fixed at construction is the whole state.
 */
package com.seldevia.fc.client.content.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A copy of content in the local content area. A file kept for caching is named after the content
 * (its base name, a dot and the format's extension), so later reads find it; any other copy gets a
 * unique name beside it, so it never replaces a cached file.
 */
final class LocalContentFile implements ILocalContentFile
{
    private static final int BUFFER_SIZE = 16384;

    private final File m_file;

    /**
     * Writes the input to the new file and closes the input.
     */
    LocalContentFile(String directory, String baseName, String extension, boolean forCaching, InputStream input)
        throws IOException
    {
        File dir = new File(directory);
        dir.mkdirs();
        // A null extension still keeps the dot. Example: base "doc" with extension "pdf" gives
        // "doc.pdf" when caching, and with a null extension gives "doc.".
        String suffix = "." + (extension == null ? "" : extension);
        try {
            // The cached name replaces any file that already has that name; createTempFile puts a
            // generated part between "doc_" and the suffix, so copies never collide.
            m_file = forCaching ? new File(dir, baseName + suffix) : File.createTempFile(baseName + "_", suffix, dir);
            OutputStream out = new FileOutputStream(m_file);
            // complete becomes true only once the stream is fully copied and closed; any exception
            // before then leaves it false, so the partial file is closed and deleted and the
            // exception still propagates.
            boolean complete = false;
            try {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.close();
                complete = true;
            } finally {
                if (!complete) {
                    try {
                        out.close();
                    } finally {
                        m_file.delete();
                    }
                }
            }
        } finally {
            // The outer finally closes the caller's input whether the copy succeeds, fails, or
            // createTempFile throws.
            input.close();
        }
    }

    public boolean exists()
    {
        return m_file.exists();
    }

    public String getName()
    {
        return m_file.getName();
    }

    public String getFullPath()
    {
        return m_file.getAbsolutePath();
    }

    public long length()
    {
        return m_file.length();
    }
}
