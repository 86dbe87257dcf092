/*
 * Collects the named, typed arguments of a server method call and runs that method through an
 * IDfSession. Each append overload maps its value to a type code and a text form, then hands off
 * to the three-string append. That append adds one entry to each of three parallel lists and grows
 * a running length estimate. Callers add arguments first and then call either apply variant. Each
 * variant locks the session, points its docbase scope at the target docbase, passes the method
 * name and lists to session.apply, and restores the prior scope.
 */
package com.seldevia.fc.client.impl.acs.util;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.util.IApply;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class Apply implements IApply
{
	public Apply(final String methodName) {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(methodName, "methodName", "String") },
						Apply.class, this, null);
			
			this.m_methodName = methodName;
			this.m_args = new DfList(2);
			this.m_dataType = new DfList(2);
			this.m_values = new DfList(2);
			// The length estimate starts at a fixed 30 plus the method name, so for a 5-character
			// name such as "GET_X" it begins at 35.
			this.m_length = 30 + this.m_methodName.length();
		} catch (Throwable e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
		}
	}

	public Apply(final Apply other) {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(other, "other", "Apply") },
						Apply.class, this, null);
			
			this.m_methodName = other.m_methodName;
			// The copy takes the other builder's method name and length as they are, and takes its
			// three lists through DfUtil.copy.
			this.m_args = DfUtil.copy(other.m_args);
			this.m_dataType = DfUtil.copy(other.m_dataType);
			this.m_values = DfUtil.copy(other.m_values);
			this.m_length = other.m_length;
		} catch (Throwable e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
		}
	}

	public IDfCollection apply(final IDfSession session, final IDfId objectId) throws DfException {
		IDfCollection returnValue = null;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("apply", 1, new Parameter[] { new Parameter(session, "session", "IDfSession"),
						new Parameter(objectId, "objectId", "IDfId") }, getClass(), this, "IDfCollection");
			
			// Locking the session keeps the scope switch, the call and the restore together
			// against other code that also synchronizes on this session object.
			synchronized (session) {	
				String originalDocbaseScope = session.getDocbaseScope();
				IDfCollection collection;
				try {
					// The scope is set from the target object's id, so the call runs in that
					// object's docbase.
					session.setDocbaseScopeById(objectId);
					
					collection = session.apply(objectId.getId(), this.m_methodName, this.m_args, this.m_dataType, this.m_values);
				} finally {
					// The scope is restored even when session.apply throws. When the prior scope
					// was null, the scope set above stays in place.
					if (originalDocbaseScope != null) {
						session.setDocbaseScope(originalDocbaseScope);
					}
				}
				returnValue = collection;
				return collection;
			}
		} catch (Throwable e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("apply", 1, getClass(), this, exception, returnValue);
		}
	}

	public void append(final String name, final int value) {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("append", 1, new Parameter[] { new Parameter(name, "name", "String"),
						new Parameter(value, "value", "int") }, getClass(), this, "void");
			
			// Ints are sent as decimal text under type code "I", so 42 becomes "42".
			this.append(name, "I", String.valueOf(value));
		} catch (Throwable e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("append", 1, getClass(), this, exception);
		}
	}

	public void append(final String name, final boolean value) {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("append", 1, new Parameter[] { new Parameter(name, "name", "String"),
						new Parameter(value, "value", "boolean") }, getClass(), this, "void");
			
			// Booleans are sent as "T" or "F" under type code "B".
			String booleanText = value ? "T" : "F";
			this.append(name, "B", booleanText);
		} catch (Throwable e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("append", 1, getClass(), this, exception);
		}
	}

	public void append(final String name, final String value) {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("append", 1, new Parameter[] { new Parameter(name, "name", "String"),
						new Parameter(value, "value", "String") }, getClass(), this, "void");
			
			this.append(name, "S", value);
		} catch (Throwable e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("append", 1, getClass(), this, exception);
		}
	}

	public void append(final String name, final String type, final String value) {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("append", 1, new Parameter[] { new Parameter(name, "name", "String"),
						new Parameter(type, "type", "String"), new Parameter(value, "value", "String") },
						getClass(), this, "void");
			
			try {
				// Every append adds to all three lists in the same order, so entry i of names,
				// types and values describes one argument.
				this.m_args.appendString(name);
				this.m_dataType.appendString(type);
				this.m_values.appendString(value);
				// Each argument adds its name and value lengths plus 4, and getLength(String)
				// counts null as 0. For example, name "id" with value "abc" adds 2 + 3 + 4 = 9.
				this.m_length += getLength(name) + getLength(value) + 4;
			} catch (DfException e) {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, e, "append");
				// appendString declares DfException, which these string-only lists are not
				// expected to raise. It is rethrown as DfCriticalException, which must be
				// unchecked because append declares no checked exception.
				throw new DfCriticalException(
						"All IDfLists here should be String type", e);
			}
		} catch (Throwable e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("append", 1, getClass(), this, exception);
		}
	}

	public int getLength() {
		int returnValue = 0;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getLength", 1, new Parameter[0], getClass(), this, "int");
			
			// Returns the running estimate kept by append, without recomputing it from the lists.
			int length = this.m_length;
			returnValue = length;
			return length;
		} catch (Throwable e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLength", 1, getClass(), this, exception, returnValue);
		}
	}

	public static int getLength(final String s) {
		int returnValue = 0;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getLength", 9, new Parameter[] { new Parameter(s, "s", "String") },
						Apply.class, null, "int");
			
			int length = (s == null) ? 0 : s.length();

			returnValue = length;
			return length;
		} catch (Throwable e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLength", 9, Apply.class, null, exception, returnValue);
		}
	}

	/**
	 * Appends an object id argument; a null id is sent as the null id.
	 */
	public void append(final String name, final IDfId objectId) {
		this.append(name, "ID", objectId == null ? DfId.DF_NULLID.getId() : objectId.getId());
	}

	/**
	 * Runs the method in the docbase that docbaseId names, on instanceId, or on no object when
	 * instanceId is null. The session's docbase scope is restored afterwards.
	 */
	public IDfCollection apply(final IDfSession session, final IDfId instanceId, final IDocbaseId docbaseId) throws DfException {
		synchronized (session) {
			String originalDocbaseScope = session.getDocbaseScope();
			try {
				// setDocbaseScopeById takes an id, so one is built by wrapping the docbase's hex
				// id between "00" and eight zeros. With hex "0004d2" the string is
				// "000004d200000000".
				session.setDocbaseScopeById(new DfId("00" + docbaseId.getHexId() + "00000000"));
				String id = instanceId == null ? DfId.DF_NULLID.getId() : instanceId.getId();
				return session.apply(id, this.m_methodName, this.m_args, this.m_dataType, this.m_values);
			} finally {
				if (originalDocbaseScope != null) {
					session.setDocbaseScope(originalDocbaseScope);
				}
			}
		}
	}

	/**
	 * m_args holds argument names, m_dataType their type codes and m_values their text values, all
	 * in append order.
	 */
	private final String m_methodName;
	private final IDfList m_args;
	private final IDfList m_dataType;
	private final IDfList m_values;
	/**
	 * This is not final because each append adds to it, and the copy constructor carries it over.
	 */
	private int m_length;
}
