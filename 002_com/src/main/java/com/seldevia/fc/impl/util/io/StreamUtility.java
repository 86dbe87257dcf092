/*
 * Stream copying with a fixed 8 KB buffer, with closing left to the caller's flags.
 */
package com.seldevia.fc.impl.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public final class StreamUtility
{
    private static final int BUFFER_SIZE = 8192;

    private StreamUtility()
    {
    }

    /**
     * Copies everything left in the input to the output and flushes it. Each stream is closed
     * afterwards, even when the copy fails, if its flag asks for it.
     */
    public static void copyContents(InputStream input, OutputStream output, boolean closeInput,
            boolean closeOutput) throws IOException
    {
        try
        {
            byte[] buffer = new byte[BUFFER_SIZE];
            // A read of -1 marks the end; each read may fill less than the buffer, so only count
            // bytes are written.
            for (int count = input.read(buffer); count != -1; count = input.read(buffer))
                output.write(buffer, 0, count);
            // Flushing happens only when the copy succeeds, and before any close.
            output.flush();
        }
        finally
        {
            // The nested finally closes the input even when closing the output throws; the output
            // is closed first.
            try
            {
                if (closeOutput)
                    output.close();
            }
            finally
            {
                if (closeInput)
                    input.close();
            }
        }
    }
}
