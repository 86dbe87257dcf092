/*
 * Holds one class-file attribute as an opaque block of bytes and writes it back unchanged. The
 * constructor only stores the header values and the pool; parse must then read a body of the
 * stated length, after which dump emits header and body, show renders them as hex and getByteImage
 * exposes them. Every method uses the same tracing pattern: an entrance trace when tracing is on,
 * a catch that records and rethrows any throwable, and an exit trace in finally that reports it.
 */
package com.seldevia.fc.util.bytecode.elements.attr;

import com.seldevia.fc.util.bytecode.common.IAttribute;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class BaseAttribute implements IAttribute {
    /**
     * The pool index as it appeared in the class file, which dump writes back unchanged.
     */
    private int m_nameIndex;
    private String m_name;
    /**
     * Body size in bytes, excluding the six header bytes; parse allocates exactly this many.
     */
    private int m_length;
    /**
     * Null until parse runs.
     */
    private byte[] m_byteImage;
    private ConstPool m_pool;

    public BaseAttribute(int sIndex, String aName, int aLength, ConstPool aPool) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameterArray[] = new Parameter[4];
                parameterArray[0] = new Parameter(sIndex, "index", "int");
                parameterArray[1] = new Parameter(aName, "name", "String");
                parameterArray[2] = new Parameter(aLength, "length", "int");
                parameterArray[3] = new Parameter(aPool, "pool", "ConstPool");
                DfTracer.traceMethodEntrance("<init>", 65, parameterArray, BaseAttribute.class, this, null);
            }
            // No stream is read here; the body comes later through parse.
            this.m_nameIndex = sIndex;
            this.m_name = aName;
            this.m_length = aLength;
            this.m_pool = aPool;
        } catch (Throwable throwable) {
            e = throwable;
            throw throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, e);
            }
        }
    }

    public void parse(DataInput in) throws IOException {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameterArray = new Parameter[1];
                parameterArray[0] = new Parameter(in, "in", "DataInput");
                DfTracer.traceMethodEntrance("parse", 1, parameterArray, this.getClass(), this, "void");
            }
            // A negative length fails here with NegativeArraySizeException, and a length of zero
            // gives an empty image with nothing read.
            byte[] image = new byte[this.m_length];
            // The array is stored before reading, so if readFully hits the end of the stream and
            // throws EOFException, the field keeps a partly filled array.
            this.m_byteImage = image;
            in.readFully(image);
        } catch (Throwable throwable) {
            e = throwable;
            throw throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("parse", 1, this.getClass(), this, e);
            }
        }
    }

    public void dump(DataOutput out) throws IOException {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameterArray = new Parameter[1];
                parameterArray[0] = new Parameter(out, "out", "DataOutput");
                DfTracer.traceMethodEntrance("dump", 1, parameterArray, this.getClass(), this, "void");
            }
            // writeShort keeps the low 16 bits, matching the two-byte index that create read, so
            // the header takes six bytes in total.
            out.writeShort(this.m_nameIndex);
            out.writeInt(this.m_length);
            // Before parse the image is null and only the header is written, though its length
            // field still counts the body bytes.
            if (this.m_byteImage != null) {
                out.write(this.m_byteImage);
            }
        } catch (Throwable throwable) {
            e = throwable;
            throw throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("dump", 1, this.getClass(), this, e);
            }
        }
    }

    public String getName() {
        Throwable e = null;
        String name = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getName", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // The name is the pool entry resolved by create, not something this class reads.
            name = this.m_name;
            return name;
        } catch (Throwable throwable) {
            e = throwable;
            throw throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getName", 1, this.getClass(), this, e, name);
            }
        }
    }

    /**
     * Returns the body size from the header, widened from int; it excludes the six header bytes.
     */
    public long getLength() {
        Throwable e = null;
        long result = 0L;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getLength", 1, new Parameter[0], this.getClass(), this, "long");
            }
            result = this.m_length;
            return result;
        } catch (Throwable throwable) {
            e = throwable;
            throw throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getLength", 1, this.getClass(), this, e, result);
            }
        }
    }

    public String show() {
        Throwable e = null;
        String text = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("show", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // 256 is only the starting capacity; the buffer grows for long attributes.
            StringBuffer stringBuffer = new StringBuffer(256);
            stringBuffer.append(this.m_name).append(" ");
            int i = 0;
            // The loop indexes m_byteImage, so show relies on parse having filled it.
            while (i < this.m_length) {
                // Byte.intValue sign-extends and toHexString adds no padding, so byte 0x0A prints
                // as 0xa and byte 0xF0 prints as 0xfffffff0.
                stringBuffer.append("0x").append(Integer.toHexString(new Byte(this.m_byteImage[i]).intValue())).append(" ");
                ++i;
            }
            text = stringBuffer.toString();
            return text;
        } catch (Throwable throwable) {
            e = throwable;
            throw throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("show", 1, this.getClass(), this, e, text);
            }
        }
    }

    public byte[] getByteImage() {
        Throwable e = null;
        byte[] image = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getByteImage", 1, new Parameter[0], this.getClass(), this, "byte [ ]");
            }
            // Returns the field itself, so a caller that changes the array changes what later dump
            // and show output.
            image = this.m_byteImage;
            return image;
        } catch (Throwable throwable) {
            e = throwable;
            throw throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getByteImage", 1, this.getClass(), this, e, image);
            }
        }
    }

    /**
     * Returns the pool handed to the constructor, which is the same one create used to resolve
     * this attribute's name.
     */
    public ConstPool getPool() {
        Throwable e = null;
        ConstPool constPool = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getPool", 1, new Parameter[0], this.getClass(), this, "ConstPool");
            }
            constPool = this.m_pool;
            return constPool;
        } catch (Throwable throwable) {
            e = throwable;
            throw throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getPool", 1, this.getClass(), this, e, constPool);
            }
        }
    }
}
