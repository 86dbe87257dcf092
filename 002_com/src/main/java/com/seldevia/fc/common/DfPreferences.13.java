package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed accessors for search and docbroker preferences, each read or written by key through the
 * unchecked helpers of TypedPreferences. Every method follows the same tracing pattern: a before
 * event on entry, an after-returning event with the result, and an after-throwing event with the
 * exception before it is rethrown.
 */
public class DfPreferences extends TypedPreferences {
    /**
     * Each method has its own static join point part, from 175 for getMaxDocbaseBrokers through
     * 188 for getSearchEOSMappingCacheRefreshInterval. A method's entry, return and throw events
     * all use the same one, so they identify the same method. Reusing one method's part in another
     * would mislabel its trace events.
     */
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_178;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_181;
    private static JoinPoint.StaticPart ajc$tjp_182;
    private static JoinPoint.StaticPart ajc$tjp_183;
    private static JoinPoint.StaticPart ajc$tjp_184;
    private static JoinPoint.StaticPart ajc$tjp_185;
    private static JoinPoint.StaticPart ajc$tjp_186;
    private static JoinPoint.StaticPart ajc$tjp_187;
    private static JoinPoint.StaticPart ajc$tjp_188;

    public int getMaxDocbaseBrokers() {
        JoinPoint point = null;
        try {
            // The join point is built only when the tracing guard passes, so an untraced call
            // costs only this check and allocates nothing.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result;
            // The value is returned exactly as stored; no lower or upper bound is applied here.
            int count = result = getIntUnchecked("dfc.search.docbase.broker_count");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning hook takes an Object, so the primitive result is boxed.
                // Boxing happens only while tracing is on.
                Object returned = Conversions.intObject(count);
                // The tracing guard is checked again at each stage, so it can be on here even if
                // it was off at entry. In that case point is still null and is built now;
                // otherwise the join point made on entry is reused.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            // The tracer has already been given the same value through returned, so the traced
            // result and the real result cannot differ.
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                // This runs before the rethrow, so the failure is traced even though this method
                // does not handle it.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing the caught Throwable compiles without a throws clause because everything
            // in the try block throws only unchecked exceptions. The caller gets the original
            // exception after the tracer has seen it.
            throw e;
        }
    }

    public long getEcisRequestTimeout() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked;
            // The value is returned as read; any unit or range for the timeout is not checked
            // here.
            long timeout = longUnchecked = getLongUnchecked("dfc.search.external_sources.request_timeout");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(timeout);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public boolean isECIOptionEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean booleanUnchecked;
            // The key is shared with setECIOptionEnabled.
            boolean enabled = booleanUnchecked = getBooleanUnchecked("dfc.search.external_sources.enable");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(enabled);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void setECIOptionEnabled(boolean value) {
        // The argument is copied before any tracing code runs, so the value recorded in the
        // before, after-returning and after-throwing events is always the one passed in.
        boolean enabled = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point carries the argument, boxed, so the trace shows which value
                    // was being stored.
                    point = Factory.makeJP(ajc$tjp_178, (Object) this, (Object) this,
                            (Object) Conversions.booleanObject(enabled));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This is the same key read by isECIOptionEnabled. The two must change together, or
            // the setter stops affecting what the getter returns.
            setBooleanUnchecked("dfc.search.external_sources.enable", value);
            // A void method reports null as its returned value to the tracer.
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_178, (Object) this, (Object) this,
                            (Object) Conversions.booleanObject(enabled));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_178, (Object) this, (Object) this,
                            (Object) Conversions.booleanObject(enabled));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void settDocBrokerExcludeFailureThreshold(int value) {
        int threshold = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int argument is boxed into the join point so the traced call shows the
                    // threshold being set.
                    point = Factory.makeJP(ajc$tjp_179, (Object) this, (Object) this, (Object) Conversions.intObject(threshold));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The value is stored unvalidated, so zero or negative thresholds pass through to
            // whatever reads this key.
            setIntUnchecked("dfc.docbroker.exclude.failure_threshold", value);
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_179, (Object) this, (Object) this, (Object) Conversions.intObject(threshold));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_179, (Object) this, (Object) this, (Object) Conversions.intObject(threshold));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getBackupEcisRmiRegistryHost() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String stringUnchecked;
            String host = stringUnchecked = getStringUnchecked("dfc.search.external_sources.backup.host");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                // A String result needs no boxing and goes to the tracer as is, including when it
                // is null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(host, point);
            }
            return stringUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public long getEcisRetryPeriod() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long period;
            // The setting is read as an int and widened to long, so this period never exceeds
            // Integer.MAX_VALUE even though the return type is long. Switching to a long read
            // would change the range of accepted values.
            long result = period = getIntUnchecked("dfc.search.external_sources.retry.period");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return period;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public int getBackupEcisRmiRegistryPort() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked;
            int port = intUnchecked = getIntUnchecked("dfc.search.external_sources.backup.port");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(port);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public int getMaxSearchResults() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked;
            // The overall limit and the per-source limit are separate keys; nothing here relates
            // one to the other.
            int max = intUnchecked = getIntUnchecked("dfc.search.max_results");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(max);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public int getMaxSearchResultsPerSource() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked;
            // The per-source limit is read independently of dfc.search.max_results.
            int max = intUnchecked = getIntUnchecked("dfc.search.max_results_per_source");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(max);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public long getSearchSourceCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_185, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked;
            // The four cache refresh intervals use separate keys and are each returned unchanged
            // as longs.
            long interval = longUnchecked = getLongUnchecked("dfc.search.sourcecache.refresh_interval");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(interval);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_185, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_185, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public long getSearchFormatCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_186, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked;
            long interval = longUnchecked = getLongUnchecked("dfc.search.formatcache.refresh_interval");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(interval);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_186, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_186, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public long getSearchTypeCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_187, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked;
            long interval = longUnchecked = getLongUnchecked("dfc.search.typecache.refresh_interval");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(interval);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_187, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_187, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public long getSearchEOSMappingCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_188, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked;
            long interval = longUnchecked = getLongUnchecked("dfc.search.eos.mappingcache.refresh_interval");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(interval);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_188, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_188, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
}
