/*
 * Normalizes dotted IPv4 strings into a fixed-width form in which each octet has three digits, the
 * form IPRange compares as strings. The static entry point getIPString trims the input, wraps it
 * in a private instance and calls format. format splits on dots and hands each octet to
 * addToBuffer for padding. Format errors travel as IllegalArgumentException from format and
 * addToBuffer up to getIPString, which turns them into a null result and an optional warning. Each
 * method except format's callers' logging reports entry and exit to the tracer, rethrowing
 * anything thrown after recording it.
 */
package com.seldevia.fc.client.impl.acs.location;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class IPv4Format
{

    public static String getIPString(String ip, boolean logError)
    {
        java.lang.Throwable throwable = null;
        FieldAccessors fieldAccessors[] = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getIPString", 9, new Parameter[] {
                    new Parameter(ip, "ip", "String"), new Parameter(logError, "logError", "boolean")
                }, IPv4Format.class, null, "String");
            String trimmed = trim(ip);
            if(trimmed != null)
            {
                IPv4Format ipv4Format = new IPv4Format(trimmed);
                try
                {
                    result = ipv4Format.format();
                }
                catch(IllegalArgumentException e)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(9, IPv4Format.class, null, e, "getIPString");
                    if(logError)
                        DfLogger.warn(ipv4Format, "Incorrect IP address {0}", new String[] {
                            ip
                        }, e);
                }
            }
            return result;
        }
        catch(java.lang.Throwable exception)
        {
            throwable = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getIPString", 9, IPv4Format.class, null, throwable, result);
        }
    }

    /**
     * Maps null, empty and whitespace-only input to null so callers test a single case. Otherwise
     * returns the text without the leading and trailing whitespace that String.trim removes.
     */
    public static String trim(String ipString)
    {
        java.lang.Throwable throwable = null;
        FieldAccessors fieldAccessors[] = null;
        String ip = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("trim", 9, new Parameter[] {
                    new Parameter(ipString, "ipString", "String")
                }, IPv4Format.class, null, "String");
            if(ipString != null)
            {
                ip = ipString.trim();
                if(ip.length() == 0)
                    ip = null;
            }
            return ip;
        }
        catch(java.lang.Throwable exception)
        {
            throwable = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("trim", 9, IPv4Format.class, null, throwable, ip);
        }
    }

    /**
     * Private, so an instance exists only inside getIPString, holding one trimmed address for a
     * single format call.
     */
    private IPv4Format(String ip)
    {
        java.lang.Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 66, new Parameter[] {
                    new Parameter(ip, "ip", "String")
                }, IPv4Format.class, this, null);
            m_ip = ip;
        }
        catch(java.lang.Throwable exception)
        {
            throwable = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, throwable);
        }
    }

    // Pads each of the four octets to three digits
    private String format()
        throws IllegalArgumentException
    {
        java.lang.Throwable throwable = null;
        FieldAccessors fieldAccessors[] = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("format", 2, new Parameter[0], getClass(), this, "String");
            if(m_ip == null)
                throw new IllegalArgumentException("IP String is null");
            StringBuffer buffer = new StringBuffer(50);
            StringBuffer part = new StringBuffer(50);
            int len = m_ip.length();
            // The longest accepted form, four three-character octets and three dots, is 15
            // characters, as in 255.255.255.255. Anything longer is rejected before scanning.
            if(len > 15)
                throw new IllegalArgumentException((new StringBuffer()).append("IP String longer than 15. ip=").append(m_ip).append(";").toString());
            int numberOfDots = 0;
            // Characters other than dots accumulate in part, and each dot flushes part through
            // addToBuffer. That flush can throw for an octet over three characters before the dot
            // count is checked.
            for(int i = 0; i < len; i++)
            {
                char c = m_ip.charAt(i);
                if(c == '.')
                {
                    numberOfDots++;
                    addToBuffer(buffer, part);
                    part.setLength(0);
                    buffer.append('.');
                } else
                {
                    part.append(c);
                }
            }

            // Flushes the last octet, which has no dot after it; without this the result would end
            // with a dot. An empty part, as in "1..2.3", is written as 000, giving
            // 001.000.002.003.
            addToBuffer(buffer, part);
            // The dot count is checked only after the whole string is built. For example, "1.2.3"
            // yields a complete buffer 001.002.003 that is then discarded with an exception.
            if(numberOfDots != 3)
                throw new IllegalArgumentException((new StringBuffer()).append("Incorrect IPv4 format. ip=").append(m_ip).append(";").toString());
            return result = buffer.toString();
        }
        catch(java.lang.Throwable exception)
        {
            throwable = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("format", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * Appends the octet left-padded with zeros to three characters, e.g. "7" becomes 007 and "42"
     * becomes 042. Lengths above three throw IllegalArgumentException naming the whole address.
     */
    private void addToBuffer(StringBuffer buffer, StringBuffer s)
    {
        java.lang.Throwable throwable = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addToBuffer", 2, new Parameter[] {
                    new Parameter(buffer, "buffer", "StringBuffer"), new Parameter(s, "s", "StringBuffer")
                }, getClass(), this, "void");
            switch(s.length())
            {
            case 0:
                buffer.append("000");
                break;

            case 1:
                buffer.append("00").append(s);
                break;

            case 2:
                buffer.append("0").append(s);
                break;

            case 3:
                buffer.append(s);
                break;

            default:
                throw new IllegalArgumentException((new StringBuffer()).append("Incorrect IPv4 format. ip=").append(m_ip).append(";").toString());
            }
        }
        catch(java.lang.Throwable exception)
        {
            throwable = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addToBuffer", 2, getClass(), this, throwable);
        }
    }

    /**
     * The trimmed address being formatted. It is non-null whenever it is set through getIPString,
     * because trim returns null for blank input and no instance is created then.
     */
    private final String m_ip;
}
