package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

/**
 * Loads the content transfer settings of a repository from its dm_cont_transfer_config object:
 * the repository-wide switches from its attributes and the settings per object type from its
 * content. A repository without the object has content transfer switched off.
 */
public final class ContentTransferInfoLoader
{
   private static final String QUALIFICATION = "dm_cont_transfer_config";

   private ContentTransferInfoLoader()
   {
   }

   public static ContentTransferInfo getContentTransferInfo(ISession session, long docbaseId, String docbaseName)
      throws DfException
   {
      IDfSysObject config = (IDfSysObject) session.getObjectByQualification(QUALIFICATION);
      if (config == null)
      {
         return ContentTransferInfo.newInstance(docbaseId, docbaseName, false);
      }
      return new ContentTransferInfo(docbaseId, docbaseName,
         config.getBoolean("read_enabled"),
         config.getBoolean("write_enabled"),
         config.getBoolean("asynch_write_enabled"),
         config.getBoolean("bocs_precaching_enabled"),
         new ContentTransferAllEntries(ContentTransferContentProcessor.getEntries(config)));
   }
}
