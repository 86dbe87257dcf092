package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed accessors over preference keys. Each getter reads one key through an unchecked lookup and
 * reports its entry, its result or its failure to the tracing aspect while tracing is enabled. The
 * tracing never alters the value returned or the exception thrown.
 */
public class DfPreferences extends TypedPreferences {
    private static final String[] CORRELATED_DOCBROKER_SET;
    /**
     * Join point descriptors, one per traced method: 314 belongs to getObjectNameClauseForDocbase
     * and 315 to 319 to the getters below, in order. Reusing one descriptor in another method
     * would record trace entries under the wrong method.
     */
    private static JoinPoint.StaticPart ajc$tjp_314;
    private static JoinPoint.StaticPart ajc$tjp_315;
    private static JoinPoint.StaticPart ajc$tjp_316;
    private static JoinPoint.StaticPart ajc$tjp_317;
    private static JoinPoint.StaticPart ajc$tjp_318;
    private static JoinPoint.StaticPart ajc$tjp_319;
    private static JoinPoint.StaticPart ajc$tjp_320;
    private static JoinPoint.StaticPart ajc$tjp_321;
    private static JoinPoint.StaticPart ajc$tjp_322;
    private static JoinPoint.StaticPart ajc$tjp_323;
    private static JoinPoint.StaticPart ajc$tjp_324;
    private static JoinPoint.StaticPart ajc$tjp_325;

    public String getObjectNameClauseForDocbase(int index) {
        // The join point is built lazily and shared by the before, after-returning and
        // after-throwing notifications of a single call. When tracing is off, no join point object
        // is allocated.
        JoinPoint point = null;
        try {
            // The tracing flag is checked again at each stage because it can change during the
            // call. A trace can therefore show a return or a throw with no matching entry.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This is repeated at every stage because an earlier stage may have been skipped
                // while tracing was off, leaving the join point null.
                if (point == null) {
                    // The index is boxed so the trace records which value of the repeating key was
                    // requested.
                    point = Factory.makeJP(ajc$tjp_314, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads the value at the given position of the repeating key
            // "dfc.query.object_name_for_docbase".
            String result = getRepeatingStringUnchecked("dfc.query.object_name_for_docbase", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_314, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_314, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getSSLTrustStore() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_315, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returns whatever the unchecked lookup yields for the key. This method adds no
            // default and no validation.
            String result = getStringUnchecked("dfc.security.ssl.truststore");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_315, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_315, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getSSLTrustStorePassword() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_316, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = getStringUnchecked("dfc.security.ssl.truststore_password");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_316, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_316, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reports whether "dfc.security.ssl.use_existing_truststore" is set.
     */
    public boolean shouldUseExistingTrustStore() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_317, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = getBooleanUnchecked("dfc.security.ssl.use_existing_truststore");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only when tracing is on, because the tracing call
                // takes an Object. Callers still receive the primitive.
                Object value = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_317, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_317, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Reports whether "dfc.security.ssl.use_anonymous_cipher" is set.
     */
    public boolean shouldUseAnonymousSSL() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_318, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = getBooleanUnchecked("dfc.security.ssl.use_anonymous_cipher");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object value = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_318, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_318, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Reports whether "dfc.search.xquery.option.highlight_dmftcustom.enable" is set.
     */
    public boolean isHighlightDmftcustomEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_319, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = getBooleanUnchecked("dfc.search.xquery.option.highlight_dmftcustom.enable");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object value = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_319, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_319, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }
}
