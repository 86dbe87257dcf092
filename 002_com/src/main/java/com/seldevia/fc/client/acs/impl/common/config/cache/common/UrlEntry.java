/*
 * Immutable pair of a base URL and its protocol, built by BaseAcsConfigLoader from the values at
 * one index.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

/**
 * One base URL of a server's config object and the protocol it is served with.
 */
public class UrlEntry
{
    private final String m_baseUrl;
    private final String m_protocol;

    public UrlEntry(String baseUrl, String protocol)
    {
        m_baseUrl = baseUrl;
        m_protocol = protocol;
    }

    public String getBaseUrl()
    {
        return m_baseUrl;
    }

    public String getProtocol()
    {
        return m_protocol;
    }

    public String toString()
    {
        // Protocol first, then a single space and the URL; a null part prints as null.
        return m_protocol + " " + m_baseUrl;
    }
}
