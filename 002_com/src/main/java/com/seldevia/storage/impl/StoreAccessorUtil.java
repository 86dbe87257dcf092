/*
 * Wraps each storage operation on an IStoreAccessor (lifecycle start and stop, create, content and
 * metadata reads, policy reads, update and delete) and the lookup of an accessor for an IStore.
 * Any Exception from the accessor is turned into a StoreAccessorException built by a factory
 * method specific to that operation. Every method also reports its entry, its normal return and
 * any Throwable it throws to TracingAspect, but only while BaseTracingAspect.ajc$if$2baad72c()
 * returns true. Within one call these reports share a JoinPoint, built lazily from one of the
 * static descriptors ajc$tjp_0 to ajc$tjp_9. The static initializer fills those descriptors
 * through ajc$preClinit before any method can run, and no other shared state exists.
 */
package com.seldevia.storage.impl;

import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.storage.IStoreAccessor;
import com.seldevia.storage.IStoreAccessorContext;
import com.seldevia.storage.IStoreAccessorLifecycle;
import com.seldevia.storage.IStorePolicy;
import com.seldevia.storage.IStoreWriteResult;
import com.seldevia.storage.StoreAccessorException;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static helpers, and no method reads instance state; the public constructor is still
 * traced in the same way as the methods.
 */
public class StoreAccessorUtil {

        /**
         * Static join point descriptors, one per traced member. Indices 0 to 8 match start, stop,
         * create, readContent, readMetaData, readPolicies, update, delete and getStoreAccessor in
         * that order, and index 9 matches the constructor. Each one is assigned once in
         * ajc$preClinit and is only read afterwards.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;

        private static JoinPoint.StaticPart ajc$tjp_1;

        private static JoinPoint.StaticPart ajc$tjp_2;

        private static JoinPoint.StaticPart ajc$tjp_3;

        private static JoinPoint.StaticPart ajc$tjp_4;

        private static JoinPoint.StaticPart ajc$tjp_5;

        private static JoinPoint.StaticPart ajc$tjp_6;

        private static JoinPoint.StaticPart ajc$tjp_7;

        private static JoinPoint.StaticPart ajc$tjp_8;

        /**
         * Last descriptor, for the constructor. A new traced member would need its own field here
         * and a matching assignment in ajc$preClinit.
         */
        private static JoinPoint.StaticPart ajc$tjp_9;

        static {
                // Runs once during class initialization, before the JVM allows any static method
                // or the constructor to run, so every descriptor is non-null by the time one is
                // read.
                ajc$preClinit();
        }

        /**
         * Starts the accessor only when it implements IStoreAccessorLifecycle. Any other accessor
         * passes through with no call and no error apart from tracing, and so does null, because
         * instanceof is false for null.
         */
        public static void start(IStoreAccessor storeAccessor, IStoreAccessorContext context)
                        throws StoreAccessorException {
                // Stays null until a tracing guard first passes, so a call made with tracing off
                // allocates no JoinPoint. Once built, it is reused by the later advice calls of
                // the same invocation.
                JoinPoint joinPoint = null;
                try {
                        // The guard is checked again before each advice call. If tracing is
                        // switched on during a call, an after report can still be produced even
                        // though the before report was skipped; the null check then builds the
                        // JoinPoint at that point.
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        // Uses the makeJP overload that takes two arguments, with
                                        // null for this and target because the method is static.
                                        // Methods with more parameters pass an Object array
                                        // instead.
                                        joinPoint = Factory.makeJP(ajc$tjp_0, null, null, storeAccessor, context);
                                }
                                // Before advice runs outside the inner try, so an exception it
                                // throws is not wrapped as a start failure. That exception goes
                                // straight to the outer catch and its after-throwing report.
                                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                joinPoint);
                        }
                        if (storeAccessor instanceof IStoreAccessorLifecycle) {
                                try {
                                        ((IStoreAccessorLifecycle) storeAccessor).start(context);
                                } catch (Exception exception) {
                                        // Only Exception subclasses are wrapped; an Error from
                                        // start reaches the outer catch unwrapped. The
                                        // after-throwing advice receives the wrapped exception,
                                        // not the original cause.
                                        throw StoreAccessorException.newStartException(storeAccessor, exception);
                                }
                        }
                        // The method is void, so null is passed as the returned value; this lets
                        // it call the same after-returning advice that the value-returning methods
                        // use.
                        Object result = null;
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_0, null, null, storeAccessor, context);
                                }
                                // If this advice throws, the outer catch still catches it and
                                // reports it through after-throwing, so a single call can produce
                                // both an after-returning and an after-throwing report.
                                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                                result, joinPoint);
                        }
                } catch (Throwable throwable) {
                        // Catching Throwable means every failure path is reported before the
                        // method exits, including wrapped accessor exceptions, Errors and
                        // exceptions thrown by advice.
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_0, null, null, storeAccessor, context);
                                }
                                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                throwable, joinPoint);
                        }
                        // Rethrows the same object unchanged. This compiles under Java's precise
                        // rethrow rule, which limits what the throw can be to the checked types
                        // the try block can throw (here StoreAccessorException) plus unchecked
                        // throwables.
                        throw throwable;
                }
        }

        /**
         * Mirrors start: only IStoreAccessorLifecycle implementations are stopped, any other
         * accessor or null is a no-op, and failures become the stop variant of
         * StoreAccessorException. It reports under descriptor ajc$tjp_1, not ajc$tjp_0.
         */
        public static void stop(IStoreAccessor storeAccessor, IStoreAccessorContext context)
                        throws StoreAccessorException {
                JoinPoint joinPoint = null;
                try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_1, null, null, storeAccessor, context);
                                }
                                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                joinPoint);
                        }
                        if (storeAccessor instanceof IStoreAccessorLifecycle) {
                                try {
                                        ((IStoreAccessorLifecycle) storeAccessor).stop(context);
                                } catch (Exception exception) {
                                        // newStopException receives the accessor and the cause,
                                        // the same arguments start passes to newStartException.
                                        throw StoreAccessorException.newStopException(storeAccessor, exception);
                                }
                        }
                        // As in start, null stands in for the absent return value when the
                        // after-returning report is made.
                        Object result = null;
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_1, null, null, storeAccessor, context);
                                }
                                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                                result, joinPoint);
                        }
                } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_1, null, null, storeAccessor, context);
                                }
                                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                throwable, joinPoint);
                        }
                        throw throwable;
                }
        }

        /**
         * Stores new content through the accessor and returns its IStoreWriteResult exactly as
         * given. This method does not check size, metaData or policies before passing them on.
         */
        public static IStoreWriteResult create(IStoreAccessor storeAccessor, InputStream content, long size,
                        Map<String, String> metaData, Set<IStorePolicy> policies) throws StoreAccessorException {
                JoinPoint joinPoint = null;
                try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        // The long size is boxed with Conversions.longObject
                                        // because the argument array holds objects. For example, a
                                        // size of 1024 becomes a Long of 1024 at index 2 of the
                                        // array.
                                        joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] { storeAccessor,
                                                        content, Conversions.longObject(size), metaData, policies });
                                }
                                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                joinPoint);
                        }
                        IStoreWriteResult istorewriteresult;
                        try {
                                // A null storeAccessor fails here with a NullPointerException.
                                // That is an Exception, so newCreateException wraps it with a null
                                // accessor.
                                istorewriteresult = storeAccessor.create(content, size, metaData, policies);
                        } catch (Exception exception) {
                                // This wrapped exception is itself caught by the outer catch,
                                // reported through after-throwing, then rethrown to the caller.
                                throw StoreAccessorException.newCreateException(storeAccessor, exception);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] { storeAccessor,
                                                        content, Conversions.longObject(size), metaData, policies });
                                }
                                // The after-returning report receives the write result itself, so
                                // tracing sees the same object the caller gets.
                                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                                istorewriteresult, joinPoint);
                        }
                        return istorewriteresult;
                } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] { storeAccessor,
                                                        content, Conversions.longObject(size), metaData, policies });
                                }
                                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                throwable, joinPoint);
                        }
                        throw throwable;
                }
        }

        /**
         * Returns the accessor's stream for the handle, starting at offset. The offset, for
         * example 0 or 4096, is passed through without any range check, and this method never
         * closes the stream.
         */
        public static InputStream readContent(IStoreAccessor storeAccessor, String handle, long offset)
                        throws StoreAccessorException {
                JoinPoint joinPoint = null;
                try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        // Three parameters exceed the two-argument makeJP
                                        // overload, so the arguments go into an Object array, with
                                        // offset boxed.
                                        joinPoint = Factory.makeJP(ajc$tjp_3, null, null,
                                                        new Object[] { storeAccessor, handle, Conversions.longObject(offset) });
                                }
                                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                joinPoint);
                        }
                        InputStream inputstream;
                        try {
                                inputstream = storeAccessor.readContent(handle, offset);
                        } catch (Exception exception) {
                                // Any Exception from the read, including one caused by a null
                                // accessor, becomes a read-content StoreAccessorException that
                                // carries the accessor and the cause.
                                throw StoreAccessorException.newReadContentException(storeAccessor, exception);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_3, null, null,
                                                        new Object[] { storeAccessor, handle, Conversions.longObject(offset) });
                                }
                                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                                inputstream, joinPoint);
                        }
                        // The stream is returned only after the after-returning advice completes.
                        // If that advice throws, the caller gets the throwable instead, and the
                        // already opened stream is not handed back.
                        return inputstream;
                } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_3, null, null,
                                                        new Object[] { storeAccessor, handle, Conversions.longObject(offset) });
                                }
                                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                throwable, joinPoint);
                        }
                        throw throwable;
                }
        }

        /**
         * Reads the metadata map for a handle and passes metaDataFilter straight to the accessor.
         * This method does not decide what a null or empty filter selects.
         */
        public static Map<String, String> readMetaData(IStoreAccessor storeAccessor, String handle,
                        Set<String> metaDataFilter) throws StoreAccessorException {
                JoinPoint joinPoint = null;
                try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_4, null, null,
                                                        new Object[] { storeAccessor, handle, metaDataFilter });
                                }
                                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                joinPoint);
                        }
                        Map<String, String> map;
                        try {
                                // The map from the accessor is returned as is; nothing is
                                // filtered, merged or checked here.
                                map = storeAccessor.readMetaData(handle, metaDataFilter);
                        } catch (Exception exception) {
                                // Uses the read-metadata factory, which is separate from the
                                // factories used for content reads and policy reads.
                                throw StoreAccessorException.newReadMetaDataException(storeAccessor, exception);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_4, null, null,
                                                        new Object[] { storeAccessor, handle, metaDataFilter });
                                }
                                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                                map, joinPoint);
                        }
                        return map;
                } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_4, null, null,
                                                        new Object[] { storeAccessor, handle, metaDataFilter });
                                }
                                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                throwable, joinPoint);
                        }
                        throw throwable;
                }
        }

        /**
         * Has the same shape as readMetaData, but returns the accessor's policy set for the
         * handle, passes policyFilter to the accessor, and reports under descriptor ajc$tjp_5.
         */
        public static Set<IStorePolicy> readPolicies(IStoreAccessor storeAccessor, String handle,
                        Set<String> policyFilter) throws StoreAccessorException {
                JoinPoint joinPoint = null;
                try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_5, null, null,
                                                        new Object[] { storeAccessor, handle, policyFilter });
                                }
                                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                joinPoint);
                        }
                        Set<IStorePolicy> set;
                        try {
                                set = storeAccessor.readPolicies(handle, policyFilter);
                        } catch (Exception exception) {
                                // Failures map to newReadPoliciesException; as in the other
                                // wrappers, only Exception subclasses are converted.
                                throw StoreAccessorException.newReadPoliciesException(storeAccessor, exception);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_5, null, null,
                                                        new Object[] { storeAccessor, handle, policyFilter });
                                }
                                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                                set, joinPoint);
                        }
                        return set;
                } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_5, null, null,
                                                        new Object[] { storeAccessor, handle, policyFilter });
                                }
                                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                throwable, joinPoint);
                        }
                        throw throwable;
                }
        }

        /**
         * Changes the metadata and policies of an existing handle through a single updateMetaData
         * call on the accessor that carries both. Nothing is returned.
         */
        public static void update(IStoreAccessor storeAccessor, String handle, Map<String, String> metaData,
                        Set<IStorePolicy> policies) throws StoreAccessorException {
                JoinPoint joinPoint = null;
                try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_6, null, null,
                                                        new Object[] { storeAccessor, handle, metaData, policies });
                                }
                                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                joinPoint);
                        }
                        try {
                                storeAccessor.updateMetaData(handle, metaData, policies);
                        } catch (Exception exception) {
                                // Failures are wrapped by newUpdateException whether they come
                                // from the metadata part or the policy part of the call.
                                throw StoreAccessorException.newUpdateException(storeAccessor, exception);
                        }
                        // Null again stands in for the missing return value in the after-returning
                        // report.
                        Object result = null;
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_6, null, null,
                                                        new Object[] { storeAccessor, handle, metaData, policies });
                                }
                                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                                result, joinPoint);
                        }
                } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_6, null, null,
                                                        new Object[] { storeAccessor, handle, metaData, policies });
                                }
                                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                throwable, joinPoint);
                        }
                        throw throwable;
                }
        }

        /**
         * Deletes what the handle refers to. With only two parameters, it uses the direct makeJP
         * overload instead of an argument array.
         */
        public static void delete(IStoreAccessor storeAccessor, String handle) throws StoreAccessorException {
                JoinPoint joinPoint = null;
                try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_7, null, null, storeAccessor, handle);
                                }
                                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                joinPoint);
                        }
                        try {
                                storeAccessor.delete(handle);
                        } catch (Exception exception) {
                                // A failed delete, including one with a null accessor, surfaces as
                                // the delete variant of StoreAccessorException.
                                throw StoreAccessorException.newDeleteException(storeAccessor, exception);
                        }
                        Object result = null;
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_7, null, null, storeAccessor, handle);
                                }
                                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                                result, joinPoint);
                        }
                } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_7, null, null, storeAccessor, handle);
                                }
                                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                throwable, joinPoint);
                        }
                        throw throwable;
                }
        }

        /**
         * Looks up the accessor for a store through the StoreAccessorManager singleton. Unlike the
         * operation wrappers, it catches only DfException; any other exception from the lookup
         * reaches the outer catch and is rethrown as it is.
         */
        public static IStoreAccessor getStoreAccessor(IStore store) throws StoreAccessorException {
                JoinPoint joinPoint = null;
                try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_8, null, null, store);
                                }
                                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                joinPoint);
                        }
                        IStoreAccessor storeAccessor;
                        try {
                                // getInstance is called on every lookup, and this class keeps no
                                // reference to the manager or to the accessors it returns.
                                storeAccessor = StoreAccessorManager.getInstance().getStoreAccessor(store);
                        } catch (DfException dfexception) {
                                // newPluginInitializationException takes no arguments, so neither
                                // the DfException nor the store is carried into the thrown
                                // exception. The join point, if one was built, still records the
                                // store as its argument.
                                throw StoreAccessorException.newPluginInitializationException();
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_8, null, null, store);
                                }
                                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                                storeAccessor, joinPoint);
                        }
                        // Whatever the manager returns is passed back unchecked, so a null result
                        // would reach the caller as null.
                        return storeAccessor;
                } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_8, null, null, store);
                                }
                                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                throwable, joinPoint);
                        }
                        throw throwable;
                }
        }

        /**
         * Does nothing except report to tracing, under descriptor ajc$tjp_9 of kind
         * initialization.
         */
        public StoreAccessorUtil() {
                JoinPoint joinPoint = null;
                try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        // Passes this as both the this object and the target of
                                        // the join point, with no arguments because the
                                        // constructor takes none.
                                        joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                                }
                                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                joinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                                }
                                // Calls a different after-returning advice that takes only the
                                // join point, since a constructor has no return value to report.
                                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                                joinPoint);
                        }
                        return;
                } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                                }
                                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                throwable, joinPoint);
                        }
                        // With an empty constructor body, only the advice calls above can throw a
                        // throwable that reaches this point.
                        throw throwable;
                }
        }

        // Builds the static join point descriptors used by the tracing aspect.
        private static void ajc$preClinit() {
                // The Factory records the file name and the declaring class, and every descriptor
                // it makes carries them as its location.
                Factory factory = new Factory("StoreAccessorUtil.java", StoreAccessorUtil.class);
                // Each descriptor pairs a join point kind with a signature. The signature strings
                // give, in order, the modifiers, the member name, the declaring type, the
                // colon-separated parameter types, the matching parameter names, the declared
                // exception and the return type.
                ajc$tjp_0 = factory.makeSJP("method-execution", factory
                                .makeMethodSig("9", "start", "com.seldevia.storage.impl.StoreAccessorUtil",
                                                "com.seldevia.storage.IStoreAccessor:com.seldevia.storage.IStoreAccessorContext",
                                                "storeAccessor:context",
                                                "com.seldevia.storage.StoreAccessorException", "void"),
                                18);
                // Stop's signature is the same as start's apart from the name and the trailing
                // number, so those two values alone tell the descriptors apart.
                ajc$tjp_1 = factory.makeSJP("method-execution", factory
                                .makeMethodSig("9", "stop", "com.seldevia.storage.impl.StoreAccessorUtil",
                                                "com.seldevia.storage.IStoreAccessor:com.seldevia.storage.IStoreAccessorContext",
                                                "storeAccessor:context",
                                                "com.seldevia.storage.StoreAccessorException", "void"),
                                33);
                // Parameter types are listed without generic arguments, so Map and Set appear as
                // plain java.util types. The names list keeps the five parameters in call order.
                ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create",
                                "com.seldevia.storage.impl.StoreAccessorUtil",
                                "com.seldevia.storage.IStoreAccessor:java.io.InputStream:long:java.util.Map:java.util.Set",
                                "storeAccessor:content:size:metaData:policies",
                                "com.seldevia.storage.StoreAccessorException",
                                "com.seldevia.storage.IStoreWriteResult"), 52);
                // Lists offset as the primitive long, matching the declared parameter, even though
                // the join point's argument array holds it boxed.
                ajc$tjp_3 = factory.makeSJP("method-execution", factory
                                .makeMethodSig("9", "readContent", "com.seldevia.storage.impl.StoreAccessorUtil",
                                                "com.seldevia.storage.IStoreAccessor:java.lang.String:long",
                                                "storeAccessor:handle:offset",
                                                "com.seldevia.storage.StoreAccessorException", "java.io.InputStream"),
                                64);
                // readMetaData and readPolicies have the same parameter types here; their
                // signatures differ in name, the third parameter's name and the return type.
                ajc$tjp_4 = factory.makeSJP("method-execution", factory
                                .makeMethodSig("9", "readMetaData", "com.seldevia.storage.impl.StoreAccessorUtil",
                                                "com.seldevia.storage.IStoreAccessor:java.lang.String:java.util.Set",
                                                "storeAccessor:handle:metaDataFilter",
                                                "com.seldevia.storage.StoreAccessorException", "java.util.Map"),
                                77);
                ajc$tjp_5 = factory.makeSJP("method-execution", factory
                                .makeMethodSig("9", "readPolicies", "com.seldevia.storage.impl.StoreAccessorUtil",
                                                "com.seldevia.storage.IStoreAccessor:java.lang.String:java.util.Set",
                                                "storeAccessor:handle:policyFilter",
                                                "com.seldevia.storage.StoreAccessorException", "java.util.Set"),
                                90);
                // Declares four parameters and a void return, matching the four-element argument
                // array that update builds.
                ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "update",
                                "com.seldevia.storage.impl.StoreAccessorUtil",
                                "com.seldevia.storage.IStoreAccessor:java.lang.String:java.util.Map:java.util.Set",
                                "storeAccessor:handle:metaData:policies",
                                "com.seldevia.storage.StoreAccessorException", "void"), 104);
                // Has two parameters, which fits the direct two-argument makeJP calls in delete.
                ajc$tjp_7 = factory.makeSJP("method-execution", factory
                                .makeMethodSig("9", "delete", "com.seldevia.storage.impl.StoreAccessorUtil",
                                                "com.seldevia.storage.IStoreAccessor:java.lang.String",
                                                "storeAccessor:handle",
                                                "com.seldevia.storage.StoreAccessorException", "void"),
                                116);
                // Lists IStore from the client content package as the single parameter type, with
                // StoreAccessorException as the declared exception.
                ajc$tjp_8 = factory.makeSJP("method-execution", factory
                                .makeMethodSig("9", "getStoreAccessor", "com.seldevia.storage.impl.StoreAccessorUtil",
                                                "com.seldevia.fc.client.content.impl.IStore", "store",
                                                "com.seldevia.storage.StoreAccessorException",
                                                "com.seldevia.storage.IStoreAccessor"),
                                130);
                // Uses kind initialization with a constructor signature whose parameter-type,
                // parameter-name and exception strings are empty, because the constructor takes no
                // arguments and declares no exceptions.
                ajc$tjp_9 = factory.makeSJP("initialization",
                                factory.makeConstructorSig("1", "com.seldevia.storage.impl.StoreAccessorUtil", "",
                                                "", ""),
                                14);
        }
}
