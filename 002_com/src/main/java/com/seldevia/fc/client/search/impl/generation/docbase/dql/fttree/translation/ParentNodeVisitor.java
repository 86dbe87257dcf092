/*
 * Walks a ParentNode's subtree and counts the ParentNode and ValueNodeConstraint nodes it meets,
 * so that callers can then ask two questions about the subtree's shape. The walk uses double
 * dispatch: visit(ParentNode) counts the parent and hands its SetNode back through acceptVisitor,
 * visit(SetNode) sends each element back the same way, and visit(ValueNodeConstraint) counts the
 * value constraint. The two int counters are the only state these calls share; they start at zero
 * and nothing resets them, so one instance answers for one traversal. The constructor and each
 * visit and query method also report entry, normal return and thrown errors to TracingAspect while
 * BaseTracingAspect's guard allows it.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ParentNodeVisitor extends PathNodeVisitor {
	
	/**
	 * Starts both counts at zero, which the query methods treat as the state before any node was
	 * visited.
	 */
	ParentNodeVisitor(){
		// The join point is built lazily, only when a tracing report needs it, and is then reused
		// by the before, after-returning and after-throwing reports of the same call.
		JoinPoint point = null;
		try {
			// Tracing runs only while this guard returns true, and the guard is evaluated again at
			// each report point rather than once per call.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_numberOfValueNodeConstraint = 0;
			m_numberOfParentNodeConstraint = 0;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// Anything thrown in the try block propagates unchanged after the throw report,
			// including errors raised by the tracing calls themselves.
			throw e;
		}
	}
	
	/**
	 * Counts this parent before descending, so the root ParentNode a traversal starts from
	 * contributes one. A nested ParentNode pushes the count to 2, and the SetNode loop then stops
	 * before anything below it, so a root holding a parent that holds one value constraint ends
	 * with parents 2 and values 0.
	 */
	public void visit ( ParentNode pParentNode ) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(visitParentNodeJoinPoint, this, this, pParentNode);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_numberOfParentNodeConstraint++;
			SetNode setNode = pParentNode.getSetNode();
			// Going through acceptVisitor lets the SetNode pick the matching visit overload, which
			// continues the walk in visit(SetNode).
			setNode.acceptVisitor(this);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(visitParentNodeJoinPoint, this, this, pParentNode);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(visitParentNodeJoinPoint, this, this, pParentNode);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Leaf case: counts the constraint and visits nothing further.
	 */
	public void visit ( ValueNodeConstraint pValueNodeConstraint ) throws DfSearchException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(visitValueNodeConstraintJoinPoint, this, this, pValueNodeConstraint);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_numberOfValueNodeConstraint++;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(visitValueNodeConstraintJoinPoint, this, this, pValueNodeConstraint);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(visitValueNodeConstraintJoinPoint, this, this, pValueNodeConstraint);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	public void visit ( SetNode pSetNode ) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(visitSetNodeJoinPoint, this, this, pSetNode);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Elements are cast to PathNode before being visited, so every element of the set must
			// be a PathNode.
			Iterator aSetOfChildren = pSetNode.getElements().iterator();
			// Stops as soon as either count passes 1, because both answers are then fixed.
			// hasOnlyOneChildWhichIsValueNodeConstraint becomes false and
			// hasOneChildWhichIsNotSetNode becomes true. For example, the set {value, value,
			// parent} counts values 1 and then 2, and the parent is never visited. Nested SetNodes
			// add no count, so their elements are walked as if they were in the enclosing set,
			// under the same limit.
			while ( aSetOfChildren.hasNext() && m_numberOfValueNodeConstraint <= 1 && m_numberOfParentNodeConstraint <= 1 )
				( ( PathNode ) aSetOfChildren.next() ).acceptVisitor( this );
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(visitSetNodeJoinPoint, this, this, pSetNode);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(visitSetNodeJoinPoint, this, this, pSetNode);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * True only when exactly one parent and one value constraint were counted. Starting from a
	 * root ParentNode, its sets, flattened through nested sets, held one value constraint and no
	 * further ParentNode; elements of other kinds change neither count. An empty set gives parents
	 * 1 and values 0, so the result is false.
	 */
	public boolean hasOnlyOneChildWhichIsValueNodeConstraint () {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(hasOnlyOneChildJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean result = m_numberOfValueNodeConstraint == 1 && m_numberOfParentNodeConstraint == 1;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The boolean is boxed only for the tracing report; the primitive result is what
				// gets returned.
				Object returned = Conversions.booleanObject(result);
				if (point == null)
					point = Factory.makeJP(hasOnlyOneChildJoinPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(hasOnlyOneChildJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * True when any value constraint was counted or when more parents were counted than the first.
	 * From a root parent the result is false only when its sets held neither kind, for example
	 * when they were empty or held only nested SetNodes. Parents 1 with values 0 gives false, and
	 * parents 2 with values 0 gives true.
	 */
	public boolean hasOneChildWhichIsNotSetNode() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(hasOneChildNotSetNodeJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean result = m_numberOfValueNodeConstraint > 0 || m_numberOfParentNodeConstraint > 1;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (point == null)
					point = Factory.makeJP(hasOneChildNotSetNodeJoinPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(hasOneChildNotSetNodeJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Value constraints seen so far; because of the early exit in visit(SetNode), this can stop at
	 * 2 instead of the full total.
	 */
	private int m_numberOfValueNodeConstraint;
	/**
	 * ParentNodes seen so far, including the node the traversal started from when that node is a
	 * ParentNode.
	 */
	private int m_numberOfParentNodeConstraint;

	static {
		// Runs when the class is initialized, so the join point descriptors exist before any
		// constructor or method passes them to Factory.makeJP.
		initJoinPoints();
	}

	// Static join point descriptors handed to the tracing aspect
	private static void initJoinPoints() {
    // Each descriptor pairs a kind, "method-execution" or "initialization", with a signature that
    // gives modifiers, name, declaring type, parameter types and names, exception types and return
    // type.
    Factory ajc$F = new Factory("ParentNodeVisitor.java", com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor.class);
    visitParentNodeJoinPoint = ajc$F.makeSJP("method-execution", ajc$F.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode", "pParentNode", "com.seldevia.fc.common.DfException", "void"), 24);
    visitValueNodeConstraintJoinPoint = ajc$F.makeSJP("method-execution", ajc$F.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "pValueNodeConstraint", "com.seldevia.fc.client.search.DfSearchException", "void"), 30);
    visitSetNodeJoinPoint = ajc$F.makeSJP("method-execution", ajc$F.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode", "pSetNode", "com.seldevia.fc.common.DfException", "void"), 35);
    hasOnlyOneChildJoinPoint = ajc$F.makeSJP("method-execution", ajc$F.makeMethodSig("1", "hasOnlyOneChildWhichIsValueNodeConstraint", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "", "", "", "boolean"), 44);
    hasOneChildNotSetNodeJoinPoint = ajc$F.makeSJP("method-execution", ajc$F.makeMethodSig("1", "hasOneChildWhichIsNotSetNode", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "", "", "", "boolean"), 49);
    constructorJoinPoint = ajc$F.makeSJP("initialization", ajc$F.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "", "", ""), 19);
	}

	/**
	 * These static descriptors are shared by all instances and are written only by initJoinPoints.
	 */
	private static JoinPoint.StaticPart visitParentNodeJoinPoint;

	private static JoinPoint.StaticPart visitValueNodeConstraintJoinPoint;

	private static JoinPoint.StaticPart visitSetNodeJoinPoint;

	private static JoinPoint.StaticPart hasOnlyOneChildJoinPoint;

	private static JoinPoint.StaticPart hasOneChildNotSetNodeJoinPoint;

	private static JoinPoint.StaticPart constructorJoinPoint;

}
