/*
 * Adds a time-valued content attribute to a sys object: the value string is turned into a DfTime
 * and passed with the format, page and page modifier to setTimeContentAttribute. The constructor
 * and add call TracingAspect before the body, after a normal return and after a throw, each only
 * when BaseTracingAspect's guard is true, using join point descriptors set up by the static
 * initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ContentAttrType$2 implements IContentAttrAdder
{
  /**
   * Descriptor for add's execution; the per-call JoinPoint carries page boxed through
   * Conversions.intObject alongside the other five arguments.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * The constructor does nothing but report its initialization to the tracing aspect.
   */
  ContentAttrType$2()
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

  /**
   * Runs ajc$preClinit when the class is initialized, so both descriptors are set before the
   * constructor or add can pass them to Factory.makeJP.
   */
  static
  {
    ajc$preClinit();
  }

  @Override
  public void add(IDfSysObject so, String name, String value, String formatName, int page, String pageModifier)
    throws DfException
  {
    // Shared by the three advice points; the null checks make sure a call builds at most one
    // JoinPoint.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { so, name, value, formatName, Conversions.intObject(page), pageModifier });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The DfTime is built from value before the sys object is touched, so anything that
      // constructor throws reaches the catch below, is shown to the after-throwing advice with the
      // original arguments, and no attribute is set by this call.
      so.setTimeContentAttribute(name, new DfTime(value), formatName, page, pageModifier);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { so, name, value, formatName, Conversions.intObject(page), pageModifier });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      // A throw from so or from the DfTime construction is reported here and rethrown below, so
      // the failure still reaches the caller.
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
    Factory factory = new Factory("ContentAttrType.java", ContentAttrType$2.class);
    // Unlike ContentAttrType$1, the descriptors name ContentAttrType$2 as the declaring type, so
    // traces tell the adders apart.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.dmcl.impl.ContentAttrType$2", "com.seldevia.fc.client.IDfSysObject:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String", "so:name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 25);
    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.ContentAttrType$2", "", "", ""), 21);
  }
}
