/*
 * Defines an admin apply command that selects the RECOVER_AUTO_TASKS method and takes a server
 * config name as a string parameter. The constructor and both methods run their real work between
 * TracingAspect advice calls. These calls are made only when BaseTracingAspect.ajc$if$2baad72c()
 * returns true. The JoinPoint for a call is created lazily from a static part that initJoinPoints
 * prepares once per class. It is then shared by the before, after-returning and after-throwing
 * advice of that call. setServerConfigName writes through the inherited setString.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyRecoverAutoTasks;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyRecoverAutoTasks extends AdminApplyCommand
  implements IDfApplyRecoverAutoTasks
{
  /**
   * Static call-site descriptions, created once when the class is initialized and reused by every
   * traced call on every instance.
   */
  private static JoinPoint.StaticPart setServerConfigNamePoint;
  private static JoinPoint.StaticPart getAdminMethodNamePoint;
  private static JoinPoint.StaticPart constructorPoint;

  /**
   * Must run before any traced member, since each makeJP call reads these static parts.
   */
  static
  {
    initJoinPoints();
  }

  /**
   * Has no body beyond tracing: before advice, then after-returning advice, with after-throwing
   * advice and a rethrow if an advice call fails.
   */
  public ApplyRecoverAutoTasks()
  {
    // Created at most once per call and only when tracing is on at some step, so all advice in one
    // call gets the same object.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(constructorPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(constructorPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(constructorPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Stores the name under SERVER_CONFIG_NAME via the inherited setString; nothing here checks for
   * null or empty, so both are passed along unchanged.
   */
  @Override
  public void setServerConfigName(String serverConfigName)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The join point's single argument is the name as given, so traces show the raw value
        // before it is stored.
        if (joinPoint == null) joinPoint = Factory.makeJP(setServerConfigNamePoint, this, this, serverConfigName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      setString("SERVER_CONFIG_NAME", serverConfigName);
      // There is no return value, so the after-returning advice is given null.
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(setServerConfigNamePoint, this, this, serverConfigName);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(setServerConfigNamePoint, this, this, serverConfigName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // The caught Throwable is rethrown as is after the aspect sees it, so tracing does not
      // change how failures reach the caller.
      throw throwable;
    }
  }

  @Override
  protected final String getAdminMethodName()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(getAdminMethodNamePoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The literal is returned to callers, and its copy in methodName is what the after-returning
      // advice records.
      String result = "RECOVER_AUTO_TASKS";
      String methodName = "RECOVER_AUTO_TASKS";
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(getAdminMethodNamePoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodName, joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(getAdminMethodNamePoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  // Static join points used by the tracing aspect
  private static void initJoinPoints()
  {
    // The factory ties every static part to this class and file name; it is used only while the
    // class initializes.
    Factory factory = new Factory("ApplyRecoverAutoTasks.java", ApplyRecoverAutoTasks.class);
    // Describes setServerConfigName as a method-execution point with one String parameter named
    // serverConfigName and no result.
    setServerConfigNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setServerConfigName", "com.seldevia.fc.commands.admin.impl.ApplyRecoverAutoTasks", "java.lang.String", "serverConfigName", "", "void"), 13);
    getAdminMethodNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyRecoverAutoTasks", "", "", "", "java.lang.String"), 18);
    constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyRecoverAutoTasks", "", "", ""), 9);
  }
}
