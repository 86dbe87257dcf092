/*
 * Reads a repository's ACS configuration rows into a DocbaseAcsInfo. load first checks whether the
 * dm_acs_config type has both server version attributes, picks one of two DQL queries to match,
 * and passes the resulting collection to process. load closes the collection in a finally block.
 * process turns each row into AcsInfo or BocsInfo entries, one per URL; for non-BOCS rows it also
 * calls addAcsData, which fetches the config object and records one AcsDataImpl per enabled
 * projection entry, keyed by network location. All methods apart from the two initJoinPoints wrap
 * their bodies in TracingAspect events guarded by BaseTracingAspect.ajc$if$2baad72c(), and always
 * rethrow what they catch.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.IDfAcsConfig;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseAcsConfigLoader;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.UrlEntry;
import com.seldevia.fc.client.acs.impl.common.config.object.DfAcsConnectionException;
import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessageDestinationDeliveryTypes;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * All loading work is done through static methods. The package-private no-argument constructor
 * holds no state and only emits trace events.
 */
class DocbaseAcsInfoLoader extends BaseAcsConfigLoader {
    private static final String OBJECT_NAME = DfDocbaseConstants.OBJECT_NAME;
    /**
     * Each column constant appears both in the SELECT list and in the matching collection getter
     * call in process, so a rename must be made consistently in both places.
     */
    private static final String BASE_URL = "acs_base_url";
    private static final String SUPPORTED_PROTOCOL = "acs_supported_protocol";
    private static final String NETWORK_LOCATION = "acs_network_locations";
    private static final String IS_CACHE_ACS = "is_cache_acs";
    private static final String RW_CAPABILITY = "acs_rw_capability";
    /**
     * The two version attribute names are used three ways: as extra query columns, as collection
     * getters, and as the attribute names doesTypeContainVersion looks up on the type.
     */
    private static final String SERVER_MAJOR_VERSION = "server_major_version";
    private static final String SERVER_MINOR_VERSION = "server_minor_version";
    /**
     * Used only by doesTypeContainVersion. QUERY_FROM names the same type literally, so changing
     * one without the other would inspect one type and query another.
     */
    private static final String TYPE_NAME = "dm_acs_config";
    /**
     * This is the column list shared by both queries. R_OBJECT_ID and ORDER_BY_STRING come from
     * BaseAcsConfigLoader, so their values and the resulting row order are defined there.
     */
    private static final String QUERY_STRING_BASE = "SELECT " + R_OBJECT_ID + "," + OBJECT_NAME + "," + NETWORK_LOCATION + "," + IS_CACHE_ACS + "," + BASE_URL + "," + SUPPORTED_PROTOCOL + "," + RW_CAPABILITY;
    private static final String QUERY_FROM = " FROM dm_acs_config";
    /**
     * Rows with acs_rw_capability of zero or below are never returned, so every entry that process
     * builds carries a positive rwCapability.
     */
    private static final String QUERY_WHERE = " WHERE acs_rw_capability>0";
    private static final String QUERY_AND_FOLDER = " AND FOLDER('/System/AcsConfig')";
    /**
     * Chosen when the type lacks the version attributes. Besides omitting the two version columns,
     * it has no FOLDER restriction, so configs stored outside /System/AcsConfig are read as well.
     */
    private static final String QUERY_STRING_NO_VERSION = QUERY_STRING_BASE + QUERY_FROM + QUERY_WHERE + ORDER_BY_STRING;
    /**
     * Appends the two version columns after the base columns and keeps only objects in
     * /System/AcsConfig. process reads the version columns only when load chose this string,
     * because the other query does not return them.
     */
    private static final String QUERY_STRING_WITH_VERSION = QUERY_STRING_BASE + "," + SERVER_MAJOR_VERSION + "," + SERVER_MINOR_VERSION + QUERY_FROM + QUERY_WHERE + QUERY_AND_FOLDER + ORDER_BY_STRING;
    /**
     * Static join point parts, one per traced member of the outer class, filled once by
     * initJoinPoints and passed to Factory.makeJP on each traced call. ajc$tjp_0 to ajc$tjp_6
     * belong to the static methods in declaration order, and ajc$tjp_7 belongs to the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;

    static {
        // The static initializer runs before the first constructor or static method call, so every
        // makeJP call finds its static part already built.
        initJoinPoints();
    }

    /**
     * The constructor has no work of its own. It only reports entry and exit, or a throwable, to
     * TracingAspect using ajc$tjp_7.
     */
    DocbaseAcsInfoLoader() {
        // The join point is built lazily, only when tracing is enabled, and is reused by the later
        // trace calls in the same invocation. With tracing disabled, the only cost is the guard
        // checks.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Tracing never swallows a failure: the caught throwable is rethrown unchanged after
            // the after-throwing event.
            throw e;
        }
    }

    /**
     * Fills docbaseAcsInfo in place and clears nothing first; whether a repeated load merges or
     * duplicates entries depends on DocbaseAcsInfo. A DfException from the type lookup, the query
     * or row processing propagates to the caller.
     */
    static void load(IDfSession session, DocbaseAcsInfo docbaseAcsInfo) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, session, docbaseAcsInfo);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The attribute check must come first because it decides both which query text is sent
            // and whether process reads the version columns. Both decisions use this one flag, so
            // they cannot disagree.
            boolean includeVersion = doesTypeContainVersion(session);
            // A new query object is created on every call, so separate loads share no query state.
            IDfQuery query = new DfQuery();
            query.setDQL(includeVersion ? QUERY_STRING_WITH_VERSION : QUERY_STRING_NO_VERSION);
            IDfCollection collection = query.execute(session, 0);
            // The finally block closes the collection whether process finishes or throws partway
            // through. Entries added from rows before a failure remain in docbaseAcsInfo.
            try {
                process(session, collection, docbaseAcsInfo, includeVersion);
            } finally {
                collection.close();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, session, docbaseAcsInfo);
                }
                // A void method reports a null result to the after-returning event.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, session, docbaseAcsInfo);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Walks the collection once, in the order the query returned the rows. For a plain ACS row it
     * first records projection data through addAcsData, then adds one AcsInfo per URL entry. For a
     * BOCS row it either logs and skips the row or adds one BocsInfo per URL entry. For example,
     * an ACS row with two URL entries gives one addAcsData call and AcsInfo objects with indices 0
     * and 1; an empty collection adds nothing.
     */
    private static void process(IDfSession session, IDfCollection collection, DocbaseAcsInfo docbaseAcsInfo, boolean includeVersion) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{session, collection, docbaseAcsInfo, Conversions.booleanObject(includeVersion)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Evaluated once before the loop, so every BOCS row in this load gets the same
            // decision.
            boolean ignoreBocsConfig = ignoreBocsConfig(session);
            while (collection.next()) {
                IDfId acsConfigId = collection.getId(R_OBJECT_ID);
                String serverName = collection.getString(OBJECT_NAME);
                // Read for every row, but used only when a BocsInfo is added.
                List<String> networkLocations = getStringList(collection, NETWORK_LOCATION);
                boolean isBocs = collection.getBoolean(IS_CACHE_ACS);
                int rwCapability = collection.getInt(RW_CAPABILITY);
                // These stay null when the query had no version columns, and are then passed as
                // null to both factory methods.
                String majorVersion = null;
                String minorVersion = null;
                if (includeVersion) {
                    majorVersion = collection.getString(SERVER_MAJOR_VERSION);
                    minorVersion = collection.getString(SERVER_MINOR_VERSION);
                }
                // A non-BOCS row continues, after addAcsData, to the URL loop below. A BOCS row
                // reaches that loop only when ignoreBocsConfig returned false.
                if (!isBocs) {
                    addAcsData(session, acsConfigId, serverName, docbaseAcsInfo);
                } else if (ignoreBocsConfig) {
                    DfAcsLogger.info("DFC_ACS_BOCS_CONFIG_IN_ACS", new String[]{session.getDocbaseId(), session.getDocbaseName(), serverName});
                    // the ignored BOCS config is skipped entirely
                    continue;
                }
                // Derived from the config object id and given only to AcsInfo; BocsInfo receives
                // no docbase id.
                IDocbaseId docbaseId = AcsFactory.getDocbaseId(acsConfigId);
                List<UrlEntry> urlEntries = getUrlEntries(collection, serverName, BASE_URL, SUPPORTED_PROTOCOL);
                // The index i is passed as the entry's position in this server's URL list,
                // numbered 0, 1, 2 in the order getUrlEntries returned them. An empty list adds
                // nothing for the row, although addAcsData has already run for a non-BOCS row.
                for (int i = 0; i < urlEntries.size(); i++) {
                    UrlEntry entry = urlEntries.get(i);
                    if (isBocs) {
                        // Each BOCS entry is built with PUSH delivery, false and two null
                        // arguments, plus the row's rwCapability and version strings. Every URL
                        // entry of the row is attached to the same networkLocations list.
                        BocsInfo bocsInfo = BocsInfo.getInstance(serverName, entry.getProtocol(), entry.getBaseUrl(), i, null, false, rwCapability, majorVersion, minorVersion, AcsDmsMessageDestinationDeliveryTypes.PUSH, null);
                        docbaseAcsInfo.addBocs(networkLocations, bocsInfo);
                    } else {
                        AcsInfo acsInfo = AcsInfo.getInstance(serverName, entry.getProtocol(), entry.getBaseUrl(), i, docbaseId, rwCapability, majorVersion, minorVersion);
                        docbaseAcsInfo.addAcs(acsInfo);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{session, collection, docbaseAcsInfo, Conversions.booleanObject(includeVersion)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{session, collection, docbaseAcsInfo, Conversions.booleanObject(includeVersion)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Fetches the full config object by id and copies its enabled projection entries into
     * docbaseAcsInfo. A DfAcsConnectionException from addProjectionEntries is not fatal: it is
     * logged with the docbase name, server name and message, and docbaseAcsInfo is marked
     * partially loaded. Any other DfException, including one from getObject, propagates and aborts
     * the whole load.
     */
    private static void addAcsData(IDfSession session, IDfId acsConfigId, String serverName, DocbaseAcsInfo docbaseAcsInfo) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, (Object) null, (Object) null, new Object[]{session, acsConfigId, serverName, docbaseAcsInfo});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The cast requires the object stored under this id to implement IDfAcsConfig; any
            // other object fails here with ClassCastException.
            IDfAcsConfig acsConfig = (IDfAcsConfig) session.getObject(acsConfigId);
            try {
                addProjectionEntries(serverName, docbaseAcsInfo, acsConfig);
            } catch (DfAcsConnectionException e) {
                DfAcsLogger.info("DFC_ACS_LOG_CACHE_ACS_PARTIALLY_LOADED", new String[]{session.getDocbaseName(), serverName, e.getMessage()});
                // Entries that addProjectionEntries added before the exception stay in place; the
                // flag only records that the set may be incomplete.
                docbaseAcsInfo.setPartiallyLoaded();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, (Object) null, (Object) null, new Object[]{session, acsConfigId, serverName, docbaseAcsInfo});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, (Object) null, (Object) null, new Object[]{session, acsConfigId, serverName, docbaseAcsInfo});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Adds one AcsDataImpl for each projection entry whose network location is enabled, keyed by
     * that entry's network location identifier. Disabled entries are skipped, and an empty list
     * adds nothing. Entries are added one at a time, so a failure midway leaves the earlier ones
     * in docbaseAcsInfo.
     */
    private static void addProjectionEntries(String serverName, DocbaseAcsInfo docbaseAcsInfo, IDfAcsConfig acsConfig) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, (Object) null, (Object) null, new Object[]{serverName, docbaseAcsInfo, acsConfig});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The list is read once, and entries are visited by index from 0 up to the count taken
            // here.
            IDfList entries = acsConfig.getProjectionEntries();
            int entryCount = entries.getCount();
            for (int i = 0; i < entryCount; i++) {
                IDfAcsConfig.ProjectionEntry entry = (IDfAcsConfig.ProjectionEntry) entries.get(i);
                if (entry.isNetworkLocationEnabled()) {
                    String networkLocation = entry.getNetworkLocationIdentifier();
                    // Java's remainder keeps the sign of the value. So 9010 becomes 10, 18005
                    // becomes 5, 500 stays 500 and -9005 becomes -5.
                    int proximity = entry.getProximity() % 9000;
                    // Uses the three-argument constructor with null as the last argument; only the
                    // server name and the reduced proximity are stored.
                    IDfAcsClient.AcsData data = new AcsDataImpl(serverName, proximity, null);
                    docbaseAcsInfo.addAcsData(networkLocation, data);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, (Object) null, (Object) null, new Object[]{serverName, docbaseAcsInfo, acsConfig});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, (Object) null, (Object) null, new Object[]{serverName, docbaseAcsInfo, acsConfig});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns true when the session's docbase reports isAcs6GrSupported, which makes process skip
     * every BOCS row. The docbase is reached through a cast to ISession, so any other IDfSession
     * implementation fails here with ClassCastException.
     */
    private static boolean ignoreBocsConfig(IDfSession session) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, (Object) null, (Object) null, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Docbase docbase = ((ISession) session).getDocbase();
            boolean supportsAcs6Gr = docbase.isAcs6GrSupported();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only to pass it to the after-returning event; the method
                // itself returns the primitive.
                Object result = Conversions.booleanObject(supportsAcs6Gr);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, (Object) null, (Object) null, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return supportsAcs6Gr;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, (Object) null, (Object) null, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns true only when dm_acs_config has both version attributes, with a negative index
     * counting as absent. The && skips the minor-version lookup when the major one is missing. A
     * type with just one of the two therefore gets the query without version columns and without
     * the folder restriction.
     */
    private static boolean doesTypeContainVersion(IDfSession session) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, (Object) null, (Object) null, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A DfException from the type lookup propagates through load before any query is run.
            IDfType type = session.getType(TYPE_NAME);
            boolean hasVersion = type.findTypeAttrIndex(SERVER_MAJOR_VERSION) >= 0 && type.findTypeAttrIndex(SERVER_MINOR_VERSION) >= 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(hasVersion);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, (Object) null, (Object) null, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return hasVersion;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, (Object) null, (Object) null, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * A package-private entry point to addAcsData with identical behaviour, including the
     * partial-load handling. It only adds its own trace events around the call.
     */
    static void forTestOnly_addAcsData(IDfSession session, IDfId acsConfigId, String serverName, DocbaseAcsInfo docbaseAcsInfo) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, (Object) null, (Object) null, new Object[]{session, acsConfigId, serverName, docbaseAcsInfo});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            addAcsData(session, acsConfigId, serverName, docbaseAcsInfo);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, (Object) null, (Object) null, new Object[]{session, acsConfigId, serverName, docbaseAcsInfo});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, (Object) null, (Object) null, new Object[]{session, acsConfigId, serverName, docbaseAcsInfo});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds each static part from the source file name and the member's signature strings. The
     * codes and trailing numbers are passed to Factory as given and are used nowhere else in this
     * class. The trace signature for process names its last parameter doesConfigContainVersion, so
     * traces show that name instead of includeVersion.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DocbaseAcsInfoLoader.java", DocbaseAcsInfoLoader.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "load", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfo", "session:docbaseAcsInfo", "com.seldevia.fc.common.DfException", "void"), 42);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "process", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfCollection:com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfo:boolean", "session:collection:docbaseAcsInfo:doesConfigContainVersion", "com.seldevia.fc.common.DfException", "void"), 64);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addAcsData", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfo", "session:acsConfigId:serverName:docbaseAcsInfo", "com.seldevia.fc.common.DfException", "void"), 131);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addProjectionEntries", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader", "java.lang.String:com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfo:com.seldevia.fc.client.acs.IDfAcsConfig", "serverName:docbaseAcsInfo:acsConfig", "com.seldevia.fc.common.DfException", "void"), 147);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "ignoreBocsConfig", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"), 164);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "doesTypeContainVersion", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"), 170);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "forTestOnly_addAcsData", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfo", "session:acsConfigId:serverName:docbaseAcsInfo", "com.seldevia.fc.common.DfException", "void"), 201);
        ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader", "", "", ""), 37);
    }

    /**
     * An immutable holder of a server name and a proximity, exposed through IDfAcsClient.AcsData.
     * Both fields are final and set by each constructor, and the getters return them unchanged.
     */
    private static class AcsDataImpl implements IDfAcsClient.AcsData {
        private final int m_proximity;
        private final String m_acsName;
        /**
         * ajc$tjp_0 traces the two-argument constructor and ajc$tjp_4 the three-argument one.
         * ajc$tjp_1 traces the AcsData interface initialization, and ajc$tjp_2 and ajc$tjp_3 trace
         * the two getters.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;

        static {
            // The static parts are built before any constructor of this class runs, for the same
            // reason as in the outer class.
            initJoinPoints();
        }

        /**
         * Within this class only the three-argument form is called; both constructors store the
         * same two values the same way.
         */
        private AcsDataImpl(String acsName, int proximity) {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, acsName, Conversions.intObject(proximity));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // A nested trace pair under ajc$tjp_1, whose signature names the
                // IDfAcsClient$AcsData initialization, is emitted before the fields are set. It
                // wraps no statements of its own.
                JoinPoint interfaceTrace = null;
                try {
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (interfaceTrace == null) {
                            interfaceTrace = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                        }
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfaceTrace);
                    }
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (interfaceTrace == null) {
                            interfaceTrace = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                        }
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfaceTrace);
                    }
                } catch (Throwable e) {
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (interfaceTrace == null) {
                            interfaceTrace = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                        }
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, interfaceTrace);
                    }
                    throw e;
                }
                // The fields are assigned only after the nested trace block returns normally. If
                // it throws, the outer catch reports the failure and rethrows it.
                this.m_proximity = proximity;
                this.m_acsName = acsName;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, acsName, Conversions.intObject(proximity));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, acsName, Conversions.intObject(proximity));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override
        public String getAcsName() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                String acsName = this.m_acsName;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsName, joinPoint);
                }
                return acsName;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override
        public int getProximity() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int proximity = this.m_proximity;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.intObject(proximity);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return proximity;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /* synthetic */ AcsDataImpl(String acsName, int proximity, Object unused) {
            // Traced under ajc$tjp_4. Its argument array also includes the third parameter, which
            // is used nowhere else and is null when called from addProjectionEntries.
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this, new Object[]{acsName, Conversions.intObject(proximity), unused});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                JoinPoint interfaceTrace = null;
                try {
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (interfaceTrace == null) {
                            interfaceTrace = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                        }
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfaceTrace);
                    }
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (interfaceTrace == null) {
                            interfaceTrace = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                        }
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfaceTrace);
                    }
                } catch (Throwable e) {
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (interfaceTrace == null) {
                            interfaceTrace = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                        }
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, interfaceTrace);
                    }
                    throw e;
                }
                // Stores the values exactly as the two-argument constructor does, so both forms
                // produce equal state.
                this.m_proximity = proximity;
                this.m_acsName = acsName;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this, new Object[]{acsName, Conversions.intObject(proximity), unused});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this, new Object[]{acsName, Conversions.intObject(proximity), unused});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * ajc$tjp_0, ajc$tjp_1 and ajc$tjp_4 are initialization parts, and ajc$tjp_2 and ajc$tjp_3
         * are method-execution parts. The ajc$tjp_4 signature lists DocbaseAcsInfoLoader$1 as the
         * third parameter type, with names x0, x1 and x2, which is how that constructor's
         * arguments appear in traces.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DocbaseAcsInfoLoader.java", AcsDataImpl.class);
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader$AcsDataImpl", "java.lang.String:int", "acsName:proximity", ""), 179);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.IDfAcsClient$AcsData", "", "", ""), 179);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsName", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader$AcsDataImpl", "", "", "", "java.lang.String"), 186);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProximity", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader$AcsDataImpl", "", "", "", "int"), 191);
            ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader$AcsDataImpl", "java.lang.String:int:com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfoLoader$1", "x0:x1:x2", ""), 179);
        }
    }
}
