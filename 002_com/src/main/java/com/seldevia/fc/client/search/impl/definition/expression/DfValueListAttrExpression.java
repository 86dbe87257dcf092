/*
 * Represents a search condition that tests one attribute against a list of string values. Values
 * arrive through addValue, through addValueList from an IDfList, or from the value strings the
 * constructor reads out of an XML node. generateXML writes each value back as a Value child under
 * the node that the superclass call returns. copy builds a new expression with the same attribute
 * settings and its own list holding the same strings. validate limits the operation code and the
 * value data type to fixed sets.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfValueListAttrExpression extends DfAttrExpression implements IDfValueListAttrExpression
{

    /**
     * Keeps insertion order and allows duplicates; getValueCount, getValues and generateXML all
     * read this one list.
     */
    private List<String> m_values;
    /**
     * Operation codes that validate accepts; the check itself is done by the superclass
     * validateOperation.
     */
    private static final int VALID_SEARCH_OPERATIONS[] = { 11, 12 };
    /**
     * Value data types that validate accepts, checked through the superclass
     * validateValueDataType.
     */
    private static final int VALID_VALUE_DATA_TYPES[] = { 2, 3, 5, 1, 4 };

    @Override
    public int getValueCount()
    {
        return m_values.size();
    }

    @Override
    public IDfEnumeration getValues()
    {
        return new DfIteratorWrapper(m_values.iterator());
    }

    @Override
    public void addValue(String value)
    {
        m_values.add(value);
    }

    @Override
    public void addValueList(IDfList valueList)
    {
        int count = valueList.getCount();
        for(int index = 0; index < count; index++)
        {
            // A value that cannot be read is logged and skipped
            try
            {
                String value = valueList.getString(index);
                addValue(value);
            }
            catch(DfException dfException)
            {
                // The entry is logged and the loop goes on, so a three-entry list whose second
                // entry fails to read leaves two values.
                DfLogger.warn(this, "SEARCH_INTERNAL_ERROR", null, dfException);
            }
        }
    }

    @Override
    public int getExpressionType()
    {
        return EXPR_TYPE_VALUE_LIST_ATTR;
    }

    @Override
    public boolean isFullTextCompliant(List<String> repeatedAttributes)
    {
        // Returns false for any argument, whether the list is null, empty or filled.
        return false;
    }

    @Override
    public DfValueListAttrExpression copy()
        throws DfException
    {
        // A separate list, so adding values to the copy later does not change this expression's
        // values.
        List<String> valueListCopy = new ArrayList<>(m_values.size());
        for(Iterator<String> iterator = m_values.iterator(); iterator.hasNext();)
        {
            String value = iterator.next();
            valueListCopy.add(value);
        }

        DfValueListAttrExpression copy;
        copy = new DfValueListAttrExpression(getDateFormat(), getAttrName(), getValueDataType(), getSearchOperationCode(),
            isCaseSensitive(), isRepeated());
        // Replaces the empty list that the constructor created with the copied values.
        copy.m_values = valueListCopy;
        return copy;
    }

    @Override
    public void acceptVisitor(DfExpressionVisitor visitor)
        throws DfException
    {
        visitor.visit(this);
    }

    @Override
    protected String getXmlNodeName()
    {
        return "ValueListAttributeExpression";
    }

    @Override
    public void validate()
        throws DfSearchException
    {
        validateOperation(VALID_SEARCH_OPERATIONS);
        validateValueDataType(VALID_VALUE_DATA_TYPES);
    }

    @Override
    public Node generateXML(Document doc, Node parent)
    {
        // The values are added under whatever node the superclass returns, so the values ["a",
        // "b"] become two Value elements holding the texts a and b.
        Node expr = super.generateXML(doc, parent);
        IDfEnumeration values = getValues();
        for(; values.hasMoreElements();)
        {
            // The cast holds because the list only ever receives String values.
            String value = (String)values.nextElement();
            Element item = doc.createElement("Value");
            Node valueNode = doc.createTextNode(value);
            item.appendChild(valueNode);
            expr.appendChild(item);
        }

        return expr;
    }

    public DfValueListAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode, boolean isCaseSensitive, boolean isRepeated)
    {
        super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated);
        // The capacity of 10 only sets the initial size and does not limit the count.
        m_values = new ArrayList<>(10);
    }

    public DfValueListAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode, boolean isCaseSensitive, boolean isRepeated, IDfList valueList)
    {
        super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated);
        m_values = new ArrayList<>(10);
        // The list must exist before this call, because addValueList adds to it; a null valueList
        // throws at getCount.
        addValueList(valueList);
    }

    public DfValueListAttrExpression(Node node)
        throws DfSearchException
    {
        super(node);
        String values[] = XMLUtil.getValues(node, false);
        // Sized to the exact number of values read from the node.
        m_values = new ArrayList<>(values.length);
        for(int index = 0; index < values.length; index++)
        {
            String value = values[index];
            addValue(value);
        }
    }

}
