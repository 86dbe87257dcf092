/*
 * Removes the operation's staged application support documents by handing the owning operation to
 * DfXMLUtils.deleteApplicationSupportDocuments. execute ignores a DfException from that call when
 * the operation is already aborted and rethrows it otherwise. The constructor and execute report
 * entry, return and failure to TracingAspect when the BaseTracingAspect check passes, using static
 * join point parts built once at class load.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfXMLUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is responsible for deleting application support staging
 * documents (XML files).
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfDeleteAppSupportDocs extends DfStepAction
{

  /**
   * Constructs step action and invokes parent's constructor.
   * Does not do any work itself.
   */
  public DfDeleteAppSupportDocs()
  {
    super();
    // Built lazily and shared by the before, after-returning and after-throwing hooks of this
    // constructor call.
    JoinPoint joinPoint = null;
    try
    {
      // Tracing hooks run only when this check passes; otherwise no JoinPoint is created.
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
      // Java's precise rethrow lets this Throwable leave a constructor that declares no checked
      // exceptions, because nothing in the try body throws a checked one.
      throw throwable;
    }
  }

  /**
   * Deletes staged application specific support documents (xml files).
   *
   * @exception com.seldevia.fc.common.DfException
   * if the deletion fails and the operation has not been aborted.
   * Failures of an aborted operation are ignored.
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
        // The whole owning operation is passed, so DfXMLUtils decides which documents count as
        // staged support documents.
        DfXMLUtils.deleteApplicationSupportDocuments(getOperation());
      }
      catch (DfException exception)
      {
        // The aborted flag is read only after a failure; a failure during a live operation is
        // rethrown, and one after abort is dropped silently.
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
      // Unchecked exceptions and rethrown DfExceptions both reach the after-throwing hook here
      // before propagating unchanged.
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
   * Static join point parts, filled once by initJoinPoints when the class loads and then reused by
   * every makeJP call.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart executeJoinPoint;
  private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;
  static {
    initJoinPoints();
  }
  private static void initJoinPoints() {
    Factory  _Factory = new Factory("DfDeleteAppSupportDocs.java", com.seldevia.operations.stepactions.DfDeleteAppSupportDocs.class);
    executeJoinPoint = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("1", "execute", "com.seldevia.operations.stepactions.DfDeleteAppSupportDocs", "", "", "com.seldevia.fc.common.DfException", "void"), 19);
    constructorJoinPoint = _Factory.makeSJP("initialization", _Factory.makeConstructorSig("1", "com.seldevia.operations.stepactions.DfDeleteAppSupportDocs", "", "", ""), 12);
  }

}
