/*
 * Static helper that wraps an array as an Enumeration.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

public final class EnumerationFactory
{
    private EnumerationFactory()
    {
    }

    /**
     * The elements of the array, in order; a null array gives an empty enumeration.
     */
    public static <T> Enumeration<T> getEnumeration(T[] array)
    {
        // Arrays.asList is a view, not a copy, so a change made to the array before an element is
        // read shows up in the enumeration.
        return array == null ? Collections.<T>emptyEnumeration() : Collections.enumeration(Arrays.asList(array));
    }
}
