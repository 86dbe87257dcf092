/*
 * Enumerates the repeating values of one attribute across every row of an IDfCollection, row by
 * row and value by value, and closes the collection once the rows run out or reading fails.
 * Instances come from getEnumeration, which builds one, registers it with ResourceHousekeeper and
 * prefetches the first value. getNext walks m_index up to m_count within a row and calls
 * proceedOnce to move to the next row, which resets both counters. close releases the collection
 * at most once, and dispose routes housekeeper-driven cleanup to the same close.
 */
package com.seldevia.fc.client.impl.objectpath.common.enumeration;

import com.seldevia.fc.impl.util.enumeration.BaseEnumeration;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.internal.reshousekeeper.IHousekeepable;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;

public class DfCollectionBasedEnumeration extends BaseEnumeration implements IHousekeepable, IDisposableResource
{
    /**
     * Construction, registration and prefetch happen in this order so the object is known to the
     * housekeeper before the first read can open rows, and so the returned enumeration already
     * holds its first value or, for an empty collection, is already closed.
     */
    public static Enumeration getEnumeration(IDfCollection collection, DfCollectionAttribute attribute)
    {
        Enumeration returnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(collection, "collection", "IDfCollection");
                parameters[1] = new Parameter(attribute, "attribute", "DfCollectionAttribute");
                DfTracer.traceMethodEntrance("getEnumeration", 9, parameters, DfCollectionBasedEnumeration.class, null, "Enumeration");
            }
            DfCollectionBasedEnumeration enumeration = new DfCollectionBasedEnumeration(collection, attribute);
            ResourceHousekeeper.registerForCleanup(enumeration);
            enumeration.moveToNextElement();
            returnValue = enumeration;
            return enumeration;
        }
        catch(Throwable exception) {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEnumeration", 9, DfCollectionBasedEnumeration.class, null, tracerException, returnValue);
        }
    }

    /**
     * Stores the inputs only; no row is read until moveToNextElement is called, and m_index and
     * m_count both start at 0 so the first getNext moves to the first row.
     */
    protected DfCollectionBasedEnumeration(IDfCollection collection, DfCollectionAttribute attribute)
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(collection, "collection", "IDfCollection");
                parameters[1] = new Parameter(attribute, "attribute", "DfCollectionAttribute");
                DfTracer.traceMethodEntrance("<init>", 68, parameters, DfCollectionBasedEnumeration.class, this, null);
            }
            m_collection = collection;
            m_attribute = attribute;
        }
        catch(Throwable exception) {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, tracerException);
        }
    }

    /**
     * The enumeration is both the housekeepable object and the resource it hands back.
     */
    public IDisposableResource getDisposableResource()
    {
        IDisposableResource returnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getDisposableResource", 1, parameters, getClass(), this, "IDisposableResource");
            }
            returnValue = this;
            return this;
        }
        catch(Throwable exception) {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDisposableResource", 1, getClass(), this, tracerException, returnValue);
        }
    }

    /**
     * Delegates to close, so disposal and end of enumeration share one release path and a second
     * call finds m_collection null and does nothing.
     */
    public void dispose()
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("dispose", 1, parameters, getClass(), this, "void");
            }
            close();
        }
        catch(Throwable exception) {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("dispose", 1, getClass(), this, tracerException);
        }
    }

    /**
     * A DfException from the collection ends the enumeration instead of reaching the caller: it is
     * logged, the flag is cleared, and the collection is closed below.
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
            try
            {
                m_nextObject = getNext();
            }
            catch(DfException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(4, getClass(), this, e, "moveToNextElement");
                m_hasMoreElements = false;
                DfLogger.error(this, "Error during getting next value from collection.", null, e);
            }
            // Reached both on normal exhaustion and after a read error, so the collection is
            // closed in either case.
            if(!m_hasMoreElements)
                close();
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
     * Returns the next repeating value, or null with m_hasMoreElements false after the last row.
     * The loop only runs while the inherited flag is true, so the first call relies on its
     * starting value. Example with rows holding 2, 0 and 1 values: the first call finds 0 < 0
     * false, moves to row 1 (count 2) and returns value 0; the next returns value 1; the third
     * moves to row 2 (count 0), then row 3 (count 1) and returns its value 0; the fourth finds
     * next() false and returns null.
     */
    private Object getNext()
        throws DfException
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
            // Walks the repeating values of the current row, advancing to the next row when they run out
            Object value = null;
            boolean needProceed = true;
            for(; m_hasMoreElements && needProceed;)
                if(m_index < m_count)
                {
                    // Post-increment reads the value at the current index and leaves m_index
                    // pointing at the following one.
                    value = m_attribute.getRepeatingValue(m_index++);
                    needProceed = false;
                } else
                {
                    // Rows with no values are skipped because m_count becomes 0 and the loop calls
                    // proceedOnce again.
                    proceedOnce();
                }

            returnValue = value;
            return value;
        }
        catch(Throwable exception) {
            tracerException = exception;
            if(exception instanceof DfException)
                throw (DfException)exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNext", 2, getClass(), this, tracerException, returnValue);
        }
    }

    private void proceedOnce()
        throws DfException
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("proceedOnce", 2, parameters, getClass(), this, "void");
            }
            // The row counters change only when next() reports a row; at the end they keep the
            // last row's values, and the cleared flag stops the loop in getNext.
            m_hasMoreElements = m_collection.next();
            if(m_hasMoreElements)
            {
                m_index = 0;
                // The count is read after next(), so it is the count reported for the row just
                // reached.
                m_count = m_attribute.getValueCount();
            }
        }
        catch(Throwable exception) {
            tracerException = exception;
            if(exception instanceof DfException)
                throw (DfException)exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("proceedOnce", 2, getClass(), this, tracerException);
        }
    }

    private void close()
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("close", 2, parameters, getClass(), this, "void");
            }
            // Clearing m_collection before closing makes close run at most once, even if closing
            // fails or dispose is called after exhaustion.
            if(m_collection != null)
            {
                IDfCollection collection = m_collection;
                m_collection = null;
                // Also drops any prefetched value, so a dispose in mid-enumeration does not keep
                // it.
                m_nextObject = null;
                try
                {
                    collection.close();
                }
                catch(DfException e)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, e, "close");
                    // A failed close is only logged as a warning, so disposal and the end of
                    // enumeration never throw for it.
                    DfLogger.warn(this, "Error during closing collection.", null, e);
                }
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
                DfTracer.traceMethodExit("close", 2, getClass(), this, tracerException);
        }
    }

    /**
     * Non-null until close; null afterwards.
     */
    private IDfCollection m_collection;
    private final DfCollectionAttribute m_attribute;
    /**
     * Index of the next repeating value within the current row; valid values are 0 to m_count - 1.
     */
    private int m_index = 0;
    /**
     * Number of repeating values in the current row, refreshed by each successful move to a new
     * row.
     */
    private int m_count = 0;
}
