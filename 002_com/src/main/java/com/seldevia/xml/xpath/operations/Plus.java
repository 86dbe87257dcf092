/*
 * Implements XPath addition: it converts both operands to numbers and sums them. operate adds two
 * already-evaluated XObjects, while num evaluates the inherited left and right expressions against
 * an XPathContext. Each method reports entry and exit to DfTracer only when both the global flag
 * and isEnabled() are true, and its finally block reports the exit with either the result or the
 * caught throwable. An instance initializer traces construction the same way, using a Class object
 * for Plus that is cached after the first lookup.
 */
package com.seldevia.xml.xpath.operations;

import org.apache.xpath.operations.Operation;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XNumber;
import org.apache.xpath.objects.XObject;

import javax.xml.transform.TransformerException;

public class Plus extends Operation
{

  /**
   * Apply the operation to two operands, and return the result.
   * @param   left        non-null reference to the evaluated left operand.
   * @param   right       non-null reference to the evaluated right operand.
   * @return              non-null reference to the XObject that represents the
   *                      result of the operation.
   *
   * @throws javax.xml.transform.TransformerException   
   */
  public XObject operate(XObject left, XObject right)
    throws TransformerException
  {
    // Declared outside the try so the finally block can report the result, which is still null if
    // an exception occurs before the assignment.
    XObject __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(left, "left", "XObject");
        __TRACER_PARAMETERS__[1] = new Parameter(right, "right", "XObject");
        DfTracer.traceMethodEntrance("operate", 1, __TRACER_PARAMETERS__, getClass(), this, "XObject");
      }
      // Both operands are converted with num() and added as doubles; for example, 2 and 3 give an
      // XNumber of 5.0, and a NaN operand yields NaN.
      __TRACER_RETURN_VALUE__ = new XNumber(left.num() + right.num());
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      // Rethrows the throwable as its original type, so callers see the same TransformerException,
      // Error or unchecked exception; storing it first lets the exit trace include it.
      if (__exception__ instanceof TransformerException)
      {
        throw (TransformerException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("operate", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
    }
  }

  /**
   * The + evaluation: evaluate left and right expression objects and add 
   * them and return the result as a result. 
   *
   * @param   xctxt             The XPath runtime state for this. 
   *
   * @return  The result of (left expression + right expression).
   *
   * @throws javax.xml.transform.TransformerException   
   */
  public double num(XPathContext xctxt) throws TransformerException
  {
    double __TRACER_RETURN_VALUE__ = 0.0;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(xctxt, "xctxt", "XPathContext");
        DfTracer.traceMethodEntrance("num", 1, __TRACER_PARAMETERS__, getClass(), this, "double");
      }
      // The right expression is evaluated before the left, which matters only if evaluation has
      // side effects; the sum itself does not depend on the order.
      __TRACER_RETURN_VALUE__ = m_right.num(xctxt) + m_left.num(xctxt);
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof TransformerException)
      {
        throw (TransformerException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("num", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
    }
  }

  // Trace construction entry and exit.
  {
    if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
    {
      com.seldevia.tracing.core.Parameter[] __TRACE_PARAMS__ = new com.seldevia.tracing.core.Parameter[0];
      // The Class is looked up by name and stored in plusClass on the first traced construction,
      // so later instances reuse the cached value.
      com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, __TRACE_PARAMS__, (plusClass == null ? (plusClass = loadClass("com.seldevia.xml.xpath.operations.Plus")) : plusClass), this, null);
      com.seldevia.tracing.tracer.DfTracer.traceMethodExit("<init>", 65, (plusClass == null ? (plusClass = loadClass("com.seldevia.xml.xpath.operations.Plus")) : plusClass), this, null);
    }
  }
  static Class plusClass;

  static java.lang.Class loadClass(java.lang.String className)
  {
    try
    {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException __TRACER_EXCEPTION__)
    {
      // A missing class becomes an unchecked NoClassDefFoundError with the original exception as
      // its cause, so the initializer needs no throws clause.
      throw ((java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(__TRACER_EXCEPTION__));
    }
  }
}
