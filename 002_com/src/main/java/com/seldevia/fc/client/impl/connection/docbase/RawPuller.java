/*
 * Wraps a server-side content puller handle for reading content over one docbase connection. The
 * constructor asks the connection's DocbaseApi for a handle and records the connection's reconnect
 * count. Every later call synchronizes on the connection and gets the handle through getHandle,
 * which rejects it once the connection has reconnected. Blocks are read through the connection's
 * getBlock, while start, seek, end and kill go to DocbaseApi.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.holders.BooleanHolder;

public final class RawPuller
{
  private final int m_handle;
  private final IDocbaseConnection m_connection;
  private final int m_originalReconnectCount;

  public RawPuller(IDocbaseConnection connection, IDfId storeId, IDfId contentId, IDfId sysobjId, IDfId formatId, int storeTicket, boolean isOffline, boolean isOther, boolean compression, boolean noAccessUpdate)
    throws DfException
  {
    this.m_connection = connection;
    // Creating the handle and reading the reconnect count under one lock keeps another thread from
    // reconnecting between the two steps, which would tie the handle to the wrong count.
    synchronized (this.m_connection)
    {
      this.m_handle = this.m_connection.getDocbaseApi().makePuller(storeId, contentId, sysobjId, formatId, storeTicket, isOffline, isOther, compression, noAccessUpdate);

      this.m_originalReconnectCount = connection.getReconnectCount();
    }
  }

  public int getHandle()
    throws DfException
  {
    // Any change means the handle came from an earlier server session: for example, a count of 2
    // at creation and 3 now throws StaleServerHandleException instead of using the handle.
    if (this.m_connection.getReconnectCount() != this.m_originalReconnectCount) {
      throw new StaleServerHandleException();
    }
    return this.m_handle;
  }

  public boolean startPull(IDfId contentId, IDfId sysobjId, IDfId formatId, int storeTicket, boolean isOffline, boolean isOther, boolean compression, boolean noAccessUpdate)
    throws DfException
  {
    synchronized (this.m_connection) {
      return this.m_connection.getDocbaseApi().startPull(getHandle(), contentId, sysobjId, formatId, storeTicket, isOffline, isOther, compression, noAccessUpdate);
    }
  }

  public byte[] getBlock(int length, BooleanHolder isLastBlockHolder)
    throws DfException
  {
    synchronized (this.m_connection) {
      // Unlike the other calls, this one goes through the connection itself, with the handle
      // passed in.
      return this.m_connection.getBlock(getHandle(), length, isLastBlockHolder);
    }
  }

  public boolean isSeekable()
    throws DfException
  {
    synchronized (this.m_connection) {
      return this.m_connection.getDocbaseApi().isSeekable(getHandle());
    }
  }

  public long seek(long offset, int whence)
    throws DfException
  {
    // The lock covers only the server call; a negative offset is turned into SeekFailedException
    // after the lock is released, so callers never get a negative result back.
    long newOffset = 0L;
    synchronized (this.m_connection) {
      newOffset = this.m_connection.getDocbaseApi().seek(getHandle(), offset, whence);
    }
    if (newOffset < 0L) {
      throw SeekFailedException.newSeekFailedException();
    }
    return newOffset;
  }

  public long seek64(long offset, int whence)
    throws DfException
  {
    // Works like seek but calls seek64, and the same rule turns a negative result into
    // SeekFailedException.
    long newOffset = 0L;
    synchronized (this.m_connection) {
      newOffset = this.m_connection.getDocbaseApi().seek64(getHandle(), offset, whence);
    }
    if (newOffset < 0L) {
      throw SeekFailedException.newSeekFailedException();
    }
    return newOffset;
  }

  public boolean endPull()
    throws DfException
  {
    synchronized (this.m_connection) {
      return this.m_connection.getDocbaseApi().endPull(getHandle());
    }
  }

  public boolean killPuller()
    throws DfException
  {
    synchronized (this.m_connection) {
      return this.m_connection.getDocbaseApi().killPuller(getHandle());
    }
  }
}
