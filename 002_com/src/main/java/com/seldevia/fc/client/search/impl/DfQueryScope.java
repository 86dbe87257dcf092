/*
 * Abstract base for query scopes: subclasses supply the scope kind through getScopeType, and the
 * base constructor only reports a paired entry and exit to DfTracer when tracing is on.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.IDfQueryScope;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public abstract class DfQueryScope
  implements IDfQueryScope
{
  public DfQueryScope()
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfQueryScopeClass != null ? dfQueryScopeClass : (dfQueryScopeClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryScope")), this, null);
      DfTracer.traceMethodExit("<init>", 65, dfQueryScopeClass != null ? dfQueryScopeClass : (dfQueryScopeClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryScope")), this, null);
    }
  }

  /**
   * Each concrete scope returns its own type code; the base class attaches no meaning to the
   * value.
   */
  public abstract int getScopeType();

  // Resolves the class object handed to the tracer.
  static Class loadClass(String className)
  {
    try
    {
      try
      {
        return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    throw (T)t;
  }

  /**
   * Cached class for tracer calls, resolved by loadClass on first use.
   */
  static Class dfQueryScopeClass = null;
}
