/*
 * Wraps a ContentCollection so that callers get one object for both roles. The inherited
 * CollectionHandle serves the collection calls, and each content method here forwards unchanged to
 * the same ContentCollection. No state is added beyond that reference.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.IDfContentCollection;
import com.seldevia.fc.client.impl.collection.CollectionHandle;
import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;

/**
 * The handle given to callers for a content collection: collection calls go through
 * CollectionHandle, and the content calls go to the content collection behind it.
 */
final class ContentCollectionHandle extends CollectionHandle implements IDfContentCollection
{
    /**
     * The same object handed to the superclass, kept under its own type so the content calls need
     * no cast.
     */
    private final ContentCollection m_contentCollection;

    ContentCollectionHandle(ContentCollection collection)
    {
        super(collection);
        m_contentCollection = collection;
    }

    public ByteArrayInputStream getCurrentBuffer() throws DfException
    {
        return m_contentCollection.getCurrentBuffer();
    }

    public void seek(int offset, int origin) throws DfException
    {
        m_contentCollection.seek(offset, origin);
    }

    /**
     * The long-offset form of seek, for offsets beyond the int range.
     */
    public void seekEx(long offset, int origin) throws DfException
    {
        m_contentCollection.seekEx(offset, origin);
    }

    public int getBufferSize() throws DfException
    {
        return m_contentCollection.getBufferSize();
    }

    public int getCurrentLength() throws DfException
    {
        return m_contentCollection.getCurrentLength();
    }

    public int getContentSize() throws DfException
    {
        return m_contentCollection.getContentSize();
    }

    /**
     * getContentSize returns an int; use this long form for content past the int range.
     */
    public long getFullContentSize() throws DfException
    {
        return m_contentCollection.getFullContentSize();
    }

    public boolean isSeekable() throws DfException
    {
        return m_contentCollection.isSeekable();
    }

    public long getBytePosition() throws DfException
    {
        return m_contentCollection.getBytePosition();
    }
}
