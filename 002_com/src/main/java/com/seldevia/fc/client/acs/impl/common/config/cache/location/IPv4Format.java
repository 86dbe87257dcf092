package com.seldevia.fc.client.acs.impl.common.config.cache.location;

import com.seldevia.fc.common.DfLogger;

/**
 * Formats IPv4 in the following form : zzz.zzz.zzz.zzz , where each part zzz is zero-padded to three characters.
 */
public class IPv4Format {

    /**
     * Input string that needs to be formatted
     */
    private final String m_ip;

    /**
     * Formats the given IP, returning null if it is empty or has incorrect format
     */
    public static String getIPString (String ip, boolean logError) {
        // Null or blank input returns null without logging; only a malformed non-blank address is
        // logged, and the log shows the untrimmed input.
        String strIP = null;
        String trimmed = trim(ip);
        if (trimmed != null) {
            IPv4Format formatter = new IPv4Format(trimmed);
            try {
                strIP = formatter.format();
            } catch (IllegalArgumentException e) {
                if (logError) {
                    DfLogger.warn(formatter, "Incorrect IP address {0}", new String[] {ip}, e);
                }
            }
        }
        return strIP;
    }

    /**
     * Trims leading and trailing spaces
     * @param ipString
     *            input IP
     * @return input string without leading and trailing spaces, or null if
     *          incoming string is null or empty after trimming
     */
    public static String trim (String ipString) {
        String ip = null;
        if (ipString != null) {
            ip = ipString.trim();
            if (ip.length() == 0)
                ip = null;
        }
        return ip;
    }

    /**
     * Constructor, not to be directly called to activate formatting functionality
     * @param ip
     *            input IP address
     */
    private IPv4Format(String ip) {
        m_ip = ip;
    }

    /**
     * Formats IP to form zzz.zzz.zzz.zzz , where each part zzz is zero-padded to three characters
     * @return formatted IP address
     * @throws IllegalArgumentException
     *             if incoming IP has incorrect format
     */
    private String format() throws IllegalArgumentException {
        if (m_ip == null) {
            throw new IllegalArgumentException("IP String is null");
        }
        StringBuffer buffer = new StringBuffer(50);
        StringBuffer s = new StringBuffer(50);
        int len = m_ip.length();
        if (len > 15) {
            throw new IllegalArgumentException("IP String longer than 15. ip=" + m_ip + ";");
        }
        int numberOfDots = 0;
        for (int i = 0; i < len; i++) {
            char c = m_ip.charAt(i);
            if (c == '.') {
                numberOfDots++; // Increase dot counter
                addToBuffer(buffer, s);
                s.setLength(0);
                buffer.append('.');
            } else {
                s.append(c);
            }
        }
        // The part after the last dot has no closing dot, so it is flushed here.
        addToBuffer(buffer, s);
        // Exactly three dots means four parts; "1.2.3" and "1.2.3.4.5" are rejected.
        if (numberOfDots != 3) {
            throw new IllegalArgumentException("Incorrect IPv4 format. ip=" + m_ip + ";");
        }
        return buffer.toString();
    }

    /**
     * Utility that adds item separated with dot to the buffer
     * @param buffer
     *            buffer that holds formatted IP address
     * @param s
     *            item to be added
     * @throws IllegalArgumentException
     *            if s length exceeds three characters
     */
    private void addToBuffer(StringBuffer buffer, StringBuffer s) {
        // Pads by length only, so every part is three characters wide and compares correctly as a
        // string; longer parts throw.
        switch(s.length()) {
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
            throw new IllegalArgumentException("Incorrect IPv4 format. ip=" + m_ip + ";");
        }
    }
}
