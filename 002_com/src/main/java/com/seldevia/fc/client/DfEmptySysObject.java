/*
 * Implements the IDfSysObject surface on top of DfEmptyPersistentObject, so that every method
 * except the constructor and class$ ends by throwing the single DfUnsupportedOperationException
 * built in the static initializer. Most methods wrap that throw in one tracing frame. When
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() both hold, the method records an entrance
 * with its name, a Parameter array and a return-type name. In finally it records an exit with the
 * caught throwable and a fixed result value. Some methods throw without any tracing. The only
 * shared state is that static exception and the cached Class the constructor traces with.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.IDfContentTransferCapability;
import com.seldevia.fc.client.content.IDfContentAvailability;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * An instance has the IDfSysObject type, so it can be passed anywhere a sys-object is required,
 * yet no sys-object call on it yields a value or changes anything. The class declares no instance
 * fields. Whatever an instance carries beyond its identity comes from DfEmptyPersistentObject.
 */
public class DfEmptySysObject extends DfEmptyPersistentObject implements IDfSysObject {

	// Shared exception thrown by the unsupported sys-object methods.
	private static final DfUnsupportedOperationException s_unsupportedException;

	/**
	 * Traces an entrance with an empty Parameter array and the return-type name "String", then
	 * throws. No caller ever receives a type name from this object, not even null, so code that
	 * calls it must expect the exception on every call rather than test a result.
	 */
	public String getTypeName() throws DfException {
		// This value is only handed to the exit trace as the result, since no path through the
		// method reaches a return statement.
		Object result = null;
		// Filled in by the catch block so that the finally block can pass the throwable to the
		// exit trace. The unconditional throw below means it is never null by the time finally
		// runs.
		Throwable methodException = null;
		try {
			// Both checks must pass before any Parameter objects or trace calls are made. The
			// static flag is tested first, so when tracing is off globally the && short-circuits
			// and isEnabled() is not called at all.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getTypeName", 1, new Parameter[0], getClass(), this, "String");
			}
			// The same static exception instance is thrown on every call, from every thread and
			// for every instance, so nothing is allocated per call. Unless its class changes that,
			// the stack trace it carries is the one recorded when the static initializer created
			// it, not the path of the current call.
			throw s_unsupportedException;
		} catch (Throwable t) {
			// Stored before rethrowing because finally runs only after the throw leaves the catch
			// block, and by then it has no other way to learn which throwable ended the method.
			methodException = t;
			// The tests rethrow the same object under a type this method may throw: DfException
			// for the throws clause, Error and RuntimeException as unchecked types. A throwable
			// that is none of the three would make the last cast fail with a ClassCastException.
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			// The flags are read again here instead of reusing the entrance check. If tracing is
			// switched on or off while the call runs, the trace can hold an exit without its
			// entrance, or an entrance without its exit.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getTypeName", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Runs the same frame as getTypeName: nothing to trace on entry, "String" as the declared
	 * return, a null local as the traced result, and the shared exception as the only outcome.
	 */
	public String getObjectName() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getObjectName", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getObjectName", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Traces its one argument before throwing, so an attempted name shows up in the trace even
	 * though it is never stored. The exit call has no result argument because the method is void.
	 */
	public void setObjectName(String objectName) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				// The label "s" names the first String argument. Later methods add a digit ("s1",
				// "s2") for further String arguments, and use "i", "b", "id", "time" and "v" for
				// int, boolean, IDfId, IDfTime and double arguments.
				param[0] = new Parameter(objectName, "s", "String");
				DfTracer.traceMethodEntrance("setObjectName", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setObjectName", 1, getClass(), this, methodException);
			}
		}
	}

	/**
	 * Follows the getter frame: empty Parameter array, return-type name "String", null traced as
	 * the result. The class keeps no title, so repeated calls behave identically and none can
	 * succeed.
	 */
	public String getTitle() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getTitle", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getTitle", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Traces title under "s" and then throws. A later getTitle call still throws, because nothing
	 * passes between the two methods.
	 */
	public void setTitle(String title) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(title, "s", "String");
				DfTracer.traceMethodEntrance("setTitle", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setTitle", 1, getClass(), this, methodException);
			}
		}
	}

	/**
	 * Same getter frame as getTitle; the exit trace receives the null local, never a subject
	 * value.
	 */
	public String getSubject() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getSubject", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getSubject", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Traces subject under the label "s" with declared type "String", then throws. The argument is
	 * handed to Parameter unchanged, null included.
	 */
	public void setSubject(String subject) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(subject, "s", "String");
				DfTracer.traceMethodEntrance("setSubject", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setSubject", 1, getClass(), this, methodException);
			}
		}
	}

	/**
	 * The index is traced under "i" but never checked. Negative or too-large values such as -1 or
	 * 1000 get the same shared exception as a valid index, never an IndexOutOfBoundsException.
	 */
	public String getAuthors(int index) throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(index, "i", "int");
				DfTracer.traceMethodEntrance("getAuthors", 1, param, getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAuthors", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Uses an int local of 0 for the exit trace. Because the count call itself throws, a loop such
	 * as for (i = 0; i < getAuthorsCount(); i++) never evaluates its condition to completion, and
	 * the loop body never runs.
	 */
	public int getAuthorsCount() throws DfException {
		int resultInt = 0;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getAuthorsCount", 1, new Parameter[0], getClass(), this, "int");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAuthorsCount", 1, getClass(), this, methodException, resultInt);
			}
		}
	}

	/**
	 * Traces two Parameters in argument order, index as "i" then author as "s". The array is sized
	 * to exactly two, so a new argument here would need both a larger array and a filled slot.
	 */
	public void setAuthors(int index, String author) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[2];
				param[0] = new Parameter(index, "i", "int");
				param[1] = new Parameter(author, "s", "String");
				DfTracer.traceMethodEntrance("setAuthors", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setAuthors", 1, getClass(), this, methodException);
			}
		}
	}

	/**
	 * Index handling matches getAuthors: traced under "i", never validated, always followed by the
	 * shared exception.
	 */
	public String getKeywords(int index) throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(index, "i", "int");
				DfTracer.traceMethodEntrance("getKeywords", 1, param, getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getKeywords", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * The exit trace shows 0 beside the exception. That zero is the initial value of resultInt,
	 * not a count taken from any data.
	 */
	public int getKeywordsCount() throws DfException {
		int resultInt = 0;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getKeywordsCount", 1, new Parameter[0], getClass(), this, "int");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getKeywordsCount", 1, getClass(), this, methodException, resultInt);
			}
		}
	}

	/**
	 * Traces index as "i" and keyword as "s", in that order, then throws. No keyword list exists
	 * to update.
	 */
	public void setKeywords(int index, String keyword) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[2];
				param[0] = new Parameter(index, "i", "int");
				param[1] = new Parameter(keyword, "s", "String");
				DfTracer.traceMethodEntrance("setKeywords", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setKeywords", 1, getClass(), this, methodException);
			}
		}
	}

	/**
	 * Getter frame with return-type name "String". The traced result stays null because no
	 * statement assigns it.
	 */
	public String getApplicationType() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getApplicationType", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getApplicationType", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Traces applicationType under "s" before throwing. A caller that sets and then reads this
	 * value gets the exception on both calls.
	 */
	public void setApplicationType(String applicationType) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(applicationType, "s", "String");
				DfTracer.traceMethodEntrance("setApplicationType", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setApplicationType", 1, getClass(), this, methodException);
			}
		}
	}

	/**
	 * Getter frame: zero-length Parameter array, "String" return name, null result, shared
	 * exception.
	 */
	public String getStatus() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getStatus", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getStatus", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Traces status under "s" and throws. Since the throw follows the trace directly, no
	 * validation of status takes place, and an empty or null status behaves like any other.
	 */
	public void setStatus(String status) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(status, "s", "String");
				DfTracer.traceMethodEntrance("setStatus", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setStatus", 1, getClass(), this, methodException);
			}
		}
	}

	/**
	 * The return-type name is "IDfTime" here, so the trace names the declared type while the
	 * traced result is null. No IDfTime object is ever created.
	 */
	public IDfTime getCreationDate() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getCreationDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getCreationDate", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Same IDfTime getter frame as getCreationDate, with a null result and the shared exception.
	 */
	public IDfTime getModifyDate() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getModifyDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getModifyDate", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Getter frame with return-type name "String". No modifier is recorded anywhere in this class,
	 * so there is nothing to return.
	 */
	public String getModifier() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getModifier", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getModifier", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * IDfTime getter frame. The exit trace receives the null local and the caught exception.
	 */
	public IDfTime getAccessDate() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getAccessDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAccessDate", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * The boolean local starts at true, so the exit trace shows true next to the exception. That
	 * value was never returned, so anyone reading the trace should go by the exception entry.
	 */
	public boolean isHidden() throws DfException {
		boolean resultBoolean = true;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("isHidden", 1, new Parameter[0], getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isHidden", 1, getClass(), this, methodException, resultBoolean);
			}
		}
	}

	/**
	 * Traces hidden under "b" with declared type "boolean" and throws. Both true and false follow
	 * the same path.
	 */
	public void setHidden(boolean hidden) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(hidden, "b", "boolean");
				DfTracer.traceMethodEntrance("setHidden", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setHidden", 1, getClass(), this, methodException);
			}
		}
	}

	/**
	 * IDfTime getter frame; null traced as the result and the shared exception thrown.
	 */
	public IDfTime getRetentionDate() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getRetentionDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRetentionDate", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Like isHidden, the traced result is the initial true, which no caller ever receives.
	 */
	public boolean isArchived() throws DfException {
		boolean resultBoolean = true;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("isArchived", 1, new Parameter[0], getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isArchived", 1, getClass(), this, methodException, resultBoolean);
			}
		}
	}

	/**
	 * Traces archived under "b" and throws. The flag is not stored, so a later isArchived call
	 * cannot reflect it.
	 */
	public void setArchived(boolean archived) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(archived, "b", "boolean");
				DfTracer.traceMethodEntrance("setArchived", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setArchived", 1, getClass(), this, methodException);
			}
		}
	}


	/**
	 * Runs once, when the class is initialised and before any method can execute, so
	 * s_unsupportedException is never null when a method throws it. Because the field is final,
	 * this block is its only assignment, and every method and instance shares this one object and
	 * its message.
	 */
	static
	{
		s_unsupportedException = new DfUnsupportedOperationException("The object you are accessing does not support DfSysObject methods.");
	}


	/**
	 * From here on, the frame is written with array initialisers and passes literal results to the
	 * exit trace rather than locals. The flow is unchanged: an entrance with no parameters, then
	 * the throw.
	 */
	public String getCompoundArchitecture()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// An empty initialiser builds the same zero-length array as new Parameter[0], so
				// the trace sees no parameters.
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getCompoundArchitecture", 1, xParameters, getClass(), this, "String");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The cast gives null the static type Object, so the compiler picks the
				// traceMethodExit overload whose last parameter takes an Object result.
				DfTracer.traceMethodExit("getCompoundArchitecture", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * Builds a one-element Parameter array holding value under "s" and throws. The exit call uses
	 * the form without a result, as for the other void methods.
	 */
	public void setCompoundArchitecture(String value)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(value, "s", "String")
				};
				DfTracer.traceMethodEntrance("setCompoundArchitecture", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setCompoundArchitecture", 1, getClass(), this, exception);
			}
		}
	}

	/**
	 * The exit trace is passed the literal true, not a variable, so every traced exit of this
	 * method shows true beside the exception.
	 */
	public boolean isLinkResolved()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("isLinkResolved", 1, xParameters, getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("isLinkResolved", 1, getClass(), this, exception, true);
			}
		}
	}

	/**
	 * Traces value under "b" before the throw. Both true and false reach the same exception.
	 */
	public void setLinkResolved(boolean value)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(value, "b", "boolean")
				};
				DfTracer.traceMethodEntrance("setLinkResolved", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setLinkResolved", 1, getClass(), this, exception);
			}
		}
	}

	/**
	 * The literal 0 is passed as the traced result, so the trace reports a zero reference count
	 * that no caller ever receives.
	 */
	public int getReferenceCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getReferenceCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getReferenceCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	/**
	 * Like isLinkResolved, the traced result is the literal true, regardless of the object.
	 */
	public boolean getHasFolder()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getHasFolder", 1, xParameters, getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getHasFolder", 1, getClass(), this, exception, true);
			}
		}
	}

	/**
	 * Traces index under "i" without checking it, then throws. The exit result is (Object) null,
	 * matching the IDfId return type.
	 */
	public IDfId getFolderId(int index)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(index, "i", "int")
				};
				DfTracer.traceMethodEntrance("getFolderId", 1, xParameters, getClass(), this, "IDfId");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFolderId", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * The exit trace shows the literal 0, so a trace reader sees a count of zero on a call that
	 * actually failed.
	 */
	public int getFolderIdCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getFolderIdCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFolderIdCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	/**
	 * Passes 0 as the traced int result. The declared return name is "int".
	 */
	public int getLinkCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getLinkCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getLinkCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	/**
	 * Same as getLinkCount: no parameters, literal 0 in the exit trace, shared exception.
	 */
	public int getLinkHighCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getLinkHighCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getLinkHighCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	/**
	 * IDfId getter with no parameters. The exit trace receives (Object) null as the result.
	 */
	public IDfId getAssembledFromId()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getAssembledFromId", 1, xParameters, getClass(), this, "IDfId");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getAssembledFromId", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * The traced result is the literal 0; the call ends in the shared exception.
	 */
	public int getFrozenAssemblyCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getFrozenAssemblyCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFrozenAssemblyCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	/**
	 * Boolean getter whose exit trace always shows the literal true.
	 */
	public boolean getHasFrozenAssembly()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getHasFrozenAssembly", 1, xParameters, getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getHasFrozenAssembly", 1, getClass(), this, exception, true);
			}
		}
	}

	/**
	 * String getter with a (Object) null result in the exit trace.
	 */
	public String getResolutionLabel()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getResolutionLabel", 1, xParameters, getClass(), this, "String");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getResolutionLabel", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * Traces value under "s" and throws, so no resolution label is kept for a later
	 * getResolutionLabel.
	 */
	public void setResolutionLabel(String value)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(value, "s", "String")
				};
				DfTracer.traceMethodEntrance("setResolutionLabel", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setResolutionLabel", 1, getClass(), this, exception);
			}
		}
	}

	/**
	 * IDfId getter; the exit trace gets (Object) null.
	 */
	public IDfId getContentsId()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getContentsId", 1, xParameters, getClass(), this, "IDfId");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getContentsId", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * String getter with a null traced result and the declared return name "String".
	 */
	public String getContentType()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getContentType", 1, xParameters, getClass(), this, "String");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getContentType", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * Traces value under "s" before throwing, so content type is never recorded.
	 */
	public void setContentType(String value)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(value, "s", "String")
				};
				DfTracer.traceMethodEntrance("setContentType", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setContentType", 1, getClass(), this, exception);
			}
		}
	}

	/**
	 * The traced result is 0. A caller that, for example, sizes an array with getPageCount() never
	 * reaches the allocation, because the exception ends the expression first.
	 */
	public int getPageCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getPageCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getPageCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	/**
	 * The literal is 0L to match the declared long return type. The trace shows a zero size that
	 * was never returned.
	 */
	public long getContentSize()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getContentSize", 1, xParameters, getClass(), this, "long");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getContentSize", 1, getClass(), this, exception, 0L);
			}
		}
	}

	/**
	 * The exit trace shows the literal true. The method itself never returns.
	 */
	public boolean getFullText()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getFullText", 1, xParameters, getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFullText", 1, getClass(), this, exception, true);
			}
		}
	}

	/**
	 * Traces value under "b", then throws; no full-text setting exists to change.
	 */
	public void setFullText(boolean value)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(value, "b", "boolean")
				};
				DfTracer.traceMethodEntrance("setFullText", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFullText", 1, getClass(), this, exception);
			}
		}
	}

	/**
	 * String getter; (Object) null is the traced result.
	 */
	public String getStorageType()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getStorageType", 1, xParameters, getClass(), this, "String");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getStorageType", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * Traces storageType under "s" and throws. Nothing about storage is held by this object.
	 */
	public void setStorageType(String storageType)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(storageType, "s", "String")
				};
				DfTracer.traceMethodEntrance("setStorageType", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setStorageType", 1, getClass(), this, exception);
			}
		}
	}

	/**
	 * IDfId getter with (Object) null passed to the exit trace.
	 */
	public IDfId getCabinetId()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getCabinetId", 1, xParameters, getClass(), this, "IDfId");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getCabinetId", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * String getter, last of the literal-result methods. Its exit trace also passes (Object) null.
	 */
	public String getOwnerName()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getOwnerName", 1, xParameters, getClass(), this, "String");
			}
			throw s_unsupportedException;
		}
		catch(Throwable caught)
		{
			exception = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getOwnerName", 1, getClass(), this, exception, (Object) null);
			}
		}
	}


    /**
     * From here on, the methods keep the caught throwable in a local named error. The flow is
     * unchanged: trace name under "s", throw, rethrow by type, exit trace without a result.
     */
    public void setOwnerName(String name) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(name, "s", "String");
                DfTracer.traceMethodEntrance("setOwnerName", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setOwnerName", 1, getClass(), this, error);
            }
        }
    }

    /**
     * returnValue stays at 0 and is what the exit trace reports. No permit value exists behind it.
     */
    public int getOwnerPermit() throws DfException
    {
        int returnValue = 0;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getOwnerPermit", 1, new Parameter[0], getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getOwnerPermit", 1, getClass(), this, error,returnValue);
            }
        }
    }

    /**
     * Traces permit under "i" and throws. Any int, including negative values, takes the same path.
     */
    public void setOwnerPermit(int permit) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(permit, "i", "int");
                DfTracer.traceMethodEntrance("setOwnerPermit", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setOwnerPermit", 1, getClass(), this, error);
            }
        }
    }

    /**
     * returnValue is an Object left at null and is passed to the exit trace as the result.
     */
    public String getGroupName() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getGroupName", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getGroupName", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Traces name under "s" and throws. No group name is kept for getGroupName.
     */
    public void setGroupName(String name) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(name, "s", "String");
                DfTracer.traceMethodEntrance("setGroupName", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setGroupName", 1, getClass(), this, error);
            }
        }
    }

    /**
     * The int returnValue of 0 feeds the exit trace; the method never returns it.
     */
    public int getGroupPermit() throws DfException
    {
        int returnValue = 0;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getGroupPermit", 1, new Parameter[0], getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getGroupPermit", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Traces permit under "i"; the value is never checked or stored.
     */
    public void setGroupPermit(int permit) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(permit, "i", "int");
                DfTracer.traceMethodEntrance("setGroupPermit", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setGroupPermit", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Same int getter frame as getGroupPermit: exit trace reports 0, call ends in the exception.
     */
    public int getWorldPermit() throws DfException
    {
        int returnValue = 0;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getWorldPermit", 1, new Parameter[0], getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getWorldPermit", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Traces permit under "i" and throws, the same as the other permit setters.
     */
    public void setWorldPermit(int permit) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(permit, "i", "int");
                DfTracer.traceMethodEntrance("setWorldPermit", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setWorldPermit", 1, getClass(), this, error);
            }
        }
    }

    /**
     * IDfId getter whose returnValue is an Object left null for the exit trace.
     */
    public IDfId getAntecedentId() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getAntecedentId", 1, new Parameter[0], getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAntecedentId", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Same IDfId getter frame as getAntecedentId, with a null traced result.
     */
    public IDfId getChronicleId() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getChronicleId", 1, new Parameter[0], getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getChronicleId", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * returnValue starts at true, so the exit trace reports true even though the call failed.
     */
    public boolean getLatestFlag() throws DfException
    {
        boolean returnValue = true;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLatestFlag", 1, new Parameter[0], getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLatestFlag", 1, getClass(), this, error,returnValue);
            }
        }
    }

    /**
     * String getter; the null returnValue is what the exit trace shows.
     */
    public String getLockOwner() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLockOwner", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLockOwner", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * IDfTime getter with an Object returnValue left null and passed to the exit trace.
     */
    public IDfTime getLockDate() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLockDate", 1, new Parameter[0], getClass(), this, "IDfTime");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLockDate", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * String getter following the same frame; no lock data exists in this class.
     */
    public String getLockMachine() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLockMachine", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLockMachine", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * String getter with a null traced result.
     */
    public String getLogEntry() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLogEntry", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLogEntry", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Traces log under "s" and throws, so nothing is stored for a later getLogEntry.
     */
    public void setLogEntry(String log) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(log, "s", "String");
                DfTracer.traceMethodEntrance("setLogEntry", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setLogEntry", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Traces index under "i" without range checks. Any index, including one past the end, reaches
     * the shared exception.
     */
    public String getVersionLabel(int index) throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(index, "i", "int");
                DfTracer.traceMethodEntrance("getVersionLabel", 1, params, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getVersionLabel", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * String getter with no parameters and a null traced result.
     */
    public String getImplicitVersionLabel() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getImplicitVersionLabel", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getImplicitVersionLabel", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * The traced result is the initial 0. A loop bounded by this count cannot begin, because the
     * bound itself throws.
     */
    public int getVersionLabelCount() throws DfException
    {
        int returnValue = 0;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getVersionLabelCount", 1, new Parameter[0], getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getVersionLabelCount", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Int getter frame; 0 is the traced result.
     */
    public int getBranchCount() throws DfException
    {
        int returnValue = 0;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getBranchCount", 1, new Parameter[0], getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getBranchCount", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * The declared return name is "String", and the null returnValue is passed to the exit trace.
     */
    public String getDirectDescendant() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getDirectDescendant", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDirectDescendant", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * The traced result is the initial true of returnValue; callers never see it.
     */
    public boolean isImmutable() throws DfException
    {
        boolean returnValue = true;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isImmutable", 1, new Parameter[0], getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isImmutable", 1, getClass(), this, error,returnValue);
            }
        }
    }

    /**
     * Same boolean getter frame as isImmutable, so the exit trace shows true beside the exception.
     */
    public boolean isFrozen() throws DfException
    {
        boolean returnValue = true;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isFrozen", 1, new Parameter[0], getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isFrozen", 1, getClass(), this, error,returnValue);
            }
        }
    }

    /**
     * Boolean getter whose traced result starts and stays at true.
     */
    public boolean getHasEvents() throws DfException
    {
        boolean returnValue = true;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getHasEvents", 1, new Parameter[0], getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getHasEvents", 1, getClass(), this, error,returnValue);
            }
        }
    }

    /**
     * Last method of this block. It passes a null Object returnValue to the exit trace.
     */
    public String getACLDomain() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getACLDomain", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getACLDomain", 1, getClass(), this, error, returnValue);
            }
        }
    }


    @Override
	public void setACLDomain(String acl_domain) throws DfException
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(acl_domain, "s", "String");
                DfTracer.traceMethodEntrance("setACLDomain", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setACLDomain", 1, getClass(), this, throwable);
        }
    }

    /**
     * Builds its empty array as new Parameter[0] and traces the null result local on exit.
     */
    @Override
	public String getACLName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getACLName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getACLName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Traces name under "s" and throws; no ACL name is kept.
     */
    @Override
	public void setACLName(String name) throws DfException
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(name, "s", "String");
                DfTracer.traceMethodEntrance("setACLName", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setACLName", 1, getClass(), this, throwable);
        }
    }

    /**
     * String getter; the exit trace passes the null local result.
     */
    @Override
	public String getSpecialApp() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getSpecialApp", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSpecialApp", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Traces special_app under "s" before throwing.
     */
    @Override
	public void setSpecialApp(String special_app) throws DfException
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(special_app, "s", "String");
                DfTracer.traceMethodEntrance("setSpecialApp", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSpecialApp", 1, getClass(), this, throwable);
        }
    }

    /**
     * The boolean result starts at true and is only what the exit trace reports.
     */
    @Override
	public boolean isReference() throws DfException
    {
        boolean result = true;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isReference", 1, parameters, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isReference", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * String getter with no parameters and a null traced result.
     */
    @Override
	public String getCreatorName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getCreatorName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCreatorName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Boolean getter whose traced result is true by initialisation alone.
     */
    @Override
	public boolean isPublic() throws DfException
    {
        boolean result = true;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isPublic", 1, parameters, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isPublic", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * IDfId getter; result is an Object left null for the exit trace.
     */
    @Override
	public IDfId getPolicyId() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPolicyId", 1, parameters, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPolicyId", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * String getter with a null traced result.
     */
    @Override
	public String getPolicyName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPolicyName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPolicyName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * The int result of 0 is the traced value; no lifecycle state exists in this object.
     */
    @Override
	public int getResumeState() throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getResumeState", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResumeState", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * String getter; null is passed to the exit trace.
     */
    @Override
	public String getResumeStateName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getResumeStateName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResumeStateName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Int getter; the exit trace reports 0 beside the exception.
     */
    @Override
	public int getCurrentState() throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getCurrentState", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCurrentState", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * String getter with a null traced result.
     */
    @Override
	public String getCurrentStateName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getCurrentStateName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCurrentStateName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * IDfId getter; an Object local left null is what the exit trace receives.
     */
    @Override
	public IDfId getAliasSetId() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getAliasSetId", 1, parameters, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAliasSetId", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * String getter frame with a null traced result.
     */
    @Override
	public String getAliasSet() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getAliasSet", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAliasSet", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * String getter; the trace shows a null result that was never returned.
     */
    @Override
	public String getPreviousStateName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPreviousStateName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPreviousStateName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Same String getter frame as getPreviousStateName.
     */
    @Override
	public String getNextStateName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getNextStateName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNextStateName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Int getter whose traced result is 0.
     */
    @Override
	public int getPermit() throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPermit", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPermit", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * The traced count is 0. Iterating accessors by count and index fails at the count call.
     */
    @Override
	public int getAccessorCount() throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getAccessorCount", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAccessorCount", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Traces index under "i" without validation and throws. The traced result is null.
     */
    @Override
	public String getAccessorName(int index) throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(index, "i", "int");
                DfTracer.traceMethodEntrance("getAccessorName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAccessorName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Declares a String return despite the permit name, and traces "String" accordingly. Its index
     * is traced under "i" and never checked.
     */
    @Override
	public String getAccessorPermit(int index) throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(index, "i", "int");
                DfTracer.traceMethodEntrance("getAccessorPermit", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAccessorPermit", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Takes a String, traced under "s", and declares an int return, so the exit trace reports the
     * int result of 0.
     */
    @Override
	public int getXPermit(String permit_name) throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(permit_name, "s", "String");
                DfTracer.traceMethodEntrance("getXPermit", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXPermit", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Traces index under "i"; the int result of 0 goes to the exit trace.
     */
    @Override
	public int getAccessorXPermit(int index) throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(index, "i", "int");
                DfTracer.traceMethodEntrance("getAccessorXPermit", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAccessorXPermit", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Index under "i", String return name, null traced result.
     */
    @Override
	public String getAccessorXPermitNames(int index) throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(index, "i", "int");
                DfTracer.traceMethodEntrance("getAccessorXPermitNames", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAccessorXPermitNames", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Traces permit_name under "s", with a String return and a null traced result.
     */
    @Override
	public String getXPermitNames(String permit_name) throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(permit_name, "s", "String");
                DfTracer.traceMethodEntrance("getXPermitNames", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXPermitNames", 1, getClass(), this, throwable, result);
        }
    }


    /**
     * From here on, the frame calls super.getClass(). Because getClass is final in Object, that
     * still returns the runtime class of this, the same class getClass() gave in the earlier
     * methods, and a subclass if this is one.
     */
    @Override
    public String getXPermitList() throws DfException
    {
        Throwable failure = null;
        // Typed as String rather than Object, but still only passed to the exit trace.
        String result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("getXPermitList", 1, new Parameter[0], super.getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getXPermitList", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * The method always throws. The initial true in result is only what the exit trace reports, not an
     * answer about the ACL reference.
     */
    @Override
    public boolean getAclRefValid() throws DfException
    {
        boolean result = true;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                // The entrance names "boolean" as the return type and passes a fresh zero-length
                // Parameter array.
                DfTracer.traceMethodEntrance("getAclRefValid", 1, new Parameter[0], super.getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getAclRefValid", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * Traces index under "i" and declares "IDfId" as the return. The null typed result goes to the
     * exit trace.
     */
    @Override
    public IDfId getComponentId(int index) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(index, "i", "int");
                DfTracer.traceMethodEntrance("getComponentId", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getComponentId", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * The method always throws rather than returning 0; the 0 in result only feeds the exit trace.
     */
    @Override
    public int getComponentIdCount() throws DfException
    {
        int result = 0;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                // The entrance passes no parameters and names "int" as the declared return.
                DfTracer.traceMethodEntrance("getComponentIdCount", 1, new Parameter[0], super.getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getComponentIdCount", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * As with getComponentId, index is not checked and every call ends in the throw.
     */
    @Override
    public IDfId getContainId(int index) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(index, "i", "int");
                // The entrance labels index "i" and names "IDfId" as the return, like
                // getComponentId.
                DfTracer.traceMethodEntrance("getContainId", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getContainId", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * The method always throws; result stays 0 and is only traced on exit.
     */
    @Override
    public int getContainIdCount() throws DfException
    {
        int result = 0;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                // No parameters are traced; "int" is the declared return name.
                DfTracer.traceMethodEntrance("getContainIdCount", 1, new Parameter[0], super.getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getContainIdCount", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * state holds the traced result, leaving index as the parameter. No value of index avoids the throw.
     */
    @Override
    public int getContentState(int index) throws DfException
    {
        int state = 0;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(index, "i", "int");
                // The entrance records index under "i" with declared return "int".
                DfTracer.traceMethodEntrance("getContentState", 1, parameters, super.getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getContentState", 1, super.getClass(), this, failure, state);
            }
        }
    }

    /**
     * The method always throws; count here is the traced count, not an index.
     */
    @Override
    public int getContentStateCount() throws DfException
    {
        int count = 0;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                // No parameters; the entrance records the return name "int".
                DfTracer.traceMethodEntrance("getContentStateCount", 1, new Parameter[0], super.getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getContentStateCount", 1, super.getClass(), this, failure, count);
            }
        }
    }

    /**
     * String getter; the typed null result goes to the exit trace.
     */
    @Override
    public String getMasterDocbase() throws DfException
    {
        Throwable failure = null;
        String result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("getMasterDocbase", 1, new Parameter[0], super.getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getMasterDocbase", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * Boolean getter whose traced result starts at true. The exception means callers cannot use
     * the answer to decide whether to edit.
     */
    @Override
    public boolean areAttributesModifiable() throws DfException
    {
        boolean result = true;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("areAttributesModifiable", 1, new Parameter[0], super.getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("areAttributesModifiable", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * Declares "IDfFormat" as the return type in the trace and passes a null IDfFormat to the exit
     * trace.
     */
    @Override
    public IDfFormat getFormat() throws DfException
    {
        Throwable failure = null;
        IDfFormat result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("getFormat", 1, new Parameter[0], super.getClass(), this, "IDfFormat");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getFormat", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * Throws after the trace without taking a lock or changing any state. A following
     * cancelCheckout or checkin on this object fails the same way instead of finding a checked-out
     * object.
     */
    @Override
    public void checkout() throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("checkout", 1, new Parameter[0], super.getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("checkout", 1, super.getClass(), this, failure);
            }
        }
    }

    /**
     * Traces three String arguments as "s", "s1" and "s2" in argument order. The IDfId result
     * stays null.
     */
    @Override
    public IDfId checkoutEx(String versionLabel, String compoundArchValue, String specialAppValue) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(versionLabel, "s", "String");
                parameters[1] = new Parameter(compoundArchValue, "s1", "String");
                parameters[2] = new Parameter(specialAppValue, "s2", "String");
                DfTracer.traceMethodEntrance("checkoutEx", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("checkoutEx", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * Void method with no parameters. The exit trace has no result argument.
     */
    @Override
    public void cancelCheckout() throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("cancelCheckout", 1, new Parameter[0], super.getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("cancelCheckout", 1, super.getClass(), this, failure);
            }
        }
    }

    /**
     * Labels count per type, so sendMail is "b" while the two strings become "s" and "s1", even
     * though they are the second and third arguments.
     */
    @Override
    public void cancelCheckoutEx(boolean sendMail, String compoundArchValue, String specialAppValue) throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(sendMail, "b", "boolean");
                parameters[1] = new Parameter(compoundArchValue, "s", "String");
                parameters[2] = new Parameter(specialAppValue, "s1", "String");
                DfTracer.traceMethodEntrance("cancelCheckoutEx", 1, parameters, super.getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("cancelCheckoutEx", 1, super.getClass(), this, failure);
            }
        }
    }

    /**
     * Traces keepLock as "b" and versionLabels as "s". No new version id is produced, so the
     * traced result is null.
     */
    @Override
    public IDfId checkin(boolean keepLock, String versionLabels) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(keepLock, "b", "boolean");
                parameters[1] = new Parameter(versionLabels, "s", "String");
                DfTracer.traceMethodEntrance("checkin", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("checkin", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * Six arguments go into a six-slot array: keepLock as "b", then the five strings as "s"
     * through "s4". Adding an argument would require both a larger array and a new slot.
     */
    @Override
    public IDfId checkinEx(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[6];
                parameters[0] = new Parameter(keepLock, "b", "boolean");
                parameters[1] = new Parameter(versionLabels, "s", "String");
                parameters[2] = new Parameter(oldCompoundArchValue, "s1", "String");
                parameters[3] = new Parameter(oldSpecialAppValue, "s2", "String");
                parameters[4] = new Parameter(newCompoundArchValue, "s3", "String");
                parameters[5] = new Parameter(newSpecialAppValue, "s4", "String");
                DfTracer.traceMethodEntrance("checkinEx", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("checkinEx", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * Traces versionLabel under "s"; the typed IDfId result remains null.
     */
    @Override
    public IDfId branch(String versionLabel) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(versionLabel, "s", "String");
                DfTracer.traceMethodEntrance("branch", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("branch", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * Boolean getter; the true in result is only the traced value.
     */
    @Override
    public boolean isCheckedOut() throws DfException
    {
        boolean result = true;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("isCheckedOut", 1, new Parameter[0], super.getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("isCheckedOut", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * Traces userName under "s"; the traced result is the initial true.
     */
    @Override
    public boolean isCheckedOutBy(String userName) throws DfException
    {
        boolean result = true;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(userName, "s", "String");
                DfTracer.traceMethodEntrance("isCheckedOutBy", 1, parameters, super.getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("isCheckedOutBy", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * Traces labels under "s" as a single String, however many labels it contains, then throws.
     */
    @Override
    public void mark(String labels) throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(labels, "s", "String");
                DfTracer.traceMethodEntrance("mark", 1, parameters, super.getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("mark", 1, super.getClass(), this, failure);
            }
        }
    }

    /**
     * Same single-String trace as mark; nothing is removed because nothing was stored.
     */
    @Override
    public void unmark(String labels) throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(labels, "s", "String");
                DfTracer.traceMethodEntrance("unmark", 1, parameters, super.getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("unmark", 1, super.getClass(), this, failure);
            }
        }
    }

    /**
     * Unlike the traced methods, these two throw at once, so no entrance or exit record appears
     * for them whatever the tracer settings.
     */
    @Override
    // Like every sys-object method here, the two path queries are unsupported.
    public IDfCollection getVdmPath(IDfId rootId, boolean shortestPath, String versionList) throws DfException {
        throw s_unsupportedException;
    }

    /**
     * All five arguments are ignored. The throw happens before any of them is read.
     */
    public IDfCollection getVdmPathDQL(IDfId rootId, boolean shortestPath, String parentType, String bindingLabel,
            String nodeSortBy) throws DfException {
        throw s_unsupportedException;
    }

    public IDfCollection getVersions(String attrNames) throws DfException
    {
        Throwable failure = null;
        IDfCollection result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(attrNames, "s", "String");
                DfTracer.traceMethodEntrance("getVersions", 1, parameters, super.getClass(), this, "IDfCollection");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getVersions", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * Declares "IDfVersionPolicy" as the traced return type; the typed null result goes to the
     * exit trace.
     */
    @Override
    public IDfVersionPolicy getVersionPolicy() throws DfException
    {
        Throwable failure = null;
        IDfVersionPolicy result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("getVersionPolicy", 1, new Parameter[0], super.getClass(), this, "IDfVersionPolicy");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getVersionPolicy", 1, super.getClass(), this, failure, result);
            }
        }
    }


   /**
    * From here on, the frame uses this.getClass(), which also gives the runtime class. The
    * Parameter array is built inline with keepLock under "b".
    */
   public IDfId saveAsNew(boolean keepLock) throws DfException {
      IDfId returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(keepLock, "b", "boolean") };
            DfTracer.traceMethodEntrance("saveAsNew", 1, parameters, this.getClass(), this, "IDfId");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("saveAsNew", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Void method with an empty Parameter array. The exit trace omits the result.
    */
   public void saveLock() throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("saveLock", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("saveLock", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Throws before touching anything, so no version is destroyed and the object is unchanged.
    */
   public void destroyAllVersions() throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("destroyAllVersions", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("destroyAllVersions", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * The catch uses separate if statements instead of else-if chains. The outcome is the same
    * because each branch ends in a throw.
    */
   public String getFile(String fileName) throws DfException {
      String returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(fileName, "s", "String") };
            DfTracer.traceMethodEntrance("getFile", 1, parameters, this.getClass(), this, "String");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getFile", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Traces four arguments as "s", "s1", "i" and "b". The page is not range-checked.
    */
   public String getFileEx(String fileName, String format, int page, boolean nativeFormat) throws DfException {
      String returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] {
               new Parameter(fileName, "s", "String"),
               new Parameter(format, "s1", "String"),
               new Parameter(page, "i", "int"),
               new Parameter(nativeFormat, "b", "boolean")
            };
            DfTracer.traceMethodEntrance("getFileEx", 1, parameters, this.getClass(), this, "String");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getFileEx", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Traces fileName under "s" and throws. No file is read.
    */
   public void setFile(String fileName) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(fileName, "s", "String") };
            DfTracer.traceMethodEntrance("setFile", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setFile", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Traces fileName, format, page and pageModifier as "s", "s1", "i" and "s2".
    */
   public void setFileEx(String fileName, String format, int page, String pageModifier) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] {
               new Parameter(fileName, "s", "String"),
               new Parameter(format, "s1", "String"),
               new Parameter(page, "i", "int"),
               new Parameter(pageModifier, "s2", "String")
            };
            DfTracer.traceMethodEntrance("setFileEx", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setFileEx", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * The traced return type is "ByteArrayInputStream", but no stream is created, so a caller has
    * nothing to close.
    */
   public ByteArrayInputStream getContent() throws DfException {
      ByteArrayInputStream returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getContent", 1, parameters, this.getClass(), this, "ByteArrayInputStream");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getContent", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Here contentId is a String, so it is traced as "s", followed by page as "i".
    */
   public IDfCollection getCollectionForContent(String contentId, int page) throws DfException {
      IDfCollection returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(contentId, "s", "String"), new Parameter(page, "i", "int") };
            DfTracer.traceMethodEntrance("getCollectionForContent", 1, parameters, this.getClass(), this, "IDfCollection");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getCollectionForContent", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Traces format as "s" and page as "i"; the stream result stays null.
    */
   public ByteArrayInputStream getContentEx(String format, int page) throws DfException {
      ByteArrayInputStream returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(format, "s", "String"), new Parameter(page, "i", "int") };
            DfTracer.traceMethodEntrance("getContentEx", 1, parameters, this.getClass(), this, "ByteArrayInputStream");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getContentEx", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * The passed stream is traced under the label "stream" but never read. The boolean result of
    * true is only the traced value.
    */
   public boolean setContent(ByteArrayOutputStream stream) throws DfException {
      boolean returnValue = true;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(stream, "stream", "ByteArrayOutputStream") };
            DfTracer.traceMethodEntrance("setContent", 1, parameters, this.getClass(), this, "boolean");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setContent", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Traces the stream as "stream", format as "s" and page as "i". The traced result is true.
    */
   public boolean setContentEx(ByteArrayOutputStream stream, String format, int page) throws DfException {
      boolean returnValue = true;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] {
               new Parameter(stream, "stream", "ByteArrayOutputStream"), new Parameter(format, "s", "String"), new Parameter(page, "i", "int")
            };
            DfTracer.traceMethodEntrance("setContentEx", 1, parameters, this.getClass(), this, "boolean");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setContentEx", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Traces contentId as "s" and format as "s1". No rendition is added.
    */
   public void addRendition(String contentId, String format) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(contentId, "s", "String"), new Parameter(format, "s1", "String") };
            DfTracer.traceMethodEntrance("addRendition", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("addRendition", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Five arguments, traced as "s", "s1", "i", "s2" and "b" in argument order.
    */
   public void addRenditionEx(String contentId, String format, int page, String pageModifier, boolean isBinary) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] {
               new Parameter(contentId, "s", "String"),
               new Parameter(format, "s1", "String"),
               new Parameter(page, "i", "int"),
               new Parameter(pageModifier, "s2", "String"),
               new Parameter(isBinary, "b", "boolean")
            };
            DfTracer.traceMethodEntrance("addRenditionEx", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("addRenditionEx", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Traces format under "s" and throws.
    */
   public void removeRendition(String format) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(format, "s", "String") };
            DfTracer.traceMethodEntrance("removeRendition", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("removeRendition", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Traces format, page and all as "s", "i" and "b".
    */
   public void removeRenditionEx(String format, int page, boolean all) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(format, "s", "String"), new Parameter(page, "i", "int"), new Parameter(all, "b", "boolean") };
            DfTracer.traceMethodEntrance("removeRenditionEx", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("removeRenditionEx", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Traces the stream as "stream"; its bytes are not consumed.
    */
   public void appendContent(ByteArrayOutputStream stream) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(stream, "stream", "ByteArrayOutputStream") };
            DfTracer.traceMethodEntrance("appendContent", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("appendContent", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Traces fileName under "s" and throws without reading the file.
    */
   public void appendFile(String fileName) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(fileName, "s", "String") };
            DfTracer.traceMethodEntrance("appendFile", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("appendFile", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Traces page as "i", contentId as "id" and versionStrategy as "i1", so the two ints are told
    * apart by the digit suffix.
    */
   public void bindFile(int page, IDfId contentId, int versionStrategy) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] {
               new Parameter(page, "i", "int"), new Parameter(contentId, "id", "IDfId"), new Parameter(versionStrategy, "i1", "int")
            };
            DfTracer.traceMethodEntrance("bindFile", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("bindFile", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Traces page under "i"; the String result stays null.
    */
   public String getPath(int page) throws DfException {
      String returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(page, "i", "int") };
            DfTracer.traceMethodEntrance("getPath", 1, parameters, this.getClass(), this, "String");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getPath", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Traces page as "i" and format as "s".
    */
   public String getPathEx(int page, String format) throws DfException {
      String returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(page, "i", "int"), new Parameter(format, "s", "String") };
            DfTracer.traceMethodEntrance("getPathEx", 1, parameters, this.getClass(), this, "String");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getPathEx", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Traces the stream as "stream" and page as "i".
    */
   public void insertContent(ByteArrayOutputStream stream, int page) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(stream, "stream", "ByteArrayOutputStream"), new Parameter(page, "i", "int") };
            DfTracer.traceMethodEntrance("insertContent", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("insertContent", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Traces fileName as "s" and page as "i".
    */
   public void insertFile(String fileName, int page) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(fileName, "s", "String"), new Parameter(page, "i", "int") };
            DfTracer.traceMethodEntrance("insertFile", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("insertFile", 1, this.getClass(), this, throwable);
         }

      }
   }


    /**
     * From here on, the frame returns to plain getClass() and writes the exit trace on one line.
     * attributes is traced under "s".
     */
    public IDfCollection getRenditions(String attributes)
            throws DfException
    {
        Throwable failure = null;
        IDfCollection result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(attributes, "s", "String") };

                DfTracer.traceMethodEntrance("getRenditions", 1, parms, getClass(), this, "IDfCollection");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getRenditions", 1, getClass(), this, failure, result);
        }

    }

    /**
     * Traces page under "i" and throws. Pages are never removed, whatever their number.
     */
    public void removeContent(int page)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(page, "i", "int") };

                DfTracer.traceMethodEntrance("removeContent", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("removeContent", 1, getClass(), this, failure);  
        }
    }

    /**
     * Traces attr, format, page and pageModifier as "s", "s1", "i" and "s2".
     */
    public void setPath(String attr, String format, int page, String pageModifier)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(attr, "s", "String"), new Parameter(format, "s1", "String"), new Parameter(page, "i", "int"), new Parameter(pageModifier, "s2", "String") };

                DfTracer.traceMethodEntrance("setPath", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setPath", 1, getClass(), this, failure);  
        }
    }

    /**
     * Traces noteId as "id" and addToDescendants as "b".
     */
    public void addNote(IDfId noteId, boolean addToDescendants)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(noteId, "id", "IDfId"), new Parameter(addToDescendants, "b", "boolean") };

                DfTracer.traceMethodEntrance("addNote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("addNote", 1, getClass(), this, failure);  
        }
    }

    /**
     * Traces noteId under "id" and throws.
     */
    public void removeNote(IDfId noteId)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(noteId, "id", "IDfId") };

                DfTracer.traceMethodEntrance("removeNote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("removeNote", 1, getClass(), this, failure);  
        }
    }

    /**
     * Five arguments: partId "id", relation "s", two booleans "b" and "b1", overwrite "i". The
     * IDfId result stays null.
     */
    public IDfId appendPart(IDfId partId, String relation, boolean holdRepeating, boolean descend, int overwrite)
            throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(partId, "id", "IDfId"), new Parameter(relation, "s", "String"), new Parameter(holdRepeating, "b", "boolean"), new Parameter(descend, "b1", "boolean"), new Parameter(overwrite, "i", "int") };

                DfTracer.traceMethodEntrance("appendPart", 1, parms, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("appendPart", 1, getClass(), this, failure, result);  
        }
    }

    /**
     * Traces cabinetId as "id", updateMethod as "i", folderPath as "s" and templateId as "s1".
     */
    public IDfCollection assemble(IDfId cabinetId, int updateMethod, String folderPath, String templateId)
            throws DfException
    {
        Throwable failure = null;
        IDfCollection result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(cabinetId, "id", "IDfId"), new Parameter(updateMethod, "i", "int"), new Parameter(folderPath, "s", "String"), new Parameter(templateId, "s1", "String") };

                DfTracer.traceMethodEntrance("assemble", 1, parms, getClass(), this, "IDfCollection");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("assemble", 1, getClass(), this, failure, result);  
        }
    }

    /**
     * Void method with an empty Parameter array.
     */
    public void disassemble()
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = new Parameter[0];

                DfTracer.traceMethodEntrance("disassemble", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("disassemble", 1, getClass(), this, failure);  
        }
    }

    /**
     * Traces invokeWorkflow under "b" and throws, so the object's frozen state is never changed.
     */
    public void freeze(boolean invokeWorkflow)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(invokeWorkflow, "b", "boolean") };

                DfTracer.traceMethodEntrance("freeze", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("freeze", 1, getClass(), this, failure);  
        }
    }

    /**
     * Eight arguments are traced in order: baseId "id", relation "s", partId "id1", version "v",
     * three booleans "b" to "b2", and verStamp "i".
     */
    public IDfId insertPart(IDfId baseId, String relation, IDfId partId, double version, boolean holdRepeating, boolean activate, boolean descend, int verStamp)
            throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(baseId, "id", "IDfId"), new Parameter(relation, "s", "String"), new Parameter(partId, "id1", "IDfId"), new Parameter(version, "v", "double"), new Parameter(holdRepeating, "b", "boolean"), new Parameter(activate, "b1", "boolean"), new Parameter(descend, "b2", "boolean"), new Parameter(verStamp, "i", "int") };

                DfTracer.traceMethodEntrance("insertPart", 1, parms, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("insertPart", 1, getClass(), this, failure, result);  
        }
    }

    /**
     * Traces baseId "id", version "v" and descend "b".
     */
    public void removePart(IDfId baseId, double version, boolean descend)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(baseId, "id", "IDfId"), new Parameter(version, "v", "double"), new Parameter(descend, "b", "boolean") };

                DfTracer.traceMethodEntrance("removePart", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("removePart", 1, getClass(), this, failure);  
        }
    }

    /**
     * localboolean starts at true and is only what the exit trace reports.
     */
    public boolean isVirtualDocument()
            throws DfException
    {
        Throwable failure = null;
        boolean localboolean = true;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = new Parameter[0];

                DfTracer.traceMethodEntrance("isVirtualDocument", 1, parms, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("isVirtualDocument", 1, getClass(), this, failure, localboolean);
        }

    }

    /**
     * Traces virtual under "b". No flag is stored for isVirtualDocument.
     */
    public void setIsVirtualDocument(boolean virtual)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(virtual, "b", "boolean") };

                DfTracer.traceMethodEntrance("setIsVirtualDocument", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setIsVirtualDocument", 1, getClass(), this, failure);  
        }
    }

    /**
     * Traces invokeWorkflow under "b", the same as freeze.
     */
    public void unfreeze(boolean invokeWorkflow)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(invokeWorkflow, "b", "boolean") };

                DfTracer.traceMethodEntrance("unfreeze", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("unfreeze", 1, getClass(), this, failure);  
        }
    }

    /**
     * Six arguments: baseId "id", relation "s", version "v", two booleans "b" and "b1", verStamp
     * "i".
     */
    public void updatePart(IDfId baseId, String relation, double version, boolean holdRepeating, boolean descend, int verStamp)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(baseId, "id", "IDfId"), new Parameter(relation, "s", "String"), new Parameter(version, "v", "double"), new Parameter(holdRepeating, "b", "boolean"), new Parameter(descend, "b1", "boolean"), new Parameter(verStamp, "i", "int") };

                DfTracer.traceMethodEntrance("updatePart", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("updatePart", 1, getClass(), this, failure);  
        }
    }

    /**
     * Traces policyId "id", initialState "s" and versionLabel "s1". No policy is attached.
     */
    public void attachPolicy(IDfId policyId, String initialState, String versionLabel)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(policyId, "id", "IDfId"), new Parameter(initialState, "s", "String"), new Parameter(versionLabel, "s1", "String") };

                DfTracer.traceMethodEntrance("attachPolicy", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("attachPolicy", 1, getClass(), this, failure);  
        }
    }

    /**
     * Void method with no parameters; the exit trace has no result.
     */
    public void detachPolicy()
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = new Parameter[0];

                DfTracer.traceMethodEntrance("detachPolicy", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("detachPolicy", 1, getClass(), this, failure);  
        }
    }

    /**
     * Traces pComment "s", targetProcessor "b" and setOwnerPerm "b1".
     */
    public void promote(String pComment, boolean targetProcessor, boolean setOwnerPerm)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(pComment, "s", "String"), new Parameter(targetProcessor, "b", "boolean"), new Parameter(setOwnerPerm, "b1", "boolean") };

                DfTracer.traceMethodEntrance("promote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("promote", 1, getClass(), this, failure);  
        }
    }

    /**
     * Boolean getter whose traced result is the initial true of localboolean.
     */
    public boolean canPromote()
            throws DfException
    {
        Throwable failure = null;
        boolean localboolean = true;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = new Parameter[0];

                DfTracer.traceMethodEntrance("canPromote", 1, parms, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("canPromote", 1, getClass(), this, failure, localboolean);
        }

    }

    /**
     * Traces targetState "s", promoteDate "time" and targetProcessor "b". Nothing is scheduled.
     */
    public void schedulePromote(String targetState, IDfTime promoteDate, boolean targetProcessor)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(targetState, "s", "String"), new Parameter(promoteDate, "time", "IDfTime"), new Parameter(targetProcessor, "b", "boolean") };

                DfTracer.traceMethodEntrance("schedulePromote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("schedulePromote", 1, getClass(), this, failure);  
        }
    }

    /**
     * Traces promoteDate under "time" and throws.
     */
    public void cancelScheduledPromote(IDfTime promoteDate)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(promoteDate, "time", "IDfTime") };

                DfTracer.traceMethodEntrance("cancelScheduledPromote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("cancelScheduledPromote", 1, getClass(), this, failure);  
        }
    }

    /**
     * Traces pComment as "s" and setOwnerPerm as "b".
     */
    public void demote(String pComment, boolean setOwnerPerm)
            throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(pComment, "s", "String"), new Parameter(setOwnerPerm, "b", "boolean") };

                DfTracer.traceMethodEntrance("demote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            failure = thrown;
            if ((failure instanceof DfException))
                throw ((DfException)failure);
            if ((failure instanceof Error))
                throw ((Error)failure);
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("demote", 1, getClass(), this, failure);  
        }
    }


    /**
     * From here on, the Parameter array is built inside the entrance call itself, so it is still
     * allocated only when tracing is on. Here pstrWrkflowId is traced as "s" and timDemote as
     * "time".
     */
    public void scheduleDemote(String pstrWrkflowId, IDfTime timDemote)
            throws DfException
    {
        Throwable exception = null;
        try
        {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("scheduleDemote", 1, new Parameter[] { new Parameter(pstrWrkflowId, "s", "String"), new Parameter(timDemote, "time", "IDfTime") }, getClass(), this, "void"); }
          throw s_unsupportedException;

        } catch(Throwable t) {
          exception = t;
          if((t instanceof DfException))
            throw ((DfException)t);
          if((t instanceof Error)) {
            throw ((Error)t);
          }throw ((RuntimeException)t);
        }
        finally {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("scheduleDemote", 1, getClass(), this, exception); 
        }
        
    }

    /**
     * Traces timDemote under "time" and throws.
     */
    public void cancelScheduledDemote(IDfTime timDemote) throws DfException
    {   
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("cancelScheduledDemote", 1, new Parameter[] { new Parameter(timDemote, "time", "IDfTime") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("cancelScheduledDemote", 1, getClass(), this, exception); 
          }
    }

    /**
     * Traces pstrWrkflowId "s", bSuspendBase "b" and bUnlock "b1".
     */
    public void suspend(String pstrWrkflowId, boolean bSuspendBase, boolean bUnlock)
            throws DfException
    {         
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("suspend", 1, new Parameter[] { new Parameter(pstrWrkflowId, "s", "String"), new Parameter(bSuspendBase, "b", "boolean"), new Parameter(bUnlock, "b1", "boolean") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("suspend", 1, getClass(), this, exception); 
          }
    }

    /**
     * returnVal starts at true and is passed to the exit trace; callers never see it.
     */
    public boolean canSuspend() throws DfException
    {    
          boolean returnVal = true;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canSuspend", 1, new Parameter[0], getClass(), this, "boolean"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("canSuspend", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * Traces pstrWrkflowId "s", timSuspend "time" and bSuspendToken "b".
     */
    public void scheduleSuspend(String pstrWrkflowId, IDfTime timSuspend, boolean bSuspendToken)
            throws DfException
    {    
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("scheduleSuspend", 1, new Parameter[] { new Parameter(pstrWrkflowId, "s", "String"), new Parameter(timSuspend, "time", "IDfTime"), new Parameter(bSuspendToken, "b", "boolean") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("scheduleSuspend", 1, getClass(), this, exception); 
          }
    }

    /**
     * Traces timSuspend under "time" and throws.
     */
    public void cancelScheduledSuspend(IDfTime timSuspend) throws DfException
    {        
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("cancelScheduledSuspend", 1, new Parameter[] { new Parameter(timSuspend, "time", "IDfTime") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("cancelScheduledSuspend", 1, getClass(), this, exception); 
          }
    }

    /**
     * Four arguments: pstrWrkflowId "s", then the three booleans "b", "b1" and "b2".
     */
    public void resume(String pstrWrkflowId, boolean bUnsuspendBase, boolean bUnsuspendDownstream, boolean bUnlock)
            throws DfException
    {
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("resume", 1, new Parameter[] { new Parameter(pstrWrkflowId, "s", "String"), new Parameter(bUnsuspendBase, "b", "boolean"), new Parameter(bUnsuspendDownstream, "b1", "boolean"), new Parameter(bUnlock, "b2", "boolean") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("resume", 1, getClass(), this, exception); 
          }
    }

    /**
     * Boolean getter; the traced result is true by initialisation.
     */
    public boolean canResume() throws DfException
    {   
          boolean returnVal = true;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canResume", 1, new Parameter[0], getClass(), this, "boolean"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("canResume", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * Traces pstrWrkflowId "s", timResume "time", bResumeToken "b" and bResumeDownstream "b1".
     */
    public void scheduleResume(String pstrWrkflowId, IDfTime timResume, boolean bResumeToken, boolean bResumeDownstream)
            throws DfException
    {    
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("scheduleResume", 1, new Parameter[] { new Parameter(pstrWrkflowId, "s", "String"), new Parameter(timResume, "time", "IDfTime"), new Parameter(bResumeToken, "b", "boolean"), new Parameter(bResumeDownstream, "b1", "boolean") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("scheduleResume", 1, getClass(), this, exception); 
          }
    }

    /**
     * Traces timResume under "time" and throws.
     */
    public void cancelScheduledResume(IDfTime timResume) throws DfException
    {     
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("cancelScheduledResume", 1, new Parameter[] { new Parameter(timResume, "time", "IDfTime") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("cancelScheduledResume", 1, getClass(), this, exception); 
          }
    }

    /**
     * Traces idOtherDoc "id", strLocalAlias "s" and strRemoteAlias "s1". returnVal stays null.
     */
    public IDfId addReference(IDfId idOtherDoc, String strLocalAlias, String strRemoteAlias)
            throws DfException
    {  
          Object returnVal = null;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("addReference", 1, new Parameter[] { new Parameter(idOtherDoc, "id", "IDfId"), new Parameter(strLocalAlias, "s", "String"), new Parameter(strRemoteAlias, "s1", "String") }, getClass(), this, "IDfId"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("addReference", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * No parameters are traced. The exit call has no result.
     */
    public void refreshReference() throws DfException
    {      
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("refreshReference", 1, new Parameter[0], getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("refreshReference", 1, getClass(), this, exception); 
          }
    }

    /**
     * IDfId getter; an Object returnVal left null goes to the exit trace.
     */
    public IDfId getRemoteId() throws DfException
    {    
          Object returnVal = null;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getRemoteId", 1, new Parameter[0], getClass(), this, "IDfId"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("getRemoteId", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * The traced return type is "IDfACL", and the traced result is null.
     */
    public IDfACL getACL() throws DfException
    {     
          Object returnVal = null;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getACL", 1, new Parameter[0], getClass(), this, "IDfACL"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("getACL", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * Traces pstrAccountName "s", iPermit "i" and strExtendedPermit "s1". No permission is
     * granted.
     */
    public void grant(String pstrAccountName, int iPermit, String strExtendedPermit)
            throws DfException
    {            
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("grant", 1, new Parameter[] { new Parameter(pstrAccountName, "s", "String"), new Parameter(iPermit, "i", "int"), new Parameter(strExtendedPermit, "s1", "String") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("grant", 1, getClass(), this, exception); 
          }
    }

    /**
     * Traces the two strings as "s" and "s1". The traced result is true, but the call never
     * answers whether access exists.
     */
    public boolean hasPermission(String pstrAccountName, String strBasicPermit)
            throws DfException
    {     
          boolean returnVal = true;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("hasPermission", 1, new Parameter[] { new Parameter(pstrAccountName, "s", "String"), new Parameter(strBasicPermit, "s1", "String") }, getClass(), this, "boolean"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("hasPermission", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * Void method with no parameters; nothing is reverted.
     */
    public void revertACL() throws DfException
    {          
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("revertACL", 1, new Parameter[0], getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("revertACL", 1, getClass(), this, exception); 
          }
    }

    /**
     * Traces pstrAccountName "s" and strBasicPermit "s1", then throws.
     */
    public void revoke(String pstrAccountName, String strBasicPermit)
            throws DfException
    {        
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("revoke", 1, new Parameter[] { new Parameter(pstrAccountName, "s", "String"), new Parameter(strBasicPermit, "s1", "String") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("revoke", 1, getClass(), this, exception); 
          }
    }

    /**
     * The ACL argument is traced under the label "acl" with type "IDfACL".
     */
    public void setACL(IDfACL dfACL) throws DfException
    {               
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setACL", 1, new Parameter[] { new Parameter(dfACL, "acl", "IDfACL") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("setACL", 1, getClass(), this, exception); 
          }
    }

    /**
     * Traces pstrAcl under "s" and throws.
     */
    public void useACL(String pstrAcl) throws DfException
    {          
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("useACL", 1, new Parameter[] { new Parameter(pstrAcl, "s", "String") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("useACL", 1, getClass(), this, exception); 
          }
    }

    /**
     * Traces strPath under "s"; the declared return is "IDfCollection" and the traced result null.
     */
    public IDfCollection getLocations(String strPath) throws DfException
    {       
          Object returnVal = null;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getLocations", 1, new Parameter[] { new Parameter(strPath, "s", "String") }, getClass(), this, "IDfCollection"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("getLocations", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * Traces pstrFolderPath under "s"; no link is made.
     */
    public void link(String pstrFolderPath) throws DfException
    {         
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("link", 1, new Parameter[] { new Parameter(pstrFolderPath, "s", "String") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("link", 1, getClass(), this, exception); 
          }
    }

    /**
     * Same single-String trace as link.
     */
    public void unlink(String pstrFolderPath) throws DfException
    {       
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("unlink", 1, new Parameter[] { new Parameter(pstrFolderPath, "s", "String") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("unlink", 1, getClass(), this, exception); 
          }
    }


    /**
     * Six arguments: printer "s", two booleans "b" and "b1", and three ints "i" to "i2". The page
     * range is not checked, so a starting page after the ending page behaves the same as any
     * other.
     */
    @Override
    public String print(String printer, boolean printCover, boolean saveOutput, int numCopies, int startingContentPage, int endingContentPage) throws DfException {
        String returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "print",
                        1,
                        new Parameter[] {
                                        new Parameter(printer, "s", "String"),
                                        new Parameter(printCover, "b", "boolean"),
                                        new Parameter(saveOutput, "b1", "boolean"),
                                        new Parameter(numCopies, "i", "int"),
                                        new Parameter(startingContentPage, "i1", "int"),
                                        new Parameter(endingContentPage, "i2", "int")
                        },
                        getClass(),
                        this,
                        "String");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "print",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws, whatever keepLabels is. No state changes before the exception.
     */
    @Override
    public void prune(boolean keepLabels) throws DfException
    {
        Throwable ex = null;
        try {
            // The single boolean is traced as "b" before the throw.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "prune",
                        1,
                        new Parameter[] { new Parameter(keepLabels, "b", "boolean") },
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "prune",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Always throws, so no IDfId is produced. The null dueDate or strings are passed to the trace
     * as given.
     */
    @Override
    public IDfId queue(String queueOwner, String event, int priority, boolean sendMail, IDfTime dueDate,
            String message) throws DfException {
        IDfId returnValue = null;
        Throwable ex = null;
        try {
            // dueDate is traced under the label "time" and sendMail under "b". Anyone searching trace
            // output must use these labels.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "queue",
                        1,
                        new Parameter[] {
                                        new Parameter(queueOwner, "s", "String"),
                                        new Parameter(event, "s1", "String"),
                                        new Parameter(priority, "i", "int"),
                                        new Parameter(sendMail, "b", "boolean"),
                                        new Parameter(dueDate, "time", "IDfTime"),
                                        new Parameter(message, "s2", "String")
                        },
                        getClass(),
                        this,
                        "IDfId");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "queue",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Traces message "s", event "s1", priority "i" and sendMail "b". No event registration is
     * kept.
     */
    @Override
    public void registerEvent(String message, String event, int priority, boolean sendMail)
            throws DfException {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "registerEvent",
                        1,
                        new Parameter[] {
                                        new Parameter(message, "s", "String"),
                                        new Parameter(event, "s1", "String"),
                                        new Parameter(priority, "i", "int"),
                                        new Parameter(sendMail, "b", "boolean")
                        },
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "registerEvent",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Traces event under "s" and throws.
     */
    @Override
    public void unRegisterEvent(String event) throws DfException {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "unRegisterEvent",
                        1,
                        new Parameter[] { new Parameter(event, "s", "String") },
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "unRegisterEvent",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Traces additionalAttributes "s" and orderBy "s1"; the IDfCollection result stays null.
     */
    @Override
    public IDfCollection getWorkflows(String additionalAttributes, String orderBy) throws DfException {
        IDfCollection returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "getWorkflows",
                        1,
                        new Parameter[] {
                                        new Parameter(additionalAttributes, "s", "String"),
                                        new Parameter(orderBy, "s1", "String")
                        },
                        getClass(),
                        this,
                        "IDfCollection");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "getWorkflows",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Same arguments and labels as getWorkflows, with the same null traced result.
     */
    @Override
    public IDfCollection getRouters(String additionalAttributes, String orderBy) throws DfException {
        IDfCollection returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "getRouters",
                        1,
                        new Parameter[] {
                                        new Parameter(additionalAttributes, "s", "String"),
                                        new Parameter(orderBy, "s1", "String")
                        },
                        getClass(),
                        this,
                        "IDfCollection");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "getRouters",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Declares "IDfVersionLabels" as the traced return, with no parameters.
     */
    @Override
    public IDfVersionLabels getVersionLabels() throws DfException {
        IDfVersionLabels returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "getVersionLabels",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "IDfVersionLabels");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "getVersionLabels",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Traces version "s" and followRootAssembly "b"; the traced IDfVirtualDocument result is null.
     */
    @Override
    public IDfVirtualDocument asVirtualDocument(String version, boolean followRootAssembly)
            throws DfException {
        IDfVirtualDocument returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "asVirtualDocument",
                        1,
                        new Parameter[] {
                                        new Parameter(version, "s", "String"),
                                        new Parameter(followRootAssembly, "b", "boolean")
                        },
                        getClass(),
                        this,
                        "IDfVirtualDocument");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "asVirtualDocument",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Boolean getter; returnValue starts at true and is only traced.
     */
    @Override
    public boolean canDemote() throws DfException {
        boolean returnValue = true;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "canDemote",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "boolean");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "canDemote",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Same boolean frame as canDemote.
     */
    @Override
    public boolean isSuspended() throws DfException {
        boolean returnValue = true;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "isSuspended",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "boolean");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "isSuspended",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * String getter with no parameters; null is the traced result.
     */
    @Override
    public String getExceptionStateName() throws DfException
    {
        String returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "getExceptionStateName",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "String");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "getExceptionStateName",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Traces scopeAlias under "s". The alias is never resolved, and the traced result is null.
     */
    @Override
    public String resolveAlias(String scopeAlias) throws DfException
    {
        String returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "resolveAlias",
                        1,
                        new Parameter[] { new Parameter(scopeAlias, "s", "String") },
                        getClass(),
                        this,
                        "String");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "resolveAlias",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Traces path under "s" and throws.
     */
    @Override
    public void mount(String path) throws DfException {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "mount",
                        1,
                        new Parameter[] { new Parameter(path, "s", "String") },
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "mount",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Traces accessorName under "s"; the int returnValue of 0 is the traced result.
     */
    @Override
    public int getPermitEx(String accessorName) throws DfException {
        int returnValue = 0;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "getPermitEx",
                        1,
                        new Parameter[] { new Parameter(accessorName, "s", "String") },
                        getClass(),
                        this,
                        "int");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "getPermitEx",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Void method with no parameters. No lock is taken, so there is none to release later.
     */
    @Override
    public void lock() throws DfException {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "lock",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "lock",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Declares no throws clause, so its catch can forward only an Error or a RuntimeException;
     * there is no DfException branch as in the other methods. It takes no parameters and traces no
     * result.
     */
    public void zsobj_reserved8()
    {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "zsobj_reserved8",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "zsobj_reserved8",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Same frame as zsobj_reserved8, with no throws clause, no parameters and only the two
     * unchecked rethrow branches.
     */
    public void zsobj_reserved9()
    {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "zsobj_reserved9",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "zsobj_reserved9",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Same shape as zsobj_reserved8; only the traced name differs.
     */
    public void zsobj_reserved10()
    {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "zsobj_reserved10",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "zsobj_reserved10",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Same shape as zsobj_reserved8, traced under its own name.
     */
    public void zsobj_reserved11()
    {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "zsobj_reserved11",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "zsobj_reserved11",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Same shape as zsobj_reserved8, the last of the five.
     */
    public void zsobj_reserved12()
    {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "zsobj_reserved12",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "zsobj_reserved12",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Eight arguments: containmentId "id", versionLabel "s", orderNumber "v", two booleans "b" and
     * "b1", copyChild "i", containType "s1" and containDesc "s2".
     */
    @Override
    public void updatePartEx(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc)
            throws DfException
    {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "updatePartEx",
                        1,
                        new Parameter[] { new Parameter(containmentId, "id", "IDfId"),
                                        new Parameter(versionLabel, "s", "String"),
                                        new Parameter(orderNumber, "v", "double"),
                                        new Parameter(useNodeVerLabel, "b", "boolean"),
                                        new Parameter(followAssembly, "b1", "boolean"),
                                        new Parameter(copyChild, "i", "int"),
                                        new Parameter(containType, "s1", "String"),
                                        new Parameter(containDesc, "s2", "String") },
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "updatePartEx",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Unlike the earlier methods, the labels here are the parameter names themselves, with
     * componentId labelled "componentID". Anyone searching trace output must use those exact
     * strings.
     */
    @Override
    public IDfId insertPartEx(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo,
            boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType,
            String containDesc)
            throws DfException
    {
        IDfId returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "insertPartEx",
                        1,
                        new Parameter[] { new Parameter(componentId, "componentID", "IDfId"),
                                        new Parameter(versionLabel, "versionLabel", "String"),
                                        new Parameter(beforeContainmentId, "beforeContainmentId", "IDfId"),
                                        new Parameter(orderNo, "orderNo", "double"), new Parameter(orderNoFlag, "orderNoFlag", "boolean"),
                                        new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean"),
                                        new Parameter(followAssembly, "followAssembly", "boolean"),
                                        new Parameter(copyChild, "copyChild", "int"),
                                        new Parameter(containType, "containType", "String"),
                                        new Parameter(containDesc, "containDesc", "String") },
                        getClass(),
                        this,
                        "IDfId");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "insertPartEx",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Caches the Class object that the constructor's trace calls pass. It starts null and is
     * filled by class$ on the first traced construction, then reused. It is neither final nor
     * volatile, so concurrent first constructions may each run the lookup, but all of them store
     * the same Class object.
     */
    static Class class$com$documentum$fc$client$DfEmptySysObject;

    /**
     * Seven arguments are traced under their parameter names, componentID first. The IDfId result
     * stays null.
     */
    public IDfId appendPartEx(IDfId componentID, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc) throws DfException {
        IDfId result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[7];
                parameters[0] = new Parameter(componentID, "componentID", "IDfId");
                parameters[1] = new Parameter(versionLabel, "versionLabel", "String");
                parameters[2] = new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean");
                parameters[3] = new Parameter(followAssembly, "followAssembly", "boolean");
                parameters[4] = new Parameter(copyChild, "copyChild", "int");
                parameters[5] = new Parameter(containType, "containType", "String");
                parameters[6] = new Parameter(containDesc, "containDesc", "String");
                DfTracer.traceMethodEntrance("appendPartEx", 1, parameters, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendPartEx", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Traces all five arguments under their own names; the String result is null.
     */
    public String getFileEx2(String fileName, String formatName, int pageNumber, String pageModifier, boolean getResource) throws DfException {
        String result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[5];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(formatName, "formatName", "String");
                parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[3] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[4] = new Parameter(getResource, "getResource", "boolean");
                DfTracer.traceMethodEntrance("getFileEx2", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileEx2", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Traces format, pageNumber and pageModifier by name; the traced IDfCollection result is null.
     */
    public IDfCollection getCollectionForContentEx2(String format, int pageNumber, String pageModifier) throws DfException {
        IDfCollection result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(format, "format", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                DfTracer.traceMethodEntrance("getCollectionForContentEx2", 1, parameters, getClass(), this, "IDfCollection");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCollectionForContentEx2", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Same three named arguments as getCollectionForContentEx2, with pageNum instead of pageNumber
     * as the label. The stream result is null.
     */
    public ByteArrayInputStream getContentEx2(String format, int pageNum, String pageModifier) throws DfException {
        Throwable thrown = null;
        ByteArrayInputStream result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(format, "format", "String");
                parameters[1] = new Parameter(pageNum, "pageNum", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                DfTracer.traceMethodEntrance("getContentEx2", 1, parameters, getClass(), this, "ByteArrayInputStream");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentEx2", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Eight named Parameters fill an eight-slot array in argument order. No rendition is added.
     */
    public void addRenditionEx2(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[8];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(formatName, "formatName", "String");
                parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[3] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[4] = new Parameter(storageName, "storageName", "String");
                parameters[5] = new Parameter(atomic, "atomic", "boolean");
                parameters[6] = new Parameter(keep, "keep", "boolean");
                parameters[7] = new Parameter(batch, "batch", "boolean");
                DfTracer.traceMethodEntrance("addRenditionEx2", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addRenditionEx2", 1, getClass(), this, thrown);
        }
    }

    /**
     * Traces formatName, pageNumber, pageModifier and atomic by name, then throws.
     */
    public void removeRenditionEx2(String formatName, int pageNumber, String pageModifier, boolean atomic) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(formatName, "formatName", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[3] = new Parameter(atomic, "atomic", "boolean");
                DfTracer.traceMethodEntrance("removeRenditionEx2", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeRenditionEx2", 1, getClass(), this, thrown);
        }
    }

    /**
     * Ten named Parameters are traced. Any non-null password is replaced by the same fixed mask,
     * so neither its content nor its length reaches the trace; null stays null, so the trace still
     * shows whether one was given. No signature id is produced.
     */
    public IDfId addESignature(String userName, String password, String signatureJustification, String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties, String passThroughArgument1, String passThroughArgument2) throws DfException {
        IDfId result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[10];
                parameters[0] = new Parameter(userName, "userName", "String");
                // The password is masked so that it never reaches the trace output.
                parameters[1] = new Parameter(password != null ? "********" : null, "password", "String");
                parameters[2] = new Parameter(signatureJustification, "signatureJustification", "String");
                parameters[3] = new Parameter(formatToSign, "formatToSign", "String");
                parameters[4] = new Parameter(hashAlgorithm, "hashAlgorithm", "String");
                parameters[5] = new Parameter(preSignatureHash, "preSignatureHash", "String");
                parameters[6] = new Parameter(signatureMethodName, "signatureMethodName", "String");
                parameters[7] = new Parameter(applicationProperties, "applicationProperties", "String");
                parameters[8] = new Parameter(passThroughArgument1, "passThroughArgument1", "String");
                parameters[9] = new Parameter(passThroughArgument2, "passThroughArgument2", "String");
                DfTracer.traceMethodEntrance("addESignature", 1, parameters, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addESignature", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * With no parameters, the entrance call is a single statement without braces.
     */
    public void verifyESignature() throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("verifyESignature", 1, new Parameter[0], getClass(), this, "void");
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("verifyESignature", 1, getClass(), this, thrown);
        }
    }

    /**
     * Like getCollectionForContentEx2 plus getResource, all traced by name.
     */
    public IDfCollection getCollectionForContentEx3(String format, int pageNumber, String pageModifier, boolean getResource) throws DfException {
        IDfCollection result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(format, "format", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[3] = new Parameter(getResource, "getResource", "boolean");
                DfTracer.traceMethodEntrance("getCollectionForContentEx3", 1, parameters, getClass(), this, "IDfCollection");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCollectionForContentEx3", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Traces format, pageNumber, pageModifier and getResource by name; the stream result is null.
     */
    public ByteArrayInputStream getContentEx3(String format, int pageNumber, String pageModifier, boolean getResource) throws DfException {
        Throwable thrown = null;
        ByteArrayInputStream result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(format, "format", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[3] = new Parameter(getResource, "getResource", "boolean");
                DfTracer.traceMethodEntrance("getContentEx3", 1, parameters, getClass(), this, "ByteArrayInputStream");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentEx3", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * The content stream is traced under "content" and is not read. The true in result is only the
     * traced value.
     */
    public boolean setContentEx2(ByteArrayOutputStream content, String format, int pageNumber, boolean setResource) throws DfException {
        boolean result = true;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
                parameters[1] = new Parameter(format, "format", "String");
                parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[3] = new Parameter(setResource, "setResource", "boolean");
                DfTracer.traceMethodEntrance("setContentEx2", 1, parameters, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContentEx2", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Nine named arguments: addRenditionEx2's eight plus otherFileName in the last slot.
     */
    public void addRenditionEx3(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[9];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(formatName, "formatName", "String");
                parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[3] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[4] = new Parameter(storageName, "storageName", "String");
                parameters[5] = new Parameter(atomic, "atomic", "boolean");
                parameters[6] = new Parameter(keep, "keep", "boolean");
                parameters[7] = new Parameter(batch, "batch", "boolean");
                parameters[8] = new Parameter(otherFileName, "otherFileName", "String");
                DfTracer.traceMethodEntrance("addRenditionEx3", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addRenditionEx3", 1, getClass(), this, thrown);
        }
    }

    /**
     * Traces content and appendResource by name; nothing is appended.
     */
    public void appendContentEx(ByteArrayOutputStream content, boolean appendResource) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
                parameters[1] = new Parameter(appendResource, "appendResource", "boolean");
                DfTracer.traceMethodEntrance("appendContentEx", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendContentEx", 1, getClass(), this, thrown);
        }
    }

    /**
     * Traces fileName and otherFileName by name, then throws.
     */
    public void appendFileEx(String fileName, String otherFileName) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(otherFileName, "otherFileName", "String");
                DfTracer.traceMethodEntrance("appendFileEx", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendFileEx", 1, getClass(), this, thrown);
        }
    }

    /**
     * Traces four named arguments; the String result stays null.
     */
    public String getPathEx2(String formatName, int pageNumber, String pageModifier, boolean getResource) throws DfException {
        String result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(formatName, "formatName", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[3] = new Parameter(getResource, "getResource", "boolean");
                DfTracer.traceMethodEntrance("getPathEx2", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPathEx2", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Traces content, pageNumber and insertResource by name.
     */
    public void insertContentEx(ByteArrayOutputStream content, int pageNumber, boolean insertResource) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(insertResource, "insertResource", "boolean");
                DfTracer.traceMethodEntrance("insertContentEx", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertContentEx", 1, getClass(), this, thrown);
        }
    }

    /**
     * Traces fileName, pageNumber and otherFileName by name, then throws.
     */
    public void insertFileEx(String fileName, int pageNumber, String otherFileName) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(otherFileName, "otherFileName", "String");
                DfTracer.traceMethodEntrance("insertFileEx", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertFileEx", 1, getClass(), this, thrown);
        }
    }

    /**
     * The implicit super() call to DfEmptyPersistentObject runs before this body. The constructor
     * then records entrance and exit back to back in one if block, so both appear or neither does.
     */
    public DfEmptySysObject()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // The class passed here comes from the cached field, looked up through class$ on first
            // use. Unlike getClass() in the methods, it names DfEmptySysObject even when a
            // subclass is being constructed. The return-type argument is null.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], class$com$documentum$fc$client$DfEmptySysObject != null ? class$com$documentum$fc$client$DfEmptySysObject : (class$com$documentum$fc$client$DfEmptySysObject = class$("com.seldevia.fc.client.DfEmptySysObject")), this, null);
            DfTracer.traceMethodExit("<init>", 65, class$com$documentum$fc$client$DfEmptySysObject != null ? class$com$documentum$fc$client$DfEmptySysObject : (class$com$documentum$fc$client$DfEmptySysObject = class$("com.seldevia.fc.client.DfEmptySysObject")), this, null);
        }
    }

    /**
     * Looks up a class by its fully qualified name, for example
     * "com.seldevia.fc.client.DfEmptySysObject".
     */
    static Class class$(String s)
    {
        try
        {
            // Class.forName resolves the name through the loader of this class and returns the
            // same Class object on every call for that name.
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            // Converts the checked lookup failure into an Error, keeping only its message, so
            // callers such as the constructor need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	// Like the methods above, these are not supported by an empty object.

	public int getAccessorPermitType(int index) throws DfException {
		// From here to the end, the methods throw without any tracing, so no entrance or exit
		// record is written for them.
		throw s_unsupportedException;
	}

	/**
	 * Index is ignored; the throw is the only statement.
	 */
	public String getAccessorApplicationPermit(int index) throws DfException {
		throw s_unsupportedException;
	}

	/**
	 * The permit argument is never read, not even for a trace.
	 */
	public void grantPermit(IDfPermit permit) throws DfException {
		throw s_unsupportedException;
	}

	/**
	 * Same as grantPermit: the argument is ignored and the shared exception thrown.
	 */
	public void revokePermit(IDfPermit permit) throws DfException {
		throw s_unsupportedException;
	}

	/**
	 * No IDfList is built; the call ends in the exception.
	 */
	public IDfList getPermissions() throws DfException {
		throw s_unsupportedException;
	}

	/**
	 * None of the five arguments is read before the throw.
	 */
	public void setStringContentAttribute(String name, String value, String formatName, int page, String pageModifier) throws DfException {
		throw s_unsupportedException;
	}

	/**
	 * Same as setStringContentAttribute, with an IDfTime value that is never read.
	 */
	public void setTimeContentAttribute(String name, IDfTime value, String formatName, int page, String pageModifier) throws DfException {
		throw s_unsupportedException;
	}

	/**
	 * Same untraced throw; the double value is ignored.
	 */
	public void setDoubleContentAttribute(String name, double value, String formatName, int page, String pageModifier) throws DfException {
		throw s_unsupportedException;
	}

	/**
	 * Produces no id; both strings are ignored.
	 */
	public IDfId addDigitalSignature(String userName, String reason) throws DfException {
		throw s_unsupportedException;
	}

	/**
	 * The transfer preferences and the other arguments are not read.
	 */
	public IDfEnumeration getAcsRequests(String formatName, int pageNumber, String pageModifier, IDfAcsTransferPreferences transferPreferences) throws DfException {
		throw s_unsupportedException;
	}

	/**
	 * No availability object is created; the arguments are unused before the throw.
	 */
	public IDfContentAvailability getContentAvailability(String formatName, int pageNumber, String pageModifier, String networkLocationIdentifier) throws DfException {
		throw s_unsupportedException;
	}

	/**
	 * Returns no answer for any capability; the throw comes first.
	 */
	public boolean isContentTransferCapabilityEnabled(String networkLocationIdentifier, IDfContentTransferCapability capability) throws DfException {
		throw s_unsupportedException;
	}

	/**
	 * The count call itself throws, so a caller cannot learn that the count is zero or any other
	 * number.
	 */
	public int getRetainerCount() throws DfException {
		throw s_unsupportedException;
	}
}
