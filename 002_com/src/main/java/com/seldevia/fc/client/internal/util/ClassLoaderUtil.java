/*
 * Decides whether one class loader equals another or is one of its ancestors, by walking the
 * child's parent chain. The constructor and that check both report entry, normal return and thrown
 * exceptions to the tracing aspect whenever its guard is on. They use static join-point parts
 * built once in the static initializer, and each call creates its join point lazily, on first use
 * only.
 */
package com.seldevia.fc.client.internal.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassLoaderUtil
{
  // Static join points used by the tracing aspect
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * ajc$tjp_0 describes the execution of isClassLoaderRelated and ajc$tjp_1 the constructor's
   * initialization; ajc$preClinit sets both.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * Must run before any constructor or method call, because every tracing branch reads these
   * static parts.
   */
  static
  {
    ajc$preClinit();
  }

  public ClassLoaderUtil()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(ajc$tjp_1, this, this) : joinPoint);
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? joinPoint = Factory.makeJP(ajc$tjp_1, this, this) : joinPoint);
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? joinPoint = Factory.makeJP(ajc$tjp_1, this, this) : joinPoint);
      throw throwable;
    }
  }

  /**
   * Example: for loaders A, whose parent is B, whose parent is null, (B, A) checks A and then B
   * and returns true. (A, B) checks B, reaches null and returns false. With both arguments null it
   * returns true. A null child with a non-null parent throws NullPointerException at getParent,
   * which is reported and rethrown.
   */
  public static boolean isClassLoaderRelated(ClassLoader parent, ClassLoader child)
  {
    ClassLoader parentLoader = parent;
    ClassLoader childLoader = child;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(ajc$tjp_0, null, null, parentLoader, childLoader) : joinPoint);
      // Walk up the child's parent chain looking for the given parent
      ClassLoader cl = child;
      // A do-while, so the child itself is compared before any of its ancestors.
      do
      {
        if (cl == parent)
        {
          boolean related = true;
          if (BaseTracingAspect.ajc$if$2baad72c())
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(related), joinPoint == null ? joinPoint = Factory.makeJP(ajc$tjp_0, null, null, parentLoader, childLoader) : joinPoint);
          return related;
        }
        cl = cl.getParent();
      }
      while (cl != null);
      boolean related = false;
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(related), joinPoint == null ? joinPoint = Factory.makeJP(ajc$tjp_0, null, null, parentLoader, childLoader) : joinPoint);
      return related;
    }
    catch (Throwable throwable)
    {
      // Failures are reported to the aspect and then rethrown unchanged.
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? joinPoint = Factory.makeJP(ajc$tjp_0, null, null, parentLoader, childLoader) : joinPoint);
      throw throwable;
    }
  }

  /**
   * Builds both static parts from signature strings for the method and the constructor.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("ClassLoaderUtil.java", ClassLoaderUtil.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isClassLoaderRelated", "com.seldevia.fc.client.internal.util.ClassLoaderUtil", "java.lang.ClassLoader:java.lang.ClassLoader", "parent:child", "", "boolean"), 13);
    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.internal.util.ClassLoaderUtil", "", "", ""), 4);
  }
}
