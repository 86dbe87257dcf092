/*
 * Represents an inclusive range of IPv4 addresses held as zero-padded dotted strings, so that
 * plain string comparison orders them like numbers. The static factory getIPRange runs both bounds
 * through IPv4Format.getIPString and builds an instance only when both parse. inRange then tests
 * an address against the stored bounds. Every method except toString uses the same tracing
 * pattern: it reports entry when tracing is on, records any thrown Throwable before rethrowing it,
 * and reports exit with that Throwable and the result in finally.
 */
package com.seldevia.fc.client.impl.acs.location;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class IPRange
{

    public static IPRange getIPRange(String beginIP, String endIP)
    {
        java.lang.Throwable throwable = null;
        FieldAccessors fieldAccessors[] = null;
        IPRange range = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getIPRange", 9, new Parameter[] {
                    new Parameter(beginIP, "beginIP", "String"), new Parameter(endIP, "endIP", "String")
                }, IPRange.class, null, "IPRange");
            String beginIPFormatted = IPv4Format.getIPString(beginIP, true);
            if(beginIPFormatted != null)
            {
                // The end bound is parsed only after the begin bound succeeded, so a bad begin
                // bound leaves the end bound unchecked and unlogged.
                String endIPFormatted = IPv4Format.getIPString(endIP, true);
                if(endIPFormatted != null)
                    range = new IPRange(beginIPFormatted, endIPFormatted);
            }
            return range;
        }
        catch(java.lang.Throwable exception)
        {
            throwable = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getIPRange", 9, IPRange.class, null, throwable, range);
        }
    }

    /**
     * Private, so instances only come from getIPRange and hold already formatted bounds.
     */
    private IPRange(String beginIP, String endIP)
    {
        java.lang.Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 66, new Parameter[] {
                    new Parameter(beginIP, "beginIP", "String"), new Parameter(endIP, "endIP", "String")
                }, IPRange.class, this, null);
            m_beginIP = beginIP;
            m_endIP = endIP;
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

    public String getBeginIP()
    {
        java.lang.Throwable throwable = null;
        FieldAccessors fieldAccessors[] = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getBeginIP", 1, new Parameter[0], getClass(), this, "String");
            return result = m_beginIP;
        }
        catch(java.lang.Throwable exception)
        {
            throwable = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBeginIP", 1, getClass(), this, throwable, result);
        }
    }

    public String getEndIP()
    {
        java.lang.Throwable throwable = null;
        FieldAccessors fieldAccessors[] = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getEndIP", 1, new Parameter[0], getClass(), this, "String");
            return result = m_endIP;
        }
        catch(java.lang.Throwable exception)
        {
            throwable = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEndIP", 1, getClass(), this, throwable, result);
        }
    }

    public boolean inRange(String ip)
    {
        java.lang.Throwable throwable = null;
        FieldAccessors fieldAccessors[] = null;
        boolean inRange = true;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("inRange", 1, new Parameter[] {
                    new Parameter(ip, "ip", "String")
                }, getClass(), this, "boolean");
            // Bounds are zero-padded, so string order matches numeric order
            return inRange = m_beginIP.compareTo(ip) <= 0 && ip.compareTo(m_endIP) <= 0;
        }
        catch(java.lang.Throwable exception)
        {
            throwable = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("inRange", 1, getClass(), this, throwable, inRange);
        }
    }

    public String toString()
    {
        return (new StringBuffer()).append(m_beginIP).append("-").append(m_endIP).toString();
    }

    /**
     * Both bounds are final and set once in the constructor, so a range never changes after
     * creation.
     */
    private final String m_beginIP;
    private final String m_endIP;
}
