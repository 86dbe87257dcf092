/*
 * Stores content either as a single turbo-store row or through the inherited push path, and the
 * choice is made by size when the data is stored. makeContentStorerStep1 returns an inner step
 * whose storeData reads at most m_maxRowSaveSize + 1 bytes. If the stream ends within the limit,
 * the bytes become a UTF-8 string, a turbo storage result is set on the outer storer, and an inner
 * second step is returned; otherwise the inherited first step stores the same source. Apart from
 * the initJoinPoints helpers and superMakeContentStorerStep1, each method and constructor runs its
 * body between TracingAspect before and after-returning hooks, with an after-throwing hook on
 * failure, each gated by BaseTracingAspect.ajc$if$2baad72c().
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IContentStorerStep1;
import com.seldevia.fc.client.content.internal.IContentStorerStep2;
import com.seldevia.fc.client.content.internal.IContentStorerStep3;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TurboContentStorer extends PushContentStorer {
  /**
   * Row-size limit in bytes, read by the inner first step through getMaxRowSaveSize; content of at
   * most this many bytes goes to the turbo store. It is assigned only after the superclass
   * constructor returns, so any code running inside that constructor sees 0.
   */
  private final int m_maxRowSaveSize;
  /**
   * Static join-point descriptions passed to Factory.makeJP when tracing is on; initJoinPoints
   * fills them once from the static initializer, before any constructor or method of this class
   * can run.
   */
  private static JoinPoint.StaticPart initContentSessionJp;

  private static JoinPoint.StaticPart makeContentStorerStep1Jp;

  private static JoinPoint.StaticPart getMaxRowSaveSizeJp;

  private static JoinPoint.StaticPart makeStep1SuperJp;

  private static JoinPoint.StaticPart constructorJp;

  /**
   * Must run before any traced call, because every makeJP call below reads these static parts and
   * would get null otherwise.
   */
  static
  {
    initJoinPoints();
  }

  private static void initJoinPoints()
  {
    // One Factory bound to this class builds every static part; each makeSJP pairs a join-point
    // kind with a signature whose strings give the member name, declaring type, parameter types
    // and names, thrown exception and return type.
    Factory factory = new Factory("TurboContentStorer.java", TurboContentStorer.class);

    initContentSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initContentSession", "com.seldevia.fc.client.content.impl.TurboContentStorer", "", "", "com.seldevia.fc.common.DfException", "void"), 26);

    makeContentStorerStep1Jp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "makeContentStorerStep1", "com.seldevia.fc.client.content.impl.TurboContentStorer", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IContentStorerStep1"), 31);

    getMaxRowSaveSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.content.impl.TurboContentStorer", "com.seldevia.fc.client.content.impl.TurboContentStorer", "x0", "", "int"), 15);

    makeStep1SuperJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$301", "com.seldevia.fc.client.content.impl.TurboContentStorer", "com.seldevia.fc.client.content.impl.TurboContentStorer", "x0", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IContentStorerStep1"), 15);

    constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.TurboContentStorer", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.IStore:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:int", "session:store:relatedIds:extraData:maxRowSaveSize", "com.seldevia.fc.common.DfException"), 21);
  }

  /**
   * Hands the session, store, related ids and extra data to PushContentStorer and keeps only the
   * row limit itself; the tracing hooks receive all five arguments, with the int boxed by
   * Conversions.intObject.
   */
  public TurboContentStorer(ISession session, IStore store, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, int maxRowSaveSize)
    throws DfException
  {
    super(session, store, relatedIds, extraData);
    // Created lazily and shared by the before, after-returning and after-throwing hooks, so at
    // most one JoinPoint is built per call and none while the guard stays false.
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] { session, store, relatedIds, extraData, Conversions.intObject(maxRowSaveSize) });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      this.m_maxRowSaveSize = maxRowSaveSize;
      // The guard is checked again before each hook, so the earlier hook may have been skipped;
      // that is why joinPoint can still be null here and is built on demand.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] { session, store, relatedIds, extraData, Conversions.intObject(maxRowSaveSize) });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] { session, store, relatedIds, extraData, Conversions.intObject(maxRowSaveSize) });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // Rethrows the same Throwable; Java's precise rethrow lets this compile because the try
      // block can only throw DfException or unchecked exceptions.
      throw throwable;
    }
  }

  /**
   * Sets the content session to a new strong handle taken from getSession(); the after-returning
   * hook receives null because the method is void.
   */
  @Override
  protected void initContentSession()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(initContentSessionJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      setContentSession(getSession().newStrongHandle());
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(initContentSessionJp, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(initContentSessionJp, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns a fresh TurboContentStorerStep1 bound to this storer on each call; the size check that
   * picks turbo or inherited storage happens later, in its storeData, not here.
   */
  @Override
  protected IContentStorerStep1 makeContentStorerStep1()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(makeContentStorerStep1Jp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IContentStorerStep1 step1 = new TurboContentStorerStep1();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(makeContentStorerStep1Jp, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(step1, joinPoint);
      }
      return step1;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(makeContentStorerStep1Jp, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Static accessor that lets the inner step read the private row limit of the given storer; as a
   * static method it is traced with null as this and target and the storer as its only argument.
   */
  static int getMaxRowSaveSize(TurboContentStorer storer)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getMaxRowSaveSizeJp, null, null, storer);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      int maxRowSaveSize = storer.m_maxRowSaveSize;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Boxed only when tracing is on, because the after-returning hook takes an Object.
        Object value = Conversions.intObject(maxRowSaveSize);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getMaxRowSaveSizeJp, null, null, storer);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
      }
      return maxRowSaveSize;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getMaxRowSaveSizeJp, null, null, storer);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // The body throws no checked exception, so precise rethrow lets this method declare none.
      throw throwable;
    }
  }

  /**
   * Returns the step the superclass would build, skipping this class's override. Calling
   * storer.makeContentStorerStep1() here would instead yield another TurboContentStorerStep1,
   * sending oversized content back into the same size check rather than to the push path.
   */
  static IContentStorerStep1 makeStep1Super(TurboContentStorer storer)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(makeStep1SuperJp, null, null, storer);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IContentStorerStep1 step = storer.superMakeContentStorerStep1();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(makeStep1SuperJp, null, null, storer);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(step, joinPoint);
      }
      return step;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(makeStep1SuperJp, null, null, storer);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * super.makeContentStorerStep1() can only be written inside TurboContentStorer itself, so this
   * private wrapper exposes the inherited version to makeStep1Super.
   */
  private IContentStorerStep1 superMakeContentStorerStep1()
    throws DfException
  {
    return super.makeContentStorerStep1();
  }

  /**
   * First store step handed out by makeContentStorerStep1; as an inner class it reaches the outer
   * storer's result setter, related ids and step factories through TurboContentStorer.this.
   */
  private class TurboContentStorerStep1
    implements IContentStorerStep1
  {
    private static JoinPoint.StaticPart storeDataJp;

    private static JoinPoint.StaticPart defaultConstructorJp;

    static
    {
      initJoinPoints();
    }

    private static void initJoinPoints()
    {
      Factory factory = new Factory("TurboContentStorer.java", TurboContentStorerStep1.class);

      // Built by this nested class's own Factory, so the traced declaring type is
      // TurboContentStorer$TurboContentStorerStep1 rather than the outer class.
      storeDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "storeData", "com.seldevia.fc.client.content.impl.TurboContentStorer$TurboContentStorerStep1", "com.seldevia.fc.client.content.internal.IContentSource:long", "data:dataSize", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IContentStorerStep2"), 38);

      defaultConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.TurboContentStorer$TurboContentStorerStep1", "com.seldevia.fc.client.content.impl.TurboContentStorer", "arg0", ""), 34);
    }

    /**
     * Holds no state of its own; the outer reference is captured only so the tracing hooks can
     * report it as the constructor's argument.
     */
    private TurboContentStorerStep1()
    {
      TurboContentStorer outer = TurboContentStorer.this;
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(defaultConstructorJp, this, this, outer);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(defaultConstructorJp, this, this, outer);
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
        }
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(defaultConstructorJp, this, this, outer);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }

    /**
     * Chooses turbo or push storage by buffering the start of the source. dataSize plays no part
     * in the choice; it is only traced and, in the oversized branch, passed on unchanged.
     */
    @Override
    public IContentStorerStep2 storeData(IContentSource data, long dataSize)
      throws DfException
    {
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(storeDataJp, this, this, data, Conversions.longObject(dataSize));
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        InputStream dataStream = null;
        IContentStorerStep2 result;
        try
        {
          dataStream = data.getInputStream();
          // One byte more than the row limit tells whether the content fits in a single row.
          byte[] buf = new byte[TurboContentStorer.getMaxRowSaveSize(TurboContentStorer.this) + 1];
          // The limit must be at least -1, since a smaller value makes the new byte[] throw
          // NegativeArraySizeException; at -1 the buffer is empty, the loop never runs, and the
          // push path is taken.
          int bytesRead = 0;
          int bytesReadThisTime = 0;
          // Fills buf until it is full or read returns -1. With a limit of 4, buf holds 5 bytes: a
          // 3-byte source gives reads of 3 then -1, leaving bytesRead 3 and bytesReadThisTime -1;
          // a source of 5 or more bytes fills buf, the loop stops without another read, and
          // bytesReadThisTime stays positive.
          while ((bytesRead < buf.length) && (bytesReadThisTime = dataStream.read(buf, bytesRead, buf.length - bytesRead)) > 0)
            bytesRead += bytesReadThisTime;
          // Only a -1 from read marks an end inside the limit. A source of exactly the limit
          // length still qualifies, because after filling all but the last slot the next read
          // returns -1. An empty source gives bytesRead 0 and is stored as an empty string.
          if (bytesReadThisTime < 0)
          {
            // End of stream reached: the content is stored directly in the turbo store.
            String turboContents = new String(buf, 0, bytesRead, "UTF-8");
            IStorageApi sapi = StorageApiFactory.getInstance();
            // Records bytesRead, the raw byte count, as the size; the UTF-8 string decoded above
            // may hold fewer characters, and any invalid byte sequence in it becomes a replacement
            // character.
            IContentStorageInfo csi = sapi.newTurboStoreageInfo(bytesRead, null, turboContents);
            // The result lives on the outer storer and combines its related ids with the turbo
            // storage info; the step returned next carries no data itself.
            TurboContentStorer.this.setStoreResult(sapi.newRepositoryResult(TurboContentStorer.this.getContentDataRelatedIds(), csi));
            // Returning TurboContentStorerStep2 keeps the caller on the turbo path for the
            // following step.
            result = new TurboContentStorerStep2();
          }
          else
          {
            // Too big for one row: the bytes already in buf are dropped, and the inherited first
            // step is given the same source and the caller's dataSize.
            IContentStorerStep1 css1 = TurboContentStorer.makeStep1Super(TurboContentStorer.this);
            result = css1.storeData(data, dataSize);
          }
        }
        catch (IOException ioe)
        {
          // IOExceptions from opening or reading the stream become DfException, the only checked
          // exception storeData declares.
          throw DfException.convert(ioe);
        }
        finally
        {
          try
          {
            // Runs on every outcome, including after the inherited step has returned; a failure on
            // close is converted too, and it replaces any exception already leaving the try block.
            if (dataStream != null) dataStream.close();
          }
          catch (IOException ioe)
          {
            throw DfException.convert(ioe);
          }
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(storeDataJp, this, this, data, Conversions.longObject(dataSize));
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
        }
        return result;
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(storeDataJp, this, this, data, Conversions.longObject(dataSize));
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }
  }

  /**
   * Second store step, returned only after a turbo store; it stores nothing itself and only moves
   * on to the third step.
   */
  private class TurboContentStorerStep2 implements IContentStorerStep2
  {
    private static JoinPoint.StaticPart storeOtherJp;

    private static JoinPoint.StaticPart defaultConstructorJp;

    static
    {
      initJoinPoints();
    }

    private static void initJoinPoints()
    {
      Factory factory = new Factory("TurboContentStorer.java", TurboContentStorerStep2.class);

      // Like the first step, this class's static parts come from its own Factory and are set
      // before its constructor can run.
      storeOtherJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "storeOther", "com.seldevia.fc.client.content.impl.TurboContentStorer$TurboContentStorerStep2", "com.seldevia.fc.client.content.internal.IContentSource:long", "otherSource:otherSize", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IContentStorerStep3"), 95);

      defaultConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.TurboContentStorer$TurboContentStorerStep2", "com.seldevia.fc.client.content.impl.TurboContentStorer", "arg0", ""), 91);
    }

    private TurboContentStorerStep2()
    {
      TurboContentStorer outer = TurboContentStorer.this;
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(defaultConstructorJp, this, this, outer);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(defaultConstructorJp, this, this, outer);
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
        }
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(defaultConstructorJp, this, this, outer);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }

    /**
     * Accepts only a null otherSource and ignores otherSize. The IllegalArgumentException thrown
     * otherwise still passes through the after-throwing hook before leaving the method.
     */
    @Override
    public IContentStorerStep3 storeOther(IContentSource otherSource, long otherSize)
      throws DfException
    {
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(storeOtherJp, this, this, otherSource, Conversions.longObject(otherSize));
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        if (otherSource != null)
          throw new IllegalArgumentException("Turbo store does not support resource forks.");
        // makeContentStorerStep3 is not defined in this class, so the outer storer's inherited
        // version builds the third step.
        IContentStorerStep3 step3 = TurboContentStorer.this.makeContentStorerStep3();
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(storeOtherJp, this, this, otherSource, Conversions.longObject(otherSize));
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(step3, joinPoint);
        }
        return step3;
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
            joinPoint = Factory.makeJP(storeOtherJp, this, this, otherSource, Conversions.longObject(otherSize));
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }
  }
}
