package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;

/**
 * Singleton class for accessing perceptual rater configuration information.
 *
 */
public class PerceptualRaterConfigMgr
{
    private static PerceptualRaterConfigMgr s_configMgr = null;

    // config file reader instance, created lazily when the configuration is first requested
    private PerceptualRaterConfigReader m_perceptualRaterConfigReader;

  // flag, indicating whether the configuration has been loaded
  private boolean m_configLoaded;

  // holds any exception that was thrown when we loaded the configuration
  private DfSearchException m_loadingException;

  public static synchronized PerceptualRaterConfigMgr getInstance() {
    if (s_configMgr == null) {
      s_configMgr = new PerceptualRaterConfigMgr();
    }
    return s_configMgr;
  }

  public synchronized IDfPerceptualRaterConfig getPerceptualRaterConfig() {
    loadConfigIfNeeded();
    // Load errors are not thrown here; they are reported only through isConfigLoaded.
    return m_perceptualRaterConfigReader.getPerceptualRaterConfig();
  }

  public synchronized IDfResultRaterConfig getResultRaterConfig() {
    loadConfigIfNeeded();
    return m_perceptualRaterConfigReader.getResultRaterConfig();
  }

    public synchronized boolean isConfigLoaded() throws DfSearchException {
        if (m_loadingException != null) {
            // A failed load is rethrown on every call until reset(). This method does not trigger
            // loading, so it returns false before the first config getter runs.
            throw m_loadingException;
        }
        return m_configLoaded;
    }

    public synchronized void reset()
    {
        // Dropping the reader makes the next config getter read the file again.
        m_perceptualRaterConfigReader = null;
        m_configLoaded = false;
        m_loadingException = null;
    }

    private PerceptualRaterConfigMgr() {
    reset();
  }

  /**
   * loads and parses the config file, if we haven't already done so.
   * If there were issues loading the config, remember what went wrong, so
   * we can report potential config problems to the user.
   */
  private void loadConfigIfNeeded() {
    if (m_perceptualRaterConfigReader == null) {
      loadConfig();
    }
  }

  private void loadConfig() {
    // Clears the flag and any earlier exception before a fresh attempt.
    reset();

    PerceptualRaterConfigReader reader = new PerceptualRaterConfigReader();
    try {
      // load the config
      m_perceptualRaterConfigReader = reader;
      m_configLoaded = reader.loadConfigFile();
    } catch (IOException e) {
      m_loadingException =
          new DfSearchException(e);
      trace(e);
    } catch (DfSearchException e) {
      // parsing of config was not successful
      // remember what went wrong, so we can present the error to the user
      m_loadingException = e;
      trace(e);
    }
  }

  protected static void trace(String message) {
    trace(message, null);
  }

  protected static void trace(Throwable throwable) {
    trace("Unexpected exception: " + throwable.getMessage(), throwable);
  }

  protected static void trace(String message, Throwable throwable) {
    // Exceptions are only logged at debug level; callers learn of failures through isConfigLoaded.
    DfLogger.debug(PerceptualRaterConfigMgr.class,
        message, null, throwable);
  }
}
