package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.DfGetObjectOptions;
import com.seldevia.fc.client.DfIdNotFoundException;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.caching.CacheCurrencyChecker;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.AggregateTypedData;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * Fetches object data from the server and keeps it in the persistent data cache.
 */
public final class PersistentDataManager
{
	public PersistentDataManager(final ISession session)
	{
		m_session = session;
		// The cache is a shared instance, so entries put or flushed here are seen by every manager
		// using it.
		m_cache = PersistentDataCache.getInstance();
	}
	
	
	/*
	 * Fetch the data for the given object, using the cached data when it is current
	 * enough and no security check or revert is required.
	 */
	public ITypedData getData(
		final IDfId objectId,
		final IDfGetObjectOptions objectOptions,
		final boolean initialAccess,
		final boolean forRevert) throws DfException
	{
		ITypedData persistentData = m_cache.get(objectId);
		final String currencyCheckValue = objectOptions.getCurrencyCheckValue();
		String type = null;
		
		if (persistentData != null)
		{
			type = persistentData.getType().getName();
		
			// Set inside the condition below only when the timestamp check fails and the server
			// roundtrip then succeeds; it stays false when the currency check value alone accepts
			// the data.
			boolean isCurrentWithServer = false;
			// Only an initial access to an access-controlled object bypasses the cache, so the
			// server applies its security check; later accesses may reuse cached data.
			final boolean isAccessControlledObject = initialAccess && isAccessControlledObject(objectId, type);

			// The cached data can be used if:
			//   no access check is needed and
			//   this is not a revert operation and;
			//     the currency check value accepts the data or;
			//     the data agrees with the server
			if (!isAccessControlledObject && !forRevert
			&& (isCurrentEnough(persistentData, currencyCheckValue) || (isCurrentWithServer = isCurrentWithServer(persistentData))))
			{
				if (DfLogger.isDebugEnabled(this))
				{
					String ccvMessage = "";
					
					if (currencyCheckValue != null)
					{
						ccvMessage = "currency check value of " + currencyCheckValue;
					}
					
					DfLogger.debug(this, "Using cached data for {0} {1}",
						new Object[] {objectId, ccvMessage}, null);
				}
				
				// If the data agrees with the server, update the fetch timestamp to
				// avoid subsequent server calls.
				if (isCurrentWithServer)
				{
					// Resetting the fetch timestamp lets later currency check values accept the
					// data without another roundtrip.
					persistentData.setFetchTimestamp(System.currentTimeMillis());
				}
				
				return persistentData;
			}
		}

		// type is still null here when nothing was cached, and a cached entry is always replaced
		// by the server's data.
		persistentData = fetchFromServer(objectId, type, forRevert, objectOptions);
		
		// attach a lightweight object to the data of its shared parent

        if (persistentData.getType().isLightObjectType())
        {
        	final IDfId parentId = persistentData.getId("i_sharing_parent");

            // A lightweight object whose sharing parent is itself has no separate parent to
            // attach.
            if (!parentId.equals(persistentData.getObjectId()))
            {
            	// Recurses up the sharing chain with initialAccess false, so the parent gets no
            	// forced security check and is not cached while a transaction is active.
            	final ITypedData parentData = getData(parentId, objectOptions, false, forRevert);
            	// Assumes data of a lightweight type is always an AggregateTypedData.
            	final AggregateTypedData aggData = (AggregateTypedData)persistentData;
            	
            	aggData.reparent(parentData);
            }
        }

        // cache the persistent data unless this call does not represent an initial
		// access and there is a transaction going on.
        if (initialAccess || !m_session.isTransactionActive())
        {
        	// Keyed by the id in the returned data rather than the requested id.
        	m_cache.put(persistentData.getObjectId(), persistentData);
        }
        
		return persistentData;
	}
	

	/*
	 * Create a new ITypedData object for an object that does not yet exist on the
	 * server. If a parent id is given and differs from the object id, the parent data
	 * is fetched first.
	 */
	public ITypedData newData(
		final ILiteType liteType,
		final IDfId objectId,
		final IDfId parentId) throws DfException
	{
		ITypedData parentData = null;
		final IDfGetObjectOptions options = new DfGetObjectOptions();
		
		// If the parent id exists and it is not the same as the object id, then resolve
		// the parent data.
		if ((parentId != null) && !parentId.isNull()
			&& !parentId.equals(objectId))
		{
			// Fetched as an initial access, so the parent gets the security check and is always
			// cached.
			parentData = getData(parentId, options, true, false);
		}
		
		return newData(liteType, objectId, parentData);

	}
	
	/*
	 * Create a new ITypedData object for an object that does not yet exist on the
	 * server. This static method decides whether to create a TypedData object or an
	 * AggregateTypedData object.
	 */
	static public ITypedData newData(
		final ILiteType liteType,
		final IDfId objectId,
		final ITypedData parentData)
	{
		ITypedData data;

		if (liteType.isLightObjectType())
		{
			// parentData may be null when no distinct parent was given.
			data = new AggregateTypedData(
				(AggregateLiteType)liteType, parentData, objectId, true);
		}
		else
		{
			data = new TypedData(liteType, objectId);
		}
		
		return data;
	}
		
	
	/*
	 * is the data current with the server, based on a comparison against the currency
	 * check value?
	 */
	private boolean isCurrentEnough(final ITypedData persistentData, final String currencyCheckValue)
		throws DfException
	{
		return CacheCurrencyChecker.isCurrent(m_session, currencyCheckValue,	
			persistentData.getFetchTimestamp());
	}	
	
	
	/*
	 * is the data current with the server, based on a server roundtrip that also sends
	 * the type and aspect type cache vstamps?
	 */
	public boolean isCurrentWithServer(final ITypedData persistentData)
		throws DfException
	{
		final List aspectTypeNames = new ArrayList();
		final List aspectTypeCacheVStamps = new ArrayList();

		// Only aspects with a non-empty attribute definition name are sent; the two lists stay
		// parallel by index.
		if (persistentData.hasAttr("r_aspect_name"))
		{
			final AspectMgr aspectMgr =
				m_session.getDocbase().getObjectFactory().getAspectMgr();
			final LiteTypeManager typeMgr = LiteTypeManager.getInstance(m_session.getDocbaseName());
			final int aspectCount = persistentData.getValueCount("r_aspect_name");
			
			for (int i = 0; i < aspectCount; i++)
			{
				final String aspectName =
					persistentData.getRepeatingString("r_aspect_name", i);
				final String aspectTypeName =
					aspectMgr.getAspectAttrDefName(m_session, aspectName);
				
				if (!StringUtil.isEmptyOrNull(aspectTypeName))
				{
					aspectTypeNames.add(aspectTypeName);
					aspectTypeCacheVStamps.add(Integer.valueOf(
						typeMgr.getType(aspectTypeName,	m_session.getDocbaseConnection()).getCacheVStamp()));
				}
			}
		}

		// The server compares the object vstamp and every type cache vstamp; any mismatch means
		// the cached data is stale.
		return m_session.getDocbaseApi().isCurrent(persistentData.getObjectId(),
			persistentData.getType().getName(), persistentData.getInt("i_vstamp"),
			getTypeCacheVStamp(), persistentData.getType().getCacheVStamp(),
			aspectTypeNames, aspectTypeCacheVStamps);
	}

	/*
	 * Fetch the data from the server, using the revert calls when forRevert is set.
	 * A missing browse access is reported as an id that was not found.
	 */
	private ITypedData fetchFromServer(
		final IDfId objectId,
		final String type,
		final boolean forRevert,
		final IDfGetObjectOptions objectOptions) throws DfException
	{
		if (DfLogger.isDebugEnabled(this))
		{
			DfLogger.debug(this, "Fetching data from server for {0}",
				new Object[] {objectId}, null);
		}
		
		ITypedData persistentData;

		try
		{
			if (forRevert)
			{
				// The lightweight check comes before the sysobject check, so an id matching both
				// uses the lightweight revert.
				if (isLightObject(objectId))
				{
					persistentData = m_session.getDocbaseApi().lightObjRevert(
						objectId, type, getTypeCacheVStamp(), objectOptions);
				}
				else if (isSysObject(objectId))
				{
					persistentData = m_session.getDocbaseApi().sysObjRevert(
						objectId, type, getTypeCacheVStamp(), objectOptions);
				}
				else
				{
					// Objects that are neither lightweight nor sysobjects have no revert call and
					// are fetched normally, with forRevert passed through.
					persistentData = m_session.getDocbaseApi().parameterizedFetch(
						getFetchMethod(objectId), objectId, type, forRevert,
						getTypeCacheVStamp(), objectOptions);
				}
			}
			else
			{
				persistentData = m_session.getDocbaseApi().parameterizedFetch(
					getFetchMethod(objectId), objectId, type, forRevert,
					getTypeCacheVStamp(), objectOptions);
			}
		}
		catch (DfException e)
		{
			// Reporting a missing browse access as not found hides whether the object exists.
			if (e.getMessageId().equals("DM_SYSOBJECT_E_NO_BROWSE_ACCESS"))
			{
				throw new DfIdNotFoundException(objectId, e);
			}

			throw e;
		}
		
		return persistentData;
	
	}
	
	
	/*
	 * return the fetch method for the type of objectId.
	 */
	private static String getFetchMethod(final IDfId objectId)
	{
        return TypeMechanics.getInstance(objectId).getFetchMethod();
	}

	/*
	 * is the given id a sysobject?
	 */
	private static boolean isSysObject(final IDfId objectId)
	{
        return TypeMechanics.getInstance(objectId).isSysObject();
	}

	/*
	 * is the given id a lightweight object?
	 */
	private static boolean isLightObject(final IDfId objectId)
	{
        return TypeMechanics.getInstance(objectId).isLightObject();		
	}

	/*
	 * does the type of the given object id have special cache control?
	 */
	private static boolean isSpecialControlledObject(
		final IDfId objectId,
		final String type)
	{

		// For type part 0 the type name must be non-null; getData only calls this with the name of
		// cached data.
		switch (objectId.getTypePart())
		{
			// type part 0: decided by the type name
			case 0:
				return type.equals("dmi_audittrail_attrs")
				|| type.startsWith("dmc_wfsdrp_");

			case 95:	
				// Every id with this type part is controlled, whatever the type name.
				return true;

			default: return false;			
		}		
	}
		
	
	/*
	 * does accessing the given object require a security check?
	 */
	private boolean isAccessControlledObject(
		final IDfId objectId,
		final String typeName)
	{
		return isSysObject(objectId) 
			|| isLightObject(objectId)
			|| isSpecialControlledObject(objectId, typeName);
	}
	
	
	/*
	 * remove the cache entry for the object
	 */
	public void flushData(final IDfId objectId)
	{
		// The next getData for this id goes to the server.
		m_cache.remove(objectId);
	}
	
	
	/*
	 * does nothing.
	 */
	public void setCachePersistently(
		final IDfId objectId,
		final boolean cachePersistently)
	{
	}
	

	/*
	 * get cache vstamp for type manager..
	 */
	private final int getTypeCacheVStamp()
	{
		return LiteTypeManager.getInstance(m_session.getDocbaseName()).getCacheVStamp();
	}
	
	
	private ISession m_session;
	private PersistentDataCache m_cache;
}
