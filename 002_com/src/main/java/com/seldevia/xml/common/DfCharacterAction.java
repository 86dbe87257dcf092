/*
 * Writes a slice of a SAX character buffer to the serializer held by a DfContextStack and flushes
 * it at once, with the same tracing-advice pattern around the call and the constructor. The static
 * descriptors are set in the static initializer. On each call, one join point is built lazily and
 * only if tracing is on; it carries the stack, the array and both int arguments. A failed flush
 * surfaces as a SAXException, which passes through the after-throwing advice before being
 * rethrown, like any other Throwable.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;

public class DfCharacterAction {
	private static JoinPoint.StaticPart constructor_execution;
	/**
	 * Describes the four-parameter characters execution; its parameter string lists the stack, the
	 * char array, start and length in call order.
	 */
	private static JoinPoint.StaticPart characters;

	static {
		ajc$preClinit();
	}

	public DfCharacterAction() {
		JoinPoint.StaticPart staticPart = constructor_execution;
		DfCharacterAction tracedThis = this;
		DfCharacterAction tracedTarget = this;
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
			throw throwable;
		}
	}

	/**
	 * Writes length characters from ch beginning at index start. For example, start 4 and length 3
	 * writes ch[4], ch[5] and ch[6].
	 */
	public void characters(DfContextStack c,
			char[] ch, int start, int length)
			throws SAXException {
		JoinPoint.StaticPart staticPart = characters;
		DfCharacterAction tracedThis = this;
		DfCharacterAction tracedTarget = this;
		DfContextStack tracedStack = c;
		char[] tracedChars = ch;
		int tracedStart = start;
		int tracedLength = length;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				// The two int arguments are boxed with Conversions.intObject because the join
				// point takes its arguments as an Object array.
				if (joinPoint == null)
					joinPoint = Factory.makeJP(staticPart,
							tracedThis, tracedTarget,
							new Object[] { tracedStack, tracedChars,
									Conversions.intObject(tracedStart),
									Conversions.intObject(tracedLength) });
				tracingAspect
						.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			c.m_serializer.characters(ch,
					start, length);
			// The flush runs on every call, so each chunk is flushed before the method returns
			// rather than batched across calls.
			try {
				c.m_serializer.flush();
			} catch (IOException e) {
				// IOException is wrapped because the method declares only SAXException; the
				// wrapper then goes through the after-throwing advice below.
				throw new SAXException(e);
			}
			// void method: the returned value reported to the aspect is null
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(staticPart,
							tracedThis, tracedTarget,
							new Object[] { tracedStack, tracedChars,
									Conversions.intObject(tracedStart),
									Conversions.intObject(tracedLength) });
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
							new Object[] { tracedStack, tracedChars,
									Conversions.intObject(tracedStart),
									Conversions.intObject(tracedLength) });
				tracingAspect
						.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
								throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Runs once from the static initializer, so characters and constructor_execution are set
	 * before any instance exists.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("DfCharacterAction.java",
				DfCharacterAction.class);
		characters = factory.makeSJP("method-execution", factory.makeMethodSig("1", "characters", "com.seldevia.xml.common.DfCharacterAction", "com.seldevia.xml.common.DfContextStack:[C:int:int", "c:ch:start:length", "org.xml.sax.SAXException", "void"), 21);
		constructor_execution = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfCharacterAction", "", "", ""), 17);
	}
}
