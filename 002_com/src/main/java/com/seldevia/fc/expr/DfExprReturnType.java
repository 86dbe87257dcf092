/*
 * Four kinds only; a result of any other type needs a new constant.
 */
package com.seldevia.fc.expr;

/** The types an expression's generated method can return.
 *
 */
public enum DfExprReturnType
{
    BOOLEAN,
    INTEGER,
    DOUBLE,
    STRING
}
