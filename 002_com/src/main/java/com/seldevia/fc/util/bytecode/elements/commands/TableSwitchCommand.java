/*
 * Represents a tableswitch instruction at a given byte offset and reads its operands from a
 * DataInput. The constructor only records the offset and clears the padding count. parse must then
 * be called with counter giving the position that alignment is measured from. It consumes the
 * padding, default, low, high and jump table, and returns how many bytes it read so the caller can
 * advance. showCommand prints only the offset and mnemonic, not the parsed operands, and all
 * methods share the DfTracer entry and exit pattern.
 */
package com.seldevia.fc.util.bytecode.elements.commands;

import com.seldevia.fc.util.bytecode.common.IAssemblerCommand;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.IOException;

public class TableSwitchCommand implements IAssemblerCommand {
    public TableSwitchCommand(int aOffset) {
        Throwable __local_throwable__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("<init>",
                        65,
                        new Parameter[] { new Parameter(aOffset, "offset", "int") },
                        (tableSwitchCommandClass == null) ? (tableSwitchCommandClass = loadClass("com.seldevia.fc.util.bytecode.elements.commands.TableSwitchCommand"))
                                : (tableSwitchCommandClass)
                        , this
                        , null
                );
            // parse counts padding upward from this value, so it must start at zero for the
            // alignment loop to land on the right boundary.
            m_padding = 0;
            m_offset = aOffset;
        } catch (Throwable t) {
            __local_throwable__ = t;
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
            // Example: offset 20 gives "20    tableswitch"; the pool is not consulted.
            result = new StringBuffer().append(m_offset).append("    ").append("tableswitch").toString();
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

    /**
     * Number of padding bytes skipped before the default operand; after a single parse it is
     * between 0 and 3.
     */
    private int m_padding;
    private int m_default;
    private int m_low;
    private int m_high;
    /**
     * One branch offset for each value from m_low to m_high inclusive, in stream order.
     */
    private int[] m_jumps;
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
     * Reads the operands of a tableswitch instruction: alignment padding,
     * default, low, high and the jump offsets.
     *
     * @throws IOException
     */
    public int parse(DataInput in, int counter) throws IOException {
        int result = 0;
        Throwable __local_throwable__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer
                        .traceMethodEntrance("parse",
                                1,
                                new Parameter[] { new Parameter(in, "in", "DataInput"),
                                        new Parameter(counter, "counter", "int") },
                                getClass(),
                                this,
                                "int");
            // Accumulates the bytes consumed by this call, which become the return value.
            int size = 0;
            // operands start at the next 4-byte boundary
            while (((counter + m_padding) % 4) != 0) {
                // Padding bytes are read and discarded; example: counter 5 needs 3 bytes, since 5
                // + 3 is 8.
                in.readByte();
                m_padding++;
            }

            // The three 4-byte header operands follow the padding in this fixed order, and
            // DataInput.readInt reads each one big-endian.
            m_default = in.readInt();
            m_low = in.readInt();
            m_high = in.readInt();

            // low must not exceed high, and the jump table has to fit in a
            // method's code array, which is limited to 65535 bytes
            long jumpCount = (long)m_high - (long)m_low + 1L;
            // Widening to long keeps the count exact even for low Integer.MIN_VALUE and high
            // Integer.MAX_VALUE, where int subtraction would overflow; the 65535 limit allows at
            // most 16383 entries (16384 × 4 is 65536), so the cast to int below cannot overflow.
            if (m_high < m_low || jumpCount * 4L > 65535L) {
                throw new IOException("Invalid tableswitch range: low=" + m_low + ", high=" + m_high);
            }

            m_jumps = new int[(int)jumpCount];

            for (int i1 = 0; i1 < m_jumps.length; ++i1) {
                m_jumps[i1] = in.readInt();
            }

            // Example: counter 5, low 0 and high 2 give 3 padding bytes, 12 header bytes and 3
            // jumps of 4 bytes, so 27 bytes in all.
            size += (m_padding + 12);
            size += (m_jumps.length * 4);

            result = size;
            return result;
        } catch (Throwable t) {
            __local_throwable__ = t;
            // IOException is passed through as a checked exception, including the range error
            // above; anything else reaching here is unchecked and is rethrown as its own type.
            if (t instanceof IOException)
                throw (IOException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("parse", 1, getClass(), this, __local_throwable__, result);
        }
    }

    /**
     * Converts a ClassNotFoundException into NoClassDefFoundError, keeping the message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ce) {
            throw new NoClassDefFoundError(ce.getMessage());
        }
    }

    /**
     * Lazily filled cache for the class object used in the constructor's entry trace.
     */
    static Class tableSwitchCommandClass;
}
