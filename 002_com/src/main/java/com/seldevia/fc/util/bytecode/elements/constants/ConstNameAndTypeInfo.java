/*
 * Models one name-and-type entry of a class-file constant pool: a pair of unsigned 16-bit indexes
 * into the same pool. The constructor fixes the tag at 12, `parse` fills both indexes from a
 * `DataInput`, and `dump` writes the base-class part followed by the two indexes. `show` and the
 * getters only read the stored indexes. Each method is wrapped so that, when both tracing switches
 * are on, `DfTracer` gets an entry call before the body and an exit call in `finally`, carrying
 * any thrown error or the returned value.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ConstNameAndTypeInfo extends BaseConstPoolElem
{
    /**
     * Class object passed to the constructor's entry trace. It is looked up by name on the first
     * traced construction and then reused.
     */
    static Class nameAndTypeInfoClass;

    /** Constructor */
    public ConstNameAndTypeInfo()
    {
        // The tag goes to the base class before any tracing runs, so the element is typed even
        // when tracing fails.
        super((byte)12);
        Throwable __dfThrownError = null;
        try
        {
            // Both the global flag and `isEnabled()` must be true. Otherwise the constructor does
            // nothing beyond the `super` call.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (nameAndTypeInfoClass == null ? (nameAndTypeInfoClass = classForName("com.seldevia.fc.util.bytecode.elements.constants.ConstNameAndTypeInfo")) : nameAndTypeInfoClass), this, null);
        }
        catch (Throwable __dfTmpError)
        {
            __dfThrownError = __dfTmpError;
            // The constructor declares no checked exceptions, so whatever is caught is re-thrown
            // unchanged as an `Error` or a `RuntimeException`.
            if (__dfTmpError instanceof Error)
                throw (Error)__dfTmpError;
            else
                throw (RuntimeException)__dfTmpError;
        }
        finally{
            // Runs on both normal and failing exit. `__dfThrownError` stays null unless the
            // `catch` block recorded an error.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __dfThrownError);
        }
    }

    /** Parses the following structure
        u2   name_index
        u2   descriptor_index
    */
    public void parse(DataInput in)
        throws IOException
    {
        // Set only by the `catch` block, so the exit trace can tell a failed parse from a
        // successful one.
        Throwable __dfThrownError = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(in, "in", "DataInput");
                DfTracer.traceMethodEntrance("parse", 1, parameters, getClass(), this, "void");
            }
            // Nothing is read for the base class here, unlike `dump`, so the stream must already
            // be positioned at `name_index`. Each read yields 0 to 65535 and throws `EOFException`
            // if fewer than two bytes remain.
            m_nameIndex = in.readUnsignedShort();
            m_descriptorIndex = in.readUnsignedShort();
        }
        catch (Throwable __dfTmpError)
        {
            __dfThrownError = __dfTmpError;
            // `IOException` is tested first so it leaves as the declared checked type rather than
            // being cast to `RuntimeException`.
            if (__dfTmpError instanceof IOException)
                throw (IOException)__dfTmpError;
            else
            if (__dfTmpError instanceof Error)
                throw (Error)__dfTmpError;
            else
                throw (RuntimeException)__dfTmpError;
        }
        finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parse", 1, getClass(), this, __dfThrownError);
        }
    }

    public void dump(DataOutput out)
        throws IOException
    {
        Throwable __dfThrownError = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(out, "out", "DataOutput");
                DfTracer.traceMethodEntrance("dump", 1, parameters, getClass(), this, "void");
            }
            // The base-class output must come first so the two indexes follow it in the written
            // layout.
            super.dump(out);
            // `writeShort` keeps only the low 16 bits, so an index of 65535 read by `parse` is
            // written back as the bytes 0xFF 0xFF and round-trips.
            out.writeShort(m_nameIndex);
            out.writeShort(m_descriptorIndex);
        }
        catch (Throwable __dfTmpError)
        {
            __dfThrownError = __dfTmpError;
            if (__dfTmpError instanceof IOException)
                throw (IOException)__dfTmpError;
            else
            if (__dfTmpError instanceof Error)
                throw (Error)__dfTmpError;
            else
                throw (RuntimeException)__dfTmpError;
        }
        finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("dump", 1, getClass(), this, __dfThrownError);
        }
    }

    public String show()
    {
        java.lang.String __dfRetVal = null;
        Throwable __dfThrownError = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("show", 1, new Parameter[0], getClass(), this, "String");
            // The parts are joined with no separators between them. With name index 5 and
            // descriptor index 7 this yields "Name and Type Index: Name index: 5Description index:
            // 7" followed by the platform line separator.
            __dfRetVal = (new StringBuffer()).append("Name and Type Index: ").append("Name index: ").append(Integer.toString(m_nameIndex)).append("Description index: ").append(Integer.toString(m_descriptorIndex)).append(System.getProperty("line.separator")).toString();
            return __dfRetVal;
        }
        catch (Throwable __dfTmpError)
        {
            __dfThrownError = __dfTmpError;
            if (__dfTmpError instanceof Error)
                throw (Error)__dfTmpError;
            else
                throw (RuntimeException)__dfTmpError;
        }
        finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("show", 1, getClass(), this, __dfThrownError, __dfRetVal);
        }
    }

    public int getNameIndex()
    {
        int __dfRetVal = 0;
        Throwable __dfThrownError = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNameIndex", 1, new Parameter[0], getClass(), this, "int");
            // Holds 0 until `parse` has run, since the field is never set elsewhere in this class.
            __dfRetVal = m_nameIndex;
            return __dfRetVal;
        }
        catch (Throwable __dfTmpError)
        {
            __dfThrownError = __dfTmpError;
            if (__dfTmpError instanceof Error)
                throw (Error)__dfTmpError;
            else
                throw (RuntimeException)__dfTmpError;
        }
        finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNameIndex", 1, getClass(), this, __dfThrownError, __dfRetVal);
        }
    }

    public int getDescriptorIndex()
    {
        int __dfRetVal = 0;
        Throwable __dfThrownError = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDescriptorIndex", 1, new Parameter[0], getClass(), this, "int");
            // Like the name index, this is 0 before `parse` and otherwise the raw unsigned value
            // read.
            __dfRetVal = m_descriptorIndex;
            return __dfRetVal;
        }
        catch (Throwable __dfTmpError)
        {
            __dfThrownError = __dfTmpError;
            if (__dfTmpError instanceof Error)
                throw (Error)__dfTmpError;
            else
                throw (RuntimeException)__dfTmpError;
        }
        finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDescriptorIndex", 1, getClass(), this, __dfThrownError, __dfRetVal);
        }
    }

    /**
     * Both fields are written only by `parse` and read by `dump`, `show` and the getters.
     */
    private int m_nameIndex;
    private int m_descriptorIndex;

    /**
     * Turns the checked `ClassNotFoundException` into a `NoClassDefFoundError` with the same
     * message, so it can be used inside an expression.
     */
    static Class classForName(String __klassName)
    {
        try
        {
            return Class.forName(__klassName);
        }
        catch (ClassNotFoundException ex)
        {
            NoClassDefFoundError error = new NoClassDefFoundError(((Throwable) (ex)).getMessage());
            throw error;
        }
    }

}
