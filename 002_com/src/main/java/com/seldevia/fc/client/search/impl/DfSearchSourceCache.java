/*
 * Keeps one map, shared across the process, from source name to search source. It holds every
 * repository in the local client's docbase map and, when the ECI option is on, each external
 * source that the ECIS metadata manager reports. Every public reader goes through
 * getAvailableSourceTable, which rebuilds the map when it was never filled, when the configured
 * timeout has run out, when the last load failed and the shorter retry interval has passed, or
 * when the ECI option changed since the last load. A rebuild clears the map, loads repositories
 * first and external sources second, then stamps the time. Each method is wrapped so that the
 * tracer, when enabled, records entry, exit, return value and any thrown exception.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfConfigurationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.ecis.ECISDomainListener;
import com.seldevia.fc.client.search.impl.ecis.ECISMetadataMgr;
import com.seldevia.fc.client.search.impl.ecis.ECISProxy;
import com.seldevia.fc.common.DfAttr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Acts as an ECIS domain listener so that a freshly loaded domain can invalidate the cached
 * sources; instances are meant to be shared through access() rather than built directly.
 */
public class DfSearchSourceCache implements ECISDomainListener
{
    /* the minimum required version of the CS to support the FTDQL capability  */
    public static final String FTDQL_MINIMAL_SERVER_VERSION = "5.3.0.95";
    
    /**
     * Only the initial capacity of the HashMap; the map grows beyond it when more repositories and
     * external sources are loaded.
     */
    private static final int AVAIL_SOURCE_MAP_SIZE = 20;

    /* retry interval after a failed load of the source attributes */
	static final private long LOADING_FAILURE_TIMEOUT = 30 * 1000L; // ms

    // the singleton object
    private static DfSearchSourceCache s_singleInstance = null;

    // the key are server names (docbases) and external sources names.
    private Map m_availableSources;

    // timestamp (ms) for the time when the source cache was populated
    private long m_sourceCacheTimeStamp;

    // if true then the m_availableSources was loaded with the ECI option = true
    private boolean m_eciOptionEnabled;
    
    // m_loadingFailure is true if ANY of DFC's for loading the source attributes are NOT successful
    private boolean m_loadingFailure;

    // lazily resolved class object passed to the tracer by static methods
    static Class thisClass;

    /**
	 * Accesses the singleton cache storing available search sources.
	 */
    public static synchronized DfSearchSourceCache access()
    {
    DfSearchSourceCache returnValue = null;Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    // thisClass is resolved on first use through loadClass; concurrent first uses each store the
    // same Class object, so the lazy assignment yields one value.
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("access", 25, new Parameter[0], DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, "DfSearchSourceCache");}
    // Creation is lazy and guarded by the class lock, which reset() also holds, so two callers can
    // never build two instances at the same moment.
    if (DfSearchSourceCache.s_singleInstance == null)
        DfSearchSourceCache.s_singleInstance = new DfSearchSourceCache();

    return returnValue = s_singleInstance;}
    catch (Throwable caught) {
    // Recording the throwable lets the finally block hand it to the exit trace; the catch rethrows
    // it unchanged, which Java's precise rethrow permits without declaring Throwable.
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("access", 25, DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, traceException, returnValue);}}
    }

    /**
	 * Gets an iterator of available sources.
	 */
    public synchronized IDfEnumeration getAvailableSources() throws DfException
    {
    IDfEnumeration returnValue = null;Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("getAvailableSources", 17, new Parameter[0], getClass(), this, "IDfEnumeration");}
    // This call may run a full reload before the values are read, so the first call after a
    // timeout pays the cost of contacting the repositories and ECIS.
    Map sources = getAvailableSourceTable();
    Collection sourcesRef = sources.values();
    Iterator srcIter = new LinkedList(sourcesRef).iterator();
    // The enumeration walks a copy of the map values, so a later reload that clears the map
    // does not affect it.
    return returnValue = new DfIteratorWrapper(srcIter);
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getAvailableSources", 17, getClass(), this, traceException, returnValue);}}
    }

    /**
     * Gets an iterator of sources for the specified source type (such as IDfSearchSource.TYPE_DOCBASE).
     */
    public synchronized IDfEnumeration getAvailableSources(int sourceType) throws DfException
    {
    IDfEnumeration returnValue = null;Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("getAvailableSources", 17, new Parameter[] {new Parameter(sourceType, "sourceType", "int")}, getClass(), this, "IDfEnumeration");}
        Map sources = getAvailableSourceTable();
        Collection sourcesRef = sources.values();
        Iterator srcIter = sourcesRef.iterator();
        List matchingSources = new LinkedList();
        // Walks the live map values while this object's lock is held and gathers matches into a
        // new list, so the returned enumeration does not depend on later reloads; an unmatched
        // type yields an empty enumeration.
        while (srcIter.hasNext()) 
        {
            IDfSearchSource searchSourceRef = (IDfSearchSource) srcIter.next();
            int srctype = searchSourceRef.getType();
            // An exact match on the int type code, so repository sources and external sources,
            // which are built with different constructors, are listed separately.
            if (srctype == sourceType) 
                matchingSources.add(searchSourceRef);
        }
        return returnValue = new DfIteratorWrapper(matchingSources.iterator());
        }
    	catch (Throwable caught) {
            traceException = caught;
            throw caught;
        }
    	finally {
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getAvailableSources", 17, getClass(), this, traceException, returnValue);}
    	}
    }

	/**
	 * Resets the singleton cache.
	 */
    public static synchronized void reset()
    {
    Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("reset", 25, new Parameter[0], DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, "void");}
    // A caller that kept the old instance from an earlier access() sees its map emptied; the next
    // access() builds a fresh instance, which loads again on first read.
    if (s_singleInstance != null) 
    {
        s_singleInstance.clear();
        s_singleInstance = null;
    }
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("reset", 25, DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, traceException);}}
    }

    /**
	 * Gets the specified source.
	 */
    public synchronized IDfSearchSource getSource(String sourceName) throws DfException
    {
    IDfSearchSource returnValue = null;Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("getSource", 1, new Parameter[] {new Parameter(sourceName, "sourceName", "String")}, getClass(), this, "IDfSearchSource");}

        Map sources = getAvailableSourceTable();
        // HashMap.get returns null when no source has this exact, case-sensitive name, so callers
        // must handle a null result for unknown names.
        IDfSearchSource searchSourceRef = (IDfSearchSource)sources.get(sourceName);

        return returnValue = searchSourceRef;
    }
    catch (Throwable caught) {
        traceException = caught;
        throw caught;
    }
    finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getSource", 1, getClass(), this, traceException, returnValue);}
    }
    }


	/**
	 * Gets the number of available sources (such as number of docbases, number
	 * of external sources).
	 */ 
	public int getAvailableSourceCount() throws DfException
	{
    int returnValue = 0;Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("getAvailableSourceCount", 1, new Parameter[0], getClass(), this, "int");}
    // This method takes no lock of its own; the lock is taken inside getAvailableSourceTable. The
    // count covers repositories and external sources together, after any refresh that was due.
    Map sources = getAvailableSourceTable();
    return returnValue = sources.size();
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getAvailableSourceCount", 1, getClass(), this, traceException, returnValue);}}
    }

    /**
	 * For the ECISDomainListener interface.
	 */
	public void notifyECISDomainLoaded()
	{
    Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("notifyECISDomainLoaded", 1, new Parameter[0], getClass(), this, "void");}
    // Zero is the never-loaded marker checked first in getAvailableSourceTable, so the next read
    // reloads everything whatever the remaining timeout.
    m_sourceCacheTimeStamp = 0L;
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("notifyECISDomainLoaded", 1, getClass(), this, traceException);}}
	}
    
    /**
	 * Constructor. Invoke the static method access() to get the shared
	 * instance.
	 */ 
	public DfSearchSourceCache()
    {
    Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), this, null);}
    // Starts with a zero timestamp and no failure, so the first read always triggers
    // loadAvailableSources.
    m_availableSources = new HashMap(AVAIL_SOURCE_MAP_SIZE);
    m_sourceCacheTimeStamp = 0L;
    m_eciOptionEnabled = false;
    m_loadingFailure = false;
    
    ECISProxy ecisProxy = ECISProxy.getECISProxy();
    // Registering here means a later ECIS domain load zeroes this instance's timestamp through
    // notifyECISDomainLoaded.
    ecisProxy.addDomainListener(this);
    if (DfLogger.isDebugEnabled(this)) 
    {
        // Calls getTimeout, so the logged value is whatever the search configuration reports when
        // the cache is created.
        String msg = ("Create new source cache with timeout:" + getTimeout()) + " ms.";
        DfLogger.debug(this, msg, null, null);
    }
    }
    catch (Throwable caught){
    traceException = caught;
    throw caught;
    }
    finally{
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);}}
    }

    /* Timeout of caching source attributes (in milliseconds) */
	private static long getTimeout()
	{
    long returnValue = 0L;Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("getTimeout", 10, new Parameter[0], DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, "long");}

    // Read from the search configuration on every call, so a changed setting takes effect at the
    // next freshness check without rebuilding the cache.
    return returnValue = SearchConfigFactory.getConfig().getSearchSourceCacheTimeout();
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getTimeout", 10, DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, traceException, returnValue);}}
    }

    private synchronized void clear()
    {
    Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("clear", 18, new Parameter[0], getClass(), this, "void");}
            // Only empties the map; the timestamp and flags stay as they are, so clearing does not
            // by itself force a reload.
            m_availableSources.clear();
        }
        catch (Throwable caught) {
        traceException = caught;
        throw caught;
        }
        finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("clear", 18, getClass(), this, traceException);}}
    }

    private synchronized Map getAvailableSourceTable() throws DfException
    {
    Map returnValue = null;Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("getAvailableSourceTable", 18, new Parameter[0], getClass(), this, "Map");}
    long currTime = System.currentTimeMillis();
    // Example: with a timeout of 600000 ms and a failed load stamped at 1000000, the failure retry
    // makes the first read at or after 1030000 reload, while a successful load would wait until
    // 1600000. A zero stamp, or an ECI setting that differs from the one used for the last load,
    // reloads at once.
    if ((m_sourceCacheTimeStamp == 0L) || ((m_sourceCacheTimeStamp + getTimeout()) <= currTime) || (m_loadingFailure && (m_sourceCacheTimeStamp + LOADING_FAILURE_TIMEOUT) <= currTime) || (isECIOptionEnabled() != m_eciOptionEnabled))
        loadAvailableSources();

    // Returns the live map itself, not a copy; every later reload clears and refills this same
    // object.
    return returnValue = m_availableSources;
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getAvailableSourceTable", 18, getClass(), this, traceException, returnValue);}}
    }

    /* ECIS option = true if we connect to external sources */
    private static boolean isECIOptionEnabled()
    {
    boolean returnValue = true;Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("isECIOptionEnabled", 10, new Parameter[0], DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, "boolean");}
    // Read from the configuration on each call, so getAvailableSourceTable notices a switch as
    // soon as it happens.
    return returnValue = SearchConfigFactory.getConfig().isECIOptionEnabled();
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("isECIOptionEnabled", 10, DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, traceException, returnValue);}}
    }

    private void loadAvailableSources() throws DfException
    {
    Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("loadAvailableSources", 2, new Parameter[0], getClass(), this, "void");}
    // Clearing first drops sources that vanished since the last load; if loadDocbases throws, the
    // map stays partly filled and the timestamp keeps its previous value.
    clear();
    // The docbase result sets the flag, and the ECIS step below can only set it to true, so a
    // failure in either part is enough to trigger the shorter retry.
    m_loadingFailure = !loadDocbases();
    // Stored so that getAvailableSourceTable can detect a later change of the option and reload.
    m_eciOptionEnabled = isECIOptionEnabled();
    if (m_eciOptionEnabled && !loadECISources()) 
    {
      m_loadingFailure = true;
    }
    // Stamped after both parts have run, so the timeout and the failure retry are both measured
    // from the end of the load.
    m_sourceCacheTimeStamp = System.currentTimeMillis();
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("loadAvailableSources", 2, getClass(), this, traceException);}}
    }

    /* if successful, return true; else false */
    private boolean loadDocbases() throws DfException
    {
    boolean returnValue = true;Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("loadDocbases", 2, new Parameter[0], getClass(), this, "boolean");}
    IDfClient client = DfClient.getLocalClient();
    IDfDocbaseMap docbaseMap = client.getDocbaseMap();
    // Indexes run from 0 to the docbase count minus one; with a count of zero the loop adds
    // nothing and the method still reports success.
    int number = docbaseMap.getDocbaseCount();
    for (int i = 0; i < number; i++) 
    {
      String docbaseName = docbaseMap.getDocbaseName(i);
      String description = docbaseMap.getDocbaseDescription(i);
      String version = docbaseMap.getServerVersion(i);
      // The server version is kept on the source because setDocbaseSourceCapabilities compares it
      // with FTDQL_MINIMAL_SERVER_VERSION.
      DfSearchSource searchSource = new DfSearchSource(docbaseName, description, version);
      setDocbaseSourceCapabilities(searchSource);
      // Repository names are the map keys, so two entries with the same name leave only the later
      // one.
      m_availableSources.put(docbaseName, searchSource);
    }

    // Reaching this line returns true; an exception from the client or the docbase map propagates
    // to loadAvailableSources instead of producing false.
    return returnValue = true;
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("loadDocbases", 2, getClass(), this, traceException, returnValue);}}
    }

    /* if successful, return true; else false */
    private boolean loadECISources()
    {
    boolean returnValue = true;Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("loadECISources", 2, new Parameter[0], getClass(), this, "boolean");}
    boolean success = false;
    try 
    {
        ECISProxy ecisProxy   = ECISProxy.getECISProxy();
        ECISMetadataMgr ecisMetadata = ecisProxy.getECISMetadataMgr();

        // obtain ECIS sources and their capabilities

        Iterator iter = ecisMetadata.getSourcesNames();
        // External sources are added after repositories, so a name used by both ends up mapped to
        // the external source.
        while (iter.hasNext()) 
        {
            String sourceName = (String)iter.next();
            String desc = ecisMetadata.getDescription(sourceName);
            // The URL passed to the constructor is an empty string; setExtSourceCapabilities then
            // sets the home URL from the metadata.
            String url    = "";

            // create a search source
            DfSearchSource source = new DfSearchSource(100,
                sourceName, desc, url);
            // Can throw DfSearchException, which stops the loop; sources already added before it
            // stay in the map.
            setExtSourceCapabilities(source, ecisMetadata, sourceName);

            // add source to the cache
            m_availableSources.put(sourceName, source);
            }
            // Set only when every source name has been processed without one of the caught
            // exceptions.
            success = true;
        }
        catch (DfConfigurationException ex) 
        {
            // Configuration and search errors are logged with the same message and turn into a
            // false result; any other throwable reaches the outer catch and propagates.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.exceptionInfo(2, getClass(), this, ex, "loadECISources");}
            DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, ex);
        }
        catch (DfSearchException ex) 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.exceptionInfo(2, getClass(), this, ex, "loadECISources");}
            DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, ex);
        }
        return returnValue = success;
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("loadECISources", 2, getClass(), this, traceException, returnValue);}}
    }

    /* Services the capabilities of the input source */
	private static void setExtSourceCapabilities(DfSearchSource newSource, ECISMetadataMgr ecisMetadata, String sourceName)
		throws DfSearchException
	{
    Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("setExtSourceCapabilities", 10, new Parameter[] {new Parameter(newSource, "newSource", "DfSearchSource"), new Parameter(ecisMetadata, "ecisMetadata", "ECISMetadataMgr"), new Parameter(sourceName, "sourceName", "String")}, DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, "void");}
    // extract some attributes and set capabilities
    newSource.setHomeURL(ecisMetadata.getHomeURL(sourceName));

    // All four are set to false first, so an external source reports each capability explicitly;
    // duplicate removal may be switched on below.
    newSource.setCapability("all_versions_support", false);
    newSource.setCapability("duplicate_removal_support", false);
    newSource.setCapability("hidden_obj_support", false);
    newSource.setCapability("logical_or_expr_set_support", false);
    boolean dupl = ecisMetadata.isLoginSupported(sourceName);
    // Unlike the fixed values above, login support comes from the metadata for this source name.
    newSource.setCapability("login_support", dupl);

        // When duplicates are supported, the source also gets a dedup key attribute named from the
        // metadata and the modification keys that the metadata reports.
        dupl = ecisMetadata.isDuplicateSupported(sourceName);
        if (dupl)
        {
            newSource.setCapability("duplicate_removal_support", true);
            String duplKey = ecisMetadata.getDuplicateKey(sourceName);
            newSource.setDeDuplicationKey(new DfAttr(0,
                duplKey, false, 2, 256));
            String[] modKeys = ecisMetadata.getModificationKeys(sourceName);
            newSource.setModificationKeys(modKeys);
        }
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("setExtSourceCapabilities", 10, DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, traceException);}}
    }

    private static void setDocbaseSourceCapabilities(DfSearchSource searchSource) throws DfSearchException
    {
    Throwable traceException = null;FieldAccessors fieldAccessors[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("setDocbaseSourceCapabilities", 10, new Parameter[] {new Parameter(searchSource, "searchSource", "DfSearchSource")}, DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, "void");}
    // Repositories get all five of these capabilities as true, whatever their server version.
    searchSource.setCapability("all_versions_support",  true);
    searchSource.setCapability("duplicate_removal_support",  true);
    searchSource.setCapability("hidden_obj_support",  true);
    searchSource.setCapability("logical_or_expr_set_support",  true); // docbase supports OR
    searchSource.setCapability("login_support", true);

    // determine the FTDQL capability for the source
    // FTDQL capability will be enabled for the docbase source if the 
	// docbase's version is 5.3.0.95 or higher
	boolean capableOfFtdql;
	// Compares the version stored when the source was built with the minimum constant; this is the
	// only capability that can differ from one repository to another.
	capableOfFtdql = searchSource.checkMinServerVersionCompatibility(FTDQL_MINIMAL_SERVER_VERSION);
	searchSource.setCapability("ftdql_support",capableOfFtdql);
    }
    catch (Throwable caught) {
    traceException = caught;
    throw caught;
    }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("setDocbaseSourceCapabilities", 10, DfSearchSourceCache.thisClass != null ? DfSearchSourceCache.thisClass : (DfSearchSourceCache.thisClass = DfSearchSourceCache.loadClass("com.seldevia.fc.client.search.impl.DfSearchSourceCache")), null, traceException);}}
    }

    /**
     * Used by the static methods to resolve the class object for the tracer; a
     * ClassNotFoundException is rethrown as a NoClassDefFoundError that keeps the original as its
     * cause.
     */
    static Class loadClass(String s)
    {
    try
    {
    return Class.forName(s);
    }
    catch(ClassNotFoundException x)
    {
    throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(x);
    }
    }

}
