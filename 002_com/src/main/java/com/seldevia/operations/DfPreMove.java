/*
 * Checks every node of a move operation before the move runs, marking each node that fails a check
 * as read-only and reporting an error on the operation for it. execute calls executePreMove, which
 * walks the operation's node list in order, runs preProcessing on each node and reports progress
 * after it. preProcessing checks that the destination and source folder ids exist and that the
 * object and destination share a docbase id. Each method wraps its body in one tracing pattern: an
 * entrance trace, a rethrow by exception type, and an exit trace in finally that records any
 * failure.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * getOperation must return a DfMoveOperation, or the cast in executePreMove throws
 * ClassCastException.
 */
public class DfPreMove extends DfOperationStep
{

    public DfPreMove()
        throws DfException
    {
        Throwable t = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter params[] = new Parameter[0];
                // The constructor takes no arguments, so the parameter array is empty, and the
                // class object is resolved once and cached in dfPreMoveClass.
                DfTracer.traceMethodEntrance("<init>", 65, params, (dfPreMoveClass == null ? (dfPreMoveClass = loadClass("com.seldevia.operations.DfPreMove")) : dfPreMoveClass), this, null);
            }
        }
        catch(Throwable throwable)
        {
            // Keeping the throwable lets the finally block pass the failure to the exit trace.
            t = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            // The try block can only throw DfException as a checked exception, so anything that is
            // neither DfException nor Error is unchecked and the cast holds.
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, t);
        }
    }

    public boolean execute()
        throws DfException
    {
        // returnValue starts as true, so if an exception escapes before the return, the exit trace
        // records true.
        boolean returnValue = true;
        Throwable t = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter params[] = new Parameter[0];
                DfTracer.traceMethodEntrance("execute", 1, params, getClass(), this, "boolean");
            }
            // retval stays false when a code-5000 exception is swallowed, so execute returns false
            // in that case.
            boolean retval = false;
            try
            {
                retval = executePreMove();
            }
            catch(DfException dfe)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "execute");
                // error code 5000 only makes the step report false
                if(dfe.getErrorCode() != 5000)
                    throw dfe;
            }
            return returnValue = retval;
        }
        catch(Throwable throwable)
        {
            t = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, t, returnValue);
        }
    }

    private boolean executePreMove()
        throws DfException
    {
        boolean returnValue = true;
        Throwable t = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter params[] = new Parameter[0];
                DfTracer.traceMethodEntrance("executePreMove", 2, params, getClass(), this, "boolean");
            }
            // The nodes are cast to DfMoveNode one by one below, so the list must hold only move
            // nodes.
            DfMoveOperation moveOperation = (DfMoveOperation)getOperation();
            IDfList nodes = moveOperation.getNodes();
            int sz = nodes.getCount();
            DfMoveNode node = null;
            int i = 0;
            // An exception from any node ends the loop, so later nodes are neither checked nor
            // reported as progress.
            for(; i < sz; i++){
                node = (DfMoveNode)nodes.get(i);
                preProcessing(moveOperation, node);
                // The index is zero-based: for three nodes, progress is reported with i = 0, 1, 2
                // and sz = 3.
                progressReport(node, sz, i);
            }

            // This always returns true once the loop ends. Node problems reach the caller through
            // reportError and the read-only flag, not through this value.
            return returnValue = true;
        }
        catch(Throwable throwable)
        {
            t = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("executePreMove", 2, getClass(), this, t, returnValue);
        }
    }

    private void preProcessing(DfMoveOperation moveOperation, DfMoveNode node)
        throws DfException
    {
        Throwable t = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter params[] = new Parameter[2];
                params[0] = new Parameter(moveOperation, "operation", "DfMoveOperation");
                params[1] = new Parameter(node, "node", "DfMoveNode");
                DfTracer.traceMethodEntrance("preProcessing", 2, params, getClass(), this, "void");
            }
            IDfId destinationFolderId = node.getEffectiveDesinationFolderId();
            // The checks are independent, so a node missing both folder ids gets both 1088 and
            // 1030 reported.
            if(destinationFolderId == null){
                node.setIsReadOnly(true);
                moveOperation.reportError(node, 1088, DfOperationError.getStringForErrorCode(1088), null);
            }
            IDfId effectiveSrcFolderId = node.getEffectiveSourceFolderId();
            if(effectiveSrcFolderId == null){
                node.setIsReadOnly(true);
                moveOperation.reportError(node, 1030, DfOperationError.getStringForErrorCode(1030), null);
            }
            // The docbase comparison is skipped when there is no destination, because that node
            // was already flagged with 1088.
            if(destinationFolderId != null && !areDocbasesIdSame(node.getObjectId(), destinationFolderId)){
                node.setIsReadOnly(true);
                // Unlike the two errors above, this one is reported without a message string.
                moveOperation.reportError(node, 1087, null, null);
            }
        }
        catch(Throwable throwable)
        {
            t = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("preProcessing", 2, getClass(), this, t);
        }
    }

    /**
     * The method is static, so the trace uses the cached class object and a null instance in place
     * of this.
     */
    private static boolean areDocbasesIdSame(IDfId objectIdOne, IDfId objectIdTwo)
    {
        boolean returnValue = true;
        Throwable t = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter params[] = new Parameter[2];
                params[0] = new Parameter(objectIdOne, "objectIdOne", "IDfId");
                params[1] = new Parameter(objectIdTwo, "objectIdTwo", "IDfId");
                DfTracer.traceMethodEntrance("areDocbasesIdSame", 10, params, (dfPreMoveClass == null ? (dfPreMoveClass = loadClass("com.seldevia.operations.DfPreMove")) : dfPreMoveClass), null, "boolean");
            }
            // Only the docbase part of the two ids is compared, so objects in different folders of
            // the same docbase still match.
            boolean sameDocbase = objectIdOne.getDocbaseId().equals(objectIdTwo.getDocbaseId());
            return returnValue = sameDocbase;
        }
        catch(Throwable throwable)
        {
            t = throwable;
            // This method declares no checked exceptions, so it needs no DfException branch.
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("areDocbasesIdSame", 10, (dfPreMoveClass == null ? (dfPreMoveClass = loadClass("com.seldevia.operations.DfPreMove")) : dfPreMoveClass), null, t, returnValue);
        }
    }

    /**
     * Used by the tracing calls to resolve this class by name when no instance is available to
     * call getClass on.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // A missing class becomes an unchecked NoClassDefFoundError that keeps the
            // ClassNotFoundException as its cause.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * This field is null until the first tracing call fills it, and later calls reuse it.
     */
    static Class dfPreMoveClass;

}
