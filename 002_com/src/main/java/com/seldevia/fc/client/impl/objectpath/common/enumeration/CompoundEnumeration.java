/*
 * Flattens an enumeration whose elements are themselves enumerations into one sequence, walking
 * each inner enumeration in turn and skipping empty ones. The constructor picks the first inner
 * enumeration and prefetches the first value into the inherited m_nextObject; each later
 * moveToNextElement call fetches the following one. getNext drives the loop,
 * getNextFromCurrentEnumeration reads from the current inner enumeration, and switchEnumeration
 * pulls the next one from the source. All three share the inherited m_hasMoreElements flag: it
 * says whether the current inner enumeration still had a value and, after a switch, whether the
 * source had another enumeration.
 */
package com.seldevia.fc.client.impl.objectpath.common.enumeration;

import com.seldevia.fc.impl.util.enumeration.BaseEnumeration;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;

public class CompoundEnumeration extends BaseEnumeration
{
    /**
     * A null source fails inside switchEnumeration; a source element that is not an Enumeration
     * fails the cast there, on whichever call reaches it.
     */
    public CompoundEnumeration(Enumeration enumerationSource)
    {
        Throwable tracerException = null;
        try
        {
            // Entry and exit are traced only when both the global switch and the tracer report
            // enabled; the catch below rethrows Error and RuntimeException unchanged, so tracing
            // never alters what the caller sees.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(enumerationSource, "enumerationSource", "Enumeration");
                DfTracer.traceMethodEntrance("<init>", 65, parameters, CompoundEnumeration.class, this, null);
            }
            m_enumerationSource = enumerationSource;
            // switchEnumeration must run first: it sets m_hasMoreElements and
            // m_currentEnumeration, which the prefetch in moveToNextElement reads.
            switchEnumeration();
            moveToNextElement();
        }
        catch(Throwable exception) {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
        }
    }

    /**
     * Prefetches the next value so that the stored value and flag always describe the element
     * after the one last handed out.
     */
    protected void moveToNextElement()
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("moveToNextElement", 4, parameters, getClass(), this, "void");
            }
            m_nextObject = getNext();
            // Once exhausted, both references are dropped; a later call is harmless because
            // getNext's loop does not run while the flag is false.
            if(!m_hasMoreElements)
            {
                m_enumerationSource = null;
                m_currentEnumeration = null;
            }
        }
        catch(Throwable exception) {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("moveToNextElement", 4, getClass(), this, tracerException);
        }
    }

    /**
     * Returns the next value across inner enumerations, or null with m_hasMoreElements false once
     * the source runs out; a null element from an inner enumeration is returned with the flag
     * still true, so callers must go by the flag, not the value. Example with inner enumerations
     * [A], [], [B]: A is read; then [A] is empty, so it switches to [] which is also empty,
     * switches to [B] and returns B; then [B] is empty and the source has none left, so the result
     * is null.
     */
    private Object getNext()
    {
        Object returnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getNext", 2, parameters, getClass(), this, "Object");
            }
            // Moves on to the next nested enumeration whenever the current one is exhausted
            Object currentValue = null;
            boolean needContinue = true;
            // Stops as soon as a value is read or switchEnumeration finds the source empty.
            for(; m_hasMoreElements && needContinue;)
            {
                currentValue = getNextFromCurrentEnumeration();
                if(m_hasMoreElements)
                {
                    needContinue = false;
                } else
                {
                    // The current inner enumeration returned nothing, so the flag is false; the
                    // switch resets it from the source, and the loop tries the new one.
                    switchEnumeration();
                }
            }

            returnValue = currentValue;
            return currentValue;
        }
        catch(Throwable exception) {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNext", 2, getClass(), this, tracerException, returnValue);
        }
    }

    /**
     * The loop runs at most once: either hasMoreElements is true and one element is taken, or the
     * flag becomes false and the loop condition ends it, returning null.
     */
    private Object getNextFromCurrentEnumeration()
    {
        Object returnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getNextFromCurrentEnumeration", 2, parameters, getClass(), this, "Object");
            }
            Object nextObj = null;
            boolean needContinue = true;
            for(; m_hasMoreElements && needContinue;)
            {
                m_hasMoreElements = m_currentEnumeration.hasMoreElements();
                if(m_hasMoreElements)
                {
                    needContinue = false;
                    nextObj = m_currentEnumeration.nextElement();
                }
            }

            returnValue = nextObj;
            return nextObj;
        }
        catch(Throwable exception) {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNextFromCurrentEnumeration", 2, getClass(), this, tracerException, returnValue);
        }
    }

    /**
     * Loads the next inner enumeration if the source has one; otherwise it only clears the flag
     * and leaves m_currentEnumeration pointing at the exhausted one.
     */
    private void switchEnumeration()
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("switchEnumeration", 2, parameters, getClass(), this, "void");
            }
            m_hasMoreElements = m_enumerationSource.hasMoreElements();
            if(m_hasMoreElements)
                m_currentEnumeration = (Enumeration)m_enumerationSource.nextElement();
        }
        catch(Throwable exception) {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("switchEnumeration", 2, getClass(), this, tracerException);
        }
    }

    /**
     * Inner enumeration values are being read from; set only by switchEnumeration and cleared
     * after exhaustion.
     */
    private Enumeration m_currentEnumeration;
    /**
     * Outer enumeration supplying the inner enumerations; cleared after exhaustion.
     */
    private Enumeration m_enumerationSource;
}
