/*
 * Adds a content attribute to a sys object by passing the value string unchanged to
 * setStringContentAttribute, together with the format, page and page modifier. The constructor and
 * add are each wrapped in TracingAspect calls made before the body, after it returns and after it
 * throws, each only when BaseTracingAspect's guard returns true. The static initializer fills the
 * two join point descriptors these wrappers read.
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

class ContentAttrType$1 implements IContentAttrAdder
{
  /**
   * Static descriptor of add's execution, set once in ajc$preClinit and shared by every call; each
   * traced call builds its own JoinPoint from it.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * With no body, the before advice is followed at once by the after-returning advice; a throwable
   * from either goes to the after-throwing advice and is rethrown.
   */
  ContentAttrType$1()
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
    // Built lazily by whichever advice runs first and then reused; since the guard is checked anew
    // at each point, the JoinPoint may first be made at after-returning or after-throwing time.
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
      // The value is stored as given, with no parsing.
      so.setStringContentAttribute(name, value, formatName, page, pageModifier);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { so, name, value, formatName, Conversions.intObject(page), pageModifier });
        // add returns void, so null is reported as its result.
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
      // The same Throwable is rethrown, so callers still see the DfException or runtime error
      // after tracing has seen it.
      throw throwable;
    }
  }

  /**
   * The signature strings list add's six parameter types and names in the same order as the
   * argument array given to makeJP.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("ContentAttrType.java", ContentAttrType$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.dmcl.impl.ContentAttrType$1", "com.seldevia.fc.client.IDfSysObject:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String", "so:name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 16);
    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.ContentAttrType$1", "", "", ""), 12);
  }
}
