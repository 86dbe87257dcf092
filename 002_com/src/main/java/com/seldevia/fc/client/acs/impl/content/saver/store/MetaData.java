/*
 * Immutable record of one parked content waiting to be stored, read through two getters.
 */
package com.seldevia.fc.client.acs.impl.content.saver.store;

import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.common.IDfId;

/**
 * A parked content to be stored: its content id, what its write is about, and where it is parked.
 */
class MetaData
{
    private final IDfId m_contentId;
    private final ContentMetaData m_contentMetaData;
    private final IParkedContentInfo m_parkedContentInfo;

    /**
     * The values are stored as given, with no null checks.
     */
    MetaData(IDfId contentId, ContentMetaData contentMetaData, IParkedContentInfo parkedContentInfo)
    {
        m_contentId = contentId;
        m_contentMetaData = contentMetaData;
        m_parkedContentInfo = parkedContentInfo;
    }

    ContentMetaData getContentMetaData()
    {
        return m_contentMetaData;
    }

    /**
     * Where the content sits on its server, which is what storing it from there needs.
     */
    IParkedContentInfo getParkedContentInfo()
    {
        return m_parkedContentInfo;
    }
}
