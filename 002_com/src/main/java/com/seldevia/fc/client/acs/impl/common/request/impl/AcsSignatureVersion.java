/*
 * An immutable pair of major and minor signature version numbers; only code in this package can
 * create one.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

/**
 * A signature version, major.minor.
 */
public class AcsSignatureVersion
{
    private final int m_majorVersion;
    private final int m_minorVersion;

    AcsSignatureVersion(int majorVersion, int minorVersion)
    {
        m_majorVersion = majorVersion;
        m_minorVersion = minorVersion;
    }

    public int getMajorVersion()
    {
        return m_majorVersion;
    }

    public int getMinorVersion()
    {
        return m_minorVersion;
    }

    /**
     * The form sent in URLs, for example "2.1".
     */
    public String toString()
    {
        // Joins the two numbers as plain text, so major 2 with minor 10 gives "2.10".
        return m_majorVersion + "." + m_minorVersion;
    }
}
