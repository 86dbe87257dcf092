/*
 * Defines a parse-tree node that reports constructor and jjtAccept calls to DfTracer whenever both
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() hold. SimpleNode receives the constructor
 * arguments before the tracing block starts. jjtAccept forwards this node and data to the
 * visitor's matching visit method and returns its result. A static field caches the class object
 * used by constructor traces, loaded by name the first time tracing needs it.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDbCall extends SimpleNode
{
  // Lazily loaded class object passed to the tracer on construction
  static Class dfDbCallClass;

  public DfDbCall(int id)
  {
    super(id);

    // Null means a normal exit; otherwise it holds the throwable the exit trace should report.
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(id, "id", "int");

        // Loads the class by name only when the cache is empty; later traced constructions reuse
        // the stored value.
        DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dfDbCallClass == null ? (dfDbCallClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbCall")) : dfDbCallClass, this, null);
      }
    }
    catch (Throwable __exception__)
    {
      // Saved for the finally block, then rethrown so callers still see the original failure.
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error)) throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    } finally {
      // Evaluated after the try completes either way; tracing state is rechecked rather than
      // remembered from entry.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  public DfDbCall(DfDocbasicParser p, int id)
  {
    super(p, id);

    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(p, "p", "DfDocbasicParser");
        __TRACER_PARAMETERS__[1] = new Parameter(id, "id", "int");

        DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dfDbCallClass == null ? (dfDbCallClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbCall")) : dfDbCallClass, this, null);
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
   * Calls back into the visitor with this node, so the visit overload for this node type decides
   * the result.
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

      // The value is copied into the trace variable before return so the exit trace can include
      // it; it remains null when visit throws.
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
   * Reports a missing class as NoClassDefFoundError with the ClassNotFoundException as its cause;
   * being an Error, it passes straight through the constructors' catch block.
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
