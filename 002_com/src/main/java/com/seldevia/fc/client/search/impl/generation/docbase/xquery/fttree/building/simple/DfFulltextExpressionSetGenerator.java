/*
 * Turns a full-text expression set into a tree of SetNode path nodes for the query being
 * generated. getPathNodeTree maps the set's logical operator to a SetNode operator through
 * getOperator and picks or creates the set node that will hold the members. It then walks the
 * members: nested sets recurse through new instances of this class, and single full-text
 * expressions go to DfFullTextExpressionGenerator, all under that same set node. The set's
 * distance is applied to the chosen node last. Each method is bracketed by TracingAspect before,
 * after-returning and after-throwing calls whenever BaseTracingAspect.ajc$if$2baad72c() returns
 * true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fulltext expression set (AND, OR and implicit) path node generator.
 */
class DfFulltextExpressionSetGenerator
        implements IPathNodeGenerator
{
    /**
     * Expression set this generator was built for, set once by the constructor and read by
     * getPathNodeTree for its members, operator and distance. It is not null-checked, so a null
     * set only fails when getPathNodeTree first calls getExpressions.
     */
    private IDfExpressionSet m_expressionSet;
    /**
     * Static join-point descriptions filled by ajc$preClinit: tjp_0 describes getPathNodeTree,
     * tjp_1 getOperator and tjp_2 the constructor; each is passed to Factory.makeJP when a tracing
     * call is made.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Runs at class initialisation, so the static parts exist before any constructor or method
     * builds a JoinPoint from them.
     */
    static
    {
        ajc$preClinit();
    }

    /**
     * Constructor of fulltext expression set node generator
     * @param expressionSet Fulltext expression set
     */
    public DfFulltextExpressionSetGenerator(IDfExpressionSet expressionSet) {
        // The JoinPoint is built at most once per call: each tracing branch creates it only if
        // still null, so the before, after-returning and after-throwing calls share one object.
        JoinPoint point = null;
        try {
            // Tracing calls happen only while this guard returns true; when it is false the
            // constructor just stores the set.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, expressionSet);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_expressionSet = expressionSet;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, expressionSet);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            // Any failure is reported to the after-throwing hook and then rethrown unchanged, so
            // callers see the original exception.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, expressionSet);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The method generates the path nodes of the fulltext query
     * @param pParentSetNode The parent set node, if it is null it means that
     * there is no parent set node.
     * @return The path node that corresponds to the expression
     * @throws DfException in case of error
     */
    @Override
    public PathNode getPathNodeTree (SetNode pParentSetNode, QueryContext pContext)
        throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pParentSetNode, pContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfEnumeration expressions = m_expressionSet.getExpressions();
            // The operator is resolved before any node is created or added, so an unknown logical
            // operator throws DfSearchException and leaves the parent as it was.
            SetNode.OPERATOR_SET anOperatorSet = getOperator();

            // retrieve the set node
            SetNode aSetNode;
            // With no parent, a new root SetNode is made with this set's operator and becomes the
            // return value.
            if (pParentSetNode == null) {
                aSetNode = new SetNode(anOperatorSet);
            } else {
                aSetNode = pParentSetNode;
                // Members are merged straight into the parent only when both operators match and
                // this set has no distance; otherwise a child set node is added. For example, a
                // AND (b AND c) is handled under one AND node, while a AND (b OR c), or a nested
                // AND with a distance, gets its own child node so that operator or distance covers
                // only its own members.
                if (!pParentSetNode.getOperator().equals(anOperatorSet) || m_expressionSet.getDistance() != null)
                    aSetNode = aSetNode.addSetNode(anOperatorSet);
            }

            DfExpression expression;
            DfFullTextExpression aFullTextExpression;
            // Members are handled in enumeration order, and every nested call receives aSetNode as
            // its parent; the nodes those calls return are not used here.
            while (expressions.hasMoreElements()) {
                // Members are expected to be DfExpressionSet or DfFullTextExpression instances;
                // any other type fails one of these casts with ClassCastException.
                expression = (DfExpression) expressions.nextElement();

                // expression set
                if (expression instanceof DfExpressionSet)
                    new DfFulltextExpressionSetGenerator((IDfExpressionSet) expression).getPathNodeTree(
                            aSetNode,
                            pContext);

                // expression
                else {
                    aFullTextExpression = (DfFullTextExpression) expression;
                    // A non-atomic full-text expression wraps another expression: a wrapped set
                    // recurses through this class, and anything else is passed on as a
                    // DfFullTextExpression, so a wrapped value of another type fails that cast.
                    if (!aFullTextExpression.isAtomic()) {
                        DfExpression ftExpression = aFullTextExpression.getExpression();
                        if (ftExpression instanceof IDfExpressionSet)
                            new DfFulltextExpressionSetGenerator((IDfExpressionSet) aFullTextExpression.getExpression()).getPathNodeTree(
                                    aSetNode,
                                    pContext);
                        else
                            new DfFullTextExpressionGenerator((DfFullTextExpression) ftExpression).getPathNodeTree(
                                    aSetNode,
                                    pContext);
                    } else
                        new DfFullTextExpressionGenerator(aFullTextExpression).getPathNodeTree(aSetNode, pContext);
                }
            }

            // The distance is set after all members are added, on the node chosen above; when the
            // parent was reused this value is null, because a non-null distance always forces a
            // child node.
            aSetNode.setDistance(m_expressionSet.getDistance());

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pParentSetNode, pContext);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aSetNode, point);
            }
            // Returns the new root, the reused parent or the added child node, depending on the
            // branch taken above.
            return aSetNode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pParentSetNode, pContext);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Method returns the set operator using the logical operator of expression set
     * @return the set operator (And, Or, implicit)
     * @throws DfSearchException if the logical operator is unknown
     */
    private SetNode.OPERATOR_SET getOperator()
            throws DfSearchException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            SetNode.OPERATOR_SET anOperator;
            switch (m_expressionSet.getLogicalOperator()) {
                case -1:
                    anOperator = SetNode.OPERATOR_SET.IMPLICIT;
                    break;

                case 0:
                    anOperator = SetNode.OPERATOR_SET.AND;
                    break;

                case 1:
                    anOperator = SetNode.OPERATOR_SET.OR;
                    break;

                // Only the codes -1, 0 and 1 are accepted; any other code, for example 2, throws
                // DfSearchException with key INVALID_LOGICAL_OPERATOR and the code as its text,
                // which the catch below passes to the after-throwing hook before rethrowing.
                default:
                    throw new DfSearchException(
                            "INVALID_LOGICAL_OPERATOR",
                            Integer.toString(m_expressionSet
                            .getLogicalOperator()));
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(anOperator, point);
            }
            return anOperator;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The signature strings mirror the getPathNodeTree, getOperator and constructor declarations
     * above, so changing those declarations leaves the traced descriptions out of step.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfFulltextExpressionSetGenerator.java", com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfFulltextExpressionSetGenerator.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPathNodeTree", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfFulltextExpressionSetGenerator", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext", "pParentSetNode:pContext", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode"), 39);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOperator", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfFulltextExpressionSetGenerator", "", "", "com.seldevia.fc.client.search.DfSearchException", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode$OPERATOR_SET"), 96);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfFulltextExpressionSetGenerator", "com.seldevia.fc.client.search.IDfExpressionSet", "expressionSet", ""), 34);
    }
}
