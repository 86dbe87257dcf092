/*
 * Adds a rendition through a content saver manager, either locally to a replica or to its master
 * object. Format, page, modifier, storage and flags all come from the base class.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

public class SaverRenditionAdder extends ARenditionAdder
{
    public SaverRenditionAdder(IContentSaverManager contentSaverManager, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch)
    {
        super(formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);
        m_contentSaverManager = contentSaverManager;
    }

    void addReplica(IReplicaSysObjectExtras r) throws DfException
    {
        // The replica side calls the local variant and forwards every stored flag.
        r.localAddContentSaverManagerForRendition(m_contentSaverManager, getFormatName(), getPageNumber(), getPageModifier(), getStorageName(), isAtomic(), isKeep(), isBatch());
    }

    void addMaster(ISysObject m) throws DfException
    {
        // The master call passes false for the atomic flag instead of isAtomic, unlike the replica
        // call.
        m.addContentSaverManagerForRendition(m_contentSaverManager, getFormatName(), getPageNumber(), getPageModifier(), getStorageName(), false, isKeep(), isBatch());
    }

    private final IContentSaverManager m_contentSaverManager;
}
