/*
 * Defines a parse-tree node whose constructors and visitor hook are wrapped in DfTracer entry and
 * exit reporting, active only while DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are
 * both true. Each constructor hands its arguments to SimpleNode before any tracing runs. jjtAccept
 * calls the visitor's visit overload for this node type and returns its result unchanged. The
 * class object given to the entry trace is resolved through loadClass on the first traced
 * construction and then kept in a static field.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDbAttr extends SimpleNode
{
  // Lazily loaded class object passed to the tracer on construction
  static Class dfDbAttrClass;

  public DfDbAttr(int id)
  {
    super(id);

    // Stays null on a normal run, so the exit trace in finally reports either the caught Throwable
    // or null.
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(id, "id", "int");

        // The class argument is loaded by name only when the cached field is still null.
        DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dfDbAttrClass == null ? (dfDbAttrClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAttr")) : dfDbAttrClass, this, null);
      }
    }
    catch (Throwable __exception__)
    {
      // Recorded before rethrowing so the finally block can pass the failure to traceMethodExit.
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error)) throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    } finally {
      // Runs after success or failure, and checks both flags again at that point, so entry and
      // exit reports can differ if a flag changes during the call.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  public DfDbAttr(DfDocbasicParser p, int id)
  {
    super(p, id);

    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(p, "p", "DfDocbasicParser");
        __TRACER_PARAMETERS__[1] = new Parameter(id, "id", "int");

        DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dfDbAttrClass == null ? (dfDbAttrClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAttr")) : dfDbAttrClass, this, null);
      }
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error)) throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Dispatches back to the visitor so it runs the visit overload for this node type, passing data
   * through.
   */
  public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data)
  {
    Object __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(visitor, "visitor", "DfDocbasicParserVisitor");
        __TRACER_PARAMETERS__[1] = new Parameter(data, "data", "Object");

        DfTracer.traceMethodEntrance("jjtAccept", 1, __TRACER_PARAMETERS__, getClass(), this, "Object");
      }

      // The result is stored before returning so the finally block can report it; if visit throws,
      // it stays null.
      Object __EXIT__ = __TRACER_RETURN_VALUE__ = visitor.visit(this, data); return __EXIT__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error)) throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("jjtAccept", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
   * original as its cause, so the constructors need no checked-exception handling and the catch
   * there rethrows it as an Error.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
