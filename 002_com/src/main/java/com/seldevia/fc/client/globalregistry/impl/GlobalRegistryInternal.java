/*
 * Binds one session manager to one docbase name and forwards getSession, newSession and release to
 * that manager, always passing the stored name. The constructor and all three methods share one
 * tracing pattern. A guard on BaseTracingAspect is checked, and TracingAspect's before advice
 * runs. The real work follows, then the after-returning advice, or on any throwable the
 * after-throwing advice before the same throwable is rethrown. The static join point parts are
 * built once, at class initialization, and are shared by every instance. The fields are written
 * only in the constructor.
 */
package com.seldevia.fc.client.globalregistry.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.globalregistry.internal.IGlobalRegistryInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, so instances come only from code in this package.
 */
class GlobalRegistryInternal
    implements IGlobalRegistryInternal
{
    GlobalRegistryInternal(IDfSessionManager sessionManager, String docbaseName)
    {
        // The join point is created at most once per call and only when tracing is active. It is
        // then reused by the before and after advice of the same call.
        JoinPoint point = null;
        try
        {
            // The guard is read again before each advice call. If tracing switches on partway
            // through a call, the after advice still runs and creates the join point on demand.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, sessionManager, docbaseName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The fields are assigned between the before and after-returning advice, so the
            // assignment falls inside the traced span.
            m_docbaseName = null;
            m_sessionManager = null;
            m_sessionManager = sessionManager;
            m_docbaseName = docbaseName;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, sessionManager, docbaseName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, sessionManager, docbaseName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            // Precise rethrow lets the Throwable propagate unchanged; the caller sees the original
            // exception after the after-throwing advice has seen it.
            throw t;
        }
    }

    /**
     * Asks the session manager for a session on the stored docbase and hands the result to the
     * after-returning advice before returning it.
     */
    public IDfSession getSession()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // With a null session manager from the constructor, this throws a
            // NullPointerException, which the catch below traces and rethrows.
            IDfSession session = m_sessionManager.getSession(m_docbaseName);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point);
            }
            return session;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Same shape as getSession, but calls the manager's newSession with the stored docbase name
     * and uses its own join point part.
     */
    public IDfSession newSession()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfSession session = m_sessionManager.newSession(m_docbaseName);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point);
            }
            return session;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Hands the session back to the session manager. It declares no checked exception, so only
     * unchecked throwables can reach the catch.
     */
    public void release(IDfSession session)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_sessionManager.release(session);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, session);
                // The method is void, so null stands in as the returned value given to the
                // after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Docbase name passed on every session request; set once in the constructor.
     */
    private String m_docbaseName;
    private IDfSessionManager m_sessionManager;
    /**
     * One static part per traced member: getSession, newSession, release and the constructor, in
     * that order. Each is filled in by ajc$preClinit.
     */
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_0;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_1;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_2;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Runs before any instance exists, so every join point made later has its static part
        // ready.
        ajc$preClinit();
    }

    private static /*synthetic*/ void ajc$preClinit() {
        // The factory records this class and its source file name in each static part it makes.
        // Every signature below names the member's declaring class, its parameters, the exceptions
        // it declares and its return type.
        Factory factory = new Factory("GlobalRegistryInternal.java", GlobalRegistryInternal.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.globalregistry.impl.GlobalRegistryInternal", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.globalregistry.impl.GlobalRegistryInternal", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 29);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "release", "com.seldevia.fc.client.globalregistry.impl.GlobalRegistryInternal", "com.seldevia.fc.client.IDfSession", "session", "", "void"), 34);
        ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.globalregistry.impl.GlobalRegistryInternal", "com.seldevia.fc.client.IDfSessionManager:java.lang.String", "sessionManager:docbaseName", ""), 37);
    }
}
