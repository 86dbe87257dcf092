package com.seldevia.fc.client;
import com.seldevia.fc.client.content.impl.ContentManager;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.AnnotationManager;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.internal.IRelatableInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.vdm.impl.ContainmentManager;
import java.util.ArrayList;
import java.util.List;

/**
 * DfSysObject represents dm_sysobject.
 * 
 * @see DfPersistentObject
 * @see IDfSysObject
 */
@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper",
                  extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras",
                  extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject
   implements ISysObject, IAliasResolution, IDfSysObjectInternal,
           IDfSysObjectRetention
{
private transient ContentManager m_contentManager;    // may be null
private transient ContainmentManager m_containmentManager; // may be null


/**
 * Saves this object. When content, containment, annotations or relations
 * are involved, the save runs in a transaction with deadlock retry.
 * 
 * @param keepLock
 *            If <code>false</code>, the client object's lock is removed
 * @param versionLabels
 *            Optional comma-separated list of additional version labels to be placed on this object
 */
private void doSaveImpl(boolean keepLock, String versionLabels)
   throws DfException
{
   getExtendedData().setString("_SESSION_ALIAS_SET_", getObjectSession().getAliasSet());
   getExtendedData().setBoolean("_KEEP_LOCK_", keepLock);

   if (!StringUtil.isEmptyOrNull(versionLabels) && !StringUtil.isEmptyOrNull(versionLabels))
   {
      addLabels(versionLabels, false);
   }

   // The fields are copied into locals once, so the same managers decide whether a transaction is
   // used and also do the work inside it.
   final ContentManager contentManager = m_contentManager;
   final ContainmentManager containmentManager = m_containmentManager;
   final AnnotationManager annotationManager = getAnnotationManager();

   final IDfRelatable relatable = m_relatable;

   // The stamp is read before any preparation and passed to the save.
   final int cacheVStamp = LiteTypeManager.getInstance(getObjectSession().getDocbaseName())
                                          .getCacheVStamp();

   if (contentManager != null)
   {
      contentManager.prepareForSave();
   }

   if (containmentManager != null)
   {
      containmentManager.prepareForSave();
   }

   verifyStorageTypeForSharedParentUnchanged();
   setStorageTypeForShareableIfNeeded();

   // The check applies only to objects with a non-null sharing type that are not light objects,
   // unless the preference allows parent changes.
   if (hasAttr("i_sharing_type") && !getId("i_sharing_type").isNull() &&
       !DfPreferences.access().getAllowLightObjectParentChanges() &&
       !(this instanceof IDfLightObject))
   {
      verifyPropagatingAttributesChanged();
   }

   final Functor potentiallyTransactionalProcessing =
      new Functor()
   {
      @Override
      public Object evaluate()
         throws DfException
      {
         // The object row is saved first, and its dependents only after it. updateStateAfterSave
         // runs last, so any failure before it leaves the state unchanged.
         getDocbaseApi().parameterizedSave(getSaveMethod(), getObjectId(),
                                           getSaveData(), cacheVStamp);

         if (contentManager != null)
         {
            contentManager.save();
         }

         if (containmentManager != null)
         {
            containmentManager.save();
         }

         if (isAnnotatable())
         {
            if (annotationManager != null)
            {
               annotationManager.save();
            }
         }

         if (relatable != null)
         {
            ((IRelatableInternal)relatable).applyUpdatesIdempotent();
         }

         updateStateAfterSave();

         return null;
      }
   };

   // Remote folders recorded in the extended data need links to this object.
   List<IDfId> remoteFolderIds = getRemoteFolderIdsForNewRemoteLinks();

   // A non-null annotation manager forces the transaction even when the object is not annotatable
   // and nothing gets saved for it.
   boolean multiObjectOperation = contentManager != null || containmentManager != null ||
       annotationManager != null || relatable != null;

   if (multiObjectOperation)
   {
      // Execute the atomic transaction with deadlock recovery:

      evaluateUnderTransactionWithDeadlockRetry(potentiallyTransactionalProcessing);
   }
   else
   {
      // This work does not need to be in a transaction.

      potentiallyTransactionalProcessing.evaluate();
   }

   // Create remote links for the newly saved object to those remote folders.
   createRemoteFolderLinks(remoteFolderIds);
}

/**
 * Returns the IDs in reverse of their stored order, so links are created last to first. The list
 * is empty when the attribute is absent.
 */
private List<IDfId> getRemoteFolderIdsForNewRemoteLinks() throws DfException
{
   List<IDfId> remoteFolderIds = new ArrayList<IDfId>();

   ITypedData extendedData = getExtendedData();
   if (extendedData.hasAttr("_DIST_FOLDER_LINK_"))
   {
      for (int i = extendedData.getValueCount("_DIST_FOLDER_LINK_") - 1; i >= 0; i--)
      {
         remoteFolderIds.add(extendedData.getRepeatingId("_DIST_FOLDER_LINK_", i));
      }
   }
   return remoteFolderIds;
}

private void createRemoteFolderLinks(List<IDfId> remoteFolderIds) throws DfException
{
   for (IDfId remoteFolderId : remoteFolderIds)
   {
      // Each reference is created in the session related to its folder and saved on its own,
      // outside the transaction above. A failure partway through keeps the links already saved.
      ISession remoteSession = getObjectSession().getRelatedSession(remoteFolderId);
      IReference reference = (IReference)remoteSession.newObject("dm_reference");
      // Binding by chronicle ID to the CURRENT label makes the link follow whichever version
      // carries that label.
      reference.setReferenceById(this.getChronicleId());
      reference.setLocalFolderLink(remoteFolderId.getId());
      reference.setReferenceInfo("Link Reference");
      reference.setBindingCondition("VERSION_LABEL");
      reference.setBindingLabel("CURRENT");
      reference.setUsageCount(1);
      reference.save();
   }
}

/**
 * Saves this object as a new object and returns the new object's ID.
 * 
 * @param shareContent
 *            If <code>true</code>, the content is shared with the new object
 */
@Override
public IDfId saveAsNew(boolean shareContent)
   throws DfException
{
   // Relations are copied by default, and no extended arguments are passed.
   return doSaveAsNew(shareContent, true, NO_ARGS);
}

@Override
public IDfId saveAsNew(boolean shareContent, boolean copyRelations, boolean keepStorageAreasForRenditions,
   IDfSession targetSession)
   throws DfException
{
   // doSaveAsNew reads these arguments by position. The next overload appends
   // generateNewFolderIfExists as the third element.
   Object extendedArgs[] =
      { keepStorageAreasForRenditions, targetSession };

   return doSaveAsNew(shareContent, copyRelations, extendedArgs);
}

@Override
public IDfId saveAsNew(boolean shareContent, boolean copyRelations, boolean keepStorageAreasForRenditions,
   IDfSession targetSession, boolean generateNewFolderIfExists)
   throws DfException
{
   Object extendedArgs[] =
      { keepStorageAreasForRenditions, targetSession,
         generateNewFolderIfExists };

   return doSaveAsNew(shareContent, copyRelations, extendedArgs);
}
}
