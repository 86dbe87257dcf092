/*
 * Supplies serializable extra typed data to a content storer; fetching that data may throw
 * DfException.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

import java.io.Serializable;

public abstract interface IContentStorerExtraData extends Serializable
{
  public abstract ITypedData getExtraData()
    throws DfException;
}
