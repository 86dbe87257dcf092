/*
 * Stores a class entry of the constant pool, which holds one 16-bit index into the pool, under tag
 * 7 passed to the base. The entry is either built empty and filled by parse, or built from a known
 * index. dump writes the tag byte and then the index as two bytes, while parse reads only the two
 * index bytes, so the stream must already be past the tag when parse is called. show and
 * getNameIndex read the stored index; each method has a traced and an untraced path that do the
 * same work.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Class information. Stores one index into the constant pool which indicates
 * the name of the class.
 */
public class ConstClassInfo 
    extends BaseConstPoolElem 
{
    /**
     * Constructs a ConstClassInfo object.
     */
    public ConstClassInfo()
    {
        // The tag must go to the base before anything else, as Java runs the superclass
        // constructor first.
        super((byte)7);
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            int _mIndex = 65;
            // Resolved once and cached in this class's own static field, separate from the base
            // class cache.
            Class _mClass  = (constClassInfoClass != null) ? constClassInfoClass : (constClassInfoClass = classForName("com.seldevia.fc.util.bytecode.elements.constants.ConstClassInfo"));
            Object _mObj  = this;
            Parameter[] _mParams  = {};
            Throwable _mThrowable  = null;
            try
            {
                DfTracer.traceMethodEntrance("<init>", _mIndex, _mParams, _mClass, _mObj, null);
                // The no-argument form sets nothing, so the index stays 0 until parse fills it.
                return;
            }
            catch(Throwable t)
            {
                _mThrowable = t;
                if (t instanceof Error)
                    throw (Error)t;
                throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(this.getClass().getName(), _mIndex, this.getClass(), this, _mThrowable);
            }
        }
    };

    /**
     * Construct from a name index
     * @param nameIndex name index
     */
    public ConstClassInfo(int nameIndex) {
        // Same tag as the no-argument constructor; only the stored index differs.
        super((byte)7);
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            int _mIndex = 65;
            Class _mClass  = (constClassInfoClass != null) ? constClassInfoClass : (constClassInfoClass = classForName("com.seldevia.fc.util.bytecode.elements.constants.ConstClassInfo"));
            Object _mObj  = this;
            Parameter[] _mParams  = {new Parameter(nameIndex, "nameIndex", "int")};
            Throwable _mThrowable  = null;
            try
            {
                DfTracer.traceMethodEntrance("<init>", _mIndex, _mParams, _mClass, _mObj, null);
                // The index is stored as given; no range check is made here, but dump keeps only
                // its low 16 bits.
                m_nameIndex = nameIndex;
                return;
            }
            catch(Throwable t)
            {
                _mThrowable = t;
                if (t instanceof Error)
                    throw (Error)t;
                throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(this.getClass().getName(), _mIndex, this.getClass(), this, _mThrowable);
            }
        }
        // Untraced path stores the index the same way.
        m_nameIndex = nameIndex;
    }
    public void parse(DataInput in) throws IOException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            int _mIndex = 1;
            Parameter[] _mParams  = {new Parameter(in, "in", "DataInput")};
            Throwable _mThrowable  = null;
            try
            {
                DfTracer.traceMethodEntrance("parse", _mIndex, _mParams, getClass(), this, "void");
                // readUnsignedShort yields 0 to 65535 from two big-endian bytes, e.g. bytes 0x01
                // 0x2C give 300.
                m_nameIndex = in.readUnsignedShort();
                return;
            }
            catch (IOException _ex)
            {
                _mThrowable = _ex;
                throw _ex;
            }
            catch(Throwable t)
            {
                _mThrowable = t;
                if (t instanceof Error)
                    throw (Error)t;
                throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("parse", _mIndex, getClass(), this, _mThrowable);
            }
        }
    // Untraced path reads the same two bytes; a stream that ends early makes DataInput throw an
    // exception and leaves the old index.
    m_nameIndex = in.readUnsignedShort();
    }
    public void dump(DataOutput out) throws IOException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            int _mIndex = 1;
            Parameter[] _mParams  = {new Parameter(out, "out", "DataOutput")};
            Throwable _mThrowable  = null;
            try
            {
                DfTracer.traceMethodEntrance("dump", _mIndex, _mParams, getClass(), this, "void");
                // The tag byte must come first, before the index.
                super.dump(out);
                // writeShort keeps the low 16 bits, so index 300 becomes 0x01 0x2C and the whole
                // entry is the three bytes 0x07 0x01 0x2C.
                out.writeShort(m_nameIndex);
                return;
            }
            catch (IOException _ex)
            {
                _mThrowable = _ex;
                throw _ex;
            }
            catch(Throwable t)
            {
                _mThrowable = t;
                if (t instanceof Error)
                    throw (Error)t;
                throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("dump", _mIndex, getClass(), this, _mThrowable);
            }
        }
        // Untraced path writes the same three bytes in the same order.
        super.dump(out);
        out.writeShort(m_nameIndex);
    }
    public String show(){
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            int _mIndex = 1;
            String returnValue = null;
            Throwable _mThrowable  = null;
            try
            {
                DfTracer.traceMethodEntrance("show", _mIndex, new Parameter[0], getClass(), this, "String");
                // The text ends with the platform line separator, so consecutive show results
                // print one per line; index 300 gives "Class Info name index: 300".
                returnValue = "Class Info name index: " + Integer.toString(m_nameIndex) + System.getProperty("line.separator");
                return returnValue;
            }
            catch(Throwable t)
            {
                _mThrowable = t;
                if (t instanceof Error)
                    throw (Error)t;
                throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("show", _mIndex, getClass(), this, _mThrowable, returnValue);
            }
        }
        // Untraced path builds the same string.
        String returnValue = "Class Info name index: " + Integer.toString(m_nameIndex) + System.getProperty("line.separator");
        return returnValue;
    }
    
    /**
     * Get the name index of the class.
     * @return the name index
     */
    public int getNameIndex()
    {
        // Both paths return the stored index, 0 for an entry made with the no-argument constructor
        // and not yet parsed.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            int _mIndex = 1;
            Throwable _mThrowable  = null;
            try
            {
                DfTracer.traceMethodEntrance("getNameIndex", _mIndex, new Parameter[0], getClass(), this, "int");
                return m_nameIndex;
            }
            catch(Throwable t)
            {
                _mThrowable = t;
                if (t instanceof Error)
                    throw (Error)t;
                throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getNameIndex", _mIndex, getClass(), this, _mThrowable, m_nameIndex);
            }
        }
        return m_nameIndex;
    }
    /**
     * Name index held as an int; parse keeps it in 0 to 65535.
     */
    private int m_nameIndex;
    /**
     * Lazily filled cache for the Class used by constructor tracing.
     */
    static Class constClassInfoClass;

     /**
      * Same name lookup as the base class helper, declared again in this class.
      */
     static Class classForName (String className)
        {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        }
}
