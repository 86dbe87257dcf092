/*
 * Decodes characters from a byte buffer laid out as two big-endian bytes per character, for
 * reading an XML declaration. The buffer and current offset live in the XMLDeclReader base, which
 * this class fills through its constructor. read then consumes byte pairs from that offset and
 * moves it forward, so successive reads continue where the last one stopped.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class Byte2BEDeclReader extends XMLDeclReader
{

    public Byte2BEDeclReader(byte buffer[], int offset)
    {
        super(buffer, offset);
        Throwable throwable;
        throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(buffer, "buffer", "byte[]");
                aparameter[1] = new Parameter(offset, "offset", "int");
                DfTracer.traceMethodEntrance("<init>", 65, aparameter, Byte2BEDeclReader.class, this, null);
            }
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
            }
        }
    }

    public String read(int count)
        throws DfXMLDeclException
    {
        String returnValue = null;
        Throwable throwable;
        FieldAccessors afieldaccessors[];
        throwable = null;
        afieldaccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(count, "count", "int");
                DfTracer.traceMethodEntrance("read", 1, aparameter, getClass(), this, "String");
            }
            String result;
            String character;
            result = "";
            // Two bytes per character, big-endian; only the low byte is taken
            int maxcount = (fBuffer.length / 2) * 2;
            // Stops at count characters or the last whole pair, whichever comes first. With
            // fOffset 0, count 10 and length 9, this gives min(8, 20) = 8, so four characters are
            // read and byte 8 is ignored. A count of zero or less yields an empty string.
            int newResetOffset = Math.min(maxcount, fOffset + count * 2);
            while (fOffset < newResetOffset)
            {
	            // A nonzero high byte ends the read with an exception, leaving fOffset at the
	            // offending pair, and the characters gathered so far are discarded.
	            if(fBuffer[fOffset] == 0 && fBuffer[fOffset + 1] <= 127)
                {
	                character = new Character((char)fBuffer[fOffset + 1]).toString();
	                result += character;
	                fOffset += 2;
	            } else
	            {
	                throw new DfXMLDeclException("Illegal character encountered in XML declaration");
	            }
	
	        }  
	            
	        returnValue = result;
	        return returnValue;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            // Declaration errors are tested first so they reach the caller with their own type
            // rather than falling into the RuntimeException cast.
            if(caught instanceof DfXMLDeclException)
                throw (DfXMLDeclException)caught;
            if(caught instanceof Error)
                throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("read", 1, getClass(), this, throwable, returnValue);
            }
        }
    }
}
