/*
 * Carries an Exception inside an unchecked RuntimeException and hands it back through
 * getException. Each constructor stores the wrapped exception after an optional trace of its
 * entry. Each member reports entry and exit to DfTracer only when both the global flag and
 * DfTracer.isEnabled() are true. The class object used in traces is looked up by name once through
 * classForName and then cached in a static field.
 */
package com.seldevia.xml.xalan.utils;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class WrappedRuntimeException extends RuntimeException
{
  /**
   * Set in a constructor and only read by getException. It is also the exception whose message the
   * one-argument constructor copies.
   */
  private Exception m_exception;

  /**
   * Wraps the given exception, taking over its message.
   *
   * @param e the exception to wrap
   */
  public WrappedRuntimeException(Exception e)
  {

    // e must be non-null, because e.getMessage() runs before anything else; a null e throws
    // NullPointerException here and the object is never built.
    super(e.getMessage());
    Throwable _tracerException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] _tracerParameters = new Parameter[1];
        _tracerParameters[0] = new Parameter(e, "e", "Exception");

        // Traces only when both switches are on. The first traced construction resolves the class
        // by name and caches it in wrappedRuntimeExceptionClass for later calls.
        DfTracer.traceMethodEntrance("<init>", 65, _tracerParameters, (wrappedRuntimeExceptionClass == null ? wrappedRuntimeExceptionClass = classForName("com.seldevia.xml.xalan.utils.WrappedRuntimeException") : wrappedRuntimeExceptionClass), this, null);
      }
      m_exception = e;
    } catch (Throwable _tracerTempException)
    {
      _tracerException = _tracerTempException;

      // The throwable is kept for the exit trace and then rethrown, as an Error if it is one and
      // otherwise cast to RuntimeException.
      if (_tracerTempException instanceof Error)
      {
        throw (Error)_tracerTempException;
      } else
      {
        throw (RuntimeException)_tracerTempException;
      }
    } finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // Runs on both success and failure; _tracerException is null on success and holds the
        // thrown value on failure.
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _tracerException);
      }
    }

  }

  /**
   * Wraps the given exception with its own message.
   *
   * @param msg the message of this exception
   * @param e the exception to wrap
   */
  public WrappedRuntimeException(String msg, Exception e)
  {

    // Unlike the one-argument form, the message is msg and e is never dereferenced, so a null e is
    // stored as is and getException then returns null.
    super(msg);
    Throwable _tracerException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] _tracerParameters = new Parameter[2];
        _tracerParameters[0] = new Parameter(msg, "msg", "String");
        _tracerParameters[1] = new Parameter(e, "e", "Exception");

        DfTracer.traceMethodEntrance("<init>", 65, _tracerParameters, (wrappedRuntimeExceptionClass == null ? wrappedRuntimeExceptionClass = classForName("com.seldevia.xml.xalan.utils.WrappedRuntimeException") : wrappedRuntimeExceptionClass), this, null);
      }
      m_exception = e;
    } catch (Throwable _tracerTempException)
    {
      _tracerException = _tracerTempException;

      if (_tracerTempException instanceof Error)
      {
        throw (Error)_tracerTempException;
      } else
      {
        throw (RuntimeException)_tracerTempException;
      }
    } finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _tracerException);
      }
    }

  }

  /**
   * Returns the wrapped exception.
   *
   * @return the wrapped exception
   */
  public Exception getException()
  {

    Exception _tracerReturnValue = null;
    Throwable _tracerException = null;
    FieldAccessors _tracerFieldAccess[] = null;

    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] _tracerParameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getException", 1, _tracerParameters, getClass(), this, "Exception");
      }

      // Returns the stored exception exactly as it was set in the constructor.
      _tracerReturnValue = m_exception;

      return _tracerReturnValue;
    } catch (Throwable _tracerTempException)
    {
      _tracerException = _tracerTempException;

      if (_tracerTempException instanceof Error)
      {
        throw (Error)_tracerTempException;
      } else
      {
        throw (RuntimeException)_tracerTempException;
      }
    } finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The exit trace also receives the returned value, which is still null if anything was
        // thrown before the assignment.
        DfTracer.traceMethodExit("getException", 1, getClass(), this, _tracerException, _tracerReturnValue);
      }
    }

  }

  static Class wrappedRuntimeExceptionClass;

  static Class classForName(String clsName)
  {
    try
    {
      return Class.forName(clsName);
    } catch (ClassNotFoundException cnfe)
    {
      // A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its
      // cause, so this helper needs no checked throws clause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
    }
  }
}
