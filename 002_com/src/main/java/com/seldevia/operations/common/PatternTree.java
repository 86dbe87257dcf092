package com.seldevia.operations.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Dictionary;
import java.util.Enumeration;

/**
 * Root of a pattern tree built from a dictionary that maps input strings to
 * output strings.
 */

class PatternTree extends PatternTreeNode
{

  // Constructors

  /**
   * Create the topmost root of the tree and add every key/value pair of the
   * dictionary to it.
   */
  public PatternTree( Dictionary dict )
  {
    // The root holds '\000' and never produces output itself; every key starts at one of its
    // children, so lookup("") returns null.
    super('\000');
    Throwable exception = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{
            new Parameter(dict, "dict", "Dictionary")}, PatternTree.class, this, null);
      String key, val;
      Enumeration e = dict.keys();
      while (e.hasMoreElements())
      {
        // Keys and values must be Strings, and an empty key makes add throw; entry order does not
        // change the result.
        key = (String) e.nextElement();
        val = (String) dict.get(key);
        add(key, val);
      }
    }
    catch (Throwable t)
    {
      exception = t;
      if (t instanceof Error)
        throw (Error) t;
      throw (RuntimeException) t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
    }
  }
}
