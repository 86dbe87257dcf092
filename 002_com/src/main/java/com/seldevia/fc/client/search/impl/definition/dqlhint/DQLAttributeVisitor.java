/*
 * Gathers the attribute conditions of a search expression tree into a list that the caller
 * supplies, as DQLAttribute entries pairing each attribute name with an operator name. Full-text
 * expressions are passed over. Relative-date, simple, value-list and value-range expressions all
 * go through doVisit, which maps the numeric operation code to a text operator. An entry is
 * appended only when the shared list holds no equal entry yet, so repeated conditions are recorded
 * once.
 */
package com.seldevia.fc.client.search.impl.definition.dqlhint;

import com.seldevia.fc.client.search.impl.dqlhint.DQLAttribute;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.common.DfException;

import java.util.List;

public class DQLAttributeVisitor extends DfExpressionVisitor
{
    /**
     * Base operator names; compound names are built by joining the "is_" and "not_" prefixes, so
     * code 15 yields "is_" + "not_" + "null" = "is_not_null".
     */
    private static final String OPERATOR_UNKNOWN = "unknown";
    private static final String OPERATOR_EQUAL = "equal";
    private static final String OPERATOR_GREATER_THAN = "greater_than";
    private static final String OPERATOR_LESS_THAN = "less_than";
    private static final String OPERATOR_GREATER_EQUAL = "greater_equal";
    private static final String OPERATOR_LESS_EQUAL = "less_equal";
    private static final String OPERATOR_LIKE = "like";
    private static final String OPERATOR_IS = "is_";
    private static final String OPERATOR_NOT = "not_";
    private static final String OPERATOR_NULL = "null";
    private static final String OPERATOR_IN = "in";
    private static final String OPERATOR_BETWEEN = "between";

    /**
     * The list stays owned by the caller and is filled in place as expressions are visited; the
     * null check runs only when assertions are enabled.
     */
    public DQLAttributeVisitor(List<Object> dqlAttributes)
    {
        assert dqlAttributes != null;
        m_dqlAttributes = dqlAttributes;
    }

    // Visit methods for each expression type
    @Override
    public void visit(IDfFullTextExpression expr) throws DfSearchException
    {
        // Nothing to do
    }

    /**
     * A relative-date expression is handled as an ordinary attribute expression, keyed by its
     * attribute name and operation code.
     */
    @Override
    public void visit(IDfRelativeDateExpression expr) throws DfException
    {
        doVisit(expr);
    }

    @Override
    public void visit(IDfSimpleAttrExpression expr) throws DfSearchException
    {
        doVisit(expr);
    }

    @Override
    public void visit(IDfValueListAttrExpression expr) throws DfSearchException
    {
        doVisit(expr);
    }

    @Override
    public void visit(IDfValueRangeAttrExpression expr) throws DfSearchException
    {
        doVisit(expr);
    }

    /**
     * The second DQLAttribute argument is always false here. Because of the contains check,
     * visiting the same attribute twice with one operator adds one entry, while the same attribute
     * under another operator adds a second one.
     */
    private void doVisit(IDfAttrExpression expr) throws DfSearchException
    {
        String attribute = expr.getAttrName();
        String operator = getAttributeOperator(expr);
        DQLAttribute dqlAttribute = new DQLAttribute(attribute, false, operator);

        if(!m_dqlAttributes.contains(dqlAttribute))
            m_dqlAttributes.add(dqlAttribute);
    }

    // Maps the expression's search operation code to its operator name
    private static String getAttributeOperator(IDfAttrExpression expr)
    {
        String attributeOperator;

        // Codes 7, 8 and 10 all collapse to "like". Any code outside 1 to 15 maps to "unknown"
        // instead of failing.
        switch (expr.getSearchOperationCode())
        {
            case 1:  attributeOperator = OPERATOR_EQUAL;             break;
            // Joins the prefix and base name, giving "not_equal".
            case 2:  attributeOperator = OPERATOR_NOT+OPERATOR_EQUAL;break;
            case 3:  attributeOperator = OPERATOR_GREATER_THAN;      break;
            case 4:  attributeOperator = OPERATOR_LESS_THAN;         break;
            case 5:  attributeOperator = OPERATOR_GREATER_EQUAL;     break;
            case 6:  attributeOperator = OPERATOR_LESS_EQUAL;        break;
            case 7:  attributeOperator = OPERATOR_LIKE;              break;
            case 8:  attributeOperator = OPERATOR_LIKE;              break;
            case 9:  attributeOperator = OPERATOR_NOT+OPERATOR_LIKE; break;
            case 10: attributeOperator = OPERATOR_LIKE;              break;
            case 11: attributeOperator = OPERATOR_IN;                break;
            case 12: attributeOperator = OPERATOR_NOT+OPERATOR_IN;   break;
            case 13: attributeOperator = OPERATOR_BETWEEN;           break;
            case 14: attributeOperator = OPERATOR_IS+OPERATOR_NULL;  break;
            case 15: attributeOperator = OPERATOR_IS+OPERATOR_NOT+OPERATOR_NULL; break;
            default: attributeOperator = OPERATOR_UNKNOWN;           break;
        }

        return attributeOperator;
    }

    /**
     * The same list instance passed to the constructor; this class only appends to it.
     */
    private List<Object> m_dqlAttributes;
}
