/*
 * Holds one four-byte int constant-pool entry: parse reads m_value, dump writes the base element's
 * output and then the value, show formats it and getValue returns it. Each method wraps its body
 * in DfTracer calls. Entry is traced before the work and exit in finally, and only while both
 * tracing flags are set. m_value is the only per-instance state and is 0 until parse.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ConstIntInfo extends BaseConstPoolElem
{
    /**
     * Zero by default; it is set only by parse.
     */
    private int m_value;
    /**
     * Cached on first traced construction and reused afterwards; untraced construction never
     * touches it.
     */
    static Class constIntInfoClass;

    public ConstIntInfo()
    {
        // CONSTANT_Integer tag
        super((byte)3);
        // Holds the caught Throwable so finally can report it; it stays null on normal completion.
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Class thisClass = constIntInfoClass;
                if(constIntInfoClass == null)
                    thisClass = constIntInfoClass = loadClass("com.seldevia.fc.util.bytecode.elements.constants.ConstIntInfo");
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], thisClass, this, null);
            }
        }
        catch(Throwable thrown) {
            throwable = thrown;
            // The body throws no checked exception, so every Throwable falls into one of these two
            // casts.
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally {
            // Exit uses getClass() while entry used the cached class; for a subclass instance
            // these name different classes.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Consumes exactly four bytes, big-endian, as the value alone, with no tag; fewer bytes end in
     * EOFException and m_value keeps its old value.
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
            m_value = in.readInt();
        }
        catch(Throwable thrown) {
            throwable = thrown;
            // Checked first because it is the one checked exception readInt can raise; the
            // remaining cases are unchecked.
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
     * The base dump runs before the value, so the bytes come out in that order; for example 258 is
     * written as 00 00 01 02 after the base output.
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
            out.writeInt(m_value);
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
     * The label is "Integer " with a space and no colon: a value of 42 gives "Integer 42" plus the
     * platform line separator.
     */
    public String show()
    {
        String result = null;
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("show", 1, new Parameter[0], getClass(), this, "String");
            StringBuffer sb = new StringBuffer();
            sb.append("Integer ");
            sb.append(Integer.toString(m_value));
            sb.append(System.getProperty("line.separator"));
            result = sb.toString();
            // result is assigned first so the finally block can pass it to traceMethodExit.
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
     * Returns 0 until parse has run; the local copy is what finally reports as the result.
     */
    public int getValue()
    {
        int value = 0;
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getValue", 1, new Parameter[0], getClass(), this, "int");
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
     * Class.forName failure becomes NoClassDefFoundError, so the constructor's Error branch
     * rethrows it unchanged.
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
