/*
 * Makes one multi-content pusher on the server when constructed, then drives it through start,
 * per-content push, and end or kill calls, each of which sends the handle. Every call holds the
 * connection's lock around building its arguments and making the RPC, so the handle check and the
 * call run under one hold of that lock. The handle is tied to the reconnect count taken at
 * creation. After any reconnect, every call fails with StaleServerHandleException instead of
 * sending a handle the server no longer knows.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.io.InputStream;

/**
 * Wraps a server-side pusher that takes the contents of several objects in one push, as content
 * addressed stores need. Like RawPusher, its handle is valid only until the connection
 * reconnects.
 * <p>
 * Server methods: MAKE_MULTI_PUSHER (on the store; COMPRESSION, NUMBER_OF_FILES,
 * TOTAL_SIZE_LOW/HIGH; returns the handle), START_MULTI_PUSH (HANDLE plus the per-content
 * arguments of the caller), DO_MULTI_PUSH (HANDLE, CONTENT_ID, IS_OTHER, FULL_BLOB_NAME, then the
 * content stream), END_MULTI_PUSH (HANDLE, ABORT) and KILL_MULTI_PUSHER (HANDLE).
 */
public final class RawMultiPusher
{
    private final IDocbaseConnection m_connection;
    /**
     * Handle returned by MAKE_MULTI_PUSHER; it is usable only while the connection's reconnect
     * count still equals m_originalReconnectCount.
     */
    private final int m_handle;
    private final int m_originalReconnectCount;

    public RawMultiPusher(IDocbaseConnection connection, IDfId storeId, boolean compression, int numberOfFiles,
                          long totalDataSize) throws DfException
    {
        m_connection = connection;
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("COMPRESSION", compression);
        arguments.setInt("NUMBER_OF_FILES", numberOfFiles);
        // The 64-bit total is split into two ints: the cast keeps bits 0 to 31 and the shift keeps
        // bits 32 to 63. For example, 5000000000 gives LOW 705032704 and HIGH 1, and a low half
        // with bit 31 set comes out negative.
        arguments.setInt("TOTAL_SIZE_LOW", (int) totalDataSize);
        arguments.setInt("TOTAL_SIZE_HIGH", (int) (totalDataSize >> 32));
        synchronized (m_connection)
        {
            m_handle = m_connection.applyForInt("MAKE_MULTI_PUSHER", storeId, arguments, true, true, false);
            // The reconnect count is read while the connection is still locked from the make call,
            // so it stamps the connection state that produced the handle.
            m_originalReconnectCount = m_connection.getReconnectCount();
        }
    }

    /**
     * Every RPC fetches the handle through here, so a stale handle throws before anything is sent.
     */
    public int getHandle() throws DfException
    {
        if (m_connection.getReconnectCount() != m_originalReconnectCount)
        {
            throw new StaleServerHandleException();
        }
        return m_handle;
    }

    /**
     * Starts a push of the contents that the arguments describe; HANDLE is set in them.
     */
    public void startPush(ITypedData arguments) throws DfException
    {
        synchronized (m_connection)
        {
            // The caller's arguments object is modified in place, and its HANDLE entry is
            // overwritten on each call.
            arguments.setInt("HANDLE", getHandle());
            // A false reply becomes the connection's pending error, or an unknown-response error
            // when there is none.
            if (!m_connection.applyForBool("START_MULTI_PUSH", null, arguments, true, true, false))
            {
                throw getPushException();
            }
        }
    }

    /**
     * Sends one content (or its other fork) and returns the server's result: RESULT, and
     * BYTES_TRANSFERED_LOW, or STREAMING_ERROR when the stream broke.
     */
    public synchronized ITypedData doPush(InputStream inputStream, IDfId contentId, boolean isOther,
                                          boolean fullBlobName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // This method holds the pusher's own lock and then the connection's, so two doPush calls
        // on one pusher run one after the other, including their stream transfers.
        synchronized (m_connection)
        {
            arguments.setInt("HANDLE", getHandle());
            arguments.setId("CONTENT_ID", contentId);
            arguments.setBoolean("IS_OTHER", isOther);
            arguments.setBoolean("FULL_BLOB_NAME", fullBlobName);
            return m_connection.doMultiPush(arguments, inputStream);
        }
    }

    /**
     * The error the server reported for the push.
     */
    public DfException getPushException()
    {
        // The fallback error names DO_MULTI_PUSH with no object or arguments, even when it follows
        // a failed START_MULTI_PUSH.
        DfException exception = m_connection.getException();
        return (exception != null) ? exception
                : new UnknownServerResponseException("DO_MULTI_PUSH", null, null);
    }

    /**
     * Ends the push, or with abort set drops what it stored, and returns the result: RESULT,
     * NUMBER_OF_OBJECTS_PUSHED and per content its id, address, tickets and hash.
     */
    public ITypedData endPush(boolean abort) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        synchronized (m_connection)
        {
            arguments.setInt("HANDLE", getHandle());
            arguments.setBoolean("ABORT", abort);
            return m_connection.applyForObject("END_MULTI_PUSH", null, arguments, true, true, false);
        }
    }

    /**
     * Frees the pusher on the server and returns the server's boolean reply; like every call here,
     * it throws StaleServerHandleException after a reconnect.
     */
    public boolean killPush() throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        synchronized (m_connection)
        {
            arguments.setInt("HANDLE", getHandle());
            return m_connection.applyForBool("KILL_MULTI_PUSHER", null, arguments, true, true, false);
        }
    }
}
