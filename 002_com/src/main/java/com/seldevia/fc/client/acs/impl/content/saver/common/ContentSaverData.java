/*
 * Immutable holder of the content mover, client file, transfer preferences and follow-up sink for
 * one client file, exposed as IContentSaverData to the savers and managers that read it.
 * AcsContentSaverBase reads the client file from it in its constructor and the other values
 * through its getters.
 */
package com.seldevia.fc.client.acs.impl.content.saver.common;

import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessableSink;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

/**
 * The inputs shared by the content savers of one inbound client file.
 */
public class ContentSaverData implements IContentSaverData
{
    private final IContentMover m_contentMover;
    private final IDfInboundRemoteClientFile m_clientFile;
    private final IDfAcsTransferPreferencesImmutable m_acsTransferPreferences;
    private final IAcsProcessableSink m_sink;

    /**
     * There are no null checks, so a missing value fails only when a reader uses it.
     * AcsContentSaverBase's constructor needs a non-null client file.
     */
    public ContentSaverData(IContentMover contentMover, IDfInboundRemoteClientFile clientFile,
                            IDfAcsTransferPreferencesImmutable acsTransferPreferences, IAcsProcessableSink sink)
    {
        m_contentMover = contentMover;
        m_clientFile = clientFile;
        m_acsTransferPreferences = acsTransferPreferences;
        m_sink = sink;
    }

    public IContentMover getContentMover()
    {
        return m_contentMover;
    }

    public IDfInboundRemoteClientFile getInboundRemoteClientFile()
    {
        return m_clientFile;
    }

    public IDfAcsTransferPreferencesImmutable getAcsTransferPreferences()
    {
        return m_acsTransferPreferences;
    }

    public IAcsProcessableSink getAcsProcessableSink()
    {
        return m_sink;
    }
}
