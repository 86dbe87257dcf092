/*
 * Declares read-only access to three IDfId values and an int partition, all supplied by
 * implementations.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.IDfId;

public abstract interface IContentDataRelatedIds
{
  public abstract IDfId getContentObjectId();

  public abstract IDfId getStoreId();

  public abstract IDfId getFormatId();

  public abstract int getPartition();
}
