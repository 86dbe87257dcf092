/*
 * Provides an abstract raw Comparator base. Its static compare0 helpers turn two booleans or two
 * ints into -1, 0 or 1, and this class leaves the compare method itself to subclasses. Each method
 * and the constructor report entry and exit to DfTracer only when both its global flag and
 * isEnabled() are true. All of them share baseComparatorClass, which is filled lazily: loadClass
 * resolves it by name on its first traced use.
 */
package com.seldevia.fc.client.impl.acs.util;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Comparator;

public abstract class BaseComparator
  implements Comparator
{
  /**
   * Cached Class passed to every trace call. It stays null until a traced call first needs it, and
   * is reused after that.
   */
  static Class baseComparatorClass;

  public static int compare0(boolean a, boolean b)
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      // The try covers only the entrance trace. If that throws, the exit is still traced with the
      // throwable, which is then rethrown as an Error or RuntimeException, so compare0 never
      // completes normally in that case.
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) { Parameter[] __TRACER_PARAMETERS__ = new Parameter[2]; __TRACER_PARAMETERS__[0] = new Parameter(a, "a", "boolean"); __TRACER_PARAMETERS__[1] = new Parameter(b, "b", "boolean"); DfTracer.traceMethodEntrance("compare0", 9, __TRACER_PARAMETERS__, (baseComparatorClass == null) ? (baseComparatorClass = loadClass("com.seldevia.fc.client.impl.acs.util.BaseComparator")) : baseComparatorClass, null, "int"); }   } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__;
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("compare0", 9, (baseComparatorClass == null) ? (baseComparatorClass = loadClass("com.seldevia.fc.client.impl.acs.util.BaseComparator")) : baseComparatorClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      if (__exception__ instanceof Error) throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    // True orders before false: compare0(true, false) is -1, compare0(false, true) is 1, and equal
    // values give 0.
    __TRACER_RETURN_VALUE__ = (a == b) ? 0 : (a ? -1 : 1);
    if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("compare0", 9, (baseComparatorClass == null) ? (baseComparatorClass = loadClass("com.seldevia.fc.client.impl.acs.util.BaseComparator")) : baseComparatorClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    return __TRACER_RETURN_VALUE__;
  }

  public static int compare0(int i, int j)
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) { Parameter[] __TRACER_PARAMETERS__ = new Parameter[2]; __TRACER_PARAMETERS__[0] = new Parameter(i, "i", "int"); __TRACER_PARAMETERS__[1] = new Parameter(j, "j", "int"); DfTracer.traceMethodEntrance("compare0", 9, __TRACER_PARAMETERS__, (baseComparatorClass == null) ? (baseComparatorClass = loadClass("com.seldevia.fc.client.impl.acs.util.BaseComparator")) : baseComparatorClass, null, "int"); }   } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__;
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("compare0", 9, (baseComparatorClass == null) ? (baseComparatorClass = loadClass("com.seldevia.fc.client.impl.acs.util.BaseComparator")) : baseComparatorClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      if (__exception__ instanceof Error) throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    // Uses comparisons rather than i - j, so extreme values stay correct. For example,
    // compare0(Integer.MIN_VALUE, 1) gives -1, where the subtraction would overflow to a positive
    // number.
    __TRACER_RETURN_VALUE__ = (i < j) ? -1 : ((i == j) ? 0 : 1);
    // The exit trace carries the computed result, so the log shows what the caller received.
    if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("compare0", 9, (baseComparatorClass == null) ? (baseComparatorClass = loadClass("com.seldevia.fc.client.impl.acs.util.BaseComparator")) : baseComparatorClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    return __TRACER_RETURN_VALUE__;
  }

  public BaseComparator()
  {
    if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) { DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (baseComparatorClass == null) ? (baseComparatorClass = loadClass("com.seldevia.fc.client.impl.acs.util.BaseComparator")) : baseComparatorClass, this, null);
      DfTracer.traceMethodExit("<init>", 65, (baseComparatorClass == null) ? (baseComparatorClass = loadClass("com.seldevia.fc.client.impl.acs.util.BaseComparator")) : baseComparatorClass, this, null); }  }

  static Class loadClass(String className) {
    // Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping
    // it as the cause, so the ternary caching expressions need no throws clause.
    try { return Class.forName(className); } catch (ClassNotFoundException c) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(c); } 
  }
}
