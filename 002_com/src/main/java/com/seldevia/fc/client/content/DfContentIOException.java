/*
 * Instances come only from the factory, which attaches the underlying failure as the cause.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;

/**
 * Thrown when content data cannot be read or written; the I/O failure is kept as the cause.
 */
public final class DfContentIOException extends DfException
{
    private DfContentIOException(String messageId, Object[] args, Throwable cause)
    {
        super(messageId, args, cause);
    }

    /**
     * The stream cannot be read a second time, for instance because it does not support reset.
     */
    public static DfContentIOException cantRereadStream(Throwable cause)
    {
        // No message arguments are passed; the cause carries the detail of the failed read.
        return new DfContentIOException("DFC_CONT_CANT_REREAD_STREAM", new Object[] {}, cause);
    }
}
