/*
 * Caches, per repository, the Java/Docbasic validation expressions and the modules that implement
 * them, and keeps that cache current against a sync object's version stamp. A sync goes through
 * getDocbaseValInfo, which creates and once-initializes a DocbaseValInfo per docbase id. Then, no
 * more often than the configured interval, it reads the sync object's i_vstamp; when that is newer
 * than the stored one, it purges that docbase's entries and reloads them with two queries.
 * Reloaded rows become ExprInfoNode entries keyed by expression id and CacheNode entries keyed by
 * code object id, and each fetches more on first use. The two expression maps share the lock of
 * m_mapExprIdToExprInfo, while the per-docbase map locks on itself.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.expr.IDfValidationModule;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

final class JavaDbExprCache
{
    /**
     * Per-docbase sync state: the last vstamp loaded, when the sync object was last read, and
     * whether the docbase has the validation types at all.
     */
    static class DocbaseValInfo
    {

        public String getDocbaseId()
        {
            return m_strDbId;
        }

        /**
         * Besides comparing, this records tNow as the last sync time. Example: stored 5 and query
         * 5 gives true; query 6 gives false and triggers a reload; a new entry's stored -1 is
         * below any non-negative vstamp, so its first check reloads.
         */
        public boolean isUpToDate(int vstamp, long tNow)
        {
            setLastSync(tNow);
            return m_vstamp >= vstamp;
        }

        public void updateVStamp(int vstamp)
        {
            m_vstamp = vstamp;
        }

        public synchronized void init(IDfSession session)
        {
            if(!m_bInit)
            {
                // The flag is set before the type lookups, so a DfException leaves supportsJavaDb
                // false for good and the lookups are never retried for this entry.
                m_bInit = true;
                try
                {
                    // The docbase counts as supporting Java/Docbasic expressions only if both the
                    // module type and the relation type exist.
                    m_bSupportsJavaDb = session.getType(VALIDATION_MODULE_TYPE) != null && session.getType(VALIDATION_RELATION_TYPE) != null;
                }
                catch(DfException e)
                {
                    m_bSupportsJavaDb = false;
                }
            }
        }

        public synchronized long getLastSync()
        {
            return m_lLastSync;
        }

        public synchronized void setLastSync(long lastSync)
        {
            m_lLastSync = lastSync;
        }
        
        public boolean supportsJavaDb()
        {
            return m_bSupportsJavaDb;
        }

        /**
         * Last sync starts at 0, so the first sync of a new entry always passes the interval
         * check.
         */
        public DocbaseValInfo(String strDbId, int vstamp)
        {
            m_strDbId = strDbId;
            m_bInit = false;
            m_vstamp = vstamp;
            m_lLastSync = 0L;
        }

        private String m_strDbId;
        private boolean m_bInit;
        private boolean m_bSupportsJavaDb;
        private int m_vstamp;
        private long m_lLastSync;
    }

    /**
     * One expression row from a reload; the public fields come from the query columns, and the
     * referenced-attribute list is filled on demand.
     */
    static class ExprInfoNode
    {

        public IDfList getReferencedAttrs(IDfSession session)
            throws DfException
        {
            // Fetched at most once per node while a row is found; if the query finds no row the
            // field stays null, null is returned, and the next call queries again.
            if(m_arrReferencedAttrs == null)
            {
                DfQuery q = new DfQuery();
                q.setDQL(buildRefAttrsQuery());
                IDfCollection c = q.execute(session, 1003);
                try
                {
                    if(c.next())
                    {
                        int nAttrs = c.getValueCount("attribute_name");
                        IDfList arrRefAttrs = new DfList(2, nAttrs);
                        for(int i = 0; i < nAttrs; i++)
                            arrRefAttrs.setString(i, c.getRepeatingString("attribute_name", i));

                        m_arrReferencedAttrs = arrRefAttrs;
                    }
                }
                finally
                {
                    try
                    {
                        // A close failure is swallowed so it cannot replace an exception thrown
                        // while reading the row.
                        c.close();
                    }
                    catch(Exception e) { }
                }
            }
            return m_arrReferencedAttrs;
        }

        private String buildRefAttrsQuery()
        {
            StringBuffer b = new StringBuffer();
            // Selects the single dm_func_expr row for this node's expression id; its repeating
            // attribute_name values become the returned list.
            b.append("SELECT r_object_id, attribute_name from dm_func_expr WHERE ").append("r_object_id").append(" = '").append(m_strExprId).append("'").append(" ORDER BY r_object_id");
            return b.toString();
        }

        public ExprInfoNode(String strExprId, String strCodeObjId, String strDocbaseId, String strMethodName, String strTypeName)
        {
            m_strExprId = strExprId;
            m_strCodeObjId = strCodeObjId;
            m_strDocbaseId = strDocbaseId;
            m_strMethodName = strMethodName;
            m_strTypeName = strTypeName;
            m_arrReferencedAttrs = null;
        }

        public String m_strExprId;
        public String m_strCodeObjId;
        public String m_strDocbaseId;
        public String m_strMethodName;
        public String m_strTypeName;
        public IDfList m_arrReferencedAttrs;
    }

    /**
     * Holds the validation module named by a reload row, loaded on first use, tagged with its
     * docbase id so purge can drop it.
     */
    static class CacheNode
    {

        public IDfValidationModule getModule(IDfSession session)
            throws DfException
        {
            // The access time is stamped on every call, even when the module is already loaded or
            // loading fails.
            m_lastAccess = System.currentTimeMillis();
            if(m_module == null)
            {
                DfLogger.debug(this, "Using Module Manager to obtain module {0} from docbase ID {1}", new String[] {
                    m_strModuleName, m_strDocbaseId
                }, null);
                // Loaded once per node on success; if newModule throws, the field stays null and
                // the next call tries again.
                m_module = (IDfValidationModule)ModuleManager.getInstance().newModule(m_strModuleName, session);
            }
            return m_module;
        }

        public boolean isFromDocbase(String strDocbaseId)
        {
            return m_strDocbaseId.equals(strDocbaseId);
        }

        public long getLastAccess()
        {
            return m_lastAccess;
        }

        public CacheNode(String strModuleName, String strDocbaseId)
        {
            m_module = null;
            m_strModuleName = strModuleName;
            m_strDocbaseId = strDocbaseId;
            m_lastAccess = 0L;
        }

        private IDfValidationModule m_module;
        private String m_strModuleName;
        private String m_strDocbaseId;
        private long m_lastAccess;
    }


    public JavaDbExprMethodProxy getJavaDbExprMethodProxy(IDfSession session, IDfId exprObjId)
        throws DfException
    {
        throw new RuntimeException("SHOULD NOT BE HERE!!!!!");
    }

    // Reloads the docbase's expressions when the sync object's vstamp has changed since the last check.
	private boolean sync(IDfSession session, IDfId exprObjId)
        throws DfException
    {
        IDfCollection c = null;
        DocbaseValInfo dbValInfo = getDocbaseValInfo(session, exprObjId);
        // Docbases without both validation types return false before any query is run.
        if(!dbValInfo.supportsJavaDb())
            return false;
        long tNow = System.currentTimeMillis();
        // Example: with a 30 second interval (30000 ms), a call 20000 ms after the last sync skips
        // the query and returns true; one 31000 ms after runs it.
        if(tNow - dbValInfo.getLastSync() > m_lCurrencyCheckMillis)
        {
            DfQuery q = createSyncQuery();
            c = q.execute(session, IDfQuery.DF_READ_QUERY);
            try
            {
                if(c.next())
                {
                    int vstamp = c.getInt("i_vstamp");
                    // The last sync time is only advanced here, through isUpToDate, so when no
                    // sync object is found the next call queries again at once.
                    updateDocbaseValInfo(session, dbValInfo, vstamp, tNow);
                }
                else
                {
                    DfLogger.error(this, "No dmc_JavaDocbasicSyncObject found at /System/Modules/Validation/Java", new String[0], null);
                }
            }
            finally
            {
                try
                {
                    c.close();
                }
                catch(Exception e) { }
            }
        }
        return true;
    }

	/**
	 * Removal goes through the iterators so neither map is changed behind a live iteration; one
	 * lock on m_mapExprIdToExprInfo covers both maps.
	 */
	private void purge(String strDocbaseId)
    {
        DfLogger.debug(this, "Purging Java/Docbasic expression cache for docbase ID {0}", new String[] {
            strDocbaseId
        }, null);
        TreeMap treemap = m_mapExprIdToExprInfo;
        synchronized(treemap)
        {
            CacheNode cacheNode;
            for(Iterator it = m_mapExprIdToExprInfo.values().iterator(); it.hasNext();)
            {
                ExprInfoNode infoNode = (ExprInfoNode)it.next();
                if(strDocbaseId.equals(infoNode.m_strDocbaseId))
                    it.remove();
            }

            for(Iterator it = m_mapCodeObjIdToCacheNode.values().iterator(); it.hasNext();)
            {
                cacheNode = (CacheNode)it.next();
                if(cacheNode.isFromDocbase(strDocbaseId))
                    it.remove();
            }

        }
    }

	private void updateDocbaseValInfo(IDfSession session, DocbaseValInfo dbValInfo, int vstamp, long tNow)
        throws DfException
    {
        // Locking the entry makes concurrent syncs of one docbase reload only once: a second
        // caller waiting here then sees the stored vstamp and skips.
        synchronized(dbValInfo)
        {
            if(!dbValInfo.isUpToDate(vstamp, tNow))
            {
                purge(dbValInfo.getDocbaseId());
                reloadExprs(session, dbValInfo);
                // The vstamp is stored only after purge and reload finish, so a DfException from
                // reloading keeps the old value and a later sync reloads again.
                dbValInfo.updateVStamp(vstamp);
            }
        }
    }

    private void reloadExprs(IDfSession session, DocbaseValInfo dbValInfo)
        throws DfException
    {
        // New rows are gathered in local maps without holding the shared lock, then merged into
        // the cache in one locked step.
        Map mapExprIdToInfo = new TreeMap();
        Map mapCodeObjIdToCacheNode = new TreeMap();
        String strDocbaseId = dbValInfo.getDocbaseId();
        DfQuery q = new DfQuery();
        q.setDQL(GET_EXPRS_QUERY_STR);
        loadExprsFromCollection(session, q, strDocbaseId, mapExprIdToInfo, mapCodeObjIdToCacheNode);
        // The custom query runs second, so where both queries return the same key its entry
        // replaces the first one.
        q.setDQL(GET_CUSTOM_EXPRS_QUERY_STR);
        loadExprsFromCollection(session, q, strDocbaseId, mapExprIdToInfo, mapCodeObjIdToCacheNode);
        TreeMap treemap = m_mapExprIdToExprInfo;
        synchronized(treemap)
        {
            m_mapExprIdToExprInfo.putAll(mapExprIdToInfo);
            m_mapCodeObjIdToCacheNode.putAll(mapCodeObjIdToCacheNode);
        }
    }

	private void loadExprsFromCollection(IDfSession session, IDfQuery q, String strDocbaseId, Map mapExprIdToInfo, Map mapCodeObjIdToCacheNode)
        throws DfException
    {

        IDfCollection c = q.execute(session, IDfQuery.DF_EXEC_QUERY);

        try
        {
            while(c.next()) 
            {
                // Each row yields one expression entry keyed by expression id, with routine_name
                // kept as the method name, and one module node keyed by code object id; rows
                // sharing a code object id leave only the last node.
                String strExprId = c.getId("expr_id").toString();
                String strCodeObjId = c.getId("code_object_id").toString();
                String strExprName = c.getString("expr_name");
                String strModName = c.getString("module_name");
                String strType = c.getString("type_name");
                mapExprIdToInfo.put(strExprId, new ExprInfoNode(strExprId, strCodeObjId, strDocbaseId, strExprName, strType));
                mapCodeObjIdToCacheNode.put(strCodeObjId, new CacheNode(strModName, strDocbaseId));
            }

        }
        finally
        {
            try
            {
                c.close();
            }
            catch(Exception e) { }
        }
    }

	/**
	 * The docbase id comes from the given object id; entries are created with vstamp -1 under the
	 * map's own lock, so concurrent callers for one docbase share a single entry.
	 */
	private DocbaseValInfo getDocbaseValInfo(IDfSession session, IDfId id)
    {
        DocbaseValInfo retval = null;
        String strDbId = id.getDocbaseId();
        TreeMap treemap = m_mapDbIdToDbValInfo;
        synchronized(treemap)
        {
            retval = (DocbaseValInfo)m_mapDbIdToDbValInfo.get(strDbId);
            if(retval == null)
            {
                retval = new DocbaseValInfo(strDbId, -1);
                m_mapDbIdToDbValInfo.put(strDbId, retval);
            }
        }
        // init runs outside the map lock and synchronizes on the entry itself, so the type lookups
        // do not hold up callers for other docbases; it looks them up only once, and every caller
        // waits in it until the entry is initialized.
        retval.init(session);
        return retval;
    }

	private DfQuery createSyncQuery()
    {
        DfQuery retval = new DfQuery();
        retval.setDQL(SYNC_QUERY_STR);
        // The currency check value is the interval in seconds as a string, for example "30".
        retval.setCurrencyCheckValue(m_strCurrencyCheck);
        return retval;
    }

    public JavaDbExprCache()
    {
        m_mapDbIdToDbValInfo = new TreeMap();
        m_mapExprIdToExprInfo = new TreeMap();
        m_mapCodeObjIdToCacheNode = new TreeMap();
        // The interval is read from preferences in seconds; for 30 the millisecond threshold is
        // 30000 and the currency check string is "30".
        m_nCurrencyCheck = DfPreferences.access().getValidationExprCurrencyCheckInterval();
        m_lCurrencyCheckMillis = m_nCurrencyCheck * 1000;
        m_strCurrencyCheck = Integer.toString(m_nCurrencyCheck);
    }

    private TreeMap m_mapDbIdToDbValInfo;
    /**
     * Also serves as the lock for m_mapCodeObjIdToCacheNode in purge and reloadExprs.
     */
    private final TreeMap m_mapExprIdToExprInfo;
    private TreeMap m_mapCodeObjIdToCacheNode;
    private String m_strCurrencyCheck;
    private int m_nCurrencyCheck;
    private long m_lCurrencyCheckMillis;
    private static final String VALIDATION_MODULE_ROOT = "/System/Modules/Validation/Java";
    private static final String VALIDATION_MODULE_TYPE = "dmc_validation_module";
    private static final String VALIDATION_RELATION_TYPE = "dmc_validation_relation";
    private static final String VALIDATION_SYNC_OBJ_NAME = "dmc_JavaDocbasicSyncObject";
    private static final String VALIDATION_RELATION_NAME = "dmc_expr_to_module";
    /**
     * Reads the version stamp of the object named dmc_JavaDocbasicSyncObject in the Java
     * validation folder; sync compares it with the stored stamp.
     */
    private static final String SYNC_QUERY_STR = "SELECT i_vstamp from dm_folder WHERE " + "FOLDER('" + "/System/Modules/Validation/Java" + "')" + " and " + "object_name" + " = " + "'" + "dmc_JavaDocbasicSyncObject" + "'";
    /**
     * Joins each expression to its domain type and, through an enabled dmc_expr_to_module
     * relation, to an enabled validation module; the column aliases match the names read in
     * loadExprsFromCollection.
     */
    private static final String GET_EXPRS_QUERY_STR = new StringBuffer().append("SELECT e.r_object_id AS \"expr_id\", e.routine_id AS \"code_object_id\", e.routine_name AS \"expr_name\", m.object_name AS \"module_name\", d.type_name AS \"type_name\" FROM dm_func_expr e, ").append("dmc_validation_module").append(" m, ").append("dmc_validation_relation").append(" r, ").append("dm_aggr_domain").append(" d WHERE e.r_object_id = r.parent_id AND r.child_id = m.r_object_id AND ").append("m.implementation_enabled").append(" = ").append(1).append(" AND r.expr_enabled = ").append(1).append(" AND e.parent_id = d.r_object_id AND ").append("r.relation_name").append(" = '").append("dmc_expr_to_module").append("'").toString();
    /**
     * Same columns as GET_EXPRS_QUERY_STR, but for expressions with expression_kind 2 linked to a
     * dmc_module, with no module enabled check.
     */
    private static final String GET_CUSTOM_EXPRS_QUERY_STR = new StringBuffer().append("SELECT e.r_object_id AS \"expr_id\", e.routine_id AS \"code_object_id\", e.routine_name AS \"expr_name\", m.object_name AS \"module_name\", d.type_name AS \"type_name\" FROM dm_func_expr e, ").append("dmc_module").append(" m, ").append("dmc_validation_relation").append(" r, ").append("dm_aggr_domain").append(" d WHERE e.").append("expression_kind").append(" = ").append(2).append(" AND e.r_object_id = r.parent_id AND r.child_id = m.r_object_id AND r.expr_enabled = ").append(1).append(" AND e.parent_id = d.r_object_id AND r.relation_name = '").append("dmc_expr_to_module").append("'").toString();
}
