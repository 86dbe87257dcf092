/*
 * Implements each IDfTypedObjectHelper operation by recording tracing and then failing with one
 * shared unsupported-operation exception; no operation reads, stores or returns data. Every
 * interface method has the same shape. When both DfTracer.s_globalTraceEnabled and
 * DfTracer.isEnabled() hold, it traces entry with its arguments. It then throws
 * s_unsupportedException, the catch block rethrows it under a type the signature allows, and the
 * finally block traces exit with that error and a result that was never set. There are no instance
 * fields, so calls need no order and none changes anything; the only static state is the shared
 * exception and a lazily cached Class used by the constructor's tracing.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;

/**
 * Package-private, so only code in com.seldevia.fc.client can construct it. Every instance behaves
 * identically because no method reads instance fields, so one instance can serve any number of
 * callers and threads with the same result: a trace record and an exception.
 */
class DfTypedObjHelperNullObj implements IDfTypedObjectHelper {

	/**
	 * Created once during class initialization and thrown by every interface method, so all
	 * callers receive the very same object. Java fills a stack trace when a throwable is
	 * constructed, so this trace shows the class initializer rather than the failing call.
	 * setSession throws it with no throws clause, so its type must be unchecked.
	 */
	private static final DfUnsupportedOperationException s_unsupportedException = new DfUnsupportedOperationException("The Typed Object is not properly initialized");

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#setSession(IDfSession)
	 */
	public void setSession(IDfSession session) {
		// Set in the catch block so the finally block can pass the failure to traceMethodExit.
		// Every path through the try ends in a throw that the catch takes, so this is never null
		// when finally runs.
		Throwable error = null;
		try {
			// Short-circuit && means isEnabled() is not called at all while the global static flag
			// is false, which keeps the untraced path to a field read.
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// Each Parameter carries the argument value, the label written to the trace and a
				// declared type name as text; these labels are what trace output shows, not
				// necessarily the Java parameter names.
				Parameter[] traceParams = { new Parameter(session, "session", "IDfSession") };
				// All interface methods pass 1 here and in their exit call; only the constructor
				// passes 65. The last argument is the return type as text, "void" for methods
				// without a result.
				DfTracer.traceMethodEntrance("setSession", 1, traceParams, this.getClass(), this, "void");
			}

			// Thrown unconditionally, so the try block never completes and the method never
			// returns normally; a null session makes no difference.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			// Recorded before the rethrow because the finally block runs after the throw leaves
			// this block and needs the throwable.
			error = e;

			// This method declares no checked exceptions, so only Error and RuntimeException
			// branches exist; the casts only narrow the static type so the rethrow compiles, and
			// the same object leaves the method.
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			// Recomputed rather than reusing the entry check, so an exit record is written
			// whenever tracing is on at exit; if tracing is switched on mid-call, an exit record
			// can appear without a matching entry.
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// The void overload of traceMethodExit takes no result; methods with a return
				// value use the overload with one more argument.
				DfTracer.traceMethodExit("setSession", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getAttr(int)
	 */
	public IDfAttr getAttr(int attrIndex) throws DfException {
		// Never assigned; because the try always throws, the exit trace always receives this null
		// and the caller never sees it.
		IDfAttr result=null;
		Throwable error = null;

		// Declared outside the try so it stays in scope for finally, though finally recomputes it
		// instead of reading the entry value.
		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// No range check exists, so a negative or oversized attrIndex reaches the same
				// exception as a valid one.
				Parameter[] traceParams = { new Parameter(attrIndex, "attrIndex", "int") };
				DfTracer.traceMethodEntrance("getAttr", 1, traceParams, this.getClass(), this, "IDfAttr");
			}

			// Any attrIndex, including 0, ends here; no attribute lookup happens.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			// The DfException branch keeps the declared checked type; Error and RuntimeException
			// need no declaration. Only the shared exception and whatever the tracing calls throw
			// can arrive here.
			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// Unlike the void methods, this exit call also receives result, which is still the
				// null set at the top.
				DfTracer.traceMethodExit("getAttr", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getAttr(String)
	 */
	public IDfAttr getAttr(String attrName) throws DfException {
		// Remains null; the exit trace reports null whatever attribute name was asked for.
		IDfAttr result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// A null, empty or unknown attrName changes nothing, since the exception is thrown
				// before any lookup could use the name.
				Parameter[] traceParams = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getAttr", 1, traceParams, this.getClass(), this, "IDfAttr");
			}

			// Same shared instance as the index overload, so a caller cannot tell from the
			// exception which getAttr overload failed.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getAttr", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#appendString(String,
	 *      String)
	 */
	public void appendString(String attrName, String value) throws DfException {
		Throwable error = null;
		try {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// Both the attribute name and the value to append are traced; nothing is appended
				// anywhere.
				Parameter[] traceParams = { new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String") };
				DfTracer.traceMethodEntrance("appendString", 1, traceParams, this.getClass(), this, "void");
			}

			// A later getValueCount on this object throws too, so no appended value can ever be
			// observed.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("appendString", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#findString(String,
	 *      String)
	 */
	public int findString(String attrName, String value) throws DfException {
		// Starts at 0 and is reported as 0 in the exit trace; callers never receive it because the
		// method exits only by exception.
		int result=0;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// Trace records both the attribute name and the searched value under the labels
				// given here.
				Parameter[] traceParams = { new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String") };
				DfTracer.traceMethodEntrance("findString", 1, traceParams, this.getClass(), this, "int");
			}

			// No search runs, so there is no "not found" result; every call fails the same way.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("findString", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getRepeatingString(String,
	 *      int)
	 */
	public String getRepeatingString(String attrName, int valueIndex) throws DfException {
		String result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// valueIndex is traced as given; no bounds check is made, so -1 or a huge index
				// behaves like 0.
				Parameter[] traceParams = { new Parameter(attrName, "attrName", "String"), new Parameter(valueIndex, "valueIndex", "int") };
				DfTracer.traceMethodEntrance("getRepeatingString", 1, traceParams, this.getClass(), this, "String");
			}

			// Ends every call, so this method never returns a string, not even null.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getRepeatingString", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getAttachedSession()
	 */
	public IDfSessionInternal getAttachedSession() {
		IDfSessionInternal result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// An empty array is passed because the method takes no arguments; the entry record
				// then lists none.
				Parameter[] traceParams = { };
				DfTracer.traceMethodEntrance("getAttachedSession", 1, traceParams, this.getClass(), this, "IDfSessionInternal");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			// This method declares no checked exceptions, so like setSession it has no DfException
			// branch.
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getAttachedSession", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getSessionWithAutoDisconnect()
	 */
	public IDfSession getSessionWithAutoDisconnect() {
		IDfSession result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// No arguments, so an empty parameter array is traced.
				Parameter[] traceParams = { };
				DfTracer.traceMethodEntrance("getSessionWithAutoDisconnect", 1, traceParams, this.getClass(), this, "IDfSession");
			}

			// No session is created or returned; callers that expect one get the shared exception
			// instead.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getSessionWithAutoDisconnect", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getString(String)
	 */
	public String getString(String attrName) throws DfException {
		String result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				Parameter[] traceParams = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getString", 1, traceParams, this.getClass(), this, "String");
			}

			// getString fails whether or not setString was called before, since setString stores
			// nothing.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getString", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getValueCount(String)
	 */
	public int getValueCount(String attrName) throws DfException {
		// A count of 0 is never returned to callers; it appears only in the exit trace as the
		// unset result.
		int result=0;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				Parameter[] traceParams = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getValueCount", 1, traceParams, this.getClass(), this, "int");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getValueCount", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#insertString(String,
	 *      int, String)
	 */
	public void insertString(String attrName, int valueIndex, String value) throws DfException {
		Throwable error = null;
		try {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// All three arguments are traced; the index is not checked against any value
				// count.
				Parameter[] traceParams = { new Parameter(attrName, "attrName", "String"), new Parameter(valueIndex, "valueIndex", "int"), new Parameter(value, "value", "String") };
				DfTracer.traceMethodEntrance("insertString", 1, traceParams, this.getClass(), this, "void");
			}

			// Nothing is inserted, so repeating values never shift.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("insertString", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#remove(String, int)
	 */
	public void remove(String attrName, int valueIndex) throws DfException {
		Throwable error = null;
		try {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// Name and index are traced; removal of any position, valid or not, fails the same
				// way.
				Parameter[] traceParams = { new Parameter(attrName, "attrName", "String"), new Parameter(valueIndex, "valueIndex", "int") };
				DfTracer.traceMethodEntrance("remove", 1, traceParams, this.getClass(), this, "void");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("remove", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#removeAll(String)
	 */
	public void removeAll(String attrName) throws DfException {
		Throwable error = null;
		try {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// Only the attribute name is traced; no values exist to remove.
				Parameter[] traceParams = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("removeAll", 1, traceParams, this.getClass(), this, "void");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("removeAll", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#setRepeatingString(String,
	 *      int, String)
	 */
	public void setRepeatingString(String attrName, int valueIndex, String value) throws DfException {
		Throwable error = null;
		try {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				Parameter[] traceParams = { new Parameter(attrName, "attrName", "String"), new Parameter(valueIndex, "valueIndex", "int"), new Parameter(value, "value", "String") };
				DfTracer.traceMethodEntrance("setRepeatingString", 1, traceParams, this.getClass(), this, "void");
			}

			// No value is stored at valueIndex, so getRepeatingString for the same position still
			// throws.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("setRepeatingString", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#setString(String,
	 *      String)
	 */
	public void setString(String attrName, String value) throws DfException {
		Throwable error = null;
		try {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				Parameter[] traceParams = { new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String") };
				DfTracer.traceMethodEntrance("setString", 1, traceParams, this.getClass(), this, "void");
			}

			// No value is kept, so a following getString still throws rather than returning what
			// was set here.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("setString", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#executeQuery(IDfQuery,
	 *      int)
	 */
	public IDfCollection executeQuery(IDfQuery query, int queryType) throws DfException {
		IDfCollection result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// queryType is written to the trace under the label "mode", so searches of trace
				// output must use that label, not the Java name.
				Parameter[] traceParams = { new Parameter(query, "query", "IDfQuery"), new Parameter(queryType, "mode", "int") };
				DfTracer.traceMethodEntrance("executeQuery", 1, traceParams, this.getClass(), this, "IDfCollection");
			}

			// The query is not run and no collection is created, so the caller has nothing to
			// close.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("executeQuery", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#apiExec(String)
	 */
	public boolean apiExec(String apiStatement) throws DfException {
		// Initialized to true, so the exit trace reports true even though the call failed; in the
		// trace, only the error argument shows the failure.
		boolean result=true;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// The statement is traced under the label "command".
				Parameter[] traceParams = { new Parameter(apiStatement, "command", "String") };
				DfTracer.traceMethodEntrance("apiExec", 1, traceParams, this.getClass(), this, "boolean");
			}

			// The statement is never parsed or sent anywhere.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("apiExec", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#apiGet(String)
	 */
	public String apiGet(String method) throws DfException {
		String result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// The single-argument form labels its argument "command" in the trace.
				Parameter[] traceParams = { new Parameter(method, "command", "String") };
				DfTracer.traceMethodEntrance("apiGet", 1, traceParams, this.getClass(), this, "String");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("apiGet", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#apiGet(String,
	 *      String)
	 */
	public String apiGet(String method, String args) throws DfException {
		String result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// This overload labels its arguments "method" and "arguments", unlike the
				// single-argument form's "command".
				Parameter[] traceParams = { new Parameter(method, "method", "String"), new Parameter(args, "arguments", "String") };
				DfTracer.traceMethodEntrance("apiGet", 1, traceParams, this.getClass(), this, "String");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("apiGet", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#apiSet(String,
	 *      String)
	 */
	public boolean apiSet(String apiStatement, String data) throws DfException {
		// Starts as true and is traced as true on exit, even though the call throws.
		boolean result=true;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// apiStatement and data are traced under "command" and "value".
				Parameter[] traceParams = { new Parameter(apiStatement, "command", "String"), new Parameter(data, "value", "String") };
				DfTracer.traceMethodEntrance("apiSet", 1, traceParams, this.getClass(), this, "boolean");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("apiSet", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#apiGetBytes(String,
	 *      String, String, int)
	 */
	public ByteArrayInputStream apiGetBytes(String apiVerb, String bufAtt, String rowAtt, int rowAttVal) throws DfException {
		// No ByteArrayInputStream is ever built, so none reaches the caller or needs closing.
		ByteArrayInputStream result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// The trace labels are "commandRoot", "bufferAttribute", "lengthAttribute" and
				// "maximumLength"; rowAtt and rowAttVal appear under the last two.
				Parameter[] traceParams = { new Parameter(apiVerb, "commandRoot", "String"), new Parameter(bufAtt, "bufferAttribute", "String"), new Parameter(rowAtt, "lengthAttribute", "String"), new Parameter(rowAttVal, "maximumLength", "int") };
				DfTracer.traceMethodEntrance("apiGetBytes", 1, traceParams, this.getClass(), this, "ByteArrayInputStream");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("apiGetBytes", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#makeTypedObject(String)
	 */
	public IDfTypedObject makeTypedObject(String id) throws DfException {
		IDfTypedObject result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// The id string is traced under "objectIdString" and is never parsed, so a
				// malformed id fails the same way as a valid one.
				Parameter[] traceParams = { new Parameter(id, "objectIdString", "String") };
				DfTracer.traceMethodEntrance("makeTypedObject", 1, traceParams, this.getClass(), this, "IDfTypedObject");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("makeTypedObject", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getFolderByPath(String)
	 */
	public IDfFolder getFolderByPath(String path) throws DfException {
		IDfFolder result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// The path is traced under "folderPath" and is not examined.
				Parameter[] traceParams = { new Parameter(path, "folderPath", "String") };
				DfTracer.traceMethodEntrance("getFolderByPath", 1, traceParams, this.getClass(), this, "IDfFolder");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getFolderByPath", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#newObject(String)
	 */
	public IDfPersistentObject newObject(String strType) throws DfException {
		IDfPersistentObject result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// Traced under "type"; no object of any type is created.
				Parameter[] traceParams = { new Parameter(strType, "type", "String") };
				DfTracer.traceMethodEntrance("newObject", 1, traceParams, this.getClass(), this, "IDfPersistentObject");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("newObject", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getObjectByQualification(String)
	 */
	public IDfPersistentObject getObjectByQualification(String qual) throws DfException {
		IDfPersistentObject result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// The qualification text is traced under "qualification" and never evaluated.
				Parameter[] traceParams = { new Parameter(qual, "qualification", "String") };
				DfTracer.traceMethodEntrance("getObjectByQualification", 1, traceParams, this.getClass(), this, "IDfPersistentObject");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getObjectByQualification", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getObject(IDfId)
	 */
	public IDfPersistentObject getObject(IDfId id) throws DfException {
		IDfPersistentObject result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// The id object is traced under "objId"; a null id gives the same exception.
				Parameter[] traceParams = { new Parameter(id, "objId", "IDfId") };
				DfTracer.traceMethodEntrance("getObject", 1, traceParams, this.getClass(), this, "IDfPersistentObject");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getObject", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getIdByQualification(String)
	 */
	public IDfId getIdByQualification(String qual) throws DfException {
		IDfId result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// No id is looked up; the exit trace reports a null result.
				Parameter[] traceParams = { new Parameter(qual, "qualification", "String") };
				DfTracer.traceMethodEntrance("getIdByQualification", 1, traceParams, this.getClass(), this, "IDfId");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getIdByQualification", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getSessionThatNeedsToBeReleased()
	 */
	public IDfSessionInternal getSessionThatNeedsToBeReleased() {
		IDfSessionInternal result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// No arguments are traced, and no session is returned for the caller to release.
				Parameter[] traceParams = { };
				DfTracer.traceMethodEntrance("getSessionThatNeedsToBeReleased", 1, traceParams, this.getClass(), this, "IDfSessionInternal");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getSessionThatNeedsToBeReleased", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#releaseSession(IDfSession)
	 */
	public void releaseSession(IDfSession session) {
		Throwable error = null;
		try {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				Parameter[] traceParams = { new Parameter(session, "session", "IDfSession") };
				DfTracer.traceMethodEntrance("releaseSession", 1, traceParams, this.getClass(), this, "void");
			}

			// This method does not act on the session it receives; the caller gets the shared
			// exception whether or not the session is null.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			// No DfException branch, matching the missing throws clause on this method.
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("releaseSession", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getDocbaseScope()
	 */
	public String getDocbaseScope() throws DfException {
		String result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// Empty parameter list; the exit trace records a null scope string.
				Parameter[] traceParams = { };
				DfTracer.traceMethodEntrance("getDocbaseScope", 1, traceParams, this.getClass(), this, "String");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getDocbaseScope", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getLoginUserName()
	 */
	public String getLoginUserName() throws DfException {
		String result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// No user name is read, so the exit trace records null and the caller gets the
				// exception.
				Parameter[] traceParams = { };
				DfTracer.traceMethodEntrance("getLoginUserName", 1, traceParams, this.getClass(), this, "String");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getLoginUserName", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getType(String)
	 */
	public IDfType getType(String name) throws DfException {
		IDfType result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// name is traced under the label "strType".
				Parameter[] traceParams = { new Parameter(name, "strType", "String") };
				DfTracer.traceMethodEntrance("getType", 1, traceParams, this.getClass(), this, "IDfType");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getType", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#getUser(String)
	 */
	public IDfUser getUser(String userName) throws DfException {
		IDfUser result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// userName is traced under the label "strName".
				Parameter[] traceParams = { new Parameter(userName, "strName", "String") };
				DfTracer.traceMethodEntrance("getUser", 1, traceParams, this.getClass(), this, "IDfUser");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("getUser", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#connectToDMCL(boolean)
	 */
	public IDfTypedObjectHelper connectToDMCL(boolean readOnly) throws DfException {
		// Stays null, so this call never hands back a helper that could replace this one.
		IDfTypedObjectHelper result=null;
		Throwable error = null;

		boolean traceEnabled = false;

		try {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// readOnly is traced under the label "fCheckObjectStamp"; its value, true or
				// false, does not change the outcome.
				Parameter[] traceParams = { new Parameter(readOnly, "fCheckObjectStamp", "boolean") };
				DfTracer.traceMethodEntrance("connectToDMCL", 1, traceParams, this.getClass(), this, "IDfTypedObjectHelper");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("connectToDMCL", 1, this.getClass(), this, error, result);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#disconnectFromDMCL(boolean)
	 */
	public void disconnectFromDMCL(boolean force) throws DfException {
		Throwable error = null;
		try {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				// force is traced under the label "pendingForSave".
				Parameter[] traceParams = { new Parameter(force, "pendingForSave", "boolean") };
				DfTracer.traceMethodEntrance("disconnectFromDMCL", 1, traceParams, this.getClass(), this, "void");
			}

			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("disconnectFromDMCL", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#processPendingDisconnects()
	 */
	public void processPendingDisconnects() throws DfException {
		Throwable error = null;
		try {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				Parameter[] traceParams = { };
				DfTracer.traceMethodEntrance("processPendingDisconnects", 1, traceParams, this.getClass(), this, "void");
			}

			// Empty parameter list; nothing pending is processed.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("processPendingDisconnects", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#refreshCachedData()
	 */
	public void refreshCachedData() throws DfException {
		Throwable error = null;
		try {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				Parameter[] traceParams = { };
				DfTracer.traceMethodEntrance("refreshCachedData", 1, traceParams, this.getClass(), this, "void");
			}

			// No cache exists here, so there is nothing to refresh.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("refreshCachedData", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * @see com.seldevia.fc.client.IDfTypedObjectHelper#subscribeTransactionEvents()
	 */
	public void subscribeTransactionEvents() throws DfException {
		Throwable error = null;
		try {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				Parameter[] traceParams = { };
				DfTracer.traceMethodEntrance("subscribeTransactionEvents", 1, traceParams, this.getClass(), this, "void");
			}

			// No subscription is made; the call throws like every other interface method.
			throw s_unsupportedException;
		}
		catch(Throwable e) {
			error = e;

			if (e instanceof DfException)
				throw ((DfException) e);
			else
			if (e instanceof Error) {
				throw ((Error) e);
			} else {
				throw ((RuntimeException) e);
			}
		} finally {
			boolean traceEnabled = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
			if (traceEnabled) {
				DfTracer.traceMethodExit("subscribeTransactionEvents", 1, this.getClass(), this, error);
			}
		}
	}

	/**
	 * Lazily filled by the constructor's tracing through classForName, then reused. It is neither
	 * volatile nor guarded, so concurrent first constructions may each call classForName; each
	 * write stores the Class that call returned.
	 */
	static Class dfTypedObjHelperNullObjClass;

	/**
	 * Sets no fields; its only work is the optional entry and exit tracing below.
	 */
	public DfTypedObjHelperNullObj() {
		// Checked once for both records, unlike the interface methods, which check again in
		// finally; entry and exit are therefore always written as a pair here.
		if ((DfTracer.s_globalTraceEnabled)&&(DfTracer.isEnabled())) {
			// Passes the cached Class, resolved by name, instead of getClass(), so even a subclass
			// instance is traced under this class. The ternary fills the cache on first use, and
			// null stands in the return-type slot used by methods.
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{}, DfTypedObjHelperNullObj.dfTypedObjHelperNullObjClass != null ? DfTypedObjHelperNullObj.dfTypedObjHelperNullObjClass : (DfTypedObjHelperNullObj.dfTypedObjHelperNullObjClass = classForName("com.seldevia.fc.client.DfTypedObjHelperNullObj")), this, null);
			// By this point the previous line has filled the cache, so the ternary takes the
			// cached branch unless another thread's state differs.
			DfTracer.traceMethodExit("<init>", 65, DfTypedObjHelperNullObj.dfTypedObjHelperNullObjClass != null ? DfTypedObjHelperNullObj.dfTypedObjHelperNullObjClass : (DfTypedObjHelperNullObj.dfTypedObjHelperNullObjClass = classForName("com.seldevia.fc.client.DfTypedObjHelperNullObj")), this, null);
		}
	}

	/**
	 * Used only by the constructor's tracing to resolve this class by its fully qualified name.
	 */
	static Class classForName(String className) {
		try {
			// Class.forName with one argument uses the class loader of the calling class, which
			// here is this class's loader.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an Error so constructors need no
			// throws clause; only the message is carried over and the original exception is not
			// attached as the cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
