/*
 * Holds one attribute value, either a single String or a String array, in one Object field,
 * together with a flag recording whether the value has been changed. Constructors start with the
 * flag false unless told otherwise, while both value setters raise it to true, so callers can tell
 * edited values from values given at construction. Each constructor and method wraps its body in
 * the same tracing frame: when DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() both hold,
 * it reports entrance with its parameters and, in finally, exit with any caught throwable. The
 * typed getters cast the shared field, so a getter works only when it matches whatever the last
 * constructor or setter stored.
 */
package com.seldevia.fc.client;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class DfAttributeValue
{
  /**
   * Holds either a String or a String[], depending on which constructor or setter stored it last;
   * getStringValue and getValuesArray each cast it to their own type.
   */
  private Object m_value;
  /**
   * Stays false for a new value unless a constructor is told otherwise; setValuesArray and
   * setStringValue set it to true.
   */
  private boolean m_isModified = false;

  /**
   * Builds an unmodified array value. Java runs the delegation to the two-argument constructor
   * first, so that constructor's entrance and exit are traced before this constructor's own
   * entrance.
   */
  public DfAttributeValue(String[] value)
  {
    this(value, false);
    Parameter[] para;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        para = new Parameter[1];
        para[0] = new Parameter(value, "value", "String[]");
        // The Class object is looked up by name on first use and kept in dfAttributeValueClass for
        // later traces.
        DfTracer.traceMethodEntrance("<init>", 65, para, dfAttributeValueClass == null ? 
          (dfAttributeValueClass = loadClass("com.seldevia.fc.client.DfAttributeValue")) : dfAttributeValueClass, this, 
          null);
      }
    }
    catch (Throwable caught)
    {
      // The caught throwable is kept so the finally block can pass it to traceMethodExit; Errors
      // are rethrown as they are and anything else is rethrown cast to RuntimeException.
      thrown = caught;
      if (caught instanceof Error)
        throw (Error)caught;
      throw (RuntimeException)caught;
    }
    finally
    {
      // Runs on success and on failure alike, passing the caught throwable, or null when the body
      // finished normally.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  /**
   * Stores the array reference as given, null included, unlike the String path, which maps null to
   * an empty string.
   */
  public DfAttributeValue(String[] value, boolean isModified)
  {
    Parameter[] para;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        para = new Parameter[2];
        para[0] = new Parameter(value, "value", "String[]");
        para[1] = new Parameter(isModified, "isModified", "boolean");
        DfTracer.traceMethodEntrance("<init>", 65, para, dfAttributeValueClass == null ? 
          (dfAttributeValueClass = loadClass("com.seldevia.fc.client.DfAttributeValue")) : dfAttributeValueClass, this, 
          null);
      }

      this.m_value = value;
      setModified(isModified);
    }
    catch (Throwable caught)
    {
      thrown = caught;
      if (caught instanceof Error)
        throw (Error)caught;
      throw (RuntimeException)caught;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  /**
   * Builds an unmodified single-string value through the two-argument constructor, where a null
   * string becomes an empty string.
   */
  public DfAttributeValue(String value)
  {
    this(value, false);
    Parameter[] para;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        para = new Parameter[1];
        para[0] = new Parameter(value, "value", "String");
        DfTracer.traceMethodEntrance("<init>", 65, para, dfAttributeValueClass == null ? 
          (dfAttributeValueClass = loadClass("com.seldevia.fc.client.DfAttributeValue")) : dfAttributeValueClass, this, 
          null);
      }
    }
    catch (Throwable caught)
    {
      thrown = caught;
      if (caught instanceof Error)
        throw (Error)caught;
      throw (RuntimeException)caught;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  /**
   * The order below matters: setStringValue sets the flag to true, so the following setModified
   * call restores the requested state. For example, new DfAttributeValue("a", false) ends with the
   * value "a" and isModified() false.
   */
  public DfAttributeValue(String value, boolean isModified)
  {
    Parameter[] para;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        para = new Parameter[2];
        para[0] = new Parameter(value, "value", "String");
        para[1] = new Parameter(isModified, "isModified", "boolean");
        DfTracer.traceMethodEntrance("<init>", 65, para, dfAttributeValueClass == null ? 
          (dfAttributeValueClass = loadClass("com.seldevia.fc.client.DfAttributeValue")) : dfAttributeValueClass, this, 
          null);
      }

      setStringValue(value);
      setModified(isModified);
    }
    catch (Throwable caught)
    {
      thrown = caught;
      if (caught instanceof Error)
        throw (Error)caught;
      throw (RuntimeException)caught;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  /**
   * Returns the stored array reference itself, not a copy. When a single String is held, the cast
   * throws ClassCastException, which the exit trace records before it is rethrown.
   */
  public String[] getValuesArray()
  {
    String[] mret = null; Throwable thrown = null;
    try { if (DfTracer.s_globalTraceEnabled) { if (DfTracer.isEnabled()) {
          DfTracer.traceMethodEntrance("getValuesArray", 1, new Parameter[0], getClass(), this, "String [ ]");
        }
      }

      mret = (String[])this.m_value; return mret; } catch (Throwable caught) { thrown = caught;
      if (caught instanceof Error) throw (Error)caught;
      throw (RuntimeException)caught; } finally {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("getValuesArray", 1, getClass(), this, thrown, mret);
    }
  }

  /**
   * Replaces the value with the given array, null included, and marks it modified.
   */
  public void setValuesArray(String[] value)
  {
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          Parameter[] para = new Parameter[1];
          para[0] = new Parameter(value, "value", "String[]");
          DfTracer.traceMethodEntrance("setValuesArray", 1, para, getClass(), this, "void");
        }
      }

      this.m_value = value;
      setModified(true);
    }
    catch (Throwable caught)
    {
      thrown = caught;
      if (caught instanceof Error)
        throw (Error)caught;
      throw (RuntimeException)caught;
    } finally {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("setValuesArray", 1, getClass(), this, thrown);
    }
  }

  /**
   * Casts the held value to String; with an array stored, this throws ClassCastException, which is
   * traced and rethrown. After the String constructors or setStringValue the result is never null.
   */
  public String getStringValue()
  {
    String mret = null; Throwable thrown = null;
    try { if (DfTracer.s_globalTraceEnabled) { if (DfTracer.isEnabled()) {
          DfTracer.traceMethodEntrance("getStringValue", 1, new Parameter[0], getClass(), this, "String");
        }
      }

      mret = (String)this.m_value;
      return mret; } catch (Throwable caught) { thrown = caught; if (caught instanceof Error) throw (Error)caught; throw (RuntimeException)caught; } finally {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("getStringValue", 1, getClass(), this, thrown, mret);
    }
  }

  public void setStringValue(String value)
  {
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          Parameter[] para = new Parameter[1];
          para[0] = new Parameter(value, "value", "String");
          DfTracer.traceMethodEntrance("setStringValue", 1, para, getClass(), this, "void");
        }
      }

      // Null is turned into an empty string, so getStringValue returns "" rather than null after
      // this call.
      this.m_value = (value == null ? "" : value);
      setModified(true);
    }
    catch (Throwable caught)
    {
      thrown = caught;
      if (caught instanceof Error)
        throw (Error)caught;
      throw (RuntimeException)caught;
    } finally {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("setStringValue", 1, getClass(), this, thrown);
    }
  }

  public boolean isModified()
  {
    // The initial true is replaced by the field before returning; it is only what the exit trace
    // reports if tracing the entrance fails.
    boolean mret = true; Throwable thrown = null;
    try { if (DfTracer.s_globalTraceEnabled) { if (DfTracer.isEnabled()) {
          DfTracer.traceMethodEntrance("isModified", 1, new Parameter[0], getClass(), this, "boolean");
        }
      }

      mret = this.m_isModified;
      return mret; } catch (Throwable caught) { thrown = caught;
      if (caught instanceof Error) throw (Error)caught;
      throw (RuntimeException)caught; } finally {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("isModified", 1, getClass(), this, thrown, mret);
    }
  }

  /**
   * Sets the flag directly; the String constructor uses it to override the true that
   * setStringValue leaves behind.
   */
  public void setModified(boolean modified)
  {
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          Parameter[] para = new Parameter[1];
          para[0] = new Parameter(modified, "modified", "boolean");
          DfTracer.traceMethodEntrance("setModified", 1, para, getClass(), this, "void");
        }
      }

      this.m_isModified = modified;
    }
    catch (Throwable caught)
    {
      thrown = caught;
      if (caught instanceof Error)
        throw (Error)caught;
      throw (RuntimeException)caught;
    } finally {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("setModified", 1, getClass(), this, thrown);
    }
  }

  /**
   * Cache for the Class object that the constructors pass to traceMethodEntrance, filled lazily
   * through loadClass.
   */
  static Class dfAttributeValueClass;

  /**
   * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, an
   * unchecked Error, so the constructors' inline lookups need not handle a checked exception.
   */
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException notFound)
    {
      throw new NoClassDefFoundError(notFound.getMessage());
    }
  }
}
