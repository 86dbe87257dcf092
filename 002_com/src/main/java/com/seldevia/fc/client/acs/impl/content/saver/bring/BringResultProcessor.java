/*
 * Handles the outcome of a content move made with the BRING command. It checks the local result,
 * records where the content landed (the file path plus its resource fork path) as local file info,
 * and logs the client path against that local path.
 */
package com.seldevia.fc.client.acs.impl.content.saver.bring;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.acs.impl.content.saver.common.AcsContentSaverObjectFactory;
import com.seldevia.fc.client.acs.impl.content.saver.common.ContentMoverBaseResultProcessor;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

final class BringResultProcessor extends ContentMoverBaseResultProcessor
{
    /**
     * Stays null until process runs; each call to process replaces it.
     */
    private ILocalFileInfo m_localFileInfo;

    ILocalFileInfo getLocalFileInfo()
    {
        return m_localFileInfo;
    }

    BringResultProcessor(IDfInboundRemoteClientFile inboundRemoteClientFile)
    {
        super(AcsUrlCommands.BRING, inboundRemoteClientFile);
    }

    @Override
    public void process(IContentMover.LocalResult localResult)
            throws DfException
    {
        checkResult(localResult);

        final String localPath = localResult.getFilePath();
        final String resourceForkPath = localResult.getResourceForkPath();

        // The resource fork path is passed as the result reports it, together with the main file
        // path, so the local file info covers both parts of the stored content.
        m_localFileInfo = AcsContentSaverObjectFactory.getInstance().getLocalFileInfo(localPath, resourceForkPath);

        final String clientFileName = getClientPath();

        final String[] args = new String[] { clientFileName, localPath };
        DfAcsLogger.info("DFC_ACS_CONTENT_MADE_LOCAL", args); // (clientPath), (localPath)
    }
}
