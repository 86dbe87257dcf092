/*
 * Gives subclasses a shared BaseStorage and implements the storage operations by handing them to
 * it, with every call reported to a tracing aspect. The storage is created in the constructor and
 * read by isEmpty, iterator and clear, and subclasses reach it through getStorage.
 * add(DfOperationObject) works out the object's id with DfOpUtils.getObjectId and passes the id
 * and the object to the two-argument add(IDfId, DfOperationObject), which this class does not
 * implement. Each member runs the same way: a before notification, then the work, then an
 * after-returning notification, or an after-throwing notification followed by rethrowing the
 * original exception.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.common.storage.BaseStorage;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

abstract class OperationObjectStorageBaseImpl implements IOperationObjectStorage {

	/**
	 * Set once in the constructor and never reassigned here, so every delegating method and every
	 * subclass caller of getStorage works on this same instance.
	 */
	private BaseStorage m_baseStorage;

	/**
	 * Static join point parts, one per traced member, built once in the static initializer and
	 * passed to Factory.makeJP at call time; tjp_0 to tjp_4 serve the methods and tjp_5 serves the
	 * constructor.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;

	static {
	    // The AspectJ Factory is bound to this source file name and class so that the signatures
	    // made below describe members of this type.
	    Factory factory = new Factory("OperationObjectStorageBaseImpl.java", OperationObjectStorageBaseImpl.class);


		// Each signature below lists the declaring type, parameter types and names, declared
		// exceptions and return type of the method it describes, and these must match that method
		// for the trace to name it correctly.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"4",
				"getStorage",
				"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageBaseImpl",
				"",
				"",
				"",
				"com.seldevia.operations.impl.common.storage.BaseStorage"),
				31
		);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1",
				"add",
				"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageBaseImpl",
				"com.seldevia.operations.impl.DfOperationObject",
				"operationObject",
				"com.seldevia.fc.common.DfException",
				"void"),
				37
		);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1",
				"isEmpty",
				"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageBaseImpl",
				"",
				"",
				"",
				"boolean"),
				43
		);
		ajc$tjp_3 = factory.makeSJP("method-execution",factory.makeMethodSig(
				"1",
				"iterator",
				"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageBaseImpl",
				"",
				"",
				"",
				"java.util.Iterator"),
				48
		);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1",
				"clear",
				"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageBaseImpl", "", "", "",
				"void"),
				53
		);
		// Unlike the method entries, this one is built with makeConstructorSig under the
		// "initialization" kind, describing the no-argument constructor.
		ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig(
				"0",
				"com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageBaseImpl", "", "", ""
				),
				23
		);
	}


	// Constructor
	OperationObjectStorageBaseImpl() {
		// The join point starts as null and is created only the first time a notification needs
		// it; the same object is then reused by the later notification in this call, so at most
		// one is created per call and none when tracing is off.
		JoinPoint jp = null;
		try {
			// The tracing guard is called again before each notification rather than once per
			// call, so each notification decides for itself whether it is sent.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_5, this, this)) : jp);
			}
			// The storage is created between the before and after-returning notifications, so a
			// failure while building it is reported through afterThrowing and then rethrown.
			m_baseStorage = new BaseStorage();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_5, this, this)) : jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, 
						jp == null ? (jp = Factory.makeJP(ajc$tjp_5, this, this)) : jp);
			}
			// The caught Throwable is rethrown as is after the notification, so callers see the
			// same exception they would see without tracing.
			throw e;
		}
	}

	
	// pointcut on get storage method
	protected BaseStorage getStorage() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_0, this, this)) : jp);
			}
			// The field itself is returned, not a copy, so anything a subclass puts in it is what
			// isEmpty, iterator and clear see.
			BaseStorage result = this.m_baseStorage;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, jp == null ? (jp = Factory.makeJP(ajc$tjp_0, this, this)) : jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e,
						jp == null ? (jp = Factory.makeJP(ajc$tjp_0, this, this)) : jp);
			}
			throw e;
		}
	}

	
	// pointcut on add method
	@Override
	public void add(DfOperationObject operationObject) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_1, this, this, operationObject)) : jp);
			}
			// The id is worked out before the delegate call, so if DfOpUtils.getObjectId throws a
			// DfException the two-argument add is never reached and only the afterThrowing
			// notification is sent.
			IDfId objectId = DfOpUtils.getObjectId(operationObject);
			add(objectId, operationObject);
			// The method is void, so null is what reaches the after-returning notification as its
			// result.
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, jp == null ? (jp = Factory.makeJP(ajc$tjp_1, this, this, operationObject)) : jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e,
						jp == null ? (jp = Factory.makeJP(ajc$tjp_1, this, this, operationObject)) : jp);
			}
			throw e;
		}
	}

	
	// pointcut on isEmpty method
	@Override
	public boolean isEmpty() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_2, this, this)) : jp);
			}
			// The answer comes only from BaseStorage, so it reflects whatever the two-argument add
			// and clear have done to that shared store.
			boolean result = m_baseStorage.isEmpty();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				// Conversions.booleanObject boxes the primitive result because the after-returning
				// notification takes an Object.
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.booleanObject(result), jp == null ? (jp = Factory.makeJP(ajc$tjp_2, this, this)) : jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e,
						jp == null ? (jp = Factory.makeJP(ajc$tjp_2, this, this)) : jp);
			}
			throw e;
		}
	}

	
	// pointcut on iterator method
	@Override
	public Iterator iterator() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_3, this, this)) : jp);
			}
			// The storage's own iterator is passed back directly, so the caller walks the same
			// store this object holds.
			Iterator result = m_baseStorage.iterator();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, jp == null ? (jp = Factory.makeJP(ajc$tjp_3, this, this)) : jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e,
						jp == null ? (jp = Factory.makeJP(ajc$tjp_3, this, this)) : jp);
			}
			throw e;
		}
	}

	
	// pointcut on clear method
	@Override
	public void clear() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						jp == null ? (jp = Factory.makeJP(ajc$tjp_4, this, this)) : jp);
			}
			// Clears the shared store in place; the field keeps pointing to the same BaseStorage,
			// so the object can be filled again after clearing.
			m_baseStorage.clear();
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, jp == null ? (jp = Factory.makeJP(ajc$tjp_4, this, this)) : jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e,
						jp == null ? (jp = Factory.makeJP(ajc$tjp_4, this, this)) : jp);
			}
			throw e;
		}
	}
}
