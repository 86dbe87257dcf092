/*
 * Static comparison helpers with no state.
 */
package com.seldevia.fc.client.acs.impl.common.util;

/**
 * Comparison helpers for the sort keys of the ACS code.
 */
public final class BaseComparator
{
    private BaseComparator()
    {
    }

    /**
     * Compares two arrays of equal length element by element; the first difference decides.
     */
    public static int compareIntArraysSameLength(int[] a, int[] b)
    {
        // The loop runs over the length of a. Extra elements at the end of a longer b are ignored,
        // and a shorter b throws ArrayIndexOutOfBoundsException. Example: {1,2,3} against {1,4,0}
        // returns -1 at index 1.
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i])
                return a[i] < b[i] ? -1 : 1;
        }
        return 0;
    }
}
