/*
 * Adds to BaseConfigLoader the reading of a server's URL and protocol pairs, relying on its
 * populateSink check of equal value counts.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * Helpers for loading ACS and BOCS server config objects.
 */
public class BaseAcsConfigLoader extends BaseConfigLoader
{
    /**
     * The base URLs of a server with their protocols, paired by index. Mismatched counts are
     * logged and give no URLs.
     */
    protected static List<UrlEntry> getUrlEntries(IDfCollection collection, String serverName, String baseUrlAttr, String protocolAttr)
        throws DfException
    {
        // Two values per index, base URL first and protocol second, matching the order of the
        // attribute names passed below.
        BaseSink<UrlEntry> sink = new BaseSink<UrlEntry>(2) {
            protected UrlEntry newT(String... values)
            {
                return new UrlEntry(values[0], values[1]);
            }
        };
        // The class and message id are what gets logged when the counts differ, with the server
        // name and the word UrlEntry filling the message.
        populateSink(BaseAcsConfigLoader.class, "DFC_ACS_URL_TYPE_MISMATCH", collection, serverName, "UrlEntry", sink,
                     new String[] { baseUrlAttr, protocolAttr });
        return sink.getEntries();
    }
}
