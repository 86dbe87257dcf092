/*
 * Lets callers test equality without null checks: a null first value matches only null, and
 * otherwise the first value's equals decides.
 */
package com.seldevia.fc.impl.util;

/**
 * Null-safe comparison of two values.
 */
public final class CompareUtil
{
    private CompareUtil()
    {
    }

    /**
     * True when both values are null, or when the first equals the second.
     */
    public static boolean isEqual(Object first, Object second)
    {
        return first == null ? second == null : first.equals(second);
    }
}
