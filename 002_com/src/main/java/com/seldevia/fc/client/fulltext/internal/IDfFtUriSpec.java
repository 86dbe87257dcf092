/*
 * Describes URI-based content to index: the URI, its MIME type, a delete-after-indexing flag and
 * custom metadata.
 */
package com.seldevia.fc.client.fulltext.internal;

import java.util.Map;

public interface IDfFtUriSpec
{
    public abstract String getUri();

    public abstract boolean getDeleteAfterIndexing();

    public abstract String getMimeType();

    public abstract Map getCustomMetaDataMap();
}
