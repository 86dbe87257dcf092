/*
 * Pushes a batch of content items, each with a data stream and an optional second stream, through
 * one raw multi-pusher bound to a store, and turns the server's reply into a result per content
 * object ID. The push method builds the per-item arguments once and then runs an attempt as
 * startPush, one doPush per stream, then endPush. An attempt that hits a streaming error is
 * aborted and the whole batch is retried with a growing wait. If every normal attempt fails that
 * way and full-blob retry is on, one last attempt runs with the final doPush flag set. The raw
 * pusher is shared by all calls, and close kills it.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.DfContentPushException;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class CaStoreMultiPusher
{
  /**
   * Created once by the session in the constructor and reused for every attempt, the full-blob
   * pass and close.
   */
  private final RawMultiPusher m_rawPusher;
  /**
   * Number of normal attempts; when it is zero the loop never runs and push returns an empty map
   * without pushing.
   */
  private final int m_maxRetries;
  /**
   * Wait before the first retry, in seconds; push converts it to milliseconds.
   */
  private final int m_sleepInterval;
  private final boolean m_isFullBlobModeRetryEnabled;
  private static final int CNVT_SEC_2_MS = 1000;
  private static final int MS_IN_HOUR = 3600000;
  private static final int NUMBER_OF_BITS_IN_SERVER_INT = 32;
  private static final String STREAMING_ERROR_STR = "STREAMING_ERROR";

  /**
   * The raw pusher is made for this store's object ID and told up front how many files and how
   * many bytes in total will be sent.
   */
  public CaStoreMultiPusher(ISession session, IStore store, boolean compression, int caStoreMaxRetries, int caStoreSleepInterval, boolean isFullBlobNameEnabled, int numberOfFiles, long totalDataSize)
    throws DfException
  {
    this.m_maxRetries = caStoreMaxRetries;
    this.m_sleepInterval = caStoreSleepInterval;
    this.m_isFullBlobModeRetryEnabled = isFullBlobNameEnabled;
    this.m_rawPusher = session.makeMultiPusher(store.getObjectId(), compression, numberOfFiles, totalDataSize);
  }

  /**
   * Kill failures are only logged as warnings, so close never throws.
   */
  public void close()
  {
    try
    {
      this.m_rawPusher.killPush();
    }
    catch (DfException dfe)
    {
      DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, dfe);
    }
  }

  /**
   * Returns the map built by the last endPush call, keyed by content object ID. Failures other
   * than streaming errors throw at once after that attempt's endPush has aborted it.
   */
  public HashMap<IDfId, IContentStoreResult> push(ArrayList<MultiPusherContentData> contentList)
    throws DfException
  {
    ITypedData args = createPushArgs(contentList);
    HashMap storeResultList = new HashMap();
    boolean doAbort = false;
    // Example: m_sleepInterval of 5 gives a first wait of 5000 ms.
    long sleepInterval = CNVT_SEC_2_MS * this.m_sleepInterval;
    for (int i = 0; i < this.m_maxRetries; ++i)
    {
      doAbort = false;
      try
      {
        this.m_rawPusher.startPush(args);
        push:
        for (MultiPusherContentData m : contentList)
        {
          boolean dataForkPushed = false;
          InputStream inputStream = null;
          InputStream otherInputStream = null;
          try
          {
            // Each stream is opened fresh per attempt, so a data source must be able to supply its
            // input stream again on every retry.
            inputStream = m.getDataSource().getInputStream();
            ITypedData doPushResult = this.m_rawPusher.doPush(inputStream, m.getRelatedIds().getContentObjectId(), false, false);
            // A streaming error aborts this attempt; the whole batch is retried after a wait
            if ((doPushResult.hasAttr("STREAMING_ERROR")) && (doPushResult.getInt("STREAMING_ERROR") == 1))
            {
              sleep(sleepInterval);
              doAbort = true;
              break push;
            }
            if (!doPushResult.getBoolean("RESULT"))
            {
              doAbort = true;
              throw this.m_rawPusher.getPushException();
            }
            // Once set, this flag is always true at the check below, so only a missing other
            // source skips the second push.
            dataForkPushed = true;
            // The transferred byte count is rebuilt from its two 32-bit server ints.
            m.setDataSize(transferredSize(doPushResult));

            if ((!dataForkPushed) || (m.getOtherSource() == null)) continue;
            otherInputStream = m.getOtherSource().getInputStream();
            // The third argument marks this as the other stream of the same content object.
            doPushResult = this.m_rawPusher.doPush(otherInputStream, m.getRelatedIds().getContentObjectId(), true, false);
            if ((doPushResult.hasAttr("STREAMING_ERROR")) && (doPushResult.getInt("STREAMING_ERROR") == 1))
            {
              sleep(sleepInterval);
              doAbort = true;
              break push;
            }
            else if (!doPushResult.getBoolean("RESULT"))
            {
              doAbort = true;
              throw this.m_rawPusher.getPushException();
            }
          }
          finally
          {
            try
            {
              if (inputStream != null)
              {
                inputStream.close();
              }
              if (otherInputStream != null)
              {
                otherInputStream.close();
              }
            }
            catch (IOException e)
            {
            }
          }
        }
      }
      catch (DfException dfe)
      {
        // Marks the attempt aborted so the endPush in finally cancels it before the exception
        // propagates.
        doAbort = true;
        throw dfe;
      }
      finally
      {
        // Runs on success, break and exception alike; each attempt replaces the map from the one
        // before.
        storeResultList = endPush(doAbort, contentList);
      }
      // Back off exponentially, up to one hour
      if (sleepInterval < MS_IN_HOUR)
      {
        // Example: starting from 5000 ms the wait doubles to 2560000, then to 5120000, and stops
        // growing after that.
        sleepInterval *= 2L;
      }
      // doAbort can only be true here after a streaming-error break, because every other failure
      // has already thrown.
      if (doAbort) 
        continue;
      break;
    }

    // Reached only after every normal attempt ended with a streaming error.
    if ((doAbort) && (this.m_isFullBlobModeRetryEnabled))
    {
      try
      {
        doAbort = false;
        this.m_rawPusher.startPush(args);
        for (MultiPusherContentData m : contentList)
        {
          boolean dataForkPushed = false;
          InputStream inputStream = null;
          InputStream otherInputStream = null;
          try
          {
            inputStream = m.getDataSource().getInputStream();
            // The last argument is true only in this pass; a streaming error here is final and
            // throws instead of waiting.
            ITypedData doPushResult = this.m_rawPusher.doPush(inputStream, m.getRelatedIds().getContentObjectId(), false, true);
            if ((doPushResult.hasAttr("STREAMING_ERROR")) && (doPushResult.getInt("STREAMING_ERROR") == 1))
            {
              doAbort = true;
              throw DfContentPushException.newMaximumCAStoreFullBlobNamePushFailed();
            }

            if (!doPushResult.getBoolean("RESULT"))
            {
              doAbort = true;
              throw this.m_rawPusher.getPushException();
            }
            dataForkPushed = true;
            m.setDataSize(transferredSize(doPushResult));

            if ((!dataForkPushed) || (m.getOtherSource() == null)) continue;
            otherInputStream = m.getOtherSource().getInputStream();
            doPushResult = this.m_rawPusher.doPush(otherInputStream, m.getRelatedIds().getContentObjectId(), true, true);
            if ((doPushResult.hasAttr("STREAMING_ERROR")) && (doPushResult.getInt("STREAMING_ERROR") == 1))
            {
              doAbort = true;
              throw DfContentPushException.newMaximumCAStoreFullBlobNamePushFailed();

            }

            if (!doPushResult.getBoolean("RESULT"))
            {
              doAbort = true;
              throw this.m_rawPusher.getPushException();
            }
          }
          finally
          {
            try
            {
              if (inputStream != null)
              {
                inputStream.close();
              }
              if (otherInputStream != null)
                otherInputStream.close();
            }
            catch (IOException e)
            {
            }
          }
        }
      }
      finally
      {
        // Aborts the push when doAbort was set, otherwise commits it and collects results.
        storeResultList = endPush(doAbort, contentList);
      }
    }
    else if (doAbort)
    {
      // The exception is given the retry count.
      throw DfContentPushException.newMaximumCAStoreWritesFailed(this.m_maxRetries);
    }
    return storeResultList;
  }

  /**
   * Built once per push and reused by every attempt, so sizes are the ones the items held before
   * any push.
   */
  private ITypedData createPushArgs(ArrayList<MultiPusherContentData> contentList)
    throws DfException
  {
    DynamicallyTypedData args = new DynamicallyTypedData();
    for (MultiPusherContentData m : contentList)
    {
      args.appendId("CONTENT_ID", m.getRelatedIds().getContentObjectId());
      args.appendId("FORMAT_ID", m.getRelatedIds().getFormatId());
      args.appendInt("PARTITION_ID", m.getRelatedIds().getPartition());
      // The cast keeps the low 32 bits and the shift below supplies the high bits. Example:
      // 5000000000 bytes sends a low int of 705032704 and a high int of 1.
      args.appendInt("DATASIZE_LOW", (int)m.getDataSize());
      args.appendInt("DATASIZE_HIGH", (int)(m.getDataSize() >> NUMBER_OF_BITS_IN_SERVER_INT));
      if (m.getOtherSource() != null)
      {
        args.appendBoolean("HAS_OTHER", true);
        args.appendInt("OTHERSIZE_LOW", (int)m.getOtherSize());
        args.appendInt("OTHERSIZE_HIGH", (int)(m.getOtherSize() >> NUMBER_OF_BITS_IN_SERVER_INT));
      }
      else {
        args.appendBoolean("HAS_OTHER", false);
        // Without another source both size halves are -1 and HAS_OTHER is false.
        args.appendInt("OTHERSIZE_LOW", -1);
        args.appendInt("OTHERSIZE_HIGH", -1);
      }
      // Any extra per-item values are appended after the fixed fields, in list order.
      args.addValuesFrom(m.getExtraData().getExtraData());
    }
    return args;
  }

  /**
   * Results are built only when the server reports success. Each result is then matched to list
   * items by content object ID, so IDs the list lacks produce no entry.
   */
  public HashMap<IDfId, IContentStoreResult> endPush(boolean doAbort, ArrayList<MultiPusherContentData> contentList)
    throws DfException
  {
    HashMap storeResultList = new HashMap();
    ITypedData pushResult = this.m_rawPusher.endPush(doAbort);

    boolean success = pushResult.getBoolean("RESULT");
    if (success)
    {
      int numberOfContentObjects = pushResult.getInt("NUMBER_OF_OBJECTS_PUSHED");
      for (int i = 0; i < numberOfContentObjects; ++i)
      {
        PushResult result = new PushResult();
        result.setContentId(pushResult.getRepeatingId("CONTENT_ID", i));
        result.setContentAddress(pushResult.getRepeatingString("CONTENT_ADDRESS", i));
        result.setDataTicket(pushResult.getRepeatingInt("DATA_TICKET", i));
        result.setOtherTicket(pushResult.getRepeatingInt("OTHER_TICKET", i));
        result.setContentHash(pushResult.getRepeatingString("CONTENT_HASH", i));
        result.setEncodedContentAttrs(pushResult.getRepeatingString("ENCODED_CONTENT_ATTRS", i));
        for (MultiPusherContentData m : contentList)
        {
          if (m.getRelatedIds().getContentObjectId().compareTo(result.getContentId()) != 0) 
            continue;
          // The data size here is the transferred count set during the push, not the size sent in
          // the arguments.
          result.setSize(m.getDataSize());
          result.setOtherSize(m.getOtherSize());

          IContentStorageInfo storageInfo = newPushStorageInfo(result);
          IContentStoreResult storeResult = StorageApiFactory.getInstance().newRepositoryResult(m.getRelatedIds(), storageInfo);
          // Items that share a content ID overwrite each other's entry here, so the last match
          // wins.
          storeResultList.put(result.getContentId(), storeResult);
        }

      }

    }

    return storeResultList;
  }

  private static long transferredSize(ITypedData pushResult)
    throws DfException
  {
    // The mask reads the low int as unsigned. Example: a low value of -1 becomes 4294967295, and a
    // high value of 1 then adds 4294967296.
    long size = pushResult.getInt("BYTES_TRANSFERED_LOW") & 0xFFFFFFFFL;
    // When the high part is absent, the size comes from the low 32 bits alone.
    if (pushResult.hasAttr("BYTES_TRANSFERED_HIGH"))
    {
      size |= (long)pushResult.getInt("BYTES_TRANSFERED_HIGH") << NUMBER_OF_BITS_IN_SERVER_INT;
    }
    return size;
  }

  private void sleep(long millis)
  {
    try
    {
      Thread.currentThread(); Thread.sleep(millis);
    }
    catch (InterruptedException ie)
    {
      // An interrupt just ends the wait early, and the caller still goes on with the retry.
      DfLogger.info(this, "Unexpected iterrupt waiting for a CA store retry", new Object[0], ie);
    }
  }

  /**
   * Protected, so subclasses can build storage info differently from the tickets, sizes,
   * attributes, hash and address of a push result.
   */
  protected IContentStorageInfo newPushStorageInfo(PushResult pr)
    throws DfException
  {
    IStorageApi storageApi = StorageApiFactory.getInstance();
    return storageApi.newCAStorageInfo(pr.getDataTicket(), pr.getOtherTicket(), pr.getSize(), pr.getOtherSize(), pr.getEncodedContentAttrs(), pr.getContentHash(), pr.getContentAddress());
  }
}
