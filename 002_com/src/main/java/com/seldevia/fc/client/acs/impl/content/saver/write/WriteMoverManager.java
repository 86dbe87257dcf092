/*
 * Runs one content-mover transfer of a client file and passes any valid result to the shared
 * result processor. getInstance makes a fresh manager for each processor. transfer must run first:
 * it records the mover data, and afterwards getContentSaveResult and getUsedAcsContentRequest read
 * what the processor collected, with the request index resolved against the mover data's ACS
 * request array.
 */
package com.seldevia.fc.client.acs.impl.content.saver.write;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.content.saver.common.ContentMoverBaseResultProcessor;
import com.seldevia.fc.client.content.impl.saver.DfAcsContentTransferException;
import com.seldevia.fc.client.content.impl.saver.IContentSaveResult;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.common.DfException;

/**
 * Sends one client file with a content mover and keeps what the write gave.
 */
final class WriteMoverManager
{
    private final WriteResultProcessor m_resultProcessor;
    /**
     * Set by transfer and null until then, in which case getUsedAcsContentRequest returns null.
     */
    private IContentMoverData m_contentMoverData;

    private WriteMoverManager(WriteResultProcessor resultProcessor)
    {
        m_resultProcessor = resultProcessor;
    }

    static WriteMoverManager getInstance(WriteResultProcessor resultProcessor)
    {
        return new WriteMoverManager(resultProcessor);
    }

    /**
     * When no result is required, a failed transfer leaves the save result null.
     */
    void transfer(IContentMover contentMover, IContentMoverData contentMoverData, boolean mustHaveResult)
        throws DfException
    {
        // Stored before the transfer is tried, so the request lookup still sees the mover data
        // when the transfer fails.
        m_contentMoverData = contentMoverData;
        // Read before the transfer so the log line and exception can name the client file on
        // either failure path.
        String clientPath = contentMoverData.getInboundRemoteClientFile().getFullPath();
        IContentMover.Result result;
        try {
            result = contentMover.transfer(contentMoverData);
        } catch (DfException e) {
            // A thrown failure is passed on only when a result is required; otherwise it is logged
            // with the client path.
            if (mustHaveResult) {
                throw e;
            }
            DfAcsLogger.info("DFC_ACS_CONTENT_NOT_TRANSFERRED", new String[] {clientPath});
            return;
        }
        // An invalid result is handled like a thrown failure: a new exception when a result is
        // required, otherwise a log line.
        if (ContentMoverBaseResultProcessor.isValid(result)) {
            result.process(m_resultProcessor);
        } else if (mustHaveResult) {
            throw new DfAcsContentTransferException("DFC_ACS_CONTENT_NOT_TRANSFERRED", new Object[] {clientPath});
        } else {
            DfAcsLogger.info("DFC_ACS_CONTENT_NOT_TRANSFERRED", new String[] {clientPath});
        }
    }

    IContentSaveResult getContentSaveResult()
    {
        return m_resultProcessor.getContentSaveResult();
    }

    /**
     * The request the content was stored through; null when it was not stored through one.
     */
    IDfAcsContentRequest getUsedAcsContentRequest()
    {
        Integer index = m_resultProcessor.getAcsRequestIndex();
        IDfAcsContentRequest[] requests = (null == m_contentMoverData) ? null : m_contentMoverData.getAcsRequests();
        // Any missing piece or out-of-range index gives null; for example, index 2 with two
        // requests fails the upper bound.
        if (null == index || null == requests || index.intValue() < 0 || index.intValue() >= requests.length) {
            return null;
        }
        return requests[index.intValue()];
    }
}
