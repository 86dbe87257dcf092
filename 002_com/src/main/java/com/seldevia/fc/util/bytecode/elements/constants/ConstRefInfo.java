/*
 * Models a class-file constant pool entry that points at a class entry and a name-and-type entry,
 * the layout shared by field, method and interface-method references (types 9, 10 and 11). The two
 * indexes are filled by parse from a DataInput or by setClassIndex. dump writes them back after
 * the base class writes its part, and show renders them as text using the type held by the base
 * class. Every method runs inside the same DfTracer wrapper, which traces entry and exit only
 * while both the global flag and DfTracer.isEnabled() are true, and reports any Throwable on exit
 * before rethrowing it.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ConstRefInfo extends BaseConstPoolElem
{
    /**
     * Index of the class entry in the constant pool; parse stores 0 to 65535, but setClassIndex
     * accepts any int.
     */
    private int m_classIndex;
    private int m_nameAndTypeIndex;
	/**
	 * Class object cached on the first traced construction and reused by later constructor entry
	 * traces; nothing else reads it.
	 */
	static Class constRefInfoClass;
    
    /**
     * The type byte goes to the base class unchanged and picks the label show prints; only 9, 10
     * and 11 get a reference label.
     */
    public ConstRefInfo(final byte type) {
        super(type);
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(type, "type", "byte") }, (ConstRefInfo.constRefInfoClass == null) ? (ConstRefInfo.constRefInfoClass = classForName("com.seldevia.fc.util.bytecode.elements.constants.ConstRefInfo")) : ConstRefInfo.constRefInfoClass, this, null);
            }
        }
        catch (Throwable exc) {
            // Keeping the Throwable in t lets the finally block hand it to the exit trace; the
            // casts below hold because the body can only throw unchecked throwables.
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
     * Reads exactly two big-endian unsigned shorts, class index first; the type byte given to the
     * constructor is not read here, so the stream must already be past anything that precedes the
     * indexes.
     */
    public void parse(final DataInput in) throws IOException {
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("parse", 1, new Parameter[] { new Parameter(in, "in", "DataInput") }, this.getClass(), this, "void");
            }
            this.m_classIndex = in.readUnsignedShort();
            this.m_nameAndTypeIndex = in.readUnsignedShort();
        }
        catch (Throwable exc) {
            t = exc;
            // IOException is tested first so a read failure reaches the caller with its declared
            // type instead of reaching the RuntimeException cast.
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
            // The base class writes first, then the two indexes in the order parse reads them.
            // writeShort keeps only the low 16 bits, so an index set above 65535 is written
            // truncated: 65536 becomes 0.
            super.dump(out);
            out.writeShort(this.m_classIndex);
            out.writeShort(this.m_nameAndTypeIndex);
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
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("show", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // The type picks the label; for example, type 10 with indexes 3 and 7 gives "Method
            // reference class Index: 3 Name and Type index: 7" followed by the platform line
            // separator.
            switch (this.getType()) {
                case 9: {
                    result = "Field reference class Index: " + this.m_classIndex + " Name and Type index: " + this.m_nameAndTypeIndex + System.getProperty("line.separator");
                    return result;
                }
                case 10: {
                    result = "Method reference class Index: " + this.m_classIndex + " Name and Type index: " + this.m_nameAndTypeIndex + System.getProperty("line.separator");
                    return result;
                }
                case 11: {
                    result = "Interface method reference class Index: " + this.m_classIndex + " Name and Type index: " + this.m_nameAndTypeIndex + System.getProperty("line.separator");
                    return result;
                }
                // Any other type yields fixed text with no line separator.
                default: {
                    result = "Some garbage";
                    return result;
                }
            }
        }
        catch (Throwable exc) {
            t = exc;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            // If the body threw, result is still null here, so the exit trace reports a null
            // result along with the Throwable.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("show", 1, this.getClass(), this, t, result);
            }
        }
    }
    
    /**
     * Returns the stored index; result is kept separately so the exit trace can report the
     * returned value.
     */
    public int getClassIndex() {
        int result = 0;
        Throwable t = null;
        int n = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getClassIndex", 1, new Parameter[0], this.getClass(), this, "int");
            }
            result = this.m_classIndex;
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
                DfTracer.traceMethodExit("getClassIndex", 1, this.getClass(), this, t, result);
            }
        }
    }
    
    public int getNameAndTypeIndex() {
        int result = 0;
        Throwable t = null;
        int n = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getNameAndTypeIndex", 1, new Parameter[0], this.getClass(), this, "int");
            }
            result = this.m_nameAndTypeIndex;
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
                DfTracer.traceMethodExit("getNameAndTypeIndex", 1, this.getClass(), this, t, result);
            }
        }
    }
    
    /**
     * Stores the value without a range check; it is narrowed to 16 bits only when dump writes it.
     */
    public void setClassIndex(final int classIndex) {
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setClassIndex", 1, new Parameter[] { new Parameter(classIndex, "classIndex", "int") }, this.getClass(), this, "void");
            }
            this.m_classIndex = classIndex;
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
                DfTracer.traceMethodExit("setClassIndex", 1, this.getClass(), this, t);
            }
        }
    }
    
	/**
	 * Turns the checked ClassNotFoundException from Class.forName into NoClassDefFoundError, so
	 * the constructor's trace argument can call it without declaring a checked exception.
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
