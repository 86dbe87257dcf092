/*
 * Holds one record of content details (a format, a size in bytes, a page number and a page
 * modifier) as mutable state that callers fill through the four-argument constructor or the
 * setters and read back through the getters. The two string getters hand back EMPTY_VALUE in place
 * of null, while the numeric getters return the stored value, zero when it was never set. The
 * getters, the setters, the no-argument constructor and the static initializer all share one
 * pattern: when both tracer flags are on, entry is reported with the arguments, and exit is
 * reported with any thrown throwable and, for getters, the returned value. The static initializer
 * publishes CONTENT_ATTRIBUTES, a read-only list of four attribute names.
 */
package com.seldevia.fc.client;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This object is a container for information about content: its format,
 * size, page modifier and page number, accessed through getter and setter
 * methods.
 */
public class DfContentInfo
{
    /**
     * May hold null, either from the constructor or from setContentFormat; getContentFormat turns
     * that null into EMPTY_VALUE when reading.
     */
    private String m_format = null;
    /**
     * Byte count, zero until set; no sign or range check is applied anywhere, so a negative value
     * is stored as given.
     */
    private long m_size = 0L;
    /**
     * Like m_format, null is kept here and only mapped to EMPTY_VALUE on read.
     */
    private String m_pageModifier = null;
    /**
     * Zero means no page number was given, as the getter's doc states; any int, including
     * negatives, is accepted.
     */
    private int m_pageNumber = 0;
    /**
     * Returned by the string getters instead of null, so callers can use their results without a
     * null test.
     */
    public static final String EMPTY_VALUE = "";

    /**
     * Names of the content-related attributes.
     */
    public static List CONTENT_ATTRIBUTES;
    /**
     * Runs once when the class is initialised, inside the same trace wrapper the methods use.
     */
    static
    {
        CONTENT_ATTRIBUTES = null;
        // Stays null on normal completion, which lets the exit trace in the finally block tell
        // success from failure.
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            // The global flag is tested first and && short-circuits, so isEnabled() is never
            // consulted while global tracing is off.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("<clinit>", 136, new Parameter[0], DfContentInfo.class, null, "void");
            final List s_contentAttributes = new ArrayList(5);
            s_contentAttributes.add("ContentSize");
            s_contentAttributes.add("ContentFormat");
            s_contentAttributes.add("ContentPageModifier");
            s_contentAttributes.add("ContentPageNumber");
            // Wrapping in an unmodifiable view makes add or remove on CONTENT_ATTRIBUTES throw
            // UnsupportedOperationException; the order is size, format, page modifier, page
            // number, which any caller indexing by position depends on.
            CONTENT_ATTRIBUTES = Collections.unmodifiableList(s_contentAttributes);
        }
        catch (Throwable exception)
        {
            tracerException = exception;
            // The failure is recorded first so the finally block can report it; Errors are
            // rethrown as they are, and anything else is rethrown as a RuntimeException, so
            // tracing never swallows the failure.
            if (exception instanceof Error)
               throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            // Finally runs on both normal and exceptional exit, so every traced entry gets a
            // matching exit record.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("<clinit>", 136, DfContentInfo.class, null, tracerException);
        }
    }

    /**
     * This method returns a string indicating the content format.
     * @return String for content format
     */
    public String getContentFormat()
    {
        String tracerReturnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getContentFormat", 1, new Parameter[0], getClass(), this, "String");
            // Example: after setContentFormat(null) this yields EMPTY_VALUE, and after
            // setContentFormat("pdf") it yields "pdf"; the result goes through tracerReturnValue
            // so the finally block can pass it to the exit trace.
            tracerReturnValue = m_format == null ? EMPTY_VALUE : m_format;
            return tracerReturnValue;
        }
        catch (Throwable exception)
        {
            tracerException = exception;
            if (exception instanceof Error)
               throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            // If the body threw, tracerReturnValue is still null here and tracerException carries
            // the failure instead.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getContentFormat", 1, getClass(), this, tracerException, tracerReturnValue);
        }
    }

    /**
     * This method returns the size of the content in bytes.
     * @return long for size of content
     */
    public long getContentSize()
    {
        long tracerReturnValue = 0L;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getContentSize", 1, new Parameter[0], getClass(), this, "long");
            // A fresh instance from the no-argument constructor returns 0.
            tracerReturnValue = m_size;
            return tracerReturnValue;
        }
        catch (Throwable exception)
        {
            tracerException = exception;
            if (exception instanceof Error)
               throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            // The long result is handed to the exit trace alongside a null tracerException on
            // success.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getContentSize", 1, getClass(), this, tracerException, tracerReturnValue);
        }
    }

    /**
     * This method returns the modifier string.  It returns the 
     * empty string if none is specified.
     * @return String for page modifier
     */
    public String getContentPageModifier()
    {
        String tracerReturnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getContentPageModifier", 1, new Parameter[0], getClass(), this, "String");
            // Same null substitution as getContentFormat: setContentPageModifier(null) reads back
            // as EMPTY_VALUE.
            tracerReturnValue = m_pageModifier == null ? EMPTY_VALUE : m_pageModifier;
            return tracerReturnValue;
        }
        catch (Throwable exception)
        {
            tracerException = exception;
            if (exception instanceof Error)
               throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getContentPageModifier", 1, getClass(), this, tracerException, tracerReturnValue);
        }
    }

    /**
     * This method returns the page number.
     * @return int page number and zero if none is specified
     */
    public int getContentPageNumber()
    {
        int tracerReturnValue = 0;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getContentPageNumber", 1, new Parameter[0], getClass(), this, "int");
            // Returns 0 until a number has been set through the setter or the four-argument
            // constructor.
            tracerReturnValue = m_pageNumber;
            return tracerReturnValue;
        }
        catch (Throwable exception)
        {
            tracerException = exception;
            if (exception instanceof Error)
               throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getContentPageNumber", 1, getClass(), this, tracerException, tracerReturnValue);
        }
    }

    /**
     * This method sets the content format.
     */
    public void setContentFormat(String format)
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            // The argument is wrapped with its name and type before assignment, so the trace shows
            // the passed value even when it is null.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setContentFormat", 1, new Parameter[] { new Parameter(format, "format", "String") }, getClass(), this, "void");
            // The reference is stored exactly as given; null is not converted here, only on read.
            m_format = format;
        }
        catch (Throwable exception)
        {
            tracerException = exception;
            if (exception instanceof Error)
               throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setContentFormat", 1, getClass(), this, tracerException);
        }
    }

    /**
     * This method sets the size of the content in bytes.
     * @param size
     */
    public void setContentSize(long size)
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setContentSize", 1, new Parameter[] { new Parameter(size, "size", "long") }, getClass(), this, "void");
            // No validation, so whatever long the caller passes becomes the value getContentSize
            // reports.
            m_size = size;
        }
        catch (Throwable exception)
        {
            tracerException = exception;
            if (exception instanceof Error)
               throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setContentSize", 1, getClass(), this, tracerException);
        }
    }

    /**
     * This method sets the page modifier string.
     * @param modifier
     */
    public void setContentPageModifier(String modifier)
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setContentPageModifier", 1, new Parameter[] { new Parameter(modifier, "modifier", "String") }, getClass(), this, "void");
            // A null modifier is kept, and getContentPageModifier later reports it as EMPTY_VALUE.
            m_pageModifier = modifier;
        }
        catch (Throwable exception)
        {
            tracerException = exception;
            if (exception instanceof Error)
               throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setContentPageModifier", 1, getClass(), this, tracerException);
        }
    }

    /**
     * This method sets the page number of the content information.
     * @param number
     */
    public void setContentPageNumber(int number)
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setContentPageNumber", 1, new Parameter[] { new Parameter(number, "number", "int") }, getClass(), this, "void");
            // Stored unchecked; a value of 0 cannot be told apart from one that was never set.
            m_pageNumber = number;
        }
        catch (Throwable exception)
        {
            tracerException = exception;
            if (exception instanceof Error)
               throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setContentPageNumber", 1, getClass(), this, tracerException);
        }
    }

    /**
     * Leaves every field at its default (null strings, zero size and page number) and emits an
     * entry and an exit trace back to back.
     */
    public DfContentInfo()
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfContentInfo.class, this, null);
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("<init>", 65, DfContentInfo.class, this, null);
    }

    /**
     * Arguments come in the order format, size, pageNumber, pageModifier, which differs from the
     * field declaration order; null strings are kept and read back as EMPTY_VALUE. Unlike the
     * no-argument constructor, this one emits no trace records.
     */
    public DfContentInfo(String format, long size, int pageNumber, String pageModifier)
    {
        m_format = format;
        m_size = size;
        m_pageNumber = pageNumber;
        m_pageModifier = pageModifier;
    }
}
