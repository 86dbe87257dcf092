package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyRecoverAutoTasks;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Admin apply command that runs the RECOVER_AUTO_TASKS admin method, aimed at one server config by
 * name.
 */
public class ApplyRecoverAutoTasks extends AdminApplyCommand
  implements IDfApplyRecoverAutoTasks
{
  private static JoinPoint.StaticPart setServerConfigNamePoint;
  private static JoinPoint.StaticPart getAdminMethodNamePoint;
  private static JoinPoint.StaticPart constructorPoint;

  /**
   * Runs at class initialization, so the static join points exist before the first constructor
   * call builds one.
   */
  static
  {
    initJoinPoints();
  }

  public ApplyRecoverAutoTasks()
  {
    // Created only if tracing is on, then shared, so before, after-returning and after-throwing
    // all see the same join point.
    JoinPoint localJoinPoint1 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint1 == null) localJoinPoint1 = Factory.makeJP(constructorPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
      }
      // The tracing switch is checked again because it can flip between the two calls.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint1 == null) localJoinPoint1 = Factory.makeJP(constructorPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint1);
      }
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint1 == null) localJoinPoint1 = Factory.makeJP(constructorPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
      }
      // Reported to tracing, then rethrown unchanged.
      throw localThrowable;
    }
  }

  @Override
  public void setServerConfigName(String serverConfigName)
  {
    JoinPoint localJoinPoint1 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint1 == null) localJoinPoint1 = Factory.makeJP(setServerConfigNamePoint, this, this, serverConfigName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
      }
      // A null or empty name is passed to SERVER_CONFIG_NAME as is, with no check here.
      setString("SERVER_CONFIG_NAME", serverConfigName);
      // Void method, so tracing records null as the result.
      Object localObject = null;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint1 == null) localJoinPoint1 = Factory.makeJP(setServerConfigNamePoint, this, this, serverConfigName);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint1);
      }
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint1 == null) localJoinPoint1 = Factory.makeJP(setServerConfigNamePoint, this, this, serverConfigName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
      }
      throw localThrowable;
    }
  }

  @Override
  protected final String getAdminMethodName()
  {
    JoinPoint localJoinPoint1 = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint1 == null) localJoinPoint1 = Factory.makeJP(getAdminMethodNamePoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
      }
      // Returned and reported to tracing as the same constant, so change both lines together.
      String str = "RECOVER_AUTO_TASKS";
      String localObject = "RECOVER_AUTO_TASKS";
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint1 == null) localJoinPoint1 = Factory.makeJP(getAdminMethodNamePoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint1);
      }
      return str;
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint1 == null) localJoinPoint1 = Factory.makeJP(getAdminMethodNamePoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
      }
      throw localThrowable;
    }
  }

  // Static join points used by the tracing aspect
  private static void initJoinPoints()
  {
    Factory localFactory = new Factory("ApplyRecoverAutoTasks.java", ApplyRecoverAutoTasks.class);
    // Modifiers are hex: "1" is public, and "14" is protected (0x04) plus final (0x10). The
    // trailing number is the reported source line. Parameter type and name must match
    // setServerConfigName.
    setServerConfigNamePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setServerConfigName", "com.seldevia.fc.commands.admin.impl.ApplyRecoverAutoTasks", "java.lang.String", "serverConfigName", "", "void"), 13);
    getAdminMethodNamePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyRecoverAutoTasks", "", "", "", "java.lang.String"), 18);
    constructorPoint = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyRecoverAutoTasks", "", "", ""), 9);
  }
}
