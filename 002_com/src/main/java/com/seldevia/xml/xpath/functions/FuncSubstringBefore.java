/*
 * Implements XPath substring-before. Both arguments are evaluated to strings, and the part of the
 * first that comes before the first occurrence of the second is returned. If the second does not
 * occur, an empty string is returned. When both DfTracer switches are on, entry, exit, return
 * value and any thrown exception are reported to the tracer, and the constructor reports its own
 * entry and exit.
 */
package com.seldevia.xml.xpath.functions;

import org.apache.xpath.functions.Function2Args;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XObject;
import org.apache.xpath.objects.XString;

import javax.xml.transform.TransformerException;

/**
 * Class FuncSubstringBefore
 */
public class FuncSubstringBefore extends Function2Args
{

  /**
   * Execute the function.   The function must return
   * a valid object.
   * @param xctxt The current execution context.
   * @return A valid XObject.
   *
   * @throws javax.xml.transform.TransformerException
   */
  public XObject execute(XPathContext xctxt) throws TransformerException
  {
        XObject __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(xctxt, "xctxt", "XPathContext");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("execute", 1, __TRACER_PARAMETERS__, this.getClass(), this, "XObject");
            }
	        String text = getArg0().execute(xctxt).str();
	        String delimiter = getArg1().execute(xctxt).str();
	        // An empty delimiter gives index 0, so the result is an empty string. For example,
	        // "1999/04/01" with "/" gives 4, and the result is "1999".
	        int i = text.indexOf(delimiter);

	        // The result is also stored so that the finally block can pass it to traceMethodExit.
	        return __TRACER_RETURN_VALUE__ = (-1 == i) ?  XString.EMPTYSTRING : new XString(text.substring(0, i));
        }
        catch(Throwable __exception__)
        {
            // The exception is kept so the exit trace can report it, then rethrown under its own
            // type.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof TransformerException)
            {
                throw (TransformerException)__exception__;
            }
            if (__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally
        {
            // Both switches are checked again here, so the exit is traced only when tracing is
            // enabled at exit time.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("execute", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
  }

  public FuncSubstringBefore()
  {
    if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
    {
      // The class is passed from the static cache rather than getClass(), so a subclass instance
      // is reported under this class.
      com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, new com.seldevia.tracing.core.Parameter[0], functionClass==null?functionClass = loadClass("com.seldevia.xml.xpath.functions.FuncSubstringBefore"):functionClass, this, null);
      com.seldevia.tracing.tracer.DfTracer.traceMethodExit("<init>", 65, functionClass==null?functionClass = loadClass("com.seldevia.xml.xpath.functions.FuncSubstringBefore"):functionClass, this, null);
    }
  }

  static Class functionClass;
  /**
   * A missing class is rethrown as NoClassDefFoundError, with the ClassNotFoundException kept as
   * its cause.
   */
  static Class loadClass(String name) { try { return Class.forName(name); }
    catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
  }
}
