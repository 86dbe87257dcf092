/*
 * Prints the attribute layout of an IDfCollection to standard output under a label. The Object
 * overload passes on the object's runtime class, and the Class overload passes on its name. Only
 * the String overload reads the collection, so every call ends there. Each level records entry and
 * exit with DfTracer when tracing is on, so a traced call through the Object overload logs three
 * nested entrances and exits. DfException passes through unchanged; other throwables are recorded
 * and rethrown by type.
 */
package com.seldevia.fc.client.impl.acs.util;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DebugUtil
{
  /**
   * Lazily filled Class shared by every trace call in this class. loadClass resolves it by name
   * the first time tracing needs it.
   */
  static Class debugUtilClass;

  public static void printMetaData(Object obj, IDfCollection collection)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      // A null obj makes getClass() throw NullPointerException, which the Throwable handler
      // records and rethrows as a RuntimeException.
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) { Parameter[] __TRACER_PARAMETERS__ = new Parameter[2]; __TRACER_PARAMETERS__[0] = new Parameter(obj, "obj", "Object"); __TRACER_PARAMETERS__[1] = new Parameter(collection, "collection", "IDfCollection"); DfTracer.traceMethodEntrance("printMetaData", 9, __TRACER_PARAMETERS__, (debugUtilClass == null) ? (debugUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.DebugUtil")) : debugUtilClass, null, "void"); }  printMetaData(obj.getClass(), collection);
    } catch (DfException __exception__) { __TRACER_EXCEPTION__ = __exception__;
      throw __exception__;
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      // Runs on success and failure alike; the exception argument is null when the call completed
      // normally.
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("printMetaData", 9, (debugUtilClass == null) ? (debugUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.DebugUtil")) : debugUtilClass, null, __TRACER_EXCEPTION__); 
    }
  }

  public static void printMetaData(Class clazz, IDfCollection collection) throws DfException {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      // Only the class name reaches the printout, so two objects of one class print identical
      // headers for the same collection.
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) { Parameter[] __TRACER_PARAMETERS__ = new Parameter[2]; __TRACER_PARAMETERS__[0] = new Parameter(clazz, "clazz", "Class"); __TRACER_PARAMETERS__[1] = new Parameter(collection, "collection", "IDfCollection"); DfTracer.traceMethodEntrance("printMetaData", 9, __TRACER_PARAMETERS__, (debugUtilClass == null) ? (debugUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.DebugUtil")) : debugUtilClass, null, "void"); }  printMetaData(clazz.getName(), collection);
    } catch (DfException __exception__) { __TRACER_EXCEPTION__ = __exception__;
      throw __exception__;
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("printMetaData", 9, (debugUtilClass == null) ? (debugUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.DebugUtil")) : debugUtilClass, null, __TRACER_EXCEPTION__); 
    }
  }

  public static void printMetaData(String text, IDfCollection collection)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      // getAttrCount fixes the loop bound before any printing; a collection with zero attributes
      // prints just the header line.
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) { Parameter[] __TRACER_PARAMETERS__ = new Parameter[2]; __TRACER_PARAMETERS__[0] = new Parameter(text, "text", "String"); __TRACER_PARAMETERS__[1] = new Parameter(collection, "collection", "IDfCollection"); DfTracer.traceMethodEntrance("printMetaData", 9, __TRACER_PARAMETERS__, (debugUtilClass == null) ? (debugUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.DebugUtil")) : debugUtilClass, null, "void"); }  int size = collection.getAttrCount();

      // For a label of "Query" and three attributes, this prints "Query number of attributes=3".
      System.out.println(text + " number of attributes=" + size);
      for (int i = 0; i < size; ++i) {
        IDfAttr attr = collection.getAttr(i);
        // Each line shows the index, then "R" for a repeating attribute or a blank otherwise, then
        // the name, data type code and length. For example, a repeating attribute named keywords
        // at index 0 gives a line starting "i=0 R name=keywords".
        System.out.println("i=" + i + " " + (attr.isRepeating() ? "R" : " ") + " name=" + attr.getName() + " dataType=" + attr.getDataType() + " length=" + attr.getLength());
      }
    } catch (DfException __exception__) { __TRACER_EXCEPTION__ = __exception__;
      // A DfException from getAttrCount or getAttr stops the listing midway; lines already printed
      // stay on standard output.
      throw __exception__;
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("printMetaData", 9, (debugUtilClass == null) ? (debugUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.DebugUtil")) : debugUtilClass, null, __TRACER_EXCEPTION__); 
    }
  }

  public DebugUtil()
  {
    if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) { DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (debugUtilClass == null) ? (debugUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.DebugUtil")) : debugUtilClass, this, null);
      DfTracer.traceMethodExit("<init>", 65, (debugUtilClass == null) ? (debugUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.DebugUtil")) : debugUtilClass, this, null); }  }

  static Class loadClass(String className) {
    // Wraps ClassNotFoundException in an unchecked NoClassDefFoundError, with the original
    // exception as its cause.
    try { return Class.forName(className); } catch (ClassNotFoundException c) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(c); } 
  }
}
