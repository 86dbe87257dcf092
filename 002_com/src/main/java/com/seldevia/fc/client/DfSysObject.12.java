package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.security.PermitData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
	private IDfACL m_aclView;

	@ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest = "isFederated()")
	public int getAccessorXPermit(int index) throws DfException {
		return getAclView().getAccessorXPermit(index);
	}

	@ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest = "isFederated()")
	public String getAccessorXPermitNames(int index) throws DfException {
		return getAclView().getAccessorXPermitNames(index);
	}

	public boolean hasPermission(String permission, String accessor) throws DfException {
		// A null permission fails here by name, not later inside the prefix check.
		if (permission == null) {
			throw new NullPointerException("permission");
		}
		// A prefixed name is accepted as its bare form: "_allow_" is 7 characters, so
		// "_allow_browse" becomes "browse".
		if (permission.startsWith("_allow_"))
			permission = permission.substring(7);
		return getPermitData(accessor).has(permission);
	}

	@ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest = "isFederated()")
	public String getXPermitNames(String accessor) throws DfException {
		// Extended permit names for the accessor come back as one comma-separated string.
		return DfUtil.toDelimitedString(getPermitData(accessor).getExtendedPermitNames(), ",");
	}

	@ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest = "isFederated()")
	public String getXPermitList() throws DfException {
		return getAclView().getXPermitList();
	}

	public void grant(String accessorName, int accessorPermit, String accessorXPermit) throws DfException
	{
		// Plain grants pass no extended arguments.
		doGrant(accessorName, accessorPermit, accessorXPermit, NO_ARGS);
	}

	@ReplicaMethodBehavior(value = com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.RUNTIME_TEST, runtimeTest = "isFederated()")
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doGrant(String accessorName, int accessorPermit, String accessorXPermit, Object[] extendedArgs) throws DfException
	{
		// Fails before anything is recorded, so an empty accessor name never leaves a partial
		// entry.
		verifyAccessorNamePresent(accessorName);
		PermitData pd = new PermitData(accessorPermit);
		// A null or empty extended permit string means none; it is recorded as -1 further down.
		ExtendedPermitData xpd = StringUtil.isEmptyOrNull(accessorXPermit) ? null : new ExtendedPermitData(accessorXPermit);
		addAclOperationEntry(1, accessorName, 0, pd, xpd, null);
	}

	private void verifyAccessorNamePresent(String an) {
		if (StringUtil.isEmptyOrNull(an))
			throw new IllegalArgumentException("accessor name is null or empty");
	}

	// Records a pending ACL change in the extended data and drops the cached ACL view.
	private synchronized void addAclOperationEntry(int operation, String accessorName, int permitType, PermitData permit, ExtendedPermitData xpermit, String applicationPermit) throws DfException
	{
		// Every call appends exactly one value to each of the seven _ACC_ lists while holding the
		// lock, so entry N of every list describes the same operation and concurrent grants cannot
		// interleave.
		getExtendedData().appendInt("_ACC_OPERATION_", operation);
		getExtendedData().appendString("_ACC_NAME_", accessorName);
		getExtendedData().appendInt("_ACC_PERMIT_TYPE_", permitType);
		if (permit != null)
			getExtendedData().appendInt("_ACC_PERMIT_", permit.getValue());
		else
			getExtendedData().appendInt("_ACC_PERMIT_", 0);
		if (xpermit != null)
			getExtendedData().appendInt("_ACC_XPERMIT_", xpermit.getValueWithNormalBitEncoding());
		else {
			// With no extended permit, -1 is still appended to keep the lists aligned by index.
			getExtendedData().appendInt("_ACC_XPERMIT_", -1);
		}
		getExtendedData().appendString("_ACC_APPLICATION_PERMIT_", applicationPermit);
		getData(true);
		this.m_aclView = null;
	}

	public void grantPermit(IDfPermit permit) throws DfException
	{
		doGrantPermit(permit, NO_ARGS);
	}
}
