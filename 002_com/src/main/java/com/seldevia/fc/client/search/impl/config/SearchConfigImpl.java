/*
 * Answers each search setting by calling DfPreferences.access() at the moment of the call and
 * returning the value unchanged, mostly under a matching name. Two calls in a row can see
 * different values if the preferences change between them, so a caller that needs one consistent
 * set must read the values once and keep them. The settings cover the ECIS RMI connection with its
 * backup and SSL, the broker and result limits, cache timeouts and feature switches.
 */
package com.seldevia.fc.client.search.impl.config;

import com.seldevia.fc.common.DfPreferences;

import java.io.File;

/**
 * The search settings read from DfPreferences. Nothing is cached: each getter reads the
 * preferences again, so changes show up on the next call.
 */
class SearchConfigImpl implements SearchConfig
{
  /**
   * The folder, under the DFC data directory, where a local ECI installation is looked for.
   */
  private static final String LOCAL_ECI_FOLDER = "localeci";

  public String getRmiRegistryHost() { return DfPreferences.access().getEcisRmiRegistryHost(); }

  public int getRmiRegistryPort() { return DfPreferences.access().getEcisRmiRegistryPort(); }

  public String getECISRmiName() { return DfPreferences.access().getECISRmiName(); }

  public String getDefaultLoginName() { return DfPreferences.access().getEcisLoginName(); }

  /**
   * Returns the password exactly as the preferences hold it; nothing is done to it here.
   */
  public String getDefaultLoginPwd() { return DfPreferences.access().getEcisLoginPwd(); }

  public String getSubDomainName() { return DfPreferences.access().getEcisSubDomainName(); }

  public int getMaxEcisBrokers() { return DfPreferences.access().getMaxEcisBrokers(); }

  public int getMaxDocbaseBrokers() { return DfPreferences.access().getMaxDocbaseBrokers(); }

  public long getECISAccessTimeout() { return DfPreferences.access().getEcisAccessTimeout(); }

  public boolean isECIOptionEnabled() { return DfPreferences.access().isECIOptionEnabled(); }

  public int getMaxResults() { return DfPreferences.access().getMaxSearchResults(); }

  public int getMaxResultsPerSource() { return DfPreferences.access().getMaxSearchResultsPerSource(); }

  public long getSearchSourceCacheTimeout() { return DfPreferences.access().getSearchSourceCacheTimeout(); }

  public long getFormatCacheTimeout() { return DfPreferences.access().getSearchFormatCacheTimeout(); }

  public long getTypeAssistantCacheTimeout() { return DfPreferences.access().getSearchTypeCacheTimeout(); }

  public boolean isFullTextSearchEnabled() { return DfPreferences.access().isFullTextSearchEnabled(); }

  public boolean isXQuerySearchEnabled() { return DfPreferences.access().isXQuerySearchEnabled(); }

  public boolean isXQuerySearchParallelExecutionEnabled()
  {
    return DfPreferences.access().isXQuerySearchParallelExecutionEnabled();
  }

  public boolean isXQueryParallelSummaryComputingEnabled()
  {
    return DfPreferences.access().isXQueryParallelSummaryComputingEnabled();
  }

  public boolean isMatchingTermsComputingEnabled() { return DfPreferences.access().isMatchingTermsComputingEnabled(); }

  /**
   * Built from the current data directory on each call: with a data directory of "data", the
   * result is "data", the platform separator and then "localeci".
   */
  public String getLocalECIRootPath()
  {
    return new File(DfPreferences.access().getDataDirectory(), LOCAL_ECI_FOLDER).getPath();
  }

  public boolean isRmiSslEnabled() { return DfPreferences.access().isEcisRmiSslEnabled(); }

  public String getRmiSslKeyStore() { return DfPreferences.access().getEcisRmiSslKeyStore(); }

  public String getRmiSslKeyStorePassword() { return DfPreferences.access().getEcisRmiSslKeyStorePassword(); }

  /**
   * The time zone comes from the general DfPreferences time zone, not from an ECIS or search
   * setting.
   */
  public String getDfcTimeZone() { return DfPreferences.access().getTimeZone(); }

  public long getEcisRetryPeriod() { return DfPreferences.access().getEcisRetryPeriod(); }

  /**
   * The backup host and port are read the same way as the primary ones, but from separate
   * preferences.
   */
  public String getBackupRmiRegistryHost() { return DfPreferences.access().getBackupEcisRmiRegistryHost(); }

  public int getBackupRmiRegistryPort() { return DfPreferences.access().getBackupEcisRmiRegistryPort(); }

  /**
   * Read from the batch hint size preference, whose name differs from this getter's.
   */
  public int getSearchBatchSize() { return DfPreferences.access().getSearchBatchHintSize(); }

  public long getEOSMappingCacheRefreshInterval() { return DfPreferences.access().getSearchEOSMappingCacheRefreshInterval(); }

  public boolean isHighlightDmftcustomEnabled() { return DfPreferences.access().isHighlightDmftcustomEnabled(); }
}
