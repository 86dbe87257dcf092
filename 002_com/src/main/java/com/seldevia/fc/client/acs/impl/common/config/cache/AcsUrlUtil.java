/*
 * Both methods trim the text, check it by parsing it with java.net.URL, and return null instead of
 * throwing; the warning from toUrl carries the owner, server name, field name and the bad text.
 * getUrl returns the checked string itself, while getBaseUrl rebuilds only the protocol and
 * authority from the parsed URL.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Checks the URLs read from server config objects. A URL that is missing gives null; one that is
 * not a URL is logged, naming the config object and field it came from, and gives null too.
 */
public final class AcsUrlUtil
{
    private AcsUrlUtil()
    {
    }

    /**
     * The URL, trimmed, with a trailing '/' added when endWithSlash is set.
     */
    public static String getUrl(String url, boolean endWithSlash, String owner, String serverName, String fieldName)
    {
        // Blank text counts as missing and is not logged; only text that fails to parse gives a
        // warning.
        if (url == null || url.trim().length() == 0)
            return null;
        String result = url.trim();
        if (toUrl(result, owner, serverName, fieldName) == null)
            return null;
        return endWithSlash && !result.endsWith("/") ? result + '/' : result;
    }

    /**
     * The protocol, host and port part of the URL, for example "http://host:9080" for
     * "http://host:9080/ACS/servlet/ACS", with a trailing '/' when endWithSlash is set.
     */
    public static String getBaseUrl(String url, boolean endWithSlash, String owner, String serverName)
    {
        if (url == null || url.trim().length() == 0)
            return null;
        URL parsed = toUrl(url.trim(), owner, serverName, "baseUrl");
        if (parsed == null)
            return null;
        String base = parsed.getProtocol() + "://" + parsed.getAuthority();
        return endWithSlash ? base + '/' : base;
    }

    private static URL toUrl(String url, String owner, String serverName, String fieldName)
    {
        try {
            // java.net.URL accepts only protocols the JVM has a handler for, so an unknown scheme
            // is also treated as malformed.
            return new URL(url);
        } catch (MalformedURLException e) {
            DfAcsLogger.warn("DFC_ACS_INCORRECT_URL", new Object[] { owner, serverName, fieldName, url });
            return null;
        }
    }
}
