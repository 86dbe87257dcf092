/*
 * Carries the arguments for adding a file-based rendition and replays them against either a
 * replica or a master object: addReplica forwards them to localAddRenditionEx3 and addMaster to
 * addRenditionEx3, passing the same nine values in the same order. The two file names are held
 * here, while format, page number, page modifier, storage and the three flags come from the
 * ARenditionAdder fields set by the super call. The constructor and both methods report entry,
 * normal return and thrown exceptions to TracingAspect whenever
 * BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class FileRenditionAdder extends ARenditionAdder
{
  /**
   * Content file path passed as the first argument of both add calls; fixed once the constructor
   * runs.
   */
  private final String m_fileName;
  /**
   * Second file name, passed as the last argument of both add calls and stored exactly as given,
   * null included.
   */
  private final String m_otherFileName;
  /**
   * Static join point parts filled in once by ajc$preClinit: tjp_0 describes addReplica, tjp_1
   * addMaster and tjp_2 the constructor.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;

  public FileRenditionAdder(String aFileName, String aFormatName, int aPageNumber, String aPageModifier, String aStorageName, boolean anIsAtomic, boolean anIsKeep, boolean anIsBatch, String aOtherFileName)
  {
    // Java requires the super call first, so the superclass fields are already set when the before
    // advice runs, and a failure inside the super call is outside the try and never reaches the
    // after-throwing advice.
    super(aFormatName, aPageNumber, aPageModifier, aStorageName, anIsAtomic, anIsKeep, anIsBatch);
    // Built lazily and shared by the before, after-returning and after-throwing advice, so one
    // call creates at most one join point, holding all nine constructor arguments with the int and
    // booleans boxed.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { aFileName, aFormatName, Conversions.intObject(aPageNumber), aPageModifier, aStorageName, Conversions.booleanObject(anIsAtomic), Conversions.booleanObject(anIsKeep), Conversions.booleanObject(anIsBatch), aOtherFileName });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The final fields are assigned between the before and after-returning advice, so the before
      // advice sees the object with both file names still unset.
      this.m_fileName = aFileName;
      this.m_otherFileName = aOtherFileName;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { aFileName, aFormatName, Conversions.intObject(aPageNumber), aPageModifier, aStorageName, Conversions.booleanObject(anIsAtomic), Conversions.booleanObject(anIsKeep), Conversions.booleanObject(anIsBatch), aOtherFileName });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
      return;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { aFileName, aFormatName, Conversions.intObject(aPageNumber), aPageModifier, aStorageName, Conversions.booleanObject(anIsAtomic), Conversions.booleanObject(anIsKeep), Conversions.booleanObject(anIsBatch), aOtherFileName });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The throwable is rethrown unchanged after the after-throwing advice, so tracing does not
      // swallow a failed construction.
      throw e;
    }
  }

  @Override
  void addReplica(IReplicaSysObjectExtras aReplica)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, aReplica);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Replica path: uses the local variant of the rendition add, passing every stored value in
      // the same order that addMaster uses.
      aReplica.localAddRenditionEx3(this.m_fileName, this.m_formatName, this.m_pageNumber, this.m_pageModifier, this.m_storageName, this.m_isAtomic, this.m_isKeep, this.m_isBatch, this.m_otherFileName);
      // The method returns nothing, so null is what the after-returning advice receives as the
      // return value.
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, aReplica);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, aReplica);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  void addMaster(ISysObject aMaster)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, aMaster);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Master path: same arguments as addReplica, but sent through addRenditionEx3 on the master
      // object.
      aMaster.addRenditionEx3(this.m_fileName, this.m_formatName, this.m_pageNumber, this.m_pageModifier, this.m_storageName, this.m_isAtomic, this.m_isKeep, this.m_isBatch, this.m_otherFileName);
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, aMaster);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, aMaster);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // As in the constructor, the exception leaves unchanged once the after-throwing advice has
      // seen it.
      throw e;
    }
  }

  static
  {
    // builds the static join point parts used by the tracing advice
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    // Each join point is registered with its kind, signature and declaring class; the constructor
    // signature lists its nine parameter types colon-separated in declaration order.
    Factory factory = new Factory("FileRenditonAdder.java", FileRenditionAdder.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addReplica", "com.seldevia.fc.client.distributed.replica.impl.FileRenditionAdder", "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", "r", "com.seldevia.fc.common.DfException", "void"), 22);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addMaster", "com.seldevia.fc.client.distributed.replica.impl.FileRenditionAdder", "com.seldevia.fc.client.impl.ISysObject", "m", "com.seldevia.fc.common.DfException", "void"), 27);
    ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.FileRenditionAdder", "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String", "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherName", ""), 16);
  }
}
