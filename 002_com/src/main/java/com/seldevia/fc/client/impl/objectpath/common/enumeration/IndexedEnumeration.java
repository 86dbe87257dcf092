/*
 * Enumerates an Indexed source in index order, keeping one element fetched ahead. The constructor
 * stores the source and advances once, so the first element is already loaded. Each call to
 * moveToNextElement moves the index forward, sets the has-more flag and the next object inherited
 * from BaseEnumeration, and drops the source once the end is passed.
 */
package com.seldevia.fc.client.impl.objectpath.common.enumeration;

import com.seldevia.fc.impl.util.enumeration.BaseEnumeration;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class IndexedEnumeration extends BaseEnumeration {

    public IndexedEnumeration(Indexed indexed) {
        Throwable __dfc_tracer_exception__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65,
                                             new Parameter[] {
                                             new Parameter(indexed,
                                                           "indexed", "Indexed")},
                                             IndexedEnumeration.class, this, null);
            }

            // Must be set before moveToNextElement, which reads it; a null source fails there with
            // NullPointerException.
            m_indexed = indexed;
            moveToNextElement();
        } catch (Throwable exception) {
            __dfc_tracer_exception__ = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this,
                                         __dfc_tracer_exception__);
            }
        }
    }

    /**
     * Example with size 2: the index goes from -1 to 0 and get(0) is loaded, then to 1 and get(1)
     * is loaded, then to 2, where 2 < 2 is false and the source and the next object are cleared.
     */
    protected void moveToNextElement() {
        Throwable __dfc_tracer_exception__ = null;
        FieldAccessors[] __dfc_tracer_field_access__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("moveToNextElement", 4,
                                             new Parameter[] {},
                                             getClass(), this, "void");
            }

            m_currentIndex++;
            // The size is asked for again on every step, so the end is judged against the source's
            // current size.
            m_hasMoreElements = m_currentIndex < m_indexed.size();
            if (m_hasMoreElements) {
                m_nextObject = m_indexed.get(m_currentIndex);
            } else {
                // Dropping the source lets it be garbage-collected once the enumeration is
                // exhausted.
                m_indexed = null;
                m_nextObject = null;
            }
        } catch (Throwable exception) {
            __dfc_tracer_exception__ = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("moveToNextElement", 4, getClass(), this,
                                         __dfc_tracer_exception__);
            }
        }
    }
    private Indexed m_indexed;
    /**
     * Starts at -1 so that the first advance, made in the constructor, lands on index 0.
     */
    private int m_currentIndex = -1;
}
