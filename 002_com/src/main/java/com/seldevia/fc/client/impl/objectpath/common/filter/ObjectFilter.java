/*
 * Predicate FilteredEnumeration consults per element to keep or skip it.
 */
package com.seldevia.fc.client.impl.objectpath.common.filter;

public interface ObjectFilter
{
    boolean accept(Object obj);
}
