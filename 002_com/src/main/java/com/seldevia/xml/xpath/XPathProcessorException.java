/*
 * An XPath exception type whose two constructors pass the message, and optionally a cause, to
 * XPathException and then run tracing callbacks from TracingAspect. Before and after-returning
 * advice each run only when the BaseTracingAspect guard returns true. If either advice throws, the
 * after-throwing advice runs and the throwable is rethrown. Both constructors build their join
 * points from static descriptors that are created once when the class initializes.
 */
package com.seldevia.xml.xpath;

import org.apache.xpath.XPathException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class XPathProcessorException extends XPathException {
   /**
    * Describes the single-argument constructor, and joinPointMessageCause describes the
    * two-argument one; ajc$preClinit sets both during class initialization.
    */
   private static StaticPart joinPointMessage;
   private static StaticPart joinPointMessageCause;

   static {
      // This runs in the static initializer so both descriptors are non-null before any
      // constructor passes them to Factory.makeJP.
      ajc$preClinit();
   }

   public XPathProcessorException(String message) {
      super(message);
      // Tracing advice woven around the constructor.
      JoinPoint point = null;
      // The try covers only the advice calls, because super has already returned by this point.
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The join point is built lazily, at most once per constructor call, and the later
            // advice reuse it.
            if (point == null) {
               point = Factory.makeJP(joinPointMessage, this, this, message);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The guard is evaluated again here, so this advice depends on its own check.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(joinPointMessage, this, this, message);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable thrown) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(joinPointMessage, this, this, message);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
         }
         // The throwable is rethrown unchanged, so a failing advice makes construction fail.
         throw thrown;
      }
   }

   /**
    * Follows the same pattern as the one-argument constructor, but its join point carries both
    * message and e.
    */
   public XPathProcessorException(String message, Exception e) {
      super(message, e);
      // Tracing advice woven around the constructor.
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(joinPointMessageCause, this, this, message, e);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(joinPointMessageCause, this, this, message, e);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable thrown) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(joinPointMessageCause, this, this, message, e);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
         }
         throw thrown;
      }
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("XPathProcessorException.java", XPathProcessorException.class);
      joinPointMessage = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xpath.XPathProcessorException", "java.lang.String", "message", ""), 75);
      // Parameter types and names are colon-separated lists in matching order, here
      // String:Exception paired with message:e.
      joinPointMessageCause = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xpath.XPathProcessorException", "java.lang.String:java.lang.Exception", "message:e", ""), 87);
   }
}
