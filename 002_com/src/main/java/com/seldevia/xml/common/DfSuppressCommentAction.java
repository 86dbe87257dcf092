/*
 * Supplies a comment action whose comment hook discards the comment text, doing nothing beyond
 * optional tracing. When the global flag and DfTracer.isEnabled() are both true, the hook records
 * the context stack, the character array, start and length on entry and records exit in a finally
 * block. The constructor records entry and exit together, using a Class object looked up by name
 * once and cached in a static field.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfSuppressCommentAction extends DfCommentAction
{
    /**
     * Null until the first traced construction resolves it through classForName; later
     * constructions reuse it.
     */
    static Class suppressCommentActionClass;

    /** constructor **/
    public DfSuppressCommentAction() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], suppressCommentActionClass == null ?(suppressCommentActionClass = classForName("com.seldevia.xml.common.DfSuppressCommentAction")):suppressCommentActionClass, this, null);
            // The entry call just above has already set the cached field, so no second lookup
            // happens here.
            DfTracer.traceMethodExit("<init>", 65, suppressCommentActionClass == null ?(suppressCommentActionClass = classForName("com.seldevia.xml.common.DfSuppressCommentAction")):suppressCommentActionClass, this, null);
        }
    }

    /** nothing for comment **/
    public void comment(DfContextStack c, char[] ch, int start, int length) {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            // The characters from ch[start] for length are never read here; the array and both
            // ints are only handed to the tracer as parameters.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[4];
                __TRACER_PARAMETERS__[0] = new Parameter(c, "c", "DfContextStack");
                __TRACER_PARAMETERS__[1] = new Parameter(ch, "ch", "char[]");
                __TRACER_PARAMETERS__[2] = new Parameter(start, "start", "int");
                __TRACER_PARAMETERS__[3] = new Parameter(length, "length", "int");
                DfTracer.traceMethodEntrance("comment", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
            {
                throw (Error) __exception__;
            }
            // Errors are rethrown directly; any other throwable is rethrown as RuntimeException,
            // after being kept for the exit trace.
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Exit is reported from finally, so it is traced whether the body completes or
                // throws.
                DfTracer.traceMethodExit("comment", 1, getClass(), this, __TRACER_EXCEPTION__);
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
            // Converts ClassNotFoundException into an unchecked NoClassDefFoundError, keeping the
            // original as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
