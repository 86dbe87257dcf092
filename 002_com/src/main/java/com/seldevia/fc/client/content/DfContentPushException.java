/*
 * Gives one factory per push failure, and each factory builds the exception with its own message
 * id. The private constructor makes these factories the only way to create one.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;

/**
 * Thrown when content cannot be pushed to its store.
 */
public final class DfContentPushException extends DfException
{
    private DfContentPushException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    /**
     * Every write to the content-addressed store failed, after the given number of attempts.
     */
    public static DfContentPushException newMaximumCAStoreWritesFailed(int attempts)
    {
        // The attempt count is boxed as the only message argument, so a count of 3 shows as 3 in
        // the message.
        return new DfContentPushException("DFC_CONT_MAXIMUM_CA_STORE_WRITES_FAILED",
                new Object[] { Integer.valueOf(attempts) });
    }

    /**
     * The content-addressed store kept answering that the blob name is full.
     */
    public static DfContentPushException newMaximumCAStoreFullBlobNamePushFailed()
    {
        return new DfContentPushException("DFC_CONT_MAXIMUM_CA_STORE_FULL_BLOB_NAME_PUSH_FAILED", new Object[] {});
    }

    /**
     * A content-addressed store takes no resource fork or other file.
     */
    public static DfContentPushException newCAStoreCantPushOtherFile()
    {
        // Carries no message arguments, like the full-blob-name case.
        return new DfContentPushException("DFC_CONT_CA_STORE_CANT_PUSH_OTHER_FILE", new Object[] {});
    }
}
