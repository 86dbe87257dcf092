/*
 * Picks the object-serialization protocol for a session. chooseObjectProtocol reads the server's
 * serialization version from the session's docbase connection. It then builds a V1 or V0 protocol
 * bound to that connection and to the type manager for the session's docbase. The method and the
 * constructor are wrapped in TracingAspect hooks that fire before the body, after a normal return
 * and after a throw, each only when BaseTracingAspect.ajc$if$2baad72c() returns true. The static
 * join-point descriptions these hooks use are built once when the class loads.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.ServerInfo;
import com.seldevia.fc.client.impl.objectprotocol.AbstractObjectProtocol;
import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV1;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ObjectProtocolHelper {
	/**
	 * Returns a new protocol on each call, and nothing is cached between calls. Any Throwable from
	 * the body goes to the after-throwing hook and is then rethrown unchanged, so callers see the
	 * original exception.
	 */
	public static IObjectProtocol chooseObjectProtocol(IDfSession sess)
	  throws DfException
	{
		// The first active hook builds the join point and the later hooks in the same call reuse
		// it, so at most one join point is made per call.
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null, sess);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The cast requires sess to implement ISession; any other IDfSession fails here with a
			// ClassCastException, which the catch block traces and rethrows.
			IDocbaseConnection conn = ((ISession)sess).getDocbaseConnection();
			// The type manager is obtained by docbase name, not from the connection, so it follows
			// whatever docbase the session reports.
			LiteTypeManager typeManager = LiteTypeManager.getInstance(sess
			  .getDocbaseName());

			ServerInfo serverInfo = conn.getServerInfo();

			AbstractObjectProtocol protocol;
			// Only version 1 selects ObjectProtocolV1; any other value, such as 0 or 2, falls
			// through to ObjectProtocolV0.
			if (serverInfo.getSerializationVersion() == 1) {
			  protocol = new ObjectProtocolV1(conn, typeManager);
			} else {
			  protocol = new ObjectProtocolV0(conn, typeManager);
			}

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null, sess);
				// The chosen protocol is passed to the after-returning hook as the traced result
				// before it is returned.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(protocol, joinPoint);
			}
			return protocol;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null, sess);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}
	/**
	 * Describes the execution of chooseObjectProtocol for its join points, while ajc$tjp_1
	 * describes the constructor; both are set by ajc$preClinit.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static void ajc$preClinit()
	{
		Factory factory = new Factory("ObjectProtocolHelper.java", com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ObjectProtocolHelper.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "chooseObjectProtocol", "com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ObjectProtocolHelper", "com.seldevia.fc.client.IDfSession", "sess", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol"), 20);
		ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ObjectProtocolHelper", "", "", ""), 16);
	}
	/**
	 * Runs ajc$preClinit when the class loads, so both static parts exist before any traced code
	 * can reference them.
	 */
	static 
	{
		ajc$preClinit();
	}
	/**
	 * The constructor has no body beyond the tracing hooks, since the class's behavior lives in
	 * its static method.
	 */
	public ObjectProtocolHelper()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}
}
