/*
 * Keeps one shared SearchConfig, created lazily as a SearchConfigImpl on the first getConfig call;
 * every method synchronizes on the class, so swaps are atomic.
 */
package com.seldevia.fc.client.search.impl.config;

public class SearchConfigFactory
{
  public SearchConfigFactory()
  {
  }

  private static SearchConfig s_singleton = null;

  public static synchronized SearchConfig getConfig()
  {
    if (s_singleton == null)
      s_singleton = new SearchConfigImpl();
    return s_singleton;
  }

  /**
   * Passing null acts like resetConfig.
   */
  public static synchronized void setConfig(SearchConfig config)
  {
    s_singleton = config;
  }

  public static synchronized void resetConfig()
  {
    s_singleton = null;
  }
}
