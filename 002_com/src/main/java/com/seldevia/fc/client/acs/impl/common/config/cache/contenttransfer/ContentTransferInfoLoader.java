/*
 * Fetches the single config object by qualification and copies its four switches into a
 * ContentTransferInfo, with the type settings parsed from its content. A DfException from the
 * query or from reading the content reaches the caller.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import com.seldevia.fc.client.acs.IDfContentTransferConfig;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

/**
 * Loads the content transfer settings of a repository from its dm_cont_transfer_config object:
 * the repository-wide switches from its attributes and the settings per object type from its
 * content. A repository without the object has content transfer switched off.
 */
public final class ContentTransferInfoLoader
{
   /**
    * Qualification of the type name alone, with no where clause.
    */
   private static final String QUALIFICATION = "dm_cont_transfer_config";

   private ContentTransferInfoLoader()
   {
   }

   public static ContentTransferInfo getContentTransferInfo(ISession session, long docbaseId, String docbaseName)
      throws DfException
   {
      IDfContentTransferConfig config = (IDfContentTransferConfig) session.getObjectByQualification(QUALIFICATION);
      if (config == null)
      {
         // All switches false and no type settings when the object is missing.
         return ContentTransferInfo.newInstance(docbaseId, docbaseName, false);
      }
      return new ContentTransferInfo(docbaseId, docbaseName,
         config.isAcsReadEnabled(),
         config.isAcsWriteEnabled(),
         config.isAcsAsynchWriteEnabled(),
         config.isBocsPrecachingEnabled(),
         new ContentTransferAllEntries(ContentTransferContentProcessor.getEntries(config)));
   }
}
