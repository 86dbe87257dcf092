/*
 * Creates a ByteDeclReader over a given byte buffer and starting offset, so code working through
 * the ReaderFactory interface gets a byte-based declaration reader. The factory keeps no state of
 * its own, and each call builds a new reader. Both the factory method and the constructor report
 * entry and exit to DfTracer when tracing is on.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class ByteDeclReaderFactory
    implements ReaderFactory
{
    public XMLDeclReader createReader(byte buffer[], int offset)
    {
        XMLDeclReader reader = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createReader", 1, new Parameter[] {
                    new Parameter(buffer, "buffer", "byte[]"), new Parameter(offset, "offset", "int")
                }, getClass(), this, "XMLDeclReader");
            // A new reader is returned on every call; nothing is cached or shared between calls.
            reader = new ByteDeclReader(buffer, offset);
            return reader;
        }
        catch(Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            // Exit is traced in finally, so it is reported whether the reader was built or its
            // constructor threw, with reader still null in the failing case.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createReader", 1, getClass(), this, tracerException, reader);
        }
    }

    public ByteDeclReaderFactory()
    {
        // With no constructor body to wrap, entry and exit are traced back to back under a single
        // tracing check.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], class$com$documentum$xml$common$ByteDeclReaderFactory != null ? class$com$documentum$xml$common$ByteDeclReaderFactory : (class$com$documentum$xml$common$ByteDeclReaderFactory = class$("com.seldevia.xml.common.ByteDeclReaderFactory")), this, null);
            DfTracer.traceMethodExit("<init>", 65, class$com$documentum$xml$common$ByteDeclReaderFactory != null ? class$com$documentum$xml$common$ByteDeclReaderFactory : (class$com$documentum$xml$common$ByteDeclReaderFactory = class$("com.seldevia.xml.common.ByteDeclReaderFactory")), this, null);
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
     * Cache for this class's Class object, filled the first time a traced construction needs it.
     */
    static Class class$com$documentum$xml$common$ByteDeclReaderFactory;
}
