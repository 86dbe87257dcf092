/*
 * Collects what a refresh learns in five independent maps keyed by id. The recorders add entries,
 * the getters answer from them, and no entry is ever removed. Folder and content lists keep
 * insertion order and skip duplicates.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps what a refresh learns about ids: the local (replica) id of each source id, the local
 * versions of each local chronicle, the folders each local object is linked to, and the contents
 * of each parent on the source and on the target side.
 */
public class IDRemapHelper
{
   /**
    * Records localId as the replica of sourceId. A null local id (not known yet) records nothing.
    */
   public void addMapping(IDfId sourceId, IDfId localId)
   {
      // A repeated sourceId replaces the local id recorded earlier.
      if (sourceId != null && localId != null)
         m_sourceToLocal.put(sourceId, localId);
   }

   /**
    * The local id mapped to sourceId, or null when there is none.
    */
   public IDfId getReplicaID(IDfId sourceId)
   {
      return m_sourceToLocal.get(sourceId);
   }

   public void addLocalVersion(IDfId chronicleId, IDfId localId, boolean latest, String versionLabel)
   {
      List<LocalVersion> versions = m_localVersions.get(chronicleId);
      if (versions == null)
      {
         versions = new ArrayList<LocalVersion>();
         m_localVersions.put(chronicleId, versions);
      }
      // Versions are kept in the order added, and nothing prevents the same local id from being
      // added twice.
      versions.add(new LocalVersion(localId, latest, versionLabel));
   }

   /**
    * The local version of the chronicle that carries versionLabel; failing that, its latest local
    * version; null when the chronicle has no local version.
    */
   public IDfId getLocalAntecedent(IDfId chronicleId, String versionLabel)
   {
      List<LocalVersion> versions = m_localVersions.get(chronicleId);
      if (versions == null)
         return null;
      IDfId latest = null;
      for (LocalVersion version : versions)
      {
         // A label match returns at once. Example: with version 1.0 (not latest) added before
         // version 1.1 (latest), label 1.0 gives the 1.0 id, while label 2.0 or a null label gives
         // the 1.1 id.
         if (versionLabel != null && versionLabel.equals(version.m_versionLabel))
            return version.m_localId;
         // When several versions are marked latest, the last one added wins.
         if (version.m_latest)
            latest = version.m_localId;
      }
      return latest;
   }

   public void linkFolder(IDfId localId, IDfId folderId)
   {
      add(m_linkedFolders, localId, folderId);
   }

   /**
    * The folders linked to localId; empty when there are none.
    */
   public List<IDfId> getLinkedFolders(IDfId localId)
   {
      List<IDfId> folders = m_linkedFolders.get(localId);
      // The stored list itself is returned, so a caller's changes alter the recorded folders. The
      // empty fallback list is immutable.
      return folders == null ? Collections.<IDfId>emptyList() : folders;
   }

   public void addSourceContent(IDfId parentId, IDfId contentId)
   {
      add(m_sourceContents, parentId, contentId);
   }

   public void addLocalContent(IDfId parentId, IDfId contentId)
   {
      add(m_localContents, parentId, contentId);
   }

   /**
    * The source contents of parentId, or null when none was recorded.
    */
   public List getSourceContents(IDfId parentId)
   {
      // Unlike getLinkedFolders, these content getters give null rather than an empty list when
      // nothing was recorded.
      return m_sourceContents.get(parentId);
   }

   /**
    * The local contents of parentId, or null when none was recorded.
    */
   public List getLocalContents(IDfId parentId)
   {
      return m_localContents.get(parentId);
   }

   private static void add(Map<IDfId, List<IDfId>> map, IDfId key, IDfId value)
   {
      List<IDfId> values = map.get(key);
      if (values == null)
      {
         values = new ArrayList<IDfId>();
         map.put(key, values);
      }
      // contains makes each add linear in the list's size. A value is stored once, at the position
      // of its first add.
      if (!values.contains(value))
         values.add(value);
   }

   private static class LocalVersion
   {
      LocalVersion(IDfId localId, boolean latest, String versionLabel)
      {
         m_localId = localId;
         m_latest = latest;
         m_versionLabel = versionLabel;
      }

      private final IDfId m_localId;
      private final boolean m_latest;
      private final String m_versionLabel;
   }

   /**
    * Keys are matched through IDfId's equals and hashCode.
    */
   private final Map<IDfId, IDfId> m_sourceToLocal = new HashMap<IDfId, IDfId>();
   private final Map<IDfId, List<LocalVersion>> m_localVersions = new HashMap<IDfId, List<LocalVersion>>();
   private final Map<IDfId, List<IDfId>> m_linkedFolders = new HashMap<IDfId, List<IDfId>>();
   private final Map<IDfId, List<IDfId>> m_sourceContents = new HashMap<IDfId, List<IDfId>>();
   private final Map<IDfId, List<IDfId>> m_localContents = new HashMap<IDfId, List<IDfId>>();
}
