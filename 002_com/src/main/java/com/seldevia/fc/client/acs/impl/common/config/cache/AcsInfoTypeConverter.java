/*
 * Converts an AcsInfo into an IAcsServerBaseInfoPlus by wrapping it in a new AcsInfoPlus. One
 * instance is shared through getInstance, and it has no instance fields. Like the other traced
 * classes, convert and the constructor report before, after-returning and after-throwing events
 * while BaseTracingAspect.ajc$if$2baad72c() is true.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.common.util.ITypeConverter;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcsInfoTypeConverter implements ITypeConverter<AcsInfo,IAcsServerBaseInfoPlus>
{

	/**
	 * Set once in the static initializer; getInstance always returns this same object.
	 */
	private static final AcsInfoTypeConverter INSTANCE;
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	// The join point parts must exist before the singleton is built.
	static {
		ajc$preClinit();
		INSTANCE = new AcsInfoTypeConverter();
	}

	public static AcsInfoTypeConverter getInstance() {
		return INSTANCE;
	}

	/**
	 * Each call creates a new AcsInfoPlus, so two calls with the same acsInfo give distinct
	 * objects. Any failure in the AcsInfoPlus constructor is reported to the aspect and rethrown
	 * unchanged.
	 */
	@Override
	public IAcsServerBaseInfoPlus convert(AcsInfo acsInfo) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// Created only on the first tracing step that runs and reused by the later
					// steps of the same call.
					point = Factory.makeJP(ajc$tjp_0, this, this, acsInfo);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			AcsInfoPlus acsInfoPlus = new AcsInfoPlus(acsInfo);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, acsInfo);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsInfoPlus, point);
			}
			return acsInfoPlus;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, acsInfo);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * The constructor is private, so INSTANCE is the only instance; the body does nothing apart
	 * from tracing.
	 */
	private AcsInfoTypeConverter() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * tjp_0 describes convert and tjp_1 the constructor. Both must be set before INSTANCE is
	 * built, because the constructor already uses tjp_1.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("AcsInfoTypeConverter.java", AcsInfoTypeConverter.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "convert",
				"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoTypeConverter",
				"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo", "acsInfo", "",
				"com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfoPlus"), 21);
		ajc$tjp_1 = factory.makeSJP("initialization",
				factory.makeConstructorSig("2",
				"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoTypeConverter", "", "", ""), 24);
	}
}
