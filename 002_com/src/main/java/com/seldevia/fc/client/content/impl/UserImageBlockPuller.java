/*
 * Streams a user's image from the server in blocks over a shared docbase connection. The
 * constructor asks the server for a puller handle. nextBlock then fetches consecutively numbered
 * blocks until the server flags the last one, and close releases the handle. isSeekable and seek
 * pass the same handle to the docbase API. Every server call synchronizes on the connection
 * object, so calls from other threads on that connection cannot interleave with these requests.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.SeekFailedException;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.impl.util.holders.BooleanHolder;

import java.util.NoSuchElementException;

final class UserImageBlockPuller
        implements IPuller {
    UserImageBlockPuller(IDocbaseConnection docbaseConnection, IDfUserInternal userObject)
            throws DfException {
        m_connection = docbaseConnection;
        synchronized (m_connection) {
            ITypedData arguments = new DynamicallyTypedData();
            arguments.setId("USER_ID", userObject.getObjectId());

            ITypedData result = m_connection.applyForObject("MAKE_IMAGE_PULLER", null, arguments, true, true, false);

            // The handle names the server-side puller and is passed on every later call; format
            // and size are only logged.
            m_handle = result.getInt("HANDLE");
            String format = result.getString("FORMAT");
            int size = result.getInt("SIZE");
            DfLogger.debug(this,
                           (new StringBuilder()).append("MAKE_IMAGE_PULLER: User ID = ").append(userObject.getObjectId())
                           .append(" FORMAT = ").append(format).append(" size= ").append(size)
                           .toString(), null, null);
        }
        m_nextBlockNumber = 0;
        m_maybeMore = true;
        m_open = true;
    }

    @Override
    public byte[] nextBlock()
            throws DfException {
        // Throws IllegalStateException after close, since hasNext checks the open flag.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        synchronized (m_connection) {
            BooleanHolder lastBlock = new BooleanHolder();
            // Block numbers start at 0 and the counter advances before getBlock runs, so a failed
            // fetch still consumes that number.
            byte[] data = m_connection.getBlock(m_handle, m_nextBlockNumber++, lastBlock);
            // Once the server marks the last block, hasNext returns false and further calls throw
            // NoSuchElementException.
            m_maybeMore = !lastBlock.value;
            return data;
        }
    }

    @Override
    public boolean hasNext() {
        verifyOpen();
        return m_maybeMore;
    }

    private void verifyOpen() {
        if (!m_open) {
            throw new IllegalStateException("closed");
        } else {
            return;
        }
    }

    @Override
    public void close()
            throws DfException {
        verifyOpen();
        // The flag is cleared before killPuller, so the object stays closed even if that call
        // throws, and a second close throws IllegalStateException.
        m_open = false;
        synchronized (m_connection) {
            m_connection.getDocbaseApi().killPuller(m_handle);
        }
    }

    @Override
    public boolean isSeekable()
            throws DfException {
        // The server is asked once; null means not yet asked, and the answer is cached even after
        // close.
        if (m_isSeekable == null) {
            synchronized (m_connection) {
                m_isSeekable = m_connection.getDocbaseApi().isSeekable(m_handle);
            }
        }
        return m_isSeekable.booleanValue();
    }

    @Override
    public long seek(long offset, int root)
            throws DfException {
        if (!isSeekable()) {
            throw new UnsupportedOperationException("Seek not supported");
        }
        // Roots 0, 1 and 2 are mapped by mapRoot to 1, 2 and 3 on the server.
        if (root != 0 && root != 1 && root != 2) {
            throw new IllegalArgumentException((new StringBuilder()).append("root=").append(root).toString());
        }
        long result;
        synchronized (m_connection) {
            // The 64-bit call is used only when the docbase reports support for it.
            if (m_connection.getDocbase().is64BitSeekSupported()) {
                result = m_connection.getDocbaseApi().seek64(m_handle, offset, mapRoot(root));
            } else {
                result = m_connection.getDocbaseApi().seek(m_handle, offset, mapRoot(root));
            }
        }
        // The server signals a failed seek with a negative position.
        if (result < 0L) {
            throw SeekFailedException.newSeekFailedException();
        } else {
            return result;
        }
    }

    // Shifts the zero-based seek origin to the server's one-based numbering.
    private int mapRoot(int ourRoot) {
        return ourRoot + 1;
    }

    private final IDocbaseConnection m_connection;
    private int m_handle;
    private boolean m_open;
    private boolean m_maybeMore;
    private int m_nextBlockNumber;
    private Boolean m_isSeekable;

}
