/*
 * Exposes workflow router operations (acquiring, forwarding, reversing, pausing, resuming and
 * signing off tasks, editing the task list, and starting, halting, ending or validating the
 * router) by sending one named API command per call over a DMCL connection. Each command-sending
 * method opens the connection with connectToDMCL(true) just before its command and closes it with
 * disconnectFromDMCL(false) in a finally block, so the connection is released even when the
 * command throws. Every method is wrapped the same way: when tracing is switched on, entry is
 * logged with its arguments, exit is logged with any Throwable or result, and the caught Throwable
 * is rethrown under its own type.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfRouter extends DfSysObject implements IDfRouter 
{
	/**
	 * Class object for DfRouter, loaded lazily through loadClass the first time the constructor
	 * traces its entry and then reused by later traced constructions; it is null until then.
	 */
	static Class routerClass;

    /**
     *  Acquires the specified task of the router.
     *  @param taskNumber the task to acquire
     */
    public void acquire(int taskNumber)
        throws DfException
    {
		// Holds whatever the body throws so the finally block can hand it to the exit trace; it
		// stays null on a normal return, which is how the trace tells success from failure.
		Throwable thrown = null;
		try
		{
			// Both the global flag and DfTracer.isEnabled() must be true, so when tracing is off
			// the Parameter array is never built and the call costs only the flag checks.
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(taskNumber, "taskNumber", "int");
				DfTracer.traceMethodEntrance("acquire", 1, params, getClass(), this, "void");
			}
			// The connection must be open before apiExec runs, and the inner finally closes it
			// whether or not the command succeeds.
			connectToDMCL(true);
			try
			{
				// The task number travels as its string form as the single argument of the acquire
				// command.
				apiExec("acquire", DfUtil.toString(taskNumber));
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			// Rethrows the caught Throwable unchanged, choosing the cast by type so the declared
			// DfException and unchecked exceptions reach the caller as they were thrown.
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			// The tracing flags are read again here rather than reused from entry, so if tracing
			// is toggled during the call an exit can be logged without an entry, or the reverse.
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("acquire", 1, getClass(), this, thrown);
		}
    }

    /**
     * Appends a task to the router.
     * @return the task number returned by the server.
     * @throws DfException
     */
    public int appendTask()
        throws DfException
    {
		int retInt;
		// Starts at 0 so the exit trace reports 0 as the result when the call fails before a task
		// number is parsed.
		retInt = 0;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[0];
				DfTracer.traceMethodEntrance("appendTask", 1, tParams, getClass(), this, "int");
			}
			String reply = null;
			connectToDMCL(true);
			try
			{
				// Unlike the other commands, appendtask is sent with apiGet because the server
				// replies with the number of the new task.
				reply = apiGet("appendtask", null);
			}
			finally
			{
				disconnectFromDMCL(false);
			}
			// The reply is parsed only after the connection has been closed; a reply of "4"
			// returns 4, while a null or non-numeric reply raises NumberFormatException, which is
			// rethrown as a RuntimeException and traced with result 0.
			int i = Integer.parseInt(reply);
			retInt = i;
			return i;
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("appendTask", 1, getClass(), this, thrown, retInt);
		}
    }

    /**
     *  End this router instance.
     */
    public void end()
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[0];
				DfTracer.traceMethodEntrance("end", 1, tParams, getClass(), this, "void");
			}
			connectToDMCL(true);
			try
			{
				// end takes no argument, so null is passed as the argument string.
				apiExec("end", null);
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("end", 1, getClass(), this, thrown);
		}
    }

    /**
     * Forces the specified task.
     * @param taskNumber  the task to be forced.
     * @param message  the message passed with the request.
     */
    public void force(int taskNumber, String message)
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[2];
				tParams[0] = new Parameter(taskNumber, "taskNumber", "int");
				tParams[1] = new Parameter(message, "message", "String");
				DfTracer.traceMethodEntrance("force", 1, tParams, getClass(), this, "void");
			}
			connectToDMCL(true);
			try
			{
				// force is sent with apiSet: the task number is the argument and the caller's
				// message goes as the value, so a null message is passed through as is.
				apiSet("force", DfUtil.toString(taskNumber), message);
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("force", 1, getClass(), this, thrown);
		}
    }

    /**
     * Forwards a workflow to the next task.
     * @param currentTask 1st task in router to be forwarded
     * @param additionalTask list of additional task numbers
     * @param message the message passed with the request
     */
    public void forward(int currentTask, IDfList additionalTask, String message)
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[3];
				tParams[0] = new Parameter(currentTask, "currentTask", "int");
				tParams[1] = new Parameter(additionalTask, "additionalTask", "IDfList");
				tParams[2] = new Parameter(message, "message", "String");
				DfTracer.traceMethodEntrance("forward", 1, tParams, getClass(), this, "void");
			}
			// Builds a comma-separated task list that starts with the current task; for
			// currentTask 3 and a list holding 5 and 7, the string becomes "3,5,7".
			StringBuffer buf = new StringBuffer(DfUtil.toString(currentTask));
			// A null or empty list leaves only the current task in the string, so forward(3, null,
			// msg) sends "3".
			if(additionalTask != null && additionalTask.getCount() > 0)
			{
				for(int i = 0; i < additionalTask.getCount(); i++)
				{
					buf.append(",");
					buf.append(additionalTask.getInt(i));
				}

			}
			connectToDMCL(true);
			try
			{
				// The joined task list is the argument and the message is the value of the forward
				// command.
				apiSet("forward", buf.toString(), message);
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("forward", 1, getClass(), this, thrown);
		}
    }

    /**
     *  Halts the processing of this workflow.
     */
    public void halt()
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[0];
				DfTracer.traceMethodEntrance("halt", 1, tParams, getClass(), this, "void");
			}
			connectToDMCL(true);
			try
			{
				// halt acts on the whole router and so takes no task argument.
				apiExec("halt", null);
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("halt", 1, getClass(), this, thrown);
		}
    }

    /**
     * Inserts a task at the specified position.
     * @param position the position of the task.
     * @throws DfException if the task cannot be inserted.
     */
    public void insertTask(int position)
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[1];
				tParams[0] = new Parameter(position, "position", "int");
				DfTracer.traceMethodEntrance("insertTask", 1, tParams, getClass(), this, "void");
			}
			connectToDMCL(true);
			try
			{
				// The position is sent as text; this method does not check its range before
				// sending it.
				apiExec("inserttask", DfUtil.toString(position));
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("insertTask", 1, getClass(), this, thrown);
		}
    }

    /**
     *  Pauses the routers task.
     * @param taskNumber the task to pause
     */
    public void pause(int taskNumber)
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[1];
				tParams[0] = new Parameter(taskNumber, "taskNumber", "int");
				DfTracer.traceMethodEntrance("pause", 1, tParams, getClass(), this, "void");
			}
			connectToDMCL(true);
			try
			{
				// pause takes the task number as its only argument, in the same form acquire uses.
				apiExec("pause", DfUtil.toString(taskNumber));
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("pause", 1, getClass(), this, thrown);
		}
    }

    /**
     * Re-assignment the specified task to another owner.
     * @param taskNumber  task to be reassigned
     * @param taskOwner  the new task owner
     * @param message the message passed with the request
     */
    public void reAssign(int taskNumber, String taskOwner, String message)
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[3];
				tParams[0] = new Parameter(taskNumber, "taskNumber", "int");
				tParams[1] = new Parameter(taskOwner, "taskOwner", "String");
				tParams[2] = new Parameter(message, "message", "String");
				DfTracer.traceMethodEntrance("reAssign", 1, tParams, getClass(), this, "void");
			}
			connectToDMCL(true);
			try
			{
				// buildArgs combines the task number and new owner into one argument string, and
				// the message goes as the value of the reassign command.
				apiSet("reassign", DfUtil.buildArgs(DfUtil.toString(taskNumber), taskOwner), message);
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("reAssign", 1, getClass(), this, thrown);
		}
    }

    /**
     *  Removes the task identified by a specified position.
     * @param position position of task
     */
    public void removeTask(int position)
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[1];
				tParams[0] = new Parameter(position, "position", "int");
				DfTracer.traceMethodEntrance("removeTask", 1, tParams, getClass(), this, "void");
			}
			connectToDMCL(true);
			try
			{
				// removetask takes the position as text, the same way inserttask does.
				apiExec("removetask", DfUtil.toString(position));
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("removeTask", 1, getClass(), this, thrown);
		}
    }

    /**
     *  Resumes the whole router if it is halted, otherwise the given task.
     * @param taskNumber the task to resume
     */
    public void resumeRouter(int taskNumber)
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[1];
				tParams[0] = new Parameter(taskNumber, "taskNumber", "int");
				DfTracer.traceMethodEntrance("resumeRouter", 1, tParams, getClass(), this, "void");
			}
			connectToDMCL(true);
			try
			{
				// The router state is read after the connection is opened, so it reflects the
				// object's current r_router_state attribute.
				String rState = getString("r_router_state");
				// The comparison ignores case, so "HALTED" and "halted" both send a bare resume
				// for the whole router, while any other state resumes only the given task.
				if(rState.equalsIgnoreCase("halted"))
					apiExec("resume", null);
				else
					apiExec("resume", DfUtil.toString(taskNumber));
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("resumeRouter", 1, getClass(), this, thrown);
		}
    }

    /**
     * Reverse a workflow to the previous task.
     * @param currentTask 1st task in router to be reversed
     * @param previousTask list of additional task numbers
     * @param message the message passed with the request
     */
    public void reverse(int currentTask, IDfList previousTask, String message)
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[3];
				tParams[0] = new Parameter(currentTask, "currentTask", "int");
				tParams[1] = new Parameter(previousTask, "previousTask", "IDfList");
				tParams[2] = new Parameter(message, "message", "String");
				DfTracer.traceMethodEntrance("reverse", 1, tParams, getClass(), this, "void");
			}
			// Same list building as forward: currentTask 2 with a list holding 1 gives "2,1", and
			// a null or empty list gives "2".
			StringBuffer buf = new StringBuffer(DfUtil.toString(currentTask));
			if(previousTask != null && previousTask.getCount() > 0)
			{
				for(int i = 0; i < previousTask.getCount(); i++)
				{
					buf.append(",");
					buf.append(previousTask.getInt(i));
				}

			}
			connectToDMCL(true);
			try
			{
				// The joined list is the argument and the message is the value of the reverse
				// command.
				apiSet("reverse", buf.toString(), message);
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("reverse", 1, getClass(), this, thrown);
		}
    }

    /**
     * Signoff a router from a task.
     * @param taskNumber the task to be signed off.
     * @param userOSName the operating system name of the user signing off.
     * @param password the user's password.
     */
    public void signOffRouter(int taskNumber, String userOSName, String password)
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[3];
				tParams[0] = new Parameter(taskNumber, "taskNumber", "int");
				tParams[1] = new Parameter(userOSName, "userOSName", "String");
				// the password itself is never written to the trace
				tParams[2] = new Parameter(password == null ? null : "********", "password", "String");
				DfTracer.traceMethodEntrance("signOffRouter", 1, tParams, getClass(), this, "void");
			}
			connectToDMCL(true);
			try
			{
				// Unlike the trace, the command receives the real password, combined with the task
				// number and OS user name into one argument string by buildArgs.
				apiExec("signoff", DfUtil.buildArgs(DfUtil.toString(taskNumber), userOSName, password));
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("signOffRouter", 1, getClass(), this, thrown);
		}
    }

    /**
     *  Starts the router.
     * @param message the message passed with the request.
     */
    public void start(String message)
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[1];
				tParams[0] = new Parameter(message, "message", "String");
				DfTracer.traceMethodEntrance("start", 1, tParams, getClass(), this, "void");
			}
			connectToDMCL(true);
			try
			{
				// For start the message is the argument rather than the value, and the value is
				// null.
				apiSet("start", message, null);
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("start", 1, getClass(), this, thrown);
		}
    }

    /**
     * Validate a router.
     * @param externalApps whether external applications are included in the validation.
     */
    public void validateRouter(boolean externalApps)
        throws DfException
    {
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[1];
				tParams[0] = new Parameter(externalApps, "externalApps", "boolean");
				DfTracer.traceMethodEntrance("validateRouter", 1, tParams, getClass(), this, "void");
			}
			connectToDMCL(true);
			try
			{
				// The boolean is converted with DfUtil.toString and sent as the validate command's
				// single argument.
				apiExec("validate", DfUtil.toString(externalApps));
			}
			finally
			{
				disconnectFromDMCL(false);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("validateRouter", 1, getClass(), this, thrown);
		}
    }

    /**
     * Only traces construction; it sets no fields and opens no connection.
     */
    public DfRouter()
    {
		Throwable thrown;
		thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[0];
				// The first traced construction loads and stores the class, and later ones reuse
				// the stored routerClass.
				DfTracer.traceMethodEntrance("<init>", 68, tParams, routerClass == null ? (routerClass = loadClass("com.seldevia.fc.client.DfRouter")) : routerClass, this, null);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			// There is no DfException branch because nothing in this body declares that checked
			// exception.
			if(thrown instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown);
		}
	}

    /**
     * Builds a name for this instance from the class name and its hash code, tracing entry and
     * exit the same way the other methods do.
     */
    protected String getClassName()
    {
		String tRet = null;
		Throwable thrown = null;
		FieldAccessors[] fieldAccessors = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
			{
				Parameter tParams[];
				tParams = new Parameter[0];
				DfTracer.traceMethodEntrance("getClassName", 4, tParams, getClass(), this, "String");
			}
			// The hash code is written in hexadecimal, so a hash code of 255 gives "DfRouter@ff".
			tRet = (new StringBuffer()).append("DfRouter@").append(Integer.toHexString(hashCode())).toString();
			return tRet;
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(thrown instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("getClassName", 4, getClass(), this, thrown, tRet);
		}
    }

    /**
     * Loads a class by name, reporting a missing class as NoClassDefFoundError.
     */
    static Class loadClass(String tTargetClass)
    {
		Class tCls;
		try
		{
			tCls = Class.forName(tTargetClass);
		}
		catch(ClassNotFoundException tExpToConvert)
		{
			// initCause keeps the ClassNotFoundException as the cause of the NoClassDefFoundError,
			// so the original lookup failure stays visible in the stack trace.
			throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(tExpToConvert);
		}
		return tCls;
	}
}
