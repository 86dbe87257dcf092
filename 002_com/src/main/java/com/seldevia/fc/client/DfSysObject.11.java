package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal
  , IDfSysObjectRetention
{
  private CombinedPermitData m_cachedPermitData;

  private transient int m_permitCacheMarker;

  private IDfACL m_aclView;

  private CombinedPermitData getPermitData(String strUserName)
    throws DfException
  {
    CombinedPermitData permitData = null;

    if (isSessionUser(strUserName))
      permitData = getPermitDataForSessionUser();
    else {
      permitData = getPermitDataForOtherUser(strUserName);
    }
    return permitData;
  }

  /**
   * A null or empty name counts as the login user.
   */
  private boolean isSessionUser(String strUserName)
    throws DfException
  {
    return ((strUserName == null) || (strUserName.length() == 0) || (strUserName.equals(getObjectSession().getLoginUserName())));
  }

  /**
   * Synchronized so concurrent callers never see the cached permits and the marker out of step.
   */
  private synchronized CombinedPermitData getPermitDataForSessionUser() throws DfException
  {
    // Refetch when nothing is cached yet or the session's permit cache marker has moved since the
    // last fetch. The session can change its marker to invalidate every object's cached permits at
    // once.
    if ((this.m_cachedPermitData == null) || (this.m_permitCacheMarker != getObjectSession().getPermitCacheMarker()))
    {
      // A new object has no server id yet, so no server call is made.
      if (isNew())
        this.m_cachedPermitData = getPermitDataForNewObject();
      else {
        this.m_cachedPermitData = getPermitDataFromServer(getObjectSession().getLoginUserName());
      }
      // Record the marker only after the fetch succeeds. A thrown DfException leaves the old state
      // and retries next call.
      this.m_permitCacheMarker = getObjectSession().getPermitCacheMarker();
    }

    return this.m_cachedPermitData;
  }

  private CombinedPermitData getPermitDataForNewObject()
  {
    // unsaved objects get fixed base and extended permits without asking the server
    return new CombinedPermitData(7, 2031616);
  }

  private CombinedPermitData getPermitDataFromServer(String strUserName)
    throws DfException
  {
    return new CombinedPermitData(getDocbaseApi().sysObjGetPermit(getObjectId(), strUserName), getDocbaseApi().sysObjGetXPermit(getObjectId(), strUserName));
  }

  /**
   * Permits for other users are never cached; each call asks the server.
   */
  private CombinedPermitData getPermitDataForOtherUser(String strUserName)
    throws DfException
  {
    return getPermitDataFromServer(strUserName);
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
  public int getAccessorCount()
    throws DfException
  {
    return getAclView().getAccessorCount();
  }

  /**
   * Built lazily once, then shared by every accessor getter. Nothing here clears it.
   */
  private synchronized IDfACL getAclView()
    throws DfException
  {
    if (this.m_aclView == null)
    {
      ITypedData data = getDocbaseApi().sysObjProcACL(getObjectId(), getSaveData());

      this.m_aclView = ((IDfACL)getObjectManager().makeUncachedObject(data));
    }

    return this.m_aclView;
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
  public String getAccessorName(int accessorIndex)
    throws DfException
  {
    return getAclView().getAccessorName(accessorIndex);
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
  public int getAccessorPermitType(int accessorIndex)
    throws DfException
  {
    return getAclView().getAccessorPermitType(accessorIndex);
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
  public String getAccessorApplicationPermit(int accessorIndex)
    throws DfException
  {
    return getAclView().getAccessorApplicationPermit(accessorIndex);
  }

  @Override
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
  public String getAccessorPermit(int accessorIndex)
    throws DfException
  {
    // The numeric permit is returned as its decimal string.
    return Integer.toString(getAclView().getAccessorPermit(accessorIndex));
  }
}
