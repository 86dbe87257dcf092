/*
 * Walks a list in consecutive batches and hands out each batch as a subList view of that list
 * rather than a copy. The constructor records the list, the batch size and a start index of 0.
 * hasNext compares that index with the list's current size, and next takes up to batchSize
 * elements from the index and then moves the index past them. remove is refused. As in ListSink,
 * each body reports to TracingAspect before running, after returning and on throwing whenever
 * BaseTracingAspect.ajc$if$2baad72c() returns true, using static descriptors filled in by the
 * static initializer.
 */
package com.seldevia.fc.client.impl.objectpath.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * For a list of 5 elements and a batchSize of 2, the batches cover indices [0,2), [2,4) and [4,5),
 * so the last batch may be shorter than batchSize.
 */
public class ListSplitter<T> implements Iterator<List<T>> {

   /**
    * These static descriptors are shared by all instances and are null until the static
    * initializer has run.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;

   private static JoinPoint.StaticPart ajc$tjp_1;

   private static JoinPoint.StaticPart ajc$tjp_2;

   private static JoinPoint.StaticPart ajc$tjp_3;

   public ListSplitter(List<T> list, int batchSize) {
      super();
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // batchSize is boxed with Conversions.intObject so the JoinPoint can carry it
               // alongside list as an argument object.
               point = Factory.makeJP(ajc$tjp_3, this, this, list, Conversions.intObject(batchSize));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The list is held by reference, not copied, so size checks see later changes to it. Per
         // the List.subList contract, a structural change to the list while a returned view is in
         // use leaves that view's behaviour undefined.
         m_list = list;
         m_currentStart = 0;
         // batchSize is not checked here. Iteration only moves forward when batchSize is positive.
         m_batchSize = batchSize;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, list, Conversions.intObject(batchSize));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, list, Conversions.intObject(batchSize));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   private List<T> m_list;

   private int m_batchSize;

   /**
    * Index of the first element of the next batch. It only grows, and next() leaves it no higher
    * than the list size seen at that call.
    */
   private int m_currentStart;

   @Override
   public boolean hasNext() {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // True while elements remain that have not been handed out. An empty list gives false on
         // the first call.
         boolean result = m_currentStart < m_list.size();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The boolean is boxed only when the guard is true, because the aspect takes the
            // result as an Object.
            Object boxed = Conversions.booleanObject(result);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed,
                                                                                                     point);
         }
         return result;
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

   @Override
   public List<T> next() {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         if (m_currentStart < m_list.size()) {
            // Clamping to the size keeps subList in bounds for a final short batch. For example,
            // start 4, batch 2 and size 5 give an end of 5, not 6.
            int currentEnd = Math.min(m_currentStart + m_batchSize, m_list.size());
            List<T> newList = m_list.subList(m_currentStart, currentEnd);
            // Moving the start before returning makes the next call begin right after this batch,
            // so batches never overlap and none is skipped.
            m_currentStart = currentEnd;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newList,
                                                                                                        point);
            }
            return newList;
         } else {
            // Past the end, the Iterator contract calls for NoSuchElementException. The catch
            // below still reports it to the aspect before rethrowing it.
            throw new NoSuchElementException();
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   @Override
   public void remove() {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Batches cannot be removed through this iterator. The refusal goes through the
         // after-throwing report like any other failure.
         throw new UnsupportedOperationException();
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
      // Descriptor mapping: ajc$tjp_0 is hasNext, ajc$tjp_1 is next, ajc$tjp_2 is remove and
      // ajc$tjp_3 is the constructor. Each method's makeJP calls must name its matching
      // descriptor.
      Factory factory = new Factory("ListSplitter.java", ListSplitter.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig(
            "1",
            "hasNext",
            "com.seldevia.fc.client.impl.objectpath.common.ListSplitter",
            "",
            "",
            "",
            "boolean"), 39);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig(
            "1",
            "next",
            "com.seldevia.fc.client.impl.objectpath.common.ListSplitter",
            "",
            "",
            "",
            "java.util.List"), 45);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig(
            "1",
            "remove",
            "com.seldevia.fc.client.impl.objectpath.common.ListSplitter",
            "",
            "",
            "",
            "void"), 57);
      // The constructor signature gives parameter types and names colon-separated in declaration
      // order (list:batchSize), matching the order of the arguments passed to makeJP in the
      // constructor.
      ajc$tjp_3 = factory
            .makeSJP(
                  "initialization",
                  factory.makeConstructorSig(
                        "1",
                        "com.seldevia.fc.client.impl.objectpath.common.ListSplitter",
                        "java.util.List:int",
                        "list:batchSize",
                        ""),
                  32);
   }

   static {
      // Fills the descriptors when the class is initialized, before any instance exists or any
      // method can pass them to makeJP.
      ListSplitter.ajc$preClinit();
   }

}
