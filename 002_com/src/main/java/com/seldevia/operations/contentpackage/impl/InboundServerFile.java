/*
 * Inbound server file for content that is already local to this machine, so getContentFileName is
 * just the name of the local file.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;

import java.io.File;

/**
 * Server-side view of an inbound file that is on this machine. Path, name and existence come from
 * the wrapped local file; the directory flag and the client file come from the client/server file.
 */
class InboundServerFile extends DfServerFile implements IDfInboundServerFile
{
    private final IDfClientServerFile m_csFile;

    InboundServerFile(IDfClientServerFile csFile, IDfFile localFile)
    {
        super(localFile);
        m_csFile = csFile;
    }

    public boolean isDirectory()
    {
        // True if either source says directory: the flag on the client/server file, or the file
        // found on disk at the local path.
        return m_csFile.isDirectory() || new File(getFullPath()).isDirectory();
    }

    public boolean hasClientFile()
    {
        // False when the client/server file holds no client file.
        return m_csFile.getClientFile() != null;
    }

    public String getContentFileName()
    {
        return getName();
    }
}
