/*
 * Supplies a replacement attribute value for outbound XML: it looks up a stored variable name in
 * the current outbound chunk taken from a context stack and escapes the result for XML. Namespace
 * and attribute name go to the superclass; only the variable name is kept here. The constructor
 * and getReplacementValue both report to the tracing aspect before running, after returning and on
 * a throwable, which is then rethrown.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfOutboundAttributeReplacement extends DfAttributeReplacement
{
    /**
     * Variable name looked up in the current outbound chunk; assigned only by the constructor.
     */
    private String m_varname;

	/**
	 * Descriptor 0 is for getReplacementValue and 1 for the constructor; both are set by
	 * ajc$preClinit when the class initializes.
	 */
	private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_0;
	private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_1;
	
	// Builds the static join point descriptors used by the tracing aspect
	private static /*synthetic*/ void ajc$preClinit() {
		Factory factory = new Factory("DfOutboundAttributeReplacement.java", DfOutboundAttributeReplacement.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReplacementValue", "com.seldevia.xml.common.DfOutboundAttributeReplacement", "com.seldevia.xml.common.DfContextStack", "c", "", "java.lang.String"), 23);
		ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfOutboundAttributeReplacement", "java.lang.String:java.lang.String:java.lang.String", "varname:namespace:attrname", ""), 18);
	}

	static {
		ajc$preClinit();
	}

	public DfOutboundAttributeReplacement(String varname, String namespace, String attrname) {
		// The superclass constructor must run first, so it completes before the tracing
		// before-notification and lies outside the try block; a throw from it is not reported by
		// this class.
		super(namespace, attrname);
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{varname, namespace, attrname});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			this.m_varname = varname;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{varname, namespace, attrname});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
			return;
		}
		catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{varname, namespace, attrname});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	public String getReplacementValue(DfContextStack c) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, c);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// With no current outbound chunk the result is null and the variable name is never
			// looked up. Otherwise the chunk's value for m_varname, resolved with the same context
			// stack, is escaped before being returned. A null stack throws NullPointerException
			// here, which the catch reports and rethrows.
			DfXMLOutboundChunk currentChunk = c.getCurrentOutboundChunk();
			String result = 
					(((currentChunk != null)) ? DfOutboundContentCollectorAction
							.convertXMLSpecialCharacters(currentChunk.getDctmAttributeValueForVarName(c, m_varname)) : null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, c);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		}
		catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, c);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}
}
