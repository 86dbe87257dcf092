/*
 * Exception signalling use of a session that was already released, carrying a fixed message key
 * and optionally a cause. When global and runtime tracing are both on, each constructor reports
 * its entry with its arguments to DfTracer and its exit with any error raised meanwhile. The class
 * object handed to the tracer is resolved by name through loadClass and kept in a static field for
 * later calls.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * This exception denotes an attempt to use an already released session.
 *
 */


public class DfSessionAlreadyReleasedException extends DfRuntimeException {

	/**
	 * Lazily resolved class object used for tracing.
	 */
	static Class dfSessionAlreadyReleasedExceptionClass;

	/**
	 * Takes no arguments, so an empty parameter array is traced.
	 */
	public DfSessionAlreadyReleasedException() {
        super("DFC_BOF_SESSION_ALREADY_RELEASED");
        Throwable _exception = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter _params[] = null;
                _params = new Parameter[0];
                // The class is looked up only while the field is still null; later traced
                // constructions reuse the stored object.
                DfTracer.traceMethodEntrance("<init>", 65, _params, (dfSessionAlreadyReleasedExceptionClass == null) ? dfSessionAlreadyReleasedExceptionClass = loadClass("com.seldevia.fc.client.DfSessionAlreadyReleasedException") : dfSessionAlreadyReleasedExceptionClass, this, null);
            }
        }
        catch(Throwable throwable) {
            _exception = throwable;
            // Recording the throwable first lets the finally block report it on exit; the try
            // holds only code that throws unchecked exceptions, so the cast cannot fail.
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _exception);
        }
    }

    public DfSessionAlreadyReleasedException(Throwable cause) {
        super("DFC_BOF_SESSION_ALREADY_RELEASED", cause);
        Throwable _exception = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter _params[] = null;
                _params = new Parameter[1];
                // The cause is traced along with its parameter name and declared type.
                _params[0] = new Parameter(cause, "cause", "Throwable");
                DfTracer.traceMethodEntrance("<init>", 65, _params, (dfSessionAlreadyReleasedExceptionClass == null) ? dfSessionAlreadyReleasedExceptionClass = loadClass("com.seldevia.fc.client.DfSessionAlreadyReleasedException") : dfSessionAlreadyReleasedExceptionClass, this, null);
            }
        }
        catch(Throwable throwable) {
            _exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _exception);
        }
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            // Converts the checked lookup failure into an unchecked error, keeping the original as
            // its cause.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }

}
