package com.seldevia.fc.client.search.impl.definition.dqlhint;

/**
 * Implemented by the parts of a hint condition that check whether an object meets their
 * criteria.
 */
interface DQLMatcher
{
    /**
     * @return true if obj matches the criteria of this matcher
     */
    boolean matches(Object obj);
}
