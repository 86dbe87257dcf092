/*
 * Holds one entry of a descriptor table: an entry ID, the absolute byte offset of the entry's data
 * in the file and its length, each a 32-bit int. One constructor takes the three values directly,
 * the other reads them from a RandomAccessFile. The two write methods emit them in the same order,
 * ID, offset, length, as 12 big-endian bytes, so a written descriptor reads back unchanged. The
 * parser dispatches on getEntryID and seeks to getOffset, and setDataLength is the only way to
 * change a value after construction. Every method is wrapped in DfTracer entry and exit calls that
 * run only when both tracing flags are on.
 */
package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 *
 * This class encapsulates the information about the header of the apple double file.
 *
 */
public class DfEntryDescriptor
{
	/**
	 * Selects how the parser handles the entry; IDs it does not know are skipped.
	 */
	private int m_entryID;
	
	/**
	 * Stored as a signed int, so the largest position it can express is 2^31-1; the parser seeks
	 * to it directly.
	 */
	private int m_offset;
	
	/**
	 * Taken as is and may be negative; readDescriptorString rejects a negative value and shortens
	 * one that runs past the end of the file.
	 */
	private int m_dataLength;
		
	// This constructor builds a DfEntryDescriptor from the given values
	DfEntryDescriptor(int entryID, int offset, int dataLength)
	{
		// Stores the values without checking them; a bad offset or length only shows when the data
		// is read.
		Throwable thrown = null;

		try{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { 
						new Parameter(entryID,"entryID","int"),
						new Parameter(offset,"offset","int"),
						new Parameter(dataLength,"dataLength","int")},
						DfEntryDescriptor.class, this, null);
			}
			m_entryID = entryID;
			m_offset = offset;
			m_dataLength = dataLength;
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof Error)
			{
				throw(Error)t;
			}
			else {
				throw (RuntimeException)t;
			}
		}
		finally 
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
			}
		}
	}
	// This constructor builds a DfEntryDescriptor based on the specified RandomAccessFile (initializing all member variables)
	DfEntryDescriptor(RandomAccessFile raf)throws IOException
	{
		Throwable thrown = null;

		try{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { new Parameter(raf,"raf","RandomAccessFile")},
						DfEntryDescriptor.class, this, null);
			}
			// Reads 12 bytes from the current file pointer and leaves it just past them, so
			// successive calls walk a table of descriptors; a file ending mid-descriptor makes
			// readInt throw EOFException.
			m_entryID = raf.readInt();
			m_offset = raf.readInt();
			m_dataLength = raf.readInt();
		}
		catch(Throwable t)
		{
			thrown = t;
			// IOException is the only checked exception the body can throw, so the closing cast to
			// RuntimeException holds.
			if(t instanceof IOException)
			{
				throw(IOException)t;
			}
			else if(t instanceof Error)
			{
				throw(Error)t;
			}
			else {
				throw (RuntimeException)t;
			}
		}
		finally 
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
			}
		}
		
	}

	/**
	 * 
	 * This method saves this DfEntryDescriptor object to the specified RandomAccessFile.
	 */
	public void write(RandomAccessFile raf)throws IOException
	{
		Throwable thrown = null;

		try{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("write", 1, new Parameter[] { new Parameter(raf,"raf","RandomAccessFile")},
						getClass(), this, "void");
			}
			// Writes at the current file pointer, overwriting any bytes there, and advances it by
			// 12; the field order matches the reading constructor.
			raf.writeInt(m_entryID);
			raf.writeInt(m_offset);
			raf.writeInt(m_dataLength);
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof IOException)
			{
				throw(IOException)t;
			}
			else if(t instanceof Error)
			{
				throw(Error)t;
			}
			else {
				throw (RuntimeException)t;
			}
		}
		finally 
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("write", 1, getClass(), this, thrown);
			}
		}

	}

	/**
	 * 
	 * This method saves this DfEntryDescriptor object to the specified DataOutputStream.
	 */
	public void write(DataOutputStream dos)throws IOException
	{
		Throwable thrown = null;

		try{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("write", 1, new Parameter[] { new Parameter(dos,"dos","DataOutputStream")},
						getClass(), this, "void");
			}
			// Same 12-byte big-endian layout as the RandomAccessFile overload, appended to the
			// stream.
			dos.writeInt(m_entryID);
			dos.writeInt(m_offset);
			dos.writeInt(m_dataLength);
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof IOException)
			{
				throw(IOException)t;
			}
			else if(t instanceof Error)
			{
				throw(Error)t;
			}
			else {
				throw (RuntimeException)t;
			}
		}
		finally 
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("write", 1, getClass(), this, thrown);
			}
		}

	}

	/**
	 * 
	 * Returns the entry id.
	 */
	public int getEntryID()
	{
		Throwable thrown = null;

		// The initial 0 is never returned, since any failure is rethrown before the return is
		// reached.
		int retVal= 0;
		try{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getEntryID", 1, new Parameter[0], getClass(), this, "int");
			}
			retVal = m_entryID;
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof Error)
			{
				throw(Error)t;
			}
			else {
				throw (RuntimeException)t;
			}
		}
		finally 
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getEntryID", 1, getClass(), this, thrown, retVal);
			}
		}

		return retVal;
    }
	
	/**
	 * 
	 * Returns the offset.
	 */
	public int getOffset()
    {
		Throwable thrown = null;
		int retVal= 0;

		try{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getOffset", 1, new Parameter[0], getClass(), this, "int");
			}
			retVal = m_offset;
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof Error)
			{
				throw(Error)t;
			}
			else {
				throw (RuntimeException)t;
			}
		}
		finally 
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getOffset", 1, getClass(), this, thrown, retVal);
			}
		}

		return retVal;
    }
	
	/**
	 * 
	 * Returns the data length.
	 */
	public int getDataLength()
    {
		Throwable thrown = null;
		int retVal = 0;

		try{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getDataLength", 1, new Parameter[0], getClass(), this, "int");
			}
			retVal = m_dataLength;
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof Error)
			{
				throw(Error)t;
			}
			else 
			{
				throw (RuntimeException)t;
			}
		}
		finally 
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getDataLength", 1, getClass(), this, thrown, retVal);
			}
		}

		return retVal;
    }
   public void setDataLength(int length)
    {
    	Throwable thrown = null;
    	
    	try{
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			DfTracer.traceMethodEntrance("setDataLength", 1, new Parameter[] { new Parameter(length,"length","int")},
    					getClass(), this, "void");
    		}
    		// Changes only the in-memory value; nothing reaches the file until a write call emits
    		// the new length.
    		m_dataLength = length;
    	}
    	catch(Throwable t)
    	{
    		thrown = t;
    		if(t instanceof Error)
    		{
    			throw(Error)t;
    		}
    		else 
    		{
    			throw (RuntimeException)t;
    		}
    	}
    	finally 
    	{
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			DfTracer.traceMethodExit("setDataLength", 1, getClass(), this, thrown);
    		}
    	}
   }

}
