/*
 * Gives equals implementations one static entry point for comparing two fields, handing both
 * values unchanged to CompareUtil.isEqual.
 */
package com.seldevia.fc.impl.util;

/**
 * Null-safe equality for equals implementations: two nulls are equal, a null and a non-null
 * value are not, and otherwise the first value's equals decides.
 */
public final class EqualsHelper
{
    private EqualsHelper()
    {
    }

    public static boolean equals(Object first, Object second)
    {
        return CompareUtil.isEqual(first, second);
    }
}
