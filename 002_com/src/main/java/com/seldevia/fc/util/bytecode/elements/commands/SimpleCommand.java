/*
 * Holds one assembler instruction with no operand to resolve, just a mnemonic string and its byte
 * offset, and renders it as the offset, four spaces and the mnemonic. Every method wraps its body
 * in the same tracing pattern. When DfTracer's global flag and isEnabled() are both true, entry is
 * reported before the work. Exit is reported from the finally block with any throwable and the
 * result, so it is traced on both return and failure.
 */
package com.seldevia.fc.util.bytecode.elements.commands;

import com.seldevia.fc.util.bytecode.common.IAssemblerCommand;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class SimpleCommand implements IAssemblerCommand {
    public SimpleCommand(String aCommand, int aOffset) {
        // Records whatever the body throws so the finally block can pass it to traceMethodExit; it
        // stays null when the body completes normally.
        Throwable __local_throwable__ = null;
        try {
            // The global flag is tested first, so isEnabled() is only called when it is set; the
            // class object for the trace is looked up by name once and cached in
            // simpleCommandClass.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("<init>",
                        65,
                        new Parameter[] { new Parameter(aCommand, "command", "String"),
                                new Parameter(aOffset, "offset", "int") },
                        (simpleCommandClass == null) ? (simpleCommandClass = loadClass("com.seldevia.fc.util.bytecode.elements.commands.SimpleCommand"))
                                : (simpleCommandClass),
                        this,
                        null);
            m_command = aCommand;
            m_offset = aOffset;
        } catch (Throwable t) {
            __local_throwable__ = t;
            // Only unchecked throwables can arise in this body, so each one is rethrown unchanged
            // as its own Error or RuntimeException type.
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __local_throwable__);
        }
    }

    /**
     * @see com.seldevia.fc.util.bytecode.common.IAssemblerCommand#showCommand(com.seldevia.fc.util.bytecode.elements.constants.ConstPool)
     */
    public String showCommand(ConstPool pool) {
        String result = null;
        Throwable __local_throwable__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer
                        .traceMethodEntrance("showCommand", 1, new Parameter[] { new Parameter(pool, "pool", "ConstPool") }, getClass(), this, "String");
            // Example: offset 12 and command "iadd" give "12    iadd"; the pool argument is not
            // consulted.
            result = new StringBuffer().append(m_offset).append("    ").append(m_command).toString();
            return result;
        } catch (Throwable t) {
            __local_throwable__ = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("showCommand", 1, getClass(), this, __local_throwable__, result);
        }
    }

    private String m_command;
    private int m_offset;

    /**
     * @see com.seldevia.fc.util.bytecode.common.IAssemblerCommand#getOffset()
     */
    public int getOffset() {
        int result = 0;
        Throwable __local_throwable__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getOffset", 1, new Parameter[0], getClass(), this, "int");
            result = m_offset;
            return result;
        } catch (Throwable t) {
            __local_throwable__ = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getOffset", 1, getClass(), this, __local_throwable__, result);
        }
    }

    /**
     * Resolves a class by name and turns a ClassNotFoundException into a NoClassDefFoundError with
     * the same message, so callers see an unchecked error.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ce) {
            throw new NoClassDefFoundError(ce.getMessage());
        }
    }

    /**
     * Lazily filled cache for the class object passed to the constructor's entry trace; it stays
     * null until the first traced construction.
     */
    static Class simpleCommandClass;
}
