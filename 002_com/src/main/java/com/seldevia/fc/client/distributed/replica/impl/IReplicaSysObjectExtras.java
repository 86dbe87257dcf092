/*
 * Describes the rendition operations a sysobject replica runs on itself. They take the same
 * arguments as the matching rendition calls, without the redirect to the master. ARenditionAdder
 * applies its adds to the replica through this interface.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.common.DfException;

/**
 * Rendition operations of a sysobject replica that run on the replica itself, bypassing the
 * redirection to the master. Implemented by the generated sysobject replica classes built from
 * __SysObjectReplicaExtras__.
 */
public interface IReplicaSysObjectExtras
{
   /**
    * otherFileName names a second file added along with fileName.
    */
   public void localAddRenditionEx3(String fileName, String formatName, int pageNumber, String pageModifier,
                                    String storageName, boolean atomic, boolean keep, boolean batch,
                                    String otherFileName) throws DfException;

   public void localRemoveRenditionEx3(String formatName, int pageNumber, String pageModifier, boolean atomic)
      throws DfException;

   /**
    * Adds the rendition from a content saver manager rather than from a file name.
    */
   public void localAddContentSaverManagerForRendition(IContentSaverManager contentSaverManager, String formatName,
                                                       int pageNumber, String pageModifier, String storageName,
                                                       boolean atomic, boolean keep, boolean batch)
      throws DfException;
}
