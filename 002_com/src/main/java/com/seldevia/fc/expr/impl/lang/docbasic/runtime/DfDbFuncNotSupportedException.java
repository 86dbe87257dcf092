/*
 * Represents a runtime error for a named function that is not supported, passing the fixed key
 * "FUNCTION_NOT_SUPPORTED" and the function name to the parent exception. When tracing is enabled
 * both globally and in the tracer, construction is reported as a traced entrance and exit. The
 * class object handed to the tracer is looked up by name and cached in a static field.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public final class DfDbFuncNotSupportedException extends DfDbRuntimeException
{
    /**
     * Null until the first traced construction resolves it.
     */
    static Class dfDbFuncNotSupportedExceptionClass;

    DfDbFuncNotSupportedException(String strFunction)
    {
        super("FUNCTION_NOT_SUPPORTED", strFunction);

        //*** Trace Entry Block ***//
        {
            Throwable __TRACER_EXCEPTION__ = null;
            try {
                // Both checks must pass; otherwise the constructor skips all tracing work.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(strFunction, "strFunction", "String");
                    DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, getDfDbFuncNotSupportedExceptionClass(), this, null);
                }
            } catch(Throwable __exception__) {
                // Kept so the exit trace in the finally block can report the failure.
                __TRACER_EXCEPTION__ = __exception__;
                if (__exception__ instanceof Error) {
                    throw (Error) __exception__;
                }
                throw (RuntimeException) __exception__;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // Runs even when the entrance trace threw, passing that throwable, or null on
                    // success.
                    DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
                }
            }
        }
    }

    // Lazily resolves and caches this class for the tracer.
    private static Class getDfDbFuncNotSupportedExceptionClass() {
        if (dfDbFuncNotSupportedExceptionClass == null) {
            dfDbFuncNotSupportedExceptionClass = classForName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException");
        }
        return dfDbFuncNotSupportedExceptionClass;
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

}
