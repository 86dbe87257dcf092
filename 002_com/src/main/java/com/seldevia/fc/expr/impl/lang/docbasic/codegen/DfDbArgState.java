/*
 * Holds code-generation state for one argument of a built-in call: the argument's position and the
 * built-in's descriptor. From these it reports the function name and maps the argument's declared
 * Java class to an integer type code. Every member wraps its body in the same tracing pattern.
 * Entry is traced only when both DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true,
 * and exit is traced in a finally block with any thrown Throwable and the return value. Class
 * objects used in identity checks are loaded by name on first use and cached in static fields.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInInfo;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

final class DfDbArgState extends DfDbSubState {

    /**
     * The superclass gets bPushInstrList and codeGen before tracing starts; nArgNum is later
     * passed unchanged to builtinInfo.getArgType, so it must be an index that the descriptor
     * accepts.
     */
    public DfDbArgState(boolean bPushInstrList, IDfCodeGenerator codeGen, int nArgNum, DfDbBuiltInInfo builtinInfo) {
        super(bPushInstrList, codeGen);
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The class argument is resolved through loadClass on the first traced
                // construction and reused from the static cache afterwards.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {new Parameter(bPushInstrList, "bPushInstrList", "boolean"), new Parameter(codeGen, "codeGen", "IDfCodeGenerator"), new Parameter(nArgNum, "nArgNum", "int"), new Parameter(builtinInfo, "builtinInfo", "DfDbBuiltInInfo")}, dfDbArgStateClass == null ? (dfDbArgStateClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbArgState")) : dfDbArgStateClass, this, null);
            }
            m_nArgNum = nArgNum;
            m_builtInInfo = builtinInfo;
        } catch (Throwable thrown) {
            // The failure is kept so that the finally block can report it on the exit trace, and
            // is then rethrown unchanged.
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        } finally {
            // Both flags are read again here rather than remembered from entry, so toggling
            // tracing during the call can log an exit with no matching entry.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public int getArgNumber() {
        int returnValue = 0;
        Throwable throwable = null;
        FieldAccessors[] fieldAccess = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getArgNumber", 1, new Parameter[0], getClass(), this, "int");
            returnValue = m_nArgNum;
            return returnValue;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getArgNumber", 1, getClass(), this, throwable, returnValue);
        }
    }

    public int getArgType() {
        int returnValue = 0;
        Throwable throwable = null;
        FieldAccessors[] fieldAccess = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getArgType", 1, new Parameter[0], getClass(), this, "int");
            // The descriptor reports the declared class of this argument, and it is compared by
            // identity with classes loaded by name. A DfDbVariant parameter yields 65536 (0x10000)
            // and a DfDbArray parameter yields 0x20000. Any other class throws, with the class and
            // method names in the message.
            Class class1 = m_builtInInfo.getArgType(m_nArgNum);
            if (class1 == (dfDbVariantClass == null ? (dfDbVariantClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant")) : dfDbVariantClass))
                returnValue = 65536;
            else if (class1 == (dfDbArrayClass == null ? (dfDbArrayClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray")) : dfDbArrayClass))
                returnValue = 0x20000;
            else
                throw new RuntimeException("Unexpected argument class: " + class1.getName() + "; method: " + m_builtInInfo.getMethodName());
            return returnValue;
        } catch (Throwable thrown) {
            // On the exception path returnValue is still 0, and that is the value the exit trace
            // records.
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getArgType", 1, getClass(), this, throwable, returnValue);
        }
    }

    public String getFunctionName() {
        String returnValue = null;
        Throwable throwable = null;
        FieldAccessors[] fieldAccess = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFunctionName", 1, new Parameter[0], getClass(), this, "String");
            // The name is read from the descriptor on each call, not cached in this object.
            returnValue = m_builtInInfo.getMethodName();
            return returnValue;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFunctionName", 1, getClass(), this, throwable, returnValue);
        }
    }

    /**
     * Resolves a class with Class.forName, which uses this class's own loader.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked, so it is wrapped as the cause of an unchecked
            // NoClassDefFoundError, and the lazy lookups above need no throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Position of this argument within the built-in's parameter list; set once at construction.
     */
    private int m_nArgNum;
    private DfDbBuiltInInfo m_builtInInfo;
    /**
     * Each of these is null until loadClass first fills it and is reused after that.
     */
    static Class dfDbArgStateClass;
    static Class dfDbVariantClass;
    static Class dfDbArrayClass;

}
