package com.seldevia.fc.client;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.storePicker.StorePickerUtils;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.vdm.impl.ContainmentManager;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject
  implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
  private transient ContainmentManager m_containmentManager;

  private static final Map<String, IDfAttributeHandler> s_handlerMap;

  private transient boolean m_saveasnewActive = false;

  public void resetContainmentManager()
  {
    try
    {
      if (m_containmentManager != null)
      {
        m_containmentManager.flushDirtyContainments();
      }
    } catch (DfException e)
    {
      DfRuntimeException.convertToRuntimeException(e);
    }
    // The manager is dropped even when flushing fails, so the next use starts fresh.
    m_containmentManager = null;
  }

  @Override
  protected IDfAttributeHandler getAttributeHandler(String attributeName)
  {
    IDfAttributeHandler h = (IDfAttributeHandler)s_handlerMap.get(attributeName);

    // Handlers for this class override the superclass handler for the same attribute.
    if (null != h) return h;
    return super.getAttributeHandler(attributeName);
  }

  @Override
  public boolean isDeleted() throws DfException {
    return (super.isDeleted()) || (getBooleanRaw("i_is_deleted"));
  }

  @Override
  public void saveLock() throws DfException {
    // keepLock is true, so the lock survives the save.
    saveEx(true, null);
  }

  @Override
  @Visibility(visibility = VisibilityType.PUBLIC)
  protected synchronized void doSave(boolean keepLock, String versionLabels, Object[] includedLifetimeRelations)
    throws DfException
  {
    try
    {
      // An object marked for saveasnew cannot be saved until it is reverted.
      if (m_saveasnewActive)
      {
        DfLogger.error(this, "DM_DFC_E_SAVE_PROHIBITED", new String[] { getObjectId().getId() }, null);

        throw new IllegalStateException("Object has been marked as changed for saveasnew.  It cannot be saved. It must be reverted");
      }

      doSaveImpl(keepLock, versionLabels);
    } catch (DfException e)
    {
      // After a failed save, cached data is marked for refresh and the exception is rethrown
      // unchanged.
      requestDelayedDataRefresh();
      throw e;
    } catch (RuntimeException e) {
      requestDelayedDataRefresh();
      throw e;
    }
  }

  // True when retainers were attached or removed and the object's CA store enforces retention.
  private boolean hasCAStoreRetentionChanged()
    throws DfException
  {
    boolean rc = false;
    ITypedData exData = getExtendedData();
    if ((exData.hasAttr("_NEW_ATTACHED_RETAINER_ID_")) || (exData.hasAttr("_NEW_REMOVED_RETAINER_ID_")))
    {
      String storeName = getString("a_storage_type");
      if (!StringUtil.isEmptyOrNull(storeName))
      {
        // Single quotes in the store name are doubled so the name stays inside the DQL string
        // literal.
        IDfPersistentObject storeObj = getObjectSession().getObjectByQualification("dm_ca_store where name = '" + storeName.replace("'", "''") + "'");

        if ((null != storeObj) && (!StringUtil.isEmptyOrNull(storeObj.getString("a_retention_attr_name"))))
        {
          IDfTime defRetentionDate = storeObj.getTime("a_default_retention_date");

          // Retention counts as enforced when the store requires the retention attribute, or has a
          // default retention date that is neither null nor the null date.
          rc = (storeObj.getBoolean("a_retention_attr_required")) || ((null != defRetentionDate) && (!defRetentionDate.isNullDate()));
        }

      }

    }

    return rc;
  }

  // Rejects changes to full-text indexed attributes that would propagate to the shared parent.
  private void verifyPropagatingAttributesChanged()
    throws DfException
  {
    // This runs before the dirty check, so retainer changes are rejected even on an otherwise
    // unmodified object.
    if (hasCAStoreRetentionChanged())
    {
      throw DfException.newCannotChangeSharedParentException();
    }

    if (isDirty())
    {
      IDfSession session = getObjectSession();
      ITypedData data = getData(false);

      IDfType share_attrs_type = (IDfType)session.getObject(getId("i_sharing_type"));
      String share_attrs_type_name = share_attrs_type.getName();

      IDfTypeInfo ti = (IDfTypeInfo)session.getTypeDescription(share_attrs_type_name, null, null, null);

      // Attribute checks run only for sharing types with full-text support.
      if ((ti.hasFullTextSupportBase()) || (ti.hasFullTextOnlyFtIndexAttrs())) {
        AggregateLiteType share_attrs_lt = (AggregateLiteType)((ISession)session).getLiteType(share_attrs_type_name);

        IDfType type = getType();
        int max = type.getTypeAttrCount();
        for (int i = 0; i < max; i++) {
          String attrName = type.getTypeAttrNameAt(i);

          // A modified attribute is rejected only if it is full-text indexed. object_name is
          // always exempt. subject and title are exempt only when the sharing type's child type
          // also has that attribute.
          if ((data.isModified(attrName)) && (!attrName.equals("object_name")) && ((!attrName.equals("subject")) || (!share_attrs_lt.getChildType().hasAttr("subject"))) && ((!attrName.equals("title")) || (!share_attrs_lt.getChildType().hasAttr("title"))) && (ti.isAttrFullTextIndexed(attrName)))
          {
            throw DfException.newCannotChangeSharedParentException();
          }
        }
      }
    }
  }

  private boolean isShareable() throws DfException {
    // Shareable means it has a sharing type but no sharing parent attribute.
    return (hasAttr("i_sharing_type")) && (!hasAttr("i_sharing_parent"));
  }

  private boolean isMaterialized() throws DfException {
    // Materialized means the object is its own sharing parent.
    return (hasAttr("i_sharing_parent")) && (getObjectId().equals(getId("i_sharing_parent")));
  }

  private void setStorageTypeForShareableIfNeeded() throws DfException {
    if (isNew()) {
      if ((isShareable()) || (isMaterialized())) {
        String storage_type = getStorageType();
        // A store is picked only when none is set; if the picker returns null, the storage type
        // stays empty.
        if (StringUtil.isEmptyOrNull(storage_type)) {
          IStore current_store = StorePickerUtils.computeStorageType(getObjectSession(), storage_type, getType(), null);

          if (current_store != null)
            setStorageTypeInternal(current_store.getName());
        }
      }
    }
  }

  private void verifyStorageTypeForSharedParentUnchanged() throws DfException
  {
    if ((isDirty()) && (isShareable()) && (!getId("i_sharing_type").isNull()))
    {
      ITypedData data = getSaveData();

      if ((data.hasAttr("a_storage_type")) && (data.isModified("a_storage_type")))
      {
        throw DfException.newCannotChangeSharedParentException();
      }
    }
  }
}
