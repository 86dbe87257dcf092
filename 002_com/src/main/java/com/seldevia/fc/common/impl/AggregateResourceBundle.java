/*
 * Combines several resource bundles into one lookup. Bundles are collected with add, getKeys
 * returns the keys of every held bundle, and a lookup asks each bundle in the order it was added
 * and returns the first hit. Before a bundle is kept, each of its keys is looked up against the
 * bundles already held, and a bundle whose keys all resolve is skipped. Every method wraps its
 * body in the same tracing pattern, which reports entry and exit only when both tracer switches
 * are on. The synchronized methods share the bundle list under this object's lock.
 */
package com.seldevia.fc.common.impl;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class AggregateResourceBundle
  extends ResourceBundle
{
  /**
   * Bundles in insertion order. Index order is lookup priority, so for a key held by several
   * bundles the earliest added one wins.
   */
  private Vector m_bundles;

  public AggregateResourceBundle()
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
        DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, AggregateResourceBundle.class, this, null);
      }
      this.m_bundles = new Vector();
    }
    catch (Throwable __exception__)
    {
      // Keeps the throwable so the finally block can report it on exit, then rethrows it as its
      // own type so callers see the same failure as without tracing.
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  public synchronized void add(ResourceBundle a_bundle)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[] { new Parameter(a_bundle, "bundle", "ResourceBundle") };
        DfTracer.traceMethodEntrance("add", 17, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      // Example: while holding {a,b}, adding {a} is skipped, adding {a,c} is kept with an overlap
      // warning, and adding {c} is kept. An empty bundle has no keys, so it counts as fully
      // duplicated and is never added.
      if (!checkForDuplicates(a_bundle))
        this.m_bundles.add(a_bundle);
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("add", 17, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  public synchronized Enumeration getKeys()
  {
    Enumeration __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
        DfTracer.traceMethodEntrance("getKeys", 17, __TRACER_PARAMETERS__, getClass(), this, "Enumeration");
      }
      // Keys are appended bundle by bundle without removing repeats, so a key held by two bundles,
      // as after a partial overlap, appears twice.
      Vector vector = new Vector();
      int limit = this.m_bundles.size();
      for (int i = 0; i < limit; i++)
      {
        Enumeration enumeration = ((ResourceBundle)this.m_bundles.elementAt(i)).getKeys();
        while (enumeration.hasMoreElements())
          vector.add(enumeration.nextElement());
      }
      // The enumeration reads a vector built on this call, so later add calls do not change it.
      __TRACER_RETURN_VALUE__ = vector.elements();
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getKeys", 17, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  protected synchronized Object handleGetObject(String key)
  {
    Object __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[] { new Parameter(key, "key", "String") };
        DfTracer.traceMethodEntrance("handleGetObject", 20, __TRACER_PARAMETERS__, getClass(), this, "Object");
      }
      // Tries each bundle in insertion order. A bundle's getObject also consults its own parent
      // chain and throws on a miss, which moves the search on to the next bundle.
      int i = 0;
      int limit = this.m_bundles.size();
      while (i < limit)
        try
        {
          __TRACER_RETURN_VALUE__ = ((ResourceBundle)this.m_bundles.elementAt(i)).getObject(key);
          return __TRACER_RETURN_VALUE__;
        }
        catch (MissingResourceException exception)
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(20, getClass(), this, exception, "handleGetObject");
          i++;
        }
      // Reached when no bundle holds the key, including when no bundles have been added. The
      // message names this class rather than a base name.
      throw new MissingResourceException("Can't find resource for bundle", 
        getClass().getName(), key);
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("handleGetObject", 20, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  // Returns true when every key of the bundle is already present; warns on a partial overlap.
  private boolean checkForDuplicates(ResourceBundle bundle) {
    boolean __TRACER_RETURN_VALUE__ = true;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[] { new Parameter(bundle, "bundle", "ResourceBundle") };
        DfTracer.traceMethodEntrance("checkForDuplicates", 2, __TRACER_PARAMETERS__, getClass(), this, "boolean");
      }
      Enumeration enumeration = bundle.getKeys();
      boolean duplicate = false;
      boolean noDuplicate = false;
      // Stops early once both a present key and a missing key have been seen, since no later key
      // can change the result or the warning.
      while ((enumeration.hasMoreElements()) && ((!duplicate) || (!noDuplicate)))
      {
        String key = (String)enumeration.nextElement();
        try
        {
          // Goes through ResourceBundle.getObject, so it runs handleGetObject on the bundles
          // already held and also this bundle's parent if one is set. The lock taken by add is
          // reentrant, so this call does not block.
          getObject(key);
          duplicate = true;
        }
        catch (MissingResourceException e)
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(2, getClass(), this, e, "checkForDuplicates");
          noDuplicate = true;
        }
      }
      if ((duplicate) && (noDuplicate))
        DfLogger.warn(this, "DFC_CORE_RESOURCE_BUNDLE_OVERLAP", null, null);
      // True when no key was missing, which includes a bundle with no keys at all.
      __TRACER_RETURN_VALUE__ = !noDuplicate;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("checkForDuplicates", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }
}
