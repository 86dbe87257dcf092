/*
 * Immutable bundle of what one content mover transfer needs. The class is package-private, so only
 * this package builds it, here through AcsContentSaverObjectFactory.
 */
package com.seldevia.fc.client.acs.impl.content.saver.common;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

/**
 * What a content mover is to move: the client file, the ACS requests to try and where the content
 * is. Content that is on the client may be brought here when a result is required.
 */
final class ContentMoverData implements IContentMoverData
{
    private final IDfAcsContentRequest[] m_requests;
    private final IContentMoverData.ResourceForkMode m_resourceForkMode;
    private final IDfInboundRemoteClientFile m_clientFile;
    private final IContentMoverData.ContentLocation m_contentLocation;
    /**
     * Read only by canContentBeBroughtLocally, together with the content location.
     */
    private final boolean m_mustHaveResult;

    ContentMoverData(IDfAcsContentRequest[] requests, IContentMoverData.ResourceForkMode resourceForkMode,
                     IDfInboundRemoteClientFile clientFile, IContentMoverData.ContentLocation contentLocation,
                     boolean mustHaveResult)
    {
        // The array is stored and returned as given, not copied, so later changes the caller makes
        // to it show in getAcsRequests.
        m_requests = requests;
        m_resourceForkMode = resourceForkMode;
        m_clientFile = clientFile;
        m_contentLocation = contentLocation;
        m_mustHaveResult = mustHaveResult;
    }

    public IDfInboundRemoteClientFile getInboundRemoteClientFile()
    {
        return m_clientFile;
    }

    public IDfAcsContentRequest[] getAcsRequests()
    {
        return m_requests;
    }

    public IContentMoverData.ResourceForkMode getResourceForkMode()
    {
        return m_resourceForkMode;
    }

    public boolean canContentBeBroughtLocally()
    {
        // Both conditions are needed: CLIENT with mustHaveResult false gives false, and so does
        // true with any other location.
        return m_mustHaveResult && (m_contentLocation == IContentMoverData.ContentLocation.CLIENT);
    }
}
