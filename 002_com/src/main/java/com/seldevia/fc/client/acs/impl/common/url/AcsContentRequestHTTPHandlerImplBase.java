/*
 * Builds the query string of an ACS content URL from a content request and reads docbase ids back
 * out of parsed query parameters. set() appends the common parameters in a fixed order and calls
 * the subclass hook setIds() part way through. makeURL() returns whatever has been appended to the
 * shared m_query, so it yields an empty or partial query until set() has run.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.util.NameValuePair;
import com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder;
import com.seldevia.fc.client.acs.impl.common.util.URLQueryParser;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestInternal;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.DfId;

abstract class AcsContentRequestHTTPHandlerImplBase
{
    AcsContentRequestHTTPHandlerImplBase(IDfAcsContentRequestInternal acsContentRequest)
    {
        m_query = new URLQueryBuilder();
        m_acsContentRequest = acsContentRequest;
    }

    String makeURL()
    {
        return m_query.toString();
    }
    
    /**
     * Gives a docbase id only for READ or MOVE commands that carry an objectid. Any other command,
     * or a missing objectid, returns null.
     */
    static IDocbaseId getDocbaseId(URLQueryParser parser)
    {
        IDocbaseId docbaseId = null;
        
        String command = parser.getFirst("command");
        if (AcsUrlCommands.READ.is(command) || AcsUrlCommands.MOVE.is(command))
        {
            String objectId = parser.getFirst("objectid");
            if (objectId != null)
            {
                docbaseId = AcsFactory.getDocbaseId(new DfId(objectId));
            }
        }
        
        return docbaseId;
    }
    
    /**
     * Same lookup for any named parameter, with no command check. It returns null when the
     * parameter is absent.
     */
    protected static IDocbaseId getDocbaseId(URLQueryParser parser, String name)
    {
        IDocbaseId docbaseId = null;
        
        String nameValue = parser.getFirst(name);
        if (nameValue != null)
        {
            docbaseId = AcsFactory.getDocbaseId(new DfId(nameValue));
        }
        
        return docbaseId;
    }

    /**
     * Subclasses append their id parameters to m_query here. set() calls it after docbaseid and
     * before signature, so those ids land between the two in the query.
     */
    protected abstract void setIds();

    protected void set()
    {
        boolean isBocs = m_acsContentRequest.getAcsServerType() == AcsServerType.BOCS;

        m_query.append("command",    m_acsContentRequest.getCommand().getName());
        m_query.append("version",    m_acsContentRequest.getSignatureVersion());
        m_query.append("docbaseid",  m_acsContentRequest.getDocbaseId().getHexId());

        setIds();

        // The signature goes through appendNoTrim while every other value uses append, so its
        // exact characters are kept.
        m_query.appendNoTrim("signature",   m_acsContentRequest.getSignature());
        m_query.append("servername",    m_acsContentRequest.getServerName());
        m_query.append("mode",          m_acsContentRequest.getMode());
        m_query.append("timestamp",     m_acsContentRequest.getRequestTime());

        // Each optional parameter is written only when the request reports it as set, so unset
        // values never appear in the URL.
        if (m_acsContentRequest.isCompressionSet())
            m_query.append("compression",  m_acsContentRequest.getCompression());
        if (m_acsContentRequest.isRecoverySet())
            m_query.append("recovery",     m_acsContentRequest.getRecovery());
        if (m_acsContentRequest.isContentOffsetSet())
            m_query.append("offset",       m_acsContentRequest.getContentOffset());
        if (m_acsContentRequest.isContentLengthSet())
            m_query.append("length",       m_acsContentRequest.getContentLength());
        if (m_acsContentRequest.isMimeTypeSet())
            m_query.append("mime_type",    m_acsContentRequest.getMimeType());

        boolean isParallelStreamingSupported = m_acsContentRequest.isParallelStreamingSupported();
        if (isParallelStreamingSupported)
        {
            m_query.append("parallel_streaming", isParallelStreamingSupported);
        }
        String encryptionMode = m_acsContentRequest.getEncryptionMode();
        // The mode is left out only when it equals "allow". A null mode is still appended, because
        // "allow".equals(null) is false.
        if (!"allow".equals(encryptionMode))
        {
            m_query.append("encryption_mode", encryptionMode);
        }
        boolean isRequestExpirationCustomizationSupported = m_acsContentRequest.isRequestExpirationCustomizationSupported();
        if (isRequestExpirationCustomizationSupported)
        {
            m_query.append("expire_delta", m_acsContentRequest.getDeltaPeriod());
        }

        m_query.append(m_acsContentRequest.contentInfoDataElementIterator());

        appendAllTransientFields();

        // BOCS requests also name the ACS server and base URL. A null base URL is replaced by an
        // empty string, so acs_url is always present for BOCS.
        if (isBocs)
        {
            m_query.append("acs_servername", m_acsContentRequest.getAcsServerName());

            String acsBaseUrl = m_acsContentRequest.getAcsBaseUrl();
            if (acsBaseUrl == null)
                acsBaseUrl = "";

            m_query.append("acs_url", acsBaseUrl);
        }
    }

    /**
     * Nothing is appended for an empty array. Otherwise the delimiter is sent once, then one
     * transient entry per field. For example, name "a", delimiter ":" and value "b" give
     * transient=a:b, which a reader can split using transient_delimiter.
     */
    private void appendAllTransientFields()
    {
        NameValuePair[] transientFields = m_acsContentRequest.getTransientFields();
        if (transientFields.length > 0)
        {
            String delim = m_acsContentRequest.getTransientDelimiter();
            m_query.append("transient_delimiter", delim);
            for (NameValuePair field : transientFields)
            {
                String value = field.getName() + delim + field.getValue();
                m_query.append("transient", value);
            }
        }
    }

	/**
	 * Protected so subclasses can append to the same builder inside setIds().
	 */
	protected URLQueryBuilder m_query;
    private IDfAcsContentRequestInternal m_acsContentRequest;
}
