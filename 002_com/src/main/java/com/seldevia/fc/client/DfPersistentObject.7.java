package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects {
	private boolean m_new;
	private boolean m_deleted;
	private transient ThreadLocal<Boolean> m_refreshingData;

	@Override
	public void refreshForReplicaSave() throws DfException {
		// Guards against re-entrant refreshes on the same thread
		if (!((Boolean) this.m_refreshingData.get()).booleanValue()) {
			try {
				this.m_refreshingData.set(Boolean.valueOf(true));

				// A deleted object has nothing on the server to refresh from.
				if (this.m_deleted)
					throw new DfIdNotFoundException(getObjectId());
				ITypedData oldData = super.getData(false);
				ITypedData newData = getNewData(null, false);
				// Unsaved local edits are copied onto the freshly read data so that the save keeps
				// them.
				if (oldData.isModified()) {
					// copyModifiedValuesFrom writes into newData, so a read-only instance is first
					// swapped for a writable copy.
					if (newData.isReadOnly())
						newData = newData.newWritableCopy();
					newData.copyModifiedValuesFrom(oldData);
				}
				// A change in r_aspect_name changes which aspect classes apply, so the class is
				// rebuilt.
				if (!newData.equals(oldData, "r_aspect_name"))
					scheduleClassRebuilding();
				super.setData(newData);
			} finally {
				this.m_refreshingData.set(Boolean.valueOf(false));
			}
		}
	}

	@Override
	public void destroy() throws DfException {
		destroyEx(false);
	}

	@Override
	public final void destroyEx(boolean force) throws DfException {
		destroyEx2(force, null);
	}

	public final void destroyEx2(boolean force, String reason) throws DfException {
		destroyEx3(force, reason, false);
	}

	public final void destroyEx3(boolean force, String reason, boolean forceDeleteChildren) throws DfException {
		// The arguments are packed in the order doDestroy reads them: the reason at 0 and
		// forceDeleteChildren at 1.
		doDestroy(force, new Object[] { reason, Boolean.valueOf(forceDeleteChildren) });
	}

	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doDestroy(boolean force, Object[] extendedArgs) throws DfException {
		// An object that was never saved is not expunged on the server, but it is still marked
		// deleted locally.
		if (!isNew()) {
			String reason = (String) extendedArgs[0];
			boolean forceDeleteChildren = ((Boolean) extendedArgs[1]).booleanValue();
			DocbaseApi docbaseApi = getDocbaseApi();
			docbaseApi.parameterizedExpunge(getExpungeMethod(), getObjectId(), getVStamp(), getTypeName(), force, reason, forceDeleteChildren);
		}
		markObjectDeleted();
	}

	@Override
	public void destroyInternal(boolean force, Object[] extendedArgs) throws DfException {
		doDestroy(force, extendedArgs);
	}

	final void markObjectDeleted() throws DfException {
		this.m_new = false;
		// Once this is set, later refreshForReplicaSave calls throw DfIdNotFoundException.
		this.m_deleted = true;
		flushObjectFromCache();
	}

	final void flushObjectFromCache() throws DfException {
		setStale(true);
		getObjectManager().flushObject(getObjectId());
		getDataManager().flushData(getObjectId());
	}

	private String getExpungeMethod() {
		String expungeMethod = TypeMechanics.getInstance(getObjectId()).getExpungeMethod();

		return expungeMethod;
	}

	@Override
	public void lock() throws DfException {
		lockEx(false);
	}

	@Override
	public void lockEx(boolean validateStamp) throws DfException {
		doLock(new Object[] { new Boolean(validateStamp) });
	}

}
