/*
 * Keeps one DfPersistentObjectsCache per docbase name in a map, creating a cache the first time a
 * docbase is asked for and handing back the same instance after that. remove drops a single
 * docbase's cache, and removeAll discards them all by building a new empty map through init. get,
 * remove and removeAll are synchronized on the manager, so the check-then-create in get cannot
 * hand two threads different caches for one docbase. Every method reports entry and exit to
 * DfTracer only while both the global flag and isEnabled() are true.
 */
package com.seldevia.fc.client;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Map;

class DfPersObjsCacheMgr
{
	public DfPersObjsCacheMgr()
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], ownClass==null?(ownClass = DfPersObjsCacheMgr.class$("com.seldevia.fc.client.DfPersObjsCacheMgr")):ownClass, this, null);
			}
			// The map must exist before get, remove or removeAll run, so the constructor builds it
			// here.
			init();
		}
		catch(Throwable caught)
		{
			// The caught throwable is kept so the finally block can pass it to the exit trace,
			// then it is rethrown as the unchecked type it is.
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

	private void init()
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("init", 2, new Parameter[0], getClass(), this, "void");
			}
			// The old map is replaced, not cleared, which is how removeAll empties the manager.
			// Caches already returned by get stay usable by whoever holds them but can no longer
			// be reached through this manager.
			m_caches = new HashMap(5);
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
				DfTracer.traceMethodExit("init", 2, getClass(), this, throwable);
		}
	}

	/**
	 * On a miss a new empty cache is stored under the docbase and returned; on a hit the stored
	 * instance is returned. Since HashMap accepts a null key, a null docbase gets a cache of its
	 * own.
	 */
	protected synchronized DfPersistentObjectsCache get(String docbase)
	{
		DfPersistentObjectsCache persistentObjectsCache = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("get", 20, (new Parameter[] {
					new Parameter(docbase, "docbase", "String")
				}), getClass(), this, "DfPersistentObjectsCache");
			}
			DfPersistentObjectsCache dfpersistentobjectscache1 = (DfPersistentObjectsCache)m_caches.get(docbase);
			if(dfpersistentobjectscache1 == null)
			{
				dfpersistentobjectscache1 = new DfPersistentObjectsCache();
				m_caches.put(docbase, dfpersistentobjectscache1);
			}
			persistentObjectsCache = dfpersistentobjectscache1;
			return persistentObjectsCache;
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
				DfTracer.traceMethodExit("get", 20, getClass(), this, throwable, persistentObjectsCache);
		}
	}

	/**
	 * The call does nothing if the docbase has no cache. After it runs, the next get for that
	 * docbase creates a new, empty cache.
	 */
	protected synchronized void remove(String docbase)
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("remove", 20, (new Parameter[] {
					new Parameter(docbase, "docbase", "String")
				}), getClass(), this, "void");
			}
			m_caches.remove(docbase);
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

	protected synchronized void removeAll()
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("removeAll", 20, new Parameter[0], getClass(), this, "void");
			}
			init();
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
				DfTracer.traceMethodExit("removeAll", 20, getClass(), this, throwable);
		}
	}

	/**
	 * Maps docbase names to their DfPersistentObjectsCache; only init assigns it.
	 */
	Map m_caches;
	/**
	 * Holds the Class passed to the tracer from the constructor; it is loaded through class$ the
	 * first time a traced construction finds it null.
	 */
	static Class ownClass;

	/**
	 * Loads a class by its full name and turns ClassNotFoundException into NoClassDefFoundError,
	 * so callers need not handle a checked exception.
	 */
	static Class class$(String className)
	{
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
