/*
 * Reports which operating system family the JVM runs on, the platform line separator, and the data
 * directory from DfPreferences. The static initializer reads os.name and os.version once and
 * stores the answers in static flags, which the isOS methods only read back. Each of those
 * methods, like the constructor, reports entry, normal return and any thrown exception to
 * TracingAspect when its enabled test passes. It uses the static join point parts that
 * initJoinPoints prepares before anything else in the static block.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class DfSystem
{

  /**
   * @return the DFC data directory (dfc.data.dir), or null while the preferences are not
   *         initialized
   */
  public static String getDfcDataHome()
  {
    // Checking initialization first means a caller that asks before the preferences are set up
    // gets null instead of reaching getInstance.
    if (!DfPreferences.isInstanceInitialized())
    {
      return null;
    }
    return DfPreferences.getInstance().getDataDirectory();
  }

  public static boolean isOSWindows()
  {
    // The join point is built lazily, only when tracing is on, and is then reused by the
    // after-return or after-throw report; static methods pass null for both this and target.
    JoinPoint point = null;
    try
    {
      // The enabled test is repeated before each report rather than cached, so each report depends
      // on the test at that moment.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_isOSWindowsJoinPoint, null, null);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // The flag was fixed when the class loaded; no system property is read here.
      boolean result = s_isOSWindows;

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The boolean is boxed so the aspect receives the return value as an Object.
        Object resultObject = Conversions.booleanObject(result);
        if (point == null)
          point = Factory.makeJP(s_isOSWindowsJoinPoint, null, null);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_isOSWindowsJoinPoint, null, null);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Rethrowing the caught Throwable compiles without a throws clause because the try body can
      // only throw unchecked exceptions.
      throw e;
    }
  }

  public static boolean isOSWindows2000()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_isOSWindows2000JoinPoint, null, null);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // Stays false on any non-Windows system, since only the Windows branch of the static
      // initializer can set it.
      boolean result = s_isOSWindows2000;

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object resultObject = Conversions.booleanObject(result);
        if (point == null)
          point = Factory.makeJP(s_isOSWindows2000JoinPoint, null, null);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_isOSWindows2000JoinPoint, null, null);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public static boolean isOSHP()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_isOSHPJoinPoint, null, null);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // True only when os.name starts with HP and not with Windows.
      boolean result = s_isOSHP;

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object resultObject = Conversions.booleanObject(result);
        if (point == null)
          point = Factory.makeJP(s_isOSHPJoinPoint, null, null);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_isOSHPJoinPoint, null, null);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public DfSystem()
  {
    // The constructor has no state to set up; its body only reports construction to the tracing
    // aspect.
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_initJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_initJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_initJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("DfSystem.java", DfSystem.class);
    s_isOSWindowsJoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "isOSWindows", "com.seldevia.fc.common.DfSystem", "", "", "", "boolean"), 16);
    s_isOSWindows2000JoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "isOSWindows2000", "com.seldevia.fc.common.DfSystem", "", "", "", "boolean"), 24);
    s_isOSHPJoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "isOSHP", "com.seldevia.fc.common.DfSystem", "", "", "", "boolean"), 32);
    s_initJoinPoint = factory.makeSJP("initialization",
      factory.makeConstructorSig("1", "com.seldevia.fc.common.DfSystem", "", "", ""), 9);
  }

  private static JoinPoint.StaticPart s_isOSWindowsJoinPoint;
  private static JoinPoint.StaticPart s_isOSWindows2000JoinPoint;
  private static JoinPoint.StaticPart s_isOSHPJoinPoint;
  private static JoinPoint.StaticPart s_initJoinPoint;

  /**
   * These initializers appear before the static block, so they run first and do not overwrite the
   * block's assignments.
   */
  private static boolean s_isOSWindows = false;
  private static boolean s_isOSWindows2000 = false;
  private static boolean s_isOSHP = false;
  /**
   * Assigned once at the end of the static block, as a blank final must be.
   */
  public static final String LINE_SEPARATOR;
  static 
  {
    initJoinPoints();

    // OS Name -- Windows NT, Windows 95, HP-UX etc ...
    String os = System.getProperty("os.name");

    // check if OS is Windows
    if (os.startsWith("Windows"))
    {
      s_isOSWindows = true;

      // get OS Version
      String version = System.getProperty("os.version");
      // The version is split on whitespace and only the first token is parsed, so it must be a
      // plain float: 5.1 passes the 5.0 test and 4.0 does not, and a token that does not parse
      // throws while the class loads.
      String[] versions = version.split("\\s"); // keep only the leading version number
      Float OSVersion = new Float(versions[0]);
      
      // The Float is unboxed and compared with the double 5.0, so any version from 5.0 upward
      // counts, 10.0 included.
      if (OSVersion >= 5.0)
        s_isOSWindows2000 = true; // Windows 2000 or later
    }

    // check if OS is HP
    else if (os.startsWith("HP"))
      s_isOSHP = true;

    LINE_SEPARATOR = System.getProperty("line.separator"); // new line char based on OS
  }
}
