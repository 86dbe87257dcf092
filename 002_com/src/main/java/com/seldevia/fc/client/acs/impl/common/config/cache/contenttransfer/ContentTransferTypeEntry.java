/*
 * Immutable value built for each type element of the config content, with the read and write flags
 * already defaulted.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

/**
 * The content transfer settings of one top level type in the content transfer config: whether
 * ACS read and write are enabled for objects of the type, and its BOCS encryption mode (null when
 * not specified).
 */
class ContentTransferTypeEntry
{
   private final String m_typeName;
   private final boolean m_readEnabled;
   private final boolean m_writeEnabled;
   private final String m_bocsEncryptionMode;

   ContentTransferTypeEntry(String typeName, boolean readEnabled, boolean writeEnabled, String bocsEncryptionMode)
   {
      m_typeName = typeName;
      // Already true when the XML left the flag out.
      m_readEnabled = readEnabled;
      m_writeEnabled = writeEnabled;
      m_bocsEncryptionMode = bocsEncryptionMode;
   }

   String getTypeName()
   {
      return m_typeName;
   }

   boolean isReadEnabled()
   {
      return m_readEnabled;
   }

   boolean isWriteEnabled()
   {
      return m_writeEnabled;
   }

   /**
    * Null means the type sets no mode, and callers must allow for it.
    */
   String getBocsEncryptionMode()
   {
      return m_bocsEncryptionMode;
   }

   @Override
   public String toString()
   {
      return "ContentTransferTypeEntry{typeName=" + m_typeName + ", readEnabled=" + m_readEnabled
         + ", writeEnabled=" + m_writeEnabled + ", bocsEncryptionMode=" + m_bocsEncryptionMode + "}";
   }
}
