/*
 * Supplies content from a local path as an input stream, opening a new FileInputStream per call so
 * each reader starts at the first byte and owns the stream it gets.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.DfContentIOException;
import com.seldevia.fc.client.content.internal.DfContentSourceBaseInternal;
import com.seldevia.fc.common.DfException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Content read from a local file; each call to getInputStream opens the file again, so the content
 * can be read any number of times.
 */
public class FileContentSource extends DfContentSourceBaseInternal
{
    private final String m_path;

    public FileContentSource(String path)
    {
        m_path = path;
    }

    public InputStream getInputStream()
        throws DfException
    {
        try
        {
            return new FileInputStream(m_path);
        }
        catch (IOException ioe)
        {
            // A file that cannot be opened, such as a missing or unreadable one, reaches the
            // caller as a DfContentIOException instead of an IOException.
            throw DfContentIOException.cantRereadStream(ioe);
        }
    }
}
