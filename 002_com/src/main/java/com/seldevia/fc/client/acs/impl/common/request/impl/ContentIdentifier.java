/*
 * Immutable pair of a content identifier and a resource-fork identifier; the factory in this
 * package may pass null for either when it cannot extract one.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

public class ContentIdentifier {
	public ContentIdentifier(String contentIdentifier, String resourceForkIdentifier) {
		this.m_contentIdentifier = contentIdentifier;
		this.m_resourceForkIdentifier = resourceForkIdentifier;
	}

    /**
	 * @return the m_contentIdentifier
	 */
	public String getContentIdentifier() {
		return m_contentIdentifier;
	}
	/**
	 * @return the m_resourceForkIdentifier
	 */
	public String getResourceForkIdentifier() {
		return m_resourceForkIdentifier;
	}

    private final String m_contentIdentifier;
    private final String m_resourceForkIdentifier;

}
