/*
 * Defines four int codes, GET 0, SET 1, EXEC 2 and OTHER 3, plus a constructor that reports its
 * own initialization to TracingAspect. The constructor does nothing else.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MethodType {
	public static final int GET = 0;
	public static final int SET = 1;
	public static final int EXEC = 2;
	public static final int OTHER = 3;

	/**
	 * Set once by the static initializer below, so it is ready before any constructor reads it.
	 */
	private static JoinPoint.StaticPart initJoinPoint;

	static {
		initJoinPoints();
	}

	MethodType() {
		JoinPoint joinPoint = null;
		// The join point is built lazily, only when ajc$if$2baad72c() returns true, and the one
		// object is shared by the before and afterReturning calls.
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

	private static void initJoinPoints() {
		Factory factory = new Factory("MethodType.java", MethodType.class);
		initJoinPoint = factory
				.makeSJP("initialization", factory.makeConstructorSig("0",
						"com.seldevia.dmcl.impl.MethodType", "", "", ""),
						10);
	}
}
