/*
 * Refreshes the reference of every object in the operation's reference refresh list and reports
 * whether the step succeeded. `execute` delegates to `executeRefresh` and turns a `DfException`
 * with error code 5000 into a `false` result; any other code is rethrown. `executeRefresh` reports
 * progress before each item and swallows per-item failures, so one bad object does not stop the
 * rest. Every method wraps its body in tracer entry and exit calls that run only when both the
 * global flag and `DfTracer.isEnabled()` are true.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfRefreshRefs extends DfOperationStep
{

	public DfRefreshRefs()
		throws DfException
	{
		Throwable thrown = null;
		try
		{
			// The class object is resolved through `class$` and cached in `dfRefreshRefsClass` the
			// first time a traced construction needs it.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", (short)65, new Parameter[0],dfRefreshRefsClass != null ? dfRefreshRefsClass : (dfRefreshRefsClass = class$("com.seldevia.operations.DfRefreshRefs")), this,null);
		}
		catch(Throwable caught)
		{
			// The caught throwable is kept in `thrown` so the `finally` block can pass it to the
			// exit trace.
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), (short)65, getClass(), this, thrown);
		}
	}

	public boolean execute()
		throws DfException
	{
		boolean result = true;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("execute", (short)1, new Parameter[0],getClass(), this,"boolean");
			boolean refreshed;
			int errorCode = 0;
			try
			{
				refreshed = executeRefresh();
			}
			catch(DfException e)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo((short)1, getClass(), this,e,"execute");
				errorCode = e.getErrorCode();
				// Error 5000 is reported as a failed refresh instead of being thrown
				if(errorCode != 5000)
					throw e;
				// The `result` variable carries this `false` into the exit trace as well as to the
				// caller.
				refreshed = false;
			}
			result = refreshed;
			return result;
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("execute", (short)1, getClass(), this,thrown,result);
		}
	}

	private boolean executeRefresh()
		throws DfException
	{
		boolean result = true;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("executeRefresh", (short)2, new Parameter[0],getClass(), this,"boolean");
			// The list size is read once, so the loop's bounds are fixed before any item is
			// refreshed.
			IDfList refreshList = getOperation().getReferenceRefreshList();
			int count = refreshList.getCount();
			for(int index = 0; index < count; index++)
			{
				// Progress is reported before each item with a zero-based index; for three items
				// the indexes are 0, 1 and 2, and no report follows the last item.
				progressReport(null, count, index);
				try
				{
					// Each entry is cast to `IDfSysObject`, so the list must hold only sys
					// objects.
					IDfSysObject sysObject = (IDfSysObject)refreshList.get(index);
					sysObject.refreshReference();
				}
				catch(DfException e)
				{
					// A failed refresh is only traced, and the loop moves on to the next item.
					if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo((short)2, getClass(), this,e,"executeRefresh");
				}
			}

			// Per-item `DfException`s never get past the inner catch, so this method returns true
			// whenever it returns normally; any `DfException` that reaches `execute` arises
			// outside the per-item try.
			result = true;
			return result;
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("executeRefresh", (short)2, getClass(), this,thrown,result);
		}
	}

	/**
	 * Loads a class by name and turns `ClassNotFoundException` into `NoClassDefFoundError`.
	 */
	static Class class$(String className)
	{
		Class loadedClass;
		try
		{
			loadedClass = Class.forName(className);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return loadedClass;
	}

	/**
	 * Stays null until the constructor's entry trace first needs it.
	 */
	static Class dfRefreshRefsClass;
}
