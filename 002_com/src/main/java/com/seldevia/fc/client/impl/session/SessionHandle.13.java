package com.seldevia.fc.client.impl.session;
import com.seldevia.fc.client.DormantStatus;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Session facade whose public calls each borrow the underlying session through
 * referenceScopableSession, forward exactly one call to it, and release it through
 * dereferenceSession. Each call is optionally traced before the call, after a normal return and
 * after any throwable.
 */
public abstract class SessionHandle implements IDfSession, ISession {
	/**
	 * One static join-point descriptor per traced method, in declaration order. 219 is
	 * checkDormantStatus, 220 and 221 are the two makeActive overloads, and so on through 231 for
	 * resetMetrics. A new traced method needs its own descriptor, because reusing one would report
	 * calls under the wrong signature.
	 */
	private static JoinPoint.StaticPart ajc$tjp_219;
	private static JoinPoint.StaticPart ajc$tjp_220;
	private static JoinPoint.StaticPart ajc$tjp_221;
	private static JoinPoint.StaticPart ajc$tjp_222;
	private static JoinPoint.StaticPart ajc$tjp_223;
	private static JoinPoint.StaticPart ajc$tjp_224;
	private static JoinPoint.StaticPart ajc$tjp_225;
	private static JoinPoint.StaticPart ajc$tjp_226;
	private static JoinPoint.StaticPart ajc$tjp_227;
	private static JoinPoint.StaticPart ajc$tjp_228;
	private static JoinPoint.StaticPart ajc$tjp_229;
	private static JoinPoint.StaticPart ajc$tjp_230;
	private static JoinPoint.StaticPart ajc$tjp_231;

	/**
	 * Traced pass-through of checkDormantStatus. The flag reaches the borrowed session unchanged,
	 * and the result is returned as the session gave it.
	 */
	@Override
	public DormantStatus checkDormantStatus(boolean allServersForThisDocbase) throws DfException {
	    // Captured for the join point so the trace records the value the caller passed.
	    boolean traceForAllServers = allServersForThisDocbase;
	    // Built lazily, at most once per call, and only when tracing is on at one of the three
	    // hook points. When tracing stays off, no join point is ever created.
	    JoinPoint joinPoint = null;
	    try {
	        // The tracing guard is rechecked at every hook rather than read once. Tracing switched
	        // on mid-call can therefore still report the return or throwable, and the null checks
	        // cover a join point not yet built at that point.
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                // Join point arguments are this, passed twice as both the executing object and
	                // the target, followed by the method arguments in declaration order. The
	                // boolean is boxed because the join point holds only Objects.
	                joinPoint = Factory.makeJP(ajc$tjp_219, (Object) this,
	                        (Object) this, (Object) Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        // Borrowed outside the inner try. If borrowing fails there is nothing to release, so
	        // no dereference call is made, while the outer catch still reports the failure to
	        // tracing.
	        ISession session = referenceScopableSession();
	        DormantStatus returnValue;
	        try {
	            returnValue = session.checkDormantStatus(allServersForThisDocbase);
	        } finally {
	            // Released in finally so the reference goes back even when the delegated call
	            // throws. Release always happens before the after-returning hook runs.
	            dereferenceSession(session);
	        }
	        // Separate copy handed to the after-returning hook; the caller receives the same
	        // value.
	        DormantStatus returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_219, (Object) this,
	                        (Object) this, (Object) Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_219, (Object) this,
	                        (Object) this, (Object) Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        // Rethrowing a caught Throwable compiles under the declared DfException only because
	        // this variable is never reassigned. Assigning to it would force a broader throws
	        // clause on the method.
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of makeActive, with the same borrow, release and hook order as
	 * checkDormantStatus.
	 */
	@Override
	public boolean makeActive() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_220, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.makeActive();
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_220, (Object) this,
	                        (Object) this);
	            }
	            // Boxed because the after-returning hook takes the result as an Object.
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_220, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of the makeActive overload that takes the all-servers flag. Its
	 * descriptor is separate from the no-argument overload so the two are told apart in traces.
	 */
	@Override
	public boolean makeActive(boolean allServersForThisDocbase) throws DfException {
	    // Captured so the join point records the flag as passed.
	    boolean traceForAllServers = allServersForThisDocbase;
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_221, (Object) this,
	                        (Object) this, (Object) Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.makeActive(allServersForThisDocbase);
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_221, (Object) this,
	                        (Object) this, (Object) Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_221, (Object) this,
	                        (Object) this, (Object) Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of enableSaveInDormantState. The borrowed session decides the boolean
	 * result, and this method returns it unchanged.
	 */
	@Override
	public boolean enableSaveInDormantState() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_222, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.enableSaveInDormantState();
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_222,
	                        (Object) this, (Object) this);
	            }
	            // Boxed because the after-returning hook takes the result as an Object.
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_222, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of disableSaveInDormantState, using its own descriptor distinct from the
	 * enable call.
	 */
	@Override
	public boolean disableSaveInDormantState() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_223,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.disableSaveInDormantState();
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_223,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_223,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of projectDormantStatus. No state is kept here between calls, so each
	 * call borrows and releases the session afresh.
	 */
	@Override
	public boolean projectDormantStatus() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_224,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.projectDormantStatus();
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_224,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_224,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of projectActiveStatus, in the same shape as projectDormantStatus.
	 */
	@Override
	public boolean projectActiveStatus() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_225,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.projectActiveStatus();
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_225,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_225,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of startGatheringMetrics. The list reference is passed as given, without
	 * a null check, an emptiness check or a copy, and the same reference is recorded in the join
	 * point.
	 */
	@Override
	public IDfCollection startGatheringMetrics(List<String> metricsToGather)
	        throws DfException {
	    // Captured for the join point. Because it aliases the caller's list, changes the callee
	    // makes to that list are visible to the after hooks.
	    List<String> traceMetricNames = metricsToGather;
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_226,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        IDfCollection returnValue;
	        try {
	            returnValue = session.startGatheringMetrics(metricsToGather);
	        } finally {
	            dereferenceSession(session);
	        }
	        // The same collection reference goes to the after-returning hook and to the caller. No
	        // boxing is needed since it is already an object.
	        IDfCollection returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_226,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_226,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of stopGatheringMetrics. The list is passed through unchecked, as in
	 * startGatheringMetrics.
	 */
	@Override
	public IDfCollection stopGatheringMetrics(List<String> metricsToStop)
	        throws DfException {
	    List<String> traceMetricNames = metricsToStop;
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_227,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        IDfCollection returnValue;
	        try {
	            returnValue = session.stopGatheringMetrics(metricsToStop);
	        } finally {
	            dereferenceSession(session);
	        }
	        IDfCollection returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_227,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_227,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of the one-argument collectMetrics. It has its own descriptor so it is
	 * not confused with the overload that takes an output format.
	 */
	@Override
	public IDfCollection collectMetrics(List<String> metricsToCollect) throws DfException {
	    List<String> traceMetricNames = metricsToCollect;
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_228, (Object) this,
	                        (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        IDfCollection returnValue;
	        try {
	            returnValue = session.collectMetrics(metricsToCollect);
	        } finally {
	            dereferenceSession(session);
	        }
	        IDfCollection returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_228, (Object) this,
	                        (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_228, (Object) this,
	                        (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of collectMetrics with an output format. Both arguments are forwarded
	 * unchanged; neither is checked for null or empty here.
	 */
	@Override
	public IDfCollection collectMetrics(List<String> metricsToCollect,
	        String outputFormat) throws DfException {
	    List<String> traceMetricNames = metricsToCollect;
	    // Captured alongside the list so the join point records both arguments.
	    String traceOutputFormat = outputFormat;
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                // Join point argument order must match the method signature: the list first,
	                // then the format.
	                joinPoint = Factory.makeJP(ajc$tjp_229, (Object) this,
	                        (Object) this, (Object) traceMetricNames, (Object) traceOutputFormat);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        IDfCollection returnValue;
	        try {
	            returnValue = session.collectMetrics(metricsToCollect, outputFormat);
	        } finally {
	            dereferenceSession(session);
	        }
	        IDfCollection returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_229, (Object) this,
	                        (Object) this, (Object) traceMetricNames, (Object) traceOutputFormat);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_229, (Object) this,
	                        (Object) this, (Object) traceMetricNames, (Object) traceOutputFormat);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of listMetricsState. It takes no arguments, so the join point carries
	 * only this.
	 */
	@Override
	public IDfCollection listMetricsState() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_230, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        IDfCollection returnValue;
	        try {
	            returnValue = session.listMetricsState();
	        } finally {
	            dereferenceSession(session);
	        }
	        IDfCollection returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_230, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_230, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Traced pass-through of resetMetrics. The boolean result is boxed for the after-returning
	 * hook as in the other boolean methods.
	 */
	@Override
	public boolean resetMetrics() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_231, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.resetMetrics();
	        } finally {
	            // Released in finally, as in every method here, so a failed reset still gives the
	            // session reference back.
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_231, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_231, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}
}
