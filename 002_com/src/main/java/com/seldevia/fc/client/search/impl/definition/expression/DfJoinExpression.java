/*
 * Builds a join condition as a DfSimpleAttrExpression with data type 2 (STRING), operation 1
 * (EQUAL), case-insensitive and non-repeated, holding the other attribute's name as its value.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.IDfExpression;

/**
 * Joins two types: the attribute equals another attribute, whose name is the value and is
 * written into the query as it stands, not as a literal.
 */
public class DfJoinExpression extends DfSimpleAttrExpression
{
    public DfJoinExpression(String attrName, String joinedAttrName)
    {
        super(IDfExpression.DATE_FORMAT_DEFAULT, attrName, 2, 1, false, false, joinedAttrName);
    }

    @Override
    public DfJoinExpression copy()
    {
        return new DfJoinExpression(getAttrName(), getValue());
    }
}
