/*
 * Turns the header of one class-file attribute into an attribute object: create reads the two-byte
 * name index and the four-byte length from the stream, looks the name up in the constant pool, and
 * picks a subclass by exact name match. Any other name falls back to BaseAttribute. Only those six
 * header bytes are consumed; the body of length bytes stays in the stream for the returned
 * object's parse.
 */
package com.seldevia.fc.util.bytecode.elements.attr;

import com.seldevia.fc.util.bytecode.common.IAttribute;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.IOException;

public class AttributeFactory {
    /**
     * These are the names the dispatch in create tests for, though create compares against equal
     * string literals; no branch handles Code, so a Code attribute becomes a BaseAttribute.
     */
    private static final String CONSTANT_VALUE = "ConstantValue";
    private static final String SYNTHETIC = "Synthetic";
    private static final String DEPRECATED = "Deprecated";
    private static final String CODE = "Code";
    private static final String LINE_TABLE = "LineNumberTable";
    private static final String VAR_TABLE = "LocalVariableTable";

    public AttributeFactory() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], AttributeFactory.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, AttributeFactory.class, this, null);
        }
    }

    /*
     * Reads the attribute header (name index and length) and builds the
     * attribute class matching the name found in the constant pool.
     */
    public IAttribute create(DataInput in, ConstPool pool) throws IOException {
        Throwable e = null;
        IAttribute attribute = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameterArray[] = new Parameter[2];
                parameterArray[0] = new Parameter(in, "in", "DataInput");
                parameterArray[1] = new Parameter(pool, "pool", "ConstPool");
                DfTracer.traceMethodEntrance("create", 1, parameterArray, this.getClass(), this, "IAttribute");
            }
            int nameIndex = in.readUnsignedShort();
            int length = in.readInt();
            // The pool is addressed with one less than the stored index, so a name index of 5
            // reads pool entry 4, while the attribute keeps the unadjusted 5 so that dump writes
            // it back as it was read.
            String entryName = pool.getEntryName(nameIndex - 1);
            if (entryName.equals("ConstantValue")) {
                attribute = new ConstValueAttr(nameIndex, entryName, length, pool);
            } else if (entryName.equals("Synthetic")) {
                attribute = new SyntheticAttr(nameIndex, entryName, length, pool);
            } else if (entryName.equals("Deprecated")) {
                attribute = new DeprecatedAttr(nameIndex, entryName, length, pool);
            } else if (entryName.equals("LineNumberTable")) {
                attribute = new LineNumberAttr(nameIndex, entryName, length, pool);
            } else if (entryName.equals("LocalVariableTable")) {
                attribute = new LocalVarAttr(nameIndex, entryName, length, pool);
            } else {
                attribute = new BaseAttribute(nameIndex, entryName, length, pool);
            }
            return attribute;
        } catch (Throwable throwable) {
            e = throwable;
            throw throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("create", 1, this.getClass(), this, e, attribute);
            }
        }
    }
}
