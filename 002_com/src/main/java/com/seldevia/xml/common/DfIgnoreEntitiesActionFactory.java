/*
 * Supplies an entity action whose start and end callbacks do nothing except trace, so entities
 * reaching these callbacks get no handling here. createAction builds a new inner myAction on each
 * call. Every method, constructors included, follows the same DfTracer pattern: entrance is traced
 * only when both the global flag and DfTracer.isEnabled() are true, any thrown Throwable is stored
 * and rethrown, and the finally block traces exit with that Throwable.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;

public class DfIgnoreEntitiesActionFactory
  implements IDfEntityActionFactory
{
  public IDfEntityAction createAction()
  {
    // Starts as null so the finally block can pass it to traceMethodExit even if construction
    // throws; on success it holds the new action.
    IDfEntityAction returnValue = null;

    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("createAction", 1, parameters, getClass(), this, "IDfEntityAction");
      }
      // Each call returns a distinct instance, and as an inner class it keeps a reference to this
      // factory.
      returnValue = new myAction();
      return returnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if ((exception instanceof Error))
        throw ((Error)exception);
      // Errors are rethrown as themselves; any other Throwable is cast to RuntimeException, which
      // lets the method omit a throws clause.
      throw ((RuntimeException)exception);
    }
    finally
    {
      // Runs on normal return and on throw, passing the stored Throwable (null on success) and the
      // returned value.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("createAction", 1, getClass(), this, tracerException, returnValue);
    }
  }

  public DfIgnoreEntitiesActionFactory()
  {
    // The constructor has no body of its own, so entrance and exit are traced back to back.
    if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
    {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfIgnoreEntitiesActionFactory.class, this, null);
      DfTracer.traceMethodExit("<init>", 65, DfIgnoreEntitiesActionFactory.class, this, null);
    }
  }

  // Entity action that ignores entities: both callbacks only trace.
  class myAction implements IDfEntityAction {
    public void start(DfContextStack c, String name, DfContextStack.EntityDecl ent)
    {
      Throwable tracerException = null;
      FieldAccessors[] traceFieldAccess = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        {
          // Array order follows the start signature: c, then name, then ent.
          Parameter[] parameters = new Parameter[3];
          parameters[0] = new Parameter(c, "c", "DfContextStack");
          parameters[1] = new Parameter(name, "name", "String");
          parameters[2] = new Parameter(ent, "ent", "DfContextStack.entityDecl");
          DfTracer.traceMethodEntrance("start", 1, parameters, getClass(), this, "void");
        }
      }
      catch (Throwable exception)
      {
        tracerException = exception;
        if ((exception instanceof Error))
          throw ((Error)exception);
        throw ((RuntimeException)exception);
      }
      finally
      {
        // start does no other work, so this trace pair is its whole effect.
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("start", 1, getClass(), this, tracerException);
      }
    }

    public void end(DfContextStack c, String name) throws IOException {
      Throwable tracerException = null;
      FieldAccessors[] traceFieldAccess = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        {
          Parameter[] parameters = new Parameter[2];
          parameters[0] = new Parameter(c, "c", "DfContextStack");
          parameters[1] = new Parameter(name, "name", "String");
          DfTracer.traceMethodEntrance("end", 1, parameters, getClass(), this, "void");
        }
      }
      catch (Throwable exception)
      {
        tracerException = exception;
        // end declares IOException, so it is rethrown as itself before the Error and unchecked
        // cases are tried.
        if ((exception instanceof IOException))
          throw ((IOException)exception);
        if ((exception instanceof Error))
          throw ((Error)exception);
        throw ((RuntimeException)exception);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("end", 1, getClass(), this, tracerException);
      }
    }

    public myAction()
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], myAction.class, this, null);
        DfTracer.traceMethodExit("<init>", 65, myAction.class, this, null);
      }
    }
  }
}
