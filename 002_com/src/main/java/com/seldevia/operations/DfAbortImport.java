/*
 * Undoes an import by deleting the objects that the import created. execute first flags the
 * operation as being aborted through the inherited abortInProgress. It then scans the operation's
 * nodes and queues each newly created object on a delete operation. Finally it runs that delete
 * through invokeSubOperation, so the delete's logged errors end up in this operation's error list.
 * The constructor and execute call the tracer on entry and exit only while both the global and
 * per-tracer flags are on.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAbortImport extends DfAbortStep
{
    /**
     * Cached Class object used only for the constructor's trace entry; it is resolved by name
     * through loadClass the first time tracing is active.
     */
    static Class dfAbortImportClass;

    /**
     * Constructor
     */
    public DfAbortImport()
        throws DfException
    {
        Throwable theError = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                if(dfAbortImportClass == null)
                    dfAbortImportClass = loadClass("com.seldevia.operations.DfAbortImport");
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfAbortImportClass, this, null);
            }
        }
        catch(Throwable error)
        {
            // Keeps the failure so the finally block can hand it to traceMethodExit, then rethrows
            // it with its original type, casting anything that is neither a DfException nor an
            // Error to RuntimeException.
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
        // This flag is never changed and is only passed to traceMethodExit in the finally block.
        boolean result = true;
        Throwable theError = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");

            // Mark the operation as being aborted.
            abortInProgress();
            getOperation();

            // Delete all imported objects.
            IDfOperation deleteOp = new DfDeleteOperation();
            IDfList nodeList = getOperation().getNodes();

            // Loop through all the imported nodes.
            int nNodes = nodeList.getCount();

            for(int nCurrNode = 0; nCurrNode < nNodes; nCurrNode++)
            {
                DfOperationNode node = (DfOperationNode)nodeList.get(nCurrNode);

                // Only nodes with a new object ID are deleted; if no node has one, the delete
                // operation stays empty but is still executed below.
                if(node.getNewObjectId() != null)
                {
                    // A new object was created; add it to the delete operation.
                    deleteOp.add(node.getNewObject());
                }
            }

            // Errors the delete logs are copied into this operation instead of being thrown, so
            // execute still returns true when some deletions fail.
            invokeSubOperation(deleteOp);
            return true;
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
                DfTracer.traceMethodExit("execute", 1, getClass(), this, theError, result);
        }
    }

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so the tracing code in the
	 * constructor needs no checked-exception handling.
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
