/*
 * Pairs a data request with an optional resource request. Decisions follow the data part, and
 * moving to another server applies the same server base info to both parts.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.request;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.sign.ISignableRequest;

/**
 * ACS write request: the content request of the data part and, for a Mac resource fork, the
 * content request of the resource part (null when there is none).
 */
public class AcsWriteRequest implements IContentRequest, ISignableRequest {
    private final AcsWriteContentRequest m_data;
    private final AcsWriteContentRequest m_resource;

    public AcsWriteRequest(AcsWriteContentRequest data, AcsWriteContentRequest resource) {
        m_data = data;
        m_resource = resource;
    }

    /**
     * {@inheritDoc}
     */
    public AcsWriteContentRequest getData() {
        return m_data;
    }

    /**
     * {@inheritDoc}
     */
    public AcsWriteContentRequest getResource() {
        return m_resource;
    }

    /**
     * The data part decides; the resource part follows the data.
     */
    public boolean isGoodForSecondRequest() {
        return m_data.isGoodForSecondRequest();
    }

    /**
     * The same request for another server: both parts are derived for the given server base info.
     */
    public AcsWriteRequest newInstance(IAcsServerBaseInfo serverBaseInfo) {
        // A missing resource part stays missing in the copy, so null is never dereferenced here.
        AcsWriteContentRequest resource = (null == m_resource) ? null : m_resource.newInstance(serverBaseInfo);
        // Both parts come from AcsWriteContentRequest.newInstance, so each keeps its own meta data
        // and encryption mode.
        return new AcsWriteRequest(m_data.newInstance(serverBaseInfo), resource);
    }
}
