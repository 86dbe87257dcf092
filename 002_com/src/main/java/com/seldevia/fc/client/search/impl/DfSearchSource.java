package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.common.DfAttr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Search source description.
 */
public class DfSearchSource implements IDfSearchSource {

	private static final int CAP_TABLE_SIZE = 21;
	private static final boolean DEFAULT_FULLTEXT_SUPPORTED = false;

	//
	// Data members
	//
	private int m_type;
	private String m_name;
	private String m_description;
	private URL m_homeUrl;
	private String m_serverVersion;
	private Boolean m_fulltextSupported; //null -> not evaluated
	private Set m_capabilities;
	private IDfAttr m_duplicateKey; //null -> default de-duplication key
	private String[] m_modificationsKeys;
	/**
	 * The same source in the metadata layout, which answers the questions on the full-text
	 * engine; built on first use, and again after a capability changes.
	 */
	private com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource m_engineSource;

	/**
	 * Constructor for a standard search source.
	 */
	public DfSearchSource(String name, String description, String serverVersion) {
		this(1, name, description, serverVersion);
	}

	/**
	 * Constructor.
	 */
	public DfSearchSource(int sourceType, String name, String description, String serverVersion)
	{
		m_type = sourceType;
		m_name = name;
		m_description = description;
		m_serverVersion = serverVersion;

		//init state
		m_homeUrl = null; //not valid
		m_fulltextSupported = null; //not evaluated
		// Capabilities start empty, so the de-duplication and modification-key methods throw until
		// "duplicate_removal_support" is set.
		m_capabilities = new HashSet(CAP_TABLE_SIZE);
		m_duplicateKey = null; //default de-duplication key
		m_modificationsKeys = null;
	}

	/**
	 * Initializes a new instance of the DfSearchSource class.
	 * Uses an XML Document Object Model Node to fill in its data members.
	 *
	 * @param node the source information from the node
	 * @throws DfSearchException
	 */
	public DfSearchSource(Node node)
		throws DfSearchException {
		//set main parameters
		m_name = DfXMLUtil.getAttribute(node, "name", true);
		String xmlSourceType = DfXMLUtil.getAttribute(node, "type", true);
		m_type = DfXMLUtil.convertXMLToSourceType(xmlSourceType);
		m_description = DfXMLUtil.getAttribute(node, "description", true);
		m_serverVersion = DfXMLUtil.getAttribute(node, "serverVersion", true);

		//init state
		m_homeUrl = null; //not valid
		m_fulltextSupported = null; //not evaluated
		// Same initial state as the other constructor. Only the name, type, description and server
		// version come from the XML node.
		m_capabilities = new HashSet(CAP_TABLE_SIZE);
		m_duplicateKey = null; //default de-duplication key
		m_modificationsKeys = null;
	}

	/**
	 * Compares this object with another one.
	 * Two sources are equal if they have the same name.
	 */
	public boolean equals(Object obj) {
		// Equality and hashCode use only the name. Calling setName on an instance held in a
		// hash-based collection leaves it under its old hash. A null name throws
		// NullPointerException here.
		if (obj instanceof DfSearchSource)
			return (m_name.equals( ((DfSearchSource) obj).m_name) );
		else
			return (false);
	}

	/**
	 * Provides a hash code for this object to allow use of this
	 * object in a hash table or similar container.
	 * The hash code is calculated on the source name.
	 */
	public int hashCode() {
		return (m_name.hashCode());
	}

	/**
	 * Gets the type of the source.
	 * @see IDfSearchSource#getType
	 */
	public int getType() {
		return (m_type);
	}

	/**
	 * Sets the type of the source (standard, file system, etc.).
	 * @param type the type to set
	 */
	public void setType(int type) {
		m_type = type;
	}

	/*
	 * @see IDfSearchSource#getName
	 */
	public String getName() {
		return (m_name);
	}

	/*
	 * @see IDfSearchSource#getDescription
	 */
	public String getDescription() {
		return (m_description);
	}

	/*
	 * Sets the description of the source.
	 */
	public void setDescription(String description) {
		m_description = description;
	}

	/**
	 * Sets the name of the source.
	 */
	public void setName(String name) {
		m_name = name;
	}

	/**
	 * Sets the home URL of the source.
	 * @param homeUrl the url of the source
	 */
	public void setHomeURL(URL homeUrl) {
		m_homeUrl = homeUrl;
	}

	/**
	 * @return the URL of the source
	 */
	public URL getHomeURL() {
		return (m_homeUrl);
	}

	/*
	 * @see IDfSearchSource#isFullTextSupported
	 */
	public boolean isFullTextSupported(IDfSessionManager sessionMgr) {
		boolean fulltextSupported;

		// The result is cached only when the check succeeds. After a DfException the default is
		// returned but nothing is stored, so the next call queries again.
		if (m_fulltextSupported == null) {
			try {
				//check based on server configuration
				fulltextSupported = (SearchConfigFactory.getConfig().isFullTextSearchEnabled() && isFullTextSupported(getName(), sessionMgr));

				//save information
				m_fulltextSupported = new Boolean(fulltextSupported);
			} catch (DfException de) {
				//assume not supported if check fails
				if (DfLogger.isDebugEnabled(this)) {
					DfLogger.debug(this, "isFullTextSupported - " + m_name + " failed to check fulltext support", null, de);
				}
				fulltextSupported = DEFAULT_FULLTEXT_SUPPORTED;
			}
			if (DfLogger.isDebugEnabled(this)) {
				DfLogger.debug(this, "isFullTextSupported - " + m_name + " fulltextSupported=" + fulltextSupported, null, null);
			}
		} else {
			fulltextSupported = m_fulltextSupported.booleanValue();
		}

		return (fulltextSupported);
	}

	/**
	 * Checks if a search source includes the specified capability.
	 * @param capability the search source capability
	 */
	public boolean hasCapability(String capability) {
		boolean hasCapa;

		hasCapa = m_capabilities.contains(capability);
		return (hasCapa);
	}

	public boolean isFacetSupported(IDfSessionManager sessionMgr) {
		return getEngineSource().isFacetSupported(sessionMgr);
	}

	public boolean isRangeAccessSupported(IDfSessionManager sessionMgr) {
		return getEngineSource().isRangeAccessSupported(sessionMgr);
	}

	public boolean areMetadataWildcardsSupported(IDfSessionManager sessionMgr) {
		return getEngineSource().areMetadataWildcardsSupported(sessionMgr);
	}

	private synchronized com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource getEngineSource() {
		if (m_engineSource == null) {
			com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource engineSource =
				new com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource(m_type, m_name, m_description, m_serverVersion);
			for (Object capability : m_capabilities) {
				engineSource.setCapability((String) capability, true);
			}
			m_engineSource = engineSource;
		}
		return m_engineSource;
	}

	/**
	 * Sets the specified capability for a search source.
	 * @param capability the search source capability,
	 * @param isSupported flag to indicate if the capability is supported
	 */
	public void setCapability(String capability, boolean isSupported) {
		m_engineSource = null;
		if (isSupported == true) {
			m_capabilities.add(capability);
		} else {
			m_capabilities.remove(capability);
		}

		//update derived information
		if (capability.equals("ftdql_support")) {
			// The cached full-text result depends on which query set this capability selects, so
			// it is cleared and computed again on the next call.
			setFullTextSupported(null); //reset
		}
	}

	/*
	 * @see IDfSearchSource#getDeDuplicationKey
	 */
	public IDfAttr getDeDuplicationKey()
	throws DfSearchException {
		IDfAttr duplKey;

		// Both the custom key and the type-based default are available only when the source has
		// the "duplicate_removal_support" capability. Otherwise this throws.
		checkDeduplicationCapability();
		if (m_duplicateKey != null) {
			//customer defined de-duplication key
			duplKey = m_duplicateKey;
		} else {
			//de-duplication based on source type
			if (getType() == SRC_TYPE_EXTERNAL) {
				//file system
				duplKey = new DfAttr(0, "url", false, IDfAttr.DM_STRING, 256);
			} else {
				//regular repositories
				duplKey = new DfAttr(0, IDfSearchConstants.ATTR_OBJECT_ID, false, IDfAttr.DM_ID, -1);
			}
		}

		return (duplKey);
	}

	/*
	 * @see IDfSearchSource#setDeDuplicationKey
	 */
	public void setDeDuplicationKey(IDfAttr duplKey)
	throws DfSearchException {
		checkDeduplicationCapability();
		m_duplicateKey = duplKey;
	}

	/**
	 * Makes sure that the minimum server version of the source is "after or equal"
	 * than the input version string.
	 * @param requiredVersion the minimum required version to check compatibility with
	 * @return the result of the comparison
	 * @throws DfSearchException
	 */
	public boolean checkMinServerVersionCompatibility(String requiredVersion)
	throws DfSearchException {
		boolean versionCompatible;
		boolean requiredNumber, currentNumber;
		String requiredToken, currentToken;
		int requiredValue, currentValue;

		// A null or empty server version always counts as compatible, whatever version is
		// required.
		if (m_serverVersion != null && m_serverVersion.length() != 0) {
			// Tokens are split on spaces and dots. Example: required "5.3" against current "5.2.5"
			// compares 5 with 5, then 3 with 2, and gives false.
			StringTokenizer required = new StringTokenizer(requiredVersion, " .");
			StringTokenizer current = new StringTokenizer(m_serverVersion, " .");

			versionCompatible = true;
			while (required.hasMoreTokens() && versionCompatible == true) {
				if (current.hasMoreTokens()) {
					requiredToken = required.nextToken();
					currentToken = current.nextToken();

					requiredNumber = false;
					currentNumber = false;
					requiredValue = 0;
					currentValue = 0;
					try {
						requiredValue = Integer.parseInt(requiredToken);
						requiredNumber = true;
					} catch (NumberFormatException nfe) {
						// not numeric
					}

					try {
						currentValue = Integer.parseInt(currentToken);
						currentNumber = true;
					} catch (NumberFormatException nfe) {
						// not numeric
					}

					if (requiredNumber == true && currentNumber == true) {
						if (requiredValue > currentValue) {
							versionCompatible = false;
						} else {
							// The first numeric token that is greater on the current side decides
							// the result: required "5.3" against current "6.0" is compatible
							// without comparing "3".
							if (requiredValue < currentValue)
								break;
						}
					} else {
						if (requiredNumber == true && currentNumber != true) {
							versionCompatible = false;
						} else {
							// A non-numeric required token against a numeric current token counts
							// as compatible and stops the check.
							if (requiredNumber != true && currentNumber == true)
								break;
							// Both tokens are non-numeric: compare them as strings. A greater
							// required token fails; an equal or smaller one ends the check as
							// compatible, so later tokens are never compared.
							if (requiredToken.compareTo(currentToken) > 0)
								versionCompatible = false;
							else
								break;
						}
					}
				} else {
					// Required still has tokens but current has run out, so a longer required
					// version is not met: required "5.3.0" against current "5.3" gives false.
					versionCompatible = false;
				}
			}
		} else {
			versionCompatible = true;
		}

		return (versionCompatible);
	}

	public String getServerVersion() {
		return (m_serverVersion);
	}

	/**
	 * Sets the product version of the source.
	 */
	public void setServerVersion(String serverVersion) {
		// A null version is stored as "", which checkMinServerVersionCompatibility treats as
		// compatible.
		if (serverVersion == null) {
			serverVersion = "";
		}
		m_serverVersion = serverVersion;
	}

	/**
	 * Gets the defined modification keys associated to this source.
	 * @return list of defined keys, null if never set
	 * @throws DfSearchException (feature not supported)
	 */
	public String [] getModificationKeys() throws DfSearchException {
		checkDeduplicationCapability();
		return (m_modificationsKeys);
	}

	/**
	 * Sets the defined modification keys associated to this source.
	 * @param modKeys list of modifications dates property names
	 * @throws DfSearchException (feature not supported)
	 */
	public void setModificationKeys(String [] modKeys) throws DfSearchException {
		checkDeduplicationCapability();

		if (modKeys == null) {
			// A null argument is stored as an empty array, so the getter returns null only when
			// the keys were never set.
			m_modificationsKeys = new String[0];
		} else {
			m_modificationsKeys = modKeys;
		}
	}

	/**
	 * Generates a <strong>Source</strong> element in the document to hold information for the source.
	 * Sets the name, type, description and server version attributes.
	 *
	 * @param doc a Document Object Model object for working with XMLparse of DOM
	 * @param parent the container node to add information to.
	 */
	public void generateXML(Document doc, Node parent) {
		Element source;
		String sourceType;

		source = doc.createElement("Source");
		source.setAttribute("name", getName());
		sourceType = DfXMLUtil.convertSourceTypeToXML(getType());
		source.setAttribute("type", sourceType);
		source.setAttribute("description", getDescription());
		source.setAttribute("serverVersion", getServerVersion());
		parent.appendChild(source);
	}

	/**
	 * Check capability for de-duplication on the source.
	 * @throws DfSearchException if feature not supported
	 */
	private void checkDeduplicationCapability()
	throws DfSearchException {
		if (hasCapability("duplicate_removal_support") == false) {
			//feature not supported for this source
			throw new DfSearchException("DM_DFC_E_NOT_SUPPORTED");
		}
	}

	private boolean isFullTextSupported(String source, IDfSessionManager sessionMgr)
	throws DfException {
		boolean fulltextSupported;

		//check full text on source
		if (hasCapability("ftdql_support") == true) {
			// The capability selects the query set. Older sources detect full text through
			// dm_server_config instead of dm_ftengine_config.
			fulltextSupported = isFullTextSupportedFTDQL(source, sessionMgr);
		} else {
			fulltextSupported = isFullTextSupportedNOFTDQL(source, sessionMgr);
		}

		return (fulltextSupported);
	}

	/**
	 * Passing null marks the value as not evaluated, so isFullTextSupported checks the server
	 * again.
	 */
	public void setFullTextSupported(Boolean fulltextSupported) {
		m_fulltextSupported = fulltextSupported;
	}

	/**
	 * Checks if full text is supported on source.
	 * FTDQL version uses objects created with the introduction of FTDQL.
	 * Fulltext requires a global configuration (dm_ftengine_config)
	 * and active index (dm_fulltext_index).
	 */
	private static final boolean isFullTextSupportedFTDQL(String source, IDfSessionManager sessionMgr)
	throws DfException {
		String dql1;
		String dql2;
		IDfSession session;
		boolean fulltextSupported;

		//check fulltext capability for the source
		session = sessionMgr.getSession(source);
		dql1 = "SELECT r_object_id FROM dm_fulltext_index WHERE is_standby = FALSE";
		dql2 = "SELECT r_object_id FROM dm_ftengine_config";
		try {
			// The && operator skips the second query when there is no active index. The session is
			// released in finally even if a query throws.
			fulltextSupported = ( isResultFound(session, dql1) && isResultFound(session, dql2) );
		} finally {
			sessionMgr.release(session);
		}

		return (fulltextSupported);
	}

	/**
	 * Checks if full text is supported on source.
	 * Older version using previous objects (dm_server_config).
	 * Fulltext requires a global Verity configuration (dm_server_config)
	 * and active index (dm_fulltext_index).
	 */
	private static final boolean isFullTextSupportedNOFTDQL(String source, IDfSessionManager sessionMgr)
	throws DfException {
		String dql1;
		String dql2;
		IDfSession session;
		boolean fulltextSupported;

		//check fulltext capability for the source
		session = sessionMgr.getSession(source);
		dql1 = "SELECT r_object_id FROM dm_fulltext_index WHERE is_standby = FALSE";
		dql2 = "SELECT r_object_id FROM dm_server_config WHERE verity_location IS NOT NULL";
		try {
			fulltextSupported = ( isResultFound(session, dql1) && isResultFound(session, dql2) );
		} finally {
			sessionMgr.release(session);
		}

		return (fulltextSupported);
	}

	/**
	 * Returns true if the executed query against the repository
	 * results in at least one returned item.
	 */
	private static final boolean isResultFound(IDfSession session, String dql)
	throws DfException {
		IDfCollection collection;
		DfQuery query;
		StringBuffer sBuffer;
		IDfAttr attr;
		IDfValue value;
		int i, attrCount;
		boolean resultFound;

		collection = null;
		try
		{
			// Execute DQL query
			query = new DfQuery();
			query.setDQL(dql);
			collection = query.execute(session, 0);

			//look if the collection is not empty
			resultFound = collection.next();

			if (DfLogger.isDebugEnabled(DfSearchSource.class)) {
				sBuffer = new StringBuffer(100);
				sBuffer.append('[');
				attrCount = collection.getAttrCount();
				for (i = 0; i < attrCount; i++) {
					attr = collection.getAttr(i);
					value = collection.getValueAt(i);
					if (i > 0) {
						sBuffer.append(',');
					}
					sBuffer.append(attr.getName()).append('=').append(value.asString());
				}
				sBuffer.append(']');
				DfLogger.debug(DfSearchSource.class, "isResultFound dql=" + dql + ", result=" + sBuffer.toString(), null, null);
			}
		} finally {
			// A failure while closing is swallowed so it cannot replace an exception thrown by the
			// query itself.
			try {
				if (collection != null)
					collection.close();
			} catch (DfException de) {
				// close failure is ignored
			}
		}

		return (resultFound);
	}
}
