/*
 * Exception base for expression errors whose message text is looked up by key in a resource bundle
 * named by each subclass and filled with arguments only when it is read. The chain of constructors
 * always ends in the six-argument one, which records key, extra key, arguments, line and column.
 * getMessage hands off to getErrorMessage, which uses getResourceString (backed by
 * getResourceBundle and getBundleName) and then format (MessageFormat over m_args). Every method
 * is wrapped in DfTracer entrance and exit calls that run only when both the global flag and
 * isEnabled() are true; a caught Throwable is recorded for the exit trace and rethrown unchanged.
 */
package com.seldevia.fc.expr;

import com.seldevia.tracing.tracer.DfTracer;

/**
 * DfExprUncheckedException is a class that extends RuntimeException.
 *
 * @see RuntimeException
 */
public abstract class DfExprUncheckedException extends RuntimeException
{
  /**
   * Return the bundle name (Resource properties' name).
   *
   * @return bundle name
   */
  abstract protected String getBundleName();

  /**
   * Only the six-argument constructor assigns line and column; constructors that take no position
   * pass 0 for both, so 0 here can mean the error had no position.
   */
  protected int                  m_nLine;			// the line number of source code
  protected int                  m_nColumn;			// column number within line
  protected String               m_strKey;			// key for looking text of msg
  protected String               m_strExtraMsgKey;		// extra part of message
  /**
   * Shared by both the main and the extra message during formatting; null means no formatting is
   * done. setArgs can replace it after construction, and because the text is rebuilt on every
   * getMessage call, the new values show in the next message.
   */
  protected Object[]             m_args;			// arguments of the error message
  
//$ BEGIN_TRACING
// trace methods for com.seldevia.fc.expr.DfExprUncheckedException

static java.lang.Class cachedClass;

/**
 * Key-only form: no extra key, no arguments, position 0/0 and no cause, so getErrorMessage returns
 * the bundle text for the key unformatted.
 */
protected DfExprUncheckedException(java.lang.String strKey) {
    this(strKey, ((java.lang.String) null), ((java.lang.Object[]) null));
    // The entrance trace below runs only after the delegated constructor chain has finished, so
    // inner constructors record their entry and exit before this one records its entry.
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            
            // cachedClass is filled lazily on the first traced call through classForName and
            // reused afterwards; getClass() cannot stand in for it in static I, which has no
            // instance.
            DfTracer.traceMethodEntrance("<init>", 68, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(strKey, "strKey", "String")}, cachedClass == null ? (cachedClass = com.seldevia.fc.expr.DfExprUncheckedException.classForName("com.seldevia.fc.expr.DfExprUncheckedException")) : cachedClass, this, null);
        }
    } catch (Throwable tt) {
        // Kept so the finally block can pass the failure to traceMethodExit; the rethrow then lets
        // it propagate unchanged.
        t = tt;
        // Nothing in the try block declares a checked exception, so a caught Throwable is an Error
        // or an unchecked exception; the casts let it be rethrown without a throws clause.
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        // The exit trace passes the runtime class name, for example the subclass, where the
        // entrance trace passed "<init>".
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, t);
    }
}

protected DfExprUncheckedException(java.lang.String strKey, java.lang.Throwable cause) {
    // The cause's toString() becomes the single message argument, so a text such as "failed: {0}"
    // shows the cause's class and message; cause must be non-null because toString() is called on
    // it before anything else runs.
    this(strKey, ((java.lang.String) null), new java.lang.String[] {cause.toString()}, cause);
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            
            DfTracer.traceMethodEntrance("<init>", 68, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(strKey, "strKey", "String"), new com.seldevia.tracing.core.Parameter(cause, "cause", "Throwable")}, cachedClass == null ? (cachedClass = com.seldevia.fc.expr.DfExprUncheckedException.classForName("com.seldevia.fc.expr.DfExprUncheckedException")) : cachedClass, this, null);
        }
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, t);
    }
}

protected DfExprUncheckedException(java.lang.String strKey, java.lang.Object[] args) {
    // Arguments without an extra key: getErrorMessage formats the main key's text with args.
    this(strKey, ((java.lang.String) null), args);
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            
            DfTracer.traceMethodEntrance("<init>", 68, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(strKey, "strKey", "String"), new com.seldevia.tracing.core.Parameter(args, "args", "Object[]")}, cachedClass == null ? (cachedClass = com.seldevia.fc.expr.DfExprUncheckedException.classForName("com.seldevia.fc.expr.DfExprUncheckedException")) : cachedClass, this, null);
        }
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, t);
    }
}

protected DfExprUncheckedException(java.lang.String strKey, java.lang.String strExtraMsgKey, java.lang.Object[] args) {
    // Adds a null cause and position 0/0 before passing on to the four-argument constructor with a
    // cause.
    this(strKey, strExtraMsgKey, args, ((java.lang.Throwable) null));
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            
            DfTracer.traceMethodEntrance("<init>", 68, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(strKey, "strKey", "String"), new com.seldevia.tracing.core.Parameter(strExtraMsgKey, "strExtraMsgKey", "String"), new com.seldevia.tracing.core.Parameter(args, "args", "Object[]")}, cachedClass == null ? (cachedClass = com.seldevia.fc.expr.DfExprUncheckedException.classForName("com.seldevia.fc.expr.DfExprUncheckedException")) : cachedClass, this, null);
        }
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, t);
    }
}

protected DfExprUncheckedException(java.lang.String strKey, java.lang.String strExtraMsgKey, java.lang.Object[] args, java.lang.Throwable cause) {
    // Fills in line and column as 0 and reaches the full constructor.
    this(strKey, strExtraMsgKey, args, 0, 0, cause);
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            
            DfTracer.traceMethodEntrance("<init>", 68, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(strKey, "strKey", "String"), new com.seldevia.tracing.core.Parameter(strExtraMsgKey, "strExtraMsgKey", "String"), new com.seldevia.tracing.core.Parameter(args, "args", "Object[]"), new com.seldevia.tracing.core.Parameter(cause, "cause", "Throwable")}, cachedClass == null ? (cachedClass = com.seldevia.fc.expr.DfExprUncheckedException.classForName("com.seldevia.fc.expr.DfExprUncheckedException")) : cachedClass, this, null);
        }
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, t);
    }
}

protected DfExprUncheckedException(java.lang.String strKey, int line, int column) {
    // Position without arguments: the message is the plain bundle text, while getLineNumber and
    // getColumn report the given values.
    this(strKey, ((java.lang.String) null), ((java.lang.Object[]) null), line, column);
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            
            DfTracer.traceMethodEntrance("<init>", 68, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(strKey, "strKey", "String"), new com.seldevia.tracing.core.Parameter(line, "line", "int"), new com.seldevia.tracing.core.Parameter(column, "column", "int")}, cachedClass == null ? (cachedClass = com.seldevia.fc.expr.DfExprUncheckedException.classForName("com.seldevia.fc.expr.DfExprUncheckedException")) : cachedClass, this, null);
        }
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, t);
    }
}

protected DfExprUncheckedException(java.lang.String strKey, java.lang.Object[] args, int line, int column) {
    // Same as the three-argument position form, but with arguments, so the main text is formatted.
    this(strKey, ((java.lang.String) null), args, line, column);
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            
            DfTracer.traceMethodEntrance("<init>", 68, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(strKey, "strKey", "String"), new com.seldevia.tracing.core.Parameter(args, "args", "Object[]"), new com.seldevia.tracing.core.Parameter(line, "line", "int"), new com.seldevia.tracing.core.Parameter(column, "column", "int")}, cachedClass == null ? (cachedClass = com.seldevia.fc.expr.DfExprUncheckedException.classForName("com.seldevia.fc.expr.DfExprUncheckedException")) : cachedClass, this, null);
        }
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, t);
    }
}

protected DfExprUncheckedException(java.lang.String strKey, java.lang.String strExtraMsgKey, java.lang.Object[] args, int line, int column) {
    // Adds a null cause; this is the last step before the constructor that stores the fields.
    this(strKey, strExtraMsgKey, args, line, column, ((java.lang.Throwable) null));
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            
            DfTracer.traceMethodEntrance("<init>", 68, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(strKey, "strKey", "String"), new com.seldevia.tracing.core.Parameter(strExtraMsgKey, "strExtraMsgKey", "String"), new com.seldevia.tracing.core.Parameter(args, "args", "Object[]"), new com.seldevia.tracing.core.Parameter(line, "line", "int"), new com.seldevia.tracing.core.Parameter(column, "column", "int")}, cachedClass == null ? (cachedClass = com.seldevia.fc.expr.DfExprUncheckedException.classForName("com.seldevia.fc.expr.DfExprUncheckedException")) : cachedClass, this, null);
        }
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, t);
    }
}

protected DfExprUncheckedException(java.lang.String strKey, java.lang.String strExtraMsgKey, java.lang.Object[] args, int line, int column, java.lang.Throwable cause) {
    // Throwable(cause) also sets a detail message from a non-null cause, but getMessage is
    // overridden below, so that stored text is never the one returned.
    super(cause);
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            
            DfTracer.traceMethodEntrance("<init>", 68, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(strKey, "strKey", "String"), new com.seldevia.tracing.core.Parameter(strExtraMsgKey, "strExtraMsgKey", "String"), new com.seldevia.tracing.core.Parameter(args, "args", "Object[]"), new com.seldevia.tracing.core.Parameter(line, "line", "int"), new com.seldevia.tracing.core.Parameter(column, "column", "int"), new com.seldevia.tracing.core.Parameter(cause, "cause", "Throwable")}, cachedClass == null ? (cachedClass = com.seldevia.fc.expr.DfExprUncheckedException.classForName("com.seldevia.fc.expr.DfExprUncheckedException")) : cachedClass, this, null);
        }
        // The fields are assigned inside the try block after the entrance trace; if tracing
        // throws, the exception escapes and the object is never returned.
        m_nLine = line;
        m_nColumn = column;
        m_strKey = strKey;
        m_strExtraMsgKey = strExtraMsgKey;
        m_args = args;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, t);
    }
}

/**
 * Overrides Throwable.getMessage, so toString(), getLocalizedMessage() and stack trace printing
 * all show the resolved bundle text rather than the cause's text.
 */
public java.lang.String getMessage() {
    java.lang.String _retval = null;
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("getMessage", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
        }
        // Nothing is cached: each call does the bundle lookup and formatting again.
        _retval = getErrorMessage();
        return _retval;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getMessage", 1, getClass(), this, t, _retval);
    }
}

/**
 * Three cases by extra key and arguments: no extra key and args present gives the formatted main
 * text; a non-empty extra key gives the main text, two spaces, then the extra text, with only the
 * extra part formatted; otherwise the raw main text. Example: main text "Bad token", extra text
 * "near {0}", args {"+"} gives "Bad token  near +".
 */
public java.lang.String getErrorMessage() {
    java.lang.String _retval = null;
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("getErrorMessage", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
        }
        java.lang.StringBuffer s = null;
        // Looked up before the branches, so a missing key in a found bundle throws from here
        // whatever the extra key is.
        java.lang.String msg = getResourceString(m_strKey);
        // No extra message key passed in, but changeable args available
        if ((m_strExtraMsgKey == null || m_strExtraMsgKey.length() == 0) && m_args != null) msg = format(msg);
        else if (m_strExtraMsgKey != null && m_strExtraMsgKey.length() > 0) {
            // Initial capacity only; the buffer grows as needed for longer texts.
            s = new java.lang.StringBuffer(128);
            s.append(msg).append("  ");
            // An extra key is used only when it is non-null and non-empty; an empty string counts
            // as no extra key.
            java.lang.String extStr = getResourceString(m_strExtraMsgKey);
            // When an extra key is present, the arguments are applied to its text only, and any
            // placeholders in the main text are left as they are.
            if (m_args != null) extStr = format(extStr);
            s.append(extStr);
            // The two-space separator is fixed here; callers that parse messages see main text and
            // extra text joined this way.
            msg = s.toString();
        }
        _retval = msg;
        return _retval;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getErrorMessage", 1, getClass(), this, t, _retval);
    }
}

/**
 * Each subclass gives its own number; nothing in this class reads it.
 */
public abstract int getErrorNumber();

/**
 * Returns the line stored by the full constructor, or 0 when a constructor without a position was
 * used.
 */
public int getLineNumber() {
    int _retval = 0;
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("getLineNumber", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "int");
        }
        _retval = m_nLine;
        return _retval;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getLineNumber", 1, getClass(), this, t, _retval);
    }
}

/**
 * Same rule as getLineNumber: 0 unless a position was given.
 */
public int getColumn() {
    int _retval = 0;
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("getColumn", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "int");
        }
        _retval = m_nColumn;
        return _retval;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getColumn", 1, getClass(), this, t, _retval);
    }
}

/**
 * Replaces the array reference that format reads; the message is rebuilt on the next getMessage or
 * getErrorMessage call.
 */
public void setArgs(java.lang.Object[] args) {
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("setArgs", 1, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(args, "args", "Object[]")}, getClass(), this, "void");
        }
        // Setting null turns formatting off: getErrorMessage then returns the raw main text, or
        // main plus extra text unformatted.
        m_args = args;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setArgs", 1, getClass(), this, t);
    }
}

/**
 * Returns the main key as stored, not the resolved text, so callers can compare keys whatever the
 * locale.
 */
public java.lang.String getErrorKey() {
    java.lang.String _retval = null;
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("getErrorKey", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
        }
        _retval = m_strKey;
        return _retval;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getErrorKey", 1, getClass(), this, t, _retval);
    }
}

/**
 * Every instance gives Integer.MIN_VALUE here unless a subclass overrides this method.
 */
public int getExprMgrErrorType() {
    int _retval = 0;
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("getExprMgrErrorType", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "int");
        }
        // Fixed value with no use of the instance's fields.
        _retval = Integer.MIN_VALUE;
        return _retval;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getExprMgrErrorType", 1, getClass(), this, t, _retval);
    }
}

/**
 * Uses java.text.MessageFormat with m_args, so {0} takes args[0], and so on. Example: "Value {0}
 * at {1}" with {"x", I(3)} gives "Value x at 3".
 */
protected java.lang.String format(java.lang.String s) {
    java.lang.String _retval = null;
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("format", 4, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(s, "s", "String")}, getClass(), this, "String");
        }
        java.lang.String retval = null;
        try {
            // A placeholder with no matching argument is left in the text as written by
            // MessageFormat, for example {2} when only two arguments are given.
            retval = java.text.MessageFormat.format(s, m_args);
        } catch (java.lang.IllegalArgumentException iae) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(4, getClass(), this, iae, "format");
            // A pattern that MessageFormat rejects, such as an unmatched brace, falls back to the
            // unformatted text, so building a message does not throw for a bad pattern.
            retval = s;
        }
        _retval = retval;
        return retval;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("format", 4, getClass(), this, t, _retval);
    }
}

/**
 * With a bundle found, ResourceBundle.getString throws MissingResourceException for an unknown key
 * and NullPointerException for a null key; with no bundle, the key itself is returned as the text.
 */
protected java.lang.String getResourceString(java.lang.String strKey) {
    java.lang.String _retval = null;
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("getResourceString", 4, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(strKey, "strKey", "String")}, getClass(), this, "String");
        }
        java.lang.String retval = null;
        // The bundle is fetched again on every call; ResourceBundle.getBundle keeps its own cache,
        // so repeated lookups do not reload the file.
        java.util.ResourceBundle b = getResourceBundle();
        // A null bundle comes from the failure path in getResourceBundle, after the warning there
        // has been logged.
        if (b != null) retval = b.getString(strKey);
        else retval = strKey;
        _retval = retval;
        return retval;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getResourceString", 4, getClass(), this, t, _retval);
    }
}

/**
 * Returns null, not an exception, when the bundle cannot be loaded, so getResourceString falls
 * back to showing raw keys.
 */
protected java.util.ResourceBundle getResourceBundle() {
    java.util.ResourceBundle _retval = null;
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("getResourceBundle", 4, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "ResourceBundle");
        }
        java.util.ResourceBundle retval = null;
        try {
            // getBundleName is abstract, so each subclass picks the properties family; the default
            // locale and this class's class loader are used.
            retval = java.util.ResourceBundle.getBundle(getBundleName());
        } catch (java.lang.Exception e) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(4, getClass(), this, e, "getResourceBundle");
            // Logs a warning keyed by a message id, with the bundle name as argument; on this path
            // getBundleName is called a second time.
            com.seldevia.fc.common.DfLogger.warn(this, "DM_VALIDATION_BUNDLE_NOT_FOUND", new String[] {getBundleName()}, e);
        }
        // Null here means the load failed and the warning above has already been written.
        _retval = retval;
        return retval;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getResourceBundle", 4, getClass(), this, t, _retval);
    }
}

/**
 * Static boxing helper so subclasses can put int values in message argument arrays; it has no
 * instance, so the trace calls pass null and the cached class.
 */
protected static java.lang.Integer I(int v) {
    java.lang.Integer _retval = null;
    Throwable t = null;
    try {
        
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("I", 12, new com.seldevia.tracing.core.Parameter[] {new com.seldevia.tracing.core.Parameter(v, "v", "int")}, cachedClass == null ? (cachedClass = com.seldevia.fc.expr.DfExprUncheckedException.classForName("com.seldevia.fc.expr.DfExprUncheckedException")) : cachedClass, null, "Integer");
        }
        // A new Integer object is created on each call rather than a cached instance.
        java.lang.Integer retval = new java.lang.Integer(v);
        _retval = retval;
        return retval;
    } catch (Throwable tt) {
        t = tt;
        if (tt instanceof java.lang.Error) throw(java.lang.Error)tt;
        else throw(java.lang.RuntimeException)tt;
    } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("I", 12, cachedClass == null ? (cachedClass = com.seldevia.fc.expr.DfExprUncheckedException.classForName("com.seldevia.fc.expr.DfExprUncheckedException")) : cachedClass, null, t, _retval);
    }
}

/**
 * Used only to fill cachedClass for the trace calls; a ClassNotFoundException is turned into a
 * NoClassDefFoundError carrying the original as its cause.
 */
static java.lang.Class classForName(java.lang.String name) {
    try {
        return java.lang.Class.forName(name);
    } catch (java.lang.ClassNotFoundException cnf) {
        // sneakyThrow never returns; the throw in front of it only satisfies the compiler, which
        // needs every path here to return or throw.
        throw sneakyThrow(new NoClassDefFoundError().initCause(cnf));
    }
}

/**
 * The unchecked cast to T is erased at run time, so the given Throwable is thrown as it is,
 * without a throws clause at the call site; here it is always the NoClassDefFoundError built in
 * classForName.
 */
private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow( Throwable t) throws T {
    throw (T)t;
}


//$ END_TRACING
}
