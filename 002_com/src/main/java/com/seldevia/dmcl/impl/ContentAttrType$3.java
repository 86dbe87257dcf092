/*
 * Adds a floating-point content attribute to a sys object: the value string is parsed with
 * Double.parseDouble and the result is passed with the format, page and page modifier to
 * setDoubleContentAttribute. The constructor and add are bracketed by TracingAspect calls before
 * the body, after a return and after a throw, each gated by BaseTracingAspect's guard, with the
 * descriptors those calls need filled in by the static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ContentAttrType$3 implements IContentAttrAdder
{
  /**
   * Execution descriptor for add, read by every traced call to build its JoinPoint.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * Only reports initialization to the tracing aspect; an exception from that advice is passed on
   * to the after-throwing advice.
   */
  ContentAttrType$3()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  static
  {
    ajc$preClinit();
  }

  @Override
  public void add(IDfSysObject so, String name, String value, String formatName, int page, String pageModifier)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      // The guard is read again at each advice point rather than once per call.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { so, name, value, formatName, Conversions.intObject(page), pageModifier });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Double.parseDouble ignores surrounding whitespace and accepts forms such as "3.5" giving
      // 3.5 or "1e3" giving 1000.0; a non-numeric string throws NumberFormatException and a null
      // throws NullPointerException, both before setDoubleContentAttribute runs, so the sys object
      // is left unchanged by this call and the error goes through the after-throwing advice and is
      // rethrown.
      so.setDoubleContentAttribute(name, Double.parseDouble(value), formatName, page, pageModifier);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { so, name, value, formatName, Conversions.intObject(page), pageModifier });
        // Null is the reported result because add is void.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { so, name, value, formatName, Conversions.intObject(page), pageModifier });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  private static void ajc$preClinit()
  {
    // The source name given to the Factory is ContentAttrType.java, shared with the other adders,
    // while the declaring type in each signature is ContentAttrType$3.
    Factory factory = new Factory("ContentAttrType.java", ContentAttrType$3.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.dmcl.impl.ContentAttrType$3", "com.seldevia.fc.client.IDfSysObject:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String", "so:name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 35);
    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.ContentAttrType$3", "", "", ""), 31);
  }
}
