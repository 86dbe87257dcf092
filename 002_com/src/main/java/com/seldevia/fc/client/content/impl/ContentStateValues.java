/*
 * Integer codes for the state of content: -1 when it is not found, then 0, 1 and 2 for available,
 * archived and offline. The private constructor stops callers from creating instances and carries
 * the package's usual tracing wrapper.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContentStateValues {
   /**
    * Compile-time constants, so callers compile the values into their own code and must be
    * recompiled if one changes. CONTENT_NOT_FOUND is the only negative code, so a value below zero
    * separates it from the three states.
    */
   public static final int CONTENT_NOT_FOUND = -1;
   public static final int AVAILABLE = 0;
   public static final int ARCHIVED = 1;
   public static final int OFFLINE = 2;
   private static JoinPoint.StaticPart ajc$tjp_0;

   /**
    * Has no statements besides the tracing calls, so only before and afterReturning advice fire
    * here when it runs.
    */
   private ContentStateValues() {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ContentStateValues.java", ContentStateValues.class);
      // Modifier string 2 is private in java.lang.reflect.Modifier terms, matching the
      // constructor.
      ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.ContentStateValues", "", "", ""), 15);
   }

   static {
      ajc$preClinit();
   }
}
