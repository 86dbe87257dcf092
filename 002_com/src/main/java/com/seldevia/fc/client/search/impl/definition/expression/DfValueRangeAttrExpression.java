/*
 * Holds a BETWEEN comparison of one attribute against a from value and a to value, both kept as
 * strings, on top of the attribute settings handled by DfAttrExpression. It can be built from
 * values or read from an XML node. generateXMLAttributes writes the two bounds under the same
 * attribute names the node constructor reads, so a written expression reads back whole. validate
 * checks the operation and data type against the fixed lists below, and acceptVisitor hands the
 * visitor this exact type.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Compares one attribute with a range of values (BETWEEN).
 */
public class DfValueRangeAttrExpression extends DfAttrExpression implements IDfValueRangeAttrExpression
{
    /**
     * validate passes this list to validateOperation, so a range is checked against this one
     * operation code.
     */
    private static final int[] VALID_SEARCH_OPERATIONS = { 13 };
    private static final int[] VALID_VALUE_DATA_TYPES = { 2, 3, 5, 1, 4 };

    private String m_fromValue;
    private String m_toValue;

    public DfValueRangeAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode,
        boolean isCaseSensitive, boolean isRepeated, String fromValue, String toValue)
    {
        super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated);
        m_fromValue = fromValue;
        m_toValue = toValue;
    }

    public DfValueRangeAttrExpression(Node node) throws DfSearchException
    {
        super(node);
        // Both bounds are read as required attributes, after super has read the shared attribute
        // settings from the same node.
        m_fromValue = XMLUtil.getAttribute(node, XMLQueryConstants.VALUE_RANGE_ATTR_EXPR_FROM, true);
        m_toValue = XMLUtil.getAttribute(node, XMLQueryConstants.VALUE_RANGE_ATTR_EXPR_TO, true);
    }

    @Override
    public String getFromValue()
    {
        return m_fromValue;
    }

    @Override
    public String getToValue()
    {
        return m_toValue;
    }

    @Override
    public int getExpressionType()
    {
        return EXPR_TYPE_VALUE_RANGE_ATTR;
    }

    @Override
    public void validate() throws DfSearchException
    {
        validateOperation(VALID_SEARCH_OPERATIONS);
        validateValueDataType(VALID_VALUE_DATA_TYPES);
    }

    /**
     * A range has no full-text form.
     */
    @Override
    public boolean isFullTextCompliant(List<String> repeatedAttributes)
    {
        return false;
    }

    @Override
    public DfValueRangeAttrExpression copy() throws DfException
    {
        // Every field goes to a new instance, so the copy shares only the bound strings, which are
        // immutable.
        return new DfValueRangeAttrExpression(getDateFormat(), getAttrName(), getValueDataType(),
            getSearchOperationCode(), isCaseSensitive(), isRepeated(), m_fromValue, m_toValue);
    }

    @Override
    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        // Selects the visit overload for DfValueRangeAttrExpression, so visitors can treat ranges
        // apart from other attribute expressions.
        visitor.visit(this);
    }

    @Override
    protected String getXmlNodeName()
    {
        return "ValueRangeAttributeExpression";
    }

    @Override
    protected void generateXMLAttributes(Element expr)
    {
        super.generateXMLAttributes(expr);
        expr.setAttribute(XMLQueryConstants.VALUE_RANGE_ATTR_EXPR_FROM, m_fromValue);
        expr.setAttribute(XMLQueryConstants.VALUE_RANGE_ATTR_EXPR_TO, m_toValue);
    }
}
