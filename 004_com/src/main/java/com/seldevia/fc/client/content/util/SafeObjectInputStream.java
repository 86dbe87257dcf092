/*
 * Restricts Java deserialization to an allow-list of class names. The constructor stores the set,
 * and resolveClass, which ObjectInputStream consults for class descriptors read from the stream,
 * rejects any name missing from it before delegating to the standard lookup. A null set turns the
 * check off, so every class resolves normally and only a warning is logged at construction. Both
 * methods report entry, normal return and thrown exceptions to TracingAspect while
 * BaseTracingAspect.ajc$if_0() is true, sharing one lazily built JoinPoint per call.
 */
package com.seldevia.fc.client.content.util;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SafeObjectInputStream extends ObjectInputStream {
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * Names are matched exactly against ObjectStreamClass.getName(), so array types need their
	 * descriptor form such as "[Ljava.lang.String;"; null disables filtering, while an empty set
	 * rejects every class.
	 */
	protected Set<String> allowedClassNames;

	public SafeObjectInputStream(InputStream inputStream, Set<String> allowedClassNames) throws IOException {
		// The superclass constructor reads the stream header at once, so a bad header fails here
		// before the allow-list is stored; no class is resolved until later read calls.
		super(inputStream);
		InputStream inputStreamArg = inputStream;
		Set set = allowedClassNames;
		// Built at most once per call, by whichever tracing hook first needs it, so all hooks for
		// the same call see the same join point.
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, inputStreamArg, set);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			this.allowedClassNames = allowedClassNames;
			// Null skips the warning-free path only; resolveClass treats null as "allow
			// everything", not as "allow nothing".
			if (allowedClassNames == null) {
				DfLogger.warn(this, "Using SafeObjectInputStream with empty allowedClassNames set", (Object[]) null, (Throwable) null);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, inputStreamArg, set);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, inputStreamArg, set);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			// The same throwable is rethrown after tracing, so callers see the original exception
			// type.
			throw throwable;
		}
	}

	@Override
	protected Class<?> resolveClass(ObjectStreamClass objectStreamClass) throws IOException, ClassNotFoundException {
		ObjectStreamClass objectStreamClassArg = objectStreamClass;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, objectStreamClassArg);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String className = objectStreamClass.getName();
			// The check runs before super.resolveClass, so a rejected class is never looked up or
			// loaded. Example: with {"java.lang.String"} and a stream holding a java.util.HashMap,
			// this throws ClassNotFoundException whose cause is InvalidClassException("Invalid
			// class: java.util.HashMap").
			if (this.allowedClassNames != null && !this.allowedClassNames.contains(className)) {
				throw new ClassNotFoundException("Unauthorized deserialization attempt", new InvalidClassException("Invalid class: " + className));
			} else {
				Class classRes = super.resolveClass(objectStreamClass);
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracingAspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this, objectStreamClassArg);
					}
					tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(classRes, joinPoint);
				}
				return classRes;
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, objectStreamClassArg);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	static {
		// Builds the static join point descriptors used by the tracing hooks; any failure escapes
		// class initialization, which the JVM reports as an initialization error.
		try {
			Factory factory = new Factory("SafeObjectInputStream.java", Class.forName("com.seldevia.fc.client.content.util.SafeObjectInputStream"));
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "resolveClass",
					"com.seldevia.fc.client.content.util.SafeObjectInputStream", "java.io.ObjectStreamClass:",
					"desc:", "java.io.IOException:java.lang.ClassNotFoundException:", "java.lang.Class"), 43);
			ajc$tjp_0 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.client.content.util.SafeObjectInputStream",
							"java.io.InputStream:java.util.Set:", "inputStream:allowedClassNames:",
							"java.io.IOException:"),
					24);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable unchanged without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original throwable propagates as-is; the
		// RuntimeException return type only lets callers write "throw rethrow(...)".
		throw (T) thrown;
	}
}
