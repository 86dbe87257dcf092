/*
 * Answers the callbacks an operation makes while it runs business object work. A reported error is
 * passed back to the operation that raised it for logging, and the monitor returns 1. Only
 * questions with error code 1003 get an automatic answer; any other question ends in a
 * DfException. Progress reports are accepted and ignored, and the class keeps no instance state
 * between callbacks.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationMonitor;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationStep;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * an operation monitor that reports progress and errors
 * during business object operations
 *
 */
public class DfBusinessObjectOperationMonitor implements IDfOperationMonitor
{

  /**
   * Logging is delegated to the error's own operation rather than done here, and 1 is returned for
   * every error; a null from getOperation surfaces as NullPointerException through the catch
   * below.
   */
  public int reportError(IDfOperationError error) throws DfException
  {
    Throwable __tracer_exception = null;
    FieldAccessors __tracer_field_accessors[] = null;
    int __tracer_retval0 = 0;
    {
    try {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter traceParams[] = new Parameter[1];
        traceParams[0] = new Parameter(error, "error", "IDfOperationError");
        DfTracer.traceMethodEntrance("reportError", 1, traceParams, getClass(), this, "int");
      }
      error.getOperation().logError(error);
      __tracer_retval0 = 1;
      return __tracer_retval0;
    } catch(Throwable __tracer_t) {
      // Records the exception for the exit trace, then rethrows it as its original type.
      __tracer_exception = __tracer_t;
      if(__tracer_t instanceof DfException)
        throw (DfException)__tracer_t;
      if(__tracer_t instanceof Error)
        throw (Error)__tracer_t;
      throw (RuntimeException)__tracer_t;
    } finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("reportError", 1, getClass(), this, __tracer_exception, __tracer_retval0);
    }
    }
  }

  public int getYesNoAnswer(IDfOperationError question)
      throws DfException
  {
    Throwable __tracer_exception = null;
    FieldAccessors __tracer_field_accessors[] = null;
    int __tracer_retval0 = 0;
    {
    try {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter traceParams[] = new Parameter[1];
        traceParams[0] = new Parameter(question, "question", "IDfOperationError");
        DfTracer.traceMethodEntrance("getYesNoAnswer", 1, traceParams, getClass(), this, "int");
      }
      // error code 1003: the file was previously downloaded, so the answer is NO (0)
      if(question.getErrorCode() == 1003)
    {
      // The question's message fills the {0} placeholder, so the debug line starts with that
      // message.
      String[] params_1003 = new String[]{question.getMessage()};
          DfLogger.debug(this, "{0} return NO, file previously downloaded, skip downloading",
              params_1003, null);
          __tracer_retval0 = 0;
          return __tracer_retval0;
    }
    else
    {
      String[] params = new String[]{question.getMessage()};
      // Any other code is a question this monitor cannot answer. The message becomes the exception
      // parameter, and the caller gets DfException instead of an answer value.
      throw new DfException("DFC_BOF_UNEXPECTED_QUESTION", params);
    }
  }
  catch(Throwable __tracer_t) {
    // On this path __tracer_retval0 is still 0, so the exit trace records 0 alongside the
    // exception.
    __tracer_exception = __tracer_t;
    if(__tracer_t instanceof DfException)
    throw (DfException)__tracer_t;
    if(__tracer_t instanceof Error)
    throw (Error)__tracer_t;
    throw (RuntimeException)__tracer_t;
  } finally {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    DfTracer.traceMethodExit("getYesNoAnswer", 1, getClass(), this, __tracer_exception, __tracer_retval0);
  }
    }
  }

  /**
   * Takes no action on progress: the five arguments are only copied into trace parameters, and the
   * result is 1 at any percentage, including 0 or 100.
   */
  public int progressReport(IDfOperation operation,
      int operationPercentDone, IDfOperationStep step,
      int stepPercentDone, IDfOperationNode node) throws DfException
  {
    int tracer_retval = 0;
    Throwable __tracer_exception = null;
    FieldAccessors __tracer_field_accessors[] = null;
    try {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter traceParams[] = new Parameter[5];
      traceParams[0] = new Parameter(operation, "operation", "IDfOperation");
      traceParams[1] = new Parameter(operationPercentDone, "operationPercentDone", "int");
      traceParams[2] = new Parameter(step, "step", "IDfOperationStep");
      traceParams[3] = new Parameter(stepPercentDone, "stepPercentDone", "int");
      traceParams[4] = new Parameter(node, "node", "IDfOperationNode");
      DfTracer.traceMethodEntrance("progressReport", 1, traceParams, getClass(), this, "int");
    }
    tracer_retval = 1;
    return tracer_retval;
  }
  catch(Throwable __tracer_t) {
    __tracer_exception = __tracer_t;
    if(__tracer_t instanceof DfException)
    throw (DfException)__tracer_t;
    if(__tracer_t instanceof Error)
    throw (Error)__tracer_t;
    throw (RuntimeException)__tracer_t;
  } finally {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    DfTracer.traceMethodExit("progressReport", 1, getClass(), this, __tracer_exception, tracer_retval);
  }
  }

  /**
   * Only emits entry and exit traces; the class object given to the tracer is looked up by name
   * once and cached in the static field.
   */
  public DfBusinessObjectOperationMonitor()
  {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfBusinessObjectOperationMonitorClass != null ? dfBusinessObjectOperationMonitorClass : (dfBusinessObjectOperationMonitorClass = classForName("com.seldevia.fc.bof.cache.DfBusinessObjectOperationMonitor")), this, null);
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    DfTracer.traceMethodExit("<init>", 65, dfBusinessObjectOperationMonitorClass != null ? dfBusinessObjectOperationMonitorClass : (dfBusinessObjectOperationMonitorClass = classForName("com.seldevia.fc.bof.cache.DfBusinessObjectOperationMonitor")), this, null);
  }

  /**
   * Wraps a ClassNotFoundException as the cause of a NoClassDefFoundError, so the constructor
   * needs no checked-exception handling.
   */
  static Class classForName(String className) {
    try
    {
    return Class.forName(className);
  }
    catch(ClassNotFoundException notFound)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(notFound);
    }
  }

  /**
   * Class object for tracing, null until the first constructor call made with tracing enabled.
   */
  static Class dfBusinessObjectOperationMonitorClass;

}
