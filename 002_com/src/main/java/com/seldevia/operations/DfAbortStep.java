/*
 * Abstract base for abort steps, giving subclasses three helpers that act on the operation
 * returned by getOperation. abortInProgress sets the boolean property "OperationIsBeingAborted" to
 * true. invokeNamedStep runs the first step of that operation whose name matches a key.
 * invokeSubOperation executes another operation and copies its errors into the current one. Both
 * subclasses shown call abortInProgress first in execute. Each method is bracketed by tracer
 * entrance and exit calls that fire only when both tracing flags are on, and the exit call
 * receives any thrown error.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public abstract class DfAbortStep extends DfOperationStep
{
    /**
     * Lazily cached Class object for the constructor's trace entry; it stays null until tracing is
     * enabled during construction.
     */
    static Class dfAbortStepClass;

    /**
     * Constructor
     */
    public DfAbortStep()
        throws DfException
    {
        Throwable theError = null;

        try
        {
            // The static flag is checked first, so isEnabled is not called at all when global
            // tracing is off.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                if(dfAbortStepClass == null)
                    dfAbortStepClass = loadClass("com.seldevia.operations.DfAbortStep");
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfAbortStepClass, this, null);
            }
        }
        catch(Throwable error)
        {
            // Records the throwable for the exit trace and rethrows it as DfException, Error or
            // RuntimeException, preserving its type for callers.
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
            // Runs on both normal and exceptional exit; theError is null on success, which tells
            // the tracer that construction completed.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, theError);
        }
    }

    /**
     * Marks the current operation as being aborted.
     */
    protected void abortInProgress()
        throws DfException
    {
        Throwable theError = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("abortInProgress", 4, new Parameter[0], getClass(), this, "void");

            // The flag is stored on the operation's properties, not on the step, so it stays
            // visible through the shared operation after this step finishes.
            getOperation().getProperties().putBoolean("OperationIsBeingAborted", true);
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
                DfTracer.traceMethodExit("abortInProgress", 4, getClass(), this, theError);
        }
    }

    /**
     * Invoke the first step of the current operation
     * whose name matches the given one, if any.
     */
    protected void invokeNamedStep(String key)
        throws DfException
    {
        Throwable theError = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("invokeNamedStep", 4, new Parameter[] {new Parameter(key, "stepName", "String")}
                    , getClass(), this, "void");

            IDfList steps = getOperation().getSteps();
            int nSteps = steps.getCount();

            // Linear scan in step order. With steps named [a, b, a] and key "a", only index 0
            // runs, and with no match the method returns without doing anything.
            for(int nStep = 0; nStep < nSteps; nStep++)
            {
                IDfOperationStep stepToExecute = (IDfOperationStep)steps.get(nStep);

                if(stepToExecute.getName().equals(key))
                {
                    // Returns right after the first match, so later steps with the same name never
                    // run; any exception from the step propagates to the caller.
                    stepToExecute.execute();
                    return;
                }
            }

            return;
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
                DfTracer.traceMethodExit("invokeNamedStep", 4, getClass(), this, theError);
        }
    }

    /**
     * Invoke a suboperation from an abort step.
     */
    protected void invokeSubOperation(IDfOperation theOp)
        throws DfException
    {
        Throwable theError = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("invokeSubOperation", 4, new Parameter[] {new Parameter(theOp, "operation", "IDfOperation")}
                    , getClass(), this, "void");

            // The current operation is fetched before the sub-operation runs, and it is the target
            // for the copied errors.
            DfOperation operation = getOperation();
            // The sub-operation runs to completion first; errors it records in its own list are
            // read afterwards instead of stopping this step.
            theOp.execute();
            IDfList errors = theOp.getErrors();
            // With zero errors, nothing is logged and the parent operation's error list is
            // unchanged.
            int nErrors = errors.getCount();

            // Copy the suboperation's errors into the current operation.
            for(int i = 0; i < nErrors; i++)
                operation.logError((IDfOperationError)errors.get(i));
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
                DfTracer.traceMethodExit("invokeSubOperation", 4, getClass(), this, theError);
        }
    }

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, so the constructor's tracing path
	 * can call it without a checked-exception clause.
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
