/*
 * Holds the raw bytes of a fork and copies them between memory and a RandomAccessFile at the
 * location an entry descriptor gives. One constructor wraps a caller's array. The other seeks to
 * the descriptor's offset and reads exactly its data length. write seeks to a descriptor's offset
 * and writes the whole array. Each method reports entry and exit, including any exception, to the
 * tracer when tracing is enabled.
 */
package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;
import java.io.RandomAccessFile;

public class DfResourceFork 
{

    /**
     * Shared with callers: the constructor stores the given array and getBytes returns it, with no
     * copy in either direction.
     */
    private byte[] m_bytes;

    /**
     * Constructor for the DfResourceFork object
     */    
    DfResourceFork(byte[] bytes)
    {
        Throwable traced = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[] {new Parameter(bytes, "bytes", "byte[]")};
                DfTracer.traceMethodEntrance("<init>", 192, parameters, classDfResourceFork == null ? (classDfResourceFork = classForName("com.seldevia.fc.util.appledouble.DfResourceFork")) : classDfResourceFork, this, null);
            }
            // The caller's array is kept by reference, so later changes the caller makes to it
            // reach write.
            m_bytes = bytes;
        } catch (Throwable exc) {
            traced = exc;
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
     * Reads the fork bytes from the entry described by the descriptor.
     */
    DfResourceFork(RandomAccessFile raf, DfEntryDescriptor descriptor)
        throws IOException
    {
        Throwable traced = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[] {new Parameter(raf, "raf", "RandomAccessFile"), new Parameter(descriptor, "descriptor", "DfEntryDescriptor")};
                DfTracer.traceMethodEntrance("<init>", 192, parameters, classDfResourceFork == null ? (classDfResourceFork = classForName("com.seldevia.fc.util.appledouble.DfResourceFork")) : classDfResourceFork, this, null);
            }
            raf.seek(0L);
            raf.seek(descriptor.getOffset());
            // The buffer size comes from the descriptor. A length of 0 yields an empty array and
            // reads nothing; a negative length throws NegativeArraySizeException.
            m_bytes = new byte[descriptor.getDataLength()];
            // readFully reads until the array is full or throws EOFException if the file ends
            // first. For example, offset 50 with length 100 needs the file to hold bytes 50
            // through 149.
            raf.readFully(m_bytes);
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
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, traced);
            }
        }
    }

    /**
     * Writes the fork bytes at the entry described by the descriptor.
     */    
    public void write(RandomAccessFile raf, DfEntryDescriptor descriptor)
        throws IOException
    {
        Throwable traced = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[] {new Parameter(raf, "raf", "RandomAccessFile"), new Parameter(descriptor, "descriptor", "DfEntryDescriptor")};
                DfTracer.traceMethodEntrance("write", 1, parameters, getClass(), this, "void");
            }
            raf.seek(0L);
            // Unlike DfFileAttributes.write, this method positions the file itself, so the
            // caller's pointer position does not matter.
            raf.seek(descriptor.getOffset());
            // The count written is the array's length; the descriptor's data length is not
            // consulted.
            raf.write(m_bytes);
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
     * Gets the Bytes attribute of the DfResourceFork object 
     * 
     * @return The Bytes value
     */    
    public byte[] getBytes()
    {
        byte bytes[] = null;
        Throwable traced = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getBytes", 1, new Parameter[0], getClass(), this, "byte [ ]");
            }
            // Returns the stored array itself, so changes made through it show up in later writes.
            bytes = m_bytes;
            return bytes;
        } catch (Throwable exc) {
            traced = exc;
            if (exc instanceof Error) {
                throw (Error) exc;
            }
            throw (RuntimeException) exc;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getBytes", 1, getClass(), this, traced, bytes);
            }
        }
    }
    
    
    static Class classDfResourceFork; 
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            // Turns the checked lookup failure into an unchecked Error, so the tracing code in
            // constructors needs no checked-exception handling.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }  

}
