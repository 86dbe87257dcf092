/*
 * Records the outcome of a PARK transfer for one client file; ParkTransferManager hands it to the
 * mover's result. A local result stores the file paths, and a parked result builds a storage info
 * from the client file's sizes and the result. Each checks the result first, so a failed one
 * throws before any field is set. A saved result is still refused by the base class.
 */
package com.seldevia.fc.client.acs.impl.content.saver.park;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.acs.impl.content.saver.common.AcsContentSaverObjectFactory;
import com.seldevia.fc.client.acs.impl.content.saver.common.ContentMoverBaseResultProcessor;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

/**
 * Takes the result of parking one client file: the content was brought here, or it was parked on
 * an ACS or BOCS server.
 */
final class ParkMoverManager extends ContentMoverBaseResultProcessor
{
    /**
     * Kept here as well because the base class keeps its copy private; it is read for the file's
     * sizes.
     */
    private final IDfInboundRemoteClientFile m_clientFile;
    private ILocalFileInfo m_localFileInfo;
    private IContentStorageInfo m_contentStorageInfo;

    ParkMoverManager(IDfInboundRemoteClientFile clientFile)
    {
        // The PARK command names this transfer in both failure messages of the base class.
        super(AcsUrlCommands.PARK, clientFile);
        m_clientFile = clientFile;
    }

    @Override
    public void process(IContentMover.LocalResult result) throws DfException
    {
        checkResult(result);
        m_localFileInfo = AcsContentSaverObjectFactory.getInstance()
            .getLocalFileInfo(result.getFilePath(), result.getResourceForkPath());
        DfAcsLogger.info("DFC_ACS_CONTENT_MADE_LOCAL", new String[] {getClientPath(), result.getFilePath()});
    }

    @Override
    public void process(IContentMover.ParkedResult result) throws DfException
    {
        checkResult(result);
        // The data and resource fork lengths come from the client file, not from the result.
        m_contentStorageInfo = StorageApiFactory.getInstance()
            .newParkedStorageInfo(m_clientFile.length(), m_clientFile.getResourceForkLength(), result);
        DfAcsLogger.info("DFC_ACS_CONTENT_IS_PARKED", new String[] {getClientPath(), result.getServerConfigName()});
    }

    /**
     * Null unless the content was brought here.
     */
    ILocalFileInfo getLocalFileInfo()
    {
        return m_localFileInfo;
    }

    /**
     * Null unless the content was parked on a server.
     */
    IContentStorageInfo getContentStorageInfo()
    {
        return m_contentStorageInfo;
    }
}
