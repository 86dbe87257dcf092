/*
 * Serializes a query definition or a smart list definition as XML onto a caller's output stream.
 * Each save method creates an empty DOM document through DfXMLUtil, has the concrete definition
 * fill it with generateXML (the document is passed as both arguments), and then writes it out.
 * Every method reports entry and exit to DfTracer only while both the global flag and isEnabled()
 * are true, using a class object cached lazily in a static field.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Document;

public class DfQuerySaver
{
  /**
   * Logs a paired entry and exit with no parameters; with tracing off the constructor does
   * nothing.
   */
  public DfQuerySaver()
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfQuerySaverClass != null ? dfQuerySaverClass : (dfQuerySaverClass = loadClass("com.seldevia.fc.client.search.impl.DfQuerySaver")), this, null);
      DfTracer.traceMethodExit("<init>", 65, dfQuerySaverClass != null ? dfQuerySaverClass : (dfQuerySaverClass = loadClass("com.seldevia.fc.client.search.impl.DfQuerySaver")), this, null);
    }
  }

  /**
   * The argument must be a DfQueryDefinition because it is cast to one; any other implementation
   * raises ClassCastException before anything reaches the stream.
   */
  public static void saveQueryDefinition(IDfQueryDefinition queryDefinition, OutputStream out)
    throws IOException
  {
    // Holds the throwable caught below so the finally block can pass it to traceMethodExit; it
    // stays null on a normal return.
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = (FieldAccessors[])null;

    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("saveQueryDefinition", 9, new Parameter[] { new Parameter(queryDefinition, "queryDefinition", "IDfQueryDefinition"), new Parameter(out, "out", "OutputStream") }, dfQuerySaverClass != null ? dfQuerySaverClass : (dfQuerySaverClass = loadClass("com.seldevia.fc.client.search.impl.DfQuerySaver")), null, "void");
      Document doc = DfXMLUtil.createDOMDocument();
      ((DfQueryDefinition)queryDefinition).generateXML(doc, doc);
      DfXMLUtil.write(doc, out);
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if ((__exception__ instanceof IOException)) throw ((IOException)__exception__); if ((__exception__ instanceof Error)) throw ((Error)__exception__); throw ((RuntimeException)__exception__); } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("saveQueryDefinition", 9, dfQuerySaverClass != null ? dfQuerySaverClass : (dfQuerySaverClass = loadClass("com.seldevia.fc.client.search.impl.DfQuerySaver")), null, __TRACER_EXCEPTION__);
    }
  }

  public static void saveSmartListDefinition(IDfSmartListDefinition smartList, OutputStream out)
    throws IOException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = (FieldAccessors[])null;

    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("saveSmartListDefinition", 9, new Parameter[] { new Parameter(smartList, "smartList", "IDfSmartListDefinition"), new Parameter(out, "out", "OutputStream") }, dfQuerySaverClass != null ? dfQuerySaverClass : (dfQuerySaverClass = loadClass("com.seldevia.fc.client.search.impl.DfQuerySaver")), null, "void");
      Document doc = DfXMLUtil.createDOMDocument();
      ((DfSmartListDefinition)smartList).generateXML(doc, doc);
      DfXMLUtil.write(doc, out);
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if ((__exception__ instanceof IOException)) throw ((IOException)__exception__); if ((__exception__ instanceof Error)) throw ((Error)__exception__); throw ((RuntimeException)__exception__); } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("saveSmartListDefinition", 9, dfQuerySaverClass != null ? dfQuerySaverClass : (dfQuerySaverClass = loadClass("com.seldevia.fc.client.search.impl.DfQuerySaver")), null, __TRACER_EXCEPTION__);
    }
  }

  // Resolves the class object handed to the tracer.
  static Class loadClass(String className)
  {
    try
    {
      try
      {
        return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
        // A missing class surfaces as NoClassDefFoundError carrying the ClassNotFoundException as
        // its cause.
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    // The unchecked cast lets any throwable, checked or not, leave without a throws clause; the
    // RuntimeException return type exists only so callers can write throw rethrow(t).
    throw (T)t;
  }

  /**
   * Null until the first traced call resolves it; each use site loads and stores it on demand.
   */
  static Class dfQuerySaverClass = null;
}
