/*
 * Overrides only how Store creates a storer; everything else follows Store.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

/**
 * The turbo store keeps small content in the content object itself (its i_contents attribute), so
 * the largest content it takes is that attribute's length.
 */
public final class TurboStore extends Store implements ITurboStore
{
    @Override
    public IContentStorer newContentStorer(ISession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData,
            String localPath)
        throws DfException
    {
        // Read on every call from the dmr_content type as the session reports it, so the storer's
        // size limit always follows the current i_contents length.
        int maxRowSaveSize = session.getType("dmr_content").getTypeAttrLength("i_contents");
        return new TurboContentStorer(session, this, relatedIds, extraData, maxRowSaveSize);
    }
}
