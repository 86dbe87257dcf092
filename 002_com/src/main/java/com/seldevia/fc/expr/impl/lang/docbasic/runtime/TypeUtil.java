/*
 * Distinct int codes for the three pattern kinds; the private constructor blocks instantiation.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * The kinds of Format$ patterns, as FormatPattern.getType gives them.
 */
final class TypeUtil
{
    static final int NUMBER = 1;
    static final int STRING = 2;
    static final int DATE = 3;

    private TypeUtil()
    {
    }
}
