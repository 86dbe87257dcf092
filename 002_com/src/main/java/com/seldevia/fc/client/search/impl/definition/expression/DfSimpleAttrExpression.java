package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Compares one attribute with one value.
 */
public class DfSimpleAttrExpression extends DfAttrExpression implements IDfSimpleAttrExpression
{
    private static final int VALID_STRING_OPERATIONS[] = { 8, 9, 7, 10, 14, 15, 1, 2 };
    private static final int VALID_BOOLEAN_OPERATIONS[] = { 14, 15, 1, 2 };
    private static final int VALID_NUMERIC_OPERATIONS[] = { 14, 15, 1, 2, 5, 3, 6, 4 };

    private String m_value;

    public DfSimpleAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode,
        boolean isCaseSensitive, boolean isRepeated, String value)
    {
        super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated);
        m_value = value;
    }

    public DfSimpleAttrExpression(Node node) throws DfSearchException
    {
        super(node);
        m_value = XMLUtil.getValue(node, false);
    }

    @Override
    public String getValue()
    {
        return m_value;
    }

    @Override
    public int getExpressionType()
    {
        return EXPR_TYPE_SIMPLE_ATTR;
    }

    /**
     * String and id values take the text operations, boolean values only the (not) equal and
     * (not) null ones, numbers and dates the comparisons; any other data type is refused.
     */
    @Override
    public void validate() throws DfSearchException
    {
        switch (getValueDataType())
        {
            case 2:
            case 3:
                validateOperation(VALID_STRING_OPERATIONS);
                break;
            case 0:
                validateOperation(VALID_BOOLEAN_OPERATIONS);
                break;
            case 1:
            case 4:
            case 5:
                validateOperation(VALID_NUMERIC_OPERATIONS);
                break;
            default:
                throwInvalidDataType();
        }
    }

    /**
     * DOES NOT CONTAIN, IN, NOT IN, BETWEEN and the null tests have no full-text form; of the
     * repeated attributes only one, of string or id type, may be used in a full-text query.
     */
    @Override
    public boolean isFullTextCompliant(List<String> repeatedAttributes)
    {
        switch (getSearchOperationCode())
        {
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return false;
            default:
                if (isRepeated())
                {
                    if (getValueDataType() != 2 && getValueDataType() != 3)
                        return false;
                    if (repeatedAttributes.isEmpty())
                        repeatedAttributes.add(getAttrName());
                    return repeatedAttributes.contains(getAttrName());
                }
                return true;
        }
    }

    @Override
    public DfSimpleAttrExpression copy() throws DfException
    {
        return new DfSimpleAttrExpression(getDateFormat(), getAttrName(), getValueDataType(), getSearchOperationCode(),
            isCaseSensitive(), isRepeated(), m_value);
    }

    @Override
    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }

    @Override
    protected String getXmlNodeName()
    {
        return "SimpleAttributeExpression";
    }

    /**
     * The value is written as the text of the element; a null value writes none.
     */
    @Override
    public Node generateXML(Document doc, Node parent)
    {
        Node expr = super.generateXML(doc, parent);
        if (m_value != null)
            expr.appendChild(doc.createTextNode(m_value));
        return expr;
    }
}
