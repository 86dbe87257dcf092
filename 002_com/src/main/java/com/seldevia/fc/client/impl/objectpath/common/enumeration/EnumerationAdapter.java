/*
 * Builds java.util.Enumeration objects over lists and arrays. A list is first copied into an array
 * with toArray. An array is wrapped in the private ArrayAdapter, which exposes its length and
 * elements through the Indexed interface, and that adapter is passed to IndexedEnumeration, which
 * walks the indices from zero upward. The empty case reuses one shared zero-length array. Each
 * method and constructor repeats the same tracing wrapper: entry and exit go to DfTracer only
 * while both its global flag and isEnabled() are true, and any exception is kept for the exit
 * report before being rethrown.
 */
package com.seldevia.fc.client.impl.objectpath.common.enumeration;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;
import java.util.List;

public class EnumerationAdapter {

    /**
     * Private so the class is reached only through its static factory methods; the body holds
     * nothing but tracing.
     */
    private EnumerationAdapter() {
        // Holds any exception from the try block so the finally block can pass it to
        // traceMethodExit.
        Throwable __dfc_tracer_exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 66, new Parameter[] {},
                                             EnumerationAdapter.class, this, null);
            }
        } catch (Throwable exception) {
            __dfc_tracer_exception__ = exception;
            // Nothing in the try block declares a checked exception, so a caught Throwable is
            // either an Error or an unchecked exception, and the cast below rethrows it unchanged.
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            // The flags are checked again rather than reusing the entry check, so the exit report
            // follows the tracing state at the moment of leaving.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this,
                                         __dfc_tracer_exception__);
            }
        }
    }

    /**
     * Returns an enumeration over a snapshot of the list: toArray gives a new array, so adding or
     * removing list entries later does not change what the enumeration yields. A null list throws
     * NullPointerException, which is recorded for the exit trace and rethrown.
     */
    public static Enumeration getEnumeration(List list) {
        Enumeration __dfc_tracer_return__ = null;
        Throwable __dfc_tracer_exception__ = null;
        FieldAccessors[] __dfc_tracer_field_access__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getEnumeration", 9,
                                             new Parameter[] {
                                             new Parameter(list, "list", "List")},
                                             EnumerationAdapter.class, null, "Enumeration");
            }

            __dfc_tracer_return__ = getEnumeration(list.toArray());
            return __dfc_tracer_return__;
        } catch (Throwable exception) {
            __dfc_tracer_exception__ = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getEnumeration", 9, EnumerationAdapter.class, null,
                                         __dfc_tracer_exception__, __dfc_tracer_return__);
            }
        }
    }

    /**
     * Wraps the given array itself, without copying. The IndexedEnumeration constructor reads the
     * first element at once, while later elements are read only when the enumeration reaches them,
     * so writes into the array in between are seen. A null array fails with NullPointerException
     * when the constructor asks for its length. A zero-length array yields an enumeration that has
     * no elements from the start.
     */
    public static Enumeration getEnumeration(Object[] array) {
        Enumeration __dfc_tracer_return__ = null;
        Throwable __dfc_tracer_exception__ = null;
        FieldAccessors[] __dfc_tracer_field_access__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getEnumeration", 9,
                                             new Parameter[] {
                                             new Parameter(array, "array",
                                                           "Object[]")},
                                             EnumerationAdapter.class, null, "Enumeration");
            }

            __dfc_tracer_return__ = new IndexedEnumeration(new ArrayAdapter
                            (array));
            return __dfc_tracer_return__;
        } catch (Throwable exception) {
            __dfc_tracer_exception__ = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getEnumeration", 9, EnumerationAdapter.class, null,
                                         __dfc_tracer_exception__, __dfc_tracer_return__);
            }
        }
    }

    /**
     * Reuses EMPTY_ARRAY on every call. With length zero the first index check, 0 < 0, is false,
     * so the result reports no more elements immediately.
     */
    public static Enumeration getEmptyEnumeration() {
        Enumeration __dfc_tracer_return__ = null;
        Throwable __dfc_tracer_exception__ = null;
        FieldAccessors[] __dfc_tracer_field_access__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getEmptyEnumeration", 9,
                                             new Parameter[] {},
                                             EnumerationAdapter.class, null, "Enumeration");
            }

            __dfc_tracer_return__ = getEnumeration(EMPTY_ARRAY);
            return __dfc_tracer_return__;
        } catch (Throwable exception) {
            __dfc_tracer_exception__ = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getEmptyEnumeration", 9, EnumerationAdapter.class,
                                         null, __dfc_tracer_exception__, __dfc_tracer_return__);
            }
        }
    }
    /**
     * Static initialisation runs when the class is initialised, before any static method can run,
     * so getEmptyEnumeration never sees this field as null even though it is declared after the
     * methods.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Adapts a plain Object array to the Indexed interface so IndexedEnumeration can walk it by
     * position.
     */
    private static class ArrayAdapter implements Indexed {

        private ArrayAdapter(Object array[]) {
            Throwable __dfc_tracer_exception__ = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("<init>", 66,
                                                 new Parameter[] {
                                                 new Parameter(array, "array",
                                                               "Object[]")},
                                                 ArrayAdapter.class, this, null);
                }

                // Keeps a reference to the caller's array, not a copy, so the adapter and the
                // caller share the same elements.
                m_array = array;
            } catch (Throwable exception) {
                __dfc_tracer_exception__ = exception;
                if (exception instanceof Error) {
                    throw (Error) exception;
                }
                throw (RuntimeException) exception;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this,
                                             __dfc_tracer_exception__);
                }
            }
        }

        public int size() {
            int __dfc_tracer_return__ = 0;
            Throwable __dfc_tracer_exception__ = null;
            FieldAccessors[] __dfc_tracer_field_access__ = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("size", 1,
                                                 new Parameter[] {},
                                                 getClass(), this, "int");
                }

                // Reads the length on each call; with a null array this throws
                // NullPointerException.
                __dfc_tracer_return__ = m_array.length;
                return __dfc_tracer_return__;
            } catch (Throwable exception) {
                __dfc_tracer_exception__ = exception;
                if (exception instanceof Error) {
                    throw (Error) exception;
                }
                throw (RuntimeException) exception;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("size", 1, getClass(), this,
                                             __dfc_tracer_exception__, __dfc_tracer_return__);
                }
            }
        }

        public Object get(int index) {
            Object __dfc_tracer_return__ = null;
            Throwable __dfc_tracer_exception__ = null;
            FieldAccessors[] __dfc_tracer_field_access__ = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("get", 1,
                                                 new Parameter[] {
                                                 new Parameter(index, "index",
                                                               "int")},
                                                 getClass(), this, "Object");
                }

                // Has no bounds check of its own: an index outside 0..length-1 throws
                // ArrayIndexOutOfBoundsException, but IndexedEnumeration only asks for indices
                // below size().
                __dfc_tracer_return__ = m_array[index];
                return __dfc_tracer_return__;
            } catch (Throwable exception) {
                __dfc_tracer_exception__ = exception;
                if (exception instanceof Error) {
                    throw (Error) exception;
                }
                throw (RuntimeException) exception;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("get", 1, getClass(), this,
                                             __dfc_tracer_exception__, __dfc_tracer_return__);
                }
            }
        }
        private Object m_array[];
    }
}
