/*
 * Gives tests the concrete classes behind the operation interfaces. unwrapOperation and unwrapNode
 * downcast an IDfOperation or IDfOperationNode to DfOperation or DfOperationNode, and
 * simulateStepFailure uses both to make the node's operation record a failure for a named step.
 * Every method, the constructor included, reports entry and exit to DfTracer only while both the
 * global trace flag and DfTracer.isEnabled() are true. They all trace against the lazily resolved
 * static thisClass.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Test helper that gives access to the concrete implementations behind the
 * operation interfaces.
 */
public class DfTestEnabler extends DfObject {

    /**
     * Unwraps an IDfOperation.
     * @param wrappedOperation The IDfOperation to be unwrapped.
     * @return The underlying DfOperation.
     * @exception  DfException
     */
    public static DfOperation unwrapOperation(IDfOperation wrappedOperation) throws DfException {
        // Starts as null so the finally block traces a null result when the cast throws.
        DfOperation operation = null;
        // Holds whatever was caught so the exit trace can report the failure; it stays null on
        // success.
        Throwable thrown = null;

        try {
            // The static flag is read first, so with global tracing off the isEnabled call and the
            // Parameter array are skipped by short-circuit evaluation.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("unwrapOperation", 9, new Parameter[]{new Parameter(wrappedOperation, "wrappedOperation", "IDfOperation")}, thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfTestEnabler")) : thisClass, (Object) null, "DfOperation");
            }

            // A plain downcast: a null argument yields null, and an implementation other than
            // DfOperation throws ClassCastException, which leaves through the RuntimeException
            // rethrow below.
            operation = (DfOperation) wrappedOperation;
        } catch (Throwable e) {
            thrown = e;
            // The catch only records the throwable for the exit trace; each branch rethrows the
            // same object under its own type, so callers see the original exception.
            if (e instanceof DfException) {
                throw (DfException) e;
            }

            if (e instanceof Error) {
                throw (Error) e;
            }

            throw (RuntimeException) e;
        } finally {
            // Runs on normal and exceptional exit alike, so every traced entrance gets a matching
            // exit carrying either the result or the caught throwable.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unwrapOperation", 9, thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfTestEnabler")) : thisClass, (Object) null, thrown, operation);
            }

        }

        return operation;
    }

    /**
     * Unwraps an IDfOperationNode.
     * @param wrappedNode The IDfOperationNode to be unwrapped.
     * @return The DfOperationNode.
     * @exception  DfException
     */
    public static DfOperationNode unwrapNode(IDfOperationNode wrappedNode) throws DfException {
        DfOperationNode node = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("unwrapNode", 9, new Parameter[]{new Parameter(wrappedNode, "wrappedNode", "IDfOperationNode")}, thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfTestEnabler")) : thisClass, (Object) null, "DfOperationNode");
            }

            // Same rule as unwrapOperation: null passes through, and any other implementation
            // throws ClassCastException.
            node = (DfOperationNode) wrappedNode;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof DfException) {
                throw (DfException) e;
            }

            if (e instanceof Error) {
                throw (Error) e;
            }

            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unwrapNode", 9, thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfTestEnabler")) : thisClass, (Object) null, thrown, node);
            }

        }

        return node;
    }

    /**
     * Simulates failure of the named operation step in the node.
     * @param nodeToFail The node to fail.
     * @param name The name of the step to fail.
     * @exception  DfException
     */
    public static void simulateStepFailure(IDfOperationNode nodeToFail, String name) throws DfException {
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("simulateStepFailure", 9, new Parameter[]{new Parameter(nodeToFail, "wrappedNode", "IDfOperationNode"), new Parameter(name, "stepName", "String")}, thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfTestEnabler")) : thisClass, (Object) null, "void");
            }

            // getOperation is read from the interface, then the operation and the node are each
            // unwrapped, and the failure is recorded on the operation for that node. Each nested
            // unwrap traces its own entrance and exit inside this call. A null nodeToFail throws
            // NullPointerException here.
            unwrapOperation(nodeToFail.getOperation()).recordStepFailure(unwrapNode(nodeToFail), name);
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof DfException) {
                throw (DfException) e;
            }

            if (e instanceof Error) {
                throw (Error) e;
            }

            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("simulateStepFailure", 9, thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfTestEnabler")) : thisClass, (Object) null, thrown);
            }

        }

    }

    public DfTestEnabler() {
        // Entrance and exit are traced back to back with no parameters, since the constructor does
        // no other work.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfTestEnabler")) : thisClass, this, (String) null);
            DfTracer.traceMethodExit("<init>", 65, thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfTestEnabler")) : thisClass, this, (Throwable) null);
        }
    }

    // Resolves the class lazily for tracing.
    static Class classForName(String name) {
        // Turns a ClassNotFoundException into NoClassDefFoundError, an Error, so callers need not
        // declare a checked exception.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Caches the Class looked up by classForName. It is filled on the first traced call and reused
     * after that.
     */
    static Class thisClass;
}
