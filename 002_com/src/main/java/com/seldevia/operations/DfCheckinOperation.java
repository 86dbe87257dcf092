/*
 * Implements a check-in operation on top of the inherited inbound operation, adding optional
 * tracing around each public call. Keep-local-file, check-in version and the object lists are
 * handed straight to the superclass, and version labels read and write the inherited symbolic
 * version labels. createNode and createOperationObject build check-in nodes and operation objects
 * bound to this operation. Every traced method follows one pattern: log entry with its arguments,
 * run the real work, record any thrown Error or RuntimeException (and DfException where caught),
 * then log exit with the result in a finally block. The only state shared across instances is the
 * cached Class used to label constructor traces.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCheckinOperation extends DfInboundOperation implements IDfCheckinOperationInternal {
    /**
     * Filled in on the first traced construction and reused afterwards. It is not synchronized, so
     * concurrent first constructions may each run the lookup.
     */
    static Class checkinOperationClass;

    public DfCheckinOperation() throws DfException {
        // The superclass must be fully built before any tracing runs, so the trace guard below
        // never sees a half-built base operation.
        super(DfOpConstants.OPERATION_TYPE_CHECKIN);
        Throwable thrown = null;
        try {
            // Tracing needs both the global static flag and DfTracer.isEnabled(); the flag is read
            // first, so isEnabled() is skipped entirely when global tracing is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Constructor entries are logged under the name "<init>" with code 65, while
                // ordinary methods in this class use code 1.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
                        checkinOperationClass == null
                        ? (checkinOperationClass = classForName("com.seldevia.operations.DfCheckinOperation"))
                        : checkinOperationClass, this, null);
            }
        } catch (Error error) {
            // Keeps the error so the exit trace in finally can report it; it is rethrown
            // unchanged, so callers see the same behavior with tracing on or off.
            thrown = error;
            throw error;
        } catch (RuntimeException e) {
            thrown = e;
            throw e;
        } finally {
            // The guard is checked again here rather than remembered from entry, so if tracing is
            // switched on or off during the call, an entry can appear without an exit or the other
            // way round.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Uses the runtime class name, so a subclass instance logs its own class name here
                // instead of this one.
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
            }
        }
    }

    public boolean getKeepLocalFile() throws DfException {
        // Starts at true so that if super.getKeepLocalFile() throws, the exit trace logs true
        // alongside the exception.
        boolean result = true;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getKeepLocalFile", 1, new Parameter[0], getClass(), this, "boolean");
            }
            result = super.getKeepLocalFile();
        } catch (DfException exception) {
            // DfException is caught here, in addition to Error and RuntimeException, so a failure
            // from the superclass is also recorded in the exit trace before being rethrown.
            thrown = exception;
            throw exception;
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException runtimeException) {
            thrown = runtimeException;
            throw runtimeException;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getKeepLocalFile", 1, getClass(), this, thrown, result);
            }
        }
        return result;
    }

    public void setKeepLocalFile(boolean fKeepFile) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter aparameter[] = new Parameter[1];
                // The trace receives the value paired with its parameter name and type name as
                // strings, so the log shows, for example, fKeepFile=false as a boolean.
                aparameter[0] = new Parameter(fKeepFile, "fKeepFile", "boolean");
                DfTracer.traceMethodEntrance("setKeepLocalFile", 1, aparameter, getClass(), this, "void");
            }
            super.setKeepLocalFile(fKeepFile);
        } catch (DfException exception) {
            thrown = exception;
            throw exception;
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException runtimeException) {
            thrown = runtimeException;
            throw runtimeException;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setKeepLocalFile", 1, getClass(), this, thrown);
            }
        }
    }

    public String getVersionLabels() throws DfException {
        String result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getVersionLabels", 1, new Parameter[0], getClass(), this, "String");
            }
            // The version labels are stored as the inherited symbolic version labels, so this
            // getter and setVersionLabels read and write the same value.
            result = getSymbolicVersionLabels();
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException e) {
            thrown = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getVersionLabels", 1, getClass(), this, thrown, result);
            }
        }
        return result;
    }

    public void setVersionLabels(String strNewVersionLabels) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strNewVersionLabels, "strNewVersionLabels", "String");
                DfTracer.traceMethodEntrance("setVersionLabels", 1, aparameter, getClass(), this, "void");
            }
            // Writes through the symbolic-label setter, so a following getVersionLabels returns
            // this string.
            setSymbolicVersionLabels(strNewVersionLabels);
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException e) {
            thrown = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setVersionLabels", 1, getClass(), this, thrown);
            }
        }
    }

    public int getCheckinVersion() throws DfException {
        // Starts at 0, which is what the exit trace reports if the superclass call throws.
        int result = 0;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getCheckinVersion", 1, new Parameter[0], getClass(), this, "int");
            }
            result = super.getCheckinVersion();
        } catch (DfException exception) {
            thrown = exception;
            throw exception;
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException runtimeException) {
            thrown = runtimeException;
            throw runtimeException;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getCheckinVersion", 1, getClass(), this, thrown, result);
            }
        }
        return result;
    }

    public void setCheckinVersion(int iCheckinVersion) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(iCheckinVersion, "iCheckinVersion", "int");
                DfTracer.traceMethodEntrance("setCheckinVersion", 1, aparameter, getClass(), this, "void");
            }
            super.setCheckinVersion(iCheckinVersion);
        } catch (DfException exception) {
            thrown = exception;
            throw exception;
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException runtimeException) {
            thrown = runtimeException;
            throw runtimeException;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setCheckinVersion", 1, getClass(), this, thrown);
            }
        }
    }

    public IDfList getObjects() throws DfException {
        IDfList result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getObjects", 1, new Parameter[0], getClass(), this, "IDfList");
            }
            // Hands the result from the superclass straight back; this override adds only the
            // entry and exit trace records.
            result = super.getObjects();
        } catch (DfException exception) {
            thrown = exception;
            throw exception;
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException runtimeException) {
            thrown = runtimeException;
            throw runtimeException;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getObjects", 1, getClass(), this, thrown, result);
            }
        }
        return result;
    }

    public IDfList getNewObjects() throws DfException {
        IDfList result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getNewObjects", 1, new Parameter[0], getClass(), this, "IDfList");
            }
            // Also passes straight through to the superclass, traced the same way as getObjects.
            result = super.getNewObjects();
        } catch (DfException exception) {
            thrown = exception;
            throw exception;
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException runtimeException) {
            thrown = runtimeException;
            throw runtimeException;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getNewObjects", 1, getClass(), this, thrown, result);
            }
        }
        return result;
    }

    public IDfOperationNode createNode() throws DfException {
        DfCheckinNode result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("createNode", 1, new Parameter[0], getClass(), this, "IDfOperationNode");
            }
            // Each call builds a fresh check-in node bound to this operation; nothing is cached,
            // so two calls return two different nodes.
            result = new DfCheckinNode(this);
        } catch (DfException exception) {
            thrown = exception;
            throw exception;
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException runtimeException) {
            thrown = runtimeException;
            throw runtimeException;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createNode", 1, getClass(), this, thrown, result);
            }
        }
        return result;
    }

    public DfOperationObject createOperationObject() throws DfException {
        DfCheckinOperationObject result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("createOperationObject", 1, new Parameter[0], getClass(), this, "DfOperationObject");
            }
            // Returns a new check-in operation object each call; its constructor gives it the next
            // id key, so every object gets its own id.
            result = new DfCheckinOperationObject(this);
        } catch (DfException exception) {
            thrown = exception;
            throw exception;
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException runtimeException) {
            thrown = runtimeException;
            throw runtimeException;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createOperationObject", 1, getClass(), this, thrown, result);
            }
        }
        return result;
    }

    /**
     * Resolves a class by fully qualified name for the cached trace label above.
     */
    static Class classForName(String className) {
        Class cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked error, so the lookup can
            // sit inside a conditional expression. Only the message is kept; the original
            // exception is not attached as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }
}
