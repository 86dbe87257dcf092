/*
 * Caches persistent objects by object id, holding each through a WeakReference so the cache alone
 * does not keep an object reachable. put stores an object the first time its id is seen and
 * registers a DfPersistentObjCacheDisposableResource with DfResourceHousekeeper, so the
 * housekeeper can later call remove for that id. get returns the live object, or null when the id
 * is unknown or its referent has been cleared. The map is created lazily on the first put, and
 * every method is synchronized on the cache instance.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.reshousekeeper.DfResourceHousekeeper;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.lang.ref.WeakReference;
import java.util.HashMap;

class DfPersistentObjectsCache
{

	public DfPersistentObjectsCache()
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], ownClass==null?(ownClass = DfPersistentObjectsCache.class$("com.seldevia.fc.client.DfPersistentObjectsCache")):ownClass, this, null);
			}
			// A cache with no puts has no map, and get treats that null map as a miss.
			m_objects = null;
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

	public synchronized void put(IDfPersistentObject object)
		throws DfException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("put", 17, (new Parameter[] {
					new Parameter(object, "object", "IDfPersistentObject")
				}), getClass(), this, "void");
			}
			// put is the only caller, so the map exists only after the first put. The call
			// re-enters this object's monitor, which a synchronized method already holds.
			createMapIfNeeded();
			IDfId id = object.getObjectId();
			// An id that is already present is left untouched, even if its referent has been
			// cleared. Example: after put(A) with id X and A being collected, get(X) returns null,
			// and put(B) with id X changes nothing until dispose removes X.
			if(!m_objects.containsKey(id))
			{
				m_objects.put(id, new WeakReference(object));
				// The disposable resource is registered once for each newly added id, and it is
				// what later removes that id from this cache.
				DfResourceHousekeeper.registerForCleanup(object, new DfPersistentObjCacheDisposableResource(this, id));
			}
		}
		catch(Throwable caught)
		{
			throwable = caught;
			// DfException is a checked type, so it is rethrown unchanged before falling back to
			// the Error and RuntimeException casts.
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("put", 17, getClass(), this, throwable);
		}
	}

	public synchronized IDfPersistentObject get(IDfId objectId)
		throws DfException
	{
		IDfPersistentObject idfpersistentobj = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("get", 17, (new Parameter[] {
					new Parameter(objectId, "objectId", "IDfId")
				}), getClass(), this, "IDfPersistentObject");
			}
			IDfPersistentObject persistentObject = null;
			// A null map, a missing key and a cleared referent all lead to a null return.
			if(m_objects != null)
			{
				WeakReference weakReference = (WeakReference)m_objects.get(objectId);
				if(weakReference != null)
					persistentObject = (IDfPersistentObject)weakReference.get();
			}
			idfpersistentobj = persistentObject;
			return idfpersistentobj;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("get", 17, getClass(), this, throwable, idfpersistentobj);
		}
	}

	protected synchronized void remove(IDfId objectId)
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("remove", 20, (new Parameter[] {
					new Parameter(objectId, "objectId", "IDfId")
				}), getClass(), this, "void");
			}
			// The disposable resource that calls this is created only in put, after
			// createMapIfNeeded, so on that path the map is non-null.
			m_objects.remove(objectId);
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
				DfTracer.traceMethodExit("remove", 20, getClass(), this, throwable);
		}
	}

	private synchronized void createMapIfNeeded()
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("createMapIfNeeded", 18, new Parameter[0], getClass(), this, "void");
			}
			if(m_objects == null)
				m_objects = new HashMap();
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
				DfTracer.traceMethodExit("createMapIfNeeded", 18, getClass(), this, throwable);
		}
	}

	/**
	 * Maps IDfId to a WeakReference of the object; it stays null until the first put.
	 */
	private HashMap m_objects;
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
