/*
 * Eager singleton with no state of its own. It forwards requests to the LicenseThreadPool
 * singleton and reports figures from the LicenseRequestCache singleton, so all license work runs
 * through those two shared objects.
 */
package com.seldevia.fc.client.license.impl;

import com.seldevia.fc.client.license.ILicenseManager;
import com.seldevia.fc.client.license.impl.thread.ILicenseRequest;
import com.seldevia.fc.client.license.impl.thread.LicenseRequestCache;
import com.seldevia.fc.client.license.impl.thread.LicenseThreadPool;
import com.seldevia.fc.common.DfLogger;

/**
 * The client's license manager: license requests go to the license thread pool, which checks
 * them out against the license server and caches the granted ones.
 */
public final class LicenseManager implements ILicenseManager
{
  private static final String METRICS_CATEGORY = "com.seldevia.fc.client.license.impl.metrics";

  /**
   * Created when the class loads, so getInstance needs no locking and always returns this same
   * object.
   */
  private static final LicenseManager s_instance = new LicenseManager();

  /**
   * Private, so s_instance is the only LicenseManager there is.
   */
  private LicenseManager()
  {
  }

  public static LicenseManager getInstance()
  {
    return s_instance;
  }

  /**
   * Queues a request again, as the request that found the server down does after each reconnect
   * interval.
   */
  public void resubmitRequest(ILicenseRequest request)
  {
    // Returns as soon as the request is queued; the check-out itself runs later on a pool thread.
    LicenseThreadPool.getInstance().submit(request);
  }

  /**
   * Logs the state of the granted-request cache at debug level of the metrics category.
   */
  public void logMetrics()
  {
    LicenseRequestCache cache = LicenseRequestCache.getInstance();
    // The message string is built even when debug logging is off for the category, and the three
    // counts come from three separate calls to the cache.
    DfLogger.debug(METRICS_CATEGORY, "License request cache: " + cache.getCurrSuccessSize() + " granted requests, "
        + cache.getTotalCacheHits() + " hits, " + cache.getTotalCacheMiss() + " misses", null, null);
  }
}
