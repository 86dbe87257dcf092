/*
 * Defines the abstract base for errors raised when an object looked up by some identifier does not
 * exist, and keeps that identifier for callers through getIdentifier. Most constructors build the
 * message from the key DM_API_E_EXIST with the identifier and an object type description, which
 * defaults to "Document/object"; one takes its own message key and arguments. Constructors and the
 * getter report entry and exit to DfTracer only while both the global trace flag and
 * DfTracer.isEnabled() are true. The class object handed to the tracer is loaded once and cached
 * in a static field.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public abstract class DfObjectNotFoundException extends DfException 
{
    protected DfObjectNotFoundException(Object identifier)
    {
        // Delegation sets the message and m_identifier before this body runs, so the two-argument
        // form writes its own entry and exit trace first, and this constructor's trace pair
        // follows it.
        this(identifier, "Document/object");
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[1];
                tracerParameters[0] = new Parameter(identifier, "identifier", "Object");
                // The class given to the tracer is the declaring class rather than getClass(); it
                // is loaded by name on first use and then reused from
                // dfObjectNotFoundExceptionClass.
                DfTracer.traceMethodEntrance("<init>", 68, tracerParameters,
                        dfObjectNotFoundExceptionClass == null
                        ? (dfObjectNotFoundExceptionClass = loadClass("com.seldevia.fc.client.DfObjectNotFoundException"))
                        : dfObjectNotFoundExceptionClass, this, null);
            }
        } catch (Throwable exception) {
            tracerException = exception;
            // Nothing in the try declares a checked exception, so anything caught is an Error or a
            // RuntimeException; the casts rethrow it unchanged after it is recorded for the exit
            // trace.
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            // The flags are read again here, so an exit record is written only if tracing is on at
            // the moment the constructor finishes.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, tracerException);
            }
        }
    }
    /**
     * Uses the default description "Document/object" and chains cause as the underlying failure.
     */
    protected DfObjectNotFoundException(Object identifier, Throwable cause)
    {
        this(identifier, "Document/object", cause);
    }

    /**
     * Same message as the two-argument form, with the failure that revealed the missing object as
     * the cause.
     */
    protected DfObjectNotFoundException(Object identifier, String objectTypeDescription, Throwable cause)
    {
        super("DM_API_E_EXIST", new Object[] { identifier, objectTypeDescription }, cause);
        this.m_identifier = identifier;
    }

    /**
     * A not-found error with a message of its own; the identifier is one of the arguments.
     */
    protected DfObjectNotFoundException(Object identifier, String messageId, Object[] args)
    {
        super(messageId, args);
        this.m_identifier = identifier;
    }

    /**
     * Builds the standard not-found message; for example, identifier 42 with description "Folder"
     * gives DM_API_E_EXIST the arguments {42, "Folder"}.
     */
    protected DfObjectNotFoundException(Object identifier, String objectTypeDescription)
    {
        super("DM_API_E_EXIST", new Object[] { identifier, objectTypeDescription });
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[2];
                tracerParameters[0] = new Parameter(identifier, "identifier", "Object");
                tracerParameters[1] = new Parameter(objectTypeDescription, "objectTypeDescription", "String");
                DfTracer.traceMethodEntrance("<init>", 68, tracerParameters,
                        dfObjectNotFoundExceptionClass == null
                        ? (dfObjectNotFoundExceptionClass = loadClass("com.seldevia.fc.client.DfObjectNotFoundException"))
                        : dfObjectNotFoundExceptionClass, this, null);
            }
            // The identifier is stored only after the entry trace; if that trace throws,
            // construction fails and the field is never set.
            this.m_identifier = identifier;
        } catch (Throwable exception) {
            tracerException = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Returns the identifier exactly as passed to the constructor, which may be null; the same
     * value is handed to the exit trace.
     */
    public Object getIdentifier()
    {
        Object tracerReturnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] tracerFieldAccess = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getIdentifier", 1, tracerParameters, getClass(), this, "Object");
            }
            tracerReturnValue = this.m_identifier;
            return tracerReturnValue;
        } catch (Throwable exception) {
            tracerException = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getIdentifier", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
    }

    /**
     * Assigned once during construction and read only by getIdentifier.
     */
    private Object m_identifier;

    /**
     * Null until the first traced constructor loads it; every later traced call reuses the cached
     * value.
     */
    static Class dfObjectNotFoundExceptionClass; 
    /**
     * A missing class is reported as NoClassDefFoundError with the ClassNotFoundException as its
     * cause, so it passes through the constructors' Error rethrow unchanged.
     */
    static Class loadClass(String str) { try { return Class.forName(str); } catch (ClassNotFoundException classNotFoundException) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classNotFoundException); } } 
}
