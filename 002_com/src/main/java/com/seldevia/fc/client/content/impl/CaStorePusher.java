/*
 * Pushes content to a content-addressed store by wrapping the block push of BlockPusher in a retry
 * loop. push calls super.push up to m_caStoreMaxWriteAttempts times, treats a result whose data
 * ticket equals STREAMING_ERROR as a failed attempt, and sleeps with a growing delay between
 * tries. When all attempts fail, it either throws or, if full-blob-name retry is enabled, makes
 * one last push with a storage strategy entry added to the extra data. newPushStorageInfo turns
 * push results into storage info through the storage API from StorageApiFactory. The constructor
 * and the four methods other than ajc$preClinit each run the same TracingAspect hooks: before,
 * after returning with the result, and after throwing before the exception is rethrown.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.DfContentPushException;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CaStorePusher extends BlockPusher {

  /**
   * Data ticket value that marks a failed streaming attempt; push retries on it, and
   * getEndPushDataTicketsForRetry reports it as the only retry ticket.
   */
  private static final int STREAMING_ERROR = -11003;

  /**
   * Upper bound on loop attempts in push; zero or a negative value skips the loop and goes
   * straight to the fallback decision.
   */
  private final int m_caStoreMaxWriteAttempts;
  /**
   * Base delay in seconds; push multiplies it by 1000 to get the first sleep in milliseconds.
   */
  private final int m_ca_storeSleepInterval;
  /**
   * Whether push makes one extra push with the storage strategy override once the normal attempts
   * run out, instead of throwing.
   */
  private final boolean m_fullBlobNameRetryEnabled;

  /**
   * Static join-point descriptors for the tracing hooks: tjp_0 is newPushStorageInfo, tjp_1
   * getEndPushDataTicketsForRetry, tjp_2 push, tjp_3 sleep and tjp_4 the constructor; all are set
   * by ajc$preClinit.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;

  static {
      // Runs when the class loads, before any instance exists, so the join-point parts are set
      // before the first traced call reads them.
      ajc$preClinit();
  }

  /**
   * Package-private; stores the retry settings after the superclass has been set up with the
   * session, store and compression flag.
   */
  CaStorePusher(ISession session, IStore store, boolean compressed, int caStoreMaxWriteAttempts, int caStoreSleepInterval, boolean fullBlobNameRetryEnabled)
      throws DfException
  {
    super(session, store, compressed);
    // The join point is built lazily, at most once per call and only when a tracing hook fires,
    // then reused by later hooks in the same call.
    JoinPoint point = null;
    try
    {
      // Tracing guard; when it is false, no join point is created and no hook runs.
      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {
                  session, store, Conversions.booleanObject(compressed), Conversions.intObject(caStoreMaxWriteAttempts), Conversions.intObject(caStoreSleepInterval), Conversions.booleanObject(fullBlobNameRetryEnabled)
              });
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      m_caStoreMaxWriteAttempts = caStoreMaxWriteAttempts;
      m_ca_storeSleepInterval = caStoreSleepInterval;
      m_fullBlobNameRetryEnabled = fullBlobNameRetryEnabled;

      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {
                  session, store, Conversions.booleanObject(compressed), Conversions.intObject(caStoreMaxWriteAttempts), Conversions.intObject(caStoreSleepInterval), Conversions.booleanObject(fullBlobNameRetryEnabled)
              });
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch(Throwable e)
    {
      // Failures, including any from the field assignments, reach the after-throwing hook and are
      // rethrown unchanged.
      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {
                  session, store, Conversions.booleanObject(compressed), Conversions.intObject(caStoreMaxWriteAttempts), Conversions.intObject(caStoreSleepInterval), Conversions.booleanObject(fullBlobNameRetryEnabled)
              });
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Builds CA storage info from the primary result pr and the optional other result opr. With opr
   * null, the other ticket and size are 0 and the content attributes come from pr; otherwise the
   * attributes come from opr. The hash and content address always come from pr.
   */
  @Override
  protected IContentStorageInfo newPushStorageInfo(PushResult pr, PushResult opr)
      throws DfException
  {
    JoinPoint point = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_0, this, this, pr, opr);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      IStorageApi sapi = StorageApiFactory.getInstance();
      IContentStorageInfo info = sapi.newCAStorageInfo(pr.getDataTicket(), opr == null ? 0 : opr.getDataTicket(), pr.getSize(), opr == null ? 0L : opr.getSize(), opr == null ? pr.getEncodedContentAttrs() : opr.getEncodedContentAttrs(), pr.getContentHash(), pr.getContentAddress());

      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_0, this, this, pr, opr);
          // The after-returning hook receives the built info as the result.
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(info, point);
      }
      return info;
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_0, this, this, pr, opr);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Reports STREAMING_ERROR as the one data ticket that counts for retry at end of push; a new
   * array is built on each call.
   */
  @Override
  protected int[] getEndPushDataTicketsForRetry() {
    JoinPoint point = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_1, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int tickets[] = new int[] {
          STREAMING_ERROR
      };

      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_1, this, this);
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tickets, point);
      }
      return tickets;
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_1, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Overrides the block push with retries on the streaming-error ticket. The tracing hooks see the
   * caller's extraData, not the per-attempt copies passed to super.push.
   */
  @Override
  protected PushResult push(IDfId contentId, IDfId formatId, IContentSource ics, long size, boolean other, int dataTicket, String encodedContentAttrs, ITypedData extraData, int partition_id)
      throws DfException
  {
    JoinPoint point = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                  contentId, formatId, ics, Conversions.longObject(size), Conversions.booleanObject(other), Conversions.intObject(dataTicket), encodedContentAttrs, extraData, Conversions.intObject(partition_id)
              });
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Pushing an other file from a content source is refused before any attempt; with ics null,
      // an other push goes through.
      if(other && ics != null)
      {
        throw DfContentPushException.newCAStoreCantPushOtherFile();
      }
      // Retry with a doubling delay (doubled only while below one hour), then optionally fall back to full blob name storage
      long sleepTimeMillis = 1000 * m_ca_storeSleepInterval;
      // Example: with an interval of 5 and 3 attempts that all fail, sleeps of 5000, 10000 and
      // 20000 ms follow attempts 1, 2 and 3. The last failure also waits before the fallback, and
      // sleepTimeMillis ends at 40000.
      for(int attempt = 0; attempt < m_caStoreMaxWriteAttempts; attempt++)
      {
        // Each attempt builds a new DynamicallyTypedData filled from extraData and passes that
        // object, not extraData, to super.push.
        DynamicallyTypedData retryExtraData = new DynamicallyTypedData();
        retryExtraData.addValuesFrom(extraData);
        PushResult r = super.push(contentId, formatId, ics, size, other, dataTicket, encodedContentAttrs, retryExtraData, partition_id);
        // Any ticket other than STREAMING_ERROR counts as success and is returned at once;
        // exceptions thrown by super.push are not retried but propagate through the catch below.
        if(r.getDataTicket() != STREAMING_ERROR)
        {
          if(BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if(point == null)
                  point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                      contentId, formatId, ics, Conversions.longObject(size), Conversions.booleanObject(other), Conversions.intObject(dataTicket), encodedContentAttrs, extraData, Conversions.intObject(partition_id)
                  });
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, point);
          }
          return r;
        } else
        {
          sleep(sleepTimeMillis);
          // The check comes before doubling, so the delay can pass one hour once: 3000000 ms
          // doubles to 6000000, after which it stays fixed.
          if(sleepTimeMillis < 3600000L)
            sleepTimeMillis *= 2L;
        }
      }

      // Reached only when every loop attempt returned STREAMING_ERROR, or when the attempt count
      // is zero or less.
      if(!m_fullBlobNameRetryEnabled)
      {
        throw DfContentPushException.newMaximumCAStoreWritesFailed(m_caStoreMaxWriteAttempts);
      } else
      {
        DynamicallyTypedData retryExtraData = new DynamicallyTypedData();
        retryExtraData.addValuesFrom(extraData);
        // The fallback differs from the loop attempts only in this dm_storage_strategy entry; it
        // is tried once, with no sleep before it.
        retryExtraData.setString("dm_storage_strategy", "FBN");
        PushResult r = super.push(contentId, formatId, ics, size, other, dataTicket, encodedContentAttrs, retryExtraData, partition_id);
        // A streaming error here ends the push with its own exception, distinct from the
        // attempt-limit one thrown when fallback is disabled.
        if(r.getDataTicket() == STREAMING_ERROR)
        {
          throw DfContentPushException.newMaximumCAStoreFullBlobNamePushFailed();
        } else
        {
          if(BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if(point == null)
                  point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                      contentId, formatId, ics, Conversions.longObject(size), Conversions.booleanObject(other), Conversions.intObject(dataTicket), encodedContentAttrs, extraData, Conversions.intObject(partition_id)
                  });
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, point);
          }
          return r;
        }
      }
    }
    catch(Throwable e)
    {
      // Covers the up-front rejection and both final exceptions, which all reach the
      // after-throwing hook before being rethrown.
      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                  contentId, formatId, ics, Conversions.longObject(size), Conversions.booleanObject(other), Conversions.intObject(dataTicket), encodedContentAttrs, extraData, Conversions.intObject(partition_id)
              });
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Blocks the current thread for the given delay between attempts.
   */
  private void sleep(long millis)
  {
    JoinPoint point = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(millis));
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      try
      {
        Thread.currentThread();
        Thread.sleep(millis);
      }
      catch(InterruptedException ie)
      {
        // An interrupt cuts the wait short and is only logged at info level; the method then
        // returns normally, so push continues with its next attempt or the fallback.
        DfLogger.info(this, "Unexpected iterrupt waiting for a CA store retry", new Object[0], ie);
      }
      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(millis));
          // Null is passed as the result because the method is void.
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(point == null)
              point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(millis));
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Builds the five static join-point parts through Factory, each pairing a kind with a signature
   * made of name, declaring class, parameter types, parameter names, declared exception and return
   * type.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("CaStorePusher.java", CaStorePusher.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "newPushStorageInfo", "com.seldevia.fc.client.content.impl.CaStorePusher",
            "com.seldevia.fc.client.content.impl.PushResult:com.seldevia.fc.client.content.impl.PushResult",
            "pr:opr", "com.seldevia.fc.common.DfException",
            "com.seldevia.fc.client.content.internal.IContentStorageInfo"), 31);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "getEndPushDataTicketsForRetry",
            "com.seldevia.fc.client.content.impl.CaStorePusher", "", "", "", "[I"), 45);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "push", "com.seldevia.fc.client.content.impl.CaStorePusher",
            "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.content.internal.IContentSource:long:boolean:int:java.lang.String:com.seldevia.fc.client.impl.typeddata.ITypedData:int",
            "contentId:formatId:ics:size:other:dataTicket:encodedContentAttrs:extraData:partition_id",
            "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.PushResult"), 52);
    ajc$tjp_3 = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "sleep", "com.seldevia.fc.client.content.impl.CaStorePusher", "long",
            "millis", "", "void"), 96);
    // The constructor's part is of kind initialization rather than method-execution, and uses a
    // constructor signature with no return type.
    ajc$tjp_4 = factory.makeSJP("initialization",
        factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.CaStorePusher",
            "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.IStore:boolean:int:int:boolean",
            "session:store:compressed:caStoreMaxWriteAttempts:caStoreSleepInterval:fullBlobNameRetryEnabled",
            "com.seldevia.fc.common.DfException"), 24);
  }

}
