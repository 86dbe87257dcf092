/*
 * Reads data as a sequence of byte-array blocks through hasNext and nextBlock, with close and the
 * seek operations inherited from ISeekable.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;

interface IPuller extends ISeekable
{
    public abstract boolean hasNext();

    public abstract byte[] nextBlock()
        throws DfException;

    public abstract void close()
        throws DfException;
}
