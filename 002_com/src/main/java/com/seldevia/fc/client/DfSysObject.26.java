package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import java.util.ArrayList;

@IntrinsicObject
@ReplicaClassInfo(helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasTemplate="com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", extrasInterface="com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras")
public class DfSysObject extends DfPersistentObject
  implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
  /**
   * Holds the server retainers minus pending removals, followed by pending attachments. It stays
   * null until the first getRetainerId call builds it.
   */
  private ArrayList<IDfId> m_virtualRetainerIdList;

  private void buildVirtuaRetainerIdList() throws DfException { m_virtualRetainerIdList = new ArrayList<>();

    // Server entries must come first, so low indexes map to stored retainers and later indexes map
    // to newly attached ones.
    excludeRemovedRetainers();
    includeAttachedRetainers(); }

  private boolean isRetainerIdListNull()
  {
    return m_virtualRetainerIdList == null;
  }

  @Override
  public void collectRetainers(ITypedData bulkData) throws DfException
  {
    int count = getNewRetainerCount();
    for (int i = 0; i < count; i++)
    {
      bulkData.appendId("_NEW_ATTACHED_RETAINER_ID_", getNewRetainer(i));
    }

    count = getRetainerCount();
    for (int i = 0; i < count; i++)
    {
      if (findRetainerId("_NEW_REMOVED_RETAINER_ID_", getRetainerId(i)))
        continue;
      bulkData.appendId("_NEW_ATTACHED_RETAINER_ID_", getRetainerId(i));
    }

    // Swap markers are copied only when set, so bulkData gets no attribute for a swap that did not
    // happen.
    if (getExtendedData().hasAttr("_NEW_SWAPPED_IN_RETAINER_ID_"))
    {
      bulkData.setId("_NEW_SWAPPED_IN_RETAINER_ID_", getExtendedData().getId("_NEW_SWAPPED_IN_RETAINER_ID_"));
    }

    if (getExtendedData().hasAttr("_NEW_SWAPPED_OUT_RETAINER_ID_"))
    {
      bulkData.setId("_NEW_SWAPPED_OUT_RETAINER_ID_", getExtendedData().getId("_NEW_SWAPPED_OUT_RETAINER_ID_"));
    }
  }

  private int getNewRetainerCount() throws DfException {
    int count = 0;

    if (getExtendedData().hasAttr("_NEW_ATTACHED_RETAINER_ID_"))
    {
      count = getExtendedData().getValueCount("_NEW_ATTACHED_RETAINER_ID_");
    }

    return count;
  }

  private IDfId getNewRetainer(int index) throws DfException {
    return getExtendedData().getRepeatingId("_NEW_ATTACHED_RETAINER_ID_", index);
  }

  @Override
  public synchronized int getRetainerCount() throws DfException
  {
    ITypedData extData = getExtendedData();
    int serverRetainerCount = getValueCount("i_retainer_id");

    // For example, 3 server values, 2 pending attaches and 1 pending removal give 3 + 2 - 1 = 4.
    int newRetainerCount = extData.hasAttr("_NEW_ATTACHED_RETAINER_ID_") ? extData.getValueCount("_NEW_ATTACHED_RETAINER_ID_") : 0;

    int removeRetainerCount = extData.hasAttr("_NEW_REMOVED_RETAINER_ID_") ? extData.getValueCount("_NEW_REMOVED_RETAINER_ID_") : 0;

    return serverRetainerCount + newRetainerCount - removeRetainerCount;
  }

  @Override
  public synchronized IDfId getRetainerId(int index) throws DfException {
    IDfId id = null;

    // The list is built lazily on first read and reused for as long as the field is non-null.
    if (isRetainerIdListNull())
    {
      buildVirtuaRetainerIdList();
    }

    try
    {
      id = m_virtualRetainerIdList.get(index);
    }
    catch (IndexOutOfBoundsException ex)
    {
      // An empty list read at index 0 may yield null with a warning, depending on preferences
      if ((index != 0) || (!DfPreferences.getInstance().shouldReturnNullWhenNoValues()))
      {
        throw DfTypedObjectException.newBadAttrIndexException(this, "i_retainer_id", index);
      }
      // Without a session the warning is skipped, but null is still returned.
      if (getObjectSession() != null)
      {
        getObjectSession().getDocbaseConnection().addMessage(2, "DM_API_W_NO_VALUE", new Object[] { "i_retainer_id" });
      }
    }

    return id;
  }

  private void excludeRemovedRetainers()
    throws DfException
  {
    ITypedData extData = getExtendedData();
    for (int serverIndex = 0; serverIndex < getValueCount("i_retainer_id"); serverIndex++)
    {
      IDfId retainerId = getRepeatingId("i_retainer_id", serverIndex);
      // With no pending removals, every server id is kept.
      if (extData.hasAttr("_NEW_REMOVED_RETAINER_ID_"))
      {
        int newRemoveIndex = extData.findId("_NEW_REMOVED_RETAINER_ID_", retainerId);
        // A negative index means the id is not scheduled for removal, so it stays in the list.
        if (newRemoveIndex < 0)
        {
          m_virtualRetainerIdList.add(retainerId);
        }
      }
      else
      {
        m_virtualRetainerIdList.add(retainerId);
      }
    }
  }

  private void includeAttachedRetainers() throws DfException {
    ITypedData extData = getExtendedData();

    // A missing attribute counts as zero pending attachments.
    int newAttachRetainerCount = extData.hasAttr("_NEW_ATTACHED_RETAINER_ID_") ? extData.getValueCount("_NEW_ATTACHED_RETAINER_ID_") : 0;

    for (int index = 0; index < newAttachRetainerCount; index++)
    {
      IDfId retainerId = extData.getRepeatingId("_NEW_ATTACHED_RETAINER_ID_", index);
      m_virtualRetainerIdList.add(retainerId);
    }
  }

  private int findRetainerId(IDfId newRetainerId) throws DfException {
    return findId("i_retainer_id", newRetainerId);
  }

  @Override
  public void onObjectRetained()
    throws DfException
  {
  }
}
