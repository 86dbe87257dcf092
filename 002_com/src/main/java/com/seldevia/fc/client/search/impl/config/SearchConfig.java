/*
 * Declares read-only accessors for search client settings: where to reach an RMI registry and a
 * backup registry, default login credentials, broker and result limits, timeouts, cache lifetimes
 * and feature switches. Counts and ports are int, while timeouts, intervals and retry periods are
 * long.
 */
package com.seldevia.fc.client.search.impl.config;

public abstract interface SearchConfig
{
  public abstract String getRmiRegistryHost();

  public abstract int getRmiRegistryPort();

  public abstract String getECISRmiName();

  public abstract String getDefaultLoginName();

  public abstract String getDefaultLoginPwd();

  public abstract String getSubDomainName();

  public abstract int getMaxEcisBrokers();

  public abstract int getMaxDocbaseBrokers();

  public abstract long getECISAccessTimeout();

  public abstract boolean isECIOptionEnabled();

  public abstract int getMaxResults();

  public abstract int getMaxResultsPerSource();

  public abstract long getSearchSourceCacheTimeout();

  public abstract long getFormatCacheTimeout();

  public abstract long getTypeAssistantCacheTimeout();

  public abstract boolean isFullTextSearchEnabled();

  public abstract boolean isXQuerySearchEnabled();

  public abstract boolean isXQuerySearchParallelExecutionEnabled();

  public abstract boolean isXQueryParallelSummaryComputingEnabled();

  public abstract boolean isMatchingTermsComputingEnabled();

  public abstract String getLocalECIRootPath();

  public abstract boolean isRmiSslEnabled();

  /**
   * The keystore path and its password go with SSL for RMI; the interface does not require them
   * when isRmiSslEnabled returns false.
   */
  public abstract String getRmiSslKeyStore();

  public abstract String getRmiSslKeyStorePassword();

  public abstract String getDfcTimeZone();

  public abstract long getEcisRetryPeriod();

  /**
   * A second registry endpoint, kept as its own host and port pair, separate from
   * getRmiRegistryHost and getRmiRegistryPort.
   */
  public abstract String getBackupRmiRegistryHost();

  public abstract int getBackupRmiRegistryPort();

  public abstract int getSearchBatchSize();

  public abstract long getEOSMappingCacheRefreshInterval();

  public abstract boolean isHighlightDmftcustomEnabled();
}
