/*
 * Pulls content block by block through a puller handle on the content server. A constructor opens
 * or adopts the handle, nextBlock asks for blocks 0, 1, 2 and onward until the server marks one as
 * last, and close kills the handle. Every server call holds the connection's monitor, so calls
 * from other users of the same connection do not interleave. After close, nextBlock, hasNext and a
 * second close throw IllegalStateException.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.SeekFailedException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.holders.BooleanHolder;

import java.util.NoSuchElementException;

/**
 * Pulls a content's data, or its other (resource fork) file, from the content server block by
 * block, through a puller that the server opens for the content's store.
 */
final class BlockPuller implements IPuller
{
    private final IDocbaseConnection m_connection;
    private final int m_handle;
    private boolean m_open;
    /**
     * Stays true until the server flags a block as last, so hasNext answers true before the first
     * block is fetched.
     */
    private boolean m_maybeMore;
    private int m_nextBlockNumber;
    /**
     * Null until isSeekable first asks the server; after that the answer is kept for the life of
     * the puller.
     */
    private Boolean m_isSeekable;

    /**
     * updateAccessTime false asks the server to leave the content's access date as it is.
     */
    BlockPuller(IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime)
        throws DfException
    {
        m_connection = content.getObjectSession().getDocbaseConnection();
        // The other file and the data are reached with different tickets, chosen by the other
        // flag.
        int storeTicket = other ? content.getOtherTicket() : content.getDataTicket();
        synchronized (m_connection) {
            m_handle = m_connection.getDocbaseApi().makePuller(content.getStorageId(), content.getObjectId(), sysObjectId,
                    content.getFormatId(), storeTicket, content.getBoolean("is_offline"), other, false, !updateAccessTime);
        }
        m_nextBlockNumber = 0;
        m_maybeMore = true;
        m_open = true;
    }

    /**
     * For a puller that the server already opened, such as the result stream of a query.
     */
    BlockPuller(IDocbaseConnection connection, int handle)
    {
        m_connection = connection;
        m_handle = handle;
        m_nextBlockNumber = 0;
        m_maybeMore = true;
        m_open = true;
    }

    public byte[] nextBlock()
        throws DfException
    {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        synchronized (m_connection) {
            BooleanHolder lastBlock = new BooleanHolder();
            // Post-increment: the first call asks for block 0 and leaves 1 as the next number.
            byte[] data = m_connection.getBlock(m_handle, m_nextBlockNumber++, lastBlock);
            m_maybeMore = !lastBlock.value;
            return data;
        }
    }

    public boolean hasNext()
    {
        verifyOpen();
        return m_maybeMore;
    }

    private void verifyOpen()
    {
        if (!m_open) {
            throw new IllegalStateException("closed");
        }
    }

    public void close()
        throws DfException
    {
        verifyOpen();
        // The puller is marked closed before the server is told, so it stays closed even if
        // killPuller fails.
        m_open = false;
        synchronized (m_connection) {
            m_connection.getDocbaseApi().killPuller(m_handle);
        }
    }

    public boolean isSeekable()
        throws DfException
    {
        if (m_isSeekable == null) {
            synchronized (m_connection) {
                m_isSeekable = m_connection.getDocbaseApi().isSeekable(m_handle);
            }
        }
        return m_isSeekable.booleanValue();
    }

    /**
     * root 0, 1 and 2 seek from the start, the current position and the end; the server counts
     * them from 1.
     */
    public long seek(long offset, int root)
        throws DfException
    {
        // Checked before root, so a bad root on a puller without seek still gives
        // UnsupportedOperationException.
        if (!isSeekable()) {
            throw new UnsupportedOperationException("Seek not supported");
        }
        if (root != 0 && root != 1 && root != 2) {
            throw new IllegalArgumentException("root=" + root);
        }
        long result;
        synchronized (m_connection) {
            // Example: root 1 goes to the server as 2. The 64-bit call is used whenever the
            // docbase supports it.
            if (m_connection.getDocbase().is64BitSeekSupported())
                result = m_connection.getDocbaseApi().seek64(m_handle, offset, root + 1);
            else
                result = m_connection.getDocbaseApi().seek(m_handle, offset, root + 1);
        }
        // A negative server result means the seek failed.
        if (result < 0L) {
            throw SeekFailedException.newSeekFailedException();
        }
        return result;
    }
}
