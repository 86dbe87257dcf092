package com.seldevia.fc.client;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.StoreManager;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import java.util.ArrayList;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject
  implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
  private ArrayList<IDfId> m_virtualRetainerIdList;

  @Override
  public String getStorageTypeEx(String formatName, int pageNumber, String pageModifier)
    throws DfException
  {
    String storeName = null;
    String dql;
    // With no format and page 0, the stored attribute is returned and no query runs.
    if ((formatName == null) && (pageNumber == 0)) {
      storeName = getString("a_storage_type");
    } else { DfQuery query;
      if (formatName == null) {
        formatName = getContentType();
      }

      StringBuffer buf = new StringBuffer(256);
      buf.append("SELECT s.name ");
      buf.append(" FROM dmr_content c, dm_format f, dm_store s ");
      buf.append(" WHERE c.format = f.r_object_id ");
      buf.append(" AND c.storage_id = s.r_object_id ");
      buf.append(" AND f.name = '");
      // Single quotes are doubled so the value stays inside the DQL literal, e.g. a'b becomes
      // a''b.
      buf.append(formatName == null ? null : formatName.replace("'", "''"));
      buf.append("' AND ANY (c.page = ");
      buf.append(pageNumber);
      // A null modifier is matched with IS NULLSTRING instead of an equality literal.
      if (pageModifier == null)
        buf.append(" AND c.page_modifier IS NULLSTRING");
      else {
        buf.append(" AND c.page_modifier = '");
        buf.append(pageModifier.replace("'", "''"));
        buf.append('\'');
      }
      buf.append(" AND c.parent_id = id('");
      buf.append(getObjectId().getId());
      buf.append("'))");
      dql = buf.toString();

      query = new DfQuery(dql);
      IDfCollection root = query.execute(getObjectSession(), 0);
      try
      {
        // Only the first row is read; null is returned when no content matches.
        if (root.next())
          storeName = root.getString(root.getAttr(0).getName());
      } finally {
        root.close();
      }
    }
    return storeName;
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.NEVER, allowOperation=false)
  public void setRetainUntilDate(IDfTime retentionDate, String storeName) throws DfException {
    // Only saved, unmodified objects are accepted, because the change is followed by save(); a
    // null or empty store name is rejected.
    if ((isNew()) || (isDirty()) || (storeName == null) || (storeName.equals(""))) {
      throw DfSysObjectException.newImproperStateException(this);
    }
    StoreManager sm = getObjectSession().getDocbase().getStoreManager();

    IStore istore = sm.getStore(storeName, getObjectSession());
    String name = istore.getRetentionAttrName();
    // A store with no retention attribute name is not retention enabled.
    if (StringUtil.isEmptyOrNull(name)) {
      throw DfSysObjectException.newNotRetentionEnabledException(this, storeName);
    }
    getContentManager().setRetainUntil(storeName, retentionDate, name);
    save();
  }

  // Pending retainer changes are kept as id lists in the extended data under marker attribute names.
  private boolean findRetainerId(String attrName, IDfId retainerId) throws DfException {
    ITypedData ed = getExtendedData();
    // An absent marker attribute means nothing is pending under it.
    if (!(ed.hasAttr(attrName))) {
      return false;
    }
    int index = ed.findId(attrName, retainerId);
    return (index >= 0);
  }

  private void addRetainerId(String attrName, IDfId retainerId) throws DfException {
    ITypedData ed = getExtendedData();
    ed.appendId(attrName, retainerId);
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.NEVER, allowOperation=false)
  public void applyRetention(IDfId retainerId)
    throws DfException
  {
    // Any edit to the pending retainer lists discards the cached virtual retainer list.
    this.m_virtualRetainerIdList = null;
    // A retainer still pending removal is restored by dropping that pending removal, so removing
    // and then re-applying before save leaves no net change.
    if (findRetainerId("_NEW_REMOVED_RETAINER_ID_", retainerId))
    {
      getExtendedData().removeId("_NEW_REMOVED_RETAINER_ID_", retainerId);
    } else {
      if ((findRetainerId("_NEW_ATTACHED_RETAINER_ID_", retainerId)) || (findRetainerId("_NEW_SWAPPED_IN_RETAINER_ID_", retainerId)))
      {
        throw DfSysObjectException.newRetainerAlreadyAttachedException(this, retainerId);
      }if (findRetainerId(retainerId) >= 0) {
        throw DfSysObjectException.newRetainerAlreadyAttachedException(this, retainerId);
      }
      addRetainerId("_NEW_ATTACHED_RETAINER_ID_", retainerId);
    }
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.NEVER, allowOperation=false)
  public void removeRetention(IDfId retainerId) throws DfException
  {
    this.m_virtualRetainerIdList = null;
    if ((findRetainerId("_NEW_REMOVED_RETAINER_ID_", retainerId)) || (findRetainerId("_NEW_SWAPPED_OUT_RETAINER_ID_", retainerId)))
    {
      throw DfSysObjectException.newRetainerNotAttachedException(this, retainerId);
    }
    // Removing a retainer that was only attached in this session cancels the pending attach
    // instead of recording a removal.
    if (findRetainerId("_NEW_ATTACHED_RETAINER_ID_", retainerId)) {
      getExtendedData().removeId("_NEW_ATTACHED_RETAINER_ID_", retainerId);
    } else {
      if (findRetainerId(retainerId) < 0) {
        throw DfSysObjectException.newRetainerNotAttachedException(this, retainerId);
      }
      addRetainerId("_NEW_REMOVED_RETAINER_ID_", retainerId);
    }
  }

  @Override
  public final boolean canSwapRetainer(IDfId oldRetainerId, IDfId newRetainerId) throws DfException
  {
    return doCanSwapRetainer(oldRetainerId, newRetainerId);
  }

  /**
   * Subclass hook; the base class allows every swap.
   */
  protected boolean doCanSwapRetainer(IDfId oldRetainerId, IDfId newRetainerId) throws DfException
  {
    return true;
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.NEVER, allowOperation=false)
  public void swapRetainer(IDfId oldRetainerId, IDfId newRetainerId) throws DfException
  {
    // The old retainer must be attached now and not already pending removal.
    if ((findRetainerId("_NEW_REMOVED_RETAINER_ID_", oldRetainerId)) || (findRetainerId(oldRetainerId) < 0))
    {
      throw DfSysObjectException.newRetainerNotAttachedException(this, oldRetainerId);
    }
    // The new retainer must be neither attached nor pending attach.
    if ((findRetainerId("_NEW_ATTACHED_RETAINER_ID_", newRetainerId)) || (findRetainerId(newRetainerId) >= 0))
    {
      throw DfSysObjectException.newRetainerAlreadyAttachedException(this, newRetainerId);
    }
    // A given old id can be pending swap-out, and a given new id pending swap-in, only once.
    if ((findRetainerId("_NEW_SWAPPED_OUT_RETAINER_ID_", oldRetainerId)) || (findRetainerId("_NEW_SWAPPED_IN_RETAINER_ID_", newRetainerId)))
    {
      throw DfSysObjectException.alreadyCallSwapRetainerException(this, oldRetainerId, newRetainerId);
    }
    // When the hook refuses the swap, nothing is recorded and no exception is raised.
    if (canSwapRetainer(oldRetainerId, newRetainerId)) {
      addRetainerId("_NEW_SWAPPED_OUT_RETAINER_ID_", oldRetainerId);
      addRetainerId("_NEW_SWAPPED_IN_RETAINER_ID_", newRetainerId);
    }
  }
}
