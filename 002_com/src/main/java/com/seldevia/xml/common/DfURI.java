/*
 * Converts between plain strings and a minimal percent-escaped form, and turns file URIs into
 * plain paths. encode escapes only spaces and percent signs, decode turns each %XX hex pair back
 * into one character, and extractFilePath normalises slashes, strips a file: prefix and then calls
 * decode. Each method logs its entry when tracing is on both globally and in the tracer, and its
 * finally block logs the exit with the result or the thrown exception.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfURI
{
  private static final String ENCODED_SPACE = "%20";
  private static final String ENCODED_PERCENT = "%25";

  /**
   * Reverses percent escapes: each '%' must be followed by two hex digits, which are read as one
   * char code, and other characters are copied as they are. For example "a%20b%25" becomes "a b%".
   * A null s throws NullPointerException from s.length().
   */
  public static String decode(String s)
  {
    String returnValue = null;
    Throwable exception = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(s, "s", "String");
        DfTracer.traceMethodEntrance("decode", 9, parameters, dfUriClass == null ? (dfUriClass = loadClass("com.seldevia.xml.common.DfURI")) : dfUriClass, null, "String");
      }
      StringBuffer sb = new StringBuffer();
      int len = s.length();
      for (int i = 0; i < len; i++) {
        char c = s.charAt(i);

        switch (c)
        {
        case '%':
          try
          {
            // If fewer than two characters follow the '%', substring throws
            // StringIndexOutOfBoundsException, which the inner catch does not handle and the outer
            // catch rethrows.
            sb.append((char)Integer.parseInt(s.substring(i + 1, i + 3), 16));

            i += 2;
            break;
          }
          catch (NumberFormatException e)
          {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              DfTracer.exceptionInfo(9, dfUriClass == null ? (dfUriClass = loadClass("com.seldevia.xml.common.DfURI")) : dfUriClass, null, e, "decode");
            }
            // Non-hex digits after '%' are reported with the whole input as the message, after the
            // tracer has logged the parse failure.
            throw new IllegalArgumentException(s);
          }
        default:
          sb.append(c);
        }
      }
      returnValue = sb.toString();
      return returnValue;
    }
    catch (Throwable t)
    {
      // Kept so the finally block can pass it to the exit trace; the rethrow keeps the exception's
      // own unchecked type.
      exception = t;
      if ((t instanceof Error)) throw ((Error)t);

      throw ((RuntimeException)t);

    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("decode", 9, dfUriClass == null ? (dfUriClass = loadClass("com.seldevia.xml.common.DfURI")) : dfUriClass, null, exception, returnValue);
    }
  }

  /**
   * Escapes only spaces as %20 and percent signs as %25, so decode gives back the input: "50% off"
   * becomes "50%25%20off". Other reserved URI characters pass through unchanged.
   */
  public static String encode(String s)
  {
    String returnValue = null;
    Throwable exception = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(s, "s", "String");
        DfTracer.traceMethodEntrance("encode", 9, parameters, dfUriClass == null ? (dfUriClass = loadClass("com.seldevia.xml.common.DfURI")) : dfUriClass, null, "String");
      }
      StringBuffer sb = new StringBuffer();
      int len = s.length();
      for (int i = 0; i < len; i++) {
        char c = s.charAt(i);
        switch (c)
        {
        case ' ':
          sb.append("%20");
          break;
        case '%':
          sb.append("%25");
          break;
        default:
          sb.append(c);
        }
      }
      returnValue = sb.toString();
      return returnValue;
    }
    catch (Throwable t)
    {
      exception = t;
      if ((t instanceof Error)) throw ((Error)t);

      throw ((RuntimeException)t);

    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("encode", 9, dfUriClass == null ? (dfUriClass = loadClass("com.seldevia.xml.common.DfURI")) : dfUriClass, null, exception, returnValue);
    }
  }

  /**
   * Turns a file URI or path into a plain decoded path, and null gives null. Example:
   * "file:/C:\dir\a%20b.xml" becomes "C:/dir/a b.xml".
   */
  public static String extractFilePath(String fileURI)
  {
    String returnValue = null;
    Throwable exception = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(fileURI, "fileURI", "String");
        DfTracer.traceMethodEntrance("extractFilePath", 9, parameters, dfUriClass == null ? (dfUriClass = loadClass("com.seldevia.xml.common.DfURI")) : dfUriClass, null, "String");
      }
      if (fileURI == null)
      {
        returnValue = null;
        return returnValue;
      }
      // Backslashes become forward slashes first, so Windows-style input matches the prefix checks
      // below.
      fileURI = fileURI.replace('\\', '/');

      if (fileURI.startsWith("file:"))
      {
        fileURI = fileURI.substring(5);
        if (fileURI.startsWith("/"))
        {
          fileURI = fileURI.substring(1);
        }
      }
      // Decoding runs last, so an escaped slash or backslash is neither normalised nor stripped.
      returnValue = decode(fileURI);
      return returnValue;
    }
    catch (Throwable t)
    {
      exception = t;
      if ((t instanceof Error)) throw ((Error)t);

      throw ((RuntimeException)t);

    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("extractFilePath", 9, dfUriClass == null ? (dfUriClass = loadClass("com.seldevia.xml.common.DfURI")) : dfUriClass, null, exception, returnValue);
    }
  }

  public DfURI()
  {
    if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
    {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfUriClass == null ? (dfUriClass = loadClass("com.seldevia.xml.common.DfURI")) : dfUriClass, this, null);
      DfTracer.traceMethodExit("<init>", 65, dfUriClass == null ? (dfUriClass = loadClass("com.seldevia.xml.common.DfURI")) : dfUriClass, this, null);
    }
  }

  // Resolves a class by name for the tracer, failing as a missing class definition
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * Cached Class object for the tracer calls, loaded on first use by the ternary in each method.
   */
  static Class dfUriClass;
}
