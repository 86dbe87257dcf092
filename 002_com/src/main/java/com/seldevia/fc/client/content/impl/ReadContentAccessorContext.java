/*
 * Holds the inputs for one read in one of two shapes. The fields that belong to the other shape
 * are null, false or zero, and the accessors return every field unchanged.
 * PusherPullerContentAccessor uses the content-object shape.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.IDfId;

/**
 * What a content accessor needs to read content: the store, and either a content object read for
 * a SysObject, or a content handle in the store read from an offset.
 */
public class ReadContentAccessorContext
{
    private final IStore m_store;
    private final IContent m_content;
    private final IDfId m_sysObjectId;
    private final boolean m_other;
    private final boolean m_updateAccessTime;
    private final String m_contentHandle;
    private final long m_offset;

    /**
     * Content-object shape: the content handle is null and the offset is 0.
     */
    ReadContentAccessorContext(IStore store, IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime)
    {
        m_store = store;
        m_content = content;
        m_sysObjectId = sysObjectId;
        m_other = other;
        m_updateAccessTime = updateAccessTime;
        m_contentHandle = null;
        m_offset = 0L;
    }

    /**
     * Handle shape: there is no content object or SysObject id, and both other and
     * updateAccessTime are false.
     */
    ReadContentAccessorContext(IStore store, String contentHandle, long offset)
    {
        m_store = store;
        m_content = null;
        m_sysObjectId = null;
        m_other = false;
        m_updateAccessTime = false;
        m_contentHandle = contentHandle;
        m_offset = offset;
    }

    IStore getStore()
    {
        return m_store;
    }

    IContent getContent()
    {
        return m_content;
    }

    IDfId getSysObjectId()
    {
        return m_sysObjectId;
    }

    boolean isOther()
    {
        return m_other;
    }

    boolean isUpdateAccessTime()
    {
        return m_updateAccessTime;
    }

    String getContentHandle()
    {
        return m_contentHandle;
    }

    long getOffset()
    {
        return m_offset;
    }

    @Override
    public String toString()
    {
        // Prints the content's object id rather than the object itself, or null in the handle
        // shape; the store is left out.
        return "ReadContentAccessorContext[content=" + (m_content == null ? null : m_content.getObjectId())
                + ", sysObjectId=" + m_sysObjectId + ", other=" + m_other + ", updateAccessTime=" + m_updateAccessTime
                + ", contentHandle=" + m_contentHandle + ", offset=" + m_offset + "]";
    }
}
