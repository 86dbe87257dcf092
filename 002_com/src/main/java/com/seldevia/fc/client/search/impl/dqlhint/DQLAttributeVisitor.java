/*
 * Collects, into a list supplied by the caller, one entry per distinct attribute name and operator
 * pair found in the attribute expressions of a search expression tree. The visitor is built with
 * that list and then handed expression nodes. The three attribute-expression visit methods send
 * each node to doVisit, which gets an operator string from getAttributeOperator and appends a
 * DQLAttribute unless an equal one is already present. Expression sets and full-text expressions
 * are accepted but add nothing. Every method brackets its body with DfTracer entrance and exit
 * calls, which run only when both the global flag and isEnabled() are true, and rethrows any
 * exception unchanged.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.DfAttrExpression;
import com.seldevia.fc.client.search.impl.DfExpressionSet;
import com.seldevia.fc.client.search.impl.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.DfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.ExpressionVisitor;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.List;

/**
 * <P>
 * This is an expression visitor that is used to obtain the DQL (SysObject) attributes
 * used in an expression tree, each together with its operator.
 *
 */
class DQLAttributeVisitor implements ExpressionVisitor {

    /**
     * Operator names recorded in each DQLAttribute; getAttributeOperator falls back to this value
     * for any search operation code it does not map.
     */
    private static final String OPERATOR_UNKNOWN = "unknown";
    private static final String OPERATOR_EQUAL = "equal";
    private static final String OPERATOR_GREATER_THAN = "greater_than";
    private static final String OPERATOR_LESS_THAN = "less_than";
    private static final String OPERATOR_GREATER_EQUAL = "greater_equal";
    private static final String OPERATOR_LESS_EQUAL = "less_equal";
    private static final String OPERATOR_LIKE = "like";
    /**
     * Prefixes rather than full operators: they are joined to other constants, for example "is_" +
     * "not_" + "null" gives "is_not_null".
     */
    private static final String OPERATOR_IS = "is_";
    private static final String OPERATOR_NOT = "not_";
    private static final String OPERATOR_NULL = "null";
    private static final String OPERATOR_IN = "in";
    private static final String OPERATOR_BETWEEN = "between";

    /**
     * Caller-owned list that doVisit appends to, so entries show up in the caller's list as nodes
     * are visited; it must accept add.
     */
    private List m_dqlAttributes;

    /**
     * Constructs a DQL Attribute visitor that will store the list of DQL attributes
     * used in an expression.
     *
     * @param dqlAttributes the list of unique DQL attributes;
     */
    DQLAttributeVisitor(List dqlAttributes) {
        // Holds whatever the body throws, so the finally block can pass it to traceMethodExit; it
        // stays null on a normal return.
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // Parameter objects are built only when tracing is active, so a visitor with tracing
            // off does no logging work beyond the two flag checks.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(dqlAttributes, "dqlAttributes", "List");
                DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, DQLAttributeVisitor.class, this, null);
            }
            // The assert only runs with assertions enabled; otherwise a null list is stored, and
            // the first doVisit then fails with a NullPointerException on contains.
            assert (dqlAttributes != null);
            m_dqlAttributes = dqlAttributes;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            // This cast cannot fail, because the try body throws no checked exceptions; anything
            // not an Error must be a RuntimeException.
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.seldevia.fc.client.search.impl.ExpressionVisitor#visit(com.seldevia.fc.client.search.impl.DfExpressionSet)
     */
    public void visit(DfExpressionSet expr) throws DfSearchException {
        // Same tracing wrapper as the constructor, but DfSearchException is rethrown first because
        // it is the one checked exception visit may declare.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(expr, "expr", "DfExpressionSet");
                // The body is only tracing: the set itself adds no attribute, and this method does
                // not visit the set's member expressions.
                DfTracer.traceMethodEntrance("visit", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfSearchException) {
                throw (DfSearchException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            // Reached only for unchecked exceptions, since Errors and DfSearchException were
            // rethrown above, so the cast holds.
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Runs on both normal and exceptional exit, passing the caught throwable or null,
                // so each traced entrance is matched by an exit.
                DfTracer.traceMethodExit("visit", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.seldevia.fc.client.search.impl.ExpressionVisitor#visit(com.seldevia.fc.client.search.impl.DfFullTextExpression)
     */
    public void visit(DfFullTextExpression expr) throws DfSearchException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(expr, "expr", "DfFullTextExpression");
                // Full-text expressions carry no attribute, so nothing is added to the list here.
                DfTracer.traceMethodEntrance("visit", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfSearchException) {
                throw (DfSearchException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("visit", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.seldevia.fc.client.search.impl.ExpressionVisitor#visit(com.seldevia.fc.client.search.impl.DfSimpleAttrExpression)
     */
    public void visit(DfSimpleAttrExpression expr) throws DfSearchException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(expr, "expr", "DfSimpleAttrExpression");
                DfTracer.traceMethodEntrance("visit", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Simple comparisons share the recording logic with list and range expressions through
            // their common DfAttrExpression type.
            doVisit(expr);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfSearchException) {
                throw (DfSearchException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("visit", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.seldevia.fc.client.search.impl.ExpressionVisitor#visit(com.seldevia.fc.client.search.impl.DfValueListAttrExpression)
     */
    public void visit(DfValueListAttrExpression expr) throws DfSearchException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(expr, "expr", "DfValueListAttrExpression");
                DfTracer.traceMethodEntrance("visit", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Only the attribute name and the operator code are kept, so the individual values of
            // the list are not recorded.
            doVisit(expr);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfSearchException) {
                throw (DfSearchException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("visit", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.seldevia.fc.client.search.impl.ExpressionVisitor#visit(com.seldevia.fc.client.search.impl.DfValueRangeAttrExpression)
     */
    public void visit(DfValueRangeAttrExpression expr) throws DfSearchException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(expr, "expr", "DfValueRangeAttrExpression");
                DfTracer.traceMethodEntrance("visit", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // As with lists, the range bounds are dropped; only the name and the operator,
            // normally "between" for code 13, are stored.
            doVisit(expr);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfSearchException) {
                throw (DfSearchException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("visit", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Records one attribute expression as a DQLAttribute built from its name, its mapped operator
     * and a false flag, skipping duplicates.
     */
    private void doVisit(DfAttrExpression expr) throws DfSearchException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(expr, "expr", "DfAttrExpression");
                DfTracer.traceMethodEntrance("doVisit", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // The name is stored exactly as the expression returns it, so names that differ only
            // in case or spelling become separate entries.
            String attribName = expr.getAttrName();
            String attribOp = getAttributeOperator(expr);
            // The same name with different operators gives distinct objects, for example "equal"
            // and "like" on one attribute, so whether both are kept depends on DQLAttribute
            // equality.
            DQLAttribute attribute = new DQLAttribute(attribName, false, attribOp);
            // contains uses DQLAttribute.equals, so the list stays free of duplicates only to the
            // extent that equals compares all three fields; the linear scan makes each add cost
            // grow with the list size.
            if (!m_dqlAttributes.contains(attribute)) {
                m_dqlAttributes.add(attribute);
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfSearchException) {
                throw (DfSearchException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("doVisit", 2, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Static and stateless: it reads only the expression's search operation code and the constant
     * names, so the same code always gives the same string.
     */
    private static String getAttributeOperator(DfAttrExpression expr) {
        // Kept separately from result so that the finally block can report the returned value to
        // the tracer.
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(expr, "expr", "DfAttrExpression");
                DfTracer.traceMethodEntrance("getAttributeOperator", 10, __TRACER_PARAMETERS__, DQLAttributeVisitor.class, null, "String");
            }
            String result;
            // maps the search operation code of the expression to its operator name
            switch (expr.getSearchOperationCode()) {
            case 1:
                result = OPERATOR_EQUAL;
                break;
            // Negations are built by adding the "not_" prefix, so code 2 becomes "not_equal" and
            // not a separate constant.
            case 2:
                result = OPERATOR_NOT + OPERATOR_EQUAL;
                break;
            case 3:
                result = OPERATOR_GREATER_THAN;
                break;
            case 4:
                result = OPERATOR_LESS_THAN;
                break;
            case 5:
                result = OPERATOR_GREATER_EQUAL;
                break;
            case 6:
                result = OPERATOR_LESS_EQUAL;
                break;
            // Codes 7, 8 and 10 all give "like", so the recorded operator cannot tell those three
            // codes apart.
            case 7:
                result = OPERATOR_LIKE;
                break;
            case 8:
                result = OPERATOR_LIKE;
                break;
            // Code 9 is the only negated form of "like" and gives "not_like".
            case 9:
                result = OPERATOR_NOT + OPERATOR_LIKE;
                break;
            case 10:
                result = OPERATOR_LIKE;
                break;
            case 11:
                result = OPERATOR_IN;
                break;
            case 12:
                result = OPERATOR_NOT + OPERATOR_IN;
                break;
            case 13:
                result = OPERATOR_BETWEEN;
                break;
            case 14:
                result = OPERATOR_IS + OPERATOR_NULL;
                break;
            case 15:
                result = OPERATOR_IS + OPERATOR_NOT + OPERATOR_NULL;
                break;
            // Any code outside 1 to 15, including 0 and negative values, gives "unknown" rather
            // than an exception, so the attribute is still recorded.
            default:
                result = OPERATOR_UNKNOWN;
                break;
            }
            // Set just before return so that traceMethodExit receives the result; if an exception
            // occurred it stays null.
            __TRACER_RETURN_VALUE__ = result;
            return result;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // No DfSearchException check is needed here because this method declares no checked
            // exceptions.
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // This exit call passes the class and a null instance because the method is
                // static.
                DfTracer.traceMethodExit("getAttributeOperator", 10, DQLAttributeVisitor.class, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

}
