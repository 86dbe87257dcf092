package com.seldevia.fc.expr.internal;

import com.seldevia.fc.expr.DfExprReturnType;

/**
 * The base class for all value-type expressions.
 */
public abstract class ValueExpression {

    /**
     * The expression's return type.
     */
    protected DfExprReturnType m_returnType;

    /**
     * True if the expression is of conditional type.
     * @return True if the expression is a conditional expression, false otherwise.
     */
    public abstract boolean isConditional();

    /**
     * Gets the return type of this expression.
     * @return The return type of this expression.
     */
    public DfExprReturnType getReturnType()
    {
        return m_returnType;
    }

    /**
     * Gets the name of the default evaluator method. The return value is a valid Java-style method name formed by concatenating "evaluate" and the expression's return type.
     * @return The default evaluator method name.
     */
    public String getDefaultMethodName()
    {
        // 16 characters fit the longest result, "evaluateBoolean" (15 characters).
        StringBuilder builder = new StringBuilder(16);
        builder.append("evaluate");

        switch (m_returnType) {
            case BOOLEAN:
                builder.append("Boolean");
                break;

            case INTEGER:
                // INTEGER maps to "Int" rather than "Integer", giving "evaluateInt".
                builder.append("Int");
                break;

            case DOUBLE:
                builder.append("Double");
                break;

            case STRING:
                builder.append("String");
                break;

            // The constructor rejects other types, so this is reached only if a subclass changes
            // m_returnType afterwards.
            default:
                throw new RuntimeException("Unexpected return type: " + m_returnType.toString());
        }

        return builder.toString();
    }

    /**
     * Initializes a new ValueExpression object of the specified return type.
     * @param returnType The value expression's return type.
     */
    public ValueExpression(DfExprReturnType returnType)
    {
        // The field is set before validation, but an invalid type throws, so no object with that
        // type is ever returned.
        this.m_returnType = returnType;

        // A null return type throws NullPointerException here.
        switch (returnType) {
            case BOOLEAN:
            case DOUBLE:
            case INTEGER:
            case STRING:
                break;

            default:
                throw new IllegalArgumentException("Invalid return type: " + returnType);
        }
    }

}
