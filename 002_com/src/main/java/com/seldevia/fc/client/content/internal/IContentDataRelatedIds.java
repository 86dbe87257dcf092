/*
 * Groups the ids tied to stored content: content object, format, store, partition and content
 * hash.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.IDfId;

public interface IContentDataRelatedIds
{

    public abstract IDfId getContentObjectId();

    public abstract IDfId getFormatId();

    public abstract IDfId getStoreId();

    public abstract int getPartition();

    public abstract String getContentHash();
}
