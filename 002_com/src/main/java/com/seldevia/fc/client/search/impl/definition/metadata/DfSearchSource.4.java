package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Full-text search settings for one repository, named by m_name. The ESS flags are computed on
 * first use and cached in plain fields with no locking, so concurrent first calls may each run
 * their own lookup.
 */
public class DfSearchSource implements IDfSearchSource {

    /**
     * Repository name handed to the session manager for every lookup in this class.
     */
    private String m_name;

    /**
     * Null means not yet known. isEssEnabled fills it on the first call and afterwards returns the
     * cached value without going back to the repository.
     */
    private Boolean m_isEssEnabled;

    /**
     * Null means not yet known. It follows the same lazy, cache-forever rule as m_isEssEnabled.
     */
    private Boolean m_isEssSecurityEnabled;

    private Boolean m_areWildCardsSupportedInFulltext;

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
		JoinPoint jp = null;
		try {
		// Tracing hooks build the join point only when tracing is on, and reuse it for the
		// after-returning or after-throwing call.
		if(BaseTracingAspect.ajc$if$2baad72c()){
        if (jp == null) {
            jp = Factory.makeJP(ajc$tjp_39, null, null, pSearchSource, pSessionManager);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
    }        IDfSession session = pSessionManager.getSession(pSearchSource.getName());
        String dql = "SELECT r_object_id FROM dm_ftengine_config where ANY (param_name='fast_wildcard_compatible' and upper(param_value) IN ('TRUE','T','1'))";
        boolean aAreWildcardsSupported = true;
        IDfCollection collection = null;
        // getSession is called before this try, so if it fails there is nothing to release. Once a
        // session is obtained, it is always released in the finally.
        try {
            DfQuery query = new DfQuery();
            query.setDQL(dql);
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
            pSessionManager.release(session);
        }
        boolean returnVal = aAreWildcardsSupported;
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_39, null, null, pSearchSource, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnVal), jp);
        }        return returnVal;
        }catch(Throwable e){
        // Every Throwable is reported to tracing and rethrown unchanged, so callers see the same
        // exceptions as without tracing.
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_39, null, null, pSearchSource, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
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
        JoinPoint jp = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_40, null, null, pSession, pDQL);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
        }        IDfCollection collection = null;
        boolean resultFound;
        try {
            DfQuery query = new DfQuery();
            query.setDQL(pDQL);
            collection = query.execute(pSession, 0);
            resultFound = collection.next();
            // At debug level the first row is logged as [name=value,...], or as "empty" when there
            // is no row. Values are read only after next() has returned true.
            if (DfLogger.isDebugEnabled(DfSearchSource.class)) {
                StringBuffer sBuffer = new StringBuffer(100);
                if (resultFound) {
                    sBuffer.append('[');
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
        boolean returnVal = resultFound;
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_40, null, null, pSession, pDQL);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnVal), jp);
        }        return returnVal;
        }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_40, null, null, pSession, pDQL);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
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
        JoinPoint jp = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_41, this, this, pIsEssEnabled);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
        }        m_isEssEnabled = pIsEssEnabled;
        // if ESS is enabled then wildCards support is false and if ESS is disabled wildCards support must be done
        m_areWildCardsSupportedInFulltext = !m_isEssEnabled;
		if(BaseTracingAspect.ajc$if$2baad72c()){
          if (jp == null) {
              jp = Factory.makeJP(ajc$tjp_41, this, this, pIsEssEnabled);
          }
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
    }    }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_41, this, this, pIsEssEnabled);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        }
        throw e;
    }
    }

    /**
     * Sets the wildcard flag directly. Any value written earlier by setEssEnabled is replaced.
     */
    public void setWildcardsSupportInFulltext(Boolean pAreWildcardsSupportedInFulltext) {
        JoinPoint jp = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_42, this, this, pAreWildcardsSupportedInFulltext);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
        }        m_areWildCardsSupportedInFulltext = pAreWildcardsSupportedInFulltext;
		if(BaseTracingAspect.ajc$if$2baad72c()){
          if (jp == null) {
              jp = Factory.makeJP(ajc$tjp_42, this, this, pAreWildcardsSupportedInFulltext);
          }
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
    }    }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_42, this, this, pAreWildcardsSupportedInFulltext);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        }
        throw e;
    }
    }

    /**
     * Presets the cache. A non-null value makes isEssSecurityEnabled skip all repository lookups.
     */
    public void setEssSecurityEnabled(Boolean pIsEssSecurityEnabled) {
        JoinPoint jp = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_43, this, this, pIsEssSecurityEnabled);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
        }        m_isEssSecurityEnabled = pIsEssSecurityEnabled;
		if(BaseTracingAspect.ajc$if$2baad72c()){
          if (jp == null) {
              jp = Factory.makeJP(ajc$tjp_43, this, this, pIsEssSecurityEnabled);
          }
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
    }    }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_43, this, this, pIsEssSecurityEnabled);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        }
        throw e;
    }
    }

    /**
     * On failure this returns false instead of throwing. The false is cached like a real answer,
     * so a transient error is not retried on this instance.
     */
    public boolean isEssEnabled(IDfSessionManager pSessionManager) {
        JoinPoint jp = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_44, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
        }        if (m_isEssEnabled == null) {
            IDfSession aSession = null;
            try {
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
        boolean returnVal = m_isEssEnabled;
		boolean result = m_isEssEnabled;
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_44, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnVal), jp);
        }        return result;
        }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_44, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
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
        JoinPoint jp = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_45, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
        }        if (m_isEssSecurityEnabled == null) {
            IDfSession aSession = null;
            IDfCollection collection = null;
            try {
                // This initial value is always overwritten by the capability check before it is
                // read.
                boolean aIsEssSecurityEnabled = true;
                aSession = pSessionManager.getSession(m_name);
                String dql = "SELECT r_object_id FROM dm_ftengine_config where ftsearch_security_mode=1";
                aIsEssSecurityEnabled = aSession.getFtConfig().isCapabilitySupported(
                        IDfFtConfig.FtCapability.SECURITY_EVAL_IN_FULLTEXT);
                if (aIsEssSecurityEnabled) {
                    DfQuery query = new DfQuery();
                    query.setDQL(dql);
                    collection = query.execute(aSession, 0);
                    // True only if at least one engine config row has ftsearch_security_mode=1.
                    aIsEssSecurityEnabled = collection.next();
                }
                if (aIsEssSecurityEnabled) {
                    // When ACL checks also run in the database, security is not treated as
                    // evaluated in full text, so the result is inverted.
                    aIsEssSecurityEnabled = !isDoubleSecurityCheckingEnabled(aSession);
                }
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
        boolean returnVal = m_isEssSecurityEnabled;
		boolean result = m_isEssSecurityEnabled;
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_45, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnVal), jp);
        }        return result;
        }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_45, this, this, pSessionManager);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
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
        JoinPoint jp = null;
		try {
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_46, this, this, pSession);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
        }        String dql = "SELECT r_object_id FROM dm_ftengine_config "
                + "where ANY (param_name='acl_check_db' and upper(param_value) IN ('TRUE','T','1'))";
        boolean isDoubleSecurityCheckingEnabled = false;
        IDfCollection collection = null;
        try {
            DfQuery query = new DfQuery();
            query.setDQL(dql);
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
        boolean result = isDoubleSecurityCheckingEnabled;
		boolean returnVal = isDoubleSecurityCheckingEnabled;
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_46, this, this, pSession);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnVal), jp);
        }        return result;
        }catch(Throwable e){
        if(BaseTracingAspect.ajc$if$2baad72c()){
            if (jp == null) {
                jp = Factory.makeJP(ajc$tjp_46, this, this, pSession);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        }
        throw e;
    }
    }

}
