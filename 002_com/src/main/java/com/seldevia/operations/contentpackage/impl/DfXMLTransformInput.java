/*
 * Wraps one transform input, which is a repository object id, a client-server file or a URL
 * string, and records which one in m_dataType (0, 1 or 2) when it is constructed. The matching
 * accessor returns the stored object; each of the other two throws UnsupportedOperationException,
 * so callers read getDataType first and then call the matching accessor. A format may be attached
 * only to an object-id input, and getFormat returns whatever is stored without checking. Entrance
 * tracing runs only when both trace flags are on, and exit tracing runs in finally blocks so that
 * exceptions thrown by type mismatches are recorded too.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfXMLTransformInput;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfXMLTransformInput implements IDfXMLTransformInput {

  /**
   * The single payload. The constructor that was chosen fixes its runtime type, and m_dataType
   * records that type.
   */
  private Object m_data;

  /**
   * 0 means an IDfId, 1 an IDfClientServerFile and 2 a URL String. It is set only in the
   * constructors, so it never changes after construction.
   */
  private int m_dataType;

  /**
   * Stays null until setFormat succeeds, and setFormat succeeds only for object-id inputs.
   */
  private String m_format;

  // Lazily resolved class reference used for tracing constructor entrance
  static Class dfXMLTransformInputClass;

  public DfXMLTransformInput(IDfId objectId) {
    m_data = null;
    m_format = null;
    Throwable throwable = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = {new Parameter(objectId, "objectId", "IDfId")};
        // All three constructors share this cached class reference, so whichever one is traced
        // first resolves it.
        Class theClass = dfXMLTransformInputClass == null ? dfXMLTransformInputClass = classForName("com.seldevia.operations.contentpackage.impl.DfXMLTransformInput") : dfXMLTransformInputClass;
        DfTracer.traceMethodEntrance("<init>", 65, parameters, theClass, this, null);
      }
      m_data = objectId;
      // Type code 0 is the value that both asObjectId and setFormat require.
      m_dataType = 0;
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
      }
    }
  }

  public DfXMLTransformInput(IDfClientServerFile csFile) {
    m_data = null;
    m_format = null;
    Throwable throwable = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = {new Parameter(csFile, "csFile", "IDfClientServerFile")};
        Class theClass = dfXMLTransformInputClass == null ? dfXMLTransformInputClass = classForName("com.seldevia.operations.contentpackage.impl.DfXMLTransformInput") : dfXMLTransformInputClass;
        DfTracer.traceMethodEntrance("<init>", 65, parameters, theClass, this, null);
      }
      m_data = csFile;
      // Type code 1 is the only value that asFile accepts.
      m_dataType = 1;
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
      }
    }
  }

  /**
   * A null url is still stored with type code 2, so asURL would later return null rather than
   * throw.
   */
  public DfXMLTransformInput(String url) {
    m_data = null;
    m_format = null;
    Throwable throwable = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = {new Parameter(url, "url", "String")};
        Class theClass = dfXMLTransformInputClass == null ? dfXMLTransformInputClass = classForName("com.seldevia.operations.contentpackage.impl.DfXMLTransformInput") : dfXMLTransformInputClass;
        DfTracer.traceMethodEntrance("<init>", 65, parameters, theClass, this, null);
      }
      m_data = url;
      // Type code 2 is the only value that asURL accepts.
      m_dataType = 2;
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
      }
    }
  }

  @Override
  public IDfId asObjectId() {
    IDfId returnValue = null;
    Throwable throwable = null;
    final FieldAccessors fieldAccessors[] = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("asObjectId", 1, parameters, getClass(), this, "IDfId");
      }
      // For example, an input built from a URL has type 2, so this method throws
      // UnsupportedOperationException. The exception is rethrown through the catch block and
      // recorded by the exit trace.
      if (m_dataType != 0) {
        throw new UnsupportedOperationException();
      } else {
        // The cast cannot fail, because type code 0 is set only by the IDfId constructor.
        returnValue = (IDfId) m_data;
        return returnValue;
      }
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("asObjectId", 1, getClass(), this, throwable, returnValue);
      }
    }
  }

  @Override
  public IDfClientServerFile asFile() {
    IDfClientServerFile returnValue = null;
    Throwable throwable = null;
    final FieldAccessors fieldAccessors[] = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("asFile", 1, parameters, getClass(), this, "IDfClientServerFile");
      }
      // Only an input built from an IDfClientServerFile passes this check. Object-id and URL
      // inputs throw.
      if (m_dataType != 1) {
        throw new UnsupportedOperationException();
      } else {
        returnValue = (IDfClientServerFile)m_data;
        return returnValue;
      }
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("asFile", 1, getClass(), this, throwable, returnValue);
      }
    }
  }

  @Override
  public String asURL() {
    String returnValue = null;
    Throwable throwable = null;
    final FieldAccessors fieldAccessors[] = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("asURL", 1, parameters, getClass(), this, "String");
      }
      // Only an input built from a String passes this check, and the String cast below relies on
      // that.
      if (m_dataType != 2) {
        throw new UnsupportedOperationException();
      } else {
        returnValue = (String)m_data;
        return returnValue;
      }
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("asURL", 1, getClass(), this, throwable, returnValue);
      }
    }
  }

  /**
   * Returns the code that decides which one of asObjectId, asFile and asURL will succeed.
   */
  @Override
  public int getDataType() {
    int returnValue = 0;
    Throwable throwable = null;
    final FieldAccessors fieldAccessors[] = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getDataType", 1, parameters, getClass(), this, "int");
      }
      returnValue = m_dataType;
      return returnValue;
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getDataType", 1, getClass(), this, throwable, returnValue);
      }
    }
  }

  @Override
  public void setFormat(String format) {
    Throwable throwable = null;
    final FieldAccessors fieldAccessors[] = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = new Parameter[] {new Parameter(format, "format", "String")};
        DfTracer.traceMethodEntrance("setFormat", 1, parameters, getClass(), this, "void");
      }
      // File and URL inputs are rejected before the assignment, so their m_format stays null. For
      // an object-id input, repeated calls replace the format, and a null argument clears it.
      if (m_dataType != 0) {
        throw new UnsupportedOperationException();
      }
      m_format = format;
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("setFormat", 1, getClass(), this, throwable);
      }
    }
  }

  /**
   * Does no type check: it returns null for file and URL inputs, and for object-id inputs on which
   * setFormat has not yet been called.
   */
  @Override
  public String getFormat() {
    String returnValue = null;
    Throwable throwable = null;
    final FieldAccessors fieldAccessors[] = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getFormat", 1, parameters, getClass(), this, "String");
      }
      returnValue = m_format;
      return returnValue;
    } catch (final Throwable exception) {
      throwable = exception;
      if (exception instanceof Error) {
        throw (Error)exception;
      }
      throw (RuntimeException)exception;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getFormat", 1, getClass(), this, throwable, returnValue);
      }
    }
  }

  /**
   * Wraps a ClassNotFoundException in a NoClassDefFoundError with the original as its cause, and
   * passes every throwable through rethrow so that nothing has to be declared.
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
      // The unchecked cast lets any throwable, checked or not, leave the method unchanged. The
      // declared return type exists only so callers can write "throw rethrow(...)".
      throw (T) throwable;
  }
}
