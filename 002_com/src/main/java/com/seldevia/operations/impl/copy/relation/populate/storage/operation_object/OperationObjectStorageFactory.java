/*
 * Creates operation object storages through a static method. Each call to
 * getOperationObjectStorage builds a new OperationObjectBaseStorage and gives it a new
 * OperationObjectStorageInstanceFactory as its source of inner storages. Nothing is cached, so
 * callers never share a storage through this class. Both the static method and the constructor
 * report entry, return and failure to the tracing aspect in the same way as the other storage
 * classes.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OperationObjectStorageFactory
{
	/**
	 * tjp_0 describes the static getOperationObjectStorage method and tjp_1 describes the public
	 * constructor; both are built once when the class loads.
	 */
	private final static JoinPoint.StaticPart ajc$tjp_0;
	private final static JoinPoint.StaticPart ajc$tjp_1;

	static {
	    // The Factory is tied to this file name and class so that the signatures below are
	    // reported as members of this type.
	    Factory factory = new Factory("OperationObjectStorageFactory.java", com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageFactory.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig(
						"9",
						"getOperationObjectStorage",
						"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageFactory",
						"",
						"",
						"",
						"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.IOperationObjectBaseStorage"),
				14
		);
		ajc$tjp_1 = factory.makeSJP("initialization",
				factory.makeConstructorSig(
						"1",
						"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageFactory",
						"", "", ""),
				10
		);
	}

	public static IOperationObjectBaseStorage getOperationObjectStorage() {
		JoinPoint jp = null;
		try {
			// The method is static, so the join point is made with null for both this and target.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_0, null, null)) : jp);
			}
			// A new base storage and a new instance source are built on every call, so two callers
			// always receive separate storages.
			IOperationObjectBaseStorage result = new OperationObjectBaseStorage(new OperationObjectStorageInstanceFactory());
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, jp == null ? (jp = Factory.makeJP(ajc$tjp_0, null, null)) : jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, jp == null ? (jp = Factory.makeJP(ajc$tjp_0, null, null)) : jp);
			}
			throw e;
		}
	}

	// Constructor
	public OperationObjectStorageFactory() {
		// The constructor does no work of its own; it only sends the tracing notifications,
		// creating the join point lazily as the other members do.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_1, this, this)) : jp);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_1, this, this)) : jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
						jp == null ? (jp = Factory.makeJP(ajc$tjp_1, this, this)) : jp);
			}
			// The caught exception is rethrown after the afterThrowing notification, so tracing
			// does not change what the caller sees.
			throw e;
		}
	}
}
