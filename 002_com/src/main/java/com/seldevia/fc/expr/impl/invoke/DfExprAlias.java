/*
 * Holds an alias name fixed at construction and gives it back through getAliasName; that string is
 * the class's only instance state. The constructor and getAliasName report entry and exit to
 * DfTracer only while both the global flag and DfTracer.isEnabled() are true. The constructor's
 * Class is resolved by loadClass on first use and cached in a static field.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

final class DfExprAlias {

    /**
     * Assigned only in the constructor and stored as given, null included.
     */
    private String m_strAliasName;

    // Tracer
    static Class dfExprAliasClass;

    public DfExprAlias(String strName) {
        Throwable _dft = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(strName, "strName", "String");
                DfTracer.traceMethodEntrance
                ("<init>",
                 65,
                   parameters, dfExprAliasClass!=null ? dfExprAliasClass : (dfExprAliasClass = loadClass("com.seldevia.fc.expr.impl.invoke.DfExprAlias")),
                   this, null);
            }
            // End Tracer
            m_strAliasName = strName;
            // Tracer
        } catch (Throwable _dfe) {
            // Errors pass through unchanged; other throwables, which can only be unchecked here,
            // are cast to RuntimeException so the caller sees the original exception.
            _dft = _dfe;
            if (_dfe instanceof Error) {
                throw (Error) _dfe;
            }
            throw (RuntimeException) _dfe;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Exit is reported under the runtime class name instead of "<init>", with no
                // result value.
                DfTracer.traceMethodExit(getClass().getName(),
                                          65,
                                          getClass(), this, _dft);
            }
        }
        // End Tracer
    }

    /**
     * The exit trace receives the returned name, or null if something threw before the assignment.
     */
    public String getAliasName() {
        // Tracer
        String _dfr = null;
        Throwable _dft = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance
                ("getAliasName",
                 1,
                   parameters, getClass(), this, "String");
            }
            // End Tracer
            _dfr = m_strAliasName;
            return _dfr;
            // Tracer
        } catch (Throwable _dfe) {
            _dft = _dfe;
            if (_dfe instanceof Error) {
                throw (Error) _dfe;
            }
            throw (RuntimeException) _dfe;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAliasName",
                                         1,
                                         getClass(), this, _dft, _dfr);
            }
        }
        // End Tracer
    }

    /**
     * A missing class surfaces as NoClassDefFoundError with the ClassNotFoundException as its
     * cause, so the caller in the constructor needs no checked-exception handling.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
