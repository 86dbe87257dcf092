/*
 * Holds two 16-bit values, protected and locked, and moves them between memory and a binary file
 * as a four-byte record. One package-private constructor takes the values directly. The other
 * seeks a RandomAccessFile to the offset an entry descriptor gives and reads two big-endian shorts
 * from there. Both write overloads emit the same pair in the same order, but neither seeks, so the
 * caller must position the output first. Every method wraps its body in the same tracing pattern:
 * an entry record when tracing is on, and an exit record in a finally block that carries any
 * thrown exception.
 */
package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DfFileAttributes 
{
    /**
     * Both default to zero. The order protected-then-locked is the byte order that the reading
     * constructor and both writers use.
     */
    private short m_protected = 0;
    private short m_locked = 0;

    DfFileAttributes(short aProtected, short locked)
    {
        // Stays null unless the body throws, so the exit trace in the finally block can report
        // whether construction failed.
        Throwable traced = null;
        try {
            // Both the global flag and the tracer's own check must pass; when tracing is off, no
            // Parameter array is built at all.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[] {new Parameter(aProtected, "aProtected", "short"), new Parameter(locked, "locked", "short")};
                // The class object is looked up by name on first use and cached in
                // classDfFileAttributes, so later traced constructions skip the lookup.
                DfTracer.traceMethodEntrance("<init>", 192, parameters, classDfFileAttributes == null ? (classDfFileAttributes = classForName("com.seldevia.fc.util.appledouble.DfFileAttributes")) : classDfFileAttributes, this, null);
            }
            m_protected = aProtected;
            m_locked = locked;
        } catch (Throwable exc) {
            traced = exc;
            if (exc instanceof Error) {
                throw (Error) exc;
            }
            // The body throws no checked exception, so anything that is not an Error is a
            // RuntimeException and this cast cannot fail.
            throw (RuntimeException) exc;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, traced);
            }
        }
    }

    /**
     * Reads the attributes from the entry described by the descriptor.
     */    
    DfFileAttributes(RandomAccessFile raf, DfEntryDescriptor descriptor)
        throws IOException
    {
        Throwable traced = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[] {new Parameter(raf, "raf", "RandomAccessFile"), new Parameter(descriptor, "descriptor", "DfEntryDescriptor")};
                DfTracer.traceMethodEntrance("<init>", 192, parameters, classDfFileAttributes == null ? (classDfFileAttributes = classForName("com.seldevia.fc.util.appledouble.DfFileAttributes")) : classDfFileAttributes, this, null);
            }
            raf.seek(0L);
            // Only the descriptor's offset is used; its data length is not consulted, so exactly
            // four bytes are read whatever length the entry declares.
            raf.seek(descriptor.getOffset());
            // readShort takes two bytes, high byte first, so bytes 00 01 give 1. If the file ends
            // before four bytes are read, an EOFException propagates as an IOException.
            m_protected = raf.readShort();
            m_locked = raf.readShort();
        } catch (Throwable exc) {
            traced = exc;
            // IOException is rethrown unchanged, so callers see the checked type this constructor
            // declares.
            if (exc instanceof IOException) {
                throw (IOException) exc;
            }
            if (exc instanceof Error) {
                throw (Error) exc;
            }
            throw (RuntimeException) exc;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, traced);
            }
        }
    }

    /**
     * Writes the four-byte record at the file's current pointer without seeking, so callers must
     * position raf first. For example, protected 1 and locked 0 produce bytes 00 01 00 00, which
     * the reading constructor turns back into the same pair.
     */
    public void write(RandomAccessFile raf)
        throws IOException
    {
        Throwable traced = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[] {new Parameter(raf, "raf", "RandomAccessFile")};
                DfTracer.traceMethodEntrance("write", 1, parameters, getClass(), this, "void");
            }
            raf.writeShort(m_protected);
            raf.writeShort(m_locked);
        } catch (Throwable exc) {
            traced = exc;
            if (exc instanceof IOException) {
                throw (IOException) exc;
            }
            if (exc instanceof Error) {
                throw (Error) exc;
            }
            throw (RuntimeException) exc;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("write", 1, getClass(), this, traced);
            }
        }
    }

    /**
     * Same layout as the RandomAccessFile overload, appended wherever the stream currently stands.
     */
    public void write(DataOutputStream dos)
        throws IOException
    {
        Throwable traced = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[] {new Parameter(dos, "dos", "DataOutputStream")};
                DfTracer.traceMethodEntrance("write", 1, parameters, getClass(), this, "void");
            }
            dos.writeShort(m_protected);
            dos.writeShort(m_locked);
        } catch (Throwable exc) {
            traced = exc;
            if (exc instanceof IOException) {
                throw (IOException) exc;
            }
            if (exc instanceof Error) {
                throw (Error) exc;
            }
            throw (RuntimeException) exc;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("write", 1, getClass(), this, traced);
            }
        }
    }

    /**
     * Gets the Protected attribute of the DfFileAttributes object 
     * 
     * @return The Protected value
     */    
    public short getProtected()
    {
        // Declared outside the try so the finally block can pass it to the exit trace.
        short retval = (short)0;
        Throwable traced = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getProtected", 1, new Parameter[0], getClass(), this, "short");
            }
            // retval is assigned before the return, so the exit trace in the finally block records
            // the value actually returned.
            retval = m_protected;
            return retval;
        } catch (Throwable exc) {
            traced = exc;
            if (exc instanceof Error) {
                throw (Error) exc;
            }
            throw (RuntimeException) exc;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getProtected", 1, getClass(), this, traced, retval);
            }
        }
    }

    /**
     * Sets the Protected attribute of the DfFileAttributes object 
     * 
     * @param aProtected
     *            The new Protected value
     */    
    public void setProtected(short aProtected)
    {
        Throwable traced = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[] {new Parameter(aProtected, "aProtected", "short")};
                DfTracer.traceMethodEntrance("setProtected", 1, parameters, getClass(), this, "void");
            }
            // Any short is accepted; no range check is made.
            m_protected = aProtected;
        } catch (Throwable exc) {
            traced = exc;
            if (exc instanceof Error) {
                throw (Error) exc;
            }
            throw (RuntimeException) exc;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setProtected", 1, getClass(), this, traced);
            }
        }
    }

    /**
     * Gets the Locked attribute of the DfFileAttributes object 
     * 
     * @return The Locked value
     */    
    public short getLocked()
    {
        // Declared outside the try so the finally block can pass it to the exit trace.
        short retval = (short)0;
        Throwable traced = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getLocked", 1, new Parameter[0], getClass(), this, "short");
            }
            // Assigned before the return, so the exit trace records the value actually handed
            // back.
            retval = m_locked;
            return retval;
        } catch (Throwable exc) {
            traced = exc;
            if (exc instanceof Error) {
                throw (Error) exc;
            }
            throw (RuntimeException) exc;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getLocked", 1, getClass(), this, traced, retval);
            }
        }
    }

    /**
     * Sets the Locked attribute of the DfFileAttributes object 
     * 
     * @param locked
     *            The new Locked value
     */    
    public void setLocked(short locked)
    {
        Throwable traced = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[] {new Parameter(locked, "locked", "short")};
                DfTracer.traceMethodEntrance("setLocked", 1, parameters, getClass(), this, "void");
            }
            // Any short is accepted; the new value appears in the next write call.
            m_locked = locked;
        } catch (Throwable exc) {
            traced = exc;
            if (exc instanceof Error) {
                throw (Error) exc;
            }
            throw (RuntimeException) exc;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setLocked", 1, getClass(), this, traced);
            }
        }
    }
    
    /**
     * Null until the first traced construction fills it, then reused.
     */
    static Class classDfFileAttributes; 
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the tracing code in
     * constructors needs no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }  
    
 }
