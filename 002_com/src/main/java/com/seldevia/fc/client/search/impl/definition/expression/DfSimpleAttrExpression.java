/*
 * Stores the compared value as a string alongside the attribute settings from DfAttrExpression,
 * plus optional exact-match, fuzzy and thesaurus overrides held as boxed values that are null when
 * unset. validate checks the operation code against one of three allowed lists chosen by data
 * type. isFullTextCompliant decides whether the condition can be part of a full-text query and
 * shares a list of repeated attribute names with the other conditions checked in the same pass.
 * XML reading and writing match: each option attribute is written only when set and reads back as
 * null when absent.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Compares one attribute with one value.
 */
public class DfSimpleAttrExpression extends DfAttrExpression implements IDfSimpleAttrExpression
{
    /**
     * Codes as in getSearchOpString: CONTAINS / LIKE, DOES NOT CONTAIN, BEGINS WITH and ENDS WITH,
     * plus the null tests and (not) equal.
     */
    private static final int VALID_STRING_OPERATIONS[] = { 8, 9, 7, 10, 14, 15, 1, 2 };
    private static final int VALID_BOOLEAN_OPERATIONS[] = { 14, 15, 1, 2 };
    /**
     * The null and equality tests plus the four ordering comparisons, codes 3 to 6.
     */
    private static final int VALID_NUMERIC_OPERATIONS[] = { 14, 15, 1, 2, 5, 3, 6, 4 };

    private String m_value;
    private Boolean m_exactMatchEnabled;
    private Boolean m_fuzzySearchEnabled;
    private Float m_fuzzySearchSimilarity;
    private Boolean m_thesaurusSearchEnabled;
    private String m_thesaurusLibrary;

    public DfSimpleAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode,
        boolean isCaseSensitive, boolean isRepeated, String value)
    {
        super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated);
        m_value = value;
    }

    public DfSimpleAttrExpression(Node node) throws DfSearchException
    {
        super(node);
        // The element text is the value; each option attribute that follows is left null when
        // absent.
        m_value = XMLUtil.getValue(node, false);
        m_exactMatchEnabled = getBooleanAttribute(node, XMLQueryConstants.ATTR_EXPR_EXACT_MATCH_ENABLE);
        m_fuzzySearchEnabled = getBooleanAttribute(node, XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_ENABLE);
        String similarity = XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_SIMILARITY, false);
        if (similarity != null)
        {
            try
            {
                m_fuzzySearchSimilarity = Float.valueOf(similarity);
            }
            catch (NumberFormatException e)
            {
                // A non-numeric similarity is passed to throwXMLFormatError with the attribute
                // name and raw text instead of escaping as NumberFormatException.
                XMLUtil.throwXMLFormatError(XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_SIMILARITY + "=" + similarity);
            }
        }
        m_thesaurusSearchEnabled = getBooleanAttribute(node, XMLQueryConstants.ATTR_EXPR_THESAURUS_SEARCH_ENABLE);
        m_thesaurusLibrary = XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_THESAURUS_LIBRARY, false);
    }

    private static Boolean getBooleanAttribute(Node node, String name) throws DfSearchException
    {
        String value = XMLUtil.getAttribute(node, name, false);
        // Null stays null, so an absent attribute means "not set" rather than false; any text
        // other than "true" in any letter case reads as false.
        return value == null ? null : Boolean.valueOf(value);
    }

    @Override
    public String getValue()
    {
        return m_value;
    }

    @Override
    public Boolean isExactMatchEnabled()
    {
        return m_exactMatchEnabled;
    }

    @Override
    public Boolean isFuzzySearchEnabled()
    {
        return m_fuzzySearchEnabled;
    }

    @Override
    public Float getFuzzySearchSimilarity()
    {
        return m_fuzzySearchSimilarity;
    }

    @Override
    public Boolean isThesaurusSearchEnabled()
    {
        return m_thesaurusSearchEnabled;
    }

    @Override
    public String getThesaurusLibrary()
    {
        return m_thesaurusLibrary;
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
        // Example: data type 0 (BOOLEAN) with operation 3 (GREATER THAN) is not in
        // VALID_BOOLEAN_OPERATIONS, so validateOperation throws INVALID_SEARCH_OPERATION.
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
            // Type 6 (UNDEFINED) and unknown codes end here with INVALID_VALUE_DATA_TYPE.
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
                // Example of the shared list: the first repeated string attribute, keywords, is
                // added; a later repeated authors condition finds the list non-empty and without
                // authors, so it returns false, while another keywords condition returns true.
                if (isRepeated())
                {
                    if (getValueDataType() != 2 && getValueDataType() != 3)
                        return false;
                    // The caller's list is changed here, so the one-attribute limit holds only
                    // when the same list is passed for every condition of a query; a new list on
                    // each call would accept every attribute.
                    if (repeatedAttributes.isEmpty())
                        repeatedAttributes.add(getAttrName());
                    return repeatedAttributes.contains(getAttrName());
                }
                // Non-repeated attributes leave the list untouched.
                return true;
        }
    }

    @Override
    public DfSimpleAttrExpression copy() throws DfException
    {
        DfSimpleAttrExpression copy = new DfSimpleAttrExpression(getDateFormat(), getAttrName(), getValueDataType(),
            getSearchOperationCode(), isCaseSensitive(), isRepeated(), m_value);
        // The constructor does not take the options, so they are copied separately;
        // DfRelativeDateExpression.copy reuses this method.
        copySearchOptionsTo(copy);
        return copy;
    }

    /**
     * The fields are a String and immutable wrapper objects, so sharing them leaves nothing
     * mutable between original and copy.
     */
    protected void copySearchOptionsTo(DfSimpleAttrExpression copy)
    {
        copy.m_exactMatchEnabled = m_exactMatchEnabled;
        copy.m_fuzzySearchEnabled = m_fuzzySearchEnabled;
        copy.m_fuzzySearchSimilarity = m_fuzzySearchSimilarity;
        copy.m_thesaurusSearchEnabled = m_thesaurusSearchEnabled;
        copy.m_thesaurusLibrary = m_thesaurusLibrary;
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
     * The search options are written only when set.
     */
    @Override
    protected void generateXMLAttributes(Element expr)
    {
        // Base attributes come first, then the options, under the same names the Node constructor
        // reads.
        super.generateXMLAttributes(expr);
        if (m_exactMatchEnabled != null)
            expr.setAttribute(XMLQueryConstants.ATTR_EXPR_EXACT_MATCH_ENABLE, m_exactMatchEnabled.toString());
        if (m_fuzzySearchEnabled != null)
            expr.setAttribute(XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_ENABLE, m_fuzzySearchEnabled.toString());
        if (m_fuzzySearchSimilarity != null)
            expr.setAttribute(XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_SIMILARITY, m_fuzzySearchSimilarity.toString());
        if (m_thesaurusSearchEnabled != null)
            expr.setAttribute(XMLQueryConstants.ATTR_EXPR_THESAURUS_SEARCH_ENABLE, m_thesaurusSearchEnabled.toString());
        if (m_thesaurusLibrary != null)
            expr.setAttribute(XMLQueryConstants.ATTR_EXPR_THESAURUS_LIBRARY, m_thesaurusLibrary);
    }

    /**
     * The value is written as the text of the element; a null value writes none.
     */
    @Override
    public Node generateXML(Document doc, Node parent)
    {
        // super.generateXML has already attached the element to parent and filled it through the
        // overridden generateXMLAttributes, so only the text is left to add.
        Node expr = super.generateXML(doc, parent);
        if (m_value != null)
            expr.appendChild(doc.createTextNode(m_value));
        return expr;
    }
}
