package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.impl.storePicker.SaveAsNewStorePicker;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import java.util.Iterator;
import java.util.List;

// Handles the content of a sysobject when it is checked in or saved as new.
public final class ContentManager {
    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;
    private List<ContentPair> m_checkinList;
    private List<IContent> m_transferForSaveAsNewList;

    /**
     * True only for content already saved whose store differs from a storage type changed on the
     * object. The server may then alter that content, so checkin refetches it first.
     */
    private boolean serverMayChangeContentBehindMyBack(IContent c) throws DfException {
        boolean z10 = !c.isNew() && this.m_object.isStorageTypeModified() && !this.m_object.getStorageType().equals(c.getStore().getName());
        return z10;
    }

    public void checkin(ISysObject newObject) throws DfException {
        IDfId parentId = this.m_object.getObjectId();
        Iterator iter = this.m_checkinList.iterator();
        while (iter.hasNext()) {
            ContentPair cp = (ContentPair) iter.next();
            IContent newContent = cp.getNewContent();
            IContent newContent2 = (IContent) newContent.clone();
            IContent parentContent = cp.getParentContent();
            // Clean content keeps its links and also gets the new object. New content has its link
            // moved from the old object to the new one. Modified saved content is reverted,
            // linked, and has changed attributes copied.
            if (!newContent2.isDirty()) {
                if (serverMayChangeContentBehindMyBack(newContent2)) {
                    newContent2.fetch(null);
                }
                duplicateParentLinks(parentContent, parentId, newContent2, newObject);
            } else if (newContent2.isNew()) {
                changeParentLinks(newContent2, parentId, newObject.getObjectId());
            } else {
                newContent2.revert();
                duplicateParentLinks(parentContent, parentId, newContent2, newObject);
                copyContentAttrsIfChanged(parentContent, newContent2);
            }
            newContent2.save(newObject);
        }
    }

    public void prepareForSaveAsNew(boolean shareContent, boolean keepStorageAreas) throws DfException {
        // Nothing needs to be prepared; the transfer happens in transferContentForSaveAsNew.
    }

    public void transferContentForSaveAsNew(ISysObject newObject, boolean shareContent, boolean keepStorageAreas) throws DfException {
        if (this.m_object.getPageCount() != 0) {
            this.m_object.checkPermission("READ", "dm_saveasnew");
            makeTransferForSaveAsNewList(newObject, shareContent, keepStorageAreas);
            Iterator iter = this.m_transferForSaveAsNewList.iterator();
            while (iter.hasNext()) {
                IContent newContent = (IContent) iter.next();
                prePushIfNeeded(newContent, newObject, this.m_object);
            }
        }
    }

    private void makeTransferForSaveAsNewList(ISysObject newObject, boolean shareContent, boolean keepStorageAreas) throws DfException {
        this.m_transferForSaveAsNewList.clear();
        ISession s = this.m_object.getObjectSession();
        IDfId parentId = this.m_object.getObjectId();
        // Docbases are compared by name. When they differ, sharing is turned off below, so every
        // content gets copied.
        boolean isDistributed = !newObject.getSession().getDocbaseName().equals(this.m_object.getSession().getDocbaseName());
        SaveAsNewStorePicker sp = new SaveAsNewStorePicker(newObject, isDistributed, this.m_object.isStorageTypeModified());
        // The primary content goes on the list first. The loop then skips it by reference, so the
        // same instance is never added twice.
        IContent primaryParentContent = this.m_object.getContentsId().isNull() ? null : getContentNoPermissionCheck(null, 0, null, false);
        if (primaryParentContent != null) {
            addAContentToTransferListifNeeded(newObject, shareContent, keepStorageAreas, parentId, isDistributed, sp, primaryParentContent);
        }
        Iterator iter = this.m_contentFinder.getAllContent(s);
        while (iter.hasNext()) {
            IContent parentContent = (IContent) iter.next();
            if (parentContent != primaryParentContent) {
                addAContentToTransferListifNeeded(newObject, shareContent, keepStorageAreas, parentId, isDistributed, sp, parentContent);
            }
        }
    }

    private void addAContentToTransferListifNeeded(ISysObject newObject, boolean shareContent, boolean keepStorageAreas, IDfId sourceParentId, boolean isDistributed, SaveAsNewStorePicker sp, IContent parentContent) throws DfException {
        // Only content linked to the source object and not excluded by the skip rule is
        // transferred.
        if (parentContent.isParent(sourceParentId) && !skipContentForCheckinAndSaveAsNew(sourceParentId, parentContent)) {
            parentContent.checkContentIsAvailable();
            IContent newContent = null;
            // Content cannot be shared across docbases.
            boolean shareContent2 = shareContent && !isDistributed;
            // Unmodified content is shared through a new link to the same content. Anything dirty,
            // or any cross-docbase transfer, gets a copy instead.
            if (shareContent2 && !parentContent.isDirty()) {
                newContent = (IContent) parentContent.clone();
                newContent.revert();
                duplicateParentLinks(parentContent, sourceParentId, newContent, newObject);
                // The retain date passes to the new object only when the store enforces retention
                // and the source has no retainers.
                if (parentContent.getStore().isRetentionEnabled() && this.m_object.getRetainerCount() == 0) {
                    newObject.setRetainUntilDate(this.m_object.getRetainUntilDate());
                }
            } else {
                newContent = copyContentForSaveAsNew(parentContent, newObject, keepStorageAreas, isDistributed);
                duplicateParentLinks(parentContent, sourceParentId, newContent, newObject);
                fixFormatIfNeeded(newObject, newContent);
                sp.determineStore(parentContent, newContent, keepStorageAreas);
                // Only the copy of the primary content sets the new object's contents id and size.
                if (parentContent.getObjectId().equals(this.m_object.getContentsId())) {
                    newObject.setContentsId(newContent.getObjectId());
                    newObject.setContentSize(newContent.getContentSize());
                }
                newContent.setUnsavedRetentionForServer(this.m_object);
            }
            // This runs for both shared and copied content.
            setParentRetainUntil(newObject, newContent);
            this.m_transferForSaveAsNewList.add(newContent);
        }
    }

    private void setParentRetainUntil(ISysObject parent, IContent c) throws DfException {
        if (c.isParent(parent.getObjectId())) {
            // Unmaterialized light objects never receive a retain date here.
            if (!parent.isUnmaterializedLightObject()) {
                IDfTime ur = c.getUnsavedRetentionForServer();
                if (ur != null) {
                    parent.setRetainUntilDate(ur);
                }
            }
        }
    }

    private void prePushIfNeeded(IContent c, ISysObject newParent, ISysObject operationSource) throws DfException {
        if (c.isNew()) {
            int parentIndex = c.getParentIndex(newParent.getObjectId());
            // An index of -1 means the content has no link to the new parent.
            if (parentIndex == -1) {
                throw new IllegalStateException("Attempt to push unlinked contents");
            }
            // A direct push is needed unless the source can bypass DFC for this format, page and
            // modifier.
            boolean requireDirectPush = !operationSource.canBypassDfcForInboundContent(c.getFormat().getName(), c.getPage(parentIndex), c.getPageModifier(parentIndex));
            c.prePushIfNeeded(newParent, requireDirectPush);
        }
    }
}
