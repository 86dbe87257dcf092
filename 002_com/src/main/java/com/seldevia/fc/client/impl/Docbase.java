/*
 * Holds facts about one repository, built once per docbase name and then shared: attributes read
 * from its config object, feature flags derived from which types exist and from the server
 * version, and a set of per-repository manager objects. getInstance keeps one instance per name in
 * a static synchronized map, so every connection to the same name shares it until flush drops it.
 * The constructor's order matters. Config attributes come first because m_name feeds the managers,
 * and each aspect-related flag is ANDed with the flag computed just before it. After construction
 * the object is only read through its getters.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.DfGetObjectOptions;
import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.content.impl.StoreManager;
import com.seldevia.fc.client.content.impl.StorePolicyManager;
import com.seldevia.fc.client.impl.caching.CacheConfigManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory;
import com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.util.SoftwareVersion;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Docbase {
	/**
	 * Set from the config object's object_name, not from the connection's docbase spec name that
	 * getInstance uses as the cache key.
	 */
	private String m_name;

	private long m_id;

	private IDfId m_configId;

	private String m_dbmsName;

	private String m_ownerName;

	private String m_securityMode;

	private String m_oldestClientVersion;

	private boolean m_bof2Supported;

	private boolean m_aspectSupported;

	private boolean m_maclSupported;

	private boolean m_isAcs53Supported;

	private boolean m_isAcs6GrSupported;

	private boolean m_isAcs6DocbaseSupported;

	private boolean m_nextIdListSupported;

	private boolean m_aspectAttributeSupported;

	private boolean m_defaultFolderRequiredForRestrictedUser;

	private boolean m_lightweightTypeTagSameAsSharedParentType;

	private boolean m_serverCurrencyScopingSupported;

	private boolean m_is64BitSeekSupported;

	private TypeManager m_typeManager;

	private FormatManager m_formatManager;

	private StoreManager m_storeManager;

	private StorePolicyManager m_storePolicyManager;

	private CacheConfigManager m_cacheConfigManager;

	private ObjectIdManager m_objectIdManager;

	private IPersistentObjectFactory m_objectFactory;

	/**
	 * Keyed by the docbase name from the connection spec. The synchronized wrapper makes each
	 * single get, put or remove call atomic, and 101 only sizes the initial table.
	 */
	static private final Map<String, Docbase> s_knownDocbases;

	static {
		s_knownDocbases = Collections.synchronizedMap(new HashMap<String, Docbase>(101));
	}

	static public Docbase getInstance(IDocbaseConnection connection, Server server)
			throws DfException {
		// Cached docbases never expire; entries are only removed through flush().
		String docbaseName = connection.getDocbaseSpec().getDocbase();
		// On a miss a full Docbase is built, with server queries, before it is stored. On a hit
		// the cached instance is returned and the server argument is not used.
		Docbase docbase = s_knownDocbases.get(docbaseName);
		if (docbase == null) {
			docbase = new Docbase(connection, server);
			s_knownDocbases.put(docbaseName, docbase);
		}
		return docbase;
	}

	/**
	 * The next getInstance for this name rebuilds from the server, while callers already holding
	 * the old instance keep using it.
	 */
	static public void flush(String docbaseName) throws DfException {
		s_knownDocbases.remove(docbaseName);
	}

	private Docbase(IDocbaseConnection connection, Server server)
			throws DfException {
		// Parsed once and reused by every version-based check below.
		SoftwareVersion version = new SoftwareVersion(server.getServerVersion());

		// we need these properties immediately, for other subsequent processing
		cacheSelectedAttributes(connection);
		// Must run before determineAspectSupport, which reads m_bof2Supported, and that in turn
		// must run before determineAspectAttributeSupport.
		determineBof2Support(connection);
		determineAspectSupport(connection);
		determineAspectAttributeSupport(connection);
		determineAcsSupport(connection);
		
		
		// These checks use only the parsed server version and make no further calls on the
		// connection.
		determineMaclSupport(version);
		determineNextIdListSupport(version);
		determineDefaultFolderRequiredForRestrictedUser(version);
		determineLightweightTypeTag(version);
		determineServerCurrencyScopingSupport(version);
		determine64BitSeekSupport(version);

		// Runs last because TypeManager and the object factory are given m_name, which
		// cacheSelectedAttributes has already set.
		initializeAssociatedManagers(version);
	}

	private void determine64BitSeekSupport(SoftwareVersion version) {
		boolean is653 = (version.compareTo(new SoftwareVersion("6.5.0.163")) >= 0);
		boolean is60sp1 = (version.compareTo(new SoftwareVersion("6.0.0.127")) >= 0)
				&& (version.compareTo(new SoftwareVersion("6.5.0.0")) < 0);
		boolean is53p2 = (version.compareTo(new SoftwareVersion("5.3.0.626")) >= 0)
				&& (version.compareTo(new SoftwareVersion("6.0.0.0")) < 0);
		m_is64BitSeekSupported = is653 || is60sp1 || is53p2;
	}

	private void cacheSelectedAttributes(IDocbaseConnection connection)
			throws DfException {
		// Fetches the dm_docbase_config object by type with a null id. An exception here
		// propagates out of the constructor, so getInstance stores nothing for that name.
		ITypedData data = connection.getDocbaseApi().parameterizedFetch(
				"GET_DOCBASE_CONFIG", DfId.DF_NULLID, "dm_docbase_config",
				false, 0, new DfGetObjectOptions());
		m_configId = data.getObjectId();
		m_id = data.getLong("r_docbase_id");
		m_name = data.getString("object_name");
		m_dbmsName = data.getString("r_dbms_name");
		m_ownerName = data.getString("owner_name");
		m_securityMode = data.getString("security_mode");
		m_oldestClientVersion = data.getString("oldest_client_version");
	}

	private void determineBof2Support(IDocbaseConnection connection)
			throws DfException {
		// All three types must exist. The && stops at the first missing one, so later lookups are
		// skipped.
		m_bof2Supported = typeExists(connection, DfDocbaseConstants.DMC_MODULE)
				&& typeExists(connection, DfDocbaseConstants.DMC_JAR)
				&& typeExists(connection, DfDocbaseConstants.DMC_JAVA_LIBRARY);
	}

	/**
	 * Only DfNameNotFoundException is read as "absent", and any other exception from getLiteType
	 * propagates to the caller.
	 */
	private boolean typeExists(IDocbaseConnection connection, String typeName)
			throws DfException {
		boolean doesTypeExist;
		try {
			connection.getLiteType(typeName);
			doesTypeExist = true;
		} catch (DfNameNotFoundException ex) {
			doesTypeExist = false;
		}
		return doesTypeExist;
	}

	private void determineAspectSupport(IDocbaseConnection connection)
			throws DfException {
		// When bof2 is false this short-circuits without looking up dm_sysobject. Otherwise it is
		// true only if that type has an r_aspect_name attribute.
		m_aspectSupported = m_bof2Supported
				&& connection.getLiteType("dm_sysobject")
						.hasAttr("r_aspect_name");
	}

	private void determineAspectAttributeSupport(IDocbaseConnection connection)
			throws DfException {
		// This requires that we have aspect support first.
		m_aspectAttributeSupported = m_aspectSupported
				&& connection.getLiteType("dmc_aspect_type")
						.hasAttr("i_attr_def");
	}

	private void determineAcsSupport(IDocbaseConnection connection)
			throws DfException {
		// These two lookups are shared by three flags. The 53 flag needs both. The docbase flag
		// needs dm_acs_config plus dm_cont_transfer_config. The Gr flag needs the network location
		// map plus three more types.
		boolean hasNetworkLocation = typeExists(connection,
				"dm_network_location_map");
		boolean hasAcsConfig = typeExists(connection, "dm_acs_config");
		m_isAcs53Supported = hasAcsConfig && hasNetworkLocation;
		m_isAcs6DocbaseSupported = hasAcsConfig
				&& typeExists(connection, "dm_cont_transfer_config");
		m_isAcs6GrSupported = hasNetworkLocation
				&& typeExists(connection, "dm_bocs_config")
				&& typeExists(connection, "dm_dms_config")
				&& typeExists(connection, "dm_validation_descriptor");
	}

	private void determineMaclSupport(SoftwareVersion version) {
		m_maclSupported = version.compareTo(new SoftwareVersion("5.2.10")) >= 0;
	}

	private void determineNextIdListSupport(SoftwareVersion version) {
		m_nextIdListSupported = version.compareTo(new SoftwareVersion(
				"6.0.0.16")) >= 0;
	}

	private void determineDefaultFolderRequiredForRestrictedUser(
			SoftwareVersion version) {
		m_defaultFolderRequiredForRestrictedUser = version
				.compareTo(new SoftwareVersion("6.0.0.58")) < 0;
	}

	private void determineLightweightTypeTag(SoftwareVersion version) {
		m_lightweightTypeTagSameAsSharedParentType = version
				.compareTo(new SoftwareVersion("6.5.0.009")) >= 0;
	}

	private void determineServerCurrencyScopingSupport(SoftwareVersion version) {
		m_serverCurrencyScopingSupported = version
				.compareTo(new SoftwareVersion("6.5.0.017")) >= 0;
	}

	private void initializeAssociatedManagers(SoftwareVersion version) {
		
		// Only the type manager, the object factory and the cache config manager receive anything
		// from this Docbase, namely the name or the server version.
		m_typeManager = new TypeManager(m_name);
		m_formatManager = new FormatManager();
		m_storeManager = new StoreManager();
		m_storePolicyManager = new StorePolicyManager();
		m_cacheConfigManager = new CacheConfigManager(version);
		m_objectIdManager = new ObjectIdManager();
		m_objectFactory = new PObjectFactoryWithAspects(m_name);
	}

	/**
	 * Every value returned by these getters is fixed during construction and never reassigned
	 * afterwards.
	 */
	public long getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public IDfId getConfigId() {
		return m_configId;
	}

	public String getDbmsName() {
		return m_dbmsName;
	}

	public String getOwnerName() {
		return m_ownerName;
	}

	public String getSecurityMode() {
		return m_securityMode;
	}

	public String getOldestClientVersion() {
		return m_oldestClientVersion;
	}

	public CacheConfigManager getCacheConfigManager() {
		return m_cacheConfigManager;
	}

	public TypeManager getTypeManager() {
		return m_typeManager;
	}

	public FormatManager getFormatManager() {
		return m_formatManager;
	}

	public StoreManager getStoreManager() {
		return m_storeManager;
	}

	public StorePolicyManager getStorePolicyManager() {
		return m_storePolicyManager;
	}

	public ObjectIdManager getObjectIdManager() {
		return m_objectIdManager;
	}

	public IPersistentObjectFactory getObjectFactory() {
		return m_objectFactory;
	}

	/**
	 * Flags are computed once per cached instance, so a server upgrade is not reflected until
	 * flush removes the entry and a new instance is built.
	 */
	public boolean isBof2Supported() {
		return m_bof2Supported;
	}

	public boolean isMaclSupported() {
		return m_maclSupported;
	}

	public boolean isAspectSupported() {
		return m_aspectSupported;
	}

	public boolean isAspectAttributeSupported() {
		return m_aspectAttributeSupported;
	}

	public boolean isAcs53Supported() {
		return m_isAcs53Supported;
	}

	public boolean isAcs6GrSupported() {
		return m_isAcs6GrSupported;
	}

	public boolean isAcs6DocbaseSupported() {
		return m_isAcs6DocbaseSupported;
	}

	public boolean isNextIdListSupported() {
		return m_nextIdListSupported;
	}

	public boolean isDefaultFolderRequiredForRestrictedUser() {
		return m_defaultFolderRequiredForRestrictedUser;
	}

	public boolean isLightweightTypeTagSameAsSharedParentType() {
		return m_lightweightTypeTagSameAsSharedParentType;
	}

	public boolean isServerCurrencyScopingSupported() {
		return m_serverCurrencyScopingSupported;
	}

	/**
	 * Reflects the three version ranges tested in determine64BitSeekSupport.
	 */
	public boolean is64BitSeekSupported() {
		return m_is64BitSeekSupported;
	}
}
