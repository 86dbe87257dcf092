/*
 * Implements a content mover whose transfer either returns a result fixed at construction or works
 * through the ACS requests in the supplied data. When the constructor receives a non-null store
 * result and an index other than -1, transfer returns a MoveSavedResult holding them and ignores
 * its data. Otherwise transfer calls transferImpl, which in URL-only mode stores the first
 * request's makeURL() result in writeUrl for getWriteUrl; transfer then turns a -1 index, or
 * URL-only mode, into a DfException. Apart from the two rethrow helpers, each constructor and
 * method reports entry, normal return and throws to TracingAspect whenever
 * BaseTracingAspect.ajc$if_0() is true, using join-point descriptors built once in the static
 * initializers.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps all its transfer state per instance: the URL-only flag, an optional saved result and
 * writeUrl. Only the join-point descriptors are static, so separate instances never see each
 * other's URL.
 */
public class DfACSContentMover
        implements IContentMover {
    /**
     * Held per instance: only transferImpl writes it, and only in URL-only mode, so it holds the
     * URL from this instance's transfer and is null until then.
     */
    private String writeUrl = null;
    /**
     * Set by the constructor. When true, transferImpl takes a URL from the first ACS request, and
     * transfer then ends in a DfException instead of returning a result.
     */
    private boolean m_getUrlOnly;
    /**
     * Read only by transfer, which uses it as the store result of the MoveSavedResult it builds
     * from transferImpl's index.
     */
    private IContentStoreResult m_result;
    /**
     * Static join-point descriptors, one per traced member: 0 is getWriteUrl, 1 is transfer, 2 is
     * transferImpl and 3 is the constructor. They are built once in the static block and shared by
     * all instances.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

    static {
        try {
            // The Factory ties the descriptors to this class. Each makeSJP pairs a join-point
            // kind, method execution or initialization, with a signature given as modifiers, name,
            // declaring type, parameter types and names, thrown types and return type.
            Factory factory = new Factory("DfACSContentMover.java", Class.forName("com.seldevia.fc.client.content.internal.DfACSContentMover"));

            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWriteUrl", "com.seldevia.fc.client.content.internal.DfACSContentMover", "", "", "", "java.lang.String"), 29);

            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "transfer", "com.seldevia.fc.client.content.internal.DfACSContentMover", "com.seldevia.fc.client.content.internal.IContentMoverData:", "data:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentMover$Result"), 34);

            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "transferImpl", "com.seldevia.fc.client.content.internal.DfACSContentMover", "com.seldevia.fc.client.content.internal.IContentMoverData:", "data:", "java.lang.Throwable:", "int"), 57);

            ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.DfACSContentMover", "boolean:com.seldevia.fc.client.content.internal.IContentStoreResult:int:", "getUrlOnly:contentStoreResult:resultIndex:", ""), 74);
        } catch (Throwable thrown) {
            // A failure here, such as Class.forName not finding the class, is rethrown as it is.
            // Loading the class then fails, rather than leaving the descriptors null.
            throw rethrow(thrown);
        }
    }

    /**
     * Immutable pair of a store result and an ACS request index, exposed as an
     * IContentMover.SavedResult. Its status is always OK, and on process it passes itself to a
     * result processor.
     */
    private static class MoveSavedResult
            implements IContentMover.SavedResult {
        private final IContentStoreResult m_result;
        /**
         * Stored boxed, but the constructor always assigns an autoboxed int, so getAcsRequestIndex
         * can unbox it without meeting null.
         */
        private final Integer m_index;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;
        private static final JoinPoint.StaticPart ajc$tjp_5;
        private static final JoinPoint.StaticPart ajc$tjp_6;

        /**
         * Reports its own initialization around the whole body. Inside that, it reports
         * initialization of the SavedResult and then the Result interface, and assigns the fields
         * only after both reports have succeeded.
         */
        public MoveSavedResult(IContentStoreResult result, int index) {
            JoinPoint tjp = null;
            try {
                // Each advice call here is guarded by this check. When it returns false, no
                // JoinPoint is built and the constructor only assigns its fields.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The JoinPoint is built lazily on first use and then reused, so the before,
                    // after-returning and after-throwing advice for one call all see the same
                    // object. The int index is boxed only for it.
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_6, this, this, result, Conversions.intObject(index));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
                }

                // Initialization of the SavedResult interface
                JoinPoint tjpX1 = null;
                try {
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (tjpX1 == null)
                            tjpX1 = Factory.makeJP(ajc$tjp_0, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjpX1);
                    }
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (tjpX1 == null)
                            tjpX1 = Factory.makeJP(ajc$tjp_0, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjpX1);
                    }
                } catch (Throwable afterThrowing) {
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (tjpX1 == null)
                            tjpX1 = Factory.makeJP(ajc$tjp_0, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(afterThrowing, tjpX1);
                    }
                    // Once the advice has seen the throwable, it is rethrown unchanged, so tracing
                    // never hides a failure.
                    throw afterThrowing;
                }

                // Initialization of the Result interface
                JoinPoint tjpX2 = null;
                try {
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (tjpX2 == null)
                            tjpX2 = Factory.makeJP(ajc$tjp_1, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjpX2);
                    }
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (tjpX2 == null)
                            tjpX2 = Factory.makeJP(ajc$tjp_1, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjpX2);
                    }
                } catch (Throwable afterThrowing) {
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (tjpX2 == null)
                            tjpX2 = Factory.makeJP(ajc$tjp_1, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(afterThrowing, tjpX2);
                    }
                    throw afterThrowing;
                }

                // The references are stored as given, so a null result is kept and later returned
                // by getContentStoreResult.
                this.m_result = result;
                this.m_index = index;

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_6, this, this, result, Conversions.intObject(index));
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
                }
            } catch (Throwable afterThrowing) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_6, this, this, result, Conversions.intObject(index));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(afterThrowing, tjp);
                }
                throw afterThrowing;
            }
        }

        /**
         * Hands this saved result to the given processor, which receives the SavedResult itself. A
         * DfException from the processor passes through the after-throwing advice to the caller,
         * and a null processor gives a NullPointerException.
         */
        public void process(IContentMoverResultProcessor iContentMoverResultProcessor) throws DfException {
            JoinPoint tjp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_2, this, this, iContentMoverResultProcessor);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
                }

                iContentMoverResultProcessor.process(this);

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_2, this, this, iContentMoverResultProcessor);
                    // The method is void, so null is reported as the returned value.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
                }
            } catch (Throwable afterThrowing) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_2, this, this, iContentMoverResultProcessor);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(afterThrowing, tjp);
                }
                throw afterThrowing;
            }
        }

        public IContentMover.Result.Status getStatus() {
            JoinPoint tjp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
                }

                // The status depends on neither the stored result nor the index: every instance
                // reports OK.
                IContentMover.Result.Status status = IContentMover.Result.Status.OK;

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(status, tjp);
                }
                return status;
            } catch (Throwable afterThrowing) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(afterThrowing, tjp);
                }
                throw afterThrowing;
            }
        }

        public IContentStoreResult getContentStoreResult() {
            JoinPoint tjp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_4, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
                }

                // Returns the reference stored at construction, which may be null.
                IContentStoreResult result = this.m_result;

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_4, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
                }
                return result;
            } catch (Throwable afterThrowing) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_4, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(afterThrowing, tjp);
                }
                throw afterThrowing;
            }
        }

        public int getAcsRequestIndex() {
            JoinPoint tjp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_5, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
                }

                int index = this.m_index;

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // Boxed only to pass to the advice; the primitive index itself is what is
                    // returned.
                    Object returned = Conversions.intObject(index);
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_5, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, tjp);
                }
                return index;
            } catch (Throwable afterThrowing) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null)
                        tjp = Factory.makeJP(ajc$tjp_5, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(afterThrowing, tjp);
                }
                throw afterThrowing;
            }
        }

        static {
            try {
                // The nested class is named with $, so Class.forName finds
                // DfACSContentMover$MoveSavedResult.
                Factory factory = new Factory("DfACSContentMover.java", Class.forName("com.seldevia.fc.client.content.internal.DfACSContentMover$MoveSavedResult"));

                // Descriptors 0 and 1 describe initialization of the two implemented interfaces
                // and are used inside the constructor. Descriptor 6 describes this class's own
                // constructor.
                ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.IContentMover$SavedResult", "", "", ""), 82);

                ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.IContentMover$Result", "", "", ""), 82);

                ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.seldevia.fc.client.content.internal.DfACSContentMover$MoveSavedResult", "com.seldevia.fc.client.content.internal.IContentMoverResultProcessor:", "iContentMoverResultProcessor:", "com.seldevia.fc.common.DfException:", "void"), 89);

                ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.seldevia.fc.client.content.internal.DfACSContentMover$MoveSavedResult", "", "", "", "com.seldevia.fc.client.content.internal.IContentMover$Result$Status"), 94);

                ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentStoreResult", "com.seldevia.fc.client.content.internal.DfACSContentMover$MoveSavedResult", "", "", "", "com.seldevia.fc.client.content.internal.IContentStoreResult"), 99);

                ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsRequestIndex", "com.seldevia.fc.client.content.internal.DfACSContentMover$MoveSavedResult", "", "", "", "int"), 104);

                ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.DfACSContentMover$MoveSavedResult", "com.seldevia.fc.client.content.internal.IContentStoreResult:int:", "result:index:", ""), 82);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast is erased at run time, so the original throwable propagates
            // without wrapping. The RuntimeException return type lets a caller write throw
            // rethrow(t) so that the path visibly ends.
            throw (T) thrown;
        }
    }

    /**
     * Non-null only when the constructor received a non-null store result and an index other than
     * -1. In that case transfer returns it on every call without using its data.
     */
    private MoveSavedResult s_moveSavedResult;

    /**
     * Example: (false, r, 2) keeps a saved result (r, 2) that transfer returns. (true, r, -1) or
     * (true, null, 5) keeps none, so transfer runs transferImpl in URL-only mode.
     */
    public DfACSContentMover(boolean getUrlOnly, IContentStoreResult contentStoreResult, int resultIndex) {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {Conversions.booleanObject(getUrlOnly), contentStoreResult, Conversions.intObject(resultIndex)});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            // Both fields are reset to their defaults before the arguments are applied below.
            this.m_getUrlOnly = false;
            this.s_moveSavedResult = null;

            this.m_getUrlOnly = getUrlOnly;
            // An index of -1 means there is no index. A null result also disables the saved
            // result, even when the index is otherwise usable.
            if ((contentStoreResult == null) || (resultIndex == -1))
                this.s_moveSavedResult = null;
            else {
                this.s_moveSavedResult = new MoveSavedResult(contentStoreResult, resultIndex);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {Conversions.booleanObject(getUrlOnly), contentStoreResult, Conversions.intObject(resultIndex)});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
            }
        } catch (Throwable afterThrowing) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {Conversions.booleanObject(getUrlOnly), contentStoreResult, Conversions.intObject(resultIndex)});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(afterThrowing, tjp);
            }
            throw afterThrowing;
        }
    }

    /**
     * Returns the last URL stored by transferImpl, or null when no URL-only transfer has run on
     * this instance. The value stays set after transfer throws, so it can still be read after the
     * DfException from a URL-only transfer.
     */
    public String getWriteUrl() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            String url = writeUrl;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(url, tjp);
            }
            return url;
        } catch (Throwable afterThrowing) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(afterThrowing, tjp);
            }
            throw afterThrowing;
        }
    }

    /**
     * Either returns the saved result or runs transferImpl. In the second case a result of -1 (no
     * URL taken) becomes a RuntimeException, and URL-only mode also ends in a RuntimeException
     * after writeUrl is set; both are wrapped in a DfException.
     */
    public IContentMover.Result transfer(IContentMoverData data) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_1, this, this, data);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            MoveSavedResult result;
            // The saved result takes priority: when it is present, the data is not read at all,
            // not even for its requests.
            if (this.s_moveSavedResult == null) {
                int retVal;
                try {
                    retVal = transferImpl(data);
                    if (retVal == -1)
                        throw new RuntimeException("All ACS URL's failed");

                    if (this.m_getUrlOnly)
                        throw new RuntimeException("Expected Exception - From Custom IContentMover");
                } catch (Throwable throwable) {
                    // Wraps anything thrown above as the cause of a DfException, the only checked
                    // type transfer declares. This includes failures from getAcsRequests or
                    // makeURL.
                    throw new DfException(throwable);
                }
                result = new MoveSavedResult(this.m_result, retVal);
            } else {
                // Returns the same instance on each call, so all callers share one saved result.
                result = this.s_moveSavedResult;
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_1, this, this, data);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable afterThrowing) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_1, this, this, data);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(afterThrowing, tjp);
            }
            // Rethrown after reporting, so a DfException from the wrapping above reaches the
            // caller unchanged.
            throw afterThrowing;
        }
    }

    /**
     * Returns the index of the request whose URL was taken, which is 0 or -1. With three requests
     * in URL-only mode, index 0 is read, writeUrl gets requests[0].makeURL(), i goes from -1 to 0
     * and the loop stops. With the flag off, every pass continues and i stays -1.
     */
    private int transferImpl(IContentMoverData data) throws Throwable {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_2, this, this, data);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            int i = -1;
            IDfAcsContentRequest[] requests = data.getAcsRequests();
            // An empty array fails here, before the mode is checked, so even URL-only mode needs
            // at least one request. A null array fails with a NullPointerException on length.
            if (requests.length == 0) {
                throw new RuntimeException("No ACS URL's to do the write !!!");
            }
            // In URL-only mode the first request's URL is taken; otherwise no request is used
            for (int index = 0; index < requests.length; index++) {
                IDfAcsContentRequest request = requests[index];
                if (!(this.m_getUrlOnly)) {
                    continue;
                }
                // makeURL is called before i changes. If it throws, writeUrl keeps its earlier
                // value and the throwable leaves through the after-throwing advice.
                writeUrl = request.makeURL();
                i++;
                break;
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the advice; the primitive i is what is returned.
                Object returned = Conversions.intObject(i);
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_2, this, this, data);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, tjp);
            }
            return i;
        } catch (Throwable afterThrowing) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_2, this, this, data);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(afterThrowing, tjp);
            }
            throw afterThrowing;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
