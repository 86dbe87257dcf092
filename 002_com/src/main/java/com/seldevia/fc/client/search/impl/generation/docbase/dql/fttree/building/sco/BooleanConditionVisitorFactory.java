/*
 * Chooses and runs the tree generator that fits one boolean condition, by double dispatch. The
 * static entry point creates a new factory and hands it to the condition's acceptVisitor. That
 * call comes back to one of the visit overloads, and the overload stores the matching generator in
 * the instance field. The entry point then runs that generator against the parent path node,
 * parent expression set, context and pre-query executor, and returns its result.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanCondition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanConditionVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.IPreQueryDqlExecutor;
import com.seldevia.fc.common.DfException;

public class BooleanConditionVisitorFactory implements IBooleanConditionVisitor {

    /**
     * Written only by the visit overloads and read right after acceptVisitor returns; each factory
     * instance serves exactly one condition.
     */
    private PathNodeGenerator m_generator;

    /**
     * Generators call this method again for each child condition, so it is the recursive step of
     * the tree build.
     */
    public static PathNodeGenerator.VqlGenerationResult getPathNodeTree(IBooleanCondition pBooleanCondition,
                                                                        IDfExpressionSet pParentExpressionSet,
                                                                        PathNode pParentPathNode,
                                                                        QueryContext context,
                                                                        IPreQueryDqlExecutor preQueryExecutor) throws DfException {
        // A new factory per call keeps a nested call from overwriting the generator that an outer
        // call is still about to use.
        PathNodeGenerator aGenerator = new BooleanConditionVisitorFactory().newGenerator(pBooleanCondition);
        return aGenerator.getPathNodeTree(pParentPathNode,
                                          pParentExpressionSet,
                                          context,
                                          preQueryExecutor);
    }

    private PathNodeGenerator newGenerator(IBooleanCondition pBooleanCondition) throws DfException {
        // The visit callbacks store the matching generator in m_generator
        pBooleanCondition.acceptVisitor(this);
        return m_generator;
    }

    /**
     * Compound node: its generator builds a set node and recurses into the node's children.
     */
    public void visit(BooleanExpressionNode pBooleanExpressionNode) throws DfException {
        m_generator = new BooleanExpressionNodeVqlGenerator(pBooleanExpressionNode);
    }

    /**
     * Leaf query part gets its own generator.
     */
    public void visit(QueryPart pQueryPart) throws DfException {
        m_generator = new QueryPartVqlGenerator(pQueryPart);
    }
}
