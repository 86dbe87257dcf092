/*
 * Runs one PARK transfer. It builds the mover data, asks the content mover to transfer, and passes
 * the result a fresh ParkMoverManager, which the caller then reads for a local file or a storage
 * info. It holds only the mover, and getInstance makes a new one on each call.
 */
package com.seldevia.fc.client.acs.impl.content.saver.park;

import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.content.saver.common.AcsContentSaverObjectFactory;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

/**
 * Parks a client file with a content mover, through the given ACS requests or, with none, by
 * bringing the content here.
 */
final class ParkTransferManager
{
    private final IContentMover m_contentMover;

    private ParkTransferManager(IContentMover contentMover)
    {
        m_contentMover = contentMover;
    }

    static ParkTransferManager getInstance(IContentMover contentMover)
    {
        return new ParkTransferManager(contentMover);
    }

    ParkMoverManager transferContent(IDfAcsRequest[] requests, IDfInboundRemoteClientFile clientFile,
                                     IContentMoverData.ResourceForkMode resourceForkMode) throws DfException
    {
        AcsContentSaverObjectFactory factory = AcsContentSaverObjectFactory.getInstance();
        // Only null takes the path without requests; an empty array still takes the request path,
        // with the content on the client and a result required.
        IContentMoverData contentMoverData = (null == requests)
            ? factory.getContentMoverData(resourceForkMode, clientFile)
            : factory.getContentMoverData(requests, resourceForkMode, clientFile,
                                          IContentMoverData.ContentLocation.CLIENT, true);
        ParkMoverManager moverManager = new ParkMoverManager(clientFile);
        IContentMover.Result result = m_contentMover.transfer(contentMoverData);
        // Exceptions raised while processing, for a failed status or an unexpected kind, propagate
        // out of transferContent.
        result.process(moverManager);
        return moverManager;
    }
}
