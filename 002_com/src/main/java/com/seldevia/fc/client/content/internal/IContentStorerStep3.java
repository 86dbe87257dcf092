/*
 * Final store step: registers the stored content against a sys object, which returns cache keys,
 * and gives the store result.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

public abstract interface IContentStorerStep3
{
  public abstract IACSCacheKeysHolder registerStoredContent(ISysObject sysObject)
    throws DfException;

  public abstract IContentStoreResult getResult()
    throws DfException;
}
