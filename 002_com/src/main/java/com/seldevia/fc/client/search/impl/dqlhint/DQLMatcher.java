package com.seldevia.fc.client.search.impl.dqlhint;

/**
 * Model of types which check if objects are able to match to specific criteria.
 */
interface DQLMatcher
{
    /**
     * Checks if obj match the criteria which current DQLMatcher define.
     *
     * @param obj the object to check
     * @return true if obj matches the criteria
     */
    boolean matches(Object obj);
}
