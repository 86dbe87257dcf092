/*
 * Parses and holds an IP address range, checking both ends with the IPv4 or IPv6 format helper
 * before any instance is made. Instances come only from getIpAddressRange and cannot change
 * afterwards.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.acs.impl.common.config.cache.location.IPv4Format;
import com.seldevia.fc.client.acs.impl.common.config.cache.location.IPv6Format;
import com.seldevia.fc.internal.client.IDfIpAddressRange;

/**
 * A range of IP addresses written "begin-end", or a single address that is a range of one. Both
 * ends are of the same protocol: an address with a ':' is IPv6, any other IPv4.
 */
public final class DfIpAddressRange implements IDfIpAddressRange
{
    private final String m_beginAddress;
    private final String m_endAddress;
    private final TYPE m_type;

    private DfIpAddressRange(String beginAddress, String endAddress, TYPE type)
    {
        m_beginAddress = beginAddress;
        m_endAddress = endAddress;
        m_type = type;
    }

    /**
     * Parses the text form; an empty, malformed or mixed-protocol range is refused.
     */
    public static DfIpAddressRange getIpAddressRange(String ipRange) throws DfInvalidIpAddressException
    {
        // null is refused at once, before any trimming.
        if (ipRange == null)
            throw new DfInvalidIpAddressException(ipRange);
        String text = ipRange.trim();
        int dash = text.indexOf('-');
        // Without a dash, both ends are the whole text, which makes a range of one. Only the first
        // dash splits, so a second dash stays in the end part.
        String begin = (dash < 0 ? text : text.substring(0, dash)).trim();
        String end = (dash < 0 ? text : text.substring(dash + 1)).trim();
        TYPE type = begin.indexOf(':') >= 0 ? TYPE.IPv6 : TYPE.IPv4;
        if ((end.indexOf(':') >= 0) != (type == TYPE.IPv6) || !isValid(begin, type) || !isValid(end, type))
            throw new DfInvalidIpAddressException(ipRange);
        return new DfIpAddressRange(begin, end, type);
    }

    private static boolean isValid(String address, TYPE type)
    {
        // IPv4 is checked with getIPString(address, false); a null from either helper marks the
        // address as invalid.
        return (type == TYPE.IPv6 ? IPv6Format.getIPv6String(address) : IPv4Format.getIPString(address, false)) != null;
    }

    public String getBeginAddress()
    {
        return m_beginAddress;
    }

    public String getEndAddress()
    {
        return m_endAddress;
    }

    public TYPE getType()
    {
        return m_type;
    }

    /**
     * The "begin-end" form, as stored in ip_address_range.
     */
    public String getString()
    {
        return m_beginAddress + "-" + m_endAddress;
    }

    public String toString()
    {
        return getString();
    }
}
