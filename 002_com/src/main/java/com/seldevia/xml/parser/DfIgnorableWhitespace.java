/*
 * Marks character data as ignorable whitespace. The constructor hands the array to DfCharacterData
 * and adds only a traced construction. DfHTMLHandler.transmitToken tests for this type before
 * DfCharacterData, so such tokens reach the SAX ignorableWhitespace callback instead of
 * characters.
 */
package com.seldevia.xml.parser;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * The DfIgnorableWhitespace class extends the DfCharacterData type by
 * indicating that it is a special type of character data which is reported
 * as ignorable whitespace.
 */
public class DfIgnorableWhitespace extends DfCharacterData {

    /**
     * Filled by classForName on the first traced construction and reused afterwards.
     */
    static Class dfIgnorableWhitespaceClass;

    /**
     * Explicit value constructor.
     *
     * @param characters the ignorable whitespace special character data.
     */
    public DfIgnorableWhitespace(char[] characters) {
        // The superclass constructor runs first, as Java requires, so its work is finished before
        // this constructor's entrance is traced.
        super(characters);
        Throwable __TRACER_EXCEPTION__	 = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                final Parameter _tmp = (new Parameter (characters, "characters", "char[]"));
                __TRACER_PARAMETERS__[0] = _tmp;
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, (dfIgnorableWhitespaceClass!= null ? dfIgnorableWhitespaceClass: (dfIgnorableWhitespaceClass= classForName("com.seldevia.xml.parser.DfIgnorableWhitespace"))), this, null);
            }
        }
        catch (Throwable e) { __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }



    /**
     * Same lookup and unchecked rethrow as in DfToken. A missing class becomes
     * NoClassDefFoundError, with the original exception as its cause.
     */
    static Class classForName(String className) { try {
        Class claz = null;
        try {
            claz = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            final NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(ex);
            throw error;
        }
        return claz;
    } catch (Throwable o) { throw rethrow(o);} }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }


}
