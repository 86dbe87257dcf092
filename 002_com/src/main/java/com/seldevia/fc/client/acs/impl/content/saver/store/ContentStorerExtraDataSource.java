/*
 * Static helper that asks a content's store for the extra data it needs to store that content.
 */
package com.seldevia.fc.client.acs.impl.content.saver.store;

import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

/**
 * The extra data the store of a content object needs to store it, as its first parent gives it.
 */
final class ContentStorerExtraDataSource
{
    private ContentStorerExtraDataSource()
    {
    }

    static IContentStorerExtraData getContentStorerExtraData(IContent content) throws DfException
    {
        // Uses the parent at index 0 and casts it to ISysObject, so the content needs at least one
        // parent and that object must be an ISysObject.
        ISysObject parent = (ISysObject) content.getObjectSession().getObject(content.getParentId(0));
        return content.getStore().makeContentStorerExtraData(parent, content);
    }
}
