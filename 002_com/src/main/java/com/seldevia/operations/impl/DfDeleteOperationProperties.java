/*
 * Exposes a delete operation's settings through the generic boolean property calls. The name
 * "UseDeepFolders" is read from and written to the delete operation held here, and every other
 * name goes to the parent class. Each constructor and accessor reports entry, normal return and
 * any thrown exception to TracingAspect. A join point is built only when
 * BaseTracingAspect.ajc$if_0() returns true. The static parts made in the class initializer
 * describe each traced member and are shared by every instance.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfDeleteOperation;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDeleteOperationProperties extends DfOperationProperties {
	/**
	 * The operation passed to the constructor, kept under its delete type so the deep-folders flag
	 * can be read and set directly; it is assigned once, in the constructor.
	 */
	private DfDeleteOperation m_operation;
	/**
	 * Static descriptions of the traced members, in this order: getBoolean, putBoolean, then the
	 * constructor. Each call pairs its own entry with the current instance and arguments to build
	 * a join point.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;

	static {
		try {
			// A checked failure of Class.forName is passed on through sneakyThrow. Because it
			// escapes a static initializer, the JVM wraps it in ExceptionInInitializerError and
			// the class cannot be used.
			Factory factory = new Factory("DfDeleteOperationProperties.java",
					Class.forName("com.seldevia.operations.impl.DfDeleteOperationProperties"));
			ajc$tjp_0 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig("1", "getBoolean",
									"com.seldevia.operations.impl.DfDeleteOperationProperties", "java.lang.String:",
									"propertyName:", "com.seldevia.fc.common.DfException:", "boolean"), 24);
			ajc$tjp_1 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig("1", "putBoolean",
									"com.seldevia.operations.impl.DfDeleteOperationProperties",
									"java.lang.String:boolean:", "propertyName:propertyValue:", "", "void"), 35);
			ajc$tjp_2 = factory
					.makeSJP(
							"initialization",
							factory.makeConstructorSig("0", "com.seldevia.operations.impl.DfDeleteOperationProperties",
									"com.seldevia.operations.impl.DfOperation:", "operation:", ""), 18);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public DfDeleteOperationProperties(DfOperation operation) {
		super(operation);
		// Made at most once per call: each hook below builds it only if tracing is on and it is
		// still null, then reuses it.
		JoinPoint thisJoinPoint_constructor = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_constructor == null)
					thisJoinPoint_constructor = Factory.makeJP(ajc$tjp_2, this, this, operation);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_constructor);
			}
			// The parent constructor has already run by this point. An operation that is not a
			// DfDeleteOperation fails this cast with ClassCastException, which the catch reports
			// before rethrowing.
			m_operation = (DfDeleteOperation) operation;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_constructor == null)
					thisJoinPoint_constructor = Factory.makeJP(ajc$tjp_2, this, this, operation);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						thisJoinPoint_constructor);
			}
			return;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_constructor == null)
					thisJoinPoint_constructor = Factory.makeJP(ajc$tjp_2, this, this, operation);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
						thisJoinPoint_constructor);
			}
			throw t;
		}
	}

	@Override
	public boolean getBoolean(String propertyName) throws DfException {
		JoinPoint thisJoinPoint_getBoolean = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_getBoolean == null)
					thisJoinPoint_getBoolean = Factory.makeJP(ajc$tjp_0, this, this, propertyName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(
						thisJoinPoint_getBoolean);
			}
			// interned so the name can be compared by identity
			String internedName = propertyName.intern();
			boolean ajc$result;
			// Only this exact name is handled here. For example, "usedeepfolders" differs in case,
			// fails the identity test and goes to the parent class. A null name fails at intern
			// with NullPointerException, which is reported and rethrown.
			if (internedName == "UseDeepFolders") {
				ajc$result = m_operation.getDeepFolders();
			} else {
				ajc$result = super.getBoolean(internedName);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The primitive result is boxed only when tracing is on, since the return hook
				// takes an Object.
				Object boxedResult = Conversions.booleanObject(ajc$result);
				if (thisJoinPoint_getBoolean == null)
					thisJoinPoint_getBoolean = Factory.makeJP(ajc$tjp_0, this, this, propertyName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(
						boxedResult, thisJoinPoint_getBoolean);
			}
			return ajc$result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_getBoolean == null)
					thisJoinPoint_getBoolean = Factory.makeJP(ajc$tjp_0, this, this, propertyName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(t,
						thisJoinPoint_getBoolean);
			}
			throw t;
		}
	}

	@Override
	public void putBoolean(String propertyName, boolean propertyValue) {
		JoinPoint thisJoinPoint_putBoolean = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_putBoolean == null)
					thisJoinPoint_putBoolean = Factory.makeJP(ajc$tjp_1, this, this, propertyName,
							Conversions.booleanObject(propertyValue));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(
						thisJoinPoint_putBoolean);
			}
			// interned so the name can be compared by identity
			String internedName = propertyName.intern();
			// Writes straight through to the delete operation rather than keeping the value in
			// this object, so a later getBoolean of the same name reads it back from the
			// operation.
			if (internedName == "UseDeepFolders") {
				m_operation.setDeepFolders(propertyValue);
			} else {
				super.putBoolean(internedName, propertyValue);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_putBoolean == null)
					thisJoinPoint_putBoolean = Factory.makeJP(ajc$tjp_1, this, this, propertyName,
							Conversions.booleanObject(propertyValue));
				// A void method has no result, so null is reported as the return value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null,
						thisJoinPoint_putBoolean);
			}
			return;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_putBoolean == null)
					thisJoinPoint_putBoolean = Factory.makeJP(ajc$tjp_1, this, this, propertyName,
							Conversions.booleanObject(propertyValue));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(t,
						thisJoinPoint_putBoolean);
			}
			throw t;
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type variable is erased at run time, so the original throwable leaves
		// unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t),
		// although the method never returns.
		throw (T) thrown;
	}
}
