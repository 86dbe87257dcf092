/*
 * Unchecked exception that carries only a message. Its constructor passes the message to
 * RuntimeException. When DfTracer's global flag and isEnabled() are both true, it also traces
 * entry and exit, caching the class it looks up by name in wrongParserExceptionClass.
 */
package com.seldevia.xml.xalan.utils;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Runtime exception signalling an unsuitable XML parser.
 */
public class WrongParserException extends RuntimeException
{

  /**
   * Creates the exception with the given message.
   *
   * @param message the detail message
   */
  public WrongParserException(String message)
  {

    super(message);
    Throwable _tracerException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] _tracerParameters = new Parameter[1];
        _tracerParameters[0] = new Parameter(message, "message", "String");

        // The class is resolved by name on the first traced construction and reused afterwards.
        DfTracer.traceMethodEntrance("<init>", 65, _tracerParameters, (wrongParserExceptionClass == null ? wrongParserExceptionClass = classForName("com.seldevia.xml.xalan.utils.WrongParserException") : wrongParserExceptionClass), this, null);
      }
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
        // Runs whether or not the try block threw; _tracerException is null on success.
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _tracerException);
      }
    }

  }

  static Class wrongParserExceptionClass;

  static Class classForName(String clsName)
  {
    try
    {
      return Class.forName(clsName);
    } catch (ClassNotFoundException cnfe)
    {
      // A failed lookup surfaces as NoClassDefFoundError with the ClassNotFoundException as its
      // cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
    }
  }
}
