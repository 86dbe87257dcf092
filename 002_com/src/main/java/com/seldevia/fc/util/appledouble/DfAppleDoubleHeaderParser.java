/*
 * Reads a file's table of entry descriptors and the entries they point to into a
 * DfAppleDoubleHeader. parse opens the file read-only, hands the RandomAccessFile to readHeader
 * and closes it afterwards. readHeader lets DfAppleDoubleHeaderData read the descriptor table,
 * then walks the descriptors and, by entry ID, builds a helper object or calls
 * readDescriptorString or readDescriptorDate. Those two seek to the descriptor's offset
 * themselves, so they don't depend on where earlier reads left the shared file pointer. Each
 * method wraps its body in DfTracer entry and exit calls that fire only when both tracing flags
 * are on, and rethrows failures unchanged.
 */
package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.SimpleTimeZone;

/**
 *
 * This class is responsible for figuring out the attributes of the apple double file and for reading the data.
 *
 */
public class DfAppleDoubleHeaderParser
{
	/**
	 * 
	 * Constructs an instance.
	 */
	public DfAppleDoubleHeaderParser()
	{
		// Only traces entry and exit; the class holds no fields, so one parser can serve any
		// number of parse calls.
		Throwable thrown = null;
		try{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfAppleDoubleHeaderParser.class, this, null);
		    }
		}
		catch(Throwable tr)
		{
		    thrown = tr;
		    // The try body throws no checked exception, so anything caught that is not an Error is
		    // a RuntimeException and the cast below cannot fail.
		    if(tr instanceof Error)
		    {
			throw (Error)tr;
		    }
		    else
		    {
			throw (RuntimeException)tr;
		    }
		}
		finally
		{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
		    }
		}
	}

	/**
	 * 
	 * This method parses the the header file information and returns the corresponding object.
	 */
	public DfAppleDoubleHeader parse(String filename)throws IOException
	{
		DfAppleDoubleHeader header = null;	// To satisfy compiler
		Throwable thrown = null;

		try{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			DfTracer.traceMethodEntrance("parse", 1, new Parameter[]{new Parameter(filename,"filename","String")},
				getClass(), this, "DfAppleDoubleHeader");
		    }

		    // Opening throws FileNotFoundException, an IOException, if the file is missing or
		    // unreadable; it happens before the inner try, so there is nothing to close and the
		    // catch below passes it on.
		    RandomAccessFile raf = new RandomAccessFile(filename, "r");
		    try
		    {
			header = readHeader(raf);
		    }
		    finally
		    {
		    try
		    {
			// A failure to close is only traced, never rethrown, so a header that was read
			// completely is still returned; if readHeader itself failed, its exception is the one
			// that propagates.
			raf.close();
		    }
		    catch(Exception ex)
		    {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
			    DfTracer.exceptionInfo(1, getClass(), this, ex, "parse");
			}
		    }
		    }
		}
		catch(Throwable tr)
		{
		    thrown = tr;
		    // The body declares no checked exception but IOException, so the final cast to
		    // RuntimeException holds.
		    if(tr instanceof IOException)
		    {
			throw (IOException)tr;
		    }
		    else
		    if(tr instanceof Error)
		    {
			throw (Error)tr;
		    }
		    else
		    {
			throw (RuntimeException)tr;
		    }
		}
		finally
		{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			// Reports the failure if one was caught, otherwise the header that is about to be
			// returned.
			DfTracer.traceMethodExit("parse", 1, getClass(), this, thrown, header);
		    }
		}
	    return header;
	}
	
	private DfAppleDoubleHeader readHeader(RandomAccessFile raf) throws IOException
	    {
		DfAppleDoubleHeader header = null; // To satisfy compiler
		Throwable thrown = null;

		try{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
				DfTracer.traceMethodEntrance("readHeader", 2, new Parameter[]{new Parameter(raf,"raf","RandomAccessFile")},
					getClass(), this, "DfAppleDoubleHeader");
		    }
		    // Constructing DfAppleDoubleHeaderData reads the descriptor table from raf; its
		    // descriptors drive the loop below.
		    DfAppleDoubleHeaderData headerData = new DfAppleDoubleHeaderData(raf);
		    // A table of exactly two descriptors yields a header built with false; any other
		    // count, including zero, yields true.
		    if (headerData.getDescriptors().length == 2)
		    {
				header = new DfAppleDoubleHeader(false);
		    }
		    else
		    {
				header = new DfAppleDoubleHeader(true);
		    }
		    header.setHeaderData(headerData);
		    // go through the descriptors and create info objects for each one
		    for (int i = 0; i < headerData.getDescriptors().length; i++)
		    {
				DfEntryDescriptor descriptor = headerData.getDescriptors()[i];
				// IDs not listed here, such as 1, fall to default and their data is never read; a
				// repeated ID is processed again and its setter called a second time.
				switch (descriptor.getEntryID())
				{
		    	case 2: // resource fork
					DfResourceFork resourceFork = new DfResourceFork(raf,descriptor);
					header.setResourceFork(resourceFork.getBytes());
					break;
			    case 3: // real name
					String realName = this.readDescriptorString(raf, descriptor);
					header.setFilename(realName);
					break;
		
			    case 4: // comment
					String comment = this.readDescriptorString(raf, descriptor);
					header.setComment(comment);
					break;
		
		    	case 8: // get date stuff
					// The four dates sit as consecutive 4-byte values in this one entry; the third
					// argument picks the slot, and each result may be null.
					Calendar creationDate = this.readDescriptorDate(raf, descriptor, 0);
					header.setCreationDate(creationDate);
		
					Calendar modifyDate = this.readDescriptorDate(raf, descriptor, 1);
					header.setModificationDate(modifyDate);
		
					Calendar backupDate = this.readDescriptorDate(raf, descriptor, 2);
					header.setBackupDate(backupDate);
		
					Calendar accessDate = this.readDescriptorDate(raf, descriptor, 3);
					header.setAccessDate(accessDate);
					break;
 		    	case 9: // finder info / extended finder info
					// Both objects are built from the same file and the same descriptor.
					DfFinderInfo finderInfo = new DfFinderInfo(raf, descriptor);
					header.setFinderInfo(finderInfo);
		
					DfExtendedFinderInfo extendedFinderInfo = new DfExtendedFinderInfo(raf, descriptor);
					header.setExtendedFinderInfo(extendedFinderInfo);
					break;
		    	case 10: // file attributes
					DfFileAttributes fileAttributes = new DfFileAttributes(raf, descriptor);
					header.setFileAttributes(fileAttributes);
					break;
		    	default:
					break;
				}
		    }
		}
		catch(Throwable tr)
		{
		    thrown = tr;
		    // the header is only handed out when it was read completely
		    header = null;
		    if(tr instanceof IOException)
		    {
				throw (IOException)tr;
		    }
		    else
		    if(tr instanceof Error)
		    {
				throw (Error)tr;
		    }
		    else
		    {
				throw (RuntimeException)tr;
		    }
		}
		finally
		{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
				DfTracer.traceMethodExit("readHeader", 2, getClass(), this, thrown, header);
		    }
		}
	    return header;
	}
	
	private String readDescriptorString(RandomAccessFile raf, DfEntryDescriptor descriptor)
		throws IOException
	{
		String retVal = null;
		Throwable thrown = null;

		try{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
				DfTracer.traceMethodEntrance("readDescriptorString", 2, new Parameter[]{new Parameter(raf,"raf","RandomAccessFile"), new Parameter(descriptor,"descriptor","DfEntryDescriptor")},
					getClass(), this, "String");
		    }

		    // move the filepointer to the start of the data to get
		    raf.seek(0);
		    // The offset is an absolute position from the start of the file; a negative offset
		    // makes seek throw IOException.
		    raf.seek(descriptor.getOffset());

		    int dataLength = descriptor.getDataLength();
		    if (dataLength < 0)
		    {
				throw new IOException("Invalid entry data length: " + dataLength);
		    }
		    // An entry claiming more bytes than remain is cut to the remainder: offset 100 and
		    // length 50 in a 120-byte file reads 20 bytes; an offset at or past the end reads 0
		    // bytes and gives an empty string.
		    long available = Math.max(0L, raf.length() - raf.getFilePointer());
		    if (dataLength > available)
		    {
				dataLength = (int) available;
		    }
		    byte[] data = new byte[dataLength];
		    raf.readFully(data);
		    // Decodes with the platform default charset; trim drops leading and trailing
		    // characters up to U+0020, including NUL padding.
		    retVal = new String(data).trim();
		}
		catch(Throwable tr)
		{
		    thrown = tr;
		    if(tr instanceof IOException)
		    {
		    	throw(IOException)tr;
		    }
		    else
		    if(tr instanceof Error)
		    {
				throw (Error)tr;
		    }
		    else
		    {
				throw (RuntimeException)tr;
		    }
		}
		finally
		{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
				DfTracer.traceMethodExit("readDescriptorString", 2, getClass(), this, thrown, retVal);
		    }
		}
	    return retVal;
	}
	
	private Calendar readDescriptorDate(RandomAccessFile raf, DfEntryDescriptor descriptor,int dateOffset)
		throws IOException
    {
		Calendar retVal = null;
		Throwable thrown = null;

		try{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
				DfTracer.traceMethodEntrance("readDescriptorDate", 2, new Parameter[]{new Parameter(raf,"raf","RandomAccessFile"), new Parameter(descriptor,"descriptor","DfEntryDescriptor"), new Parameter(dateOffset,"dateOffset","int")},
					getClass(), this, "Calendar");
		    }

		    // move the filepointer to the start of the data to get
		    raf.seek(0);
		    // Each date takes 4 bytes, so slot 2 of an entry at offset 200 is read from offset
		    // 208.
		    raf.seek(descriptor.getOffset() + (dateOffset * 4));
		    // readInt reads the 4 bytes big-endian as a signed value, so dates before the base
		    // come out negative.
		    int dateNumber = raf.readInt();
		    // 0x80000000 marks an unknown date; otherwise the value counts seconds from 2000-01-01 GMT
		    if (!Integer.toHexString(dateNumber).equals("80000000"))
		    {
				Calendar date = Calendar.getInstance(new SimpleTimeZone( 0, "GMT"));
				date.set(Calendar.YEAR, 2000);
				date.set(Calendar.MONTH, 0); // Note: 0=January
				date.set(Calendar.DATE, 1);
				date.set(Calendar.HOUR_OF_DAY, 0);
				date.set(Calendar.MINUTE, 0);
				date.set(Calendar.SECOND, 0);
				date.set(Calendar.MILLISECOND, 0);
				// Adding the signed seconds to the midnight base handles both directions: -86400
				// yields 1999-12-31 00:00 GMT and 3600 yields 2000-01-01 01:00 GMT.
				date.add(Calendar.SECOND, dateNumber);
				retVal = date;
		    }
		}
		catch(Throwable tr)
		{
		    thrown = tr;
		    if(tr instanceof IOException)
		    {
		    	throw (IOException)tr;
		    }
		    else
		    if(tr instanceof Error)
		    {
				throw (Error)tr;
		    }
		    else
		    {
				throw (RuntimeException)tr;
		    }
		}
		finally
		{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
				DfTracer.traceMethodExit("readDescriptorDate", 2, getClass(), this, thrown, retVal);
		    }
		}
	    // Null when the slot holds the unknown-date marker.
	    return retVal;
    }
}
