/*
 * Ties the closing of a stream to the life of the handle given out for it. The constructor
 * registers a separate closer with the ResourceHousekeeper, and all reads go to the wrapped stream
 * through FilterInputStream. An explicit close and the later cleanup both close the same
 * underlying stream.
 */
package com.seldevia.fc.impl.util.io;

import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hands a stream out to a caller. Reads and close go to the stream. If the caller drops the
 * handle without closing it, the ResourceHousekeeper closes the stream once the handle has been
 * collected.
 */
public class InputStreamHandle extends FilterInputStream
{
    public InputStreamHandle(InputStream stream)
    {
        super(stream);
        // Registering in the constructor means each handle has a closer for as long as it exists;
        // the closer gets the raw stream and not this handle.
        ResourceHousekeeper.registerForCleanup(this, new StreamCloser(stream));
    }

    // Holds the stream only, never the handle, so the handle stays collectable.
    private static class StreamCloser implements IDisposableResource
    {
        private final InputStream m_stream;

        StreamCloser(InputStream stream)
        {
            m_stream = stream;
        }

        /**
         * May run after the caller has already closed the stream through the handle, so the stream
         * is then closed a second time.
         */
        public void dispose()
        {
            try
            {
                m_stream.close();
            }
            catch (IOException e)
            {
                // The stream is abandoned; there is no caller to report to.
            }
        }
    }
}
