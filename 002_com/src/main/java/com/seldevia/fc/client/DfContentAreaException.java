/*
 * Final exception for content-area failures, created only through its two factory methods. Each
 * one fills a fixed error code's argument array from its parameters.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public final class DfContentAreaException extends DfException
{

    private DfContentAreaException(String dmErrorCode, Object args[])
    {
        super(dmErrorCode, args);
    }

    public static DfContentAreaException createContentAreaException(String path)
    {
        return new DfContentAreaException("DM_CCONTENT_E_CREATE_DIRECTORY", (new Object[] {
            path
        }));
    }

    public static DfContentAreaException contentAreaFullException(long size, String contentAreaDirectoryPath)
    {
        // The size is boxed as a Long so it can sit in the Object argument array, ahead of the
        // directory path.
        return new DfContentAreaException("DM_CCONTENT_E_DISKFULL_LIMIT", (new Object[] {
            new Long(size), contentAreaDirectoryPath
        }));
    }
}
