/*
 * Gives out one Write2ContentSaver per manager instance. The first getContentSaver call creates it
 * from the base data, the resource fork mode and the stored storage info, and sets the object id,
 * name, format, page number and page modifier on it. Later calls return that same saver and ignore
 * their arguments. The constructor and getContentSaver are wrapped in the same before,
 * after-returning and after-throwing tracing hooks as the saver.
 */
package com.seldevia.fc.client.acs.impl.content.saver.write;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class Write2ContentSaverManager extends WriteContentSaverManagerBase
{
  /**
   * Handed unchanged to the Write2ContentSaver when it is created.
   */
  private final IContentStorageInfo m_contentStorageInfo;
  /**
   * Null until the first getContentSaver call, then kept and reused for the life of this manager.
   */
  private Write2ContentSaver m_writeContentSaver;
  /**
   * Static join-point descriptors built in ajc$preClinit: tjp_0 for getContentSaver and tjp_1 for
   * the constructor.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * Sets the descriptors when the class initializes, before any constructor or method can use
   * them.
   */
  static
  {
    ajc$preClinit();
  }

  public Write2ContentSaverManager(IContentSaverData contentSaverData, IContentStorageInfo contentStorageInfo)
  {
    // The base keeps the saver data; it is later read back through getData() when the saver is
    // built.
    super(contentSaverData);
    // the join point is only built once tracing is active
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, contentSaverData, contentStorageInfo);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Set between the tracing hooks, before getContentSaver can read it.
      this.m_contentStorageInfo = contentStorageInfo;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, contentSaverData, contentStorageInfo);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, contentSaverData, contentStorageInfo);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The exception is rethrown after the after-throwing hook has observed it.
      throw e;
    }
  }

  @Override
  public IContentSaver getContentSaver(IDfId objectId, String objectName, String formatName, int pageNumber, String pageModifier)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectId, objectName, formatName, Conversions.intObject(pageNumber), pageModifier });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Only the first call's arguments are applied. If the first call passes object id A, a later
      // call for object id B still gets the saver set for A.
      if (this.m_writeContentSaver == null)
      {
        this.m_writeContentSaver = new Write2ContentSaver(getData(), getResourceForkMode(), this.m_contentStorageInfo);
        // set runs once, straight after construction, so the saver is never handed out before its
        // object details are filled in.
        this.m_writeContentSaver.set(objectId, objectName, formatName, pageNumber, pageModifier);
      }

      Write2ContentSaver saver = this.m_writeContentSaver;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectId, objectName, formatName, Conversions.intObject(pageNumber), pageModifier });
        // The after-returning hook is given the same saver that is returned.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(saver, joinPoint);
      }
      return saver;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectId, objectName, formatName, Conversions.intObject(pageNumber), pageModifier });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Builds the descriptors: a method-execution kind for getContentSaver and an initialization kind
   * for the constructor, each with its parameter types, parameter names and return type.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("Write2ContentSaverManager.java", Write2ContentSaverManager.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentSaver", "com.seldevia.fc.client.acs.impl.content.saver.write.Write2ContentSaverManager", "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:int:java.lang.String", "objectId:objectName:formatName:pageNumber:pageModifier", "", "com.seldevia.fc.client.content.impl.saver.IContentSaver"), 31);
    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.content.saver.write.Write2ContentSaverManager", "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData:com.seldevia.fc.client.content.internal.IContentStorageInfo", "data:contentStorageInfo", ""), 21);
  }
}
