/*
 * Walks a RegistryEntriesHolder position by position, exposing the current pair through key() and
 * value(). The cursor starts before the first entry, so the expected order is hasMoreElements(),
 * then next(), then key() and/or value(), repeated. hasMoreElements asks the holder for the
 * following position and treats a null answer as the end. The current pair is fetched lazily from
 * the holder on the first key() or value() after next(), cached in m_entry, and dropped when
 * next() moves on. As in the holder, DfTracer entrance and exit calls surround each method body
 * when tracing is enabled.
 */
package com.seldevia.registry;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class RegistryEntriesIterator {
    private RegistryEntriesHolder m_holder;
    private int m_index;
    /**
     * Cached pair for m_index, null until key() or value() fetches it. Index 0 holds the key and
     * index 1 the value, as built by the holder's get.
     */
    private String[] m_entry;
    static Class registryEntriesIteratorClass;

    protected RegistryEntriesIterator(RegistryEntriesHolder holder) {
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[1];
                tracerParameters[0] = new Parameter(holder, "holder", "RegistryEntriesHolder");
                DfTracer.traceMethodEntrance("<init>", 68, tracerParameters,
                        registryEntriesIteratorClass == null
                        ? (registryEntriesIteratorClass = loadClass("com.seldevia.registry.RegistryEntriesIterator"))
                        : registryEntriesIteratorClass, this, null);
            }
            m_holder = holder;
            // -1 places the cursor before the first entry, so key() or value() called before any
            // next() throws ArrayIndexOutOfBoundsException from retrieveEntry.
            m_index = -1;
            m_entry = null;
        } catch (Throwable exception) {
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

    protected boolean hasMoreElements() {
        boolean tracerReturnValue = true;
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccesses = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("hasMoreElements", 4, tracerParameters, getClass(), this, "boolean");
            }
            // Probes the holder rather than comparing sizes. With two entries and m_index at 1,
            // get(2) returns null and this yields false. A pair holding null strings still counts,
            // because only a null array ends the walk.
            tracerReturnValue = m_holder.get(m_index + 1) != null;
            return tracerReturnValue;
        } catch (Throwable exception) {
            tracerException = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("hasMoreElements", 4, getClass(), this, tracerException,
                        tracerReturnValue);
            }
        }
    }

    protected void next() {
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccesses = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("next", 4, tracerParameters, getClass(), this, "void");
            }
            // No bounds check here, so advancing past the last entry is allowed. The error
            // surfaces only when key() or value() is called at that position.
            m_index++;
            // Clearing the cache forces retrieveEntry to fetch the pair for the new index instead
            // of returning the previous one.
            m_entry = null;
        } catch (Throwable exception) {
            tracerException = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("next", 4, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Ensures m_entry holds the pair at m_index, throwing ArrayIndexOutOfBoundsException with that
     * index when the cursor is before the start or past the end.
     */
    private void retrieveEntry() {
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccesses = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("retrieveEntry", 2, tracerParameters, getClass(), this, "void");
            }
            // Reports the unstarted cursor before any call to the holder is made.
            if (m_index < 0) {
                throw new ArrayIndexOutOfBoundsException(m_index);
            }
            // Only the first key() or value() after next() calls the holder; later calls reuse the
            // same array.
            if (m_entry == null) {
                m_entry = m_holder.get(m_index);
            }
            // A null after the fetch means the holder had no entry at m_index. For example, index
            // 2 in a two-entry holder is reached after three next() calls.
            if (m_entry == null) {
                throw new ArrayIndexOutOfBoundsException(m_index);
            }
        } catch (Throwable exception) {
            tracerException = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("retrieveEntry", 2, getClass(), this, tracerException);
            }
        }
    }

    protected String key() {
        String tracerReturnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccesses = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("key", 4, tracerParameters, getClass(), this, "String");
            }
            retrieveEntry();
            // m_entry cannot be null here: retrieveEntry either leaves a two-element array in it
            // or throws first.
            tracerReturnValue = m_entry[0];
            return tracerReturnValue;
        } catch (Throwable exception) {
            tracerException = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("key", 4, getClass(), this, tracerException, tracerReturnValue);
            }
        }
    }

    protected String value() {
        String tracerReturnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccesses = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("value", 4, tracerParameters, getClass(), this, "String");
            }
            retrieveEntry();
            // Shares the cached array with key(), so reading both key and value for one position
            // calls the holder only once.
            tracerReturnValue = m_entry[1];
            return tracerReturnValue;
        } catch (Throwable exception) {
            tracerException = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("value", 4, getClass(), this, tracerException, tracerReturnValue);
            }
        }
    }

    /**
     * Same lookup as the holder's loadClass: it maps a name to its Class and wraps a
     * ClassNotFoundException as the cause of a NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            // Every throwable caught here, including that NoClassDefFoundError, is rethrown as is,
            // without being declared.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
