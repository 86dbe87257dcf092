package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@IntrinsicObject
@ReplicaClassInfo(
  helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper",
  extrasInterface="com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras",
  extrasTemplate="com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__"
)
public class DfSysObject extends DfPersistentObject
  implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
  @Override
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public boolean canResume()
    throws DfException
  {
    // An object can resume exactly when it is suspended.
    return isSuspended();
  }

  @Override
  public void scheduleResume(String state, IDfTime scheduleDate, boolean toBase, boolean override)
    throws DfException
  {
    doScheduleResume(state, scheduleDate, toBase, override, null);
  }

  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doScheduleResume(String stateNameOrIndex, IDfTime scheduleDate, boolean toBase, boolean override, Object[] extendedArgs)
    throws DfException
  {
    // The policy check runs before any argument handling or server call.
    verifyPolicyChangeAllowed("resume", false);
    if (scheduleDate == null) {
      // A null date becomes DF_NULLDATE, so the server call never receives null.
      scheduleDate = DfTime.DF_NULLDATE;
    }

    String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
    getDocbaseApi().sysObjectResume(getObjectId(), stateName, toBase, override, false, false, scheduleDate);

    // The server changed the object, so the locally held attributes are marked for a later
    // refresh.
    requestDelayedDataRefresh();
  }

  @Override
  public void cancelScheduledResume(IDfTime schedule)
    throws DfException
  {
    doCancelScheduledResume(schedule, null);
  }

  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doCancelScheduledResume(IDfTime scheduleDate, Object[] extendedArgs)
    throws DfException
  {
    verifyPolicyChangeAllowed("resume", false);
    if (scheduleDate == null) {
      scheduleDate = DfTime.DF_NULLDATE;
    }

    // Differs from scheduling only by passing no state, false for toBase and override, and true as
    // the sixth flag.
    getDocbaseApi().sysObjectResume(getObjectId(), null, false, false, false, true, scheduleDate);

    requestDelayedDataRefresh();
  }

  @Override
  public boolean isVirtualDocument()
    throws DfException
  {
    // A positive r_link_cnt marks a virtual document only for non-folders, so a folder or cabinet
    // with links counts as virtual only when r_is_virtual_doc is set.
    return (getBoolean("r_is_virtual_doc")) || ((getInt("r_link_cnt") > 0) && (!(isFolder())));
  }

  // Type tags 11 and 12 of the object id mark folders and cabinets.
  private boolean isFolder()
  {
    int type = getObjectId().getTypePart();
    switch (type)
    {
    case 11:
    case 12:
      return true;
    }
    return false;
  }

  @Override
  public void setIsVirtualDocument(boolean treatAsVirtual)
    throws DfException
  {
    doSetIsVirtualDocument(treatAsVirtual, NO_ARGS);
  }

  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doSetIsVirtualDocument(boolean treatAsVirtual, Object[] extendedArgs)
    throws DfException
  {
    // Stored as 1 or 0 in an int attribute, and read back with getBoolean in isVirtualDocument.
    setInt("r_is_virtual_doc", (treatAsVirtual) ? 1 : 0);
  }

  @Override
  public IDfId appendPart(IDfId componentId, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild)
    throws DfException
  {
    return appendPartEx(componentId, versionLabel, useNodeVerLabel, followAssembly, copyChild, null, null);
  }
}
