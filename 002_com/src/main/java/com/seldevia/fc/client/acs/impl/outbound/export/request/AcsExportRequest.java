/*
 * Pairs the data and resource content requests of one export so callers handle them as a single
 * request. newInstance retargets both parts to another server together, and isGoodForSecondRequest
 * asks only the data part.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.sign.ISignableRequest;

/**
 * ACS export request: the content request of the data part and, for a Mac resource fork, the
 * content request of the resource part (null when there is none).
 */
public class AcsExportRequest implements IContentRequest, ISignableRequest {
    private final AcsExportContentRequest m_data;
    private final AcsExportContentRequest m_resource;

    /**
     * data is dereferenced by isGoodForSecondRequest and newInstance, so it must not be null;
     * resource may be null.
     */
    public AcsExportRequest(AcsExportContentRequest data, AcsExportContentRequest resource) {
        m_data = data;
        m_resource = resource;
    }

    /**
     * {@inheritDoc}
     */
    public AcsExportContentRequest getData() {
        return m_data;
    }

    /**
     * {@inheritDoc}
     */
    public AcsExportContentRequest getResource() {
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
    public AcsExportRequest newInstance(IAcsServerBaseInfo serverBaseInfo) {
        // A null resource stays null in the copy, so a request without a fork never gains one.
        AcsExportContentRequest resource = (null == m_resource) ? null : m_resource.newInstance(serverBaseInfo);
        return new AcsExportRequest(m_data.newInstance(serverBaseInfo), resource);
    }
}
