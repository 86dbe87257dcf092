/*
 * Tests a character, an array range, a StringBuffer or a String for whitespace, which here means
 * exactly space, tab, carriage return and line feed. The single-character test is the base. The
 * array, StringBuffer and String forms loop over their input, call it for each character and stop
 * at the first non-whitespace character. Each method starts its result at true, so input with
 * nothing to check yields true. Every method traces entry and exit through DfTracer only when both
 * the global flag and isEnabled() are on, and the class used in traces is looked up once and
 * cached.
 */
package com.seldevia.xml.xalan.utils;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class XMLCharacterRecognizer
{

  /**
   * Tells whether the character is a space, tab, carriage return or line feed.
   *
   * @param ch the character to test
   * @return true if the character is whitespace
   */
  public static boolean isWhiteSpace(char ch)
  {

    boolean _tracerReturnValue = true;
    Throwable _tracerException = null;
    FieldAccessors _tracerFieldAccess[] = null;

    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] _tracerParameters = new Parameter[1];
        _tracerParameters[0] = new Parameter(ch, "ch", "char");
        DfTracer.traceMethodEntrance("isWhiteSpace", 9, _tracerParameters, (xmlCharacterRecognizerClass == null ? xmlCharacterRecognizerClass = classForName("com.seldevia.xml.xalan.utils.XMLCharacterRecognizer") : xmlCharacterRecognizerClass), null, "boolean");
      }

      // Any other char, including form feed and non-breaking space, gives false. For example, ' '
      // and '\n' give true and 'a' gives false.
      _tracerReturnValue = ((ch == ' ') || (ch == '\t') || (ch == '\r') || (ch == '\n'));

      return _tracerReturnValue;
    } catch (Throwable _tracerTempException)
    {
      _tracerException = _tracerTempException;

      if (_tracerTempException instanceof Error)
      {
        throw (Error)_tracerTempException;
      } else
      {
        // The exception is stored for the exit trace and rethrown, as an Error if it is one and
        // otherwise cast to RuntimeException.
        throw (RuntimeException)_tracerTempException;
      }
    } finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The exit trace runs whether the method returned or threw, with _tracerException null on
        // a normal return.
        DfTracer.traceMethodExit("isWhiteSpace", 9, (xmlCharacterRecognizerClass == null ? xmlCharacterRecognizerClass = classForName("com.seldevia.xml.xalan.utils.XMLCharacterRecognizer") : xmlCharacterRecognizerClass), null, _tracerException, _tracerReturnValue);
      }
    }

  }

  /**
   * Tells whether every character in the given range is whitespace.
   *
   * @param ch the characters to test
   * @param start index of the first character
   * @param length number of characters
   * @return true if the range holds only whitespace
   */
  public static boolean isWhiteSpace(char ch[], int start, int length)
  {

    // Starting at true is what makes a range of length zero or less return true; only a
    // non-whitespace character sets it to false.
    boolean _tracerReturnValue = true;
    Throwable _tracerException = null;
    FieldAccessors _tracerFieldAccess[] = null;

    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] _tracerParameters = new Parameter[3];
        _tracerParameters[0] = new Parameter(ch, "ch", "char[]");
        _tracerParameters[1] = new Parameter(start, "start", "int");
        _tracerParameters[2] = new Parameter(length, "length", "int");
        DfTracer.traceMethodEntrance("isWhiteSpace", 9, _tracerParameters, (xmlCharacterRecognizerClass == null ? xmlCharacterRecognizerClass = classForName("com.seldevia.xml.xalan.utils.XMLCharacterRecognizer") : xmlCharacterRecognizerClass), null, "boolean");
      }

      // end is exclusive, so with start 2 and length 3 the loop checks indexes 2, 3 and 4. If
      // start + length overflows int, end turns negative and the loop runs zero times, giving
      // true.
      int end = start + length;

      for (int s = start; s < end; s++)
      {
        // An index outside ch throws ArrayIndexOutOfBoundsException, and a null ch throws
        // NullPointerException once the loop runs; both are rethrown by the catch. For ch = {'x',
        // ' ', '\t'}, start 1 and length 2 give true, but start 0 stops at 'x' with false.
        if (!isWhiteSpace(ch[s]))
        {
          _tracerReturnValue = false;

          return _tracerReturnValue;
        }
      }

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
        DfTracer.traceMethodExit("isWhiteSpace", 9, (xmlCharacterRecognizerClass == null ? xmlCharacterRecognizerClass = classForName("com.seldevia.xml.xalan.utils.XMLCharacterRecognizer") : xmlCharacterRecognizerClass), null, _tracerException, _tracerReturnValue);
      }
    }

  }

  /**
   * Tells whether the buffer holds only whitespace.
   *
   * @param buf the buffer to test
   * @return true if every character is whitespace
   */
  public static boolean isWhiteSpace(StringBuffer buf)
  {

    boolean _tracerReturnValue = true;
    Throwable _tracerException = null;
    FieldAccessors _tracerFieldAccess[] = null;

    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] _tracerParameters = new Parameter[1];
        _tracerParameters[0] = new Parameter(buf, "buf", "StringBuffer");
        DfTracer.traceMethodEntrance("isWhiteSpace", 9, _tracerParameters, (xmlCharacterRecognizerClass == null ? xmlCharacterRecognizerClass = classForName("com.seldevia.xml.xalan.utils.XMLCharacterRecognizer") : xmlCharacterRecognizerClass), null, "boolean");
      }

      // A null buf throws NullPointerException here, unlike the String form. An empty buffer skips
      // the loop and returns true.
      int n = buf.length();

      for (int i = 0; i < n; i++)
      {
        // A buffer holding space, space, 'b' is checked up to its third character and returns
        // false.
        if (!isWhiteSpace(buf.charAt(i)))
        {
          _tracerReturnValue = false;

          return _tracerReturnValue;
        }
      }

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
        DfTracer.traceMethodExit("isWhiteSpace", 9, (xmlCharacterRecognizerClass == null ? xmlCharacterRecognizerClass = classForName("com.seldevia.xml.xalan.utils.XMLCharacterRecognizer") : xmlCharacterRecognizerClass), null, _tracerException, _tracerReturnValue);
      }
    }

  }

  /**
   * Tells whether the string is null or holds only whitespace.
   *
   * @param s the string to test
   * @return true if the string is null or every character is whitespace
   */
  public static boolean isWhiteSpace(String s)
  {

    boolean _tracerReturnValue = true;
    Throwable _tracerException = null;
    FieldAccessors _tracerFieldAccess[] = null;

    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] _tracerParameters = new Parameter[1];
        _tracerParameters[0] = new Parameter(s, "s", "String");
        DfTracer.traceMethodEntrance("isWhiteSpace", 9, _tracerParameters, (xmlCharacterRecognizerClass == null ? xmlCharacterRecognizerClass = classForName("com.seldevia.xml.xalan.utils.XMLCharacterRecognizer") : xmlCharacterRecognizerClass), null, "boolean");
      }

      // A null string counts as whitespace and returns true, as does the empty string, since the
      // result starts at true.
      if (null != s)
      {
        int n = s.length();

        for (int i = 0; i < n; i++)
        {
          // Stops at the first non-whitespace character, so for "  x  " only three characters are
          // checked.
          if (!isWhiteSpace(s.charAt(i)))
          {
            _tracerReturnValue = false;

            return _tracerReturnValue;
          }
        }
      }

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
        DfTracer.traceMethodExit("isWhiteSpace", 9, (xmlCharacterRecognizerClass == null ? xmlCharacterRecognizerClass = classForName("com.seldevia.xml.xalan.utils.XMLCharacterRecognizer") : xmlCharacterRecognizerClass), null, _tracerException, _tracerReturnValue);
      }
    }

  }

  /**
   * Every member is static, so instances hold no state. The constructor only traces its entry and
   * exit when tracing is on.
   */
  public XMLCharacterRecognizer()
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (xmlCharacterRecognizerClass == null ? xmlCharacterRecognizerClass = classForName("com.seldevia.xml.xalan.utils.XMLCharacterRecognizer") : xmlCharacterRecognizerClass), this, null);

      DfTracer.traceMethodExit("<init>", 65, (xmlCharacterRecognizerClass == null ? xmlCharacterRecognizerClass = classForName("com.seldevia.xml.xalan.utils.XMLCharacterRecognizer") : xmlCharacterRecognizerClass), this, null);
    }

  }

  /**
   * Filled by the first trace that needs the class and reused by all later traces in this class.
   */
  static Class xmlCharacterRecognizerClass;

  static Class classForName(String clsName)
  {
    try
    {
      return Class.forName(clsName);
    } catch (ClassNotFoundException cnfe)
    {
      // A missing class becomes NoClassDefFoundError with the ClassNotFoundException as its cause,
      // so callers need not handle a checked exception.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
    }
  }
}
