/*
 * Picks the generator that turns one search expression into a path-node tree, by visiting the
 * expression and recording a generator suited to its concrete type. The static generatePathNode is
 * the entry point: it makes a new instance, calls newGenerator so the expression calls back one
 * visit overload that stores its choice in m_generator, then asks that generator for the tree
 * under the given parent set node. Expression sets are checked with FulltextSubtreeAnalyzer first,
 * so a non-empty set made only of full-text parts is built as one full-text subtree. Every method
 * except initJoinPoints reports its entry, normal return and thrown exception to TracingAspect
 * when the BaseTracingAspect guard allows.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Visitor whose only result is the generator left in m_generator by the last visit overload that
 * ran; callers read that field right after acceptVisitor returns. An instance holds one choice at
 * a time, so generatePathNode creates a new one per call rather than sharing one.
 */
public class FulltextTreeGeneratorFactory extends DfExpressionVisitor { private IPathNodeGenerator m_generator;

    /**
     * Static join-point descriptions, one per traced member, built once by initJoinPoints and
     * passed to Factory.makeJP whenever a traced call needs its JoinPoint.
     */
    private static StaticPart generatePathNodePoint;
    private static StaticPart newGeneratorPoint;
    private static StaticPart visitSetPoint;
    private static StaticPart visitRelativeDatePoint;
    private static StaticPart visitValueRangePoint;
    private static StaticPart visitValueListPoint;
    private static StaticPart visitSimpleAttrPoint;
    private static StaticPart visitFullTextPoint;
    private static StaticPart constructorPoint;

    static {
        initJoinPoints();
    }

    /**
     * Does no work of its own beyond tracing: it reports construction to the aspect before and
     * after, and the generator field keeps its default of null until a visit overload assigns it.
     */
    public FulltextTreeGeneratorFactory() {
        JoinPoint point = null;
        try {
            // Each notification re-checks the BaseTracingAspect guard, so when tracing is off no
            // JoinPoint is built and the aspect is never fetched.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point is built lazily and at most once per call; the null check
                    // lets the after-returning or after-throwing step reuse the one made for the
                    // before step, or build it then if the guard was off earlier.
                    point = Factory.makeJP(constructorPoint, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e) {
            // If tracing is on, the aspect sees the failure before it is rethrown unchanged to the
            // caller.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns the path-node tree for pExpression placed under pParentSetNode, using the generator
     * this visitor picks for the expression's type. Any DfException from choosing the generator or
     * from building the tree reaches the caller after the aspect is told.
     */
    public static PathNode generatePathNode(IDfExpression pExpression, SetNode pParentSetNode, QueryContext context) throws DfException {
        // The parameters are copied into locals that feed the traced argument array, so the aspect
        // sees the same three values in each notification.
        IDfExpression expression = pExpression;
        SetNode parentSetNode = pParentSetNode;
        QueryContext queryContext = context;
        JoinPoint point = null;

        try {
            StaticPart part;
            IPathNodeGenerator generator;
            PathNode result;
            PathNode pathNodeTree;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    part = generatePathNodePoint;
                    // A static method has no this or target, so both are passed as null, and the
                    // arguments are listed in declaration order.
                    Object[] args = new Object[]{expression, parentSetNode, queryContext};
                    point = Factory.makeJP(part, (Object)null, (Object)null, args);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // A fresh instance is used because the choice is kept in an instance field; reusing
            // one visitor across calls would leave an older generator in place if a later visit
            // assigned none.
            generator = (new FulltextTreeGeneratorFactory()).newGenerator(pExpression);
            // The chosen generator does the actual tree building; this class only selects it and
            // passes the parent set node and query context through unchanged.
            pathNodeTree = generator.getPathNodeTree(pParentSetNode, context);
            result = pathNodeTree;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    part = generatePathNodePoint;
                    Object[] args = new Object[]{expression, parentSetNode, queryContext};
                    point = Factory.makeJP(part, (Object)null, (Object)null, args);
                }

                // The built tree is handed to the aspect as the return value before it is
                // returned, so tracing sees exactly what the caller gets.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pathNodeTree, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = generatePathNodePoint;
                    Object[] args = new Object[]{expression, parentSetNode, queryContext};
                    point = Factory.makeJP(part, (Object)null, (Object)null, args);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Makes pExpression accept this visitor and returns whatever m_generator holds afterwards. If
     * no overload here assigns the field, the result is its previous value, which is null on an
     * instance fresh from generatePathNode.
     */
    private IPathNodeGenerator newGenerator(IDfExpression pExpression) throws DfException {
        IDfExpression expression = pExpression;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = newGeneratorPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Double dispatch: the expression calls the visit overload that matches its own type,
            // and that overload writes m_generator; the read on the next line must come after this
            // call.
            pExpression.acceptVisitor(this);
            IPathNodeGenerator generator = this.m_generator;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = newGeneratorPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                // The chosen generator is reported as the return value, so tracing records which
                // generator type was selected.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(generator, point);
            }

            return generator;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = newGeneratorPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Chooses between a full-text subtree and a general set generator for an expression set.
     * Example: a set of two full-text expressions, which the analyzer reports as full-text only,
     * gets FulltextSubtreeGenerator; a set the analyzer reports otherwise gets
     * DfExpressionSetGenerator.
     */
    public void visit(IDfExpressionSet pExpressionSet) throws DfException {
        IDfExpressionSet expressionSet = pExpressionSet;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitSetPoint;
                    Object[] args = new Object[]{expressionSet};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The analyzer is a separate visitor walked over the whole set, so its verdict covers
            // every member before the choice is made here.
            FulltextSubtreeAnalyzer analyzer = new FulltextSubtreeAnalyzer();
            pExpressionSet.acceptVisitor(analyzer);
            // The count test comes first, so an empty set always falls to DfExpressionSetGenerator
            // whatever the analyzer reports.
            if (pExpressionSet.getExpressionCount() > 0 && analyzer.isFullTextOnly()) {
                // The whole set is passed, not its members, so a full-text-only set becomes a
                // single full-text subtree instead of one node per member.
                this.m_generator = new FulltextSubtreeGenerator(pExpressionSet);
            } else {
                this.m_generator = new DfExpressionSetGenerator(pExpressionSet);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitSetPoint;
                    Object[] args = new Object[]{expressionSet};
                    point = Factory.makeJP(part, this, this, args);
                }

                // Void visits report null as their return value; the real outcome is the field
                // just assigned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitSetPoint;
                    Object[] args = new Object[]{expressionSet};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * A relative-date expression always gets its own generator; no analysis is done on it here.
     */
    public void visit(IDfRelativeDateExpression pRelativeDateExpression) throws DfException {
        IDfRelativeDateExpression expression = pRelativeDateExpression;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitRelativeDatePoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_generator = new DfRelativeDateAttrExpressionGenerator(pRelativeDateExpression);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitRelativeDatePoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitRelativeDatePoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Value-range expressions map one-to-one to DfValueRangeAttrExpressionGenerator, built from
     * the visited expression.
     */
    public void visit(IDfValueRangeAttrExpression pValueRangeAttrExpression) throws DfException {
        IDfValueRangeAttrExpression expression = pValueRangeAttrExpression;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitValueRangePoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_generator = new DfValueRangeAttrExpressionGenerator(pValueRangeAttrExpression);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitValueRangePoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitValueRangePoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Value-list expressions map one-to-one to DfValueListAttrExpressionGenerator, built from the
     * visited expression.
     */
    public void visit(IDfValueListAttrExpression pValueListAttrExpression) throws DfException {
        IDfValueListAttrExpression expression = pValueListAttrExpression;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitValueListPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_generator = new DfValueListAttrExpressionGenerator(pValueListAttrExpression);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitValueListPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitValueListPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Simple attribute expressions map one-to-one to DfSimpleAttrExpressionGenerator, built from
     * the visited expression.
     */
    public void visit(IDfSimpleAttrExpression pSimpleAttrExpression) throws DfException {
        IDfSimpleAttrExpression expression = pSimpleAttrExpression;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitSimpleAttrPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_generator = new DfSimpleAttrExpressionGenerator(pSimpleAttrExpression);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitSimpleAttrPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitSimpleAttrPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * A single full-text expression uses the same generator class as a full-text-only set, built
     * from the one expression instead of the set.
     */
    public void visit(IDfFullTextExpression pFullTextExpression) throws DfException {
        IDfFullTextExpression expression = pFullTextExpression;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitFullTextPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_generator = new FulltextSubtreeGenerator(pFullTextExpression);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitFullTextPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    StaticPart part = visitFullTextPoint;
                    Object[] args = new Object[]{expression};
                    point = Factory.makeJP(part, this, this, args);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Fills every static join-point field from a Factory tied to this class; each entry names the
     * member kind, its name, parameter types and names, declared exception and return type, which
     * the aspect can read from the join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FulltextTreeGeneratorFactory.java", FulltextTreeGeneratorFactory.class);
        // The signature strings must match the traced method exactly: parameter types and names
        // are colon-separated and in declaration order, three here for generatePathNode.
        generatePathNodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generatePathNode", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfExpression:com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext", "pExpression:pParentSetNode:context", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode"), 14);
        newGeneratorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newGenerator", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfExpression", "pExpression", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator"), 22);
        // The six visit entries differ only in parameter type and name, which is how the aspect
        // can tell one overload from another.
        visitSetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfExpressionSet", "pExpressionSet", "com.seldevia.fc.common.DfException", "void"), 28);
        visitRelativeDatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfRelativeDateExpression", "pRelativeDateExpression", "com.seldevia.fc.common.DfException", "void"), 43);
        visitValueRangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfValueRangeAttrExpression", "pValueRangeAttrExpression", "com.seldevia.fc.common.DfException", "void"), 48);
        visitValueListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfValueListAttrExpression", "pValueListAttrExpression", "com.seldevia.fc.common.DfException", "void"), 53);
        visitSimpleAttrPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfSimpleAttrExpression", "pSimpleAttrExpression", "com.seldevia.fc.common.DfException", "void"), 58);
        visitFullTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfFullTextExpression", "pFullTextExpression", "com.seldevia.fc.common.DfException", "void"), 63);
        // The constructor is described as an initialization join point with a constructor
        // signature that has no parameters or exceptions, matching the no-argument constructor
        // above.
        constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "", "", ""), 10);
    }
}
