/*
 * Holds a fixed string as an attribute replacement and hands it back unchanged for any context.
 * The constructor passes namespace and attribute name to the superclass and keeps only the value
 * here, which getReplacementValue returns. Each body is wrapped in tracing that runs only when
 * both DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true, recording entry with
 * parameters and exit with any thrown exception and, for the getter, the return value.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfSimpleTextAttributeReplacement extends DfAttributeReplacement
{
    /**
     * Cached Class object for this type; it stays null until the first traced construction looks
     * it up by name, and later traced constructions reuse it.
     */
    static Class simpleTextAttributeReplacementClass;

    /** constructor **/
    public DfSimpleTextAttributeReplacement(String value, String namespace, String attrname) {
        // A superclass constructor call must come first, so it runs outside the try and the
        // tracing below does not record failures raised by the superclass.
        super(namespace, attrname);
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(value, "value", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(namespace, "namespace", "String");
                __TRACER_PARAMETERS__[2] = new Parameter(attrname, "attrname", "String");
                // The Class argument is resolved lazily: on the first traced construction the
                // field is null, so classForName fills it.
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, simpleTextAttributeReplacementClass == null ?(simpleTextAttributeReplacementClass = classForName("com.seldevia.xml.common.DfSimpleTextAttributeReplacement")):simpleTextAttributeReplacementClass, this, null);
            }
            // The value is stored exactly as given; a null here is later returned as null by
            // getReplacementValue.
            m_value = value;
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
            {
                throw (Error) __exception__;
            }
            // Errors are rethrown as they are; anything else is rethrown as a RuntimeException,
            // with the throwable kept so the finally block can report it.
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Exit is traced in finally so it is recorded both on normal completion and when
                // an exception propagates.
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /** get the replacement value **/
    public String getReplacementValue(DfContextStack c) {
        // Starts as null and is set only just before returning, so an exit traced after an
        // exception reports null as the result.
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(c, "c", "DfContextStack");
                DfTracer.traceMethodEntrance("getReplacementValue", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            // The context stack is not consulted, so every call returns the same stored string.
            __TRACER_RETURN_VALUE__ = m_value;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
            {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getReplacementValue", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /** looks up a class by name, failing with NoClassDefFoundError **/
    static Class classForName(String className) {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an unchecked Error, keeping it as the
            // cause, so callers such as the constructor need no throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /** private data **/
    private String m_value;
}
