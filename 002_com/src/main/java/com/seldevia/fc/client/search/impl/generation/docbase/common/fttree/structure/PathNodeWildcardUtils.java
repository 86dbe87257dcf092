/*
 * Adjusts a search value constraint's pattern and wildcard flag according to the wildcard support
 * the search source reports, handling metadata attribute comparisons and full-text terms
 * separately. Both static methods get SourceWildcardCapabilities from the QueryContext's search
 * source through its session manager and read one capability mode. They then either copy the
 * wildcard flag from the expression (EXPLICIT) or add asterisks to the first value and set the
 * flag (IMPLICIT, TRAILING_IMPLICIT). The ValueNodeConstraint is changed in place, and the two
 * static methods and the constructor each report to TracingAspect using join point descriptors
 * built once when the class loads.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.metadata.SourceWildcardCapabilities;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Arrays;

import org.apache.commons.lang3.text.StrBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** 
 * This class manages wildcards in a statement provided by the Search API.
 * <p/> The source capabilities are used to modify the given query in search API.
 * The behaviour is different if a metadata attribute or fulltext is involved.
 */
public class PathNodeWildcardUtils {

    /**
     * Static descriptor for manageWildcardsWithMetadata, built by initJoinPoints and shared by
     * every call so the tracing hooks do not rebuild it each time.
     */
    private static JoinPoint.StaticPart metadataJoinPoint;

    /**
     * Static descriptor for manageWildcardsWithFulltext, set once in initJoinPoints and read by
     * its before, after-returning and after-throwing tracing calls.
     */
    private static JoinPoint.StaticPart fulltextJoinPoint;

    /**
     * Static descriptor for the constructor, used by the constructor's tracing calls.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        // Must run before any method or constructor here builds a join point, because
        // Factory.makeJP is handed these static fields and they are null until this call assigns
        // them.
        PathNodeWildcardUtils.initJoinPoints();
    }

    /**
     * Holds no state and does nothing beyond the tracing hooks, since all the wildcard logic lives
     * in the static methods.
     */
    public PathNodeWildcardUtils() {
        // Created lazily, so a join point object is only allocated when the tracing check passes,
        // then reused by the later hooks of the same call.
        JoinPoint thisJoinPoint = null;
        try {
            // The BaseTracingAspect check is evaluated again before each hook, so tracing can be
            // on for one hook and off for the next within a single call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(PathNodeWildcardUtils.constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                    thisJoinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(PathNodeWildcardUtils.constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                    thisJoinPoint);
            }
        } catch (Throwable e) {
            // Reports any throwable to the tracing aspect and then rethrows it unchanged, so
            // tracing never swallows or replaces the failure.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(PathNodeWildcardUtils.constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                    e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * This method interprets the given attribute expression and the corresponding search object and
     * allows to modify the searched pattern.
     */
    static void manageWildcardsWithMetadata(final IDfAttrExpression pExpression,
        ValueNodeConstraint pValueNodeConstraint, final QueryContext pContext) throws DfException {
        // Arguments are packed in declaration order so the traced join point shows the same
        // parameters as the method signature in metadataJoinPoint.
        Object[] args = new Object[3];
        args[0] = pExpression;
        args[1] = pValueNodeConstraint;
        args[2] = pContext;
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(
                        PathNodeWildcardUtils.metadataJoinPoint, null, null, args);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                    thisJoinPoint);
            }
            // Read before the exact-match check but only used inside it; codes other than 7, 10, 8
            // and 1 match no case and leave the constraint as it was.
            final int op = pExpression.getSearchOperationCode();
            // When exact matching is enabled the value and wildcard flag are left untouched,
            // whatever the source supports.
            if (!pValueNodeConstraint.isExactMatchEnabled()) {
                // Fetched per call from the context's search source, using its session manager, so
                // the result reflects the source of the current query.
                final SourceWildcardCapabilities aSourceWildcardCapabilities =
                    pContext.getSearchSource().getWildcardCapabilities(
                        pContext.getSessionManager());
                switch (op) {
                // Each case reads its own capability name, so a source can treat starts-with,
                // ends-with, contains and equals differently.
                case 7: // starts with
                    final SourceWildcardCapabilities.CAPABILITY_VALUE sxw =
                        aSourceWildcardCapabilities
                            .getCapabilityValue(SourceWildcardCapabilities.CAPABILITY_NAME.METADATA_STARTSWITH_WILDCARDS_MODE);
                    // EXPLICIT means the user's own wildcards are passed through: the value is
                    // kept and only the flag is taken from the expression, which must be a
                    // DfAttrExpression or the cast fails.
                    if (sxw == SourceWildcardCapabilities.CAPABILITY_VALUE.EXPLICIT) {
                        pValueNodeConstraint
                            .setAreWildcardsContained(((DfAttrExpression) pExpression)
                                .containsWildcards());
                    } else if (sxw == SourceWildcardCapabilities.CAPABILITY_VALUE.IMPLICIT) {
                        // Only the first value is read, so the value list must hold at least one
                        // entry for the IMPLICIT branches.
                        StrBuilder aValue =
                            new StrBuilder(pValueNodeConstraint.getValue().get(0));
                        // A trailing asterisk turns a starts-with value into a pattern: "abc"
                        // becomes "abc*".
                        aValue = aValue.append("*");
                        // The constraint is given a new one-element list holding only the modified
                        // first value.
                        pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                        // Set to true because the asterisk was just added, even if the original
                        // value had none.
                        pValueNodeConstraint.setAreWildcardsContained(true);
                    }
                    break;
                // Same EXPLICIT handling as starts-with; IMPLICIT instead adds a leading asterisk.
                case 10: { // ends with
                    final SourceWildcardCapabilities.CAPABILITY_VALUE swx =
                        aSourceWildcardCapabilities
                            .getCapabilityValue(SourceWildcardCapabilities.CAPABILITY_NAME.METADATA_ENDSWITH_WILDCARDS_MODE);
                    if (swx == SourceWildcardCapabilities.CAPABILITY_VALUE.EXPLICIT) {
                        pValueNodeConstraint
                            .setAreWildcardsContained(((DfAttrExpression) pExpression)
                                .containsWildcards());
                    } else if (swx == SourceWildcardCapabilities.CAPABILITY_VALUE.IMPLICIT) {
                        StrBuilder aValue =
                            new StrBuilder(pValueNodeConstraint.getValue().get(0));
                        // Inserting at index 0 gives a suffix pattern: "abc" becomes "*abc".
                        aValue = aValue.insert(0, "*");
                        pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                        pValueNodeConstraint.setAreWildcardsContained(true);
                    }
                    break;
                }
                // Contains accepts three modes, with both sides padded for IMPLICIT and only the
                // end padded for TRAILING_IMPLICIT.
                case 8: // contains
                    final SourceWildcardCapabilities.CAPABILITY_VALUE xw =
                        aSourceWildcardCapabilities
                            .getCapabilityValue(SourceWildcardCapabilities.CAPABILITY_NAME.METADATA_CONTAINS_WILDCARDS_MODE);
                    if (xw == SourceWildcardCapabilities.CAPABILITY_VALUE.EXPLICIT) {
                        pValueNodeConstraint
                            .setAreWildcardsContained(((DfAttrExpression) pExpression)
                                .containsWildcards());
                    } else if (xw == SourceWildcardCapabilities.CAPABILITY_VALUE.IMPLICIT) {
                        StrBuilder aValue =
                            new StrBuilder(pValueNodeConstraint.getValue().get(0));
                        // Appending first and then inserting at 0 wraps the value: "abc" becomes
                        // "abc*" and then "*abc*".
                        aValue = aValue.append("*").insert(0, "*");
                        pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                        pValueNodeConstraint.setAreWildcardsContained(true);
                    } else if (xw == SourceWildcardCapabilities.CAPABILITY_VALUE.TRAILING_IMPLICIT) {
                        StrBuilder aValue =
                            new StrBuilder(pValueNodeConstraint.getValue().get(0));
                        // TRAILING_IMPLICIT for contains only adds a trailing asterisk, so "abc"
                        // becomes "abc*" and the match is treated like starts-with.
                        aValue = aValue.append("*");
                        pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                        pValueNodeConstraint.setAreWildcardsContained(true);
                    }
                    break;
                // Equals never adds asterisks; only the EXPLICIT mode copies the expression's
                // wildcard flag, and any other mode leaves the constraint unchanged.
                case 1: // equals
                    final SourceWildcardCapabilities.CAPABILITY_VALUE cvse =
                        aSourceWildcardCapabilities
                            .getCapabilityValue(SourceWildcardCapabilities.CAPABILITY_NAME.METADATA_EQUALS_WILDCARDS_MODE);
                    if (cvse == SourceWildcardCapabilities.CAPABILITY_VALUE.EXPLICIT) {
                        pValueNodeConstraint
                            .setAreWildcardsContained(((DfAttrExpression) pExpression)
                                .containsWildcards());
                    }
                    break;
                }
            }
            // Reports a normal return with a null result, since the method is void.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(
                        PathNodeWildcardUtils.metadataJoinPoint, null, null, args);
                }
                tracingAspect
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(
                        PathNodeWildcardUtils.metadataJoinPoint, null, null, args);
                }
                tracingAspect
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }
            // Rethrown as caught, so callers still see the DfException or unchecked exception from
            // the body.
            throw e;
        }
    }

    /**
     * This method interprets the given fulltext object and allows modification of the searched
     * value. Phrase values are not changed.
     */
    public static void manageWildcardsWithFulltext(final QueryContext pContext,
        ValueNodeConstraint pValueNodeConstraint, final DfFullTextExpression pFullTextExpression)
        throws DfException {
        // Argument order here follows this method's signature, with the context first, unlike the
        // metadata method.
        Object[] args = new Object[3];
        args[0] = pContext;
        args[1] = pValueNodeConstraint;
        args[2] = pFullTextExpression;
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(PathNodeWildcardUtils.fulltextJoinPoint, null,
                        null, args);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                    thisJoinPoint);
            }
            // Unlike the metadata method, there is no exact-match check, so the full-text value is
            // adjusted whenever the capability calls for it.
            final SourceWildcardCapabilities aSourceWildcardCapabilities =
                pContext.getSearchSource().getWildcardCapabilities(pContext.getSessionManager());
            final SourceWildcardCapabilities.CAPABILITY_VALUE aFtWildcardCapability =
                aSourceWildcardCapabilities
                    .getCapabilityValue(SourceWildcardCapabilities.CAPABILITY_NAME.FT_WILDCARDS_MODE);
            // EXPLICIT takes the wildcard flag from the full-text expression for both phrases and
            // single terms.
            if (aFtWildcardCapability == SourceWildcardCapabilities.CAPABILITY_VALUE.EXPLICIT) {
                pValueNodeConstraint.setAreWildcardsContained(pFullTextExpression
                    .containsWildcards());
            } else {
                // Phrases are never padded with asterisks; for a phrase in a non-EXPLICIT mode
                // both value and flag stay as they were.
                if (!pFullTextExpression.isPhrase()) {
                    if (aFtWildcardCapability == SourceWildcardCapabilities.CAPABILITY_VALUE.IMPLICIT) {
                        StrBuilder aValue =
                            new StrBuilder(pValueNodeConstraint.getValue().get(0));
                        // Both ends are padded, so the term "abc" becomes "*abc*" and the flag is
                        // set to true.
                        aValue = aValue.append("*").insert(0, "*");
                        pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                        pValueNodeConstraint.setAreWildcardsContained(true);
                    } else if (aFtWildcardCapability == SourceWildcardCapabilities.CAPABILITY_VALUE.TRAILING_IMPLICIT) {
                        // TRAILING_IMPLICIT only appends, so "abc" becomes "abc*"; any other mode
                        // leaves the term unchanged.
                        StrBuilder aValue =
                            new StrBuilder(pValueNodeConstraint.getValue().get(0));
                        aValue = aValue.append("*");
                        pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                        pValueNodeConstraint.setAreWildcardsContained(true);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(PathNodeWildcardUtils.fulltextJoinPoint, null,
                        null, args);
                }
                tracingAspect
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(PathNodeWildcardUtils.fulltextJoinPoint, null,
                        null, args);
                }
                tracingAspect
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds the three static join point descriptors from fixed signature strings, so any change
     * to a traced method's name, parameters or types must be repeated here.
     */
    private static void initJoinPoints() {
        // The file name and class passed here are attached to every descriptor this factory
        // creates.
        Factory factory = new Factory("PathNodeWildcardUtils.java", PathNodeWildcardUtils.class);
        // The declaring type, parameter types and parameter names are given as colon-separated
        // lists in the same order as the method's parameters.
        PathNodeWildcardUtils.metadataJoinPoint = factory
            .makeSJP(
                "method-execution",
                factory
                    .makeMethodSig(
                        "8",
                        "manageWildcardsWithMetadata",
                        "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeWildcardUtils",
                        "com.seldevia.fc.client.search.IDfAttrExpression:com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext",
                        "pExpression:pValueNodeConstraint:pContext",
                        "com.seldevia.fc.common.DfException", "void"), 20);

        PathNodeWildcardUtils.fulltextJoinPoint = factory
            .makeSJP(
                "method-execution",
                factory
                    .makeMethodSig(
                        "9",
                        "manageWildcardsWithFulltext",
                        "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeWildcardUtils",
                        "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint:com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression",
                        "pContext:pValueNodeConstraint:pFullTextExpression",
                        "com.seldevia.fc.common.DfException", "void"), 108);

        // Marked as an initialization join point with empty parameter, name and exception lists,
        // matching the constructor that takes no arguments.
        PathNodeWildcardUtils.constructorJoinPoint = factory
            .makeSJP(
                "initialization",
                factory
                    .makeConstructorSig(
                        "1",
                        "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeWildcardUtils",
                        "", "", ""), 14);
    }
}
