/*
 * A checked DfException raised when a cache file cannot be read.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.common.DfException;

/**
 * A cache file could not be read back, so the rows it should hold are lost.
 */
public class CacheFileCorruptedException extends DfException
{
    /**
     * The argument is passed to DfException as a message id, not as message text.
     */
    public CacheFileCorruptedException(String messageId)
    {
        super(messageId);
    }

    private static final long serialVersionUID = 1L;
}
