/*
 * Static factory that builds each kind of search expression and returns it through its public
 * interface, so callers never name the implementation classes. Expression sets and all attribute
 * expressions are given IDfExpression.DATE_FORMAT_DEFAULT. The relative date and full-text
 * expressions are built without any date format.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfRelativeDateExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression;
import com.seldevia.fc.common.IDfList;

/**
 * Creates the expressions of a query. Date values are read with IDfExpression.DATE_FORMAT_DEFAULT.
 */
public final class DfExpressionFactory
{
    /**
     * Private so that the class is used only through its static methods.
     */
    private DfExpressionFactory()
    {
    }

    public static IDfExpressionSet newExpressionSet(int logicalOperator)
    {
        return new DfExpressionSet(IDfExpression.DATE_FORMAT_DEFAULT, logicalOperator);
    }

    public static IDfSimpleAttrExpression newSimpleAttrExpression(String attrName, int valueDataType, int searchOp,
        boolean isCaseSensitive, boolean isRepeated, String value)
    {
        return new DfSimpleAttrExpression(IDfExpression.DATE_FORMAT_DEFAULT, attrName, valueDataType, searchOp,
            isCaseSensitive, isRepeated, value);
    }

    /**
     * No date format is passed: the value is a count of timeUnit units from the current date, not
     * a date string to parse.
     */
    public static IDfRelativeDateExpression newRelativeDateExpression(String attrName, int searchOpCode,
        boolean isRepeated, int relativeTime, int timeUnit)
    {
        return new DfRelativeDateExpression(attrName, searchOpCode, isRepeated, relativeTime, timeUnit);
    }

    /**
     * Both bounds are passed as strings, like the single value of a simple expression.
     */
    public static IDfValueRangeAttrExpression newValueRangeAttrExpression(String attrName, int valueDataType,
        int searchOp, boolean isCaseSensitive, boolean isRepeated, String fromValue, String toValue)
    {
        return new DfValueRangeAttrExpression(IDfExpression.DATE_FORMAT_DEFAULT, attrName, valueDataType, searchOp,
            isCaseSensitive, isRepeated, fromValue, toValue);
    }

    /**
     * Builds the expression with no values; the overload below takes them as an IDfList at
     * creation.
     */
    public static IDfValueListAttrExpression newValueListAttrExpression(String attrName, int valueDataType,
        int searchOp, boolean isCaseSensitive, boolean isRepeated)
    {
        return new DfValueListAttrExpression(IDfExpression.DATE_FORMAT_DEFAULT, attrName, valueDataType, searchOp,
            isCaseSensitive, isRepeated);
    }

    public static IDfValueListAttrExpression newValueListAttrExpression(String attrName, int valueDataType,
        int searchOp, boolean isCaseSensitive, boolean isRepeated, IDfList values)
    {
        return new DfValueListAttrExpression(IDfExpression.DATE_FORMAT_DEFAULT, attrName, valueDataType, searchOp,
            isCaseSensitive, isRepeated, values);
    }

    /**
     * Takes only the searched text, with no attribute, operator or date format.
     */
    public static IDfFullTextExpression newFullTextExpression(String value)
    {
        return new DfFullTextExpression(value);
    }
}
