/*
 * Turns content requests into URL strings, parses ACS URLs back into IDfAcsURLInfo, and checks
 * whether a server can be reached.
 */
package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.impl.common.url.IDfAcsURLInfo;

import java.net.URL;

public interface IDfAcsContentRequestHandler
{

    public IDfAcsURLInfo parseUrl(URL aUrl);

    public String makeURL(Object contentRequest);

    /**
     * Port and sslEnabled arrive as strings, not as int and boolean.
     */
    public boolean isServerAvailable(String server, String port, String sslEnabled);

    public static final String PROTOCOL_HTTP = "http";
    public static final String PROTOCOL_HTTPS = "https";
}
