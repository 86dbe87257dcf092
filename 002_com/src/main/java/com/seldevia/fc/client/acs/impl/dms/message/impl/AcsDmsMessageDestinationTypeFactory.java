/*
 * Produces destination-type objects for two fixed names, "ACS" and "BOCS". Each static getter
 * returns a newly built AcsDmsMessageDestinationType on every call, with no caching. The getters
 * and the public constructor all report to TracingAspect through before, after-returning and
 * after-throwing calls, gated by BaseTracingAspect.ajc$if$2baad72c(). Each execution builds at
 * most one JoinPoint and reuses it for all its aspect calls. Separate calls yield distinct
 * objects, so the inherited Object equals tells them apart even when getName gives the same
 * string.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Carries no instance state; callers use the static getters.
 */
public final class AcsDmsMessageDestinationTypeFactory {
   /**
    * Descriptor for getAcs; ajc$tjp_1 is for getBocs and ajc$tjp_2 for the constructor.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;

   static {
      ajc$preClinit();
   }

   public static IAcsDmsMessageDestinationType getAcs() {
      // Null until the guard first holds, so no JoinPoint is made while tracing is off.
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // A static method, so this and target are both null.
               point = Factory.makeJP(ajc$tjp_0, null, null);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         AcsDmsMessageDestinationType destinationType;
         // A new instance per call; the aspect gets result, and the same object is returned
         // through destinationType.
         AcsDmsMessageDestinationType result = destinationType = new AcsDmsMessageDestinationType("ACS");
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, null, null);
            }
            // The aspect sees the new object, whose getName gives "ACS".
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return destinationType;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, null, null);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // Passes on the same Throwable after the aspect has recorded it.
         throw e;
      }
   }

   public static IAcsDmsMessageDestinationType getBocs() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, null, null);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         AcsDmsMessageDestinationType destinationType;
         // Same steps as getAcs, with name "BOCS" and descriptor ajc$tjp_1.
         AcsDmsMessageDestinationType result = destinationType = new AcsDmsMessageDestinationType("BOCS");
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, null, null);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return destinationType;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, null, null);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   // Builds the static join point descriptors used for tracing.
   private static void ajc$preClinit() {
      Factory factory = new Factory("AcsDmsMessageDestinationTypeFactory.java", AcsDmsMessageDestinationTypeFactory.class);
      // Each descriptor must stay paired with its method. Swapping ajc$tjp_0 and ajc$tjp_1 would
      // make getAcs calls report the getBocs signature.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAcs", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationTypeFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationType"), 16);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBocs", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationTypeFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationType"), 21);
      ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationTypeFactory", "", "", ""), 12);
   }

   /**
    * Public, but it does nothing beyond tracing; neither getter needs an instance.
    */
   public AcsDmsMessageDestinationTypeFactory() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Nothing runs between the before and after-returning calls, so tracing records an empty
         // construction.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

}
