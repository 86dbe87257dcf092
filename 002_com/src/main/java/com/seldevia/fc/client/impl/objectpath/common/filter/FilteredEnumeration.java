/*
 * Wraps a source enumeration and hands out only the elements an ObjectFilter accepts, reading one
 * match ahead. The constructor stores the source and filter, then calls moveToNextElement. That
 * method uses getNext to pull elements until one passes and keeps it in the inherited m_nextObject
 * and m_hasMoreElements state. Once the source is exhausted it drops both references. The
 * constructor and getNext are bracketed by tracing hooks that fire only when the tracing guard is
 * true.
 */
package com.seldevia.fc.client.impl.objectpath.common.filter;

import com.seldevia.fc.impl.util.enumeration.BaseEnumeration;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilteredEnumeration extends BaseEnumeration
{
   /**
    * Static descriptors for getNext execution and for constructor initialization, set by the
    * static initializer.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private Enumeration m_enumeration;
   private ObjectFilter m_objectFilter;

   public FilteredEnumeration(Enumeration enumeration, ObjectFilter objectFilter)
   {
      Enumeration tracedEnumeration = enumeration;
      ObjectFilter tracedFilter = objectFilter;
      JoinPoint joinPoint = null;
      try
      {
         // The join point is created at most once per call and only when the guard is true, then
         // shared by whichever hooks fire.
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tracedEnumeration, tracedFilter);
            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Both fields must be set before the prefetch below, since getNext dereferences them; a
         // null source or filter fails there, and the catch reports the failure and rethrows it.
         m_enumeration = enumeration;
         m_objectFilter = objectFilter;
         moveToNextElement();

         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tracedEnumeration, tracedFilter);
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }
         return;
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tracedEnumeration, tracedFilter);
            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         throw throwable;
      }
   }

   @Override
   protected void moveToNextElement()
   {
      m_nextObject = getNext();
      // Clearing the references after exhaustion cannot break later calls, because getNext's loop
      // never runs once the flag is false.
      if(!m_hasMoreElements)
      {
         m_enumeration = null;
         m_objectFilter = null;
      }
   }

   // Advances the underlying enumeration until an element passes the filter.
   private Object getNext()
   {
      JoinPoint joinPoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         Object result = null;
         // The loop runs only if the inherited flag is true on entry. Example: source a, b, c with
         // a filter accepting only b. One call reads a, rejects it, reads b and stops. The next
         // call reads c, rejects it, finds the source empty and clears the flag while result still
         // holds c, so the flag, not the returned object, marks the end.
         for(boolean toContinue = true; m_hasMoreElements && toContinue;)
         {
            m_hasMoreElements = m_enumeration.hasMoreElements();
            if(m_hasMoreElements)
            {
               result = m_enumeration.nextElement();
               toContinue = !m_objectFilter.accept(result);
            }
         }

         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }
         return result;
      }
      catch(Throwable th)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
         }
         throw th;
      }
   }

   /**
    * Runs once from the static block, so both descriptors exist before any instance reaches a
    * tracing hook.
    */
   private static void ajc$preClinit()
   {
      Factory factory = new Factory("FilteredEnumeration.java", FilteredEnumeration.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNext", "com.seldevia.fc.client.impl.objectpath.common.filter.FilteredEnumeration", "", "", "", "java.lang.Object"), 38);
      ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.filter.FilteredEnumeration", "java.util.Enumeration:com.seldevia.fc.client.impl.objectpath.common.filter.ObjectFilter", "enumeration:objectFilter", ""), 21);
   }

   static 
   {
      ajc$preClinit();
   }
}
