/*
 * Stands in as the seeker for a stream that cannot seek: isSeekable reports false and every seek
 * throws; NetworkStreamProvider uses it when seeking is turned off.
 */
package com.seldevia.fc.client.content.impl;

/**
 * The seeker of a stream that cannot seek.
 */
class UnsupportedSeeker implements ISeekable
{
    UnsupportedSeeker()
    {
    }

    public boolean isSeekable()
    {
        return false;
    }

    public long seek(long offset, int seekDir)
    {
        throw new UnsupportedOperationException("Seek is not supported on this content stream");
    }
}
