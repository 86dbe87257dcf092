/*
 * Exposes the two ways parking can end, with one getter for each.
 */
package com.seldevia.fc.client.acs.impl.content.saver.park;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;

/**
 * What parking a client file gave: either the content was brought here (a local file), or it was
 * parked on a server and a saver manager writes it to its store later.
 */
public interface IContentParkResult
{
    IContentSaverManager getContentSaverManager();

    /**
     * The paths of the content once it has been brought here.
     */
    ILocalFileInfo getLocalFileInfo();
}
