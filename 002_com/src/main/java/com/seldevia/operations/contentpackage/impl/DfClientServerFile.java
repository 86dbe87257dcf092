/*
 * Plain holder that pairs a client file with a server file for one item, plus a directory flag and
 * a read-only flag. Setters store what they are given without checks, so either file can still be
 * null when it is read.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;

/**
 * Holds the client-side and the server-side file of one package item, and whether the pair names
 * a directory. Both files start unset.
 */
public class DfClientServerFile implements IDfClientServerFile
{
    private IDfClientFile m_clientFile;
    private IDfServerFile m_serverFile;
    /**
     * False until setIsDirectory is called.
     */
    private boolean m_isDirectory;
    /**
     * False until setReadOnly is called.
     */
    private boolean m_readOnly;

    /**
     * Leaves both files null and both flags false; callers fill them in with the setters.
     */
    public DfClientServerFile()
    {
    }

    public IDfClientFile getClientFile()
    {
        return m_clientFile;
    }

    public void setClientFile(IDfClientFile clientFile)
    {
        m_clientFile = clientFile;
    }

    public IDfServerFile getServerFile()
    {
        return m_serverFile;
    }

    public void setServerFile(IDfServerFile serverFile)
    {
        m_serverFile = serverFile;
    }

    public boolean isDirectory()
    {
        return m_isDirectory;
    }

    public void setIsDirectory(boolean isDirectory)
    {
        m_isDirectory = isDirectory;
    }

    /**
     * Records that the file is to be marked read-only once it is written.
     */
    public void setReadOnly(boolean readOnly)
    {
        m_readOnly = readOnly;
    }

    public boolean isReadOnly()
    {
        return m_readOnly;
    }
}
