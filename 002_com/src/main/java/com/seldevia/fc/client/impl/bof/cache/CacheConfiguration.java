/*
 * Supplies a cache's settings and helper objects: a cleanup interval read from DfPreferences and
 * turned into milliseconds, a fixed last-accessed update interval, and new prerequisite checker,
 * local accessor, remote accessor and consistency checker objects. Callers reach it through the
 * shared instance that getInstance creates lazily. Each public method and the constructor wrap
 * their body in the same tracing pattern. When the BaseTracingAspect guard is true, TracingAspect
 * gets a before call and then either an after-returning call with the result or an after-throwing
 * call with the failure. All three calls use one join point built from a static part set up at
 * class load.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class CacheConfiguration {
    /**
     * Shared instance, null until the first getInstance call; it is read and written only inside
     * the synchronized getInstance.
     */
    private static CacheConfiguration s_instance;
    /**
     * Static join point parts, one per traced member, filled by ajc$preClinit: 0 to 5 belong to
     * the six public methods in declared order and 6 to the constructor. Each body must pass its
     * own index, or its traces are reported under another member's signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;

    static {
        // Must run before any member executes, because every traced body passes its ajc$tjp field
        // to Factory.makeJP and those fields stay null until they are filled here.
        ajc$preClinit();
    }

    /**
     * Synchronized so that concurrent first calls cannot each build an instance; later calls still
     * take the lock and just return the stored one.
     */
    public static synchronized CacheConfiguration getInstance() {
        if (s_instance == null) {
            s_instance = new CacheConfiguration();
        }

        return s_instance;
    }

    public long getCleanupInterval() {
        // Built lazily and at most once per call, so the before, after-returning and
        // after-throwing hooks all receive the same join point; while the guard is false, no join
        // point is built.
        JoinPoint point = null;

        try {
            // The guard is tested again before each hook rather than once per call, so each hook
            // runs or is skipped on its own test. The null check still builds the join point if
            // the guard was false at entry but true later.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The preference is taken as whole days. Casting to long before multiplying keeps the
            // product from overflowing int: 7 days gives 604,800,000 ms, and 30 days gives
            // 2,592,000,000 ms, which is above Integer.MAX_VALUE. A zero preference yields 0 and a
            // negative one a negative interval, both returned unchanged.
            int minDays = DfPreferences.access().getBofCacheCleanupInterval();
            // days converted to milliseconds
            long res = (long) minDays * 24L * 60L * 60L * 1000L;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // The primitive result is boxed because the after-returning hook takes an Object.
                Object returned = Conversions.longObject(res);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }

            return res;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    public long getLastAccessedUpdateInterval() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Constant value; unlike getCleanupInterval, this method does not consult
            // DfPreferences.
            long res = 60000L;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                Object returned = Conversions.longObject(res);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }

            return res;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Each call builds a new DefaultPrerequisitesChecker and caches nothing, so each caller gets
     * its own object.
     */
    public IPrerequisitesChecker newPrerequisitesChecker() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            DefaultPrerequisitesChecker res = new DefaultPrerequisitesChecker();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, point);
            }

            return res;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns a new DefaultLocalAccessor on every call; no accessor is shared between callers
     * through this class.
     */
    public ILocalAccessor newLocalAccessor() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            DefaultLocalAccessor res = new DefaultLocalAccessor();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, point);
            }

            return res;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns a new BofRemoteAccessor on every call, typed as the IRemoteAccessor interface.
     */
    public IRemoteAccessor newRemoteAccessor() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            BofRemoteAccessor res = new BofRemoteAccessor();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, point);
            }

            return res;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns a new BofConsistencyChecker on every call, typed as the IConsistencyChecker
     * interface.
     */
    public IConsistencyChecker newConsistencyChecker() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            BofConsistencyChecker res = new BofConsistencyChecker();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, point);
            }

            return res;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Private, so instances come only from getInstance. The body holds nothing but tracing, and
     * its after-returning hook takes no result argument, unlike the one the methods use.
     */
    private CacheConfiguration() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                // The constructor uses a different after-returning hook from the methods, one that
                // takes only the join point because there is no value to report.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Builds one static part per traced member through the Factory. Each records the kind, a
     * signature made of modifiers, name, declaring type, parameter, exception and return types,
     * and a trailing number. If a member's signature changes without its entry here, traces keep
     * describing the old signature.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CacheConfiguration.java", CacheConfiguration.class);
        // The first signature argument is the modifier flags as text; 1 matches
        // java.lang.reflect.Modifier.PUBLIC, and the constructor's 2 matches PRIVATE.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCleanupInterval",
                "com.seldevia.fc.client.impl.bof.cache.CacheConfiguration", "", "", "", "long"), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLastAccessedUpdateInterval",
                "com.seldevia.fc.client.impl.bof.cache.CacheConfiguration", "", "", "", "long"), 37);
        // From this entry on, DfException appears in the exceptions slot, matching the throws
        // clause of each factory method.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newPrerequisitesChecker",
                "com.seldevia.fc.client.impl.bof.cache.CacheConfiguration", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.cache.IPrerequisitesChecker"),
                42);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newLocalAccessor",
                "com.seldevia.fc.client.impl.bof.cache.CacheConfiguration", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.cache.ILocalAccessor"), 47);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newRemoteAccessor",
                "com.seldevia.fc.client.impl.bof.cache.CacheConfiguration", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.cache.IRemoteAccessor"), 52);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newConsistencyChecker",
                "com.seldevia.fc.client.impl.bof.cache.CacheConfiguration", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.cache.IConsistencyChecker"),
                58);
        // The constructor is recorded as initialization rather than method-execution, and its
        // signature has no name or return type.
        ajc$tjp_6 = factory.makeSJP("initialization",
                factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.bof.cache.CacheConfiguration", "", "",
                ""), 63);
    }
}
