/*
 * Lets a filter declare one Dependency value through a single getter. That value places the filter
 * in the run order, with the two middle levels coming between READ_ONLY and
 * TARGET_LANGUAGE_DEPENDENT.
 */
package com.seldevia.fc.client.search.filter;

/**
 * Implemented by a filter that tells how it depends on the query language of the target, which
 * sets its place among the filters; a filter that doesn't is TARGET_LANGUAGE_INDEPENDENT.
 */
public interface IDfFilterOrderDependency
{
    enum Dependency
    {
        /** Reads the query without changing it; runs first. */
        READ_ONLY,
        TARGET_LANGUAGE_INDEPENDENT,
        MODIFY_TARGET_LANGUAGE,
        /** Needs the query in the target's language; runs last. */
        TARGET_LANGUAGE_DEPENDENT
    }

    Dependency getDependency();
}
