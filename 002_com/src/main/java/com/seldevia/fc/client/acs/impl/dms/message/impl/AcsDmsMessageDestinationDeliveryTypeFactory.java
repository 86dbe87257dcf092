/*
 * Hands out delivery-type objects for two fixed names, "pull" and "push". Each static getter
 * builds a new AcsDmsMessageDestinationDeliveryType on every call. Every getter and the public
 * constructor report to TracingAspect with the same before, after-returning and after-throwing
 * calls. These calls are gated by BaseTracingAspect.ajc$if$2baad72c() and share one lazily built
 * JoinPoint per call. Nothing is cached, so two calls return distinct objects that the inherited
 * Object equals treats as different; only getName compares them by value.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state; the getters are static and need no object of this class.
 */
public final class AcsDmsMessageDestinationDeliveryTypeFactory {
   /**
    * Descriptor for getPull executions; ajc$tjp_1 serves getPush and ajc$tjp_2 the constructor.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;

   static {
      ajc$preClinit();
   }

   public static IAcsDmsMessageDestinationDeliveryType getPull() {
      // Created only when the guard first returns true, then reused by the later aspect calls in
      // the same execution.
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // A static method has no this or target, so both are passed as null.
               point = Factory.makeJP(ajc$tjp_0, null, null);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         AcsDmsMessageDestinationDeliveryType destinationDeliveryType;
         // Builds a new instance on every call. result and destinationDeliveryType name the same
         // object: one is handed to the aspect, the other is returned.
         AcsDmsMessageDestinationDeliveryType result = destinationDeliveryType = new AcsDmsMessageDestinationDeliveryType("pull");
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, null, null);
            }
            // The aspect receives the object just built, whose getName gives "pull".
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return destinationDeliveryType;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, null, null);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // Rethrows the original Throwable after the aspect has seen it, so callers see the
         // failure unchanged.
         throw e;
      }
   }

   public static IAcsDmsMessageDestinationDeliveryType getPush() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, null, null);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         AcsDmsMessageDestinationDeliveryType destinationDeliveryType;
         // Same steps as getPull, but with the name "push" and descriptor ajc$tjp_1.
         AcsDmsMessageDestinationDeliveryType result = destinationDeliveryType = new AcsDmsMessageDestinationDeliveryType("push");
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, null, null);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return destinationDeliveryType;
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
      Factory factory = new Factory("AcsDmsMessageDestinationDeliveryTypeFactory.java", AcsDmsMessageDestinationDeliveryTypeFactory.class);
      // ajc$tjp_0 must stay with getPull, ajc$tjp_1 with getPush and ajc$tjp_2 with the
      // constructor. If they were swapped, the aspect would report the wrong signature for each
      // call.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPull", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationDeliveryTypeFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType"), 16);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPush", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationDeliveryTypeFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType"), 21);
      ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationDeliveryTypeFactory", "", "", ""), 12);
   }

   /**
    * Public, but it does nothing beyond tracing; the getters work without an instance.
    */
   public AcsDmsMessageDestinationDeliveryTypeFactory() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // No body runs between the before call and the after-returning call, so the aspect sees
         // an empty construction.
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

         // Only the aspect calls inside the try can throw here; the Throwable is passed on as is.
         throw e;
      }
   }

}
