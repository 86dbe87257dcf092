/*
 * Keeps one process-wide registry of shutdown listeners and notifies them when fireShutdownEvent
 * runs. Listeners are held in a synchronized set backed by a WeakHashMap, so being registered does
 * not keep a listener reachable. Once fireShutdownEvent sets its flag, addShutdownListener and
 * removeShutdownListener stop changing the set. The constructor and the three listener methods
 * report entry, normal return and thrown exceptions to TracingAspect whenever
 * BaseTracingAspect.ajc$if$2baad72c() returns true. They build their JoinPoint from static parts
 * that ajc$preClinit prepares in the static initializer.
 */
package com.seldevia.fc.client.internal.util;

import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class LifecycleManager {
    /**
     * getInstance returns this instance, created once during class initialization, though the
     * public constructor still lets callers build others, each with its own listener set.
     */
    private static final LifecycleManager mgr;
    /**
     * Weak keys let a listener drop out once nothing else references it; the synchronized wrapper
     * guards single add and remove calls, but iteration needs the explicit lock taken in
     * fireShutdownEvent.
     */
    private Set<IShutdownListener> shutdownListeners;
    /**
     * Set to true only in fireShutdownEvent and never reset, so after the first shutdown the
     * listener set no longer changes.
     */
    private boolean isFireShutdownEventTriggerred;
    /**
     * Static join point descriptions: tjp_0 for addShutdownListener, tjp_1 for
     * removeShutdownListener, tjp_2 for fireShutdownEvent and tjp_3 for the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        // The join point parts must exist before the singleton is constructed.
        ajc$preClinit();
        mgr = new LifecycleManager();
    }

    public LifecycleManager() {
        // Built lazily and at most once per call, then reused by the before, after-returning and
        // after-throwing callbacks, so no JoinPoint is created while the guard returns false.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A set view over a WeakHashMap has no strong references to its elements, and wrapping
            // it makes each single operation lock on the set itself.
            this.shutdownListeners = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
            this.isFireShutdownEventTriggerred = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            // The exception goes back to the caller unchanged; the tracing callback only observes
            // it.
            throw t;
        }
    }

    public static LifecycleManager getInstance() {
        return mgr;
    }

    /**
     * Ignores null, and ignores any listener once shutdown has fired; adding the same listener
     * twice leaves one entry because the store is a set.
     */
    public void addShutdownListener(IShutdownListener l) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, l);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((l != null) &&
                    (!this.isFireShutdownEventTriggerred)) {
                this.shutdownListeners.add(l);
            }
            // The method returns nothing, so null is what the after-returning callback receives as
            // the result.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, l);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, l);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Ignores null and calls made after shutdown has fired; removing a listener that is not
     * registered leaves the set unchanged.
     */
    public void removeShutdownListener(IShutdownListener l) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, l);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((l != null) &&
                    (!this.isFireShutdownEventTriggerred)) {
                this.shutdownListeners.remove(l);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, l);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, l);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Runs every registered listener and marks the manager as shut down; the set is not cleared,
     * so a second call notifies the remaining listeners again.
     */
    public void fireShutdownEvent() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This is the same monitor the synchronized wrapper uses, so concurrent add and remove
            // calls wait until every listener has run, and iterating a synchronized set requires
            // holding it.
            synchronized (this.shutdownListeners) {
                // The flag is set before the loop, so a listener that calls removeShutdownListener
                // or addShutdownListener on this thread re-enters the lock but leaves the set
                // alone instead of changing it during iteration.
                this.isFireShutdownEventTriggerred = true;
                for (IShutdownListener l : this.shutdownListeners)
                    try {
                        // A failing listener is logged and skipped, so one exception cannot stop
                        // the listeners after it from running.
                        l.shutdown();
                    } catch (Throwable t) {
                        DfLogger.error(this, "Error in shutdown event", null, t);
                    }
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Runs from the static initializer, before the singleton is built, because the constructor's
     * tracing reads ajc$tjp_3. It records the method and constructor signatures that
     * Factory.makeJP later pairs with this instance and the arguments.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LifecycleManager.java", LifecycleManager.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addShutdownListener",
                "com.seldevia.fc.client.internal.util.LifecycleManager",
                "com.seldevia.fc.client.internal.IShutdownListener", "l", "", "void"), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeShutdownListener",
                "com.seldevia.fc.client.internal.util.LifecycleManager",
                "com.seldevia.fc.client.internal.IShutdownListener", "l", "", "void"), 37);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fireShutdownEvent",
                "com.seldevia.fc.client.internal.util.LifecycleManager", "", "", "", "void"), 45);
        ajc$tjp_3 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.internal.util.LifecycleManager", "", "", ""),
                17);
    }
}
