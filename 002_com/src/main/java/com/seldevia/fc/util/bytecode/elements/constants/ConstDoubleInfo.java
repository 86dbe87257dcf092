/*
 * Stores a double constant of the constant pool under tag 6 passed to the base. The object is
 * built empty, filled by parse from eight bytes, and written back by dump as the tag byte followed
 * by the same eight bytes, nine bytes in all. parse reads no tag, so the stream must already be
 * past it. show and getValue read the stored value; each method has a traced and an untraced path
 * that do the same work.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Double value information. Stores a double value.
 */
public class ConstDoubleInfo 
    extends BaseConstPoolElem 
{
    /**
     * Constructs a ConstDoubleInfo object.
     */
    public ConstDoubleInfo()
    {
        // The tag goes to the base first; the value stays 0.0 until parse sets it.
        super((byte)6);
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            int _mIndex = 65;
            // Resolved once and cached in this class's own static field.
            Class _mClass  = (constDoubleInfoClass != null) ? constDoubleInfoClass : (constDoubleInfoClass = classForName("com.seldevia.fc.util.bytecode.elements.constants.ConstDoubleInfo"));
            Object _mObj  = this;
            Parameter[] _mParams  = {};
            Throwable _mThrowable  = null;
            try
            {
                DfTracer.traceMethodEntrance("<init>", _mIndex, _mParams, _mClass, _mObj, null);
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
                // readDouble takes eight big-endian bytes as an IEEE 754 double, so NaN and
                // infinities are read as well.
                m_value = in.readDouble();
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
    // Untraced path reads the same eight bytes; a stream that ends early throws and leaves the old
    // value.
    m_value = in.readDouble();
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
                super.dump(out);
                // Written after the tag, the value takes eight bytes, so the entry is always nine
                // bytes long.
                out.writeDouble(m_value);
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
        super.dump(out);
        // Untraced path writes the tag and then the value in the same order.
        out.writeDouble(m_value);
    }
    public String show() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            int _mIndex = 1;
            String returnValue = null;
            Throwable _mThrowable  = null;
            try
            {
                DfTracer.traceMethodEntrance("show", _mIndex, new Parameter[0], getClass(), this, "String");
                // Double.toString formats the value, so 1.5 gives "Double 1.5" followed by the
                // platform line separator.
                returnValue = "Double " + Double.toString(m_value) + System.getProperty("line.separator");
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
        String returnValue = "Double " + Double.toString(m_value) + System.getProperty("line.separator");
        return returnValue;
    }
    
    /**
     * Get the double value.
     * @return the double value
     */
    public double getValue()
    {
        // Both paths return the stored value, 0.0 before parse.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            int _mIndex = 1;
            Throwable _mThrowable  = null;
            try
            {
                DfTracer.traceMethodEntrance("getValue", _mIndex, new Parameter[0], getClass(), this, "double");
                return m_value;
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
                    DfTracer.traceMethodExit("getValue", _mIndex, getClass(), this, _mThrowable, m_value);
            }
        }
        return m_value;
    }
    /**
     * The parsed or default value; only parse sets it.
     */
    private double m_value;
    /**
     * Lazily filled cache for the Class used by constructor tracing.
     */
    static Class constDoubleInfoClass;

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
