/*
 * Escapes text for five query contexts: quoted literals, LIKE patterns, two full-text syntaxes and
 * an external expression form. Each public entry point passes its input and a mode constant to
 * escape. escape walks the string one character at a time, asks escapeChar for a per-mode decision
 * (keep, drop, or insert a prefix character), and builds a new string only when something changes.
 * The result then goes to escapeKeywords, which splits on spaces and tabs and wraps mode-specific
 * reserved words in double quotes. Every method reports entry and exit to DfTracer when both
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true, using a class reference that
 * loadClass fills on first use.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.StringTokenizer;

public class DfQueryGenerationUtil {
  /**
   * The mode constants choose two things: the per-character rule in escapeChar and the keyword
   * list in escapeKeyword. The valid values are 0 to 4; for any other value, escapeChar asserts.
   */
  private static final int ESCAPE_QUOTE = 0;

  private static final int ESCAPE_LIKE = 1;

  private static final int ESCAPE_FAST = 2;

  private static final int ESCAPE_VERITY = 3;

  private static final int ESCAPE_EXTERNAL = 4;

  /**
   * Both markers are negative, so they can never equal a real char value (0 to 65535). escape
   * reads any non-negative result from escapeChar as a character to insert before the current one.
   */
  private static final int CHAR_VALID = -1;

  private static final int CHAR_REMOVE = -2;

  private static final char PHRASE_DELIMITER = 34;

  /**
   * These words are matched case-insensitively against whole whitespace-separated tokens in
   * escapeKeyword, so a token "OR" becomes "\"OR\"" while "order" is left alone.
   */
  private static final String KEYWORDS_FAST[] = {
      "and", "or", "not"
  };

  private static final String KEYWORDS_VERITY[] = {
      "and", "or", "not"
  };

  /**
   * ESCAPE_EXTERNAL has its own reserved words, which differ from the three shared by ESCAPE_FAST
   * and ESCAPE_VERITY.
   */
  private static final String KEYWORDS_EXTERNAL[] = {
      "andnot", "near", "within"
  };
  /**
   * Class reference passed to every DfTracer call. Each call site fills it through loadClass only
   * while it is still null, so later trace calls reuse the cached value.
   */
  static Class dfQueryGenerationUtilClass = null;

  public DfQueryGenerationUtil()
  {
    // The constructor does nothing but trace; all escaping is done through the static methods.
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, this, null);
      DfTracer.traceMethodExit("<init>", 65, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, this, null);
    }
    return;
  }

  /**
   * Doubles every single quote through escapeCharQuote, for example "it's" becomes "it''s".
   * ESCAPE_QUOTE has no keyword list, so escapeKeywords returns the string unchanged, whitespace
   * included.
   */
  public static final String escapeQuote(String value)
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeQuote", 41, new Parameter[] {
            new Parameter(value, "value", "String")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "String");
      // A null value fails at s.length() inside escape, and that NullPointerException is passed
      // back up through this method's catch block.
      __TRACER_RETURN_VALUE__ = escape(value, ESCAPE_QUOTE);
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      // The throwable is recorded so the finally block can hand it to traceMethodExit, then
      // rethrown with its own type so the method needs no throws clause.
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      // The finally block runs on both normal return and exception, so each traced entrance gets a
      // matching exit record.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeQuote", 41, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Uses the same per-character rule as escapeQuote (escapeChar sends ESCAPE_FAST to
   * escapeCharQuote), then quotes and, or and not. Trace: "cats and dog's" becomes "cats and
   * dog''s" after the character pass, then "cats \"and\" dog''s".
   */
  public static String escapeFast(String fullTextValue)
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeFast", 9, new Parameter[] {
            new Parameter(fullTextValue, "fullTextValue", "String")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "String");
      __TRACER_RETURN_VALUE__ = escape(fullTextValue, ESCAPE_FAST);
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeFast", 9, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Drops angle brackets, puts a backslash before '=', ',' and '\\', and doubles single quotes.
   * Trace: "a=b, <c>" becomes "a\\=b\\, c"; neither token is a keyword, so the keyword pass
   * returns it as is.
   */
  public static final String escapeVerity(String fullTextValue)
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeVerity", 41, new Parameter[] {
            new Parameter(fullTextValue, "fullTextValue", "String")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "String");
      __TRACER_RETURN_VALUE__ = escape(fullTextValue, ESCAPE_VERITY);
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeVerity", 41, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Puts a backslash before '%', '_' and '\\' and doubles single quotes, for example "50%_off"
   * becomes "50\\%\\_off". ESCAPE_LIKE has no keyword list, so only the character pass has any
   * effect.
   */
  public static final String escapeLike(String likeValue)
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeLike", 41, new Parameter[] {
            new Parameter(likeValue, "likeValue", "String")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "String");
      __TRACER_RETURN_VALUE__ = escape(likeValue, ESCAPE_LIKE);
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeLike", 41, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Removes '<', '>' and '='. Unlike the other modes it leaves single quotes alone, and it quotes
   * andnot, near and within. Trace: "x near y=1" becomes "x near y1", then "x \"near\" y1".
   */
  public static final String escapeExternal(String extExpression)
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeExternal", 41, new Parameter[] {
            new Parameter(extExpression, "extExpression", "String")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "String");
      __TRACER_RETURN_VALUE__ = escape(extExpression, ESCAPE_EXTERNAL);
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeExternal", 41, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Copies unchanged runs of s into a buffer and, at each character escapeChar flags, either
   * inserts the returned prefix before it or skips it. An empty string skips the loop and comes
   * back unchanged from escapeKeywords.
   */
  private static final String escape(String s, int escapeMode)
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escape", 42, new Parameter[] {
            new Parameter(s, "s", "String"), new Parameter(escapeMode, "escapeMode", "int")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "String");
      // The buffer is created only at the first flagged character. When nothing is flagged, s
      // itself goes on to the keyword pass without being copied. The capacity of length plus 4 is
      // only a starting size; StringBuffer grows as needed.
      StringBuffer buf = null;
      int valueLength = s.length();
      int startIndex = 0;
      for(int i = 0; i < valueLength; i++)
      {
        char c = s.charAt(i);
        // -1 keeps the character, -2 drops it, any other value is inserted before it
        int charToInsert = escapeChar(c, escapeMode);
        if(charToInsert != CHAR_VALID)
        {
          if(buf == null)
            buf = new StringBuffer(valueLength + 4);
          // Appends the untouched run from just after the previous flagged character up to, but
          // not including, the current one.
          buf.append(s.substring(startIndex, i));
          // For CHAR_REMOVE nothing more is appended, so the character disappears from the output.
          if(charToInsert != CHAR_REMOVE)
          {
            buf.append((char)charToInsert);
            buf.append(c);
          }
          // Moves the run start past c, because c has already been written or deliberately
          // dropped.
          startIndex = i + 1;
        }
      }

      if(buf != null)
      {
        // Appends any text after the last flagged character. When the last character was flagged,
        // startIndex equals valueLength and nothing is left to copy.
        if(startIndex < valueLength)
          buf.append(s.substring(startIndex, valueLength));
        s = buf.toString();
      }
      // The keyword pass runs for every mode on the already escaped text. For modes without a
      // keyword list it returns its input unchanged.
      s = escapeKeywords(s, escapeMode);
      __TRACER_RETURN_VALUE__ = s;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escape", 42, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  private static final int escapeChar(char c, int escapeMode)
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeChar", 42, new Parameter[] {
            new Parameter(c, "c", "char"), new Parameter(escapeMode, "escapeMode", "int")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "int");
      // The default label comes first and has no break, so with assertions disabled an unknown
      // mode falls through into the ESCAPE_FAST/ESCAPE_QUOTE case and uses the quote-doubling
      // rule.
      switch(escapeMode)
      {
      default:
        assert false : (new StringBuilder()).append("Unknown escape mode: ").append(escapeMode).toString();
      case ESCAPE_FAST:
      case ESCAPE_QUOTE:
        __TRACER_RETURN_VALUE__ = escapeCharQuote(c);
        return __TRACER_RETURN_VALUE__;

      case ESCAPE_VERITY:
        __TRACER_RETURN_VALUE__ = escapeCharVerity(c);
        return __TRACER_RETURN_VALUE__;

      case ESCAPE_LIKE:
        __TRACER_RETURN_VALUE__ = escapeCharLike(c);
        return __TRACER_RETURN_VALUE__;

      case ESCAPE_EXTERNAL:
        __TRACER_RETURN_VALUE__ = escapeCharExternal(c);
        return __TRACER_RETURN_VALUE__;
      }
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeChar", 42, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  private static final int escapeCharQuote(char c)
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeCharQuote", 42, new Parameter[] {
            new Parameter(c, "c", "char")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "int");
      // Returning the quote character itself makes escape insert a second quote before the
      // original one, doubling it. Every other character is kept.
      __TRACER_RETURN_VALUE__ = c != '\'' ? CHAR_VALID : '\'';
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeCharQuote", 42, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  private static final int escapeCharLike(char c)
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeCharLike", 42, new Parameter[] {
            new Parameter(c, "c", "char")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "int");
      int charToInsert;
      // All three characters get a backslash prefix, including the backslash itself, so "a\\b"
      // becomes "a\\\\b".
      switch(c)
      {
      case 37: // '%'
      case 92: // '\\'
      case 95: // '_'
        charToInsert = 92;
        break;

      // The remaining characters follow the quote rule, so single quotes are doubled in LIKE
      // values as well.
      default:
        charToInsert = escapeCharQuote(c);
        break;
      }
      __TRACER_RETURN_VALUE__ = charToInsert;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeCharLike", 42, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  private static final int escapeCharVerity(char c)
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeCharVerity", 42, new Parameter[] {
            new Parameter(c, "c", "char")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "int");
      int charToInsert;
      // Angle brackets are dropped. '=', '\\' and ',' get a backslash prefix, and all other
      // characters fall back to the quote rule.
      switch(c)
      {
      case 62: // '>'
      case 60: // '<'
        charToInsert = CHAR_REMOVE;
        break;

      case 61: // '='
      case 92: // '\\'
      case 44: // ','
        charToInsert = 92;
        break;

      default:
        charToInsert = escapeCharQuote(c);
        break;
      }
      __TRACER_RETURN_VALUE__ = charToInsert;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeCharVerity", 42, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  private static final int escapeCharExternal(char c)
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeCharExternal", 42, new Parameter[] {
            new Parameter(c, "c", "char")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "int");
      // Starts as CHAR_VALID, so only the three listed characters change. No quote-rule fallback
      // exists here, so single quotes pass through untouched.
      int charToInsert = CHAR_VALID;
      switch(c)
      {
      default:
        break;

      case 60: // '<'
      case 62: // '>'
      case 61: // '='
        charToInsert = CHAR_REMOVE;
        break;
      }
      __TRACER_RETURN_VALUE__ = charToInsert;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeCharExternal", 42, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  private static final String escapeKeywords(String s, int escapeMode)
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeKeywords", 42, new Parameter[] {
            new Parameter(s, "s", "String"), new Parameter(escapeMode, "escapeMode", "int")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "String");
      // Rebuilds the string from tokens joined by single spaces. The rebuilt form is used only
      // when at least one token was quoted.
      StringBuffer buffer = new StringBuffer(30);
      boolean modified = false;
      // Splitting on space and tab means that, when a keyword is quoted, runs of whitespace
      // collapse and tabs and leading or trailing blanks are lost, for example "a  and\tb" becomes
      // "a \"and\" b". Other whitespace characters such as newlines stay inside tokens.
      for(StringTokenizer tokenizer = new StringTokenizer(s, " \t"); tokenizer.hasMoreTokens();)
      {
        String word = tokenizer.nextToken();
        String escapedWord = escapeKeyword(word, escapeMode);
        // The reference comparison works because escapeKeyword returns the same String object when
        // no keyword matched and a new one when it quoted the word.
        if(escapedWord != word)
          modified = true;
        if(buffer.length() > 0)
          buffer.append(' ');
        buffer.append(escapedWord);
      }

      // When nothing was quoted, the original string is returned, which keeps its whitespace
      // exactly as it was.
      __TRACER_RETURN_VALUE__ = modified ? buffer.toString() : s;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeKeywords", 42, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  private static final String escapeKeyword(String word, int escapeMode)
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors fields[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("escapeKeyword", 42, new Parameter[] {
            new Parameter(word, "word", "String"), new Parameter(escapeMode, "escapeMode", "int")
        }, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, "String");
      // ESCAPE_LIKE, ESCAPE_QUOTE and any unknown mode leave keywords null, so the word is
      // returned unchanged.
      String keywords[] = null;
      switch(escapeMode)
      {
      case ESCAPE_LIKE:
      case ESCAPE_QUOTE:
      default:
        break;

      case ESCAPE_FAST:
        keywords = KEYWORDS_FAST;
        break;

      case ESCAPE_VERITY:
        keywords = KEYWORDS_VERITY;
        break;

      case ESCAPE_EXTERNAL:
        keywords = KEYWORDS_EXTERNAL;
        break;
      }
      if(keywords != null)
      {
        // Only an exact whole-token match counts, ignoring case. A token already wrapped, such as
        // "\"and\"", does not match, so it is not wrapped again.
        for(int i = 0; i < keywords.length; i++)
        {
          if(!word.equalsIgnoreCase(keywords[i]))
            continue;
          // Wraps the token in double quotes, keeping its original case, so "Or" becomes "\"Or\"".
          // The loop stops at the first match.
          word = (new StringBuilder()).append('"').append(word).append('"').toString();
          break;
        }

      }
      __TRACER_RETURN_VALUE__ = word;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      else
        throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("escapeKeyword", 42, dfQueryGenerationUtilClass == null ? (dfQueryGenerationUtilClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryGenerationUtil")) : dfQueryGenerationUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Resolves a class by name for the tracer calls. A ClassNotFoundException is turned into a
   * NoClassDefFoundError with the original as its cause, so callers need no checked-exception
   * handling.
   */
  static Class loadClass(String className) {
        try {
          return Class.forName(className);
        } catch (ClassNotFoundException e) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
  }

}
