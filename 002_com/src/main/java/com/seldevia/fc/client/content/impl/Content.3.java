package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.content.impl.saver.IContentSaveResult;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(
    allowForwarding = false
)
public class Content extends DfPersistentObject implements IContent {
   private boolean m_iUploadedParkedContent;
   private boolean m_iPushedTheContent;
   private IFormat m_format;

   @Override
   public synchronized void setFormat(IFormat format) throws DfException {
      this.setFormatId(format.getObjectId());
      this.m_format = format;
   }

   @Override
   public void pushContent(ISysObject newParent) throws DfException {
      // A second call after a successful push does nothing.
      if (!this.m_iPushedTheContent) {
         IContentSaveResult saveResult = this.attemptPush(newParent, true);
         // Direct save was required above, so a result asking for one means the saver ignored that
         // request.
         if (saveResult.isDirectSaveNeeded()) {
            throw new IllegalStateException("Only direct saves are supported here.");
         }

         this.recordStoreResult(saveResult.getStoreResult(), newParent);
      }

   }

   public void setBatch() throws DfException {
      this.getExtendedData().setBoolean("BATCH_FLAG", true);
   }

   public boolean isBatch() throws DfException {
      // A missing flag reads as false.
      boolean isBatch = this.getExtendedData().hasAttr("BATCH_FLAG") && this.getExtendedData().getBoolean("BATCH_FLAG");
      return isBatch;
   }

   public void setAuditParent(IDfId parent) throws DfException {
      this.getExtendedData().setId("AUDITED_PARENT", parent);
   }

   public void setAddRendition() throws DfException {
      this.getExtendedData().setBoolean("IS_ADDRENDITION", true);
   }

   public void setReplaceRendition() throws DfException {
      this.getExtendedData().setBoolean("REPLACE_OLD_RENDITION", true);
   }

   private IContentSaveResult attemptPush(ISysObject parent, boolean requireDirectSave) throws DfException {
      IContentSaver contentSaver = this.getContentSaver();
      IStore store = this.getStore();
      int partition = 0;
      // Content without an i_partition attribute always uses partition 0.
      if (this.hasAttr("i_partition")) {
         partition = parent.getPartition();
      }

      IContentStorerExtraData storeData = store.makeContentStorerExtraData(parent, this);
      IStorageApi storageApi = StorageApiFactory.getInstance();
      IContentDataRelatedIds relatedContentIds = storageApi.newContentDataRelatedIds(this.getObjectId(), this.getFormatId(), this.getStore().getObjectId(), partition);
      // Batch content or a caller that requires it forces a direct save, so the saver cannot defer
      // the push to a later direct saver.
      IContentSaveResult saveResult = contentSaver.save(this.getObjectSession(), relatedContentIds, storeData, this.isBatch() || requireDirectSave);
      if (saveResult == null) {
         throw new NullPointerException("IContentSaver.save() returned a null result");
      } else {
         // The content counts as pushed only when the save was done here; a result that still
         // needs a direct save leaves the flag clear so a later push retries.
         if (!saveResult.isDirectSaveNeeded()) {
            this.m_iPushedTheContent = true;
         }

         return saveResult;
      }
   }

   @Override
   public void recordStoreResult(IContentStoreResult storeResult, ISysObject parent) throws DfException {
      this.getStore().updateContentForStoreResult(this, storeResult);
      IContentStorageInfo storageInfo = storeResult.getContentStorageInfo();
      String parkingServerConfigName = storageInfo.getParkingServerConfigName();
      // An empty or null parking server name means the content was stored, not parked. Previously
      // parked content then has its parking state and tokens cleared.
      if (!StringUtil.isEmptyOrNull(parkingServerConfigName)) {
         this.setParkedState(storageInfo.getServerType());
         this.setContentAttrValue("parking_server_name", parkingServerConfigName);
         this.setContentAttrValue("parked_content_data_token", storageInfo.getParkedContentToken());
         this.setContentAttrValue("parked_content_resource_fork_token", storageInfo.getParkedOtherToken());
      } else if (this.isContentParked()) {
         this.setParkedState(AcsServerType.NONE.getStorageServerType());
         this.removeInternalContentAttrIfItExists("parking_server_name");
         this.removeInternalContentAttrIfItExists("parked_content_data_token");
         this.removeInternalContentAttrIfItExists("parked_content_resource_fork_token");
         this.m_iUploadedParkedContent = true;
      }

      this.updateSizeInSelectedParents(parent);
   }

   @Override
   public void prePushIfNeeded(ISysObject parent, boolean directPush) throws DfException {
      if (!this.getContentSaver().isDirect()) {
         IContentSaveResult saveResult = this.attemptPush(parent, directPush);
         if (!saveResult.isDirectSaveNeeded()) {
            this.recordStoreResult(saveResult.getStoreResult(), parent);
            return;
         }

         this.setContentSaver(saveResult.getDirectContentSaver());
      }

      IStore store = this.getStore();
      if (!store.onlyPushInContentXact()) {
         IContentSaveResult saveResult = this.attemptPush(parent, true);
         this.recordStoreResult(saveResult.getStoreResult(), parent);
      }

   }

   @Override
   public synchronized void link(ISysObject parent, int page, String pageModifier) throws DfException {
      this.appendParentId(parent.getObjectId());
      // The count is taken after appending, so it includes the new parent, duplicates included.
      this.setParentCount(this.getValueCount("parent_id"));
      this.appendPage(page);
      if (this.hasAttr("page_modifier")) {
         this.appendPageModifier(pageModifier);
      }

   }
}
