/*
 * Supplies element actions that write an element's attributes as name="value" pairs into the
 * writer held by a DfContextStack. createAction hands out a fresh myAction on each call. Its start
 * reads the element on top of the stack and writes each attribute with markup characters turned
 * into entities, while its end writes nothing. Each public method and constructor reports entry
 * and exit to DfTracer when both the global flag and DfTracer.isEnabled() are true, and any thrown
 * exception is captured for the exit report and rethrown unchanged.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;

public class DfDefaultHTMLActionFactory implements IDfElementActionFactory {
    /**
     * Non-static inner class, so each instance keeps a reference to the factory that made it. It
     * has no fields of its own, so nothing carries over from one element to the next.
     */
    class myAction implements IDfElementAction {
        public void start(DfContextStack c) throws Exception, IOException {
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(c, "c", "DfContextStack");
                    DfTracer.traceMethodEntrance("start", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
                }
                // Only peeks, so the stack must already hold the element being started, and the
                // stack is left unchanged here.
                DfContextStack.ElementLevel context = c.peekElement();
                // Write attributes in pairs (name, value)
                if (context.attrs.getLength() > 0) {
                    // Each pair starts with a space so it can follow the tag name directly. For
                    // example, name a with value x<y becomes ` a="x&lt;y"`.
                    for (int nIdx = 0; nIdx < context.attrs.getLength(); nIdx++) {
                        String strName = context.attrs.getQName(nIdx);
                        String strValue = context.attrs.getValue(nIdx);
                        // Only the value is escaped; the qualified name is written as given. No
                        // closing '>' is written by this method.
                        c.m_XMLWriter.write(" " + strName + "=\"" + escapeAttributeValue(strValue) + "\"");
                    }
                }
            } catch (Throwable __exception__) {
                // Kept so the finally block can pass the failure to traceMethodExit; the same
                // object is then rethrown with its original type.
                __TRACER_EXCEPTION__ = __exception__;
                if (__exception__ instanceof Exception) {
                    throw (Exception)__exception__;
                }
                if (__exception__ instanceof IOException) {
                    throw (IOException)__exception__;
                }
                if (__exception__ instanceof Error) {
                    throw (Error)__exception__;
                }
                throw (RuntimeException)__exception__;
            } finally {
                // The flags are read again here rather than remembered from entry, so exit tracing
                // follows their value at the moment of exit.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("start", 1, getClass(), this, __TRACER_EXCEPTION__);
                }
            }
        }

        /**
         * Writes nothing for the element's end; apart from optional tracing it has no effect.
         */
        public void end(DfContextStack c) throws Exception, IOException {
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(c, "c", "DfContextStack");
                    DfTracer.traceMethodEntrance("end", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
                }
            } catch (Throwable __exception__) {
                __TRACER_EXCEPTION__ = __exception__;
                if (__exception__ instanceof Exception)
                    throw (Exception)__exception__;
                if (__exception__ instanceof IOException)
                    throw (IOException)__exception__;
                else
                    if (__exception__ instanceof Error)
                        throw (Error)__exception__;
                    else
                        throw (RuntimeException)__exception__;
            }
            finally {
                if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    DfTracer.traceMethodExit("end", 1, this.getClass(), this, __TRACER_EXCEPTION__);
            }
        }

        /**
         * The class object is fetched through loadClass on first traced construction and cached in
         * the static field, so later constructions reuse it.
         */
        public myAction() {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (dfDefaultHTMLActionFactoryMyActionClass == null ? (dfDefaultHTMLActionFactoryMyActionClass = loadClass("com.seldevia.xml.common.DfDefaultHTMLActionFactory$myAction")) : dfDefaultHTMLActionFactoryMyActionClass), this, null);
                DfTracer.traceMethodExit("<init>", 65, (dfDefaultHTMLActionFactoryMyActionClass == null ? (dfDefaultHTMLActionFactoryMyActionClass = loadClass("com.seldevia.xml.common.DfDefaultHTMLActionFactory$myAction")) : dfDefaultHTMLActionFactoryMyActionClass), this, null);
            }
        }
    }

    public IDfElementAction createAction() {
        IDfElementAction __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("createAction", 1, new Parameter[0], getClass(), this, "IDfElementAction");
            }
            // A new action per call; nothing is cached, so callers may hold several at once.
            __TRACER_RETURN_VALUE__ = new myAction();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (java.lang.RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createAction", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public DfDefaultHTMLActionFactory() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (dfDefaultHTMLActionFactoryClass == null ? (dfDefaultHTMLActionFactoryClass = loadClass("com.seldevia.xml.common.DfDefaultHTMLActionFactory")) : dfDefaultHTMLActionFactoryClass), this, null);
            DfTracer.traceMethodExit("<init>", 65, (dfDefaultHTMLActionFactoryClass == null ? (dfDefaultHTMLActionFactoryClass = loadClass("com.seldevia.xml.common.DfDefaultHTMLActionFactory")) : dfDefaultHTMLActionFactoryClass), this, null);
        }
    }

    /**
     * A null value gives "". Otherwise each of the five markup characters becomes an entity and
     * all other characters are copied unchanged. For example, He said "hi" & left becomes He said
     * &quot;hi&quot; &amp; left.
     */
    private static String escapeAttributeValue(String value) {
        if (value == null) {
            return "";
        }
        // The initial capacity is only the input length; each entity adds characters, so the
        // builder grows as needed.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }

    // Class objects resolved lazily for tracing
    static Class dfDefaultHTMLActionFactoryMyActionClass;

    static Class dfDefaultHTMLActionFactoryClass;

    /**
     * Resolves a class by name for the tracing calls. A missing class becomes a
     * NoClassDefFoundError whose cause is the ClassNotFoundException.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            // initCause returns a plain Throwable, so rethrow is used to throw it from a method
            // that declares no checked exceptions; the error arrives unchanged.
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased at run time, so it never fails and the given Throwable, checked or
     * not, is thrown as is. The RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
