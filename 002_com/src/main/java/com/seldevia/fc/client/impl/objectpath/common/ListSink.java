/*
 * Collects objects into an in-memory ArrayList and reads them back by position and by count,
 * acting as a list-backed Sink through its BaseSink parent. The constructor and each method wrap
 * their body in the same tracing pattern. When BaseTracingAspect.ajc$if$2baad72c() returns true,
 * TracingAspect.aspectOf() is told before the body runs, after it returns (with the result, if
 * any), and when it throws, before the exception is rethrown. The static initializer fills the
 * four static join point descriptors that these calls refer to, so they exist before any instance
 * is built.
 */
package com.seldevia.fc.client.impl.objectpath.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps added objects in insertion order, with duplicates and nulls allowed because ArrayList
 * accepts both. get and size give indexed read access that the Sink interface itself does not
 * declare.
 */
public class ListSink extends BaseSink {

   /**
    * Descriptor for add(Object). It is set once in ajc$preClinit and shared by every instance.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;

   /**
    * Descriptor for get(int), passed to each makeJP call in that method.
    */
   private static JoinPoint.StaticPart ajc$tjp_1;

   /**
    * Descriptor for size(), passed to each makeJP call in that method.
    */
   private static JoinPoint.StaticPart ajc$tjp_2;

   /**
    * Descriptor for the constructor, of the initialization kind rather than method-execution.
    */
   private static JoinPoint.StaticPart ajc$tjp_3;

   public ListSink() {
      super();
      // Built lazily and at most once per call. Each traced step checks for null, so the before,
      // after-returning and after-throwing notices share one JoinPoint, and none is built while
      // the guard stays false.
      JoinPoint point = null;
      try {
         // The guard is asked again at every step rather than once, so each notice follows the
         // guard's value at that moment.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // This is the field's only assignment, so the list exists only once the constructor body
         // has reached this point.
         m_list = new ArrayList<Object>();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }
            // The constructor sends a completion notice with no return value, which is a different
            // after-returning call from the one the methods use.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   private List<Object> m_list;

   @Override
   public void add(Object object) {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, object);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         m_list.add(object);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, object);
            }
            // A void method has no result, so null is passed as the returned value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null,
                                                                                                     point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, object);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   public Object get(int index) {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this,
                                      Conversions.intObject(index));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // An index below 0, or not below size(), makes ArrayList throw IndexOutOfBoundsException,
         // which the catch reports and rethrows. For example, with three objects added, get(2)
         // returns the last one and get(3) fails.
         Object result = m_list.get(index);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this,
                                      Conversions.intObject(index));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
                                                                                                     point);
         }
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this,
                                      Conversions.intObject(index));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   public int size() {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The count is boxed with Conversions.intObject only inside the traced branch below, so
         // no boxing happens when the guard is false.
         int result = m_list.size();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object boxed = Conversions.intObject(result);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed,
                                                                                                     point);
         }
         return result;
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

   // Static join point descriptors used by the tracing aspect.
   private static void ajc$preClinit() {
      // Each method descriptor pairs the method-execution kind with a signature made from
      // modifiers, name, declaring type, parameter types, parameter names, exception types and
      // return type, in the order makeMethodSig takes them.
      Factory factory = new Factory("ListSink.java", ListSink.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig(
            "1",
            "add",
            "com.seldevia.fc.client.impl.objectpath.common.ListSink",
            "java.lang.Object",
            "object",
            "",
            "void"), 24);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig(
            "1",
            "get",
            "com.seldevia.fc.client.impl.objectpath.common.ListSink",
            "int",
            "index",
            "",
            "java.lang.Object"), 29);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig(
            "1",
            "size",
            "com.seldevia.fc.client.impl.objectpath.common.ListSink",
            "",
            "",
            "",
            "int"), 34);
      // The constructor descriptor uses empty parameter type and name lists, matching the
      // no-argument constructor.
      ajc$tjp_3 = factory
            .makeSJP(
                  "initialization",
                  factory.makeConstructorSig(
                        "1",
                        "com.seldevia.fc.client.impl.objectpath.common.ListSink",
                        "",
                        "",
                        ""),
                  19);
   }

   static {
      // Runs when the class is initialized, so all four descriptors are set before any constructor
      // or method can pass them to makeJP.
      ListSink.ajc$preClinit();
   }

}
