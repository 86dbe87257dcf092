package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

/**
 * Walks the occurrences of a pattern in a source string.
 */
public interface SearchIterator
{
    /**
     * Does the source start with the pattern?
     */
    boolean startsWith();

    /**
     * Does the source end with the pattern?
     */
    boolean endsWith();

    /**
     * Returns the start offset of the next occurrence, or -1 when there is no more.
     */
    int next();
}
