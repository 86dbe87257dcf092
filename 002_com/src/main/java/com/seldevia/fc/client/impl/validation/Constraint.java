/*
 * Abstract base whose protected no-argument constructor does nothing except report the object's
 * initialization to the tracing aspect. It calls a before hook, then an after-returning hook; on
 * any Throwable it calls an after-throwing hook and rethrows.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

abstract class Constraint {
	protected Constraint() {
		// Built at most once, by the first hook whose guard passes, then shared so every later
		// hook sees the same join point object.
		JoinPoint thisJoinPoint = null;
		try	{
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
			}
		} catch(Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
			}
			// The caught Throwable is rethrown unchanged once the hook returns.
			throw ex;
		}
	}
	private static final JoinPoint.StaticPart ajc$tjp_0;
	// Static join point parts used by the tracing aspect
	static {
		Factory factory = new Factory("Constraint.java", Constraint.class);
		ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.client.impl.validation.Constraint", "", "", ""), 14);
	}
	
}
