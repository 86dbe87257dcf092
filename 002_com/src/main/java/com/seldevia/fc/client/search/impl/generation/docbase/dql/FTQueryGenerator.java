/*
 * Builds a DQL full-text query string from a query structure and context. getQueryStatement gets
 * the attribute and full-text expressions from DfQueryGenerationUtil, then appends into one
 * buffer, in order: SELECT with hint, result attributes, FROM types, the SEARCH clause, WHERE,
 * ORDER BY and a trailing DQL hint. appendResultAttributes puts required attributes the caller
 * lacks ahead of the caller's own, and each one passes through isResultAttribute, which can drop
 * indexer-computed attributes. Every method reports entry, return and thrown exceptions to
 * TracingAspect when BaseTracingAspect's condition holds. It uses static join point parts that are
 * built once in the static initializer, before the single instance exists.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql;

import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.common.DfQueryGenerationUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.ComputedAttributes;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance fields, so the one object from getInstance carries no per-call state; the
 * private constructor keeps other code from making more.
 */
public class FTQueryGenerator
        implements IQueryGenerator {
    /**
     * Set once in the static initializer, after ajc$preClinit, and returned by every getInstance
     * call.
     */
    private static final FTQueryGenerator singleInstance;
    // attributes added to the select list unless the query already returns them
    private static final String REQUIRED_ATTRIBUTES[];

    /**
     * Static part describing execution of getQueryStatement; it stays null until ajc$preClinit
     * runs, and tracing reads it.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Static part for appendResultAttributes.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Static part for isResultAttribute.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Static part for the constructor, read by the constructor's own tracing calls.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;

    static {
        // join point parts must exist before the singleton is constructed
        ajc$preClinit();
        singleInstance = new FTQueryGenerator();
        // The array order fixes the order in which missing required attributes enter the select
        // list: the object-id constant, then score, then text.
        REQUIRED_ATTRIBUTES = new String[]{
                IDfSearchConstants.ATTR_OBJECT_ID, "score", "text"
        };
    }

    /**
     * Always the same object; class initialization completes before this can run, so it is never
     * null.
     */
    public static FTQueryGenerator getInstance() {
        return singleInstance;
    }

    /**
     * Returns the finished statement. For example, with no result attributes, a full-text
     * expression and an FTDQL-compatible context, it yields "SELECT " + hint + "*" + " FROM " +
     * types + " SEARCH DOCUMENT CONTAINS " + expression, followed by whatever the WHERE, ORDER BY
     * and hint helpers add. DfException and unchecked exceptions pass through to the caller
     * unchanged after being traced.
     */
    @Override
    public String getQueryStatement(IQueryStructure queryStructure, QueryContext queryContext)
            throws DfException {
        // Built lazily at most once per call and reused by the before, after-returning and
        // after-throwing reports, so the aspect sees one join point object per call.
        JoinPoint joinPoint = null;
        try {
            // When this condition is false, no join point is created and no aspect call happens.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, queryStructure, queryContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A starting capacity of 1024 characters; the buffer grows if the query is longer.
            StringBuffer generatedQueryStringBuffer = new StringBuffer(1024);

            // calculate attr exp and full text exp from the query structure
            DfDocExprStatus exprStatus = DfQueryGenerationUtil.getDocbaseExpression(queryStructure, queryContext);
            // A null status makes both flags false, so no SEARCH clause is written and required
            // computed attributes are filtered as if no full-text expression existed.
            boolean hasFullTextExpr = (exprStatus != null) && (exprStatus.getFullTextExpression() != null);
            boolean hasAttrExpr = (exprStatus != null) && (exprStatus.getAttrExpression() != null);

            // SELECT result attributes
            generatedQueryStringBuffer.append("SELECT ");

            // hint
            DfQueryGenerationUtil.appendSelectHint(queryContext, generatedQueryStringBuffer);
            // The full-text flag lets isResultAttribute keep computed attributes when there is a
            // full-text expression.
            FTQueryGenerator.appendResultAttributes(queryStructure, generatedQueryStringBuffer, queryContext, hasFullTextExpr);

            // FROM types
            generatedQueryStringBuffer.append(" FROM ");
            DfQueryGenerationUtil.appendFromAttributes(queryStructure, generatedQueryStringBuffer, queryContext);

            // SEARCH DOCUMENT CONTAINS / SEARCH TOPIC (full text)
            if (hasFullTextExpr) {
                // Both clause strings carry their own surrounding spaces, because the expression
                // is appended right after with no separator.
                String fullTextClause = queryContext.getFullTextSettings().isFTDQLCompatible()
                        ? " SEARCH DOCUMENT CONTAINS "
                        : " SEARCH TOPIC ";
                generatedQueryStringBuffer.append(fullTextClause);
                // Not null here, because hasFullTextExpr already checked both exprStatus and the
                // expression.
                String fullTextExpression = exprStatus.getFullTextExpression();
                generatedQueryStringBuffer.append(fullTextExpression);
            }

            // attr exp
            DfQueryGenerationUtil.appendWhereClause(exprStatus, queryContext, queryStructure, generatedQueryStringBuffer);

            DfQueryGenerationUtil.appendOrderByClause(queryStructure, generatedQueryStringBuffer);

            // The hint goes at the very end and depends on which of the two expression kinds were
            // present.
            DQLHintGenerator.appendDQLHintToFTQuery(queryContext,
                    generatedQueryStringBuffer,
                    hasAttrExpr,
                    hasFullTextExpr);
            String queryString = generatedQueryStringBuffer.toString();
            // The after-returning report receives the exact string that is returned.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, queryStructure, queryContext);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(queryString, joinPoint);
            }
            return queryString;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, queryStructure, queryContext);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes '*' when the structure has no result attributes. Otherwise it writes a
     * comma-separated list: first each required attribute whose name matches no returned name and
     * that passes isResultAttribute, then each caller attribute that passes, in the caller's
     * order. Example: for caller attributes [A, score], with A an ordinary attribute, the
     * object-id attribute and text come first if they pass the check, then A, then score if it
     * passes; score is not written twice.
     */
    private static void appendResultAttributes(IQueryStructure queryStructure, StringBuffer stringBuffer, QueryContext queryContext, boolean hasFullTextExp) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{queryStructure, stringBuffer, queryContext, Conversions.booleanObject(hasFullTextExp)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int resultAttributesSize = queryStructure.getResultAttributes().size();
            // An empty list gives '*' alone, and no required attributes are added.
            if (resultAttributesSize == 0)
                stringBuffer.append('*');
            else {
                // Shared by both loops, so a comma goes only between written items, never before
                // the first.
                boolean isFirst = true;
                String attrs[] = REQUIRED_ATTRIBUTES;
                int length = attrs.length;
                for (int i = 0; i < length; i++) {
                    String reqAttr = attrs[i];
                    boolean found = false;
                    // Wraps the required name so it can be compared case-insensitively with each
                    // caller attribute's returned name; the scan stops at the first match.
                    SelectAttribute reqAttribute = new SelectAttribute(reqAttr);
                    for (Iterator iterator = queryStructure.getResultAttributes().iterator(); iterator.hasNext(); ) {
                        SelectAttribute attrName = (SelectAttribute) iterator.next();
                        if (!reqAttribute.equalsIgnoreCase(attrName.getReturnedName()))
                            continue;
                        found = true;
                        break;
                    }

                    // A required attribute the caller already has is skipped here; the second loop
                    // writes it in the caller's position, subject to the same check.
                    if (!found && isResultAttribute(reqAttribute, queryContext.getFullTextSettings(), hasFullTextExp)) {
                        if (!isFirst)
                            stringBuffer.append(',');
                        else
                            isFirst = false;
                        stringBuffer.append(reqAttribute.toDQL());
                    }
                }

                // Caller attributes are filtered by the same rule, so a computed one the caller
                // asked for can still be left out.
                for (SelectAttribute attr : queryStructure.getResultAttributes()) {
                    if (!isResultAttribute(attr, queryContext.getFullTextSettings(), hasFullTextExp))
                        continue;
                    if (!isFirst)
                        stringBuffer.append(',');
                    else
                        isFirst = false;
                    stringBuffer.append(attr.toDQL());
                }

            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{queryStructure, stringBuffer, queryContext, Conversions.booleanObject(hasFullTextExp)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{queryStructure, stringBuffer, queryContext, Conversions.booleanObject(hasFullTextExp)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Non-computed attributes are always kept. A computed attribute named exactly "text" is
     * dropped when matching-terms computing is enabled. Any other computed attribute is kept only
     * when full-text search is on and there is either a full-text expression or FTDQL is both
     * enabled and compatible. Example: full-text search on, no expression, FTDQL enabled but not
     * compatible gives false.
     */
    private static boolean isResultAttribute(SelectAttribute attributeName, FullTextSettings fullTextSettings, boolean hasFullTextExp) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[]{attributeName, fullTextSettings, Conversions.booleanObject(hasFullTextExp)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The two flags always hold the same value: isResult goes to tracing and returnValue
            // is returned.
            boolean isResult;
            boolean returnValue;
            if (ComputedAttributes.isIndexerComputedAttribute(attributeName.getReturnedName())) {
                // The comparison is case-sensitive, unlike the name matching in
                // appendResultAttributes.
                if (attributeName.getReturnedName().equals("text") && SearchConfigFactory.getConfig().isMatchingTermsComputingEnabled()) {
                    isResult = false;
                    returnValue = false;
                } else {
                    // && binds tighter than ||, so this reads as fullTextSearch && (hasFullTextExp
                    // || (FTDQLEnabled && FTDQLCompatible)).
                    isResult = fullTextSettings.isFullTextSearch() && (hasFullTextExp || fullTextSettings.isFTDQLEnabled() && fullTextSettings.isFTDQLCompatible());
                    returnValue = isResult;
                }
            } else {
                isResult = true;
                returnValue = true;
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed so the aspect receives the boolean result as an object.
                Object result = Conversions.booleanObject(isResult);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[]{attributeName, fullTextSettings, Conversions.booleanObject(hasFullTextExp)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return returnValue;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[]{attributeName, fullTextSettings, Conversions.booleanObject(hasFullTextExp)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Called only from the static initializer; its body holds nothing but the tracing reports, and
     * it uses the after-returning variant that takes no result.
     */
    private FTQueryGenerator() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds the four static parts from one Factory bound to this class: three method executions
     * and the constructor initialization, each with its signature strings and a number. It must
     * run before any traced code in the class executes.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("FTQueryGenerator.java", com.seldevia.fc.client.search.impl.generation.docbase.dql.FTQueryGenerator.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueryStatement", "com.seldevia.fc.client.search.impl.generation.docbase.dql.FTQueryGenerator", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext", "queryStructure:queryContext", "com.seldevia.fc.common.DfException", "java.lang.String"), 46);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "appendResultAttributes", "com.seldevia.fc.client.search.impl.generation.docbase.dql.FTQueryGenerator", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure:java.lang.StringBuffer:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:boolean", "queryStructure:stringBuffer:queryContext:hasFullTextExp", "", "void"), 97);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isResultAttribute", "com.seldevia.fc.client.search.impl.generation.docbase.dql.FTQueryGenerator", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings:boolean", "attributeName:fullTextSettings:hasFullTextExp", "", "boolean"), 163);
        ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.generation.docbase.dql.FTQueryGenerator", "", "", ""), 189);
    }
}
