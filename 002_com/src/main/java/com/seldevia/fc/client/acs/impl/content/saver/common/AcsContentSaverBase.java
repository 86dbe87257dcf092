/*
 * Holds the saver data and the URL command of an ACS content saver and hands their parts to
 * subclasses through protected getters. The constructor passes the client file's host name, full
 * path, data length and resource fork length up to ContentSaverBase. Subclasses supply the content
 * metadata and a mover manager. That manager either brings the content here or sends it with the
 * given ACS requests.
 */
package com.seldevia.fc.client.acs.impl.content.saver.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessableSink;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.content.impl.saver.ContentSaverBase;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

/**
 * Base of the content savers that send an inbound client file through ACS with one URL command.
 * The client file gives the host, path and sizes; the saver data gives the mover, the transfer
 * preferences and the sink for follow-up work.
 */
public abstract class AcsContentSaverBase extends ContentSaverBase
{
    /**
     * Source of the client file, mover, preferences and sink; the getters ask it on each call and
     * keep nothing.
     */
    private final IContentSaverData m_contentSaverData;
    private final IAcsUrlCommand m_command;

    protected AcsContentSaverBase(IContentSaverData contentSaverData, IAcsUrlCommand command)
    {
        // Java requires the super call to come first, so the client file is fetched from the
        // parameter four times instead of from a field. A null saver data or client file throws
        // NullPointerException here.
        super(contentSaverData.getInboundRemoteClientFile().getClientHostName(),
              contentSaverData.getInboundRemoteClientFile().getFullPath(),
              contentSaverData.getInboundRemoteClientFile().length(),
              contentSaverData.getInboundRemoteClientFile().getResourceForkLength());
        m_contentSaverData = contentSaverData;
        m_command = command;
    }

    /**
     * Subclasses build the ContentMetaData from the session, the ids related to the content and
     * the store's extra data.
     */
    protected abstract ContentMetaData getContentMetaData(IDfSession session, IContentDataRelatedIds contentRelatedIds,
                                                          IContentStorerExtraData contentStorerExtraData) throws DfException;

    /**
     * Brings the content here from the client, without ACS.
     */
    protected abstract Object getMoverManager() throws DfException;

    /**
     * Sends the content with the given requests.
     */
    protected abstract Object getMoverManager(IDfAcsRequest[] requests, IContentMoverData.ContentLocation contentLocation,
                                              boolean mustHaveResult) throws DfException;

    /**
     * The command given at construction, fixed for the life of the saver.
     */
    protected IAcsUrlCommand getCommand()
    {
        return m_command;
    }

    protected IDfInboundRemoteClientFile getClientFile()
    {
        return m_contentSaverData.getInboundRemoteClientFile();
    }

    protected IContentMover getContentMover()
    {
        return m_contentSaverData.getContentMover();
    }

    protected IDfAcsTransferPreferencesImmutable getAcsTransferPreferences()
    {
        return m_contentSaverData.getAcsTransferPreferences();
    }

    protected IAcsProcessableSink getAcsProcessableSink()
    {
        return m_contentSaverData.getAcsProcessableSink();
    }
}
