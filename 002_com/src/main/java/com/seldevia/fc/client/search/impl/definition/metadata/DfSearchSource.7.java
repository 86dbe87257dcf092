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
 * Per-source search settings. Each getter reads dm_ftengine_config once through a session for
 * m_name and caches the result on this instance. A preset value from a setter skips the query.
 */
public class DfSearchSource implements IDfSearchSource
{
    private String m_name;
    // Thesaurus related attributes
    private Boolean m_isThesaurusSearchSupported;
    private String m_defaultThesaurusLibrary;
    private SourceWildcardCapabilities m_sourceWildcardCapabilities;
    // Parallel summary computing related attributes
    private Boolean m_isParallelSummaryComputingEnabled;
    private Boolean m_isParallelSummaryComputingSupported;

    public void setThesaurusSearchSupport(Boolean pIsThesaurusSearchSupported)
    {
        m_isThesaurusSearchSupported = pIsThesaurusSearchSupported;
    }

    public void setDefaultThesaurusLibrary(String pThesaurusLibrary)
    {
        m_defaultThesaurusLibrary = pThesaurusLibrary;
    }

    /**
     * A non-null value here means getWildcardCapabilities never queries the repository.
     */
    public void setSourceWildcardCapabilities(SourceWildcardCapabilities pSourceWildcardCapabilities)
    {
        m_sourceWildcardCapabilities = pSourceWildcardCapabilities;
    }

    /**
     * Returns DEFAULT_CAPABILITIES when no recognized row is read or the query fails. The field
     * then stays null, so the next call queries again.
     */
    public SourceWildcardCapabilities getWildcardCapabilities(IDfSessionManager pSessionManager)
    {
        if (m_sourceWildcardCapabilities == null)
        {
            String dql = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name in ('ft_wildcards_mode','metadata_contains_wildcards_mode','metadata_startswith_wildcards_mode','metadata_endswith_wildcards_mode','metadata_equals_wildcards_mode') ";
            IDfSession aSession = null;
            IDfCollection collection = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                collection = query.execute(aSession, DfQuery.DF_READ_QUERY);
                while (collection.next())
                {
                    String aParamName = collection.getString("param_name");
                    String aParamValue = collection.getString("param_value");
                    // Rows whose param_name maps to no capability are skipped, not treated as
                    // errors.
                    if (SourceWildcardCapabilities.getCapabilityName(aParamName) != null)
                    {
                        SourceWildcardCapabilities.CAPABILITY_NAME aCapName = SourceWildcardCapabilities.getCapabilityName(aParamName);
                        SourceWildcardCapabilities.CAPABILITY_VALUE aCapValue = SourceWildcardCapabilities.getCapabilityValue(aParamValue);
                        if (aCapValue == null)
                        {
                            // This is caught by the handler below and only logged, so the caller
                            // gets no exception. Capabilities set from earlier rows stay cached.
                            throw new DfException("The capability value '" + aParamValue
                                    + "' is not correct for the wildcard capability '" + aCapName.toString() + "'");
                        }
                        else
                        {
                            // The object is created only on the first recognized row. When nothing
                            // matches, the field stays null and the default is returned.
                            if (m_sourceWildcardCapabilities == null)
                            {
                                m_sourceWildcardCapabilities = new SourceWildcardCapabilities();
                            }
                            // If several rows carry the same capability name, the last row read
                            // wins.
                            m_sourceWildcardCapabilities.setCapability(aCapName, aCapValue);
                        }
                    }
                }
            }
            catch (DfException e)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger
                            .warn(
                                    this,
                                    "Error while trying to get the value of 'ft_wildcards_mode','metadata_contains_wildcards_mode','metadata_startswith_wildcards_mode','metadata_endswith_wildcards_mode','metadata_equals_wildcards_mode' stored in the full text engine config for the docbase "
                                            + m_name, null, e);
                }
            }
            finally
            {
                // Close failures are ignored so that the session is still released.
                try
                {
                    if (collection != null)
                    {
                        collection.close();
                    }
                }
                catch (DfException e)
                {
                    // do nothing for this exception
                }
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }
        return (m_sourceWildcardCapabilities == null) ? SourceWildcardCapabilities.DEFAULT_CAPABILITIES
                : m_sourceWildcardCapabilities;
    }

    /**
     * Returns null when no row names the parameter or the query fails. A null result is not
     * cached, so the next call queries again.
     */
    public Boolean isParallelSummaryComputingEnabled(IDfSessionManager pSessionManager)
    {
        if (m_isParallelSummaryComputingEnabled == null)
        {
            String dql = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name='parallel_summary_computing_enable'";
            IDfSession aSession = null;
            IDfCollection collection = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                collection = query.execute(aSession, DfQuery.DF_READ_QUERY);
                // Stops at the first matching row, so any later duplicates are ignored.
                while (collection.next() && m_isParallelSummaryComputingEnabled == null)
                {
                    if (collection.getString("param_name").equals("parallel_summary_computing_enable"))
                    {
                        String aParamValue = collection.getString("param_value");
                        // The match is case-insensitive. "true", "t" and "1" give true, and any
                        // other value, such as "yes" or "0", gives false.
                        aParamValue = aParamValue.toUpperCase();
                        if (aParamValue.equals("TRUE") || aParamValue.equals("T") || aParamValue.equals("1"))
                        {
                            m_isParallelSummaryComputingEnabled = true;
                        }
                        else
                        {
                            m_isParallelSummaryComputingEnabled = false;
                        }
                    }
                }
            }
            catch (DfException e)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger
                            .warn(
                                    this,
                                    "Error while trying to get the value of 'parallel_summary_computing_enable' stored in the full text engine config for the docbase "
                                            + m_name, null, e);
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
                catch (DfException e)
                {
                    // do nothing for this exception
                }
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }
        return m_isParallelSummaryComputingEnabled;
    }

    /**
     * Passing null makes the next getter call query the repository again.
     */
    public void setParallelSummaryComputingEnabled(Boolean pIsParallelSummaryComputingEnabled)
    {
        m_isParallelSummaryComputingEnabled = pIsParallelSummaryComputingEnabled;
    }

    /**
     * Unlike the other getters, this one caches false after a failure. It is not retried unless
     * the setter resets it.
     */
    public boolean isParallelSummaryComputingSupported(IDfSessionManager pSessionManager)
    {
        if (m_isParallelSummaryComputingSupported == null)
        {
            IDfSession aSession = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                // Supported only with a DSEARCH engine of version 1.4 or later, when full text is supported.
                SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());
                // isFullTextSupported is evaluated only when the engine is DSEARCH, so other
                // engines never trigger it.
                m_isParallelSummaryComputingSupported = (aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCH)
                        && isFullTextSupported(pSessionManager) && (aFTEngineVersion.compareTo(new SoftwareVersion("1.4")) >= 0);
            }
            catch (UnsupportedOperationException e)
            {
                // The indexer is then assumed not to be DSS; this is only traced, not logged as a warning.
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "The docbase " + m_name
                            + " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:"
                            + e + ")", null, null);
                }
                // An UnsupportedOperationException is the expected outcome for docbases without
                // the capability method, so it is only traced at debug level.
                m_isParallelSummaryComputingSupported = false;
            }
            catch (DfException e)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this, "Can't access to the full text engine config for the docbase " + m_name, null, e);
                }
                m_isParallelSummaryComputingSupported = false;
            }
            finally
            {
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }
        return m_isParallelSummaryComputingSupported;
    }

    /**
     * Passing null makes the next isParallelSummaryComputingSupported call recompute the value.
     */
    public void setParallelSummaryComputingSupport(Boolean pIsParallelSummaryComputingSupported)
    {
        m_isParallelSummaryComputingSupported = pIsParallelSummaryComputingSupported;
    }
}
