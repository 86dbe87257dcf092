/*
 * Stores arrays of int, String and binary values in a registry whose subclasses only read, write
 * and delete single named values. Each element lives under its own value name, built from the
 * array name and a 1-based position, and a separate int value holds the element count. The
 * whole-array setters write every element, then the count, then delete elements left over beyond
 * the new count; the positional setters overwrite one element or append one. Every array operation
 * goes through getValuesSize, setValuesSize and assertFunc, which reject a null or empty array
 * name. The class also lazily creates one inter-process lock per instance in the file registry
 * mode, and every method is wrapped in the same tracing scaffold that records entry, exit, return
 * value and any throwable.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.io.IOException;

/**
 * This is the base for registry implementations. It builds int, String and binary arrays on top of
 * the single-value get, set and delete methods of subclasses. In the file registry mode it also holds an
 * inter-process lock on a file in the registry directory.
 */
public abstract class DfRegistry
  implements IDfRegistry
{
  /**
   * Class object for DfRegistry, shared by all instances and filled in through loadClass the first
   * time the constructor traces, then reused by later constructor traces.
   */
  static Class dfRegistryClass;
  public abstract void openKey(String keyName)
    throws DfException;

  public abstract boolean isSubKey(String keyName)
    throws DfException;

  /**
   * Called by the whole-array setters to remove element values that lie past a new, smaller count.
   */
  public abstract void deleteValue(String name)
    throws DfException;

  public abstract void deleteSubKey(String keyName)
    throws DfException;

  public abstract void deleteSubKeys()
    throws DfException;

  public abstract void closeKey()
    throws DfException;

  public abstract IDfList values()
    throws DfException;

  public abstract IDfList subKeys()
    throws DfException;

  /**
   * Single-value primitive that the int array readers call once per element; getValuesSize also
   * reads each array's element count through it.
   */
  public abstract int getIntValue(String name)
    throws DfException;

  /**
   * Used by setIntValues and setIntValueAt for elements, and by setValuesSize to write the count
   * entry of arrays of any type.
   */
  public abstract void setIntValue(String name, int value)
    throws DfException;

  public abstract String getStringValue(String name)
    throws DfException;

  public abstract void setStringValue(String name, String value)
    throws DfException;

  /**
   * Overload taking a holder of entries, separate from the public setStringValues(String, IDfList)
   * array writer further down; it is not called from this class.
   */
  protected abstract void setStringValues(RegistryEntriesHolder entries)
    throws DfException;

  /**
   * Each binary value is itself an IDfList; getBinaryValues appends the list returned here as a
   * single element of its result.
   */
  public abstract IDfList getBinaryValue(String name)
    throws DfException;

  public abstract void setBinaryValue(String name, IDfList value)
    throws DfException;

  /**
   * In this base class reset only traces entry and exit and changes no state, so any real effect
   * comes from a subclass override.
   */
  public void reset()
    throws IOException, DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      // Tracing runs only when both the global flag and DfTracer.isEnabled() are true; this same
      // double check guards every trace call in the class, so with tracing off the scaffold costs
      // two field and method checks.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
        DfTracer.traceMethodEntrance("reset", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
    }
    catch (Throwable __exception__)
    {
      // The throwable is kept for the exit trace in finally and rethrown under its own type;
      // whatever is not one of the declared checked types or an Error is rethrown through the
      // RuntimeException cast.
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof IOException)
      {
        throw (IOException) __exception__;
      }
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("reset", 1, getClass(), this, __TRACER_EXCEPTION__);
      }
    }
  }

  /**
   * Like reset, flush in the base class only records trace entry and exit.
   */
  public void flush()
    throws IOException, DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
        DfTracer.traceMethodEntrance("flush", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof IOException)
      {
        throw (IOException) __exception__;
      }
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("flush", 1, getClass(), this, __TRACER_EXCEPTION__);
      }
    }
  }

  /**
   * Creates the current key; none of the array helpers here call it, so they rely on a key already
   * being available to the single-value methods.
   */
  public abstract void createKey()
    throws DfException;

  /**
   * Reads the count first, then every element in order; with Ports%%Size = 2 it reads Ports%%1 and
   * Ports%%2 and returns a list of two ints. Any DfException from the count or from an element
   * propagates, so no partial list is ever returned.
   */
  public IDfList getIntValues(String name)
    throws DfException
  {
    IDfList __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        DfTracer.traceMethodEntrance("getIntValues", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfList");
      }
      int size = getValuesSize(name);
      // The list is built with element type 1 and the count as capacity; setIntValues checks its
      // input for the same type code 1.
      IDfList retVal = new DfList(1, size);
      for (int i = 0; i < size; ++i)
      {
        // List position i maps to name%%(i+1), so index 0 of the returned list comes from name%%1.
        String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(i + 1)).toString();
        int data = getIntValue(entryName);
        retVal.appendInt(data);
      }
      __TRACER_RETURN_VALUE__ = retVal;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getIntValues", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Replaces the whole array: validate the input, write all elements, write the new count, then
   * delete any surplus old elements.
   */
  public void setIntValues(String name, IDfList data) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(data, "data", "IDfList");
        DfTracer.traceMethodEntrance("setIntValues", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      // A null list, or a list whose element type is not 1, fails before anything is written to
      // the registry.
      if (data == null)
      {
        throw new DfException();
      }
      if (data.getElementType() != 1)
      {
        throw new DfException();
      }
      // If the count cannot be read the array is treated as not existing yet and oldSize stays 0;
      // assertFunc is called again so that a null or empty name still ends the call with its
      // message instead of going on.
      int oldSize = 0;
      try {
        oldSize = getValuesSize(name);
      }
      catch (DfException e)
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.exceptionInfo(1, getClass(), this, e, "setIntValues");
        }
        assertFunc(name);
      }
      int newSize = data.getCount();
      for (int i = 0; i < newSize; ++i)
      {
        String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(i + 1)).toString();
        int dataElem = data.getInt(i);
        setIntValue(entryName, dataElem);
      }
      // The count is written only after all elements, so a failure while writing an element leaves
      // the old count in place. An empty list writes no element and then fails here, because
      // setValuesSize rejects counts below 1, and the old elements stay as they were.
      setValuesSize(name, newSize);
      // Shrinking removes the tail: with an old count of 5 and a new count of 3 this deletes
      // name%%4 and name%%5; when the new list is as long or longer the loop does not run.
      for (int j = newSize; j < oldSize; ++j)
      {
        String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(j + 1)).toString();
        deleteValue(entryName);
      }
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setIntValues", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Bounds are checked against the stored count rather than by probing the element: with a count
   * of 3, indexes 0 to 2 read name%%1 to name%%3, while 3 or -1 throws DfException.
   */
  public int getIntValueAt(String name, int index)
    throws DfException
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("getIntValueAt", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      int size = getValuesSize(name);
      if ((index < 0) || (index >= size))
      {
        throw new DfException();
      }
      String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(index + 1)).toString();
      int retVal = getIntValue(entryName);
      entryName = null;
      __TRACER_RETURN_VALUE__ = retVal;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getIntValueAt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Overwrites an existing element or appends exactly one element past the end; the accepted index
   * range is 0 to size inclusive.
   */
  public void setIntValueAt(String name, int index, int data) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(index, "index", "int");
        __TRACER_PARAMETERS__[2] = new Parameter(data, "data", "int");
        DfTracer.traceMethodEntrance("setIntValueAt", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      // If the count cannot be read the array is taken as empty: a null or empty name fails in
      // assertFunc, index 0 goes on with size 0 and creates name%%1, and any other index throws.
      int size = 0;
      try {
        size = getValuesSize(name);
      }
      catch (DfException e)
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.exceptionInfo(1, getClass(), this, e, "setIntValueAt");
        }
        assertFunc(name);
        if (index != 0)
        {
          throw new DfException();
        }
      }
      // Index equal to size appends; with size 3, index 3 writes name%%4, while index 4 or a
      // negative index throws before any write.
      if ((index < 0) || (index > size))
      {
        throw new DfException();
      }
      String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(index + 1)).toString();
      setIntValue(entryName, data);
      entryName = null;
      // The count grows only on append and only after the element write succeeded; overwriting an
      // existing position leaves the count unchanged.
      if (index == size)
      {
        setValuesSize(name, size + 1);
      }
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setIntValueAt", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Same layout and failure rules as getIntValues, reading each element with getStringValue into a
   * list created with element type 2.
   */
  public IDfList getStringValues(String name)
    throws DfException
  {
    IDfList __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        DfTracer.traceMethodEntrance("getStringValues", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfList");
      }
      int size = getValuesSize(name);
      IDfList retVal = new DfList(2, size);
      for (int i = 0; i < size; ++i)
      {
        String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(i + 1)).toString();
        String data = getStringValue(entryName);
        retVal.appendString(data);
      }
      __TRACER_RETURN_VALUE__ = retVal;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getStringValues", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Same order as setIntValues: check for a non-null list of element type 2, write every element,
   * write the count, then delete surplus old elements beyond the new count.
   */
  public void setStringValues(String name, IDfList data) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(data, "data", "IDfList");
        DfTracer.traceMethodEntrance("setStringValues", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      if (data == null)
      {
        throw new DfException();
      }
      if (data.getElementType() != 2)
      {
        throw new DfException();
      }
      int oldSize = 0;
      try {
        oldSize = getValuesSize(name);
      }
      catch (DfException e)
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.exceptionInfo(1, getClass(), this, e, "setStringValues");
        }
        assertFunc(name);
      }
      int newSize = data.getCount();
      for (int i = 0; i < newSize; ++i)
      {
        String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(i + 1)).toString();
        String dataElem = data.getString(i);
        setStringValue(entryName, dataElem);
      }
      // As in setIntValues, an empty list fails here after writing nothing, since a count below 1
      // is rejected.
      setValuesSize(name, newSize);
      for (int j = newSize; j < oldSize; ++j)
      {
        String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(j + 1)).toString();
        deleteValue(entryName);
      }
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setStringValues", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Index must lie in 0 to count minus 1; the element at index i is read from name%%(i+1).
   */
  public String getStringValueAt(String name, int index)
    throws DfException
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("getStringValueAt", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
      }
      int size = getValuesSize(name);
      if ((index < 0) || (index >= size))
      {
        throw new DfException();
      }
      String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(index + 1)).toString();
      String retVal = getStringValue(entryName);
      entryName = null;
      __TRACER_RETURN_VALUE__ = retVal;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getStringValueAt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Same overwrite-or-append rules as setIntValueAt: with an unreadable count only index 0 is
   * accepted, and index equal to size appends and raises the count by one.
   */
  public void setStringValueAt(String name, int index, String data) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(index, "index", "int");
        __TRACER_PARAMETERS__[2] = new Parameter(data, "data", "String");
        DfTracer.traceMethodEntrance("setStringValueAt", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      int size = 0;
      try {
        size = getValuesSize(name);
      }
      catch (DfException e)
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.exceptionInfo(1, getClass(), this, e, "setStringValueAt");
        }
        assertFunc(name);
        if (index != 0)
        {
          throw new DfException();
        }
      }
      if ((index < 0) || (index > size))
      {
        throw new DfException();
      }
      String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(index + 1)).toString();
      setStringValue(entryName, data);
      entryName = null;
      if (index == size)
      {
        setValuesSize(name, size + 1);
      }
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setStringValueAt", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Each stored element is itself a list, appended whole with appendList, so the result is a list
   * of element type 4096 whose items are lists.
   */
  public IDfList getBinaryValues(String name)
    throws DfException
  {
    IDfList __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        DfTracer.traceMethodEntrance("getBinaryValues", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfList");
      }
      int size = getValuesSize(name);
      IDfList retVal = new DfList(4096, size);
      for (int i = 0; i < size; ++i)
      {
        String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(i + 1)).toString();
        IDfList data = getBinaryValue(entryName);
        retVal.appendList(data);
      }
      __TRACER_RETURN_VALUE__ = retVal;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getBinaryValues", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Accepts only a non-null list of element type 4096 and follows the same write, count, then
   * delete order as the other whole-array setters.
   */
  public void setBinaryValues(String name, IDfList data) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(data, "data", "IDfList");
        DfTracer.traceMethodEntrance("setBinaryValues", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      if (data == null)
      {
        throw new DfException();
      }
      if (data.getElementType() != 4096)
      {
        throw new DfException();
      }
      int oldSize = 0;
      try {
        oldSize = getValuesSize(name);
      }
      catch (DfException e)
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.exceptionInfo(1, getClass(), this, e, "setBinaryValues");
        }
        assertFunc(name);
      }
      int newSize = data.getCount();
      for (int i = 0; i < newSize; ++i)
      {
        String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(i + 1)).toString();
        // getList(i) yields element i as a list, which is stored under the single value name
        // name%%(i+1).
        IDfList dataElem = data.getList(i);
        setBinaryValue(entryName, dataElem);
      }
      setValuesSize(name, newSize);
      for (int j = newSize; j < oldSize; ++j)
      {
        String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(j + 1)).toString();
        deleteValue(entryName);
      }
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setBinaryValues", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Checks the index against the stored count and returns the list kept under name%%(index+1).
   */
  public IDfList getBinaryValueAt(String name, int index)
    throws DfException
  {
    IDfList __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("getBinaryValueAt", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfList");
      }
      int size = getValuesSize(name);
      if ((index < 0) || (index >= size))
      {
        throw new DfException();
      }
      String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(index + 1)).toString();
      IDfList retVal = getBinaryValue(entryName);
      entryName = null;
      __TRACER_RETURN_VALUE__ = retVal;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getBinaryValueAt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Same overwrite-or-append rules as the other positional setters; data is passed straight to
   * setBinaryValue.
   */
  public void setBinaryValueAt(String name, int index, IDfList data) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(index, "index", "int");
        __TRACER_PARAMETERS__[2] = new Parameter(data, "data", "IDfList");
        DfTracer.traceMethodEntrance("setBinaryValueAt", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      int size = 0;
      try {
        size = getValuesSize(name);
      }
      catch (DfException e)
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.exceptionInfo(1, getClass(), this, e, "setBinaryValueAt");
        }
        assertFunc(name);
        if (index != 0)
        {
          throw new DfException();
        }
      }
      if ((index < 0) || (index > size))
      {
        throw new DfException();
      }
      String entryName = new StringBuffer().append(name).append("%%").append(Integer.toString(index + 1)).toString();
      setBinaryValue(entryName, data);
      entryName = null;
      if (index == size)
      {
        setValuesSize(name, size + 1);
      }
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setBinaryValueAt", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Reads the count kept under name%%Size, for example Ports%%Size for the array Ports; the name
   * is checked first, so a null or empty name fails with the assertFunc message before any
   * registry access.
   */
  public int getValuesSize(String name)
    throws DfException
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        DfTracer.traceMethodEntrance("getValuesSize", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      assertFunc(name);
      int retVal = getIntValue(new StringBuffer().append(name).append("%%").append("Size").toString());
      __TRACER_RETURN_VALUE__ = retVal;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getValuesSize", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Counts below 1 are rejected, so no count of 0 or less is ever written through this method; the
   * name is checked before the size.
   */
  public void setValuesSize(String name, int size) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(size, "size", "int");
        DfTracer.traceMethodEntrance("setValuesSize", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      assertFunc(name);
      if (size < 1)
      {
        throw new DfException();
      }
      setIntValue(new StringBuffer().append(name).append("%%").append("Size").toString(), size);
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setValuesSize", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * In the file registry mode this returns whatever the lock's acquire returns.
   */
  public int acquireInterProcessLock()
    throws DfException
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
        DfTracer.traceMethodEntrance("acquireInterProcessLock", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      // The inter-process lock is only used in the file registry mode
      if (!DfPreferences.REG_MODE_FILE.equals(DfPreferences.access().getRegistryMode()))
      {
        __TRACER_RETURN_VALUE__ = 0;
        return __TRACER_RETURN_VALUE__;
      }
      // The monitor makes lock creation happen once per instance even when several threads call
      // this at the same time; later calls reuse the same lock object and file path.
      synchronized (this) {
        if (this.m_processLock == null) {
          String strLockDir = DfPreferences.access().getRegistryFileDirectory();
          // The lock file sits directly in the registry file directory, as that directory,
          // File.separator and the same file name held in s_lockName.
          this.m_lockFilePath = new StringBuffer().append(strLockDir).append(File.separator).append("documentum.lck").toString();
          this.m_processLock = DfInterProcessLockFactory.getInstance().getNewLock(this.m_lockFilePath);
        }
      }
      // acquire runs outside the monitor, so releaseInterProcessLock and getInterprocessLockCount,
      // which synchronize on this instance, are not held up while it runs. In any mode other than the
      // file mode, 0 is returned without touching the lock.
      __TRACER_RETURN_VALUE__ = this.m_processLock.acquire();
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("acquireInterProcessLock", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Synchronized on the instance like getInterprocessLockCount, and declared without checked
   * exceptions, so its catch block only has Error and RuntimeException to rethrow.
   */
  public synchronized int releaseInterProcessLock() {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
        DfTracer.traceMethodEntrance("releaseInterProcessLock", 17, __TRACER_PARAMETERS__, getClass(), this, "int"); }
      // Release is skipped, returning 0, when the mode is not "file" or no lock has been created. The
      // mode is read again here rather than remembered from acquire, so a lock taken in file mode is
      // not released if the mode has changed since.
      if (DfPreferences.REG_MODE_FILE.equals(DfPreferences.access().getRegistryMode()) && (this.m_processLock != null))
      {
        __TRACER_RETURN_VALUE__ = this.m_processLock.release();
        return __TRACER_RETURN_VALUE__;
      }
      __TRACER_RETURN_VALUE__ = 0;
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("releaseInterProcessLock", 17, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns the lock's own count without checking the registry mode; in any other mode
   * acquireInterProcessLock never creates the lock.
   */
  public synchronized int getInterprocessLockCount()
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
        DfTracer.traceMethodEntrance("getInterprocessLockCount", 17, __TRACER_PARAMETERS__, getClass(), this, "int"); }
      // This needs an earlier acquireInterProcessLock in the file registry mode. Before that,
      // m_processLock is null and this call throws NullPointerException, which is rethrown after
      // the exit trace.
      __TRACER_RETURN_VALUE__ = this.m_processLock.getLockCount();
      return __TRACER_RETURN_VALUE__;
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getInterprocessLockCount", 17, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Rejects null and zero-length names with a DfException that carries a message; a name made only
   * of spaces passes.
   */
  protected void assertFunc(String param)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(param, "param", "String");
        DfTracer.traceMethodEntrance("assertFunc", 4, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      // Both checks are needed: the length test alone would throw NullPointerException on null
      // instead of a DfException.
      if ((param == null) || (param.length() == 0))
      {
        DfException e = new DfException();
        e.setMessage("The parameter is null or empty");
        throw e;
      }
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof DfException)
      {
        throw (DfException) __exception__;
      }
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("assertFunc", 4, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Called by finalize after closeKey.
   */
  protected abstract void closeRootKey()
    throws DfException;

  /**
   * Closes the current key and then the root key when the object is finalized. A DfException from
   * closeKey skips closeRootKey, and either exception is only traced and then dropped, so
   * finalization does not end with a DfException.
   */
  protected void finalize()
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
        DfTracer.traceMethodEntrance("finalize", 4, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      try
      {
        closeKey();
        closeRootKey();
      }
      catch (DfException intentionallyIgnored)
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.exceptionInfo(4, getClass(), this, intentionallyIgnored, "finalize");
      }
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error)
      {
        throw (Error) __exception__;
      }
      throw (RuntimeException) __exception__;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("finalize", 4, getClass(), this, __TRACER_EXCEPTION__);
      }
    }
  }

  /**
   * Traces entry and exit back to back against the DfRegistry class, loading that class once into
   * dfRegistryClass; with tracing off the constructor does nothing.
   */
  public DfRegistry()
  {
    if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
    {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
        dfRegistryClass == null ? (dfRegistryClass = loadClass("com.seldevia.registry.DfRegistry")) : dfRegistryClass, this, null);
      DfTracer.traceMethodExit("<init>", 65, dfRegistryClass == null ? (dfRegistryClass = loadClass("com.seldevia.registry.DfRegistry")) : dfRegistryClass, this, null); }
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError with the original exception as cause, so
   * callers such as the constructor need no checked-exception handling.
   */
  static Class loadClass(String className) { try {
      return Class.forName(className); } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  // Array elements are stored as name%%1 .. name%%n, the element count as name%%Size
  protected static final String ARRAY_INDEX = "%%";

  /**
   * Suffix of the count entry; getValuesSize and setValuesSize build the same string by appending
   * "%%" and "Size" to the name.
   */
  protected static final String ARRAY_SIZE_INDEX = "%%Size";

  /**
   * Same file name that acquireInterProcessLock appends to the registry file directory.
   */
  private static final String s_lockName = "documentum.lck";
  /**
   * This stays null until the first acquireInterProcessLock in the file registry mode, and it is never
   * cleared afterwards.
   */
  private IDfInterProcessLock m_processLock;
  /**
   * Full path of the lock file for this instance, set together with m_processLock in
   * acquireInterProcessLock and null until then.
   */
  private String m_lockFilePath = null;
}
