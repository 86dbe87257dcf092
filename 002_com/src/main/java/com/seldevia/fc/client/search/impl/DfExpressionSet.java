/*
 * Models one node of a search expression tree: an ordered list of child expressions joined by a
 * single logical operator, where 0 is AND, 1 is OR and -1 is implicit. Children come from the add
 * methods, which give the set's date format to the children that take one, or from an XML
 * ExpressionSet element, which is parsed recursively; generateXML writes the same shape back.
 * getDocbaseExpression builds the attribute (DQL) text and the full-text text separately from the
 * children's fragments. The external methods build one attribute's constraint, either as a boolean
 * chain or as a two-bound range.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.PositionalOperator;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import xtrim.data.DataConstants;

/**
 * Every traversal casts children to DfExpression, so any IDfExpression added here must also extend
 * DfExpression.
 */
public class DfExpressionSet extends DfExpression implements IDfExpressionSet
{
    /**
     * The implicit operator joins DQL fragments with OR, full-text fragments with a space or
     * <ACCRUE>, and external constraints like AND; generateXML asserts it is never saved.
     */
    public static final int LOGICAL_OP_IMPLICIT = -1;
    public static final String DQL_AND = " AND ";
    public static final String DQL_OR = " OR ";
    private static final String FULLTEXT_AND = " AND ";
    private static final String FULLTEXT_OR = " OR ";
    private static final String FULLTEXT_IMPLICIT = " ";
    private static final char FULLTEXT_DELIM = '\'';
    private static final String FULLTEXT_LEGACY_AND = " <AND> ";
    private static final String FULLTEXT_LEGACY_OR = " <OR> ";
    private static final String FULLTEXT_LEGACY_IMPLICIT = " <ACCRUE> ";
    private static final char OPEN_SET_SEPARATOR = '(';
    private static final char CLOSE_SET_SEPARATOR = ')';
    /**
     * Padding each label with spaces lets getExtLogicalOp's result sit directly between two
     * constraint strings.
     */
    private static final String EXT_AND = new StringBuffer().append(' ').append(DataConstants.AND_CONSTRAINT_LABEL).append(' ').toString();
    private static final String EXT_ANDNOT = new StringBuffer().append(' ').append(DataConstants.ANDNOT_CONSTRAINT_LABEL).append(' ').toString();
    private static final String EXT_OR = new StringBuffer().append(' ').append(DataConstants.OR_CONSTRAINT_LABEL).append(' ').toString();
    /**
     * Only 0, 1 and -1 are accepted by the generators; any other value is stored without complaint
     * but makes getDQLLogicOp, getFullTextLogicOp or getExtLogicalOp throw later.
     */
    private int m_logicalOperator;
    /**
     * Insertion order is kept and decides the order of fragments in every generated string;
     * duplicates and repeated adds are allowed.
     */
    private List m_expressions;
    /**
     * How near the terms of the set must stand; null until set.
     */
    private PositionalOperator m_distance;

    /**
     * With no operator given, the set uses 0, so children are ANDed.
     */
    public DfExpressionSet(String dateFormat)
    {
        this(dateFormat, 0);
    }

    public DfExpressionSet(String dateFormat, int logicalOperator)
    {
        super(dateFormat);
        m_logicalOperator = logicalOperator;
        m_expressions = new ArrayList(10);
    }

    /**
     * A parsed set always starts with this fixed date format rather than a parent's, and nested
     * ExpressionSet elements recurse through this same constructor.
     */
    public DfExpressionSet(Node node) throws DfSearchException
    {
        // Create a set with default date format
        this("MM/dd/yyyy HH:mm:ss");
        String logicalOpNode = DfXMLUtil.getAttribute(node, "logicalOperator", true);
        int logicalOp = DfXMLUtil.convertXMLToLogicalOp(logicalOpNode);
        setLogicalOperator(logicalOp);
        // Each child element name maps to one expression class; any other name is passed, wrapped
        // in angle brackets, to DfXMLUtil.throwXMLFormatError.
        Node childNodes[] = DfXMLUtil.getChildNodes(node, null, false);
        for(int i = 0; i < childNodes.length; i++)
        {
            Node expressionNode = childNodes[i];
            String nodeName = expressionNode.getNodeName();
            DfExpression expression = null;
            if(nodeName.equals("ExpressionSet"))
                expression = new DfExpressionSet(expressionNode);
            else
            if(nodeName.equals("FulltextExpression"))
                expression = new DfFullTextExpression(expressionNode);
            else
            if(nodeName.equals("SimpleAttributeExpression"))
                expression = new DfSimpleAttrExpression(expressionNode);
            else
            if(nodeName.equals("RelativeDateExpression"))
                expression = new DfRelativeDateExpression(expressionNode);
            else
            if(nodeName.equals("ValueListAttributeExpression"))
                expression = new DfValueListAttrExpression(expressionNode);
            else
            if(nodeName.equals("ValueRangeAttributeExpression"))
                expression = new DfValueRangeAttrExpression(expressionNode);
            else
                DfXMLUtil.throwXMLFormatError(new StringBuffer().append("<").append(nodeName).append(">").toString());
            addExpression(expression);
        }

    }

    public int getExpressionCount()
    {
        return m_expressions.size();
    }

    public IDfEnumeration getExpressions()
    {
        return new DfIteratorWrapper(m_expressions.iterator());
    }

    /**
     * The add methods all follow one pattern: build the child, append it to the end of the list,
     * and return it so the caller can keep configuring it in place.
     */
    public IDfSimpleAttrExpression addSimpleAttrExpression(String attrName, int valueDataType, int searchOp, boolean isCaseSensitive, boolean isRepeated, String value)
    {
        IDfSimpleAttrExpression expression = new DfSimpleAttrExpression(getDateFormat(), attrName, valueDataType, searchOp, isCaseSensitive, isRepeated, value);
        addExpression(expression);
        return expression;
    }

    /**
     * Unlike the attribute-value children, relative dates and full-text children receive no date
     * format.
     */
    public IDfRelativeDateExpression addRelativeDateExpression(String attrName, int searchOpCode, boolean isRepeated, int relativeTime, int timeUnit)
    {
        IDfRelativeDateExpression expression = new DfRelativeDateExpression(attrName, searchOpCode, isRepeated, relativeTime, timeUnit);
        addExpression(expression);
        return expression;
    }

    public IDfValueRangeAttrExpression addValueRangeAttrExpression(String attrName, int valueDataType, int searchOp, boolean isCaseSensitive, boolean isRepeated, String fromValue, String toValue)
    {
        IDfValueRangeAttrExpression expression = new DfValueRangeAttrExpression(getDateFormat(), attrName, valueDataType, searchOp, isCaseSensitive, isRepeated, fromValue, toValue);
        addExpression(expression);
        return expression;
    }

    public IDfValueListAttrExpression addValueListAttrExpression(String attrName, int valueDataType, int searchOp, boolean isCaseSensitive, boolean isRepeated)
    {
        IDfValueListAttrExpression expression = new DfValueListAttrExpression(getDateFormat(), attrName, valueDataType, searchOp, isCaseSensitive, isRepeated);
        addExpression(expression);
        return expression;
    }

    public IDfValueListAttrExpression addValueListAttrExpression(String attrName, int valueDataType, int searchOp, boolean isCaseSensitive, boolean isRepeated, IDfList valueList)
    {
        IDfValueListAttrExpression expression = new DfValueListAttrExpression(getDateFormat(), attrName, valueDataType, searchOp, isCaseSensitive, isRepeated, valueList);
        addExpression(expression);
        return expression;
    }

    public IDfFullTextExpression addFullTextExpression(String value)
    {
        IDfFullTextExpression expression = new DfFullTextExpression(value);
        addExpression(expression);
        return expression;
    }

    /**
     * The nested set uses this set's date format and the default AND operator.
     */
    public IDfExpressionSet addExpressionSet()
    {
        IDfExpressionSet expression = new DfExpressionSet(getDateFormat());
        addExpression(expression);
        return expression;
    }

    public IDfExpressionSet addExpressionSet(int logicalOperator)
    {
        IDfExpressionSet expression = new DfExpressionSet(getDateFormat(), logicalOperator);
        addExpression(expression);
        return expression;
    }

    /**
     * Nothing is checked here: a null or an expression that is already present is appended as is
     * and will be visited or rendered again.
     */
    public void addExpression(IDfExpression expression)
    {
        m_expressions.add(expression);
    }

    public int getLogicalOperator()
    {
        return m_logicalOperator;
    }

    public void setLogicalOperator(int logicalOperator)
    {
        m_logicalOperator = logicalOperator;
    }

    /**
     * Type code 1 is what isExpressionSet checks to recognise a set.
     */
    public int getExpressionType()
    {
        return 1;
    }

    /**
     * Children are normalized in place before the count is checked, so a chain of single-child
     * sets collapses from the bottom up; for example AND{OR{a}} first becomes AND{a} and then
     * returns a. Callers must use the return value, because a single-child set returns its child
     * and its operator is dropped; an empty set returns itself.
     */
    public IDfExpression normalize()
    {
        int count = m_expressions.size();
        for(int i = 0; i < count; i++)
        {
            DfExpression expression = (DfExpression)m_expressions.get(i);
            IDfExpression normExpression = expression.normalize();
            if(normExpression != expression)
                m_expressions.set(i, normExpression);
        }

        if(count == 1)
            return (IDfExpression)m_expressions.get(0);
        else
            return this;
    }

    /**
     * Returns null when the set is empty or no child yields any fragment. Attribute fragments are
     * joined with the DQL operator and full-text fragments with the full-text operator, and counts
     * are kept so getClosedExpression can decide on parentheses. For example, an AND set with
     * children giving a=1 and b=2 yields (a=1 AND b=2) with an attribute count of 2.
     */
    public DfDocExprStatus getDocbaseExpression(boolean root, FullTextSettings fullTextSettings) throws DfSearchException
    {
        if(getExpressionCount() != 0)
        {
            String dqlLogicOp = getDQLLogicOp();
            String fullTextLogicOp = getFullTextLogicOp(fullTextSettings);
            StringBuffer attrExpr = new StringBuffer(50);
            StringBuffer fullTextExpr = new StringBuffer(50);
            int attrExprAllTokenCount = 0;
            int attrExprTokenCount = 0;
            int attrExprSetCount = 0;
            int fullTextAllTokenCount = 0;
            int fullTextTokenCount = 0;
            IDfEnumeration expressions = getExpressions();
            do
            {
                if(!expressions.hasMoreElements())
                    break;
                DfExpression expression = (DfExpression)expressions.nextElement();
                DfDocExprStatus childStatus = expression.getDocbaseExpression(false, fullTextSettings);
                if(childStatus != null)
                {
                    // A set child is counted even when it contributes only full text, because the
                    // count is used only to decide whether a single attribute token needs
                    // parentheses.
                    boolean isExprSet = isExpressionSet(expression);
                    if(isExprSet)
                        attrExprSetCount++;
                    String attrString = childStatus.getAttrExpression();
                    if(attrString != null)
                    {
                        if(attrExprTokenCount > 0)
                            attrExpr.append(dqlLogicOp);
                        attrExpr.append(attrString);
                        attrExprAllTokenCount += childStatus.getAttrCount();
                        attrExprTokenCount++;
                    }
                    String fullTextString = childStatus.getFullTextExpression();
                    if(fullTextString != null)
                    {
                        if(fullTextTokenCount > 0)
                            fullTextExpr.append(fullTextLogicOp);
                        // In FTDQL-compatible mode with an explicit operator, each non-set
                        // fragment is quoted on its own, for example 'x' AND 'y'; set children are
                        // not quoted again here.
                        if(!isExprSet && fullTextSettings.isFTDQLCompatible() && getLogicalOperator() != -1)
                            fullTextString = new StringBuffer().append('\'').append(fullTextString).append('\'').toString();
                        fullTextExpr.append(fullTextString);
                        fullTextAllTokenCount += childStatus.getFullTextCount();
                        fullTextTokenCount++;
                    }
                }
            } while(true);
            if(attrExprTokenCount != 0 || fullTextTokenCount != 0)
            {
                // Only the root may carry both attribute and full-text parts; any nested set that
                // mixes them fails query generation.
                if(!root && attrExprTokenCount != 0 && fullTextTokenCount != 0)
                    throw new DfQueryGenerationException("INVALID_FULLTEXT_EXPRESSION");
                boolean _implicitFTDQL = fullTextSettings.isFTDQLCompatible() && getLogicalOperator() == -1;
                if(_implicitFTDQL && fullTextTokenCount > 1)
                    fullTextTokenCount = 1;
                String attrExprString = attrExpr.toString();
                attrExprString = getClosedExpression(attrExprString, attrExprTokenCount, attrExprSetCount);
                String fullTextExprString = fullTextExpr.toString();
                // Passing -1 as the set count means a single full-text token is never wrapped,
                // while two or more always are.
                fullTextExprString = getClosedExpression(fullTextExprString, fullTextTokenCount, -1);
                // The && binds first, so the string is quoted either at a non-FTDQL root, for
                // example '(x <AND> y)', or in implicit FTDQL mode at any level.
                if(fullTextExprString != null && (root && !fullTextSettings.isFTDQLCompatible() || _implicitFTDQL))
                    fullTextExprString = new StringBuffer().append('\'').append(fullTextExprString).append('\'').toString();
                return new DfDocExprStatus(attrExprString, attrExprAllTokenCount, fullTextExprString, fullTextAllTokenCount);
            }
        }
        return null;
    }

    /**
     * Implicit and OR sets both produce OR here; an unknown operator throws before any output is
     * built.
     */
    private String getDQLLogicOp()
        throws DfSearchException
    {
        String logicOp = null;
        switch(getLogicalOperator())
        {
        case -1: 
        case 1:
            logicOp = " OR ";
            break;

        case 0:
            logicOp = " AND ";
            break;

        default:
            throw new DfSearchException("INVALID_LOGICAL_OPERATOR", Integer.toString(getLogicalOperator()));
        }
        return logicOp;
    }

    /**
     * The legacy forms in angle brackets are used whenever the settings are not FTDQL-compatible.
     */
    private String getFullTextLogicOp(FullTextSettings fullTextSettings)
        throws DfSearchException
    {
        String logicOp = null;
        switch(getLogicalOperator())
        {
        case 0:
            logicOp = fullTextSettings.isFTDQLCompatible() ? " AND " : " <AND> ";
            break;

        case -1: 
            logicOp = fullTextSettings.isFTDQLCompatible() ? " " : " <ACCRUE> ";
            break;

        case 1:
            logicOp = fullTextSettings.isFTDQLCompatible() ? " OR " : " <OR> ";
            break;

        default:
            throw new DfSearchException("INVALID_LOGICAL_OPERATOR", Integer.toString(getLogicalOperator()));
        }
        return logicOp;
    }

    /**
     * A full-text expression (type 2) also counts as a set when it wraps one. If unwrapping it
     * throws, the exception is only traced and the child is treated as a plain token.
     */
    private static boolean isExpressionSet(DfExpression expression)
    {
        switch(expression.getExpressionType())
        {
        case 1:
            return true;

        case 2:
            DfFullTextExpression fullTextExpr = (DfFullTextExpression)expression;
            try
            {
                DfExpression innerExpression = fullTextExpr.getExpression();
                return innerExpression.getExpressionType() == EXPR_TYPE_SET;
            }
            catch(DfQueryGenerationException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(10, DfExpressionSet.class, null, e, "isExpressionSet");
            }
            break;
        }
        return false;
    }

    /**
     * Zero tokens gives null so callers can test for absence. Two or more tokens are always
     * wrapped. A single token is wrapped only when setCount is 0, because a lone set child is
     * already closed; for example, one plain child a=1 becomes (a=1).
     */
    private static String getClosedExpression(String expression, int tokenCount, int setCount)
    {
        if(tokenCount == 0)
            expression = null;
        else
        if(tokenCount > 1 || setCount == 0)
            expression = new StringBuffer().append('(').append(expression).append(')').toString();
        return expression;
    }

    /**
     * Stops at the first child that fails; an empty set counts as compliant.
     */
    protected boolean isFullTextCompliant(List repeatedAttributes)
    {
        IDfEnumeration expressions = getExpressions();
        DfExpression expression;
        do
        {
            if(!expressions.hasMoreElements())
                break;
            expression = (DfExpression)expressions.nextElement();
            if(expression.isFullTextCompliant(repeatedAttributes))
                continue;
            return false;
        } while(true);
        return true;
    }

    public void setDistance(PositionalOperator distance)
    {
        m_distance = distance;
    }

    public PositionalOperator getDistance()
    {
        return m_distance;
    }

    /**
     * This only hands the set itself to the visitor; the child walk happens in
     * visit(ExpressionVisitor).
     */
    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }

    /**
     * The walk is post-order: every child subtree is visited before the visitor sees this set.
     */
    public void visit(ExpressionVisitor visitor)
        throws DfSearchException
    {
        IDfEnumeration children = getExpressions();
        do
        {
            if(!children.hasMoreElements())
                break;
            DfExpression childExpression = (DfExpression)children.nextElement();
            childExpression.visit(visitor);
        } while(true);
        visitor.visit(this);
    }

    /**
     * Child attribute names are gathered into a local set first, so an OR set can be checked on
     * its own: (a=1 OR a=2) passes but (a=1 OR b=2) throws. After the check, the names are merged
     * upward so enclosing sets also see them.
     */
    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set attrNames)
        throws DfSearchException
    {
        Set attrNameSet = new HashSet(5);
        IDfEnumeration children = getExpressions();
        do
        {
            if(!children.hasMoreElements())
                break;
            DfExpression childExpression = (DfExpression)children.nextElement();
            childExpression.analyseExternalExpr(analysisStatus, attrNameSet);
        } while(true);
        if(getLogicalOperator() == 1)
        {
            int distinctAttrCount = attrNameSet.size();
            if(distinctAttrCount > 1)
                throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_MULTI_ATTR");
        }
        attrNames.addAll(attrNameSet);
    }

    /**
     * Status 0 selects the boolean form and 1 the range form; any other status trips the assertion
     * and, with assertions disabled, returns null.
     */
    protected DfExtExprStatus getExternalExpression(String attrName, com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus.AttributeStatus analysisStatus)
        throws DfSearchException
    {
        DfExtExprStatus result = null;
        int status = analysisStatus.getStatus();
        if(status == 0)
            result = getExternalBooleanExpr(attrName, analysisStatus);
        else
        if(status == 1)
            result = getExternalRangeExpr(attrName, analysisStatus);
        else
            assert false : new StringBuffer().append("Invalid analysis status (").append(status).append(")").toString();
        return result;
    }

    /**
     * At most two children may yield a value for the attribute, as asserted. A single value is
     * returned unchanged. With two values, the first child's operation code decides which one is
     * the lower bound.
     */
    private DfExtExprStatus getExternalRangeExpr(String attrName, com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus.AttributeStatus analysisStatus)
        throws DfSearchException
    {
        DfExtExprStatus firstValue = null;
        DfExtExprStatus secondValue = null;
        DfExpression firstExpression = null;
        for(IDfEnumeration children = getExpressions(); children.hasMoreElements();)
        {
            DfExpression expression = (DfExpression)children.nextElement();
            DfExtExprStatus status = expression.getExternalExpression(attrName, analysisStatus);
            if(status != null)
                if(firstValue == null)
                {
                    firstValue = status;
                    firstExpression = expression;
                } else
                {
                    assert secondValue == null;
                    secondValue = status;
                }
        }

        DfExtExprStatus result;
        if(secondValue == null)
        {
            result = firstValue;
        } else
        {
            assert firstExpression instanceof DfAttrExpression;
            int operator = ((IDfAttrExpression)firstExpression).getSearchOperationCode();
            String lowerBound;
            String upperBound;
            // For codes 5 or 3, the first child gives the lower bound; for example, values L then
            // U give L, the separator, then U. Any other code swaps the two.
            if(operator == 5 || operator == 3)
            {
                lowerBound = firstValue.getExpression();
                upperBound = secondValue.getExpression();
            } else
            {
                upperBound = firstValue.getExpression();
                lowerBound = secondValue.getExpression();
            }
            int dataType = ((IDfAttrExpression)firstExpression).getValueDataType();
            // For data type 4, the lower bound is moved forward by one and the upper bound back by
            // one through shiftExternalDate, so the range covers only the dates strictly between
            // them.
            if(dataType == 4)
            {
                lowerBound = shiftExternalDate(lowerBound, 1);
                upperBound = shiftExternalDate(upperBound, -1);
            }
            result = new DfExtExprStatus(new StringBuffer().append(lowerBound).append(DataConstants.BETWEEN_CONSTRAINT_SEPARATOR).append(upperBound).toString());
        }
        return result;
    }

    /**
     * The external string is parsed, shifted through DateUtil with field code 6 by the given
     * amount, and formatted back.
     */
    private static String shiftExternalDate(String extDate, int days)
        throws DfSearchException
    {
        Date d = DateUtil.parseExternalDate(extDate);
        d = DateUtil.shiftDate(d, 6, days);
        return DateUtil.formatExternalDate(d);
    }

    /**
     * Only children that yield something advance childIndex. The first such child must be
     * positive, because a chain cannot start with ANDNOT. A single result is returned bare; two or
     * more become (first op second op third), for example (x AND y ANDNOT z) in an AND set. If no
     * child yields anything, the result is null.
     */
    private DfExtExprStatus getExternalBooleanExpr(String attrName, com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus.AttributeStatus analysisStatus)
        throws DfSearchException
    {
        StringBuffer extExpression = new StringBuffer(50);
        int childIndex = 0;
        String firstExpr = null;
        for(IDfEnumeration children = getExpressions(); children.hasMoreElements();)
        {
            DfExpression expression = (DfExpression)children.nextElement();
            DfExtExprStatus extExprStatus = expression.getExternalExpression(attrName, analysisStatus);
            if(extExprStatus != null)
            {
                String expr = extExprStatus.getExpression();
                if(childIndex == 0)
                {
                    if(!extExprStatus.isPositive())
                        throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_FIRST_OP_NEG");
                    firstExpr = expr;
                } else
                {
                    if(childIndex == 1)
                    {
                        extExpression.append('(');
                        extExpression.append(firstExpr);
                    }
                    String constraintLogicalOp = getExtLogicalOp(getLogicalOperator(), extExprStatus.isPositive());
                    extExpression.append(constraintLogicalOp);
                    extExpression.append(expr);
                }
                childIndex++;
            }
        }

        if(childIndex > 0)
            if(childIndex == 1)
                extExpression.append(firstExpr);
            else
                extExpression.append(')');
        DfExtExprStatus result;
        if(extExpression.length() == 0)
            result = null;
        else
            result = new DfExtExprStatus(extExpression.toString());
        return result;
    }

    /**
     * AND and implicit sets allow negated terms through ANDNOT, but an OR set accepts only
     * positive terms; a negated OR term or any other operator throws ECI_UNSUPPORTED_LOGICAL_OP.
     */
    private static String getExtLogicalOp(int logicalOp, boolean positive)
        throws DfSearchException
    {
        switch(logicalOp)
        {
        case -1: 
        case 0:
            return positive ? EXT_AND : EXT_ANDNOT;

        case 1:
            if(positive)
                return EXT_OR;
            break;
        }
        throw new DfQueryGenerationException("ECI_UNSUPPORTED_LOGICAL_OP", Integer.toString(logicalOp), null, null);
    }

    /**
     * Children write themselves under the new element before it is attached to the parent, and the
     * element is returned. The output has the shape the Node constructor parses.
     */
    public Node generateXML(Document doc, Node parent)
    {
        Element exprSetElement = doc.createElement("ExpressionSet");
        assert getLogicalOperator() != -1 : "IMPLICIT is an operator used internally and should not be saved";
        String logicalOp = DfXMLUtil.convertLogicalOpToXML(getLogicalOperator());
        exprSetElement.setAttribute("logicalOperator", logicalOp);
        IDfEnumeration children = getExpressions();
        do
        {
            if(!children.hasMoreElements())
                break;
            DfExpression child = (DfExpression)children.nextElement();
            child.generateXML(doc, exprSetElement);
        } while(true);
        parent.appendChild(exprSetElement);
        return exprSetElement;
    }
}
