/*
 * Holds the state and shared behaviour of a search condition on a single attribute: checking the
 * operation code against the value data type, finding wildcards in simple, list and range forms,
 * and writing and reading XML. Subclasses give the element name through getXmlNodeName and their
 * own checks through validate, which calls validateOperation or validateValueDataType. Both end in
 * a DfSearchException carrying the readable label from getSearchOpString or getValueDataTypeString
 * and the attribute name. generateXML creates the element and appends it to the parent before
 * filling its attributes, so subclasses extend generateXMLAttributes or wrap generateXML to add
 * their value.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.impl.util.ContentServerDateFormat;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An expression on one attribute: its name, the data type of the searched value, the search
 * operation and the case-sensitive and repeated flags.
 */
public abstract class DfAttrExpression extends DfExpression implements IDfAttrExpression
{
    private String m_attrName;
    /**
     * Data type code as labelled in getValueDataTypeString, e.g. 2 for STRING; validate uses it to
     * pick the allowed operations.
     */
    private int m_valueDataType;
    /**
     * Operation code as labelled in getSearchOpString, e.g. 13 for BETWEEN.
     */
    private int m_searchOpCode;
    private boolean m_isCaseSensitive;
    private boolean m_isRepeated;

    /**
     * Every field is set as given with no checks, so an unsuitable operation or data type is
     * reported only when validate is called.
     */
    protected DfAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode,
        boolean isCaseSensitive, boolean isRepeated)
    {
        super(dateFormat);
        m_attrName = attrName;
        m_valueDataType = valueDataType;
        m_searchOpCode = searchOpCode;
        m_isCaseSensitive = isCaseSensitive;
        m_isRepeated = isRepeated;
    }

    /**
     * Reads the attributes written by generateXMLAttributes. Without a dateFormat attribute the
     * default date format is kept.
     */
    protected DfAttrExpression(Node node) throws DfSearchException
    {
        // The implicit super() call has already set DATE_FORMAT_DEFAULT, so a missing attribute
        // (null here) leaves that value in place.
        String dateFormat = XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_DATE_FORMAT, false);
        if (dateFormat != null)
            setDateFormat(dateFormat);
        m_valueDataType = XMLQueryConstants.convertXMLToDataType(
            XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_DATA_TYPE, true));
        m_attrName = XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_ATTRIBUTE, true);
        m_searchOpCode = XMLQueryConstants.convertXMLToSearchOp(
            XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_SEARCH_OP, true));
        // Boolean.parseBoolean gives true only for "true" in any letter case, so any other text
        // reads as false instead of failing.
        m_isCaseSensitive = Boolean.parseBoolean(
            XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_CASE_SENSITIVE, true));
        m_isRepeated = Boolean.parseBoolean(XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_REPEATED, true));
    }

    @Override
    public String getAttrName()
    {
        return m_attrName;
    }

    public void setAttrName(String attrName)
    {
        m_attrName = attrName;
    }

    @Override
    public int getValueDataType()
    {
        return m_valueDataType;
    }

    /**
     * True for the double, integer and time data types.
     */
    public boolean isNumericType()
    {
        // Codes follow getValueDataTypeString; BOOLEAN (0), STRING (2), ID (3) and UNDEFINED (6)
        // are not numeric.
        return m_valueDataType == 5 || m_valueDataType == 1 || m_valueDataType == 4;
    }

    @Override
    public int getSearchOperationCode()
    {
        return m_searchOpCode;
    }

    /**
     * The operation code as decimal digits; getSearchOpString gives the readable label.
     */
    @Override
    public String getSearchOperation()
    {
        // For operation 13 this returns "13", not "BETWEEN".
        return String.valueOf(m_searchOpCode);
    }

    @Override
    public boolean isCaseSensitive()
    {
        return m_isCaseSensitive;
    }

    @Override
    public boolean isRepeated()
    {
        return m_isRepeated;
    }

    public void setRepeated(boolean isRepeated)
    {
        m_isRepeated = isRepeated;
    }

    /**
     * The date format as a Java pattern: a known content-server pattern is translated, any other
     * format is taken as a Java pattern already.
     */
    public String getJavaDateFormat()
    {
        // A null result means the format is not a known content-server pattern, and the stored
        // format is then returned unchanged.
        String javaPattern = ContentServerDateFormat.getJavaPattern(getDateFormat());
        return javaPattern != null ? javaPattern : getDateFormat();
    }

    /**
     * Tells whether one of the searched values holds a '*' or '?' wildcard.
     */
    public boolean containsWildcards()
    {
        // The checks run in the order range, list, simple, and the first interface this object
        // implements decides; an expression implementing none of them reports false.
        if (this instanceof IDfValueRangeAttrExpression range)
            return hasWildcard(range.getFromValue()) || hasWildcard(range.getToValue());
        if (this instanceof IDfValueListAttrExpression list)
        {
            for (IDfEnumeration values = list.getValues(); values.hasMoreElements();)
            {
                // Each element is cast to String, so an enumeration holding anything else throws
                // ClassCastException here.
                if (hasWildcard((String)values.nextElement()))
                    return true;
            }
            return false;
        }
        if (this instanceof IDfSimpleAttrExpression simple)
            return hasWildcard(simple.getValue());
        return false;
    }

    private static boolean hasWildcard(String value)
    {
        // A null value has no wildcard; e.g. "abc*" and "a?c" give true, "abc" gives false.
        return value != null && (value.indexOf('*') != -1 || value.indexOf('?') != -1);
    }

    /**
     * An attribute expression is a leaf: it normalizes to itself.
     */
    @Override
    public DfExpression normalize()
    {
        return this;
    }

    /**
     * Throws when the operation code or the value data type doesn't suit this kind of expression.
     */
    public abstract void validate() throws DfSearchException;

    /**
     * Returns as soon as the current code is found; an empty validOperations array always throws.
     */
    protected void validateOperation(int[] validOperations) throws DfSearchException
    {
        for (int operation : validOperations)
        {
            if (operation == getSearchOperationCode())
                return;
        }
        throwInvalidSearchOp();
    }

    /**
     * Same scheme as validateOperation, but for the data type code.
     */
    protected void validateValueDataType(int[] validTypes) throws DfSearchException
    {
        for (int type : validTypes)
        {
            if (type == getValueDataType())
                return;
        }
        throwInvalidDataType();
    }

    public void throwInvalidSearchOp() throws DfSearchException
    {
        throw new DfSearchException("INVALID_SEARCH_OPERATION", getSearchOpString(), getAttrName());
    }

    public void throwInvalidDataType() throws DfSearchException
    {
        throw new DfSearchException("INVALID_VALUE_DATA_TYPE", getValueDataTypeString(), getAttrName());
    }

    /**
     * The readable label of the operation code, for messages.
     */
    public String getSearchOpString()
    {
        // Codes outside 0 to 15 are labelled UNSUPPORTED instead of rejected, so an error message
        // can always be built.
        return switch (getSearchOperationCode())
        {
            case 0 -> "UNDEFINED";
            case 1 -> "EQUAL";
            case 2 -> "NOT EQUAL";
            case 3 -> "GREATER THAN";
            case 4 -> "LESS THAN";
            case 5 -> "GREATER EQUAL";
            case 6 -> "LESS EQUAL";
            case 7 -> "BEGINS WITH";
            case 8 -> "CONTAINS / LIKE";
            case 9 -> "DOES NOT CONTAIN";
            case 10 -> "ENDS WITH";
            case 11 -> "IN";
            case 12 -> "NOT IN";
            case 13 -> "BETWEEN";
            case 14 -> "IS NULL";
            case 15 -> "NOT NULL";
            default -> "UNSUPPORTED";
        };
    }

    private String getValueDataTypeString()
    {
        return switch (getValueDataType())
        {
            case 0 -> "BOOLEAN";
            case 1 -> "INTEGER";
            case 2 -> "STRING";
            case 3 -> "ID";
            case 4 -> "TIME";
            case 5 -> "DOUBLE";
            case 6 -> "UNDEFINED";
            default -> "UNSUPPORTED";
        };
    }

    protected abstract String getXmlNodeName();

    @Override
    public Node generateXML(Document doc, Node parent)
    {
        // Because generateXMLAttributes can be overridden, subclass attributes are written to this
        // same element.
        Element expr = doc.createElement(getXmlNodeName());
        parent.appendChild(expr);
        generateXMLAttributes(expr);
        return expr;
    }

    /**
     * Writes the attributes that the Node constructor reads back; the default date format is
     * left out.
     */
    protected void generateXMLAttributes(Element expr)
    {
        // A null format writes nothing either, so reading the element back gives
        // DATE_FORMAT_DEFAULT, not null.
        if (getDateFormat() != null && !DATE_FORMAT_DEFAULT.equals(getDateFormat()))
            expr.setAttribute(XMLQueryConstants.ATTR_EXPR_DATE_FORMAT, getDateFormat());
        // Codes are converted to their XML names so that the convertXMLTo calls in the Node
        // constructor can map them back.
        expr.setAttribute(XMLQueryConstants.ATTR_EXPR_DATA_TYPE, XMLQueryConstants.convertDataTypeToXML(getValueDataType()));
        expr.setAttribute(XMLQueryConstants.ATTR_EXPR_ATTRIBUTE, getAttrName());
        expr.setAttribute(XMLQueryConstants.ATTR_EXPR_SEARCH_OP, XMLQueryConstants.convertSearchOpToXML(getSearchOperationCode()));
        expr.setAttribute(XMLQueryConstants.ATTR_EXPR_CASE_SENSITIVE, Boolean.toString(isCaseSensitive()));
        expr.setAttribute(XMLQueryConstants.ATTR_EXPR_REPEATED, Boolean.toString(isRepeated()));
    }
}
