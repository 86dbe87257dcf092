/*
 * Supplies new operation object storages to OperationObjectBaseStorage through the
 * IOperationObjectStorageInstanceSource interface. Each call to getOperationObjectStorageInstance
 * builds a new AllDocbasesOperationObjectStorage and wraps it in a new
 * OperationObjectStorageWithStaging, so no state is shared between the storages it hands out. The
 * class is package-private and is created by OperationObjectStorageFactory. The constructor and
 * the method report to the tracing aspect with the same before, after-returning and after-throwing
 * steps used elsewhere in this package.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OperationObjectStorageInstanceFactory implements
        IOperationObjectStorageInstanceSource {

	/**
	 * tjp_0 describes getOperationObjectStorageInstance and tjp_1 describes the package-private
	 * constructor, so each traced member reports its own signature.
	 */
	private final static JoinPoint.StaticPart ajc$tjp_0;
	private final static JoinPoint.StaticPart ajc$tjp_1;

	static {
	    Factory factory = new Factory(
	    		"OperationObjectStorageInstanceFactory.java",
				com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageInstanceFactory.class
	    );

		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig(
	    		"1",
	    		"getOperationObjectStorageInstance",
				"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageInstanceFactory", "", "", "",
				"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.IOperationObjectStorage"),
				17
		);
		ajc$tjp_1 = factory.makeSJP("initialization",
				factory.makeConstructorSig(
        		"0",
        		"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageInstanceFactory", "", "", ""),
				10
		);
	}




	// Constructor
	OperationObjectStorageInstanceFactory() {
		// Nothing is set up here; the constructor only sends the tracing notifications, sharing
		// one lazily made join point between them.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_1, this, this)) : jp
				);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_1, this, this)) : jp
				);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, jp == null ? (jp = Factory.makeJP(ajc$tjp_1, this, this)) : jp
				);
			}
			throw e;
		}
	}




	// IOperationObjectStorageInstanceSource.getOperationObjectStorageInstance()
	@Override
	public IOperationObjectStorage getOperationObjectStorageInstance() {
		// The join point stays null unless a notification is sent, so when tracing is off this
		// method creates only the storage objects.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_0, this, this)) : jp
				);
			}
			// The inner storage is built first and handed to the staging wrapper's constructor,
			// and both are new on every call, so each caller gets its own pair.
			IOperationObjectStorage result = new OperationObjectStorageWithStaging(new AllDocbasesOperationObjectStorage());
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, jp == null ? (jp = Factory.makeJP(ajc$tjp_0, this, this)) : jp
				);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, jp == null ? (jp = Factory.makeJP(ajc$tjp_0, this, this)) : jp
				);
			}
			// The exception caught after the afterThrowing notification is rethrown unchanged, so
			// a failure while building either storage reaches the caller.
			throw e;
		}
	}

}
