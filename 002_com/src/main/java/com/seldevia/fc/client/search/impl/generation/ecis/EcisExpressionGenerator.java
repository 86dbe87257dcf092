/*
 * Validates attribute search expressions one at a time against a shared analysis status and
 * records which attribute names they use, for subclasses that build external expressions from that
 * status. addExternalAttrExpression stores the first expression for each attribute. A later pair
 * of numeric bounds on the same attribute is marked by isBetweenConstraint, and any other repeat
 * is accepted or rejected by checkExtMultipleOp. The status object and the name set come from the
 * caller and are changed in place. The constructor and every method wrap their body in
 * TracingAspect before, after-returning and after-throwing calls, each guarded by
 * BaseTracingAspect.ajc$if$2baad72c(), using static join point descriptors set once when the class
 * initializes.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private and abstract: concrete generators supply the two abstract steps and inherit the
 * static checks and the quoting helper.
 */
abstract class EcisExpressionGenerator {
    /**
     * Static join point descriptors, one per traced member. Descriptors 0 to 7 serve the methods
     * in declaration order and 8 serves the constructor; all are filled by ajc$preClinit and only
     * read afterward.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;

    static {
        // Runs during class initialization, so the descriptors are set before any constructor or
        // static method can pass them to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Does no work beyond tracing: the before and after-returning calls fire around an empty body,
     * with descriptor 8 as the static part and this as both the executing object and the target.
     */
    EcisExpressionGenerator() {
        // Created lazily, so no join point object is allocated while tracing is off; the null
        // checks before each Factory.makeJP reuse the first one built.
        JoinPoint joinPoint = null;
        try {
            // The guard is read again before every advice call rather than once, so each call
            // follows the guard's value at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                // The constructor's after-returning variant takes only the join point, while the
                // methods' variant also receives a result object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable exp) {
            // The try also covers the advice calls, so an exception thrown by the before or
            // after-returning advice is reported to after-throwing as well.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exp, joinPoint);
            }
            // Rethrows the same exception object, neither swallowed nor wrapped.
            throw exp;
        }
    }

    /**
     * Declared without a body for each concrete subclass to supply; its parameters have the same
     * types as the status and name set that addExternalAttrExpression fills, and it may throw
     * DfException.
     */
    protected abstract void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus,
                                                Set<String> attrNames)
            throws DfException;

    /**
     * Declared without a body; a subclass returns a DfExtExprStatus for one attribute name, given
     * that attribute's recorded AttributeStatus and an ECISFilter.
     */
    protected abstract DfExtExprStatus getExternalExpression(String attrName,
                                                             ExternalExprAnalysisStatus.AttributeStatus analysisStatus,
                                                             ECISFilter eciToDFCFilter)
            throws DfException;

    /**
     * Static, so it needs no generator instance. Callers pass the same analysisStatus and
     * attrNames for every expression in one analysis, so that repeats on an attribute are
     * detected. When one of the checks here throws, the name is not added and the status is left
     * as it was.
     */
    protected static void addExternalAttrExpression(DfAttrExpression attrExpression,
                                                    ExternalExprAnalysisStatus analysisStatus, Set<String> attrNames)
            throws DfSearchException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The argument array holds the three parameters in declaration order, matching
                    // the parameter list in descriptor 0.
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null,
                            new Object[]{attrExpression, analysisStatus, attrNames});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String attrName = attrExpression.getAttrName();
            // A null status means this attribute has not been seen yet in this analysis.
            ExternalExprAnalysisStatus.AttributeStatus attrStatus = analysisStatus.getStatus(attrName);
            if (attrStatus == null) {
                // Code 9 is refused only on an attribute's first expression, and the exception
                // carries the code as the string "9". A later expression with code 9 goes to
                // checkExtMultipleOp instead, which accepts it when the stored code is 8 or 9.
                if (attrExpression.getSearchOperationCode() == 9) {
                    throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(9), null, null);
                }
                // Stores the operation code and value data type of this first expression; later
                // expressions on the same attribute are compared against them.
                analysisStatus.add(attrName, attrExpression.getSearchOperationCode(),
                        attrExpression.getValueDataType());
            } else if (isBetweenConstraint(attrStatus, attrExpression)) {
                // Example: a stored numeric status with code 6, followed by an expression with
                // code 5 and the same value type, passes isBetweenConstraint. The attribute status
                // is then set to 1 instead of being checked as a multiple operator.
                analysisStatus.setStatus(attrName, 1);
            } else {
                // Any other repeat must pass checkExtMultipleOp, which either returns normally or
                // throws DfQueryGenerationException.
                checkExtMultipleOp(attrStatus, attrExpression);
            }
            // Reached on all three branches; being a set, attrNames holds each attribute name once
            // even when several expressions name it.
            attrNames.add(attrName);
            // A void method reports null as its return value to the after-returning advice.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null,
                            new Object[]{attrExpression, analysisStatus, attrNames});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        } catch (Throwable exp) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null,
                            new Object[]{attrExpression, analysisStatus, attrNames});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exp, joinPoint);
            }
            throw exp;
        }
    }

    /**
     * Returns the argument unchanged when it has neither a space nor a tab. Otherwise one double
     * quote is added at each end, so a b becomes "a b" while ab stays ab. Quotes already inside
     * the value are left as they are. A null argument fails in indexOf with NullPointerException,
     * which is reported to after-throwing and rethrown.
     */
    protected String normalizeExtExpr(String source) {
        // the join point reports the argument as passed in, before quoting
        String originalSource = source;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Instance method, so this is passed as both the executing object and the
                    // target.
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, originalSource);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // values containing a space or a tab are wrapped in double quotes
            if ((source.indexOf(32) != -1) || (source.indexOf(9) != -1)) {
                source = '"' + source + '"';
            }
            // Held in result so the same value goes to after-returning and back to the caller.
            String result = source;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, originalSource);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable exp) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, originalSource);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exp, joinPoint);
            }
            throw exp;
        }
    }

    /**
     * Returns true only when the new expression is numeric and has the stored value data type, and
     * one of the two codes passes isLess while the other passes isGreater.
     */
    private static boolean isBetweenConstraint(ExternalExprAnalysisStatus.AttributeStatus attrStatus,
                                               DfAttrExpression attrExpr) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, attrStatus, attrExpr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stays false for a non-numeric expression or a value type mismatch, sending the
            // caller on to checkExtMultipleOp.
            boolean betweenConstraint = false;
            // Read once and reused, both for the type comparison and to decide whether the wider
            // code sets apply.
            int valueType = attrExpr.getValueDataType();
            // a numeric lower bound combined with an upper bound on the same attribute forms a range
            if ((attrExpr.isNumericType()) && (attrStatus.getValueType() == valueType)) {
                int attrStatusOp = attrStatus.getSearchOpCode();
                int attrExprOp = attrExpr.getSearchOperationCode();
                // With value data type 4 the code sets widen: isLess also accepts 4 and isGreater
                // also accepts 3. Example: stored code 4 and new code 3 on type 4 give true, but
                // the same codes on any other type give false.
                boolean accordingToSpecs = valueType == 4;
                // Checked both ways, so the order of the two bounds does not matter: stored 5 then
                // new 6 counts the same as stored 6 then new 5.
                betweenConstraint = ((isLess(attrStatusOp, accordingToSpecs)) && (isGreater(attrExprOp, accordingToSpecs))) ||
                        ((isLess(attrExprOp, accordingToSpecs)) && (isGreater(attrStatusOp, accordingToSpecs)));
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive is boxed with Conversions.booleanObject only when tracing is
                // active, because the advice takes an Object.
                Object result = Conversions.booleanObject(betweenConstraint);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, attrStatus, attrExpr);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return betweenConstraint;
        } catch (Throwable exp) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, attrStatus, attrExpr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exp, joinPoint);
            }
            throw exp;
        }
    }

    /**
     * True for code 6, and also for code 4 when accordingToSpecs is set; any other code gives
     * false.
     */
    private static boolean isLess(int searchOpCode, boolean accordingToSpecs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null,
                            Conversions.intObject(searchOpCode), Conversions.booleanObject(accordingToSpecs));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean less = (searchOpCode == 6) || ((accordingToSpecs) && (searchOpCode == 4));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(less);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null,
                            Conversions.intObject(searchOpCode), Conversions.booleanObject(accordingToSpecs));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return less;
        } catch (Throwable exp) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null,
                            Conversions.intObject(searchOpCode), Conversions.booleanObject(accordingToSpecs));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exp, joinPoint);
            }
            throw exp;
        }
    }

    /**
     * Mirrors isLess: true for code 5, and also for code 3 when accordingToSpecs is set.
     */
    private static boolean isGreater(int searchOpCode, boolean accordingToSpecs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null,
                            Conversions.intObject(searchOpCode), Conversions.booleanObject(accordingToSpecs));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean greater = (searchOpCode == 5) || ((accordingToSpecs) && (searchOpCode == 3));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(greater);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null,
                            Conversions.intObject(searchOpCode), Conversions.booleanObject(accordingToSpecs));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return greater;
        } catch (Throwable exp) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null,
                            Conversions.intObject(searchOpCode), Conversions.booleanObject(accordingToSpecs));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exp, joinPoint);
            }
            throw exp;
        }
    }

    /**
     * Each side is tested with its own code and its own value type. Example: stored code 1 on type
     * 2 with new code 1 on type 3 passes, and stored 8 with new 9 passes. Stored 8 with new 1
     * throws with the key ECI_UNSUPPORTED_EXPR_MULTI_OP.
     */
    private static void checkExtMultipleOp(ExternalExprAnalysisStatus.AttributeStatus attrStatus,
                                           DfAttrExpression attrExpression) throws DfSearchException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, attrStatus, attrExpression);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // several operators on one attribute are only accepted when both are "contains" or both are "equals"
            if (((isExtContainOp(attrStatus.getSearchOpCode())) &&
                    (isExtContainOp(attrExpression.getSearchOperationCode()))) ||
                    ((isExtEqualOp(attrStatus.getSearchOpCode(), attrStatus.getValueType())) &&
                            (isExtEqualOp(attrExpression.getSearchOperationCode(),
                                          attrExpression.getValueDataType())))) {
                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_5, null, null, attrStatus, attrExpression);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                // The return sits inside the if, so the throw below is reached only when neither
                // pairing holds.
                return;
            }
            // This exception also passes through the catch below, so after-throwing sees it before
            // it leaves the method.
            throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_MULTI_OP");
        } catch (Throwable exp) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, attrStatus, attrExpression);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exp, joinPoint);
            }
            throw exp;
        }
    }

    /**
     * True for code 8 or 9 and false for every other code.
     */
    private static boolean isExtContainOp(int searchOpCode) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, Conversions.intObject(searchOpCode));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean containOp = (searchOpCode == 8) || (searchOpCode == 9);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(containOp);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, Conversions.intObject(searchOpCode));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return containOp;
        } catch (Throwable exp) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, Conversions.intObject(searchOpCode));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exp, joinPoint);
            }
            throw exp;
        }
    }

    /**
     * True only for code 1 paired with value data type 2 or 3; code 1 with any other type, such as
     * 4, gives false.
     */
    private static boolean isExtEqualOp(int searchOpCode, int valueDataType) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, null, null,
                            Conversions.intObject(searchOpCode), Conversions.intObject(valueDataType));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean equalOp = (searchOpCode == 1) && ((valueDataType == 2) || (valueDataType == 3));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(equalOp);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, null, null,
                            Conversions.intObject(searchOpCode), Conversions.intObject(valueDataType));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return equalOp;
        } catch (Throwable exp) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, null, null,
                            Conversions.intObject(searchOpCode), Conversions.intObject(valueDataType));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exp, joinPoint);
            }
            throw exp;
        }
    }

    // builds the static join point descriptors used for tracing
    private static void ajc$preClinit() {
        // The Factory is tied to the source file name and to this class, and the descriptors it
        // creates report both.
        Factory factory = new Factory("EcisExpressionGenerator.java", EcisExpressionGenerator.class);
        // Each signature lists parameter types and parameter names as colon-separated strings in
        // the same order, followed by the declared exception type and the return type. When a
        // method's parameters change, the matching strings here must change too to keep traces
        // accurate.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("c", "addExternalAttrExpression",
                "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator",
                "com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression:com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus:java.util.Set",
                "attrExpression:analysisStatus:attrNames", "com.seldevia.fc.client.search.DfSearchException", "void"),
                66);
        // The descriptor names the single String parameter value, so tracing labels the argument
        // of normalizeExtExpr with that name.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "normalizeExtExpr",
                "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "java.lang.String",
                "value", "", "java.lang.String"), 95);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isBetweenConstraint",
                "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator",
                "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression",
                "attrStatus:attrExpr", "", "boolean"), 108);
        // isLess and isGreater share a descriptor shape of int and boolean, with the boolean
        // reported as strictlyAllowed in traces.
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isLess",
                "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "int:boolean",
                "searchOpCode:strictlyAllowed", "", "boolean"), 123);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isGreater",
                "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "int:boolean",
                "searchOpCode:strictlyAllowed", "", "boolean"), 128);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "checkExtMultipleOp",
                "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator",
                "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression",
                "attrStatus:attrExpr2", "com.seldevia.fc.client.search.DfSearchException", "void"), 146);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isExtContainOp",
                "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "int", "searchOpCode",
                "", "boolean"), 167);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isExtEqualOp",
                "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "int:int",
                "searchOpCode:valueDataType", "", "boolean"), 180);
        // The constructor's descriptor uses the kind "initialization" with empty parameter and
        // exception lists, unlike the "method-execution" kind used by the other eight.
        ajc$tjp_8 = factory.makeSJP("initialization",
                factory.makeConstructorSig("0",
                "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "", "", ""), 23);
    }
}
