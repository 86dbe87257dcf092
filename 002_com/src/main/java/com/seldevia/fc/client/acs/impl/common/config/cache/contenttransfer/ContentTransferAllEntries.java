package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents the content transfer config from all top level content transfer types.
 */
class ContentTransferAllEntries
{
   private final boolean m_hasEntries;

   // this map is empty if and only if m_hasEntries is false.
   private final Map<String, ContentTransferTypeEntry> m_map;

   /**
    * Constructs a content transfer type collection with the list of content transfer type entries.
    * 
    * @param entries
    *        List of {@link ContentTransferTypeEntry}.
    */
   ContentTransferAllEntries(List<ContentTransferTypeEntry> entries)
   {
      m_map = new HashMap<String, ContentTransferTypeEntry>();
      if (entries != null)
      {
         for (ContentTransferTypeEntry entry : entries)
         {
            if (entry != null)
            {
               String typeName = entry.getTypeName();
               if (typeName != null)
               {
                  // Keys are lowercased here and in findImpl, so type-name lookup ignores case. If
                  // two entries differ only by case, the later one in the list replaces the
                  // earlier.
                  m_map.put(typeName.toLowerCase(), entry);
               }
            }
         }
      }
      // This is false when nothing was kept, for example when the list holds only null entries or
      // entries with null type names.
      m_hasEntries = !m_map.isEmpty();
   }

   /**
    * Answers whether the read operation is enabled for the {@link IDfSysObject}.
    * 
    * @param sysObject
    *        The {@link IDfSysObject} object to be checked for read.
    * @return <code>true</code> if read is enabled, otherwise <code>false</code>.
    * @throws DfException
    */
   public boolean isReadEnabled(IDfSysObject sysObject) throws DfException
   {
      ContentTransferTypeEntry entry = find(sysObject);
      // With no matching entry (or a null object), read is allowed by default.
      return (entry == null) || entry.isReadEnabled();
   }

   /**
    * Answers whether the write operation is enabled for the {@link IDfSysObject}.
    * 
    * @param sysObject
    *        The {@link IDfSysObject} object to be checked for write.
    * @return <code>true</code> if write is enabled, otherwise <code>false</code>.
    * @throws DfException
    */
   public boolean isWriteEnabled(IDfSysObject sysObject) throws DfException
   {
      ContentTransferTypeEntry entry = find(sysObject);
      // With no matching entry (or a null object), write is allowed by default.
      return (entry == null) || entry.isWriteEnabled();
   }

   /**
    * Gets the BOCS encryption mode for the {@link IDfSysObject}.
    * 
    * @param sysObject
    *        the {@link IDfSysObject} object for which the BOCS encryption mode is return.
    * @return the BOCS encryption mode for the specified {@link IDfSysObject}, null if not specified.
    * @throws DfException
    *         if a retrieval error occurs.
    */
   public String getBocsEncryptionMode(IDfSysObject sysObject) throws DfException
   {
      ContentTransferTypeEntry entry = find(sysObject);
      return (entry == null) ? null : entry.getBocsEncryptionMode();
   }

   /**
    * Finds the type entry for this {@link IDfSysObject} in the map or its parent types in the map.
    * 
    * @param sysObject
    *        The {@link IDfSysObject} for which the type entry is returned.
    * @return {@link ContentTransferTypeEntry} if found, otherwise <code>null</code>.
    * @throws DfException
    */
   private ContentTransferTypeEntry find(IDfSysObject sysObject) throws DfException
   {
      // With an empty map or a null object, this returns null without calling getType.
      return (!m_hasEntries || (sysObject == null)) ? null : findImpl(sysObject);
   }

   /**
    * Finds the type entry for this {@link IDfSysObject} in the map or its parent types in the map.
    * 
    * @param sysObject
    *        The {@link IDfSysObject} for which the type entry is returned.
    * @return {@link ContentTransferTypeEntry} if found, otherwise <code>null</code>.
    * @throws DfException
    */
   private ContentTransferTypeEntry findImpl(IDfSysObject sysObject) throws DfException
   {
      ContentTransferTypeEntry entry = null;
      // The walk starts at the object's own type and climbs through its supertypes. The nearest
      // type with an entry wins, so a subtype's entry overrides its supertype's.
      for (IDfType type = sysObject.getType(); type != null; type = type.getSuperType())
      {
         String typeName = type.getName();
         // The name is lowercased to match the keys stored by the constructor.
         entry = m_map.get(typeName.toLowerCase());
         if (entry != null)
         {
            break;
         }
      }
      return entry;
   }

   /**
    * String representation of the map structure.
    */
   @Override
   public String toString()
   {
      StringBuilder buf = new StringBuilder();
      buf.
         append("ContentTransferAllEntries{").
         append("hasEntries=").append(m_hasEntries).
         append(", map=");
      for (ContentTransferTypeEntry entry : m_map.values())
      {
         buf.append('\n').append(entry.toString());
      }
      buf.append('\n').append('}');
      return buf.toString();
   }
}
