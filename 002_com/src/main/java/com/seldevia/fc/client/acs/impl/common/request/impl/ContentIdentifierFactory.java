/*
 * Builds a ContentIdentifier from an ACS request by reading an export content identifier from both
 * its main data and its Mac resource fork. A request that does not implement IDfAcsRequestImpl
 * yields null instead of an identifier object.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.internal.IDfAcsExportContentRequestInternal;

public class ContentIdentifierFactory {
	public ContentIdentifierFactory() {
	}

	public static ContentIdentifier getContentIdentifier(final IDfAcsRequest request) {
		ContentIdentifier identifier = null;

		// The cast is needed because getData is only exposed by IDfAcsRequestImpl, not by
		// IDfAcsRequest.
		if (request instanceof IDfAcsRequestImpl) {
			final IDfAcsRequestImpl acsRequestImpl = (IDfAcsRequestImpl) request;
			final String contentIdentifier = getIdentifier(acsRequestImpl.getData());
			final String resourceForkId = getIdentifier(request.getMacResourceFork());
			identifier = new ContentIdentifier(contentIdentifier, resourceForkId);
		}

		return identifier;
	}

	private static String getIdentifier(final IDfAcsContentRequest request) {
		String identifier = null;

		// instanceof is false for null, so a missing data or fork part gives a null identifier
		// rather than an exception.
		if (request instanceof IDfAcsExportContentRequestInternal) {
			final IDfAcsExportContentRequestInternal extRequest = (IDfAcsExportContentRequestInternal) request;
			identifier = extRequest.getContentIdentifier();
		}

		return identifier;
	}
}
