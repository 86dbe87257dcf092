/*
 * Static helper that applies a Filter to an array.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import java.util.ArrayList;
import java.util.List;

public final class FilterUtil
{
    private FilterUtil()
    {
    }

    /**
     * The objects that the filter accepts, in their order.
     */
    public static <T> List<T> filter(Filter<? super T> filter, T[] objects)
    {
        // The list is sized to the whole array, the most it can hold. A null array throws
        // NullPointerException here, and each call returns a new list.
        List<T> result = new ArrayList<T>(objects.length);
        for (T object : objects) {
            if (filter.accept(object))
                result.add(object);
        }
        return result;
    }
}
