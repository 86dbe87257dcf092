/*
 * Checks in a repository object named in the command and returns the id of the new version. get
 * reads eight tokens in a fixed order: session, object id, keep-lock flag, version labels, then
 * old and new compound-architecture and special-application values. These go to
 * IDfSysObject.checkinEx unchanged. After the checkin it calls
 * DmclUtils.refreshIfIDRedirectionRequested with the requested id and stores the new id as the
 * session's last object id in apiContext. Each run of get and of the constructor reports its
 * entry, return and exceptions to TracingAspect through one shared join point.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckinAppHandler extends AbstractMethodHandler
{
	/**
	 * Returns the new version's id as a string. Every failure, including the type mismatch raised
	 * below, reaches the after-throwing advice and is rethrown.
	 */
	@Override
	public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
			throws DfException
	{
		// The join point is created on first use and shared by all advice calls of this execution
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { apiContext, method, remainingCommand });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IDfSession session = apiContext.getSession(remainingCommand.nextToken());
			String requestedId = remainingCommand.nextToken();
			IDfTypedObject object = apiContext.getObject(session, requestedId);
			// The type check happens before the remaining tokens are read. On a mismatch the last
			// six tokens stay unread and no checkin is attempted.
			if (!(object instanceof IDfSysObject))
			{
				// The exception parameters are the expected interface name and the actual class
				// name of the fetched object, in that order.
				String[] params = new String[2];
				params[0] = "IDfSysObject";
				params[1] = object.getClass().getName();
				throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", params);
			}
			// The flag token is converted by DmclUtils.getBoolean, so the spellings it accepts are
			// those of that helper.
			boolean keepLock = DmclUtils.getBoolean(remainingCommand.nextToken());
			String version_labels = remainingCommand.nextToken();
			// The four values are passed by position in checkinEx's parameter order: old
			// compound-architecture, old special-application, new compound-architecture, new
			// special-application. Swapping two tokens in the command silently swaps them here
			// too.
			String oldCompoundArchValue = remainingCommand.nextToken();
			String oldSpecialAppValue = remainingCommand.nextToken();
			String newCompoundArchValue = remainingCommand.nextToken();
			String newSpecialAppValue = remainingCommand.nextToken();
			IDfId newId = ((IDfSysObject) object).checkinEx(keepLock, version_labels,
					oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue,
					newSpecialAppValue);
			// This is called with the id the caller asked for, not the new version's id, and it
			// runs before the last object id is updated.
			DmclUtils.refreshIfIDRedirectionRequested(requestedId, session, apiContext);
			// The new version's id, not requestedId, is stored as this session's last object id.
			apiContext.setLastObjectId(session, newId);
			// The same string goes to the after-returning advice and back to the caller.
			String id = newId.getId();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
							new Object[] { apiContext, method, remainingCommand });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						id, joinPoint);
			}
			return id;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { apiContext, method, remainingCommand });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			// Rethrowing a Throwable is allowed because t is never reassigned and the try block
			// throws only DfException or unchecked exceptions.
			throw t;
		}
	}
	/**
	 * ajc$preClinit fills both static parts. The field declarations that follow carry no
	 * initializer, so they do not undo those assignments.
	 */
	static
	{
		ajc$preClinit();
	}
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	private static void ajc$preClinit()
	{
		Factory factory = new Factory("CheckinAppHandler.java",
				CheckinAppHandler.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1",
						"get",
						"com.seldevia.dmcl.impl.CheckinAppHandler",
						"com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer",
						"apiContext:method:remainingCommand",
						"com.seldevia.fc.common.DfException",
						"java.lang.String"),
				19);
		ajc$tjp_1 = factory.makeSJP("initialization",
				factory.makeConstructorSig("1",
						"com.seldevia.dmcl.impl.CheckinAppHandler",
						"",
						"",
						""),
				14);
	}

	/**
	 * The tracing calls wrap an empty body. An exception thrown by the before or after-returning
	 * advice is handed to the after-throwing advice and then rethrown from the constructor.
	 */
	public CheckinAppHandler() {
		super();

		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}
}
