package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;

import java.io.IOException;
import java.io.InputStream;

/**
 * Interface for the classes that are responsible for communicating with ACS.
 */
public interface IDfAcsConnector {

    /**
     * Provides the stream with the content to be pushed to ACS.
     *
     * @param inputStream The stream to take content from.
     */
	void setInputStream(InputStream inputStream);

    /**
     * Sends the content request to ACS and returns its response.
     *
     * @param request The content request.
     * @return The input stream with content retrieved from ACS
     * @throws IOException on an I/O error
     */
	InputStream getContentPushResponse(IDfAcsContentRequest request)
		throws IOException;
}
