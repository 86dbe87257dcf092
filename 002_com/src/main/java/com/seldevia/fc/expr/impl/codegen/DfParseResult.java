/*
 * Pairs an instruction list with a maximum local-variable count and returns each through a getter.
 * Every method uses the same trace wrapper: it records entry when tracing is on, does its work,
 * captures any throwable and rethrows it, and records exit in finally.
 */
package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfParseResult implements IDfParseResult {

    /**
     * Public and non-final, so callers can replace it after construction and the getter then
     * returns the new reference; no null check is made.
     */
    public IDfInstrList m_instrList;

    public int m_maxLocals;

    public DfParseResult(IDfInstrList list, int nMaxLocals) {
        // Set only in the catch block, so the finally block can report a failed construction; it
        // stays null on normal exit.
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(list, "list", "IDfInstrList");
                parameters[1] = new Parameter(nMaxLocals, "nMaxLocals", "int");
                DfTracer.traceMethodEntrance("<init>", 65, parameters, DfParseResult.class, this, null);
            }
            m_instrList = list;
            m_maxLocals = nMaxLocals;
        } catch (Throwable e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
            }
        }
    }

    public IDfInstrList getInstrList() {
        // Starts as null so the exit trace in finally has a value even if a throw happens before
        // the assignment.
        IDfInstrList returnValue = null;
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getInstrList", 1, new Parameter[0], getClass(), this, "IDfInstrList");
            }
            returnValue = m_instrList;
            return returnValue;
        } catch (Throwable e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getInstrList", 1, getClass(), this, traceException, returnValue);
            }
        }
    }

    public int getMaxLocals() {
        // Starts at 0 for the same reason, so a failed call is traced with 0.
        int returnValue = 0;
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getMaxLocals", 1, new Parameter[0], getClass(), this, "int");
            }
            returnValue = m_maxLocals;
            return returnValue;
        } catch (Throwable e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getMaxLocals", 1, getClass(), this, traceException, returnValue);
            }
        }
    }
}
