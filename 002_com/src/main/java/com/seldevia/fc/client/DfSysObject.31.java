package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.util.SoftwareVersion;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
	/**
	 * Null means the server has not been asked yet.
	 */
	private Boolean m_immutabilityByRetainer;
	/**
	 * Transient, so a deserialized object starts with the flag false.
	 */
	private transient boolean m_saveasnewActive;

	@Override
	public void unlinkForSaveasNew(String folderSpec) throws DfException
	{
		m_saveasnewActive = true;
		try
		{
            doUnlink(folderSpec, UNLINK_SAVEASNEW_ARG);
		}
		catch (DfException dfe)
		{
			// A failed unlink clears the save-as-new flag, so the object does not stay in that
			// mode. On success the flag stays set until revert().
			m_saveasnewActive = false;
			throw dfe;
		}
	}

	@Override
	public void revert() throws DfException
	{
		super.revert();
		m_saveasnewActive = false;
	}

	@Override
	public int getFolderIdCountEx() throws DfException
	{
		return getFolderIdCount();
	}

	@Override
	public IDfId getFolderIdEx(int index) throws DfException
	{
		return getFolderId(index);
	}

	// The server is asked only once; the answer is cached for later calls.
	private boolean isImmutableFromServer() throws DfException
	{
		if (m_immutabilityByRetainer != null)
		{
			return m_immutabilityByRetainer;
		}
		// New objects and older servers give false without caching it, so a later call can still
		// ask the server.
		if (isNew() || (!isSupportedByServer()))
		{
			return false;
		}
		if (m_immutabilityByRetainer == null)
		{
			m_immutabilityByRetainer = Boolean.valueOf(determineImmutabilityFromServerData());
		}
		return m_immutabilityByRetainer;
	}

	private boolean determineImmutabilityFromServerData() throws DfException
	{
		ITypedData augmentedServerData = getObjectSession().getDocbaseApi().getObjectInfo(getObjectId(), true);
		int index = augmentedServerData.findId("OBJECT_ID", getObjectId());
		// -1 means the response has no row for this object, so it fails instead of guessing.
		if (index == -1)
		{
			throw new DfException("Inavlid Object in Server Response");
		}
		return augmentedServerData.getRepeatingBoolean("IMMUTABILITY_STATUS", index);
	}

	private boolean isSupportedByServer() throws DfException
	{
		SoftwareVersion sv = new SoftwareVersion(getObjectSession().getServer().getServerVersion());
		// Servers older than this version are treated as unable to report immutability.
		return sv.compareTo(new SoftwareVersion("6.5.0.252")) >= 0;
	}

    private static final Object[] UNLINK_SAVEASNEW_ARG;

}
