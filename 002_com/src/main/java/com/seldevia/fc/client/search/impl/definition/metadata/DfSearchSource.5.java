package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.util.SoftwareVersion;

/**
 * Holds full-text settings for one docbase, named by m_name. Each lazily read value is cached in a
 * nullable field, where null means "not read yet".
 */
public class DfSearchSource implements IDfSearchSource
{
    /**
     * Once computed, the result is cached. A read failure caches false, so the check is never
     * retried unless setHitcountSupported(null) clears it.
     */
    public boolean isHitcountSupported(IDfSessionManager pSessionManager)
    {
        if (m_isHitcountSupported == null)
        {
            IDfSession aSession = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());
                // All three conditions must hold. The engine must be DSEARCH, full text must be
                // supported, and the engine version must be at or above the minimum, since
                // compareTo >= 0 also accepts an equal version.
                m_isHitcountSupported = aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCH
                        && isFullTextSupported(pSessionManager)
                        && (aFTEngineVersion.compareTo(new SoftwareVersion("1.1.0000.0093")) >= 0);
            }
            catch (UnsupportedOperationException uoe)
            {
                // The DbMS does not support GET_FULLTEXT_CAPABILITY, we assume the
                // indexer is not DSS...
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "The docbase " + m_name + " does not support GET_FULLTEXT_CAPABILITY method." +
                            " We assume the Indexer is not DSS (catched:" + uoe + ")", null, null);
                }
                m_isHitcountSupported = false;
            }
            catch (DfException de)
            {
                // Cannot get the FT Engine config...
                // hitcount is not supported :P
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this, "Can't access to the full text engine config for the docbase " + m_name, null,
                            de);
                }
                m_isHitcountSupported = false;
            }
            finally
            {
                // getSession may throw before assignment, leaving aSession null. Only a session
                // actually obtained is released.
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }

        // This is auto-unboxed. Every path above assigns a non-null value, so this cannot be null
        // here.
        return m_isHitcountSupported;
    }

    /**
     * A non-null value overrides detection. Passing null makes the next isHitcountSupported call
     * query the docbase again.
     */
    public void setHitcountSupported(Boolean pIsHitcountSupported)
    {
        m_isHitcountSupported = pIsHitcountSupported;
    }

    public void setCollectionPath(String collectionPath)
    {
        m_collectionPath = collectionPath;
    }

    /**
     * The session is used only while nothing is cached, so later calls ignore it. On DfException
     * nothing is cached and the exception reaches the caller.
     */
    public String getCollectionPath(IDfSession session) throws DfException
    {
        if (m_collectionPath == null)
        {
            m_collectionPath = session.getFtConfig().getCollectionPath();
        }
        return m_collectionPath;
    }

    public void setFolderCacheLimit(Integer pFolderCacheLimit)
    {
        m_folderCacheLimit = pFolderCacheLimit;
    }

    /**
     * Uses the caller's session and never releases it. Returns null if no matching row exists or
     * the query fails. Neither case is cached, so the next call queries again.
     */
    public Integer getFolderCacheLimit(IDfSession session)
    {
        if (m_folderCacheLimit == null)
        {
            final String dql = "SELECT param_name,param_value " + "FROM dm_ftengine_config "
                    + "where ANY param_name='folder_cache_limit'";
            IDfCollection collection = null;
            try
            {
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                collection = query.execute(session, 0);
                // Stops at the first row carrying the parameter. Later rows are ignored.
                while (collection.next())
                {
                    if (m_folderCacheLimit != null)
                    {
                        break;
                    }
                    // Each row's parameter name is checked before its value is used.
                    if (collection.getString("param_name").equals("folder_cache_limit"))
                    {
                        // A non-numeric value throws NumberFormatException. It is not caught here,
                        // and the field stays null.
                        this.m_folderCacheLimit = Integer.parseInt(collection.getString("param_value"));
                    }
                }
            }
            catch (DfException de)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this,
                            "Error while trying to get the value of 'folder_cache_limit' stored in the full text engine config for the docbase "
                                    + m_name, null, de);
                }
            }
            finally
            {
                try
                {
                    if (collection != null)
                    {
                        collection.close();
                    }
                }
                catch (DfException dfEx)
                {
                }
            }
        }
        // May be null, so callers must not unbox it blindly.
        return m_folderCacheLimit;
    }

    /**
     * Same lazy pattern, but with a session borrowed from the manager and released in finally.
     * Returns null when the parameter is absent or the query fails, and the next call retries.
     */
    public Float getDefaultFuzzySearchSimilarity(IDfSessionManager pSessionManager)
    {
        if (m_defaultFuzzySearchSimilarity == null)
        {
            IDfSession aSession = null;
            final String dql = "SELECT param_name,param_value " + "FROM dm_ftengine_config "
                    + "where ANY param_name='default_fuzzy_search_similarity'";
            IDfCollection collection = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                collection = query.execute(aSession, 0);
                while (collection.next())
                {
                    if (m_defaultFuzzySearchSimilarity != null)
                    {
                        break;
                    }
                    if (collection.getString("param_name").equals("default_fuzzy_search_similarity"))
                    {
                        // A value Float cannot parse throws NumberFormatException, which is not
                        // caught here.
                        this.m_defaultFuzzySearchSimilarity = new Float(collection.getString("param_value"));
                    }
                }
            }
            catch (DfException de)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger
                            .warn(
                                    this,
                                    "Error while trying to get the value of 'default_fuzzy_search_similarity' stored in the full text engine config for the docbase "
                                            + m_name, null, de);
                }
            }
            finally
            {
                try
                {
                    if (collection != null)
                    {
                        collection.close();
                    }
                }
                catch (DfException dfEx)
                {
                    // do nothing. try to release session anyway
                }
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }

        return m_defaultFuzzySearchSimilarity;
    }

    /**
     * Returns null, not false, when the parameter is absent or unreadable. That null is not
     * cached.
     */
    public Boolean isFuzzySearchEnabled(IDfSessionManager pSessionManager)
    {
        if (m_isFuzzySearchEnabled == null)
        {
            IDfSession aSession = null;
            final String dql = "SELECT param_name,param_value " + "FROM dm_ftengine_config "
                    + "where ANY param_name='fuzzy_search_enable'";
            IDfCollection collection = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                collection = query.execute(aSession, 0);
                while (collection.next())
                {
                    if (m_isFuzzySearchEnabled != null)
                    {
                        break;
                    }

                    if (collection.getString("param_name").equals("fuzzy_search_enable"))
                    {
                        String aParamValue = collection.getString("param_value").toUpperCase();
                        // The match ignores case, so "true", "t" and "1" enable it. Any other
                        // value, "yes" included, caches false.
                        if (aParamValue.equals("TRUE") || aParamValue.equals("T") || aParamValue.equals("1"))
                        {
                            this.m_isFuzzySearchEnabled = true;
                        }
                        else
                        {
                            this.m_isFuzzySearchEnabled = false;
                        }
                    }
                }
            }
            catch (DfException de)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this,
                            "Error while trying to get the value of 'fuzzy_search_enable' stored in the full text engine config for the docbase "
                                    + m_name, null, de);
                }
            }
            finally
            {
                try
                {
                    if (collection != null)
                    {
                        collection.close();
                    }
                }
                catch (DfException dfEx)
                {
                    // do nothing. try to release session anyway
                }
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }

        return m_isFuzzySearchEnabled;
    }

    /**
     * Same rules as isHitcountSupported, with a higher minimum engine version. A failure caches
     * false permanently unless the field is cleared.
     */
    public boolean isFuzzySearchSupported(IDfSessionManager pSessionManager)
    {
        if (m_isFuzzySearchSupported == null)
        {
            IDfSession aSession = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());
                m_isFuzzySearchSupported = aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCH
                        && isFullTextSupported(pSessionManager)
                        && (aFTEngineVersion.compareTo(new SoftwareVersion("1.1.0000.0136")) >= 0);
            }
            catch (UnsupportedOperationException uoe)
            {
                // The DbMS does not support GET_FULLTEXT_CAPABILITY, we assume the
                // indexer is not DSS...
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "The docbase " + m_name + " does not support GET_FULLTEXT_CAPABILITY method." +
                            " We assume the Indexer is not DSS (catched:" + uoe + ")", null, null);
                }
                m_isFuzzySearchSupported = false;
            }
            catch (DfException de)
            {
                // Cannot get the FT Engine config...
                // fuzzy search is not supported :P
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this, "Can't access to the full text engine config for the docbase " + m_name, null,
                            de);
                }
                m_isFuzzySearchSupported = false;
            }
            finally
            {
                // The session is released even when the check fails, so a failed check does not
                // leak it.
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }

        return m_isFuzzySearchSupported;
    }

    // ---------- State ----------

    private String m_name;

    private Boolean m_isHitcountSupported; // Is hit count supported by this indexer.
    /**
     * null until first read or set. After that it is reused for every session.
     */
    private String m_collectionPath;
    private Integer m_folderCacheLimit;
    /**
     * Boolean rather than boolean, so an absent parameter can stay null.
     */
    private Boolean m_isFuzzySearchEnabled;
    private Boolean m_isFuzzySearchSupported;
    private Float m_defaultFuzzySearchSimilarity;
}
