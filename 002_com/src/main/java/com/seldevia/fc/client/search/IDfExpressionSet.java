/*
 * Declares a group of search expressions combined by one logical operator. Callers build a query
 * tree by adding attribute, value-range, value-list, full-text and relative-date expressions, or
 * nested sets, to a set. Each add method returns a typed expression, and nested sets carry their
 * own operator.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfList;

public interface IDfExpressionSet extends IDfExpression {
    public static final int LOGICAL_OP_AND = 0;
    public static final int LOGICAL_OP_OR = 1;
    /**
     * LOGICAL_OP_DEFAULT has the same value, 0, as LOGICAL_OP_AND, so a stored operator of 0
     * cannot tell default from AND.
     */
    public static final int LOGICAL_OP_DEFAULT = 0;

    int getExpressionCount();

    IDfEnumeration getExpressions();

    IDfSimpleAttrExpression addSimpleAttrExpression(String attrName, int valueDataType, int searchOperationCode,
            boolean caseSensitive, boolean repeated, String value);

    IDfValueRangeAttrExpression addValueRangeAttrExpression(String attrName, int valueDataType, int searchOperationCode,
            boolean caseSensitive, boolean repeated, String lowValue, String highValue);

    IDfValueListAttrExpression addValueListAttrExpression(String attrName, int valueDataType, int searchOperationCode,
            boolean caseSensitive, boolean repeated);

    /**
     * Unlike the overload above, this one takes the list of values when the expression is added.
     */
    IDfValueListAttrExpression addValueListAttrExpression(String attrName, int valueDataType, int searchOperationCode,
            boolean caseSensitive, boolean repeated,
            IDfList values);

    IDfFullTextExpression addFullTextExpression(String queryStr);

    IDfRelativeDateExpression addRelativeDateExpression(String attrName, int searchOpCode, boolean isRepeated,
            int relativeTime, int timeUnit);

    IDfExpressionSet addExpressionSet();

    /**
     * Takes one of the LOGICAL_OP codes, 0 or 1.
     */
    IDfExpressionSet addExpressionSet(int logicalOperatorCode);

    int getLogicalOperator();

    void setLogicalOperator(int operatorCode);

    PositionalOperator getDistance();
}
