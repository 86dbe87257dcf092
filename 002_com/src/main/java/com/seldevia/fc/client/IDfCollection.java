package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;

/**
 * A result set that is also a typed object. The three state constants are the values getState
 * reports.
 */
public abstract interface IDfCollection extends IDfTypedObject
{
  /**
   * These are compile-time constants, so Java inlines them into callers. Changing a value needs
   * every caller to be recompiled.
   */
  public static final int DF_WAITING_STATE = 0;
  public static final int DF_READY_STATE = 1;
  public static final int DF_CLOSED_STATE = 2;

  public abstract boolean next()
    throws DfException;

  public abstract IDfTypedObject getTypedObject()
    throws DfException;

  public abstract void close()
    throws DfException;

  public abstract int getState();

  /**
   * The state as the collection itself keeps it, before any mapping that getState applies for
   * outside callers; the same as getState where a collection does no such mapping.
   */
  default int getStateEx()
  {
    return getState();
  }

  /**
   * The buffer is assembled from three attribute names and an int chunk size.
   */
  public abstract ByteArrayInputStream getBytesBuffer(String attrName, String lengthAttrName, String offsetAttrName, int chunkSize)
    throws DfException;
}
