/*
 * Provides a default operation monitor whose callbacks give fixed answers. reportError passes the
 * error to its operation's logError and returns 1, getYesNoAnswer returns 1 without reading the
 * question, and progressReport returns 0. Each constructor and method body is wrapped in the same
 * tracing pattern: when BaseTracingAspect's guard returns true, TracingAspect is told before the
 * body runs, after it returns, and after it throws. The static initializer must run ajc$preClinit
 * before any instance exists, because each wrapper builds its join point from one of the five
 * static descriptors that method fills.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfOperationMonitor extends DfObject
  implements IDfOperationMonitor
{
  /**
   * Static join point descriptors: tjp_0 to tjp_3 describe reportError, getYesNoAnswer,
   * progressReport and getClassName, and tjp_4 describes the constructor. All are null until
   * ajc$preClinit assigns them.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;

  static {
    // Runs when the class is initialized, so the descriptors exist before any constructor or
    // method hands them to Factory.makeJP.
    ajc$preClinit();
  }

  /**
   * Has no body of its own beyond the before and after-returning hooks; the after-returning
   * variant used here takes only the join point, because a constructor has no result.
   */
  public DfOperationMonitor()
  {
    // Stays null while the guard is false, so no JoinPoint is allocated when tracing is off. Once
    // the first hook builds it, later hooks in the same call reuse it.
    JoinPoint joinPoint = null;
    try
    {
      // The guard is checked separately before each hook. The before and after notifications for
      // one call therefore depend on its value at each of those points.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // Rethrows the same throwable after the aspect has seen it, so callers get exactly the
      // exception the body raised.
      throw e;
    }
  }

  /**
   * Returns 1 whatever the error holds. A null error, or an error whose getOperation returns null,
   * raises NullPointerException, which goes through the after-throwing hook and is rethrown.
   */
  public int reportError(IDfOperationError error)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      // Hooks for reportError use tjp_0 and record error as the only argument.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, error);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The operation's own logError records the error; this monitor keeps no copy of it.
      error.getOperation().logError(error);
      int result = 1;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The after-returning hook takes an Object, so the int result is boxed first; for example,
        // 1 becomes an Integer with value 1.
        Object returned = Conversions.intObject(result);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, error);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, error);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Answers 1 for every question. The question is never read and is only packed into the tjp_1
   * join point.
   */
  public int getYesNoAnswer(IDfOperationError question) throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, question);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      int result = 1;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.intObject(result);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, question);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, question);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Returns 0 for every report. The percentages, step and node are neither checked nor stored;
   * they only reach the join point.
   */
  public int progressReport(IDfOperation operation, int operationPercentDone, IDfOperationStep step, int stepPercentDone, IDfOperationNode node)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The five arguments go into an Object array in declaration order, with both percentages
        // boxed, matching the parameter list in the tjp_2 signature.
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { operation, Conversions.intObject(operationPercentDone), step, Conversions.intObject(stepPercentDone), node });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      int result = 0;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.intObject(result);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { operation, Conversions.intObject(operationPercentDone), step, Conversions.intObject(stepPercentDone), node });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { operation, Conversions.intObject(operationPercentDone), step, Conversions.intObject(stepPercentDone), node });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Builds the name from a fixed prefix and the hash code in hex; for example, hashCode 255 gives
   * DfOperationMonitor@ff. Because the prefix is a literal, a subclass also reports
   * DfOperationMonitor.
   */
  protected String getClassName()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      String className = "DfOperationMonitor@" + Integer.toHexString(hashCode());
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(className, joinPoint);
      }
      return className;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  // Builds the static join point descriptors used by the tracing aspect
  private static void ajc$preClinit() {
    // The file name and class given here are what every descriptor below reports as its source.
    Factory factory = new Factory("DfOperationMonitor.java", DfOperationMonitor.class);

    // The modifier strings are java.lang.reflect.Modifier values: "1" is public, and "4", used for
    // getClassName, is protected. Parameter types and names are joined with colons when there are
    // several, as for progressReport.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reportError", "com.seldevia.operations.DfOperationMonitor", "com.seldevia.operations.IDfOperationError", "error", "com.seldevia.fc.common.DfException", "int"), 46);

    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getYesNoAnswer", "com.seldevia.operations.DfOperationMonitor", "com.seldevia.operations.IDfOperationError", "question", "com.seldevia.fc.common.DfException", "int"), 66);

    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "progressReport", "com.seldevia.operations.DfOperationMonitor", "com.seldevia.operations.IDfOperation:int:com.seldevia.operations.IDfOperationStep:int:com.seldevia.operations.IDfOperationNode", "operation:operationPercentDone:step:stepPercentDone:node", "com.seldevia.fc.common.DfException", "int"), 74);

    // getClassName has no parameters and declares no exceptions, so those three signature fields
    // are empty strings.
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClassName", "com.seldevia.operations.DfOperationMonitor", "", "", "", "java.lang.String"), 80);

    // The constructor is described with makeConstructorSig as an initialization join point, not as
    // a method execution like the four entries above.
    ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.DfOperationMonitor", "", "", ""), 30);
  }
}
