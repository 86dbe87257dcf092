/*
 * Reads every value of an IDfTypedObject's repeating attribute as a string, either collecting the
 * values into an array or handing them one at a time to a Sink. Both methods walk indexes 0 to
 * getValueCount(name) - 1 and call getRepeatingString for each, so the values keep their stored
 * order. The private constructor leaves the class as static helpers only. Each method's start,
 * return or throwable is reported to TracingAspect while BaseTracingAspect.ajc$if$2baad72c()
 * returns true. A DfException from the typed object is reported and then rethrown to the caller.
 */
package com.seldevia.fc.client.impl.objectpath.common;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfTypedObjectMethods
{

  /**
   * Private, so no code outside the class can create instances; the constructor only reports its
   * own initialization.
   */
  private DfTypedObjectMethods()
  {
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns a new array sized by getValueCount. For a count of 3 it holds getRepeatingString(name,
   * 0), getRepeatingString(name, 1) and getRepeatingString(name, 2). A count of 0 gives an empty
   * array, not null.
   */
  public static String[] getRepeatingAttributeValue(IDfTypedObject typedObject, String name)
    throws DfException
  {
    IDfTypedObject typedObjectArg = typedObject;
    String nameArg = name;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, null, null, typedObjectArg, nameArg);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      int size = typedObject.getValueCount(name);
      String values[] = new String[size];
      for(int j = 0; j < size; j++)
        values[j] = typedObject.getRepeatingString(name, j);

      // Both names refer to the same array, so the tracer receives the very array that is returned
      // to the caller.
      String result[] = values;
      String tracedResult[] = values;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, null, null, typedObjectArg, nameArg);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
      }
      return result;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, null, null, typedObjectArg, nameArg);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Streams the values into the sink instead of building an array, so the sink gets each value as
   * soon as it is read. If a read or an add fails partway, the values already added stay in the
   * sink.
   */
  public static void processRepeatingAttribute(IDfTypedObject typedObject, String name, Sink sink)
    throws DfException
  {
    IDfTypedObject typedObjectArg = typedObject;
    String nameArg = name;
    Sink sinkArg = sink;
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
        {
          JoinPoint.StaticPart staticPart = ajc$tjp_1;
          // The three arguments are packed into an array, the makeJP form used for more than two
          // arguments, in the same order as the parameter list.
          Object args[] = new Object[3];
          args[0] = typedObjectArg;
          args[1] = nameArg;
          args[2] = sinkArg;
          joinPoint = Factory.makeJP(staticPart, null, null, args);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      int size = typedObject.getValueCount(name);
      // The count is read once before the loop, and each value is passed to the sink's
      // single-value add as a String.
      for(int j = 0; j < size; j++)
        sink.add(typedObject.getRepeatingString(name, j));

      Object result = null;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
        {
          JoinPoint.StaticPart staticPart = ajc$tjp_1;
          Object args[] = new Object[3];
          args[0] = typedObjectArg;
          args[1] = nameArg;
          args[2] = sinkArg;
          joinPoint = Factory.makeJP(staticPart, null, null, args);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
        {
          JoinPoint.StaticPart staticPart = ajc$tjp_1;
          Object args[] = new Object[3];
          args[0] = typedObjectArg;
          args[1] = nameArg;
          args[2] = sinkArg;
          joinPoint = Factory.makeJP(staticPart, null, null, args);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("DfTypedObjectMethods.java", DfTypedObjectMethods.class);
    // ajc$tjp_0 and ajc$tjp_1 describe the executions of the two static methods, both declared to
    // throw DfException. ajc$tjp_2 describes the private constructor's initialization.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRepeatingAttributeValue", "com.seldevia.fc.client.impl.objectpath.common.DfTypedObjectMethods", "com.seldevia.fc.client.IDfTypedObject:java.lang.String", "typedObject:name", "com.seldevia.fc.common.DfException", "[Ljava.lang.String;"), 20);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRepeatingAttribute", "com.seldevia.fc.client.impl.objectpath.common.DfTypedObjectMethods", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:com.seldevia.fc.client.impl.objectpath.common.Sink", "typedObject:name:sink", "com.seldevia.fc.common.DfException", "void"), 33);
    ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.objectpath.common.DfTypedObjectMethods", "", "", ""), 15);
  }

  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;

  /**
   * Fills the static parts during class initialization, before either static method can build a
   * join point from them.
   */
  static 
  {
    ajc$preClinit();
  }
}
