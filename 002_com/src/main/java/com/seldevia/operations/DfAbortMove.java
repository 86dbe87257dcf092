/*
 * Undoes a move by replaying undo data stored in the operation's properties. After flagging the
 * abort, execute stops early unless the operation reports canUndo. Otherwise it walks the
 * "MoveLinkListForUndo" list, linking and saving each object, then the "MoveUnlinkListForUndo"
 * list, unlinking and saving. It ends by aborting any copy operation stored under
 * "MoveUndoCopyOperation". These properties must already be filled in the paired layout execute
 * reads. Tracing wraps the constructor and execute as in the other abort steps.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAbortMove extends DfAbortStep
{
    /**
     * Cached Class object for the constructor's trace entry, loaded lazily by name when tracing is
     * on.
     */
    static Class dfAbortMoveClass;

    /**
     * Constructor
     */
    public DfAbortMove()
        throws DfException
    {
        Throwable theError = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                if(dfAbortMoveClass == null)
                    dfAbortMoveClass = loadClass("com.seldevia.operations.DfAbortMove");
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfAbortMoveClass, this, null);
            }
        }
        catch(Throwable error)
        {
            theError = error;
            if(error instanceof DfException)
                throw (DfException)error;
            if(error instanceof Error)
                throw (Error)error;
            else
                throw (RuntimeException)error;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, theError);
        }
    }

    /**
     * Execute this object as a step.
     */
    public boolean execute()
        throws DfException
    {
        // Auto-unboxed to true, and left true on every normal return, including the early return
        // when undo is not possible.
        boolean result = Boolean.TRUE;
        Throwable theError = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");

            // Mark the operation as being aborted.
            abortInProgress();
            DfOperation operation = getOperation();

            // First, deal with linking.
            // If you can undo, undo the link operations.

            if(!operation.canUndo())
                return result;

            // The list holds pairs: the even index is the sys object and the next index is the
            // string passed to link; with a count of 4, entries 0/1 and 2/3 form two pairs.
            IDfList list = operation.getProperties().getList("MoveLinkListForUndo");

            // A missing list means there are no links to restore, and the unlink list is still
            // processed.
            if(list != null)
            {
                int nLimit = list.getCount();

                for(int nCurrEntry = 0; nCurrEntry < nLimit; nCurrEntry += 2)
                {
                    IDfSysObject sysobj = (IDfSysObject)list.get(nCurrEntry);
                    sysobj.link(list.getString(nCurrEntry + 1));
                    // save is called right after each link change, so if a later pair throws, the
                    // earlier pairs have already been saved.
                    sysobj.save();
                }
            }

            // Uses the same paired layout, but with unlink; it runs after the link list, so an
            // object present in both is relinked before it is unlinked.
            list = operation.getProperties().getList("MoveUnlinkListForUndo");

            if(list != null)
            {
                int nLimit = list.getCount();

                for(int nCurrEntry = 0; nCurrEntry < nLimit; nCurrEntry += 2)
                {
                    IDfSysObject sysobj = (IDfSysObject)list.get(nCurrEntry);
                    sysobj.unlink(list.getString(nCurrEntry + 1));
                    sysobj.save();
                }
            }

            // Was a copy operation recorded for undo?
            DfOperation copyOperation = (DfOperation)operation.getProperties().get("MoveUndoCopyOperation");

            // A copy recorded during the move is undone through its own abort, after the link and
            // unlink lists have been replayed.
            if(copyOperation != null)
            {
                // If so, abort it as well.
                copyOperation.abort();
            }

            return result;
        }
        catch(Throwable error)
        {
            // Keeps the failure for traceMethodExit and rethrows it unchanged in type;
            // non-DfException checked throwables are cast to RuntimeException.
            theError = error;
            if(error instanceof DfException)
                throw (DfException)error;
            if(error instanceof Error)
                throw (Error)error;
            else
                throw (RuntimeException)error;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, theError, result);
        }
    }

	/**
	 * Wraps Class.forName so a missing class surfaces as NoClassDefFoundError rather than a
	 * checked exception.
	 */
	static Class loadClass(String className)
	{
		Class clazz;
		try
		{
			clazz = Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		return clazz;
	}
}
