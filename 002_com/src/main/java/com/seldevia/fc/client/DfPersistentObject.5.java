package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.caching.CacheCurrencyChecker;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.objectmanager.PersistentDataManager;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal,
		IProxyTarget, IDfRelatable, IDfAspects {
	private boolean m_deleted;
	private boolean m_stale;
	private transient ThreadLocal<Boolean> m_refreshingData;
	
	@Override
	public boolean fetch(String typeNameIgnored) throws DfException {
		// The type name is ignored; the fetch uses no currency value and neither persistent nor
		// shared caching.
		return fetchWithCaching(null, false, false);
	}

	@Override
	public boolean fetchWithCaching(String currencyCheckValue, boolean cachePersistently, boolean useSharedCache)
			throws DfException {
		return doFetch(currencyCheckValue, cachePersistently, useSharedCache, NO_ARGS);

	}
	
	@ReplicaMethodBehavior(runtimeTest = "true", value = ReplicaRedirectPolicy.SPECIAL)
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected boolean doFetch(String currencyCheckValue, boolean cachePersistently, boolean useSharedCache,
			Object[] extendedArgs) throws DfException {
		boolean retval;

		// A new object has nothing to fetch, so it reports no refresh.
		if (isNew())
			retval = false;
		else {
			// A stale object does not pass the caller's currency check value on, so the refresh is
			// made with null in its place.
			if (m_stale) {
				currencyCheckValue = null;
			}
			retval = refreshData(currencyCheckValue, true, false);
		}
		return retval;
	}
	
	/**
	 * Refresh the data in this object. The currency check value determines whether the 
	 * data has to be checked with the server or not.
	 * 
	 * Local modifications can be carried over to the refreshed data.
	 * 
	 * @param currencyCheckValue The value for which to do a currency check. Could be null
	 * @param forFetch boolean describing if this is a fetch or a getData
	 * @param preserveModifications whether modified values of the old data are copied into the new data
	 * @return boolean describing if the data has been refreshed or not
	 * @throws DfException returns a DfException if a problem occurs
	 */
	private boolean refreshData(String currencyCheckValue, boolean forFetch, boolean preserveModifications)
			throws DfException {
		// Per-thread reentrancy guard: a refresh started on this thread while another is still
		// running returns false instead of recursing.
		if (((Boolean)this.m_refreshingData.get()).booleanValue()) {
			return false;
		}
		try {
			this.m_refreshingData.set(Boolean.valueOf(true));
			if (this.m_deleted)
			{
				throw new DfIdNotFoundException(getObjectId());
			}
	    
			ITypedData oldData = super.getData(false);
			ITypedData newData = getNewData(currencyCheckValue, forFetch);
	    
			if (shouldDataBeChanged(oldData, newData, forFetch)) {
				// Local changes are carried over only when the caller asks for it and the old data
				// actually holds changes.
				boolean newDataShouldBeDirty = (preserveModifications) && (oldData.isModified());
	      
				if (newDataShouldBeDirty) {
					// Read-only data is copied first so local changes are written into a private
					// copy, not the shared instance.
					if (newData.isReadOnly()) {
						newData = newData.newWritableCopy();
					}
	        
					newData.copyModifiedValuesFrom(oldData);
				}
	      
				replaceData(oldData, newData, newDataShouldBeDirty, forFetch);
				return true;
			}
			// Even when the data is kept, newer data clears the dirty and stale marks.
			markDataClean(newData);
			return false;
		}
		finally
		{
			// Cleared in finally so that a thrown exception does not block later refreshes on this
			// thread.
			this.m_refreshingData.set(Boolean.valueOf(false));
		}
	}

	/**
	 * Replace the old data with the new one and mark everything clean as needed
	 * @param oldData the old TypedData we are replacing
	 * @param newData the new TypedData we put in place
	 * @param newDataDirty whether it should be "marked dirty"
	 * @param forFetch whether this is for a fetch; if so, the data is only replaced when the new data is newer
	 * @throws DfException if something is wrong
	 */
	@Override
	public final synchronized void replaceData(ITypedData oldData, ITypedData newData, boolean newDataDirty,
			boolean forFetch) throws DfException {
		// A fetch swaps data only when the new data is newer; other callers always swap.
		if ((!forFetch) || (isDataNewer(newData))) {
			// The stale mark covers the swap; if setData or setDirty throws, the object stays
			// marked stale.
			setStale(true);
			super.setData(newData);
			setDirty(newDataDirty);
			setStale(false);
			// The class is rebuilt only when r_aspect_name differs between the old and new data.
			if (!newData.equals(oldData, "r_aspect_name")) {
				scheduleClassRebuilding();
			}
			onDataRefresh();
		}
	}
	
	/**
	 * Mark the data of an object clean if the given data is newer
	 * @param newData the freshly obtained data
	 * @throws DfException if something is wrong
	 */
	private synchronized void markDataClean(ITypedData newData) throws DfException
	{
	    if (isDataNewer(newData)) {
	      setDirty(false);
	      setStale(false);
	    }
	}
	
	/**
	 * Gets the new data needed for a fetch or a refresh
	 * @param currencyCheckValue the new currency check value
	 * @param forFetch whether this is a fetch or a getData
	 * @return TypedData
	 * @throws DfException if something goes wrong
	 */
	private ITypedData getNewData(String currencyCheckValue, boolean forFetch) throws DfException 
	{
		ITypedData newData = null;
	    if (isNew()) {
	      IDfId parentId = null;
	      // Lightweight types carry the i_sharing_parent id into the freshly built data.
	      if (getLiteType().isLightObjectType()) {
	        parentId = super.getData(false).getId("i_sharing_parent");
	      }
	      newData = getDataManager().newData(getLiteType(), getObjectId(), parentId);
	    }
	    else {
	      IDfGetObjectOptions options = new DfGetObjectOptions();
	      options.setTypeName(getTypeName());
	      options.setCurrencyCheckValue(currencyCheckValue);
	      // If the cached data passes the currency check it is reused and the data manager is not
	      // asked for a fresh copy.
	      if (CacheCurrencyChecker.isCurrent(getObjectSession(), currencyCheckValue,
	          getData(false).getFetchTimestamp())) {
	        newData = getData(false);
	      }
	      else {
	        newData = getDataManager().getData(getObjectId(), options, false, !forFetch);
	      }
	    }
	    return newData;
	}

	
	/**
	 * determines if current object is current with the underlying server. A new object is always current.
	 * @return true or false
	 */
	@Override
	public boolean isCurrentWithServer() throws DfException
	{
	    boolean result;
	    if (isNew())
	      result = true;
	    else {
	      result = getDataManager().isCurrentWithServer(getData(false));
	    }
	    return result;
	}

	private PersistentDataManager getDataManager() {
		PersistentDataManager results = null;
		results = getObjectSession().getDataManager();
	    return results;
	}

}
