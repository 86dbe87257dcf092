/*
 * Turns an integer access-flag mask into a readable string, and reports method entry and exit to
 * the tracer when tracing is on. Each traced call resolves this class once, caches it in a static
 * field shared by the method and the constructor, and hands it to the tracer.
 */
package com.seldevia.fc.util.bytecode.util;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class ParseUtils
{

    // Builds a readable list of the access flags set in the given mask.
    public static String showAccMode(int i)
    {
        // Declared outside the try so the finally block can pass the thrown value, or null on
        // success, to the exit trace.
        Throwable throwable = null;
        // Stays null when an exception escapes, so the exit trace then reports no result.
        String result = null;
        try
        {
            // Both the global switch and the per-call check must be true, otherwise no tracing
            // work is done.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter traceParams[] = new Parameter[1];
                traceParams[0] = new Parameter(i, "accMode", "int");
                DfTracer.traceMethodEntrance("showAccMode", 9, traceParams, parseUtilsClass != null ? parseUtilsClass : (parseUtilsClass = classForName("com.seldevia.fc.util.bytecode.util.ParseUtils")), null, "String");
            }
            StringBuffer buffer = new StringBuffer(256);
            // Each bit is tested on its own, so every set flag adds its label in ascending bit
            // order. A mask of 0x21 gives " PUBLIC  SUPER ", with two spaces between the labels
            // because each label carries its own padding. A mask of 0 gives an empty string, and
            // bits above 0x800 are ignored.
            if ((i & 1) > 0)
                buffer.append(" PUBLIC ");
            if ((i & 2) > 0)
                buffer.append(" PRIVATE ");
            if ((i & 4) > 0)
                buffer.append(" PROTECTED ");
            if ((i & 8) > 0)
                buffer.append(" STATIC ");
            if ((i & 0x10) > 0)
                buffer.append(" FINAL ");
            if ((i & 0x20) > 0)
                buffer.append(" SUPER ");
            if ((i & 0x40) > 0)
                buffer.append(" VOLATILE ");
            if ((i & 0x80) > 0)
                buffer.append(" TRANSIENT ");
            if ((i & 0x100) > 0)
                buffer.append(" NATIVE ");
            if ((i & 0x200) > 0)
                buffer.append(" INTERFACE ");
            if ((i & 0x400) > 0)
                buffer.append(" ABSTRACT ");
            if ((i & 0x800) > 0)
                buffer.append(" STRICTFP ");
            result = buffer.toString();
            return result;
        }
        catch (Throwable thrown)
        {
            // Recorded for the exit trace, then rethrown as the same unchecked type.
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            throw (RuntimeException) thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("showAccMode", 9, parseUtilsClass != null ? parseUtilsClass : (parseUtilsClass = classForName("com.seldevia.fc.util.bytecode.util.ParseUtils")), null, throwable, result);
        }
    }

    public ParseUtils()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], parseUtilsClass != null ? parseUtilsClass : (parseUtilsClass = classForName("com.seldevia.fc.util.bytecode.util.ParseUtils")), this, null);
            DfTracer.traceMethodExit("<init>", 65, parseUtilsClass != null ? parseUtilsClass : (parseUtilsClass = classForName("com.seldevia.fc.util.bytecode.util.ParseUtils")), this, null);
        }
    }

    // Resolves the class object passed to the tracer.
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException notFound)
        {
            // Turns the checked lookup failure into an Error, so the traced methods need no throws
            // clause.
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }

    /**
     * Null until the first traced call resolves it; later calls reuse the cached value.
     */
    static Class parseUtilsClass;
}
