/*
 * Holds one four-byte float constant-pool entry. parse fills m_value from a DataInput, dump writes
 * it back after the base element's output, show renders it as text and getValue returns it. Every
 * method runs its work inside the same wrapper: when both DfTracer flags are on, it traces entry
 * before the work and, in finally, traces exit with any Throwable and any result.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ConstFloatInfo extends BaseConstPoolElem
{
    /**
     * Stays 0.0 until parse runs; dump, show and getValue read it as it is.
     */
    private float m_value;
    /**
     * Cached Class for this type, filled by the constructor only when tracing is on; it is not
     * synchronized, so racing threads may each load and assign it.
     */
    static Class constFloatInfoClass;

    public ConstFloatInfo()
    {
        // CONSTANT_Float tag
        super((byte)4);
        // Declared outside the try so that finally can pass whatever was thrown, or null, to
        // traceMethodExit.
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Class thisClass = constFloatInfoClass;
                if(constFloatInfoClass == null)
                    thisClass = constFloatInfoClass = loadClass("com.seldevia.fc.util.bytecode.elements.constants.ConstFloatInfo");
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], thisClass, this, null);
            }
        }
        catch(Throwable thrown) {
            throwable = thrown;
            // Nothing here throws a checked exception, so any Throwable is an Error or a
            // RuntimeException and the cast cannot fail.
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally {
            // The flags are read again rather than remembered, so if tracing is switched on or off
            // mid-call only one of entry and exit is recorded.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Reads only the four value bytes, big-endian, and no tag, so the stream must sit at the
     * value's first byte; a short stream ends in EOFException from readFloat and leaves m_value
     * unchanged.
     */
    public void parse(DataInput in)
        throws IOException
    {
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(in, "in", "DataInput");
                DfTracer.traceMethodEntrance("parse", 1, parameters, getClass(), this, "void");
            }
            m_value = in.readFloat();
        }
        catch(Throwable thrown) {
            throwable = thrown;
            // IOException is the only checked type the body can throw, so it is rethrown before
            // the unchecked cases.
            if(thrown instanceof IOException)
                throw (IOException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parse", 1, getClass(), this, throwable);
        }
    }

    /**
     * Output order is whatever the base dump writes, then the four value bytes; swapping the two
     * calls would put the value first.
     */
    public void dump(DataOutput out)
        throws IOException
    {
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(out, "out", "DataOutput");
                DfTracer.traceMethodEntrance("dump", 1, parameters, getClass(), this, "void");
            }
            super.dump(out);
            // writeFloat stores Float.floatToIntBits, so any NaN is written as the canonical NaN
            // bits; 1.0f is written as 3F 80 00 00.
            out.writeFloat(m_value);
        }
        catch(Throwable thrown) {
            throwable = thrown;
            if(thrown instanceof IOException)
                throw (IOException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("dump", 1, getClass(), this, throwable);
        }
    }

    /**
     * Builds one line: m_value 1.5f gives "Float: 1.5" plus the platform line separator; NaN shows
     * as "NaN".
     */
    public String show()
    {
        String result = null;
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("show", 1, new Parameter[0], getClass(), this, "String");
            StringBuffer sb = new StringBuffer();
            sb.append("Float: ");
            sb.append(Float.toString(m_value));
            sb.append(System.getProperty("line.separator"));
            result = sb.toString();
            // Setting result before returning lets finally hand the same string to
            // traceMethodExit.
            return result;
        }
        catch(Throwable thrown) {
            throwable = thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("show", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Copies the field into a local so finally can report the returned value; this gives 0.0
     * before parse.
     */
    public float getValue()
    {
        float value = 0.0F;
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getValue", 1, new Parameter[0], getClass(), this, "float");
            value = m_value;
            return value;
        }
        catch(Throwable thrown) {
            throwable = thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValue", 1, getClass(), this, throwable, value);
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, which the constructor's catch
     * rethrows as it is.
     */
    static Class loadClass(String class1)
    {
        try {
            return Class.forName(class1);
        }
        catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
