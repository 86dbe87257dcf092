package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.util.SoftwareVersion;

/**
 * Describes the search capabilities of one docbase. Each Boolean or String field is a lazy cache:
 * null means not yet read, and the first getter call fills it through a session for m_name. A
 * setter presets the value so the query is skipped.
 */
public class DfSearchSource implements IDfSearchSource {

  private String m_name;

  //fuzzy search
  private Boolean m_isFuzzySearchEnabled;
  private Boolean m_isFuzzySearchSupported;
  private Float m_defaultFuzzySearchSimilarity;

  //thesaurus search
  private Boolean m_isThesaurusSearchSupported;
  private String m_defaultThesaurusLibrary;
  private Boolean m_isThesaurusSearchEnabled;
  private Boolean m_isThesaurusSearchEnabledOnPhrase;

  public void setFuzzySearchSupport(Boolean aIsFuzzySearchSupported) {
    m_isFuzzySearchSupported = aIsFuzzySearchSupported;
  }

  public void setFuzzySearchEnabled(Boolean aIsFuzzySearchEnabled) {
    m_isFuzzySearchEnabled = aIsFuzzySearchEnabled;
  }

  public void setDefaultFuzzySearchSimilarity(Float aSimilarity) {
    m_defaultFuzzySearchSimilarity = aSimilarity;
  }

  public boolean isThesaurusSearchSupported(IDfSessionManager aSessionManager) {
    if (m_isThesaurusSearchSupported == null) {
      IDfSession aSession = null;
      try {
        aSession = aSessionManager.getSession(m_name);

        SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());
        // Thesaurus search needs all three: the DSEARCH engine, full-text support, and an engine
        // version of at least 1.2. For example, "1.1" gives false and "1.2" gives true. The engine
        // check comes first, so isFullTextSupported is only consulted for DSEARCH.
        m_isThesaurusSearchSupported = (aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCH)
            && isFullTextSupported(aSessionManager)
            && (aFTEngineVersion.compareTo(new SoftwareVersion("1.2")) >= 0);
      } catch (UnsupportedOperationException e) {
        if (DfLogger.isDebugEnabled(this)) {
          DfLogger.debug(this, "The docbase " + m_name + " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:" + e + ")", null, null);
        }
        // Failures are cached as false, so this instance never retries the lookup.
        m_isThesaurusSearchSupported = false;
      } catch (DfException e) {
        if (DfLogger.isWarnEnabled(this))
          DfLogger.warn(this, "Can't access to the full text engine config for the docbase " + m_name, null, e);
        m_isThesaurusSearchSupported = false;
      } finally {
        if (aSession != null)
          aSessionManager.release(aSession);
      }
    }
    return m_isThesaurusSearchSupported;
  }

  public String getDefaultThesaurusLibrary(IDfSessionManager aSessionManager) {
    if (m_defaultThesaurusLibrary == null) {
      IDfSession aSession = null;
      String query = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name='use_thesaurus_library'";
      IDfCollection col = null;
      try {
        aSession = aSessionManager.getSession(m_name);
        DfQuery q = new DfQuery();
        q.setDQL(query);
        col = q.execute(aSession, IDfQuery.DF_READ_QUERY);
        // The first matching row wins and later rows are not read.
        while (col.next() && m_defaultThesaurusLibrary == null) {
          if (col.getString("param_name").equals("use_thesaurus_library")) {
            m_defaultThesaurusLibrary = col.getString("param_value");
          }
        }
      } catch (DfException e) {
        // Unlike the capability check, a failure or a missing row leaves the field null, so the
        // next call runs the query again.
        if (DfLogger.isWarnEnabled(this))
          DfLogger.warn(this, "Error while trying to get the value of 'use_thesaurus_library' stored in the full text engine config for the docbase " + m_name, null, e);
      } finally {
        // The collection is closed before the session is released. A close failure is swallowed so
        // the release still happens.
        try {
          if (col != null)
            col.close();
        } catch (DfException e) {
        }
        if (aSession != null)
          aSessionManager.release(aSession);
      }
    }
    return m_defaultThesaurusLibrary;
  }

  public Boolean isThesaurusSearchEnabledOnPhrase(IDfSessionManager aSessionManager) {
    if (m_isThesaurusSearchEnabledOnPhrase == null) {
      IDfSession aSession = null;
      String query = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name='use_thesaurus_on_phrase'";
      IDfCollection col = null;
      try {
        aSession = aSessionManager.getSession(m_name);
        DfQuery q = new DfQuery();
        q.setDQL(query);
        col = q.execute(aSession, IDfQuery.DF_READ_QUERY);
        while (col.next() && m_isThesaurusSearchEnabledOnPhrase == null) {
          if (col.getString("param_name").equals("use_thesaurus_on_phrase")) {
            String aParamValue = col.getString("param_value").toUpperCase();
            // The match is case-insensitive: "true", "t" or "1" mean enabled, and any other value,
            // such as "yes", means disabled.
            if (aParamValue.equals("TRUE") || aParamValue.equals("T") || aParamValue.equals("1")) {
              m_isThesaurusSearchEnabledOnPhrase = true;
            } else {
              m_isThesaurusSearchEnabledOnPhrase = false;
            }
          }
        }
      } catch (DfException e) {
        if (DfLogger.isWarnEnabled(this))
          DfLogger.warn(this, "Error while trying to get the value of 'thesaurus_search_enable' stored in the full text engine config for the docbase " + m_name, null, e);
      } finally {
        try {
          if (col != null)
            col.close();
        } catch (DfException e) {
        }
        if (aSession != null)
          aSessionManager.release(aSession);
      }
    }
    return m_isThesaurusSearchEnabledOnPhrase;
  }

  public Boolean isThesaurusSearchEnabled(IDfSessionManager aSessionManager) {
    if (m_isThesaurusSearchEnabled == null) {
      IDfSession aSession = null;
      String query = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name='thesaurus_search_enable'";
      IDfCollection col = null;
      try {
        aSession = aSessionManager.getSession(m_name);
        DfQuery q = new DfQuery();
        q.setDQL(query);
        col = q.execute(aSession, IDfQuery.DF_READ_QUERY);
        while (col.next() && m_isThesaurusSearchEnabled == null) {
          if (col.getString("param_name").equals("thesaurus_search_enable")) {
            String aParamValue = col.getString("param_value").toUpperCase();
            // Same parsing rule as the phrase setting. If no row matches, null is returned and the
            // next call queries again.
            if (aParamValue.equals("TRUE") || aParamValue.equals("T") || aParamValue.equals("1")) {
              m_isThesaurusSearchEnabled = true;
            } else {
              m_isThesaurusSearchEnabled = false;
            }
          }
        }
      } catch (DfException e) {
        if (DfLogger.isWarnEnabled(this))
          DfLogger.warn(this, "Error while trying to get the value of 'thesaurus_search_enable' stored in the full text engine config for the docbase " + m_name, null, e);
      } finally {
        try {
          if (col != null)
            col.close();
        } catch (DfException e) {
        }
        if (aSession != null)
          aSessionManager.release(aSession);
      }
    }
    return m_isThesaurusSearchEnabled;
  }

  /**
   * Presetting a value skips the query. Passing null makes the next getter call read the docbase
   * again.
   */
  public void setThesaurusSearchEnabled(Boolean aIsThesaurusSearchEnabled) {
    m_isThesaurusSearchEnabled = aIsThesaurusSearchEnabled;
  }

  public void setThesaurusSearchEnabledOnPhrase(Boolean aIsThesaurusSearchEnabledOnPhrase) {
    m_isThesaurusSearchEnabledOnPhrase = aIsThesaurusSearchEnabledOnPhrase;
  }
}
