/*
 * Reports construction and every public method call of this class to the TracingAspect singleton,
 * but only while BaseTracingAspect.ajc$if$2baad72c() returns true. The static initializer fills
 * the four ajc$tjp descriptors before any instance exists. Each method lazily builds a JoinPoint
 * from its descriptor, this and its argument. It passes that point to the aspect's before advice
 * on entry, and to the afterThrowing advice with any caught Throwable before rethrowing it. Only
 * the constructor calls the afterReturning advice.
 */
package com.seldevia.fc.client.content.impl.accelerator;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StreamStagingArea {
	/**
	 * Descriptor for isStagedStream; tjp_1 serves stageStream, tjp_2 deleteStagedStream and tjp_3
	 * the constructor, each assigned once in ajc$preClinit.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;

	static {
		// Runs in the static initializer, so every descriptor is set before a constructor or
		// method can pass it to Factory.makeJP.
		ajc$preClinit();
	}

	public StreamStagingArea() {
		// Starts null and is built at most once per call, and only when the tracing condition
		// holds, so no JoinPoint is allocated while tracing is off.
		JoinPoint point = null;
		try {
			// The condition is checked again before each advice call rather than once per call, so
			// each advice step follows the condition's current value.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Reached only when the body completes, reusing the point from the before step if it
			// was already built.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The point can still be null here when the condition was false at entry, so it is
				// built on demand.
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public boolean isStagedStream(String filename) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// The JoinPoint carries filename as its argument, so the aspect receives the
					// caller's value.
					point = Factory.makeJP(ajc$tjp_0, this, this, filename);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			throw new UnsupportedOperationException("not implemented yet");
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, filename);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public String stageStream(InputStream stream) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// Here the argument recorded for the aspect is the InputStream itself.
					point = Factory.makeJP(ajc$tjp_1, this, this, stream);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			throw new UnsupportedOperationException("not implemented yet");
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, stream);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public void deleteStagedStream(String filename) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, filename);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			throw new UnsupportedOperationException("not implemented yet");
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, filename);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	// Builds the static join point descriptors used by the tracing aspect.
	private static void ajc$preClinit() {
		// Each makeSJP pairs a join point kind with a signature naming the method, declaring type,
		// parameter type and name, and return type.
		Factory factory = new Factory("StreamStagingArea.java",
				StreamStagingArea.class);
		ajc$tjp_0 = factory.makeSJP(
				"method-execution",
				factory
						.makeMethodSig(
								"1",
								"isStagedStream",
								"com.seldevia.fc.client.content.impl.accelerator.StreamStagingArea",
								"java.lang.String", "filename", "",
								"boolean"), 12);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "stageStream",
						"com.seldevia.fc.client.content.impl.accelerator.StreamStagingArea",
						"java.io.InputStream", "stream", "",
						"java.lang.String"), 17);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "deleteStagedStream",
						"com.seldevia.fc.client.content.impl.accelerator.StreamStagingArea",
						"java.lang.String", "filename", "", "void"), 22);
		// The constructor descriptor uses the initialization kind with a constructor signature
		// instead of method-execution.
		ajc$tjp_3 = factory.makeSJP("initialization", factory
				.makeConstructorSig("1",
						"com.seldevia.fc.client.content.impl.accelerator.StreamStagingArea",
						"", "", ""), 8);
	}
}
