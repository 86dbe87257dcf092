/*
 * Defines a parse-tree node whose constructors and visitor hook report entry and exit to DfTracer,
 * but only while both DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true. The
 * constructors pass id, and the parser when given, to SimpleNode first, then trace. jjtAccept
 * hands this node and the caller's data to the visitor and returns whatever the visitor returns.
 * The class object for the constructor trace is looked up by name once and cached in a static
 * field.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDbBool extends SimpleNode
{
  // Lazily loaded class object passed to the tracer on construction
  static Class dfDbBoolClass;

  public DfDbBool(int id)
  {
    super(id);

    // Remains null unless the entry trace throws, letting the exit trace tell a normal exit from a
    // failed one.
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(id, "id", "int");

        // Uses the cached class when present; otherwise loads and stores it in the same
        // expression.
        DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dfDbBoolClass == null ? (dfDbBoolClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbBool")) : dfDbBoolClass, this, null);
      }
    }
    catch (Throwable __exception__)
    {
      // Kept so traceMethodExit in finally can report what went wrong before the throwable
      // propagates.
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error)) throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    } finally {
      // The flags are read again here, so an exit is reported only if tracing is on at the end of
      // the call.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  public DfDbBool(DfDocbasicParser p, int id)
  {
    super(p, id);

    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(p, "p", "DfDocbasicParser");
        __TRACER_PARAMETERS__[1] = new Parameter(id, "id", "int");

        DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dfDbBoolClass == null ? (dfDbBoolClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbBool")) : dfDbBoolClass, this, null);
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
   * Double dispatch: the visitor chooses its handling by this node's static type, and data flows
   * through unchanged.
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

      // Captured into the trace variable first so the finally block can log the returned value; a
      // throwing visit leaves it null.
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
   * Wraps ClassNotFoundException in NoClassDefFoundError, keeping it as the cause, so the failure
   * surfaces as an Error that the constructors' catch rethrows directly.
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
