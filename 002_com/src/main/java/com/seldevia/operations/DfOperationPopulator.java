/*
 * Abstract base for objects that add items to an operation's node tree, with subclasses supplying
 * the `add` logic. Its state lives in a property bag built in the constructor, and `getName` and
 * the two operation getters read entries from that bag. `createOperationNodeRecursively` rebuilds
 * an existing subtree under a new parent through the stored operation, and `areDocbasesIdSame`
 * compares the docbase parts of two ids. Each method here wraps its work in tracing that runs only
 * when the global trace flag and `DfTracer.isEnabled()` are both true.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public abstract class DfOperationPopulator extends DfObject implements IDfOperationPopulator
{
    /**
     * Created once in the constructor and read by key afterwards, so the "Name" and "Operation"
     * entries must be put here before the getters can return non-null values.
     */
    protected DfProperties m_properties;
    protected String m_traceClassName;
    /**
     * Lazily filled with this class's `Class` object by the first static-context trace call, then
     * reused so `loadClass` runs at most once per successful lookup.
     */
    static Class dfOperationPopulatorClass;

    public DfOperationPopulator() throws DfException {
        Throwable traceError = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // In the constructor `this` exists but the trace call needs the declaring class
                // itself, so it uses the cached class rather than `getClass()`, which would name
                // the subclass.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (DfOperationPopulator.dfOperationPopulatorClass == null) ? (DfOperationPopulator.dfOperationPopulatorClass = loadClass("com.seldevia.operations.DfOperationPopulator")) : DfOperationPopulator.dfOperationPopulatorClass, this, null);
            }
            // Without this bag every later property read would throw `NullPointerException`, so it
            // must be set before any getter is called.
            this.m_properties = DfObjectFactory.getInstance().newProperties();
        }
        catch (Throwable t) {
            // The throwable is kept only so the `finally` block can report a failed exit. The
            // rethrow below then restores its static type, so `DfException`, `Error` and unchecked
            // exceptions pass through unchanged.
            traceError = t;
            if (t instanceof DfException) {
                throw (DfException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, traceError);
            }
        }
    }
    
    @Override
    public abstract DfOperationNode add(final Object newObject) throws DfException;
    
    public abstract DfOperationNode add(final Object newObject, final DfOperationNode parentNode, final DfOperationEdge operationEdge) throws DfException;

    /**
     * The interface form: the parent and the edge are the flat node and edge classes.
     */
    @Override
    public DfOperationNode add(final Object newObject, final com.seldevia.operations.nodes.impl.DfOperationNode parentNode, final com.seldevia.operations.impl.DfOperationEdge operationEdge) throws DfException {
        // The casts narrow the interface-level node and edge to this package's types. Arguments of
        // any other subclass fail with `ClassCastException` before the subclass `add` runs.
        return this.add(newObject, (DfOperationNode)parentNode, (DfOperationEdge)operationEdge);
    }
    
    @Override
    public String getName() throws DfException {
        String name = null;
        Throwable traceError = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getName", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // Returns null when no "Name" entry has been stored. The value is captured in `name`
            // so the exit trace can log it before returning.
            name = this.m_properties.getString("Name");
            return name;
        }
        catch (Throwable t) {
            traceError = t;
            if (t instanceof DfException) {
                throw (DfException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getName", 1, this.getClass(), this, traceError, name);
            }
        }
    }
    
    public DfOperation getOperation() throws DfException {
        DfOperation operation = null;
        Throwable traceError = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getOperation", 1, new Parameter[0], this.getClass(), this, "DfOperation");
            }
            // The cast throws `ClassCastException` if the "Operation" entry holds something other
            // than a `DfOperation`. A missing entry yields null.
            operation = (DfOperation)this.m_properties.get("Operation");
        }
        catch (Throwable t) {
            traceError = t;
            if (t instanceof DfException) {
                throw (DfException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getOperation", 1, this.getClass(), this, traceError, operation);
            }
        }
        return operation;
    }
    
    public DfOperation getOperationInternal() throws DfException {
        DfOperation operation = null;
        Throwable traceError = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getOperationInternal", 1, new Parameter[0], this.getClass(), this, "DfOperation");
            }
            // Reads the same "Operation" entry as `getOperation` and differs from it only in the
            // method name it reports to the tracer.
            operation = (DfOperation)this.m_properties.get("Operation");
        }
        catch (Throwable t) {
            traceError = t;
            if (t instanceof DfException) {
                throw (DfException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getOperationInternal", 1, this.getClass(), this, traceError, operation);
            }
        }
        return operation;
    }
    
    /**
     * Copies the subtree below `existingParentNode` depth-first, in child order, under
     * `newParentNode`. For example, with existing A holding children B and C, and B holding D, the
     * calls create B', then D' under B', then C'. An existing node with no children makes no
     * calls.
     */
    protected void createOperationNodeRecursively(final DfOperationNode newParentNode, final DfOperationNode existingParentNode) throws DfException {
        Throwable traceError = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("createOperationNodeRecursively", 4, new Parameter[] { new Parameter(newParentNode, "newParentNode", "DfOperationNode"), new Parameter(existingParentNode, "existingParentNode", "DfOperationNode") }, this.getClass(), this, "void");
            }
            DfObjectFactory.getInstance();
            // The operation must already be stored in the properties. A null here makes the first
            // child's `createOperationNode` call throw `NullPointerException`.
            final DfOperation operation = this.getOperation();
            final IDfList children = existingParentNode.getChildren();
            for (int count = children.getCount(), i = 0; i < count; ++i) {
                final DfOperationNode existingChild = (DfOperationNode)children.get(i);
                final DfOperationObject operationObj = existingChild.getOperationObject();
                // Each copy reuses the existing child's operation object and its parent edge, so
                // the new tree keeps the same edge kinds as the old one.
                final DfOperationNode newParentChild = (DfOperationNode)operation.createOperationNode(newParentNode, existingChild.getParentEdge(), operationObj);
                if (newParentChild != null) {
                    newParentChild.setupFilePathFromClientRegistry();
                }
                // A null new parent, possible on deeper calls after a null copy, skips attaching.
                // The copy is still created without a parent and the walk continues.
                if (newParentNode != null) {
                    newParentNode.appendChild(newParentChild);
                }
                // Recursion continues even when `newParentChild` is null, so the whole existing
                // subtree is still visited and its nodes are created without parents.
                this.createOperationNodeRecursively(newParentChild, existingChild);
            }
        }
        catch (Throwable t) {
            traceError = t;
            if (t instanceof DfException) {
                throw (DfException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createOperationNodeRecursively", 4, this.getClass(), this, traceError);
            }
        }
    }
    
    public IDfProperties getProperties() {
        DfProperties properties = null;
        Throwable traceError = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getProperties", 1, new Parameter[0], this.getClass(), this, "IDfProperties");
            }
            // Returns the live bag rather than a copy made here, so callers can fill "Name" and
            // "Operation" through it.
            properties = this.m_properties;
            return properties;
        }
        catch (Throwable t) {
            traceError = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getProperties", 1, this.getClass(), this, traceError, properties);
            }
        }
    }
    
    /**
     * Static, so tracing passes the cached class and a null instance. A null id throws
     * `NullPointerException` when its docbase id is read.
     */
    protected static boolean areDocbasesIdSame(final IDfId objId1, final IDfId objId2) {
        boolean retval = true;
        Throwable traceError = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("areDocbasesIdSame", 12, new Parameter[] { new Parameter(objId1, "objId1", "IDfId"), new Parameter(objId2, "objId2", "IDfId") }, (DfOperationPopulator.dfOperationPopulatorClass == null) ? (DfOperationPopulator.dfOperationPopulatorClass = loadClass("com.seldevia.operations.DfOperationPopulator")) : DfOperationPopulator.dfOperationPopulatorClass, null, "boolean");
            }
            // True only when `compareTo` on the two docbase ids returns zero. The initial `true`
            // is reported on exit only if this line throws.
            retval = (objId1.getDocbaseId().compareTo(objId2.getDocbaseId()) == 0);
            return retval;
        }
        catch (Throwable t) {
            traceError = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("areDocbasesIdSame", 12, (DfOperationPopulator.dfOperationPopulatorClass == null) ? (DfOperationPopulator.dfOperationPopulatorClass = loadClass("com.seldevia.operations.DfOperationPopulator")) : DfOperationPopulator.dfOperationPopulatorClass, null, traceError, retval);
            }
        }
    }
    
    /**
     * Turns the checked `ClassNotFoundException` into `NoClassDefFoundError` so the lookup can sit
     * inside field initializers and expressions without a throws clause.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
