/*
 * Ties one object id to the DfPersistentObjectsCache that holds it. DfPersistentObjectsCache.put
 * creates this resource and registers it with DfResourceHousekeeper along with the cached object.
 * When the housekeeper later calls dispose, the id's entry is removed from that cache.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.reshousekeeper.IDfDisposableResource;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class DfPersistentObjCacheDisposableResource
	implements IDfDisposableResource
{

	public DfPersistentObjCacheDisposableResource(DfPersistentObjectsCache cache, IDfId objId)
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("<init>", 65, (new Parameter[] {
					new Parameter(cache, "cache", "DfPersistentObjectsCache"), 
					new Parameter(objId, "objId", "IDfId")
				}),ownClass==null?(ownClass = DfPersistentObjCacheDisposableResource.class$("com.seldevia.fc.client.DfPersistentObjCacheDisposableResource")):ownClass, this, null);
			}
			// Both fields are set once here and read only by dispose.
			m_cache = cache;
			m_objId = objId;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
		}
	}

	public synchronized void dispose()
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("dispose", 17, new Parameter[0], getClass(), this, "void");
			}
			// Removes only this id's entry. The call goes through the cache's own synchronized
			// remove, so it cannot interleave with a put or get on the same cache.
			m_cache.remove(m_objId);
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("dispose", 17, getClass(), this, throwable);
		}
	}

	DfPersistentObjectsCache m_cache;
	IDfId m_objId;
	/**
	 * Cached Class handed to the tracer by the constructor, filled by class$ on first use.
	 */
	static Class ownClass;

	static Class class$(String className)
	{
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
