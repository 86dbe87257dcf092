/*
 * First store step: storing the main data with its size returns the second step.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.DfException;

public abstract interface IContentStorerStep1
{
  public abstract IContentStorerStep2 storeData(IContentSource data, long dataSize)
    throws DfException;
}
