/*
 * Brings one inbound remote client file to the local machine through a content mover and returns
 * where it was stored. Transfer data is built from the resource fork mode and the file, and the
 * mover runs the transfer. An invalid result is logged and raised as a transfer exception. A valid
 * result is handed to a BringResultProcessor, whose local file info becomes the return value.
 */
package com.seldevia.fc.client.acs.impl.content.saver.bring;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.acs.impl.content.saver.common.AcsContentSaverObjectFactory;
import com.seldevia.fc.client.content.impl.saver.DfAcsContentTransferException;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

public final class BringTransferManager
{
    public static ILocalFileInfo transferContentHere(IContentMover contentMover, IDfInboundRemoteClientFile inboundRemoteClientFile, IContentMoverData.ResourceForkMode resourceForkMode)
            throws DfException
    {
        final IContentMoverData contentMoverData = AcsContentSaverObjectFactory.getInstance().getContentMoverData(resourceForkMode, inboundRemoteClientFile);
        // Built before the transfer but used only if the result passes the isValid check below.
        final BringResultProcessor resultProcessor = new BringResultProcessor(inboundRemoteClientFile);
        final IContentMover.Result contentMoverResult = contentMover.transfer(contentMoverData);
        if (!BringResultProcessor.isValid(contentMoverResult))
        {
            // The name is read back from the mover data instead of the argument, so the error
            // reports the file the mover was given.
            final String clientFileName = contentMoverData.getInboundRemoteClientFile().getFullPath();
            final String[] args = new String[] { clientFileName };

            final String errorId = "DFC_ACS_CONTENT_NOT_BROUGHT_LOCALLY";
            DfAcsLogger.info(errorId, args); // (clientPath)
            throw new DfAcsContentTransferException(errorId, args);
        }
        // The returned info stays null unless this hand-off causes the processor's process method
        // to run.
        contentMoverResult.process(resultProcessor);
        return resultProcessor.getLocalFileInfo();
    }
}
