package com.seldevia.fc.client.search.impl.definition.metadata;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.common.DfException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <h>DfSearchSource</h>;
 *
 * Represents a search source
 */
public class DfSearchSource implements IDfSearchSource {

    /**
     * Content server version
     */
    private String                  m_serverVersion;

    /**
     * full text supported with current docbase
     */
    private Boolean                 m_fulltextSupported;

    /**
     * Whether is time zone aware or not
     */
    private Boolean                 m_isTimeZoneAware;
    /**
     * content server timezone
     */
    private Integer                 m_csTimezone;
    /**
     * Modification keys, only available when duplicate removal is supported
     */
    private String []               m_modificationsKeys;

    /**
     * @serverVersion : content server version, null is stored as an empty string
     */
    public void setServerVersion(String pServerVersion) {
        // Null is stored as an empty string, so once this setter has run the stored version is
        // never null.
        if (pServerVersion == null) {
            pServerVersion = "";
        }
        m_serverVersion = pServerVersion;
    }
    
    /**
     * @isTZAwareFlag : Whether is time zone aware or not
     */
    public void setTimeZoneAware(Boolean pIsTZAwareFlag) {
        m_isTimeZoneAware = pIsTZAwareFlag;
    }

    /**
     * @timezone : content server timezone
     */
    public void setContentServerTimezone(Integer pTimezone) {
        m_csTimezone = pTimezone;
    }

    /**
     * @return modificationKeys
     * @throws DfSearchException
     */
    public String[] getModificationKeys() throws DfSearchException {
        // Reading the keys throws DM_DFC_E_NOT_SUPPORTED when the source lacks
        // duplicate_removal_support. It returns null if the keys were never set.
        checkDeduplicationCapability();
        return m_modificationsKeys;
    }

    /**
     * Sets the modification keys; null is stored as an empty array.
     * @throws DfSearchException
     */
    public void setModificationKeys(String [] modKeys) throws DfSearchException {
        // The capability check runs before the null handling, so an unsupported source throws even
        // for null input and the field stays unchanged.
        checkDeduplicationCapability();
        if(modKeys==null)
            m_modificationsKeys = new String[0];
        else
          m_modificationsKeys = modKeys;
    }

    /**
     * {@inheritDoc}
     */
    public void generateXML(Document document, Node root) {

        // Create the search source node
        Element nodeSearchSource = document.createElement("Source");

        nodeSearchSource.setAttribute("name", getName());
        // The source type is written in its XML form, not as the raw value from getType().
        String type = XMLQueryConstants.convertSourceTypeToXML(getType());
        nodeSearchSource.setAttribute("type", type);
        nodeSearchSource.setAttribute("description", getDescription());
        nodeSearchSource.setAttribute("serverVersion", getServerVersion());
        root.appendChild(nodeSearchSource);

    }

    /**
     * Throws if the source does not support duplicate removal.
     * @throws DfSearchException
     */
    private void checkDeduplicationCapability() throws DfSearchException {
        if (!(this.hasCapability("duplicate_removal_support"))) {
            throw new DfSearchException("DM_DFC_E_NOT_SUPPORTED");
        }
    }
    
    private boolean isFullTextSupported (String definition, IDfSessionManager sessionMgr) throws DfException {
      boolean fulltextSupported = false;
      
      // The ftdql_support capability picks the probe. One probe looks for any dm_ftengine_config
      // object, the other for a server config that has a Verity location.
      if (this.hasCapability("ftdql_support")) {
        fulltextSupported = DfSearchSource.isFullTextSupportedFTDQL(definition, sessionMgr);
      }
      else {
        fulltextSupported = DfSearchSource.isFullTextSupportedNOFTDQL(definition, sessionMgr);
      }
      
      return fulltextSupported;
    }
    
    public void setFullTextSupported(Boolean fulltextSupported) {
      m_fulltextSupported = fulltextSupported;
    }

    /**
     * Used on repositories that can generate ftdql query strings.
     * 
     * @throws DfException
     */
    private static boolean isFullTextSupportedFTDQL(String definition,
        IDfSessionManager sessionMgr) throws DfException {
      // The session is taken outside the try, so a failed getSession leaves nothing to release.
      // The finally block returns the session whether the query succeeds or throws.
      final IDfSession session = sessionMgr.getSession(definition);

      boolean fulltextSupported = false;

      try {
        final String dql = "SELECT r_object_id FROM dm_ftengine_config";
        // Any returned row counts as full-text support.
        fulltextSupported = DfSearchSource.isResultFound(session, dql);
      }
      finally {
        sessionMgr.release(session);
      }

      return fulltextSupported;
    }

    /**
     * Returns the full text version of the given repository.
     * 
     * @throws DfException
     */
    private static String getFullTextVersion(String definition,
        IDfSessionManager sessionMgr) throws DfException {
      final IDfSession session = sessionMgr.getSession(definition);

      String fulltextVersion = "";

      try {
        fulltextVersion = session.getFtConfig().getVersion();
      }
      finally {
        sessionMgr.release(session);
      }

      return fulltextVersion;
    }

    /**
     * Used on repositories that cannot generate ftdql query strings.
     * 
     * @throws DfException
     */
    private static boolean isFullTextSupportedNOFTDQL(String definition,
        IDfSessionManager sessionMgr) throws DfException {
      final IDfSession session = sessionMgr.getSession(definition);

      boolean fulltextSupported = false;

      try {
        // A repository counts as full-text capable when at least one dm_server_config has a
        // non-null verity_location.
        final String dql = "SELECT r_object_id FROM dm_server_config WHERE verity_location IS NOT NULL";
        fulltextSupported = DfSearchSource.isResultFound(session, dql);
      }
      finally {
        sessionMgr.release(session);
      }

      return fulltextSupported;
    }

}
