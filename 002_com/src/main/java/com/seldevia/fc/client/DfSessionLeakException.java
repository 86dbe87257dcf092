/*
 * Unchecked exception with no message that DfSessionLeakChecker creates as a carrier for the stack
 * where a leaked session was acquired; the checker replaces its stack before logging it.
 */
package com.seldevia.fc.client;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfSessionLeakException extends RuntimeException {

    public DfSessionLeakException() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __TRACER_PARAMETERS__;
            __TRACER_PARAMETERS__ = new Parameter[0];
            // With tracing on, entry and exit are reported back to back because the constructor
            // does nothing else; the class object is loaded once and cached.
            DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, (dfSessionLeakExceptionClass != null ? dfSessionLeakExceptionClass : (dfSessionLeakExceptionClass = loadClass("com.seldevia.fc.client.DfSessionLeakException"))), this, null);
            DfTracer.traceMethodExit("<init>", 65, (dfSessionLeakExceptionClass != null ? dfSessionLeakExceptionClass : (dfSessionLeakExceptionClass = loadClass("com.seldevia.fc.client.DfSessionLeakException"))), this, null);
        }
    }

    /**
     * A missing class becomes a NoClassDefFoundError caused by the lookup failure.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }

    static Class dfSessionLeakExceptionClass;
}
