/*
 * Gives a request handler everything it reads from a content request: target server and docbase,
 * command, signature and its version, mode, timing and encryption. Each is*Set method reports
 * whether an optional value was given, separately from the value itself. Transient fields and
 * content info data elements carry the extra name-value data for the URL.
 */
package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.impl.common.util.NameValuePair;
import com.seldevia.fc.client.content.internal.AcsServerType;

import java.util.Iterator;

/**
 * What a request handler reads from a content request to build its URL: the server and docbase it
 * goes to, the command and its signature, and which optional settings the caller has set.
 */
public interface IDfAcsContentRequestInternal extends IDfAcsContentRequest
{
    public AcsServerType getAcsServerType();

    public String getServerName();

    public IAcsUrlCommand getCommand();

    public String getSignatureVersion();

    public IDocbaseId getDocbaseId();

    public String getSignature();

    public int getMode();

    public String getRequestTime();

    public boolean isCompressionSet();

    public boolean isRecoverySet();

    public boolean isContentOffsetSet();

    public boolean isContentLengthSet();

    public boolean isMimeTypeSet();

    public boolean isParallelStreamingSupported();

    public String getEncryptionMode();

    /**
     * AcsExportContentInfo puts the delta period into its signed data only when this is true, so
     * the delta and this flag belong together.
     */
    public boolean isRequestExpirationCustomizationSupported();

    public String getDeltaPeriod();

    public Iterator<IContentInfoDataElement> contentInfoDataElementIterator();

    /**
     * For a request to a BOCS server: the ACS server behind it.
     */
    public String getAcsServerName();

    public String getAcsBaseUrl();

    public String getContentBaseUrl();


    public NameValuePair[] getTransientFields();
}
