/*
 * Holds one eight-byte long constant-pool entry. parse reads m_value, dump writes the base
 * element's output and then the value, show renders it and getValue returns it. Each body runs
 * inside a DfTracer wrapper that records entry and, in finally, exit with any Throwable, but only
 * while both tracing flags hold. m_value is the only per-instance state and is 0 until parse.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ConstLongInfo extends BaseConstPoolElem
{
    /**
     * Zero until parse assigns it; no other method changes it.
     */
    private long m_value;
    /**
     * Filled once by the first traced constructor call via loadClass and read by later ones.
     */
    static Class constLongInfoClass;

    public ConstLongInfo()
    {
        // CONSTANT_Long tag
        super((byte)5);
        // Stays null unless the try throws, so traceMethodExit can tell a normal exit from a
        // failed one.
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Class thisClass = constLongInfoClass;
                if(constLongInfoClass == null)
                    thisClass = constLongInfoClass = loadClass("com.seldevia.fc.util.bytecode.elements.constants.ConstLongInfo");
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], thisClass, this, null);
            }
        }
        catch(Throwable thrown) {
            throwable = thrown;
            // Only unchecked throwables can reach here, since the body declares no checked
            // exception.
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally {
            // Both flags are checked again at exit, independent of entry, so toggling tracing
            // mid-call records only one event.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Reads eight bytes, big-endian, as the value alone, with no tag; a stream with fewer than
     * eight left ends in EOFException and m_value is left unchanged.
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
            m_value = in.readLong();
        }
        catch(Throwable thrown) {
            throwable = thrown;
            // IOException is rethrown as itself before the unchecked cases, since readLong may
            // raise it.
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
     * The base dump's bytes come first, then eight value bytes; -1L, for example, becomes eight FF
     * bytes after the base output.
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
            out.writeLong(m_value);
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
     * The label is "Long " with a space: m_value -7 gives "Long -7" plus the platform line
     * separator.
     */
    public String show()
    {
        String result = null;
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("show", 1, new Parameter[0], getClass(), this, "String");
            StringBuffer sb = new StringBuffer();
            sb.append("Long ");
            sb.append(Long.toString(m_value));
            sb.append(System.getProperty("line.separator"));
            result = sb.toString();
            // result is set before return so that finally can trace the same string.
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
     * Returns 0 before parse; the local copy is the value that finally passes to traceMethodExit.
     */
    public long getValue()
    {
        long value = 0L;
        Throwable throwable = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getValue", 1, new Parameter[0], getClass(), this, "long");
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
     * Converts ClassNotFoundException to NoClassDefFoundError, an Error, which passes through the
     * constructor's catch as it is.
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
