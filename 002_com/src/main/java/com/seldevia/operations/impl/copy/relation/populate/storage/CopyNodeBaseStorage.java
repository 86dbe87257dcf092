package com.seldevia.operations.impl.copy.relation.populate.storage;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.nodes.impl.DfCopyNode;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * It's implementation of base storage interface, usable for collections of DfCopyNode objects.<br>
 * Internally it uses ArrayList instance of the Java utility collections.  
 */
class CopyNodeBaseStorage implements ICopyNodeBaseStorage {

   /**
    * It creates empty storage and the storage has been already opened.
    */
   CopyNodeBaseStorage() {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, CopyNodeBaseStorage.class, this,
                        null);
            }

            // A new storage is empty and already open, so add works without any prior call to
            // open.
            m_storage             = new ArrayList();
            m_isOpened            = true;
        }
        catch ( Throwable ___ex__ ) {
            // The exception is kept so the finally block can report it on exit. The constructor
            // declares no checked exception, so anything caught here is an Error or a
            // RuntimeException and the cast cannot fail.
            __TRACER_EXCEPTION__ = ___ex__;
            if (___ex__ instanceof Error) {
                throw (Error) ___ex__;
            }
            throw (RuntimeException) ___ex__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
   }

   /**
    * 
    * Add the node the storage. A closed storage ignores the addition.
    * 
    * @param copyNode - node reference which will be added.  
    * @throws DfException - declared by the storage interface. 
    */
   public void add(DfCopyNode copyNode) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(copyNode, "copyNode", "DfCopyNode");
                DfTracer.traceMethodEntrance("add", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }

            // While closed, the node is dropped silently with no exception. Nulls and duplicates
            // are stored as given, since ArrayList accepts both.
            if ( m_isOpened )
            {
               m_storage.add(copyNode);
            }
        }
        catch ( Throwable ___ex__ ) {
            __TRACER_EXCEPTION__ = ___ex__;
            // DfException is the only checked type add declares, so it is rethrown as is.
            // Everything else caught must be an Error or a RuntimeException.
            if (___ex__ instanceof DfException) {
                throw (DfException) ___ex__;
            }
            if (___ex__ instanceof Error) {
                throw (Error) ___ex__;
            }
            throw (RuntimeException) ___ex__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
   }

   /**
    * 
    * Checks the storage to be empty or not.
    * 
    * @return true if the storage is empty. Otherwise return false. 
    */
   public boolean isEmpty() {
        // Set before the try so the exit trace in the finally block always gets a defined value,
        // even when the body throws.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("isEmpty", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }

            // This reflects contents only, not the open flag. A closed storage can still hold
            // nodes that were added before close.
            __TRACER_RETURN_VALUE__ = m_storage.isEmpty();
            return __TRACER_RETURN_VALUE__;
        }
        catch ( Throwable ___ex__ ) {
            __TRACER_EXCEPTION__ = ___ex__;
            if (___ex__ instanceof Error) {
                throw (Error) ___ex__;
            }
            throw (RuntimeException) ___ex__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isEmpty", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
   }

   /**
    * 
    * Remove all the storage's DfCopyNode objects. After the removal the storage is empty.
    * 
    * @return iterator of the previous elements stored in the storage. 
    */
   public Iterator removeAll() {
        Iterator __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("removeAll", 1, __TRACER_PARAMETERS__, getClass(), this, "Iterator");
            }

            // The list is swapped out before the iterator is made. The caller then walks the old
            // nodes while later add calls fill the fresh list without disturbing that iteration.
            // An empty storage yields an iterator with no elements, and the open flag stays as it
            // was.
            ArrayList storage = m_storage;
            m_storage = new ArrayList();
            __TRACER_RETURN_VALUE__ = storage.iterator();
            return __TRACER_RETURN_VALUE__;
        }
        catch ( Throwable ___ex__ ) {
            __TRACER_EXCEPTION__ = ___ex__;
            if (___ex__ instanceof Error) {
                throw (Error) ___ex__;
            }
            throw (RuntimeException) ___ex__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("removeAll", 1, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
   }

   /**
    * 
    * Marks opened state of the storage. Any addition command to a closed storage is ignored. 
     * However a storage after creation is already opened.
    */
   public void open() {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("open", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }

            // Only the flag changes and stored nodes are kept. Calling open on an already open
            // storage has no further effect.
            m_isOpened = true;
        }
        catch ( Throwable ___ex__ ) {
            __TRACER_EXCEPTION__ = ___ex__;
            if (___ex__ instanceof Error) {
                throw (Error) ___ex__;
            }
            throw (RuntimeException) ___ex__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("open", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
   }

   /**
    * 
    * Marks closed state of the storage. Any addition command to a closed storage is ignored. 
     * However a storage after creation is already opened.
    */
   public void close() {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("close", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }

            // Closing keeps the stored nodes, and isEmpty and removeAll still see them. Only later
            // add calls are ignored, until open is called again.
            m_isOpened = false;
        }
        catch ( Throwable ___ex__ ) {
            __TRACER_EXCEPTION__ = ___ex__;
            if (___ex__ instanceof Error) {
                throw (Error) ___ex__;
            }
            throw (RuntimeException) ___ex__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("close", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
   }

   /**
    * 
    * Checks if the storage is opened or not. 
    * 
    * @return true if the storage is opened. Otherwise false. 
    */
   public boolean isOpened() {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("isOpened", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }

            __TRACER_RETURN_VALUE__ = m_isOpened;
            return __TRACER_RETURN_VALUE__;
        }
        catch ( Throwable ___ex__ ) {
            __TRACER_EXCEPTION__ = ___ex__;
            if (___ex__ instanceof Error) {
                throw (Error) ___ex__;
            }
            throw (RuntimeException) ___ex__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isOpened", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
   }

   private ArrayList m_storage;
   private boolean   m_isOpened;

}
