/*
 * Holds code-generation state for a call: an argument count and an array of per-argument type
 * codes. Both are written through setters and read back through getters with no checks.
 * Construction only passes 1 to the DfDbIdState superclass. Every member uses the same tracing
 * wrapper as DfDbArgState: entry is traced when both tracer flags hold, and exit is traced in
 * finally with any throwable and result.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

final class DfDbCallState extends DfDbIdState {

    /**
     * Until the setters run, m_nArgs reads as 0 and m_arrArgTypes as null.
     */
    public DfDbCallState() {
        super(1);
        Throwable throwable = null;
        try {
            // The class argument is loaded through loadClass only the first time a traced
            // construction happens.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfDbCallStateClass == null ? (dfDbCallStateClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCallState")) : dfDbCallStateClass, this, null);
        } catch (Throwable thrown) {
            // The failure is recorded for the exit trace in finally and then rethrown unchanged.
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Returns the value from the latest setNumArgs call, or 0 if it was never called; nothing ties
     * this count to the length of the type array.
     */
    public int getNumArgs() {
        int returnValue = 0;
        Throwable throwable = null;
        FieldAccessors[] fieldAccess = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNumArgs", 1, new Parameter[0], getClass(), this, "int");
            returnValue = m_nArgs;
            return returnValue;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNumArgs", 1, getClass(), this, throwable, returnValue);
        }
    }

    /**
     * Any int is stored as given, including zero or negative values.
     */
    public void setNumArgs(int nArgs) {
        Throwable throwable = null;
        FieldAccessors[] fieldAccess = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setNumArgs", 1, new Parameter[] {new Parameter(nArgs, "nArgs", "int")}, getClass(), this, "void");
            m_nArgs = nArgs;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNumArgs", 1, getClass(), this, throwable);
        }
    }

    /**
     * Returns the stored array reference itself, so changes the caller makes to its elements
     * change this state too; null before setArgTypes.
     */
    public int[] getArgTypes() {
        int[] returnValue = null;
        Throwable throwable = null;
        FieldAccessors[] fieldAccess = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getArgTypes", 1, new Parameter[0], getClass(), this, "int [ ]");
            returnValue = m_arrArgTypes;
            return returnValue;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getArgTypes", 1, getClass(), this, throwable, returnValue);
        }
    }

    /**
     * Keeps the caller's array by reference, so later writes to it show through getArgTypes. Null
     * is accepted and stored.
     */
    public void setArgTypes(int arrArgTypes[]) {
        Throwable throwable = null;
        FieldAccessors[] fieldAccess = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setArgTypes", 1, new Parameter[] {new Parameter(arrArgTypes, "arrArgTypes", "int[]")}, getClass(), this, "void");
            m_arrArgTypes = arrArgTypes;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setArgTypes", 1, getClass(), this, throwable);
        }
    }

    /**
     * Same lazy lookup as in DfDbArgState: Class.forName, with ClassNotFoundException rethrown as
     * the cause of NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Argument count set by setNumArgs.
     */
    private int m_nArgs;
    /**
     * Type codes, one entry per argument by intent, though the length is never checked against
     * m_nArgs.
     */
    private int m_arrArgTypes[];
    /**
     * Null until loadClass first fills it from the constructor's tracing path.
     */
    static Class dfDbCallStateClass;

}
