package com.seldevia.fc.client;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Forwards each session call to m_session and traces entry and exit around it. Every method
 * follows the same shape, so a change to one wrapper usually belongs in all of them. The calls do
 * nothing else, so results and exceptions come straight from the delegate.
 */
public class DfDisposableSession implements IDfSessionInternal {
	/**
	 * Every method dereferences this field without a check. While it is null, each call fails with
	 * a NullPointerException, which is rethrown as a RuntimeException and recorded as the thrown
	 * value in the exit trace.
	 */
	private IDfSessionInternal m_session = null;

	/**
	 * Passes the hint straight through. Any range check on batchSize is left to the delegate.
	 */
	public void setBatchHint(int batchSize) throws DfException {
		Throwable thrown = null;
		Object unused = null;
		try {
			// The static flag is read first so that with global tracing off no Parameter array is
			// built and isEnabled is not called. The same two checks are made again in finally, so
			// if tracing is switched on or off during a call, only the entrance or only the exit
			// is logged.
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[1];
					// The type name is a literal string, not taken from the argument. It must be
					// edited by hand if the parameter's type ever changes.
					parameters[0] = new Parameter(batchSize, "batchSize",
							"int");
					DfTracer.traceMethodEntrance("setBatchHint", 1,
							parameters, getClass(), this, "void");
				}
			}
			m_session.setBatchHint(batchSize);
		} catch (Throwable caught) {
			// Throwable is caught only so that the finally block can pass the exact failure to the
			// exit trace. It is then rethrown as the same object, so callers see no wrapping.
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			// Anything that is neither a DfException nor an Error is treated as unchecked here. A
			// checked exception of another type reaching this line would fail the cast with a
			// ClassCastException instead.
			throw ((RuntimeException) thrown);
		} finally {
			// This runs on both normal return and throw. On success thrown is still null, which is
			// how the exit trace tells the two outcomes apart.
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("setBatchHint", 1,
							getClass(), this, thrown);
			}
		}
	}

	/**
	 * Both flags are forwarded unchanged. This wrapper does no cleanup of its own before or after
	 * the delegate shuts down.
	 */
	public void shutdown(boolean immediate, boolean deleteEntry)
			throws DfException {
		Throwable thrown = null;
		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[2];
					parameters[0] = new Parameter(immediate, "immediate",
							"boolean");

					parameters[1] = new Parameter(deleteEntry,
							"deleteEntry", "boolean");
					DfTracer.traceMethodEntrance("shutdown", 1, parameters,
							getClass(), this, "void");
				}
			}
			m_session.shutdown(immediate, deleteEntry);
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("shutdown", 1, getClass(),
							this, thrown);
			}
		}
	}

	/**
	 * The trace file name appears in this wrapper's own entrance trace as well as being passed on.
	 */
	public void traceDMCL(int level, String traceFile) throws DfException {

		Throwable thrown = null;

		Object unused = null;

		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[2];
					parameters[0] = new Parameter(level, "level", "int");

					parameters[1] = new Parameter(traceFile, "traceFile",
							"String");
					DfTracer.traceMethodEntrance("traceDMCL", 1,
							parameters, getClass(), this, "void");
				}
			}
			m_session.traceDMCL(level, traceFile);
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("traceDMCL", 1, getClass(),
							this, thrown);
			}
		}
	}

	public IDfCollection apply(String objId, String functionName,
			IDfList args, IDfList dataType, IDfList values)
			throws DfException {

		// Starts as null so that the exit trace logs null rather than a stale value when the
		// delegate throws before assigning.
		IDfCollection collection = null;

		Throwable thrown = null;

		Object unused = null;

		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[5];
					parameters[0] = new Parameter(objId, "objId",
							"String");

					parameters[1] = new Parameter(functionName, "functionName",
							"String");

					parameters[2] = new Parameter(args, "args",
							"IDfList");

					parameters[3] = new Parameter(dataType, "dataType",
							"IDfList");

					parameters[4] = new Parameter(values, "values",
							"IDfList");
					DfTracer.traceMethodEntrance("apply", 1,
							parameters, getClass(), this,
							"IDfCollection");
				}
			}
			collection = m_session.apply(objId, functionName,
					args, dataType, values);

			return collection;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				// The returned collection reference is passed to the trace as well as to the
				// caller.
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("apply", 1, getClass(), this,
							thrown, collection);
			}
		}
	}

	public IDfId archive(String predicate, String operatorName,
			int priority, boolean sendMail, IDfTime dueDate)
			throws DfException {
		IDfId id = null;

		Throwable thrown = null;

		Object unused = null;

		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[5];
					parameters[0] = new Parameter(predicate, "predicate",
							"String");

					parameters[1] = new Parameter(operatorName, "operatorName",
							"String");

					parameters[2] = new Parameter(priority, "priority", "int");

					parameters[3] = new Parameter(sendMail, "sendMail",
							"boolean");

					parameters[4] = new Parameter(dueDate, "dueDate",
							"IDfTime");
					DfTracer.traceMethodEntrance("archive", 1, parameters,
							getClass(), this, "IDfId");
				}
			}
			id = m_session.archive(predicate, operatorName,
					priority, sendMail, dueDate);

			return id;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("archive", 1, getClass(),
							this, thrown, id);
			}
		}
	}

	public void changePassword(String oldPasswd, String newPasswd)
			throws DfException {
		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					// Passwords are masked so they never reach the trace output.
					Parameter[] parameters = new Parameter[2];
					// A null password stays null in the trace, so the trace shows only whether
					// each password was supplied, never its text.
					parameters[0] = new Parameter(
							oldPasswd == null ? null : "********", "oldPasswd",
							"String");

					parameters[1] = new Parameter(
							newPasswd == null ? null : "********", "newPasswd",
							"String");
					DfTracer.traceMethodEntrance("changePassword", 1,
							parameters, getClass(), this, "void");
				}
			}
			m_session.changePassword(oldPasswd, newPasswd);
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("changePassword", 1,
							getClass(), this, thrown);
			}
		}
	}

	public void dequeue(IDfId stampId) throws DfException {
		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter(stampId, "stampId",
							"IDfId");
					DfTracer.traceMethodEntrance("dequeue", 1, parameters,
							getClass(), this, "void");
				}
			}
			m_session.dequeue(stampId);
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("dequeue", 1, getClass(),
							this, thrown);
			}
		}
	}

	public String describe(String type, String objType)
			throws DfException {
		String result = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[2];
					parameters[0] = new Parameter(type, "type",
							"String");

					parameters[1] = new Parameter(objType, "objType",
							"String");

					DfTracer.traceMethodEntrance("describe",
							1, parameters, getClass(), this, "String");
				}
			}
			result = m_session.describe(type, objType);

			return result;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("describe", 1, getClass(),
							this, thrown, result);
			}
		}
	}

	public IDfTypedObject getDocbaseConfig() throws DfException {
		IDfTypedObject config = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					// An empty array, not null, is passed for methods without arguments, keeping
					// the entrance call the same as in the other wrappers.
					Parameter[] parameters = new Parameter[0];
					DfTracer.traceMethodEntrance("getDocbaseConfig", 1,
							parameters, getClass(), this,
							"IDfTypedObject");
				}
			}
			config = m_session.getDocbaseConfig();

			return config;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("getDocbaseConfig", 1,
							getClass(), this, thrown, config);
			}
		}
	}

	public IDfTypedObject getServerConfig() throws DfException {
		IDfTypedObject config = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[0];
					DfTracer.traceMethodEntrance("getServerConfig", 1,
							parameters, getClass(), this,
							"IDfTypedObject");
				}
			}
			config = m_session.getServerConfig();

			return config;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("getServerConfig", 1,
							getClass(), this, thrown, config);
			}
		}
	}

	public IDfCollection getEvents() throws DfException {
		IDfCollection events = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[0];
					DfTracer.traceMethodEntrance(
							"getEvents", 1, parameters, getClass(), this,
							"IDfCollection");
				}
			}
			events = m_session.getEvents();

			return events;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("getEvents", 1, getClass(),
							this, thrown, events);
			}
		}
	}

	public String getMessage(int severityLevel) throws DfException {
		String result = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter(severityLevel, "severityLevel",
							"int");
					DfTracer.traceMethodEntrance(
							"getMessage", 1, parameters, getClass(), this,
							"String");
				}
			}
			result = m_session.getMessage(severityLevel);

			return result;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("getMessage", 1, getClass(),
							this, thrown, result);
			}
		}
	}

	public boolean hasEvents() throws DfException {
		// Unlike the other results, this starts as true. If the delegate throws, the exit trace
		// records true together with the exception, even though no value was returned.
		boolean result = true;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[0];
					DfTracer.traceMethodEntrance(
							"hasEvents", 1, parameters, getClass(), this,
							"boolean");
				}
			}
			result = m_session.hasEvents();

			return result;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("hasEvents", 1, getClass(),
							this, thrown, result);
			}
		}
	}

	public IDfCollection getLastCollection() throws DfException {
		IDfCollection collection = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[0];
					DfTracer.traceMethodEntrance(
							"getLastCollection", 1, parameters, getClass(),
							this, "IDfCollection");
				}
			}
			collection = m_session.getLastCollection();

			return collection;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("getLastCollection", 1,
							getClass(), this, thrown, collection);
			}
		}
	}
}
