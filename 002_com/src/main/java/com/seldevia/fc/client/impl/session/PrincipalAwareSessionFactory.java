/*
 * Builds sessions by dispatching on the login's principal mode: normal logins go straight to a
 * wrapped base ISessionFactory, while principal-mode logins first ask the runtime's
 * IDfPrincipalSupport for a session and fall back to the base factory when that fails. Every
 * docbase name for which the fallback produced a session is put into a static set shared by all
 * instances, and later principal-mode requests for that docbase skip principal support and use the
 * base factory directly. Flushing and connection-manager lookup are passed on unchanged to the
 * base factory, and each method reports its entry, return and failure to the tracing aspect.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfPrincipalException;
import com.seldevia.fc.client.IDfPrincipalSupport;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A decorator over another ISessionFactory; it owns no sessions or connections itself, only the
 * static docbase set.
 */
public final class PrincipalAwareSessionFactory implements ISessionFactory
{

	/**
	 * Keeps the given factory as the target for every delegated call; a null argument is stored as
	 * is and only fails later when a method uses it.
	 */
	public PrincipalAwareSessionFactory(ISessionFactory basicSessionFactory)
	{
		// The join point is built lazily, at most once per call, and reused by the before,
		// after-returning and after-throwing reports so they describe the same execution.
		JoinPoint point = null;
		try
		{
			// Tracing work happens only when BaseTracingAspect.ajc$if$2baad72c() returns true;
			// otherwise no join point is allocated.
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_6, this, this, basicSessionFactory);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_baseSessionFactory = basicSessionFactory;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_6, this, this, basicSessionFactory);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_6, this, this, basicSessionFactory);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// Rethrowing the caught Throwable compiles without a throws clause because the try
			// body can only raise unchecked exceptions.
			throw e;
		}
	}

	/**
	 * Principal mode is read from loginInfo on each call, so one instance serves both kinds of
	 * login; a null loginInfo fails with a NullPointerException that is reported to tracing and
	 * rethrown.
	 */
	@Override
	public ISession newSession(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo, SessionManager sessionManager)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this,
						new Object[] {docbaseSpec, loginInfo, clientInfo, sessionManager});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ISession result;
			// For example, a login with principal mode false never touches principal support or
			// the docbase set.
			if (loginInfo.getPrincipalMode())
				result = newPrincipalSession(docbaseSpec, loginInfo, clientInfo, sessionManager);
			else
				result = m_baseSessionFactory.newSession(
					docbaseSpec, loginInfo, clientInfo, sessionManager);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this,
						new Object[] {docbaseSpec, loginInfo, clientInfo, sessionManager});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this,
						new Object[] {docbaseSpec, loginInfo, clientInfo, sessionManager});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns a session extracted from principal support when it yields a StrongSessionHandle,
	 * otherwise whatever the base factory returns, which may be null.
	 */
	private ISession newPrincipalSession(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo, SessionManager sessionManager)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this,
						new Object[] {docbaseSpec, loginInfo, clientInfo, sessionManager});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ISession result;
			// The docbase spec's string form is both the key into the shared set and the name
			// handed to principal support, so the two must stay the same value.
			String docbaseName = docbaseSpec.toString();
			try
			{
				// Once a docbase is in the set, principal support is never asked again for it for
				// the life of the class, across all instances and users.
				if (!docbases.contains(docbaseName))
				{
					IDfPrincipalSupport principalSupport = getPrincipalSupport();
					// The session is looked up by docbase name and the login's user only; the rest
					// of loginInfo is attached afterwards.
					IDfSession session = principalSupport.getSession(docbaseSpec.toString(), loginInfo.getUser());
					// Only a StrongSessionHandle can be unwrapped into an ISession, so any other
					// session type counts as a failed principal login.
					if (!(session instanceof StrongSessionHandle))
					{
						throw DfPrincipalException.newBadPrincipalSessionException();
					}
					else
					{
						// The extracted session is rebound to the caller's session manager and
						// login info so it behaves like one produced by the base factory.
						result = ((StrongSessionHandle)session).extractSession();
						result.setSessionManager(sessionManager);
						result.setLoginInfo(loginInfo);
					}
				}
				else
				{
					result = null;
				}
			}
			catch (DfException e)
			{
				// A DfException from principal support is logged and swallowed here, turning it
				// into the fallback path below instead of failing the call.
				DfLogger.warn(this, "IDfPrincipalSupport login failed", null, e);
				result = null;
			}
			// A null result covers three cases: the docbase is already in the set, principal
			// support failed, or the extracted session was itself null.
			if (result == null)
			{
				ISession session = m_baseSessionFactory.newSession(docbaseSpec, loginInfo, clientInfo, sessionManager);
				// The docbase is recorded only when the fallback actually produced a session; a
				// null from the base factory leaves the set unchanged so principal support is
				// tried again next time.
				if (session != null)
					docbases.add(docbaseName);
				result = session;
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this,
						new Object[] {docbaseSpec, loginInfo, clientInfo, sessionManager});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this,
						new Object[] {docbaseSpec, loginInfo, clientInfo, sessionManager});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Fetches principal support from the RuntimeContext singleton on every call, so a support
	 * installed later is picked up without recreating this factory.
	 */
	private IDfPrincipalSupport getPrincipalSupport()
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfPrincipalSupport principalSupport = RuntimeContext.getInstance().getPrincipalSupport();
			// A missing principal support is turned into an exception rather than a null return,
			// so callers can treat it like any other principal login failure.
			if (principalSupport == null)
			{
				throw DfPrincipalException.newNoPrincipalSupportException();
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(principalSupport, point);
			}
			return principalSupport;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public void flush(IDocbaseSpec docbaseSpec)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this, docbaseSpec);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Flushing for a docbase does not remove it from the docbase set; that set is only
			// ever added to.
			m_baseSessionFactory.flush(docbaseSpec);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this, docbaseSpec);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this, docbaseSpec);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public void flush()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Only the base factory is flushed; the static docbase set is left as it is.
			m_baseSessionFactory.flush();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public IDocbaseConnectionManager getDocbaseConnectionManager()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The connection manager is the base factory's own, so both factories share one
			// connection pool.
			IDocbaseConnectionManager result = m_baseSessionFactory.getDocbaseConnectionManager();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	// Static join point descriptors used by the tracing aspect
	private static void initJoinPoints()
	{
		// Each static part records the signature of one traced method or the constructor; the tjp
		// index used in a method must match the signature built here, or tracing reports the wrong
		// member.
		Factory factory = new Factory("PrincipalAwareSessionFactory.java", PrincipalAwareSessionFactory.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "newSession",
				"com.seldevia.fc.client.impl.session.PrincipalAwareSessionFactory",
				"com.seldevia.fc.client.impl.docbase.IDocbaseSpec:com.seldevia.fc.common.IDfLoginInfo:com.seldevia.fc.client.impl.connection.docbase.ClientInfo:com.seldevia.fc.client.impl.session.SessionManager",
				"docbaseSpec:loginInfo:clientInfo:sessionManager", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.session.ISession"), 41);
		ajc$tjp_1 = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "newPrincipalSession",
				"com.seldevia.fc.client.impl.session.PrincipalAwareSessionFactory",
				"com.seldevia.fc.client.impl.docbase.IDocbaseSpec:com.seldevia.fc.common.IDfLoginInfo:com.seldevia.fc.client.impl.connection.docbase.ClientInfo:com.seldevia.fc.client.impl.session.SessionManager",
				"docbaseSpec:loginInfo:clientInfo:sessionManager", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.session.ISession"), 50);
		ajc$tjp_2 = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "getPrincipalSupport",
				"com.seldevia.fc.client.impl.session.PrincipalAwareSessionFactory", "", "",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPrincipalSupport"), 78);
		ajc$tjp_3 = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "flush",
				"com.seldevia.fc.client.impl.session.PrincipalAwareSessionFactory",
				"com.seldevia.fc.client.impl.docbase.IDocbaseSpec", "docbaseSpec", "", "void"), 87);
		ajc$tjp_4 = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "flush",
				"com.seldevia.fc.client.impl.session.PrincipalAwareSessionFactory", "", "", "", "void"), 92);
		ajc$tjp_5 = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "getDocbaseConnectionManager",
				"com.seldevia.fc.client.impl.session.PrincipalAwareSessionFactory", "", "", "",
				"com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager"), 97);
		ajc$tjp_6 = factory.makeSJP("initialization",
			factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.PrincipalAwareSessionFactory",
				"com.seldevia.fc.client.impl.session.ISessionFactory", "basicSessionFactory", ""), 34);
	}

	/**
	 * Runs once at class load, before any instance exists, so the join point descriptors and the
	 * shared set are ready for the first constructor call.
	 */
	static
	{
		initJoinPoints();
		// The set is synchronized because instances on different threads share it; a declaration
		// initializer on docbases would run after this block and replace this set.
		docbases = Collections.synchronizedSet(new HashSet<>());
	}

	// Docbases for which sessions are created by the base factory instead of principal support
	static Set<String> docbases;
	/**
	 * Set once in the constructor and used by every delegating method and by the principal-mode
	 * fallback.
	 */
	private ISessionFactory m_baseSessionFactory;
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
}
