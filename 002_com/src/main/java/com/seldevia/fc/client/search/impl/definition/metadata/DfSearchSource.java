package com.seldevia.fc.client.search.impl.definition.metadata;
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

public class DfSearchSource implements IDfSearchSource {
    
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

    private String m_name;
    private String m_description;

    private java.net.URL m_homeUrl;
    private Boolean m_fulltextSupported;
    private Boolean m_isTimeZoneAware;

    private Integer m_csTimezone;

    private Boolean m_areWildCardsSupportedInFulltext;

    private Set<String> m_capabilities;

    public void setDescription(String pDescription) {
        // the join point is only built once tracing is active
        JoinPoint localJoinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, pDescription);
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            this.m_description = pDescription;
            Object localObject = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, pDescription);
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
            }
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, pDescription);
                }
                localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    public void setName(String pName) {
        JoinPoint localJoinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, pName);
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            this.m_name = pName;
            Object localObject = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, pName);
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
            }
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, pName);
                }
                localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    public void setHomeURL(java.net.URL pHomeUrl) {
        JoinPoint localJoinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_7, this, this, pHomeUrl);
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            this.m_homeUrl = pHomeUrl;
            Object localObject = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_7, this, this, pHomeUrl);
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
            }
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_7, this, this, pHomeUrl);
                }
                localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    @Override
    public java.net.URL getHomeURL() {
        JoinPoint localJoinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            URL localURL = this.m_homeUrl;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localURL, localJoinPoint);
            }
            return localURL;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    public boolean isFullTextSupported(IDfSessionManager pSessionManager) {
        JoinPoint localJoinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, pSessionManager);
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            boolean bool;
            if (this.m_fulltextSupported == null) {
                try {
                    bool = SearchConfigFactory.getConfig().isFullTextSearchEnabled() && isFullTextSupported(getName(), pSessionManager);
                    this.m_fulltextSupported = Boolean.valueOf(bool);
                } catch (DfException localDfException) {
                    if (DfLogger.isDebugEnabled(this)) {
                        DfLogger.debug(this, "isFullTextSupported - " + this.m_name + " failed to check fulltext support", null, localDfException);
                    }
                    // a failed check is not cached, so it is retried on the next call
                    bool = false;
                }
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "isFullTextSupported - " + this.m_name + " fulltextSupported=" + bool, null, null);
                }
            } else {
                bool = this.m_fulltextSupported.booleanValue();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, pSessionManager);
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(bool), localJoinPoint);
            }
            return bool;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, pSessionManager);
                }
                localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    public boolean isTimeZoneAware(IDfSessionManager pSessionMgr) {
        JoinPoint localJoinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, pSessionMgr);
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            boolean aIsTZAwareFlag = false;

            IDfSession aSession = null;

            if (this.m_isTimeZoneAware == null) {
                try {
                    aSession = pSessionMgr.getSession(this.m_name);

                    aIsTZAwareFlag = aSession.getDocbaseConfig().getBoolean("r_tz_aware");
                    setTimeZoneAware(Boolean.valueOf(aIsTZAwareFlag));
                } catch (DfException aError) {
                    if (DfLogger.isInfoEnabled(this)) {
                        DfLogger.info(this, "isTZAware - " + this.m_name + " failed to check if the docbase is timezone aware", null, aError);
                    }
                } finally {
                    if (aSession != null) {
                        pSessionMgr.release(aSession);
                    }
                }
            } else {
                aIsTZAwareFlag = this.m_isTimeZoneAware.booleanValue();
            }
            boolean bool1 = aIsTZAwareFlag;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, pSessionMgr);
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(bool1), localJoinPoint);
            }
            return bool1;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, pSessionMgr);
                }
                localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    public int getContentServerTimezone(IDfSessionManager pSessionMgr) {
        JoinPoint localJoinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_11, this, this, pSessionMgr);
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            IDfSession aSession = null;

            if (this.m_csTimezone == null) {
                try {
                    aSession = pSessionMgr.getSession(this.m_name);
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
            int i = this.m_csTimezone == null ? 0 : this.m_csTimezone.intValue();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_11, this, this, pSessionMgr);
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), localJoinPoint);
            }
            return i;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_11, this, this, pSessionMgr);
                }
                localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    public boolean areWildCardsSupportedInFulltext(IDfSessionManager pSessionMgr) {
        JoinPoint localJoinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_12, this, this, pSessionMgr);
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            boolean bool1;
            if (this.m_areWildCardsSupportedInFulltext == null) {
                try {
                    bool1 = areWildcardsSupportedInFulltext(this, pSessionMgr);
                    this.m_areWildCardsSupportedInFulltext = Boolean.valueOf(bool1);
                } catch (DfException localDfException) {
                    if (DfLogger.isDebugEnabled(this)) {
                        DfLogger.debug(this, "areWildCardsSupportedInFulltext - " + this.m_name + " failed to check wildcards support in fulltext", null, localDfException);
                    }
                    // without a definite answer, wildcards count as unsupported when ESS is enabled
                    bool1 = !isEssEnabled(pSessionMgr);
                }
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "areWildCardsSupportedInFulltext - " + this.m_name + " =" + bool1, null, null);
                }
            } else {
                bool1 = this.m_areWildCardsSupportedInFulltext.booleanValue();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_12, this, this, pSessionMgr);
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(bool1), localJoinPoint);
            }
            return bool1;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_12, this, this, pSessionMgr);
                }
                localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    public boolean isFragmentSearchInMetadataEnabled(IDfSessionManager pSessionManager) {
        JoinPoint localJoinPoint = null;
        try {    
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_13, this, this, pSessionManager);
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            boolean bool = areWildCardsSupportedInFulltext(pSessionManager);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_13, this, this, pSessionManager);
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(bool), localJoinPoint);
            }
            return bool;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_13, this, this, pSessionManager);
                }
                localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    @Override
    public boolean hasCapability(String pCapability) {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_14, this, this, pCapability);
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);

            }
            boolean contains = this.m_capabilities.contains(pCapability);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_14, this, this, pCapability);
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(contains), localJoinPoint);
            }

            return contains;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_14, this, this, pCapability);
                }
                localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    @Override
    public boolean isFacetSupported(IDfSessionManager pSessionManager) {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_15, this, this, pSessionManager);
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // sources of type 100 never support facets
            boolean bool = (getType() != 100) && (isEssEnabled(pSessionManager)) && (isEssSecurityEnabled(pSessionManager));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_15, this, this, pSessionManager);
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(bool), localJoinPoint);
            }
            return bool;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_15, this, this, pSessionManager);
                }
                localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

}
