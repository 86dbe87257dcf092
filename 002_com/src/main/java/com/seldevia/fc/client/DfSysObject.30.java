package com.seldevia.fc.client;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.outbound.export.AcsExportSysObjectImpl;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.fulltext.impl.DfFtSysObjectExporter;
import com.seldevia.fc.client.fulltext.impl.IIndexingExporter;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContext;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IFolder;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import java.util.ArrayList;
import java.util.Collection;

/** The SysObject is the base object type for objects like documents,
 * folders and cabinets.
 */
@IntrinsicObject
@ReplicaClassInfo(
	helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper",
	extrasInterface="com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras",
	extrasTemplate="com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention 
{
	@Override
	public IDfEnumeration getAcsRequests(String fileFormat, int pageNumber, String pageModifier, IDfAcsTransferPreferences transferPreferences) throws DfException {
		return AcsExportSysObjectImpl.getAcsRequests(this, fileFormat, pageNumber, pageModifier, transferPreferences);
	}

	protected final void truncateLinksToMe() throws DfException
	{
		removeAllInternal("i_folder_id");
		setIntInternal("i_reference_cnt", 0);
	}

	@Override
	public void setFoldersForNewMirrorObject(IFolder parentFolder) throws DfException {	
		// Old folder links and the reference count are cleared first, so the mirror object ends up
		// linked only to parentFolder, or to no folder when it is null.
		truncateLinksToMe();

		if (parentFolder != null) {
		  updateAttributesForLink(parentFolder);
		}
	}
	
	@Override
	public void checkPermission(String requiredPermitId, String operationName) throws DfException
	{
		CombinedPermitData combinedPermit = getPermitDataForSessionUser();
		if (!combinedPermit.has(requiredPermitId))
		{
			DfSysObjectException dse = null;
			// Permit ids other than these six get the generic security exception rather than an
			// error about the id itself.
			if ("BROWSE".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoBrowseAccessException(this);
			else if ("DELETE".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoDeleteAccessException(this);
			else if ("READ".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoReadAccessException(this);
			else if ("RELATE".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoRelateAccessException(this);
			else if ("VERSION".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoVersionAccessException(this);
			else if ("WRITE".equals(requiredPermitId))
				dse = DfSysObjectSecurityException.newNoWriteAccessException(this);
			else
				dse = DfSysObjectSecurityException.newSecurityException(this);

			// The failure is audited with the message of the specific exception before it is
			// thrown, so the audit entry matches what the caller receives.
			getDocbaseApi().auditSecurityFailure(getObjectId(), operationName, dse.getMessage());
			throw dse;
		}
	}

	@Override
	public boolean isStorageTypeModified() throws DfException
	{
		return isModified("a_storage_type");
	}

	@Override
	public void setStorageTypeModifiedByUser () 
	{
		m_userSetStorageType = true;
	}

	@Override
	public boolean isStorageTypeModifiedByUser() throws DfException {
		return m_userSetStorageType;
	}

	@Override
	protected IIndexingExporter getIndexExporter(IDfFtExportContext context) throws DfException {
		DfFtSysObjectExporter se = new DfFtSysObjectExporter(context, this);
		se.initializeDefaultContentList();
		return se;
	}

	@Override
	protected void filterUnauthorizedContent(IDfFtExportContextInternal context) throws DfException {
		context.filterUnauthSysObjContent(this);
	}

	/**
	 * Builds a new list on each call, so callers may modify the result.
	 */
	public static Collection<String> getLocalAttributeNames()
	{
		Collection result = new ArrayList();
		result.add ("r_access_date");
		result.add ("i_folder_id");
		result.add ("r_is_public");
		result.add ("i_cabinet_id");
		result.add ("i_reference_cnt");
		result.add ("a_storage_type");
		result.add ("a_full_text");
		result.add ("owner_name");
		result.add ("group_name");
		result.add ("owner_permit");
		result.add ("group_permit");
		result.add ("world_permit");
		result.add ("acl_name");
		result.add ("acl_domain");
		result.add ("i_is_reference");
		return result;
	}

	@Override
	public void triggerConditionalRetention() throws DfException
	{
		// New objects are rejected before any server call, with an unchecked exception rather than
		// a DfException.
		if (isNew())
		{
			throw new IllegalStateException(
			  "Cannot trigger new SysObject using triggerConditionalRetention");
		}

		// Servers older than 6.0 fail with error 519, naming the operation and the required
		// version.
		if (!DfUtil.isServerVersion6OrHigher(getSession()))
		{        	
			throw new DfException(519, "TriggerConditionalRetention", "6.0", null);
		}

		// Only the success flag of the result object is checked.
		ITypedData resultObj = getObjectSession().getDocbaseApi().triggerConditionalRetention(getObjectId());
		boolean ok = resultObj.getBoolean("result");
		if (!ok) 
		{
			throw new DfException();
		}
		// The server changed the object, so a refresh of its data is requested.
		requestDelayedDataRefresh();
	}
	
	/**
	 * Transient, so the flag is false after deserialization; the shown code only ever sets it to
	 * true.
	 */
	private transient boolean m_userSetStorageType;
}
