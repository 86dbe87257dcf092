/*
 * A one-method predicate that FilterUtil uses to pick array elements.
 */
package com.seldevia.fc.client.acs.impl.common.util;

/**
 * Decides whether an object is kept.
 */
public interface Filter<T>
{
    boolean accept(T object);
}
