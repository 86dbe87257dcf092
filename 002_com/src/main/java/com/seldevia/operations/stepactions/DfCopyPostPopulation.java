/*
 * Runs the postponed population step of a copy operation. execute delegates to postProcessing,
 * which takes the relation handler and the assembly handler from the owning DfCopyOperation. It
 * runs the initial assembly pass, opens both handlers and runs the initial related-object pass. It
 * then alternates process calls on the two handlers until both report empty. execute swallows a
 * DfException from this work when the operation is already aborted and rethrows it otherwise. Each
 * traced member reports entry, normal return and failure to TracingAspect when the
 * BaseTracingAspect check passes, using join point static parts built once at class load.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfCopyOperation;
import com.seldevia.operations.impl.copy.PostPopulationAssembly;
import com.seldevia.operations.impl.copy.PostPopulationRelation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This step action processes the postponed population of the copy
 * operation's relation and assembly handlers.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfCopyPostPopulation extends DfStepAction
{

  /**
   * Performs the postponed population in the object and node handlers
   * of the copy operation.
   * <p/>
   * This method retrieves the population related handlers held by the
   * operation this step action belongs to. The initial nodes are
   * processed first, then both handlers are processed until neither
   * of them has work left.
   */
  private void postProcessing()
    throws DfException
  {
    // Created lazily, at most once per call, and reused by the before, after-returning and
    // after-throwing hooks, so all three receive the same join point object.
    JoinPoint joinPoint = null;
    try
    {
      // The hooks run only when this check passes; when it fails, no JoinPoint is built at all.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(postProcessingJoinPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // The cast assumes the owning operation is a DfCopyOperation. Any other type throws
      // ClassCastException, which is not a DfException, so execute's aborted check does not
      // swallow it.
      DfCopyOperation operation = (DfCopyOperation) getOperation();
      PostPopulationRelation addRelatedObjects =
        operation.getOperationObjectHandler();

      PostPopulationAssembly addAssembly =
        operation.getOperationNodeHandler();

      // assemblies are initially processed first
      addAssembly.processInitial();

      // Opening comes after the initial assembly pass, so assemblies are processed once before
      // either handler is open; reordering these lines changes that sequence.
      addRelatedObjects.open();
      addAssembly.open();

      // processing of initial related objects
      addRelatedObjects.processInitial();

      // processing one handler may add work to the other one
      while (!addRelatedObjects.isEmpty() || !addAssembly.isEmpty())
      {
        // One round runs a pass on each handler, and the loop stops only when both report empty
        // after a round. For example, if a relation pass queues an assembly, the assembly pass
        // handles it in the same round, and the next check exits.
        addRelatedObjects.process();
        addAssembly.process();
      }

      // The method is void, so the after-returning hook gets null as its result.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(postProcessingJoinPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      // Every Throwable, unchecked ones included, is reported to the after-throwing hook and
      // rethrown unchanged. Java's precise rethrow lets this compile with only DfException
      // declared, because the try body throws no other checked exception.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(postProcessingJoinPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Constructs step action and invokes parent's constructor.
   * Does not do any work itself.
   */
  public DfCopyPostPopulation()
  {
    // The constructor does no work after super(), so the before and after-returning hooks fire
    // back to back.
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
   * Performs the postponed population. Exceptions are only rethrown
   * if the operation has not been aborted.
   */
  @Override
  public void execute()
    throws DfException
  {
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
        // Unchecked exceptions from postProcessing pass the inner catch and reach only the outer
        // tracing handler.
        postProcessing();
      }
      catch (DfException exception)
      {
        // The failure is suppressed only for an aborted operation; execution then falls through to
        // the after-returning hook and the method returns normally.
        if (!getOperation().isAborted())
        {
          throw exception;
        }
      }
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
      throw throwable;
    }
  }
  /**
   * Static join point parts, one per traced member. The static initializer sets them before any
   * instance exists, and makeJP combines them with this on each call.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;
  private static org.aspectj.lang.JoinPoint.StaticPart executeJoinPoint;
  private static org.aspectj.lang.JoinPoint.StaticPart postProcessingJoinPoint;
  static {
    initJoinPoints();
  }
  private static void initJoinPoints() {
    // The Factory is bound to this class. Each makeSJP pairs a join point kind ("method-execution"
    // or "initialization") with the signature of the member it traces.
    Factory  _Factory = new Factory("DfCopyPostPopulation.java", com.seldevia.operations.stepactions.DfCopyPostPopulation.class);
    executeJoinPoint = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("1", "execute", "com.seldevia.operations.stepactions.DfCopyPostPopulation", "", "", "com.seldevia.fc.common.DfException", "void"), 22);
    postProcessingJoinPoint = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("2", "postProcessing", "com.seldevia.operations.stepactions.DfCopyPostPopulation", "", "", "com.seldevia.fc.common.DfException", "void"), 35);
    constructorJoinPoint = _Factory.makeSJP("initialization", _Factory.makeConstructorSig("1", "com.seldevia.operations.stepactions.DfCopyPostPopulation", "", "", ""), 16);
  }

}
