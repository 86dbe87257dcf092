/*
 * Collects aspect name strings into a set whose identity is a sorted, comma-joined key, and keeps
 * a separate list for the order in which the aspects should be applied. A caller builds the set
 * with add, then must call finalizeSet once; that sorts the names, builds the key and seeds the
 * ordered list from the sorted names. Until then the key is empty, so equals and hashCode treat
 * every unfinalized set as the same. setOrder may later replace the ordered list without touching
 * the key. Every method except hashCode, toString and loadClass is wrapped in the same tracing
 * entry and exit calls, which run only when tracing is switched on.
 */
package com.seldevia.fc.bof.compoundclass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class AspectSet
{

  private static final int MAX_ASPECT_COUNT = 10;
  private static final int NAME_BUFFER_LENGTH = 128;
  /**
   * Names in the order they were added until finalizeSet sorts them in place; a name added twice
   * appears twice here.
   */
  private final List m_aspects;
  /**
   * Application order, separate from m_aspects: empty until finalizeSet copies the sorted names
   * in, then replaced wholesale by setOrder.
   */
  private final List m_orderedAspects;
  /**
   * Lookup table for contains; only the keys matter, since every value stored is Boolean.TRUE, and
   * a repeated name is stored once.
   */
  private final Map m_index;
  /**
   * Identity of the set, used by equals and hashCode; stays empty until finalizeSet calls
   * buildKey.
   */
  private String m_key;

  /**
   * Package-private, so instances come only from code in this package and start empty with an
   * empty key.
   */
  AspectSet()
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      // Entry tracing is skipped unless both the global flag and the tracer's own check allow it;
      // the same test guards every traced method below.
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
        // The class object is looked up by name on first use and cached in aspectSetClass for
        // later constructions.
        com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, aspectSetClass == null ? (aspectSetClass = loadClass("com.seldevia.fc.bof.compoundclass.AspectSet")) : aspectSetClass, this, null);
      }
      m_key = "";
      m_aspects = new ArrayList(10);
      m_orderedAspects = new ArrayList(10);
      m_index = new HashMap(11);
    }
    catch(Throwable __exception__)
    {
      // Only unchecked throwables can reach here, so the casts below rethrow the original Error or
      // RuntimeException unchanged after recording it for the exit trace.
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    }
    finally
    {
      // Runs on both normal and exceptional exit, so the trace records the thrown exception if
      // there was one.
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.tracer.DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), this, __TRACER_EXCEPTION__);
      }
    }
  }

  /**
   * Returns the comma-joined sorted names, or the empty string before finalizeSet or when the set
   * has no aspects.
   */
  public String key()
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
        com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("key", 1, __TRACER_PARAMETERS__, this.getClass(), this, "String");
      }
      return __TRACER_RETURN_VALUE__ = m_key;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.tracer.DfTracer.traceMethodExit("key", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
    }
  }

  /**
   * Equality depends only on the key, so two sets built from the same names in any add order are
   * equal once both are finalized.
   */
  public boolean equals(Object obj)
  {
    boolean __TRACER_RETURN_VALUE__ = true;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
        __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(obj, "obj", "Object");
        com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("equals", 1, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
      }
      if(obj == this)
        return __TRACER_RETURN_VALUE__ = true;
      // The null test is implied by the instanceof check, which is false for null.
      if(obj == null || !(obj instanceof AspectSet))
        return __TRACER_RETURN_VALUE__ = false;
      else
        return __TRACER_RETURN_VALUE__ = m_key.equals(((AspectSet)obj).m_key);
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.tracer.DfTracer.traceMethodExit("equals", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
    }
  }

  /**
   * Hashes the same key that equals compares, so equal sets always share a hash code.
   */
  public int hashCode()
  {
    return m_key.hashCode();
  }

  /**
   * Prints both lists but not the key, so the output alone does not show whether finalizeSet has
   * run.
   */
  public String toString()
  {
    return (new StringBuffer()).append("AspectSet{m_aspects=").append(m_aspects).append(", m_orderedAspects=").append(m_orderedAspects).append("}").toString();
  }

  int size()
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
        com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("size", 128, __TRACER_PARAMETERS__, this.getClass(), this, "int");
      }
      // Counts list entries, so adding "a" twice gives 2 even though contains and the key-building
      // treat it as one name.
      return __TRACER_RETURN_VALUE__ = m_aspects.size();
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.tracer.DfTracer.traceMethodExit("size", 128, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
    }
  }

  boolean contains(String aspect)
  {
    boolean __TRACER_RETURN_VALUE__ = true;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
        __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(aspect, "aspect", "String");
        com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("contains", 128, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
      }
      // Answers from the map rather than scanning the list, and works before or after finalizeSet.
      return __TRACER_RETURN_VALUE__ = m_index.containsKey(aspect);
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.tracer.DfTracer.traceMethodExit("contains", 128, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
    }
  }

  /**
   * Must be called before finalizeSet; names added afterwards are not reflected in the key or the
   * ordered list.
   */
  void add(String aspect)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
        __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(aspect, "aspect", "String");
        com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("add", 128, __TRACER_PARAMETERS__, this.getClass(), this, "void");
      }
      // The list keeps duplicates and order of arrival; sorting happens later in finalizeSet.
      m_aspects.add(aspect);
      m_index.put(aspect, Boolean.TRUE);
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.tracer.DfTracer.traceMethodExit("add", 128, this.getClass(), this, __TRACER_EXCEPTION__);
      }
    }
  }

  /**
   * Call once after all adds: a second call sorts again and rebuilds the same key, but appends the
   * names to m_orderedAspects a second time.
   */
  void finalizeSet()
  {
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
        com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("finalizeSet", 128, __TRACER_PARAMETERS__, this.getClass(), this, "void");
      }
      // Sorts by String natural order; with two or more names, a null name makes the comparison
      // throw.
      Collections.sort(m_aspects);
      // Must follow the sort so the key is independent of add order; for adds "b" then "a", the
      // sorted list [a, b] gives key "a,b".
      buildKey();
      // Seeds the application order with the sorted names, which stays in force unless setOrder
      // replaces it.
      m_orderedAspects.addAll(m_aspects);
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.tracer.DfTracer.traceMethodExit("finalizeSet", 128, this.getClass(), this, __TRACER_EXCEPTION__);
      }
    }
  }

  ListIterator aspects()
  {
    ListIterator __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
        com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("aspects", 128, __TRACER_PARAMETERS__, this.getClass(), this, "ListIterator");
      }
      // Returns a live iterator over the internal list; set, add or remove through it changes
      // m_aspects directly without updating m_index or m_key.
      return __TRACER_RETURN_VALUE__ = m_aspects.listIterator();
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.tracer.DfTracer.traceMethodExit("aspects", 128, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
    }
  }

  ListIterator orderedAspects()
  {
    ListIterator __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
        com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("orderedAspects", 128, __TRACER_PARAMETERS__, this.getClass(), this, "ListIterator");
      }
      // Also live: changes through this iterator alter the stored application order.
      return __TRACER_RETURN_VALUE__ = m_orderedAspects.listIterator();
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.tracer.DfTracer.traceMethodExit("orderedAspects", 128, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
    }
  }

  /**
   * Replaces the application order only; m_aspects, m_index and the key are left as they were, so
   * equality is unaffected.
   */
  void setOrder(List orderedAspects)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
        __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(orderedAspects, "orderedAspects", "List");
        com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setOrder", 128, __TRACER_PARAMETERS__, this.getClass(), this, "void");
      }
      // Cleared first so the new order fully replaces the old one rather than extending it; a null
      // argument fails in addAll after the list is already empty.
      m_orderedAspects.clear();
      // Copies the elements, so later changes to the caller's list do not reach this set; no check
      // ties these names to those passed to add.
      m_orderedAspects.addAll(orderedAspects);
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setOrder", 128, this.getClass(), this, __TRACER_EXCEPTION__);
      }
    }
  }

  /**
   * Reads m_aspects in its current order, so it gives an order-independent key only when called
   * after the sort in finalizeSet.
   */
  private void buildKey()
  {
    Throwable __TRACER_EXCEPTION__ = null;
    com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
        com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("buildKey", 2, __TRACER_PARAMETERS__, this.getClass(), this, "void");
      }
      // An empty set keeps the empty key instead of trimming a comma that was never appended.
      if(m_aspects.size() > 0)
      {
        // 128 is only the starting capacity; StringBuffer grows as needed for longer keys.
        StringBuffer buf = new StringBuffer(128);
        int size = m_aspects.size();
        // Appends a comma after every name, including the last, so [a, b] first becomes "a,b,".
        for(int i = 0; i < size; i++)
          buf.append(m_aspects.get(i)).append(',');

        // Drops the final trailing comma, turning "a,b," into "a,b"; a name that itself contains a
        // comma is not escaped.
        m_key = buf.substring(0, buf.length() - 1);
      } else
      {
        m_key = "";
      }
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error) __exception__;
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
      {
        com.seldevia.tracing.tracer.DfTracer.traceMethodExit("buildKey", 2, this.getClass(), this, __TRACER_EXCEPTION__);
      }
    }
  }

  /**
   * Lazily filled cache for the class object used by the constructor's entry trace; null until the
   * first traced construction.
   */
  static Class aspectSetClass;

  /**
   * Resolves a class by name for the tracing code; a missing class is reported as
   * NoClassDefFoundError with the original ClassNotFoundException kept as its cause, so callers
   * need not handle a checked exception.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
    }
  }
}
