/*
 * An immutable pair of an expression string and a positive or negative flag.
 */
package com.seldevia.fc.client.search.impl;

/**
 * An expression rewritten for an external source, with its polarity: a negative status means the
 * source must treat the expression as excluded.
 */
public class DfExtExprStatus
{
    private final String m_expression;
    /**
     * Set once in the constructor; it is true unless the two-argument form passed false.
     */
    private final boolean m_positive;

    /**
     * One-argument form: the expression is always marked positive.
     */
    public DfExtExprStatus(String expression)
    {
        this(expression, true);
    }

    public DfExtExprStatus(String expression, boolean positive)
    {
        // Checked only when assertions are enabled; otherwise a null expression is stored as it
        // is.
        assert expression != null;
        m_expression = expression;
        m_positive = positive;
    }

    public String getExpression()
    {
        return m_expression;
    }

    public boolean isPositive()
    {
        return m_positive;
    }
}
