/*
 * Prepares a sysobject for replication from a source repository into a target one. processReplica
 * runs the inherited processing, then adds target-folder and related-folder attributes to the
 * shared transferObject. For reference objects it also adds reference binding data. It then
 * rewrites owner, ACL, storage, full-text, event and folder attributes according to the
 * ReplicationOptions on the refresh helper. When no local object exists yet, it finally records
 * the folders that hold a local antecedent version, found through the source chronicle id.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.distributed.IDfReference;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ObjectProtocolHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ReplicationOptions;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactory;
import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class SysObjectCopyOperation extends PersistentObjectCopyOperation
{
   /**
    * Used only when no local object exists: the refresh map entry for this id supplies the local
    * chronicle id.
    */
   private IDfId m_sourceChronicleId;
   /**
    * Passed with the local chronicle id to select the local antecedent version whose folders are
    * copied.
    */
   private String m_localVersionLabel;

   public SysObjectCopyOperation(IDfSession srcRepSession, IDfSession targetRepSession, RefreshHelper refreshHelper, IDfId sourceId, IDfId localId, IDfId globalId, IDfId sourceChronicleId, boolean localObjectExists, long localVStamp,
      long sourceVStamp, String localVersionLabel)
   {
      super(srcRepSession, targetRepSession, refreshHelper, sourceId, localId, globalId, localObjectExists, localVStamp, sourceVStamp);
      m_sourceChronicleId = sourceChronicleId;
      m_localVersionLabel = localVersionLabel;
   }

   @Override
   protected void processReplica() throws DfException
   {
      super.processReplica();
      // In every addAttr call here, false marks a single-valued attribute; type code 2 is paired
      // with setString and 3 with setId.
      transferObject.getData(true).addAttr("_DIST_REPLICA_TGT_FOLDER_", false, 2, 0);
      transferObject.getData(true).setString("_DIST_REPLICA_TGT_FOLDER_", m_refreshHelper.getReplicationOptions().getTargetFolder());

      transferObject.getData(true).addAttr("_DIST_RELATED_FOLDER_", false, 3, 0);
      transferObject.getData(true).setId("_DIST_RELATED_FOLDER_", m_refreshHelper.getReplicationOptions().getRelatedFolderId(m_targetSession));

      // Reference objects also carry their dm_reference binding data, when it can be read, so
      // the target side can rebuild the reference.
      if (((IDfSysObject)m_sourceObject).isReference())
      {
         IDfId sourceId = m_sourceObject.getObjectId();
         // The reference id attribute is added even when no dm_reference is returned below, so it
         // can exist without a value.
         transferObject.getData(true).addAttr("_DIST_REPLICA_REF_ID_", false, 3, 0);
         IDfReference refObj = getReferenceForId(m_sourceSession, sourceId);
         if (refObj != null)
         {
            transferObject.getData(true).setId("_DIST_REPLICA_REF_ID_", refObj.getRefObjectId());
            transferObject.getData(true).addAttr("_DIST_REPLICA_REFVER_ID_", false, 3, 0);
            transferObject.getData(true).setId("_DIST_REPLICA_REFVER_ID_", refObj.getRefVersionId());
            transferObject.getData(true).addAttr("_DIST_REPLICA_REFINFO_", false, 2, 0);
            transferObject.getData(true).setString("_DIST_REPLICA_REFINFO_", refObj.getReferenceInfo());
            transferObject.getData(true).addAttr("_DIST_REPLICA_BIND_", false, 2, 0);
            transferObject.getData(true).setString("_DIST_REPLICA_BIND_", refObj.getBindingCondition());
            transferObject.getData(true).addAttr("_DIST_REPLICA_LABEL_", false, 2, 0);
            transferObject.getData(true).setString("_DIST_REPLICA_LABEL_", refObj.getBindingLabel());
            transferObject.getData(true).addAttr("_DIST_REPLICA_REFDB_", false, 2, 0);
            transferObject.getData(true).setString("_DIST_REPLICA_REFDB_", refObj.getReferenceDbName());
         }
      }

      remapOwner();
      remapSecurity();
      remapStorage();
      remapFullText();
      remapEvents();
      remapFolders();

      if (!m_localObjectExists)
      {
         // The entry's local id is the chronicle's id in the target; a null or DF_NULLID value
         // means there is no local version tree, and no folders are recorded.
         RefreshOperationFactory entry = m_refreshHelper.getRefreshMap().findOperationFactoryByObjectId(m_sourceChronicleId);
         IDfId entryChronicleId = entry.getLocalId();
         if ((entryChronicleId != null) && (!entryChronicleId.equals(DfId.DF_NULLID)))
         {
            IDfId localAntecedent = m_refreshHelper.getIdRemapHelper().getLocalAntecedent(entryChronicleId, m_localVersionLabel);
            if (localAntecedent != null)
            {
               for (IDfId folderItem : m_refreshHelper.getIdRemapHelper().getLinkedFolders(localAntecedent))
               {
                  // The repeating attribute is created only before the first folder, so later
                  // folders append to it; with no linked folders it never appears.
                  if (!transferObject.getData(false).hasAttr("_DIST_REPLICA_LOCAL_FOLDER_"))
                     transferObject.getData(true).addAttr("_DIST_REPLICA_LOCAL_FOLDER_", true, 3, 0);
                  transferObject.getData(true).appendId("_DIST_REPLICA_LOCAL_FOLDER_", folderItem);
               }
            }
         }
      }
   }

   private IDfReference getReferenceForId(IDfSession sess, IDfId replicaId) throws DfException
   {
      IDfReference ref = null;
      // Only a superuser session runs the query; any other user gets null, so the reference
      // binding attributes are skipped.
      if (sess.getUser(sess.getLoginInfo().getUser()).isSuperUser())
      {
         // For id X this yields the qualification "dm_reference where r_mirror_object_id = 'X'",
         // matching the reference whose mirror is the replicated object.
         String qualification = new StringBuilder().append("dm_reference where r_mirror_object_id = '").append(replicaId).append("'").toString();
         ref = (IDfReference)sess.getObjectByQualification(qualification);
      }
      return ref;
   }

   private void remapOwner()
      throws DfException
   {
      // Federated replication keeps the source owner; otherwise a null replica owner also leaves
      // it unchanged.
      if (!m_refreshHelper.getReplicationOptions().isFederated())
      {
         String repOwner = m_refreshHelper.getReplicationOptions().getReplicaOwner();
         if (repOwner != null)
            transferObject.setString("owner_name", repOwner);
      }
   }

   private void remapSecurity()
      throws DfException
   {
      ReplicationOptions repOpts = m_refreshHelper.getReplicationOptions();
      String dbOwner = m_sourceSession.getDocbaseOwnerName();
      String aclDom = transferObject.getString("acl_domain");
      // An ACL domain equal to the source docbase owner is replaced by the dm_dbo alias before any
      // remapping decision.
      if (aclDom.equals(dbOwner))
      {
         transferObject.setString("acl_domain", "dm_dbo");
      }
      // Non-federated with preserved security remaps only when isAclRemapRequired is true, and
      // without preserved security always remaps. Federated remaps only when unknown security
      // remapping is enabled and isAclRemapRequired is true.
      if (!repOpts.isFederated())
      {
         if (repOpts.isSecurityPreserved())
         {
            if (isAclRemapRequired())
            {
               remapAcl(repOpts);
               return;
            }

         }
         else
         {
            remapAcl(repOpts);
         }
      }
      else if ((repOpts.isRemapUnknownSecurity()) && (isAclRemapRequired()))
      {
         remapAcl(repOpts);
         return;
      }
   }

   private boolean isAclRemapRequired()
      throws DfException
   {
      String aclName = transferObject.getString("acl_name");
      String aclDomain = transferObject.getString("acl_domain");
      // Builds a dm_acl synonym from the ACL name and domain, serializes it with the target
      // session's protocol, and resolves the text to an id through the name helper. The result is
      // true only if the refresh map has an entry for that id whose target object exists.
      ITypedData synObj = new DynamicallyTypedData();
      synObj.addAttr("_TypeName_", false, 2, 0);
      synObj.setString("_TypeName_", "dm_acl");
      synObj.addAttr("object_name", false, 2, 0);
      synObj.setString("object_name", aclName);
      synObj.addAttr("owner_name", false, 2, 0);
      synObj.setString("owner_name", aclDomain);
      IObjectProtocol op = ObjectProtocolHelper.chooseObjectProtocol(m_targetSession);
      StringBuilder tempString = new StringBuilder();
      op.serializeObject(tempString, synObj);
      String synonymString = tempString.toString();
      IDfId id = m_refreshHelper.getNameHelper().getObjectId(synonymString);
      RefreshOperationFactory entry = m_refreshHelper.getRefreshMap().findOperationFactoryByObjectId(id);
      return (entry != null) && (entry.doesTargetObjectExist());
   }

   private void remapAcl(ReplicationOptions repOpts)
      throws DfException
   {
      // Both ACL name and domain must be non-empty; otherwise neither is written, so a
      // half-assigned ACL is never produced.
      if ((StringUtil.isEmptyOrNull(repOpts.getReplicaACLName())) || (StringUtil.isEmptyOrNull(repOpts.getReplicaACLDomain())))
         return;
      transferObject.setString("acl_name", repOpts.getReplicaACLName());
      transferObject.setString("acl_domain", repOpts.getReplicaACLDomain());
   }

   private void remapStorage()
      throws DfException
   {
      ReplicationOptions repOpts = m_refreshHelper.getReplicationOptions();
      String storeName = transferObject.getString("a_storage_type");

      // Objects in dm_turbo_store keep their storage type in every mode.
      if (!storeName.equals("dm_turbo_store"))
      {
         if (!repOpts.isFederated())
         {
            // Non-federated replication always moves content to the configured replica store.
            transferObject.setString("a_storage_type", repOpts.getReplicaStore());
         }
         else
         {
            ITypedData synObj = new DynamicallyTypedData();
            synObj.addAttr("_TypeName_", false, 2, 0);
            synObj.setString("_TypeName_", "dm_store");
            synObj.addAttr("name", false, 2, 0);
            synObj.setString("name", storeName);
            IObjectProtocol op = ObjectProtocolHelper.chooseObjectProtocol(m_targetSession);
            StringBuilder tempString = new StringBuilder();
            op.serializeObject(tempString, synObj);
            // An empty synonym skips the lookup, leaving the source store name in place.
            String synonymString = massageSynonym(tempString.toString());
            if (0 != synonymString.length())
            {
               IDfId id = m_refreshHelper.getNameHelper().getObjectId(synonymString);
               RefreshOperationFactory entry = m_refreshHelper.getRefreshMap().findOperationFactoryByObjectId(id);
               // In federated mode, the source store is kept only when the refresh map knows the
               // store and its target object exists; otherwise the replica store is used.
               if ((entry == null) || (!entry.doesTargetObjectExist()))
                  transferObject.setString("a_storage_type", repOpts.getReplicaStore());
            }
         }
      }

   }

   // Strips a single trailing newline from the serialized synonym.
   private String massageSynonym(String synonym)
   {
      if ((synonym != null) && (synonym.charAt(synonym.length() - 1) == '\n'))
      {
         synonym = synonym.substring(0, synonym.length() - 1);
      }
      return synonym;
   }

   private void remapFullText()
      throws DfException
   {
      ReplicationOptions repOpts = m_refreshHelper.getReplicationOptions();

      // Only the exact values "None" and "All" change a_full_text; any other option keeps the
      // source flag.
      if (repOpts.getFullTextOption().equals("None"))
      {
         transferObject.setBoolean("a_full_text", false);
      }
      else if (repOpts.getFullTextOption().equals("All"))
      {
         transferObject.setBoolean("a_full_text", true);
      }
   }

   private void remapEvents()
      throws DfException
   {
      ReplicationOptions repOpts = m_refreshHelper.getReplicationOptions();

      if (!repOpts.isFederated())
      {
         // Event registration is cleared for non-federated replicas and left as in the source when
         // federated.
         transferObject.setBoolean("r_has_events", false);
      }
   }

   private void remapFolders()
      throws DfException
   {
      int folderCount = transferObject.getValueCount("i_folder_id");

      // Drop folder links that do not belong to the target repository.
      for (int i = 0; i < folderCount; i++)
      {
         IDfId folderId = transferObject.getRepeatingId("i_folder_id", i);
         // Removing an entry shifts the later ones down, so the count and index are decremented to
         // re-read the same position. With [A target, B other, C target], B is removed at index 1,
         // i returns to 0 and then reads C at index 1.
         if (folderId.getNumericDocbaseId() != Long.parseLong(m_targetSession.getDocbaseId()))
         {
            transferObject.remove("i_folder_id", i);
            folderCount--;
            i--;
         }
      }
      IDfId newCabinetId = m_refreshHelper.getReplicationOptions().getTargetCabinetId();
      // The cabinet is always set from the options, whatever the source cabinet was.
      transferObject.setId("i_cabinet_id", newCabinetId);
   }
}
