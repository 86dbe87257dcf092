/*
 * Pairs the ids tied to stored content with the info on how it was stored, and can be
 * externalized.
 */
package com.seldevia.fc.client.content.internal;

import java.io.Externalizable;

public abstract interface IContentStoreResult extends Externalizable
{
  public abstract IContentDataRelatedIds getContentDataRelatedIds();

  public abstract IContentStorageInfo getContentStorageInfo();
}
