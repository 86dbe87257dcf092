/*
 * Models a class-file string constant entry (type 8) that holds one 16-bit index into the constant
 * pool. parse fills the index from a DataInput, dump writes it after the base class's output, and
 * show and getStringIndex expose it. The class has no setter, so parse is the only way to change
 * the index from its initial 0. Every method is wrapped in the same DfTracer entry and exit
 * tracing, which runs only while both the global flag and DfTracer.isEnabled() are true and
 * reports any Throwable before rethrowing it.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ConstStringInfo extends BaseConstPoolElem
{
    /**
     * Stays 0 until parse runs; readUnsignedShort keeps it within 0 to 65535.
     */
    private int m_stringIndex;
	/**
	 * Class object cached on the first traced construction and reused by later constructor entry
	 * traces.
	 */
	static Class constStringInfoClass;
    
    public ConstStringInfo() {
        // The type is fixed at 8, the class-file tag for string constants, so callers cannot
        // choose another.
        super((byte)8);
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (ConstStringInfo.constStringInfoClass == null) ? (ConstStringInfo.constStringInfoClass = classForName("com.seldevia.fc.util.bytecode.elements.constants.ConstStringInfo")) : ConstStringInfo.constStringInfoClass, this, null);
            }
        }
        catch (Throwable exc) {
            // Recorded so the finally block can pass it to the exit trace; only unchecked
            // throwables can arise here, so the casts hold.
            t = exc;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, t);
            }
        }
    }
    
    /**
     * Reads one big-endian unsigned short; no type byte is read here, so the caller must already
     * have consumed anything before the index.
     */
    public void parse(final DataInput in) throws IOException {
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("parse", 1, new Parameter[] { new Parameter(in, "in", "DataInput") }, this.getClass(), this, "void");
            }
            this.m_stringIndex = in.readUnsignedShort();
        }
        catch (Throwable exc) {
            t = exc;
            // Checked before the other casts so a read failure keeps its declared IOException
            // type.
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("parse", 1, this.getClass(), this, t);
            }
        }
    }
    
    @Override
    public void dump(final DataOutput out) throws IOException {
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("dump", 1, new Parameter[] { new Parameter(out, "out", "DataOutput") }, this.getClass(), this, "void");
            }
            // The base class output comes first, then the index, in the form parse consumes; any
            // value read by parse fits writeShort without loss.
            super.dump(out);
            out.writeShort(this.m_stringIndex);
        }
        catch (Throwable exc) {
            t = exc;
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("dump", 1, this.getClass(), this, t);
            }
        }
    }
    
    @Override
    public String show() {
        String result = null;
        Throwable t = null;
        String s = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("show", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // For example, index 12 gives "String Info index: 12" followed by the platform line
            // separator.
            result = "String Info index: " + Integer.toString(this.m_stringIndex) + System.getProperty("line.separator");
            s = result;
            return s;
        }
        catch (Throwable exc) {
            t = exc;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // If the body threw, result is still null here, so the exit trace reports a null
                // result with the Throwable.
                DfTracer.traceMethodExit("show", 1, this.getClass(), this, t, result);
            }
        }
    }
    
    /**
     * Returns the index last read by parse, or 0 before any parse; result also feeds the exit
     * trace.
     */
    public int getStringIndex() {
        int result = 0;
        Throwable t = null;
        int n = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getStringIndex", 1, new Parameter[0], this.getClass(), this, "int");
            }
            result = this.m_stringIndex;
            n = result;
            return n;
        }
        catch (Throwable exc) {
            t = exc;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getStringIndex", 1, this.getClass(), this, t, result);
            }
        }
    }
    
	/**
	 * Wraps Class.forName and rethrows ClassNotFoundException as NoClassDefFoundError, so the
	 * constructor's trace call need not handle a checked exception.
	 */
	static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException anyClassNotFoundException)
        {
            throw new NoClassDefFoundError(anyClassNotFoundException.getMessage());
        }
    }
}
