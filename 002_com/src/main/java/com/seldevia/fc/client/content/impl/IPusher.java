/*
 * The entry point of a staged push: startPush takes related ids and storer extra data and returns
 * an IPushStep1. Its pushData returns an IPushStep2, whose pushOther yields the store result.
 * close declares no checked exception.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.common.DfException;

interface IPusher
{
    public abstract IPushStep1 startPush(IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData)
        throws DfException;

    public abstract void close();
}
