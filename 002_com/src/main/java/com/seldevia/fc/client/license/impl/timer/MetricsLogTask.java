/*
 * Supplies the interval, delay and name of a task whose run step asks the LicenseManager singleton
 * to log metrics. The interval is read from the license metrics log frequency preference and held
 * in one AtomicInteger, which the constructor, getInterval and updateInterval share. The
 * constructor must fill that field before anything reads it, and updateInterval later rereads the
 * preference and reports whether the stored value moved. Every method body is wrapped the same
 * way: when the BaseTracingAspect condition holds, TracingAspect is told before the body, after a
 * normal return with the result, and after a Throwable, using join point descriptors built once in
 * the static initializer.
 */
package com.seldevia.fc.client.license.impl.timer;

import com.seldevia.fc.client.license.impl.LicenseManager;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private and final; it overrides the ObservableTimerTask hooks for delay, interval, name,
 * run and interval refresh, and adds a private setInterval helper that both the constructor and
 * updateInterval call.
 */
final class MetricsLogTask extends ObservableTimerTask {
    /**
     * Starts the field at -1 and then at once overwrites it from the preference, so a newly built
     * task already reflects the current setting.
     */
    MetricsLogTask() {
        // The join point is made lazily by whichever tracing call runs first and then reused by
        // later calls in the same invocation, so it is built at most once, and not at all when the
        // condition is false.
        JoinPoint point = null;
        try {
            // The condition is checked again before each tracing call rather than once, so each
            // notification depends on the condition's value at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Must come before setInterval, which calls set on this field; the field is final, so
            // it can only be assigned here.
            m_interval = new AtomicInteger(-1);
            setInterval();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the same Throwable unchanged after tracing, so callers see the original
            // failure and construction does not complete.
            throw e;
        }
    }

    /**
     * Always reports a delay of zero; no state is read.
     */
    @Override
    public long getDelay() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDelayPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long delay = 0L;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only so it can be passed to the tracing call as an
                // Object; the method still returns the primitive.
                Object returned = Conversions.longObject(delay);
                if (point == null) {
                    point = Factory.makeJP(getDelayPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return delay;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDelayPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored interval widened to long: a positive preference of N seconds yields
     * N*1000, and a non-positive one yields -1.
     */
    @Override
    public long getInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getIntervalPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads the atomic value once, so the traced value and the returned value are the same
            // even if updateInterval changes the field from another thread meanwhile.
            long interval = (long) m_interval.get();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(interval);
                if (point == null) {
                    point = Factory.makeJP(getIntervalPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return interval;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getIntervalPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns a fixed display name that does not depend on any state.
     */
    @Override
    public String getName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNamePoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String name = "License Metrics Log Task";
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNamePoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, point);
            }
            return name;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNamePoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The only writer of the field besides the constructor's initial -1; it returns nothing, so
     * callers that need to know about a change compare the value before and after, as
     * updateInterval does.
     */
    private void setInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setIntervalPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Frequency is configured in seconds; a non-positive value sets the interval to -1
            int secs = DfPreferences.getInstance().getLicenseMetricsLogFrequency();
            // Worked example: a preference of 60 stores 60000, while 0 or -5 both store -1.
            if (secs <= 0)
                m_interval.set(-1);
            else
                m_interval.set(secs * 1000);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setIntervalPoint, this, this);
                }
                // The null is passed as the result for this void method in the after-return
                // tracing call.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setIntervalPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Each run delegates entirely to LicenseManager.getInstance().logMetrics(); a Throwable from
     * it is traced and rethrown, not swallowed.
     */
    @Override
    public void run() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(runPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            LicenseManager.getInstance().logMetrics();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(runPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(runPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Rereads the preference through setInterval and returns true only when the stored value
     * differs from what it held just before.
     */
    @Override
    protected boolean updateInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(updateIntervalPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The old value must be captured before setInterval overwrites the field; otherwise
            // the comparison would always see equal values.
            int oldInterval = m_interval.get();
            setInterval();
            // Worked example: old 60000 with the preference still 60 gives false; old 60000 with
            // the preference now 0 stores -1 and gives true; old -1 with the preference moving
            // from 0 to -5 stays -1 and gives false.
            boolean changed = oldInterval != m_interval.get();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(changed);
                if (point == null) {
                    point = Factory.makeJP(updateIntervalPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return changed;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(updateIntervalPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Holds milliseconds, or -1 when the preference is not positive; AtomicInteger lets reads and
     * updates on different threads see each other's writes.
     */
    private final AtomicInteger m_interval;
    /**
     * Static descriptors, one per traced method or constructor, are filled once by initJoinPoints
     * and passed to Factory.makeJP whenever tracing needs a join point for that member.
     */
    private static JoinPoint.StaticPart getDelayPoint;
    private static JoinPoint.StaticPart getIntervalPoint;
    private static JoinPoint.StaticPart getNamePoint;
    private static JoinPoint.StaticPart setIntervalPoint;
    private static JoinPoint.StaticPart runPoint;
    private static JoinPoint.StaticPart updateIntervalPoint;
    private static JoinPoint.StaticPart constructorPoint;

    static {
        // Runs at class load, before any constructor or method, so every descriptor is set before
        // the first makeJP call can use it.
        initJoinPoints();
    }

    /**
     * The names and return types given here describe the methods above, so renaming a method or
     * changing its return type means updating the matching entry as well.
     */
    private static void initJoinPoints() {
        // The Factory is tied to this class and its source file name and is used only within this
        // method.
        Factory factory = new Factory("MetricsLogTask.java", MetricsLogTask.class);
        getDelayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDelay", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "long"), 22);
        getIntervalPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterval", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "long"), 28);
        getNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "java.lang.String"), 33);
        setIntervalPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setInterval", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "void"), 39);
        runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "void"), 49);
        updateIntervalPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateInterval", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "boolean"), 55);
        // The constructor uses an initialization kind and a constructor signature, unlike the six
        // method-execution entries above it.
        constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", ""), 60);
    }
}
