package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;

public final class DfDbRuntimeUtil {
    public static Calendar getCalendar()
    {
        Calendar __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getCalendar", 9, __TRACER_PARAMETERS__, DfDbRuntimeUtil.class, null, "Calendar");
            }
            __TRACER_RETURN_VALUE__ = DfDbDateVariant.getNewUTCCalendar();
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            // The body throws no checked exceptions, so anything caught here is an Error or a
            // RuntimeException. It is rethrown unchanged after being recorded for the exit trace
            // in finally.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getCalendar", 9, DfDbRuntimeUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public static Calendar getCalendarFromDate(DfDbVariant vDate)
    {
        Calendar __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(vDate, "vDate", "DfDbVariant");
                DfTracer.traceMethodEntrance("getCalendarFromDate", 9, __TRACER_PARAMETERS__, DfDbRuntimeUtil.class, null, "Calendar");
            }
            // The variant is converted with toDate and cast to DfDbDateVariant. The calendar comes
            // from getCalendar, so it uses the setup of DfDbDateVariant.getNewUTCCalendar, and
            // only its time is set from the date.
            Date d = ((DfDbDateVariant)vDate.toDate()).getJavaDate();
            Calendar retval = getCalendar();
            retval.setTime(d);
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getCalendarFromDate", 9, DfDbRuntimeUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    public static byte[] getBytes(String s)
    {
        byte[] __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(s, "s", "String");
                DfTracer.traceMethodEntrance("getBytes", 9, __TRACER_PARAMETERS__, DfDbRuntimeUtil.class, null, "byte [ ]");
            }
            byte bb[];
            try
            {
                // A null s throws NullPointerException here.
                bb = s.getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(9, DfDbRuntimeUtil.class, null, uee, "getBytes");
                }
                // UTF-8 is tried first. If it is reported as unsupported, a warning is logged and
                // the platform default encoding is used, so the bytes for the same string can
                // differ between JVMs.
                DfLogger.warn(DfDbRuntimeUtil.class, (new StringBuffer()).append("Unable to get the bytes for the string \"").append(s).append("\" as UTF-8.  ").append("Getting the bytes as the default encoding.").toString(), new String[0], null);
                bb = s.getBytes();
            }
            __TRACER_RETURN_VALUE__ = bb;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getBytes", 9, DfDbRuntimeUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    static int getLineCount(String strText)
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(strText, "strText", "String");
                DfTracer.traceMethodEntrance("getLineCount", 136, __TRACER_PARAMETERS__, DfDbRuntimeUtil.class, null, "int");
            }
            // Counts lines the way a text editor shows them: "\r\n", a lone "\n" and a lone "\r"
            // each end one line. Empty text is 0 lines, and any other text is at least 1. A
            // trailing break counts an empty last line, so "a\n" gives 2, and "a\r\rb" gives 3.
            int len = strText.length();
            int lineCount = 0;
            int state = 0;
            if (len == 0)
            {
                __TRACER_RETURN_VALUE__ = 0;
                return __TRACER_RETURN_VALUE__;
            }
            lineCount = 1;
            // state 1 means a '\r' was seen that may still be followed by '\n'
            for (int n = 0; n < len; n++)
            {
                char c = strText.charAt(n);
                switch (c)
                {
                case 10: // '\n'
                    lineCount++;
                    state = 0;
                    break;

                case 13: // '\r'
                    switch (state)
                    {
                    case 0:
                        state = 1;
                        break;

                    // A second '\r' in a row closes the line begun by the first one, and the state
                    // stays 1 because this '\r' may itself pair with a following '\n'.
                    case 1:
                        lineCount++;
                        break;

                    default:
                        break;
                    }
                    break;

                default:
                    if (state == 1)
                    {
                        state = 0;
                        lineCount++;
                    }
                    break;
                }
            }

            // Text ending in '\r' still has its break counted here, since no later character
            // closed it.
            if (state == 1)
                lineCount++;
            __TRACER_RETURN_VALUE__ = lineCount;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLineCount", 136, DfDbRuntimeUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Extract lines from <b>strText</b> starting at <b>first</b> line and ending
     * before the <b>last</b> line.
     *
     * @return the extracted line(s)
     */
    static String getLines(String strText, int first, int last)
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(strText, "strText", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(first, "first", "int");
                __TRACER_PARAMETERS__[2] = new Parameter(last, "last", "int");
                DfTracer.traceMethodEntrance("getLines", 136, __TRACER_PARAMETERS__, DfDbRuntimeUtil.class, null, "String");
            }
            // Lines are numbered from 1. The result runs from the start of line first up to, but
            // not including, the break that ends line last - 1. For "a\nb\nc" with first=2 and
            // last=3 the result is "b". When line first is never reached, start and end both stay
            // at len and the result is "".
            String retval = "";
            int len = strText.length();
            int curLine = 1;
            int start = len;
            int end = len;
            int state = 0;
            // activeEolOffset is where the break ending the current line begins. nextEolOffset
            // holds the offset of the second '\r' of "\r\r", which already begins the break of the
            // next line.
            int activeEolOffset = 0;
            int nextEolOffset = 0;
            if (first == 1)
                start = 0;
            for (int n = 0; n < len; n++)
            {
                int inc = 0;
                boolean isNewLine = false;
                char c = strText.charAt(n);
                switch (c)
                {
                // In "\r\n" the break begins at the '\r', so the offset is only taken when no '\r'
                // is pending.
                case 10: // '\n'
                    if (state == 0)
                        activeEolOffset = n;
                    inc = 1;
                    state = 0;
                    isNewLine = true;
                    break;

                case 13: // '\r'
                    if (state == 0)
                    {
                        activeEolOffset = n;
                    } else
                    {
                        isNewLine = true;
                        nextEolOffset = n;
                    }
                    state = 1;
                    break;

                // A pending '\r' followed by another character was a lone break, so the new line
                // begins at this character.
                default:
                    if (state == 1)
                    {
                        state = 0;
                        isNewLine = true;
                    }
                    break;
                }
                if (isNewLine)
                {
                    curLine++;
                    // inc is 1 only for '\n', so start lands just past "\n" or "\r\n". After a
                    // lone '\r', n is already the first character of the new line.
                    if (start == len && curLine == first)
                        start = n + inc;
                    else
                    if (curLine == last)
                    {
                        end = activeEolOffset;
                        state = 0;
                        break;
                    }
                    // Once "\r\r" has been counted, the second '\r' becomes the break of the line
                    // that now starts.
                    if (nextEolOffset != 0)
                    {
                        activeEolOffset = nextEolOffset;
                        nextEolOffset = 0;
                    }
                }
            }

            // A '\r' at the very end closes line curLine, which the loop never counted.
            if (state != 0 && curLine + 1 == last)
                end = activeEolOffset;
            retval = strText.substring(start, end);
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLines", 136, DfDbRuntimeUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

}
