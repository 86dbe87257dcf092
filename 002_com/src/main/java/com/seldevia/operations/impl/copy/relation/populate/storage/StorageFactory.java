/*
 * Supplies storages for the populate step. getOperationObjectStorage passes the request on to
 * OperationObjectStorageFactory, while getCopyNodeStorage builds a new CopyNodeBaseStorage, which
 * starts empty and open, ignores adds once closed, and on removeAll hands back its old list's
 * iterator while swapping in a fresh list. Each method wraps its work in DfTracer entry and exit
 * calls that run only when both the global flag and isEnabled() are true, so with tracing off only
 * the plain work runs.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage;

import com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.IOperationObjectBaseStorage;
import com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageFactory;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Factory of base storages.
 */
public class StorageFactory 
{
   /**
    * Retrieves an operation object storage.
    * @return the storage supplied by OperationObjectStorageFactory.
    */
   public static IOperationObjectBaseStorage getOperationObjectStorage() {
        IOperationObjectBaseStorage __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getOperationObjectStorage", 9, __TRACER_PARAMETERS__,
                        StorageFactory.class, null, "IOperationObjectBaseStorage");
            }

         // The choice of storage is left entirely to OperationObjectStorageFactory; this method
         // adds nothing but the tracing around the call.
         __TRACER_RETURN_VALUE__ = OperationObjectStorageFactory.getOperationObjectStorage();
         return __TRACER_RETURN_VALUE__;
        }
        catch ( Throwable ___ex__ ) {
            // The body throws no checked exceptions, so anything caught here is an Error or an
            // unchecked exception, and the casts below rethrow it unchanged.
            __TRACER_EXCEPTION__ = ___ex__;
            if (___ex__ instanceof Error) {
                throw (Error) ___ex__;
            }
            throw (RuntimeException) ___ex__;
        }
        finally {
            // The finally block runs on both normal return and failure; after a failure the traced
            // return value is still null and the exception is passed instead.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getOperationObjectStorage", 9, StorageFactory.class, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
   }
  
   /**
    * Retrieves a new empty storage for DfCopyNode objects.
    * @return not null object, created internally.
    */
   public static ICopyNodeBaseStorage getCopyNodeStorage()
   {      
        ICopyNodeBaseStorage __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getCopyNodeStorage", 9, __TRACER_PARAMETERS__,
                        StorageFactory.class, null, "ICopyNodeBaseStorage");
            }

         // Each call makes a new instance, so two callers never share one node list.
         __TRACER_RETURN_VALUE__ = new CopyNodeBaseStorage();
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
                DfTracer.traceMethodExit("getCopyNodeStorage", 9, StorageFactory.class, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
   }

   /**
    * The constructor only logs entry and exit when tracing is on, since every other member is
    * static.
    */
   public StorageFactory() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], StorageFactory.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, StorageFactory.class, this, null);
        }
   }
}
