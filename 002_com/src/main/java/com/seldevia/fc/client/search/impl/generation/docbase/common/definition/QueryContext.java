/*
 * Gathers, per query and per docbase source, the settings that generators read while writing a
 * statement. The builder-based constructor filters the builder's location scopes to this source,
 * then joins the DQL hints the hint rules return and derives the full-text settings from the
 * source's capabilities, the hints and the query. The source itself is looked up by name in the
 * metadata manager on each call, so it may be null. The result range, facet limit, cutoff and hit
 * count flags are mutable and set later by callers, and a session opened through getManagedSession
 * stays held until release.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.dqlhint.DQLHint;
import com.seldevia.fc.client.search.impl.dqlhint.DQLHintManager;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Everything the generation of one query against one docbase source needs besides the query
 * structure: the source and its sessions, the location scopes on that source, the DQL hints,
 * the full-text settings, the date format, and the result limits and range.
 */
public class QueryContext
{
    /**
     * Raw list of location scopes; the builder constructor keeps only IDfLocationQueryScope
     * entries whose source equals m_sourceName.
     */
    private final List m_locations;
    private final boolean m_includeHiddenObjects;
    private final boolean m_includeAllVersions;
    /**
     * Space-joined select options of the matching hints, or null when no hint gives one; loadHints
     * replaces the constructor's value.
     */
    private String m_selectHint;
    private String m_dqlHint;
    private final IDfSessionManager m_sessionManager;
    private final IDfSearchMetadataManager m_searchMetadataManager;
    private final String m_sourceName;
    /**
     * Not final because loadHints computes it after construction and setFullTextSettings may
     * replace it.
     */
    private FullTextSettings m_fullTextSettings;
    private final String m_dateFormat;
    /**
     * Built once from the session manager and source name; SelectAttribute uses it to look up
     * whether attributes are repeating or row-based.
     */
    private final TypeUtil m_typeUtil;
    /**
     * Null unless passed to the builder constructor; the first constructor never sets it.
     */
    private Integer m_maxResults;
    private Integer m_maxResultsForFacets;
    private boolean m_cutoffMessageRetrieved;
    private boolean m_hitcountSupported;
    /**
     * -1 in both bounds means no range until setRange is called.
     */
    private int m_rangeLowerBound = -1;
    private int m_rangeUpperBound = -1;
    /**
     * Opened lazily by getManagedSession and held until release; null while none is held.
     */
    private IDfSession m_managedSession;

    public QueryContext(List pLocations, boolean pIncludeHiddenObjects, boolean pIncludeAllVersions, String pSelectHint,
                        String pDQLHint, IDfSessionManager pSessionManager, IDfSearchMetadataManager pSearchMetadataManager,
                        String pSourceName, FullTextSettings pFullTextSettings, String pDateFormat)
    {
        m_locations = pLocations;
        m_includeHiddenObjects = pIncludeHiddenObjects;
        m_includeAllVersions = pIncludeAllVersions;
        m_selectHint = pSelectHint;
        m_dqlHint = pDQLHint;
        m_sessionManager = pSessionManager;
        m_searchMetadataManager = pSearchMetadataManager;
        m_sourceName = pSourceName;
        m_fullTextSettings = pFullTextSettings;
        m_dateFormat = pDateFormat;
        m_typeUtil = new TypeUtil(pSessionManager, pSourceName);
    }

    /**
     * Builds the context of a query builder on one source: its location scopes on that source,
     * the DQL hints that the hint rules give for it, and the full-text settings that the source,
     * the hints and the query allow.
     */
    public QueryContext(IDfQueryBuilder pQueryBuilder, IDfSessionManager pSessionManager, String pSourceName, Integer pMaxResults)
        throws DfException
    {
        // Hints and full-text settings are passed as null here and filled by loadHints below,
        // which needs m_sourceName and m_sessionManager already set by this().
        this(loadLocations(pQueryBuilder, pSourceName), pQueryBuilder.isIncludeHiddenObjects(),
             pQueryBuilder.isIncludeAllVersions(), null, null, pSessionManager, pQueryBuilder.getMetadataMgr(),
             pSourceName, null, pQueryBuilder.getDateFormat());
        m_maxResults = pMaxResults;
        loadHints(pQueryBuilder);
    }

    private static List loadLocations(IDfQueryBuilder pQueryBuilder, String pSourceName)
    {
        List aLocations = new ArrayList();
        IDfEnumeration aScopes = pQueryBuilder.getScopes();
        while (aScopes.hasMoreElements())
        {
            Object aScope = aScopes.nextElement();
            // The source name is compared exactly, case included; scopes of other kinds or on
            // other sources are skipped, and the builder's scope order is kept.
            if (aScope instanceof IDfLocationQueryScope && pSourceName.equals(((IDfLocationQueryScope) aScope).getSource()))
                aLocations.add(aScope);
        }
        return aLocations;
    }

    /**
     * Joins every DQL hint that the rules give for this query on this source: the hints and the
     * select options each separated by a space; any hint may disable full-text or FTDQL.
     */
    private void loadHints(IDfQueryBuilder pQueryBuilder) throws DfException
    {
        StringBuilder aHints = new StringBuilder();
        StringBuilder aSelectOptions = new StringBuilder();
        boolean aFullTextDisabled = false;
        boolean aFTDQLDisabled = false;
        DQLHintManager aManager = DQLHintManager.access();
        // Without a hint manager no hints apply, yet the full-text settings are still computed.
        Iterator aDQLHints = aManager == null ? null : aManager.getDQLHint(pQueryBuilder, m_sourceName);
        while (aDQLHints != null && aDQLHints.hasNext())
        {
            DQLHint aDQLHint = (DQLHint) aDQLHints.next();
            append(aHints, aDQLHint.getHint());
            append(aSelectOptions, aDQLHint.getSelectOption());
            // Flags are ORed: one hint that disables full-text or FTDQL is enough.
            aFullTextDisabled |= aDQLHint.isFullTextDisabled();
            aFTDQLDisabled |= aDQLHint.isFTDQLDisabled();
        }
        // An empty result becomes null, not an empty string; for example hints "A", none and "B"
        // give "A B".
        m_dqlHint = aHints.length() == 0 ? null : aHints.toString();
        m_selectHint = aSelectOptions.length() == 0 ? null : aSelectOptions.toString();
        m_fullTextSettings = computeFullTextSettings(pQueryBuilder, aFullTextDisabled, aFTDQLDisabled);
    }

    private static void append(StringBuilder pBuffer, String pValue)
    {
        if (pValue != null)
        {
            // A space goes only between values, so the result never starts with one.
            if (pBuffer.length() > 0)
                pBuffer.append(' ');
            pBuffer.append(pValue);
        }
    }

    /**
     * Full-text search is used unless a database search is requested (by the query or a hint) or
     * the source has no full-text support; FTDQL needs a source that supports it, no hint that
     * disables it and a query that it can express.
     */
    private FullTextSettings computeFullTextSettings(IDfQueryBuilder pQueryBuilder, boolean pFullTextDisabled, boolean pFTDQLDisabled)
        throws DfException
    {
        DfSearchSource aSource = getSearchSource();
        // Taken from the source's capability even when full-text search ends up unused.
        boolean aFTDQLCompliant = aSource != null && aSource.hasCapability("ftdql_support");
        boolean aFullTextSearch = false;
        boolean aFTDQLEnabled = false;
        // Example: a source with full-text support and the ftdql_support capability, no disabling
        // hint and a full-text compliant query give (true, true, true); the same with a database
        // search requested gives (false, true, false).
        if (!pQueryBuilder.isDatabaseSearchRequested() && !pFullTextDisabled)
        {
            aFullTextSearch = aSource != null && aSource.isFullTextSupported(m_sessionManager);
            aFTDQLEnabled = aFullTextSearch && aFTDQLCompliant && !pFTDQLDisabled && pQueryBuilder.isFullTextCompliant();
        }
        return new FullTextSettings(aFullTextSearch, aFTDQLCompliant, aFTDQLEnabled);
    }

    public List getLocations()
    {
        return m_locations;
    }

    public boolean isIncludeHiddenObjects()
    {
        return m_includeHiddenObjects;
    }

    public boolean isIncludeAllVersions()
    {
        return m_includeAllVersions;
    }

    public String getSelectHint()
    {
        return m_selectHint;
    }

    public String getDQLHint()
    {
        return m_dqlHint;
    }

    public IDfSessionManager getSessionManager()
    {
        return m_sessionManager;
    }

    public IDfSearchMetadataManager getSearchMetadataManager()
    {
        return m_searchMetadataManager;
    }

    public String getSourceName()
    {
        return m_sourceName;
    }

    public DfSearchSource getSearchSource() throws DfException
    {
        // Looked up on every call with no caching; null when the source map has no source of that
        // name.
        return (DfSearchSource) m_searchMetadataManager.getSourceMap().getSource(m_sourceName);
    }

    public FullTextSettings getFullTextSettings()
    {
        return m_fullTextSettings;
    }

    public void setFullTextSettings(FullTextSettings pFullTextSettings)
    {
        m_fullTextSettings = pFullTextSettings;
    }

    public String getDateFormat()
    {
        return m_dateFormat;
    }

    public TypeUtil getTypeUtil()
    {
        return m_typeUtil;
    }

    public Integer getMaxResults()
    {
        return m_maxResults;
    }

    public Integer getMaxResultsForFacets()
    {
        return m_maxResultsForFacets;
    }

    public void setMaxResultsForFacets(Integer pMaxResultsForFacets)
    {
        m_maxResultsForFacets = pMaxResultsForFacets;
    }

    public boolean isCutoffMessageRetrieved()
    {
        return m_cutoffMessageRetrieved;
    }

    public void setCutoffMessageRetrieved(boolean pCutoffMessageRetrieved)
    {
        m_cutoffMessageRetrieved = pCutoffMessageRetrieved;
    }

    public boolean isHitcountSupported()
    {
        return m_hitcountSupported;
    }

    public void setHitcountSupported(boolean pHitcountSupported)
    {
        m_hitcountSupported = pHitcountSupported;
    }

    /**
     * Bounds of the requested result range; -1 for both means no range.
     */
    public void setRange(int pLowerBound, int pUpperBound)
    {
        m_rangeLowerBound = pLowerBound;
        m_rangeUpperBound = pUpperBound;
    }

    public int getRangeLowerBound()
    {
        return m_rangeLowerBound;
    }

    public int getRangeUpperBound()
    {
        return m_rangeUpperBound;
    }

    /**
     * Summaries are computed in parallel when the source supports it and its full-text engine
     * configuration enables it; without that setting, the search configuration decides.
     */
    public boolean isParallelSummaryComputingEnabled() throws DfException
    {
        DfSearchSource aSource = getSearchSource();
        // A missing source, or one that cannot compute summaries in parallel, turns the feature
        // off whatever the configuration says.
        if (aSource == null || !aSource.isParallelSummaryComputingSupported(m_sessionManager))
            return false;
        Boolean anEnabled = aSource.isParallelSummaryComputingEnabled(m_sessionManager);
        // Example: a source that supports it and returns null falls back to the configuration; one
        // that returns FALSE gives false whatever the configuration.
        return anEnabled != null ? anEnabled.booleanValue()
            : SearchConfigFactory.getConfig().isXQueryParallelSummaryComputingEnabled();
    }

    /**
     * The XML collections to search: the collection path of the source's full-text index.
     */
    public List<String> getCollectionPaths(IDfSession pSession) throws DfException
    {
        List<String> aPaths = new ArrayList<String>();
        DfSearchSource aSource = getSearchSource();
        // The list is empty when there is no source or no path, and never holds more than one
        // entry.
        String aPath = aSource == null ? null : aSource.getCollectionPath(pSession);
        if (aPath != null)
            aPaths.add(aPath);
        return aPaths;
    }

    /**
     * A session on the source kept by the context until release() is called; later calls return
     * the same session.
     */
    public IDfSession getManagedSession() throws DfServiceException
    {
        if (m_managedSession == null)
        {
            try
            {
                // Opened only on the first call; later calls return this same session until
                // release.
                m_managedSession = m_sessionManager.getSession(m_sourceName);
            }
            catch (DfServiceException e)
            {
                // Service exceptions go out unchanged and any other DfException is wrapped, so the
                // method throws only DfServiceException.
                throw e;
            }
            catch (DfException e)
            {
                throw new DfServiceException(e);
            }
        }
        return m_managedSession;
    }

    public void release()
    {
        if (m_managedSession != null)
        {
            m_sessionManager.release(m_managedSession);
            // Clearing the field makes a second release do nothing and lets the next
            // getManagedSession open a new session.
            m_managedSession = null;
        }
    }
}
