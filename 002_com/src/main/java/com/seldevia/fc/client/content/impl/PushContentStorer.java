/*
 * Stores one piece of content in a fixed order of steps. initialize() opens the content session
 * and returns step 1. Step 1's storeData builds a pusher over the store and pushes the main data,
 * returning step 2. Step 2's storeOther pushes a second source and records the push result on the
 * outer object, returning step 3, which hands out that result and registers it on a content
 * object. The step objects are inner classes that read and write the outer instance's pusher,
 * content session and store result, and close() releases the pusher and content session that these
 * steps set up. Each constructor and instance method reports entry, return value and any Throwable
 * to TracingAspect whenever BaseTracingAspect.ajc$if$2baad72c() is true, and rethrows the
 * Throwable unchanged.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IACSCacheKeysHolder;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IContentStorerStep1;
import com.seldevia.fc.client.content.internal.IContentStorerStep2;
import com.seldevia.fc.client.content.internal.IContentStorerStep3;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Calls must come in order: initialize(), then storeData on the returned step 1, then storeOther
 * on step 2, then getResult or registerStoredContent on step 3, with close() afterwards to free
 * resources. Each step guards against being repeated by throwing IllegalStateException.
 */
public class PushContentStorer implements IContentStorer
{
  /**
   * Main session; it supplies the content session and the docbase API, and registerStoredContent
   * fetches the content object through it.
   */
  private final ISession m_session;
  /**
   * Store handed to makePusher when storeData runs; it is read nowhere else in this class except
   * through getStore.
   */
  private final IStore m_store;
  private final IContentStorerExtraData m_extraData;
  private final IContentDataRelatedIds m_relatedIds;
  /**
   * Set to true at the start of initialize, before any work, so even a failed initialize blocks a
   * second call.
   */
  private boolean m_isInitialize;
  /**
   * Holds what disableTimeout() returned, so close() turns the timeout back on only if
   * initContentSession actually turned it off.
   */
  private boolean m_timeoutDisabled;
  /**
   * Session used by the pusher; null until initContentSession or setContentSession sets it.
   */
  private ISession m_contentSession;
  /**
   * Set by storeData and cleared by close(); null before the push and after close.
   */
  private IPusher m_pusher;
  /**
   * Null until storeOther succeeds; its being non-null is what blocks a second storeOther, and
   * step 3 reads it.
   */
  private IContentStoreResult m_storeResult;
  /**
   * Static join point descriptions, one per traced member, filled once by ajc$preClinit and passed
   * to Factory.makeJP on each traced call; ajc$tjp_20 describes the constructor.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;
  private static JoinPoint.StaticPart ajc$tjp_10;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_20;

  /**
   * Runs when the class is loaded, so every StaticPart field is set before any constructor or
   * method can build a join point from it.
   */
  static
  {
    ajc$preClinit();
  }

  /**
   * Only stores its arguments; no session is opened and no timeout is changed until initialize()
   * runs.
   */
  public PushContentStorer(ISession session, IStore store, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData)
  {
    // The join point is built only when tracing is on at entry; the return and throw branches
    // build their own from the same StaticPart if it is still null, so tracing that turns on
    // partway through a call still reports it.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_20, this, this, new Object[] { session, store, relatedIds, extraData }));
      }
      // Resets the guard so this instance can be initialized exactly once.
      this.m_isInitialize = false;
      this.m_session = session;
      this.m_store = store;
      this.m_relatedIds = relatedIds;
      this.m_extraData = extraData;

      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? Factory
            .makeJP(ajc$tjp_20, this, this, new Object[] { session, store, relatedIds, extraData }) : joinPoint);
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_20, this, this, new Object[] { session, store, relatedIds, extraData }) : joinPoint);
      }

      // The Throwable goes back to the caller unchanged; tracing only observes it.
      throw t;
    }
  }

  /**
   * Returns whatever storeOther has recorded, so it is null before that step succeeds; unlike step
   * 3's getResult it does not throw on null.
   */
  public IContentStoreResult getResult()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_0, this, this));
      }
      IContentStoreResult result = this.m_storeResult;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? Factory
            .makeJP(ajc$tjp_0, this, this) : joinPoint);
      }
      return result;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_0, this, this) : joinPoint);

      throw t;
    }
  }

  public IContentStorerStep1 initialize()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_1, this, this));
      }
      // A second call throws even if the first one failed part way, because the flag below is set
      // before initContentSession runs.
      if (this.m_isInitialize) {
        throw new IllegalStateException("Init cannot be called more than once.");
      }
      this.m_isInitialize = true;
      // The content session must exist before step 1 is made, since storeData builds the pusher
      // from getContentSession().
      initContentSession();
      IContentStorerStep1 step = makeContentStorerStep1();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(step, joinPoint == null ? Factory
            .makeJP(ajc$tjp_1, this, this) : joinPoint);
      }
      return step;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_1, this, this) : joinPoint);

      throw t;
    }
  }

  protected void initContentSession()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_2, this, this));
      }
      // Takes the content session from the main session; close() disconnects it later.
      this.m_contentSession = this.m_session.getContentSession();

      // The timeout is turned off only when the content session is separate from the main one, and
      // the returned flag decides whether close() turns it back on.
      if (this.m_session.isSeparateContentSession())
        this.m_timeoutDisabled = this.m_session.getDocbaseApi().disableTimeout();

      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? Factory
            .makeJP(ajc$tjp_2, this, this) : joinPoint);
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_2, this, this) : joinPoint);

      throw t;
    }
  }

  /**
   * Protected factory for step 1, called only from initialize(), so a subclass can return its own
   * step 1.
   */
  protected IContentStorerStep1 makeContentStorerStep1()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_3, this, this));
      }
      // The step is an inner object bound to this storer, so its pushDone flag stays with this one
      // step while the pusher it creates lands on the outer instance.
      IContentStorerStep1 step = new ContentStorerStep1();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(step, joinPoint == null ? Factory
            .makeJP(ajc$tjp_3, this, this) : joinPoint);
      }
      return step;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_3, this, this) : joinPoint);

      throw t;
    }
  }

  /**
   * Called from step 2's storeOther only after m_storeResult is set, so the step 3 it returns
   * always has a result to read on that path.
   */
  protected IContentStorerStep3 makeContentStorerStep3()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_4, this, this));
      }
      IContentStorerStep3 step = new ContentStorerStep3();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(step, joinPoint == null ? Factory
            .makeJP(ajc$tjp_4, this, this) : joinPoint);
      }
      return step;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_4, this, this) : joinPoint);

      throw t;
    }
  }

  /**
   * Releases resources in order: the pusher first, then the content session it used, then the
   * docbase timeout. It works at any stage, since each part is checked first.
   */
  public void close()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_5, this, this));
      }
      // No pusher exists if storeData never ran, for example when close() follows a failed
      // initialize.
      if (this.m_pusher != null)
      {
        this.m_pusher.close();
        // Clearing the field means a repeated close() does not close the same pusher twice.
        this.m_pusher = null;
      }

      if (this.m_contentSession != null)
      {
        this.m_contentSession.disconnect();
      }

      // True only if initContentSession disabled the timeout on a separate content session.
      if (this.m_timeoutDisabled)
        try {
          this.m_session.getDocbaseApi().enableTimeout();
        }
        catch (Exception e) {
          // A failure to re-enable the timeout is logged as a warning and swallowed, so close()
          // still completes for the caller.
          DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
        }

      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? Factory
            .makeJP(ajc$tjp_5, this, this) : joinPoint);
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_5, this, this) : joinPoint);

      throw t;
    }
  }

  /**
   * Gives storeData the related ids that were passed to the constructor; they are handed to the
   * pusher's startPush.
   */
  protected IContentDataRelatedIds getContentDataRelatedIds()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_6, this, this));
      }
      IContentDataRelatedIds ids = this.m_relatedIds;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ids, joinPoint == null ? Factory
            .makeJP(ajc$tjp_6, this, this) : joinPoint);
      }
      return ids;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_6, this, this) : joinPoint);

      throw t;
    }
  }

  /**
   * Builds a BlockPusher on the current content session with the given store and the flag false.
   * It reads getContentSession(), so initialize() or setContentSession must have run first; a
   * subclass can override it to supply another IPusher.
   */
  protected IPusher makePusher(IStore store)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_7, this, this, store));
      }
      IPusher pusher = new BlockPusher(getContentSession(), store, false);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pusher, joinPoint == null ? Factory
            .makeJP(ajc$tjp_7, this, this, store) : joinPoint);
      }
      return pusher;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_7, this, this, store) : joinPoint);

      throw t;
    }
  }

  /**
   * Same value as getResult; step 3's registerStoredContent reads the result through this
   * accessor.
   */
  protected IContentStoreResult getStoreResult()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_8, this, this));
      }
      IContentStoreResult result = this.m_storeResult;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? Factory
            .makeJP(ajc$tjp_8, this, this) : joinPoint);
      }
      return result;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_8, this, this) : joinPoint);

      throw t;
    }
  }

  /**
   * Replaces the recorded result directly, bypassing the check in storeOther that blocks a second
   * push result.
   */
  protected void setStoreResult(IContentStoreResult storeResult)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_9, this, this, storeResult));
      }
      this.m_storeResult = storeResult;

      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? Factory
            .makeJP(ajc$tjp_9, this, this, storeResult) : joinPoint);
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_9, this, this, storeResult) : joinPoint);

      throw t;
    }
  }

  protected ISession getSession()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_10, this, this));
      }
      ISession session = this.m_session;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, joinPoint == null ? Factory
            .makeJP(ajc$tjp_10, this, this) : joinPoint);
      }
      return session;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_10, this, this) : joinPoint);

      throw t;
    }
  }

  /**
   * Replaces the session that makePusher uses and that close() disconnects; calling it after
   * storeData does not change the pusher already made.
   */
  protected void setContentSession(ISession contentSession)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_11, this, this, contentSession));
      }
      this.m_contentSession = contentSession;

      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? Factory
            .makeJP(ajc$tjp_11, this, this, contentSession) : joinPoint);
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_11, this, this, contentSession) : joinPoint);

      throw t;
    }
  }

  protected ISession getContentSession()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_12, this, this));
      }
      ISession session = this.m_contentSession;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, joinPoint == null ? Factory
            .makeJP(ajc$tjp_12, this, this) : joinPoint);
      }
      return session;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_12, this, this) : joinPoint);

      throw t;
    }
  }

  protected IStore getStore()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                ajc$tjp_13, this, this));
      }
      IStore store = this.m_store;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf()
            .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(store, joinPoint == null ? Factory
            .makeJP(ajc$tjp_13, this, this) : joinPoint);
      }
      return store;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf()
            .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
            .makeJP(ajc$tjp_13, this, this) : joinPoint);

      throw t;
    }
  }

  /**
   * Builds one StaticPart for each traced member from its kind and signature: modifiers, name,
   * declaring class, parameter types and names, declared exceptions and return type. The
   * StaticPart fields depend on this running from the static block.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("PushContentStorer.java", PushContentStorer.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getResult", "com.seldevia.fc.client.content.impl.PushContentStorer", "",
        "", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.client.content.internal.IContentStoreResult"), 35);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "initialize", "com.seldevia.fc.client.content.impl.PushContentStorer", "",
        "", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.client.content.internal.IContentStorerStep1"), 40);
    ajc$tjp_10 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "getSession", "com.seldevia.fc.client.content.impl.PushContentStorer", "",
        "", "", "com.seldevia.fc.client.impl.session.ISession"), 175);
    ajc$tjp_11 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "setContentSession",
        "com.seldevia.fc.client.content.impl.PushContentStorer",
        "com.seldevia.fc.client.impl.session.ISession", "contentSession", "", "void"), 180);
    ajc$tjp_12 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "getContentSession",
        "com.seldevia.fc.client.content.impl.PushContentStorer", "", "", "",
        "com.seldevia.fc.client.impl.session.ISession"), 185);
    ajc$tjp_13 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "getStore", "com.seldevia.fc.client.content.impl.PushContentStorer", "",
        "", "", "com.seldevia.fc.client.content.impl.IStore"), 189);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "initContentSession",
        "com.seldevia.fc.client.content.impl.PushContentStorer", "", "",
        "com.seldevia.fc.common.DfException", "void"), 50);
    ajc$tjp_20 = factory.makeSJP("initialization",
        factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.PushContentStorer",
        "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.IStore:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData",
        "session:store:relatedIds:extraData", ""), 197);
    ajc$tjp_3 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "makeContentStorerStep1",
        "com.seldevia.fc.client.content.impl.PushContentStorer", "", "",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IContentStorerStep1"),
        57);
    ajc$tjp_4 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "makeContentStorerStep3",
        "com.seldevia.fc.client.content.impl.PushContentStorer", "", "",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IContentStorerStep3"),
        62);
    ajc$tjp_5 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "close", "com.seldevia.fc.client.content.impl.PushContentStorer", "", "",
        "", "void"), 69);
    ajc$tjp_6 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "getContentDataRelatedIds",
        "com.seldevia.fc.client.content.impl.PushContentStorer", "", "", "",
        "com.seldevia.fc.client.content.internal.IContentDataRelatedIds"), 95);
    ajc$tjp_7 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "makePusher", "com.seldevia.fc.client.content.impl.PushContentStorer",
        "com.seldevia.fc.client.content.impl.IStore", "store", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.client.content.impl.IPusher"), 100);
    ajc$tjp_8 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "getStoreResult", "com.seldevia.fc.client.content.impl.PushContentStorer",
        "", "", "", "com.seldevia.fc.client.content.internal.IContentStoreResult"), 165);
    ajc$tjp_9 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "setStoreResult", "com.seldevia.fc.client.content.impl.PushContentStorer",
        "com.seldevia.fc.client.content.internal.IContentStoreResult", "storeResult", "", "void"), 170);
  }

  /**
   * First step: pushes the main data once and hands back step 2 bound to the pusher's second
   * stage.
   */
  private class ContentStorerStep1
    implements IContentStorerStep1
  {
    /**
     * Set in a finally block, so it becomes true whether the push succeeds or throws.
     */
    boolean pushDone;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
      ajc$preClinit();
    }

    /**
     * Private, so only makeContentStorerStep1 creates it; pushDone starts false so one push is
     * allowed.
     */
    private ContentStorerStep1()
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf()
              .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                  ajc$tjp_1, this, this, PushContentStorer.this));
        }
        this.pushDone = false;

        if (BaseTracingAspect.ajc$if$2baad72c())
          TracingAspect.aspectOf()
              .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? Factory
              .makeJP(ajc$tjp_1, this, this, PushContentStorer.this) : joinPoint);
      } catch (Throwable t) {
        if (BaseTracingAspect.ajc$if$2baad72c())
          TracingAspect.aspectOf()
              .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
              .makeJP(ajc$tjp_1, this, this, PushContentStorer.this) : joinPoint);

        throw t;
      }
    }

    /**
     * Creates the pusher, starts the push with the related ids and extra data, pushes dataSize
     * bytes from data, and wraps the resulting push stage in step 2.
     */
    public IContentStorerStep2 storeData(IContentSource data, long dataSize)
      throws DfException
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf()
              .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                  ajc$tjp_0, this, this, data, Conversions.longObject(dataSize)));
        }
        // A second call on the same step throws at once, before a second pusher could replace the
        // first one in m_pusher.
        if (this.pushDone) {
          throw new IllegalStateException("Multiple pushes are not allowed.");
        }
        ContentStorerStep2 step;
        try {
          // Stored on the outer instance right away, so close() can close this pusher even if
          // startPush or pushData below throws.
          PushContentStorer.this.m_pusher = PushContentStorer.this.makePusher(PushContentStorer.this.m_store);
          IPushStep1 ps1 = PushContentStorer.this.m_pusher.startPush(PushContentStorer.this.getContentDataRelatedIds(), PushContentStorer.this.m_extraData);
          // The size travels with the source to the pusher unchanged; this class does no checking
          // on it.
          IPushStep2 ps2 = ps1.pushData(data, dataSize);
          step = new ContentStorerStep2(ps2);
        }
        finally
        {
          // Marks the step as used even when the push failed, so a caller cannot retry on the same
          // step and must start over with a new storer.
          this.pushDone = true;
        }

        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf()
              .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(step, joinPoint == null ? Factory
              .makeJP(ajc$tjp_0, this, this, data, Conversions.longObject(dataSize)) : joinPoint);
        }
        return step;
      }
      catch (Throwable t)
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
          TracingAspect.aspectOf()
              .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
              .makeJP(ajc$tjp_0, this, this, data, Conversions.longObject(dataSize)) : joinPoint);

        throw t;
      }
    }

    private static void ajc$preClinit()
    {
      Factory factory = new Factory("PushContentStorer.java", ContentStorerStep1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "storeData",
          "com.seldevia.fc.client.content.impl.PushContentStorer$ContentStorerStep1",
          "com.seldevia.fc.client.content.internal.IContentSource:long", "data:dataSize",
          "com.seldevia.fc.common.DfException",
          "com.seldevia.fc.client.content.internal.IContentStorerStep2"), 107);
      ajc$tjp_1 = factory.makeSJP("initialization",
          factory.makeConstructorSig("2",
          "com.seldevia.fc.client.content.impl.PushContentStorer$ContentStorerStep1",
          "com.seldevia.fc.client.content.impl.PushContentStorer", "arg0", ""), 121);
    }
  }

  /**
   * Second step: pushes the other source through the pusher's second stage and records the result
   * where the outer object and step 3 can read it.
   */
  private class ContentStorerStep2
    implements IContentStorerStep2
  {
    /**
     * Pusher stage from step 1's pushData; each call on this step goes through it.
     */
    private final IPushStep2 m_pushStep2;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
      ajc$preClinit();
    }

    /**
     * Package-private so step 1 can make it with the push stage it just got.
     */
    ContentStorerStep2(IPushStep2 pushStep2)
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf()
              .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                  ajc$tjp_1, this, this, PushContentStorer.this, pushStep2));
        }
        this.m_pushStep2 = pushStep2;

        if (BaseTracingAspect.ajc$if$2baad72c())
          TracingAspect.aspectOf()
              .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? Factory
              .makeJP(ajc$tjp_1, this, this, PushContentStorer.this, pushStep2) : joinPoint);
      } catch (Throwable t) {
        if (BaseTracingAspect.ajc$if$2baad72c())
          TracingAspect.aspectOf()
              .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
              .makeJP(ajc$tjp_1, this, this, PushContentStorer.this, pushStep2) : joinPoint);

        throw t;
      }
    }

    /**
     * Pushes otherSize bytes from otherSource, stores the returned result on the outer instance,
     * and returns a new step 3.
     */
    public IContentStorerStep3 storeOther(IContentSource otherSource, long otherSize)
      throws DfException
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf()
              .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                  ajc$tjp_0, this, this, otherSource, Conversions.longObject(otherSize)));
        }
        // The guard relies on the shared result: once one storeOther has succeeded, further calls
        // on this or any step throw. A pushOther that throws leaves the result null, so the guard
        // does not block a later call.
        if (PushContentStorer.this.m_storeResult != null) {
          throw new IllegalStateException("Multiple pushes not supported.");
        }
        // The result is assigned before step 3 is made, which is what lets step 3's getResult and
        // registerStoredContent find it.
        PushContentStorer.this.m_storeResult = this.m_pushStep2.pushOther(otherSource, otherSize);
        IContentStorerStep3 step = PushContentStorer.this.makeContentStorerStep3();

        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf()
              .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(step, joinPoint == null ? Factory
              .makeJP(ajc$tjp_0, this, this, otherSource, Conversions.longObject(otherSize)) : joinPoint);
        }
        return step;
      }
      catch (Throwable t)
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
          TracingAspect.aspectOf()
              .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
              .makeJP(ajc$tjp_0, this, this, otherSource, Conversions.longObject(otherSize)) : joinPoint);

        throw t;
      }
    }

    private static void ajc$preClinit()
    {
      Factory factory = new Factory("PushContentStorer.java", ContentStorerStep2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "storeOther",
          "com.seldevia.fc.client.content.impl.PushContentStorer$ContentStorerStep2",
          "com.seldevia.fc.client.content.internal.IContentSource:long", "otherSource:otherSize",
          "com.seldevia.fc.common.DfException",
          "com.seldevia.fc.client.content.internal.IContentStorerStep3"), 133);
      ajc$tjp_1 = factory.makeSJP("initialization",
          factory.makeConstructorSig("0",
          "com.seldevia.fc.client.content.impl.PushContentStorer$ContentStorerStep2",
          "com.seldevia.fc.client.content.impl.PushContentStorer:com.seldevia.fc.client.content.impl.IPushStep2",
          "arg0:pushStep2", ""), 128);
    }
  }

  /**
   * Third step: has no state of its own and reads the result stored on the outer instance.
   */
  private class ContentStorerStep3
    implements IContentStorerStep3
  {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static
    {
      ajc$preClinit();
    }

    /**
     * Private, so only makeContentStorerStep3 creates it.
     */
    private ContentStorerStep3()
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf()
              .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                  ajc$tjp_2, this, this, PushContentStorer.this));
        }

        if (BaseTracingAspect.ajc$if$2baad72c())
          TracingAspect.aspectOf()
              .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? Factory
              .makeJP(ajc$tjp_2, this, this, PushContentStorer.this) : joinPoint);
      } catch (Throwable t) {
        if (BaseTracingAspect.ajc$if$2baad72c())
          TracingAspect.aspectOf()
              .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
              .makeJP(ajc$tjp_2, this, this, PushContentStorer.this) : joinPoint);

        throw t;
      }
    }

    /**
     * Throws IllegalStateException when no result is stored, which happens only if this step was
     * made by a path other than storeOther, or setStoreResult cleared it.
     */
    public IContentStoreResult getResult()
      throws DfException
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf()
              .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                  ajc$tjp_0, this, this));
        }
        if (PushContentStorer.this.m_storeResult == null) {
          throw new IllegalStateException("No store result available.");
        }
        IContentStoreResult result = PushContentStorer.this.m_storeResult;

        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf()
              .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? Factory
              .makeJP(ajc$tjp_0, this, this) : joinPoint);
        }
        return result;
      }
      catch (Throwable t)
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
          TracingAspect.aspectOf()
              .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
              .makeJP(ajc$tjp_0, this, this) : joinPoint);

        throw t;
      }
    }

    /**
     * Ties the stored content to sysObject: takes the content object id from the stored result's
     * related ids, loads that object through the main session, records the result on it, and
     * returns the cache keys holder from updateOnContentChange.
     */
    public IACSCacheKeysHolder registerStoredContent(ISysObject sysObject)
      throws DfException
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf()
              .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(
                  ajc$tjp_1, this, this, sysObject));
        }
        // Assumes a stored result is present; on the storeOther path it always is, since step 3 is
        // made only after the result is set.
        IDfId contentId = getStoreResult().getContentDataRelatedIds().getContentObjectId();

        // The object is fetched through the main session rather than the content session, and the
        // cast assumes the id names an IContent.
        IContent content = (IContent)PushContentStorer.this.getSession().getObject(contentId);

        // The result must be recorded before updateOnContentChange, whose returned holder is what
        // this method hands back.
        content.recordStoreResult(PushContentStorer.this.getStoreResult(), sysObject);
        IACSCacheKeysHolder holder = content.updateOnContentChange();

        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect.aspectOf()
              .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(holder, joinPoint == null ? Factory
              .makeJP(ajc$tjp_1, this, this, sysObject) : joinPoint);
        }
        return holder;
      }
      catch (Throwable t)
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
          TracingAspect.aspectOf()
              .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint == null ? Factory
              .makeJP(ajc$tjp_1, this, this, sysObject) : joinPoint);

        throw t;
      }
    }

    /**
     * Same set-up as the outer class's ajc$preClinit, for this step's getResult,
     * registerStoredContent and constructor.
     */
    private static void ajc$preClinit()
    {
      Factory factory = new Factory("PushContentStorer.java", ContentStorerStep3.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getResult",
          "com.seldevia.fc.client.content.impl.PushContentStorer$ContentStorerStep3", "", "",
          "com.seldevia.fc.common.DfException",
          "com.seldevia.fc.client.content.internal.IContentStoreResult"), 145);
      ajc$tjp_1 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "registerStoredContent",
          "com.seldevia.fc.client.content.impl.PushContentStorer$ContentStorerStep3",
          "com.seldevia.fc.client.impl.ISysObject", "sysObject", "com.seldevia.fc.common.DfException",
          "com.seldevia.fc.client.content.internal.IACSCacheKeysHolder"), 155);
      ajc$tjp_2 = factory.makeSJP("initialization",
          factory.makeConstructorSig("2",
          "com.seldevia.fc.client.content.impl.PushContentStorer$ContentStorerStep3",
          "com.seldevia.fc.client.content.impl.PushContentStorer", "arg0", ""), 141);
    }
  }
}
