/*
 * Works out how many cycles an availability check keeps and whether that check is enabled, while
 * reporting every call to a tracing aspect. The no-argument cycle count forwards to the boolean
 * overload with true, so it returns the configured preference value; isCheckEnabled builds on that
 * count. Each method and the constructor report to the tracing aspect before the body, after a
 * normal return with the boxed result, and after a throw. The static join-point parts these
 * reports use are filled in once, when the class is initialized.
 */
package com.seldevia.fc.client.acs.impl.common.availability.check;

import com.seldevia.fc.client.acs.impl.common.util.AcsPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CheckControl {
    // Static join points used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * The constructor has no work of its own, so its before and after-returning reports are sent
     * one right after the other.
     */
    public CheckControl() {
        JoinPoint joinPoint = null;
        try {
            // The tracing guard is checked again before each report, so the trace for one call can
            // be partial if its result changes while the call runs.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                // The join point is built lazily, only when tracing is active, and then reused, so
                // all reports for one call share the same object.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // After reporting, the same throwable is rethrown unchanged, so callers see exactly
            // the failure the body raised.
            throw t;
        }
    }

    /**
     * Gives the number of cycles to keep when the check is on, with no way to ask for the disabled
     * value.
     */
    public int getKeepNumberOfCycles() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = 0;
            // The overload is passed true, so the result always comes from the preference and
            // never from the fixed fallback of 1.
            result = this.getKeepNumberOfCycles(true);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                // The int is boxed only for the tracing report; the caller still gets the
                // primitive value.
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the preference value when enabled is true and 1 otherwise; calling it produces its
     * own traced execution, separate from the caller's.
     */
    public int getKeepNumberOfCycles(boolean enabled) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The boolean argument is boxed into the join point so the trace records which
                    // branch was asked for.
                    joinPoint = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this,
                            Conversions.booleanObject(enabled));
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // For example, a preference of 5 gives 5 when enabled is true and 1 when it is false.
            int result = enabled ? AcsPreferences.getBocsCheckKeepNumberOfCycles() : 1;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this,
                            Conversions.booleanObject(enabled));
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this,
                            Conversions.booleanObject(enabled));
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * One call here produces three nested traced executions: this method, the no-argument count,
     * and the boolean overload.
     */
    public boolean isCheckEnabled() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = false;
            // The check counts as enabled only when more than one cycle is kept: a preference of 3
            // gives true, while 1, 0 or a negative value give false.
            result = this.getKeepNumberOfCycles() > 1;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Builds the static join-point descriptions for the three methods and the constructor, each
     * with its signature and kind of execution.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CheckControl.java", CheckControl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeepNumberOfCycles", "com.seldevia.fc.client.acs.impl.common.availability.check.CheckControl", "", "", "", "int"), 13);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeepNumberOfCycles", "com.seldevia.fc.client.acs.impl.common.availability.check.CheckControl", "boolean", "isEnabled", "", "int"), 18);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCheckEnabled", "com.seldevia.fc.client.acs.impl.common.availability.check.CheckControl", "", "", "", "boolean"), 23);
        // This entry describes object initialization rather than a method execution, which is why
        // the constructor reports against it.
        ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.availability.check.CheckControl", "", "", ""), 9);
    }

    static {
        // Runs when the class is initialized, so the static parts are set before any constructor
        // or method can pass them to Factory.makeJP.
        ajc$preClinit();
    }
}
