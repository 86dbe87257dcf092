/*
 * Holds an application name, a variable name and a value, which are set only by the constructor
 * and returned unchanged by three getters. The constructor and each getter trace entrance only
 * when both DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true. Each of them traces
 * exit in a finally block, so the exit is recorded whether the body returns or throws. The class
 * reference used for the constructor's entrance trace is resolved through classForName on the
 * first traced construction and kept in a static field.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfXMLConfigExternalVar;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfXMLConfigExternalVar implements IDfXMLConfigExternalVar {
  /**
   * Returned by getApplicationName; like the other two fields it stays null only if the
   * constructor was given null.
   */
  private String m_xmlAppName = null;

  private String m_name = null;

  private String m_value = null;

  // Lazily resolved class reference used for tracing constructor entrance
  static Class dfXMLConfigExternalVarClass;

  /**
   * Stores the three arguments exactly as given, with no checks, so null values are accepted and
   * later returned by the getters.
   */
  public DfXMLConfigExternalVar(String xmlAppName, String name, String value) {
    Throwable throwable = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = {new Parameter(xmlAppName, "xmlAppName", "String"),
                                  new Parameter(name, "name", "String"), new Parameter(value, "value", "String")};
        // Resolved only while tracing is on; later traced constructions reuse the cached reference
        // instead of calling Class.forName again.
        Class theClass = dfXMLConfigExternalVarClass == null ? dfXMLConfigExternalVarClass = classForName("com.seldevia.operations.contentpackage.impl.DfXMLConfigExternalVar") : dfXMLConfigExternalVarClass;
        DfTracer.traceMethodEntrance("<init>", 65, parameters, theClass, (Object)this, null);
      }
      m_xmlAppName = xmlAppName;
      m_name = name;
      m_value = value;
    } catch (final Throwable exception) {
      // Kept so that the finally block can pass the failure to traceMethodExit.
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      // Errors are rethrown as they are; any other throwable is cast to RuntimeException before it
      // is rethrown.
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        // Exit is reported under the runtime class name, so a subclass instance is traced under
        // its own name.
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), (Object)this, throwable);
      }
    }
  }

  @Override
  public String getName() {
    String returnValue = null;
    Throwable throwable = null;
    final FieldAccessors fieldAccessors[] = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getName", 1, parameters, getClass(), (Object)this, "String");
      }
      // The field is copied into returnValue before the return so that the finally block can
      // include it in the exit trace.
      returnValue = m_name;
      return returnValue;
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getName", 1, getClass(), (Object)this, throwable, returnValue);
      }
    }
  }

  @Override
  public String getValue() {
    String returnValue = null;
    Throwable throwable = null;
    final FieldAccessors fieldAccessors[] = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getValue", 1, parameters, getClass(), (Object)this, "String");
      }
      returnValue = m_value;
      return returnValue;
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getValue", 1, getClass(), (Object)this, throwable, returnValue);
      }
    }
  }

  @Override
  public String getApplicationName() {
    String returnValue = null;
    Throwable throwable = null;
    final FieldAccessors fieldAccessors[] = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getApplicationName", 1, parameters, getClass(), (Object)this, "String");
      }
      returnValue = m_xmlAppName;
      return returnValue;
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getApplicationName", 1, getClass(), (Object)this, throwable, returnValue);
      }
    }
  }

  /**
   * Turns a ClassNotFoundException into a NoClassDefFoundError with the original as its cause,
   * then hands every throwable to rethrow, so this method declares no checked exceptions.
   */
  static Class classForName(String className) {
    try {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException classNotFoundException) {
        throw new NoClassDefFoundError().initCause(classNotFoundException);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without requiring it to be declared
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // The cast to T is unchecked and the throwable passes through unchanged; the
      // RuntimeException return type only lets callers write "throw rethrow(...)" so that their
      // control flow ends there.
      throw (T)throwable;
  }
}
