/*
 * Lets tests read and override a content request's content base URL, ACS base URL and encryption
 * mode, and read its ACS server type.
 */
package com.seldevia.fc.client.acs.internal.test;

import com.seldevia.fc.client.content.internal.AcsServerType;

public interface IDfAcsContentRequestTestInternal
{

    public String getContentBaseUrl();

    public void setContentBaseUrl(String contentBaseUrl);

    public String getAcsBaseUrl();

    public void setAcsBaseUrl(String acsBaseUrl);

    public String getEncryptionMode();

    public void setEncryptionMode(String encryptionMode);

    /**
     * Read-only: no setter exists for the server type.
     */
    public AcsServerType getAcsServerType();
}
