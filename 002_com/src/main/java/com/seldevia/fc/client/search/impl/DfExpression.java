/*
 * Turns a search expression into constraints on an external EditableQuery, and holds the date
 * format that every subclass shares. getExternalExpression has the subclass fill a fresh
 * ExternalExprAnalysisStatus through analyseExternalExpr, which gives one AttributeStatus per
 * attribute name. The static helper addExternalAttrExpression records each attribute expression in
 * that status, and a repeated attribute is accepted only as a pair that isBetweenConstraint
 * allows, two codes accepted by isExtContainOp, or two accepted by isExtEqualOp. Each recorded
 * attribute then becomes one Constraint: its search op code and value type are mapped by
 * getExternalOpCode, and its value text comes from the subclass. Every method runs between
 * DfTracer entry and exit calls, which fire only while both tracing switches are on.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus.AttributeStatus;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import xtrim.data.Constraint;
import xtrim.data.DataException;
import xtrim.data.DataFactory;
import xtrim.data.EditableQuery;

/**
 * Concrete subclasses supply the expression kind, normalization, the docbase and XML forms,
 * visiting, and the two hooks used by external query generation; this class keeps only the date
 * format and the shared rules for external constraints.
 */
public abstract class DfExpression implements IDfExpression
{
    /**
     * Uses the fixed default pattern for the date format, so getDateFormat returns a non-null
     * value until setDateFormat or the other constructor says otherwise.
     */
    protected DfExpression()
    {
        // The failure is kept here so the finally block can hand it to traceMethodExit; it stays
        // null when the body completes normally.
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // Both the global static flag and DfTracer.isEnabled() must be true; the same check
            // runs again in finally, so an entry can be traced without a matching exit if tracing
            // is switched in between.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>",
                                             0x44,
                                             new Parameter[] {},
                                             com.seldevia.fc.client.search.impl.DfExpression.class,
                                             this,
                                             null);
            }

            // The pattern uses Java date-format letters: a two-digit month, day and four-digit
            // year, then a 24-hour time with seconds.
            final String defaultDateFormat =  "MM/dd/yyyy HH:mm:ss";
            m_dateFormat = defaultDateFormat;
        } catch (Throwable __exception__) {
            // The Throwable is recorded and rethrown unchanged, so callers see the same exception
            // they would see without tracing.
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            // The exit trace passes the runtime class name rather than the constructor name, so
            // subclass construction is reported under the subclass.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(),
                                         0x44,
                                         getClass(),
                                         this,
                                         __TRACER_EXCEPTION__);
            }
        }

    }

    /**
     * Takes the format as given, with no check; a null or empty pattern is stored and later
     * returned by getDateFormat as is.
     */
    protected DfExpression(String dateFormat)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>",
                                             0x44,
                                             new Parameter[] {new Parameter(dateFormat, "dateFormat", "String")},
                                             com.seldevia.fc.client.search.impl.DfExpression.class,
                                             this,
                                             null);
            }

            m_dateFormat = dateFormat;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(),
                                         0x44,
                                         getClass(),
                                         this,
                                         __TRACER_EXCEPTION__);
            }
        }

    }

    /**
     * Returns the stored pattern. This class does no date formatting with it.
     */
    public String getDateFormat()
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDateFormat",
                                             0x1,
                                             new Parameter[] {},
                                             getClass(),
                                             this,
                                             "String");

            }
            // Copied into the trace variable before returning so that the exit trace can report
            // the value that was returned.
            __TRACER_RETURN_VALUE__ = m_dateFormat;
            return m_dateFormat;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDateFormat",
                                         0x1,
                                         getClass(),
                                         this,
                                         __TRACER_EXCEPTION__,
                                         __TRACER_RETURN_VALUE__);
            }

        }

    }

    /**
     * Replaces the pattern for later callers. There is no validation, so any string, null
     * included, is accepted.
     */
    public void setDateFormat(String dateFormat)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setDateFormat",
                                             0x1,
                                             new Parameter[] {new Parameter(dateFormat, "dateFormat", "String"), },
                                             getClass(),
                                             this,
                                             "void");

            }
            m_dateFormat = dateFormat;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDateFormat",
                                         0x1,
                                         getClass(),
                                         this,
                                         __TRACER_EXCEPTION__);
            }

        }

    }

    /**
     * Implemented by subclasses; this class never reads the value.
     */
    public abstract int getExpressionType();

    public abstract IDfExpression normalize();

    /**
     * Subclasses build the docbase form of the expression, given the validity flag and the
     * full-text settings.
     */
    public abstract DfDocExprStatus getDocbaseExpression(boolean validity, com.seldevia.fc.client.search.impl.FullTextSettings fullText)
        throws DfSearchException;

    /**
     * Receives a list of attribute expressions and reports whether the subclass can be run through
     * full-text search.
     */
    protected abstract boolean isFullTextCompliant(final List attrExprList);

    public abstract void visit(final ExpressionVisitor visitor)
        throws DfSearchException;

    /**
     * Appends this expression to currentNode inside doc and returns the node the subclass created
     * or chose.
     */
    public abstract Node generateXML(Document doc,
                                     Node currentNode);


    /**
     * Fills query in place, adding one constraint per attribute found by the analysis. If any
     * attribute fails, the constraints already added stay on the query, because nothing is rolled
     * back.
     */
    public void getExternalExpression(final EditableQuery query)
        throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getExternalExpression",
                                             0x1,
                                             new Parameter[] {new Parameter(query, "query", "EditableQuery")},
                                             getClass(),
                                             this,
                                             "void");

            }
            // All combination checks happen here, before any constraint is added, so a rejected
            // mix of operators leaves the query untouched.
            final ExternalExprAnalysisStatus analysisStatus = getExternalExprAnalysis();
            // The iterator is raw and each element is cast to AttributeStatus, so the status must
            // hold only that type.
            for (final Iterator attrExprIter = analysisStatus.iterator(); attrExprIter.hasNext();) {
                final AttributeStatus attrStatus = (AttributeStatus)attrExprIter.next();
                final String attrName = attrStatus.getAttrName();
                // The op-code mapping runs before the subclass is asked for an expression. An
                // unsupported op code or value type therefore throws even for an attribute whose
                // expression would have come back null.
                final int externalOpCode = getExternalOpCode(attrStatus.getSearchOpCode(), attrStatus.getValueType());
                // This calls the protected two-argument overload, not this method again. A null
                // result means the subclass gives no constraint for this attribute, and it is
                // skipped.
                final DfExtExprStatus exprStatus = getExternalExpression(attrName, attrStatus);
                if (exprStatus != null) {
                    // A non-positive expression cannot be written as an external constraint, so
                    // the whole generation fails rather than dropping the attribute.
                    if (!exprStatus.isPositive()) {
                        throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_ALL_OP_NEG");
                    }
                    try {
                        final String expression = exprStatus.getExpression();
                        // A constraint is made from the attribute name, the mapped external op
                        // code and the value text given by the subclass.
                        final Constraint constraint = DataFactory.createConstraint(attrName,
                                                                                   externalOpCode,
                                                                                   expression);
                        query.addConstraint(constraint);
                    } catch (final DataException de) {
                        // The DataException is traced here before being wrapped, because the
                        // wrapper hides its type from the outer trace.
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                            DfTracer.exceptionInfo(0x1,
                                                   getClass(),
                                                   this,
                                                   de,
                                                   "getExternalExpression");
                        }
                        // The cause is kept inside DfQueryGenerationException so callers still get
                        // a DfSearchException with the data-layer failure attached.
                        throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR", de);
                    }
                }
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getExternalExpression",
                                         0x1,
                                         getClass(),
                                         this,
                                         __TRACER_EXCEPTION__);
            }

        }

    }

    /**
     * Builds a fresh analysis each call, so repeated calls to getExternalExpression never share
     * state between runs.
     */
    private ExternalExprAnalysisStatus getExternalExprAnalysis()
        throws DfSearchException
    {
        ExternalExprAnalysisStatus __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getExternalExprAnalysis",
                                             0x2,
                                             new Parameter[] {},
                                             getClass(),
                                             this,
                                             "ExternalExprAnalysisStatus");

            }
            final ExternalExprAnalysisStatus status = new ExternalExprAnalysisStatus();
            // A scratch set for the subclass to collect attribute names into. It is local and is
            // discarded once the analysis returns; only the status object goes back to the caller.
            final Set attrNames = new HashSet(5);
            // The subclass walks its own structure here and must record every attribute expression
            // in status, for example through addExternalAttrExpression.
            analyseExternalExpr(status, attrNames);
            __TRACER_RETURN_VALUE__ = status;
            return status;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getExternalExprAnalysis",
                                         0x2,
                                         getClass(),
                                         this,
                                         __TRACER_EXCEPTION__,
                                         __TRACER_RETURN_VALUE__);
            }

        }

    }

    /**
     * Called once per analysis with an empty status and an empty set; whatever it records decides
     * which constraints getExternalExpression emits.
     */
    protected abstract void analyseExternalExpr(final ExternalExprAnalysisStatus analysisStatus,
                                                final Set attrNames)
        throws DfSearchException;

    /**
     * Called once for each attribute in the analysis. A null return skips the attribute, and a
     * result whose isPositive() is false makes generation fail.
     */
    protected abstract DfExtExprStatus getExternalExpression(final String attrName,
                                                             final AttributeStatus attrStatus)
        throws DfSearchException;

    /**
     * Records one attribute expression in analysisStatus. The first time a name is seen, its op
     * code and value type become the stored status. A later expression on the same name is either
     * merged as a pair accepted by isBetweenConstraint or has to pass checkExtMultipleOp;
     * otherwise a DfQueryGenerationException is thrown.
     */
    protected static void addExternalAttrExpression(DfAttrExpression attrExpression, ExternalExprAnalysisStatus analysisStatus, Set attrNames) throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The method is static, so the trace passes the declaring class and a null
                // instance instead of getClass() and this.
                DfTracer.traceMethodEntrance("addExternalAttrExpression",
                                             0xc,
                                             new Parameter[] {new Parameter(attrExpression, "attrExpression", "DfAttrExpression"), 
                                                             new Parameter(analysisStatus, "analysisStatus", "ExternalExprAnalysisStatus"), 
                                                             new Parameter(attrNames, "attrNames", "Set")


                                             },
                                             com.seldevia.fc.client.search.impl.DfExpression.class,
                                             null,
                                             "void");

            }
            final String attrName = attrExpression.getAttrName();
            final AttributeStatus status = analysisStatus.getStatus(attrName);
            // No status yet means this is the first expression seen for the attribute during this
            // analysis.
            if (status == null) {
                // Op code 9 is refused only on first sight of an attribute. As a second expression
                // it can still pass checkExtMultipleOp when the stored op is 8 or 9.
                if (attrExpression.getSearchOperationCode() == 9) {
                    throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(0x9), null, null);

                }
                // Only the first expression's op code and value type are kept; later expressions
                // on the same name never replace them.
                analysisStatus.add(attrName,
                                   attrExpression.getSearchOperationCode(),
                                   attrExpression.getValueDataType());
            } else if (isBetweenConstraint(status, attrExpression)) {
                // The matching pair is marked by setting the attribute's status to 1 instead of
                // adding a second entry, so the attribute still produces one constraint.
                analysisStatus.setStatus(attrName, 0x1);
            } else {
                // Any other repeat either throws or is accepted without changing the stored
                // status.
                checkExtMultipleOp(status, attrExpression);
            }
            // Reached on every path that does not throw. The Set ignores a name that is already
            // there, so a repeated attribute leaves one name in it.
            attrNames.add(attrName);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("addExternalAttrExpression",
                                         0xc,
                                         com.seldevia.fc.client.search.impl.DfExpression.class,
                                         null,
                                         __TRACER_EXCEPTION__);
            }

        }

    }

    /**
     * True only when the new expression is numeric, has the same value type as the stored one, and
     * one op is accepted by isLess while the other is accepted by isGreater, in either order. For
     * example, stored op 6 with new op 5 on matching numeric types gives true, and so does stored
     * 5 with new 6.
     */
    private static boolean isBetweenConstraint(AttributeStatus attrStatus, DfAttrExpression attrExpr)
    {
        // The initial true is only a placeholder for the exit trace; every normal path assigns the
        // real result before returning.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isBetweenConstraint",
                                             0xa,
                                             new Parameter[] {new Parameter(attrStatus, "attrStatus", "ExternalExprAnalysisStatus.AttributeStatus"), 
                                                             new Parameter(attrExpr, "attrExpr", "DfAttrExpression")


                                             },
                                             com.seldevia.fc.client.search.impl.DfExpression.class,
                                             null,
                                             "boolean");

            }
            final int valueType = attrExpr.getValueDataType();
            // Only the new expression's isNumericType() is checked, together with equality of the
            // two value types, so a stored type that differs from the new one ends the test at
            // false.
            if ((attrExpr.isNumericType()) && (attrStatus.getValueType() == valueType)) {
                final int attrStatusOp = attrStatus.getSearchOpCode();
                final int attrExprOp = attrExpr.getSearchOperationCode();
                // Codes 4 and 3 count as bounds only for value type 4. With value type 4, stored 4
                // and new 3 give true; with any other type the same pair gives false and goes on
                // to checkExtMultipleOp.
                final boolean strictlyAllowed = valueType == 0x4;
                // The expression reads as (isLess(stored) && isGreater(new)) || (isLess(new) &&
                // isGreater(stored)), because && binds tighter than ||.
                __TRACER_RETURN_VALUE__ = (isLess(attrStatusOp, strictlyAllowed)) && (isGreater(attrExprOp, strictlyAllowed)) || (isLess(attrExprOp, strictlyAllowed)) && (isGreater(attrStatusOp, strictlyAllowed));
                return __TRACER_RETURN_VALUE__;
            } else {
                __TRACER_RETURN_VALUE__ = false;
                return false;
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isBetweenConstraint",
                                         0xa,
                                         com.seldevia.fc.client.search.impl.DfExpression.class,
                                         null,
                                         __TRACER_EXCEPTION__,
                                         __TRACER_RETURN_VALUE__);
            }

        }

    }

    /**
     * Accepts op code 6 always, and op code 4 only when strictlyAllowed is true.
     */
    private static boolean isLess(int searchOpCode, boolean strictlyAllowed)
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isLess",
                                             0xa,
                                             new Parameter[] {new Parameter(searchOpCode, "searchOpCode", "int"), 
                                                             new Parameter(strictlyAllowed, "strictlyAllowed", "boolean")


                                             },
                                             com.seldevia.fc.client.search.impl.DfExpression.class,
                                             null,
                                             "boolean");

            }
            __TRACER_RETURN_VALUE__ = (searchOpCode == 0x6) || (strictlyAllowed) && (searchOpCode == 0x4);
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isLess",
                                         0xa,
                                         com.seldevia.fc.client.search.impl.DfExpression.class,
                                         null,
                                         __TRACER_EXCEPTION__,
                                         __TRACER_RETURN_VALUE__);
            }

        }

    }

    /**
     * Accepts op code 5 always, and op code 3 only when strictlyAllowed is true; it is the
     * counterpart of isLess for the other end of the pair.
     */
    private static boolean isGreater(int searchOpCode, boolean strictlyAllowed)
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isGreater",
                                             0xa,
                                             new Parameter[] {new Parameter(searchOpCode, "searchOpCode", "int"), 
                                                             new Parameter(strictlyAllowed, "strictlyAllowed", "boolean")


                                             },
                                             com.seldevia.fc.client.search.impl.DfExpression.class,
                                             null,
                                             "boolean");

            }
            __TRACER_RETURN_VALUE__ = (searchOpCode == 0x5) || (strictlyAllowed) && (searchOpCode == 0x3);
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isGreater",
                                         0xa,
                                         com.seldevia.fc.client.search.impl.DfExpression.class,
                                         null,
                                         __TRACER_EXCEPTION__,
                                         __TRACER_RETURN_VALUE__);
            }

        }

    }

    /**
     * Accepts a repeated attribute when both op codes are 8 or 9, or when both sides are op 1 with
     * value type 2 or 3. Stored op 1 with type 2 and new op 1 with type 3 pass; stored op 1 with
     * type 0 throws. Value types are compared only when neither op code is 8 or 9.
     */
    private static void checkExtMultipleOp(AttributeStatus attrStatus, DfAttrExpression attrExpr)
        throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The second parameter is traced under the label attrExpr2, not its declared name.
                DfTracer.traceMethodEntrance("checkExtMultipleOp",
                                             0xa,
                                             new Parameter[] {new Parameter(attrStatus, "attrStatus", "ExternalExprAnalysisStatus.AttributeStatus"), 
                                                             new Parameter(attrExpr, "attrExpr2", "DfAttrExpression")


                                             },
                                             com.seldevia.fc.client.search.impl.DfExpression.class,
                                             null,
                                             "void");

            }
            // Both op codes must be 8 or 9 here; one such code paired with op 1 falls through to
            // the equality test and fails there.
            if ((isExtContainOp(attrStatus.getSearchOpCode())) && (isExtContainOp(attrExpr.getSearchOperationCode()))) {
                return;
            }
            // Either side failing the equality test is enough to reject the combination.
            if ((!isExtEqualOp(attrStatus.getSearchOpCode(), attrStatus.getValueType())) || (!isExtEqualOp(attrExpr.getSearchOperationCode(), attrExpr.getValueDataType()))) {
                throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_MULTI_OP");
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("checkExtMultipleOp",
                                         0xa,
                                         com.seldevia.fc.client.search.impl.DfExpression.class,
                                         null,
                                         __TRACER_EXCEPTION__);
            }

        }

    }

    /**
     * True for op codes 8 and 9 only.
     */
    private static boolean isExtContainOp(int searchOpCode)
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isExtContainOp",
                                             0xa,
                                             new Parameter[] {new Parameter(searchOpCode, "searchOpCode", "int")},
                                             com.seldevia.fc.client.search.impl.DfExpression.class,
                                             null,
                                             "boolean");

            }
            __TRACER_RETURN_VALUE__ = (searchOpCode == 0x8) || (searchOpCode == 0x9);
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isExtContainOp",
                                         0xa,
                                         com.seldevia.fc.client.search.impl.DfExpression.class,
                                         null,
                                         __TRACER_EXCEPTION__,
                                         __TRACER_RETURN_VALUE__);
            }

        }

    }

    /**
     * Op code 1 counts here only with value type 2 or 3, so op 1 with types 0, 1, 4 or 5 cannot be
     * repeated on one attribute.
     */
    private static boolean isExtEqualOp(int searchOpCode, int valueDataType)
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isExtEqualOp",
                                             0xa,
                                             new Parameter[] {new Parameter(searchOpCode, "searchOpCode", "int"), 
                                                             new Parameter(valueDataType, "valueDataType", "int")


                                             },
                                             com.seldevia.fc.client.search.impl.DfExpression.class,
                                             null,
                                             "boolean");

            }
            __TRACER_RETURN_VALUE__ = (searchOpCode == 0x1) && ((valueDataType == 0x2) || (valueDataType == 0x3));
            return __TRACER_RETURN_VALUE__;

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isExtEqualOp",
                                         0xa,
                                         com.seldevia.fc.client.search.impl.DfExpression.class,
                                         null,
                                         __TRACER_EXCEPTION__,
                                         __TRACER_RETURN_VALUE__);
            }

        }

    }

    /**
     * Maps a search op code and value type to the external op code passed to
     * DataFactory.createConstraint. Any pair without a matching case throws
     * DfQueryGenerationException carrying the search op code as text; op 9 has no case and always
     * throws.
     */
    private static int getExternalOpCode(int searchOpCode, int valueDataType)
        throws DfSearchException
    {
        int __TRACER_RETURN_VALUE__ = 0x0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getExternalOpCode",
                                             0xa,
                                             new Parameter[] {new Parameter(searchOpCode, "searchOpCode", "int"), 
                                                             new Parameter(valueDataType, "valueDataType", "int")


                                             },
                                             com.seldevia.fc.client.search.impl.DfExpression.class,
                                             null,
                                             "int");

            }
            // Each outer case that checks the value type ends with break when its inner switch has
            // no match. That break leads to the throw, not into the next outer case.
            switch (searchOpCode) {
                // Op 1 gives 2 for value types 0, 2, 3 and 4, and 5 for types 1 and 5.
                case 0x1: {
                    switch (valueDataType) {
                        case 0x0: // fall through
                        case 0x2: // fall through
                        case 0x3: // fall through
                        case 0x4: {
                            __TRACER_RETURN_VALUE__ = 0x2;
                            return 0x2;
                        }
                        case 0x1: // fall through
                        case 0x5: {
                            __TRACER_RETURN_VALUE__ = 0x5;
                            return 0x5;
                        }
                    }
                    break;
                }
                // Op 4 gives 9 for value type 4 and 3 for types 1 and 5. Op 4 with value type 2
                // matches no inner case and reaches the throw with text "4".
                case 0x4: {
                    switch (valueDataType) {
                        case 0x4: {
                            __TRACER_RETURN_VALUE__ = 0x9;
                            return 0x9;
                        }
                        case 0x1: // fall through
                        case 0x5: {
                            __TRACER_RETURN_VALUE__ = 0x3;
                            return 0x3;
                        }
                    }
                    break;
                }
                // Op 3 gives 8 for value type 4 and 7 for types 1 and 5.
                case 0x3: {
                    switch (valueDataType) {
                        case 0x4: {
                            __TRACER_RETURN_VALUE__ = 0x8;
                            return 0x8;
                        }
                        case 0x1: // fall through
                        case 0x5: {
                            __TRACER_RETURN_VALUE__ = 0x7;
                            return 0x7;
                        }
                    }
                    break;
                }
                // Op 5 also gives 8 for value type 4, the same result as op 3, so op 3 and op 5
                // give the same external code for value type 4.
                case 0x5: {
                    switch (valueDataType) {
                        case 0x4: {
                            __TRACER_RETURN_VALUE__ = 0x8;
                            return 0x8;
                        }
                        case 0x1: // fall through
                        case 0x5: {
                            __TRACER_RETURN_VALUE__ = 0x6;
                            return 0x6;
                        }
                    }
                    break;
                }
                // Op 8 is the only case that ignores the value type; every type gives 1.
                case 0x8: {
                    __TRACER_RETURN_VALUE__ = 0x1;
                    return 0x1;
                }
                // Op 6 gives 9 for value type 4, the same result as op 4, and 4 for types 1 and 5.
                case 0x6: {
                    switch (valueDataType) {
                        case 0x4: {
                            __TRACER_RETURN_VALUE__ = 0x9;
                            return 0x9;
                        }
                        case 0x1: // fall through
                        case 0x5: {
                            __TRACER_RETURN_VALUE__ = 0x4;
                            return 0x4;
                        }
                    }
                    break;
                }
                // Op 13 gives 10 for value types 1, 4 and 5; types 0, 2 and 3 throw.
                case 0xd: {
                    switch (valueDataType) {
                        case 0x1: // fall through
                        case 0x4: // fall through
                        case 0x5: {
                            __TRACER_RETURN_VALUE__ = 0xa;
                            return 0xa;
                        }
                    }
                    break;
                }
            }
            // Reached when the op code has no case or its value type matched no inner case. The
            // message names only the search op code, not the value type.
            throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP",
                                                 Integer.toString(searchOpCode),
                                                 null,
                                                 null);

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getExternalOpCode",
                                         0xa,
                                         com.seldevia.fc.client.search.impl.DfExpression.class,
                                         null,
                                         __TRACER_EXCEPTION__,
                                         __TRACER_RETURN_VALUE__);
            }

        }

    }

    /**
     * Set by either constructor or by setDateFormat and read only by getDateFormat; it may hold
     * null if null was passed in.
     */
    private String m_dateFormat;

}
