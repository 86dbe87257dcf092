/*
 * Decodes and prints a method's local variable table attribute from class-file bytes. parse lets
 * BaseAttribute handle the raw attribute first, then decodes getByteImage() as a 16-bit count
 * followed by that many entries of five 16-bit values, each becoming a VarTableElem. show renders
 * one line per entry, resolving names and descriptors through the constant pool from getPool().
 * dump adds nothing to the base class, and m_variables is private, so edits to the decoded entries
 * are not written back here. Every method wraps its body in DfTracer entry and exit calls guarded
 * by the global and instance switches, and rethrows whatever it caught unchanged.
 */
package com.seldevia.fc.util.bytecode.elements.attr;

import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.fc.util.bytecode.elements.constants.ConstUtf8Info;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Holds the decoded table entries alongside the raw attribute state kept by BaseAttribute; the
 * table is only populated once parse has run.
 */
public class LocalVarAttr extends BaseAttribute {
    /* ------------------------------------------------------ */
    /* Inner classes declaration.                             */
    /* ------------------------------------------------------ */

    /**
     * An entry of the Variables Table.
     */
    public static class VarTableElem {
        /**
         * First value of each entry as read by parse, the start offset of the range in which the
         * variable is live.
         */
        private int m_initOffset;
        /**
         * Second value read by parse; in the class-file layout this is the length of the live
         * range, and show labels its column Length.
         */
        private int m_offset;
        /**
         * Fifth value read by parse, the local variable slot number, stored exactly as read.
         */
        private int m_index;
        /**
         * One less than the value read from the bytes, because parse subtracts 1; show passes it
         * to getEntryElem unchanged.
         */
        private int m_nameIndex; // index in the constant pool
        /**
         * Also one less than the value read, for the same reason as m_nameIndex.
         */
        private int m_descrIndex; // index in the constant pool

        /* ------------------------------------------------------ */
        /* Public constructors.                                   */
        /* ------------------------------------------------------ */

        /**
         * Constructor of the instance.
         * 
         * @param initOffset -
         *            the initial offset.
         * @param offset -
         *            the offset.
         * @param nameIndex -
         *            the name index.
         * @param descrIndex -
         *            the description index.
         * @param index -
         *            the index.
         */
        public VarTableElem(int initOffset, int offset, int nameIndex,
                int descrIndex, int index) {
            // Records any failure so the finally block can report it to the tracer; it stays null
            // on normal completion.
            Throwable error = null;
            try {
                // Tracing runs only when both the global flag and the tracer's own switch are on,
                // so a disabled tracer costs two checks per call.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("<init>", 65,
                            new Parameter[] {
                                    new Parameter(initOffset, "initOffset", "int"),
                                    new Parameter(offset, "offset", "int"),
                                    new Parameter(nameIndex, "nameIndex", "int"),
                                    new Parameter(descrIndex, "descrIndex", "int"),
                                    new Parameter(index, "index", "int") },
                            VarTableElem.class, this, null);
                }
                m_initOffset = initOffset;
                m_offset = offset;
                m_nameIndex = nameIndex;
                m_descrIndex = descrIndex;
                m_index = index;
            } catch (Throwable t) {
                error = t;
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw (RuntimeException) t;
            } finally {
                // Runs on both success and failure, so every traced entrance is paired with an
                // exit that carries the caught error or null.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, error);
                }
            }
        }

        /* ------------------------------------------------------ */
        /* Public methods.                                        */
        /* ------------------------------------------------------ */

        public int getInitOffset() {
            Throwable error = null;
            // Preset to 0 so the finally block always has a value to pass to the tracer, even if
            // an error occurs before the field is read.
            int result = 0;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getInitOffset", 1, new Parameter[0], getClass(), this, "int");
                }
                result = m_initOffset;
                return result;
            } catch (Throwable t) {
                error = t;
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw (RuntimeException) t;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getInitOffset", 1, getClass(), this, error, result);
                }
            }
        }

        /**
         * Returns the stored range length, not a position.
         */
        public int getOffset() {
            Throwable error = null;
            int result = 0;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getOffset", 1, new Parameter[0], getClass(), this, "int");
                }
                result = m_offset;
                return result;
            } catch (Throwable t) {
                error = t;
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw (RuntimeException) t;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getOffset", 1, getClass(), this, error, result);
                }
            }
        }

        /**
         * Returns the slot number unchanged from the bytes, with no adjustment.
         */
        public int getIndex() {
            Throwable error = null;
            int result = 0;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getIndex", 1, new Parameter[0], getClass(), this, "int");
                }
                result = m_index;
                return result;
            } catch (Throwable t) {
                error = t;
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw (RuntimeException) t;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getIndex", 1, getClass(), this, error, result);
                }
            }
        }

        /**
         * Returns the already-decremented index, ready to hand to ConstPool.getEntryElem.
         */
        public int getNameIndex() {
            Throwable error = null;
            int result = 0;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getNameIndex", 1, new Parameter[0], getClass(), this, "int");
                }
                result = m_nameIndex;
                return result;
            } catch (Throwable t) {
                error = t;
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw (RuntimeException) t;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getNameIndex", 1, getClass(), this, error, result);
                }
            }
        }

        /**
         * Returns the already-decremented descriptor index, ready to hand to
         * ConstPool.getEntryElem.
         */
        public int getDescrIndex() {
            Throwable error = null;
            int result = 0;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getDescrIndex", 1, new Parameter[0], getClass(), this, "int");
                }
                result = m_descrIndex;
                return result;
            } catch (Throwable t) {
                error = t;
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw (RuntimeException) t;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getDescrIndex", 1, getClass(), this, error, result);
                }
            }
        }

        /**
         * Needs the same pool the indices were read against; an index that names a non-UTF8 entry
         * raises ClassCastException, which passes through the RuntimeException branch.
         */
        public String show(ConstPool pool) {
            Throwable error = null;
            String result = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("show", 1,
                            new Parameter[] { new Parameter(pool, "pool", "ConstPool") },
                            getClass(), this, "String");
                }
                // The descriptor is looked up before the name, so a bad descriptor index fails
                // first.
                String descr = ((ConstUtf8Info) pool.getEntryElem(m_descrIndex))
                        .getValue();
                String name = ((ConstUtf8Info) pool.getEntryElem(m_nameIndex))
                        .getValue();
                // Three spaces follow the descriptor and four separate the rest; for descriptor I,
                // name count, and values 0, 10, 1 the line is "I   count    0    10    1".
                result = descr
                        + "   " + name + "    " + m_initOffset + "    " + m_offset
                        + "    " + m_index;
                return result;
            } catch (Throwable t) {
                error = t;
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw (RuntimeException) t;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("show", 1, getClass(), this, error, result);
                }
            }
        }
    }

    /* ------------------------------------------------------ */
    /* Instance fields declaration.                           */
    /* ------------------------------------------------------ */

    private int m_tableLen;
    /**
     * Null until parse runs; after that its length always equals m_tableLen.
     */
    private VarTableElem[] m_variables;

    /* ------------------------------------------------------ */
    /* Public constructors.                                   */
    /* ------------------------------------------------------ */

    /**
     * Constructor of the instance.
     * 
     * @param index -
     *            index in the constant pool.
     * @param name -
     *            the name of the attribute.
     * @param length -
     *            the length.
     * @param pool -
     *            the constant pool this attribute will use.
     */
    public LocalVarAttr(int index, String name, int length, ConstPool pool) {
        // The base constructor must run first, so a failure inside it happens before tracing
        // starts and is never reported as an exit.
        super(index, name, length, pool);
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65,
                        new Parameter[] { new Parameter(index, "index", "int"),
                                new Parameter(name, "name", "String"),
                                new Parameter(length, "length", "int"),
                                new Parameter(pool, "pool", "ConstPool") },
                        LocalVarAttr.class, this, null);
            }
        } catch (Throwable t) {
            error = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, error);
            }
        }
    }

    /* ------------------------------------------------------ */
    /* Public methods.                                        */
    /* ------------------------------------------------------ */

    /**
     * @see com.seldevia.fc.util.bytecode.elements.attr.BaseAttribute#parse(java.io.DataInput)
     */
    public void parse(DataInput in) throws IOException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("parse", 1,
                        new Parameter[] { new Parameter(in, "in", "DataInput") },
                        getClass(), this, "void");
            }
            // The base parse runs before the byte image is read, so the table is decoded from
            // whatever state super.parse(in) leaves behind.
            super.parse(in);
            // Decoding from a separate stream over the byte image means nothing further is read
            // from in here.
            DataInput din = new DataInputStream(new ByteArrayInputStream(
                    getByteImage()));
            // The count is unsigned, from 0 to 65535; a zero count gives an empty array and no
            // entries.
            m_tableLen = din.readUnsignedShort();
            m_variables = new VarTableElem[m_tableLen];
            for (int i = 0; i < m_tableLen; i++) {
                // Java evaluates arguments left to right, so the five reads fill initOffset,
                // offset, nameIndex, descrIndex and index in byte order. For the ten bytes 00 00
                // 00 0A 00 05 00 06 00 01 the entry is 0, 10, 4, 5, 1. A byte image shorter than 2
                // plus 10 times the count ends in EOFException.
                m_variables[i] = new VarTableElem(din.readUnsignedShort(), din
                        .readUnsignedShort(), din.readUnsignedShort() - 1, din
                        .readUnsignedShort() - 1, din.readUnsignedShort());
            }
        } catch (Throwable t) {
            error = t;
            // IOException is rethrown as is because parse declares it; only Error and
            // RuntimeException are left after that.
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("parse", 1, getClass(), this, error);
            }
        }
    }

    /**
     * @see com.seldevia.fc.util.bytecode.elements.attr.BaseAttribute#dump(java.io.DataOutput)
     */
    public void dump(DataOutput out) throws IOException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("dump", 1,
                        new Parameter[] { new Parameter(out, "out", "DataOutput") },
                        getClass(), this, "void");
            }
            // Only the base class output is produced; no table bytes are rebuilt from m_variables.
            super.dump(out);
        } catch (Throwable t) {
            error = t;
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("dump", 1, getClass(), this, error);
            }
        }
    }

    public String show() {
        Throwable error = null;
        String result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("show", 1, new Parameter[0], getClass(), this, "String");
            }
            // 4096 is only the starting capacity, and the buffer grows if the table is longer.
            StringBuffer buffer = new StringBuffer(4096);
            buffer.append("*************Loval Variable Table *******************");
            // The platform line separator is used, so the text differs between systems.
            buffer.append(System.getProperty("line.separator"));
            buffer.append("description    name  initOffset Length Index");
            buffer.append(System.getProperty("line.separator"));
            // The loop is bounded by m_tableLen, which is 0 before parse, so an unparsed attribute
            // prints only the two header lines.
            for (int i = 0; i < m_tableLen; i++) {
                // Every entry is rendered against the same pool that this attribute was
                // constructed with.
                buffer.append(m_variables[i].show(getPool()));
                buffer.append(System.getProperty("line.separator"));
            }
            result = buffer.toString();
            return result;
        } catch (Throwable t) {
            error = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("show", 1, getClass(), this, error, result);
            }
        }
    }
}
