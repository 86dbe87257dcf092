/*
 * Each instance serves one direction. The write constructor leaves the read context null and the
 * read constructor leaves the write context null, so only the methods that match the constructor
 * used can work.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.common.DfException;

/**
 * Reaches content through the content server: content is written with a pusher and read with a
 * puller. Deleting content this way is not supported; deletion goes through the store plug-in.
 */
class PusherPullerContentAccessor implements IContentAccessor
{
    private final WriteContentAccessorContext m_writeCtx;
    private final ReadContentAccessorContext m_readCtx;

    PusherPullerContentAccessor(WriteContentAccessorContext ctx)
    {
        m_writeCtx = ctx;
        m_readCtx = null;
    }

    PusherPullerContentAccessor(ReadContentAccessorContext ctx)
    {
        m_writeCtx = null;
        m_readCtx = ctx;
    }

    /**
     * Needs the write constructor; with the read constructor m_writeCtx is null and this call
     * throws NullPointerException.
     */
    public IContentStorer getStorer() throws DfException
    {
        return new PushContentStorer(m_writeCtx.getSession(), m_writeCtx.getStore(), m_writeCtx.getRelatedIds(),
                m_writeCtx.getExtraData());
    }

    public ContentInputStream getStream() throws DfException
    {
        // The store is cast to Store, so the read context must hold a Store. The puller reads the
        // content's data or its other file according to isOther, and gets the flag that asks for
        // the access time to be updated.
        PullerInputStream stream = ((Store) m_readCtx.getStore()).makePullerInputStream(m_readCtx.getContent(),
                m_readCtx.getSysObjectId(), m_readCtx.isOther(), m_readCtx.isUpdateAccessTime());
        // The same puller stream is both the data source and the seeker, so seeks skip within the
        // stream being read.
        return new ContentInputStream(stream, stream);
    }

    public void delete() throws DfException
    {
        throw new UnsupportedOperationException("Content is deleted through the store plugin only");
    }
}
