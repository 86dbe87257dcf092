/*
 * Caches, per repository, which validation module and method implement each expression object, and
 * hands callers a DfJavaDbExprMethodProxy built from that data. getJavaDbExprMethodProxy switches
 * the session to the expression's repository and calls sync, then looks the expression up in the
 * expression map and its code object in the code-object map. sync reads a sync folder's i_vstamp
 * at most once per currency-check interval. When that stamp is newer than the stored one,
 * updateDocbaseValInfo purges the repository's entries and reloadExprs rebuilds them from two
 * queries. DocbaseValInfo keeps per-repository state, and ExprInfoNode and CacheNode are the map
 * values, fetching referenced attributes and modules lazily on first use.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.bof.classmgmt.DfModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds three TreeMaps keyed by ID strings. One shared instance can serve many repositories,
 * because every expression and code-object entry records the repository it was loaded from.
 */
final class DfJavaDbExprCache {
    /**
     * Maps a repository ID string to its DocbaseValInfo. getDocbaseValInfo creates entries on
     * first lookup, and nothing here removes them, so each repository is initialized and
     * type-checked at most once per cache instance.
     */
    private TreeMap m_mapDbIdToDbValInfo;

    /**
     * Maps an expression ID string to its ExprInfoNode. Every read and write of this map and of
     * m_mapCodeObjIdToCacheNode happens while holding this map's monitor.
     */
    private TreeMap m_mapExprIdToExprInfo;

    /**
     * Maps a code object (routine) ID string to a CacheNode. Expressions that share a routine ID
     * share one node, and so share one loaded module.
     */
    private TreeMap m_mapCodeObjIdToCacheNode;

    /**
     * The currency-check interval in seconds as text, passed to the sync query through
     * setCurrencyCheckValue.
     */
    private String m_strCurrencyCheck;

    /**
     * The currency-check interval in seconds, read from preferences once when the cache is
     * constructed.
     */
    private int m_nCurrencyCheck;

    /**
     * The same interval in milliseconds, compared in sync against the time elapsed since the last
     * check of a repository.
     */
    private long m_lCurrencyCheckMillis;

    /**
     * The folder searched for the sync object. Here it appears only in the error message;
     * SYNC_QUERY_STR spells out the same path literally, so a change to one must be made to the
     * other.
     */
    private static final String VALIDATION_MODULE_ROOT = "/System/Modules/Validation/Java";

    /**
     * The type that must exist in a repository, together with VALIDATION_RELATION_TYPE, for
     * DocbaseValInfo.init to mark that repository as supported.
     */
    private static final String VALIDATION_MODULE_TYPE = "dmc_validation_module";

    private static final String VALIDATION_RELATION_TYPE = "dmc_validation_relation";

    /**
     * The name of the object whose i_vstamp serves as the repository's change stamp for validation
     * data; SYNC_QUERY_STR repeats it literally.
     */
    private static final String VALIDATION_SYNC_OBJ_NAME = "dmc_JavaDocbasicSyncObject";

    /**
     * The relation name linking expressions to modules; both expression queries embed the same
     * value literally rather than using this constant.
     */
    private static final String VALIDATION_RELATION_NAME = "dmc_expr_to_module";

    /**
     * Returns the version stamp of the sync folder. sync compares it with the stored stamp to
     * decide whether the cached expressions of that repository are stale.
     */
    private static final String SYNC_QUERY_STR = (("SELECT i_vstamp from "
            + "dm_folder WHERE FOLDER('/System/Modules/Validation/Java') and "
            + "object_name = 'dmc_JavaDocbasicSyncObject'"));

    /**
     * Selects expressions related to validation modules, keeping only rows where both the module
     * implementation and the relation are enabled. The type name comes from the aggregate domain
     * that is the expression's parent. The column aliases must match the names read in
     * loadExprsFromCollection.
     */
    private static final String GET_EXPRS_QUERY_STR = (("SELECT "
            + "e.r_object_id AS \"expr_id\", e.routine_id AS \"code_object_id\", "
            + "e.routine_name AS \"expr_name\", m.object_name AS \"module_name\", "
            + "d.type_name AS \"type_name\" " + "FROM dm_func_expr e, "
            + "dmc_validation_module m, " + "dmc_validation_relation r, "
            + "dm_aggr_domain d " + "WHERE e.r_object_id = r.parent_id "
            + "AND r.child_id = m.r_object_id "
            + "AND m.implementation_enabled = 1 "
            + "AND r.expr_enabled = 1 "
            + "AND e.parent_id = d.r_object_id "
            + "AND r.relation_name = 'dmc_expr_to_module'"));

    /**
     * Selects expressions with expression_kind '2' related to any dmc_module. Unlike
     * GET_EXPRS_QUERY_STR it does not filter on implementation_enabled, and it uses the same
     * aliases so one loader handles both result sets.
     */
    private static final String GET_CUSTOM_EXPRS_QUERY_STR = (("SELECT "
            + "e.r_object_id AS \"expr_id\", e.routine_id AS \"code_object_id\", "
            + "e.routine_name AS \"expr_name\", m.object_name AS \"module_name\", "
            + "d.type_name AS \"type_name\" " + "FROM dm_func_expr e, "
            + "dmc_module m, " + "dmc_validation_relation r, "
            + "dm_aggr_domain d " + "WHERE e.expression_kind = '2' "
            + "AND e.r_object_id = r.parent_id "
            + "AND e.parent_id = d.r_object_id "
            + "AND r.child_id = m.r_object_id "
            + "AND r.expr_enabled = 1 "
            + "AND r.relation_name = 'dmc_expr_to_module'"));

    /**
     * Each of these four Class fields is filled on first use by the trace call in the matching
     * constructor and reused afterwards; loadClass throws NoClassDefFoundError if the name cannot
     * be resolved.
     */
    static Class dbExprCacheClass;

    static Class docbaseValInfoClass;

    static Class exprInfoNodeClass;

    static Class cacheNodeClass;

    /**
     * Create a Java/Docbasic expression cache.
     */
    public DfJavaDbExprCache() {
        // Every method here uses the same wrapper: it records any throwable for the exit trace,
        // rethrows it cast to DfException, Error or RuntimeException (the only kinds the body can
        // throw), and reports the exit in finally.
        Throwable thrown = null;
        try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dbExprCacheClass != null ? dbExprCacheClass : (dbExprCacheClass = loadClass("com.seldevia.fc.client.DfJavaDbExprCache")), this, null);
        m_mapDbIdToDbValInfo = new TreeMap();
        m_mapExprIdToExprInfo = new TreeMap();
        m_mapCodeObjIdToCacheNode = new TreeMap();
        // Later changes to the preference do not affect an existing instance, because the value is
        // copied into the three fields below.
        m_nCurrencyCheck = DfPreferences.access()
                .getValidationExprCurrencyCheck();
        // For a preference of 30 this gives 30000 ms and the string "30".
        m_lCurrencyCheckMillis = m_nCurrencyCheck * 1000;
        m_strCurrencyCheck = Integer.toString(m_nCurrencyCheck);
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    /**
     * Obtain the method being referenced by the given expression object.
     * @param session a session to use to retrieve the method
     * @param exprObjId the object ID of the expression to use (IDfFuncExpr)
     * @return a proxy for the method, or null if none is available
     * @throws DfException if the docbase cannot be queried
     */
    public DfJavaDbExprMethodProxy getJavaDbExprMethodProxy(IDfSession session,
            IDfId exprObjId) throws DfException {
        // Stays null when the repository lacks validation support, the expression is not cached,
        // or its code object is missing; all three paths return null to the caller.
        DfJavaDbExprMethodProxy rval = null;
        Throwable thrown = null;
        FieldAccessors[] ts_var_arr = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getJavaDbExprMethodProxy", 1, new Parameter[] {new Parameter(session, "session", "IDfSession"), new Parameter(exprObjId, "exprObjId", "IDfId")}, getClass(), this, "DfJavaDbExprMethodProxy");
            // Locking the session keeps another thread sharing it from changing the docbase scope
            // between the switch below and the restore in finally.
            synchronized (session) {
                String strOriginalScope = session.getDocbaseScope();
                try {
                    // Points the session at the repository that owns the expression, so the sync
                    // and expression queries run against that repository.
                    session.setDocbaseScopeById(exprObjId);
                    // The scope in effect after the switch is the repository the module is later
                    // loaded from via CacheNode.getModule.
                    String strNewScope = session.getDocbaseScope();
                    // A false result means the repository lacks the validation types. The finally
                    // block still restores the original scope on this early return.
                    if (!sync(session, exprObjId)) {
                        return rval;
                    }
                    // the expr info map lock also guards the code object map
                    synchronized (m_mapExprIdToExprInfo) {
                        // The map is keyed by the ID's string form, which matches the keys written
                        // in loadExprsFromCollection.
                        ExprInfoNode exprInfo = (ExprInfoNode) m_mapExprIdToExprInfo
                                .get(exprObjId.toString());
                        // A missing entry means the expression was not returned by either load
                        // query, for example because its relation or module is disabled; null is
                        // returned without logging.
                        if (exprInfo != null) {
                            // getModule and getReferencedAttrs both run while this lock is held,
                            // so their lazy loading is serialized across threads but also holds up
                            // other lookups while they query.
                            CacheNode node = (CacheNode) m_mapCodeObjIdToCacheNode
                                    .get(exprInfo.m_strCodeObjId);
                            if (node != null) {
                                rval = new DfJavaDbExprMethodProxy(node
                                        .getModule(session, strNewScope),
                                        exprInfo.m_strMethodName,
                                        exprInfo.m_strTypeName, exprInfo
                                                .getReferencedAttrs(session));
                            } else {
                                // An expression without a node for its code object is logged as an
                                // error, and the caller receives null.
                                StringBuffer b = new StringBuffer();
                                b.append("The code object for the expression ");
                                b.append(exprObjId.toString());
                                b.append(" was not found.");
                                DfLogger.error(this, b.toString(),
                                        new String[0], null);
                            }
                        }
                    }
                } finally {
                    // Runs on every exit, including exceptions and the early return, so the
                    // caller's scope is always put back.
                    session.setDocbaseScope(strOriginalScope);
                }
            }
            return rval;
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof DfException) {
            throw (DfException)t;
        }
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getJavaDbExprMethodProxy", 1, getClass(), this, thrown, rval);
        }
    }

    /**
     * Returns false only when the repository lacks validation support. Otherwise it refreshes the
     * cache if the currency-check interval has passed and returns true, even when no refresh was
     * needed or the sync object was missing.
     */
    private boolean sync(IDfSession session, IDfId exprObjId)
            throws DfException {
        boolean rval = true;
        Throwable thrown = null;
        FieldAccessors[] ts_var_arr = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("sync", 2, new Parameter[] {new Parameter(session, "session", "IDfSession"), new Parameter(exprObjId, "exprObjId", "IDfId")}, getClass(), this, "boolean");
        IDfCollection c = null;
        // Creates and initializes the per-repository entry on first use; init's type check decides
        // supportsJavaDb.
        DocbaseValInfo dbValInfo = getDocbaseValInfo(session, exprObjId);
        if (!dbValInfo.supportsJavaDb()) {
            rval = false;
            return rval;
        }
        // The last-sync time starts at 0, so the first call for a repository always queries. With
        // a 30 s interval, a last sync at 100000 ms and now at 125000 ms gives 25000, which is not
        // greater than 30000, so no query runs.
        long tNow = System.currentTimeMillis();
        if ((tNow - dbValInfo.getLastSync()) > m_lCurrencyCheckMillis) {
            DfQuery syncQuery = createSyncQuery();
            // The currency-check value set in createSyncQuery travels with this read query.
            c = syncQuery.execute(session, DfQuery.DF_READ_QUERY);
            try {
                // Only the first row is read. With no row, an error is logged and the last-sync
                // time is left unchanged, so the next call queries again instead of waiting for
                // the interval.
                if (c.next()) {
                    int vstamp = c.getInt("i_vstamp");
                    updateDocbaseValInfo(session, dbValInfo, vstamp, tNow);
                } else {
                    DfLogger.error(this,
                            "No " + VALIDATION_SYNC_OBJ_NAME + " found at "
                                    + VALIDATION_MODULE_ROOT, new String[0],
                            null);
                }
            } finally {
                try {
                    // A failure to close is only traced, so it does not replace an exception from
                    // the query or the result already computed.
                    c.close();
                } catch (Exception e) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, e, "sync");
                }
            }
        }
        return rval;
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof DfException) {
            throw (DfException)t;
        }
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("sync", 2, getClass(), this, thrown, rval);
        }
    }

    /**
     * Removes every expression and code-object entry tagged with the given repository ID from the
     * two shared maps, using the iterators' remove so the maps are not modified behind a live
     * iterator.
     */
    private void purge(String strDocbaseId) {
        Throwable thrown = null;
        FieldAccessors[] ts_var_arr = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("purge", 2, new Parameter[] {new Parameter(strDocbaseId, "strDocbaseId", "String")}, getClass(), this, "void");
        DfLogger.debug(this,
                "Purging Java/Docbasic expression cache for docbase ID {0}",
                new String[] {strDocbaseId}, null);
        // one lock guards both maps
        synchronized (m_mapExprIdToExprInfo) {
            Iterator it = m_mapExprIdToExprInfo.values().iterator();
            while (it.hasNext()) {
                ExprInfoNode infoNode = (ExprInfoNode) it.next();
                if (strDocbaseId.equals(infoNode.m_strDocbaseId)) {
                    it.remove();
                }
            }
            it = m_mapCodeObjIdToCacheNode.values().iterator();
            while (it.hasNext()) {
                CacheNode cacheNode = (CacheNode) it.next();
                if (cacheNode.isFromDocbase(strDocbaseId)) {
                    it.remove();
                }
            }
        }
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("purge", 2, getClass(), this, thrown);
        }
    }

    /**
     * Synchronizing on the repository entry means two threads that both see an elapsed interval
     * reload only once. The first stores the new stamp, so the second finds isUpToDate true and
     * skips the reload.
     */
    private void updateDocbaseValInfo(IDfSession session,
            DocbaseValInfo dbValInfo, int vstamp, long tNow)
            throws DfException {
        Throwable thrown = null;
        FieldAccessors[] ts_var_arr = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("updateDocbaseValInfo", 2, new Parameter[] {new Parameter(session, "session", "IDfSession"), new Parameter(dbValInfo, "dbValInfo", "DocbaseValInfo"), new Parameter(vstamp, "vstamp", "int"), new Parameter(tNow, "tNow", "long")}, getClass(), this, "void");
        synchronized (dbValInfo) {
            // isUpToDate also records tNow as the last-sync time, even when a reload follows. For
            // example, a stored stamp of -1 against a queried 5 is stale, so the entries are
            // purged, reloaded, and 5 is stored.
            if (!dbValInfo.isUpToDate(vstamp, tNow)) {
                // Purging first makes expressions deleted or disabled in the repository drop out.
                // Lookups running between the purge and the merge in reloadExprs find no entry and
                // return null.
                purge(dbValInfo.getDocbaseId());
                reloadExprs(session, dbValInfo);
                // Stored only after the reload returns. If reloadExprs throws, the old stamp
                // stays, and the next check after the interval tries again.
                dbValInfo.updateVStamp(vstamp);
            }
        }
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof DfException) {
            throw (DfException)t;
        }
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("updateDocbaseValInfo", 2, getClass(), this, thrown);
        }
    }

    /**
     * Runs the standard and custom expression queries into local maps, then merges both into the
     * shared maps in one locked step.
     */
    private void reloadExprs(IDfSession session, DocbaseValInfo dbValInfo)
            throws DfException {
        Throwable thrown = null;
        FieldAccessors[] ts_var_arr = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("reloadExprs", 2, new Parameter[] {new Parameter(session, "session", "IDfSession"), new Parameter(dbValInfo, "dbValInfo", "DocbaseValInfo")}, getClass(), this, "void");
        // the queries fill local maps without locking; they are merged into
        // the shared maps under the lock afterwards
        Map mapExprIdToInfo = new TreeMap();
        Map mapCodeObjIdToCacheNode = new TreeMap();
        String strDocbaseId = dbValInfo.getDocbaseId();
        DfQuery q = new DfQuery();
        // Both queries fill the same local maps. A row from the second query with an expression or
        // code-object ID already seen replaces the earlier entry.
        q.setDQL(GET_EXPRS_QUERY_STR);
        loadExprsFromCollection(session, q, strDocbaseId, mapExprIdToInfo,
                mapCodeObjIdToCacheNode);
        q.setDQL(GET_CUSTOM_EXPRS_QUERY_STR);
        loadExprsFromCollection(session, q, strDocbaseId, mapExprIdToInfo,
                mapCodeObjIdToCacheNode);
        // now that we have the local maps, lock and add them
        synchronized (m_mapExprIdToExprInfo) {
            // putAll adds or replaces by key. Since purge has already removed this repository's
            // entries, the shared maps end up holding the fresh set plus the entries of other
            // repositories.
            m_mapExprIdToExprInfo.putAll(mapExprIdToInfo);
            m_mapCodeObjIdToCacheNode.putAll(mapCodeObjIdToCacheNode);
        }
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof DfException) {
            throw (DfException)t;
        }
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("reloadExprs", 2, getClass(), this, thrown);
        }
    }

    /**
     * Reads every row of the query into the two given maps, tagging each node with strDocbaseId so
     * purge can later find it.
     */
    private void loadExprsFromCollection(IDfSession session, IDfQuery q,
            String strDocbaseId, Map mapExprIdToInfo, Map mapCodeObjIdToCacheNode)
            throws DfException {
        Throwable thrown = null;
        FieldAccessors[] ts_var_arr = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("loadExprsFromCollection", 2, new Parameter[] {new Parameter(session, "session", "IDfSession"), new Parameter(q, "q", "IDfQuery"), new Parameter(strDocbaseId, "strDocbaseId", "String"), new Parameter(mapExprIdToInfo, "mapExprIdToInfo", "Map"), new Parameter(mapCodeObjIdToCacheNode, "mapCodeObjIdToCacheNode", "Map")}, getClass(), this, "void");
        IDfCollection c = q.execute(session, IDfQuery.DF_EXEC_QUERY);
        try {
            while (c.next()) {
                // IDs are turned into strings so the keys match the exprObjId.toString() and
                // m_strCodeObjId lookups in getJavaDbExprMethodProxy.
                String strExprId = c.getId("expr_id").toString();
                String strCodeObjId = c.getId("code_object_id").toString();
                String strExprName = c.getString("expr_name");
                String strModName = c.getString("module_name");
                String strType = c.getString("type_name");
                mapExprIdToInfo.put(strExprId, new ExprInfoNode(strExprId,
                        strCodeObjId, strDocbaseId, strExprName, strType));
                // Each row creates a fresh CacheNode with no module loaded, so after a reload
                // every module is obtained again from the module manager on first use.
                mapCodeObjIdToCacheNode.put(strCodeObjId, new CacheNode(
                        strModName, strDocbaseId));
            }
        } finally {
            try {
                // Close failures are only traced, as in sync.
                c.close();
            } catch (Exception e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e,
                            "loadExprsFromCollection");
            }
        }
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof DfException) {
            throw (DfException)t;
        }
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("loadExprsFromCollection", 2, getClass(), this, thrown);
        }
    }

    /**
     * Returns the entry for the repository encoded in the ID, creating it under the map lock if
     * absent, and makes sure it has run init before returning.
     */
    private DocbaseValInfo getDocbaseValInfo(IDfSession session, IDfId id) {
        DocbaseValInfo rval = null;
        Throwable thrown = null;
        FieldAccessors[] ts_var_arr = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDocbaseValInfo", 2, new Parameter[] {new Parameter(session, "session", "IDfSession"), new Parameter(id, "id", "IDfId")}, getClass(), this, "DocbaseValInfo");
            DocbaseValInfo retval = null;
            // Entries are per repository, so all expressions of one repository share a single sync
            // state.
            String strDbId = id.getDocbaseId();
            synchronized (m_mapDbIdToDbValInfo) {
                retval = (DocbaseValInfo) m_mapDbIdToDbValInfo.get(strDbId);
                if (retval == null) {
                    // A stamp of -1 makes the first comparison with any stamp of 0 or more report
                    // the entry as stale, which forces the first load.
                    retval = new DocbaseValInfo(strDbId, -1);
                    m_mapDbIdToDbValInfo.put(strDbId, retval);
                }
            }
            // init is synchronized itself and runs its lookup only once, so every caller waits
            // here until the entry is initialized
            retval.init(session);
            rval = retval;
            return rval;
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getDocbaseValInfo", 2, getClass(), this, thrown, rval);
        }
    }

    /**
     * Builds a new query object on each call, so the currency-check value set here always reflects
     * this instance's interval.
     */
    private DfQuery createSyncQuery() {
        DfQuery rval = null;
        Throwable thrown = null;
        FieldAccessors[] ts_var_arr = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createSyncQuery", 2, new Parameter[0], getClass(), this, "DfQuery");
        DfQuery retval = new DfQuery();
        retval.setDQL(SYNC_QUERY_STR);
        retval.setCurrencyCheckValue(m_strCurrencyCheck);
        rval = retval;
        return rval;
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("createSyncQuery", 2, getClass(), this, thrown, rval);
        }
    }

    /**
     * @throws NoClassDefFoundError wrapping the ClassNotFoundException
     */
    static Class loadClass(String strClass) {
        try {
            // A missing class is rethrown as NoClassDefFoundError, with the ClassNotFoundException
            // as its cause.
            return Class.forName(strClass);
        } catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }

    /**
     * A docbase info descriptor. Contains the docbase ID, last-sync Java time and i_vstamp. Also has some methods
     * making sure they're properly synced.
     */
    static class DocbaseValInfo {
        /**
         * The repository ID this entry describes; it also tags the nodes loaded for it and selects
         * them in purge.
         */
        private String m_strDbId;

        /**
         * Becomes true at the first init call and stays true, so the type check runs once per
         * entry.
         */
        private boolean m_bInit;

        /**
         * True only if both validation types were found when init ran.
         */
        private boolean m_bSupportsJavaDb;

        /**
         * The i_vstamp stored after the last completed reload, or -1 before the first one.
         */
        private int m_vstamp;

        /**
         * Milliseconds of the last sync check; 0 means never checked. Read and written only
         * through the synchronized accessors.
         */
        private long m_lLastSync;

        public DocbaseValInfo(String strDbId, int vstamp) {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {new Parameter(strDbId, "strDbId", "String"), new Parameter(vstamp, "vstamp", "int")}, DfJavaDbExprCache.docbaseValInfoClass != null ? DfJavaDbExprCache.docbaseValInfoClass : (DfJavaDbExprCache.docbaseValInfoClass = DfJavaDbExprCache.loadClass("com.seldevia.fc.client.DfJavaDbExprCache$DocbaseValInfo")), this, null);
        m_strDbId = strDbId;
        m_bInit = false;
        m_vstamp = vstamp;
        m_lLastSync = 0;
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
        }

        /**
         * Returns the ID fixed at construction; it never changes for the entry's lifetime.
         */
        public String getDocbaseId() {
            String rval = null;
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getDocbaseId", 1, new Parameter[0], getClass(), this, "String");
            rval = m_strDbId;
            return rval;
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseId", 1, getClass(), this, thrown, rval);
            }
        }

        /**
         * Records tNow as the last-sync time and checks the given vstamp against our vstamp.
         * @param vstamp the vstamp to use
         * @param tNow the current time
         * @return true if we're up to date, false otherwise
         */
        public boolean isUpToDate(int vstamp, long tNow) {
            boolean rval = true;
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("isUpToDate", 1, new Parameter[] {new Parameter(vstamp, "vstamp", "int"), new Parameter(tNow, "tNow", "long")}, getClass(), this, "boolean");
            setLastSync(tNow);
            // For a stored 5, a queried 5 or 4 counts as up to date and a queried 6 does not, so
            // only a higher stamp triggers a reload.
            rval = (m_vstamp >= vstamp);
            return rval;
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isUpToDate", 1, getClass(), this, thrown, rval);
            }
        }

        /**
         * Update the vstamp value of this docbase info with the provided value
         * @param vstamp the new value
         */
        public void updateVStamp(int vstamp) {
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("updateVStamp", 1, new Parameter[] {new Parameter(vstamp, "vstamp", "int")}, getClass(), this, "void");
            // Not synchronized itself; its caller updateDocbaseValInfo holds this object's monitor
            // when it calls it.
            m_vstamp = vstamp;
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("updateVStamp", 1, getClass(), this, thrown);
            }
        }

        /**
         * Synchronized so that callers for the same repository wait until the first caller has
         * finished the type check.
         */
        public synchronized void init(IDfSession session) {
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("init", 17, new Parameter[] {new Parameter(session, "session", "IDfSession")}, getClass(), this, "void");
            if (!m_bInit) {
                // The flag is set before the check, so a check that fails is not retried; the
                // entry stays marked as unsupported for the life of the cache.
                m_bInit = true;
                try {
                    // Both the module type and the relation type must exist; a null from either
                    // getType call makes the repository unsupported.
                    m_bSupportsJavaDb = ((session
                            .getType(DfJavaDbExprCache.VALIDATION_MODULE_TYPE) != null) && (session
                            .getType(DfJavaDbExprCache.VALIDATION_RELATION_TYPE) != null));
                } catch (DfException dfe) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(17, getClass(), this, dfe, "init");
                    // A DfException from the type lookup is traced and treated the same as a
                    // missing type.
                    m_bSupportsJavaDb = false;
                }
            }
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("init", 17, getClass(), this, thrown);
            }
        }

        /**
         * Synchronized because sync reads this value without holding the lock that isUpToDate's
         * setLastSync call runs under.
         */
        public synchronized long getLastSync() {
            long rval = 0L;
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getLastSync", 17, new Parameter[0], getClass(), this, "long");
            rval = m_lLastSync;
            return rval;
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLastSync", 17, getClass(), this, thrown, rval);
            }
        }

        public synchronized void setLastSync(long lastSync) {
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("setLastSync", 17, new Parameter[] {new Parameter(lastSync, "lastSync", "long")}, getClass(), this, "void");
            m_lLastSync = lastSync;
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setLastSync", 17, getClass(), this, thrown);
            }
        }

        /**
         * Read after init has returned on the same thread, which acquired this object's monitor in
         * init, so the value it sees is the one init set.
         */
        public boolean supportsJavaDb() {
            boolean rval = true;
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("supportsJavaDb", 1, new Parameter[0], getClass(), this, "boolean");
            rval = m_bSupportsJavaDb;
            return rval;
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("supportsJavaDb", 1, getClass(), this, thrown, rval);
            }
        }
    }

    /**
     * Information about an expression
     */
    static class ExprInfoNode {
        /**
         * The expression ID string; it is also the key under which this node is stored and the ID
         * used in buildRefAttrsQuery.
         */
        public String m_strExprId;

        /**
         * The routine ID, used as the key into m_mapCodeObjIdToCacheNode.
         */
        public String m_strCodeObjId;

        /**
         * The repository the node was loaded from, which purge matches against.
         */
        public String m_strDocbaseId;

        /**
         * Filled from the routine_name column and handed to the proxy as the method name.
         */
        public String m_strMethodName;

        /**
         * Filled from the aggregate domain's type_name and handed to the proxy.
         */
        public String m_strTypeName;

        /**
         * Null until the first query in getReferencedAttrs returns a row; after that the array is
         * reused.
         */
        public String[] m_arrReferencedAttrs;

        public ExprInfoNode(String strExprId, String strCodeObjId,
                String strDocbaseId, String strMethodName, String strTypeName) {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {new Parameter(strExprId, "strExprId", "String"), new Parameter(strCodeObjId, "strCodeObjId", "String"), new Parameter(strDocbaseId, "strDocbaseId", "String"), new Parameter(strMethodName, "strMethodName", "String"), new Parameter(strTypeName, "strTypeName", "String")}, DfJavaDbExprCache.exprInfoNodeClass != null ? DfJavaDbExprCache.exprInfoNodeClass : (DfJavaDbExprCache.exprInfoNodeClass = DfJavaDbExprCache.loadClass("com.seldevia.fc.client.DfJavaDbExprCache$ExprInfoNode")), this, null);
        m_strExprId = strExprId;
        m_strCodeObjId = strCodeObjId;
        m_strDocbaseId = strDocbaseId;
        m_strMethodName = strMethodName;
        m_strTypeName = strTypeName;
        m_arrReferencedAttrs = null;
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
        }

        /*
         * TODO: A timestamp for the last time we read this in order to be able
         * to flush infos that somehow fell off the cache map.
         * 
         * TODO: Implement a general cache aging so that we can run through the
         * caches and flush stuff that was not used for a while.
         */
        public String[] getReferencedAttrs(IDfSession session)
                throws DfException {
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            String[] rval = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getReferencedAttrs", 1, new Parameter[] {new Parameter(session, "session", "IDfSession")}, getClass(), this, "String [ ]");
            // Returns the cached array without querying once it is set.
            rval = m_arrReferencedAttrs;
            if (rval == null) {
                DfQuery q = new DfQuery();
                q.setDQL(buildRefAttrsQuery());
                IDfCollection c = q.execute(session, DfQuery.DF_READ_QUERY);
                try {
                    // With no row, nothing is cached and null is returned, so the next call
                    // queries again.
                    if (c.next()) {
                        // One array slot per value of the repeating attribute; for three values,
                        // positions 0 to 2 are copied in order.
                        int nAttrs = c.getValueCount("attribute_name");
                        String[] arrRefAttrs = new String[nAttrs];
                        for (int i = 0; i < nAttrs; i++) {
                            arrRefAttrs[i] = c
                                    .getRepeatingString(
                                            "attribute_name",
                                            i);
                        }
                        // Setting the field only after the array is fully built means a later
                        // reader never sees a partly filled array.
                        m_arrReferencedAttrs = rval = arrRefAttrs;
                    }
                } finally {
                    try {
                        c.close();
                    } catch (Exception e) {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, e,
                                    "getReferencedAttrs");
                    }
                }
            }
            return rval;
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getReferencedAttrs", 1, getClass(), this, thrown, rval);
            }
        }

        /**
         * For an expression ID X it produces: SELECT r_object_id, attribute_name from dm_func_expr
         * WHERE r_object_id = 'X' ORDER BY r_object_id.
         */
        private String buildRefAttrsQuery() {
            String rval = null;
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("buildRefAttrsQuery", 2, new Parameter[0], getClass(), this, "String");
            StringBuffer b = new StringBuffer();
            b.append("SELECT r_object_id, ");
            b.append("attribute_name");
            b.append(" from dm_func_expr WHERE r_object_id = '");
            b.append(m_strExprId);
            b.append("' ORDER BY r_object_id");
            rval = b.toString();
            return rval;
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildRefAttrsQuery", 2, getClass(), this, thrown, rval);
            }
        }
    }

    /**
     * Cache node representing an entry for a validation module.
     */
    static class CacheNode {
        /**
         * Null until the first getModule call, then reused for every later call on this node.
         */
        private IDfValidationModule m_module;

        /**
         * The module name passed to the module manager.
         */
        private String m_strModuleName;

        private String m_strDocbaseId;

        /**
         * Milliseconds of the last getModule call, or 0 if getModule has never been called.
         */
        private long m_lastAccess;

        public CacheNode(String strModuleName, String strDocbaseId) {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {new Parameter(strModuleName, "strModuleName", "String"), new Parameter(strDocbaseId, "strDocbaseId", "String")}, DfJavaDbExprCache.cacheNodeClass != null ? DfJavaDbExprCache.cacheNodeClass : (DfJavaDbExprCache.cacheNodeClass = DfJavaDbExprCache.loadClass("com.seldevia.fc.client.DfJavaDbExprCache$CacheNode")), this, null);
        m_module = null;
        m_strModuleName = strModuleName;
        m_strDocbaseId = strDocbaseId;
        m_lastAccess = 0;
        } catch (Throwable t) {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
        } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
        }

        /**
         * Callers in this class invoke it while holding the expression map's lock, so the module
         * is created once per node. The module is built with the session and scope of the first
         * caller and returned unchanged to later callers.
         */
        public IDfValidationModule getModule(IDfSession session,
                String strDocbase) throws DfException {
            IDfValidationModule rval = null;
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getModule", 1, new Parameter[] {new Parameter(session, "session", "IDfSession"), new Parameter(strDocbase, "strDocbase", "String")}, getClass(), this, "IDfValidationModule");
            // Updated on every call, whether or not the module is already loaded.
            m_lastAccess = System.currentTimeMillis();
            if (m_module == null) {
                DfLogger
                        .debug(
                                this,
                                "Using Module Manager to obtain module {0} from docbase ID {1}",
                                new String[] {m_strModuleName, m_strDocbaseId},
                                null);
                m_module = (IDfValidationModule) DfModuleManager
                        .getInstance().newModule(m_strModuleName, session,
                                strDocbase);
            }
            rval = m_module;
            return rval;
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getModule", 1, getClass(), this, thrown, rval);
            }
        }

        public boolean isFromDocbase(String strDocbaseId) {
            boolean rval = true;
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("isFromDocbase", 1, new Parameter[] {new Parameter(strDocbaseId, "strDocbaseId", "String")}, getClass(), this, "boolean");
            // Called by purge with a repository ID; the node's own ID was set from the loading
            // repository at construction.
            rval = m_strDocbaseId.equals(strDocbaseId);
            return rval;
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isFromDocbase", 1, getClass(), this, thrown, rval);
            }
        }

        public long getLastAccess() {
            long rval = 0L;
            Throwable thrown = null;
            FieldAccessors[] ts_var_arr = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getLastAccess", 1, new Parameter[0], getClass(), this, "long");
            // Reports the time recorded by the last getModule call.
            rval = m_lastAccess;
            return rval;
            } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
            } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLastAccess", 1, getClass(), this, thrown, rval);
            }
        }
    }
}
