/*
 * Lets a source report whether it can seek; seek takes an offset and an int direction and returns
 * a long.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;

interface ISeekable
{
    public abstract boolean isSeekable()
        throws DfException;

    public abstract long seek(long offset, int seekDir)
        throws DfException;
}
