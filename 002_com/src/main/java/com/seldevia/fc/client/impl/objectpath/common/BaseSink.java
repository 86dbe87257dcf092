/*
 * Supplies the bulk forms of Sink.add: each turns an array or an iterator into a series of
 * single-object add calls, and this abstract class leaves that single-object add to its
 * subclasses. Each constructor and method reports its start, its normal end and any throwable to
 * TracingAspect, but only while BaseTracingAspect.ajc$if$2baad72c() returns true. Within one call,
 * a single join point is built at most once and shared by the before, after-returning and
 * after-throwing reports. The static initializer fills the ajc$tjp_ fields that describe each
 * traced signature before any of this runs.
 */
package com.seldevia.fc.client.impl.objectpath.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseSink
  implements Sink
{

  /**
   * Reports two nested initializations, BaseSink on the outside and Sink inside it. A tracer
   * therefore sees them in this order: before BaseSink, before Sink, after Sink, after BaseSink.
   */
  public BaseSink()
  {
    JoinPoint joinPoint = null;
    try
    {
      // The guard is called again before each report rather than once per call, so each report
      // follows the guard's value at that moment.
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The join point is built lazily on first use and then reused, so no join point object is
        // created while the guard stays false.
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // initialization of the Sink interface is traced inside the BaseSink initialization
      JoinPoint sinkJoinpoint = null;
      try
      {
        if(BaseTracingAspect.ajc$if$2baad72c())
        {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(sinkJoinpoint == null)
            sinkJoinpoint = Factory.makeJP(ajc$tjp_0, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sinkJoinpoint);
        }
        if(BaseTracingAspect.ajc$if$2baad72c())
        {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(sinkJoinpoint == null)
            sinkJoinpoint = Factory.makeJP(ajc$tjp_0, this, this);
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(sinkJoinpoint);
        }
      }
      catch(Throwable throwable)
      {
        if(BaseTracingAspect.ajc$if$2baad72c())
        {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(sinkJoinpoint == null)
            sinkJoinpoint = Factory.makeJP(ajc$tjp_0, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sinkJoinpoint);
        }
        // The throwable is reported as a failed Sink initialization and then rethrown. The outer
        // catch then reports it a second time, for BaseSink.
        throw throwable;
      }
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  @Override
  public void add(Object array[])
  {
    // The argument is kept under its own name for the join point. Casting it to Object picks the
    // single-argument makeJP form rather than the form that takes an argument array, so the whole
    // array is recorded as one argument.
    Object arrayArg[] = array;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, (Object) arrayArg);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Elements go to add(Object) in index order, and null elements are passed on unchanged. An
      // empty array makes no calls; a null array throws NullPointerException here, which is
      // reported and rethrown.
      for(int i = 0; i < array.length; i++)
        add(array[i]);

      // The method is void, so the after-returning report always carries null as its result.
      Object result = null;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, (Object) arrayArg);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, (Object) arrayArg);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  @Override
  public void add(Iterator iterator)
  {
    Iterator iteratorArg = iterator;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, iteratorArg);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Drains the iterator, which has no elements left on return. If next or add throws, the loop
      // stops and the elements already added stay added.
      while(iterator.hasNext())
      {
        Object element = iterator.next();
        add(element);
      }

      Object result = null;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, iteratorArg);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, iteratorArg);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Builds the static descriptions: ajc$tjp_0 and ajc$tjp_3 name the Sink and BaseSink
   * initializations, and ajc$tjp_1 and ajc$tjp_2 name the executions of the array and iterator
   * forms of add.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("BaseSink.java", BaseSink.class);
    ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.Sink", "", "", ""), 12);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.fc.client.impl.objectpath.common.BaseSink", "[Ljava.lang.Object;", "array", "", "void"), 16);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.fc.client.impl.objectpath.common.BaseSink", "java.util.Iterator", "iterator", "", "void"), 24);
    ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.BaseSink", "", "", ""), 12);
  }

  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;

  /**
   * Runs during class initialization, so the static parts exist before any constructor or add call
   * reads them.
   */
  static 
  {
    ajc$preClinit();
  }
}
