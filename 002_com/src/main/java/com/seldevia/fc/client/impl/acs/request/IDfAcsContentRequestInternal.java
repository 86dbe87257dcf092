/*
 * Extends the public content request interface with read-only accessors for the request's internal
 * parts. These cover flags for optional settings, the signature, transient fields, server and URL
 * details, and the server type and mode. It also defines two server type constants.
 */
package com.seldevia.fc.client.impl.acs.request;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.impl.acs.util.NameValuePair;

public interface IDfAcsContentRequestInternal extends
		IDfAcsContentRequest {
	/**
	 * Interface fields are implicitly public, static and final, so these two values are shared
	 * constants for any implementor.
	 */
	final int ACS_SERVER_TYPE = 2;
	final int CACS_SERVER_TYPE = 3;

	abstract boolean isCompressionSet();

	abstract boolean isRecoverySet();

	abstract boolean isContentOffsetSet();

	abstract boolean isContentLengthSet();

	abstract boolean isMimeTypeSet();

	abstract String getSignature();

	abstract NameValuePair[] getTransientFields();

	abstract String getCommandName();

	abstract String getFormat();

	abstract int getPageNumber();

	abstract String getPageModifier();

	abstract String getRequestTime();

	abstract String getServerName();

	abstract String getAcsServerName();

	abstract String getAcsBaseUrl();

	abstract String getCacheId();

	abstract String getBasePath();

	abstract String getFileInfo();

	abstract int getServerType();

	abstract int getMode();

	abstract String getBaseUrl();
}
