/*
 * Second store step: storing the other source with its size returns the third step.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.DfException;

public abstract interface IContentStorerStep2
{
  public abstract IContentStorerStep3 storeOther(IContentSource otherSource, long otherSize)
    throws DfException;
}
