package com.seldevia.fc.client.acs.impl.common.config.cache.location;

/**
 * A range of continued IP addresses
 */
public class IPRange {
    /**
     * Beginning (minimum) of the range
     */
    private final String m_beginIP;

    /**
     * Ending (maximum) of the range
     */
    private final String m_endIP;

    /**
     * IP Range factory method
     *
     * @param beginIP
     *            beginning (minimum) of the range
     * @param endIP
     *            ending (maximum) of the range
     * @return range of IP addresses or null if incorrect IP address format
     */
    public static IPRange getIPRange (String beginIP, String endIP) {
        IPRange range = null;
        String ipString = null;
        String endString = null;
        boolean isIPv6 = false;
        // The family is taken from beginIP alone, and endIP is parsed with the same family's
        // formatter; beginIP must not be null.
        if (beginIP.contains(":")) { //This is IPv6 address
            ipString = IPv6Format.getIPv6String(beginIP);
            isIPv6 = true;
        }
        else {
            ipString = IPv4Format.getIPString(beginIP, true);
        }
        // A null begin or end string (bad format) makes the whole factory return null.
        if (ipString != null) {
            endString = isIPv6 ? IPv6Format.getIPv6String(endIP) : IPv4Format.getIPString(endIP, true);
            if (endString != null) {
                range = new IPRange(ipString, endString);
            }
        }
        return range;
    }

    /**
     * Constructor
     *
     * @param beginIP
     *            beginning (minimum) of the range
     * @param endIP
     *            ending (maximum) of the range
     */
    private IPRange (String beginIP, String endIP) {
        m_beginIP = beginIP;
        m_endIP = endIP;
    }

    /**
     * Gets beginning (minimum) of the range
     */
    public String getBeginIP () {
        return m_beginIP;
    }

    /**
     * Gets ending (maximum) of the range
     */
    public String getEndIP () {
        return m_endIP;
    }

    /**
     * Checks whether IP is in range
     *
     * @param ip
     *            the IP address to check
     * @return true if IP is in range, false otherwise
     */
    public boolean inRange (String ip) {
        return (m_beginIP.compareTo(ip) <= 0) && (ip.compareTo(m_endIP) <= 0);
    }

    /**
     * Returns string representation of the object. General contract of
     * toString method.
     *
     * @return string in the format begIP-endIP
     */
    @Override
    public String toString () {
        return m_beginIP + "-" + m_endIP;
    }
}
