/*
 * Handles a MoveState command by reading four tokens in order: session, object, old state position
 * and new state position. It resolves the session and object through ApiContext and requires the
 * object to be an IDfPolicy. It checks both positions against the policy's state count, calls
 * moveState and returns true. Every step runs inside TracingAspect before, afterReturning and
 * afterThrowing calls that share one lazily built join point.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/** Implements the Exec handlers for MoveState. */
public class MoveStateHandler extends AbstractMethodHandler {
	/**
	 * Both static parts are filled by initJoinPoints from the static block, before exec or the
	 * constructor can read them.
	 */
	private static JoinPoint.StaticPart execJoinPoint;
	private static JoinPoint.StaticPart initJoinPoint;

	/**
	 * Executes the call to IDfPolicy.moveState ()
	 */
	public boolean exec(ApiContext apiContext, String method,
			CommandTokenizer remainingCommand) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(execJoinPoint, this, this,
							new Object[] { apiContext, method, remainingCommand });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Token order matters: the first token picks the session, and the second names the
			// object looked up in that session.
			IDfSession session = apiContext
					.getSession(remainingCommand.nextToken());
			IDfTypedObject policy = apiContext.getObject(session,
					remainingCommand.nextToken());
			if (policy instanceof IDfPolicy) {
				IDfPolicy realPolicy = (IDfPolicy) policy;
				int oldPos = -1;
				int newPos = -1;
				// An absent or empty position token fails with DM_API_E_MISS_STATE_POS before any
				// parsing happens.
				String posStr = remainingCommand.nextToken();
				if (posStr == null || posStr.length() == 0)
					throw new DfException("DM_API_E_MISS_STATE_POS");
				oldPos = StringUtil.getInt(posStr);
				posStr = remainingCommand.nextToken();
				if (posStr == null || posStr.length() == 0)
					throw new DfException("DM_API_E_MISS_STATE_POS");
				newPos = StringUtil.getInt(posStr);
				// The old position must be an existing index, 0 to count-1, but the new position
				// may also equal count. For example, with 3 states, moving 2 to 3 passes, while
				// moving 3 to 0 is rejected.
				if (oldPos < 0 || oldPos >= realPolicy.getStateNoCount() || newPos < 0
						|| newPos > realPolicy.getStateNoCount()) {
					((IPersistentObject) realPolicy).setInvalid(true);
					throw new DfException("DM_POLICY_E_INVALID_MOVE_POS", new String[] {
							Integer.toString(oldPos), Integer.toString(newPos),
							Integer.toString(realPolicy.getStateNoCount()) });
				}
				realPolicy.moveState(oldPos, newPos);
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					// The boolean result is boxed so the afterReturning hook receives it along
					// with the join point.
					Object result = Conversions.booleanObject(true);
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(execJoinPoint, this, this,
								new Object[] { apiContext, method, remainingCommand });
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return true;
			} else {
				// Any object that is not an IDfPolicy is rejected, and the message names the
				// expected interface and the actual class.
				throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
						new String[] { "IDfPolicy", policy.getClass().getName() });
			}
		} catch (Throwable e) {
			// DfException and any other Throwable are reported to afterThrowing and then rethrown
			// as-is, so callers see the original exception.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(execJoinPoint, this, this,
							new Object[] { apiContext, method, remainingCommand });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	static {
		initJoinPoints();
	}

	public MoveStateHandler() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(initJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(initJoinPoint, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(initJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Builds the exec signature with its parameter types and names, declared exception and return
	 * type, and the constructor's initialization signature.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("MoveStateHandler.java", MoveStateHandler.class);
		execJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"exec",
										"com.seldevia.dmcl.impl.MoveStateHandler",
										"com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer",
										"apiContext:method:remainingCommand",
										"com.seldevia.fc.common.DfException",
										"boolean"), 20);
		initJoinPoint = factory
				.makeSJP(
						"initialization",
						factory
								.makeConstructorSig(
										"1",
										"com.seldevia.dmcl.impl.MoveStateHandler",
										"", "", ""), 15);
	}
}
