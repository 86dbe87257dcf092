/*
 * Pairs an IClientRights value with an IDfACL in two package-visible fields, and its constructor
 * does nothing but report its own creation to TracingAspect. Nothing is set at construction, so
 * both fields stay null until code in the same package assigns them.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.privilege.internal.IClientRights;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RightsAndItsAcl
{
  /**
   * Both fields are written and read directly by code in this package; no constructor argument or
   * setter fills them.
   */
  IClientRights rights;
  IDfACL acl;

  RightsAndItsAcl()
  {
    // The join point is built lazily and at most once, and only when a trace guard is true, so
    // construction allocates nothing for tracing while tracing is off.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpConstructor, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Returning advice runs only if the before-advice and the empty body finished without
      // throwing; otherwise control goes to the catch below instead.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpConstructor, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(tjpConstructor, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      // The original Throwable is rethrown unchanged after being reported, so tracing does not
      // change what the caller of the constructor sees.
      throw t;
    }
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("DfcRightsCreator.java", RightsAndItsAcl.class);
    tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.security.impl.RightsAndItsAcl", "", "", ""), 953);
  }
  /**
   * Runs initJoinPoints before any instance exists, so tjpConstructor is ready for the
   * constructor; the field declared below has no initializer and therefore keeps the value
   * assigned here.
   */
  static
  {
    initJoinPoints();  } 
  // join point reported to the tracing aspect
  private static JoinPoint.StaticPart tjpConstructor;
}
