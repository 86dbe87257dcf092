/*
 * Configures a move through the shared operation framework. The source and destination folder ids
 * go into the cache from getOperationCache, and can be set one at a time or copied from a move
 * package. createNode and createOperationObject supply the move-specific node and per-object
 * wrapper, each constructed with this operation. Every constructor and method reports entry,
 * normal return with its result, and any thrown exception to TracingAspect. These reports build a
 * join point only when BaseTracingAspect.ajc$if_0() returns true, and otherwise do nothing.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfMoveOperationObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfMoveOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfMovePackage;
import com.seldevia.operations.nodes.impl.DfMoveNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfMoveOperation extends DfOperation implements IDfMoveOperationInternal {
	/**
	 * Static descriptions of the traced members, in declaration order: the four folder-id
	 * accessors, getObjects, createNode, createOperationObject, populateOperationFromPackage, and
	 * last the constructor. Each method must use its own entry so that trace events name the right
	 * member.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;

	static {
		try {
			// If Class.forName fails, its checked exception is passed on through sneakyThrow. On
			// leaving the static initializer, the JVM wraps it in ExceptionInInitializerError and
			// the class fails to initialize.
			Factory factory = new Factory("DfMoveOperation.java",
					Class.forName("com.seldevia.operations.impl.DfMoveOperation"));
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDestinationFolderId",
							"com.seldevia.operations.impl.DfMoveOperation", "", "", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfId"), 25);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setDestinationFolderId",
							"com.seldevia.operations.impl.DfMoveOperation", "com.seldevia.fc.common.IDfId:", "folderId:",
							"com.seldevia.fc.common.DfException:", "void"), 31);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSourceFolderId", "com.seldevia.operations.impl.DfMoveOperation", "",
							"", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 38);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setSourceFolderId",
							"com.seldevia.operations.impl.DfMoveOperation", "com.seldevia.fc.common.IDfId:",
							"sourceFolderId:", "com.seldevia.fc.common.DfException:", "void"), 45);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getObjects", "com.seldevia.operations.impl.DfMoveOperation", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 51);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "createNode", "com.seldevia.operations.impl.DfMoveOperation", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 57);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "createOperationObject",
							"com.seldevia.operations.impl.DfMoveOperation", "", "", "com.seldevia.fc.common.DfException:",
							"com.seldevia.operations.impl.DfOperationObject"), 62);
			ajc$tjp_7 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "populateOperationFromPackage",
							"com.seldevia.operations.impl.DfMoveOperation",
							"com.seldevia.operations.contentpackage.IDfContentPackage:", "pkg:",
							"com.seldevia.fc.common.DfException:", "void"), 68);
			ajc$tjp_8 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfMoveOperation", "", "",
							"com.seldevia.fc.common.DfException:"), 20);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public DfMoveOperation() throws DfException {
		// The operation name goes to the parent constructor before any tracing call runs, so a
		// failure there never reaches this constructor's entry or failure hooks.
		super("Move");
		// All three hooks of one call share this and create it on first use, so a traced call
		// builds at most one join point.
		JoinPoint thisJoinPoint_constructor = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_constructor == null)
					thisJoinPoint_constructor = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_constructor);
			}
			// Nothing runs between the entry hook and the return hook; the constructor only adds
			// tracing around the parent's set-up.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_constructor == null)
					thisJoinPoint_constructor = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						thisJoinPoint_constructor);
			}
			return;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_constructor == null)
					thisJoinPoint_constructor = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
						thisJoinPoint_constructor);
			}
			throw t;
		}
	}

	@Override
	public IDfId getDestinationFolderId() throws DfException {
		JoinPoint thisJoinPoint_getDestinationFolderId = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_getDestinationFolderId == null)
					thisJoinPoint_getDestinationFolderId = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_getDestinationFolderId);
			}
			// The value comes from the parent class; this override only adds tracing around it.
			IDfId ajc$result = super.getDestinationFolderId();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_getDestinationFolderId == null)
					thisJoinPoint_getDestinationFolderId = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$result,
						thisJoinPoint_getDestinationFolderId);
			}
			return ajc$result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_getDestinationFolderId == null)
					thisJoinPoint_getDestinationFolderId = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
						thisJoinPoint_getDestinationFolderId);
			}
			throw t;
		}
	}

	/**
	 * Stores the id in the shared operation cache with no check here, so a null id is passed to
	 * the cache as is. Only populateOperationFromPackage skips nulls.
	 */
	public void setDestinationFolderId(IDfId folderId) throws DfException {
		JoinPoint thisJoinPoint_setDestinationFolderId = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_setDestinationFolderId == null)
					thisJoinPoint_setDestinationFolderId = Factory.makeJP(ajc$tjp_1, this, this, folderId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_setDestinationFolderId);
			}
			getOperationCache().setDestinationFolderId(folderId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_setDestinationFolderId == null)
					thisJoinPoint_setDestinationFolderId = Factory.makeJP(ajc$tjp_1, this, this, folderId);
				// null stands for the missing result of a void method in the return hook.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						thisJoinPoint_setDestinationFolderId);
			}
			return;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_setDestinationFolderId == null)
					thisJoinPoint_setDestinationFolderId = Factory.makeJP(ajc$tjp_1, this, this, folderId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
						thisJoinPoint_setDestinationFolderId);
			}
			throw t;
		}
	}

	public IDfId getSourceFolderId() throws DfException {
		JoinPoint thisJoinPoint_getSourceFolderId = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_getSourceFolderId == null)
					thisJoinPoint_getSourceFolderId = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_getSourceFolderId);
			}
			// Read from the same operation cache that setSourceFolderId writes to, rather than
			// from a field of this class.
			IDfId ajc$result = getOperationCache().getSourceFolderId();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_getSourceFolderId == null)
					thisJoinPoint_getSourceFolderId = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$result,
						thisJoinPoint_getSourceFolderId);
			}
			return ajc$result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_getSourceFolderId == null)
					thisJoinPoint_getSourceFolderId = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
						thisJoinPoint_getSourceFolderId);
			}
			throw t;
		}
	}

	public void setSourceFolderId(IDfId sourceFolderId) throws DfException {
		JoinPoint thisJoinPoint_setSourceFolderId = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_setSourceFolderId == null)
					thisJoinPoint_setSourceFolderId = Factory.makeJP(ajc$tjp_3, this, this, sourceFolderId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_setSourceFolderId);
			}
			// Like the destination setter, this writes only to the operation cache.
			getOperationCache().setSourceFolderId(sourceFolderId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_setSourceFolderId == null)
					thisJoinPoint_setSourceFolderId = Factory.makeJP(ajc$tjp_3, this, this, sourceFolderId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						thisJoinPoint_setSourceFolderId);
			}
			return;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_setSourceFolderId == null)
					thisJoinPoint_setSourceFolderId = Factory.makeJP(ajc$tjp_3, this, this, sourceFolderId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
						thisJoinPoint_setSourceFolderId);
			}
			throw t;
		}
	}

	@Override
	public IDfList getObjects() throws DfException {
		JoinPoint thisJoinPoint_getObjects = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_getObjects == null)
					thisJoinPoint_getObjects = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_getObjects);
			}
			// Delegates to the parent; the list it returns goes unchanged to the return hook and
			// to the caller.
			IDfList ajc$result = super.getObjects();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_getObjects == null)
					thisJoinPoint_getObjects = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$result,
						thisJoinPoint_getObjects);
			}
			return ajc$result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_getObjects == null)
					thisJoinPoint_getObjects = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
						thisJoinPoint_getObjects);
			}
			throw t;
		}
	}

	@Override
	public IDfOperationNode createNode() throws DfException {
		JoinPoint thisJoinPoint_createNode = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_createNode == null)
					thisJoinPoint_createNode = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_createNode);
			}
			// A new node is made on every call, constructed with this operation, so callers get a
			// different instance each time.
			DfMoveNode ajc$result = new DfMoveNode(this);
			// Each hook tests ajc$if_0 again rather than reusing the first answer, so if that
			// check changes during a call, one hook can run without the other.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_createNode == null)
					thisJoinPoint_createNode = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$result,
						thisJoinPoint_createNode);
			}
			return ajc$result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_createNode == null)
					thisJoinPoint_createNode = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
						thisJoinPoint_createNode);
			}
			throw t;
		}
	}

	@Override
	public DfOperationObject createOperationObject() throws DfException {
		JoinPoint thisJoinPoint_createOperationObject = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_createOperationObject == null)
					thisJoinPoint_createOperationObject = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_createOperationObject);
			}
			// Also a fresh instance on every call, constructed with this operation.
			DfMoveOperationObject ajc$result = new DfMoveOperationObject(this);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_createOperationObject == null)
					thisJoinPoint_createOperationObject = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$result,
						thisJoinPoint_createOperationObject);
			}
			return ajc$result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_createOperationObject == null)
					thisJoinPoint_createOperationObject = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
						thisJoinPoint_createOperationObject);
			}
			throw t;
		}
	}

	@Override
	public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException {
		JoinPoint thisJoinPoint_populateOperationFromPackage = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_populateOperationFromPackage == null)
					thisJoinPoint_populateOperationFromPackage = Factory.makeJP(ajc$tjp_7, this, this, pkg);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_populateOperationFromPackage);
			}
			// Assumes a move package. Any other package type fails here with ClassCastException. A
			// null package passes the cast but fails at the next call with NullPointerException.
			// Either failure is reported to the failure hook and rethrown.
			IDfMovePackage movePackage = (IDfMovePackage) pkg;
			IDfId destFolderId = movePackage.getDestinationFolderId();
			// A null id leaves the current setting alone, so a package carrying only one folder id
			// changes only that one. For example, a package with destination D and no source sets
			// D and keeps the earlier source.
			if (destFolderId != null) {
				// Goes through the public setter, so this inner call produces its own trace events
				// nested inside this method's.
				setDestinationFolderId(destFolderId);
			}
			// The destination is applied first, so if setting it throws, the source from the
			// package is never read or applied.
			IDfId sourceFolderId = movePackage.getSourceFolderId();
			if (sourceFolderId != null) {
				setSourceFolderId(sourceFolderId);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_populateOperationFromPackage == null)
					thisJoinPoint_populateOperationFromPackage = Factory.makeJP(ajc$tjp_7, this, this, pkg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						thisJoinPoint_populateOperationFromPackage);
			}
			return;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_populateOperationFromPackage == null)
					thisJoinPoint_populateOperationFromPackage = Factory.makeJP(ajc$tjp_7, this, this, pkg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
						thisJoinPoint_populateOperationFromPackage);
			}
			// A failure from the cast, the package or either setter is reported here after any
			// report from inside the setter, then rethrown unchanged.
			throw t;
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is not checked at run time, so the original throwable leaves here as is,
		// whether checked or not.
		throw (T) thrown;
	}
}
