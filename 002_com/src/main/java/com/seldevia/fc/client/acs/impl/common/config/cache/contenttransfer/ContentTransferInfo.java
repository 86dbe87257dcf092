/*
 * Combines docbase-wide switches with per-type entries: read and write need both the docbase flag
 * and the type's setting, asynchronous write and precaching depend only on the docbase flag, and
 * the encryption mode only on the type entries. Instances are immutable once built by the loader
 * or by newInstance.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * The content transfer config of one docbase: the docbase-wide ACS read, write, asynchronous
 * write and BOCS precaching flags, and the settings of the top level types.
 */
public class ContentTransferInfo
{
   private final long m_docbaseId;
   private final String m_docbaseName;
   private final boolean m_readEnabled;
   private final boolean m_writeEnabled;
   private final boolean m_asynchWriteEnabled;
   private final boolean m_bocsPrecachingEnabled;
   private final ContentTransferAllEntries m_entries;

   /**
    * Package-private, so outside this package instances come only from newInstance or
    * ContentTransferInfoLoader.
    */
   ContentTransferInfo(long docbaseId, String docbaseName, boolean readEnabled, boolean writeEnabled,
                       boolean asynchWriteEnabled, boolean bocsPrecachingEnabled, ContentTransferAllEntries entries)
   {
      m_docbaseId = docbaseId;
      m_docbaseName = docbaseName;
      m_readEnabled = readEnabled;
      m_writeEnabled = writeEnabled;
      m_asynchWriteEnabled = asynchWriteEnabled;
      m_bocsPrecachingEnabled = bocsPrecachingEnabled;
      m_entries = entries;
   }

   /**
    * A config with no type settings whose docbase-wide flags are all set to the given value.
    */
   public static ContentTransferInfo newInstance(long docbaseId, String docbaseName, boolean enabled)
   {
      // Entries built from null stand for no type settings; the loader passes false here for a
      // docbase without the config object.
      return new ContentTransferInfo(docbaseId, docbaseName, enabled, enabled, enabled, enabled,
         new ContentTransferAllEntries(null));
   }

   public boolean isAcsReadEnabled(IDfSysObject sysObject) throws DfException
   {
      // The docbase flag is tested first, so when it is off the type entries are never asked and
      // the result is false whatever the type says.
      return m_readEnabled && m_entries.isReadEnabled(sysObject);
   }

   public boolean isAcsWriteEnabled(IDfSysObject sysObject) throws DfException
   {
      return m_writeEnabled && m_entries.isWriteEnabled(sysObject);
   }

   public boolean isAcsAsynchWriteEnabled(IDfSysObject sysObject) throws DfException
   {
      // Only the docbase flag decides; no type setting applies.
      return m_asynchWriteEnabled;
   }

   public boolean isBocsPrecachingEnabled(IDfSysObject sysObject) throws DfException
   {
      return m_bocsPrecachingEnabled;
   }

   public String getBocsEncryptionMode(IDfSysObject sysObject) throws DfException
   {
      // Comes only from the type entries; there is no docbase-wide mode.
      return m_entries.getBocsEncryptionMode(sysObject);
   }

   @Override
   public String toString()
   {
      return "ContentTransferInfo{docbaseId=" + m_docbaseId + ", docbaseName=" + m_docbaseName
         + ", readEnabled=" + m_readEnabled + ", writeEnabled=" + m_writeEnabled
         + ", asynchWriteEnabled=" + m_asynchWriteEnabled + ", bocsPrecachingEnabled=" + m_bocsPrecachingEnabled
         + ", entries=" + m_entries + "}";
   }
}
