/*
 * Appends a list of object ids to a DQL query as single-quoted string literals separated by
 * commas, leaving any surrounding query text to the caller. The method's execution and the
 * constructor's initialization are both reported to TracingAspect while
 * BaseTracingAspect.ajc$if$2baad72c() returns true. Any throwable is reported and then rethrown.
 */
package com.seldevia.fc.client.impl.objectpath.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DQLMethods
{

  /**
   * The constructor does nothing beyond reporting its own initialization; the one working method
   * is static.
   */
  public DQLMethods()
  {
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Writes straight into the caller's builder and returns nothing. For ["a", "b'c"] it appends
   * 'a','b''c'. An empty list appends nothing, a null id is written as null inside quotes, and a
   * null list throws NullPointerException at the loop.
   */
  public static void concatIdListInDQL(StringBuilder query, List<String> objectIdString)
  {
    StringBuilder queryArg = query;
    List<String> idListArg = objectIdString;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The method is static, so the join point has no this or target and records both
        // arguments.
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, null, null, queryArg, idListArg);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      int i = 0;
      for(String objectId : objectIdString)
      {
        // single quotes are doubled so an id cannot end the DQL string literal
        query.append("'").append(String.valueOf(objectId).replace("'", "''")).append("'");
        // Comparing i with size() - 1 leaves out a trailing comma. With two ids, i is 0 and then
        // 1, so exactly one comma is written, after the first id.
        if(i != objectIdString.size() - 1)
        {
          query.append(",");
        }
        i++;
      }

      Object result = null;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, null, null, queryArg, idListArg);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, null, null, queryArg, idListArg);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("DQLMethods.java", DQLMethods.class);
    // ajc$tjp_0 describes the execution of the static method, and ajc$tjp_1 the constructor's
    // initialization.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "concatIdListInDQL", "com.seldevia.fc.client.impl.objectpath.common.DQLMethods", "java.lang.StringBuilder:java.util.List", "query:objectIdString", "", "void"), 32);
    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.DQLMethods", "", "", ""), 23);
  }

  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;

  static 
  {
    ajc$preClinit();
  }
}
