/*
 * Wraps a server-side content pusher handle for sending content over one docbase connection, with
 * the same check as RawPuller. The handle and the reconnect count are taken together under the
 * connection lock, and each call checks the count before using the handle. Data goes through the
 * connection's doPush, while start, end and kill go to DocbaseApi.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.io.InputStream;

public final class RawPusher
{
  private final int m_handle;
  private final IDocbaseConnection m_connection;
  private final int m_originalReconnectCount;

  public RawPusher(IDocbaseConnection connection, IDfId storeId, boolean compression)
    throws DfException
  {
    this.m_connection = connection;
    synchronized (this.m_connection)
    {
      this.m_handle = this.m_connection.getDocbaseApi().makePusher(storeId, compression);

      this.m_originalReconnectCount = connection.getReconnectCount();
    }
  }

  public int getHandle()
    throws DfException
  {
    if (this.m_connection.getReconnectCount() != this.m_originalReconnectCount) {
      throw new StaleServerHandleException();
    }
    return this.m_handle;
  }

  public boolean startPush(IDfId contentId, IDfId formatId, int storeTicket, int sizeLow, int sizeHigh, boolean isOther, boolean compression, String encodedContentAttrs, ITypedData extraData, int partition_id)
    throws DfException
  {
    synchronized (this.m_connection) {
      return this.m_connection.getDocbaseApi().startPush(getHandle(), contentId, formatId, storeTicket, sizeLow, sizeHigh, isOther, compression, encodedContentAttrs, extraData, partition_id);
    }
  }

  /**
   * Only this method also locks the pusher itself, taking the pusher lock before the connection
   * lock, so two pushes on one pusher run one at a time.
   */
  public synchronized long doPush(InputStream inputStream)
    throws DfException
  {
    synchronized (this.m_connection) {
      return this.m_connection.doPush(getHandle(), inputStream);
    }
  }

  public int endPush()
    throws DfException
  {
    synchronized (this.m_connection) {
      return this.m_connection.getDocbaseApi().endPush(getHandle());
    }
  }

  /**
   * Ends the push like endPush, but returns the server result as ITypedData instead of an int.
   */
  public ITypedData endPushV2()
    throws DfException
  {
    synchronized (this.m_connection) {
      return this.m_connection.getDocbaseApi().endPushV2(getHandle());
    }
  }

  public boolean killPusher()
    throws DfException
  {
    synchronized (this.m_connection) {
      return this.m_connection.getDocbaseApi().killPusher(getHandle());
    }
  }
}
