/*
 * Turns a compound search expression set into one external (ECIS) query clause for a single
 * attribute. analyseExternalExpr passes each child expression to EcisExpressionGeneratorFactory to
 * gather the attribute names they use and to update the shared analysis status.
 * getExternalExpression then renders the set from the attribute's status code, either as a boolean
 * clause or as a range clause. The boolean form joins the children's clauses with padded AND,
 * ANDNOT or OR labels inside parentheses. The range form merges two child bounds into one BETWEEN
 * clause, shifting date bounds by one unit through DateUtil. Every method reports to TracingAspect
 * before it runs, after it returns and when it throws, but only while
 * BaseTracingAspect.ajc$if$2baad72c() is true.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.client.search.impl.DateUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import xtrim.data.DataConstants;

class EcisExpressionSetGenerator extends EcisExpressionGenerator{
    /**
     * The set every method reads; it is set once by the constructor, and each method enumerates
     * its children afresh through getExpressions().
     */
    private IDfExpressionSet m_expression;
    /**
     * The operator labels are padded with a space on both sides, so appending one between two
     * clauses separates them without any extra spacing logic.
     */
    private static final  String EXT_AND = ' ' + DataConstants.AND_CONSTRAINT_LABEL + ' ';

    private static final  String EXT_ANDNOT = ' ' + DataConstants.ANDNOT_CONSTRAINT_LABEL + ' ';

    private static final  String EXT_OR = ' ' + DataConstants.OR_CONSTRAINT_LABEL + ' ';

    /**
     * True when assertions are disabled for this class, so every invariant check guarded by it is
     * skipped at run time.
     */
    private static final boolean assertionsOff = !EcisExpressionSetGenerator.class.desiredAssertionStatus();

    /**
     * Static join point parts, one per traced member, built once by initJoinPoints in the static
     * initializer and reused by every call.
     */
    private static JoinPoint.StaticPart joinPointAnalyse;
    private static JoinPoint.StaticPart joinPointGetExternalExpression;
    private static JoinPoint.StaticPart joinPointGetExternalRange;
    private static JoinPoint.StaticPart joinPointShiftDate;
    private static JoinPoint.StaticPart joinPointGetExternalBoolean;
    private static JoinPoint.StaticPart joinPointGetExtLogicalOp;
    private static JoinPoint.StaticPart joinPointConstructor;



    /**
     * Keeps the expression set for later analysis and generation; the constructor is traced like
     * the methods.
     */
    public EcisExpressionSetGenerator(IDfExpressionSet expr){
        // Built lazily, so no JoinPoint object is created while tracing is off, and the same one
        // is reused for the before, after-returning and after-throwing reports.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(joinPointConstructor, this, this, expr);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_expression = expr;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(joinPointConstructor, this, this, expr);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(joinPointConstructor, this, this, expr);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The original throwable is rethrown unchanged, so callers see the same failure
            // whether tracing is on or off.
            throw e;
        }
    }

    /**
     * Collects into attrNames every attribute referenced by the children of this set, after
     * checking that an OR set does not mix attributes.
     */
    @Override
    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set<String> attrNames)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointAnalyse, this, this, analysisStatus, attrNames);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A local set is used so the multi-attribute check counts only the distinct attributes
            // of this set, not names the caller already gathered from elsewhere.
            Set externalAttrNames = new HashSet(5);
            IDfEnumeration dfcExprElements = this.m_expression.getExpressions();
            while (dfcExprElements.hasMoreElements())
            {
                DfExpression dfcExpression = (DfExpression)dfcExprElements.nextElement();

                // Each child updates analysisStatus and adds its own attribute names, so nested
                // sets are analysed recursively through the factory.
                EcisExpressionGeneratorFactory.analyseExternalExpr(dfcExpression, analysisStatus, externalAttrNames);
            }
            // Operator code 1 is the one getExtLogicalOp renders as EXT_OR; an OR across two or
            // more distinct attributes cannot be expressed and is rejected. For example, a OR b on
            // one attribute passes, while a OR b across two attributes throws.
            if ((this.m_expression.getLogicalOperator() == 1) && (externalAttrNames.size() > 1)) {
                throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_MULTI_ATTR");
            }
            // Names are merged into the caller's set only after the check passes, so a rejected
            // set leaves attrNames unchanged.
            attrNames.addAll(externalAttrNames);
            if (BaseTracingAspect.ajc$if$2baad72c()){
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointAnalyse, this, this, analysisStatus, attrNames);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }catch (Throwable e){
            if (BaseTracingAspect.ajc$if$2baad72c()){
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointAnalyse, this, this, analysisStatus, attrNames);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }


    /**
     * Dispatches on the attribute's analysis status: 0 selects the boolean rendering and 1 selects
     * the range rendering.
     */
    @Override
    protected DfExtExprStatus getExternalExpression(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus, ECISFilter eciToDFCFilter)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExternalExpression, this, this, new Object[] {attrName, analysisStatus, eciToDFCFilter});
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            DfExtExprStatus tempReturn;
            int status = analysisStatus.getStatus();
            if (status == 0) {
                tempReturn = this.getExternalBooleanExpr(attrName, analysisStatus, eciToDFCFilter);
            } else if (status == 1) {
                tempReturn = this.getExternalRangeExpr(attrName, analysisStatus, eciToDFCFilter);
            } else {
                // Any other status fails fast when assertions are enabled; with assertions off,
                // the method quietly returns null.
                if (!assertionsOff) {
                    throw new AssertionError("Invalid analysis status (" + status + ")");
                }
                tempReturn = null;
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExternalExpression, this, this, new Object[] {attrName, analysisStatus, eciToDFCFilter});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tempReturn, joinPoint);
            }
            return tempReturn;
        }
        catch (Throwable e ){
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExternalExpression, this, this, new Object[] {attrName, analysisStatus, eciToDFCFilter});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Renders the set as a range for attrName by combining the first two children that yield an
     * external clause; if only one child yields one, its clause is returned as is, and if none do,
     * null is returned.
     */
    private DfExtExprStatus getExternalRangeExpr(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus, ECISFilter eciToDFCFilter)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExternalRange, this, this, new Object[] {attrName, analysisStatus, eciToDFCFilter});
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            DfExpression dfcMinExpr = null;
            DfExtExprStatus extValue1 = null;
            DfExtExprStatus extValue2 = null;
            // Children that do not apply to attrName return null from the factory and are skipped,
            // so only matching bounds are counted.
            IDfEnumeration dfcExprElements = this.m_expression.getExpressions();
            while (dfcExprElements.hasMoreElements()) {
                DfExpression dfcExpr = (DfExpression) dfcExprElements.nextElement();

                DfExtExprStatus extAttrExpression = EcisExpressionGeneratorFactory.getExternalExpression(dfcExpr, attrName, analysisStatus, eciToDFCFilter);
                if (extAttrExpression != null) {
                    // The first matching child is kept as dfcMinExpr, because its operation code
                    // and data type decide the orientation and date handling of the whole range.
                    if (extValue1 == null) {
                        extValue1 = extAttrExpression;
                        dfcMinExpr = dfcExpr;
                    } else {
                        // A range has at most two bounds; a third match trips the assertion when
                        // assertions are on, and with assertions off it replaces the second bound.
                        if (!(assertionsOff) && (extValue2 != null)) {
                            throw new AssertionError();
                        }
                        extValue2 = extAttrExpression;
                    }
                }
            }

            DfExtExprStatus tempReturn;
            if (extValue2 == null) {
                tempReturn = extValue1;
            } else {
                // The first bound must be an attribute comparison, because the cast below reads
                // its operation code and value data type.
                if (!(assertionsOff) && (!(dfcMinExpr instanceof DfAttrExpression))) {
                    throw new AssertionError();
                }

                String allowedRangeStart = null;
                String allowedRangeEnd = null;


                // Operation codes 5 and 3 make the first expression the lower bound; otherwise it is the upper bound.
                int operation = ((IDfAttrExpression) dfcMinExpr).getSearchOperationCode();
                if ((operation != 5) && (operation != 3)) {
                    allowedRangeEnd = extValue1.getExpression();
                    allowedRangeStart = extValue2.getExpression();
                } else {
                    allowedRangeStart = extValue1.getExpression();
                    allowedRangeEnd = extValue2.getExpression();
                }
                int dataType = ((IDfAttrExpression) dfcMinExpr).getValueDataType();
                // For date values (data type 4), the start is shifted by +1 and the end by -1
                // through shiftExternalDate. For example, bounds S and E become
                // shiftExternalDate(S, 1) and shiftExternalDate(E, -1) before they are joined.
                if (dataType == 4) {
                    allowedRangeStart = shiftExternalDate(allowedRangeStart, 1);

                    allowedRangeEnd = shiftExternalDate(allowedRangeEnd, -1);
                }
                // The result is a single clause of the form start, then
                // DataConstants.BETWEEN_CONSTRAINT_SEPARATOR, then end.
                tempReturn = new DfExtExprStatus(allowedRangeStart + DataConstants.BETWEEN_CONSTRAINT_SEPARATOR + allowedRangeEnd);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExternalRange, this, this, new Object[] {attrName, analysisStatus, eciToDFCFilter});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tempReturn, joinPoint);
            }
            return tempReturn;
        }catch (Throwable e){
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExternalRange, this, this, new Object[] {attrName, analysisStatus, eciToDFCFilter});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Parses an external date string, moves it by shiftAmount using DateUtil.shiftDate with field
     * code 6, and formats it back. Parse or format failures propagate to the caller.
     */
    private static String shiftExternalDate(String extDate, int shiftAmount)
            throws DfSearchException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    // The method is static, so the join point carries null for both this and
                    // target, and the int argument is boxed for the tracing report.
                    joinPoint = Factory.makeJP(joinPointShiftDate, null, null, extDate, Conversions.intObject(shiftAmount));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            Date dfDate = DateUtil.parseExternalDate(extDate);
            dfDate = DateUtil.shiftDate(dfDate, 6, shiftAmount);
            String tempReturn = DateUtil.formatExternalDate(dfDate);

            if (BaseTracingAspect.ajc$if$2baad72c()){
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointShiftDate, null, null, extDate, Conversions.intObject(shiftAmount));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tempReturn, joinPoint);
            }
            return tempReturn;
        }catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()){
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointShiftDate, null, null, extDate, Conversions.intObject(shiftAmount));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }

    }

    /**
     * Renders the set as a boolean clause for attrName. Children that do not apply are skipped;
     * none gives null, one gives its bare clause, and two or more give a parenthesised chain
     * joined by the set's logical operator.
     */
    private DfExtExprStatus getExternalBooleanExpr(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus, ECISFilter eciToDFCFilter)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExternalBoolean, this, this, new Object[] {attrName, analysisStatus, eciToDFCFilter});
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The first matching clause is held back until a second one appears, so a lone clause
            // can be emitted without parentheses.
            String minExprClause = null;

            StringBuffer extExpression = new StringBuffer(50);

            IDfEnumeration dfcExprElements = this.m_expression.getExpressions();

            int expCount = 0;

            // Example trace with operator 0 and matching children A, B (positive) and C (negated):
            // A is held, B appends "(A" then EXT_AND and B, C appends EXT_ANDNOT and C, and the
            // closing step adds ")", giving "(A AND B ANDNOT C)" with the DataConstants labels.
            while (dfcExprElements.hasMoreElements())
            {
                DfExpression dfcExpr = (DfExpression)dfcExprElements.nextElement();

                DfExtExprStatus extAttrExpression = EcisExpressionGeneratorFactory.getExternalExpression(dfcExpr, attrName, analysisStatus, eciToDFCFilter);

                if (extAttrExpression == null)
                {
                    continue;
                }

                String extAttrClause = extAttrExpression.getExpression();

                if (expCount == 0)
                {
                    // The first clause cannot be negated, because negation is expressed only
                    // through the operator placed before a clause, and the first clause has
                    // nothing before it.
                    if (!extAttrExpression.isPositive())
                    {
                        throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_FIRST_OP_NEG");
                    }
                    minExprClause = extAttrClause;
                }
                else
                {
                    // The opening parenthesis and the held first clause are written only when the
                    // second clause arrives.
                    if (expCount == 1)
                    {
                        extExpression.append('(');
                        extExpression.append(minExprClause);
                    }
                    // The operator comes from the whole set, but its polarity comes from each
                    // child, so a negated child turns AND into ANDNOT. A negated child under OR is
                    // rejected by getExtLogicalOp.
                    String extLogicalOp = getExtLogicalOp(this.m_expression.getLogicalOperator(), extAttrExpression.isPositive());
                    extExpression.append(extLogicalOp);

                    extExpression.append(extAttrClause);
                }
                expCount++;
            }

            // The closing step mirrors the opening: a lone clause is written bare, and a chain of
            // two or more gets its closing parenthesis.
            if (expCount > 0)
            {
                if (expCount == 1)
                {
                    extExpression.append(minExprClause);
                }
                else
                {
                    extExpression.append(')');
                }
            }
            // An empty buffer means no child matched attrName, and null tells the caller that this
            // set contributes no clause.
            DfExtExprStatus tempReturn = extExpression.length() == 0 ? null : new DfExtExprStatus(extExpression.toString());

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExternalBoolean, this, this, new Object[] {attrName, analysisStatus, eciToDFCFilter});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tempReturn, joinPoint);
            }
            return tempReturn;
        }catch (Throwable e){
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExternalBoolean, this, this, new Object[] {attrName, analysisStatus, eciToDFCFilter});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Maps a set's logical operator code and a child's polarity to a padded external operator
     * label, or throws DfQueryGenerationException with the code as its argument.
     */
    private static String getExtLogicalOp(int logicalOp, boolean positive)
            throws DfSearchException {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExtLogicalOp, null, null, Conversions.intObject(logicalOp), Conversions.booleanObject(positive));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String tempExtLogicalOp;

            switch (logicalOp)
            {
                // Codes -1 and 0 are both treated as AND, and the child's polarity chooses between
                // EXT_AND and EXT_ANDNOT.
                case -1:
                case 0:
                    tempExtLogicalOp = positive ? EXT_AND : EXT_ANDNOT;
                    break;
                // Code 1 is OR. A positive child gets EXT_OR; a negated child falls through to the
                // default branch and throws.
                case 1:
                    if (positive) {
                        tempExtLogicalOp = EXT_OR;
                        break;
                    }
                    // a negated OR is not supported
                default:
                    // Any code other than -1, 0 or 1 is rejected here as well, with the code
                    // passed as text for the error message.
                    throw new DfQueryGenerationException("ECI_UNSUPPORTED_LOGICAL_OP", Integer.toString(logicalOp), null, null);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExtLogicalOp, null, null, Conversions.intObject(logicalOp), Conversions.booleanObject(positive));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tempExtLogicalOp, joinPoint);
            }
            return tempExtLogicalOp;
        }catch (Throwable e){
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(joinPointGetExtLogicalOp, null, null, Conversions.intObject(logicalOp), Conversions.booleanObject(positive));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds each static join point part from the member's modifiers, name, declaring type,
     * parameter types, parameter names, declared exception and return type, so that trace reports
     * can identify the member.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("EcisExpressionSetGenerator.java", EcisExpressionSetGenerator.class);
        joinPointAnalyse = factory.makeSJP("method-execution", factory.makeMethodSig("4", "analyseExternalExpr", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus:java.util.Set", "analysisStatus:attrNames", "com.seldevia.fc.common.DfException", "void"), 42);
        joinPointGetExternalExpression = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getExternalExpression", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "java.lang.String:com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter", "attrName:analysisStatus:eciToDFCFilter", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus"), 62);
        joinPointGetExternalRange = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getExternalRangeExpr", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "java.lang.String:com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter", "attrName:analysisStatus:eciToDFCFilter", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus"), 84);
        joinPointShiftDate = factory.makeSJP("method-execution", factory.makeMethodSig("a", "shiftExternalDate", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "java.lang.String:int", "extDate:shiftAmount", "com.seldevia.fc.client.search.DfSearchException", "java.lang.String"), 140);
        joinPointGetExternalBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getExternalBooleanExpr", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "java.lang.String:com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter", "attrName:analysisStatus:eciToDFCFilter", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus"), 152);
        joinPointGetExtLogicalOp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getExtLogicalOp", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "int:boolean", "logicalOp:positive", "com.seldevia.fc.client.search.DfSearchException", "java.lang.String"), 213);
        // The constructor uses an "initialization" join point instead of "method-execution", and
        // its signature takes the single expression set parameter.
        joinPointConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "com.seldevia.fc.client.search.IDfExpressionSet", "expr", ""), 35);
    }

    static {
        // The static initializer fills every join point field before any constructor or static
        // method of the class can run.
        initJoinPoints();
    }
}
