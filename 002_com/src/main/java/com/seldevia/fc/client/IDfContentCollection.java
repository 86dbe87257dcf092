package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;

/**
 * Adds buffer access and repositioning to a collection.
 */
public abstract interface IDfContentCollection extends IDfCollection
{
  public abstract ByteArrayInputStream getCurrentBuffer()
    throws DfException;

  /**
   * Both offset and origin are ints, and no origin constants are declared alongside.
   */
  public abstract void seek(int offset, int origin)
    throws DfException;

  /**
   * seek with a long offset, for content larger than an int can address.
   */
  public abstract void seekEx(long offset, int origin)
    throws DfException;
}
