/*
 * Carries a full-text clause in the engine's query language as one opaque string: it is its own
 * expression and its own normal form, it always counts as full-text compliant whatever attributes
 * repeat, and copying builds a new instance over the same text.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * A full-text clause written in the full-text engine's own query language: its text is passed
 * on as it stands and never parsed.
 */
public class DfVQLExpression extends DfFullTextExpression
{
    public DfVQLExpression(String value)
    {
        super(value);
    }

    @Override
    public DfExpression getExpression()
    {
        return this;
    }

    @Override
    public DfExpression normalize()
    {
        return this;
    }

    @Override
    public boolean isFullTextCompliant(List<String> repeatedAttributes)
    {
        return true;
    }

    @Override
    public DfVQLExpression copy() throws DfException
    {
        return new DfVQLExpression(getValue());
    }
}
