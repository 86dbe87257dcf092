/*
 * Caches, per metadata server and locale, an unmodifiable map from type name to ITypeAssistant
 * built from one DQL query over three joined type tables. Callers get the shared instance through
 * access() and call getTypeAssistantMap. It builds a "docbase/locale" key and returns the cached
 * map while that entry is younger than the configured timeout. Otherwise it opens a session,
 * checks the source's minimum server version, runs the query, stores the result and releases the
 * session. Synchronized instance methods lock the instance and static ones lock the class, so a
 * load for one key blocks lookups for every key. Every method except the static setup routines is
 * wrapped in tracing hooks that run only when a flag check passes and then rethrow the same
 * throwable.
 */
package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
	Maintains the set of ITypeAssistant objects for each metadata server and locale.
*/
public class DfTypeAssistantCache {

	/**
	 * Initial capacity for the key-to-entry map; with the default load factor HashMap rounds this
	 * to 128 buckets and resizes after 96 entries.
	 */
	private static final int CACHE_TABLE_SIZE = 100;
	/**
	 * Initial capacity for each per-key type map; with the 0.9 load factor used below, HashMap
	 * rounds it to 128 buckets and resizes after 115 types.
	 */
	private static final int TYPE_TABLE_SIZE = 80;
	/**
	 * Version string passed to the search source's compatibility check before any type query runs.
	 */
	private static final String MINIMAL_SERVER_VERSION = "4.2";
	/**
	 * Shared instance, created lazily by access() and dropped by clear() or reset(); it is read
	 * and written only under the class lock those static synchronized methods hold.
	 */
	private static DfTypeAssistantCache s_singleInstance = null;

	/**
	 * Maps "docbase/locale" keys to timestamped entries; it is read and written only inside
	 * methods holding this instance's lock.
	 */
	private Map<String, CacheEntry> m_typeAssistantCache;
	/**
	 * Counts load attempts, including those that later throw or find no types, because it is
	 * incremented before the session is opened.
	 */
	private int m_loadCount;

	/**
	 * Public, so callers may build separate instances; access() only ever returns the shared one.
	 */
	public DfTypeAssistantCache() {
		// The join point is built at most once per call, by whichever tracing hook runs first, and
		// the later hooks reuse it.
		JoinPoint joinPoint = null;
		try {
			// Tracing hooks run only when this flag check passes; the body between them runs
			// either way.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			m_typeAssistantCache = new HashMap<String, CacheEntry>(CACHE_TABLE_SIZE);
			// Starts at zero; only the instance loadTypeAssistantMap increments it.
			m_loadCount = 0;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			// Rethrows the same throwable, so tracing never changes what the caller sees.
			throw throwable;
		}
	}

	/**
	 * The class lock makes the null check and the creation one step, so concurrent first calls
	 * share a single instance.
	 */
	public synchronized static DfTypeAssistantCache access() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (s_singleInstance == null)
				s_singleInstance = new DfTypeAssistantCache();

			DfTypeAssistantCache result = s_singleInstance;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Empties the shared instance's map and drops the reference, so the next access() builds a
	 * fresh, empty cache.
	 */
	public synchronized static void clear() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, null, null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (s_singleInstance != null) {
				// Taking the instance lock waits for any getTypeAssistantMap call in progress on
				// that instance before its map is emptied; the lock order here is class first,
				// then instance.
				synchronized (s_singleInstance) {
					s_singleInstance.m_typeAssistantCache.clear();
				}
				// Callers still holding the old instance keep using it, now with an empty map.
				s_singleInstance = null;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, null, null);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, null, null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
		Returns the type assistants of a metadata server for a locale, loading them
		when they are not cached or the cached entry has expired.
	
		@param metadataServerDocbase name of metadata server
		@param searchSource source process to use to run query
		@param sessionMgr source of session to run query
		@param locale locale used to build query and returns localized labels
		@param fullTextCompliant true if source metadata is full-text compliant
		@return map of type name to type assistant, or null if no types were found
	*/

	public synchronized Map<String, ITypeAssistant> getTypeAssistantMap(String metadataServerDocbase, 
			DfSearchSource searchSource, IDfSessionManager sessionMgr, 
			String locale, boolean fullTextCompliant) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { metadataServerDocbase, searchSource,
						sessionMgr, locale, Conversions.booleanObject(fullTextCompliant) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Joins server and locale: docbase "repoA" and locale "en" give "repoA/en", and a null
			// locale becomes "repoA/null" through string concatenation.
			String cacheKey = metadataServerDocbase + '/' + locale;
			CacheEntry cacheEntry = m_typeAssistantCache.get(cacheKey);
			Map<String, ITypeAssistant> typeMap = null;

			// If not in cache, load from db and put in cache
			if(cacheEntry == null || cacheEntry.isExpired(getTimeout())) {
				// The stale entry is removed before loading, so if the load throws or finds
				// nothing, no expired map remains and the next call retries.
				m_typeAssistantCache.remove(cacheKey);
				// Runs under this instance's lock, so lookups for every key wait until the query
				// finishes.
				typeMap = loadTypeAssistantMap(metadataServerDocbase, searchSource, 
					sessionMgr, locale, fullTextCompliant);

				// When no types are found the result is null and nothing is cached, so each later
				// call for this key queries again.
				if(typeMap != null) {
					cacheEntry = new CacheEntry(typeMap);
					m_typeAssistantCache.put(cacheKey, cacheEntry);
					// Returns the entry's unmodifiable view rather than the freshly built map, so
					// callers cannot alter what is cached.
					typeMap = cacheEntry.getTypeAssistantMap();
				}
				else
					 typeMap = null;
			}
			else
				typeMap = cacheEntry.getTypeAssistantMap();

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { metadataServerDocbase, searchSource,
						sessionMgr, locale, Conversions.booleanObject(fullTextCompliant) });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(typeMap, joinPoint);
			}
			return typeMap;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { metadataServerDocbase, searchSource,
						sessionMgr, locale, Conversions.booleanObject(fullTextCompliant) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Reads the timeout from search configuration on every lookup, so a changed setting applies to
	 * existing entries at their next check; isExpired treats it as milliseconds.
	 */
	private static long getTimeout() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, null, null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			long timeout = SearchConfigFactory.getConfig().getTypeAssistantCacheTimeout();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The primitive result is boxed only when tracing is on, because the hook takes an
				// Object.
				Object result = Conversions.longObject(timeout);
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, null, null);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return timeout;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, null, null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Opens, uses and releases one session per load, and returns null instead of an empty map when
	 * the query matches no types.
	 */
	private Map<String, ITypeAssistant> loadTypeAssistantMap(String metadataServerDocbase, DfSearchSource searchSource,
			IDfSessionManager sessionMgr, String locale, boolean fullTextCompliant) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] { metadataServerDocbase, searchSource,
						sessionMgr, locale, Conversions.booleanObject(fullTextCompliant) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Incremented before any work, so getLoadCount also counts loads that throw.
			m_loadCount++;

			Map<String, ITypeAssistant> typeMap;
			IDfSession session = null;
			try {
				// Get session to metadata server
				session = sessionMgr.getSession(metadataServerDocbase);

				// Check for min server requirement
				checkServerVersion(metadataServerDocbase, searchSource, session);

				// The query itself runs in the static overload, which needs only the open session.
				typeMap = loadTypeAssistantMap(session, metadataServerDocbase, 
					locale, fullTextCompliant);

				// An empty result is turned into null so the caller skips caching it.
				if(typeMap.size() == 0)
					 typeMap = null;
			}
			finally {
				// Released even when the version check or query throws; if getSession failed, the
				// session is still null and there is nothing to release.
				if (session != null)
					sessionMgr.release(session);
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] { metadataServerDocbase, searchSource,
						sessionMgr, locale, Conversions.booleanObject(fullTextCompliant) });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(typeMap, joinPoint);
			}
			return typeMap;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] { metadataServerDocbase, searchSource,
						sessionMgr, locale, Conversions.booleanObject(fullTextCompliant) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Runs one DQL query and turns each row into a BasicTypeAssistant keyed by type name; it
	 * returns an empty map, never null, when no rows match.
	 */
	private static Map<String, ITypeAssistant> loadTypeAssistantMap(IDfSession session, String metadataServerDocbase, 
			String locale, boolean fullTextCompliant) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, null, null, new Object[] { session, metadataServerDocbase,
						locale, Conversions.booleanObject(fullTextCompliant) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			Map<String, ITypeAssistant> typeMap = new HashMap<String, ITypeAssistant>(
				TYPE_TABLE_SIZE, (float) .9);

			// These aliases are used by both the SELECT clause and the getters below, so changing
			// one keeps the two in step.
			final String COL_TYPE_NAME = "type_name";
			final String COL_LABEL_TEXT = "label_text";
			final String COL_SUPER_NAME = "super_name";
			final String COL_IS_SEARCHABLE = "is_searchable";
			final String COL_LIFE_CYCLE = "lyfe_cycle";

			// 300 characters is only the starting buffer size; StringBuffer grows as needed.
			StringBuffer dql = new StringBuffer(300);
			dql.append("SELECT b.type_name as ").append(COL_TYPE_NAME);
			dql.append(", b.label_text as ").append(COL_LABEL_TEXT);
			dql.append(", c.super_name as ").append(COL_SUPER_NAME);
			dql.append(", b.life_cycle as ").append(COL_LIFE_CYCLE);
			dql.append(", b.is_searchable as ").append(COL_IS_SEARCHABLE);
			// Table a links its type name to b and its type id to c, and c's super_name supplies
			// each type's parent.
			dql.append(" FROM dmi_type_info a, dmi_dd_type_info b, dm_type c");
			dql.append(" WHERE a.r_type_name = b.type_name");
			dql.append(" and a.r_type_id = c.r_object_id");
			// Only rows carrying this fixed business policy id are selected.
			dql.append(" and b.business_policy_id = '0000000000000000'");
			// Quotes in the locale are doubled so it stays inside the DQL string literal
			dql.append(" and b.nls_key = '").append(locale == null ? null : locale.replace("'", "''")).append('\'');
			// Rows arrive sorted by label, then by type name (select-list positions 2 and 1).
			dql.append(" ORDER BY 2,1");

			DfQuery query = new DfQuery();
			query.setDQL(dql.toString());

			IDfCollection rs = null;
			try {
				// The collection is read row by row and closed in the finally block below.
				rs = query.execute(session, 0);
				while (rs.next()) {
					String typeName = rs.getString(COL_TYPE_NAME);
					String typeLabel = rs.getString(COL_LABEL_TEXT);
					String superType = rs.getString(COL_SUPER_NAME);
					boolean isSearchable = rs.getBoolean(COL_IS_SEARCHABLE);
					int lifeCycle = rs.getInt(COL_LIFE_CYCLE);

					// Server, locale and full-text flag are the same for every assistant; the
					// final flag is true only when the life-cycle column equals 3 and false for
					// any other value.
					ITypeAssistant typeAssistant = new BasicTypeAssistant(typeName,
						typeLabel, superType, metadataServerDocbase, locale,
						fullTextCompliant, isSearchable,
						lifeCycle == 3);

					// A repeated type name overwrites the earlier assistant, so the row that comes
					// last in label order wins.
					typeMap.put(typeName, typeAssistant);
				}
			}
			finally {
				// Close errors are ignored so they cannot replace an exception from the query or
				// discard a map already built.
				if (rs != null) {try { rs.close(); } catch (DfException ex) {}}
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, null, null, new Object[] { session, metadataServerDocbase,
						locale, Conversions.booleanObject(fullTextCompliant) });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(typeMap, joinPoint);
			}
			return typeMap;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, null, null, new Object[] { session, metadataServerDocbase,
						locale, Conversions.booleanObject(fullTextCompliant) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/*
		Verify that the server version is >= minimal server version required
	*/


	private void checkServerVersion(String metadataServerDocbase, DfSearchSource searchSource, IDfSession session) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_7, this, this,
						new Object[] { metadataServerDocbase, searchSource, session });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Compatibility is judged by the search source, not the session; the session only
			// supplies the version reported in the error.
			if (!searchSource.checkMinServerVersionCompatibility(MINIMAL_SERVER_VERSION)) {
				// The exception carries the message key, the server's reported version and the
				// docbase name.
				throw new DfSearchException("UNSUPPORTED_SOURCE_SERVER_VERSION", 
					session.getServerVersion(), metadataServerDocbase, null);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_7, this, this,
						new Object[] { metadataServerDocbase, searchSource, session });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_7, this, this,
						new Object[] { metadataServerDocbase, searchSource, session });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * The instance lock gives a consistent read of a counter that loads update under the same
	 * lock.
	 */
	public synchronized int getLoadCount() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			int loadCount = m_loadCount;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(loadCount);
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return loadCount;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/** Remove the DfTypeAssistantCache static instance from memory */
	public synchronized static void reset() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, null, null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Unlike clear(), this only drops the reference; the old instance keeps its entries
			// and stays usable by anyone still holding it.
			s_singleInstance = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, null, null);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, null, null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/*
		Nested Classes
	*/
	private static class CacheEntry {

		/**
		 * Unmodifiable view over the map given to the constructor; writes through it throw
		 * UnsupportedOperationException.
		 */
		private Map<String, ITypeAssistant> m_typeAssistantMap;
		/**
		 * Creation time in milliseconds from System.currentTimeMillis, which starts the expiry
		 * window.
		 */
		private long m_timeStamp;

		public CacheEntry(Map<String, ITypeAssistant> typeAssistantMap) {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_10, this, this, typeAssistantMap);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				m_typeAssistantMap = Collections.unmodifiableMap(typeAssistantMap);
				m_timeStamp = System.currentTimeMillis();
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_10, this, this, typeAssistantMap);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
				}
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_10, this, this, typeAssistantMap);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
		}

		public boolean isExpired(long timeout) {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_11, this, this, Conversions.longObject(timeout));
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				// The end of the window counts as expired: an entry stamped at 1,000 ms with a
				// 600,000 ms timeout expires at 601,000 ms, and a timeout of 0 makes every entry
				// expire at once, so each lookup reloads.
				boolean expired = System.currentTimeMillis() >= m_timeStamp + timeout;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					Object result = Conversions.booleanObject(expired);
					if (joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_11, this, this, Conversions.longObject(timeout));
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return expired;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_11, this, this, Conversions.longObject(timeout));
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
		}

		public Map<String, ITypeAssistant> getTypeAssistantMap() {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				Map<String, ITypeAssistant> typeAssistantMap = m_typeAssistantMap;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(typeAssistantMap, joinPoint);
				}
				return typeAssistantMap;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
		}

		/**
		 * Signature descriptors for the nested class's tracing join points, set once by the static
		 * initializer below.
		 */
		private static JoinPoint.StaticPart ajc$tjp_10, ajc$tjp_11, ajc$tjp_12;
		/**
		 * Creates one descriptor per traced member of CacheEntry; they must be set before any
		 * instance is built because the hooks pass them to Factory.makeJP.
		 */
		private static void ajc$preClinit() {
			Factory factory = new Factory("DfTypeAssistantCache.java", CacheEntry.class);
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExpired", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache$CacheEntry", "long", "timeout", "", "boolean"), 313);
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeAssistantMap", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache$CacheEntry", "", "", "", "java.util.Map"), 324);
			ajc$tjp_10 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache$CacheEntry", "java.util.Map", "typeAssistantMap", ""), 301);
		}
		static {
			ajc$preClinit();
		}

	} // CacheEntry


	/**
	 * Descriptors for the outer class's traced constructor and methods, one for each ajc$tjp index
	 * used in the bodies above.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2, ajc$tjp_3, ajc$tjp_4, ajc$tjp_5, ajc$tjp_6, ajc$tjp_7, ajc$tjp_8, ajc$tjp_9;
	/**
	 * Builds each outer descriptor from the member's name, declaring class, parameter types and
	 * names, declared exception and return type.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("DfTypeAssistantCache.java", DfTypeAssistantCache.class);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "access", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache", "", "", "", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache"), 86);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "clear", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache", "", "", "", "void"), 98);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getTypeAssistantMap", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache", "java.lang.String:com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource:com.seldevia.fc.client.IDfSessionManager:java.lang.String:boolean", "metadataServerDocbase:searchSource:sessionMgr:locale:fullTextCompliant", "com.seldevia.fc.common.DfException", "java.util.Map"), 122);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getTimeout", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache", "", "", "", "long"), 145);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadTypeAssistantMap", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache", "java.lang.String:com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource:com.seldevia.fc.client.IDfSessionManager:java.lang.String:boolean", "metadataServerDocbase:searchSource:sessionMgr:locale:fullTextCompliant", "com.seldevia.fc.common.DfException", "java.util.Map"), 165);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "loadTypeAssistantMap", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:boolean", "session:metadataServerDocbase:locale:fullTextCompliant", "com.seldevia.fc.common.DfException", "java.util.Map"), 190);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkServerVersion", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache", "java.lang.String:com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource:com.seldevia.fc.client.IDfSession", "metadataServerDocbase:searchSource:session", "com.seldevia.fc.common.DfException", "void"), 256);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getLoadCount", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache", "", "", "", "int"), 270);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "reset", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache", "", "", "", "void"), 278);
		ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.metadata.DfTypeAssistantCache", "", "", ""), 75);
	}
	static {
		// Runs the setup at class initialization, so every descriptor is set before any traced
		// method executes.
		ajc$preClinit();
	}


}
