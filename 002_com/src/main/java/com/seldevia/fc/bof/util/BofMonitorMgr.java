/*
 * Keeps a single shared instance that hands out one lock object per docbase name. The lock is
 * created on first request and stored in a synchronized map, so later callers asking for the same
 * name get the same object to synchronize on. Each method wraps its body in tracing. Entry is
 * traced only when both the global and the per-tracer flags are on, and the finally block traces
 * exit with any thrown exception and the returned value.
 */
package com.seldevia.fc.bof.util;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BofMonitorMgr
{

	// Method defined in class [com.seldevia.fc.bof.util.BofMonitorMgr]
	// parameter[0]=[docbaseName], paramerter[0]_type=[String]
	public synchronized Object getMonitor(String docbaseName)
	{
		// Held in a local rather than returned directly so the finally block can pass it to the
		// exit trace; it stays null if the body throws.
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(docbaseName, "docbaseName", "String");
				DfTracer.traceMethodEntrance("getMonitor", 17, __TRACER_PARAMETERS__, this.getClass(), this, "Object");
			}
			// The method is synchronized, so this get-then-put runs as one step and two threads
			// asking for a new name cannot each create a different monitor; a null name is a valid
			// HashMap key and gets its own monitor.
			Object monitor = m_monitors.get(docbaseName);
			if(monitor == null)
			{
				// A plain Object is enough because callers only use it as a synchronization
				// target, never for its contents.
				monitor = new Object();
				m_monitors.put(docbaseName, monitor);
			}
			__TRACER_RETURN_VALUE__ = monitor;
			return __TRACER_RETURN_VALUE__;
		} catch(Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getMonitor", 17, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}

	// Method defined in class [com.seldevia.fc.bof.util.BofMonitorMgr]
	public static BofMonitorMgr getInstance()
	{
		BofMonitorMgr __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
				// Static method, so the trace gets null as the target; the Class object comes from
				// the cached static field, filled through class$ on first use.
				DfTracer.traceMethodEntrance("getInstance", 9, __TRACER_PARAMETERS__, class$com$documentum$fc$bof$util$BofMonitorMgr != null ? class$com$documentum$fc$bof$util$BofMonitorMgr : (class$com$documentum$fc$bof$util$BofMonitorMgr = class$("com.seldevia.fc.bof.util.BofMonitorMgr")), null, "BofMonitorMgr");
			}
			__TRACER_RETURN_VALUE__ = s_ourInstance;
			return __TRACER_RETURN_VALUE__;
		} catch(Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getInstance", 9, class$com$documentum$fc$bof$util$BofMonitorMgr != null ? class$com$documentum$fc$bof$util$BofMonitorMgr : (class$com$documentum$fc$bof$util$BofMonitorMgr = class$("com.seldevia.fc.bof.util.BofMonitorMgr")), null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}

	// Method defined in class [com.seldevia.fc.bof.util.BofMonitorMgr]
	private BofMonitorMgr()
	{
		Throwable __TRACER_EXCEPTION__ = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
				DfTracer.traceMethodEntrance("<init>", 66, __TRACER_PARAMETERS__, class$com$documentum$fc$bof$util$BofMonitorMgr != null ? class$com$documentum$fc$bof$util$BofMonitorMgr : (class$com$documentum$fc$bof$util$BofMonitorMgr = class$("com.seldevia.fc.bof.util.BofMonitorMgr")), this, null);
			}
		} catch(Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(this.getClass().getName(), 66, this.getClass(), this, __TRACER_EXCEPTION__);
		}
	}

	/**
	 * The map below is created with this same starting size of 101; it still grows past that as
	 * more names arrive.
	 */
	private static final int INITIAL_CACHE_CAPACITY = 101;
	/**
	 * Entries are never removed here, so the map holds one monitor for every distinct docbase name
	 * ever requested.
	 */
	private Map m_monitors = Collections.synchronizedMap(new HashMap(101));
	/**
	 * Created eagerly during class initialization, so getInstance needs no locking and always
	 * returns this one object.
	 */
	private static BofMonitorMgr s_ourInstance = new BofMonitorMgr();
	/**
	 * Caches the Class object for this type so the static trace calls resolve it by name at most
	 * once per assignment.
	 */
	static Class class$com$documentum$fc$bof$util$BofMonitorMgr;

	static Class class$(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// A missing class is turned into an Error, with the ClassNotFoundException kept as its
			// cause, so callers need no checked-exception handling.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
