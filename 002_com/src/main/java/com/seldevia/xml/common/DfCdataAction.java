/*
 * Forwards the start and end of a CDATA section to the serializer held by a DfContextStack, and
 * wraps both calls and the constructor in tracing advice from TracingAspect. Static join-point
 * descriptors are built once in the static initializer and reused by every call. In each traced
 * body a before-advice runs first, then the work, then after-returning advice. Any Throwable
 * reaches the after-throwing advice and is rethrown unchanged, including one raised by the
 * after-returning advice itself. The same BaseTracingAspect condition guards every advice call, so
 * tracing can be off at run time while the work stays the same.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfCdataAction {
	/**
	 * Static descriptors for the three traced executions. They stay null until ajc$preClinit runs
	 * in the static initializer, which happens before any instance or call can read them.
	 */
	private static JoinPoint.StaticPart constructor_execution;
	private static JoinPoint.StaticPart startCdata;
	private static JoinPoint.StaticPart endCdata;

	static {
		ajc$preClinit();
	}

	/**
	 * The constructor does no work of its own; it only reports its execution to the tracing aspect
	 * before returning and after returning.
	 */
	public DfCdataAction() {
		JoinPoint.StaticPart staticPart = constructor_execution;
		DfCdataAction tracedThis = this;
		DfCdataAction tracedTarget = this;
		// Whichever advice call runs first creates the join point, and the later ones share it. So
		// at most one is built per invocation, and none when tracing is off.
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(staticPart,
							tracedThis, tracedTarget);
				tracingAspect
						.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(staticPart,
							tracedThis, tracedTarget);
				tracingAspect
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
			return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(staticPart,
							tracedThis, tracedTarget);
				tracingAspect
						.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
								throwable, joinPoint);
			}
			// Rethrowing the original Throwable means the caller sees the same failure it would
			// see without tracing.
			throw throwable;
		}
	}

	/**
	 * Opens a CDATA section on c's serializer. c and its m_serializer must be non-null; otherwise
	 * the NullPointerException goes to the after-throwing advice and is rethrown.
	 */
	public void start(DfContextStack c) throws Exception {
		JoinPoint.StaticPart staticPart = startCdata;
		DfCdataAction tracedThis = this;
		DfCdataAction tracedTarget = this;
		// Arguments are copied at entry so that every advice call for this invocation sees the
		// same values.
		DfContextStack tracedStack = c;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(staticPart,
							tracedThis, tracedTarget,
							tracedStack);
				tracingAspect
						.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			c.m_serializer.startCDATA();
			// void method: the returned value reported to the aspect is null
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(staticPart,
							tracedThis, tracedTarget,
							tracedStack);
				tracingAspect
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
								result, joinPoint);
			}
			return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(staticPart,
							tracedThis, tracedTarget,
							tracedStack);
				tracingAspect
						.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
								throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Closes the CDATA section on c's serializer. Nothing here records whether start was called,
	 * so pairing the two calls is left to the caller.
	 */
	public void end(DfContextStack c) throws Exception {
		JoinPoint.StaticPart staticPart = endCdata;
		DfCdataAction tracedThis = this;
		DfCdataAction tracedTarget = this;
		DfContextStack tracedStack = c;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(staticPart,
							tracedThis, tracedTarget,
							tracedStack);
				tracingAspect
						.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			c.m_serializer.endCDATA();
			// void method: the returned value reported to the aspect is null
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(staticPart,
							tracedThis, tracedTarget,
							tracedStack);
				tracingAspect
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
								result, joinPoint);
			}
			return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(staticPart,
							tracedThis, tracedTarget,
							tracedStack);
				tracingAspect
						.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
								throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Builds one static descriptor per traced execution from its kind, name, declaring type,
	 * parameter types and names, declared exceptions and return type. The join points made on each
	 * call refer to these descriptors.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("DfCdataAction.java",
				DfCdataAction.class);
		startCdata = factory.makeSJP("method-execution", factory.makeMethodSig("1", "start", "com.seldevia.xml.common.DfCdataAction", "com.seldevia.xml.common.DfContextStack", "c", "java.lang.Exception", "void"), 20);
		endCdata = factory.makeSJP("method-execution", factory.makeMethodSig("1", "end", "com.seldevia.xml.common.DfCdataAction", "com.seldevia.xml.common.DfContextStack", "c", "java.lang.Exception", "void"), 25);
		constructor_execution = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfCdataAction", "", "", ""), 16);
	}
}
