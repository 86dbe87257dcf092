/*
 * Buffers operation objects in a replaceable storage obtained from an instance source, with an
 * open flag that controls whether adding is allowed. The constructor pulls the first storage
 * instance and starts opened. add writes into the current storage only while opened, and close and
 * open only flip that flag. isEmpty reports on whatever storage is current. removeAll swaps in a
 * fresh instance from the same source and returns an iterator over the previous one, so a caller
 * can drain a batch and keep collecting, and every method records DfTracer entrance and exit only
 * when both global and local tracing are enabled.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Iterator;

class OperationObjectBaseStorage
    implements IOperationObjectBaseStorage
{

    OperationObjectBaseStorage(IOperationObjectStorageInstanceSource instanceSource)
    {
        // Holds any thrown exception so the finally block can pass it to the exit trace before it
        // propagates.
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] {
                    new Parameter(instanceSource, "instanceSource", "IOperationObjectStorageInstanceSource")
                }, OperationObjectBaseStorage.class, this, null);
            m_instanceSource = instanceSource;
            // The source must be assigned first because the initial storage comes from it; a new
            // object starts opened, so adds are accepted without calling open.
            m_storage = m_instanceSource.getOperationObjectStorageInstance();
            m_isOpened = true;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, traceException);
        }
    }

    public void add(DfOperationObject operationObject)
        throws DfException
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("add", 1, new Parameter[] {
                    new Parameter(operationObject, "operationObject", "DfOperationObject")
                }, getClass(), this, "void");
            // While closed, the object is dropped without error rather than queued, so anything
            // added between close and open never appears in a later removeAll.
            if(m_isOpened)
                m_storage.add(operationObject);
        }
        catch(DfException | RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, traceException);
        }
    }

    public boolean isEmpty()
    {
        // Given a default so the exit trace in the finally block still has a value to report when
        // the storage call throws.
        boolean result = true;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isEmpty", 1, new Parameter[0], getClass(), this, "boolean");
            // Ignores the open flag, so a closed buffer still reports the contents added before
            // close.
            result = m_storage.isEmpty();
            return result;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEmpty", 1, getClass(), this, traceException, result);
        }
    }

    // Hands out the current contents and continues with a fresh storage instance.
    public Iterator removeAll()
    {
        Iterator iterator = null;
        Throwable traceException = null;
        try
        {
            IOperationObjectStorage oldStorage;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("removeAll", 1, new Parameter[0], getClass(), this, "Iterator");
            // Swapping the storage before iterating sends objects added after this call into the
            // new instance, never into the returned iterator. For example, add A, add B, then
            // removeAll yields A and B; a following add C makes isEmpty false, and C waits for the
            // next removeAll.
            oldStorage = m_storage;
            m_storage = m_instanceSource.getOperationObjectStorageInstance();
            iterator = oldStorage.iterator();
            return iterator;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeAll", 1, getClass(), this, traceException, iterator);
        }
    }

    public void open()
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("open", 1, new Parameter[0], getClass(), this, "void");
            // Only re-enables add; it neither clears nor replaces the current storage.
            m_isOpened = true;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("open", 1, getClass(), this, traceException);
        }
    }

    public void close()
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("close", 1, new Parameter[0], getClass(), this, "void");
            // Stored contents stay in place and can still be drained with removeAll or checked
            // with isEmpty.
            m_isOpened = false;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("close", 1, getClass(), this, traceException);
        }
    }

    public boolean isOpened()
    {
        boolean result = true;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isOpened", 1, new Parameter[0], getClass(), this, "boolean");
            result = m_isOpened;
            return result;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isOpened", 1, getClass(), this, traceException, result);
        }
    }

    /**
     * Supplies a new storage instance at construction and on each removeAll call.
     */
    private IOperationObjectStorageInstanceSource m_instanceSource;
    /**
     * The current batch, which removeAll replaces rather than clears.
     */
    private IOperationObjectStorage m_storage;
    /**
     * Checked only by add; open and close set it, and isOpened reports it.
     */
    private boolean m_isOpened;
}
