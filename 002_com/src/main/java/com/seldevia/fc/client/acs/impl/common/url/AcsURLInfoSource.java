/*
 * Parses an ACS URL string by choosing a request handler from the URL's protocol and letting it
 * build the URL info.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.common.DfLogger;

import java.net.MalformedURLException;
import java.net.URL;

public class AcsURLInfoSource
{
    /**
     * Returns null for a null string, for a malformed URL (a warning is logged) or when no handler
     * exists for the protocol.
     */
    public static IDfAcsURLInfo getAcsURLInfo(String urlString)
    {
        IDfAcsURLInfo acsURLInfo = null;
        if (urlString != null)
        {
            try
            {
                URL url = new URL(urlString);
                String protocol = url.getProtocol();
                IDfAcsContentRequestHandler handler = RequestHandlerFactory.getHandler(protocol, AcsURLInfoSource.class);
                if (handler != null)
                    acsURLInfo = handler.parseUrl(url);
            }
            catch (MalformedURLException e)
            {
                DfLogger.warn(AcsURLInfoSource.class, "Incorrect url={0}", new String[] { urlString }, null);
            }
        }
        return acsURLInfo;
    }
}
