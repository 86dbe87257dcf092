/*
 * Holds one failure reported by an operation: the operation, the node it was working on, an
 * integer error code, a message and an optional IDfException. All five are fixed at construction
 * and read back through the getters. Two static helpers build message text: getStringForErrorCode
 * turns a code into resource text or an "Unknown error" fallback, and
 * doStandardErrorStringSubstitutions fills the %OBJECT_NAME% and %FILE_PATH% placeholders from a
 * node. Every method except loadClass wraps its body in the same DfTracer pattern: entrance is
 * traced when tracing is on, the body runs, and the exit trace in finally reports the result or
 * the throwable caught on the way out.
 */
package com.seldevia.operations;

import com.seldevia.operations.nodes.impl.DfOperationNode;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfException;
import com.seldevia.operations.common.DfResources;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.net.URL;

public class DfOperationError
extends DfObject
implements IDfOperationError {
    /**
     * Set only by the constructor; no method here reassigns any of these five fields, so an
     * instance always reports the values it was built with.
     */
    IDfOperation m_operation;
    /**
     * Kept as the concrete DfOperationNode type, which is why the constructor casts its
     * IDfOperationNode argument.
     */
    DfOperationNode m_node;
    int m_errorCode;
    String m_message;
    /**
     * May be null; getException hands back whatever the constructor received.
     */
    IDfException m_exception;
    // Lazily resolved class object, used when tracing static members and the constructor
    static Class dfOperationErrorClass;

    public DfOperationError(IDfOperation operation, IDfOperationNode node, int errorCode, String message, IDfException exception) {
        // Stays null on a normal return; the catch sets it so the exit trace in finally can report
        // the failure.
        Throwable throwable = null;
        try {
            // Both the global flag and DfTracer.isEnabled must be true; when tracing is off, the
            // parameters array is never built.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[5];
                parameters[0] = new Parameter(operation, "operation", "IDfOperation");
                parameters[1] = new Parameter(node, "node", "IDfOperationNode");
                parameters[2] = new Parameter(errorCode, "errorCode", "int");
                parameters[3] = new Parameter(message, "message", "String");
                parameters[4] = new Parameter(exception, "dfException", "IDfException");
                // The class object is loaded on the first traced use and cached in
                // dfOperationErrorClass, so later traced calls skip the Class.forName lookup.
                DfTracer.traceMethodEntrance("<init>", 65, parameters, dfOperationErrorClass == null ? (dfOperationErrorClass = DfOperationError.loadClass("com.seldevia.operations.DfOperationError")) : dfOperationErrorClass, this, null);
            }
            // Operations of both layouts are kept; the node must be a DfOperationNode, any other
            // implementation throws ClassCastException here, which is rethrown below, and the exit
            // trace still runs.
            this.m_operation = operation;
            this.m_node = (DfOperationNode)node;
            this.m_errorCode = errorCode;
            this.m_message = message;
            this.m_exception = exception;
        }
        catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error) {
                throw (Error)thrown;
            }
            // Nothing in the try body declares a checked exception, so anything that is not an
            // Error is a RuntimeException and this cast holds; the throwable is rethrown
            // unchanged.
            throw (RuntimeException)thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Runs on both normal and exceptional exits; throwable is null unless the catch
                // above recorded one.
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, throwable);
            }
        }
    }

    @Override
    public IDfOperation getOperation() {
        // The result is held in a local declared outside the try so the finally block can pass it
        // to traceMethodExit; getNode, getErrorCode, getMessage and getException follow the same
        // shape.
        IDfOperation operation = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getOperation", 1, new Parameter[0], this.getClass(), this, "IDfOperation");
            }
            operation = this.m_operation;
            return operation;
        }
        catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error) {
                throw (Error)thrown;
            }
            throw (RuntimeException)thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getOperation", 1, this.getClass(), this, throwable, operation);
            }
        }
    }

    @Override
    public IDfOperationNode getNode() {
        // Returned through the interface type; callers get the DfOperationNode stored by the
        // constructor.
        DfOperationNode node = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], this.getClass(), this, "IDfOperationNode");
            }
            node = this.m_node;
            return node;
        }
        catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error) {
                throw (Error)thrown;
            }
            throw (RuntimeException)thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getNode", 1, this.getClass(), this, throwable, node);
            }
        }
    }

    @Override
    public int getErrorCode() {
        // Starts at 0 so the exit trace has a value to report even if the field read never
        // happens.
        int errorCode = 0;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getErrorCode", 1, new Parameter[0], this.getClass(), this, "int");
            }
            errorCode = this.m_errorCode;
            return errorCode;
        }
        catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error) {
                throw (Error)thrown;
            }
            throw (RuntimeException)thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getErrorCode", 1, this.getClass(), this, throwable, errorCode);
            }
        }
    }

    @Override
    public String getMessage() {
        String message = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getMessage", 1, new Parameter[0], this.getClass(), this, "String");
            }
            message = this.m_message;
            return message;
        }
        catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error) {
                throw (Error)thrown;
            }
            throw (RuntimeException)thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getMessage", 1, this.getClass(), this, throwable, message);
            }
        }
    }

    @Override
    public IDfException getException() {
        IDfException exception = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getException", 1, new Parameter[0], this.getClass(), this, "IDfException");
            }
            exception = this.m_exception;
            return exception;
        }
        catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error) {
                throw (Error)thrown;
            }
            throw (RuntimeException)thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getException", 1, this.getClass(), this, throwable, exception);
            }
        }
    }

    /**
     * Resolves a code to display text through a DfErrorResources created afresh on each call.
     * Whether the lookup fails or finds nothing, the caller still gets a non-null string, so a
     * missing or broken resource never makes this method throw from the lookup.
     */
    public static String getStringForErrorCode(int errorCode) {
        String result = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(errorCode, "errorCode", "int");
                // Static methods pass null as the traced instance, because there is no this to
                // report.
                DfTracer.traceMethodEntrance("getStringForErrorCode", 9, parameters, dfOperationErrorClass == null ? (dfOperationErrorClass = DfOperationError.loadClass("com.seldevia.operations.DfOperationError")) : dfOperationErrorClass, null, "String");
            }
            String errorString;
            try {
                DfErrorResources dfErrorResources = new DfErrorResources();
                errorString = dfErrorResources.getString(errorCode);
            }
            catch (Throwable lookupError) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, dfOperationErrorClass == null ? (dfOperationErrorClass = DfOperationError.loadClass("com.seldevia.operations.DfOperationError")) : dfOperationErrorClass, null, lookupError, "getStringForErrorCode");
                }
                errorString = null;
            }
            // A null from the lookup or from the catch above ends here. Example: if code 42 has no
            // resource text, the result is "Unknown error: 42".
            if (errorString == null) {
                errorString = new StringBuffer().append("Unknown error: ").append(String.valueOf(errorCode)).toString();
            }
            result = errorString;
            return result;
        }
        catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error) {
                throw (Error)thrown;
            }
            throw (RuntimeException)thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The class may be loaded here for the first time if tracing was switched on after
                // the entrance check, so the same lazy lookup is repeated.
                Class tracedClass = dfOperationErrorClass == null ? (dfOperationErrorClass = DfOperationError.loadClass("com.seldevia.operations.DfOperationError")) : dfOperationErrorClass;
                DfTracer.traceMethodExit("getStringForErrorCode", 9, tracedClass, null, throwable, result);
            }
        }
    }

    /**
     * Replaces the two placeholders in errorString with values taken from the node. With a null
     * node, both values stay null and are passed to the substitution as is.
     */
    public static String doStandardErrorStringSubstitutions(String errorString, IDfOperation operation, IDfOperationNode node) {
        String result = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(errorString, "errorString", "String");
                parameters[1] = new Parameter(operation, "operation", "IDfOperation");
                parameters[2] = new Parameter(node, "node", "IDfOperationNode");
                DfTracer.traceMethodEntrance("doStandardErrorStringSubstitutions", 9, parameters, dfOperationErrorClass == null ? (dfOperationErrorClass = DfOperationError.loadClass("com.seldevia.operations.DfOperationError")) : dfOperationErrorClass, null, "String");
            }
            // Both start null and keep whatever was set before any failure in the block below, so
            // a partial resolution still substitutes what it found.
            String objectName = null;
            String filePath = null;
            try {
                if (node != null) {
                    // The node must be a DfOperationNode and its file a DfFile; otherwise the
                    // ClassCastException is caught below and any value already set is kept.
                    DfFile dfFile = (DfFile)((DfOperationNode)node).getFile();
                    if (dfFile != null) {
                        filePath = dfFile.getFullPath();
                    }
                    URL url = ((DfOperationNode)node).getURL();
                    objectName = ((DfOperationNode)node).getOperationObject().getObjectName();
                    // Fall back to the file name, then the URL, then the node name
                    if ((objectName == null || objectName.length() == 0) && dfFile != null) {
                        objectName = dfFile.getName();
                    }
                    if ((objectName == null || objectName.length() == 0) && url != null) {
                        // URL.getFile returns the path together with any query string, so a query
                        // part becomes part of the object name.
                        objectName = url.getFile();
                    }
                    if (objectName == null || objectName.length() == 0) {
                        objectName = ((DfOperationNode)node).getName();
                    }
                }
            }
            catch (Exception exception) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, dfOperationErrorClass == null ? (dfOperationErrorClass = DfOperationError.loadClass("com.seldevia.operations.DfOperationError")) : dfOperationErrorClass, null, exception, "doStandardErrorStringSubstitutions");
                }
            }
            // The nested calls apply the %OBJECT_NAME% replacement first, then run the %FILE_PATH%
            // replacement on that output.
            result = DfResources.doStringSubstitution(DfResources.doStringSubstitution(errorString, "%OBJECT_NAME%", objectName), "%FILE_PATH%", filePath);
            return result;
        }
        catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error) {
                throw (Error)thrown;
            }
            throw (RuntimeException)thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Class tracedClass = dfOperationErrorClass == null ? (dfOperationErrorClass = DfOperationError.loadClass("com.seldevia.operations.DfOperationError")) : dfOperationErrorClass;
                DfTracer.traceMethodExit("doStandardErrorStringSubstitutions", 9, tracedClass, null, throwable, result);
            }
        }
    }

    @Override
    protected String getClassName() {
        String className = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], this.getClass(), this, "String");
            }
            // The text is built from the class name and this instance's hashCode in hex. Example:
            // a hashCode of 255 gives "DfOperationError@ff".
            className = new StringBuffer().append("DfOperationError@").append(Integer.toHexString(this.hashCode())).toString();
            return className;
        }
        catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error) {
                throw (Error)thrown;
            }
            throw (RuntimeException)thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClassName", 4, this.getClass(), this, throwable, className);
            }
        }
    }

    /**
     * Feeds the cached dfOperationErrorClass lookups. A missing class becomes
     * NoClassDefFoundError, an Error, so callers need no checked-exception handling. Inside a try
     * body, that Error takes the Error branch of the catch.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
