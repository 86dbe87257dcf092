package com.seldevia.fc.client.content;

/**
 * A content-addressed store: content is kept by an address computed from the data, and may carry
 * retention.
 */
public interface IDfCAStore extends IDfStore
{
}
