/*
 * Contract for protocol-specific handlers that build content URLs from requests, parse URLs into
 * IDfAcsURLInfo and check server availability.
 */
package com.seldevia.fc.client.impl.acs.url;

import com.seldevia.fc.client.impl.acs.request.IDfAcsContentRequestInternal;

import java.net.URL;

public interface IDfAcsContentRequestHandler {

	public String makeURL(IDfAcsContentRequestInternal convertedContentRequest);

	public IDfAcsURLInfo parseUrl(URL url);

	boolean isServerAvailable(String serverName, String cacsUrl, String protocol);
}
