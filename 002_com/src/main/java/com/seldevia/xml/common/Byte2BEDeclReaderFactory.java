/*
 * Supplies Byte2BEDeclReader instances through the ReaderFactory interface, so callers can obtain
 * a reader for two-byte big-endian input without naming the class. The factory keeps no state of
 * its own. Each createReader call builds a new reader over the given buffer and offset, and
 * tracing wraps the call the same way it wraps the reader's own methods.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class Byte2BEDeclReaderFactory
    implements ReaderFactory
{

    public XMLDeclReader createReader(byte buffer[], int offset)
    {
        XMLDeclReader result = null;
        Throwable throwable;
        FieldAccessors afieldaccessors[];
        throwable = null;
        afieldaccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(buffer, "buffer", "byte[]");
                aparameter[1] = new Parameter(offset, "offset", "int");
                DfTracer.traceMethodEntrance("createReader", 1, aparameter, getClass(), this, "XMLDeclReader");
            }
            Byte2BEDeclReader byte2BEDeclReader = new Byte2BEDeclReader(buffer, offset);
            result = byte2BEDeclReader;
            return result;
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
                DfTracer.traceMethodExit("createReader", 1, getClass(), this, throwable, result);
            }
        }
    }

    public Byte2BEDeclReaderFactory()
    {
        // Entry and exit are traced back to back because the constructor has no body that could
        // fail in between; with tracing off it does nothing.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[0];
            DfTracer.traceMethodEntrance("<init>", 65, aparameter, Byte2BEDeclReaderFactory.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, Byte2BEDeclReaderFactory.class, this, null);
        }
    }

}
