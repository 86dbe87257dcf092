/*
 * Exposes a containment record's stored attributes as typed getters and setters. These cover
 * parent and component ids, order number, version label, copy behaviour, two flags, and type and
 * description. Each read or write goes through the inherited DfPersistentObject accessors, keyed
 * by a DfDocbaseConstants name. The selected version is the exception: it lives only in an
 * instance field. Each public method and the constructor wrap their body in the same tracing
 * sequence: a before hook, the body, then either an after-returning hook or an after-throwing hook
 * followed by a rethrow. The hooks share static join-point descriptors built once in the static
 * initializer, and build a per-call join point only while the tracing guard is true.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class Containment extends DfPersistentObject
    implements IDfContainment, IContainment, IContainmentEdge
{

	/**
	 * Only traces construction and sets no state, so m_selectedBinding starts null. Unlike the
	 * methods, it ends with an after-returning advice that receives the join point but no result
	 * value.
	 */
	public Containment()
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpInit);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// joinPoint is still null if the guard was false inside traceBefore; it is built
				// here so the advice never receives null.
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpInit, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpInit);
			// Rethrowing the caught Throwable compiles because e is effectively final, so Java's
			// precise rethrow limits it to what the try body can throw.
			throw e;
		}
	}

	/**
	 * Reads the id stored under PARENT_ID and passes it to traceReturn as the traced result before
	 * returning it unchanged.
	 */
	@Override
	public IDfId getParentId()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpGetParentId);
			IDfId id = getId(DfDocbaseConstants.PARENT_ID);
			traceReturn(joinPoint, id, jpGetParentId);
			return id;
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpGetParentId);
			throw e;
		}
	}

	/**
	 * Writes newParentID under PARENT_ID; the single argument is also handed to each hook so
	 * makePoint can attach it to the join point.
	 */
	@Override
	public void setParentId(IDfId newParentID)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpSetParentId, newParentID);
			setId(DfDocbaseConstants.PARENT_ID, newParentID);
			// A void setter reports null as its traced result.
			traceReturn(joinPoint, null, jpSetParentId, newParentID);
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpSetParentId, newParentID);
			throw e;
		}
	}

	/**
	 * The order number is stored as a double, so fractional values such as 1.5 can be kept as
	 * given.
	 */
	@Override
	public double getOrderNumber()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpGetOrderNumber);
			double orderNo = getDouble(DfDocbaseConstants.ORDER_NO);
			// Conversions.doubleObject boxes the primitive because the hooks accept only Object
			// values.
			traceReturn(joinPoint, Conversions.doubleObject(orderNo), jpGetOrderNumber);
			return orderNo;
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpGetOrderNumber);
			throw e;
		}
	}

	@Override
	public void setOrderNumber(double orderNo)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			// The box is created even when tracing is off, because Java evaluates arguments before
			// traceBefore checks its guard; the same holds for the catch block.
			joinPoint = traceBefore(joinPoint, jpSetOrderNumber, Conversions.doubleObject(orderNo));
			setDouble(DfDocbaseConstants.ORDER_NO, orderNo);
			traceReturn(joinPoint, null, jpSetOrderNumber, Conversions.doubleObject(orderNo));
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpSetOrderNumber, Conversions.doubleObject(orderNo));
			throw e;
		}
	}

	/**
	 * Reads the id stored under COMPONENT_ID, traced like getParentId.
	 */
	@Override
	public IDfId getComponentId()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpGetComponentId);
			IDfId id = getId(DfDocbaseConstants.COMPONENT_ID);
			traceReturn(joinPoint, id, jpGetComponentId);
			return id;
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpGetComponentId);
			throw e;
		}
	}

	/**
	 * Writes comp_id under COMPONENT_ID; an exception from setId reaches traceThrow and is then
	 * rethrown as is.
	 */
	@Override
	public void setComponentId(IDfId comp_id)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpSetComponentId, comp_id);
			setId(DfDocbaseConstants.COMPONENT_ID, comp_id);
			traceReturn(joinPoint, null, jpSetComponentId, comp_id);
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpSetComponentId, comp_id);
			throw e;
		}
	}

	/**
	 * Returns the string stored under VERSION_LABEL with no processing here.
	 */
	@Override
	public String getVersionLabel()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpGetVersionLabel);
			String label = getString(DfDocbaseConstants.VERSION_LABEL);
			traceReturn(joinPoint, label, jpGetVersionLabel);
			return label;
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpGetVersionLabel);
			throw e;
		}
	}

	/**
	 * Stores versionLabel under VERSION_LABEL exactly as passed.
	 */
	@Override
	public void setVersionLabel(String versionLabel)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpSetVersionLabel, versionLabel);
			setString(DfDocbaseConstants.VERSION_LABEL, versionLabel);
			traceReturn(joinPoint, null, jpSetVersionLabel, versionLabel);
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpSetVersionLabel, versionLabel);
			throw e;
		}
	}

	/**
	 * Returns the raw int stored under COPY_CHILD; no range is checked here, so any int given to
	 * setCopyBehavior comes back unchanged.
	 */
	@Override
	public int getCopyBehavior()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpGetCopyBehavior);
			// The value is boxed with Conversions.intObject only when handed to the trace hook;
			// the caller gets the primitive.
			int copyChild = getInt(DfDocbaseConstants.COPY_CHILD);
			traceReturn(joinPoint, Conversions.intObject(copyChild), jpGetCopyBehavior);
			return copyChild;
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpGetCopyBehavior);
			throw e;
		}
	}

	/**
	 * Stores copyChild under COPY_CHILD without validation.
	 */
	@Override
	public void setCopyBehavior(int copyChild)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpSetCopyBehavior, Conversions.intObject(copyChild));
			setInt(DfDocbaseConstants.COPY_CHILD, copyChild);
			traceReturn(joinPoint, null, jpSetCopyBehavior, Conversions.intObject(copyChild));
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpSetCopyBehavior, Conversions.intObject(copyChild));
			throw e;
		}
	}

	/**
	 * Reads the boolean under USE_NODE_VER_LABEL; it is boxed only for tracing.
	 */
	@Override
	public boolean getUseNodeVerLabel()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpGetUseNodeVerLabel);
			boolean useNodeVerLabel = getBoolean(DfDocbaseConstants.USE_NODE_VER_LABEL);
			traceReturn(joinPoint, Conversions.booleanObject(useNodeVerLabel), jpGetUseNodeVerLabel);
			return useNodeVerLabel;
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpGetUseNodeVerLabel);
			throw e;
		}
	}

	/**
	 * Writes the flag under USE_NODE_VER_LABEL.
	 */
	@Override
	public void setUseNodeVerLabel(boolean useNodeVerLabel)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpSetUseNodeVerLabel, Conversions.booleanObject(useNodeVerLabel));
			setBoolean(DfDocbaseConstants.USE_NODE_VER_LABEL, useNodeVerLabel);
			traceReturn(joinPoint, null, jpSetUseNodeVerLabel, Conversions.booleanObject(useNodeVerLabel));
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpSetUseNodeVerLabel, Conversions.booleanObject(useNodeVerLabel));
			throw e;
		}
	}

	/**
	 * Reads the boolean under FOLLOW_ASSEMBLY.
	 */
	@Override
	public boolean getFollowAssembly()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpGetFollowAssembly);
			boolean followAssembly = getBoolean(DfDocbaseConstants.FOLLOW_ASSEMBLY);
			traceReturn(joinPoint, Conversions.booleanObject(followAssembly), jpGetFollowAssembly);
			return followAssembly;
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpGetFollowAssembly);
			throw e;
		}
	}

	/**
	 * Writes the flag under FOLLOW_ASSEMBLY.
	 */
	@Override
	public void setFollowAssembly(boolean followAssembly)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpSetFollowAssembly, Conversions.booleanObject(followAssembly));
			setBoolean(DfDocbaseConstants.FOLLOW_ASSEMBLY, followAssembly);
			traceReturn(joinPoint, null, jpSetFollowAssembly, Conversions.booleanObject(followAssembly));
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpSetFollowAssembly, Conversions.booleanObject(followAssembly));
			throw e;
		}
	}

	/**
	 * Returns the string stored under A_CONTAIN_TYPE.
	 */
	@Override
	public String getContainmentType()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpGetContainmentType);
			String type = getString(DfDocbaseConstants.A_CONTAIN_TYPE);
			traceReturn(joinPoint, type, jpGetContainmentType);
			return type;
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpGetContainmentType);
			throw e;
		}
	}

	/**
	 * Stores containment_type under A_CONTAIN_TYPE as passed.
	 */
	@Override
	public void setContainmentType(String containment_type)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpSetContainmentType, containment_type);
			setString(DfDocbaseConstants.A_CONTAIN_TYPE, containment_type);
			traceReturn(joinPoint, null, jpSetContainmentType, containment_type);
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpSetContainmentType, containment_type);
			throw e;
		}
	}

	/**
	 * Returns the string stored under A_CONTAIN_DESC.
	 */
	@Override
	public String getContainmentDesc()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpGetContainmentDesc);
			String desc = getString(DfDocbaseConstants.A_CONTAIN_DESC);
			traceReturn(joinPoint, desc, jpGetContainmentDesc);
			return desc;
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpGetContainmentDesc);
			throw e;
		}
	}

	/**
	 * Stores containment_desc under A_CONTAIN_DESC as passed.
	 */
	@Override
	public void setContainmentDesc(String containment_desc)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpSetContainmentDesc, containment_desc);
			setString(DfDocbaseConstants.A_CONTAIN_DESC, containment_desc);
			traceReturn(joinPoint, null, jpSetContainmentDesc, containment_desc);
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpSetContainmentDesc, containment_desc);
			throw e;
		}
	}

	/**
	 * Reads the in-memory field, not a stored attribute, so the result is null until
	 * setSelectedVersion runs on this same instance. It still declares DfException, though its
	 * body calls nothing that throws one.
	 */
	@Override
	public String getSelectedVersion()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpGetSelectedVersion);
			String selected = m_selectedBinding;
			traceReturn(joinPoint, selected, jpGetSelectedVersion);
			return selected;
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpGetSelectedVersion);
			throw e;
		}
	}

	/**
	 * Only assigns the instance field, so it declares no checked exception; its static descriptor
	 * likewise records an empty exception list.
	 */
	@Override
	public void setSelectedVersion(String selectedVersion)
	{
		JoinPoint joinPoint = null;
		try
		{
			joinPoint = traceBefore(joinPoint, jpSetSelectedVersion, selectedVersion);
			m_selectedBinding = selectedVersion;
			traceReturn(joinPoint, null, jpSetSelectedVersion, selectedVersion);
		}
		catch (Throwable e)
		{
			traceThrow(joinPoint, e, jpSetSelectedVersion, selectedVersion);
			throw e;
		}
	}

	// Tracing hooks: the join point is built at most once per call, and only while tracing is on
	private JoinPoint makePoint(JoinPoint.StaticPart part, Object[] args)
	{
		// With no args the join point carries only this as both this and target. Otherwise only
		// args[0] is attached, which covers each caller here, since every setter passes exactly
		// one argument.
		if (args.length == 0)
			return Factory.makeJP(part, this, this);
		return Factory.makeJP(part, this, this, args[0]);
	}

	/**
	 * Returns the join point so the caller can hand it on to traceReturn or traceThrow. It stays
	 * null while the guard is false, and a later hook then builds its own if the guard has turned
	 * true.
	 */
	private JoinPoint traceBefore(JoinPoint joinPoint, JoinPoint.StaticPart part, Object... args)
	{
		if (BaseTracingAspect.ajc$if$2baad72c())
		{
			TracingAspect aspect = TracingAspect.aspectOf();
			// Callers always pass null here, so a fresh join point is built on each traced call.
			if (joinPoint == null)
				joinPoint = makePoint(part, args);
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		return joinPoint;
	}

	/**
	 * Passes the method's result, boxed for primitives and null for setters, to the
	 * after-returning advice. The caller ignores the returned join point.
	 */
	private JoinPoint traceReturn(JoinPoint joinPoint, Object result, JoinPoint.StaticPart part, Object... args)
	{
		if (BaseTracingAspect.ajc$if$2baad72c())
		{
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null)
				joinPoint = makePoint(part, args);
			// This after-returning advice takes the result as well as the join point, unlike the
			// one the constructor calls.
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
		}
		return joinPoint;
	}

	/**
	 * Reports the throwable and returns normally, leaving the caller to rethrow e unchanged. If
	 * the advice itself throws, that exception propagates instead of e.
	 */
	private void traceThrow(JoinPoint joinPoint, Throwable e, JoinPoint.StaticPart part, Object... args)
	{
		if (BaseTracingAspect.ajc$if$2baad72c())
		{
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null)
				joinPoint = makePoint(part, args);
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
		}
	}

	/**
	 * Per-instance selection set through setSelectedVersion; it is never read from or written to
	 * the stored object in this class.
	 */
	private String m_selectedBinding;

	/**
	 * One static descriptor per traced member, shared by every instance and call. Each is final
	 * and assigned exactly once in the static initializer below, so all are ready before any
	 * instance exists.
	 */
	private static final JoinPoint.StaticPart jpInit;
	private static final JoinPoint.StaticPart jpGetParentId;
	private static final JoinPoint.StaticPart jpSetParentId;
	private static final JoinPoint.StaticPart jpGetOrderNumber;
	private static final JoinPoint.StaticPart jpSetOrderNumber;
	private static final JoinPoint.StaticPart jpGetComponentId;
	private static final JoinPoint.StaticPart jpSetComponentId;
	private static final JoinPoint.StaticPart jpGetVersionLabel;
	private static final JoinPoint.StaticPart jpSetVersionLabel;
	private static final JoinPoint.StaticPart jpGetCopyBehavior;
	private static final JoinPoint.StaticPart jpSetCopyBehavior;
	private static final JoinPoint.StaticPart jpGetUseNodeVerLabel;
	private static final JoinPoint.StaticPart jpSetUseNodeVerLabel;
	private static final JoinPoint.StaticPart jpGetFollowAssembly;
	private static final JoinPoint.StaticPart jpSetFollowAssembly;
	private static final JoinPoint.StaticPart jpGetContainmentType;
	private static final JoinPoint.StaticPart jpSetContainmentType;
	private static final JoinPoint.StaticPart jpGetContainmentDesc;
	private static final JoinPoint.StaticPart jpSetContainmentDesc;
	private static final JoinPoint.StaticPart jpGetSelectedVersion;
	private static final JoinPoint.StaticPart jpSetSelectedVersion;

	static
	{
		// The factory is created with the file name and class that the descriptors report.
		// Assignment order below differs from field order, which is harmless since class
		// initialization completes before any constructor or method runs.
		Factory factory = new Factory("Containment.java", Containment.class);
		// makeMethodSig takes modifiers, name, declaring type, parameter types, parameter names,
		// exception types and return type; "1" matches java.lang.reflect.Modifier.PUBLIC.
		jpGetParentId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentId", "com.seldevia.vdm.impl.Containment", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 27);
		jpSetParentId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentId", "com.seldevia.vdm.impl.Containment", "com.seldevia.fc.common.IDfId", "newParentID", "com.seldevia.fc.common.DfException", "void"), 32);
		jpGetUseNodeVerLabel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUseNodeVerLabel", "com.seldevia.vdm.impl.Containment", "", "", "com.seldevia.fc.common.DfException", "boolean"), 77);
		jpSetUseNodeVerLabel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUseNodeVerLabel", "com.seldevia.vdm.impl.Containment", "boolean", "useNodeVerLabel", "com.seldevia.fc.common.DfException", "void"), 82);
		jpGetFollowAssembly = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFollowAssembly", "com.seldevia.vdm.impl.Containment", "", "", "com.seldevia.fc.common.DfException", "boolean"), 87);
		jpSetFollowAssembly = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFollowAssembly", "com.seldevia.vdm.impl.Containment", "boolean", "followAssembly", "com.seldevia.fc.common.DfException", "void"), 92);
		jpGetContainmentType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContainmentType", "com.seldevia.vdm.impl.Containment", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 98);
		jpSetContainmentType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContainmentType", "com.seldevia.vdm.impl.Containment", "java.lang.String", "containment_type", "com.seldevia.fc.common.DfException", "void"), 103);
		jpGetContainmentDesc = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContainmentDesc", "com.seldevia.vdm.impl.Containment", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 108);
		jpSetContainmentDesc = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContainmentDesc", "com.seldevia.vdm.impl.Containment", "java.lang.String", "containment_desc", "com.seldevia.fc.common.DfException", "void"), 114);
		jpGetSelectedVersion = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectedVersion", "com.seldevia.vdm.impl.Containment", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 119);
		// The empty exception list matches setSelectedVersion's missing throws clause.
		jpSetSelectedVersion = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSelectedVersion", "com.seldevia.vdm.impl.Containment", "java.lang.String", "selectedVersion", "", "void"), 124);
		jpGetOrderNumber = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderNumber", "com.seldevia.vdm.impl.Containment", "", "", "com.seldevia.fc.common.DfException", "double"), 37);
		// Uses the "initialization" kind with a constructor signature that has no parameters or
		// exceptions, matching the no-argument constructor.
		jpInit = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.vdm.impl.Containment", "", "", ""), 22);
		jpSetOrderNumber = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOrderNumber", "com.seldevia.vdm.impl.Containment", "double", "orderNo", "com.seldevia.fc.common.DfException", "void"), 42);
		jpGetComponentId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getComponentId", "com.seldevia.vdm.impl.Containment", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 47);
		jpSetComponentId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setComponentId", "com.seldevia.vdm.impl.Containment", "com.seldevia.fc.common.IDfId", "comp_id", "com.seldevia.fc.common.DfException", "void"), 52);
		jpGetVersionLabel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionLabel", "com.seldevia.vdm.impl.Containment", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 57);
		jpSetVersionLabel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionLabel", "com.seldevia.vdm.impl.Containment", "java.lang.String", "versionLabel", "com.seldevia.fc.common.DfException", "void"), 62);
		jpGetCopyBehavior = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCopyBehavior", "com.seldevia.vdm.impl.Containment", "", "", "com.seldevia.fc.common.DfException", "int"), 67);
		jpSetCopyBehavior = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCopyBehavior", "com.seldevia.vdm.impl.Containment", "int", "copyChild", "com.seldevia.fc.common.DfException", "void"), 72);
	}
}
