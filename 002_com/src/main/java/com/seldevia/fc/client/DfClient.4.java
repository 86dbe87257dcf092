package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.session.ISessionRegistry;
import com.seldevia.fc.client.impl.session.SessionManager;
import com.seldevia.fc.client.impl.session.SessionRegistry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPasswordEncoder;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.lang.invoke.MethodHandles;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Public client class. The work shown here is done by the nested ClientImpl, which holds its own
 * per-client state and otherwise delegates to the RuntimeContext instance.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfClient implements IDfClient, IClientInternal
{
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_48;

    /**
     * Each traced method follows the same shape. It calls the before hook, does the work, then
     * calls the after-returning hook with the result, or the after-throwing hook before
     * rethrowing. The hooks run only while BaseTracingAspect reports tracing as enabled.
     */
    private static final class ClientImpl implements IDfClient, IClientInternal
    {
        static {
            // Fills the static join point descriptors below before any instance can be traced. A
            // null descriptor would be passed to Factory.makeJP otherwise.
            ajc$preClinit();
        }

        ClientImpl()
        {
            // Created lazily and shared by the before and after hooks, so both report the same
            // join point object.
            JoinPoint point = null;
            try
            {
                // The tracing check is repeated at every hook rather than cached, so tracing can
                // be switched on or off in the middle of a call.
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // Needed even after the before hook. If tracing was off on entry but on at
                    // exit, no join point exists yet.
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_48, this, this );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                // Built inside the constructor's try block, so a failure while creating the thread
                // local is reported as a constructor failure.
                m_ignoreFilePathLengthErrors = new ThreadLocal<Boolean>()
                {
                    private static JoinPoint.StaticPart ajc$tjp_0;
                    private static JoinPoint.StaticPart ajc$tjp_1;

                    static {
                        ajc$preClinit();
                    }

                    // traces the initialization of this thread local
                    {
                        // Passed to the join point as the extra argument, matching the ClientImpl
                        // parameter in the constructor signature built in ajc$preClinit.
                        ClientImpl impl = ClientImpl.this;
                        JoinPoint point = null;
                        try
                        {
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_1, this, this, impl );
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                            }
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_1, this, this, impl );
                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924( point );
                            }
                        }
                        catch (Throwable e)
                        {
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_1, this, this, impl );
                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                            }
                            // Rethrows the same object unchanged. Because e is never reassigned,
                            // Java lets this compile without declaring Throwable: only what the
                            // try block can throw is rethrown.
                            throw e;
                        }
                    }

                    // Every thread starts with the flag off until it sets its own value. Threads
                    // never see each other's values.
                    protected synchronized Boolean initialValue ()
                    {
                        JoinPoint point = null;
                        try
                        {
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_0, this, this );
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                            }
                            Boolean result = Boolean.FALSE;
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_0, this, this );
                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
                            }
                            return result;
                        }
                        catch (Throwable e)
                        {
                            if (BaseTracingAspect.ajc$if$2baad72c())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (point == null)
                                    point = Factory.makeJP( ajc$tjp_0, this, this );
                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                            }
                            throw e;
                        }
                    }

                    private static void ajc$preClinit()
                    {
                        // lookupClass() yields this anonymous class, so its join points are
                        // attributed to it and not to ClientImpl.
                        Factory factory = new Factory( "DfClient.java", MethodHandles.lookup().lookupClass() );

                        ajc$tjp_0 = factory.makeSJP( "method-execution",
                                factory.makeMethodSig( "24", "initialValue", "com.seldevia.fc.client.DfClient$ClientImpl$1",
                                        "", "", "", "java.lang.Boolean" ), 759 );

                        ajc$tjp_1 = factory.makeSJP( "initialization", factory.makeConstructorSig( "0",
                                        "com.seldevia.fc.client.DfClient$ClientImpl$1",
                                        "com.seldevia.fc.client.DfClient$ClientImpl", "this$0", "" ),
                                756 );
                    }
                };
                m_dbor = new DfSimpleDbor();
                m_docbrokerClient = null;
                // Starts empty for each client. Contexts are not shared between ClientImpl
                // instances.
                m_knownContexts = new HashMap<String, DfProperties>();
                // A registry owned by this client, separate from the RuntimeContext registry that
                // findSession searches.
                m_sharedSessions = new SessionRegistry();
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_48, this, this );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924( point );
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_48, this, this );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * Returns a fresh manager on every call. Nothing is cached, so two calls never share a
         * manager.
         */
        @Override
        public IDfSessionManager newSessionManager()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_0, this, this );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                SessionManager manager = new SessionManager();
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_0, this, this );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( manager, point );
                }
                return manager;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_0, this, this );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * Opens a session through a manager that this method does not keep. The returned session
         * belongs to the caller.
         */
        @Override
        public IDfSession newSession( String docbaseName, IDfLoginInfo loginInfo ) throws DfException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_1, this, this, docbaseName, loginInfo );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                IDfSessionManager sm = null;
                sm = newSessionManagerWithoutPooling();
                // The identity is registered under the same docbase name that getSession asks for
                // next, so the session is opened with these credentials. The identity must be set
                // before getSession.
                sm.setIdentity( docbaseName, DfPasswordEncoder.decode( loginInfo ) );
                IDfSession session = sm.getSession( docbaseName );
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_1, this, this, docbaseName, loginInfo );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( session, point );
                }
                return session;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_1, this, this, docbaseName, loginInfo );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * Builds a manager around the RuntimeContext session factory and registry, in contrast to
         * the no-argument SessionManager used by newSessionManager.
         */
        private IDfSessionManager newSessionManagerWithoutPooling()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_2, this, this );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                SessionManager manager = new SessionManager( RuntimeContext.getInstance().getSessionFactory(),
                        RuntimeContext.getInstance().getSessionRegistry() );
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_2, this, this );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( manager, point );
                }
                return manager;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_2, this, this );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * Looks up an existing session by id in the RuntimeContext registry. It opens nothing.
         */
        @Override
        public IDfSession findSession( String sessionId )
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_3, this, this, sessionId );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                // A null id fails fast with the parameter name as the message. The throw is inside
                // the try block, so the after-throwing hook sees it like any other failure.
                if (sessionId == null)
                    throw new NullPointerException( "sessionId" );

                ISessionRegistry registry = RuntimeContext.getInstance().getSessionRegistry();
                // The result comes from getWeakHandle and is handed to the caller as is.
                ISession session = registry.getWeakHandle( sessionId );
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_3, this, this, sessionId );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( session, point );
                }
                return session;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_3, this, this, sessionId );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        /**
         * Checks credentials by opening a session and authenticating on it. Nothing is returned; a
         * normal return means both steps succeeded.
         */
        @Override
        public void authenticate( String docbaseName, IDfLoginInfo loginInfo ) throws DfException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_4, this, this, docbaseName, loginInfo );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                IDfSession s = null;
                s = newSession( docbaseName, loginInfo );
                // Authenticates again on the open session with the same login info that newSession
                // used.
                s.authenticate( loginInfo );
                // The session exists only for this check and is not handed to the caller.
                s.disconnect();
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_4, this, this, docbaseName, loginInfo );
                    // Null is reported as the result because the method is void.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, point );
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_4, this, this, docbaseName, loginInfo );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        @Override
        public void setPrincipalSupport( IDfPrincipalSupport principalSupport )
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_5, this, this, principalSupport );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                // Stored on the RuntimeContext instance, not on this client. Every caller that
                // shares that RuntimeContext sees the change.
                RuntimeContext.getInstance().setPrincipalSupport( principalSupport );
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_5, this, this, principalSupport );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, point );
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_5, this, this, principalSupport );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        @Override
        public IDfTypedObject getClientConfig()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_6, this, this );
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
                }
                // Returned as an IDfTypedObject, so callers see the preferences object through
                // that interface.
                DfPreferences preferences = DfPreferences.getInstance();
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_6, this, this );
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( preferences, point );
                }
                return preferences;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP( ajc$tjp_6, this, this );
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
                }
                throw e;
            }
        }

        private IDfDbor m_dbor;
        private Map<String, DfProperties> m_knownContexts;
        private ISessionRegistry m_sharedSessions;
        private IDfDocbrokerClient m_docbrokerClient;
        private ThreadLocal<Boolean> m_ignoreFilePathLengthErrors;

        /**
         * Static join point descriptors, one per traced execution point, set once in
         * ajc$preClinit. The hooks in each method use the descriptor numbered for it: 0 to 6 for
         * the public and private methods above, 48 for the constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;
        private static JoinPoint.StaticPart ajc$tjp_6;
        private static JoinPoint.StaticPart ajc$tjp_13;
        private static JoinPoint.StaticPart ajc$tjp_14;
        private static JoinPoint.StaticPart ajc$tjp_15;
        private static JoinPoint.StaticPart ajc$tjp_16;
        private static JoinPoint.StaticPart ajc$tjp_17;
        private static JoinPoint.StaticPart ajc$tjp_18;
        private static JoinPoint.StaticPart ajc$tjp_19;
        private static JoinPoint.StaticPart ajc$tjp_20;
        private static JoinPoint.StaticPart ajc$tjp_21;
        private static JoinPoint.StaticPart ajc$tjp_22;
        private static JoinPoint.StaticPart ajc$tjp_23;
        private static JoinPoint.StaticPart ajc$tjp_24;
        private static JoinPoint.StaticPart ajc$tjp_25;
        private static JoinPoint.StaticPart ajc$tjp_26;
        private static JoinPoint.StaticPart ajc$tjp_27;
        private static JoinPoint.StaticPart ajc$tjp_28;
        private static JoinPoint.StaticPart ajc$tjp_29;
        private static JoinPoint.StaticPart ajc$tjp_30;
        private static JoinPoint.StaticPart ajc$tjp_31;
        private static JoinPoint.StaticPart ajc$tjp_32;
        private static JoinPoint.StaticPart ajc$tjp_33;
        private static JoinPoint.StaticPart ajc$tjp_34;
        private static JoinPoint.StaticPart ajc$tjp_35;
        private static JoinPoint.StaticPart ajc$tjp_36;
        private static JoinPoint.StaticPart ajc$tjp_37;
        private static JoinPoint.StaticPart ajc$tjp_38;
        private static JoinPoint.StaticPart ajc$tjp_39;
        private static JoinPoint.StaticPart ajc$tjp_40;
        private static JoinPoint.StaticPart ajc$tjp_41;
        private static JoinPoint.StaticPart ajc$tjp_42;
        private static JoinPoint.StaticPart ajc$tjp_43;
        private static JoinPoint.StaticPart ajc$tjp_44;
        private static JoinPoint.StaticPart ajc$tjp_45;
        private static JoinPoint.StaticPart ajc$tjp_46;
        private static JoinPoint.StaticPart ajc$tjp_47;
        private static JoinPoint.StaticPart ajc$tjp_48;

    }

}
