/*
 * Turns the outcome of a content move into result objects that a result processor consumes. For a
 * server answer, the caller first reads the status with getTransferStatus, which stops just past
 * the '|'. It then calls buildParkedResult or buildSavedResult according to that status, and both
 * deserialize the store result that follows on the same stream. A local move needs no stream and
 * is built directly as MoveLocalResult.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.content.util.ContentURLUtils;
import com.seldevia.fc.client.content.util.SafeObjectInputStream;
import com.seldevia.fc.common.DfException;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Builds content mover results: a local result for content brought to this machine, and parked or
 * saved results read from a content server's answer to a push.
 * <p>
 * After its leading length, the answer holds the status followed by '|' ("SAVED|" or "PARKED|"),
 * then the serialized store result, as ContentURLUtils also reads it.
 */
public final class ContentMoverResultBuilder
{
    /**
     * Only static builders are offered, so no instance is ever made.
     */
    private ContentMoverResultBuilder()
    {
    }

    /**
     * Reads the status, the characters before the '|' that ends it.
     */
    public static String getTransferStatus(DataInputStream in)
        throws IOException
    {
        // Bytes are read one at a time so that nothing after the '|' is consumed: for "SAVED|"
        // followed by object data this returns "SAVED" and leaves the stream on the first object
        // byte, while a bare "|" gives an empty status.
        StringBuilder status = new StringBuilder();
        int ch;
        while ((ch = in.read()) != '|') {
            // read returns -1 at end of stream; without this check the loop would append that
            // value forever.
            if (ch == -1) {
                throw new EOFException("The content server answer ended before its status");
            }
            // Each byte from 0 to 255 becomes the char with that code, with no charset decoding.
            status.append((char) ch);
        }
        return status.toString();
    }

    /**
     * The parking server, tokens and hash are taken from the storage info of the store result.
     */
    public static IContentMover.ParkedResult buildParkedResult(DataInputStream in, int acsRequestIndex)
        throws IOException, ClassNotFoundException
    {
        // Call this only after the status has been read, because the object stream starts where
        // that reading stopped. The parked other token becomes what the result reports as its
        // resource fork token.
        IContentStorageInfo info = readStoreResult(in).getContentStorageInfo();
        return new MoveParkedResult(AcsServerType.getInstanceByStorageServerType(info.getServerType()),
                info.getParkingServerConfigName(), info.getDataHash(), info.getParkedContentToken(),
                info.getParkedOtherToken(), acsRequestIndex);
    }

    public static IContentMover.SavedResult buildSavedResult(DataInputStream in, int acsRequestIndex)
        throws IOException, ClassNotFoundException
    {
        return new MoveSavedResult(readStoreResult(in), acsRequestIndex);
    }

    private static IContentStoreResult readStoreResult(DataInputStream in)
        throws IOException, ClassNotFoundException
    {
        // Creating the object stream reads the serialization header from in at once, and the
        // class-name list comes from ContentURLUtils.
        ObjectInputStream objectIn = new SafeObjectInputStream(in, ContentURLUtils.STORE_RESULT_CLASS_NAMES);
        // A reply of another class fails this cast with ClassCastException rather than an
        // IOException.
        return (IContentStoreResult) objectIn.readObject();
    }

    /**
     * Content brought to a local file; the resource fork path is null when there is none.
     */
    public static class MoveLocalResult extends DfContentMoverBaseInternal.LocalResultBase
    {
        private final String m_filePath;
        private final String m_resourceForkPath;

        public MoveLocalResult(String filePath, String resourceForkPath)
        {
            m_filePath = filePath;
            m_resourceForkPath = resourceForkPath;
        }

        public String getFilePath()
        {
            return m_filePath;
        }

        public String getResourceForkPath()
        {
            return m_resourceForkPath;
        }

        /**
         * The status is the constant OK for each result built here; a bad answer shows up as an
         * exception from the builders instead.
         */
        public IContentMover.Result.Status getStatus()
        {
            return IContentMover.Result.Status.OK;
        }

        public void process(IContentMoverResultProcessor processor)
            throws DfException
        {
            // Passing this picks the processor's overload for its static type, so each result
            // class reaches its own handler.
            processor.process(this);
        }
    }

    /**
     * Private, so parked results come only from buildParkedResult, and every field is fixed at
     * construction.
     */
    private static class MoveParkedResult extends DfContentMoverBaseInternal.ParkedResultBase
    {
        private final AcsServerType m_serverType;
        private final String m_serverConfigName;
        private final String m_dataHash;
        private final String m_contentToken;
        private final String m_resourceForkToken;
        private final int m_acsRequestIndex;

        MoveParkedResult(AcsServerType serverType, String serverConfigName, String dataHash, String contentToken,
                String resourceForkToken, int acsRequestIndex)
        {
            m_serverType = serverType;
            m_serverConfigName = serverConfigName;
            m_dataHash = dataHash;
            m_contentToken = contentToken;
            m_resourceForkToken = resourceForkToken;
            m_acsRequestIndex = acsRequestIndex;
        }

        public AcsServerType getServerType()
        {
            return m_serverType;
        }

        public String getServerConfigName()
        {
            return m_serverConfigName;
        }

        public String getDataHash()
        {
            return m_dataHash;
        }

        public String getContentToken()
        {
            return m_contentToken;
        }

        public String getResourceForkToken()
        {
            return m_resourceForkToken;
        }

        public int getAcsRequestIndex()
        {
            return m_acsRequestIndex;
        }

        public IContentMover.Result.Status getStatus()
        {
            return IContentMover.Result.Status.OK;
        }

        public void process(IContentMoverResultProcessor processor)
            throws DfException
        {
            processor.process(this);
        }
    }

    /**
     * Keeps the deserialized store result whole, whereas the parked result copies single fields
     * out of its storage info.
     */
    private static class MoveSavedResult extends DfContentMoverBaseInternal.SavedResultBase
    {
        private final IContentStoreResult m_storeResult;
        private final int m_acsRequestIndex;

        MoveSavedResult(IContentStoreResult storeResult, int acsRequestIndex)
        {
            m_storeResult = storeResult;
            m_acsRequestIndex = acsRequestIndex;
        }

        public IContentStoreResult getContentStoreResult()
        {
            return m_storeResult;
        }

        public int getAcsRequestIndex()
        {
            return m_acsRequestIndex;
        }

        public IContentMover.Result.Status getStatus()
        {
            return IContentMover.Result.Status.OK;
        }

        public void process(IContentMoverResultProcessor processor)
            throws DfException
        {
            processor.process(this);
        }
    }
}
