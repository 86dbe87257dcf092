package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed accessors over preference keys held by TypedPreferences. Each accessor wraps one
 * preference call in three tracing stages: before, after returning and after throwing. Each stage
 * is gated by BaseTracingAspect.ajc$if$2baad72c(), so when that guard is false the method reduces
 * to the single preference call.
 */
public class DfPreferences extends TypedPreferences
{

    // --- Static join point parts, one per traced method ---
    private static StaticPart ajc$tjp_75;
    /**
     * Each accessor passes its own static part to Factory.makeJP, numbered 75 through 88 in method
     * order. Reusing another method's part would attribute its trace events to the wrong method.
     */
    private static StaticPart ajc$tjp_76;
    private static StaticPart ajc$tjp_77;
    private static StaticPart ajc$tjp_78;
    private static StaticPart ajc$tjp_79;
    private static StaticPart ajc$tjp_80;
    private static StaticPart ajc$tjp_81;
    private static StaticPart ajc$tjp_82;
    private static StaticPart ajc$tjp_83;
    private static StaticPart ajc$tjp_84;
    private static StaticPart ajc$tjp_85;
    private static StaticPart ajc$tjp_86;
    private static StaticPart ajc$tjp_87;
    private static StaticPart ajc$tjp_88;

    /**
     * Reports whether the session pool is enabled.
     *
     * ToCall=getBooleanUnchecked
     */
    public boolean isSessionPoolEnabled()
    {
        // The join point is built lazily and at most once per call, so none is allocated while
        // tracing stays off.
        JoinPoint point = null;
        // The try also encloses the before and after-returning advice, not just the preference
        // read. An exception thrown by those tracing calls therefore also reaches the
        // after-throwing stage and is rethrown to the caller.
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Always true at this stage, since point was only just set to null.
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setSessionPoolEnabled writes; both sides must change together or the
            // round trip breaks.
            boolean result = getBooleanUnchecked("dfc.session.pool.enable");
            // The guard is checked again rather than remembered. If tracing switches on after the
            // before stage, this stage still runs and the null check below builds the point here.
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Advice takes Object, so the primitive result is boxed for tracing only; the
                // unboxed value is what the method returns.
                Object returned = Conversions.booleanObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            // When the guard is false the throwable passes straight through with no tracing.
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The same throwable is rethrown unchanged, so callers see the same exception whether
            // tracing is on or off.
            throw throwable;
        }
    }

    /**
     * Enables or disables session pooling.
     *
     * ToCall=setBooleanUnchecked
     */
    public void setSessionPoolEnabled(boolean bSessionPoolEnabled)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    // The argument is boxed into the join point so trace events carry the value
                    // being written. Later stages rebuild it the same way if the before stage did
                    // not run.
                    point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.booleanObject(bSessionPoolEnabled));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that isSessionPoolEnabled reads.
            setBooleanUnchecked("dfc.session.pool.enable", bSessionPoolEnabled);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.booleanObject(bSessionPoolEnabled));
                }
                // The method is void, so after-returning advice receives null as its return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.booleanObject(bSessionPoolEnabled));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The throwable is rethrown unchanged after tracing, as in the getters.
            throw throwable;
        }
    }

    /**
     * Returns the session pool expiration interval.
     *
     * ToCall=getIntUnchecked
     */
    public int getSessionPoolExpirationInterval()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setSessionPoolExpirationInterval writes.
            int result = getIntUnchecked("dfc.session.pool.expiration_interval");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the advice; the int itself is returned.
                Object returned = Conversions.intObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the session pool expiration interval.
     *
     * ToCall=setIntUnchecked
     */
    public void setSessionPoolExpirationInterval(int expirationInterval)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(expirationInterval));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that getSessionPoolExpirationInterval reads. No range check is made here,
            // so zero and negative values are passed on as given.
            setIntUnchecked("dfc.session.pool.expiration_interval", expirationInterval);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(expirationInterval));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(expirationInterval));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reports whether an empty string is allowed to mark a list as complete.
     *
     * ToCall=getBooleanUnchecked
     */
    public boolean isEmptyStringAllowedForListComplete()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No accessor shown here writes this key.
            boolean result = getBooleanUnchecked("dfc.validation.allow.empty_string.list_complete");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the connection reuse time limit.
     *
     * ToCall=getIntUnchecked
     */
    public int getConnectionReuseTimeLimit()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setConnectionReuseTimeLimit writes.
            int result = getIntUnchecked("dfc.connection.reuse_time_limit");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the connection reuse time limit.
     *
     * ToCall=setIntUnchecked
     */
    public void setConnectionReuseTimeLimit(int timeLimit)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(timeLimit));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that getConnectionReuseTimeLimit reads. The value is passed on unvalidated.
            setIntUnchecked("dfc.connection.reuse_time_limit", timeLimit);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(timeLimit));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(timeLimit));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session reuse limit.
     *
     * ToCall=getIntUnchecked
     */
    public int getSessionReuseLimit()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setSessionReuseLimit writes.
            int result = getIntUnchecked("dfc.session.reuse_limit");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the session reuse limit.
     *
     * ToCall=setIntUnchecked
     */
    public void setSessionReuseLimit(int maxReuseCount)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(maxReuseCount));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that getSessionReuseLimit reads. maxReuseCount is passed on without a range
            // check.
            setIntUnchecked("dfc.session.reuse_limit", maxReuseCount);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(maxReuseCount));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(maxReuseCount));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session dynamic delay.
     *
     * ToCall=getIntUnchecked
     */
    public int getSessionDynamicDelay()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setSessionDynamicDelay writes.
            int result = getIntUnchecked("dfc.session.dynamic_delay");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the session dynamic delay.
     *
     * ToCall=setIntUnchecked
     */
    public void setSessionDynamicDelay(int delay)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(delay));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that getSessionDynamicDelay reads. The delay is passed on unvalidated.
            setIntUnchecked("dfc.session.dynamic_delay", delay);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(delay));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(delay));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session pool mode.
     *
     * ToCall=getStringUnchecked
     */
    public String getSessionPoolMode()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_86, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setSessionPoolMode writes.
            String result = getStringUnchecked("dfc.session.pool.mode");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_86, this, this);
                }
                // A String needs no boxing, so the result goes to the advice as returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_86, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the session pool mode.
     *
     * ToCall=setStringUnchecked
     */
    public void setSessionPoolMode(String mode)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    // mode goes into the join point as given, with no boxing and no null check.
                    point = Factory.makeJP(ajc$tjp_87, this, this, mode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that getSessionPoolMode reads. Whatever mode holds, null included, reaches
            // setStringUnchecked unchanged.
            setStringUnchecked("dfc.session.pool.mode", mode);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_87, this, this, mode);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_87, this, this, mode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session pool reauthenticate interval.
     *
     * ToCall=getIntUnchecked
     */
    public int getSessionPoolReauthenticateInterval()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_88, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No accessor shown here writes this key.
            int result = getIntUnchecked("dfc.session.pool.reauthenticate_interval");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the advice; the int itself is returned.
                Object returned = Conversions.intObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_88, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_88, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

}
