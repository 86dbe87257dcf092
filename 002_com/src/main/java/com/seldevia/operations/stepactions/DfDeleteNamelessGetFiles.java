/*
 * Deletes temporary files left by the nameless getFile export operations of an XML transform
 * operation. execute walks each export operation the transform operation returns, then each node
 * of that operation, and deletes the file at each non-null file path. There is no aborted check
 * here, so a DfException raised while reading operations or nodes propagates to the caller. The
 * constructor and execute report entry, return and failure to TracingAspect when the
 * BaseTracingAspect check passes.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfXMLTransformOperation;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;

import java.io.File;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is responsible for deleting temporary files created
 * by export operations for getFile nodes with no name specified.
 */
public class DfDeleteNamelessGetFiles extends DfStepAction
{

  /**
   * Constructs step action and invokes parent's constructor.
   * Does not do any work itself.
   */
  public DfDeleteNamelessGetFiles()
  {
    super();
    // Built lazily and shared by the before, after-returning and after-throwing hooks of this
    // constructor call.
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
   * Deletes all temporary files referred to by the nodes of the
   * nameless getFile export operations (if any).
   *
   * @exception com.seldevia.fc.common.DfException
   * if the export operations or their nodes cannot be accessed.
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
      // The cast assumes the owning operation is a DfXMLTransformOperation. Any other type throws
      // ClassCastException, which the outer handler traces and rethrows.
      DfXMLTransformOperation operation = (DfXMLTransformOperation) getOperation();
      IDfList nodes = null;
      IDfExportNode node = null;
      String sFile = null;
      // A raw Iterator: each element is cast to IDfExportOperation below, so an element of another
      // type throws ClassCastException.
      Iterator iterOps = operation.getNameLessGetFileExportOperations();

      IDfExportOperation exportOp = null;
      while (iterOps.hasNext())
      {
        exportOp = (IDfExportOperation) iterOps.next();
        nodes = exportOp.getNodes();

        // The count is read once before the loop. A list of three nodes visits indices 0, 1 and 2,
        // and an empty list skips the body.
        for (int i=0, count = nodes.getCount(); i<count; ++i)
        {
          // Each list element is assumed to be an IDfExportNode.
          node = (IDfExportNode) nodes.get(i);
          sFile = node.getFilePath();
          // Nodes without a file path are skipped. File.delete returns false instead of throwing
          // when the file is missing or cannot be removed, and the result is not checked, so one
          // failed deletion does not stop the remaining ones.
          if (sFile != null)
            (new File(sFile)).delete();
        }
      }
      // Reached only when every operation and node was read without error; the void method reports
      // a null result.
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
      // Any failure, including a DfException from getNodes or getFilePath, is traced and then
      // rethrown unchanged.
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
   * Static join point parts, filled once by initJoinPoints when the class loads, before any
   * instance is constructed.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart executeJoinPoint;
  private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;
  static {
    initJoinPoints();
  }
  private static void initJoinPoints() {
    Factory  _Factory = new Factory("DfDeleteNamelessGetFiles.java", com.seldevia.operations.stepactions.DfDeleteNamelessGetFiles.class);
    executeJoinPoint = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("1", "execute", "com.seldevia.operations.stepactions.DfDeleteNamelessGetFiles", "", "", "com.seldevia.fc.common.DfException", "void"), 17);
    constructorJoinPoint = _Factory.makeSJP("initialization", _Factory.makeConstructorSig("1", "com.seldevia.operations.stepactions.DfDeleteNamelessGetFiles", "", "", ""), 13);
  }

}
