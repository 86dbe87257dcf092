/*
 * Opens docbase sessions on behalf of a named principal without knowing that principal's password:
 * getSession asks getTicket for a login ticket, getTicket takes it from a per-docbase
 * TicketFactory, and getSession then opens a new session using the principal name and the ticket
 * as the password. Each TicketFactory holds one trusted session built from the credential that the
 * trust manager returns for its docbase. Factories are created lazily and cached by docbase name
 * in a shared synchronized map. The trust manager comes from the constructor, or is loaded by
 * reflection the first time one is needed. Every method and constructor is wrapped in before,
 * after-returning and after-throwing tracing hooks that run only while BaseTracingAspect's guard
 * returns true.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IDfPrincipalSupport; one instance can serve many docbases and threads, because the
 * factory cache and the trust manager lookup are guarded by locks.
 */
public class DfDefaultPrincipalSupport
    implements IDfPrincipalSupport
{
    // Hands out login tickets through a trusted session to one docbase.
    private static class TicketFactory
    {

        /**
         * Disconnects the trusted session when the garbage collector finalizes the factory.
         * Factories are never taken out of m_knownTicketFactories, so this happens only once the
         * owning support object is unreachable too.
         */
        protected void finalize()
            throws Throwable
        {
            // The same tracing frame appears in every method of this file: thisJoinPoint is built
            // at most once per call, and only when the guard holds, then shared by the before hook
            // and the after hooks.
            TicketFactory this_ = this;
            JoinPoint thisJoinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this_, this_);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // m_trustedSession is null only if the constructor threw, and such a factory is
                // never cached, so the null check is there for partly built instances.
                if(m_trustedSession != null)
                    m_trustedSession.disconnect();
                // super.finalize() runs inside the try, so a failure in disconnect skips it and
                // reaches the after-throwing hook instead.
                super.finalize();
                Object traced = null;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this_, this_);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, thisJoinPoint);
                }
            }
            catch(Throwable throwable)
            {
                // On failure the hook only records the throwable; the rethrow that follows hands
                // the caller the original exception unchanged.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this_, this_);
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Asks the trusted session for a ticket for userName. Each call makes a new request and
         * nothing is cached, so two calls for the same user each go to the docbase.
         */
        public String getTicket(String userName)
            throws DfException
        {
            TicketFactory this_ = this;
            JoinPoint thisJoinPoint = null;
            try
            {
                // The join point uses this nested class's own ajc$tjp_0, which describes
                // getTicket; the outer class's ajc$tjp_0 describes getSession.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this_, this_, userName);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Needs m_trustedSession to be set, which the constructor guarantees because it
                // throws whenever the session cannot be made.
                String result = m_trustedSession.getLoginTicketForUser(userName);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this_, this_, userName);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this_, this_, userName);
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Opens the trusted session right away, so a factory either exists with a live session or
         * is never built. Example: if docbaseName "docA" has no credential, the constructor throws
         * and getTicketFactory caches nothing, so the next request for "docA" tries again.
         */
        public TicketFactory(String docbaseName, IDfTrustManager trustManager)
            throws DfPrincipalException
        {
            TicketFactory this_ = this;
            JoinPoint thisJoinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this_, this_, docbaseName, trustManager);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // The trust manager decides which credential may open a trusted session to this
                // docbase; a null answer means there is none.
                IDfLoginInfo loginInfo = trustManager.getTrustCredential(docbaseName);
                if(loginInfo != null)
                    try
                    {
                        // Catching Throwable here wraps every failure from session creation,
                        // Errors included, in a DfPrincipalException and keeps the cause.
                        m_trustedSession = DfClient.getLocalClient().newSession(docbaseName, loginInfo);
                    }
                    catch(Throwable e)
                    {
                        throw new DfPrincipalException("Failed to establish docbase trust", e);
                    }
                else
                    throw new DfPrincipalException("No trust credential exists for docbase");
                // Constructors report through the after-returning hook that takes no result,
                // unlike methods, which pass their return value.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this_, this_, docbaseName, trustManager);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this_, this_, docbaseName, trustManager);
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Builds the static join point parts for this nested class's constructor, getTicket and
         * finalize. The static initializer calls it, so the parts exist before any traced call
         * reads them.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("DfDefaultPrincipalSupport.java", TicketFactory.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTicket", "com.seldevia.fc.client.DfDefaultPrincipalSupport$TicketFactory", "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "java.lang.String"), 158);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "finalize", "com.seldevia.fc.client.DfDefaultPrincipalSupport$TicketFactory", "", "", "java.lang.Throwable", "void"), 163);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfDefaultPrincipalSupport$TicketFactory", "java.lang.String:com.seldevia.fc.client.IDfTrustManager", "docbaseName:trustManager", "com.seldevia.fc.client.DfPrincipalException"), 140);
        }

        /**
         * The session opened with the docbase's trust credential; it is shared by all ticket
         * requests for that docbase and is closed only in finalize.
         */
        private IDfSession m_trustedSession;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Runs before any instance exists, so ajc$tjp_0 to ajc$tjp_2 are never null when a hook
         * reads them.
         */
        static 
        {
            ajc$preClinit();
        }
    }


    /**
     * Leaves m_trustManager null, so the first getTrustManager call loads the class named by the
     * dfc.trust.manager system property or the default class.
     */
    public DfDefaultPrincipalSupport()
    {
        // The client is looked up but not kept.
        DfClient.getInstance();
        DfDefaultPrincipalSupport this_ = this;
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_5, this_, this_);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Must run before any getSession call: getTicketFactory synchronizes on the map and
            // would fail if it were still null.
            m_trustManager = null;
            // The map is wrapped with Collections.synchronizedMap, which uses the wrapper itself
            // as its lock; getTicketFactory also synchronizes on that wrapper, so its get-then-put
            // pair is atomic. Capacity 101 only sets the initial size, which HashMap rounds up to
            // 128.
            m_knownTicketFactories = Collections.synchronizedMap(new HashMap(101));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_5, this_, this_);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_5, this_, this_);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Sets the same state as the no-argument constructor; the client argument is passed only to
     * the tracing join point.
     */
    public DfDefaultPrincipalSupport(IDfClient client)
    {
        DfDefaultPrincipalSupport this_ = this;
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_6, this_, this_, client);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            m_trustManager = null;
            m_knownTicketFactories = Collections.synchronizedMap(new HashMap(101));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_6, this_, this_, client);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_6, this_, this_, client);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * A non-null trustManager is used for every docbase and skips the reflective lookup; if a null
     * one is passed, the lookup happens later, as with the no-argument constructor.
     */
    public DfDefaultPrincipalSupport(IDfClient client, IDfTrustManager trustManager)
    {
        DfDefaultPrincipalSupport this_ = this;
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_7, this_, this_, client, trustManager);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            m_trustManager = trustManager;
            m_knownTicketFactories = Collections.synchronizedMap(new HashMap(101));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_7, this_, this_, client, trustManager);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_7, this_, this_, client, trustManager);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Wraps a single login in DfSimpleTrustManager, so that login becomes the credential source
     * for every docbase this object reaches.
     */
    public DfDefaultPrincipalSupport(IDfLoginInfo loginInfo)
    {
        // The client is looked up but not kept.
        DfClient.getInstance();
        // The trust manager is built before the traced section, so an exception from
        // DfSimpleTrustManager goes out without the after-throwing hook.
        IDfTrustManager trustManager = new DfSimpleTrustManager(loginInfo);
        DfDefaultPrincipalSupport this_ = this;
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_8, this_, this_, loginInfo);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            m_trustManager = trustManager;
            m_knownTicketFactories = Collections.synchronizedMap(new HashMap(101));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_8, this_, this_, loginInfo);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_8, this_, this_, loginInfo);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Example: getSession("docA", "alice") makes or reuses the "docA" factory, gets a ticket for
     * alice from the trusted session, and opens a fresh session as alice. A later
     * getSession("docA", "bob") reuses that factory and its trusted session. Each call returns a
     * new session that the caller owns.
     */
    public IDfSession getSession(String docbaseName, String principalName)
        throws DfPrincipalException
    {
        DfDefaultPrincipalSupport this_ = this;
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_0, this_, this_, docbaseName, principalName);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            IDfSession result;
            try
            {
                // The login is built afresh on each call so that one principal's ticket is never
                // left in another principal's login info.
                IDfLoginInfo loginInfo = new DfLoginInfo();
                loginInfo.setUser(principalName);
                // The ticket goes in the password field; this is what lets the session open
                // without the principal's real password.
                loginInfo.setPassword(getTicket(docbaseName, principalName));
                result = DfClient.getLocalClient().newSession(docbaseName, loginInfo);
            }
            catch(DfException e)
            {
                // DfException failures from ticket lookup or session creation leave this method
                // converted by convertToPrincipalException, which keeps the declared
                // DfPrincipalException contract.
                throw DfPrincipalException.convertToPrincipalException(e);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_0, this_, this_, docbaseName, principalName);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_0, this_, this_, docbaseName, principalName);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Resolves the docbase's factory first, so the first ticket request for a docbase also pays
     * for opening its trusted session.
     */
    private String getTicket(String docbaseName, String userName)
        throws DfException
    {
        DfDefaultPrincipalSupport this_ = this;
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this_, this_, docbaseName, userName);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            String result = getTicketFactory(docbaseName).getTicket(userName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this_, this_, docbaseName, userName);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this_, this_, docbaseName, userName);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the cached factory for docbaseName, building and caching one on a miss. Names are
     * matched exactly as HashMap keys, so "docA" and "DOCA" get separate factories and separate
     * trusted sessions.
     */
    private TicketFactory getTicketFactory(String docbaseName)
        throws DfPrincipalException
    {
        DfDefaultPrincipalSupport this_ = this;
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, this_, this_, docbaseName);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            TicketFactory ticketFactory;
            // The whole check-and-create runs under the map's lock, so two threads asking for the
            // same docbase cannot both build a factory. While one trusted session is being opened,
            // callers for other docbases also wait.
            synchronized(m_knownTicketFactories)
            {
                ticketFactory = (TicketFactory)m_knownTicketFactories.get(docbaseName);
                if(ticketFactory == null)
                {
                    // getTrustManager locks this object while the map lock is still held, so locks
                    // are always taken in the order map then this; new code that takes them the
                    // other way round could deadlock.
                    ticketFactory = new TicketFactory(docbaseName, getTrustManager());
                    // The put is reached only if the constructor returned, so a failed docbase
                    // leaves no entry and is retried on the next call.
                    m_knownTicketFactories.put(docbaseName, ticketFactory);
                }
            }
            TicketFactory result = ticketFactory;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, this_, this_, docbaseName);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return ticketFactory;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, this_, this_, docbaseName);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one trust manager instance, which
     * every later factory reuses.
     */
    private synchronized IDfTrustManager getTrustManager()
        throws DfPrincipalException
    {
        DfDefaultPrincipalSupport this_ = this;
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this_, this_);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Only a null field triggers loading; an instance given to a constructor is never
            // replaced.
            if(m_trustManager == null)
                try
                {
                    Class managerClass = getTrustManagerClass();
                    // getConstructor with an empty parameter list finds only a public no-argument
                    // constructor; a class without one fails with NoSuchMethodException, which the
                    // handler below wraps.
                    Constructor constructor = managerClass.getConstructor(new Class[0]);
                    m_trustManager = (IDfTrustManager)constructor.newInstance(new Object[0]);
                }
                catch(InvocationTargetException x)
                {
                    // Unwraps the constructor's own exception so the DfPrincipalException carries
                    // the real cause rather than the reflection wrapper.
                    throw new DfPrincipalException("failed to initialize trust manager", x.getTargetException());
                }
                catch(Exception x)
                {
                    // Covers a missing class, a missing or inaccessible constructor, an abstract
                    // class and a class that does not implement IDfTrustManager
                    // (ClassCastException).
                    throw new DfPrincipalException("failed to initialize trust manager", x);
                }
            IDfTrustManager result = m_trustManager;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this_, this_);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this_, this_);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Picks the trust manager class. Example: with -Ddfc.trust.manager=x.MyTrust the class
     * x.MyTrust is loaded; with the property unset, DfDefaultTrustManager is loaded.
     */
    private Class getTrustManagerClass()
        throws ClassNotFoundException
    {
        DfDefaultPrincipalSupport this_ = this;
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_4, this_, this_);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Only a missing property selects the default; a property set to an empty string is
            // passed to Class.forName as it is.
            String className = System.getProperty("dfc.trust.manager");
            if(className == null)
                className = "com.seldevia.fc.client.DfDefaultTrustManager";
            // Class.forName loads and initializes the class through this class's own loader, so
            // the named class must be visible to it.
            Class result = Class.forName(className);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_4, this_, this_);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_4, this_, this_);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds the static join point parts for the outer class: ajc$tjp_0 to ajc$tjp_4 for the five
     * methods and ajc$tjp_5 to ajc$tjp_8 for the four constructors.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfDefaultPrincipalSupport.java", DfDefaultPrincipalSupport.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.DfDefaultPrincipalSupport", "java.lang.String:java.lang.String", "docbaseName:principalName", "com.seldevia.fc.client.DfPrincipalException", "com.seldevia.fc.client.IDfSession"), 67);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTicket", "com.seldevia.fc.client.DfDefaultPrincipalSupport", "java.lang.String:java.lang.String", "docbaseName:userName", "com.seldevia.fc.common.DfException", "java.lang.String"), 81);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTicketFactory", "com.seldevia.fc.client.DfDefaultPrincipalSupport", "java.lang.String", "docbaseName", "com.seldevia.fc.client.DfPrincipalException", "com.seldevia.fc.client.DfDefaultPrincipalSupport$TicketFactory"), 87);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getTrustManager", "com.seldevia.fc.client.DfDefaultPrincipalSupport", "", "", "com.seldevia.fc.client.DfPrincipalException", "com.seldevia.fc.client.IDfTrustManager"), 101);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTrustManagerClass", "com.seldevia.fc.client.DfDefaultPrincipalSupport", "", "", "java.lang.ClassNotFoundException", "java.lang.Class"), 127);
        // The four constructor parts differ only in the parameter types and names they record,
        // which lets the trace tell the overloads apart.
        ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfDefaultPrincipalSupport", "", "", ""), 47);
        ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfDefaultPrincipalSupport", "com.seldevia.fc.client.IDfClient", "client", ""), 47);
        ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfDefaultPrincipalSupport", "com.seldevia.fc.client.IDfClient:com.seldevia.fc.client.IDfTrustManager", "client:trustManager", ""), 47);
        ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfDefaultPrincipalSupport", "com.seldevia.fc.common.IDfLoginInfo", "loginInfo", ""), 47);
    }

    /**
     * Null until set by a constructor or by the first getTrustManager call; after that it never
     * changes, and it is read only under this object's lock.
     */
    private IDfTrustManager m_trustManager;
    /**
     * Maps docbase name to TicketFactory. Entries are added but never removed, so every trusted
     * session stays open for as long as this object lives.
     */
    private Map m_knownTicketFactories;
    /**
     * Static join point descriptions shared by all instances; the hooks read them when they build
     * each call's join point.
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
     * Fills the static join point fields when the class is initialized, before any constructor or
     * method can reach a tracing hook.
     */
    static 
    {
        ajc$preClinit();
    }
}
