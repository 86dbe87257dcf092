/*
 * A validator that accepts every proxy: check validates nothing and only traces, and getInstance
 * hands out one shared instance. Each method wraps its work in DfTracer entry and exit calls, both
 * guarded by the global flag and DfTracer.isEnabled(). Traces from static methods and the
 * constructor pass a Class object that is resolved through loadClass on first traced use and then
 * cached in a static field.
 */
package com.seldevia.fc.util.reflection.proxy;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class NullProxyAccessValidator
    implements IProxyAccessValidator
{

    /**
     * Built eagerly when the class initializes; getInstance always returns this object, so every
     * caller shares one validator.
     */
    private static NullProxyAccessValidator s_instance = new NullProxyAccessValidator();

    /**
     * Stays null until a traced static call or construction fills it; a race between threads only
     * repeats the lookup.
     */
    static Class nullProxyAccessValidatorClass;

    /**
     * No validation happens here, so apart from tracing, any argument, null included, returns
     * without effect.
     */
    public void check(Object proxy)
    {
        // Holds a throwable raised by the entry trace so the exit trace in finally can report it.
        Throwable tracerException = null;
        FieldAccessors fields[] = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(proxy, "proxy", "Object");
                DfTracer.traceMethodEntrance("check", 1, parameters, getClass(), this, "void");
            }
        } catch(Throwable ex) { tracerException = ex; if(ex instanceof RuntimeException) throw (RuntimeException)ex; if(ex instanceof Error) throw (Error)ex; throw (RuntimeException)ex; }
        finally
        {
            // The flags are checked again, so if tracing is toggled between entry and exit only
            // one of the two events is logged.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("check", 1, getClass(), this, tracerException);
        }
    }

    public static NullProxyAccessValidator getInstance()
    {
        NullProxyAccessValidator tracerReturnValue = null;
        Throwable tracerException = null;
        FieldAccessors fields[] = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getInstance", 9, parameters, nullProxyAccessValidatorClass == null ? (nullProxyAccessValidatorClass = loadClass("com.seldevia.fc.util.reflection.proxy.NullProxyAccessValidator")) : nullProxyAccessValidatorClass, null, "NullProxyAccessValidator");
            }
            // Storing the result before returning lets the finally block include it in the exit
            // trace.
            tracerReturnValue = s_instance;
            return tracerReturnValue;
        } catch(Throwable ex) { tracerException = ex; if(ex instanceof RuntimeException) throw (RuntimeException)ex; if(ex instanceof Error) throw (Error)ex; throw (RuntimeException)ex; }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getInstance", 9, nullProxyAccessValidatorClass == null ? (nullProxyAccessValidatorClass = loadClass("com.seldevia.fc.util.reflection.proxy.NullProxyAccessValidator")) : nullProxyAccessValidatorClass, null, tracerException, tracerReturnValue);
        }
    }

    public NullProxyAccessValidator()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], nullProxyAccessValidatorClass == null ? (nullProxyAccessValidatorClass = loadClass("com.seldevia.fc.util.reflection.proxy.NullProxyAccessValidator")) : nullProxyAccessValidatorClass, this, null);
            DfTracer.traceMethodExit("<init>", 65, nullProxyAccessValidatorClass == null ? (nullProxyAccessValidatorClass = loadClass("com.seldevia.fc.util.reflection.proxy.NullProxyAccessValidator")) : nullProxyAccessValidatorClass, this, null);
        }
    }

    // Resolves a class by name, turning a missing class into NoClassDefFoundError
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            // initCause keeps the original ClassNotFoundException as the cause of the error.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }

}
