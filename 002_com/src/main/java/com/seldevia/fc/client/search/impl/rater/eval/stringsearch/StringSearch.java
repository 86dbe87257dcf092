/*
 * Base class holding the case and boundary flags that subclasses read when they build search
 * iterators and compare strings. Both flags start false. Each subclass decides how the flags
 * become matching rules.
 */
package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

/**
 * Searches and compares strings by the rules of a language. A search is case insensitive and
 * finds occurrences anywhere, unless set case or boundary (whole word) sensitive.
 */
public abstract class StringSearch
{
    private boolean m_caseSensitive;
    private boolean m_boundarySensitive;

    /**
     * A subclass that overrides this to change its own matching rules must call it too, so that
     * isCaseSensitive stays in step.
     */
    public void setCaseSensitive(boolean caseSensitive)
    {
        m_caseSensitive = caseSensitive;
    }

    public boolean isCaseSensitive()
    {
        return m_caseSensitive;
    }

    /**
     * Read when an iterator is built, so a change affects only searches started afterwards.
     */
    public void setBoundarySensitive(boolean boundarySensitive)
    {
        m_boundarySensitive = boundarySensitive;
    }

    public boolean isBoundarySensitive()
    {
        return m_boundarySensitive;
    }

    /**
     * Returns an iterator over the occurrences of pattern in source.
     */
    public abstract SearchIterator getSearchIterator(String source, String pattern);

    /**
     * Compares two strings; negative, zero or positive as the first sorts before, with or after
     * the second.
     */
    public abstract int compare(String source, String target);
}
