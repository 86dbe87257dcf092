/*
 * Turns a puller handle on the server into a ContentInputStream that fetches blocks over the
 * session's docbase connection.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.impl.session.ISession;

/**
 * Reads a stream that the server opened as a puller on the session's connection, such as the
 * results of a query, block by block.
 */
public class NetworkStreamProvider
{
    private final ISession m_session;
    private final int m_pullerHandle;
    private final boolean m_seekable;

    /**
     * With seekable false the stream is read straight through and refuses to seek.
     */
    public NetworkStreamProvider(ISession session, int pullerHandle, boolean seekable)
    {
        m_session = session;
        m_pullerHandle = pullerHandle;
        m_seekable = seekable;
    }

    public ContentInputStream getContentInputStream()
    {
        PullerInputStream stream = new PullerInputStream(new BlockPuller(m_session.getDocbaseConnection(), m_pullerHandle));
        // When seeking is allowed, the PullerInputStream is its own seeker; otherwise an
        // UnsupportedSeeker makes every seek throw. Each call opens a new BlockPuller on the same
        // handle.
        return new ContentInputStream(stream, m_seekable ? (ISeekable) stream : new UnsupportedSeeker());
    }
}
