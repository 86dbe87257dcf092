/*
 * Works out which query parts of a boolean where-clause tree can share table joins, then gives
 * each such part a suffix that tells its join apart from others. computeJoin walks the tree
 * through analyze, which sends inner nodes to analyzeNode and leaves to analyzeLeaf. Each leaf
 * with a join path becomes one Join holding the sorted names of the types in its path. Operator 0
 * merges child results with JoinAnalysis.union; any other operator folds children with
 * intersection and marks parts whose join has no match as sub-queries with the "_P" suffix. The
 * surviving analysis then numbers its joins with "_N" suffixes and writes them into the parts.
 * Every method is wrapped in the same TracingAspect before, after-returning and after-throwing
 * calls.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one counter that every Join created through it draws its id from, so one instance should
 * serve one root expression or ids keep climbing across calls.
 */
class WhereClauseAnalyzer
{

    /**
     * Same text as the prefix computeJoin passes to affectDistinctSuffixes, so numbered join
     * suffixes look like "_N0", "_N1".
     */
    public static final String ID_PREFIX = "_N";
    /**
     * Same text setAsSubQueries writes as the suffix of every query part that drops out of an
     * intersection.
     */
    public static final String POST_QUERY_PREFIX = "_P";
    /**
     * Next id to hand to a new Join; read and bumped only through access$208 from the Join
     * constructor, starting at 0 for each analyzer.
     */
    private int m_nextUniqueJoinId;
    /**
     * Static join-point descriptors filled once by initJoinPoints in the static block; each traced
     * method passes its own one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart computeJoinPoint;
    private static JoinPoint.StaticPart analyzePoint;
    private static JoinPoint.StaticPart analyzeNodePoint;
    private static JoinPoint.StaticPart setAsSubQueriesPoint;
    private static JoinPoint.StaticPart analyzeLeafPoint;
    private static JoinPoint.StaticPart incrementIdPoint;
    private static JoinPoint.StaticPart initPoint;

    /**
     * Only sets the id counter to 0; the tracing calls around it report the "initialization" join
     * point built in initJoinPoints.
     */
    WhereClauseAnalyzer()
    {
        // Built lazily: stays null unless the tracing guard is on, and each later guard block
        // reuses it once made.
        JoinPoint joinPoint = null;
        try
        {
            // When BaseTracingAspect.ajc$if$2baad72c() returns true the aspect gets a before call,
            // an after-returning call on normal exit and an after-throwing call on failure; when
            // false, the method runs with no tracing work at all.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(initPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Numbering restarts at 0 for each new analyzer, so the first Join built by it gets id
            // 0.
            m_nextUniqueJoinId = 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(initPoint, this, this);
                // The constructor uses the after-returning advice variant that takes no result
                // value, unlike methods that return something.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            // Any Throwable is reported to the aspect and then rethrown unchanged, so tracing
            // never swallows a failure.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(initPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Entry point: analyzes the whole tree, then stamps "_N"-based suffixes onto every query part
     * still tied to a join. Parts pushed out at intersections already carry "_P" by the time this
     * returns, and parts with a user-defined suffix keep theirs.
     */
    public void computeJoin(BooleanExpressionNode rootExpression)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(computeJoinPoint, this, this, rootExpression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The tree walk also mutates leaves along the way: user-defined suffixes and sub-query
            // flags are set before this returns.
            JoinAnalysis analysis = analyze(rootExpression);
            // Suffixes are handed out only once the whole tree is analyzed, because numbering
            // depends on how many joins survive at the root.
            analysis.affectDistinctSuffixes("_N");
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(computeJoinPoint, this, this, rootExpression);
                // A void method, so the after-returning advice gets null as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(computeJoinPoint, this, this, rootExpression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Dispatches on the runtime type: a BooleanExpressionNode is treated as an inner node,
     * anything else is cast to QueryPart, so a condition of a third type fails with
     * ClassCastException.
     */
    private JoinAnalysis analyze(IBooleanCondition expression)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(analyzePoint, this, this, expression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            JoinAnalysis analysis;
            // Recursion runs through here for every child, so analysis depth matches tree depth.
            if(expression instanceof BooleanExpressionNode)
                analysis = analyzeNode((BooleanExpressionNode)expression);
            else
                analysis = analyzeLeaf((QueryPart)expression);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(analyzePoint, this, this, expression);
                // The computed analysis is passed to the after-returning advice before it is
                // returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(analysis, joinPoint);
            }
            return analysis;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(analyzePoint, this, this, expression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Combines the analyses of all children of one node; operator value 0 takes the union path,
     * any other value takes the intersection path.
     */
    private JoinAnalysis analyzeNode(BooleanExpressionNode expressionTree)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(analyzeNodePoint, this, this, expressionTree);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            JoinAnalysis analysis;
            JoinAnalysisIntersection intersection;
            // Union path: every join from every child is kept, with no matching between children.
            if(expressionTree.getOperator() == 0)
            {
                // Starts from an empty analysis so a node with no children yields an empty result
                // and the loop needs no first-element case.
                analysis = new JoinAnalysis(null);
                for(Iterator allChilds = expressionTree.getChildren().iterator(); allChilds.hasNext();)
                {
                    IBooleanCondition aBooleanCondition = (IBooleanCondition)allChilds.next();
                    JoinAnalysis child = analyze(aBooleanCondition);
                    // union builds a new analysis each round, so the running result never shares
                    // its join list with a child. With children holding 1, 0 and 2 joins the
                    // result ends with 3 joins, sorted.
                    analysis = analysis.union(child);
                }
            } else
            {
                // Intersection path: children are folded left to right, each round keeping only
                // joins present on both sides.
                Iterator iterator = expressionTree.getChildren().iterator();
                // A node with no children returns an empty analysis rather than failing on next().
                if(!iterator.hasNext())
                    analysis = new JoinAnalysis(null);
                else
                {
                    // The first child seeds the fold, so with a single child its analysis comes
                    // back untouched.
                    analysis = analyze((IBooleanCondition)iterator.next());
                    while(iterator.hasNext()) 
                    {
                        IBooleanCondition next = (IBooleanCondition)iterator.next();
                        JoinAnalysis toBeIntersected = analyze(next);
                        // For example, with joins on [A,B] and [C] on the left and [A,B] on the
                        // right, the result keeps [A,B] with both sides' parts and excludes the
                        // part on [C].
                        intersection = analysis.intersection(toBeIntersected);
                        // Excluded parts are flagged before the fold moves on; once dropped they
                        // never return to the running analysis, so later rounds cannot relabel
                        // them.
                        setAsSubQueries(intersection.getExcluded());
                        // The next round intersects against this reduced analysis, so a join must
                        // appear in every child to survive the node.
                        analysis = intersection.getIntersection();
                    }
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(analyzeNodePoint, this, this, expressionTree);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(analysis, joinPoint);
            }
            return analysis;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(analyzeNodePoint, this, this, expressionTree);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Marks each given part as a sub-query and gives it the "_P" suffix; an empty list does
     * nothing.
     */
    private void setAsSubQueries(List<QueryPart> subQueries)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setAsSubQueriesPoint, this, this, subQueries);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The list is the live exclusion list of a JoinAnalysisIntersection, read here right
            // after the intersection is built.
            for(QueryPart subPart : subQueries)
            {
                subPart.setSubQuery(true);
                // All excluded parts share this same suffix; they are not numbered like surviving
                // joins.
                subPart.setDistinctSuffix("_P");
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setAsSubQueriesPoint, this, this, subQueries);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setAsSubQueriesPoint, this, this, subQueries);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Turns one leaf into an analysis with at most one join; a leaf with a user-defined suffix or
     * with no join path yields an empty analysis.
     */
    private JoinAnalysis analyzeLeaf(QueryPart existingExpression)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(analyzeLeafPoint, this, this, existingExpression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Built empty so the two early cases return no joins and take no part in matching or
            // later "_N" numbering.
            JoinAnalysis analysis = new JoinAnalysis(null);
            // A user-defined suffix wins outright: it is written now and the leaf joins no
            // analysis, so nothing overwrites it later.
            if(existingExpression.hasUserDefinedSuffix())
                existingExpression.setDistinctSuffix(existingExpression.getUserDefinedSuffix());
            else
            {
                // A null path means the leaf touches no referenced type; the leaf then keeps
                // whatever suffix it already had.
                JoinPath path = existingExpression.getJoinPath();
                if(path != null)
                {
                    // Each Join takes the next id from this analyzer, so every leaf with a path
                    // gets its own id even when its tables equal another leaf's.
                    Join join = new Join();
                    // The raw collection is cast to ReferenceKey elements in the loop; other
                    // element types would fail with ClassCastException.
                    Collection keys = path.getReferenceKeys();
                    for(DocumentumType.ReferenceKey key : (Collection<DocumentumType.ReferenceKey>)keys)
                    {
                        // Both ends of each key are added and duplicates are kept: keys A→B and
                        // B→C give the table list [A, B, B, C].
                        join.addTable(key.m_OwnerType);
                        join.addTable(key.m_ReferencedType);
                    }

                    // The new analysis maps the join's id to a one-element list holding this leaf.
                    analysis.addJoin(join, existingExpression);
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(analyzeLeafPoint, this, this, existingExpression);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(analysis, joinPoint);
            }
            return analysis;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(analyzeLeafPoint, this, this, existingExpression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Hands out the next unique join id
    static int access$208(WhereClauseAnalyzer x0)
    {
        // Static, so the join point carries null for this and target and passes the analyzer as
        // the only argument.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(incrementIdPoint, null, null, x0);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Post-increment: returns the current value and then bumps it, so successive Joins
            // from one analyzer get 0, 1, 2 and so on.
            int id = x0.m_nextUniqueJoinId++;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(incrementIdPoint, null, null, x0);
                // The int result is boxed with Conversions.intObject because the advice takes an
                // Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(id), joinPoint);
            }
            return id;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(incrementIdPoint, null, null, x0);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds every static join point this class uses; each signature string lists modifiers, name,
     * declaring type, parameter types and names, exceptions and return type.
     */
    private static void initJoinPoints()
    {
        // The factory is bound to this class so the descriptors it makes name WhereClauseAnalyzer
        // as their source.
        Factory factory = new Factory("WhereClauseAnalyzer.java", WhereClauseAnalyzer.class);
        computeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "computeJoin", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode", "rootExpression", "com.seldevia.fc.common.DfException", "void"), 84);
        analyzePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "analyze", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanCondition", "expression", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis"), 91);
        analyzeNodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "analyzeNode", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode", "expressionTree", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis"), 110);
        setAsSubQueriesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAsSubQueries", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "java.util.List", "subQueries", "", "void"), 146);
        analyzeLeafPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "analyzeLeaf", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "existingExpression", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis"), 155);
        // The descriptor for access$208 gives its parameter name as x0, matching the method's
        // signature.
        incrementIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$208", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "x0", "", "int"), 73);
        // The constructor descriptor uses the "initialization" kind rather than
        // "method-execution".
        initPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "", "", ""), 77);
    }

    /**
     * Runs at class initialization, so the descriptors exist before any constructor or method
     * reads them.
     */
    static 
    {
        initJoinPoints();
    }




    /**
     * Result of intersecting two analyses: the analysis of matched joins plus a flat list of query
     * parts whose joins found no match.
     */
    private static class JoinAnalysisIntersection
    {

        /**
         * Set once by JoinAnalysis.intersection through setIntersection right after construction;
         * null until then.
         */
        private JoinAnalysis m_intersection;
        /**
         * Flat list of parts from both sides whose joins had no partner; grows only through
         * addExclusion.
         */
        private List<QueryPart> m_excluded;
        private static JoinPoint.StaticPart addExclusionPoint;
        private static JoinPoint.StaticPart getIntersectionPoint;
        private static JoinPoint.StaticPart setIntersectionPoint;
        private static JoinPoint.StaticPart getExcludedPoint;
        private static JoinPoint.StaticPart checkInvariantPoint;
        private static JoinPoint.StaticPart ctorPoint;
        private static JoinPoint.StaticPart accessCtorPoint;

        /**
         * Appends every part of the given list; the list comes from a join mapping, and a null
         * list would make addAll throw NullPointerException.
         */
        public void addExclusion(List<QueryPart> queryParts)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addExclusionPoint, this, this, queryParts);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Duplicates are kept: the same part handed in twice would be listed twice and
                // counted twice by checkInvariant.
                m_excluded.addAll(queryParts);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addExclusionPoint, this, this, queryParts);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addExclusionPoint, this, this, queryParts);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the stored analysis as is, not a copy, so callers share it with this object.
         */
        public JoinAnalysis getIntersection()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getIntersectionPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Null if setIntersection was never called.
                JoinAnalysis intersection = m_intersection;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getIntersectionPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intersection, joinPoint);
                }
                return intersection;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getIntersectionPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Replaces the stored analysis; JoinAnalysis.intersection calls it exactly once before
         * adding exclusions.
         */
        public void setIntersection(JoinAnalysis intersection)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(setIntersectionPoint, this, this, intersection);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_intersection = intersection;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(setIntersectionPoint, this, this, intersection);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(setIntersectionPoint, this, this, intersection);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the live list, so setAsSubQueries walks the same list this object holds.
         */
        public List<QueryPart> getExcluded()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getExcludedPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                List<QueryPart> excluded = m_excluded;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getExcludedPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(excluded, joinPoint);
                }
                return excluded;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getExcludedPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Checks that no query part was lost or doubled: parts on left plus parts on right must
         * equal parts kept plus parts excluded, and the kept analysis must pass its own id check.
         * With left holding 2 parts and right 2, keeping 3 and excluding 1 passes (4 = 4).
         */
        public boolean checkInvariant(JoinAnalysis left, JoinAnalysis right)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(checkInvariantPoint, this, this, left, right);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Counts come from getQueryPartSize, which sums the mapping lists, not the join
                // lists.
                int leftQueryPartSize = left.getQueryPartSize();
                int rightQueryPartSize = right.getQueryPartSize();
                // Reads m_intersection directly, so it must be set before this is called.
                int intersectionQueryPartSize = m_intersection.getQueryPartSize();
                boolean result = leftQueryPartSize + rightQueryPartSize == intersectionQueryPartSize + m_excluded.size();
                // Short-circuits: the id check on the kept analysis runs only when the counts
                // already agree.
                result = result && JoinAnalysis.access$300(m_intersection);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(checkInvariantPoint, this, this, left, right);
                    // The boolean is boxed with Conversions.booleanObject for the advice.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(checkInvariantPoint, this, this, left, right);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Same descriptor setup as the outer class, here for the nested type and both of its
         * constructors.
         */
        private static void initJoinPoints()
        {
            Factory factory = new Factory("WhereClauseAnalyzer.java", JoinAnalysisIntersection.class);
            addExclusionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addExclusion", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "java.util.List", "queryParts", "", "void"), 467);
            getIntersectionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis"), 472);
            setIntersectionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "intersection", "", "void"), 477);
            getExcludedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExcluded", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "", "", "", "java.util.List"), 482);
            checkInvariantPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkInvariant", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "left:right", "", "boolean"), 487);
            ctorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "", "", ""), 498);
            // The second constructor's descriptor records one parameter of type
            // WhereClauseAnalyzer$1 named x0.
            accessCtorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$1", "x0", ""), 498);
        }

        /**
         * Gives a fresh empty exclusion list; the intersection analysis is left null for
         * setIntersection.
         */
        private JoinAnalysisIntersection()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ctorPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Starts at capacity 0 since many intersections exclude nothing.
                m_excluded = new ArrayList<>(0);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ctorPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ctorPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        // Constructor reached from the enclosing class
        JoinAnalysisIntersection(WhereClauseAnalyzer$1 x0)
        {
            // The argument is only handed to the tracing join point; JoinAnalysis.intersection
            // passes null here.
            Object marker = x0;
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(accessCtorPoint, this, this, marker);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Same setup as the private constructor: an empty exclusion list and no
                // intersection yet.
                m_excluded = new ArrayList<>(0);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(accessCtorPoint, this, this, marker);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(accessCtorPoint, this, this, marker);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Descriptors are built when the nested class initializes, before either constructor can
         * run.
         */
        static 
        {
            initJoinPoints();
        }
    }


    /**
     * One set of joined tables for a single leaf, kept as a sorted name list so two joins over the
     * same types compare equal whatever order their keys came in. Its id ties it to its query
     * parts in JoinAnalysis maps, while equality and ordering look only at the table names.
     */
    private class Join
        implements Comparable
    {

        /**
         * Assigned by JoinAnalysis.computeDistinctSuffixes; null until then, so getSuffix before
         * numbering returns null.
         */
        private String m_distinctSuffix;
        /**
         * Kept sorted after every insert so compareTo and equals can compare element by element.
         */
        private List<String> m_sortedParticipatingTables;
        /**
         * Drawn from the outer analyzer's counter at construction and never changed; used as the
         * key in JoinAnalysis mappings.
         */
        private int m_uniqueId;
        private static JoinPoint.StaticPart setSuffixPoint;
        private static JoinPoint.StaticPart getSuffixPoint;
        private static JoinPoint.StaticPart addTablePoint;
        private static JoinPoint.StaticPart getIdPoint;
        private static JoinPoint.StaticPart equalsPoint;
        private static JoinPoint.StaticPart compareToPoint;
        private static JoinPoint.StaticPart ctorPoint;

        /**
         * Stores the suffix later copied onto every query part mapped to this join.
         */
        public void setSuffix(String suffix)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(setSuffixPoint, this, this, suffix);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Overwrites any earlier suffix; numbering at the root is the last writer.
                m_distinctSuffix = suffix;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(setSuffixPoint, this, this, suffix);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(setSuffixPoint, this, this, suffix);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Read by affectDistinctSuffixes after computeDistinctSuffixes has run.
         */
        public String getSuffix()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getSuffixPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                String suffix = m_distinctSuffix;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getSuffixPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(suffix, joinPoint);
                }
                return suffix;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getSuffixPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Adds the type's name and re-sorts, so the list stays ordered after each call.
         */
        public void addTable(DocumentumType type)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addTablePoint, this, this, type);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Relies on type.getName(); a null name would make the following sort throw
                // NullPointerException.
                m_sortedParticipatingTables.add(type.getName());
                // Full sort per insert keeps the code short; joins built in analyzeLeaf hold two
                // names per reference key.
                Collections.sort(m_sortedParticipatingTables);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addTablePoint, this, this, type);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addTablePoint, this, this, type);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the id boxed as an Integer so it can key the HashMap in JoinAnalysis.
         */
        public Integer getId()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getIdPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Autoboxing: equal ids give Integer objects that are equal under equals, which is
                // all the HashMap lookups need.
                Integer uniqueId = m_uniqueId;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getIdPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uniqueId, joinPoint);
                }
                return uniqueId;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getIdPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Two joins are equal when their sorted table lists are equal; ids and suffixes are
         * ignored, so joins from different leaves over the same types are equal.
         */
        @Override
        public boolean equals(Object o)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(equalsPoint, this, this, o);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                boolean result;
                // Identity first, then a null or class mismatch gives false before the cast below.
                if(this == o)
                    result = true;
                else
                if(o == null || getClass() != o.getClass())
                {
                    result = false;
                } else
                {
                    Join join = (Join)o;
                    // List.equals compares element by element, so [A, B, B] and [A, B] differ even
                    // though they name the same types.
                    result = m_sortedParticipatingTables.equals(join.m_sortedParticipatingTables);
                }
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(equalsPoint, this, this, o);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(equalsPoint, this, this, o);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Hashes the same list that equals compares, so equal joins hash alike.
         */
        @Override
        public int hashCode()
        {
            // Not traced, unlike the other methods of this class.
            return m_sortedParticipatingTables.hashCode();
        }

        /**
         * Orders joins by their sorted table names element by element; when one list is a prefix
         * of the other, the shorter comes first. Example: [A, B] before [A, B, C], and [A, C]
         * after [A, B, C] because C > B at index 1.
         */
        @Override
        public int compareTo(Object o)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(compareToPoint, this, this, o);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // The raw Comparable takes Object; any argument that is not a Join fails here with
                // ClassCastException.
                Join other = (Join)o;
                int index = 0;
                int result;
                // Walks both lists in step until a difference or the end of both.
                do
                {
                    // Both lists ran out together with no difference: the joins rank equal,
                    // matching equals.
                    if(m_sortedParticipatingTables.size() <= index && other.m_sortedParticipatingTables.size() <= index)
                    {
                        result = 0;
                        break;
                    }
                    // This list ended first, so it is a prefix of the other and ranks lower.
                    if(m_sortedParticipatingTables.size() <= index)
                    {
                        result = -1;
                        break;
                    }
                    // The other list ended first, so this one ranks higher.
                    if(other.m_sortedParticipatingTables.size() <= index)
                    {
                        result = 1;
                        break;
                    }
                    // String.compareTo gives a case-sensitive, code-unit order, so "B" ranks
                    // before "a".
                    result = m_sortedParticipatingTables.get(index).compareTo(other.m_sortedParticipatingTables.get(index));
                    if(result != 0)
                        break;
                    // Only reached when the names at this index match.
                    index++;
                } while(true);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(compareToPoint, this, this, o);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), joinPoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(compareToPoint, this, this, o);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Builds the descriptors for Join; the constructor signature records the outer analyzer as
         * its parameter because Join is an inner class.
         */
        private static void initJoinPoints()
        {
            Factory factory = new Factory("WhereClauseAnalyzer.java", Join.class);
            setSuffixPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "java.lang.String", "i", "", "void"), 388);
            getSuffixPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "", "", "", "java.lang.String"), 393);
            addTablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addTable", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType", "type", "", "void"), 398);
            getIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "", "", "", "java.lang.Integer"), 404);
            equalsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "java.lang.Object", "o", "", "boolean"), 413);
            compareToPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "java.lang.Object", "o", "", "int"), 433);
            ctorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "arg0", ""), 377);
        }

        /**
         * Needs an enclosing WhereClauseAnalyzer, which supplies the unique id; analyzeLeaf
         * creates joins this way.
         */
        Join()
        {
            // The enclosing analyzer is captured only to pass it to the tracing join point.
            WhereClauseAnalyzer analyzer = WhereClauseAnalyzer.this;
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ctorPoint, this, this, analyzer);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Starts empty; analyzeLeaf fills it through addTable.
                m_sortedParticipatingTables = new ArrayList<>();
                // Each construction bumps the outer counter, so ids are unique within one
                // analyzer.
                m_uniqueId = WhereClauseAnalyzer.access$208(WhereClauseAnalyzer.this);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ctorPoint, this, this, analyzer);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ctorPoint, this, this, analyzer);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Descriptors are set up when Join first initializes.
         */
        static 
        {
            initJoinPoints();
        }
    }


    /**
     * A sorted list of joins plus a map from join id to the query parts using that join. union
     * keeps everything from both sides, intersection matches equal joins in one merge pass and
     * reports the leftovers, and affectDistinctSuffixes writes numbered suffixes into the mapped
     * parts.
     */
    private static class JoinAnalysis
    {

        /**
         * Kept sorted by Join.compareTo; intersection's merge walk depends on this order on both
         * sides.
         */
        private List<Join> m_allJoins;
        /**
         * Keyed by Join id, not by table list, so two equal joins keep separate entries;
         * checkInvariant expects exactly one key per listed join.
         */
        private Map<Integer, List<QueryPart>> m_joinMapping;
        /**
         * True when assertions are disabled for WhereClauseAnalyzer; when false, intersection
         * checks its result and throws AssertionError on mismatch.
         */
        private static final boolean assertionsOff;
        private static JoinPoint.StaticPart addJoinPoint;
        private static JoinPoint.StaticPart unionPoint;
        private static JoinPoint.StaticPart sameAsPoint;
        private static JoinPoint.StaticPart intersectionPoint;
        private static JoinPoint.StaticPart addExcludedQueryPartPoint;
        private static JoinPoint.StaticPart mergeMappingsPoint;
        private static JoinPoint.StaticPart copyPoint;
        private static JoinPoint.StaticPart checkInvariantPoint;
        private static JoinPoint.StaticPart affectDistinctSuffixesPoint;
        private static JoinPoint.StaticPart computeDistinctSuffixesPoint;
        private static JoinPoint.StaticPart getQueryPartSizePoint;
        private static JoinPoint.StaticPart access300Point;
        private static JoinPoint.StaticPart ctorPoint;
        private static JoinPoint.StaticPart accessCtorPoint;

        /**
         * Registers a join with a new one-element list holding the given part, then re-sorts so
         * the merge walk in intersection stays valid.
         */
        public void addJoin(Join join, QueryPart existingExpression)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addJoinPoint, this, this, join, existingExpression);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_allJoins.add(join);
                List<QueryPart> expressions = new ArrayList<>();
                expressions.add(existingExpression);
                // put replaces any earlier entry under the same id; analyzeLeaf always adds a
                // freshly made join to an empty analysis.
                m_joinMapping.put(join.getId(), expressions);
                // Sorting after each insert keeps the list ordered.
                Collections.sort(m_allJoins);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addJoinPoint, this, this, join, existingExpression);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addJoinPoint, this, this, join, existingExpression);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns a new analysis holding every join of both sides, with each mapping list carried
         * over by reference. Equal joins from both sides are both kept: with [A,B] on each side
         * the result holds two [A,B] joins with their own ids and part lists.
         */
        public JoinAnalysis union(JoinAnalysis other)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(unionPoint, this, this, other);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // A fresh analysis, so neither input's join list is changed.
                JoinAnalysis union = new JoinAnalysis();
                for(Join join : m_allJoins)
                {
                    union.m_allJoins.add(join);
                    // The mapping lists themselves are shared with the inputs, not copied; a later
                    // addAll on one would show in both.
                    union.m_joinMapping.put(join.getId(), m_joinMapping.get(join.getId()));
                }

                // The other side's joins are appended after this side's; the sort below
                // interleaves them.
                for(Join otherJoin : other.m_allJoins)
                {
                    union.m_allJoins.add(otherJoin);
                    union.m_joinMapping.put(otherJoin.getId(), other.m_joinMapping.get(otherJoin.getId()));
                }

                // The sort is stable, so among equal joins this side's come before the other
                // side's, which fixes which one intersection pairs first.
                Collections.sort(union.m_allJoins);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(unionPoint, this, this, other);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(union, joinPoint);
                }
                return union;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(unionPoint, this, this, other);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Two analyses are the same when they list equally many joins and every join of the other
         * has an equal one here; ids and mapped parts are not compared.
         */
        public boolean sameAs(JoinAnalysis other)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(sameAsPoint, this, this, other);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // containsAll uses Join.equals, so [A,B],[A,B] and [A,B],[C] count as the same:
                // sizes match and both of the other's joins are found.
                boolean result = m_allJoins.size() == other.m_allJoins.size() && m_allJoins.containsAll(other.m_allJoins);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(sameAsPoint, this, this, other);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(sameAsPoint, this, this, other);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Merge-walks the two sorted join lists in one pass: equal joins go into the intersection
         * with their part lists merged, and the rest are reported by their query parts as
         * exclusions. Example: mine [A], [C] against other [B], [C] excludes A, then B, then keeps
         * C.
         */
        public JoinAnalysisIntersection intersection(JoinAnalysis other)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(intersectionPoint, this, this, other);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Holds unmatched joins per side so their parts can be looked up in the right
                // side's mapping afterwards.
                List<Join> exclusionsMine = new ArrayList<>();
                List<Join> exclusionsOther = new ArrayList<>();
                // Built through the private constructor; matched joins are added directly, so it
                // is sorted by construction.
                JoinAnalysis intersection = new JoinAnalysis();
                int myIndex = 0;
                int otherIndex = 0;
                boolean finished = false;
                // Ends on the first pass after either side runs out.
                do
                {
                    if(finished)
                        break;
                    // This side is done: whatever remains on the other side has no partner and is
                    // excluded.
                    if(m_allJoins.size() <= myIndex)
                    {
                        copy(other.m_allJoins, exclusionsOther, otherIndex, other.m_allJoins.size());
                        finished = true;
                    }
                    // Not an else: when both sides run out together, both copies run over empty
                    // ranges.
                    if(other.m_allJoins.size() <= otherIndex)
                    {
                        copy(m_allJoins, exclusionsMine, myIndex, m_allJoins.size());
                        finished = true;
                    }
                    // Skipped once either side is exhausted, so the get calls below never go past
                    // the end.
                    if(!finished)
                    {
                        Join myElemAtIndex = m_allJoins.get(myIndex);
                        Join otherElemAtIndex = other.m_allJoins.get(otherIndex);
                        // Equal joins are judged by table names alone, so joins from different
                        // leaves can pair up.
                        int comparisonResult = myElemAtIndex.compareTo(otherElemAtIndex);
                        // A match keeps this side's Join object, so its id keys the merged part
                        // list and its suffix is the one later written.
                        if(comparisonResult == 0)
                        {
                            intersection.m_allJoins.add(myElemAtIndex);
                            // Pairs are taken one to one: mine [X, X] against other [X] keeps one
                            // X with two parts and excludes the second X of mine.
                            List<QueryPart> queryPartUnion = mergeMappings(this, other, myElemAtIndex, otherElemAtIndex);
                            intersection.m_joinMapping.put(myElemAtIndex.getId(), queryPartUnion);
                            myIndex++;
                            otherIndex++;
                        } else
                        if(comparisonResult < 0)
                        {
                            // both lists are sorted ascending, so the smaller element has no match left
                            exclusionsMine.add(m_allJoins.get(myIndex));
                            myIndex++;
                        } else
                        {
                            // The other side's element is smaller and nothing later on this side
                            // can equal it, so it is excluded.
                            exclusionsOther.add(other.m_allJoins.get(otherIndex));
                            otherIndex++;
                        }
                    }
                } while(true);
                // The null argument goes only to the tracing join point of that constructor.
                JoinAnalysisIntersection result = new JoinAnalysisIntersection(null);
                result.setIntersection(intersection);
                // Exclusions are resolved through each analysis's own mapping, since ids of
                // unmatched joins exist only there.
                addExcludedQueryPart(this, exclusionsMine, result);
                addExcludedQueryPart(other, exclusionsOther, result);
                // The count check runs only when assertions are enabled for WhereClauseAnalyzer; a
                // mismatch throws AssertionError rather than returning a bad result.
                if(!assertionsOff && !result.checkInvariant(this, other))
                    throw new AssertionError("Incorrect intersection of 2 join analysis");
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(intersectionPoint, this, this, other);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(intersectionPoint, this, this, other);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Adds, for each excluded join, every query part mapped to it in the given analysis to the
         * target's exclusion list.
         */
        private static void addExcludedQueryPart(JoinAnalysis fromAnalysis, List<Join> excludedJoin, JoinAnalysisIntersection target)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addExcludedQueryPartPoint, null, null, new Object[] {
                            fromAnalysis, excludedJoin, target
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Each excluded join needs an entry in the given analysis's mapping; a missing one
                // hands null to addExclusion.
                for(Join exclusion : excludedJoin)
                    target.addExclusion(fromAnalysis.m_joinMapping.get(exclusion.getId()));
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addExcludedQueryPartPoint, null, null, new Object[] {
                            fromAnalysis, excludedJoin, target
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(addExcludedQueryPartPoint, null, null, new Object[] {
                            fromAnalysis, excludedJoin, target
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Concatenates the part lists of two matched joins into a new list, this side's parts
         * first; neither input list is changed.
         */
        private static List<QueryPart> mergeMappings(JoinAnalysis myElem, JoinAnalysis other, Join myElemAtIndex, Join otherElemAtIndex)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(mergeMappingsPoint, null, null, new Object[] {
                            myElem, other, myElemAtIndex, otherElemAtIndex
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // A new list, so later changes to the merged mapping do not reach the input
                // analyses.
                List<QueryPart> queryPartUnion = new ArrayList<>();
                // Each join must have an entry under its own id; a missing entry makes addAll
                // throw NullPointerException.
                queryPartUnion.addAll(myElem.m_joinMapping.get(myElemAtIndex.getId()));
                queryPartUnion.addAll(other.m_joinMapping.get(otherElemAtIndex.getId()));
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(mergeMappingsPoint, null, null, new Object[] {
                            myElem, other, myElemAtIndex, otherElemAtIndex
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(queryPartUnion, joinPoint);
                }
                return queryPartUnion;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(mergeMappingsPoint, null, null, new Object[] {
                            myElem, other, myElemAtIndex, otherElemAtIndex
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Appends source elements from srcFromIndex up to but not including srcToIndex; an empty
         * range appends nothing.
         */
        private void copy(List<Join> source, List<Join> target, int srcFromIndex, int srcToIndex)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(copyPoint, this, this, new Object[] {
                            source, target, Conversions.intObject(srcFromIndex), Conversions.intObject(srcToIndex)
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Indexes straight into the list; the callers pass the current index and the list
                // size, so it stays in range.
                for(int i = srcFromIndex; i < srcToIndex; i++)
                    target.add(source.get(i));

                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(copyPoint, this, this, new Object[] {
                            source, target, Conversions.intObject(srcFromIndex), Conversions.intObject(srcToIndex)
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(copyPoint, this, this, new Object[] {
                            source, target, Conversions.intObject(srcFromIndex), Conversions.intObject(srcToIndex)
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Checks that every listed join has a mapping entry and that the map holds no extra keys;
         * with ids unique per join this means one entry per join.
         */
        private boolean checkInvariant()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(checkInvariantPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                boolean result = true;
                // Non-short-circuit AND, so every join is checked even after a failure.
                for(Join join : m_allJoins)
                    result &= m_joinMapping.containsKey(join.getId());
                // With two listed joins sharing one id, the key count is 1 against a list size of
                // 2, so this fails.
                result &= m_joinMapping.keySet().size() == m_allJoins.size();

                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(checkInvariantPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(checkInvariantPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Numbers the joins, then copies each join's suffix onto every query part mapped to it;
         * called once on the root analysis from computeJoin.
         */
        public void affectDistinctSuffixes(String prefix)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(affectDistinctSuffixesPoint, this, this, prefix);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Must run first so getSuffix returns the new value below rather than null.
                computeDistinctSuffixes(prefix);
                // Parts excluded at intersections were dropped from the analysis, so their "_P"
                // suffix is left alone.
                for(Join join : m_allJoins)
                {
                    List<QueryPart> expressions = m_joinMapping.get(join.getId());
                    // Each join's mapping list must be present; a null list here would throw
                    // NullPointerException.
                    for(QueryPart expression : expressions)
                        expression.setDistinctSuffix(join.getSuffix());
                }

                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(affectDistinctSuffixesPoint, this, this, prefix);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(affectDistinctSuffixesPoint, this, this, prefix);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * A lone join gets the empty string as its suffix; otherwise joins get the prefix plus a
         * number counting down in sorted order. With prefix "_N" and three joins they get "_N2",
         * "_N1", "_N0"; no joins means nothing is set.
         */
        private void computeDistinctSuffixes(String prefix)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(computeDistinctSuffixesPoint, this, this, prefix);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Counts joins already numbered so the suffix can count down from size minus one.
                int nextUniqueSuffix = 0;
                // A single surviving join needs no number, since no other join can clash with it.
                if(m_allJoins.size() == 1)
                {
                    m_allJoins.get(0).setSuffix("");
                } else
                {
                    for(Join join : m_allJoins)
                    {
                        // The first join gets size-1 and the last 0, so every join in the list
                        // gets a different number.
                        join.setSuffix(prefix + (m_allJoins.size() - nextUniqueSuffix - 1));
                        nextUniqueSuffix++;
                    }
                }

                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(computeDistinctSuffixesPoint, this, this, prefix);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(computeDistinctSuffixesPoint, this, this, prefix);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Totals the parts over all mapping lists; checkInvariant on the intersection compares
         * these totals before and after.
         */
        public int getQueryPartSize()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getQueryPartSizePoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int size = 0;
                // Sums over map values rather than joins, so a part under two ids counts twice.
                for(List<QueryPart> subList : m_joinMapping.values())
                {
                    size += subList.size();
                }

                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getQueryPartSizePoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(size), joinPoint);
                }
                return size;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(getQueryPartSizePoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Static entry that runs checkInvariant on the given analysis;
         * JoinAnalysisIntersection.checkInvariant calls it on the kept analysis.
         */
        static boolean access$300(JoinAnalysis x0)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(access300Point, null, null, x0);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Runs the id-versus-mapping check on the given analysis and returns its result as
                // is.
                boolean checkInvariant = x0.checkInvariant();
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(access300Point, null, null, x0);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(checkInvariant), joinPoint);
                }
                return checkInvariant;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(access300Point, null, null, x0);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Builds this class's descriptors; the list sets every static join point declared above.
         */
        private static void initJoinPoints()
        {
            Factory factory = new Factory("WhereClauseAnalyzer.java", JoinAnalysis.class);
            // The addJoin signature names both parameters, joined with colons in the parameter
            // type and name strings.
            addJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addJoin", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "join:existingExpression", "", "void"), 194);
            unionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "union", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "other", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis"), 203);
            getQueryPartSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueryPartSize", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "", "", "", "int"), 358);
            access300Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "x0", "", "boolean"), 187);
            ctorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "", "", ""), 189);
            accessCtorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$1", "x0", ""), 189);
            sameAsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sameAs", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "other", "", "boolean"), 221);
            intersectionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "intersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "other", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection"), 227);
            addExcludedQueryPartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addExcludedQueryPart", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:java.util.List:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "fromAnalysis:excludedJoin:target", "", "void"), 282);
            mergeMappingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "mergeMappings", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "myElem:other:myElemAtIndex:otherElemAtIndex", "", "java.util.List"), 292);
            copyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "copy", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "java.util.List:java.util.List:int:int", "source:target:srcFromIndex:srcToIndex", "", "void"), 300);
            checkInvariantPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkInvariant", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "", "", "", "boolean"), 312);
            affectDistinctSuffixesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "affectDistinctSuffixes", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "java.lang.String", "prefix", "", "void"), 328);
            computeDistinctSuffixesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "computeDistinctSuffixes", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "java.lang.String", "prefix", "", "void"), 341);
        }

        /**
         * Makes an empty analysis; union and intersection use it for their results.
         */
        private JoinAnalysis()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ctorPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // An ArrayList for the sorted joins and a HashMap keyed by join id; both start
                // empty.
                m_allJoins = new ArrayList<>();
                m_joinMapping = new HashMap<>();
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ctorPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ctorPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        // Constructor reached from the enclosing class
        JoinAnalysis(WhereClauseAnalyzer$1 x0)
        {
            // The argument is only handed to the tracing join point; analyzeNode and analyzeLeaf
            // pass null here.
            Object marker = x0;
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(accessCtorPoint, this, this, marker);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Same empty start as the private constructor.
                m_allJoins = new ArrayList<>();
                m_joinMapping = new HashMap<>();
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(accessCtorPoint, this, this, marker);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(accessCtorPoint, this, this, marker);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Descriptors are set up before the assertion flag below is read.
         */
        static 
        {
            initJoinPoints();
            // Reads the assertion setting of the outer class once, when this class initializes;
            // changing it later has no effect on this flag.
            assertionsOff = !WhereClauseAnalyzer.class.desiredAssertionStatus();
        }
    }

}
