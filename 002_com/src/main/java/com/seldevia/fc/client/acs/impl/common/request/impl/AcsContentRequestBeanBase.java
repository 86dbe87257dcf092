/*
 * Holds every value a content request needs to become a URL: where it goes (ACS and content base
 * URLs, server names and type), what it asks for (command, object, docbase, content info elements)
 * and how it is signed (signature, version, request time). The constructor fixes most of these.
 * The transfer options (compression, recovery, offset, length, MIME type) and the transient fields
 * may change afterwards, and each such change goes to logModified. The isXxxSet methods decide,
 * per option, whether a value counts as given, and makeURL passes the whole object to the protocol
 * handler chosen at construction.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.util.NameValuePair;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestInternal;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The state that every ACS or BOCS content request carries: where it goes, what it asks for and
 * with which signature, plus the options a caller may change before the URL is made. Each change
 * of an option is reported through logModified. makeURL hands the request to its protocol's
 * handler.
 */
public abstract class AcsContentRequestBeanBase implements IDfAcsContentRequestInternal
{
    /**
     * Passed to toArray so that the list returns a correctly typed array; when there are no
     * transient fields, toArray returns this shared empty array itself.
     */
    private static final NameValuePair[] EMPTY_NAME_VALUE_PAIR_ARRAY = new NameValuePair[0];
    /**
     * The value getTransientDelimiter returns until setTransientDelimiter replaces it.
     */
    private static final String TRANSIENT_DELIMITER_DEFAULT = "::";

    /**
     * The constructor keeps the list it is given rather than a copy, so
     * contentInfoDataElementIterator walks that same list.
     */
    private final List<IContentInfoDataElement> m_contentInfoDataElements;
    /**
     * The two base URLs and the encryption mode are the only constructor values that can change
     * later; their setters do not call logModified.
     */
    private String m_acsBaseUrl;
    private final String m_acsServerName;
    private final AcsServerType m_acsServerType;
    private final IAcsUrlCommand m_command;
    private String m_contentBaseUrl;
    private final IDocbaseId m_docbaseId;
    private String m_encryptionMode;
    private final int m_mode;
    private final String m_requestTime;
    private final String m_serverName;
    private final String m_signature;
    private final String m_signatureVersion;
    private final boolean m_isParallelStreamingSupported;
    private final IAcsContentIdentification m_contentIdentification;
    private final IDfAcsContentRequestHandler m_acsContentRequestHandler;
    private final String m_protocol;
    private final IDfId m_objectId;
    private final boolean m_isRequestExpirationCustomizationSupported;
    private final String m_deltaPeriod;

    /**
     * These defaults mean "not given": false for both flags and 0 for the offset, matching the
     * isXxxSet tests below.
     */
    private boolean m_compression = false;
    private boolean m_recovery = false;
    private long m_contentOffset = 0;
    /**
     * No default here; the constructor always sets it, and -1 marks the length as unknown.
     */
    private long m_contentLength;
    private String m_mimeType;
    /**
     * Kept in insertion order; a name added twice stays twice, it is not replaced.
     */
    private final List<NameValuePair> m_transientFields = new ArrayList<NameValuePair>();
    private String m_transientDelimiter = TRANSIENT_DELIMITER_DEFAULT;

    protected AcsContentRequestBeanBase(List<IContentInfoDataElement> contentInfoDataElements,
                                        String acsBaseUrl,
                                        String acsServerName,
                                        AcsServerType acsServerType,
                                        IAcsUrlCommand command,
                                        String contentBaseUrl,
                                        IDocbaseId docbaseId,
                                        String encryptionMode,
                                        int mode,
                                        String requestTime,
                                        String serverName,
                                        String signature,
                                        String signatureVersion,
                                        boolean isParallelStreamingSupported,
                                        IAcsContentIdentification contentIdentification,
                                        IDfAcsContentRequestHandler acsContentRequestHandler,
                                        String protocol,
                                        String mimeType,
                                        long contentLength,
                                        IDfId objectId,
                                        boolean isRequestExpirationCustomizationSupported,
                                        String deltaPeriod)
    {
        m_contentInfoDataElements = contentInfoDataElements;
        m_acsBaseUrl = acsBaseUrl;
        m_acsServerName = acsServerName;
        m_acsServerType = acsServerType;
        m_command = command;
        m_contentBaseUrl = contentBaseUrl;
        m_docbaseId = docbaseId;
        m_encryptionMode = encryptionMode;
        m_mode = mode;
        m_requestTime = requestTime;
        m_serverName = serverName;
        m_signature = signature;
        m_signatureVersion = signatureVersion;
        m_isParallelStreamingSupported = isParallelStreamingSupported;
        m_contentIdentification = contentIdentification;
        m_acsContentRequestHandler = acsContentRequestHandler;
        m_protocol = protocol;
        m_mimeType = mimeType;
        m_contentLength = contentLength;
        m_objectId = objectId;
        m_isRequestExpirationCustomizationSupported = isRequestExpirationCustomizationSupported;
        m_deltaPeriod = deltaPeriod;
    }

    /**
     * Reports that the caller changed an option of this request to value.
     */
    protected abstract void logModified(String name, String value);

    public String makeURL()
    {
        // The URL depends entirely on the handler given to the constructor; this request passes
        // itself whole.
        return m_acsContentRequestHandler.makeURL(this);
    }

    public String getCommandName()
    {
        return m_command.getName();
    }

    public IDfId getObjectId()
    {
        return m_objectId;
    }

    public String getProtocol()
    {
        return m_protocol;
    }

    public boolean getCompression()
    {
        return m_compression;
    }

    public void setCompression(boolean compression)
    {
        m_compression = compression;
        // The option setters log after storing the value, and log even when the new value equals
        // the old one.
        logModified("compression", String.valueOf(compression));
    }

    public boolean getRecovery()
    {
        return m_recovery;
    }

    public void setRecovery(boolean recovery)
    {
        m_recovery = recovery;
        logModified("recovery", String.valueOf(recovery));
    }

    public long getContentOffset()
    {
        return m_contentOffset;
    }

    public void setContentOffset(long offset)
    {
        m_contentOffset = offset;
        logModified("offset", String.valueOf(offset));
    }

    public long getContentLength()
    {
        return m_contentLength;
    }

    public void setContentLength(long length)
    {
        m_contentLength = length;
        logModified("length", String.valueOf(length));
    }

    public String getMimeType()
    {
        return m_mimeType;
    }

    public void setMimeType(String mimeType)
    {
        m_mimeType = mimeType;
        // Setting null clears the MIME type: isMimeTypeSet then returns false.
        logModified("mime_type", mimeType);
    }

    /**
     * The names of the transient fields, in the order they were added.
     */
    public IDfEnumeration getTransientFieldNames()
    {
        // A fresh list is built on each call, so an enumeration already returned does not change
        // when fields are added later.
        List<String> names = new ArrayList<String>(m_transientFields.size());
        for (NameValuePair pair : m_transientFields)
            names.add(pair.getName());
        return new DfEnumeration(Collections.enumeration(names));
    }

    /**
     * The values of the transient fields, in the same order as getTransientFieldNames.
     */
    public IDfEnumeration getTransientFieldValues()
    {
        // Walks the same list in the same order as getTransientFieldNames, so the nth value
        // belongs to the nth name.
        List<String> values = new ArrayList<String>(m_transientFields.size());
        for (NameValuePair pair : m_transientFields)
            values.add(pair.getValue());
        return new DfEnumeration(Collections.enumeration(values));
    }

    /**
     * Appends without checking: adding "a" twice gives two pairs, and getTransientFieldNames lists
     * "a" twice.
     */
    public void addTransientField(String name, String value)
    {
        m_transientFields.add(new NameValuePair(name, value));
        // The field's own name goes to logModified, unlike the fixed names the option setters use.
        logModified(name, value);
    }

    public NameValuePair[] getTransientFields()
    {
        // Each call returns a new array of the current pairs, except with no fields, when the
        // shared empty array comes back.
        return m_transientFields.toArray(EMPTY_NAME_VALUE_PAIR_ARRAY);
    }

    public String getTransientDelimiter()
    {
        return m_transientDelimiter;
    }

    public void setTransientDelimiter(String delimiter)
    {
        // Not reported to logModified, unlike the transfer option setters.
        m_transientDelimiter = delimiter;
    }

    /**
     * Compression is only sent when switched on.
     */
    public boolean isCompressionSet()
    {
        return m_compression;
    }

    public boolean isRecoverySet()
    {
        return m_recovery;
    }

    public boolean isContentOffsetSet()
    {
        // Only 0 counts as unset, so setContentOffset(0) leaves the offset out; any other value,
        // negative included, counts as set.
        return m_contentOffset != 0;
    }

    /**
     * A length of -1 means unknown, and is not sent.
     */
    public boolean isContentLengthSet()
    {
        // Only -1 means unknown; any other value, such as 0 or -2, counts as set.
        return m_contentLength != -1;
    }

    public boolean isMimeTypeSet()
    {
        return m_mimeType != null;
    }

    public AcsServerType getAcsServerType()
    {
        return m_acsServerType;
    }

    public String getServerName()
    {
        return m_serverName;
    }

    public IAcsUrlCommand getCommand()
    {
        return m_command;
    }

    public String getSignatureVersion()
    {
        return m_signatureVersion;
    }

    public IDocbaseId getDocbaseId()
    {
        return m_docbaseId;
    }

    public String getSignature()
    {
        return m_signature;
    }

    public int getMode()
    {
        return m_mode;
    }

    public String getRequestTime()
    {
        return m_requestTime;
    }

    public boolean isParallelStreamingSupported()
    {
        return m_isParallelStreamingSupported;
    }

    public String getEncryptionMode()
    {
        return m_encryptionMode;
    }

    public void setEncryptionMode(String encryptionMode)
    {
        m_encryptionMode = encryptionMode;
    }

    public boolean isRequestExpirationCustomizationSupported()
    {
        return m_isRequestExpirationCustomizationSupported;
    }

    public String getDeltaPeriod()
    {
        return m_deltaPeriod;
    }

    public Iterator<IContentInfoDataElement> contentInfoDataElementIterator()
    {
        // Each call gives a new iterator over the list the constructor received.
        return m_contentInfoDataElements.iterator();
    }

    public String getAcsServerName()
    {
        return m_acsServerName;
    }

    public String getAcsBaseUrl()
    {
        return m_acsBaseUrl;
    }

    public void setAcsBaseUrl(String acsBaseUrl)
    {
        m_acsBaseUrl = acsBaseUrl;
    }

    public String getContentBaseUrl()
    {
        return m_contentBaseUrl;
    }

    public void setContentBaseUrl(String contentBaseUrl)
    {
        m_contentBaseUrl = contentBaseUrl;
    }

    public IAcsContentIdentification getContentIdentification()
    {
        return m_contentIdentification;
    }
}
