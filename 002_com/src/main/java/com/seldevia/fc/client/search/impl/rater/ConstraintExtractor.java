/*
 * Collects, from the expression tree held by a DfQueryBuilder, every full-text expression plus the
 * attribute expressions whose search operation code is 7, 8, 9 or 10, grouped by attribute name.
 * ConstraintExtractor.getContainsLikeConstraints gives a fresh ContainsLikeConstraintVisitor to
 * the builder's visitExpression and caches the visitor's read-only map, so later calls skip the
 * walk. The visitor's visit overloads route the four attribute kinds through visitAttrExpr, which
 * tests the operation code and appends the expression to a per-attribute list. Full-text
 * expressions go under the key FULL_TEXT without a test. Every method and constructor also reports
 * entry, normal return and any thrown Throwable to TracingAspect whenever
 * BaseTracingAspect.ajc$if$2baad72c() returns true, using static join point parts that
 * ajc$preClinit fills in during class initialisation.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance stays bound to one query builder; the builder field is assigned only in the
 * constructor.
 */
class ConstraintExtractor {
    /**
     * Source of the expression tree; read only by getContainsLikeConstraints.
     */
    private DfQueryBuilder m_queryBuilder;
    /**
     * Cache that stays null until getContainsLikeConstraints stores the visitor's map. That map is
     * never null, so the null test there serves as the "computed yet" flag.
     */
    private Map<String, List<IDfExpression>> m_containsLikeConstraints;
    /**
     * True when assertions are off for this class; it decides whether a DfSearchException from the
     * visit becomes an AssertionError or is ignored.
     */
    private static final boolean assertionsDisabled;
    /**
     * Static join point parts for getContainsLikeConstraints (ajc$tjp_0) and the constructor
     * (ajc$tjp_1); ajc$preClinit assigns them before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Only stores the builder; the expression tree is not read until constraints are first
     * requested.
     */
    ConstraintExtractor(DfQueryBuilder queryBuilder) {
        // The join point is built lazily, at most once per call, and is shared by the entry,
        // return and throw reports so that all three describe the same event.
        JoinPoint point = null;
        try {
            // The guard is evaluated afresh before each report rather than once per call, which is
            // why each report checks again whether point already exists.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, queryBuilder);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_queryBuilder = queryBuilder;
            // An explicit null marks the cache as not yet computed.
            this.m_containsLikeConstraints = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, queryBuilder);
                }
                // Constructors report return through an afterReturning advice that takes no value,
                // while methods use one that also receives their result.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, queryBuilder);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Runs first in the static initialiser, so ajc$tjp_0 and ajc$tjp_1 are non-null whenever
     * Factory.makeJP reads them. Each static part records the kind of event and the signature of
     * the member it describes: name, declaring type, parameter types and names, and return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ConstraintExtractor.java", ConstraintExtractor.class);
        // The signature strings are plain literals passed to makeMethodSig and makeConstructorSig,
        // so renaming or retyping a traced member leaves its trace description unchanged until
        // these are edited as well.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContainsLikeConstraints", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor", "", "", "", "java.util.Map"), 51);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "queryBuilder", ""), 39);
    }

    /**
     * Returns constraints keyed by attribute name, each list in the order visitExpression reached
     * them. Example: a tree holds full-text F, then A on title with code 8, B on title with code
     * 7, and C on size with code 3. The result is {FULL_TEXT=[F], title=[A, B]}; C is left out
     * because 3 is not an accepted code.
     */
    public Map<String, List<IDfExpression>> getContainsLikeConstraints() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only when nothing is cached does a new visitor walk the builder's tree. Later calls
            // return the stored map without visiting again, so changes made to the tree afterwards
            // are not reflected.
            if (this.m_containsLikeConstraints == null) {
                // Passing null selects the constructor that takes an Object; that argument is only
                // handed to the tracing join point.
                ContainsLikeConstraintVisitor containsLikeConstraintVisitor = new ContainsLikeConstraintVisitor(null);
                try {
                    // The builder calls back into the visitor's visit overloads for the
                    // expressions it meets; which expressions are visited, and in what order, is
                    // up to visitExpression.
                    this.m_queryBuilder.visitExpression(containsLikeConstraintVisitor);
                } catch (DfSearchException e) {
                    // With assertions enabled, a DfSearchException becomes an AssertionError
                    // carrying its message; the cache stays null and the next call walks again.
                    // With assertions disabled, the exception is ignored and whatever the visitor
                    // collected before it is cached as the final result.
                    if (!assertionsDisabled) {
                        throw new AssertionError("Unexpected exception " + e.getMessage());
                    }
                }
                // The stored map is a read-only view over the visitor's HashMap. The lists inside
                // it are not wrapped, so holders of the map can still change those lists.
                this.m_containsLikeConstraints = containsLikeConstraintVisitor.getContainsLikeConstraints();
            }
            // The value is read into a local so that the value reported to afterReturning is
            // exactly the one returned.
            Map<String, List<IDfExpression>> constraints = this.m_containsLikeConstraints;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(constraints, point);
            }
            return constraints;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    static {
        // The static parts must be built before assertionsDisabled is set, and both before any
        // instance exists. desiredAssertionStatus gives the assertion setting that applies to this
        // class at initialisation.
        ajc$preClinit();
        assertionsDisabled = !ConstraintExtractor.class.desiredAssertionStatus();
    }

    /**
     * Collector passed to the DfExpressionVisitor traversal. It overrides the visit overloads for
     * full-text expressions and four attribute expression kinds, and gathers matches in a mutable
     * map that it exposes only as a read-only view. The map is never cleared, so a second
     * traversal with the same instance appends to the first traversal's lists.
     */
    private static class ContainsLikeConstraintVisitor extends DfExpressionVisitor {
        /**
         * Maps an attribute name, or FULL_TEXT, to its expressions in visit order. It is created
         * in either constructor and filled only by addContainsLikeConstraint.
         */
        private Map<String, List<IDfExpression>> m_containsLikeConstraints;
        /**
         * One static part per traced member: ajc$tjp_0 to ajc$tjp_4 for the visit overloads, then
         * getContainsLikeConstraints, the three private helpers, and ajc$tjp_9 and ajc$tjp_10 for
         * the constructors.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_10;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;
        private static JoinPoint.StaticPart ajc$tjp_6;
        private static JoinPoint.StaticPart ajc$tjp_7;
        private static JoinPoint.StaticPart ajc$tjp_8;
        private static JoinPoint.StaticPart ajc$tjp_9;

        static {
            // Fills the nested class's static parts when it is initialised, which happens before
            // its first constructor runs.
            ajc$preClinit();
        }

        /**
         * No-argument constructor that builds the same empty map as the accessMarker constructor
         * but reports under ajc$tjp_9. ConstraintExtractor itself calls the other constructor.
         */
        private ContainsLikeConstraintVisitor() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The initial capacity of 20 is only a sizing hint; the map grows past it as
                // needed.
                this.m_containsLikeConstraints = new HashMap(20);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Describes eleven members: the five visit overloads, getContainsLikeConstraints, the
         * three private helpers and the two constructors.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("ConstraintExtractor.java", ContainsLikeConstraintVisitor.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor", "com.seldevia.fc.client.search.IDfFullTextExpression", "expr", "com.seldevia.fc.client.search.DfSearchException", "void"), 82);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor", "com.seldevia.fc.client.search.IDfSimpleAttrExpression", "expr", "com.seldevia.fc.client.search.DfSearchException", "void"), 87);
            ajc$tjp_10 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$1", "x0", ""), 77);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor", "com.seldevia.fc.client.search.IDfRelativeDateExpression", "expr", "com.seldevia.fc.client.search.DfSearchException", "void"), 92);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor", "com.seldevia.fc.client.search.IDfValueListAttrExpression", "expr", "com.seldevia.fc.client.search.DfSearchException", "void"), 97);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor", "com.seldevia.fc.client.search.IDfValueRangeAttrExpression", "expr", "com.seldevia.fc.client.search.DfSearchException", "void"), 102);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContainsLikeConstraints", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor", "", "", "", "java.util.Map"), 107);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "visitAttrExpr", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor", "com.seldevia.fc.client.search.IDfAttrExpression", "expr", "", "void"), 112);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isContainsLikeConstraint", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor", "com.seldevia.fc.client.search.IDfAttrExpression", "attrExpr", "", "boolean"), 120);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addContainsLikeConstraint", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor", "java.lang.String:com.seldevia.fc.client.search.IDfExpression", "attributeName:containsLikeConstraint", "", "void"), 129);
            ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor", "", "", ""), 77);
        }

        /**
         * Full-text expressions are kept unconditionally, under the fixed key FULL_TEXT instead of
         * an attribute name. An attribute whose name is exactly FULL_TEXT would share that same
         * list.
         */
        @Override
        public void visit(IDfFullTextExpression expr) throws DfSearchException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, expr);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                addContainsLikeConstraint("FULL_TEXT", expr);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, expr);
                    }
                    // Void methods report a null return value.
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, expr);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Simple attribute expressions are kept only when their operation code passes
         * isContainsLikeConstraint.
         */
        @Override
        public void visit(IDfSimpleAttrExpression expr) throws DfSearchException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, expr);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The expression is passed on as an IDfAttrExpression, so from here on only its
                // attribute name and operation code matter.
                visitAttrExpr(expr);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, expr);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, expr);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Relative date expressions are handled as attribute expressions too: they are keyed by
         * attribute name and filtered by operation code like the others.
         */
        @Override
        public void visit(IDfRelativeDateExpression expr) throws DfSearchException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, expr);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                visitAttrExpr(expr);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, expr);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, expr);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Value list expressions go through the same filter. The whole expression is stored once,
         * not once per listed value.
         */
        @Override
        public void visit(IDfValueListAttrExpression expr) throws DfSearchException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, expr);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                visitAttrExpr(expr);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, expr);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, expr);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Value range expressions go through the same filter and are likewise stored as a single
         * entry.
         */
        @Override
        public void visit(IDfValueRangeAttrExpression expr) throws DfSearchException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this, expr);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                visitAttrExpr(expr);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this, expr);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this, expr);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Returns a live read-only view, not a copy, so additions from later visits on this
         * visitor appear through a map returned earlier.
         */
        public Map<String, List<IDfExpression>> getContainsLikeConstraints() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                Map map = Collections.unmodifiableMap(this.m_containsLikeConstraints);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    // The reported return value is the same view object that is handed back.
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(map, point);
                }
                return map;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Shared path for the four attribute kinds: test the operation code, then file the
         * expression under getAttrName(). An expression that fails the test leaves nothing in the
         * map, not even an empty list for its attribute.
         */
        private void visitAttrExpr(IDfAttrExpression expr) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this, expr);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (isContainsLikeConstraint(expr)) {
                    // A null attribute name would become a null key, which HashMap accepts.
                    addContainsLikeConstraint(expr.getAttrName(), expr);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this, expr);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this, expr);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Pure test on getSearchOperationCode(). For example, code 9 gives true, while codes 6 and
         * 11 give false.
         */
        private boolean isContainsLikeConstraint(IDfAttrExpression attrExpr) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this, attrExpr);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                int searchOpCode = attrExpr.getSearchOperationCode();
                // operation codes 7 to 10 are the ones counted as contains/like constraints
                boolean result = searchOpCode == 8 || searchOpCode == 7 || searchOpCode == 10 || searchOpCode == 9;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this, attrExpr);
                    }
                    // The boolean result is boxed so it can be passed to the return report.
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
                }
                return result;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this, attrExpr);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Appends to the list for attributeName and creates that list on first use. Duplicates are
         * kept, so the same expression visited twice appears twice.
         */
        private void addContainsLikeConstraint(String attributeName, IDfExpression containsLikeConstraint) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this, attributeName, containsLikeConstraint);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Because put runs only when get finds no list, each key gets exactly one list,
                // and later calls append to that list.
                List list = this.m_containsLikeConstraints.get(attributeName);
                if (list == null) {
                    // The initial capacity of 10 only sizes the first backing array; the list
                    // grows as needed.
                    list = new ArrayList(10);
                    this.m_containsLikeConstraints.put(attributeName, list);
                }
                // Each list's order is the order of these calls, which follows the traversal
                // order.
                list.add(containsLikeConstraint);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this, attributeName, containsLikeConstraint);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this, attributeName, containsLikeConstraint);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Constructor that ConstraintExtractor calls with a null argument. accessMarker is read
         * only when building the join point, and the body otherwise matches the no-argument
         * constructor.
         */
        ContainsLikeConstraintVisitor(Object accessMarker) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this, accessMarker);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Every visitor starts with its own empty map, so results from different
                // extractors never mix.
                this.m_containsLikeConstraints = new HashMap(20);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this, accessMarker);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this, accessMarker);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }
    }
}
