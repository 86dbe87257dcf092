package com.seldevia.fc.client.search;

/**
 * A scope that adds an expression to the query sent to one source only.
 */
public interface IDfExpressionScope extends IDfQueryScope
{
    /**
     * The name of the source the expression applies to.
     */
    String getSource();

    /**
     * The expression added to the query of that source.
     */
    IDfExpressionSet getExpression();
}
