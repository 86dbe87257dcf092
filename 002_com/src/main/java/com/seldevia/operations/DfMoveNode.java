/*
 * Represents one node of a move operation, keeping its source and destination folder ids in the
 * owning operation's cache, keyed by the node, rather than in fields of its own. The effective
 * getters return the node's own folder id when one is set and otherwise fall back to the id set on
 * the move operation as a whole. The constructor also creates a DfMoveOperationObject for the node
 * from the owning operation. Traced methods report entry and exit to DfTracer and rethrow failures
 * unchanged.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Node of a move operation.
 *
 */
public class DfMoveNode extends DfOperationNode implements IDfMoveNode {
    public IDfId getSourceFolderId()
        throws DfException {
        Throwable t$1 = null;
        IDfId idobject = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getSourceFolderId", 1, new Parameter[0], getClass(), this, "IDfId");
            }
            // The value is read from the operation cache, so it is whatever was last stored there
            // for this node.
            idobject = getOperationInternal().getOperationCache().getSourceFolderId(this);
            return idobject;
        } catch (Throwable throwable) {
            // Kept so the exit trace in finally can report the failure before it propagates.
            t$1 = throwable;
            if (throwable instanceof DfException) {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getSourceFolderId", 1, getClass(), this, t$1, idobject);
            }
        }
    }

    public void setSourceFolderId(IDfId idobject)
        throws DfException {
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setSourceFolderId", 1, new Parameter[] {
                    new Parameter(idobject, "sourceFolderId", "IDfId")
                }, getClass(), this, "void");
            }
            // Stores the id in the operation cache under this node, where getSourceFolderId reads
            // it back.
            getOperationInternal().getOperationCache().setSourceFolderId(this, idobject);
        } catch (Throwable throwable) {
            t = throwable;
            if (throwable instanceof DfException) {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setSourceFolderId", 1, getClass(), this, t);
            }
        }
    }

    protected DfMoveNode(IDfOperation op)
        throws DfException
    {
        // The superclass constructor must run first, so the entrance trace below is written after
        // it and does not cover it.
        super(op);
        Throwable t = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 68, new Parameter[] {
                    new Parameter(op, "operation", "IDfOperation")
                }, class$com$documentum$operations$DfMoveNode == null ? (class$com$documentum$operations$DfMoveNode = class$("com.seldevia.operations.DfMoveNode")) : class$com$documentum$operations$DfMoveNode, this, null);
            // The cast requires op to be a DfOperation; any other implementation fails here with a
            // ClassCastException, which is traced on exit and rethrown.
            m_operationObject = new DfMoveOperationObject((DfOperation)op);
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
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, t);
        }
    }

    /**
     * Resolves a class by name for the constructor's entrance trace, turning a missing class into
     * NoClassDefFoundError.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private DfMoveOperationObject m_operationObject;

    public void setDestinationFolderId(IDfId folderId) throws DfException
    {
        // Unlike setSourceFolderId this setter is not traced, though it writes to the same
        // operation cache.
        getOperationInternal().getOperationCache().setDestinationFolderId(this, folderId);
    }

    /**
     * The node's source folder, or the operation's when the node has none.
     */
    public IDfId getEffectiveSourceFolderId() throws DfException
    {
        IDfId id = getSourceFolderId();
        // Both a missing id and an id object that reports isNull count as unset and trigger the
        // fallback to the operation.
        if (id == null || id.isNull())
        {
            // The owning operation must be an IDfMoveOperation, otherwise this cast throws.
            id = ((IDfMoveOperation) getOperation()).getSourceFolderId();
        }
        return id;
    }

    /**
     * The node's destination folder, or the operation's when the node has none.
     */
    public IDfId getEffectiveDesinationFolderId() throws DfException
    {
        IDfId id = getDestinationFolderId();
        if (id == null || id.isNull())
        {
            // Same fallback as for the source folder, using the operation-wide destination.
            id = ((IDfMoveOperation) getOperation()).getDestinationFolderId();
        }
        return id;
    }

    /**
     * Holds the Class resolved by class$ after the first traced construction.
     */
    static Class class$com$documentum$operations$DfMoveNode;
}
