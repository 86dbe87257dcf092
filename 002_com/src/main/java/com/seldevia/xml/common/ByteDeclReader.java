/*
 * Reads the XML declaration text from a byte buffer that the XMLDeclReader parent holds as
 * fBuffer, with the current position in fOffset. Each read call turns up to the requested number
 * of bytes into characters and stops at the buffer end. It moves the position forward, so the next
 * call picks up where this one ended. Entry to and exit from each method are reported to DfTracer
 * when tracing is on.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class ByteDeclReader extends XMLDeclReader
{
    /**
     * Returns fewer than count characters when the buffer runs out first. For example, a buffer of
     * length 10 at offset 8 with count 5 gives endPosition min(10, 13) = 10 and a two-character
     * string.
     */
    public String read(int count)
        throws DfXMLDeclException
    {
        String result = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("read", 1, new Parameter[] {
                    new Parameter(count, "count", "int")
                }, getClass(), this, "String");
            int endPosition = Math.min(fBuffer.length, fOffset + count);
            String s = "";
            for(; fOffset < endPosition; fOffset++)
            {
                // A value above 127 stops the read with an exception; fOffset is then left at that
                // position, already past the characters read before it.
                if(fBuffer[fOffset] > 127)
                    throw new DfXMLDeclException("Illegal character encountered in XML declaration");
                s = s + (new Character((char)fBuffer[fOffset])).toString();
            }

            result = s;
            return s;
        }
        catch(Throwable e) {
            tracerException = e;
            // The caught Throwable can be rethrown without widening the throws clause because the
            // compiler knows only DfXMLDeclException or unchecked types can leave the try.
            throw e;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("read", 1, getClass(), this, tracerException, result);
        }
    }

    public ByteDeclReader(byte buffer[], int offset)
    {
        super(buffer, offset);
        // The parent constructor must run first, so constructor entry is traced only after super
        // returns.
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(buffer, "buffer", "byte[]"), new Parameter(offset, "offset", "int")
                }, class$com$documentum$xml$common$ByteDeclReader != null ? class$com$documentum$xml$common$ByteDeclReader : (class$com$documentum$xml$common$ByteDeclReader = class$("com.seldevia.xml.common.ByteDeclReader")), this, null);
        }
        catch(Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
        }
    }

    // Resolves a class by name for the cached class object used in tracing.
    static Class class$(String className)
    {
        try
        {
            try
            {
                return Class.forName(className);
            }
            catch(ClassNotFoundException notFound)
            {
                throw new NoClassDefFoundError().initCause(notFound);
            }
        }
        catch(Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }

    /**
     * Lazily filled cache of this class's Class object, null until the first traced construction
     * resolves it through class$.
     */
    static Class class$com$documentum$xml$common$ByteDeclReader;
}
