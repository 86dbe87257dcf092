/*
 * Gives a folder object indexed access to its repeating r_folder_path and i_ancestor_id
 * attributes, and lists the folder's contents through a DQL query. Every method wraps its body in
 * the same tracing frame. When the global flag and DfTracer.isEnabled() are both true, the frame
 * records an entrance with the arguments, and a finally block records the exit with the exception
 * or the return value. The only shared state is the static dfFolderClass cache, which the
 * constructor fills the first time it is traced. Each indexed getter is meant to be used together
 * with its matching count method.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfFolder extends DfSysObject implements IDfFolderInternal, com.seldevia.fc.client.impl.IFolder {

	/**
	 * Cached Class for this type, read only by the constructor's entrance trace. It stays null
	 * until the first traced construction resolves it through classForName, and later
	 * constructions reuse it.
	 */
	static Class dfFolderClass;

	/**
	 * Reads one value of the repeating r_folder_path attribute. Use getFolderPathCount() to bound
	 * the index; what an out-of-range index does is decided by getRepeatingString.
	 */
	public String getFolderPath(int index) throws com.seldevia.fc.common.DfException {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

		try {
			// Both flags are read again in the finally block. If tracing is switched on between
			// the two checks, an exit can be recorded without a matching entrance.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(index, "index", "int");

				DfTracer.traceMethodEntrance("getFolderPath", 1, __TRACER_PARAMETERS__, this.getClass(), this, "String");
			}

			// Storing the result in the tracked variable before returning lets the finally block
			// report it as the exit value.
			__TRACER_RETURN_VALUE__ = getRepeatingString("r_folder_path", index);

			return __TRACER_RETURN_VALUE__;

		} catch (Throwable __exception__) {
			// The throwable is kept for the exit trace and then rethrown under its own type, so
			// callers see the same exception they would without tracing.
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof com.seldevia.fc.common.DfException)
				throw (com.seldevia.fc.common.DfException) __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			// The finally block runs on both return and throw. After a throw, the reported return
			// value is still the initial null.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getFolderPath", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
			}
		}

	}

	/**
	 * Number of values held in r_folder_path, which is the bound for getFolderPath's index.
	 */
	public int getFolderPathCount() throws com.seldevia.fc.common.DfException {
		int __TRACER_RETURN_VALUE__ = 0;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter __TRACER_PARAMETERS__[] = new Parameter[0];

				DfTracer.traceMethodEntrance("getFolderPathCount", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
			}

			// Counts the same attribute that getFolderPath reads, so the two methods always agree
			// on which list they use.
			__TRACER_RETURN_VALUE__ = getValueCount("r_folder_path");

			return __TRACER_RETURN_VALUE__;

		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof com.seldevia.fc.common.DfException)
				throw (com.seldevia.fc.common.DfException) __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getFolderPathCount", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
			}
		}

	}

	/**
	 * Reads one value of the repeating i_ancestor_id attribute. Bound the index with
	 * getAncestorIdCount().
	 */
	public String getAncestorId(int index) throws com.seldevia.fc.common.DfException {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(index, "index", "int");

				DfTracer.traceMethodEntrance("getAncestorId", 1, __TRACER_PARAMETERS__, this.getClass(), this, "String");
			}

			__TRACER_RETURN_VALUE__ = getRepeatingString("i_ancestor_id", index);

			return __TRACER_RETURN_VALUE__;

		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof com.seldevia.fc.common.DfException)
				throw (com.seldevia.fc.common.DfException) __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAncestorId", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
			}
		}

	}

	/**
	 * Number of values in i_ancestor_id, which is the bound for getAncestorId's index.
	 */
	public int getAncestorIdCount() throws com.seldevia.fc.common.DfException {
		int __TRACER_RETURN_VALUE__ = 0;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter __TRACER_PARAMETERS__[] = new Parameter[0];

				DfTracer.traceMethodEntrance("getAncestorIdCount", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
			}

			__TRACER_RETURN_VALUE__ = getValueCount("i_ancestor_id");

			return __TRACER_RETURN_VALUE__;

		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof com.seldevia.fc.common.DfException)
				throw (com.seldevia.fc.common.DfException) __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAncestorIdCount", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
			}
		}

	}

	/**
	 * Builds a DQL select over every dm_sysobject filed in this folder, then runs it scoped by
	 * this folder's id and returns the resulting collection.
	 */
	public IDfCollection getContents(String attrNames) throws com.seldevia.fc.common.DfException {
		IDfCollection __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(attrNames, "attrNames", "String");

				DfTracer.traceMethodEntrance("getContents", 1, __TRACER_PARAMETERS__, this.getClass(), this, "IDfCollection");
			}

			// A null or empty column list falls back to a default list that ends with the replica
			// column from getDQLIsReplicaString. A caller-supplied list is used exactly as given,
			// with no replica column added.
			if ((attrNames == null) || (attrNames.length() == 0))
				attrNames = "object_name,a_content_type,r_object_type,r_lock_owner,r_object_id," + getDQLIsReplicaString();

			// With attrNames "object_name,r_object_id" and object id X, the query is "select
			// object_name,r_object_id from dm_sysobject where folder(id('X')) order by 1". "order
			// by 1" sorts on whichever column the caller lists first; with the default list that
			// is object_name.
			String strDQL = "select " + attrNames + " from dm_sysobject where folder(id('" + getObjectId() + "')) " + "order by 1";

			DfQuery myQuery = new DfQuery();
			myQuery.setDQL(strDQL);
			// getObjectId() is called a second time here. The query runs with the same id used in
			// the folder() condition.
			__TRACER_RETURN_VALUE__ = executeDocbaseScopedQuery(getObjectId(), myQuery, 1);

			return __TRACER_RETURN_VALUE__;

		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof com.seldevia.fc.common.DfException)
				throw (com.seldevia.fc.common.DfException) __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getContents", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
			}
		}

	}


	/**
	 * Always reports false, because a folder is never treated as a virtual document.
	 */
	public boolean isVirtualDocument() {
		// The initial true reaches the exit trace only if something throws before the assignment
		// below. On a normal return the value is false.
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter __TRACER_PARAMETERS__[] = new Parameter[0];

				DfTracer.traceMethodEntrance("isVirtualDocument", 1, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
			}

			__TRACER_RETURN_VALUE__ = false;

			return __TRACER_RETURN_VALUE__;

		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isVirtualDocument", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
			}
		}

	}

	/**
	 * Apart from tracing, this hook takes no action for the linked object. Any side effect of
	 * linking must happen elsewhere.
	 */
	public void onLink(IDfSysObject linkedObject) throws com.seldevia.fc.common.DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(linkedObject, "linkedObject", "IDfSysObject");

				DfTracer.traceMethodEntrance("onLink", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
			}
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof com.seldevia.fc.common.DfException)
				throw (com.seldevia.fc.common.DfException) __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("onLink", 1, this.getClass(), this, __TRACER_EXCEPTION__);
			}
		}

	}

	/**
	 * Like onLink, this hook does nothing for the unlinked object beyond tracing entrance and
	 * exit.
	 */
	public void onUnlink(IDfSysObject linkedObject) throws com.seldevia.fc.common.DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(linkedObject, "linkedObject", "IDfSysObject");

				DfTracer.traceMethodEntrance("onUnlink", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
			}
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof com.seldevia.fc.common.DfException)
				throw (com.seldevia.fc.common.DfException) __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("onUnlink", 1, this.getClass(), this, __TRACER_EXCEPTION__);
			}
		}

	}

	/**
	 * The constructor only traces. The entrance is recorded under "<init>" against the cached
	 * DfFolder class, while the exit is recorded under the runtime class name and getClass(), so
	 * traces of a subclass show different names at entrance and exit.
	 */
	public DfFolder() {
		Throwable __TRACER_EXCEPTION__ = null;

		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
				// The conditional fills dfFolderClass on the first traced construction. It runs
				// only while tracing is on, so the cache stays null if tracing is never enabled.
				DfTracer.traceMethodEntrance("<init>", 68, __TRACER_PARAMETERS__, (dfFolderClass == null) ? (dfFolderClass = classForName("com.seldevia.fc.client.DfFolder")) : dfFolderClass, this, null);
			}
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(this.getClass().getName(), 68, this.getClass(), this, __TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Builds a label from hashCode() in hexadecimal. For example, a hash of 255 yields
	 * "DfFolder@ff".
	 */
	protected String getClassName() {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter __TRACER_PARAMETERS__[] = new Parameter[0];

				DfTracer.traceMethodEntrance("getClassName", 4, __TRACER_PARAMETERS__, this.getClass(), this, "String");
			}

			__TRACER_RETURN_VALUE__ = "DfFolder@" + Integer.toHexString(hashCode());

			return __TRACER_RETURN_VALUE__;

		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getClassName", 4, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
			}
		}

	}

	/**
	 * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, keeping
	 * the original as its cause. Because the error is unchecked, the constructor can call this
	 * without declaring a checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classNotFoundException) {
			NoClassDefFoundError noClassDefFoundError = new NoClassDefFoundError();
			throw (NoClassDefFoundError) noClassDefFoundError.initCause(classNotFoundException);
		}
	}

    /**
     * @return the select column that tells whether a listed object is a replica: the attribute
     *         where the repository's types have it, else the constant 0 under its name
     */
    private String getDQLIsReplicaString() throws DfException {
        // hasAttr is checked on every call, once per getContents call that uses the default list.
        // When the attribute is absent, every row still carries a column with that name holding 0,
        // so the collection keeps the same columns either way.
        return hasAttr(IS_REPLICA) ? IS_REPLICA : "0 as " + IS_REPLICA;
    }
}
