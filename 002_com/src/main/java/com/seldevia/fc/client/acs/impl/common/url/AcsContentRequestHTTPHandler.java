/*
 * Turns ACS content requests into HTTP URLs and back, and checks whether a server answers. makeURL
 * has a handler for the request type build the query string, then joins it to the request's
 * content base URL. parseUrl reads the command, docbase id, server name and server type back out
 * of such a query. isServerAvailable asks HttpVerifier to probe a status URL derived from the base
 * URL.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.impl.common.availability.check.HttpVerifier;
import com.seldevia.fc.client.acs.impl.common.util.AcsPreferences;
import com.seldevia.fc.client.acs.impl.common.util.URLQueryParser;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.client.acs.internal.IDfAcsExportContentRequestInternal;
import com.seldevia.fc.client.acs.internal.IDfAcsWriteContentRequestInternal;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfLogger;

import java.net.URL;

public class AcsContentRequestHTTPHandler implements IDfAcsContentRequestHandler
{
    /**
     * Export requests go to AcsContentRequestHTTPHandlerImpl and write requests go to
     * AcsWriteContentRequestHttpHandlerImpl. Anything else, including null, is logged and raised
     * as DfCriticalException.
     */
    @Override
    public String makeURL(Object p_contentRequest)
    {
        AcsContentRequestHTTPHandlerImplBase cgi;
        String url,baseUrl;
        Object lastQuestionMarkPos;

        if (p_contentRequest instanceof  IDfAcsExportContentRequestInternal) {
            IDfAcsExportContentRequestInternal ecr = (IDfAcsExportContentRequestInternal)p_contentRequest;
            cgi = new AcsContentRequestHTTPHandlerImpl(ecr);
            url=cgi.makeURL();
            baseUrl=ecr.getContentBaseUrl();
        } else if(p_contentRequest instanceof IDfAcsWriteContentRequestInternal) {
            IDfAcsWriteContentRequestInternal wcr = (IDfAcsWriteContentRequestInternal)p_contentRequest;
            cgi = new AcsWriteContentRequestHttpHandlerImpl(wcr);
            url=cgi.makeURL();
            baseUrl=wcr.getContentBaseUrl();
        } else {
            String msg = (p_contentRequest == null) ? "contentRequest is null" : "contentRequest class=" + p_contentRequest.getClass().getName() + " is not recognized by " + getClass().getName();
            DfLogger.warn(this, msg, null, null);
            throw new DfCriticalException(msg);
        }

        StringBuffer sb = new StringBuffer(url.length() + baseUrl.length() + 10);
        sb.append(baseUrl);
        if (url.length() > 0) {
            lastQuestionMarkPos = baseUrl.indexOf("?");
            if (lastQuestionMarkPos.equals(-1)) {
                sb.append('?');
            } else if (lastQuestionMarkPos.equals(baseUrl.length() - 1)) {
                // the base URL already ends with '?', no separator needed
            } else {
                sb.append('&');
            }
            sb.append(url);
        }
        return sb.toString();
    }

    /**
     * Logs a warning and returns null when the protocol is not http or https, when the URL has no
     * query, or when the query lacks a docbase id or a non-empty servername.
     */
    @Override
    public IDfAcsURLInfo parseUrl(URL url)
    {
        IDfAcsURLInfo urlInfo = null;

        String protocol = url.getProtocol();
        if (("http".equals(protocol)) || ("https".equals(protocol))) {
            String query = url.getQuery();
            if (query == null) {
                DfLogger.warn(this, "There is no query part in the url {0}", new String[] { url.toString() }, null);
            } else {
                URLQueryParser qp = new URLQueryParser(query);
                IDocbaseId m_docbaseId = getIdString(qp);

                String command = qp.getFirst("command");

                String serverName = qp.getFirst("servername");

                String acsURL = qp.getFirst("acs_url");
                // The mere presence of an acs_url parameter marks the URL as coming from a BOCS
                // server; its value is not used here.
                int serverType = (acsURL == null) ? IDfAcsURLInfo.ACS_SERVER_TYPE : IDfAcsURLInfo.BOCS_SERVER_TYPE;

                if ((m_docbaseId == null) || (serverName == null) || (serverName.length() <= 0)) {
                    DfLogger.warn(this, "Incorrect url {0}", new String[] { url.toString() }, null);
                } else {
                    urlInfo = new DfAcsURLInfo(command, m_docbaseId, serverName, serverType, protocol);
                }

            }

        }
        else {
            DfLogger.warn(this, "Protocol \"{0}\" is not supported by handler", new String[] { protocol }, null);
        }

        return urlInfo;
    }

    @Override
    public boolean isServerAvailable(String serverName, String protocol, String baseUrl)
    {
        boolean available = false;

        // A null baseUrl yields false without any network check.
        if (baseUrl != null) {
            String urlString = HttpVerifier.getStatusUrlString(baseUrl);

            HttpVerifier verifier = new HttpVerifier(urlString, AcsPreferences.getBocsCheckHttpMethod());
            available = verifier.isAvailable();
        }

        return available;
    }

    /**
     * Tries the export handler first and the write handler second. Returns null if neither
     * recognises the command, which parseUrl reports as an incorrect URL.
     */
    private IDocbaseId getIdString(URLQueryParser query) {
        IDocbaseId dbId = AcsContentRequestHTTPHandlerImpl.getDocbaseId(query);
        if (dbId == null) {
            dbId = AcsWriteContentRequestHttpHandlerImpl.getDocbaseId(query);
        }
        return dbId;
    }

}
