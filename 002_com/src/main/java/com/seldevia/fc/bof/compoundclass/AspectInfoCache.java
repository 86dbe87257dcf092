/*
 * Caches aspect metadata read from the repository. It holds per-aspect type information from
 * dmc_aspect_type and parent/child relations from dmc_aspect_relation, each merged with entries
 * registered in memory as built-ins, plus a map of aspect sets already judged valid or invalid.
 * The repository part is loaded lazily: each getter calls populateCacheIfNeeded, which allocates
 * the collections and runs loadTypeInfo then loadRelations, but only while m_aspectTypes is null.
 * initCache sets that part back to null so the next getter reloads it, while the built-in
 * collections created by the constructor last as long as the instance. Every method wraps its body
 * in DfTracer entrance and exit calls that run only when tracing is enabled both globally and
 * currently.
 */
package com.seldevia.fc.bof.compoundclass;

import com.seldevia.fc.bof.compoundclass.security.AspectSecurityPolicyBuilder;
import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The load path checks m_aspectTypes for null again while loading, so a reset through initCache
 * made in the meantime is noticed and the load is retried.
 */
final class AspectInfoCache
{
	private static final int MAX_ASPECT_SET_COUNT = 101;
	private static final int MAX_REPEAT_ATTR_COUNT = 10;
	private static final int MAX_ASPECT_COUNT = 101;
	private static final int MAX_ASPECT_RELATION_COUNT = 100;
	/**
	 * Maps aspect name to AspectTypeInfo. Null means the repository part is not loaded, and this
	 * field alone is what populateCacheIfNeeded tests to decide whether to load.
	 */
	private Map m_aspectTypes;
	/**
	 * Built-in name to AspectTypeInfo entries, copied into m_aspectTypes at the start of each load
	 * and never cleared by initCache.
	 */
	private Map m_builtinAspectTypes;
	/**
	 * Relations in load order: built-in entries first, then one per repository row. Duplicates are
	 * kept because this is a list.
	 */
	private List m_aspectRelations;
	private List m_builtinAspectRelations;
	/**
	 * Maps AspectSet key to Boolean.TRUE or Boolean.FALSE. It is replaced by an empty map on each
	 * load, so verdicts last only until the next initCache and reload.
	 */
	private Map m_knownAspectSets;
	/**
	 * Upper bound on abandoned loadTypeInfo attempts within one populateCacheIfNeeded call.
	 */
	private static final int MAX_ATTEMP = 10;

	AspectInfoCache()
    {
		// The caught throwable is kept so the finally block can pass it to the exit trace, then
		// rethrown unchanged. The same pattern recurs in every method.
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[0];

				DfTracer.traceMethodEntrance(
				                             "<init>",
				                             192,
				                             arrayOfParameter,
				                             AspectInfoCache.class,
				                             this, null);
			}
			// initCache leaves the repository part null so the first getter loads it.
			// initBuiltinAspectsCache creates the empty built-in collections that the register
			// methods and both loaders write to or read from.
			initCache();
			initBuiltinAspectsCache();
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
		}
    }

	/**
	 * Only the three lazily loaded fields are nulled; registered built-ins survive and are merged
	 * again on the next load. After this call m_knownAspectSets is null until a getter runs again.
	 */
	void initCache() {
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[0];

				DfTracer.traceMethodEntrance(
				                             "initCache",
				                             128,
				                             arrayOfParameter,
				                             getClass(),
				                             this,
				                             "void");
			}
			m_aspectTypes = null;
			m_aspectRelations = null;
			m_knownAspectSets = null;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("initCache", 128, getClass(), this, __TRACER_EXCEPTION__);
		}
	}

	AspectTypeInfo getAspectTypeInfo(IDfSession session, String aspect)
	throws DfException
	{
		AspectTypeInfo __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[2];
				arrayOfParameter[0] = new Parameter(session, "session", "IDfSession");

				arrayOfParameter[1] = new Parameter(aspect, "aspect", "String");

				DfTracer.traceMethodEntrance(
				                             "getAspectTypeInfo",
				                             128,
				                             arrayOfParameter,
				                             getClass(),
				                             this,
				                             "AspectTypeInfo");
			}
			populateCacheIfNeeded(session);
			// Gives null when neither a built-in nor a repository aspect has that name. A
			// repository row with the same name as a built-in wins, because rows are put after the
			// built-ins.
			return __TRACER_RETURN_VALUE__ = (AspectTypeInfo)m_aspectTypes.get(aspect);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				                         "getAspectTypeInfo",
				                         128,
				                         getClass(),
				                         this,
				                         __TRACER_EXCEPTION__,
				                         __TRACER_RETURN_VALUE__);
		}
	}

	List getAspectRelations(IDfSession session)
	throws DfException
	{
		List __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[1];
				arrayOfParameter[0] = new Parameter(session, "session", "IDfSession");

				DfTracer.traceMethodEntrance(
				                             "getAspectRelations",
				                             128,
				                             arrayOfParameter,
				                             getClass(),
				                             this,
				                             "List");
			}
			populateCacheIfNeeded(session);
			// The cached list itself is returned, so changes made through it by a caller show up
			// in later calls until the next reload.
			return __TRACER_RETURN_VALUE__ = m_aspectRelations;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				                         "getAspectRelations",
				                         128,
				                         getClass(),
				                         this,
				                         __TRACER_EXCEPTION__,
				                         __TRACER_RETURN_VALUE__);
		}
	}

	boolean isKnownAspectSet(IDfSession session, AspectSet set)
	throws DfException
	{
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[2];
				arrayOfParameter[0] = new Parameter(session, "session", "IDfSession");

				arrayOfParameter[1] = new Parameter(set, "set", "AspectSet");

				DfTracer.traceMethodEntrance(
				                             "isKnownAspectSet",
				                             128,
				                             arrayOfParameter,
				                             getClass(),
				                             this,
				                             "boolean");
			}
			populateCacheIfNeeded(session);
			// There are three outcomes by stored verdict: no entry gives false, Boolean.TRUE gives
			// true, and Boolean.FALSE throws the invalid-aspect-set exception built from the set.
			Boolean valid = (Boolean)m_knownAspectSets.get(set.key());
			// valid == Boolean.TRUE compares identity, which matches because
			// registerValidAspectSet stores the Boolean.TRUE constant itself.
			boolean result = (valid != null) && (valid == Boolean.TRUE);
			if (!result && valid != null)
				throw DfAspectOperationException.makeInvalidAspectSetException(set);
			return __TRACER_RETURN_VALUE__ = result;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				                         "isKnownAspectSet",
				                         128,
				                         getClass(),
				                         this,
				                         __TRACER_EXCEPTION__,
				                         __TRACER_RETURN_VALUE__);
		}
	}

	/**
	 * Records the set's key as valid. The map keeps one verdict per key, so a later
	 * registerInvalidAspectSet for the same key overwrites this one.
	 */
	void registerValidAspectSet(AspectSet set) {
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[1];
				arrayOfParameter[0] = new Parameter(set, "set", "AspectSet");

				DfTracer.traceMethodEntrance(
				                             "registerValidAspectSet",
				                             128,
				                             arrayOfParameter,
				                             getClass(),
				                             this,
				                             "void");
			}
			// m_knownAspectSets is non-null only after populateCacheIfNeeded has run since the
			// last initCache, so a getter must have been called within that window before this.
			m_knownAspectSets.put(set.key(), Boolean.TRUE);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				                         "registerValidAspectSet",
				                         128,
				                         getClass(),
				                         this,
				                         __TRACER_EXCEPTION__);
		}
	}

	void registerInvalidAspectSet(AspectSet set) {
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[1];
				arrayOfParameter[0] = new Parameter(set, "set", "AspectSet");

				DfTracer.traceMethodEntrance(
				                             "registerInvalidAspectSet",
				                             128,
				                             arrayOfParameter,
				                             getClass(),
				                             this,
				                             "void");
			}
			// Stores FALSE so that a later isKnownAspectSet on the same key throws rather than
			// returning false, which is reserved for sets never judged.
			m_knownAspectSets.put(set.key(), Boolean.FALSE);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				                         "registerInvalidAspectSet",
				                         128,
				                         getClass(),
				                         this,
				                         __TRACER_EXCEPTION__);
		}
	}

	void registerBuiltinAspectTypeInfo(AspectTypeInfo typeInfo) {
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[1];
				arrayOfParameter[0] = new Parameter(typeInfo, "typeInfo", "AspectTypeInfo");

				DfTracer.traceMethodEntrance(
				                             "registerBuiltinAspectTypeInfo",
				                             128,
				                             arrayOfParameter,
				                             getClass(),
				                             this,
				                             "void");
			}
			// Keyed by getName(), so of two entries with one name the later one stays. The entry
			// reaches m_aspectTypes only on the next load; if the cache is already loaded, it
			// appears after initCache and a reload.
			m_builtinAspectTypes.put(typeInfo.getName(), typeInfo);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				                         "registerBuiltinAspectTypeInfo",
				                         128,
				                         getClass(),
				                         this,
				                         __TRACER_EXCEPTION__);
		}
	}

	void registerBuiltinAspectRelationsInfo(AspectRelationInfo relationInfo) {
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[1];
				arrayOfParameter[0] = new Parameter(relationInfo, "relationInfo", "AspectRelationInfo");

				DfTracer.traceMethodEntrance(
				                             "registerBuiltinAspectRelationsInfo",
				                             128,
				                             arrayOfParameter,
				                             getClass(),
				                             this,
				                             "void");
			}
			// Appended without a duplicate check. Like built-in types, it becomes visible through
			// getAspectRelations only at the next load.
			m_builtinAspectRelations.add(relationInfo);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				                         "registerBuiltinAspectRelationsInfo",
				                         128,
				                         getClass(),
				                         this,
				                         __TRACER_EXCEPTION__);
		}
	}

	/**
	 * Called only from the constructor. Replacing these collections elsewhere would drop every
	 * registered built-in.
	 */
	private void initBuiltinAspectsCache() {
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[0];

				DfTracer.traceMethodEntrance("initBuiltinAspectsCache", 2, arrayOfParameter, getClass(), this, "void");
			}
			m_builtinAspectTypes = new HashMap();
			m_builtinAspectRelations = new ArrayList();
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("initBuiltinAspectsCache", 2, getClass(), this, __TRACER_EXCEPTION__);
		}
	}

	/**
	 * Loads the repository part when m_aspectTypes is null and otherwise only passes through the
	 * loop once.
	 */
	private void populateCacheIfNeeded(IDfSession session)
	throws DfException
	{
		Throwable __TRACER_EXCEPTION__ = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[1];
				arrayOfParameter[0] = new Parameter(session, "session", "IDfSession");

				DfTracer.traceMethodEntrance("populateCacheIfNeeded", 2, arrayOfParameter, getClass(), this, "void");
			}
			// attemp counts loads that loadTypeInfo abandoned. With MAX_ATTEMP at 10, ten such
			// results in a row end the loop with completed still false.
			int attemp = 0;
			boolean completed = false;
			// loadTypeInfo fails when the cache is reset while loading; retry a bounded number of times
			while ((!completed) && (attemp < MAX_ATTEMP)) {
				if (m_aspectTypes == null) {
					// Fresh collections are allocated on every attempt, so rows from an abandoned
					// attempt are discarded. 101 and 100 are initial capacities only, not limits.
					m_aspectTypes = new HashMap(101);
					m_aspectRelations = new ArrayList(100);
					m_knownAspectSets = new HashMap(101);
					try {
						// false means m_aspectTypes went null during the load. continue skips
						// completed = true, and because the field is null, the next pass allocates
						// and loads again.
						if (!loadTypeInfo(session)) {
							++attemp;
							continue;
						}

						// Relations are loaded only after type info succeeded, into the
						// m_aspectRelations allocated on this same pass.
						loadRelations(session);
					} catch (Throwable e) {
						// Nulling m_aspectTypes makes the next getter retry the whole load instead
						// of seeing a half-filled cache. The exception still reaches the caller.
						m_aspectTypes = null;
						throw e;
					}
				}
				// Reached both when the cache was already loaded and after a full load on this
				// pass.
				completed = true;
			}
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("populateCacheIfNeeded", 2, getClass(), this, __TRACER_EXCEPTION__);
		}
	}

	private boolean loadTypeInfo(IDfSession session)
	throws DfException
	{
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable __TRACER_EXCEPTION__ = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[1];
				arrayOfParameter[0] = new Parameter(session, "session", "IDfSession");

				DfTracer.traceMethodEntrance("loadTypeInfo", 2, arrayOfParameter, getClass(), this, "boolean");
			}
			// Catches a reset made between the allocation in populateCacheIfNeeded and this call.
			if (m_aspectTypes == null) {
				return __TRACER_RETURN_VALUE__ = false;
			}

			// Built-ins go in first so repository rows of the same name overwrite them.
			m_aspectTypes.putAll(m_builtinAspectTypes);
			String dql = "select distinct r_object_id, object_name, target_object_type, aspect_category, versioning_policy, copy_policy, attaching_aspect_policy, detaching_aspect_policy from dmc_aspect_type";
			IDfQuery query = new DfQuery();
			query.setDQL(dql);
			// The finally block below closes the collection on every exit: normal end, the early
			// return for a reset, and any exception thrown while reading a row.
			IDfCollection col = query.execute(session, 0);
			try {
				while (col.next()) {
					String name = col.getString(DfDocbaseConstants.OBJECT_NAME);
					// Repeating attributes are read through loadRepeatingAttr, which gives an
					// empty list when the row has no values.
					List attachingPolicies = loadRepeatingAttr(col, "attaching_aspect_policy");
					List detachingPolicies = loadRepeatingAttr(col, "detaching_aspect_policy");

					// Arguments in order: name, target object types, versioning and copy policies
					// as ints, parsed attaching and detaching security policies, and categories.
					// Policy parsing uses the session, and a DfException from it ends this load
					// and reaches populateCacheIfNeeded.
					AspectTypeInfo typeInfo = new AspectTypeInfo(name, loadRepeatingAttr(col, "target_object_type"), col.getInt("versioning_policy"), col.getInt("copy_policy"), AspectSecurityPolicyBuilder.parsePolicies(session, attachingPolicies), AspectSecurityPolicyBuilder.parsePolicies(session, detachingPolicies), loadRepeatingAttr(col, "aspect_category"));
					// A reset made while this row was being read stops the load. The row is not
					// stored, and populateCacheIfNeeded counts an attempt and tries again.
					if (m_aspectTypes == null) {
						return __TRACER_RETURN_VALUE__ = false;
					}

					m_aspectTypes.put(name, typeInfo);
				}
			} finally {
				try {
					if (col != null) col.close(); 
				} catch (DfException e) {
					// A close failure is traced and logged as a warning and is not rethrown, so
					// rows already loaded stay and the method still returns its result.
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(2, getClass(), this, e, "loadTypeInfo");
					DfLogger.warn(this, "DFC_BOF_INTERNAL_EXCEPTION", null, e);
				}
			}
			return __TRACER_RETURN_VALUE__ = true;
		}
		catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("loadTypeInfo", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}

	/**
	 * Runs only after loadTypeInfo returned true and writes into the m_aspectRelations allocated
	 * on the same pass of populateCacheIfNeeded.
	 */
	private void loadRelations(IDfSession session)
	throws DfException
	{
		Throwable __TRACER_EXCEPTION__ = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[1];
				arrayOfParameter[0] = new Parameter(session, "session", "IDfSession");

				DfTracer.traceMethodEntrance("loadRelations", 2, arrayOfParameter, getClass(), this, "void");
			}
			// Built-in relations come first, then repository rows in the order the query returns
			// them.
			m_aspectRelations.addAll(m_builtinAspectRelations);
			String dql = "select distinct r_object_id, parent_aspect_name, child_aspect_name, relation from dmc_aspect_relation";
			IDfQuery query = new DfQuery();
			query.setDQL(dql);
			IDfCollection col = query.execute(session, 0);
			try {
				while (col.next()) {
					// Each row gives one relation built from its parent aspect name, child aspect
					// name and relation int.
					AspectRelationInfo relInfo = new AspectRelationInfo(col.getString("parent_aspect_name"), col.getString("child_aspect_name"), col.getInt("relation"));

					m_aspectRelations.add(relInfo);
				}
			} finally {
				try {
					// As in loadTypeInfo, a failure to close is traced and logged but not
					// rethrown, so the relations already added stay.
					if (col != null) col.close(); 
				} catch (DfException e) {
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(2, getClass(), this, e, "loadRelations");
					DfLogger.warn(this, "DFC_BOF_INTERNAL_EXCEPTION", null, e);
				}
			}
		}
		catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("loadRelations", 2, getClass(), this, __TRACER_EXCEPTION__);
		}
	}

	/**
	 * Static helper that reads every value of one repeating attribute from the collection's
	 * current row.
	 */
	private static List loadRepeatingAttr(IDfCollection col, String name)
	throws DfException
	{
		List __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {

				Parameter[] arrayOfParameter = new Parameter[2];
				arrayOfParameter[0] = new Parameter(col, "col", "IDfCollection");

				arrayOfParameter[1] = new Parameter(name, "name", "String");

				DfTracer.traceMethodEntrance(
				                             "loadRepeatingAttr",
				                             10,
				                             arrayOfParameter,
				                             AspectInfoCache.class,
				                             null, "List");
			}
			// 10 is only an initial capacity; the list grows when there are more values.
			List values = new ArrayList(10);
			// For example, a count of 3 reads indexes 0, 1 and 2 in that order, and a count of 0
			// returns an empty list.
			int count = col.getValueCount(name);
			for (int i = 0; i < count; ++i) {
				values.add(col.getRepeatingString(name, i));
			}

			return __TRACER_RETURN_VALUE__ = values;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				                         "loadRepeatingAttr",
				                         10,
				                         AspectInfoCache.class,
				                         null,
				                         __TRACER_EXCEPTION__,
				                         __TRACER_RETURN_VALUE__);
		}
	}
}
