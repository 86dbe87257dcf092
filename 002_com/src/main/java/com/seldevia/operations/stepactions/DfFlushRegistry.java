package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.registry.IDfClientRegistryInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is responsible for flushing registry information
 * of the operation. If the client registry exists, it is
 * requested to save registry updates.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfFlushRegistry extends DfStepAction
{

  /**
   * Constructs step action and invokes parent's constructor.
   * Does not do any work itself.
   */
  public DfFlushRegistry()
  {
    super();
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Saves registry updates if registry operation is enabled.
   * The registry operation is considered enabled if the client registry
   * exists and it is not disabled explicitly or implicitly. The client
   * registry is disabled explicitly if the operation has the property
   * "DisableRegistryUpdates" set to true, implicitly if the operation
   * reports disabled registry updates.
   *
   * @exception com.seldevia.fc.common.DfException
   * if saving the registry updates fails and the operation has not been
   * aborted. Failures of an aborted operation are ignored.
   */
  @Override
  public void execute()
    throws DfException
  {
    // Created lazily, at most once per call, and only when the tracing guard is true. All hooks in
    // this method share it.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(executeJoinPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      try
      {
        // Both conditions must allow updates. The property is checked first, so
        // areDisabledRegistryUpdates is not consulted when the property is set.
        if (!getOperation().getProperties().getBoolean("DisableRegistryUpdates")
                && !getOperation().areDisabledRegistryUpdates())
        {
          // Fetched only when updates are enabled, so a disabled operation never requests the
          // client registry here.
          IDfClientRegistryInternal clientReg = getOperation().getClientRegistry();

          // No client registry means there is nothing to save. This is not treated as an error.
          if (clientReg != null)
          {
            clientReg.saveRegistryUpdates();
          }
        }
      }
      catch (DfException exception)
      {
        // After an abort, a DfException from reading the property, getting the registry or saving
        // is swallowed, and the step returns normally. Unchecked exceptions always propagate.
        if (!getOperation().isAborted())
        {
          throw exception;
        }
      }
      // Also reached when a failure of an aborted operation was swallowed, so tracing records a
      // normal return.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(executeJoinPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(executeJoinPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // Rethrowing Throwable keeps the throws clause at DfException because the try block can only
      // raise DfException or unchecked exceptions.
      throw throwable;
    }
  }
  private static org.aspectj.lang.JoinPoint.StaticPart executeJoinPoint;
  private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;
  static {
    initJoinPoints();
  }
  private static void initJoinPoints() {
    Factory  _Factory = new Factory("DfFlushRegistry.java", com.seldevia.operations.stepactions.DfFlushRegistry.class);
    executeJoinPoint = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("1", "execute", "com.seldevia.operations.stepactions.DfFlushRegistry", "", "", "com.seldevia.fc.common.DfException", "void"), 21);
    constructorJoinPoint = _Factory.makeSJP("initialization", _Factory.makeConstructorSig("1", "com.seldevia.operations.stepactions.DfFlushRegistry", "", "", ""), 11);
  }

}
