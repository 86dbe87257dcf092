/*
 * Holds the four parts of a version and prints them back in dotted form.
 */
package com.seldevia.fc.client.acs.impl.common.osgi;

/**
 * A version in the OSGi form major.minor.micro.qualifier, ordered by DfOsgiVersionComparator.
 */
public class DfOsgiVersion
{
    private final int m_major;
    private final int m_minor;
    private final int m_micro;
    private final String m_qualifier;

    public DfOsgiVersion(int major, int minor, int micro, String qualifier)
    {
        m_major = major;
        m_minor = minor;
        m_micro = micro;
        // A null qualifier is kept as empty, so getQualifier never returns null and toString can
        // safely test its length.
        m_qualifier = qualifier == null ? "" : qualifier;
    }

    public int getMajor()
    {
        return m_major;
    }

    public int getMinor()
    {
        return m_minor;
    }

    public int getMicro()
    {
        return m_micro;
    }

    public String getQualifier()
    {
        return m_qualifier;
    }

    public String toString()
    {
        // Example: 1.2.0 with no qualifier prints 1.2.0, and with the qualifier beta it prints
        // 1.2.0.beta.
        return m_major + "." + m_minor + "." + m_micro + (m_qualifier.length() == 0 ? "" : "." + m_qualifier);
    }
}
