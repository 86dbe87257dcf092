/*
 * Stores an ordered list of string key/value pairs in two parallel Vectors and hands each pair
 * back by position. append grows both vectors together, so the key and value added in one call
 * share an index. get rebuilds that pair as a fresh two-element array, or returns null for a
 * position outside the list. Every method body is wrapped in DfTracer calls that report entrance
 * and exit, with parameters, result and any thrown exception. These calls run only while both the
 * global flag and DfTracer.isEnabled() are true.
 */
package com.seldevia.registry;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Vector;

public class RegistryEntriesHolder {
    private Vector m_keys;
    private Vector m_values;
    /**
     * Caches the Class object passed to the constructor's entrance trace. loadClass fills it the
     * first time a traced construction finds it null, and it stays null while tracing is off.
     */
    static Class registryEntriesHolderClass;

    protected RegistryEntriesHolder() {
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 68, tracerParameters,
                        registryEntriesHolderClass == null
                        ? (registryEntriesHolderClass = loadClass("com.seldevia.registry.RegistryEntriesHolder"))
                        : registryEntriesHolderClass, this, null);
            }
            // Both vectors start empty, so get reports every index as out of range until append is
            // called.
            m_keys = new Vector<>();
            m_values = new Vector<>();
        } catch (Throwable exception) {
            // The caught exception is kept so the finally block can pass it to traceMethodExit,
            // then rethrown unchanged as an Error or a RuntimeException.
            tracerException = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Keys are not checked for duplicates or null. The same key appended twice occupies two
     * positions, and get returns both in order.
     */
    protected void append(String key, String value) {
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccesses = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[2];
                tracerParameters[0] = new Parameter(key, "key", "String");
                tracerParameters[1] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("append", 4, tracerParameters, getClass(), this, "void");
            }
            // Adding to both vectors in one call keeps their sizes equal, which get relies on when
            // it reads m_values at an index checked only against m_keys.
            m_keys.add(key);
            m_values.add(value);
        } catch (Throwable exception) {
            tracerException = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("append", 4, getClass(), this, tracerException);
            }
        }
    }

    protected String[] get(int index) {
        String[] tracerReturnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccesses = null;
        returnBlock: {
            String[] ss;
            try {
                try {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        Parameter[] tracerParameters = new Parameter[1];
                        tracerParameters[0] = new Parameter(index, "index", "int");
                        DfTracer.traceMethodEntrance("get", 4, tracerParameters, getClass(), this, "String [ ]");
                    }
                    // For example, after two appends the valid indices are 0 and 1. get(2) or
                    // get(-1) breaks out of the labelled block and reaches the null return below
                    // instead of throwing.
                    if (index < 0 || index >= m_keys.size()) {
                        break returnBlock;
                    }
                    // A new array is built on each call, so a caller changing entry[0] or entry[1]
                    // does not alter the stored vectors.
                    String[] entry = new String[2];
                    entry[0] = (String) m_keys.elementAt(index);
                    entry[1] = (String) m_values.elementAt(index);
                    tracerReturnValue = entry;
                    ss = tracerReturnValue;
                } catch (Throwable exception) {
                    tracerException = exception;
                    if (exception instanceof Error) {
                        throw (Error) exception;
                    }
                    throw (RuntimeException) exception;
                }
            } catch (Throwable e) {
                // This handler only emits the exit trace for a failing call and rethrows. The
                // normal and out-of-range paths emit their own exit trace further down, so each
                // path traces exit once.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("get", 4, getClass(), this, tracerException, tracerReturnValue);
                }
                throw e;
            }
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("get", 4, getClass(), this, tracerException, tracerReturnValue);
            }
            return ss;
        }
        // Reached only through the break for an out-of-range index, so the exit trace records a
        // null result.
        tracerReturnValue = null;
        String[] ss = tracerReturnValue;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("get", 4, getClass(), this, tracerException, tracerReturnValue);
        }
        return ss;
    }

    /**
     * Looks up a class by name for the tracer, turning a ClassNotFoundException into a
     * NoClassDefFoundError that carries it as the cause.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            // rethrow throws t itself and never returns; the throw keyword here only ensures the
            // method has no path that ends without returning.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
