/*
 * Defines content movers: transfer takes one data object and returns one of three result kinds.
 * The kinds are local (a file on this machine), parked (on a content server, still to be stored)
 * and saved (already stored by a content server). Callers handle a result by passing an
 * IContentMoverResultProcessor to process, which dispatches by kind, instead of testing types.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.DfException;

/**
 * Moves inbound content to where it can be stored: through a content server, which stores or
 * parks it, or to a local file that the client then saves directly.
 */
public interface IContentMover
{
    /**
     * Moves the content described by data and reports where it went.
     */
    public abstract Result transfer(IContentMoverData data)
        throws DfException;

    /**
     * The outcome of one transfer. process hands the result to the processor overload for its
     * kind.
     */
    public static interface Result
    {
        public static enum Status
        {
            OK,
            /**
             * None of the results built by ContentMoverResultBuilder reports FAILED.
             */
            FAILED
        }

        public abstract Status getStatus();

        public abstract void process(IContentMoverResultProcessor processor)
            throws DfException;
    }

    /**
     * The content was brought to a local file, with its resource fork in a second file or none.
     */
    public static interface LocalResult extends Result
    {
        public abstract String getFilePath();

        public abstract String getResourceForkPath();
    }

    /**
     * The content was parked on a content server and still has to reach its store.
     */
    public static interface ParkedResult extends Result
    {
        public abstract AcsServerType getServerType();

        public abstract String getServerConfigName();

        /**
         * Taken, together with the tokens, from the parked content's storage info.
         */
        public abstract String getDataHash();

        public abstract String getContentToken();

        /**
         * The token of the parked resource fork, beside the content token.
         */
        public abstract String getResourceForkToken();

        public abstract int getAcsRequestIndex();
    }

    /**
     * The content was stored by a content server; the store result tells where.
     */
    public static interface SavedResult extends Result
    {
        /**
         * The result as deserialized from the server's answer.
         */
        public abstract IContentStoreResult getContentStoreResult();

        public abstract int getAcsRequestIndex();
    }
}
