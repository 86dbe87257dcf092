/*
 * Wraps the two ways code in this package can get an IDfSession behind one abstract getSession
 * call. One subclass asks an IOperation for its session on every call, and the other returns a
 * session fixed when it was built. The static getSessionSource overloads choose the subclass from
 * the argument's type. Every constructor and method reports to TracingAspect before it runs, after
 * it returns, and after it throws, then rethrows. Each class fills its join-point descriptors in a
 * static initializer, and that initializer runs before any instance or factory call can read them.
 */
package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.IOperation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Callers get instances only through the static factories, because both concrete subclasses are
 * private nested classes.
 */
public abstract class SessionSource {
    /**
     * Join-point descriptors for this class's constructor and its two factory methods, shared by
     * every call and assigned once in initJoinPoints.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Defers to the operation, so each getSession call returns whatever session the operation
     * holds at that moment, not one captured at creation.
     */
    private static class OperationSessionSource
            extends SessionSource {
        /**
         * Set only in the constructors and never reassigned, so one source is bound to one
         * operation for its lifetime.
         */
        private IOperation m_operation;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Stores the operation without checking it, so a null operation is accepted here and fails
         * only later, when getSession dereferences it.
         */
        private OperationSessionSource(IOperation operation) {
            // The join point is built lazily and at most once per call, then reused by the before,
            // after-returning and after-throwing hooks; if the guard is off throughout, no join
            // point is ever allocated.
            JoinPoint point = null;
            try {
                // Each hook is gated on this check separately, so a change between the before and
                // after checks can make only some of the hooks fire for a single call.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, operation);
                    }
                    // The before hook runs after the implicit super() call, so SessionSource's own
                    // constructor hooks have already fired by this point.
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                this.m_operation = operation;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, operation);
                    }
                    // The constructor's after-returning hook carries no value, unlike the method
                    // hooks that also receive the result.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, operation);
                    }
                    // Reports the failure to the aspect before rethrowing; if that hook throws,
                    // its exception replaces the original one.
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // Rethrows the caught exception so the tracing only observes the failure, leaving
                // callers to handle it as before.
                throw e;
            }
        }

        // Accessor constructor used by the outer factory method; the second argument is ignored.
        OperationSessionSource(IOperation operation, Object unused) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // The join point records both arguments, so tracing for objects built by
                        // the factory shows the operation and a trailing null.
                        point = Factory.makeJP(ajc$tjp_2, this, this, operation, unused);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                this.m_operation = operation;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, operation, unused);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, operation, unused);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * May throw DfException from the operation; that exception goes through the after-throwing
         * hook and then reaches the caller.
         */
        public IDfSession getSession()
                throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // With a null operation this line throws NullPointerException, which the catch
                // block traces and rethrows like any other failure.
                IDfSession result = this.m_operation.getSession();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    // This hook receives the returned session as well as the join point, so
                    // tracing can see what each call produced.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return result;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Builds the descriptors from signature strings naming this nested class; they must exist
         * before any constructor or getSession call passes them to Factory.makeJP.
         */
        private static final void initJoinPoints() {
            Factory factory = new Factory("SessionSource.java", SessionSource.OperationSessionSource.class);

            // Records that getSession declares DfException, matching the throws clause above.
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.operations.impl.common.query.SessionSource$OperationSessionSource", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 48);

            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.operations.impl.common.query.SessionSource$OperationSessionSource", "com.seldevia.operations.impl.IOperation", "operation", ""), 43);

            // Describes the two-argument constructor, the one the outer factory calls, so its join
            // points are kept apart from the one-argument constructor's.
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.operations.impl.common.query.SessionSource$OperationSessionSource", "com.seldevia.operations.impl.IOperation:com.seldevia.operations.impl.common.query.SessionSource$1", "x0:x1", ""), 43);
        }

        /**
         * Runs when this nested class is first initialized, which the language guarantees happens
         * after the outer SessionSource class has been initialized as its superclass.
         */
        static
        {
            initJoinPoints();
        }
    }

    /**
     * Holds one session fixed at construction, so every getSession call returns that same
     * reference.
     */
    private static class SessionSessionSource
            extends SessionSource {
        /**
         * Set only in the constructors; a null passed in is stored as is and handed back from
         * every getSession call.
         */
        private IDfSession m_session;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Stores the session with no null check or validation.
         */
        private SessionSessionSource(IDfSession session) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, session);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                this.m_session = session;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, session);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, session);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Accessor constructor used by the outer factory method; the second argument is ignored.
        SessionSessionSource(IDfSession session, Object unused) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // As in the operation-backed variant, tracing sees the session plus the
                        // trailing null the factory passes.
                        point = Factory.makeJP(ajc$tjp_2, this, this, session, unused);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                this.m_session = session;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, session, unused);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, session, unused);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Declares no DfException, unlike the abstract method, because it only returns a stored
         * field.
         */
        public IDfSession getSession() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // Reading the field cannot fail, so the catch path here would be reached only if a
                // tracing hook itself threw.
                IDfSession result = this.m_session;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    // The after-returning hook receives the stored session, or null if null was
                    // stored.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return result;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Same scheme as the other nested class, but the getSession signature lists no exceptions.
         */
        private static final void initJoinPoints() {
            Factory factory = new Factory("SessionSource.java", SessionSource.SessionSessionSource.class);

            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.operations.impl.common.query.SessionSource$SessionSessionSource", "", "", "", "com.seldevia.fc.client.IDfSession"), 66);

            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.operations.impl.common.query.SessionSource$SessionSessionSource", "com.seldevia.fc.client.IDfSession", "session", ""), 61);

            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.operations.impl.common.query.SessionSource$SessionSessionSource", "com.seldevia.fc.client.IDfSession:com.seldevia.operations.impl.common.query.SessionSource$1", "x0:x1", ""), 61);
        }

        /**
         * Filled when this class is first initialized, before the first constructor or getSession
         * call can use the descriptors.
         */
        static
        {
            initJoinPoints();
        }
    }

    /**
     * Every subclass constructor runs this first through its implicit super() call. For example,
     * building an operation-backed source fires this constructor's before and after-returning
     * hooks, then the subclass's own before and after-returning hooks, four in all when tracing is
     * on.
     */
    public SessionSource() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The constructor join point passes the new object as both this and target;
                    // the try body holds only the hooks, since this constructor sets no state.
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Implementations may return null or throw DfException; the operation-backed one passes
     * through whatever the operation yields.
     */
    public abstract IDfSession getSession()
            throws DfException;

    /**
     * Builds a source that defers to the given operation; null is not rejected here, so a bad
     * operation only shows up when getSession is first called.
     */
    public static SessionSource getSessionSource(IOperation operation) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // A static method has no this or target, so both slots are null and only the
                    // operation argument is recorded.
                    point = Factory.makeJP(ajc$tjp_1, null, null, operation);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Passing null selects the two-argument constructor, so this call is traced under that
            // constructor's join point rather than the one-argument one.
            OperationSessionSource result = new OperationSessionSource(operation, null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, null, null, operation);
                }
                // The new source is reported to tracing before it is returned, so the trace shows
                // which subclass was chosen.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, null, null, operation);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Overload chosen at compile time from the argument's static type, giving a source that always
     * returns this one session.
     */
    public static SessionSource getSessionSource(IDfSession session) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The session is the only recorded argument; as with the other factory, no
                    // instance is involved yet.
                    point = Factory.makeJP(ajc$tjp_2, null, null, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The null second argument again routes to the two-argument constructor, whose join
            // points record that null.
            SessionSessionSource result = new SessionSessionSource(session, null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, null, null, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            // The returned object is typed only as SessionSource, so callers cannot tell which
            // subclass they got except through tracing.
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, null, null, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Assigns all three descriptors in one pass; the order among them does not matter because
     * nothing reads them until initialization completes.
     */
    private static final void initJoinPoints() {
        Factory factory = new Factory("SessionSource.java", SessionSource.class);

        // Describes the session-taking factory; ajc$tjp_1 below describes the operation-taking
        // one.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSessionSource", "com.seldevia.operations.impl.common.query.SessionSource", "com.seldevia.fc.client.IDfSession", "session", "", "com.seldevia.operations.impl.common.query.SessionSource"), 31);

        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSessionSource", "com.seldevia.operations.impl.common.query.SessionSource", "com.seldevia.operations.impl.IOperation", "operation", "", "com.seldevia.operations.impl.common.query.SessionSource"), 26);

        // The constructor descriptor lists no parameters, matching the no-argument base
        // constructor.
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.common.query.SessionSource", "", "", ""), 14);
    }

    /**
     * Runs once when the class is first initialized, before either factory or any constructor can
     * use the descriptors.
     */
    static
    {
        initJoinPoints();
    }
}
