/*
 * Defines a named variable whose values are gathered by a collector while a matcher walks
 * elements. Construction only stores the name, selection pattern, matcher, collector factory and
 * default value. registerCollector attaches the collector: with a pattern it registers the factory
 * with the matcher, otherwise it starts one action at once on the given context stack. getValues
 * wraps whatever the collector reports in a VariableValues, and deRegisterCollector removes a
 * pattern registration. When tracing is enabled, each method logs its entry and exit through the
 * tracer.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfVariable
{
  String m_name;
  /**
   * Factory that creates the collecting actions and also reports the collected values in
   * getValues.
   */
  IDfCollectorActionFactory m_collector;
  /**
   * Element selection pattern; when it is null, the collector is started directly rather than
   * registered with the matcher.
   */
  IDfElementSelectionPattern m_pattern;
  DfMatcher m_matcher;
  String m_default;
  /**
   * Stores the arguments without checks, so any of them may be null, but registerCollector
   * dereferences the matcher and getValues dereferences the collector.
   */
  public DfVariable(String name, IDfElementSelectionPattern pat, DfMatcher matcher, IDfCollectorActionFactory collector, String defaultVal)
  {
    Throwable exception = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[5];
        parameters[0] = new Parameter(name, "name", "String");
        parameters[1] = new Parameter(pat, "pat", "DfApplication.ElementSelectionPattern");
        parameters[2] = new Parameter(matcher, "matcher", "DfMatcher");
        parameters[3] = new Parameter(collector, "collector", "IDfCollectorActionFactory");
        parameters[4] = new Parameter(defaultVal, "defaultVal", "String");
        DfTracer.traceMethodEntrance("<init>", 65, parameters, dfVariableClass == null ? (dfVariableClass = loadClass("com.seldevia.xml.common.DfVariable")) : dfVariableClass, this, null);
      }
      m_name = name;
      m_pattern = pat;
      m_collector = collector;
      m_matcher = matcher;
      m_default = defaultVal;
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
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
    }
  }

  public String getName()
  {
    String returnValue = null;
    Throwable exception = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getName", 1, parameters, getClass(), this, "String");
      }
      returnValue = this.m_name;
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
        DfTracer.traceMethodExit("getName", 1, getClass(), this, exception, returnValue);
    }
  }

  /**
   * Builds a snapshot that holds the collector's current values and a back reference to this
   * definition, so callers can tell which variable the values belong to.
   */
  public VariableValues getValues()
  {
    VariableValues returnValue = null;
    Throwable exception = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getValues", 1, parameters, getClass(), this, "VariableValues");
      }
      VariableValues rc = new VariableValues();
      rc.m_values = this.m_collector.getValues();
      // A null result from the collector is replaced by an empty array, so callers can iterate
      // without a null check.
      if (rc.m_values == null)
      {
        rc.m_values = new String[0];
      }
      rc.m_variableDef = this;
      returnValue = rc;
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
        DfTracer.traceMethodExit("getValues", 1, getClass(), this, exception, returnValue);
    }
  }

  /**
   * With a pattern, the factory is registered with the matcher for that pattern as a non-exclusive
   * element action factory. Without one, a single action is created, started on c and added to the
   * matcher's action stack at once.
   */
  public void registerCollector(DfContextStack c)
    throws Exception
  {
    Throwable exception = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(c, "c", "DfContextStack");
        DfTracer.traceMethodEntrance("registerCollector", 1, parameters, getClass(), this, "void");
      }
      if (this.m_pattern != null)
      {
        this.m_matcher.registerNonExclusiveElementActionFactory(this.m_pattern, this.m_collector);
      }
      else
      {
        IDfElementAction action = this.m_collector.createAction();
        action.start(c);
        this.m_matcher.m_actionStack.addNonexclusiveElementAction(action);
      }
    }
    catch (Throwable t)
    {
      exception = t;
      // Checked exceptions from the matcher or the action are rethrown unchanged, which the throws
      // clause allows, and RuntimeException also passes this test.
      if ((t instanceof Exception)) throw ((Exception)t);
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);

    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("registerCollector", 1, getClass(), this, exception);
    }
  }

  /**
   * Undoes only the pattern registration made by registerCollector, using the same pattern and
   * factory. When no pattern is set it does nothing and touches no action stack.
   */
  public void deRegisterCollector() {
    Throwable exception = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("deRegisterCollector", 1, parameters, getClass(), this, "void");
      }
      if (this.m_pattern != null)
        this.m_matcher.deregisterNonExclusiveElementActionFactory(this.m_pattern, this.m_collector);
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
        DfTracer.traceMethodExit("deRegisterCollector", 1, getClass(), this, exception);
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
   * Result holder from getValues, carrying the collected strings and the variable that produced
   * them. As an inner class, each instance also keeps a reference to its enclosing DfVariable.
   */
  public class VariableValues
  {
    public String[] m_values;
    public DfVariable m_variableDef;

    public VariableValues()
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfVariableValuesClass == null ? (dfVariableValuesClass = loadClass("com.seldevia.xml.common.DfVariable$VariableValues")) : dfVariableValuesClass, this, null);
        DfTracer.traceMethodExit("<init>", 65, dfVariableValuesClass == null ? (dfVariableValuesClass = loadClass("com.seldevia.xml.common.DfVariable$VariableValues")) : dfVariableValuesClass, this, null);
      }
    }
  }

  /**
   * Cached Class objects for the tracer, resolved on first traced use; the nested class is loaded
   * by its binary name, which uses '$'.
   */
  static Class dfVariableClass;
  static Class dfVariableValuesClass;
}
