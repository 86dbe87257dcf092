/*
 * Streams content into a repository store through the session's raw pusher in two steps: the main
 * data first, then optional "other" data that reuses the ticket and encoded attributes returned
 * for the data. startPush hands out a Push object; pushData must run before pushOther, which reads
 * the stored data result. Each push opens the source stream, sends the start request with the size
 * split into two ints, streams the bytes, closes the stream and then ends the push. The server
 * version decides whether ending returns a typed result with hash, address and attributes or only
 * a ticket.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.connection.docbase.RawPusher;
import com.seldevia.fc.client.impl.connection.docbase.UnknownServerResponseException;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.util.SoftwareVersion;

import java.io.IOException;
import java.io.InputStream;

// IMPORTANT: this file is intended to be compiled using the AspectJ compiler.
// If compiled otherwise, tracing of this class will not function.
class BlockPusher implements IPusher
{
    private final RawPusher m_rawPusher;
    private final boolean m_compressed;
    /**
     * True when the server reports version 5.3 or later; endPush then uses endPushV2 and reads
     * hash, address and encoded attributes instead of a bare ticket.
     */
    private final boolean m_53OrLater;
    private final ISession m_session;

    private static final SoftwareVersion VERSION_5_3 = new SoftwareVersion("5.3");
    
    private class Push implements IPushStep1, IPushStep2
    {
        private final IContentDataRelatedIds m_relatedIds;
        private final IContentStorerExtraData m_extraData;
        /**
         * Stays null until pushData runs; pushOther dereferences it, so calling pushOther first
         * fails with a NullPointerException.
         */
        private PushResult m_dataPushResult;
            
        Push(IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData)
        {
            m_relatedIds = relatedIds;
            m_extraData = extraData;
        }
        
        public IPushStep2 pushData(IContentSource cs, long dataSize) throws DfException
        {
            // The main data push sends the flag false, ticket 0 and no encoded attributes, since
            // there is no earlier push to refer to.
            m_dataPushResult = push(m_relatedIds.getContentObjectId(), m_relatedIds.getFormatId(), cs,
                dataSize, false, 0, null, m_extraData.getExtraData(), m_relatedIds.getPartition());
            return this;
        }
        
        public IContentStoreResult pushOther(IContentSource ocs, long otherSize) throws DfException
        {
            IStorageApi sapi = StorageApiFactory.getInstance();
            PushResult opr = null;
            
            // With no other source, opr stays null and the storage info reports 0 for the other
            // ticket and size and takes the data push's encoded attributes.
            if(ocs != null)
                opr = push(m_relatedIds.getContentObjectId(), m_relatedIds.getFormatId(), ocs, otherSize,
                    true, m_dataPushResult.getDataTicket(),
                    m_dataPushResult.getEncodedContentAttrs(), m_extraData.getExtraData(),
                    m_relatedIds.getPartition());
            
            IContentStorageInfo csi = newPushStorageInfo(m_dataPushResult, opr);
            return sapi.newRepositoryResult(m_relatedIds, csi);
        }
    }
    
    /**
     * Used to split a 64-bit size into low and high server ints: 5,000,000,000 gives a low part of
     * 705032704 and a high part of 1.
     */
    private static final int NUMBER_OF_BITS_IN_SERVER_INT = 32;
    
    BlockPusher(ISession session, IStore store, boolean compressed) throws DfException
    {
        m_compressed = compressed;
        // Compared once at construction, so every push on this instance uses the same end-push
        // protocol.
        m_53OrLater = new SoftwareVersion(session.getServerVersion()).compareTo(VERSION_5_3) >= 0;
        m_rawPusher = session.makePusher(store.getObjectId(), compressed);
        m_session = session;
    }

    public IPushStep1 startPush(IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData)
    {
        return new Push(relatedIds, extraData);
    }
    
    /**
     * Ends the push and builds the result, then decides which deferred error to raise; a nonzero
     * ticket that matches the retry list lets the errors pass.
     */
    private PushResult endPush(long numberOfBytesPushed, int[] dataTicketsForRetry, DfException doPushException) throws DfException
    {
        PushResult result = new PushResult();
        result.setSize(numberOfBytesPushed);
        DfException connectionException = null;
        
        try
        {
            if(m_53OrLater)
            {
                ITypedData endPushResult = m_rawPusher.endPushV2();
                int dataTicket = endPushResult.getInt("DATA_TICKET");
                result.setDataTicket(dataTicket);
                result.setContentHash(endPushResult.getString("CONTENT_HASH"));
                result.setContentAddress(endPushResult.getString("CONTENT_ADDRESS"));

                if(endPushResult.hasAttr("ENCODED_CONTENT_ATTRS"))
                {
                    result.setEncodedContentAttrs(endPushResult.getString("ENCODED_CONTENT_ATTRS"));
                }
            }
            else
            {
                result.setDataTicket(m_rawPusher.endPush());
            }
        }
        finally
        {
            // Read after ending the push so errors recorded on the connection during the push are
            // still seen; an exception thrown by the end call itself propagates and skips the
            // checks below.
            connectionException = m_session.getDocbaseConnection().getException();
        }

        // A connection error is raised before a streaming error. With the default null retry list
        // neither is ever ignored.
        if(connectionException != null && !ignoreEndPushError(result.getDataTicket(), dataTicketsForRetry)) 
        {
            throw connectionException;
        }
        
        if(doPushException != null && !ignoreEndPushError(result.getDataTicket(), dataTicketsForRetry))
        {
            throw doPushException;
        }
            
        // A ticket of 0 is taken as an unrecognised server response, even when no error was
        // recorded.
        if(result.getDataTicket() == 0)
        {
            throw new UnknownServerResponseException(null, null, null);
        }
            
        return result;
    }
    
    /**
     * Linear scan for the end-push ticket; a null array means no ticket is excused, so the result
     * is false.
     */
    private boolean ignoreEndPushError(int endPushDataTicket, int[] dataTicketsForRetry)
    {
        boolean result = false;
        
        if(dataTicketsForRetry != null)
        {
            for(int dataTicket : dataTicketsForRetry)
            {
                if(dataTicket == endPushDataTicket)
                {
                    result = true;
                    break;
                }
            }
            
        }
        
        return result;
    }
    
    /**
     * Failures while killing the pusher are logged and swallowed, so close never throws.
     */
    public final void close()
    {
        try
        {
            m_rawPusher.killPusher();
        }
        catch (Exception e)
        {
            DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
        }
    }
    
    /**
     * pr must be non-null; opr may be null, which yields zeros for the other ticket and size.
     */
    protected IContentStorageInfo newPushStorageInfo(PushResult pr, PushResult opr) throws DfException
    {
        IStorageApi sapi = StorageApiFactory.getInstance();
        return sapi.newPushStorageInfo(pr.getDataTicket(), opr == null ? 0 : opr.getDataTicket(),
            pr.getSize(), opr == null ? 0 : opr.getSize(), opr == null ? pr.getEncodedContentAttrs() : opr.getEncodedContentAttrs(),
            pr.getContentHash());
    }
    
    protected PushResult push(IDfId contentId, IDfId formatId, IContentSource ics,
        long size, boolean other, int dataTicket, String encodedContentAttrs,
        ITypedData storerExtraData, int partition_id) throws DfException
    {
        InputStream inputStream = ics.getInputStream();
        DfException doPushException = null;
        long numberOfBytesPushed = 0;
        
        try
        {
            // A size of zero or less is sent as -1; shifting -1 right by 32 keeps -1, so both
            // halves go out as -1.
            long pushSize = size > 0 ? size : -1;
            
            if(DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, "Start Push: {0}", new Object[]{storerExtraData}, null);
            }
            
            m_rawPusher.startPush(contentId, formatId, dataTicket,
                (int)pushSize, (int)(pushSize >> NUMBER_OF_BITS_IN_SERVER_INT), other,
                m_compressed, encodedContentAttrs, storerExtraData, partition_id);
            
            try
            {
                numberOfBytesPushed = m_rawPusher.doPush(inputStream);
            }
            catch(DfException e)
            {
                // The streaming error is held rather than thrown so the stream is still closed and
                // endPush still runs to get the server's ticket.
                doPushException = e;
            }
        }
        finally
        {
            try
            {
                // If closing fails, the converted exception leaves this method before endPush
                // runs, and any held streaming error is lost.
                inputStream.close();
            }
            catch (IOException e)
            {
                throw DfException.convert(e);
            }
        }
        
        return endPush(numberOfBytesPushed, getEndPushDataTicketsForRetry(), doPushException);
    }
    
    /**
     * @return the tickets that should be safely retried to push the content.
     */
    protected int[] getEndPushDataTicketsForRetry()
    {
        // Returning null means no ticket excuses an end-push error; overriding this lets a
        // matching ticket pass despite errors.
        return null;
    }
}
