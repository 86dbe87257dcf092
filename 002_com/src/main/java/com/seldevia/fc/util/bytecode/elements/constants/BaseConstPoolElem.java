/*
 * Holds the one-byte tag shared by constant pool elements and writes it as the first byte of an
 * element's serialized form. Subclasses pass their tag to this constructor, implement parse to
 * read the body after the tag, and call dump here before writing their own body. The constructor,
 * getType and dump each run their plain body, and when both DfTracer switches are on they run the
 * same body wrapped in entry and exit trace calls.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.fc.util.bytecode.common.IConstPoolElem;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Each constant pool element has a one byte tag which indicates the type of
 * the element. This class encapsulates this common feature of all the constant
 * pool elements and hence should be the base class for all the constant pool elements.
 */
public abstract class BaseConstPoolElem implements IConstPoolElem
{   
    /**
     * Construct from the one byte type.
     * @param type the one byte type
     */
    public BaseConstPoolElem (byte type)
    {
        // Both the global flag and the tracer's own switch must be on; otherwise only the plain
        // assignment below runs.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            int _mIndex = 65;
            // The Class object is resolved once by name and cached in the static field, so later
            // traced constructions skip the lookup.
            Class _mClass  = (baseConstPoolElemClass != null) ? baseConstPoolElemClass : (baseConstPoolElemClass = classForName("com.seldevia.fc.util.bytecode.elements.constants.BaseConstPoolElem"));
            Object _mObj  = this;
            Parameter[] _mParams  = {new Parameter(type, "type", "byte")};
            Throwable _mThrowable  = null;
            try
            {
                DfTracer.traceMethodEntrance("<init>", _mIndex, _mParams, _mClass, _mObj, null);
                m_type = type;
                return;
            }
            catch(Throwable t)
            {
                _mThrowable = t;
                if (t instanceof Error)
                    throw (Error)t;
                // No checked exception can come out of this block, so anything caught here is an
                // Error or a RuntimeException and the cast holds.
                throw (RuntimeException)t;
            }
            finally
            {
                // The switches are checked again, so tracing turned off while the body ran skips
                // the exit call.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(this.getClass().getName(), _mIndex, this.getClass(), this, _mThrowable);
            }
        }
        // Untraced path: store the tag and return.
        m_type = type;
    }

    /**
     * Get the one byte type.
     * @return the one byte type
     */
    public byte getType() {
        // Same two-switch gate as the constructor; both paths return the stored tag unchanged.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            int _mIndex = 1;
            Throwable _mThrowable  = null;
            try
            {
                DfTracer.traceMethodEntrance("getType", _mIndex, new Parameter[0], getClass(), this, "byte");
                return m_type;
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
                    DfTracer.traceMethodExit("getType", _mIndex, getClass(), this, _mThrowable, m_type);
            }
        }
        return m_type;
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
                // Only the tag byte is written here; subclasses append their body after calling
                // this.
                out.writeByte(m_type);
                return;
            }
            catch (IOException _ex)
            {
                _mThrowable = _ex;
                // IOException is caught first so it is recorded for the exit trace and rethrown
                // with its checked type.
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
        // Untraced path writes the same single byte.
        out.writeByte(m_type);
    }
    /**
     * Returns a readable one-line description of the element.
     */
    public abstract String show();
    /**
     * Reads the element body from the stream.
     */
    public abstract void parse(DataInput in) throws IOException;
   
    /**
     * The tag given at construction; nothing here changes it afterwards.
     */
    private byte m_type;
    /**
     * Lazily filled cache for the Class used by constructor tracing; null until the first traced
     * construction.
     */
    static Class baseConstPoolElemClass;

     /**
      * Resolves a class by name and turns a ClassNotFoundException into a NoClassDefFoundError, so
      * callers need not handle a checked exception.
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
