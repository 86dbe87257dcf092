/*
 * Keeps a map whose values are held only through weak references, so a mapping disappears once its
 * value has been garbage collected and the removal has been processed. Each value is wrapped in an
 * Entry registered with one shared ReferenceQueue, and the Entry is stored in a WeakHashMap under
 * the caller's key. When the collector clears a value, its Entry is later enqueued; cleanup drains
 * the queue and removes the matching mappings, and size, isEmpty, containsKey, keySet, get and put
 * run it first. Every method except hashCode and snapshot is wrapped in tracer entry and exit
 * calls that record arguments, result and any thrown exception.
 */
package com.seldevia.fc.util;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Map holding its values through weak references. Entries whose value has been
 * collected are dropped on the next call to {@link #cleanup()}.
 */
public final class WeakValueMap
  implements Map
{
  /**
   * Maps each key to its Entry wrapper, never to the raw value; being a WeakHashMap, it also drops
   * a mapping once its key is collected.
   */
  private final Map m_map;
  /**
   * Shared by every Entry this map creates, so the collector enqueues each Entry here after
   * clearing its value, for cleanup to poll.
   */
  private final ReferenceQueue m_queue;

  public WeakValueMap() {
    // Stays null on a normal return, so the exit trace in the finally block records success; the
    // catch stores any throwable here first.
    Throwable traceException = null;
    try {
      // The static flag is checked before isEnabled(), so the Parameter array is built only while
      // tracing is switched on.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("<init>", 65, parameters, WeakValueMap.class, this, null);
      }
      // Invalid sizing arguments in the other constructors make WeakHashMap throw
      // IllegalArgumentException, which the catch below passes on unchanged.
      this.m_map = new WeakHashMap();
      this.m_queue = new ReferenceQueue();
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      // The body throws no checked exceptions, so any throwable that is not an Error is a
      // RuntimeException, and this cast rethrows it as it was.
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
      }
    }
  }

  public WeakValueMap(int initialCapacity) {
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(initialCapacity, "initialCapacity", "int");
        DfTracer.traceMethodEntrance("<init>", 65, parameters, WeakValueMap.class, this, null);
      }
      // The capacity is passed straight to the backing WeakHashMap; the values stay weak whatever
      // capacity is given.
      this.m_map = new WeakHashMap(initialCapacity);
      this.m_queue = new ReferenceQueue();
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
      }
    }
  }

  public WeakValueMap(int initialCapacity, float loadFactor) {
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(initialCapacity, "initialCapacity", "int");
        parameters[1] = new Parameter(loadFactor, "loadFactor", "float");
        DfTracer.traceMethodEntrance("<init>", 65, parameters, WeakValueMap.class, this, null);
      }
      // Both sizing arguments go to the backing WeakHashMap, which does its own validation.
      this.m_map = new WeakHashMap(initialCapacity, loadFactor);
      this.m_queue = new ReferenceQueue();
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
      }
    }
  }

  /**
   * Hashes a copy of the mappings that holds the values put in rather than the Entry wrappers.
   */
  public int hashCode()
  {
    // Runs no cleanup first, so a key whose value is cleared but not yet processed hashes as a
    // mapping to null; for example, "a" with a collected value adds the hash of "a" XOR 0.
    return snapshot().hashCode();
  }

  /**
   * Builds a plain HashMap from each key to the current referent of its Entry, so hashCode and
   * equals compare values and not wrapper identity.
   */
  private Map snapshot() {
    Map copy = new HashMap();
    for (Iterator it = this.m_map.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      // A value that has already been cleared yields null here, so the copy can hold null values
      // even though put never stores a null Entry.
      copy.put(e.getKey(), ((Entry) e.getValue()).get());
    }
    return copy;
  }

  public int size() {
    // Only reported by the exit trace if the body throws; a normal return always overwrites it.
    int returnValue = 0;
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("size", 1, parameters, getClass(), this, "int");
      }
      // Draining the queue first keeps mappings whose values were already enqueued out of the
      // count; a value cleared but not yet enqueued is still counted.
      cleanup();
      returnValue = this.m_map.size();
      return returnValue;
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("size", 1, getClass(), this, traceException, returnValue);
      }
    }
  }

  public void clear() {
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("clear", 1, parameters, getClass(), this, "void");
      }
      // The queue needs no draining here; Entries still pending from before the clear are skipped
      // by cleanup later, because the map no longer holds them under their key.
      this.m_map.clear();
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("clear", 1, getClass(), this, traceException);
      }
    }
  }

  public boolean isEmpty()
  {
    // Only the exit trace sees this initial true, and only when the body throws.
    boolean returnValue = true;
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("isEmpty", 1, parameters, getClass(), this, "boolean");
      }
      // Without this drain, a map whose only values were collected and enqueued would still report
      // itself non-empty.
      cleanup();
      returnValue = this.m_map.isEmpty();
      return returnValue;
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("isEmpty", 1, getClass(), this, traceException, returnValue);
      }
    }
  }

  public boolean containsKey(Object key)
  {
    boolean returnValue = true;
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(key, "key", "Object");
        DfTracer.traceMethodEntrance("containsKey", 1, parameters, getClass(), this, "boolean");
      }
      cleanup();
      // Uses get rather than containsKey on the backing map, which gives the same answer because
      // put always stores a non-null Entry. For example, after put("k", null), this returns true
      // while get("k") returns null.
      returnValue = this.m_map.get(key) != null;
      return returnValue;
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("containsKey", 1, getClass(), this, traceException, returnValue);
      }
    }
  }

  public boolean containsValue(Object value)
  {
    boolean returnValue = true;
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(value, "value", "Object");
        DfTracer.traceMethodEntrance("containsValue", 1, parameters, getClass(), this, "boolean");
      }
      throw new RuntimeException("Feature is not implemented");
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("containsValue", 1, getClass(), this, traceException, returnValue);
      }
    }
  }

  /**
   * Like hashCode, equality works on the snapshot and runs no cleanup, so any Map holding the same
   * keys and current values compares equal.
   */
  public boolean equals(Object o) {
    boolean returnValue = true;
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(o, "o", "Object");
        DfTracer.traceMethodEntrance("equals", 1, parameters, getClass(), this, "boolean");
      }
      // Compares a copy of the mappings, holding the values rather than the Entry wrappers, with o.
      returnValue = o == this || snapshot().equals(o);
      return returnValue;
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("equals", 1, getClass(), this, traceException, returnValue);
      }
    }
  }

  public Collection values() {
    Collection returnValue = null;
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("values", 1, parameters, getClass(), this, "Collection");
      }
      throw new RuntimeException("Feature is not implemented");
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("values", 1, getClass(), this, traceException, returnValue);
      }
    }
  }

  public void putAll(Map t) {
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(t, "t", "Map");
        DfTracer.traceMethodEntrance("putAll", 1, parameters, getClass(), this, "void");
      }
      throw new RuntimeException("Feature is not implemented");
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("putAll", 1, getClass(), this, traceException);
      }
    }
  }

  public Set entrySet() {
    Set returnValue = null;
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("entrySet", 1, parameters, getClass(), this, "Set");
      }
      throw new RuntimeException("Feature is not implemented");
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("entrySet", 1, getClass(), this, traceException, returnValue);
      }
    }
  }

  public Set keySet() {
    Set returnValue = null;
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("keySet", 1, parameters, getClass(), this, "Set");
      }
      cleanup();
      // Returns the backing WeakHashMap's live key view, so removing through it changes this map,
      // and keys can still vanish as collection proceeds after this call.
      returnValue = this.m_map.keySet();
      return returnValue;
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("keySet", 1, getClass(), this, traceException, returnValue);
      }
    }
  }

  public Object get(Object key)
  {
    Object returnValue = null;
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(key, "key", "Object");
        DfTracer.traceMethodEntrance("get", 1, parameters, getClass(), this, "Object");
      }
      // The Entry is fetched before cleanup, so it may be removed from the map next; its referent
      // is already cleared by then, and the result is null either way.
      Entry entry = (Entry) this.m_map.get(key);
      cleanup();
      if (entry != null) {
        // A present Entry whose value was collected but not yet enqueued also returns null here.
        returnValue = entry.get();
      }
      return returnValue;
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("get", 1, getClass(), this, traceException, returnValue);
      }
    }
  }

  public Object remove(Object key) {
    Object returnValue = null;
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(key, "key", "Object");
        DfTracer.traceMethodEntrance("remove", 1, parameters, getClass(), this, "Object");
      }
      // Runs no cleanup; the mapping is dropped whether or not its value is still alive.
      Entry previous = (Entry) this.m_map.remove(key);
      // Returns null both for an absent key and for a key whose value has already been collected.
      returnValue = previous == null ? null : previous.get();
      return returnValue;
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("remove", 1, getClass(), this, traceException, returnValue);
      }
    }
  }

  public Object put(Object key, Object value) {
    Object returnValue = null;
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(key, "key", "Object");
        parameters[1] = new Parameter(value, "value", "Object");
        DfTracer.traceMethodEntrance("put", 1, parameters, getClass(), this, "Object");
      }
      // Draining before the put keeps stale mappings from growing the backing map between reads.
      cleanup();
      // A fresh Entry is made on every put, registered with the shared queue. For example,
      // put("a", x) then put("a", y) returns x; if x's Entry is enqueued later, cleanup leaves "a"
      // mapped to y because the stored Entry differs.
      Entry previous = (Entry) this.m_map.put(key, new Entry(key, value, this.m_queue));
      returnValue = previous == null ? null : previous.get();
      return returnValue;
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("put", 1, getClass(), this, traceException, returnValue);
      }
    }
  }

  /** Removes the mappings whose values have been garbage collected. */
  public void cleanup()
  {
    Throwable traceException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("cleanup", 1, parameters, getClass(), this, "void");
      }
      Entry entry;
      // poll does not block, so the loop ends as soon as the queue holds no more enqueued Entries.
      while ((entry = (Entry) this.m_queue.poll()) != null) {
        Object key = entry.getKey();
        // A null key means the key was collected too, and the WeakHashMap drops that mapping by
        // itself. The identity check keeps a newer Entry put under the same key from being removed
        // when an older one is polled.
        if (key != null && this.m_map.get(key) == entry) {
          this.m_map.remove(key);
        }
      }
    } catch (Throwable exception) {
      traceException = exception;
      if (exception instanceof Error) {
        throw (Error) exception;
      }
      throw (RuntimeException) exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("cleanup", 1, getClass(), this, traceException);
      }
    }
  }

  /** Weak reference to a value that also remembers its key weakly. */
  private static final class Entry extends WeakReference
  {
    /**
     * Held weakly so that the Entry, reachable as a value of the WeakHashMap, does not keep its
     * own key strongly reachable and block the key from being collected.
     */
    private final Reference m_key;

    Entry(Object key, Object ref, ReferenceQueue refQueue)
    {
      // Registers the value with the queue; the superclass call must come before the traced body,
      // so it is not covered by the trace.
      super(ref, refQueue);
      Throwable traceException = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] parameters = new Parameter[3];
          parameters[0] = new Parameter(key, "key", "Object");
          parameters[1] = new Parameter(ref, "ref", "Object");
          parameters[2] = new Parameter(refQueue, "refQueue", "ReferenceQueue");
          DfTracer.traceMethodEntrance("<init>", 192, parameters, Entry.class, this, null);
        }
        // Each Entry gets its own plain WeakReference to the key; this one is not registered with
        // any queue.
        this.m_key = new WeakReference(key);
      } catch (Throwable exception) {
        traceException = exception;
        if (exception instanceof Error) {
          throw (Error) exception;
        }
        throw (RuntimeException) exception;
      } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, traceException);
        }
      }
    }

    Object getKey() {
      Object returnValue = null;
      Throwable traceException = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] parameters = new Parameter[0];
          DfTracer.traceMethodEntrance("getKey", 128, parameters, getClass(), this, "Object");
        }
        // Returns null once the key has been collected, which cleanup treats as already removed
        // from the map.
        returnValue = this.m_key.get();
        return returnValue;
      } catch (Throwable exception) {
        traceException = exception;
        if (exception instanceof Error) {
          throw (Error) exception;
        }
        throw (RuntimeException) exception;
      } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit("getKey", 128, getClass(), this, traceException, returnValue);
        }
      }
    }
  }
}
