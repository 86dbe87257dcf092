/*
 * A log4j 2 string layout for the trace. toSerializable finds the TraceItem among the message
 * parameters, and format builds its line by passing each configured Field in turn to appendField.
 * Config is shared by every item and supplies column widths that follow the timing style, plus the
 * date format. Values are rendered by appendValue, which shortens arrays and survives failing
 * toString calls, and the exception stack can follow on extra prefixed lines.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.tracing.ITraceString;
import com.seldevia.fc.tracing.IUserTracingInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.ThrowableInformation;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.layout.AbstractStringLayout;

/**
 * Writes a TraceItem as one line made of the configured fields, in the order given. Events that
 * carry no TraceItem are written as their message text.
 */
public class TracerLayout extends AbstractStringLayout
{
    public enum Field
    {
        /**
         * TIMESTAMP and TIMESTAMP_DATE print the same timing-helper string; the helper decides
         * which form it takes.
         */
        TIMESTAMP,
        TIMESTAMP_DATE,
        DURATION,
        USER,
        USER_INFO,
        THREAD,
        ENTER_EXIT,
        RPC_COUNT,
        CALL_DEPTH,
        CLASS_IDENTIFIER,
        METHOD,
        ARGS,
        RETURN_VALUE,
        MESSAGE,
        EXCEPTION
    }

    /**
     * Column widths and formats. Timestamps and durations are right-aligned in their columns.
     */
    public static class Config
    {
        public Config(DateFormat dateFormat)
        {
            // Any DateFormat that is not a SimpleDateFormat makes this cast throw
            // ClassCastException.
            m_dateFormat = (SimpleDateFormat) dateFormat;
        }

        public void setTimestampWidth(TimingStyle style)
        {
            // Example: SECONDS gives 10 columns, and DATE gives the date width, which is 24 unless
            // set otherwise.
            m_timestampWidth = (style == TimingStyle.DATE) ? m_dateWidth : timestampWidth(style);
            m_dateTimestamp = (style == TimingStyle.DATE);
        }

        public void setDateWidth(int width)
        {
            m_dateWidth = width;
            // Keeps a DATE timestamp column in step when the date width is set after the style;
            // when the width is set first, setTimestampWidth copies it.
            if (m_dateTimestamp)
            {
                m_timestampWidth = width;
            }
        }

        public void setDurationWidth(TimingStyle style)
        {
            m_durationWidth = durationWidth(style);
        }

        public void setPrintExcStack(boolean printExcStack)
        {
            m_printExcStack = printExcStack;
        }

        /**
         * The widths are minimums: padLeft never cuts a longer value.
         */
        private static int timestampWidth(TimingStyle style)
        {
            switch (style)
            {
                case NANOSECONDS:
                    return 16;
                case MILLISECONDS_FROM_START:
                case SECONDS:
                    return 10;
                default:
                    return 13;
            }
        }

        private static int durationWidth(TimingStyle style)
        {
            switch (style)
            {
                case NANOSECONDS:
                    return 12;
                case SECONDS:
                    return 7;
                default:
                    return 6;
            }
        }

        private final SimpleDateFormat m_dateFormat;
        private int m_timestampWidth = 13;
        private int m_dateWidth = 24;
        private int m_durationWidth = 6;
        private boolean m_dateTimestamp;
        private boolean m_printExcStack;
    }

    public TracerLayout(Field[] fields, Config config)
    {
        super(StandardCharsets.UTF_8);
        m_fields = fields;
        m_config = config;
    }

    @Override
    public String toSerializable(LogEvent event)
    {
        // The item may be the message's object or any of its parameters; the first TraceItem found
        // wins.
        Object[] params = event.getMessage().getParameters();
        if (params != null)
        {
            for (Object param : params)
            {
                if (param instanceof TraceItem)
                {
                    TraceItem item = (TraceItem) param;
                    // An item that carries this very layout reuses its cached text; any other item
                    // is formatted afresh.
                    return (item.getLayout() == this ? item.toString() : format(item)) + LINE_SEPARATOR;
                }
            }
        }
        // Any other event, such as ordinary log output, is written as its plain message text.
        return event.getMessage().getFormattedMessage() + LINE_SEPARATOR;
    }

    /**
     * The item's line, followed by the exception stack when that is configured, without a final
     * line separator. Tracing is off on the thread meanwhile, so the toString calls made to show
     * values are not traced themselves.
     */
    public String format(TraceItem item)
    {
        Tracer tracer = Tracing.getTracer();
        if (tracer != null)
        {
            // Paired with the finally block, so tracing is turned back on even when a field
            // throws.
            tracer.disableTracingOnThread();
        }
        try
        {
            StringBuilder b = new StringBuilder(256);
            for (Field field : m_fields)
            {
                appendField(field, item, b);
            }
            return b.toString();
        }
        finally
        {
            if (tracer != null)
            {
                tracer.enableTracingOnThread();
            }
        }
    }

    private void appendField(Field field, TraceItem item, StringBuilder b)
    {
        MethodContext context = item.getMethodContext();
        boolean isLogEvent = item.getType() == TraceItem.Type.LOG_EVENT;
        // Each field writes its own trailing space where it has one; CLASS_IDENTIFIER, METHOD and
        // ARGS have none, so together they read Class.method(args).
        switch (field)
        {
            case TIMESTAMP:
            case TIMESTAMP_DATE:
                padLeft(b, timestamp(item), m_config.m_timestampWidth);
                b.append(' ');
                break;
            case DURATION:
                padLeft(b, item.getTimingHelper().getDurationString(), m_config.m_durationWidth);
                b.append(' ');
                break;
            case USER:
                padRight(b, valueOrNA(item.getUser()), USER_WIDTH);
                b.append(' ');
                break;
            case USER_INFO:
                appendUserInfo(item, b);
                b.append(' ');
                break;
            case THREAD:
                b.append('[').append(item.getThreadName()).append("] ");
                break;
            case ENTER_EXIT:
                padRight(b, item.getType().getLabel(), ENTER_EXIT_WIDTH);
                b.append(' ');
                break;
            case RPC_COUNT:
                IUserTracingInfo info = item.getUserInfo();
                // Example: "[rpc=7] ", or "[rpc=N/A] " when no user info is known.
                b.append("[rpc=").append(info == null ? NOT_AVAILABLE : String.valueOf(info.getRpcCount())).append("] ");
                break;
            case CALL_DEPTH:
                // Example: an RPC at depth 2 and RPC depth 1 writes "[2:1] . . ", with one ". "
                // per level to indent the line.
                b.append('[').append(item.getStackDepth());
                if (item.isRpc())
                {
                    b.append(':').append(item.getRpcDepth());
                }
                b.append("] ");
                for (int i = 0; i < item.getStackDepth(); i++)
                {
                    b.append(". ");
                }
                break;
            case CLASS_IDENTIFIER:
                // A log event's target is its LoggingEvent, which is named by its logger rather
                // than by an identity, and the METHOD field adds nothing for it.
                b.append(isLogEvent ? ((LoggingEvent) context.getTarget()).getLoggerName() : context.getIdentityName());
                break;
            case METHOD:
                if (!isLogEvent)
                {
                    b.append('.').append(context.getMethodName());
                }
                break;
            case ARGS:
                appendArgs(context.getArgs(), b);
                break;
            case RETURN_VALUE:
                Class returnType = context.getReturnType();
                // No result is shown when no return type is known, for void methods, or when the
                // call threw.
                if (returnType != null && returnType != Void.TYPE && context.getThrowable() == null)
                {
                    b.append(" ==> ");
                    appendValue(context.getReturnValue(), b);
                }
                break;
            case MESSAGE:
                if (isLogEvent)
                {
                    LoggingEvent event = (LoggingEvent) context.getTarget();
                    // Adds the log4j 1 level and the rendered message after the logger name.
                    b.append(' ').append(event.getLevel()).append(' ').append(event.getRenderedMessage());
                }
                break;
            case EXCEPTION:
                appendException(throwable(item), b);
                break;
        }
    }

    private String timestamp(TraceItem item)
    {
        // SimpleDateFormat is not thread-safe and the layout is shared by all threads.
        synchronized (m_config.m_dateFormat)
        {
            return item.getTimingHelper().getTimestampString(m_config.m_dateFormat);
        }
    }

    private void appendUserInfo(TraceItem item, StringBuilder b)
    {
        IUserTracingInfo info = item.getUserInfo();
        StringBuilder v = new StringBuilder(64);
        v.append(valueOrNA(item.getUser()));
        if (info != null)
        {
            // The form is name|sessionId|SM@hex, padded to 24 columns, with N/A replacing a
            // missing name or session id.
            v.append('|').append(valueOrNA(info.getSessionId()))
                .append("|SM@").append(Integer.toHexString(info.getSessionManagerIdHash()));
        }
        padRight(b, v.toString(), USER_INFO_WIDTH);
    }

    private static Throwable throwable(TraceItem item)
    {
        MethodContext context = item.getMethodContext();
        if (item.getType() == TraceItem.Type.LOG_EVENT)
        {
            // Log events carry their throwable in the log4j 1 ThrowableInformation; calls carry
            // theirs in their MethodContext.
            ThrowableInformation info = ((LoggingEvent) context.getTarget()).getThrowableInformation();
            return info == null ? null : info.getThrowable();
        }
        return context.getThrowable();
    }

    private void appendException(Throwable t, StringBuilder b)
    {
        if (t == null)
        {
            return;
        }
        // Written inline after the rest of the line, as " ==> exception: Class: message".
        b.append(" ==> exception: ").append(t.getClass().getName()).append(": ").append(t.getMessage());
        if (m_config.m_printExcStack)
        {
            StringWriter sw = new StringWriter(1024);
            t.printStackTrace(new PrintWriter(sw));
            // Every stack line, cause lines included, goes on its own line behind the prefix; the
            // split accepts both \n and \r\n endings.
            for (String line : sw.toString().split("\\r?\\n"))
            {
                b.append(LINE_SEPARATOR).append(STACK_PREFIX).append(line);
            }
        }
    }

    private static void appendArgs(Object[] args, StringBuilder b)
    {
        // Null args write nothing at all, while an empty array writes "()".
        if (args == null)
        {
            return;
        }
        b.append('(');
        for (int i = 0; i < args.length; i++)
        {
            if (i > 0)
            {
                b.append(", ");
            }
            appendValue(args[i], b);
        }
        b.append(')');
    }

    /**
     * ITraceString objects choose their own text; strings are quoted; arrays show their first
     * elements, or all of them in verbose mode.
     */
    private static void appendValue(Object o, StringBuilder b)
    {
        try
        {
            if (o == null)
            {
                b.append("null");
            }
            else if (o instanceof ITraceString)
            {
                // Passes the verbose flag, so the object chooses its own level of detail.
                b.append(((ITraceString) o).toTraceString(Tracing.isVerbose()));
            }
            else if (o instanceof String)
            {
                b.append('"').append(o).append('"');
            }
            else if (o.getClass().isArray())
            {
                int length = Array.getLength(o);
                // Example: outside verbose mode, a 12-element array prints its first 10 elements
                // followed by ", ...(12)".
                int shown = Tracing.isVerbose() ? length : Math.min(length, MAX_ARRAY_ELEMENTS);
                b.append('[');
                for (int i = 0; i < shown; i++)
                {
                    if (i > 0)
                    {
                        b.append(", ");
                    }
                    // Elements go through appendValue again, so nested arrays and strings are
                    // rendered the same way.
                    appendValue(Array.get(o, i), b);
                }
                if (shown < length)
                {
                    b.append(", ...(").append(length).append(')');
                }
                b.append(']');
            }
            else
            {
                // Relies on the value's toString, which may run traced code; format has switched
                // tracing off on the thread for that.
                b.append(o);
            }
        }
        catch (RuntimeException e)
        {
            // A value whose toString fails is shown by its class and identity.
            b.append(o.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(o)));
        }
    }

    private static String valueOrNA(String value)
    {
        return value == null ? NOT_AVAILABLE : value;
    }

    private static void padLeft(StringBuilder b, String value, int width)
    {
        // No truncation: a value at or over the width is written as it is.
        for (int i = value.length(); i < width; i++)
        {
            b.append(' ');
        }
        b.append(value);
    }

    private static void padRight(StringBuilder b, String value, int width)
    {
        b.append(value);
        for (int i = value.length(); i < width; i++)
        {
            b.append(' ');
        }
    }

    private final Field[] m_fields;
    private final Config m_config;

    /**
     * The platform separator, used for line ends and for the stack lines.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final String NOT_AVAILABLE = "N/A";
    private static final String STACK_PREFIX = "    ! ";
    private static final int MAX_ARRAY_ELEMENTS = 10;
    private static final int USER_WIDTH = 12;
    private static final int USER_INFO_WIDTH = 24;
    private static final int ENTER_EXIT_WIDTH = 9;
}
