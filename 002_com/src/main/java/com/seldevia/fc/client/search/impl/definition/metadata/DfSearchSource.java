/*
 * Models one search source, either a repository or an external source, by name, description, type
 * and server version. It also holds a set of capability strings and many full-text engine flags
 * that are read lazily. Each flag is a nullable field: its getter borrows a session keyed by
 * m_name, queries the repository, stores the answer and releases the session in finally. Its
 * setter presets the value or, given null, forces a fresh read. Several checks build on
 * isFullTextSupported and isEssEnabled, and changing the ftdql_support capability clears the
 * cached full-text answer. Many methods run tracing hooks before, after returning and after
 * throwing, using descriptors that ajc$preClinit builds once when the class loads.
 */
package com.seldevia.fc.client.search.impl.definition.metadata;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import java.util.HashSet;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.net.URL;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.internal.util.SoftwareVersion;
import java.util.StringTokenizer;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.common.IDfValue;
import org.aspectj.lang.JoinPoint.StaticPart;
import com.seldevia.fc.client.IDfQuery;

public class DfSearchSource implements IDfSearchSource {
    static {
        // Runs once when the class loads, before any constructor or traced method can read a
        // descriptor. None of the static descriptor fields declared below has an initializer. One
        // written as "= null" would run after this block in text order and wipe the value
        // ajc$preClinit set.
        ajc$preClinit();
    }

    
    /**
     * Descriptors ajc$tjp_5 to ajc$tjp_15 each belong to one traced method, from setDescription
     * through isFacetSupported. Each method passes only its own descriptor to Factory.makeJP, so
     * swapping two of them would make trace events report the wrong signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_5;

    private static JoinPoint.StaticPart ajc$tjp_6;

    private static JoinPoint.StaticPart ajc$tjp_7;

    private static JoinPoint.StaticPart ajc$tjp_8;

    private static JoinPoint.StaticPart ajc$tjp_9;

    private static JoinPoint.StaticPart ajc$tjp_10;

    private static JoinPoint.StaticPart ajc$tjp_11;

    private static JoinPoint.StaticPart ajc$tjp_12;

    private static JoinPoint.StaticPart ajc$tjp_13;

    private static JoinPoint.StaticPart ajc$tjp_14;

    private static JoinPoint.StaticPart ajc$tjp_15;

    /**
     * The source name is also the key passed to getSession in every repository lookup in this
     * class. setName replaces it without clearing any cached flag, so values already read still
     * describe the repository under the old name.
     */
    private String m_name;
    /**
     * Set by a constructor or by setDescription, and emitted as the description attribute by
     * generateXML.
     */
    private String m_description;

    /**
     * Only setHomeURL writes this field. Every constructor leaves it null, so getHomeURL returns
     * null until a URL is set.
     */
    private java.net.URL m_homeUrl;
    /**
     * Null means unknown. isFullTextSupported stores only successful checks here, and
     * setFullTextSupported(null) clears it; setCapability makes that call for ftdql_support.
     * isEssEnabled and the hit count, fuzzy, thesaurus and parallel summary checks all reach this
     * value through isFullTextSupported.
     */
    private Boolean m_fulltextSupported;
    /**
     * Null until isTimeZoneAware reads r_tz_aware successfully or setTimeZoneAware presets it. A
     * failed read leaves it null.
     */
    private Boolean m_isTimeZoneAware;

    /**
     * Null until r_normal_tz is read or preset. getContentServerTimezone reports 0 while it stays
     * null.
     */
    private Integer m_csTimezone;

    /**
     * Three writers share this field: areWildCardsSupportedInFulltext after a successful query,
     * setEssEnabled with the negated ESS flag, and setWildcardsSupportInFulltext. The last write
     * wins, and isFragmentSearchInMetadataEnabled reports the same value.
     */
    private Boolean m_areWildCardsSupportedInFulltext;

    /**
     * hasCapability checks only membership in this set. Two strings change behaviour:
     * ftdql_support selects which full-text probe runs, and duplicate_removal_support unlocks the
     * de-duplication key and modification key methods.
     */
    private Set<String> m_capabilities;

    /**
     * Compared with SRC_TYPE_EXTERNAL in isFacetSupported and getDeDuplicationKey, and converted
     * to its XML form by generateXML. Nothing in this class assigns it after construction.
     */
    private int m_type;

    /**
     * A docbase source.
     */
    public DfSearchSource(String name, String description, String serverVersion) {
        // Always passes SRC_TYPE_DOCBASE, so the facet and de-duplication checks never treat a
        // source built this way as external.
        this(SRC_TYPE_DOCBASE, name, description, serverVersion);
    }

    /**
     * Capabilities start empty, and the settings read from the repository stay unset until
     * first asked for.
     */
    public DfSearchSource(int sourceType, String name, String description, String serverVersion) {
        // Fields are assigned directly rather than through the traced setters, so construction
        // fires no setter trace events. m_serverVersion may be stored as null here, whereas
        // setServerVersion would turn null into an empty string.
        // checkMinServerVersionCompatibility treats null and empty the same way.
        m_type = sourceType;
        m_name = name;
        m_description = description;
        m_serverVersion = serverVersion;
        // Each instance gets its own empty set, so setCapability on one source never affects
        // another.
        m_capabilities = new HashSet<String>();
    }

    /**
     * Reads a Source element written by generateXML.
     */
    public DfSearchSource(Node node) throws DfSearchException {
        // Only identity values come from the node, and every cached flag starts null. The first
        // lookup on a rebuilt source therefore always goes to the repository, even if the source
        // it was written from had already cached an answer.
        m_name = XMLUtil.getAttribute(node, XMLQueryConstants.SEARCH_SOURCE_NAME, true);
        // The type is stored as a string attribute. convertXMLToSourceType turns it back into the
        // int that getType returns, and generateXML writes it with convertSourceTypeToXML.
        m_type = XMLQueryConstants.convertXMLToSourceType(XMLUtil.getAttribute(node, XMLQueryConstants.SEARCH_SOURCE_TYPE, true));
        m_description = XMLUtil.getAttribute(node, XMLQueryConstants.SEARCH_SOURCE_DESCRIPTION, true);
        // Assigned directly from the attribute, so it does not pass through the null-to-empty
        // handling in setServerVersion.
        m_serverVersion = XMLUtil.getAttribute(node, XMLQueryConstants.SEARCH_SOURCE_SERVER_VERSION, true);
        // As in the other constructors, the source starts with a fresh, empty capability set and
        // no capabilities at all.
        m_capabilities = new HashSet<String>();
    }

    @Override
    public int getType() {
        return m_type;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public String getDescription() {
        return m_description;
    }

    /**
     * Traced setter. The description stored here is the value generateXML writes out.
     */
    public void setDescription(String pDescription) {
        // the join point is only built once tracing is active
        JoinPoint joinPoint = null;
        try {    
            // The tracing guard is checked again before each hook rather than once per call. If
            // the guard turns true during the call, the after hook still runs, which is why each
            // later block builds the join point when it is still null.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The join point records this object as both the executing object and the
                    // target, together with the incoming argument, so the before hook sees the
                    // value about to be stored.
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, pDescription);
                }
                // Runs before the field changes. An exception from the hook goes to the catch
                // below, and the description is left as it was.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_description = pDescription;
            // A void method has no result, but the after-returning hook still takes one, so null
            // is passed.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, pDescription);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable throwable) {
            // Only the after-throwing hook runs on this path. The after-returning hook above is
            // skipped because the exception left the try block before reaching it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, pDescription);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // A caught Throwable can be rethrown without a throws clause only because nothing in
            // the try block declares a checked exception. Adding a call that does would stop this
            // from compiling.
            throw throwable;
        }
    }

    /**
     * Traced setter for the lookup key. Cached flags are not reset, so they keep answers read
     * under the previous name.
     */
    public void setName(String pName) {
        JoinPoint joinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Same lazy build as in setDescription, but with descriptor ajc$tjp_6, so trace
                // output names setName.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, pName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_name = pName;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, pName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, pName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced setter that accepts null, which makes getHomeURL return null again.
     */
    public void setHomeURL(java.net.URL pHomeUrl) {
        JoinPoint joinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, pHomeUrl);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_homeUrl = pHomeUrl;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, pHomeUrl);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, pHomeUrl);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced getter. The field is copied into a local before the after hook runs, so the hook and
     * the caller receive the same URL object even if another call changes the field in between.
     */
    @Override
    public java.net.URL getHomeURL() {
        JoinPoint joinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            URL homeUrl = this.m_homeUrl;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                // Unlike the setters, this after-returning hook receives the real return value
                // rather than null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(homeUrl, joinPoint);
            }
            return homeUrl;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Two gates decide the answer: the global search config must enable full-text search, and the
     * repository probe must then succeed. Because && short-circuits, a disabled config returns
     * false and caches it without opening a session. Example: config enabled, source with
     * ftdql_support, and a dm_ftengine_config row present, so true is cached and later calls skip
     * both gates.
     */
    public boolean isFullTextSupported(IDfSessionManager pSessionManager) {
        JoinPoint joinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, pSessionManager);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean fulltextSupported;
            if (this.m_fulltextSupported == null) {
                try {
                    // SearchConfigFactory.getConfig() is consulted on every call that finds the
                    // cache empty, and getName() supplies the session key for the probe.
                    fulltextSupported = SearchConfigFactory.getConfig().isFullTextSearchEnabled() && isFullTextSupported(getName(), pSessionManager);
                    // Reached only when neither gate threw, so only a definite true or false is
                    // stored.
                    this.m_fulltextSupported = Boolean.valueOf(fulltextSupported);
                } catch (DfException de) {
                    if (DfLogger.isDebugEnabled(this)) {
                        DfLogger.debug(this, "isFullTextSupported - " + this.m_name + " failed to check fulltext support", null, de);
                    }
                    // a failed check is not cached, so it is retried on the next call
                    fulltextSupported = false;
                }
                // Logs the result of the fresh check, whether it came from the probe or from the
                // failure fallback. The cached path below logs nothing.
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "isFullTextSupported - " + this.m_name + " fulltextSupported=" + fulltextSupported, null, null);
                }
            } else {
                // Cached path: no session is borrowed and no config is read.
                fulltextSupported = this.m_fulltextSupported.booleanValue();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, pSessionManager);
                }
                // The primitive result is boxed only for the hook. The caller still gets the
                // primitive.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(fulltextSupported), joinPoint);
            }
            return fulltextSupported;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, pSessionManager);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the boolean r_tz_aware from the docbase config of the repository named m_name. A
     * DfException is logged at info level and the method returns false, but nothing is stored, so
     * the next call tries the repository again.
     */
    public boolean isTimeZoneAware(IDfSessionManager pSessionMgr) {
        JoinPoint joinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, pSessionMgr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This false is what the method reports whenever the read fails.
            boolean aIsTZAwareFlag = false;

            IDfSession aSession = null;

            if (this.m_isTimeZoneAware == null) {
                try {
                    // If getSession throws, aSession stays null and the finally block has nothing
                    // to release.
                    aSession = pSessionMgr.getSession(this.m_name);

                    aIsTZAwareFlag = aSession.getDocbaseConfig().getBoolean("r_tz_aware");
                    // Stored through setTimeZoneAware, so a value preset by a caller and a value
                    // read here share one field and the same rule that null means unknown.
                    setTimeZoneAware(Boolean.valueOf(aIsTZAwareFlag));
                } catch (DfException aError) {
                    if (DfLogger.isInfoEnabled(this)) {
                        DfLogger.info(this, "isTZAware - " + this.m_name + " failed to check if the docbase is timezone aware", null, aError);
                    }
                } finally {
                    // Releases only a session that this call obtained. No session is kept between
                    // calls.
                    if (aSession != null) {
                        pSessionMgr.release(aSession);
                    }
                }
            } else {
                aIsTZAwareFlag = this.m_isTimeZoneAware.booleanValue();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, pSessionMgr);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aIsTZAwareFlag), joinPoint);
            }
            return aIsTZAwareFlag;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, pSessionMgr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the int r_normal_tz from the docbase config once and keeps it. A failed read is logged
     * at debug level, leaves the field null and yields 0, which cannot be told apart from a stored
     * timezone of 0.
     */
    public int getContentServerTimezone(IDfSessionManager pSessionMgr) {
        JoinPoint joinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, pSessionMgr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession aSession = null;

            if (this.m_csTimezone == null) {
                try {
                    aSession = pSessionMgr.getSession(this.m_name);
                    // getInt runs before setContentServerTimezone, so a failure there stores
                    // nothing and the next call reads again.
                    setContentServerTimezone(Integer.valueOf(aSession.getDocbaseConfig().getInt("r_normal_tz")));
                } catch (DfException de) {
                    if (DfLogger.isDebugEnabled(this)) {
                        DfLogger.debug(this, "getContentServerTimezone - " + this.m_name + " failed to get the content server timezone", null, de);
                    }
                } finally {
                    if (aSession != null) {
                        pSessionMgr.release(aSession);
                    }
                }
            }
            // Example: after a successful read of 60, this returns 60 on every later call. After a
            // failure it returns 0, and the next call queries again.
            int timezone = this.m_csTimezone == null ? 0 : this.m_csTimezone.intValue();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, pSessionMgr);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(timezone), joinPoint);
            }
            return timezone;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, pSessionMgr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Caches the answer from the static query helper. On DfException the fallback comes from
     * isEssEnabled, which may borrow its own session. The fallback is not stored, so the query is
     * retried on the next call.
     */
    public boolean areWildCardsSupportedInFulltext(IDfSessionManager pSessionMgr) {
        JoinPoint joinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, pSessionMgr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean wildcardsSupported;
            if (this.m_areWildCardsSupportedInFulltext == null) {
                try {
                    // The helper is static and receives this source only to read its name. It
                    // borrows and releases its own session.
                    wildcardsSupported = areWildcardsSupportedInFulltext(this, pSessionMgr);
                    // Stored only after the query has succeeded.
                    this.m_areWildCardsSupportedInFulltext = Boolean.valueOf(wildcardsSupported);
                } catch (DfException de) {
                    if (DfLogger.isDebugEnabled(this)) {
                        DfLogger.debug(this, "areWildCardsSupportedInFulltext - " + this.m_name + " failed to check wildcards support in fulltext", null, de);
                    }
                    // without a definite answer, wildcards count as unsupported when ESS is enabled
                    wildcardsSupported = !isEssEnabled(pSessionMgr);
                }
                // The value logged here may be the fallback: ESS enabled gives false, and ESS
                // disabled or unknown gives true, because isEssEnabled reports false when its own
                // lookup fails.
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "areWildCardsSupportedInFulltext - " + this.m_name + " =" + wildcardsSupported, null, null);
                }
            } else {
                // This may also be a value written by setEssEnabled or
                // setWildcardsSupportInFulltext, in which case no query has ever run.
                wildcardsSupported = this.m_areWildCardsSupportedInFulltext.booleanValue();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, pSessionMgr);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(wildcardsSupported), joinPoint);
            }
            return wildcardsSupported;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, pSessionMgr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns exactly the wildcard answer, through the traced method, so each call produces two
     * nested trace entries. Any preset of the wildcard flag also changes this result.
     */
    public boolean isFragmentSearchInMetadataEnabled(IDfSessionManager pSessionManager) {
        JoinPoint joinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, pSessionManager);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean fragmentSearchEnabled = areWildCardsSupportedInFulltext(pSessionManager);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, pSessionManager);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(fragmentSearchEnabled), joinPoint);
            }
            return fragmentSearchEnabled;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, pSessionManager);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * A plain membership test on the capability set. The match is exact and case-sensitive, so
     * "FTDQL_SUPPORT" does not count as "ftdql_support".
     */
    @Override
    public boolean hasCapability(String pCapability) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, pCapability);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);

            }
            boolean contains = this.m_capabilities.contains(pCapability);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, pCapability);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(contains), joinPoint);
            }

            return contains;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, pCapability);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Requires a non-external source, ESS enabled and ESS security enabled. The && chain stops at
     * the first false, so an external source opens no session and a repository without ESS skips
     * the security queries.
     */
    @Override
    public boolean isFacetSupported(IDfSessionManager pSessionManager) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, pSessionManager);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // sources of type 100 never support facets
            boolean facetSupported = (getType() != SRC_TYPE_EXTERNAL) && (isEssEnabled(pSessionManager)) && (isEssSecurityEnabled(pSessionManager));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, pSessionManager);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(facetSupported), joinPoint);
            }
            return facetSupported;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, pSessionManager);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }


    /**
     * Untraced check of the full-text engine version. The version comes from the cached
     * getFullTextVersion, so only the first call on a source touches the repository; the
     * comparison is recomputed on each call from that cached string.
     */
    public boolean areOrderByAttributesSupported(IDfSessionManager sessionMgr)
    {
        boolean result = false;
        try
        {
            String sourceFtVersion = getFullTextVersion(sessionMgr);
            // A source at exactly 1.3.0000.0040 counts as supported. Any failure to read the
            // version leaves the result false.
            result = new SoftwareVersion(sourceFtVersion).
                            compareTo(new SoftwareVersion("1.3.0000.0040")) >= 0;
        }
        catch (DfException e)
        {
            if (DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, "The source " + m_name + " does not support access to full " +
                    "text config so we assumed that order by attributes are not supported.", 
                    null, e);
            }
        }
        return result;
    }

    /**
     * Same shape as areOrderByAttributesSupported, but with minimum 1.6.0000.0576. Both use
     * m_fullTextVersion, so once either has run, neither needs a session again.
     */
    public boolean isMetadataHighlightSupported(IDfSessionManager sessionMgr)
    {
        boolean result = false;
        try
        {
            // A DfException here skips the comparison and leaves the result false.
            String sourceFtVersion = getFullTextVersion(sessionMgr);
            result = new SoftwareVersion(sourceFtVersion).
                         compareTo(new SoftwareVersion("1.6.0000.0576")) >= 0;
        }
        catch (DfException e)
        {
            if (DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, "The source " + m_name + " does not support access to full " +
                    "text config so we assumed that metadata highlight is not supported.", 
                    null, e);
            }
        }
        return result;
    }

    /**
     * Both checks cache their answers, so after the first call this needs no repository access.
     * Unlike isFacetSupported, it does not look at the source type.
     */
    @Override
    public boolean isRangeAccessSupported(IDfSessionManager sessionMgr)
    {
        // Range access and metadata wildcards are gated by the same two checks.
        return isEssEnabled(sessionMgr) && isEssSecurityEnabled(sessionMgr);
    }

    /**
     * There is no source-type check here either, so an external source is judged only by the ESS
     * lookups, which open a session under its name.
     */
    @Override
    public boolean areMetadataWildcardsSupported(IDfSessionManager sessionMgr)
    {
        return isEssEnabled(sessionMgr) && isEssSecurityEnabled(sessionMgr);
    }

    /**
     * Adding a capability already present, or removing one that is absent, leaves the HashSet
     * unchanged. Only ftdql_support has a side effect here; duplicate_removal_support matters only
     * through later hasCapability checks.
     */
    public void setCapability(String capability, boolean isSupported)
    {
        if(isSupported)
            m_capabilities.add(capability);
        else
            m_capabilities.remove(capability);

        // Reset the full text support state whether ftdql_support capability is added or deleted
        if(capability.equals("ftdql_support"))
        {
            // Clearing the support state makes it be worked out again on next use, because it may
            // depend on this capability.
            setFullTextSupported(null); // set it unknown
        }
    }

    /**
     * Without duplicate_removal_support this throws DfSearchException before touching any state.
     * The default key is built anew on each call and never stored, so setDeDuplicationKey(null)
     * brings the default back.
     */
    public IDfAttr getDeDuplicationKey() throws DfSearchException
    {
        // The capability check runs before the stored key is returned, so both the getter and the
        // setter pass through the same gate.
        checkDeduplicationCapability();

        if(m_duplicateKey != null)
        {
            return m_duplicateKey;
        }

        //by default web docs use the url and all others use the object id
        if(getType() == SRC_TYPE_EXTERNAL)
        {
            // External sources default to a string attribute named url, with 256 as its last
            // constructor argument.
            return new Attribute(0,
                                 "url",
                                 false,
                                 IDfAttr.DM_STRING,
                                 256);
        }
        else
        {
            // All other sources default to the object id attribute, typed DM_ID, with -1 as its
            // last constructor argument.
            return new Attribute(0,
                                 IDfSearchConstants.ATTR_OBJECT_ID,
                                 false,
                                 IDfAttr.DM_ID,
                                 -1);
        }
    }

    /**
     * Guarded by the same capability check as the getter. Null is accepted and makes the getter
     * fall back to the type-based default.
     */
    public void setDeDuplicationKey(IDfAttr duplKey) throws DfSearchException
    {
        checkDeduplicationCapability();

        m_duplicateKey = duplKey;
    }

    /**
     * Returns true when the stored server version is at least versionString, comparing token by
     * token. Worked example: required "6.5" against server "6.0" compares 6 with 6, then 5 with 0,
     * and returns false.
     */
    public boolean checkMinServerVersionCompatibility(String versionString) throws DfSearchException
    {
        if(m_serverVersion == null || m_serverVersion.length() == 0)
        {
            // if server version is unknown then we assume
            // that it does match
            return true;
        }

        // Any of space, dot, underscore or hyphen splits a version, so "6.5_SP1" and "6 5 SP1"
        // give the same tokens.
        StringTokenizer reqVerTok = new StringTokenizer(versionString, " ._-");
        // The two tokenizers advance in step, one token each per loop pass, so parts are matched
        // by position.
        StringTokenizer srcVerTok = new StringTokenizer(m_serverVersion, " ._-");

        boolean result = true;
        // Parts are compared left to right and the first unequal part decides. With required "5.3"
        // and server "6.0", 5 < 6 returns true at once.
        while(reqVerTok.hasMoreTokens() && result)
        {
            // A shorter server version fails: required "6.5" against server "6" returns false.
            if(!srcVerTok.hasMoreTokens())
            {
                // we still have some tokens in the required version but
                // current one doesn't include that much parts
                return false;
            }

            String reqPart = reqVerTok.nextToken();
            String srcPart = srcVerTok.nextToken();
            // Each part is tried as an int. The flags record which parts parsed, and the int
            // values are read only when both did.
            boolean reqPartNumber = false;
            boolean srcPartNumber = false;
            int reqPartIntValue = 0;
            int srcPartIntValue = 0;
            // A part such as "SP2" does not parse and follows the string rule below, which
            // compares lexicographically. Required "SP2" against server "SP1" returns false, and
            // against server "SP3" returns true.
            try
            {
                // A part too large for an int also throws here, so it is compared as a string.
                reqPartIntValue = Integer.parseInt(reqPart);
                reqPartNumber = true;
            }
            catch(NumberFormatException e)
            {
                //reqPart is a string, reqPartNumber = false
                reqPartNumber = false;
            }

            try
            {
                // Same parse for the server part. Leading zeros disappear, so "05" and "5" compare
                // as equal.
                srcPartIntValue = Integer.parseInt(srcPart);
                srcPartNumber = true;
            }
            catch(NumberFormatException e)
            {
                //srcPart is a string, srcPartNumber = false
                srcPartNumber = false;
            }
            // Equal numbers fall through to the next token. If the required version runs out
            // first, the loop ends with true, so "6.5" matches "6.5.1".
            if(reqPartNumber && srcPartNumber)
            {
                // are both tokens numbers?
                if(reqPartIntValue > srcPartIntValue)
                {
                    // Example: required "7" against server "6.5" stops here on the first part and
                    // returns false.
                    return false;
                }
                if(reqPartIntValue < srcPartIntValue)
                {
                    // Example: required "6.5.9" against server "6.6" returns true at the second
                    // part without reading the third.
                    return true;
                }
            } else if (reqPartNumber  && !srcPartNumber)
            {
                // A numeric requirement is never met by a non-numeric server part.
                return false;
            } else
            {
                // the required part is a string: only two strings are compared
                if (!srcPartNumber && reqPart.compareTo(srcPart) > 0)
                    return false;
                // Once the required part is a string, the result is final and later tokens are
                // never checked. A numeric server part always passes here.
                return true;
            }
        }
        // Reached when every required part matched exactly, for example required "6" against
        // server "6.0".
        return true;
    }

    /**
     * Delegates to the static overload once and keeps the result. A DfException leaves the field
     * null so the next call retries, and setFullTextVersion can preset the value or clear it with
     * null.
     */
    public String getFullTextVersion(IDfSessionManager sessionMgr) throws DfException
    {
        // Try to retrieve full text version only when need to know
        if ( m_fullTextVersion == null )
        {
            // With a String first argument, this call resolves to the private static overload,
            // which borrows and releases its own session.
            m_fullTextVersion = getFullTextVersion(getName(), sessionMgr);
        }
        return m_fullTextVersion;
    }

    /**
     * Presetting a version here spares the order-by and highlight checks a repository read.
     */
    public void setFullTextVersion(String fullTextVersion)
    {
        m_fullTextVersion = fullTextVersion;
    }

    /**
     * Returns what the constructor or setServerVersion stored. It can be null only when the value
     * came from a constructor.
     */
    public String getServerVersion()
    {
        return m_serverVersion;
    }
    /**
     * Null or empty means unknown, and checkMinServerVersionCompatibility then accepts any
     * requirement.
     */
    private String                      m_serverVersion;
    /**
     * Null until the first successful getFullTextVersion call or a preset.
     */
    private String                      m_fullTextVersion;
    /**
     * Null selects the type-based default key in getDeDuplicationKey.
     */
    private IDfAttr                     m_duplicateKey;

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
        // Null clears the cache, so the next isTimeZoneAware call reads r_tz_aware again.
        m_isTimeZoneAware = pIsTZAwareFlag;
    }

    /**
     * @timezone : content server timezone
     */
    public void setContentServerTimezone(Integer pTimezone) {
        // Null clears the cache. While it is null, getContentServerTimezone reports 0.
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
        // The stored array itself is returned, not a copy, so changing its elements changes this
        // source's keys.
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
        // After this, the getter returns an empty array rather than null. Only keys that were
        // never set come back as null.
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

        // The element is created in the given document and receives exactly four attributes.
        // Nothing else about the source is serialized.
        nodeSearchSource.setAttribute("name", getName());
        // The source type is written in its XML form, not as the raw value from getType().
        String type = XMLQueryConstants.convertSourceTypeToXML(getType());
        nodeSearchSource.setAttribute("type", type);
        nodeSearchSource.setAttribute("description", getDescription());
        nodeSearchSource.setAttribute("serverVersion", getServerVersion());
        // appendChild adds the element after any existing children, so sources written one after
        // another keep their order under root.
        root.appendChild(nodeSearchSource);

    }

    /**
     * Throws if the source does not support duplicate removal.
     * @throws DfSearchException
     */
    private void checkDeduplicationCapability() throws DfSearchException {
        // hasCapability is itself traced, so every guarded call first emits a hasCapability trace
        // entry.
        if (!(this.hasCapability("duplicate_removal_support"))) {
            // The exception carries only the message key, and no state has changed by the time it
            // is thrown.
            throw new DfSearchException("DM_DFC_E_NOT_SUPPORTED");
        }
    }
    
    /**
     * definition is the source name used as the session key. The chosen static probe borrows and
     * releases its own session. Its DfException reaches the public isFullTextSupported, which then
     * reports false without caching.
     */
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
    
    /**
     * Null marks the answer as unknown, so the next isFullTextSupported call runs both gates
     * again.
     */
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
        // Any row proves that an engine config exists. The selected column is read only by debug
        // logging.
        final String dql = "SELECT r_object_id FROM dm_ftengine_config";
        // Any returned row counts as full-text support.
        fulltextSupported = DfSearchSource.isResultFound(session, dql);
      }
      finally {
        // Released here and not in isResultFound, which only closes its collection.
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
      // If getSession throws, nothing has been obtained and the exception passes straight to the
      // caller.
      final IDfSession session = sessionMgr.getSession(definition);

      String fulltextVersion = "";

      try {
        // If getFtConfig or getVersion throws, the finally block still releases the session. The
        // exception then reaches the instance getter, which caches nothing.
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
        // Uses the same isResultFound helper as the FTDQL probe; only the query differs.
        fulltextSupported = DfSearchSource.isResultFound(session, dql);
      }
      finally {
        sessionMgr.release(session);
      }

      return fulltextSupported;
    }


    /**
     * Null means not yet known. isEssEnabled fills it on the first call and afterwards returns the
     * cached value without going back to the repository.
     */
    private Boolean m_isEssEnabled;

    /**
     * Null means not yet known. It follows the same lazy, cache-forever rule as m_isEssEnabled.
     */
    private Boolean m_isEssSecurityEnabled;

    /**
     * Descriptors for the static helpers and the ESS methods. ajc$tjp_39 and ajc$tjp_40 belong to
     * static methods, so their join points are built with null for both the executing object and
     * the target.
     */
    private static StaticPart ajc$tjp_39;
    private static StaticPart ajc$tjp_40;
    private static StaticPart ajc$tjp_41;
    private static StaticPart ajc$tjp_42;
    private static StaticPart ajc$tjp_43;
    private static StaticPart ajc$tjp_44;
    private static StaticPart ajc$tjp_45;
    private static StaticPart ajc$tjp_46;

    /**
     * Returns true only when some dm_ftengine_config row has a fast_wildcard_compatible parameter
     * whose upper-cased value is TRUE, T or 1. For example, a value of "t" matches and "yes" does
     * not.
     */
    private static boolean areWildcardsSupportedInFulltext(
		DfSearchSource pSearchSource, IDfSessionManager pSessionManager) throws DfException {
		JoinPoint joinPoint = null;
		try {
		// Tracing hooks build the join point only when tracing is on, and reuse it for the
		// after-returning or after-throwing call.
		if(BaseTracingAspect.ajc$if$2baad72c()){
        if (joinPoint == null) {
            // Static method: null stands in for the absent this and target, and the two arguments
            // are recorded instead.
            joinPoint = Factory.makeJP(ajc$tjp_39, null, null, pSearchSource, pSessionManager);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    }        IDfSession session = pSessionManager.getSession(pSearchSource.getName());
        // The matching is done in the query, so the code below only needs to know whether any row
        // came back.
        String dql = "SELECT r_object_id FROM dm_ftengine_config where ANY (param_name='fast_wildcard_compatible' and upper(param_value) IN ('TRUE','T','1'))";
        boolean aAreWildcardsSupported = true;
        IDfCollection collection = null;
        // getSession is called before this try, so if it fails there is nothing to release. Once a
        // session is obtained, it is always released in the finally.
        try {
            DfQuery query = new DfQuery();
            query.setDQL(dql);
            // The second argument, 0, is the query type passed to execute. Several getters further
            // down pass DF_READ_QUERY instead.
            collection = query.execute(session, 0);
            // The initial true is never returned. A query failure propagates, and otherwise next()
            // decides the result.
            aAreWildcardsSupported = collection.next();
        } finally {
            // A close failure is swallowed so it cannot replace the query result or an exception
            // from the query.
            try {
                if (collection != null) {
                    collection.close();
                }
            } catch (DfException e) {}
            // Released after the collection is closed, so the collection never outlives its
            // session.
            pSessionManager.release(session);
        }
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_39, null, null, pSearchSource, pSessionManager);
            }
            // The hook receives the boxed answer only after the session has been returned to the
            // manager.
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aAreWildcardsSupported), joinPoint);
        }        return aAreWildcardsSupported;
        }catch(Throwable e){
        // Every Throwable is reported to tracing and rethrown unchanged, so callers see the same
        // exceptions as without tracing.
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_39, null, null, pSearchSource, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
        }
        throw e;
    }
    }

    /**
     * Reports whether pDQL returns at least one row. The caller owns pSession and must release it;
     * only the collection is closed here.
     */
    private static boolean isResultFound(
            IDfSession pSession, String pDQL) throws DfException {
        JoinPoint joinPoint = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_40, null, null, pSession, pDQL);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }        IDfCollection collection = null;
        boolean resultFound;
        try {
            DfQuery query = new DfQuery();
            query.setDQL(pDQL);
            // Runs on the caller's session. Nothing here borrows or releases one.
            collection = query.execute(pSession, 0);
            // next() both answers the question and positions the cursor on the first row for the
            // debug dump below.
            resultFound = collection.next();
            // At debug level the first row is logged as [name=value,...], or as "empty" when there
            // is no row. Values are read only after next() has returned true.
            if (DfLogger.isDebugEnabled(DfSearchSource.class)) {
                // 100 is only the initial capacity; the buffer grows as needed for longer rows.
                StringBuffer sBuffer = new StringBuffer(100);
                if (resultFound) {
                    sBuffer.append('[');
                    // Every selected column of the first row is dumped. For the probes in this
                    // class, that is only r_object_id.
                    int attrCount = collection.getAttrCount();
                    for (int i = 0; i < attrCount; ++i) {
                        IDfAttr attr = collection.getAttr(i);
                        IDfValue value = collection.getValueAt(i);
                        if (i > 0) {
                            sBuffer.append(',');
                        }
                        sBuffer.append(attr.getName()).append('=').append(value.asString());
                    }
                    sBuffer.append(']');
                } else {
                    sBuffer.append("empty");
                }
                // Logged against the class rather than an instance, because this helper is static.
                DfLogger.debug(DfSearchSource.class,
                    "isResultFound dql=" + pDQL + ", result=" + sBuffer.toString(),
                    null, null);
            }
        } finally {
            try {
                if (collection != null) {
                    collection.close();
                }
            } catch (DfException e) {}
        }
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_40, null, null, pSession, pDQL);
            }
            // Reached only after the collection is closed, so the hook never sees an open cursor.
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(resultFound), joinPoint);
        }        return resultFound;
        }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_40, null, null, pSession, pDQL);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
        }
        throw e;
    }
    }

    /**
     * This also overwrites the wildcard flag with the negation, so setWildcardsSupportInFulltext
     * must be called afterwards to override it. The argument must be non-null, because the
     * negation unboxes it.
     */
    public void setEssEnabled(Boolean pIsEssEnabled) {
        JoinPoint joinPoint = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                // The flag is recorded as the argument, so the hook sees it before either field
                // changes.
                joinPoint = Factory.makeJP(ajc$tjp_41, this, this, pIsEssEnabled);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }        m_isEssEnabled = pIsEssEnabled;
        // if ESS is enabled then wildCards support is false and if ESS is disabled wildCards support must be done
        m_areWildCardsSupportedInFulltext = !m_isEssEnabled;
		if(BaseTracingAspect.ajc$if$2baad72c()){
          if (joinPoint == null) {
              joinPoint = Factory.makeJP(ajc$tjp_41, this, this, pIsEssEnabled);
          }
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    }    }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_41, this, this, pIsEssEnabled);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
        }
        throw e;
    }
    }

    /**
     * Sets the wildcard flag directly. Any value written earlier by setEssEnabled is replaced.
     */
    public void setWildcardsSupportInFulltext(Boolean pAreWildcardsSupportedInFulltext) {
        JoinPoint joinPoint = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_42, this, this, pAreWildcardsSupportedInFulltext);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }        m_areWildCardsSupportedInFulltext = pAreWildcardsSupportedInFulltext;
		if(BaseTracingAspect.ajc$if$2baad72c()){
          if (joinPoint == null) {
              joinPoint = Factory.makeJP(ajc$tjp_42, this, this, pAreWildcardsSupportedInFulltext);
          }
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    }    }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_42, this, this, pAreWildcardsSupportedInFulltext);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
        }
        throw e;
    }
    }

    /**
     * Presets the cache. A non-null value makes isEssSecurityEnabled skip all repository lookups.
     */
    public void setEssSecurityEnabled(Boolean pIsEssSecurityEnabled) {
        JoinPoint joinPoint = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_43, this, this, pIsEssSecurityEnabled);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }        m_isEssSecurityEnabled = pIsEssSecurityEnabled;
		if(BaseTracingAspect.ajc$if$2baad72c()){
          if (joinPoint == null) {
              joinPoint = Factory.makeJP(ajc$tjp_43, this, this, pIsEssSecurityEnabled);
          }
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    }    }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_43, this, this, pIsEssSecurityEnabled);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
        }
        throw e;
    }
    }

    /**
     * On failure this returns false instead of throwing. The false is cached like a real answer,
     * so a transient error is not retried on this instance.
     */
    public boolean isEssEnabled(IDfSessionManager pSessionManager) {
        JoinPoint joinPoint = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_44, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }        if (m_isEssEnabled == null) {
            IDfSession aSession = null;
            try {
                // The session stays open across both getFtConfig calls and the full-text check.
                // That check borrows its own session from the same manager, so two sessions can be
                // held at once.
                aSession = pSessionManager.getSession(m_name);
                // Only the DSEARCH and DSEARCHSOLR engines count as ESS. Any other engine gives
                // false.
                m_isEssEnabled = aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCH
                        || aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCHSOLR;
                // The short-circuit means isFullTextSupported runs only when the engine check has
                // already passed.
                m_isEssEnabled = m_isEssEnabled && isFullTextSupported(pSessionManager);
            } catch (UnsupportedOperationException e) {

                // The docbase lacks GET_FULLTEXT_CAPABILITY; treat the indexer as not DSS

                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(
                            this,
                            "The docbase " + m_name + " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:" + e + ")",
                            null, null);

                }
                // Cached as false, so the unsupported method is not called again.
                m_isEssEnabled = false;

            } catch (DfException e) {
                // Other DfExceptions are logged at warn level, one level above the
                // unsupported-method case.
                if (DfLogger.isWarnEnabled(this)) {
                    DfLogger.warn(this, "Can't access to the full text engine config for the docbase "
                            + m_name, null, e);
                }
                // A failure in getSession is caught here as well. In that case aSession stays null
                // and nothing is released.
                m_isEssEnabled = false;
            } finally {
                if (aSession != null) {
                    pSessionManager.release(aSession);
                }
            }
        }
        // Two copies of the same unboxed value: one goes to the hook and the other is returned.
        // Every handled path assigns the field, so it is non-null here. Any other runtime
        // exception leaves it null and goes to the outer catch instead.
        boolean returnVal = m_isEssEnabled;
		boolean result = m_isEssEnabled;
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_44, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnVal), joinPoint);
        }        return result;
        }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_44, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
        }
        throw e;
    }
    }

    /**
     * All three conditions must hold, and each is checked only if the previous one passed: the
     * SECURITY_EVAL_IN_FULLTEXT capability, a config row with ftsearch_security_mode=1, and
     * database ACL checking switched off. Any failure caches false.
     */
    public boolean isEssSecurityEnabled(IDfSessionManager pSessionManager) {
        JoinPoint joinPoint = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_45, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }        if (m_isEssSecurityEnabled == null) {
            IDfSession aSession = null;
            // Both start null, so the finally block can tell what was actually opened.
            IDfCollection collection = null;
            try {
                // This initial value is always overwritten by the capability check before it is
                // read.
                boolean aIsEssSecurityEnabled = true;
                // Borrowed once and used for the capability check, the security mode query and the
                // acl_check_db query, so all three see the same repository.
                aSession = pSessionManager.getSession(m_name);
                // Built before it is known to be needed; it runs only if the capability check
                // passes.
                String dql = "SELECT r_object_id FROM dm_ftengine_config where ftsearch_security_mode=1";
                // An engine without this capability gives false here, and no query runs.
                aIsEssSecurityEnabled = aSession.getFtConfig().isCapabilitySupported(
                        IDfFtConfig.FtCapability.SECURITY_EVAL_IN_FULLTEXT);
                if (aIsEssSecurityEnabled) {
                    DfQuery query = new DfQuery();
                    query.setDQL(dql);
                    // The collection is left open here and closed in the finally block together
                    // with the session release.
                    collection = query.execute(aSession, 0);
                    // True only if at least one engine config row has ftsearch_security_mode=1.
                    aIsEssSecurityEnabled = collection.next();
                }
                if (aIsEssSecurityEnabled) {
                    // When ACL checks also run in the database, security is not treated as
                    // evaluated in full text, so the result is inverted.
                    aIsEssSecurityEnabled = !isDoubleSecurityCheckingEnabled(aSession);
                }
                // Reached only when no exception occurred. Example: capability present, a mode-1
                // row exists and acl_check_db is set to T, so the double check returns true and
                // false is stored.
                m_isEssSecurityEnabled = aIsEssSecurityEnabled;
            } catch (UnsupportedOperationException e) {

                // The docbase lacks GET_FULLTEXT_CAPABILITY; treat the indexer as not DSS

                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(
                            this,
                            "The docbase " + m_name + " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:" + e + ")",
                            null, null);

                }
                m_isEssSecurityEnabled = false;

            } catch (DfException e) {
                if (DfLogger.isWarnEnabled(this)) {
                    DfLogger.warn(this, "Can't retrieve the fulltext security evaluation config "
                            + "from the docbase " + m_name, null, e);
                }
                m_isEssSecurityEnabled = false;
            } finally {
                // The collection is closed before the session is released. A close failure must
                // not stop the release.
                try {
                    if (collection != null) {
                        collection.close();
                    }
                } catch (DfException e) {}
                if (aSession != null) {
                    pSessionManager.release(aSession);
                }
            }
        }
        // Every handled path above stored a value, so the field is non-null when it is unboxed
        // here.
        boolean returnVal = m_isEssSecurityEnabled;
		boolean result = m_isEssSecurityEnabled;
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_45, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnVal), joinPoint);
        }        return result;
        }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_45, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
        }
        throw e;
    }
    }

    /**
     * True when any engine config row has acl_check_db set to TRUE, T or 1, compared after
     * upper-casing. The session belongs to the caller and is not released here.
     */
    private boolean isDoubleSecurityCheckingEnabled(IDfSession pSession)
            throws DfException {
        JoinPoint joinPoint = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                // An instance method, so unlike isResultFound the join point records this object
                // as both the executing object and the target.
                joinPoint = Factory.makeJP(ajc$tjp_46, this, this, pSession);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }        String dql = "SELECT r_object_id FROM dm_ftengine_config "
                + "where ANY (param_name='acl_check_db' and upper(param_value) IN ('TRUE','T','1'))";
        boolean isDoubleSecurityCheckingEnabled = false;
        IDfCollection collection = null;
        try {
            DfQuery query = new DfQuery();
            query.setDQL(dql);
            // Runs on the caller's session, which isEssSecurityEnabled releases afterwards.
            collection = query.execute(pSession, 0);
            // With no matching row the result stays false. Query errors propagate to
            // isEssSecurityEnabled, which turns them into a cached false.
            isDoubleSecurityCheckingEnabled = collection.next();
        } finally {
            try {
                if (collection != null) {
                    collection.close();
                }
            } catch (DfException e) {}
        }
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_46, this, this, pSession);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isDoubleSecurityCheckingEnabled), joinPoint);
        }        return isDoubleSecurityCheckingEnabled;
        }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(ajc$tjp_46, this, this, pSession);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
        }
        throw e;
    }
    }

    /**
     * Once computed, the result is cached. A read failure caches false, so the check is never
     * retried unless setHitcountSupported(null) clears it.
     */
    public boolean isHitcountSupported(IDfSessionManager pSessionManager)
    {
        // Example: a DSEARCH engine with full text supported and version 1.1.0000.0093 gives true.
        // The same engine at a version that compares lower gives false, and that false is kept.
        if (m_isHitcountSupported == null)
        {
            IDfSession aSession = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                // The version is read before the engine check, so getVersion runs even for engines
                // other than DSEARCH, and a failure there caches false.
                SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());
                // All three conditions must hold. The engine must be DSEARCH, full text must be
                // supported, and the engine version must be at or above the minimum, since
                // compareTo >= 0 also accepts an equal version.
                m_isHitcountSupported = aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCH
                        && isFullTextSupported(pSessionManager)
                        && (aFTEngineVersion.compareTo(new SoftwareVersion("1.1.0000.0093")) >= 0);
            }
            catch (UnsupportedOperationException uoe)
            {
                // The DbMS does not support GET_FULLTEXT_CAPABILITY, we assume the
                // indexer is not DSS...
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "The docbase " + m_name + " does not support GET_FULLTEXT_CAPABILITY method." +
                            " We assume the Indexer is not DSS (catched:" + uoe + ")", null, null);
                }
                m_isHitcountSupported = false;
            }
            catch (DfException de)
            {
                // Cannot get the FT Engine config...
                // hitcount is not supported :P
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this, "Can't access to the full text engine config for the docbase " + m_name, null,
                            de);
                }
                m_isHitcountSupported = false;
            }
            finally
            {
                // getSession may throw before assignment, leaving aSession null. Only a session
                // actually obtained is released.
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }

        // This is auto-unboxed. Every path above assigns a non-null value, so this cannot be null
        // here.
        return m_isHitcountSupported;
    }

    /**
     * A non-null value overrides detection. Passing null makes the next isHitcountSupported call
     * query the docbase again.
     */
    public void setHitcountSupported(Boolean pIsHitcountSupported)
    {
        m_isHitcountSupported = pIsHitcountSupported;
    }

    /**
     * With a preset path, getCollectionPath ignores its session argument. Null makes it ask the
     * full-text config again.
     */
    public void setCollectionPath(String collectionPath)
    {
        m_collectionPath = collectionPath;
    }

    /**
     * The session is used only while nothing is cached, so later calls ignore it. On DfException
     * nothing is cached and the exception reaches the caller.
     */
    public String getCollectionPath(IDfSession session) throws DfException
    {
        if (m_collectionPath == null)
        {
            // Read through the caller's session, which this method never releases.
            m_collectionPath = session.getFtConfig().getCollectionPath();
        }
        return m_collectionPath;
    }

    /**
     * Presets the limit. Null makes the next getFolderCacheLimit call query again.
     */
    public void setFolderCacheLimit(Integer pFolderCacheLimit)
    {
        m_folderCacheLimit = pFolderCacheLimit;
    }

    /**
     * Uses the caller's session and never releases it. Returns null if no matching row exists or
     * the query fails. Neither case is cached, so the next call queries again.
     */
    public Integer getFolderCacheLimit(IDfSession session)
    {
        if (m_folderCacheLimit == null)
        {
            final String dql = "SELECT param_name,param_value " + "FROM dm_ftengine_config "
                    + "where ANY param_name='folder_cache_limit'";
            IDfCollection collection = null;
            try
            {
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                // Runs on the caller's session, so the finally block cleans up only the
                // collection.
                collection = query.execute(session, 0);
                // Stops at the first row carrying the parameter. Later rows are ignored.
                while (collection.next())
                {
                    // This check runs after next(), so once the limit is found one more row is
                    // fetched before the loop stops. Example: three matching rows holding 10, 20
                    // and 30 store 10, fetch the second row, then break.
                    if (m_folderCacheLimit != null)
                    {
                        break;
                    }
                    // Each row's parameter name is checked before its value is used.
                    if (collection.getString("param_name").equals("folder_cache_limit"))
                    {
                        // A non-numeric value throws NumberFormatException. It is not caught here,
                        // and the field stays null.
                        this.m_folderCacheLimit = Integer.parseInt(collection.getString("param_value"));
                    }
                }
            }
            catch (DfException de)
            {
                // A query failure is logged and swallowed. The method returns whatever the field
                // holds at that point, usually null.
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this,
                            "Error while trying to get the value of 'folder_cache_limit' stored in the full text engine config for the docbase "
                                    + m_name, null, de);
                }
            }
            finally
            {
                try
                {
                    if (collection != null)
                    {
                        collection.close();
                    }
                }
                catch (DfException dfEx)
                {
                }
            }
        }
        // May be null, so callers must not unbox it blindly.
        return m_folderCacheLimit;
    }

    /**
     * Same lazy pattern, but with a session borrowed from the manager and released in finally.
     * Returns null when the parameter is absent or the query fails, and the next call retries.
     */
    public Float getDefaultFuzzySearchSimilarity(IDfSessionManager pSessionManager)
    {
        if (m_defaultFuzzySearchSimilarity == null)
        {
            IDfSession aSession = null;
            final String dql = "SELECT param_name,param_value " + "FROM dm_ftengine_config "
                    + "where ANY param_name='default_fuzzy_search_similarity'";
            IDfCollection collection = null;
            try
            {
                // Borrowed under m_name and released in the finally block after the collection is
                // closed.
                aSession = pSessionManager.getSession(m_name);
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                collection = query.execute(aSession, 0);
                while (collection.next())
                {
                    // Same loop as in getFolderCacheLimit: the first matching row's value is kept
                    // and one extra row is fetched.
                    if (m_defaultFuzzySearchSimilarity != null)
                    {
                        break;
                    }
                    if (collection.getString("param_name").equals("default_fuzzy_search_similarity"))
                    {
                        // A value Float cannot parse throws NumberFormatException, which is not
                        // caught here.
                        this.m_defaultFuzzySearchSimilarity = new Float(collection.getString("param_value"));
                    }
                }
            }
            catch (DfException de)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger
                            .warn(
                                    this,
                                    "Error while trying to get the value of 'default_fuzzy_search_similarity' stored in the full text engine config for the docbase "
                                            + m_name, null, de);
                }
            }
            finally
            {
                try
                {
                    if (collection != null)
                    {
                        collection.close();
                    }
                }
                catch (DfException dfEx)
                {
                    // do nothing. try to release session anyway
                }
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }

        // Null when the parameter is absent or the query failed, so callers must check before
        // unboxing.
        return m_defaultFuzzySearchSimilarity;
    }

    /**
     * Returns null, not false, when the parameter is absent or unreadable. That null is not
     * cached.
     */
    public Boolean isFuzzySearchEnabled(IDfSessionManager pSessionManager)
    {
        if (m_isFuzzySearchEnabled == null)
        {
            IDfSession aSession = null;
            final String dql = "SELECT param_name,param_value " + "FROM dm_ftengine_config "
                    + "where ANY param_name='fuzzy_search_enable'";
            IDfCollection collection = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                collection = query.execute(aSession, 0);
                while (collection.next())
                {
                    if (m_isFuzzySearchEnabled != null)
                    {
                        break;
                    }

                    if (collection.getString("param_name").equals("fuzzy_search_enable"))
                    {
                        // A value such as "0" or "false" stores false, and that false is cached
                        // just as true is. Only an absent parameter or a failed query leaves null.
                        String aParamValue = collection.getString("param_value").toUpperCase();
                        // The match ignores case, so "true", "t" and "1" enable it. Any other
                        // value, "yes" included, caches false.
                        if (aParamValue.equals("TRUE") || aParamValue.equals("T") || aParamValue.equals("1"))
                        {
                            this.m_isFuzzySearchEnabled = true;
                        }
                        else
                        {
                            this.m_isFuzzySearchEnabled = false;
                        }
                    }
                }
            }
            catch (DfException de)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this,
                            "Error while trying to get the value of 'fuzzy_search_enable' stored in the full text engine config for the docbase "
                                    + m_name, null, de);
                }
            }
            finally
            {
                try
                {
                    if (collection != null)
                    {
                        collection.close();
                    }
                }
                catch (DfException dfEx)
                {
                    // do nothing. try to release session anyway
                }
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }

        return m_isFuzzySearchEnabled;
    }

    /**
     * Same rules as isHitcountSupported, with a higher minimum engine version. A failure caches
     * false permanently unless the field is cleared.
     */
    public boolean isFuzzySearchSupported(IDfSessionManager pSessionManager)
    {
        if (m_isFuzzySearchSupported == null)
        {
            IDfSession aSession = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                // As in isHitcountSupported, the version is parsed before the engine check, so a
                // failing getVersion caches false even for engines other than DSEARCH.
                SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());
                m_isFuzzySearchSupported = aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCH
                        && isFullTextSupported(pSessionManager)
                        && (aFTEngineVersion.compareTo(new SoftwareVersion("1.1.0000.0136")) >= 0);
            }
            catch (UnsupportedOperationException uoe)
            {
                // The DbMS does not support GET_FULLTEXT_CAPABILITY, we assume the
                // indexer is not DSS...
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "The docbase " + m_name + " does not support GET_FULLTEXT_CAPABILITY method." +
                            " We assume the Indexer is not DSS (catched:" + uoe + ")", null, null);
                }
                m_isFuzzySearchSupported = false;
            }
            catch (DfException de)
            {
                // Cannot get the FT Engine config...
                // fuzzy search is not supported :P
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this, "Can't access to the full text engine config for the docbase " + m_name, null,
                            de);
                }
                m_isFuzzySearchSupported = false;
            }
            finally
            {
                // The session is released even when the check fails, so a failed check does not
                // leak it.
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }

        return m_isFuzzySearchSupported;
    }

    private Boolean m_isHitcountSupported; // Is hit count supported by this indexer.
    /**
     * null until first read or set. After that it is reused for every session.
     */
    private String m_collectionPath;
    /**
     * Null until a row supplies it or setFolderCacheLimit presets it. An absent row keeps it null.
     */
    private Integer m_folderCacheLimit;
    /**
     * Boolean rather than boolean, so an absent parameter can stay null.
     */
    private Boolean m_isFuzzySearchEnabled;
    /**
     * Null means not yet checked. Failures store false.
     */
    private Boolean m_isFuzzySearchSupported;
    /**
     * Null until it is parsed from default_fuzzy_search_similarity or preset.
     */
    private Float m_defaultFuzzySearchSimilarity;


  //thesaurus search
  private Boolean m_isThesaurusSearchSupported;
  /**
   * Null until a use_thesaurus_library row is found or the setter presets it.
   */
  private String m_defaultThesaurusLibrary;
  private Boolean m_isThesaurusSearchEnabled;
  /**
   * Kept apart from the general thesaurus flag and read from its own parameter,
   * use_thesaurus_on_phrase.
   */
  private Boolean m_isThesaurusSearchEnabledOnPhrase;

  /**
   * Null makes isFuzzySearchSupported check the repository again.
   */
  public void setFuzzySearchSupport(Boolean aIsFuzzySearchSupported) {
    m_isFuzzySearchSupported = aIsFuzzySearchSupported;
  }

  /**
   * Null makes isFuzzySearchEnabled query again. A non-null value is returned without any query.
   */
  public void setFuzzySearchEnabled(Boolean aIsFuzzySearchEnabled) {
    m_isFuzzySearchEnabled = aIsFuzzySearchEnabled;
  }

  /**
   * A preset value is returned as is, and the repository value is then never read.
   */
  public void setDefaultFuzzySearchSimilarity(Float aSimilarity) {
    m_defaultFuzzySearchSimilarity = aSimilarity;
  }

  public boolean isThesaurusSearchSupported(IDfSessionManager aSessionManager) {
    if (m_isThesaurusSearchSupported == null) {
      IDfSession aSession = null;
      try {
        // Borrowed under m_name. isFullTextSupported may borrow one more session if its answer is
        // not cached yet.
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
      // The loop below still checks param_name itself before reading the value.
      String query = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name='use_thesaurus_library'";
      IDfCollection col = null;
      try {
        aSession = aSessionManager.getSession(m_name);
        DfQuery q = new DfQuery();
        q.setDQL(query);
        // Executed as a read query, unlike the probes above, which pass 0.
        col = q.execute(aSession, IDfQuery.DF_READ_QUERY);
        // The first matching row wins and later rows are not read.
        while (col.next() && m_defaultThesaurusLibrary == null) {
          if (col.getString("param_name").equals("use_thesaurus_library")) {
            // The value is stored exactly as read, with no trimming or case change, unlike the
            // boolean parameters nearby.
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
        // next() is called before the null check, so after a match one extra row is fetched before
        // the loop ends.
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
    // There are three outcomes: true for a TRUE-like value, false for any other value, and null
    // when the parameter is missing or unreadable. Only the first two are cached.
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

  /**
   * Null clears only the cached phrase flag. The general thesaurus flag is unaffected.
   */
  public void setThesaurusSearchEnabledOnPhrase(Boolean aIsThesaurusSearchEnabledOnPhrase) {
    m_isThesaurusSearchEnabledOnPhrase = aIsThesaurusSearchEnabledOnPhrase;
  }

    /**
     * Null means not yet read. getWildcardCapabilities returns DEFAULT_CAPABILITIES while it is
     * null.
     */
    private SourceWildcardCapabilities m_sourceWildcardCapabilities;
    // Parallel summary computing related attributes
    private Boolean m_isParallelSummaryComputingEnabled;
    /**
     * Null until isParallelSummaryComputingSupported computes it or the setter presets it.
     */
    private Boolean m_isParallelSummaryComputingSupported;

    /**
     * Null makes isThesaurusSearchSupported recompute the answer from the engine type, the
     * full-text check and the version.
     */
    public void setThesaurusSearchSupport(Boolean pIsThesaurusSearchSupported)
    {
        m_isThesaurusSearchSupported = pIsThesaurusSearchSupported;
    }

    /**
     * A preset library name is returned by getDefaultThesaurusLibrary without a query.
     */
    public void setDefaultThesaurusLibrary(String pThesaurusLibrary)
    {
        m_defaultThesaurusLibrary = pThesaurusLibrary;
    }

    /**
     * A non-null value here means getWildcardCapabilities never queries the repository.
     */
    public void setSourceWildcardCapabilities(SourceWildcardCapabilities pSourceWildcardCapabilities)
    {
        m_sourceWildcardCapabilities = pSourceWildcardCapabilities;
    }

    /**
     * Returns DEFAULT_CAPABILITIES when no recognized row is read or the query fails. The field
     * then stays null, so the next call queries again.
     */
    public SourceWildcardCapabilities getWildcardCapabilities(IDfSessionManager pSessionManager)
    {
        if (m_sourceWildcardCapabilities == null)
        {
            // Reads all five wildcard mode parameters in one query. Each row is mapped to a
            // capability by its param_name.
            String dql = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name in ('ft_wildcards_mode','metadata_contains_wildcards_mode','metadata_startswith_wildcards_mode','metadata_endswith_wildcards_mode','metadata_equals_wildcards_mode') ";
            IDfSession aSession = null;
            IDfCollection collection = null;
            try
            {
                // A session is borrowed only when nothing is cached. A getSession failure falls
                // into the same warning handler as a query failure.
                aSession = pSessionManager.getSession(m_name);
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                collection = query.execute(aSession, DfQuery.DF_READ_QUERY);
                while (collection.next())
                {
                    // Both values are read before the code decides whether the row is recognized.
                    String aParamName = collection.getString("param_name");
                    String aParamValue = collection.getString("param_value");
                    // Rows whose param_name maps to no capability are skipped, not treated as
                    // errors.
                    if (SourceWildcardCapabilities.getCapabilityName(aParamName) != null)
                    {
                        // getCapabilityName is called a second time for the same name; the null
                        // test above has already shown that it maps.
                        SourceWildcardCapabilities.CAPABILITY_NAME aCapName = SourceWildcardCapabilities.getCapabilityName(aParamName);
                        // A value that maps to no capability value yields null, which aborts the
                        // rest of the read below.
                        SourceWildcardCapabilities.CAPABILITY_VALUE aCapValue = SourceWildcardCapabilities.getCapabilityValue(aParamValue);
                        if (aCapValue == null)
                        {
                            // This is caught by the handler below and only logged, so the caller
                            // gets no exception. Capabilities set from earlier rows stay cached.
                            throw new DfException("The capability value '" + aParamValue
                                    + "' is not correct for the wildcard capability '" + aCapName.toString() + "'");
                        }
                        else
                        {
                            // The object is created only on the first recognized row. When nothing
                            // matches, the field stays null and the default is returned.
                            if (m_sourceWildcardCapabilities == null)
                            {
                                m_sourceWildcardCapabilities = new SourceWildcardCapabilities();
                            }
                            // If several rows carry the same capability name, the last row read
                            // wins.
                            m_sourceWildcardCapabilities.setCapability(aCapName, aCapValue);
                        }
                    }
                }
            }
            catch (DfException e)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger
                            .warn(
                                    this,
                                    "Error while trying to get the value of 'ft_wildcards_mode','metadata_contains_wildcards_mode','metadata_startswith_wildcards_mode','metadata_endswith_wildcards_mode','metadata_equals_wildcards_mode' stored in the full text engine config for the docbase "
                                            + m_name, null, e);
                }
            }
            finally
            {
                // Close failures are ignored so that the session is still released.
                try
                {
                    if (collection != null)
                    {
                        collection.close();
                    }
                }
                catch (DfException e)
                {
                    // do nothing for this exception
                }
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }
        // Example: if only ft_wildcards_mode was found, the stored object holds that one setting
        // and is returned. If the first recognized row had a bad value, the field is still null
        // and DEFAULT_CAPABILITIES is returned.
        return (m_sourceWildcardCapabilities == null) ? SourceWildcardCapabilities.DEFAULT_CAPABILITIES
                : m_sourceWildcardCapabilities;
    }

    /**
     * Returns null when no row names the parameter or the query fails. A null result is not
     * cached, so the next call queries again.
     */
    public Boolean isParallelSummaryComputingEnabled(IDfSessionManager pSessionManager)
    {
        if (m_isParallelSummaryComputingEnabled == null)
        {
            String dql = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name='parallel_summary_computing_enable'";
            IDfSession aSession = null;
            IDfCollection collection = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                collection = query.execute(aSession, DfQuery.DF_READ_QUERY);
                // Stops at the first matching row, so any later duplicates are ignored.
                while (collection.next() && m_isParallelSummaryComputingEnabled == null)
                {
                    if (collection.getString("param_name").equals("parallel_summary_computing_enable"))
                    {
                        String aParamValue = collection.getString("param_value");
                        // The match is case-insensitive. "true", "t" and "1" give true, and any
                        // other value, such as "yes" or "0", gives false.
                        aParamValue = aParamValue.toUpperCase();
                        if (aParamValue.equals("TRUE") || aParamValue.equals("T") || aParamValue.equals("1"))
                        {
                            m_isParallelSummaryComputingEnabled = true;
                        }
                        else
                        {
                            m_isParallelSummaryComputingEnabled = false;
                        }
                    }
                }
            }
            catch (DfException e)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger
                            .warn(
                                    this,
                                    "Error while trying to get the value of 'parallel_summary_computing_enable' stored in the full text engine config for the docbase "
                                            + m_name, null, e);
                }
            }
            finally
            {
                try
                {
                    if (collection != null)
                    {
                        collection.close();
                    }
                }
                catch (DfException e)
                {
                    // do nothing for this exception
                }
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }
        return m_isParallelSummaryComputingEnabled;
    }

    /**
     * Passing null makes the next getter call query the repository again.
     */
    public void setParallelSummaryComputingEnabled(Boolean pIsParallelSummaryComputingEnabled)
    {
        m_isParallelSummaryComputingEnabled = pIsParallelSummaryComputingEnabled;
    }

    /**
     * Unlike the other getters, this one caches false after a failure. It is not retried unless
     * the setter resets it.
     */
    public boolean isParallelSummaryComputingSupported(IDfSessionManager pSessionManager)
    {
        if (m_isParallelSummaryComputingSupported == null)
        {
            IDfSession aSession = null;
            try
            {
                aSession = pSessionManager.getSession(m_name);
                // Supported only with a DSEARCH engine of version 1.4 or later, when full text is supported.
                SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());
                // isFullTextSupported is evaluated only when the engine is DSEARCH, so other
                // engines never trigger it.
                m_isParallelSummaryComputingSupported = (aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCH)
                        && isFullTextSupported(pSessionManager) && (aFTEngineVersion.compareTo(new SoftwareVersion("1.4")) >= 0);
            }
            catch (UnsupportedOperationException e)
            {
                // The indexer is then assumed not to be DSS; this is only traced, not logged as a warning.
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "The docbase " + m_name
                            + " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:"
                            + e + ")", null, null);
                }
                // An UnsupportedOperationException is the expected outcome for docbases without
                // the capability method, so it is only traced at debug level.
                m_isParallelSummaryComputingSupported = false;
            }
            catch (DfException e)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this, "Can't access to the full text engine config for the docbase " + m_name, null, e);
                }
                m_isParallelSummaryComputingSupported = false;
            }
            finally
            {
                if (aSession != null)
                {
                    pSessionManager.release(aSession);
                }
            }
        }
        return m_isParallelSummaryComputingSupported;
    }

    /**
     * Passing null makes the next isParallelSummaryComputingSupported call recompute the value.
     */
    public void setParallelSummaryComputingSupport(Boolean pIsParallelSummaryComputingSupported)
    {
        m_isParallelSummaryComputingSupported = pIsParallelSummaryComputingSupported;
    }

    /**
     * Descriptors numbered 0 to 75, one per join point. The number is only a slot name and implies
     * no order. Each field stays null until ajc$preClinit assigns it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    /**
     * Builds every descriptor once through a single Factory. Each call is independent, so
     * reordering the assignments changes nothing. A new field, however, needs its own assignment
     * here, or it stays null.
     */
    private static void ajc$preClinit() {
        // The file name and class given here become the source location of every descriptor this
        // factory makes. Change them if the class or its file is renamed.
        Factory factory = new Factory("DfSearchSource.java", DfSearchSource.class);
        // The makeMethodSig arguments, in order, are: modifiers, method name, declaring type,
        // parameter types, parameter names, declared exceptions and return type. The trailing int
        // is the source line reported for the join point, 132 here. Nothing in this method checks
        // these strings against the real declaration. Renaming a method, changing its parameters
        // or moving it leaves this descriptor stale unless the string is edited by hand.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Object", "obj", "", "boolean"), 132);
        // Empty parameter type and name strings describe a method with no parameters, as for
        // getType here.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "", "int"), 145);
        // isTimeZoneAware passes this descriptor, so its trace events carry this signature.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTimeZoneAware", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionMgr", "", "boolean"), 216);
        // Used by getContentServerTimezone. Its return type string is the primitive int.
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentServerTimezone", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionMgr", "", "int"), 239);
        // Passed to Factory.makeJP by the instance method areWildCardsSupportedInFulltext. The
        // static helper uses ajc$tjp_39 instead.
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areWildCardsSupportedInFulltext", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionMgr", "", "boolean"), 260);
        // Used by isFragmentSearchInMetadataEnabled, whose traced call contains a nested call that
        // uses ajc$tjp_12.
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFragmentSearchInMetadataEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionMgr", "", "boolean"), 282);
        // Used by hasCapability, so the capability checks inside the de-duplication methods also
        // report this signature.
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasCapability", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "capability", "", "boolean"), 287);
        // Used by isFacetSupported. The ESS checks it calls report ajc$tjp_44 and ajc$tjp_45 as
        // nested events.
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFacetSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "boolean"), 292);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areOrderByAttributesSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "boolean"), 297);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMetadataHighlightSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "boolean"), 311);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRangeAccessSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "boolean"), 325);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areMetadataWildcardsSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "boolean"), 330);
        // Assignments follow the text order of the field names, so tjp_2 comes after tjp_19
        // ("tjp_1", "tjp_10" ... "tjp_19", "tjp_2"). Any order works because no assignment reads
        // another field.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "int", "type", "", "void"), 149);
        // Several parameters are joined with ':' in the same order in both strings. Here
        // "java.lang.String:boolean" pairs with "capability:isSupported". The two lists must have
        // the same number of entries.
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCapability", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:boolean", "capability:isSupported", "", "void"), 334);
        // The sixth argument lists declared exceptions. It is empty when the method declares none,
        // and names DfSearchException here.
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeDuplicationKey", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "com.seldevia.fc.client.search.DfSearchException", "com.seldevia.fc.common.IDfAttr"), 346);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeDuplicationKey", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.common.IDfAttr", "duplKey", "com.seldevia.fc.client.search.DfSearchException", "void"), 358);
        // Same layout as the other entries. The string parameter is requiredVersion, and it
        // declares DfSearchException.
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkMinServerVersionCompatibility", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "requiredVersion", "com.seldevia.fc.client.search.DfSearchException", "boolean"), 363);
        // getFullTextVersion has two descriptors. This one is the public instance form taking
        // IDfSessionManager. tjp_37 is the form taking (String, IDfSessionManager). Overloads are
        // told apart only by their parameter strings, so both must stay accurate.
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullTextVersion", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionMgr", "com.seldevia.fc.common.DfException", "java.lang.String"), 424);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFullTextVersion", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "fullTextVersion", "", "void"), 432);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerVersion", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "", "java.lang.String"), 436);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setServerVersion", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "serverVersion", "", "void"), 440);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimeZoneAware", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsTZAwareFlag", "", "void"), 447);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentServerTimezone", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Integer", "pTimezone", "", "void"), 451);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "", "java.lang.String"), 154);
        // Array types use the JVM descriptor form. "[Ljava.lang.String;" means String[], both as
        // the return type here and as the parameter in tjp_31.
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModificationKeys", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "com.seldevia.fc.client.search.DfSearchException", "[Ljava.lang.String;"), 455);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setModificationKeys", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "[Ljava.lang.String;", "modKeys", "com.seldevia.fc.client.search.DfSearchException", "void"), 460);
        // The parameter types here are the DOM types Document and Node, in the order doc then
        // parent.
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateXML", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "org.w3c.dom.Document:org.w3c.dom.Node", "doc:parent", "", "void"), 477);
        // The modifier string is a hexadecimal set of java.lang.reflect.Modifier bits. "1" is
        // public and "2" is private, so this method is private.
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkDeduplicationCapability", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "com.seldevia.fc.client.search.DfSearchException", "void"), 492);
        // isFullTextSupported also has two descriptors. tjp_9 is the public one-argument form, and
        // this is the private (String, IDfSessionManager) form.
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isFullTextSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:com.seldevia.fc.client.IDfSessionManager", "source:sessionMgr", "com.seldevia.fc.common.DfException", "boolean"), 500);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFullTextSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "fulltextSupported", "", "void"), 513);
        // "a" is hex 0xA, which combines private (0x2) and static (0x8). The methods marked this
        // way (tjp_36 to tjp_40) are private static helpers.
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isFullTextSupportedFTDQL", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:com.seldevia.fc.client.IDfSessionManager", "source:sessionMgr", "com.seldevia.fc.common.DfException", "boolean"), 521);
        // Overload of tjp_24. It is private static and takes the source name with the session
        // manager. It declares DfException, not DfSearchException.
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getFullTextVersion", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:com.seldevia.fc.client.IDfSessionManager", "source:sessionMgr", "com.seldevia.fc.common.DfException", "java.lang.String"), 535);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isFullTextSupportedNOFTDQL", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:com.seldevia.fc.client.IDfSessionManager", "source:sessionMgr", "com.seldevia.fc.common.DfException", "boolean"), 548);
        // This name spells "Wildcards" with a lower-case c, unlike areWildCardsSupportedInFulltext
        // in tjp_12, and it takes a DfSearchSource plus a session manager. The two are separate
        // descriptors and must not be merged.
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "areWildcardsSupportedInFulltext", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource:com.seldevia.fc.client.IDfSessionManager", "source:sessionMgr", "com.seldevia.fc.common.DfException", "boolean"), 562);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "", "java.lang.String"), 159);
        // Private static, taking a session and a DQL string, and declaring DfException.
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isResultFound", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSession:java.lang.String", "session:dql", "com.seldevia.fc.common.DfException", "boolean"), 587);
        // Used by setEssEnabled, whose event records the flag before that method also overwrites
        // the wildcard field.
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEssEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsEssEnabled", "", "void"), 633);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWildcardsSupportInFulltext", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pAreWildcardsSupportedInFulltext", "", "void"), 648);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEssSecurityEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsEssSecurityEnabled", "", "void"), 662);
        // Used by isEssEnabled, which may in turn produce events for isFullTextSupported with
        // ajc$tjp_9.
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEssEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 666);
        // Used by isEssSecurityEnabled. The nested acl_check_db query reports ajc$tjp_46.
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEssSecurityEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 703);
        // Private instance method ("2") taking an IDfSession rather than a session manager, and
        // declaring DfException.
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isDoubleSecurityCheckingEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"), 755);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isHitcountSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 777);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHitcountSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsHitcountSupported", "", "void"), 820);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCollectionPath", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "collectionPath", "", "void"), 829);
        // Used by setDescription. The single parameter in the signature matches the one value
        // passed to makeJP.
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "description", "", "void"), 163);
        // Unlike most getters in this list, it takes an IDfSession and declares DfException.
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollectionPath", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "java.lang.String"), 837);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFolderCacheLimit", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Integer", "pFolderCacheLimit", "", "void"), 849);
        // Takes an IDfSession like tjp_50 but declares no exception.
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderCacheLimit", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSession", "session", "", "java.lang.Integer"), 858);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultFuzzySearchSimilarity", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.Float"), 891);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFuzzySearchEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.Boolean"), 929);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFuzzySearchSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 972);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFuzzySearchSupport", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pFuzzySearchSupport", "", "void"), 1011);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFuzzySearchEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pFuzzySearchEnabled", "", "void"), 1021);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultFuzzySearchSimilarity", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Float", "pSimilarity", "", "void"), 1031);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isThesaurusSearchSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 1035);
        // Used by setName, whose argument becomes the session key for later lookups.
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "name", "", "void"), 167);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultThesaurusLibrary", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.String"), 1067);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isThesaurusSearchEnabledOnPhrase", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.Boolean"), 1105);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isThesaurusSearchEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.Boolean"), 1148);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setThesaurusSearchEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsThesaurusSearchEnabled", "", "void"), 1197);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setThesaurusSearchEnabledOnPhrase", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsThesaurusSearchEnabledOnPhrase", "", "void"), 1207);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setThesaurusSearchSupport", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsThesaurusSearchSupported", "", "void"), 1217);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultThesaurusLibrary", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "pThesaurusLibrary", "", "void"), 1227);
        // Parameter type is SourceWildcardCapabilities from this same package, written fully
        // qualified like every other type.
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSourceWildcardCapabilities", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.search.impl.definition.metadata.SourceWildcardCapabilities", "pSourceWildcardCapabilities", "", "void"), 1237);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWildcardCapabilities", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "com.seldevia.fc.client.search.impl.definition.metadata.SourceWildcardCapabilities"), 1251);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isParallelSummaryComputingEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.Boolean"), 1303);
        // Used by setHomeURL, with java.net.URL as its single parameter type.
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHomeURL", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.net.URL", "homeUrl", "", "void"), 177);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParallelSummaryComputingEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsParallelSummaryComputingEnabled", "", "void"), 1352);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isParallelSummaryComputingSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 1356);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParallelSummaryComputingSupport", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsParallelSummaryComputingSupported", "", "void"), 1394);
        // Constructor descriptors use the "initialization" kind and makeConstructorSig. That call
        // takes no method name or return type: modifiers, declaring type, parameter types,
        // parameter names and exceptions. This is the three-string constructor.
        ajc$tjp_73 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:java.lang.String:java.lang.String", "name:description:serverVersion", ""), 96);
        // Both this four-argument constructor and the three-argument one in tjp_73 report line 96.
        // They are distinguished only by their parameter lists, and the int sourceType comes
        // first.
        ajc$tjp_74 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "int:java.lang.String:java.lang.String:java.lang.String", "sourceType:name:description:serverVersion", ""), 96);
        // The constructor that reads a DOM Node reports line 118 and declares DfSearchException.
        ajc$tjp_75 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "org.w3c.dom.Node", "node", "com.seldevia.fc.client.search.DfSearchException"), 118);
        // Used by getHomeURL, the only traced getter in this class that takes no argument.
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHomeURL", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "", "java.net.URL"), 182);
        // The one-argument public isFullTextSupported, paired with the private overload in tjp_34.
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFullTextSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionMgr", "", "boolean"), 187);
    }
}
