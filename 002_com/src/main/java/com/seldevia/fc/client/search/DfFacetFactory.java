/*
 * Offers static factory methods that build facet results and facet values and return them through
 * their modifiable interfaces, IDfModifiableFacet and IDfModifiableFacetValue. Each method builds
 * the concrete Facet or FacetValue from its arguments and reports the call and its result to
 * TracingAspect when the tracing guard is on. Exceptions are reported to the after-throwing hook
 * and rethrown unchanged. No state is shared between calls except the static join point
 * descriptors.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.search.impl.result.Facet;
import com.seldevia.fc.client.search.impl.result.FacetValue;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every factory method is static, so callers need no instance. The public constructor only traces
 * its own execution.
 */
@Visibility(visibility = VisibilityType.PUBLIC )

public class DfFacetFactory {

	/**
	 * Built once in the static initializer and combined with the call arguments in Factory.makeJP
	 * whenever a tracing hook fires.
	 */
	private static final JoinPoint.StaticPart newFacetValuePoint;
	private static final JoinPoint.StaticPart newFacetPoint;
	private static final JoinPoint.StaticPart constructorPoint;

	// Static join point descriptors used by the tracing aspect
	static {
		Factory factory = new Factory ("DfFacetFactory.java", DfFacetFactory.class );
		constructorPoint = factory.makeSJP ("initialization", factory.makeConstructorSig ("1", "com.seldevia.fc.client.search.DfFacetFactory", "", "", ""), 19 );
		// The signature lists both parameters, value and count, so a traced call carries both
		// arguments in that order.
		newFacetValuePoint = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "newFacetValue", "com.seldevia.fc.client.search.DfFacetFactory", "java.lang.String:int", "value:count", "", "com.seldevia.fc.client.search.IDfModifiableFacetValue" ), 26 );
		newFacetPoint = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "newFacet", "com.seldevia.fc.client.search.DfFacetFactory", "com.seldevia.fc.client.search.DfFacetDefinition", "definition", "", "com.seldevia.fc.client.search.IDfModifiableFacet" ), 35 );
	}

	/**
	 * Holds no fields and does no setup; its only effect is the before and after-returning trace
	 * entries.
	 */
	public DfFacetFactory(){
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (constructorPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (constructorPoint, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch(Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (constructorPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Builds a FacetValue for a value string and its count, and returns it as a modifiable facet
	 * value. For example, ("pdf", 12) yields a FacetValue built from "pdf" and 12.
	 */
	public static IDfModifiableFacetValue newFacetValue (String value, int count){
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					// The method is static, so the this and target slots are null. The int count
					// is boxed with Conversions.intObject because join point arguments are
					// objects.
					joinPoint = Factory.makeJP (newFacetValuePoint, null, null, value, Conversions.intObject (count));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// Both arguments go to the constructor unchecked; a null value or a negative count is
			// handled only as far as FacetValue handles it.
			FacetValue returnValue = new FacetValue (value, count);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (newFacetValuePoint, null, null, value, Conversions.intObject (count));
				}
				// The new object is handed to the after-returning hook before the caller receives
				// it.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
			}
			return returnValue;
		} catch(Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (newFacetValuePoint, null, null, value, Conversions.intObject (count));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Wraps a facet definition in a new Facet and returns it as a modifiable facet. The definition
	 * is passed on without checks.
	 */
	public static IDfModifiableFacet newFacet (DfFacetDefinition definition ) {

		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					// As in newFacetValue, the static call leaves this and target null; the
					// definition is the only argument recorded.
					joinPoint = Factory.makeJP (newFacetPoint, null, null, definition);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			Facet returnValue = new Facet (definition);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (newFacetPoint, null, null, definition);
				}
				// The created Facet is reported as the returned value before it is returned.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
			}
			return returnValue;
		}
		catch(Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (newFacetPoint, null, null, definition);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			// Rethrown as is, so a failure in the Facet constructor reaches the caller after it
			// has been traced.
			throw throwable;
		}
	}

}
