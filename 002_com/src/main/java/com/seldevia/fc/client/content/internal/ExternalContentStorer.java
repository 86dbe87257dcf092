/*
 * Builds the staged storer used when content already lives at an external path, so no bytes are
 * pushed to a store. The object is built with a path and the related ids. The caller then walks a
 * fixed chain: initialize gives step one, storeData gives step two, storeOther gives step three,
 * and step three's getResult turns the saved path and ids into a repository result. Each step is
 * an inner instance bound to the same outer object and keeps no state of its own, so the two final
 * outer fields are the only data carried through the chain. Every method, constructor and accessor
 * is wrapped in the same tracing pattern: before, after-returning and after-throwing hooks, each
 * run only when BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.content.DfContentPushException;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Entry point of the chain. It holds only the external path and the related ids, both fixed at
 * construction, so one instance can hand out any number of independent step chains through
 * repeated initialize calls.
 */
public class ExternalContentStorer
implements IContentStorer {
    /**
     * Location of the already-stored content. Step three reads it through accessPath and passes it
     * to newExternalStorageInfo; it is stored as given, with no null or format check.
     */
    private final String m_path;
    /**
     * Ids passed unchanged to newRepositoryResult in getResult, together with the storage info
     * built from m_path.
     */
    private final IContentDataRelatedIds m_relatedIds;
    /**
     * Static join point descriptions for this class, filled once by initJoinPoints from the static
     * initializer. makeJP reads them on every traced call, so they must be set before any instance
     * exists, and the static block guarantees that.
     */
    private static JoinPoint.StaticPart initializeJp;
    private static JoinPoint.StaticPart closeJp;
    private static JoinPoint.StaticPart accessPathJp;
    private static JoinPoint.StaticPart accessRelatedIdsJp;
    private static JoinPoint.StaticPart constructorJp;

    /**
     * Stores the two arguments between the tracing hooks. The trace records relatedIds and path as
     * join point arguments, in that order.
     */
    public ExternalContentStorer(IContentDataRelatedIds relatedIds, String path) {
        IContentDataRelatedIds relatedIdsArg = relatedIds;
        String pathArg = path;
        // Built lazily and at most once per call: each hook site creates it only if it is still
        // null. When tracing is off throughout, no join point object is created at all.
        JoinPoint joinPoint = null;
        try {
            // Before hook. The join point carries this as both the executing object and the
            // target, plus both constructor arguments.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, relatedIdsArg, pathArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The final fields are assigned inside the try. This still compiles because every path
            // through the catch rethrows, so no partly built instance escapes.
            this.m_path = path;
            this.m_relatedIds = relatedIds;
            // After-returning hook for a constructor. It takes no result value, unlike the method
            // hooks further down.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, relatedIdsArg, pathArg);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            // Any Throwable from the hooks or the body reaches here. The join point is built now
            // if the earlier guards were false, so the after-throwing hook always gets a complete
            // description.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, relatedIdsArg, pathArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrows the same object unchanged, so callers see exactly the original failure and
            // tracing never swallows an error.
            throw throwable;
        }
    }

    /**
     * Starts a chain. Each call returns a fresh step-one object tied to this storer. Nothing here
     * can fail except the tracing itself, even though DfException is declared.
     */
    public IContentStorerStep1 initialize() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initializeJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The null argument selects the ContentStorerStep1(Object) constructor. The traced
            // join point for that constructor records the outer instance and this null value.
            ContentStorerStep1 contentStorerStep1 = new ContentStorerStep1(null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initializeJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentStorerStep1, joinPoint);
            }
            return contentStorerStep1;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initializeJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Has nothing to release, because the storer owns no streams or handles. Between the hooks it
     * only reports a null result to the trace.
     */
    public void close() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(closeJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Passed to the after-returning hook so that a void method is still traced with an
            // explicit null result.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(closeJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(closeJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Static, traced reader of a storer's private path, used by step three's getResult. It has no
     * executing object, so the join point gets null for this and target and the storer as its only
     * argument.
     */
    static String accessPath(ExternalContentStorer storer) {
        ExternalContentStorer externalContentStorer = storer;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(accessPathJp, null, null, externalContentStorer);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null storer throws NullPointerException here. That exception goes through the
            // after-throwing hook and is rethrown.
            String path = storer.m_path;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(accessPathJp, null, null, externalContentStorer);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(path, joinPoint);
            }
            return path;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(accessPathJp, null, null, externalContentStorer);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Companion to accessPath for m_relatedIds. It follows the same static tracing shape and has
     * the same NullPointerException behaviour on a null storer.
     */
    static IContentDataRelatedIds accessRelatedIds(ExternalContentStorer storer) {
        ExternalContentStorer externalContentStorer = storer;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(accessRelatedIdsJp, null, null, externalContentStorer);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IContentDataRelatedIds relatedIds = storer.m_relatedIds;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(accessRelatedIdsJp, null, null, externalContentStorer);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relatedIds, joinPoint);
            }
            return relatedIds;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(accessRelatedIdsJp, null, null, externalContentStorer);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    static {
        // Runs once when the class is initialised, before any constructor or static accessor can
        // read the join point fields.
        ExternalContentStorer.initJoinPoints();
    }

    /**
     * Builds one static part per traced member from a Factory bound to this class. Each static
     * part pairs a kind string with a signature made from modifier, name, declaring type,
     * parameter types, parameter names, exception types and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ExternalContentStorer.java", ExternalContentStorer.class);
        // Signature for initialize: no parameters, DfException declared, IContentStorerStep1
        // returned.
        initializeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initialize", "com.seldevia.fc.client.content.internal.ExternalContentStorer", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IContentStorerStep1"), 21);
        closeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.fc.client.content.internal.ExternalContentStorer", "", "", "", "void"), 26);
        // The traced names access$300 and access$400 are recorded as they stand, with one
        // parameter named x0. They belong to accessPath and accessRelatedIds, whose join points
        // are built from these fields.
        accessPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.seldevia.fc.client.content.internal.ExternalContentStorer", "com.seldevia.fc.client.content.internal.ExternalContentStorer", "x0", "", "java.lang.String"), 10);
        accessRelatedIdsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.seldevia.fc.client.content.internal.ExternalContentStorer", "com.seldevia.fc.client.content.internal.ExternalContentStorer", "x0", "", "com.seldevia.fc.client.content.internal.IContentDataRelatedIds"), 10);
        // Uses the "initialization" kind with the two parameter types and names joined by colons,
        // matching the constructor's (relatedIds, path) argument order.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.ExternalContentStorer", "com.seldevia.fc.client.content.internal.IContentDataRelatedIds:java.lang.String", "relatedIds:path", ""), 15);
    }

    /**
     * First stage of the chain. It is an inner class, so it reaches the outer storer through
     * ExternalContentStorer.this, and it holds no fields of its own.
     */
    private class ContentStorerStep1
    implements IContentStorerStep1 {
        /**
         * Per-class static parts, set by this class's own static initializer and read by its
         * traced members.
         */
        private static JoinPoint.StaticPart storeDataJp;
        private static JoinPoint.StaticPart constructorJp;
        private static JoinPoint.StaticPart outerConstructorJp;

        private ContentStorerStep1() {
            ExternalContentStorer externalContentStorer = ExternalContentStorer.this;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this, externalContentStorer);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this, externalContentStorer);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this, externalContentStorer);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Moves the chain to step two and returns a new ContentStorerStep2. The data source and
         * size are only passed into the trace join point; the content stays at the outer storer's
         * path.
         */
        public IContentStorerStep2 storeData(IContentSource data, long dataSize) throws DfException {
            IContentSource dataArg = data;
            long dataSizeArg = dataSize;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        // makeJP takes Object arguments, so the primitive size is boxed through
                        // Conversions.longObject before it is recorded. For example, 4096L is
                        // recorded as a Long with the value 4096.
                        joinPoint = Factory.makeJP(storeDataJp, this, this, dataArg, Conversions.longObject(dataSizeArg));
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // The null argument selects the traced ContentStorerStep2(Object) constructor,
                // mirroring how initialize builds step one.
                ContentStorerStep2 contentStorerStep2 = new ContentStorerStep2(null);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(storeDataJp, this, this, dataArg, Conversions.longObject(dataSizeArg));
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentStorerStep2, joinPoint);
                }
                return contentStorerStep2;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(storeDataJp, this, this, dataArg, Conversions.longObject(dataSizeArg));
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        static {
            // Loads this inner class's join point descriptions once, before any step-one instance
            // can use them.
            ContentStorerStep1.initJoinPoints();
        }

        private static void initJoinPoints() {
            // The factory is keyed to ContentStorerStep1, so recorded signatures name it through
            // its binary name with a dollar sign.
            Factory factory = new Factory("ExternalContentStorer.java", ContentStorerStep1.class);
            storeDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "storeData", "com.seldevia.fc.client.content.internal.ExternalContentStorer$ContentStorerStep1", "com.seldevia.fc.client.content.internal.IContentSource:long", "data:dataSize", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IContentStorerStep2"), 32);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.internal.ExternalContentStorer$ContentStorerStep1", "com.seldevia.fc.client.content.internal.ExternalContentStorer", "arg0", ""), 28);
            // Describes the one-argument constructor. Its parameter types list the outer class and
            // the type ExternalContentStorer$1 under the names x0 and x1, and these are recorded
            // as given.
            outerConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.content.internal.ExternalContentStorer$ContentStorerStep1", "com.seldevia.fc.client.content.internal.ExternalContentStorer:com.seldevia.fc.client.content.internal.ExternalContentStorer$1", "x0:x1", ""), 28);
        }

        /**
         * Constructor used by initialize. The trace records the outer instance and the marker,
         * which is null at every call site shown. The body does nothing beyond the hooks.
         */
        ContentStorerStep1(Object marker) {
            ExternalContentStorer externalContentStorer = ExternalContentStorer.this;
            Object markerArg = marker;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        // The outer instance is captured before the first hook so that the join
                        // point can report which storer the step belongs to.
                        joinPoint = Factory.makeJP(outerConstructorJp, this, this, externalContentStorer, markerArg);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(outerConstructorJp, this, this, externalContentStorer, markerArg);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(outerConstructorJp, this, this, externalContentStorer, markerArg);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }
    }

    /**
     * Second stage. It only accepts a chain with no secondary content and then hands over to step
     * three.
     */
    private class ContentStorerStep2
    implements IContentStorerStep2 {
        /**
         * Static parts for storeOther and the two constructors, set once by the static initializer
         * below.
         */
        private static JoinPoint.StaticPart storeOtherJp;
        private static JoinPoint.StaticPart constructorJp;
        private static JoinPoint.StaticPart outerConstructorJp;

        private ContentStorerStep2() {
            ExternalContentStorer externalContentStorer = ExternalContentStorer.this;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this, externalContentStorer);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this, externalContentStorer);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this, externalContentStorer);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Gate for secondary content. A null otherSource passes on to step three whatever
         * otherSize is, for example (null, 0) or (null, 123).
         */
        public IContentStorerStep3 storeOther(IContentSource otherSource, long otherSize) throws DfException {
            IContentSource otherSourceArg = otherSource;
            long otherSizeArg = otherSize;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(storeOtherJp, this, this, otherSourceArg, Conversions.longObject(otherSizeArg));
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Any non-null source, even an empty one, is rejected before step three is built.
                // The exception from newCAStoreCantPushOtherFile then goes through the
                // after-throwing hook and is rethrown.
                if (otherSource != null) {
                    throw DfContentPushException.newCAStoreCantPushOtherFile();
                }
                // Reached only when otherSource is null. The null argument selects the traced
                // ContentStorerStep3(Object) constructor.
                ContentStorerStep3 contentStorerStep3 = new ContentStorerStep3(null);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(storeOtherJp, this, this, otherSourceArg, Conversions.longObject(otherSizeArg));
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentStorerStep3, joinPoint);
                }
                return contentStorerStep3;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(storeOtherJp, this, this, otherSourceArg, Conversions.longObject(otherSizeArg));
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        static {
            ContentStorerStep2.initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ExternalContentStorer.java", ContentStorerStep2.class);
            // Records storeOther with IContentSource and long parameters, DfException declared and
            // IContentStorerStep3 returned.
            storeOtherJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "storeOther", "com.seldevia.fc.client.content.internal.ExternalContentStorer$ContentStorerStep2", "com.seldevia.fc.client.content.internal.IContentSource:long", "otherSource:otherSize", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IContentStorerStep3"), 40);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.internal.ExternalContentStorer$ContentStorerStep2", "com.seldevia.fc.client.content.internal.ExternalContentStorer", "arg0", ""), 36);
            outerConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.content.internal.ExternalContentStorer$ContentStorerStep2", "com.seldevia.fc.client.content.internal.ExternalContentStorer:com.seldevia.fc.client.content.internal.ExternalContentStorer$1", "x0:x1", ""), 36);
        }

        /**
         * Constructor called from storeData. Its body is hooks only; the marker and the outer
         * instance go into the join point.
         */
        ContentStorerStep2(Object marker) {
            ExternalContentStorer externalContentStorer = ExternalContentStorer.this;
            Object markerArg = marker;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(outerConstructorJp, this, this, externalContentStorer, markerArg);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(outerConstructorJp, this, this, externalContentStorer, markerArg);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(outerConstructorJp, this, this, externalContentStorer, markerArg);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }
    }

    /**
     * Final stage. It turns the outer storer's path and related ids into a store result and
     * refuses registration against a sys object.
     */
    private class ContentStorerStep3
    implements IContentStorerStep3 {
        /**
         * Four static parts: the two methods and the two constructors of this stage.
         */
        private static JoinPoint.StaticPart getResultJp;
        private static JoinPoint.StaticPart registerStoredContentJp;
        private static JoinPoint.StaticPart constructorJp;
        private static JoinPoint.StaticPart outerConstructorJp;

        private ContentStorerStep3() {
            ExternalContentStorer externalContentStorer = ExternalContentStorer.this;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this, externalContentStorer);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this, externalContentStorer);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this, externalContentStorer);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Builds the result fresh on each call from the outer fields. Calling it twice yields two
         * results built from the same path and ids.
         */
        public IContentStoreResult getResult() throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getResultJp, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // The storage API comes from StorageApiFactory.getInstance and is fetched on every
                // call rather than kept in a field.
                IStorageApi sapi = StorageApiFactory.getInstance();
                // The path is read through the traced static accessor, so an enabled trace shows a
                // nested accessPath call inside getResult.
                IContentStorageInfo csi = sapi.newExternalStorageInfo(ExternalContentStorer.accessPath(ExternalContentStorer.this));
                // The related ids are combined with the external storage info built just above.
                // The order matters because csi must exist before newRepositoryResult is called.
                IContentStoreResult result = sapi.newRepositoryResult(ExternalContentStorer.accessRelatedIds(ExternalContentStorer.this), csi);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getResultJp, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getResultJp, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Fails on every call whatever sysObject is, null included. Only the before and
         * after-throwing hooks can run, because the after-returning hook is never reached.
         */
        public IACSCacheKeysHolder registerStoredContent(ISysObject sysObject) throws DfException {
            ISysObject sysObjectArg = sysObject;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(registerStoredContentJp, this, this, sysObjectArg);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // External content cannot be registered against a sys object.
                throw new UnsupportedOperationException();
            } catch (Throwable throwable) {
                // The UnsupportedOperationException thrown just above always arrives here, so a
                // traced run always records an after-throwing event for this method.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(registerStoredContentJp, this, this, sysObjectArg);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        static {
            ContentStorerStep3.initJoinPoints();
        }

        /**
         * Loads the join point descriptions for getResult, registerStoredContent and both
         * constructors of this stage, once per class load.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("ExternalContentStorer.java", ContentStorerStep3.class);
            // Records getResult with no parameters, DfException declared and IContentStoreResult
            // returned.
            getResultJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResult", "com.seldevia.fc.client.content.internal.ExternalContentStorer$ContentStorerStep3", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IContentStoreResult"), 54);
            // Records the single ISysObject parameter under the name sysObject, with
            // IACSCacheKeysHolder as the declared return type.
            registerStoredContentJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerStoredContent", "com.seldevia.fc.client.content.internal.ExternalContentStorer$ContentStorerStep3", "com.seldevia.fc.client.impl.ISysObject", "sysObject", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IACSCacheKeysHolder"), 64);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.internal.ExternalContentStorer$ContentStorerStep3", "com.seldevia.fc.client.content.internal.ExternalContentStorer", "arg0", ""), 46);
            outerConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.content.internal.ExternalContentStorer$ContentStorerStep3", "com.seldevia.fc.client.content.internal.ExternalContentStorer:com.seldevia.fc.client.content.internal.ExternalContentStorer$1", "x0:x1", ""), 46);
        }

        /**
         * Constructor called from storeOther once the null check has passed. Like the other
         * stages, it runs only the tracing hooks and captures the outer instance and the marker
         * for the join point.
         */
        ContentStorerStep3(Object marker) {
            ExternalContentStorer externalContentStorer = ExternalContentStorer.this;
            Object markerArg = marker;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(outerConstructorJp, this, this, externalContentStorer, markerArg);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(outerConstructorJp, this, this, externalContentStorer, markerArg);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(outerConstructorJp, this, this, externalContentStorer, markerArg);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }
    }

}
