/*
 * Lets a content stream move forward in place: seek calls InputStream.skip in a loop until the
 * whole offset is used up or the stream ends.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Seeks in the same stream that the content is read from, by skipping ahead from the current
 * position (seekDir 1); it cannot go back or seek from the start or end.
 */
class InputStreamSeeker implements ISeekable
{
    private static final int SEEK_CURRENT = 1;

    private final InputStream m_inputStream;

    InputStreamSeeker(InputStream inputStream)
    {
        m_inputStream = inputStream;
    }

    public boolean isSeekable()
    {
        return true;
    }

    /**
     * Returns the number of bytes skipped, fewer than offset only at the end of the content.
     */
    public long seek(long offset, int seekDir)
        throws DfException
    {
        // Any other direction or a negative offset is refused before the stream is touched, so a
        // rejected call never moves the position.
        if (seekDir != SEEK_CURRENT || offset < 0) {
            throw new UnsupportedOperationException("Only forward seeks from the current position are supported");
        }
        try {
            long skipped = 0;
            while (skipped < offset) {
                long n = m_inputStream.skip(offset - skipped);
                if (n <= 0) {
                    // skip may stop early; a read tells whether the content has ended.
                    if (m_inputStream.read() == -1) {
                        break;
                    }
                    // The byte taken by read counts as one byte skipped. Example: offset 10, skip
                    // returns 6 and then 0, read gets a byte, so skipped becomes 7 and the loop
                    // asks skip for the last 3.
                    n = 1;
                }
                skipped += n;
            }
            return skipped;
        }
        catch (IOException e) {
            // I/O failures reach the caller as DfException.
            throw DfException.convert(e);
        }
    }
}
