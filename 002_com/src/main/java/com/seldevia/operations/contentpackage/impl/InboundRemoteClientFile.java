/*
 * Inbound client file whose content is on another host. It records that host's name and a reported
 * length. It answers questions about size and the resource fork from the local file at
 * getFullPath().
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

import java.io.File;
import java.io.InputStream;

/**
 * Client file on a remote host. The path names where the content is kept locally when it is
 * brought through DFC; the length is the one the remote client reported, or the local file's
 * length while none was given.
 */
class InboundRemoteClientFile extends DfClientFile implements IDfInboundRemoteClientFile
{
    private String m_clientHostName;
    /**
     * -1 means no length was reported; any value of 0 or more, including 0, is used exactly as
     * given.
     */
    private long m_length = -1;

    InboundRemoteClientFile(String clientCanonicalPath)
    {
        super(clientCanonicalPath);
    }

    public void setClientHostName(String clientHostName)
    {
        m_clientHostName = clientHostName;
    }

    public String getClientHostName()
    {
        return m_clientHostName;
    }

    public void setLength(long length)
    {
        m_length = length;
    }

    public long length()
    {
        // After setLength(120), this returns 120 even if the local file is empty. If no length was
        // ever set, it reads the local file's length, which java.io.File gives as 0 for a missing
        // file.
        return m_length >= 0 ? m_length : new File(getFullPath()).length();
    }

    /**
     * No stream is attached to this file, so movers read the local file at getFullPath().
     */
    public InputStream getContentInputStream()
    {
        return null;
    }

    /**
     * The content is sent as it is.
     */
    public boolean isCompressionRequired()
    {
        return false;
    }

    public boolean hasResourceFork()
    {
        String forkPath = getMacResourcePath();
        // A fork counts only when a fork path is known and a file exists at that path.
        return forkPath != null && new File(forkPath).exists();
    }

    public long getResourceForkLength()
    {
        // Returns zero whenever no fork file exists, so callers need not check hasResourceFork
        // first.
        return hasResourceFork() ? new File(getMacResourcePath()).length() : 0L;
    }
}
